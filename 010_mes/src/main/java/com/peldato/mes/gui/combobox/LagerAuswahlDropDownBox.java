/*
 * Drop-down box that lets the user pick a node at any depth of the storage tree: plant, cell,
 * group or storage location. The constructor builds the tree from a storage data source once; each
 * tree selection then fills a text field with the node's display text, records a name and id for
 * its type, notifies change listeners and closes the tree view. setSelectedId does the reverse,
 * searching the tree for an id of a given node type and selecting it. setSelectStorageNodeOnly
 * restricts picking to storage locations, and key presses in the tree reload, expand or collapse
 * it.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.tree.view.GuiTree;
import com.peldato.gui.tree.view.GuiTreeFactory;
import com.peldato.gui.tree.view.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.MlLagerGrpDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.entity.MlStorageCellDO;
import com.peldato.mes.gui.storage.StorageTreeDataSource;
import com.peldato.mes.gui.storage.StorageTreeFactory;
import com.peldato.mes.gui.tree.TreePicker;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

import javax.swing.tree.TreePath;

/**
 * GUI-class implementing a drop down box with freedom to select nodes in all depth of the storage
 * tree.
 */
public class LagerAuswahlDropDownBox extends TreePicker implements KeyListener {

	private static final long serialVersionUID = -5205545440970466478L;

	/** name of current selection */
	private String selectedName = "";

	/** id of current selection */
	private long selectedID = 0;

	/**
	 * Selected object.
	 */
	private Object selectedObject = null;

	/** Only werk is valid for selection */
	private boolean werkOnly = false;

	/**
	 * Only storage node is valid for selection
	 */
	private boolean storageNodeOnly = false;

	/**
	 * constructor, it will create the tree structure upon itself
	 *
	 */
	public LagerAuswahlDropDownBox() {

		// this tree will allways be constructed the same way from source data
		loadTree();
		stringRepresentationTextField.setBackground(Color.white);
		tree.getActualTree().addKeyListener(this);
		setSearchable(false);
	}

	/**
	 * loads the factory/datasource for the tree selector combo box
	 * <p>
	 * This is used for the initial construction of the tree structure
	 */
	public void loadTree() {

		GuiTreeFactory factory = new StorageTreeFactory(false, false);
		setTree(factory.createTree().setContextMenuEnabled(false).setDataSource(new StorageTreeDataSource()));
		setEditable(false);
		completeConstruction();
	}

	/**
	 * reset the selection of the tree
	 */
	public void clearSelection() {

		tree.getActualTree().clearSelection();
	}

