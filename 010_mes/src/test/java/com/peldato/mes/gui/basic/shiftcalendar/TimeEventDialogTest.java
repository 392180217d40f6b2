/*
 * Tests that cancelling the time event dialog after a failed OK leaves the edited entity
 * untouched. The dialog is opened non-modal on a filled entity, and its private fields are changed
 * by reflection. An empty mandatory identifier makes OK fail its check. A helper thread closes the
 * message box this raises, so the test thread is not blocked.
 */
package com.peldato.mes.gui.basic.shiftcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.mes.core.domain.entity.BdeTimeEventDO;

import java.awt.Window;
import java.lang.reflect.Field;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Editing a time event in its dialog. Needs a display.
 */
public class TimeEventDialogTest {

    @Test
    public void cancelAfterARejectedIdentifierLeavesTheEntityUnchanged() throws Exception {
        BdeTimeEventDO timeEvent = new BdeTimeEventDO();
        timeEvent.setId(1L);
        timeEvent.setName("Holiday");
        timeEvent.setProductive(false);
        timeEvent.setIdentCode("H");

        TimeEventDialog dialog = new TimeEventDialog();
        // While shown, a modal dialog blocks the calling thread; non-modal lets the test continue
        // after edit.
        dialog.setModal(false);
        dialog.edit(timeEvent);
        try {
            ((GuiTextField) field(dialog, "name")).setText("Strike");
            ((JCheckBox) field(dialog, "productive")).setSelected(true);
            // an identifier that fails verification: required, but left empty
            GuiTextField identifier = (GuiTextField) field(dialog, "identifier");
            // A mandatory field left empty is what makes OK fail its check and show a message box.
            identifier.setMandatory(true);
            identifier.setText("");

            // Started before OK, so the message box from the failed check gets closed instead of
            // waiting for a user.
            closeMessageWhenShown();
            dialog.doAction(new GuiAction(GuiButton.OK_ACTION_ID));
            // Cancel after the rejected OK must not write the edited name, flag or identifier into
            // the entity.
            dialog.doAction(new GuiAction(GuiButton.CANCEL_ACTION_ID));

            // No OK exit value was recorded, and every entity field still holds its value from
            // before edit.
            assertFalse(dialog.hasExitValue(GuiButton.OK_ACTION_ID));
            assertEquals("Holiday", timeEvent.getName());
            assertFalse(timeEvent.isProductive());
            assertEquals("H", timeEvent.getIdentCode());
        } finally {
            // Disposed in finally, so a failed assertion leaves no window open.
            dialog.dispose();
        }
    }

    /**
     * Reads a private component field of the dialog by reflection.
     */
    private static Object field(TimeEventDialog dialog, String name) throws Exception {
        Field field = TimeEventDialog.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(dialog);
    }

    /** Closes the next message box that shows, so the verification error does not block. */
    private static void closeMessageWhenShown() {
        // Every 50 ms, polls all windows for a showing JDialog whose first content component is a
        // JOptionPane. It answers the first one found with OK_OPTION, which closes it, and then
        // ends; an interrupt also ends it.
        Thread close = new Thread(() -> {
            while (true) {
                for (Window w : Window.getWindows()) {
                    if (w.isShowing() && w instanceof JDialog && ((JDialog) w).getContentPane().getComponentCount() > 0
                            && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                        // The value is set through invokeLater because Swing components must be
                        // changed on the event dispatch thread.
                        SwingUtilities.invokeLater(() -> ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).setValue(JOptionPane.OK_OPTION));
                        return;
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        // As a daemon, the thread does not keep the JVM alive if no message box ever shows.
        close.setDaemon(true);
        close.start();
    }
}
