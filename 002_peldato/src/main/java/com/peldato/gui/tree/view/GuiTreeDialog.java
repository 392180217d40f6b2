package com.peldato.gui.tree.view;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.tree.TreeSelectionModel;

import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiActionId;

/**
 * Modal dialog that shows a tree and is closed with one of its buttons.
 */
public class GuiTreeDialog extends GuiDialog {

	private static final long serialVersionUID = 1L;

	private static final GuiActionId CLOSED = new GuiActionId();

	private final GuiTree tree;

	public GuiTreeDialog(GuiTree tree) {
		this.tree = tree;
		setModal(true);
		JPanel content = new JPanel(new BorderLayout());
		content.add(tree, BorderLayout.CENTER);
		content.setPreferredSize(new Dimension(400, 450));
		setContentPane(content);
	}

	public GuiTree getTree() {
		return tree;
	}

	/**
	 * Adds a button that closes the dialog; returns this.
	 */
	public GuiTreeDialog addExitButton(GuiActionId actionId) {
		addButton(actionId);
		return this;
	}

	public void setToSingleSelection() {
		tree.getActualTree().getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	}

	/**
	 * Loads the tree, shows the dialog and waits until it is closed.
	 */
	@SuppressWarnings("unchecked")
	public <T> GuiTreeDialogResult<T> showDialog() {
		tree.initFromDataSource();
		pack();
		setVisible(true);
		GuiTreeNode<?> node = tree.getSelectedNode();
		return new GuiTreeDialogResult<T>(getExitValue() != null ? getExitValue().getActionId() : CLOSED,
				node == null ? null : (T) node.getValue());
	}
}
