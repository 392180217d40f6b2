/*
 * Tests that the position chooser is still built when the work plan reference lookup throws. The
 * test puts a throwing BasicService mock, a bare AdminService mock and a session into the static
 * holders. A daemon thread disposes the error dialogs that show up, and the test waits for the
 * worker load to end and for the event queue to drain. Only then does it check that nothing is
 * selected, and finally it stops the thread and removes the shared entries.
 */
package com.peldato.mes.gui.basic.wdup;

import static org.junit.Assert.assertNull;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.gui.MesContext;

import java.awt.Window;
import java.lang.reflect.Field;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.mockito.Matchers;
import org.mockito.Mockito;

/**
 * Opening the position chooser when its work plan reference cannot be read. Needs a display.
 */
public class PosChargeWPPosChooserTest {

    @Test
    @SuppressWarnings("unchecked")
    public void failedReferenceLookupStillGivesAChooser() throws Exception {
        BasicService basic = Mockito.mock(BasicService.class);
        // The reference lookup throws for any session and id: the failure case under test.
        Mockito.when(basic.getWdupRefByWdupId(Matchers.any(ItacMesSessionContext.class), Matchers.anyLong()))
                .thenThrow(new IllegalStateException("no reference"));
        Field services = ServiceLocator.class.getDeclaredField("lookupedServices");
        services.setAccessible(true);
        Map<Class, Object> lookuped = (Map<Class, Object>) services.get(null);
        lookuped.put(BasicService.class, basic);
        // Every call on this bare mock answers Mockito's defaults.
        lookuped.put(AdminService.class, Mockito.mock(AdminService.class));
        Field session = MesContext.class.getDeclaredField("sessionContext");
        session.setAccessible(true);
        session.set(MesContext.instance(), new ItacMesSessionContext(1L));
        // closes the error messages shown on the way
        Thread closer = new Thread(() -> {
            // Every 50 ms, disposes every showing JDialog until interrupted from the finally
            // block, so error messages cannot block the test.
            while (!Thread.currentThread().isInterrupted()) {
                for (Window w : Window.getWindows()) {
                    if (w.isShowing() && w instanceof JDialog) {
                        // dispose runs on the event dispatch thread through invokeLater.
                        SwingUtilities.invokeLater(w::dispose);
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        closer.setDaemon(true);
        closer.start();
        try {
            PosChargeWPPosChooser chooser = new PosChargeWPPosChooser(5L);
            // the positions load on a worker thread; the services stay in place until it is done
            while (chooser.isDialogLocked()) {
                Thread.sleep(20);
            }
            // An empty task run with invokeAndWait returns only after every event queued before it
            // has run, including pending disposes.
            SwingUtilities.invokeAndWait(() -> { });
            // After the failed lookup no positions are selected, yet the chooser was built.
            assertNull(chooser.getSelectedWdupPositions());
            chooser.dispose();
        } finally {
            // The interrupt ends the closer's loop; then the session and both services are removed
            // so later tests do not see them.
            closer.interrupt();
            session.set(MesContext.instance(), null);
            lookuped.remove(BasicService.class);
            lookuped.remove(AdminService.class);
        }
    }
}
