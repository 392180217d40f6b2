/*
 * Looks up employee master records for an employee selection table, choosing one of two
 * PersonService queries based on the search object's home-site flag. A home-site search is
 * restricted to the current plant, and the other search also covers employees of other plants. Any
 * failure is reported and null is returned.
 */
package com.peldato.mes.admin.pflege.controller;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.admin.pflege.presentation.view.PersonSearchObject;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class PflegeController {
    /**
     * Liefert eine Liste mit den gesuchten Mitarbeiterdaten, je nach Suchobjekt auch aus anderen Werken,
     * über GUI-Tabelle für die Mitarbeiterauswahl
     * @param aPersonSearchObject
     * @return List von BdePersStammDO, bei Fehler null
     */
    public static List<BdePersStammDO> getPersStammData(PersonSearchObject aPersonSearchObject) {
        LogHandler.debug("PflegeGesamt.getPersStammData()");
        List<BdePersStammDO> persStammList;
        try {
            //nur Mitarbeiter des eigenen Werks, sonst auch Mitarbeiter anderer Werke
            if (aPersonSearchObject.isOnlyHomeSite()) {
                persStammList = (ServiceLocator.getService(PersonService.class)).getBdePersStamm(MesContext.instance().getSessionContext(),
                        MesContext.instance().getWerkId(),
                        aPersonSearchObject.getName(), aPersonSearchObject.getFirstName(), aPersonSearchObject.getPersNo(),  
                        aPersonSearchObject.getBenutzerKennung(), aPersonSearchObject.getKstId(), aPersonSearchObject.getTeamId());
            } else {
                persStammList = (ServiceLocator.getService(PersonService.class)).getUserWithUserWerk(MesContext.instance().getSessionContext(),
                        aPersonSearchObject.getName(), aPersonSearchObject.getFirstName(), aPersonSearchObject.getBenutzerKennung(), MesContext.instance().getWerkId());
            }
        }
        catch (Throwable th) {
           // Any throwable is reported as a server error and null is returned, so callers must
           // tell null (failure) apart from an empty list (no match).
           MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
           return null;
        }
        return persStammList;
    }
}
