/*
 * Declares Paternoster stock access in the /ml context: listing positions for a material on a
 * named PLC resource, restocking one position and fetching a PaternosterCommunication for a
 * paternoster id.
 */
package com.peldato.mes.ml.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.mig.dataobjects.oem.paternoster.PaternosterCommunication;
import com.peldato.mes.core.domain.mig.dataobjects.oem.paternoster.StockPosition;
import com.peldato.mes.util.exception.ItacMesException;

/**
 * Access to the stock positions of a Paternoster.
 */
@ServiceDescription(urlContext = "/ml", serviceName = "/paternoster/service")
public interface PaternosterService {
    /**
     * Interface fields are implicitly public static final, so these modifiers change nothing.
     */
    public static final String PATERNOSTER_APPTYPE = "Paternoster";

    StockPosition[] getMaterialPositions(ItacMesSessionContext itacMesSessionContext, String resourcePLCName, String materialName) throws ItacMesException;
    void restockMaterial(ItacMesSessionContext itacMesSessionContext, StockPosition position, String resourcePLCName) throws ItacMesException;
    /**
     * Unlike the other two methods, declares no ItacMesException.
     */
    PaternosterCommunication getPaternosterCommunication(ItacMesSessionContext itacMesSessionContext, String resourcePLCName, String paternosterId);
}
