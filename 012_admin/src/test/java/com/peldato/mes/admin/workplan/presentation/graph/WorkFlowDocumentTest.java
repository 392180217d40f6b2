/*
 * Lays out a diamond of four work flow nodes, with start leading to upper and lower and both
 * leading to end. It then checks each node's step (x) and line (y). Nodes are added to the
 * document through node(), and link() records each edge on both of its nodes.
 */
package com.peldato.mes.admin.workplan.presentation.graph;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WorkFlowDocumentTest {

	private static WorkFlowNode node(WorkFlowDocument doc, int id) {
		WorkFlowNode node = new WorkFlowNode();
		node.setNodeId(id);
		doc.addNode(node);
		return node;
	}

	private static void link(WorkFlowNode from, WorkFlowNode to) {
		from.addSuccessor(to);
		to.addPredecessor(from);
	}

	/** Each node goes one step past its furthest predecessor; nodes sharing a step get own lines. */
	@Test
	public void layoutPlacesNodesByStepAndParallelLine() {
		WorkFlowDocument doc = new WorkFlowDocument();
		WorkFlowNode start = node(doc, 0);
		WorkFlowNode upper = node(doc, 1);
		WorkFlowNode lower = node(doc, 2);
		WorkFlowNode end = node(doc, 3);
		link(start, upper);
		link(start, lower);
		link(upper, end);
		link(lower, end);

		doc.doLayout();

		// Trace: start has no predecessor, so step 0; upper and lower are each one past start, so
		// step 1; end is one past its furthest predecessor at 1, so step 2.
		assertEquals(0, start.getXPos());
		assertEquals(1, upper.getXPos());
		assertEquals(1, lower.getXPos());
		assertEquals(2, end.getXPos());
		assertEquals(1, upper.getYPos() + lower.getYPos());
		assertEquals(0, end.getYPos());
	}
}
