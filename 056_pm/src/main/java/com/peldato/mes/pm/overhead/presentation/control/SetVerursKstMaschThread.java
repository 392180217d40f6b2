/*
 * Runs off the UI thread to load the entries for the item selected in a GkKapErfPanel and show
 * them in the panel's list box. It claims the suite progress bar, clears the list box, and reads
 * the selected row index. It then uses that index to look up an id in MesPmModel.bmnList and asks
 * MdeService for the entries of that id and the current werk. A non-empty result is stored in
 * MesPmModel.gemkoVerurs and shown in the panel.
 */
package com.peldato.mes.pm.overhead.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.domain.entity.KstMdeNotificationKstJoinObject;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.pm.overhead.presentation.view.GkKapErfPanel;
import com.peldato.mes.pm.presentation.model.MesPmModel;
import com.peldato.resource.ResourcePool;

import java.util.ArrayList;
import java.util.List;

public class SetVerursKstMaschThread extends Thread
{
    protected static final ResourcePool resPool = ResourcePool.getInstance();

    protected final String TXT_MSG_ERROR_CORBA_EXCEPTION = resPool.getString(59166);
    protected final String TXT_MSG_ERROR_SERVER_WARNING = resPool.getString(59993);
    protected final String TXT_MSG_ERROR_SERVER_FEHLER = resPool.getString(59128);
    protected final String TXT_MSG_ERROR_ERMITTELN_KOSTENSTELLEN = resPool.getString(59290);

    GkKapErfPanel gkKapErfPanel;

    public SetVerursKstMaschThread(GkKapErfPanel gkKapErfPanel)
    {
        this.gkKapErfPanel = gkKapErfPanel;

    }

    public synchronized void run()
    {
        // When setBusy(true) reports false, the thread exits at once without clearing or loading
        // anything.
        if( !MesSuite.instance().getProgressBar().setBusy(true) )
            return;

        // Clearing first means the list box stays empty when nothing is selected, the call fails,
        // or the result is empty.
        gkKapErfPanel.setVerursListBox(new ArrayList<KstMdeNotificationKstJoinObject>());

        int laIdx = gkKapErfPanel.getSelectedLaIndex();
        if( laIdx != -1 )
        {
            // The panel's selected index is used directly as a position in MesPmModel.bmnList.
            long laId = MesPmModel.instance().bmnList.get(laIdx).getId();

            List<KstMdeNotificationKstJoinObject> resVerurs = null;
            try
            {
                resVerurs = ServiceLocator.getService( MdeService.class ).getNotificationKst(MesContext.instance().getSessionContext(), laId, MesContext.instance().getWerkId() );
            }
            catch( Throwable th )
            {
                // After the error is handled, the return still runs the finally block, so the
                // progress bar is reset.
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                return;
            }
            finally
            {
                MesSuite.instance().getProgressBar().setIdle();
            }
            // A null or empty result leaves the list box empty and does not change
            // MesPmModel.gemkoVerurs.
            if (resVerurs != null && resVerurs.size() > 0)
            {
                MesPmModel.instance().gemkoVerurs = resVerurs;
                gkKapErfPanel.setVerursListBox(resVerurs);
                gkKapErfPanel.getLaTable().requestFocus();
            }
        }
        MesSuite.instance().getProgressBar().setIdle();
    }

}
