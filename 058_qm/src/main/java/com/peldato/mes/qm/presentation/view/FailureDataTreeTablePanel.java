/*
 * Shows failure data in a tree table built on the given GuiTree, with a FailuredataTreeTableModel,
 * inside a printable panel. Callers read the selection as FailuredataNode objects, can add actions
 * to the table's popup, and get the printed content as HTML from the table.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.gui.event.GuiAction;
import com.peldato.gui.tree.GuiTree;
import com.peldato.mes.gui.shared.presentation.view.PrintablePanel;
import com.peldato.mes.gui.treetable.MesTreeTable;
import com.peldato.mes.qm.presentation.model.FailuredataNode;
import com.peldato.mes.qm.presentation.model.FailuredataTreeTableModel;

import java.util.LinkedList;
import java.util.List;

public class FailureDataTreeTablePanel extends PrintablePanel {

	/**
	 * Generated UID
	 */
	private static final long serialVersionUID = 5790269603669787499L;
	private GuiTree tree;
	private MesTreeTable treeTable;

	public FailureDataTreeTablePanel(GuiTree aTree) {
		// The tree must be set before init, because init builds the table from it.
		this.tree = aTree;
		init();
	}

	public List<FailuredataNode> getSelectedFailureNodes() {
		Object[] selectRows = treeTable.getSelectedValues();
		List<FailuredataNode> result = new LinkedList<FailuredataNode>();
		// Each selected value is cast, so a selected row that is not a FailuredataNode throws
		// ClassCastException. An empty selection gives an empty list.
		for (int i = 0; i < selectRows.length; i++) {
			result.add((FailuredataNode) selectRows[i]);
		}

		return result;
	}

	private void init() {
		treeTable = new MesTreeTable(tree);
		treeTable.setName("FailureDataTreeTablePanel");
		treeTable.setModel(new FailuredataTreeTableModel());
		super.add(treeTable);
	}

	public void addPopupMenu(GuiAction action) {
		// Every call adds a separator followed by one action.
		treeTable.getPopupMenu().addSeparator();
		treeTable.getPopupMenu().add(action);
	}

	@Override
	public String getPrintContent() {
		return treeTable.getHtml(true, "", true);
	}

}
