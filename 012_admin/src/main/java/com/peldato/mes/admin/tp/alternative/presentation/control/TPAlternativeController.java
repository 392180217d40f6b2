/*
 * Routes the tp alternative screens' server calls through one shared instance. Each method looks
 * up TpService via ServiceLocator and passes the current session context from MesContext. Any
 * exception goes to MesExceptionHandler as a server error and is not rethrown. Callers therefore
 * never see an exception and must judge the result themselves: the search returns null after a
 * failure, and the write methods return nothing.
 */
package com.peldato.mes.admin.tp.alternative.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.TpService;
import com.peldato.mes.admin.tp.domain.TpAlternativeSearchObject;
import com.peldato.mes.core.domain.entity.GloTpAlternativeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesModelFactory;

import java.util.List;

public class TPAlternativeController {
    
    private static TPAlternativeController ctrl;
    
    private TPAlternativeController() {
        
    }
    
    /**
     * Created lazily on the first call and then reused for every later call.
     */
    public static TPAlternativeController getInstance() {
        if (ctrl == null) {
            ctrl = new TPAlternativeController();
        }
        return ctrl;
    }
    
    public List<GloTpAlternativeDO> getTpAlternative(final TpAlternativeSearchObject searchObject) {
        try {
            return ServiceLocator.getService(TpService.class).getTpAlternatives(MesContext.instance().getSessionContext(), searchObject);
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
        // Reached only after a caught exception has been reported; TPAlternativePanel treats this
        // null the same as an empty result.
        return null;
    }
    
    public void createTpAlternative(final GloTpAlternativeDO aDO) {
        try {
            ServiceLocator.getService(TpService.class).createTpAlternative(MesContext.instance().getSessionContext(), aDO);
            // Runs only when the service call did not throw, so a failed create skips the model
            // refresh.
            MesModelFactory.getRefreshedModel(1112);
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
    }
    
    
    public void updateTpAlternativeDescription(final GloTpAlternativeDO aDO) {
        try {
            // Only the id and the description are sent, so other fields changed on the object are
            // not written by this call.
            ServiceLocator.getService(TpService.class).updateTpAlternativeDescription(MesContext.instance().getSessionContext(), aDO.getId(), aDO.getDescription());
            MesModelFactory.getRefreshedModel(1112);
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
    }
    
}
