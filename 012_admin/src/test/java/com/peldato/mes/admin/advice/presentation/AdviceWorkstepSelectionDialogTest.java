/*
 * Drives the advice work step selection dialog with mocked collaborators. A load types the step
 * "10" into the dialog's private text field, clicks its private load button and returns the
 * message of the option pane that answers. A background thread polls the open windows for that
 * pane, records its message and disposes it so the click can return, and both tests expect the
 * same resource text.
 */
package com.peldato.mes.admin.advice.presentation;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.resource.ResourcePool;

import java.awt.Window;
import java.lang.reflect.Field;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.mockito.Matchers;
import org.mockito.Mockito;

/**
 * Loading the work steps in the work step selection of an advice. Needs a display.
 */
public class AdviceWorkstepSelectionDialogTest {

	@Test
	public void loadingWithoutAWorkplanWarnsThatNoStepWasFound() throws Exception {
		// Nothing is stubbed, so the mock answers null to every call, getServices included.
		AdviceMainDialog mainDialog = Mockito.mock(AdviceMainDialog.class);

		assertEquals(ResourcePool.getInstance().getString(105659), load(mainDialog, null));
	}

	@Test
	public void loadingAWorkplanWithoutStepsWarnsThatNoStepWasFound() throws Exception {
		AdviceMainDialog mainDialog = Mockito.mock(AdviceMainDialog.class);
		AdviceServerServices services = Mockito.mock(AdviceServerServices.class);
		Mockito.when(mainDialog.getServices()).thenReturn(services);
		// the services give null for a work plan without steps
		Mockito.when(services.getWorkstepForWorkplan(Matchers.anyLong())).thenReturn(null);
		WdupRef workplan = new WdupRef();
		// Any id will do, since the stub matches every long.
		workplan.setWdupId(Long.valueOf(3L));

		assertEquals(ResourcePool.getInstance().getString(105659), load(mainDialog, workplan));
	}

	/** Types a text, presses load and returns the message of the warning that answers it. */
	private static Object load(AdviceMainDialog mainDialog, WdupRef workplan) throws Exception {
		AdviceWorkstepSelectionDialog dialog = new AdviceWorkstepSelectionDialog(mainDialog, null,
				ResourcePool.getInstance(), workplan);
		((JTextField) field(dialog, "jTextFieldWorkstep")).setText("10");
		// A one-element array lets the lambda hand the message back; it stays null until a pane is
		// found.
		final Object[] message = new Object[1];
		Thread closer = new Thread(() -> {
			while (message[0] == null) {
				for (Window window : Window.getWindows()) {
					if (window.isShowing() && window instanceof JDialog
							&& ((JDialog) window).getContentPane().getComponentCount() > 0
							&& ((JDialog) window).getContentPane().getComponent(0) instanceof JOptionPane) {
						message[0] = ((JOptionPane) ((JDialog) window).getContentPane().getComponent(0)).getMessage();
						// Disposing the pane on the event thread closes the modal dialog, which
						// lets doClick return.
						SwingUtilities.invokeLater(window::dispose);
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		// As a daemon, the thread cannot keep the JVM alive if no pane ever shows.
		closer.setDaemon(true);
		closer.start();
		try {
			((JButton) field(dialog, "jButtonLoadData")).doClick();
		} finally {
			// Ends the polling when the click returned without a pane, and the method then returns
			// null.
			closer.interrupt();
			dialog.dispose();
		}
		return message[0];
	}

	private static Object field(Object owner, String name) throws Exception {
		// getDeclaredField searches only the dialog's own class, not its superclasses.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
