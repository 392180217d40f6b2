/*
 * Exposes a tree of ProcessDataNode objects to the project's GuiDefaultTreeModel by answering
 * child lists and whether a node has children. It keeps a reference to the MesTreeTable passed to
 * its constructor.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.table.GuiTableSorter;
import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.mes.gui.treetable.MesTreeTable;

import java.util.LinkedList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ProcessDataTreeModel extends GuiDefaultTreeModel<ProcessDataNode, ProcessDataNode> 
										implements ChangeListener {

	private static final long serialVersionUID = -8077844781256993071L;
	
	MesTreeTable processDataResultTable;
	
	public ProcessDataTreeModel(MesTreeTable processDataResultTable) {
		this.processDataResultTable = processDataResultTable;
	}
  
	// tree
	@Override
	public List<ProcessDataNode> getChildren(ProcessDataNode node) {
		// A node without a child list gets a new empty list rather than null.
		if (node.getChildren() != null) {
			return node.getChildren();
		}
		return new LinkedList<ProcessDataNode>();
	}


	@Override
	public boolean hasChildren(ProcessDataNode node) {
		// Uses getChildCount, which returns 0 when the node has no child list.
		return node.getChildCount() > 0;
	}
	
	
	@Override
	public void stateChanged(ChangeEvent e) {
		if (e.getSource() instanceof GuiTableSorter) {
		}
	}
	
	class TreeRowFilter implements Filter {
		public TreeRowFilter() {

		}

		@Override
		public boolean accept(Object value) {
			
			int i = 0;
			return true;
		}

	}

}
