/*
 * Shows a modal tree of the worksteps from a test plan and lets the user pick one rc data node. OK
 * stays disabled until the selection is an RcDataTreeNode of type formula parameter or formula
 * result. After the dialog closes, the caller checks the exit value and reads getSelectedNode.
 */
package com.peldato.mes.gui.formula.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataTreeNode;
import com.peldato.mes.gui.tp.editor.presentation.model.TestplanTree;
import com.peldato.mes.gui.tp.editor.presentation.model.TestplanTreeCellRenderer;
import com.peldato.mes.gui.tp.editor.presentation.model.WorkstepTreeNode;

import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXTree;

public class TeststepFormulaSelectionDialog extends GuiDialog implements
		TreeSelectionListener {

	private static final long serialVersionUID = 6141609615075427013L;

	private final TestplanTree testplanTree;

	private JXTree tree;

	private GuiButton btnOk;
	private GuiButton btnCancel;

	private GuiGridBagPanel panel;

	public TeststepFormulaSelectionDialog(TestplanTree aTestplanTree) {
		super();
		testplanTree = aTestplanTree;
		setModal(true);

		initTree();
		init();
	}

	private void initTree() {
		tree = new JXTree();
		tree.addTreeSelectionListener(this);
		tree.setCellRenderer(new TestplanTreeCellRenderer());

		// A fresh root with no user object replaces the test plan root, so the test plan level
		// itself is not shown.
		GuiTreeNode root = new GuiTreeNode(null);
		DefaultTreeModel model = new DefaultTreeModel(root);
		GuiTreeNode node = (GuiTreeNode) testplanTree.getModel().getRoot();
		// Nodes are taken from a clone of the root rather than the root passed in.
		GuiTreeNode clone = (GuiTreeNode) node.clone();

		// only show worksteps and rcdata (not testplan nodes)
		for (TreeNode cn : clone.getChildren()) {
			if (cn instanceof WorkstepTreeNode) {
				WorkstepTreeNode ws = (WorkstepTreeNode) cn;
				// Workstep nodes without a workstep are left out.
				if (ws.getWorkstep() != null) {
					root.add((MutableTreeNode) cn);
				}
			}
		}

		tree.setModel(model);
		// Expanding everything shows the rc data nodes at once, without the user opening each
		// workstep.
		tree.expandAll();
	}

	private void init() {
		GuiAction actOk = new GuiAction(GuiButton.OK_ACTION_ID, this);
		GuiAction actCancel = new GuiAction(GuiButton.CANCEL_ACTION_ID, this);

		btnOk = new GuiButton(actOk);
		// OK starts disabled; only valueChanged can enable it.
		btnOk.setEnabled(false);
		btnCancel = new GuiButton(actCancel);

		addButton(btnOk, GuiButton.OK_ACTION_ID);
		addButton(btnCancel, GuiButton.CANCEL_ACTION_ID);

		panel = new GuiGridBagPanel(1);

		panel.add(new JScrollPane(tree), panel.weight(1.0, 1.0));
		add(panel);
	}

	/**
	 * Returns null when nothing is selected; otherwise returns the last node of the selection
	 * path.
	 */
	public GuiTreeNode getSelectedNode() {

		GuiTreeNode selectedNode = null;

		TreePath selPath = tree.getSelectionPath();
		if (selPath != null) {
			selectedNode = (GuiTreeNode) selPath.getLastPathComponent();
		}
		return selectedNode;
	}
	
	@Override
	public void valueChanged(TreeSelectionEvent e) {
		//Only enable "OK" if selection is an RcData-node of formula parameter or result type
		if(getSelectedNode() != null
				&& getSelectedNode() instanceof RcDataTreeNode){
			RcDataTreeNode rcd = (RcDataTreeNode)getSelectedNode();
			// Any other rc data type leaves OK disabled, so the caller receives only formula
			// parameter or result nodes through OK.
			if(rcd.getGloRcDataBaseDO().getTyp().equals(GloRcDataBaseDO.TYP.FOMULA_PARAMETER) 
					|| rcd.getGloRcDataBaseDO().getTyp().equals(GloRcDataBaseDO.TYP.FORMULA_RESULT)){
				btnOk.setEnabled(true);
			} else {
				btnOk.setEnabled(false);
			}

		} else {
			btnOk.setEnabled(false);
		}

	}

	/**
	 * Passes the action to GuiDialog, which handles the OK and Cancel actions registered in init.
	 */
	@Override
	public void doAction(GuiAction action) {
		super.doAction(action);
	}
}
