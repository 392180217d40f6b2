/*
 * Tree cell renderer for the attribute class tree. TreeWrapper nodes show their toString text and
 * an icon chosen by what they hold: a class, a class type, a class item, or a class item condition
 * whose icon comes from its type. All other values keep the default renderer's output unchanged.
 */
package com.peldato.mes.gui.basic.attribute.view;

import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassItemDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassTypeDO;
import com.peldato.resource.ResourcePool;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class AttributeClassTreeCellRenderer extends DefaultTreeCellRenderer {

  private static final long serialVersionUID = 2775612003021902010L;

  @Override
  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
    Component defaultComponent = super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
    if (value != null && value instanceof TreeWrapper) {
      ResourcePool resPool = ResourcePool.getInstance();
      TreeWrapper<?> treeNode = (TreeWrapper<?>) value;

      setText(treeNode.toString());
      // The checks run in order and stop at the first match, so a wrapper holding a class is never
      // tested as a condition node. A node matching none of them keeps the default icon.
      if (treeNode.isUserObjectOfClass(GloAttributeClassDO.class)) {
        setIcon(resPool.getImageIcon(76462));
      }
      else if (treeNode.isUserObjectOfClass(GloAttributeClassTypeDO.class)) {
        setIcon(resPool.getImageIcon(76120));
      }
      else if (treeNode.isUserObjectOfClass(GloAttributeClassItemDO.class)) {
        setIcon(resPool.getImageIcon(77025));
      }
      else if (treeNode instanceof ClassItemConditionTreeWrapper) {
        ClassItemConditionTreeWrapper classItemConditionNode = (ClassItemConditionTreeWrapper) treeNode;
        setIcon(resPool.getImageIcon(classItemConditionNode.getType().getImageId()));
      }

      return this;
    }

    return defaultComponent;
  }

}
