/*
 * Client-side facade that forwards test plan operations to the server-side TpService. Each method
 * looks up the service through ServiceLocator on every call and passes the session context from
 * MesContext. Write operations also pass the current person id. Errors go to MesExceptionHandler
 * as server errors, so value-returning methods then return null. lockTestplanVersion instead hands
 * its exceptions to the caller, and updateGloTpHeadVersionState turns one specific server error
 * into an info dialog.
 */
package com.peldato.mes.admin.tp.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.TpService;
import com.peldato.mes.admin.tp.domain.TestplanSearchObject;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.core.tr.testplan.domain.TestplanChangeMessageObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;
import java.util.Set;

/**
 * This Controller provides all Data for the TPts
 */
public class TPController {
    
    /**
     * Shared instance, created lazily on the first getInstance call.
     */
    private static TPController ctrl = null;
    
    /**
     * Private so that instances can only come from getInstance.
     */
    private TPController()  {}
    
    /**
     * The first call creates the instance; every later call returns that same object.
     */
    public static TPController getInstance(){
        if (ctrl == null) ctrl = new TPController();
        return ctrl;
    }
    
    /**
     * Returns the heads that the service finds for the search object; if the lookup or the call
     * throws, the handler is invoked and null is returned, so callers must check for null as well
     * as for an empty list.
     */
    public List<GloTpHeadDO> getGloTpHead(TestplanSearchObject searchObject) {
        List<GloTpHeadDO> list = null;
        try {
            TpService bs = ServiceLocator.getService(TpService.class);
            list = bs.getTpHeads(MesContext.instance().getSessionContext(),searchObject);
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
        return list;
    }
    
    /**
     * The head, the source version and the id set go to the service unchanged, and the service
     * decides which entries are left out of the copy; returns null when creation fails.
     */
    public GloTpHeadVersionDO createNewGloTpHeadVersion(GloTpHeadDO aGloTpHeadDO,GloTpHeadVersionDO aGloTpHeadVersionDO, Set<Long> qsCodeIdsThatSHouldNotBeCopied) {
        GloTpHeadVersionDO newVersion = null;
        try {
            TpService bs = ServiceLocator.getService(TpService.class);
            newVersion = bs.createNewTpHeadVersion(MesContext.instance().getSessionContext(), aGloTpHeadDO,aGloTpHeadVersionDO, qsCodeIdsThatSHouldNotBeCopied);
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
        return newVersion;
    }

    public void updateGloTpHeadVersionState(GloTpHeadVersionDO aGloTpHeadVersionDO,GloRcCatalogDO.STATE aSTATE) {
        try {
            TpService bs = ServiceLocator.getService(TpService.class);
            // The version is identified by its id and version number separately, together with a
            // fixed remark text and the id of the logged-in person.
            bs.updateTpHeadVersionState(MesContext.instance().getSessionContext(), aGloTpHeadVersionDO.getId(),aGloTpHeadVersionDO.getTpVersion(),aSTATE,"update State via Client",MesContext.instance().getPersId());
        } catch (Exception ex) {
            // Only an ItacMesException with exactly this resource id gets the info dialog; all
            // other failures go to the general handler, and in neither case does the caller learn
            // that the update failed.
            if ((ex instanceof ItacMesException) && (((ItacMesException)ex).getResourceId() == 21620001)) {
                GuiOptionPane.showInfoDialog(null, 83352); //TP is not in valid State anymore!
            } else {
                MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
            }
        }
    }
    
    /**
     * Activation is delegated with the full version object and the current person id, and failures
     * are only reported through the handler.
     */
    public void activateGloTpHeadVersion(GloTpHeadVersionDO aGloTpHeadVersionDO) {
        try {
            TpService bs = ServiceLocator.getService(TpService.class);
            bs.activateTpHeadVersion(MesContext.instance().getSessionContext(), aGloTpHeadVersionDO,MesContext.instance().getPersId());
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
    }
    
    /**
     * Unlike its sibling methods, this one reports nothing itself: any exception from the lookup
     * or the service reaches the caller, which must handle it.
     */
    public void lockTestplanVersion(GloTpHeadVersionDO aGloTpHeadVersionDO) throws Exception {
        try {
            TpService bs = ServiceLocator.getService(TpService.class);
            bs.lockTestplan(MesContext.instance().getSessionContext(), aGloTpHeadVersionDO,MesContext.instance().getPersId());
        } catch (Exception ex) {
            throw ex;
        }
    }
    
    /**
     * Counterpart of lockTestplanVersion, but failures are reported here through the handler and
     * not thrown.
     */
    public void unLockTestplanVersion(GloTpHeadVersionDO aGloTpHeadVersionDO) {
        try {
            TpService bs = ServiceLocator.getService(TpService.class);
            bs.unlockTestplan(MesContext.instance().getSessionContext(), aGloTpHeadVersionDO,MesContext.instance().getPersId());
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
    }
    
    /**
     * The deletion carries the current person id; failures are only shown through the handler, so
     * the caller cannot tell whether the version was removed.
     */
    public void deleteTpHeadVersion(GloTpHeadVersionDO aGloTpHeadVersionDO) {
        try {
            TpService bs = ServiceLocator.getService(TpService.class);
            bs.deleteTpHeadVersion(MesContext.instance().getSessionContext(),aGloTpHeadVersionDO,MesContext.instance().getPersId());
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
    }
    
    /**
     * Asks the server what a change to this version would affect; returns null if the call fails.
     */
    public TestplanChangeMessageObject getTestplanChangeConsequences(GloTpHeadVersionDO aGloTpHeadVersionDO) {
        TestplanChangeMessageObject msg = null;
        try {
            TpService bs = ServiceLocator.getService(TpService.class);
            msg = bs.getTestplanChangeConsequences(MesContext.instance().getSessionContext(), aGloTpHeadVersionDO);
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
        return msg;
    }
}
