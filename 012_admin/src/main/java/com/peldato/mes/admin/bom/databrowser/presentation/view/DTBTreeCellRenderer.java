/*
 * Picks the Swing component that draws each data tree row. An alternative node gets its node
 * object's alt-group view, and an ordinary node under an alternative node gets one shared view.
 * Any other node gets its node object's own view. A node without a node object, or a value that is
 * not a node, falls back to a new default renderer.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBAlternativeNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

public class DTBTreeCellRenderer implements TreeCellRenderer {
	
	// shared view for nodes below an alternative node
	protected static final DTBSelectableAltNodeView ALT_NODE_VIEW = new DTBSelectableAltNodeView();
	
	public Component getTreeCellRendererComponent( JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus ) {
		if ( value instanceof DTBAlternativeNode ) {
			DTBAlternativeNode NODE = ( DTBAlternativeNode )value;
			DTBNodeObject NODE_OBJECT = NODE.getNodeObject();
			if ( NODE_OBJECT != null ) {
				return NODE_OBJECT.getAltGroupView( selected, hasFocus );
			} else {
				return new DefaultTreeCellRenderer();
			}
		} else {
			if ( value instanceof DTBNode ) {
				DTBNode NODE = ( DTBNode )value;
				DTBNodeObject NODE_OBJECT = NODE.getNodeObject();
				if ( NODE_OBJECT != null ) {
					if ( NODE.getParent() instanceof DTBAlternativeNode ) {
						// The single static view is refilled on every call, so the returned
						// component shows only the latest node, selection and focus state.
						ALT_NODE_VIEW.setViewData( NODE, selected, hasFocus );
						return ALT_NODE_VIEW;
					} else {
						return NODE_OBJECT.getNodeObjectView( selected, hasFocus );
					}
				} else {
					return new DefaultTreeCellRenderer();
				}
			} else {
				return new DefaultTreeCellRenderer();
			}
		}
	}
	
}
// class DTBTreeCellRenderer
