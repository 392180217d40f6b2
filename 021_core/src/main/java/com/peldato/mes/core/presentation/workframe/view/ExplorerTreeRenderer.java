/*
 * Draws the navigation tree's nodes for the three kinds of user object it holds. Each node gets
 * its icon and name, red text when selected and black otherwise, and an opaque background.
 * NodeInfo nodes use their inactive image and are always enabled; RootInfo nodes use their image;
 * ContentControllerNavInfo nodes are drawn disabled when not selectable. Any other node gets a new
 * diagnostic label naming the classes involved.
 */
package com.peldato.mes.core.presentation.workframe.view;

import com.peldato.mes.core.presentation.workframe.model.ContentControllerNavInfo;
import com.peldato.mes.core.presentation.workframe.model.ExplorerTreeModel;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Renderer component for the tree-model <code>ExplorerTreeModel</code>.
 */
class ExplorerTreeRenderer extends DefaultTreeCellRenderer
{      
    public ExplorerTreeRenderer()
    {
      this.setVerticalTextPosition(SwingConstants.CENTER);
      this.setHorizontalTextPosition(SwingConstants.TRAILING);
    }

    public Component getTreeCellRendererComponent (JTree tree,
            Object value,
            boolean sel,
            boolean expanded,
            boolean leaf,
            int row,
            boolean hasFocus)
    {
        // value must be a DefaultMutableTreeNode, because this cast runs before any of the type
        // tests below.
        Object userObj = ((DefaultMutableTreeNode) value).getUserObject();
        if ( value instanceof DefaultMutableTreeNode && userObj instanceof ExplorerTreeModel.NodeInfo )
        {
            ExplorerTreeModel.NodeInfo node = (ExplorerTreeModel.NodeInfo) userObj;
            // The inactive image is shown even for a selected node; imageActive is not used here.
            setIcon (node.imageInactive);
            setText (node.name);
            setEnabled (true);

            //set color according to selection
            if (sel)
            {
                setForeground(Color.red);
            }
            else
            {
                setForeground(Color.black);
            }
      
            setOpaque(true);
      
            // The same renderer instance is returned for every row, which is why every branch sets
            // icon, text, enabled state and colour again each time.
            return this;
        }
        else if ( value instanceof DefaultMutableTreeNode && userObj instanceof ExplorerTreeModel.RootInfo )
        {
        	ExplorerTreeModel.RootInfo node = (ExplorerTreeModel.RootInfo) userObj;
        	setIcon (node.image);
            setText (node.name);
            setEnabled (true);

            //set color according to selection
            if (sel)
            {
                setForeground(Color.red);
            }
            else
            {
                setForeground(Color.black);
            }
      
            setOpaque(true);
      
            return this;        	
        }
        else if ( value instanceof DefaultMutableTreeNode && userObj instanceof ContentControllerNavInfo )
        {
        	ContentControllerNavInfo node = (ContentControllerNavInfo) userObj;
            setIcon (node.image);
            setText (node.name);
            // Entries whose selectable flag is false are drawn disabled.
            setEnabled (node.selectable);

            //set color according to selection
            if (sel)
            {
                setForeground(Color.red);
            }
            else
            {
                setForeground(Color.black);
            }
      
            setOpaque(true);
      
            return this;        	
        }
        else
        {
            // unknown node type: show diagnostic label
            return new JLabel(" value = " +
            value.getClass().getName() +
            "  & userObj = " + userObj.getClass().getName());
        }
    }

} // end of ExplorerTreeRenderer.java
