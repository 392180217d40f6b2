package com.peldato.gui.layout;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiList;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.tree.GuiTree;
import com.peldato.util.container.Value2StringPair;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * A picker whose popup shows a tree: the nodes selected in the tree are the picked values, shown
 * in the field by their {@link #getNodeText(Object) text} and, with multi selection, listed beside
 * the tree. The selection is taken over when the popup closes or on {@link GuiButton#OK_ACTION_ID}
 * ({@link #doTreeSelection()}). A save button beside the drop-down button fires
 * {@link #SAVE_SELECTION}, for subclasses that load and save selections under
 * {@link #getMaster()}.
 *
 * @param <C> the type of the field
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public abstract class GuiTreePickerComponent<C extends JComponent> extends GuiPickerComponent<C> {

	private static final long serialVersionUID = 1L;

	protected GuiTree tree;
	protected JScrollPane scr_tree;
	/** The list of the selected values, beside the tree with multi selection. */
	protected GuiList lst_multiDaten;
	protected GuiButton<?> saveButton;

	private final MultiValueModel<Value2StringPair> selectionObjects = new MultiValueModel<Value2StringPair>();
	private final List<ChangeListener> changeListeners = new ArrayList<ChangeListener>();
	private GuiPickerPopup<Object> treePopup;
	private boolean multiSelection;
	private String master;
	private String infoText = "";
	private String autoInfoText = "";
	private TreeNode[] shownSelection = new TreeNode[0];

	/** A multi selection picker with a new tree. */
	public GuiTreePickerComponent(C field, String saveName, GuiButton<?> button) {
		this(null, field, saveName, button, true);
	}

	/** A single selection picker on the tree (a new one when null). */
	public GuiTreePickerComponent(GuiTree tree, C field, String saveName) {
		this(tree, field, saveName, null, false);
	}

	/**
	 * @param tree the tree to pick from; a new one when null
	 * @param button the drop-down button; a new one when null
	 */
	public GuiTreePickerComponent(GuiTree tree, C field, String saveName, GuiButton<?> button,
			boolean multiSelection) {
		super(field, saveName, button != null ? button : new GuiButton<Object>(DROP_DOWN_ACTION));
		this.tree = tree != null ? tree : new GuiTree();
		this.master = saveName;
		scr_tree = new JScrollPane(this.tree);
		lst_multiDaten = new GuiList(selectionObjects);
		this.tree.addTreeSelectionListener(e -> {
			if (isMultiSelection())
				showSelectionObjects(getSelectedObjects());
		});
		saveButton = new GuiButton<Object>(SAVE_SELECTION);
		saveButton.createAddAction(SAVE_SELECTION, this);
		saveButton.setVisible(false);
		panel2.add(saveButton, BorderLayout.EAST);
		// not through setMultiSelection: subclasses overriding it are not set up yet
		applyMultiSelection(multiSelection);
	}

	public GuiTree getTree() {
		return tree;
	}

	/** Shows the values of the model in the tree. */
	public void setModel(MultiValueModel model) {
		tree.setModel(model);
	}

	/** @return the root node of the tree */
	public TreeNode getRoot() {
		return (TreeNode) tree.getWrappedComponent().getModel().getRoot();
	}

	/** A picker that fills its values by itself ({@link AutoFillValueEnabled}) does so now. */
	protected void initAutoValueFilling() {
		if (this instanceof AutoFillValueEnabled)
			((AutoFillValueEnabled) this).fillValue();
	}

	/** @return the text the value of a node is shown with in the field and the list */
	public abstract String getNodeText(Object value);

	/** @return the id of the value of a node, as {@link #findNode} compares it */
	public abstract long getObjId(Object value);

	/** @return the key of the value of a node, as {@link #findNode} compares it */
	public abstract String getObjStr(Object value);

	/**
	 * Searches depth first, the node before its children, for the node whose value has the id and
	 * the key (any key when null).
	 *
	 * @return the node, or null
	 */
	public TreeNode findNode(TreeNode rootNode, long id, String key) {
		if (rootNode == null)
			return null;
		if (rootNode instanceof DefaultMutableTreeNode) {
			Object value = ((DefaultMutableTreeNode) rootNode).getUserObject();
			if (value != null && getObjId(value) == id && (key == null || key.equals(getObjStr(value))))
				return rootNode;
		}
		for (int i = 0; i < rootNode.getChildCount(); i++) {
			TreeNode node = findNode(rootNode.getChildAt(i), id, key);
			if (node != null)
				return node;
		}
		return null;
	}

	/** @return the nodes selected in the tree */
	public DefaultMutableTreeNode[] getSelectedObjects() {
		List<DefaultMutableTreeNode> nodes = new ArrayList<DefaultMutableTreeNode>();
		TreePath[] paths = tree.getWrappedComponent().getSelectionPaths();
		if (paths != null) {
			for (TreePath path : paths) {
				if (path.getLastPathComponent() instanceof DefaultMutableTreeNode)
					nodes.add((DefaultMutableTreeNode) path.getLastPathComponent());
			}
		}
		return nodes.toArray(new DefaultMutableTreeNode[0]);
	}

	/**
	 * Selects the nodes (null entries are skipped) and shows them as the picked values.
	 */
	public void setSelectedNodes(TreeNode[] nodes) {
		tree.setSelectedNodes(nodes);
		showSelection();
	}

	/** Selects the node of the value in the tree; {@link #doTreeSelection()} takes it over. */
	public void setSelectedValue(Object value) {
		tree.setSelectedValue(value);
	}

	/** Selects the node of the value and shows it as the picked value. */
	public void setTreeSelection(Object value) {
		tree.setSelectedValue(value);
		showSelection();
	}

	/** Takes over the nodes selected in the tree as the picked values. */
	public void doTreeSelection() {
		showSelection();
	}

	/**
	 * Shows the selected nodes in the list and, with the info text, in the field; tells the change
	 * listeners when they differ from those shown before.
	 */
	private void showSelection() {
		DefaultMutableTreeNode[] nodes = getSelectedObjects();
		showSelectionObjects(nodes);
		StringBuilder text = new StringBuilder();
		for (DefaultMutableTreeNode node : nodes) {
			if (text.length() > 0)
				text.append(", ");
			text.append(getNodeText(node.getUserObject()));
		}
		autoInfoText = text.toString();
		setFieldText(autoInfoText + (infoText == null ? "" : infoText));
		if (!Arrays.equals(shownSelection, nodes)) {
			shownSelection = nodes;
			ChangeEvent event = new ChangeEvent(this);
			for (ChangeListener listener : new ArrayList<ChangeListener>(changeListeners))
				listener.stateChanged(event);
		}
	}

	private void showSelectionObjects(DefaultMutableTreeNode[] nodes) {
		selectionObjects.setSilentMode(true);
		removeAllSelectionObject();
		for (DefaultMutableTreeNode node : nodes)
			addSelectionObject(new Value2StringPair(node, getNodeText(node.getUserObject())));
		selectionObjects.setSilentMode(false);
		selectionObjects.fireValuesChanged();
	}

	private void setFieldText(String text) {
		if (pickerField instanceof com.peldato.gui.GuiValueField)
			((com.peldato.gui.GuiValueField) pickerField).setText(text);
		else if (pickerField instanceof JTextComponent)
			((JTextComponent) pickerField).setText(text);
	}

	/** Adds the value to the list of the selected values. */
	public void addSelectionObject(Value2StringPair obj) {
		selectionObjects.addValue(obj);
	}

	public void removeAllSelectionObject() {
		selectionObjects.removeAllValues();
	}

	public boolean isMultiSelection() {
		return multiSelection;
	}

	/** Lets the tree select one node or several. */
	public void setMultiSelection(boolean multiSelection) {
		applyMultiSelection(multiSelection);
	}

	private void applyMultiSelection(boolean multiSelection) {
		this.multiSelection = multiSelection;
		tree.getWrappedComponent().getSelectionModel()
				.setSelectionMode(multiSelection ? TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION
						: TreeSelectionModel.SINGLE_TREE_SELECTION);
	}

	/** Shows or hides the list of the selected values. */
	public void setMultiScrollVisible(boolean visible) {
		lst_multiDaten.setVisible(visible);
		if (lst_multiDaten.getParent() != null)
			lst_multiDaten.getParent().revalidate();
	}

	public boolean isSaveButtonVisible() {
		return saveButton.isVisible();
	}

	public void setSaveButtonVisible(boolean visible) {
		saveButton.setVisible(visible);
		revalidate();
	}

	/** Makes the field editable or not; the picker's buttons stay as they are. */
	public void setEditableField(boolean editable) {
		if (pickerField instanceof GuiComponent)
			((GuiComponent) pickerField).setEditable(editable);
		else if (pickerField instanceof JTextComponent)
			((JTextComponent) pickerField).setEditable(editable);
	}

	/** @return the name under which selections of this picker are saved */
	public String getMaster() {
		return master;
	}

	public void setMaster(String master) {
		this.master = master;
	}

	/** @return the text shown in the field after the selected values */
	public String getInfoText() {
		return infoText;
	}

	public void setInfoText(String infoText) {
		this.infoText = infoText;
	}

	/** @return the text of the selected values, as shown in the field */
	public String getAutoInfoText() {
		return autoInfoText;
	}

	public void setAutoInfoText(String autoInfoText) {
		this.autoInfoText = autoInfoText;
	}

	/** The listener is told when the picked values change. */
	public void addChangeListener(ChangeListener listener) {
		changeListeners.add(listener);
	}

	public void removeChangeListener(ChangeListener listener) {
		changeListeners.remove(listener);
	}

	/**
	 * The popup with the tree and, with multi selection, the list of the selected values; when it
	 * closes the selection is taken over.
	 */
	@Override
	public GuiPickerPopup<?> getPickerPopup() {
		if (treePopup == null) {
			treePopup = new GuiPickerPopup<Object>();
			treePopup.setLayout(new BorderLayout());
			GuiSplitPane splitter = new GuiSplitPane();
			splitter.setLeftRight(scr_tree, lst_multiDaten);
			splitter.setPreferredSize(new Dimension(450, 300));
			treePopup.add(splitter, BorderLayout.CENTER);
			setMultiScrollVisible(isMultiSelection());
			treePopup.addPopupMenuListener(new PopupMenuListener() {
				@Override
				public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				}

				@Override
				public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
					doTreeSelection();
					fireDoSelect();
				}

				@Override
				public void popupMenuCanceled(PopupMenuEvent e) {
				}
			});
		}
		return treePopup;
	}

	/**
	 * Takes over the selection on {@link GuiButton#OK_ACTION_ID} and reloads the tree on
	 * {@link #RELOAD_ACTION}; opens the popup on {@link #DROP_DOWN_ACTION}.
	 */
	@Override
	public void doAction(GuiAction action) {
		if (action.hasActionId(GuiButton.OK_ACTION_ID)) {
			doTreeSelection();
		} else if (action.hasActionId(RELOAD_ACTION)) {
			tree.fireValuesChanges();
		} else {
			super.doAction(action);
		}
	}
}