	/**
	 * disable sandglass
	 */
	protected void removeSandGlass() {

		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * set cursor to sandglass
	 */
	protected void showSandGlass() {

		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

	/**
	 * is automatically called on a selection from the tree view
	 *
	 * @param aTree
	 *            tree that selectionPath belongs to
	 * @param selectionPath
	 *            path that was selected in the tree
	 */
	@Override
	public void selectionChanged(final GuiTree aTree, final TreePath selectionPath) {

		// selectedObject is cleared straight after the superclass has handled the change, so an
		// empty selection leaves it null while the text field and name/id are not touched.
		super.selectionChanged(aTree, selectionPath);
		selectedObject = null;

		if (aTree.getActualTree().isSelectionEmpty()) {
			return;
		}

		final GuiTreeNode<?> node = aTree.getSelectedNode();

		if (node == null) {
			stringRepresentationTextField.setText("");
			stringRepresentationTextField.revalidate();
			stringRepresentationTextField.repaint();
			return;
		}

		final Object value = node.getValue();
		final Class<?> valueClass = node.getValueClass();

		// In storage-node-only mode any other node type is unselected at once and the text
		// blanked, without notifying listeners and with the tree view left open.
		if (storageNodeOnly && valueClass != MlLagerortDO.class) {
			selectedObject = selectionPath.getLastPathComponent();
			aTree.getActualTree().getSelectionModel().clearSelection();
			stringRepresentationTextField.setText("");
			return;
		}
		selectedObject = value;

		// For example, picking a group node sets the name to "MaschGruppe" and the id to its group
		// id; a value of any other class keeps the previous name and id.
		if (valueClass == BdeWerkDO.class) {
			selectedName = "Werk";
			selectedID = (((BdeWerkDO) value).getWerkId());
		} else if (valueClass == MlStorageCellDO.class) {
			selectedName = "Linie";
			selectedID = ((MlStorageCellDO) value).getId();
		} else if (valueClass == MlLagerGrpDO.class) {
			selectedName = "MaschGruppe";
			selectedID = ((MlLagerGrpDO) value).getLagerGrpId();
		} else if (valueClass == MlLagerortDO.class) {
			selectedName = "Kapazitaet";
			selectedID = (((MlLagerortDO) value).getLagerId());
		}

		final String string = getStringRepresentation(value);

		stringRepresentationTextField.setText(string);
		// Listeners are notified only after the text field shows the new selection.
		notifyChangeListeners();
		stringRepresentationTextField.revalidate();
		stringRepresentationTextField.repaint();
		hideTreeView();
	}

	public void setSelectedId(final long id, final Class<?> nodeValueClass) {

		GuiTreeNode<?> nodeToSelect = null;

		// A negative id or a node type other than the four listed clears the selection instead.
		if (id >= 0 && (BdeWerkDO.class.equals(nodeValueClass) || MlStorageCellDO.class.equals(nodeValueClass)
				|| MlLagerGrpDO.class.equals(nodeValueClass) || MlLagerortDO.class.equals(nodeValueClass))) {
			// expand all Nodes for selection
			expandSpez(-1);
			nodeToSelect = findInNode(tree.getRoot(), id, nodeValueClass);

			if (nodeToSelect == null) {
				clearSelection();
				return;
			}
			final List<GuiTreeNode<?>> nodes = new ArrayList<>();
			nodes.add(nodeToSelect);

			// Walks up from the found node, inserting each parent at the front, so the list runs
			// from root to node as TreePath requires.
			while (nodes.get(0).getParent() != null) {
				nodes.add(0, nodes.get(0).getParent());
			}
			final TreePath selectionPath = new TreePath(nodes.toArray(new GuiTreeNode[nodes.size()]));
			getActualTree().setSelectionPath(selectionPath);
			getActualTree().scrollPathToVisible(selectionPath);
		} else {
			clearSelection();
		}
	}

	@SuppressWarnings("unchecked")
	private GuiTreeNode<?> findInNode(GuiTreeNode<?> node, final long id, final Class<?> nodeValueClass) {

		// Depth-first, parent before children; the first node of the given type whose id matches
		// wins, and null means no match in this subtree.
		if (node == null) {
			return null;
		}

		if (nodeValueClass.equals(node.getValueClass())) {

			if ((BdeWerkDO.class.equals(nodeValueClass) && ((BdeWerkDO) node.getValue()).getWerkId() == id)
					|| (MlStorageCellDO.class.equals(nodeValueClass)
					&& ((MlStorageCellDO) node.getValue()).getId() == id)
					|| (MlLagerGrpDO.class.equals(nodeValueClass)
					&& ((MlLagerGrpDO) node.getValue()).getLagerGrpId() == id)
					|| (MlLagerortDO.class.equals(nodeValueClass)
					&& ((MlLagerortDO) node.getValue()).getLagerId() == id)) {
				return node;
			}
		}

		if (node.getChildren() != null) {

			for (final GuiTreeNode childNode : node.getChildren()) {
				final GuiTreeNode<?> foundNode = findInNode(childNode, id, nodeValueClass);

				if (foundNode != null) {
					return foundNode;
				}
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private <Value> String getStringRepresentation(final Value value) {

		// Uses the display function that the tree's factory defines for the value's runtime class;
		// the value must not be null.
		final Function<Value, String> toStringFunction = tree.getFactory()
				.getTreeNodeDefinition((Class<Value>) value.getClass()).getToStringFunction();
		return toStringFunction.apply(value);
	}

	public String getSelectedName() {

		return selectedName;
	}

	public long getSelectedId() {

		return selectedID;
	}

	/**
	 * Gets the selected object.
	 *
	 * @return Returns the selected object.
	 */
	public synchronized Object getSelectedObject() {

		return selectedObject;
	}

	@Override
	public void keyTyped(final KeyEvent e) {
	}

	@Override
	public void keyPressed(final KeyEvent event) {

		// F5 reloads the tree from its data source, numeric-keypad multiply expands everything and
		// numeric-keypad divide collapses it.
		if (event.getKeyCode() == KeyEvent.VK_F5) {
			tree.initFromDataSource();
		} else if (event.getKeyCode() == KeyEvent.VK_MULTIPLY) {
			expandSpez(-1);
		} else if (event.getKeyCode() == KeyEvent.VK_DIVIDE) {
			collapseAll();
		}
	}

	void collapseAll() {

		// Goes from the last row upward, so collapsing a row only removes rows already visited;
		// row 0 is left as it is.
		for (int row = tree.getActualTree().getRowCount(); row >= 1; row--) {
			tree.getActualTree().collapseRow(row);
		}
	}

	void expandSpez(final int row) {

		// row=-1 - start at beginning
		int end = 0;
		int startrow = 0;
		if (row != -1) {
			// For a given row the bound starts at row + 1 and grows with each row that expanding
			// adds. Example: 10 rows and row 3 give end 6; expanding row 3 adds two children, the
			// bound becomes 6, and rows 4 and 5 are expanded as well.
			end = tree.getActualTree().getRowCount() - (row + 1);
			startrow = row;
		}

		for (; startrow < tree.getActualTree().getRowCount() - end; startrow++) {

			// The test looks at the selected node, not the row being visited, so while a
			// storage-location node is selected the loop expands no row.
			if (tree.getSelectedNode() != null && tree.getSelectedNode().getValueClass() == MlLagerortDO.class) {
				continue;
			}
			tree.getActualTree().expandRow(startrow);
		}
	}

	@Override
	public void keyReleased(final KeyEvent e) {
	}

	@SuppressWarnings("unchecked")
	public void setSelectStorageNodeOnly(final boolean aStorageNodeOnly) {

		storageNodeOnly = aStorageNodeOnly;
		// Changes the selectable flag in the factory's node definitions for plant, cell and group
		// nodes, so in storage-node-only mode only storage-location nodes stay selectable.
		final Class<?>[] unselectableJavaClasses = {BdeWerkDO.class, MlStorageCellDO.class, MlLagerGrpDO.class};
		Stream.of(unselectableJavaClasses).forEach(
				clazz -> tree.getFactory().getTreeNodeDefinition((Class<Object>) clazz).setSelectable(!storageNodeOnly));
	}

	public boolean isWerkOnly() {

		return werkOnly;
	}

	public void setWerkOnly(final boolean aWerkOnly) {

		werkOnly = aWerkOnly;
	}

}
