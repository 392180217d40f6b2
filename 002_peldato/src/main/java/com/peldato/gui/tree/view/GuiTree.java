/*
 * Wraps a JTree whose nodes come from a GuiTreeDataSource and whose node definitions come from the
 * factory, looked up by the exact class of each node's value. LazyModel asks the data source for a
 * node's children only when the JTree first counts or fetches them. Until then, isLeaf decides
 * whether an expand handle is drawn. SelectableOnlyModel drops paths whose definition forbids
 * selection, and Renderer takes text and icon from the definition. A popup click builds a context
 * menu from the definition and passes the chosen action to the delegate; the data source must be
 * set before initFromDataSource, and the delegate before any menu can appear.
 */
package com.peldato.gui.tree.view;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.tree.control.GuiTreeDataSource;
import com.peldato.gui.tree.control.GuiTreeDelegate;
import com.peldato.gui.tree.control.GuiTreeDelegate.NodeValueCreationResult;
import com.peldato.resource.ResourcePool;

/**
 * A tree whose nodes come from a {@link GuiTreeDataSource}: the root when the tree is
 * initialised, the children of a node when it is first opened. The node definitions of the
 * tree's {@link GuiTreeFactory} give the text, icon and selectability of the nodes and the
 * entries of their context menu, whose requests go to the {@link GuiTreeDelegate}.
 */
public class GuiTree extends GuiComponent {

	private static final long serialVersionUID = 1L;

	private final GuiTreeFactory factory;
	/**
	 * The model starts with a null root, so the tree shows no rows until initFromDataSource
	 * installs a LazyModel.
	 */
	private final JTree tree = new JTree(new DefaultTreeModel(null));
	private GuiTreeDataSource dataSource;
	private GuiTreeDelegate delegate;
	private boolean contextMenuEnabled = true;
	private boolean childCreationEnabled;

