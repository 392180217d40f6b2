package com.peldato.gui.tree;

import java.awt.Component;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.ToolTipEnabled;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiValueListener;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.resource.ResourcesGUI;

/**
 * A tree in a scroll pane. It shows either the tree model set on its tree, or the values of a
 * {@link MultiValueModel}: each {@link GuiTreeNodeData} becomes a node with its values as children,
 * a {@link GuiTreeNode} is shown as it is, every other value a leaf, and only the values all filters accept are shown. Values are drawn by
 * the {@link GuiTreeRenderer} added for their class. A change of the selection fires
 * {@link #CHANGE_ACTION}.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class GuiTree extends GuiComponent implements MultiValueListener<Object> {

	private static final long serialVersionUID = 1L;

	/** Fired when the selection changes. */
	public static final GuiActionId CHANGE_ACTION = new GuiActionId(ResourcesGUI.SELECTION_ACTION);
	public static final GuiActionId EXPAND_ALL_ACTION = new GuiActionId(ResourcesGUI.EXPAND_ALL);
	public static final GuiActionId COLLAPSE_ALL_ACTION = new GuiActionId(ResourcesGUI.COLLAPSE_ALL);

	/** Gives access to a tree, e.g. of a tree table. */
	public interface Getter {
		GuiTree getTree();
	}

	public final GuiAction expandAllAction;
	public final GuiAction collapseAllAction;

	private final JTree tree = new JTree(new DefaultTreeModel(new GuiTreeNode(GuiDefaultTreeModel.ROOT)));
	private final Map<Class<?>, GuiTreeRenderer<?>> renderers = new LinkedHashMap<Class<?>, GuiTreeRenderer<?>>();
	private final List<Filter> filters = new ArrayList<Filter>();
	private MultiValueModel model;

	public GuiTree() {
		tree.setRootVisible(false);
		tree.setShowsRootHandles(true);
		tree.setCellRenderer(new Renderer());
		tree.addTreeSelectionListener(e -> fireAction(CHANGE_ACTION));
		javax.swing.ToolTipManager.sharedInstance().registerComponent(tree);
		setWrappedComponent(tree, new JScrollPane(tree));
		installPopupMenu(tree);
		expandAllAction = createAction(EXPAND_ALL_ACTION);
		collapseAllAction = createAction(COLLAPSE_ALL_ACTION);
		setModel(new MultiValueModel());
	}

	public GuiTree(MultiValueModel model) {
		this();
		setModel(model);
	}

	@Override
	public JTree getWrappedComponent() {
		return tree;
	}

	public JTree getActualTree() {
		return tree;
	}

	public MultiValueModel getModel() {
		return model;
	}

	/**
	 * Shows the values of the model, now and after its changes.
	 */
	public void setModel(MultiValueModel model) {
		if (this.model != null)
			this.model.removeMultiValueListener(this);
		this.model = model;
		if (model != null)
			model.addMultiValueListener(this);
		valuesChanged(model);
	}

	/**
	 * Shows the values again: the nodes of the value model are made anew, a tree model set on the
	 * tree is reloaded.
	 */
	@Override
	public void valuesChanged(MultiValueModel changed) {
		if (model != null) {
			GuiTreeNode root = new GuiTreeNode(GuiDefaultTreeModel.ROOT);
			for (Object value : model.getValueList()) {
				GuiTreeNode node = createNode(value);
				if (node != null)
					root.add(node);
			}
			tree.setModel(new DefaultTreeModel(root));
		} else if (tree.getModel() instanceof DefaultTreeModel) {
			((DefaultTreeModel) tree.getModel()).reload();
		}
	}

	/**
	 * Shows the values again.
	 */
	public void fireValuesChanges() {
		valuesChanged(model);
	}

	private GuiTreeNode createNode(Object value) {
		if (!accepted(value))
			return null;
		if (value instanceof GuiTreeNode)
			// a node made by the caller is shown as it is, with its children
			return (GuiTreeNode) value;
		GuiTreeNode node = new GuiTreeNode(
				value instanceof GuiTreeNodeData ? ((GuiTreeNodeData) value).getUserValue() : value);
		if (value instanceof GuiTreeNodeData) {
			for (Object child : ((GuiTreeNodeData) value).getValueList()) {
				GuiTreeNode childNode = createNode(child);
				if (childNode != null)
					node.add(childNode);
			}
		}
		return node;
	}

	private boolean accepted(Object value) {
		for (Filter filter : filters) {
			try {
				if (!filter.accept(value))
					return false;
			} catch (ClassCastException e) {
				// a filter for another value type does not judge this value
			}
		}
		return true;
	}

	/**
	 * Shows only the values the filter accepts (instead of the filters set so far).
	 */
	public void setFilter(Filter filter) {
		filters.clear();
		if (filter != null)
			filters.add(filter);
		valuesChanged(model);
	}

	/**
	 * Shows only the values that this filter accepts too.
	 */
	public void addFilter(Filter filter) {
		if (filter != null)
			filters.add(filter);
		valuesChanged(model);
	}

	public void removeAllFilters() {
		filters.clear();
		valuesChanged(model);
	}

	public Filter[] getFilters() {
		return filters.toArray(new Filter[0]);
	}

	/**
	 * Draws the values of the class (and its subclasses) with the renderer.
	 */
	public <T> void addGuiTreeRenderer(Class<T> valueClass, GuiTreeRenderer<T> renderer) {
		renderers.put(valueClass, renderer);
		tree.repaint();
	}

	private GuiTreeRenderer rendererFor(Object value) {
		if (value == null)
			return null;
		GuiTreeRenderer renderer = renderers.get(value.getClass());
		if (renderer != null)
			return renderer;
		for (Map.Entry<Class<?>, GuiTreeRenderer<?>> entry : renderers.entrySet()) {
			if (entry.getKey().isInstance(value))
				return entry.getValue();
		}
		return null;
	}

	private static Object valueOf(Object node) {
		Object value = node instanceof GuiTreeNode ? ((GuiTreeNode) node).getUserObject() : node;
		return value instanceof GuiTreeNodeData ? ((GuiTreeNodeData) value).getUserValue() : value;
	}

	/**
	 * @return the text the node is shown with
	 */
	public Object renderValue(GuiTreeNode node) {
		Object value = valueOf(node);
		GuiTreeRenderer renderer = rendererFor(value);
		return renderer != null ? renderer.getLabel(value) : value == null ? "" : value.toString();
	}

	/**
	 * @return the tooltip of the node's value, if it has one
	 */
	public String getToolTipText(TreeNode node) {
		Object value = valueOf(node);
		return value instanceof ToolTipEnabled ? ((ToolTipEnabled) value).getToolTip() : null;
	}

	/**
	 * @return the export content of the rows shown
	 */
	public CoreElement produceElement() {
		TextBlock block = new TextBlock();
		new TreeContentProducer(this).produceTree(block, "");
		return block;
	}

	public GuiTreeNode getSelectedNode() {
		TreePath path = tree.getSelectionPath();
		return path != null && path.getLastPathComponent() instanceof GuiTreeNode
				? (GuiTreeNode) path.getLastPathComponent()
				: null;
	}

	public GuiTreeNode[] getSelectedNodes() {
		List<GuiTreeNode> nodes = new ArrayList<GuiTreeNode>();
		TreePath[] paths = tree.getSelectionPaths();
		if (paths != null) {
			for (TreePath path : paths) {
				if (path.getLastPathComponent() instanceof GuiTreeNode)
					nodes.add((GuiTreeNode) path.getLastPathComponent());
			}
		}
		return nodes.toArray(new GuiTreeNode[0]);
	}

	/**
	 * @return the value of the selected node, or null
	 */
	public Object getSelectedValue() {
		TreePath path = tree.getSelectionPath();
		if (path == null)
			return null;
		Object last = path.getLastPathComponent();
		return last instanceof GuiTreeNode ? ((GuiTreeNode) last).getUserObject() : last;
	}

	public Object[] getSelectedValues() {
		List<Object> values = new ArrayList<Object>();
		TreePath[] paths = tree.getSelectionPaths();
		if (paths != null) {
			for (TreePath path : paths) {
				Object last = path.getLastPathComponent();
				values.add(last instanceof GuiTreeNode ? ((GuiTreeNode) last).getUserObject() : last);
			}
		}
		return values.toArray();
	}

	/**
	 * Selects and shows the node of the value (or the node itself); null clears the selection.
	 */
	public void setSelectedValue(Object value) {
		if (value == null) {
			tree.clearSelection();
			return;
		}
		TreePath path = find(tree.getModel(), tree.getModel().getRoot(), value,
				new TreePath(tree.getModel().getRoot()));
		if (path != null) {
			tree.setSelectionPath(path);
			tree.scrollPathToVisible(path);
		}
	}

	/**
	 * Selects and shows the nodes (entries that are no tree nodes of this tree, e.g. null, are
	 * skipped).
	 */
	public void setSelectedNodes(TreeNode[] nodes) {
		List<TreePath> paths = new ArrayList<TreePath>();
		if (nodes != null) {
			for (TreeNode node : nodes) {
				if (node instanceof DefaultMutableTreeNode)
					paths.add(new TreePath(((DefaultMutableTreeNode) node).getPath()));
			}
		}
		tree.setSelectionPaths(paths.toArray(new TreePath[0]));
		for (TreePath path : paths)
			tree.scrollPathToVisible(path);
	}

	private static TreePath find(TreeModel treeModel, Object node, Object value, TreePath path) {
		if (node == value || (node instanceof GuiTreeNode && value.equals(((GuiTreeNode) node).getUserObject())))
			return path;
		int count = treeModel.isLeaf(node) ? 0 : treeModel.getChildCount(node);
		for (int i = 0; i < count; i++) {
			Object child = treeModel.getChild(node, i);
			TreePath found = find(treeModel, child, value, path.pathByAddingChild(child));
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * @return the values of the shown rows that are of the type, in row order
	 */
	public <T> List<T> getRowsOfType(Class<T> type) {
		List<T> rows = new ArrayList<T>();
		for (int row = 0; row < tree.getRowCount(); row++) {
			Object value = tree.getPathForRow(row).getLastPathComponent();
			if (value instanceof GuiTreeNode)
				value = ((GuiTreeNode) value).getUserObject();
			if (type.isInstance(value))
				rows.add(type.cast(value));
		}
		return rows;
	}

	/**
	 * A tree that fills its values by itself ({@link AutoFillValueEnabled}) does so now.
	 */
	protected void initAutoValueFilling() {
		if (this instanceof AutoFillValueEnabled)
			((AutoFillValueEnabled) this).fillValue();
	}

	/**
	 * Scrolls the first selected row into view.
	 */
	public void moveViewPortToSelectedRow() {
		int[] rows = tree.getSelectionRows();
		if (rows != null && rows.length > 0)
			tree.scrollRowToVisible(rows[0]);
	}

	/**
	 * Mouse listeners hear the clicks on the rows of the tree.
	 */
	@Override
	public synchronized void addMouseListener(MouseListener listener) {
		if (tree != null)
			tree.addMouseListener(listener);
		else
			super.addMouseListener(listener);
	}

	public void expandRow(int row) {
		tree.expandRow(row);
	}

	public void collapseRow(int row) {
		tree.collapseRow(row);
	}

	public void addTreeExpansionListener(TreeExpansionListener listener) {
		tree.addTreeExpansionListener(listener);
	}

	public void addTreeSelectionListener(TreeSelectionListener listener) {
		tree.addTreeSelectionListener(listener);
	}

	public void addTreeWillExpandListener(TreeWillExpandListener listener) {
		tree.addTreeWillExpandListener(listener);
	}

	public void setDragEnabled(boolean enabled) {
		tree.setDragEnabled(enabled);
	}

	/**
	 * @return the value of the node shown in the row, or null
	 */
	public Object getRow(int row) {
		TreePath path = tree.getPathForRow(row);
		if (path == null)
			return null;
		Object node = path.getLastPathComponent();
		return node instanceof GuiTreeNode ? ((GuiTreeNode) node).getUserObject() : node;
	}

	public int getRowCount() {
		return tree.getRowCount();
	}

	public void setRowHeight(int rowHeight) {
		tree.setRowHeight(rowHeight);
	}

	public void expandAll() {
		for (int row = 0; row < tree.getRowCount(); row++)
			tree.expandRow(row);
	}

	public void expandTree() {
		expandAll();
	}

	public void collapseAll() {
		for (int row = tree.getRowCount() - 1; row >= 0; row--)
			tree.collapseRow(row);
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.hasActionId(EXPAND_ALL_ACTION))
			expandAll();
		else if (action.hasActionId(COLLAPSE_ALL_ACTION))
			collapseAll();
		else if (action.hasActionId(RELOAD_ACTION))
			fireValuesChanges();
		else
			fireAction(action.getActionId());
	}

	/**
	 * The popup menu, built on first use by the popup menu handler (this tree when none is set).
	 */
	@Override
	public GuiPopupMenu getPopupMenu() {
		if (popupMenu == null) {
			if (popupMenuHandler == null)
				popupMenuHandler = this;
			popupMenu = new GuiPopupMenu();
			popupMenuHandler.createPopupMenu(popupMenu);
		}
		return popupMenu;
	}

	@Override
	public void createPopupMenu(GuiPopupMenu popupMenu) {
		for (GuiAction action : getActions())
			popupMenu.add(action);
		popupMenu.add(expandAllAction);
		popupMenu.add(collapseAllAction);
	}

	/** Draws the values with the renderers added for their classes. */
	private class Renderer extends DefaultTreeCellRenderer {

		private static final long serialVersionUID = 1L;

		@Override
		public Component getTreeCellRendererComponent(JTree t, Object node, boolean selected, boolean expanded,
				boolean leaf, int row, boolean hasFocus) {
			super.getTreeCellRendererComponent(t, node, selected, expanded, leaf, row, hasFocus);
			Object value = valueOf(node);
			GuiTreeRenderer renderer = rendererFor(value);
			if (renderer != null) {
				setText(renderer.getLabel(value));
				setIcon(renderer.getIcon(value, leaf, expanded));
			} else {
				setText(value == null ? "" : value.toString());
			}
			setToolTipText(node instanceof TreeNode ? GuiTree.this.getToolTipText((TreeNode) node) : null);
			return this;
		}
	}
}
