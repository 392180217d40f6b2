/*
 * Runs off the UI thread to load the cost-center contents of the entry selected in a GkErfPanel
 * and show them in the panel's list box. It claims the progress bar, clears the list box, and maps
 * the selected row to an id through MesPmModel.gemkoLa. It then calls PmService.rmGetLaKst with
 * that id and the cost-center number of the logged-in user. A non-empty error text in the result
 * is shown in a modal error dialog. Otherwise the returned array is stored in
 * MesPmModel.gemkoVerursOld and shown in the panel.
 */
package com.peldato.mes.pm.overhead.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmKstInhaltStruct;
import com.peldato.mes.pm.domain.mig.RmKstInhaltTable;
import com.peldato.mes.pm.overhead.presentation.view.GkErfPanel;
import com.peldato.mes.pm.presentation.model.MesPmModel;
import com.peldato.resource.ResourcePool;

import javax.swing.JOptionPane;

public class SetVerursKstThread extends Thread 
{
    protected static final ResourcePool resPool = ResourcePool.getInstance();
    
    protected final String TXT_MSG_ERROR_CORBA_EXCEPTION = resPool.getString(59166);
    protected final String TXT_MSG_ERROR_SERVER_WARNING = resPool.getString(59993);
    protected final String TXT_MSG_ERROR_SERVER_FEHLER = resPool.getString(59128);
    protected final String TXT_MSG_ERROR_ERMITTELN_KOSTENSTELLEN = resPool.getString(59290);
    
    GkErfPanel gkErfPanel;
    
    
    public SetVerursKstThread(GkErfPanel gkErfPanel)
    {
        this.gkErfPanel = gkErfPanel;
    }
    
    public synchronized void run()
    {
        // If the progress bar cannot be set busy, the run ends at once and the panel is left
        // unchanged.
        if( !MesSuite.instance().getProgressBar().setBusy(true) )
            return;
        
        // The list box is reset to an empty array so it stays empty on no selection, failure or a
        // server error.
        gkErfPanel.setVerursListBox(new RmKstInhaltStruct[0]);

        int laIdx = gkErfPanel.getSelectedLaIndex();
        if( laIdx != -1 )
        {            
            long laId = MesPmModel.instance().gemkoLa[laIdx].laId;        
            
            RmKstInhaltTable resVerurs = null;
            try
            {
                // The cost-center number comes from the logged-in user, not from the panel's
                // selection.
                resVerurs = ServiceLocator.getService( PmService.class ).rmGetLaKst(MesContext.instance().getSessionContext(), laId, MesContext.instance().getUser().getKst().getKstNr() );
            }
            catch( Throwable th )
            {
                // The exception handler reports the failure, and the finally block still resets
                // the progress bar before the return.
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                return;
            }
            finally
            {
                MesSuite.instance().getProgressBar().setIdle();
            }
            
            // A non-empty error field from the server aborts the update, so gemkoVerursOld and the
            // list box keep their cleared state.
            if (resVerurs.error.length() > 0)
            {        
                MesSuite.instance().getProgressBar().setIdle();
                System.out.println(TXT_MSG_ERROR_ERMITTELN_KOSTENSTELLEN);
                MesSuite.instance().getProgressBar().setIdle();
                JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                    resVerurs.error,
                    TXT_MSG_ERROR_SERVER_WARNING,
                    JOptionPane.ERROR_MESSAGE);
                return;
            }
            
            // Unlike the notification variant, this one stores and shows an empty result as well.
            MesPmModel.instance().gemkoVerursOld= resVerurs.kstInhalt;
            gkErfPanel.setVerursListBox(resVerurs.kstInhalt);
            gkErfPanel.getLaTable().requestFocus();

        }
        MesSuite.instance().getProgressBar().setIdle();
    }
    
}
