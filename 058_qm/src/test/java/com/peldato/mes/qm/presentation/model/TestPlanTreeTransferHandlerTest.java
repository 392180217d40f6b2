/*
 * Drives the handler between an available tree and a selected tree by calling importData with
 * transferables built as a drag would build them. Plan P has data nodes A and B. First A alone is
 * dropped onto the selected tree, then the whole plan. The second drop must succeed and leave one
 * plan entry whose values are A then B. So the plan entry created for A is reused, and B is added
 * to it instead of a second entry being made.
 */
package com.peldato.mes.qm.presentation.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.tree.GuiTreeNodeData;
import com.peldato.mes.core.domain.entity.DwhQmTestplanDO;
import com.peldato.mes.core.domain.entity.DwhQmTestplanDataDO;
import com.peldato.mes.qm.domain.QmTestplan;
import com.peldato.mes.qm.domain.QmTestplanData;

import java.util.Arrays;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;

public class TestPlanTreeTransferHandlerTest {

	@Test
	public void droppingAPlanAfterOneOfItsDataNodesAddsItsOtherDataNodes() {
		GuiTree available = new GuiTree();
		GuiTree selected = new GuiTree();
		TestPlanTreeTransferHandler handler = new TestPlanTreeTransferHandler(available, selected);
		TestPlanNode plan = new TestPlanNode(new QmTestplan(new DwhQmTestplanDO().setName("P").setVersion(1d), 0L, null, null, false));
		TestPlanDataNode first = dataNode(plan, "A");
		TestPlanDataNode second = dataNode(plan, "B");

		handler.importData(selected.getWrappedComponent(), drag(first));
		assertTrue(handler.importData(selected.getWrappedComponent(), drag(plan)));

		assertEquals(1, selected.getModel().getValueList().size());
		GuiTreeNodeData selectedPlan = (GuiTreeNodeData) selected.getModel().getValue(0);
		assertEquals(Arrays.asList(first, second), selectedPlan.getValueList());
	}

	private static TestPlanDataNode dataNode(TestPlanNode plan, String name) {
		TestPlanDataNode node = new TestPlanDataNode(new QmTestplanData(new DwhQmTestplanDataDO().setName(name), 0L, null, null, false), plan);
		plan.addChild(node);
		return node;
	}

	/**
	 * Each drag carries one tree path of length one, whose DefaultMutableTreeNode holds the given
	 * node as its user object.
	 */
	private static TestPlanTreePathTransferable drag(Object node) {
		TestPlanTreePathTransferable transferable = new TestPlanTreePathTransferable();
		transferable.setTransferData(new TreePath[] { new TreePath(new DefaultMutableTreeNode(node)) });
		return transferable;
	}
}
