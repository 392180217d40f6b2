/*
 * Wraps one test plan as a tree user object that collects its data child nodes, builds its display
 * label and can be dragged as a Transferable under its own flavor. The label from toString also
 * drives equality and hashing, so nodes whose plans show the same name, version and usage data
 * count as the same entry.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.gui.tree.GuiTreeNodeData;
import com.peldato.mes.qm.domain.QmTestplan;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

/**
 * UserObject eines Prüfplan-Knotens
 *
 */
public class TestPlanNode implements Transferable {
	/**
	 * Der Datenflavor
	 */
	public static DataFlavor TEST_PLAN_FLAVOR = new DataFlavor
			(TestPlanNode.class, TestPlanNode.class.getSimpleName());

	/**
	 * Unterstützte Daten-Flavors zur Übertragung
	 */
	private DataFlavor[] flavors = {TestPlanNode.TEST_PLAN_FLAVOR};

	/**
	 * Der zugehörige Prüfplan
	 */
	private QmTestplan _testplan;

	/**
	 * Liste mit Kindknoten
	 */
	private LinkedList<TestPlanDataNode> children;

	/**
	 * Konstruktor
	 */
	public TestPlanNode(QmTestplan testplan) {
		children = new LinkedList<TestPlanDataNode>();
		_testplan = testplan;
	}

	/**
	 * Fügt einen weiteren Kindknoten hinzu
	 *
	 * @param child TestPlanDataNode
	 */
	public void addChild(TestPlanDataNode child) {
		children.add(child);
	}

	/**
	 * Liefert die Kindknoten als Liste
	 */
	public List<TestPlanDataNode> getChildren() {
		return children;
	}

	@Override
	public String toString() {
		// The formatter uses the default pattern and locale, so the dates in the label follow the
		// platform settings.
		SimpleDateFormat df = new SimpleDateFormat();
		StringBuilder sb = new StringBuilder();
		sb.append(_testplan.getDwhQmTestplan().getName());
		sb.append(" - ");
		sb.append(_testplan.getDwhQmTestplan().getVersion());
        // With usage counting on, a plan named P at version 2 with amount 5 reads "P - 2 #5 (first
        // - last)" with both booking dates formatted; otherwise the label is just "P - 2".
        if (_testplan.isUsageCountEnabled() ) {
            sb.append(" #");
            sb.append(_testplan.getAmount());
            sb.append(" (");
            sb.append(df.format(_testplan.getFirstBookingDate()));
            sb.append(" - ");
            sb.append(df.format(_testplan.getLastBookingDate()));
            sb.append(")");
        }
		return sb.toString();
	}

	public Object getTransferData(DataFlavor flavor)
			throws UnsupportedFlavorException, IOException {
		if (flavor.equals(TestPlanNode.TEST_PLAN_FLAVOR)) {
			return this;
		}
		else {
			throw new UnsupportedFlavorException(flavor);
		}
	}

	public DataFlavor[] getTransferDataFlavors() {
		return flavors;
	}

	public boolean isDataFlavorSupported(DataFlavor flavor) {
		return flavor.equals(TestPlanNode.TEST_PLAN_FLAVOR);
	}

	@Override
	public boolean equals(Object obj) {
		// A tree entry wrapping a plan node equals this one when both labels match; any other
		// object, including a bare plan node, falls back to identity.
		if (obj instanceof GuiTreeNodeData) {
			GuiTreeNodeData treeNode = (GuiTreeNodeData)obj;
			if (treeNode.getUserValue() instanceof TestPlanNode) {
				return this.toString().equals(((TestPlanNode)treeNode.getUserValue()).toString());
			}
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		// Hashes the same label that equals compares.
		return this.toString().hashCode();
	}
}
