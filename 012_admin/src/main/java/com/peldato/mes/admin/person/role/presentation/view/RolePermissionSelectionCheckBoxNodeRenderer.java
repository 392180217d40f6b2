/*
 * Draws permission tree nodes. Nodes carrying RolePermissionSelectionNodeData are drawn with a
 * RolePermissionSelectionNodePanel whose checkbox mirrors the node's checked flag. Any other node
 * falls back to the standard DefaultTreeCellRenderer.
 */
package com.peldato.mes.admin.person.role.presentation.view;

import com.peldato.mes.clientapi.domain.dto.Permittable;

import java.awt.Component;
import java.util.Optional;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

public class RolePermissionSelectionCheckBoxNodeRenderer implements TreeCellRenderer {

	/**
	 * One panel is reused for every cell, as Swing renderers do, so each call overwrites its state
	 * before returning it.
	 */
	private final RolePermissionSelectionNodePanel panel;
	private final DefaultTreeCellRenderer defaultRenderer;
	
	 public RolePermissionSelectionCheckBoxNodeRenderer() {
		panel = new RolePermissionSelectionNodePanel(null);
		defaultRenderer = new DefaultTreeCellRenderer();
	}

	@Override
	public Component getTreeCellRendererComponent(final JTree tree, final Object value, final boolean selected, final boolean expanded, final boolean leaf, final int row, final boolean hasFocus) {

		RolePermissionSelectionNodeData data = null;
		// Data is found only when the value is a DefaultMutableTreeNode whose user object is
		// RolePermissionSelectionNodeData.
		if (value instanceof DefaultMutableTreeNode) {
			final DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
			final Object userObject = node.getUserObject();
			if (userObject instanceof RolePermissionSelectionNodeData) {
				data = (RolePermissionSelectionNodeData) userObject;
			}
		}
		
		// Set before the branch, so the shared panel follows the tree's enabled state and the
		// selection colour on both paths.
		panel.setEnabled(tree.isEnabled());
		panel.setColorForSeleced(selected);
		
		// Fallback: the panel is reset to unchecked placeholder data using the node's text, but
		// the component returned is the default renderer's.
		if (data == null) {
			String stringValue = tree.convertValueToText(value, selected, expanded, leaf, row, false);

			final Permittable permittable = new Permittable();
			permittable.setName(stringValue);
			
			final RolePermissionSelectionNodeData nodeData = new RolePermissionSelectionNodeData(Optional.empty(), stringValue, stringValue, false, false);
			panel.setNodeData(nodeData);
			panel.setSelected(false);

			return defaultRenderer.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
		}
		
		panel.setNodeData(data);
		// The checkbox shows the node's current checked flag.
		panel.setSelected(data.isChecked());
		
		return panel;
	}
	
	protected RolePermissionSelectionNodePanel getPanel() {
		return panel;
	}

}
