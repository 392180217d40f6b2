/*
 * Base class for the storage admin controllers: it supplies a lazily cached session context and
 * material service, the current plant, and one way to report server errors.
 */
package com.peldato.mes.admin.storage.presentation.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.ml.domain.MaterialServicesService;

/**
 * ML-Einstellungen - abstrakte Basisklasse für die Controller-Klassen
 */

public abstract class StorageController {

    /*
     * Session-Context ---------------------------------------------
     */
    private ItacMesSessionContext sessionContext = null;


    /**
     * The context is fetched from MesContext on the first call and cached, so later changes there
     * are not seen by this controller.
     */
    protected ItacMesSessionContext getSessionContext() {
        if (sessionContext == null) {
            sessionContext = MesContext.instance().getSessionContext();
        }

        return sessionContext;
    }


    /**
     * The plant is not cached; each call asks MesContext again.
     */
    protected BdeWerkDO getPlant() {
        // TODO: direkt aufrufen?
        return MesContext.instance().getWerk();
    }


    /*
     * Service ---------------------------------------------
     */
    private MaterialServicesService materialService = null;


    /**
     * The service is looked up once per controller; if the lookup throws, the field stays null and
     * the next call tries again.
     */
    protected MaterialServicesService getMaterialService() throws LookupException {

        if (materialService == null) {
            materialService = ServiceLocator.getService(MaterialServicesService.class);
        }

        return materialService;
    }


    /*
     * Common ---------------------------------------------
     */
    protected void processServerException(Throwable th) {
        // Every throwable passed in is reported with SERVER as its source, wherever it was raised.
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }

}
