/*
 * Declares the administration service for stored report request objects. saveRequestObject stores
 * a RequestObject with a name, description and BdeRequestObjectDO.TYPE. updateRequestObject and
 * deleteRequestObject change or remove one, and the getters find objects by id, by user, by user
 * and type, or by user and request class. Every write carries a history id.
 */
package com.peldato.mes.admin.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeRequestObjectDO;
import com.peldato.mes.core.report.domain.RequestObject;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

/**
 * Same "/admin" url context as the person and serial-pool services; only the "/report/service"
 * name differs.
 */
@ServiceDescription(urlContext = "/admin", serviceName = "/report/service")
public interface ReportAdministrationService {

    /**
     *
     * removes the given RequestObject
     *
     * @param sc
     * @param ro
     * @param histId
     * @param removeFromRequestClass
     * @throws ItacMesException
     */
    void deleteRequestObject(final ItacMesSessionContext sc, final RequestObject ro,
            final long histId, final boolean removeFromRequestClass) throws ItacMesException;

    /**
     *
     * @param sc
     * @param ro
     * @param name
     * @param description
     * @param type
     * @param histId
     * @throws ItacMesException
     */
    void saveRequestObject(final ItacMesSessionContext sc, final RequestObject ro, final String name,
            final String description, final BdeRequestObjectDO.TYPE type, final long histId)
                    throws ItacMesException;

    /**
     * Unlike saveRequestObject, takes no name, description or type.
     */
    void updateRequestObject(final ItacMesSessionContext sc, final RequestObject ro, final long histId)
            throws ItacMesException;

    /**
     * Single object by its primitive id.
     */
    RequestObject getRequestObjectForId(final ItacMesSessionContext sc, final long requestObjectId)
            throws ItacMesException;

    /**
     * Filters a user's objects by BdeRequestObjectDO.TYPE.
     */
    List<RequestObject> getRequestObjectForTypeAndUser(ItacMesSessionContext sc, BdeRequestObjectDO.TYPE type,
            long userId)
                    throws ItacMesException;

    /**
     * All objects of one user, with no type or class filter.
     */
    List<RequestObject> getRequestObjectForUser(final ItacMesSessionContext sc, final long userId)
            throws ItacMesException;

    /**
     * Narrows the user's objects by a request class given as a String.
     */
    List<RequestObject> getRequestObjectForUserAndClass(final ItacMesSessionContext sc, final long userId,
            String requestClass)
                    throws ItacMesException;
}
