/*
 * Tests the model's update lock. The first controller to call startUpdate holds it and may take it
 * again; it keeps the lock until it has called stopUpdate as often as startUpdate. Any other
 * controller is refused until then.
 */
package com.peldato.gui.apptoolkit.mvc.m;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;

import java.awt.event.ActionEvent;

import org.junit.Test;

public class DefaultModelTest {

	static class Node extends AbstractMutableControllerNode {
		protected RequestEvent createRequest(ActionEvent ae) {
			// Neither hook is used by the lock, so this node only serves as a distinct controller.
			return null;
		}

		protected void updateModel(RequestEvent re) {
		}
	}

	@Test
	public void onlyTheHolderUpdatesUntilItStoppedAsOftenAsItStarted() throws Exception {
		DefaultModel model = new DefaultModel();
		Node a = new Node();
		Node b = new Node();
		assertTrue(model.startUpdate(a));
		assertTrue(model.startUpdate(a));
		assertFalse(model.startUpdate(b));
		try {
			// A controller that does not hold the lock gets an IllegalAccessException, not a quiet
			// no-op.
			model.stopUpdate(b);
			fail("stopped by a controller without the lock");
		} catch (IllegalAccessException expected) {
			// expected
		}
		model.stopUpdate(a);
		// One stop after two starts still leaves a as holder; the second stop frees the lock.
		assertSame(a, model.getUpdatingController());
		model.stopUpdate(a);
		assertNull(model.getUpdatingController());
		assertTrue(model.startUpdate(b));
	}
}
