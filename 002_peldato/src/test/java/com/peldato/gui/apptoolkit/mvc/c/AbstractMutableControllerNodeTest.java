/*
 * Tests how a controller node turns an action into a request and spreads its progress through a
 * controller tree. actionPerformed on a child gets a RequestEvent from createRequest and hands it
 * to the request handler. The handler reports start and completion back to the issuing controller,
 * which is expected to pass both notices to its super controller and on to the sibling. Only the
 * issuer updates its model.
 */
package com.peldato.gui.apptoolkit.mvc.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AbstractMutableControllerNodeTest {

	/** Turns every action into a request of the same name and records what it hears. */
	static class Node extends AbstractMutableControllerNode {
		/**
		 * Records, in order, the notices each node receives, so the sequences of all three nodes
		 * can be compared.
		 */
		final List<String> heard = new ArrayList<String>();
		final List<RequestEvent> updated = new ArrayList<RequestEvent>();

		protected RequestEvent createRequest(ActionEvent ae) {
			return new RequestEvent(this, ae.getActionCommand());
		}

		/**
		 * Keeps each event it is given, so the test can show that only the issuing node updates.
		 */
		protected void updateModel(RequestEvent re) {
			updated.add(re);
		}

		@Override
		public void requestStarted(RequestEvent re) {
			heard.add("started " + re.getActionCommand());
			super.requestStarted(re);
		}

		@Override
		public void requestCompleted(RequestEvent re) {
			heard.add("completed " + re.getActionCommand());
			super.requestCompleted(re);
		}
	}

	/** Tells the controller at once that the request started and completed. */
	static class Handler implements RequestHandler {
		/**
		 * Holds the last started request, so the test can read it after the run.
		 */
		RequestEvent request;

		/**
		 * The whole course runs inside this call: a start notice, a context set as the result,
		 * then completion. startRequest therefore returns with the request already completed.
		 */
		public boolean startRequest(RequestEvent re) {
			requestStarted(re);
			re.setResult(new com.peldato.gui.apptoolkit.mvc.m.DefaultContext());
			requestCompleted(re);
			return true;
		}

		public RequestEvent getRequest() {
			return request;
		}

		public void requestStarted(RequestEvent re) {
			request = re;
			re.getController().requestStarted(re);
		}

		public void requestInterrupted(RequestEvent re, Object reason) {
			re.getController().requestInterrupted(re, reason);
		}

		public void requestFailed(RequestEvent re, Object reason) {
			re.getController().requestFailed(re, reason);
		}

		public void requestCompleted(RequestEvent re) {
			re.getController().requestCompleted(re);
		}
	}

	@Test
	public void actionBecomesRequestWhoseCourseEveryNodeOfTheTreeHears() {
		Node root = new Node();
		Node child = new Node();
		Node sibling = new Node();
		Handler handler = new Handler();
		// Both children get the root as super controller and share the one handler; the root gets
		// no handler.
		for (Node node : new Node[] { child, sibling }) {
			node.setSuperController(root);
			root.addSubController(node);
			node.setRequestHandler(handler);
		}

		child.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "LOAD"));

		RequestEvent request = handler.getRequest();
		assertSame(child, request.getController());
		assertSame(request, child.request);
		assertEquals(RequestEvent.STATE_COMPLETED, request.getState());
		assertEquals(1, child.updated.size());
		assertEquals(0, sibling.updated.size());
		assertEquals("[started LOAD, completed LOAD]", child.heard.toString());
		assertEquals("[started LOAD, completed LOAD]", sibling.heard.toString());
		assertEquals("[started LOAD, completed LOAD]", root.heard.toString());
	}
}
