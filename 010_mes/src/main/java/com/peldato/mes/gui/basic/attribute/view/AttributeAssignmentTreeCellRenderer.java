/*
 * Tree cell renderer that shows TreeWrapper nodes by their toString text. It uses one icon for
 * nodes holding a GloAttributeClassDO and another for nodes whose user object is an
 * AttributeDataObject.
 */
package com.peldato.mes.gui.basic.attribute.view;

import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeDataObject;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class AttributeAssignmentTreeCellRenderer extends DefaultTreeCellRenderer {

  private static final long serialVersionUID = -7105501523366870249L;

  @Override
  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
    // The default rendering runs first so selection colours and borders are set. Values other than
    // TreeWrapper keep that result unchanged, and a TreeWrapper matching neither type keeps the
    // default icon but gets the wrapper's text.
    Component defaultComponent = super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
    if (value != null && value instanceof TreeWrapper) {
      ResourcePool resPool = ResourcePool.getInstance();
      TreeWrapper<?> treeNode = (TreeWrapper<?>) value;

      setText(treeNode.toString());
      if (treeNode.isUserObjectOfClass(GloAttributeClassDO.class)) {
        setIcon(resPool.getImageIcon(76462));
      }
      else if (treeNode.getUserObject() instanceof AttributeDataObject) {
        setIcon(resPool.getImageIcon(77025));
      }

      return this;
    }

    return defaultComponent;
  }

}
