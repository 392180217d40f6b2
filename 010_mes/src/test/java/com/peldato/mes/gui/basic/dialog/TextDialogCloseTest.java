/*
 * Checks that two text dialogs stay shown when their window is closed after the text changed and
 * the save prompt is answered with Cancel. Each test puts its dialog into editing, by the edit
 * button or by setting the private mode field to MODE_EDIT. It then types "ab" and hands the
 * dialog to closeAndCancel.
 */
package com.peldato.mes.gui.basic.dialog;

import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class TextDialogCloseTest {

    @Test
    public void cancelOnTheSavePromptKeepsTextAreaInputDialogOpen() throws Exception {
        TextAreaInputDialog dlg = new TextAreaInputDialog(null, "a", 80, true);
        dlg.actionPerformed(new ActionEvent(dlg.btnEdit, ActionEvent.ACTION_PERFORMED, ""));
        dlg.txtArea.getEWTextArea().setText("ab");
        assertTrue(closeAndCancel(dlg));
    }

    @Test
    public void cancelOnTheSavePromptKeepsWoInfoTxtDialogOpen() throws Exception {
        WoInfoTxtDialog dlg = new WoInfoTxtDialog(null, 1L, 0L);
        Field mode = WoInfoTxtDialog.class.getDeclaredField("mode");
        mode.setAccessible(true);
        mode.setInt(dlg, WoInfoTxtDialog.MODE_EDIT);
        dlg.txtArea.getEWTextArea().setText("ab");
        assertTrue(closeAndCancel(dlg));
    }

    /** Closes the shown dialog by its window button, answers the save prompt with Cancel and tells whether it still shows. */
    private static boolean closeAndCancel(JDialog dlg) throws Exception {
        // The dialog is made non-modal so that setVisible returns instead of blocking the test
        // thread.
        dlg.setModal(false);
        dlg.setVisible(true);
        // A daemon thread polls every 50 ms for a showing JDialog whose first content component is
        // a JOptionPane. It answers that prompt by setting its value to CANCEL_OPTION on the event
        // thread.
        Thread cancel = new Thread(() -> {
            while (true) {
                for (Window w : Window.getWindows()) {
                    if (w.isShowing() && w instanceof JDialog && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                        SwingUtilities.invokeLater(() -> ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).setValue(JOptionPane.CANCEL_OPTION));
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
        cancel.setDaemon(true);
        cancel.start();
        // The closing event is dispatched on the event thread, and invokeAndWait returns only
        // after the handler, prompt included, has finished, so isShowing afterwards reflects the
        // Cancel answer.
        SwingUtilities.invokeAndWait(() -> dlg.dispatchEvent(new WindowEvent(dlg, WindowEvent.WINDOW_CLOSING)));
        boolean showing = dlg.isShowing();
        dlg.dispose();
        return showing;
    }
}
