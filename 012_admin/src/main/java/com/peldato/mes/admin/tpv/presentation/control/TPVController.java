/*
 * Singleton facade over RecipeAdminService. Each call looks the service up through ServiceLocator
 * and passes the session context from MesContext. Every method except assignErrorsToRcCatalog
 * catches Exception and reports it to the exception handler as a server error. Those methods then
 * return null, or nothing, so callers must treat null as failure. assignErrorsToRcCatalog lets
 * exceptions reach its caller.
 */
package com.peldato.mes.admin.tpv.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.recipe.domain.RcCatalogSearchObject;
import com.peldato.mes.admin.recipe.domain.RecipeAdminService;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogFailureDO;
import com.peldato.mes.core.tr.testplan.domain.FailureMajorPreset;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.collection.PagingList;

import java.util.List;
import java.util.Set;

public class TPVController {

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static TPVController ctrl;

    private TPVController() {
        super();
    }

    public static TPVController getInstance() {
        if (ctrl == null) {
            ctrl = new TPVController();
        }
        return ctrl;
    }

    /**
     * startPosition and aResultSize go to the service unchanged to select one page; null is
     * returned after a failure.
     */
    public PagingList<GloRcCatalogDO> getRcCatalog(RcCatalogSearchObject searchObject, int startPosition, int aResultSize) {
        try {
            return ServiceLocator.getService(RecipeAdminService.class).getRcCatalog(MesContext.instance().getSessionContext(), searchObject, startPosition, aResultSize);
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
        return null;
    }

    public void updateRcCatalogState(GloRcCatalogDO catalog, GloRcCatalogDO.STATE state) {
        // The new state is set on the caller's object before the server call, so it stays changed
        // even if that call fails.
        catalog.setState(state);
        try {
            // Sends a fixed remark text and the current user's person id with the update.
            ServiceLocator.getService(RecipeAdminService.class).updateRcCatalogState(MesContext.instance().getSessionContext(), catalog, "changed via Client", MesContext.instance().getPersId());
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
    }

    /**
     * The set of ids not to copy is forwarded as given; the result is the version the service
     * returns, or null after a failure.
     */
    public GloRcCatalogDO createNewRcCatalogVersion(GloRcCatalogDO selectedCatalog, Set<Long> qsCodeIdsThatSHouldNotBeCopied) {
        try {
            return ServiceLocator.getService(RecipeAdminService.class).createNewRcCatalogVersion(MesContext.instance().getSessionContext(),
                            selectedCatalog, qsCodeIdsThatSHouldNotBeCopied);
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
        return null;
    }

    /**
     * Not wrapped in try/catch, so the caller must handle failures; the service receives the
     * preset list before the violation type.
     */
    public void assignErrorsToRcCatalog(GloRcCatalogDO aGloRcCatalogDO, GloRcCatalogFailureDO.RCVIOLATION aRcviolation, List<FailureMajorPreset> fmpList) throws Exception {
        ServiceLocator.getService(RecipeAdminService.class).assignRcCatalogFailures(MesContext.instance().getSessionContext(), aGloRcCatalogDO, fmpList,
                        aRcviolation, MesContext.instance().getPersId());
    }

    /**
     * Returns the list the service sends back, not the argument, or null after a failure.
     */
    public List<GloRcCatalogFailureDO> changeRcCatalogFailureSortOrder(List<GloRcCatalogFailureDO> sortedList) {
        try {
            return ServiceLocator.getService(RecipeAdminService.class).changeRcCatalogFailureSortOrder(MesContext.instance().getSessionContext(), sortedList);
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
        return null;
    }
}
