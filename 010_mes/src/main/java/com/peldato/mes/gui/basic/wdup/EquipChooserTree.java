package com.peldato.mes.gui.basic.wdup;

import javax.swing.JTree;
import javax.swing.tree.TreeNode;

/**
 * Tree of the parts and equipment to choose from. Its selected nodes are dragged onto the
 * equipment tree of the work-plan viewer, which imports them through EquipmentTransferHandler.
 */
public class EquipChooserTree extends JTree
{
	private static final long serialVersionUID = 1L;

	public EquipChooserTree(TreeNode root, long wdupId, long wdupPosId, WdupEquipmentViewer equipmentViewer)
	{
		super(root);
		setTransferHandler(new EquipmentTransferHandler(wdupId, wdupPosId, equipmentViewer));
		setDragEnabled(true);
	}

	/**
	 * The selected paths, in the form the transfer handler imports them; null without a selection.
	 */
	public Object getSelectedObject()
	{
		return getSelectionPaths();
	}

	/** Expands every node; rows added by an expansion are expanded in turn. */
	public void expandAll()
	{
		for (int row = 0; row < getRowCount(); row++)
			expandRow(row);
	}
}