	public GuiTree(GuiTreeFactory factory) {
		this.factory = factory;
		tree.setCellRenderer(new Renderer());
		tree.setSelectionModel(new SelectableOnlyModel());
		tree.setShowsRootHandles(true);
		// The popup trigger is checked on both press and release because platforms differ in which
		// of the two events reports it.
		tree.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				showContextMenu(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				showContextMenu(e);
			}
		});
		setWrappedComponent(tree, new JScrollPane(tree));
	}

	public GuiTreeFactory getFactory() {
		return factory;
	}

	public GuiTree setDataSource(GuiTreeDataSource dataSource) {
		this.dataSource = dataSource;
		return this;
	}

	public GuiTree setDelegate(GuiTreeDelegate delegate) {
		this.delegate = delegate;
		return this;
	}

	public GuiTree setContextMenuEnabled(boolean enabled) {
		this.contextMenuEnabled = enabled;
		return this;
	}

	/**
	 * Offers the creation of children in the context menu (off by default).
	 */
	public GuiTree setChildCreationEnabled(boolean enabled) {
		this.childCreationEnabled = enabled;
		return this;
	}

	@Override
	public JTree getWrappedComponent() {
		return tree;
	}

	public JTree getActualTree() {
		return tree;
	}

	/**
	 * Loads the root from the data source; its children are loaded when needed.
	 */
	public void initFromDataSource() {
		// A null data source throws NullPointerException here, and getRoot may throw
		// TreeNotLoadableException; the new model replaces every node shown before.
		tree.setModel(new LazyModel(dataSource.getRoot(this)));
	}

	public GuiTreeNode<?> getRoot() {
		return (GuiTreeNode<?>) tree.getModel().getRoot();
	}

	public GuiTreeNode<?> getSelectedNode() {
		TreePath path = tree.getSelectionPath();
		return path == null ? null : (GuiTreeNode<?>) path.getLastPathComponent();
	}

	/**
	 * Opens all nodes, loading their children.
	 */
	public void expandTree() {
		// getRowCount grows as rows open, so children shown by an expansion are visited later in
		// the same loop. Example: with root R, children A and B, and A1 under A, there is 1 row,
		// then 3 after R opens, then 4 after A opens.
		for (int row = 0; row < tree.getRowCount(); row++)
			tree.expandRow(row);
	}

	private GuiTreeNodeDefinition<Object> definitionOf(GuiTreeNode<?> node) {
		Object value = node == null ? null : node.getValue();
		// A null node or null value yields no definition, and callers treat a missing definition
		// as allowing children, selection and the default rendering.
		return value == null ? null : factory.getTreeNodeDefinition((Class<Object>) value.getClass());
	}

	/**
	 * Loads the children of the node from the data source, once.
	 */
	private void loadChildren(GuiTreeNode<?> node) {
		if (node.isChildrenLoaded())
			return;
		// The flag is set before any check or data source call, so a node whose definition forbids
		// children is never asked about again. It also stays set if getChildren throws, which
		// leaves the node with no children.
		node.setChildrenLoaded(true);
		GuiTreeNodeDefinition<Object> definition = definitionOf(node);
		if (definition != null && !definition.isAllowedToHaveChildren())
			return;
		for (GuiTreeNode<?> child : dataSource.getChildren(this, node))
			node.add(child);
	}

	/**
	 * Loads the children of the node again and shows them.
	 */
	private void reloadChildren(GuiTreeNode<?> node) {
		// Clearing the flag after removing the children is what makes loadChildren fetch from the
		// data source again rather than return at once.
		node.removeAllChildren();
		node.setChildrenLoaded(false);
		loadChildren(node);
		((DefaultTreeModel) tree.getModel()).nodeStructureChanged(node);
		tree.expandPath(new TreePath(node.getPath()));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void reloadValue(GuiTreeNode node) {
		// The value reported by the data source replaces the node's value, and nodeChanged makes
		// the row repaint with its new text and icon.
		node.setValue(dataSource.reloadValue(this, node));
		((DefaultTreeModel) tree.getModel()).nodeChanged(node);
	}

	private void showContextMenu(MouseEvent e) {
		if (!e.isPopupTrigger() || !contextMenuEnabled || delegate == null)
			return;
		TreePath path = tree.getPathForLocation(e.getX(), e.getY());
		if (path == null)
			return;
		// Selection goes through SelectableOnlyModel, so a node that cannot be selected stays
		// unselected, but its menu is still built.
		tree.setSelectionPath(path);
		final GuiTreeNode<Object> node = (GuiTreeNode<Object>) path.getLastPathComponent();
		GuiTreeNodeDefinition<Object> definition = definitionOf(node);
		if (definition == null)
			return;
		JPopupMenu menu = new JPopupMenu();
		for (final GuiActionId actionId : definition.getDefaultContextMenuActionIds()) {
			JMenuItem item = menuItem(node, actionId, actionId.getText());
			item.addActionListener(a -> {
				// Edit asks the delegate and then reloads the value; every other default action id
				// opens a view.
				if (actionId == GuiTreeNode.DefaultContextMenuActionId.Edit) {
					delegate.editingRequested(this, node);
					reloadValue(node);
				} else {
					delegate.viewRequested(this, node);
				}
			});
			menu.add(item);
		}
		// When child creation is off, an empty set skips this loop. Each map value serves both as
		// the action id and as the resource key of the entry's text.
		for (final Map.Entry<Class<?>, Integer> entry : childCreationEnabled
				? definition.getCreatableChildTypes().entrySet()
				: java.util.Collections.<Map.Entry<Class<?>, Integer>>emptySet()) {
			GuiActionId actionId = new GuiActionId(entry.getValue().intValue());
			JMenuItem item = menuItem(node, actionId, ResourcePool.getInstance().getString(entry.getValue().intValue()));
			item.addActionListener(a -> {
				// Only a Created result refreshes the children; Cancelled or Failed leave them as
				// they were. The delegate's default throws UnsupportedValueTypeException instead
				// of returning.
				if (delegate.childCreationRequested(this, node.getValue(), entry.getKey()) == NodeValueCreationResult.Created)
					reloadChildren(node);
			});
			menu.add(item);
		}
		for (final GuiActionId actionId : definition.getSpecialContextMenuActionIds()) {
			JMenuItem item = menuItem(node, actionId, actionId.getText());
			item.addActionListener(a -> delegate.performSpecialAction(this, node, actionId));
			menu.add(item);
		}
		// A node whose definition lists no actions and no creatable types gets no popup at all.
		if (menu.getComponentCount() > 0)
			menu.show(tree, e.getX(), e.getY());
	}

	private JMenuItem menuItem(GuiTreeNode<Object> node, GuiActionId actionId, String text) {
		JMenuItem item = new JMenuItem(text, actionId.getIcon());
		// Without a data source every entry is enabled.
		item.setEnabled(dataSource == null || !dataSource.isContextMenuItemDisabled(this, node, actionId));
		return item;
	}

	/** Loads the children of a node when the tree first asks for them. */
	private class LazyModel extends DefaultTreeModel {

		private static final long serialVersionUID = 1L;

		LazyModel(GuiTreeNode<?> root) {
			super(root);
		}

		@Override
		public boolean isLeaf(Object node) {
			GuiTreeNode<?> treeNode = (GuiTreeNode<?>) node;
			// Once children are loaded, the count decides. Before that, the answer comes from the
			// definition or from hasChildren, so the handle may show even if getChildren later
			// returns none.
			if (treeNode.isChildrenLoaded())
				return treeNode.getChildCount() == 0;
			GuiTreeNodeDefinition<Object> definition = definitionOf(treeNode);
			if (definition != null && !definition.isAllowedToHaveChildren())
				return true;
			return !dataSource.hasChildren(GuiTree.this, treeNode);
		}

		@Override
		public int getChildCount(Object parent) {
			// Counting or fetching a child triggers the one-time load, after which the default
			// model reads the node's own children.
			loadChildren((GuiTreeNode<?>) parent);
			return super.getChildCount(parent);
		}

		@Override
		public Object getChild(Object parent, int index) {
			loadChildren((GuiTreeNode<?>) parent);
			return super.getChild(parent, index);
		}
	}

	/** Lets only the nodes be selected whose definition allows it. */
	private class SelectableOnlyModel extends DefaultTreeSelectionModel {

		private static final long serialVersionUID = 1L;

		private TreePath[] selectable(TreePath[] paths) {
			if (paths == null)
				return null;
			List<TreePath> result = new ArrayList<TreePath>();
			for (TreePath path : paths) {
				// A null path is skipped rather than passed on.
				if (path == null)
					continue; // as Swing's own model, which skips a row that is not there
				GuiTreeNodeDefinition<Object> definition = definitionOf((GuiTreeNode<?>) path.getLastPathComponent());
				// Nodes without a definition are selectable, and an all-rejected input becomes an
				// empty array, which clears the selection.
				if (definition == null || definition.isSelectable())
					result.add(path);
			}
			return result.toArray(new TreePath[0]);
		}

		@Override
		public void setSelectionPaths(TreePath[] paths) {
			super.setSelectionPaths(selectable(paths));
		}

		@Override
		public void addSelectionPaths(TreePath[] paths) {
			super.addSelectionPaths(selectable(paths));
		}
	}

	/** Shows the text and icon of the node definitions. */
	private class Renderer extends DefaultTreeCellRenderer {

		private static final long serialVersionUID = 1L;

		@Override
		public Component getTreeCellRendererComponent(JTree t, Object node, boolean selected, boolean expanded,
				boolean leaf, int row, boolean hasFocus) {
			// The default renderer first sets colours, text and the leaf, open or closed icon. The
			// definition then overrides the text, and the icon only when it supplies one.
			super.getTreeCellRendererComponent(t, node, selected, expanded, leaf, row, hasFocus);
			if (node instanceof GuiTreeNode) {
				GuiTreeNode<?> treeNode = (GuiTreeNode<?>) node;
				GuiTreeNodeDefinition<Object> definition = definitionOf(treeNode);
				if (definition != null) {
					setText(definition.getToStringFunction().apply(treeNode.getValue()));
					Icon icon = definition.getIcon(treeNode.getValue());
					if (icon != null)
						setIcon(icon);
				}
			}
			return this;
		}
	}
}
