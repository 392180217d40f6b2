/*
 * Copies test plans and their data nodes from a source tree into a target tree by drag and drop.
 * createTransferable packs the source selection into a path transferable, getSourceActions allows
 * only copying out of the source, canImport accepts only the target tree, and importData merges
 * each selected node into the target model so that no plan or data node is listed twice.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.tree.GuiTreeNodeData;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.TransferHandler;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Spezieller Transfer-Handler, um Prüfpläne und deren
 * Kindknoten aus dem Quellbaum in den Zielbaum
 * zu übertragen
 *
 */

public class TestPlanTreeTransferHandler extends TransferHandler {
	private static final long serialVersionUID = -6262380244273183543L;

	private GuiTree _source;
	private GuiTree _target;

	/**
	 * Konstruktor
	 * @param source Quelle der Knoten
	 * @param target Zielort der Knoten
	 */
	public TestPlanTreeTransferHandler(GuiTree source, GuiTree target) {
		_source = source;
		_target = target;
	}

	public boolean canImport(JComponent comp, DataFlavor[] transferFlavors) {
		// Only the first offered flavor is checked, and a drop onto any component other than the
		// target tree is refused.
		if ( comp instanceof JTree && comp ==  _target.getWrappedComponent() ) {
			return transferFlavors[0].equals(TestPlanTreePathTransferable.FLAVOR);
		}
		return false;
	}

	public boolean importData(JComponent comp, Transferable transferable) {
		if ( transferable == null || transferable.getTransferDataFlavors().length == 0 ) {
			return false;
		}
		DataFlavor[] flavors = transferable.getTransferDataFlavors();
		DataFlavor flavor = flavors[0];
		MultiValueModel mvm = _target.getModel();
		if ( flavor.equals(TestPlanTreePathTransferable.FLAVOR) ) {
			try {
				TreePath[] selectedPaths = (TreePath[]) transferable.getTransferData(flavor);
				TreePath path = null;
				DefaultMutableTreeNode node = null;
				TestPlanNode testPlanNode = null;
				TestPlanDataNode testPlanDataNode = null;
				TestPlanNode parentTestPlanNode = null;
				List<TestPlanDataNode> nodeList = null;
				GuiTreeNodeData targetTestPlanData = null;
				// Each path is handled on its own, so selecting a plan together with one of its
				// data nodes still adds that data node once, since both branches skip nodes
				// already listed under the plan.
				for (int i = 0;i < selectedPaths.length; i++) {
					path = selectedPaths[i];
					node = (DefaultMutableTreeNode)path.getLastPathComponent();
					if ( node.getUserObject() instanceof TestPlanNode ) {
						testPlanNode = (TestPlanNode)node.getUserObject();
						// A plan already present in the target is reused, and only its
						// children that are still missing are added.
						if ( ! mvm.contains(testPlanNode) ) {
							targetTestPlanData = new GuiTreeNodeData(testPlanNode);
							mvm.addValue(targetTestPlanData);
						}
						else {
							targetTestPlanData = (GuiTreeNodeData)mvm.getValue(mvm.indexOf(testPlanNode));
						}
						nodeList = testPlanNode.getChildren();
						// A child is copied only if every filter of the source tree accepts it;
						// with no filters, all children pass. For a plan with data nodes A and B
						// where one filter rejects B, only A is added.
						for (TestPlanDataNode childNode : nodeList) {
							boolean accept = true;
							for (int j = 0;j < _source.getFilters().length;j++) {
								accept = accept && _source.getFilters()[j].accept(childNode);
							}
							if ( accept && ! targetTestPlanData.getValueList().contains(childNode) ) {
								targetTestPlanData.addValue(childNode);
							}
						}
					}
					else if ( node.getUserObject() instanceof TestPlanDataNode ) {
						testPlanDataNode = (TestPlanDataNode)node.getUserObject();
						parentTestPlanNode = testPlanDataNode.getParent();
						/**
						 * Wenn der Elternknoten noch nicht existiert, dann
						 * neuen anlegen inklusive der zugehörigen Prüfmerkmale
						 */
						if ( ! mvm.contains(parentTestPlanNode) ) {
							// Only the dragged data node is added here, not the other children of
							// its plan.
							targetTestPlanData = new GuiTreeNodeData(parentTestPlanNode);
							mvm.addValue(targetTestPlanData);
							targetTestPlanData.addValue(testPlanDataNode);
						}
						else {
							targetTestPlanData = (GuiTreeNodeData)mvm.getValue(mvm.indexOf(parentTestPlanNode));
							/**
							 * Wenn Elternknoten schon existiert, ein Prüfmerkmal aber noch nicht zugeordnet
							 * ist, dann neu verknüpfen
							 */
							if ( ! targetTestPlanData.getValueList().contains(testPlanDataNode) ) {
								targetTestPlanData.addValue(testPlanDataNode);
							}
						}
					}
				}
				// Listeners are notified once, after all paths are merged.
				mvm.fireValuesChanged();
				return true;
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		// Reports false when nothing was imported.
		return false;
	}

	protected Transferable createTransferable(JComponent comp) {
		if ( comp instanceof JTree && comp ==  _source.getWrappedComponent() ) {
			JTree tree = (JTree) comp;
			TestPlanTreePathTransferable transferable = new TestPlanTreePathTransferable();
			transferable.setTransferData(tree.getSelectionPaths());
			return transferable;
		}
		return super.createTransferable(comp);
	}

	protected void exportDone(JComponent source, Transferable data, int action) {
		super.exportDone(source, data, action);
	}

	public int getSourceActions(JComponent comp) {
		if ( comp instanceof JTree && comp ==  _source.getWrappedComponent() ) {
			// Only copying is offered, so the source tree keeps its nodes after a drop.
			return TransferHandler.COPY;
		}
		else {
			return TransferHandler.NONE;
		}
	}
}
