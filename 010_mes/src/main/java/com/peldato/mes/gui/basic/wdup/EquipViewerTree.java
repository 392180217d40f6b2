/*
 * Shows equipment nodes in a JTree with a hidden root and lets the user act on the selected node
 * through a right-click menu that forwards to WdupEquipmentViewer. Data transfer goes through an
 * EquipmentTransferHandler built from the two ids and the viewer. Each selection change decides
 * which menu items are enabled by the type of the selected user object, and the renderer chooses
 * an icon using the same kind of type test.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class EquipViewerTree extends JTree implements TreeSelectionListener
{

	private static final long serialVersionUID = -3207637719241106259L;

	private WdupEquipmentViewer equipmentViewer;

	private JPopupMenu menu;

	private JMenuItem itemFactor;
	private JMenuItem itemDelete;
	private JMenuItem itemExpand;
	private JMenuItem itemCollapse;
	private JMenuItem itemRename;
	private JMenuItem itemOpen;
	private JMenuItem itemSetupPosition;

	public EquipViewerTree(TreeNode root, long wdupId, long wdupPosId, WdupEquipmentViewer equipmentViewer,
			EquipChooserDialog aChooserDlg)
	{
		super(root);
		this.equipmentViewer = equipmentViewer;
		EquipmentTransferHandler handler = new EquipmentTransferHandler(wdupId, wdupPosId, equipmentViewer);
		setTransferHandler(handler);
		setRootVisible(false);
		// Creating MyPopupMenu also fills the menu item fields, and this happens before the
		// selection listener is added, so valueChanged never meets null items.
		addMouseListener(new MyPopupMenu());
		addTreeSelectionListener(this);
		setCellRenderer(new MyRenderer());
	}

	/**
	 * Returns the selected node's user object, or null when nothing is selected; every node must
	 * be a DefaultMutableTreeNode, or the cast fails.
	 */
	public Object getSelectedObject()
	{
		if(getSelectionPath()==null) return null;
		return ((DefaultMutableTreeNode) getSelectionPath().getLastPathComponent()).getUserObject();
	}

	public void expandAll()
	{
		TreeNode root = (TreeNode) getModel().getRoot();
		expandAll(this, new TreePath(root), true);
		
	}

	public void collapseAll()
	{
		TreeNode root = (TreeNode) getModel().getRoot();
		expandAll(this, new TreePath(root), false);
	}

	/**
	 * Walks the subtree depth first and expands or collapses each path after its children. The
	 * node types here report isLeaf false, so expandPath opens them even when they are empty. When
	 * collapsing, only paths ending in EquipAdisNode, EquipPmNode or EquipGrpNode are collapsed;
	 * any other node, such as a plain DefaultMutableTreeNode root, is left as it is.
	 */
	private void expandAll(JTree tree, TreePath parent, boolean expand)
	{

		TreeNode node = (TreeNode) parent.getLastPathComponent();
		if (node.getChildCount() >= 0)
		{
			for (Enumeration<?> e = node.children(); e.hasMoreElements();)
			{
				TreeNode n = (TreeNode) e.nextElement();
				TreePath path = parent.pathByAddingChild(n);
				expandAll(tree, path, expand);
			}
		}

		if (expand)
			tree.expandPath(parent);
		else
		{
			if (parent.getLastPathComponent() instanceof EquipAdisNode)
				tree.collapsePath(parent);
			if (parent.getLastPathComponent() instanceof EquipPmNode)
				tree.collapsePath(parent);
			if (parent.getLastPathComponent() instanceof EquipGrpNode)
				tree.collapsePath(parent);
		}
	}

	/**
	 * Its constructor builds the popup and assigns the outer item fields. The edit items are added
	 * only if the viewer is in editable mode at that moment, so the menu does not change if the
	 * mode changes later. Open, Factor, Delete, Rename and Setup Position start disabled until
	 * valueChanged enables them.
	 */
	public class MyPopupMenu extends MouseAdapter implements ActionListener
	{

		public MyPopupMenu()
		{
			menu = new JPopupMenu();

			itemOpen = new JMenuItem(ResourcePool.getInstance().getString(57911));
			itemOpen.addActionListener(this);
			itemOpen.setEnabled(false);

			itemFactor = new JMenuItem(ResourcePool.getInstance().getString(94686));
			itemFactor.addActionListener(this);
			itemFactor.setEnabled(false);

			itemDelete = new JMenuItem(ResourcePool.getInstance().getString(56988));
			itemDelete.addActionListener(this);
			itemDelete.setEnabled(false);

			itemRename = new JMenuItem(ResourcePool.getInstance().getString(71696));
			itemRename.addActionListener(this);
			itemRename.setEnabled(false);

			itemExpand = new JMenuItem(ResourcePool.getInstance().getString(72634));
			itemExpand.addActionListener(this);

			itemCollapse = new JMenuItem(ResourcePool.getInstance().getString(72633));
			itemCollapse.addActionListener(this);

			itemSetupPosition = new JMenuItem(ResourcePool.getInstance().getString(96550));
			itemSetupPosition.addActionListener(this);
			itemSetupPosition.setEnabled(false);
			
			menu.add(itemOpen);
			
			// editing entries only in editable mode
			if(equipmentViewer.isEditableMode()){
				menu.add(itemDelete);
				menu.add(itemRename);
				menu.add(itemFactor);
				menu.add(itemSetupPosition);
			} 
			
			menu.add(itemExpand);
			menu.add(itemCollapse);			

		}

		/**
		 * Both press and release are checked because the event that triggers a popup differs by
		 * platform.
		 */
		public void mousePressed(MouseEvent e)
		{
			setEditable(false);
			displayMenu(e);
		}

		public void mouseReleased(MouseEvent e)
		{
			displayMenu(e);
		}

		private void displayMenu(MouseEvent e)
		{
			if (e.isPopupTrigger())
			{
				menu.show(e.getComponent(), e.getX(), e.getY());
			}
		}

		/**
		 * Each event has one source, so at most one branch acts. Delete, Factor and Setup Position
		 * skip a null selection; Open and Rename forward the selection as it is, and valueChanged
		 * disables both when nothing is selected.
		 */
		public void actionPerformed(ActionEvent e)
		{
			if (e.getSource().equals(itemExpand))
			{
				expandAll();
			}

			if (e.getSource().equals(itemCollapse))
			{
				collapseAll();
			}

			if (e.getSource().equals(itemDelete))
			{
				Object selectedObject = getSelectedObject();
				if (selectedObject != null)
				{
					equipmentViewer.deleteSelectedObjects(selectedObject);
				}
			}

			if (e.getSource().equals(itemOpen))
			{
				Object selectedObject = getSelectedObject();
				equipmentViewer.processSelectedObjects(selectedObject);
			}

			if (e.getSource().equals(itemRename))
			{
				Object selectedObject = getSelectedObject();
				equipmentViewer.renameSelectedObject(selectedObject);
			}

			if (e.getSource().equals(itemFactor))
			{
				Object selectedObject = getSelectedObject();
				if (selectedObject != null)
				{
					equipmentViewer.changeSelectedObject(selectedObject);
				}
			}

			if (e.getSource().equals(itemSetupPosition))
			{
				Object selectedObject = getSelectedObject();
				if (selectedObject != null)
				{
					equipmentViewer.changeSetupPosition(selectedObject);
				}
			}
		}
	}

	/**
	 * Enables Factor only for EquipPmNodeObject; Setup Position for EquipPmNodeObject,
	 * EquGrpDONodeObject and EquipAdisNodeObject; Rename only for EquipGrpNodeObject, the one type
	 * for which Open is disabled; Delete for any selection. Example: selecting a part node with an
	 * EquipAdisNodeObject enables Setup Position, Open and Delete and disables Factor and Rename.
	 * With no selection all five are disabled.
	 */
	public void valueChanged(TreeSelectionEvent e)
	{
		Object selObject = getSelectedObject();
		if (selObject != null)
		{
			if (selObject instanceof EquipPmNodeObject)
			{
				itemFactor.setEnabled(true);
			}
			else
			{
				itemFactor.setEnabled(false);
			}

			if (selObject instanceof EquipPmNodeObject || selObject instanceof EquGrpDONodeObject || selObject instanceof EquipAdisNodeObject)
			{
				itemSetupPosition.setEnabled(true);
			}
			else
			{
				itemSetupPosition.setEnabled(false);
			}

			if (selObject instanceof EquipGrpNodeObject)
			{
				itemRename.setEnabled(true);
				itemOpen.setEnabled(false);
			}
			else if (selObject instanceof EquGrpDONodeObject)
			{
				itemRename.setEnabled(false);
				itemOpen.setEnabled(true);
			}
			else
			{
				itemRename.setEnabled(false);
				itemOpen.setEnabled(true);
			}
			itemDelete.setEnabled(true);
			
		}
		else
		{
			itemDelete.setEnabled(false);
			itemRename.setEnabled(false);
			itemOpen.setEnabled(false);
			itemFactor.setEnabled(false);
			itemSetupPosition.setEnabled(false);
		}

	}

	/**
	 * Lets the default renderer set the text and colours, then replaces only the icon according to
	 * the user object's type; any type not listed gets the folder icon.
	 */
	private class MyRenderer extends DefaultTreeCellRenderer
	{

		private static final long serialVersionUID = 9077159388936777659L;
		/**
		 * The icons are loaded once per renderer instance, not once per cell.
		 */
		ImageIcon adisIcon = ResourcePool.getInstance().getImageIcon(73981);
		ImageIcon pmIcon = ResourcePool.getInstance().getImageIcon(67041);
		ImageIcon groupIcon = ResourcePool.getInstance().getImageIcon(93591);
		ImageIcon folderIcon = ResourcePool.getInstance().getImageIcon(76458);

		public MyRenderer()
		{
		}

		@Override
		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
				boolean leaf, int row, boolean hasFocus)
		{

			super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
			Object obj = node.getUserObject();
			if (obj instanceof EquipPmNodeObject)
			{
				setIcon(pmIcon);
			}
			else if (obj instanceof EquipAdisNodeObject)
			{
				setIcon(adisIcon);
			}
			else if (obj instanceof EquGrpDONodeObject)
			{
				setIcon(groupIcon);
			}
			else
			{
				setIcon(folderIcon);
			}
			return this;
		}
	}

}
