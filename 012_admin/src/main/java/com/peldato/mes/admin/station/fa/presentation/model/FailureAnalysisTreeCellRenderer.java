/*
 * Chooses the icon for each row of the failure analysis tree. The default renderer first sets the
 * label text and colours, and then, for FailureTreeNode values, the icon is replaced according to
 * whether the node is a station or plant or, otherwise, the type of its QS code.
 */
package com.peldato.mes.admin.station.fa.presentation.model;

import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.resource.ResourcePool;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class FailureAnalysisTreeCellRenderer extends DefaultTreeCellRenderer {

   /**
    * The four icons are loaded once, when the class is initialised, and are shared by every
    * renderer instance; each number is a resource id passed to ResourcePool.
    */
   private static final Icon iconStation = ResourcePool.getInstance().getImageIcon(76120);
   private static final Icon iconFailureClass = ResourcePool.getInstance().getImageIcon(76186);
   private static final Icon iconFailureType = ResourcePool.getInstance().getImageIcon(76693);
   private static final Icon iconFailureCause = ResourcePool.getInstance().getImageIcon(76420);

   public FailureAnalysisTreeCellRenderer() {
      super();
   }

   @Override
   public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
      // Called first so the text, selection colours and default icon are set; the icon chosen
      // below overwrites that default, and values that are not FailureTreeNode keep it.
      super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
      if (value instanceof FailureTreeNode) {
         FailureTreeNode ftn = (FailureTreeNode) value;

         // Station and plant nodes are checked before the QS code is read; a node whose code type
         // matches none of the three branches keeps the default icon.
         if (ftn.getObjectType().equals(FailureTreeNode.ObjectType.Station) || ftn.getObjectType().equals(FailureTreeNode.ObjectType.Plant)) {
            super.setIcon(iconStation);
         } else if (ftn.getQsCode().getTyp().equals(GloQsCodeDO.TYP.FAILURE_IMAGE)) {
            super.setIcon(iconFailureClass);
         } else if (ftn.getQsCode().getTyp().equals(GloQsCodeDO.TYP.FAILURE_TYP)) {
            super.setIcon(iconFailureType);
         } else if (ftn.getQsCode().getTyp().equals(GloQsCodeDO.TYP.FAILURE_CAUSE)) {
            super.setIcon(iconFailureCause);
         }
      }
      return this;
   }
}
