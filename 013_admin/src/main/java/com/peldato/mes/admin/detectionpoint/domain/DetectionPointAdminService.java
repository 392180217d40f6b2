/*
 * Declares the remote admin contract for detection-point master data: message classes, causes and
 * effects, message and measure detection points, and their history and recipe data. Every call
 * takes the session context first and may throw ItacMesException. Lookups are driven by the search
 * objects of this package. Create-or-update and delete calls also take an explicit plantId, while
 * history lookups take only the record id. The measure recipe rows carry the rcCatalogId and rcId
 * pair that getRcData takes, so a caller can go from a measure point to its recipe entries and
 * then to one rc data record.
 */
package com.peldato.mes.admin.detectionpoint.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeDetectionPointDO;
import com.peldato.mes.core.domain.entity.BdeMessageCauseDO;
import com.peldato.mes.core.domain.entity.BdeMessageCauseHistDO;
import com.peldato.mes.core.domain.entity.BdeMessageClassDO;
import com.peldato.mes.core.domain.entity.BdeMessageClassHistDO;
import com.peldato.mes.core.domain.entity.BdeMessageEffectDO;
import com.peldato.mes.core.domain.entity.BdeMessageEffectHistDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.collection.PagingList;

import java.util.List;

/**
 * The annotation supplies the "/admin" URL context and the service name under which this interface
 * is published.
 */
@ServiceDescription(urlContext = "/admin", serviceName = "/detectionpoint/service")
public interface DetectionPointAdminService {

    List<BdeMessageClassDO> getBdeMessageClasses(ItacMesSessionContext sessionContext, MessageClassSearchObject searchObject) throws ItacMesException;

    /**
     * One method covers both insert and update, and returns a BdeMessageClassDO to the caller;
     * cause, effect and detection point follow the same pattern.
     */
    BdeMessageClassDO createOrUpdateBdeMessageClass(ItacMesSessionContext sessionContext, BdeMessageClassDO messageClass, long plantId) throws ItacMesException;

    void deleteBdeMessageClass(ItacMesSessionContext sessionContext, Long messageClassId, long plantId) throws ItacMesException;

    /**
     * Takes only the class id, with no plantId, unlike the delete and save calls above.
     */
    List<BdeMessageClassHistDO> getBdeMessageClassHists(ItacMesSessionContext sessionContext, Long messageClassId) throws ItacMesException;

    List<BdeMessageCauseDO> getBdeMessageCauses(ItacMesSessionContext sessionContext, MessageCauseSearchObject searchObject) throws ItacMesException;

    BdeMessageCauseDO createOrUpdateBdeMessageCause(ItacMesSessionContext sessionContext, BdeMessageCauseDO messageCause, long plantId) throws ItacMesException;

    void deleteBdeMessageCause(ItacMesSessionContext sessionContext, Long messageCauseId, long plantId) throws ItacMesException;

    List<BdeMessageCauseHistDO> getBdeMessageCauseHists(ItacMesSessionContext sessionContext, Long messageCauseId) throws ItacMesException;

    List<BdeMessageEffectDO> getBdeMessageEffects(ItacMesSessionContext sessionContext, MessageEffectSearchObject searchObject) throws ItacMesException;

    BdeMessageEffectDO createOrUpdateBdeMessageEffect(ItacMesSessionContext sessionContext, BdeMessageEffectDO messageEffect, long plantId) throws ItacMesException;

    void deleteBdeMessageEffect(ItacMesSessionContext sessionContext, Long messageEffectId, long plantId) throws ItacMesException;

    List<BdeMessageEffectHistDO> getBdeMessageEffectHists(ItacMesSessionContext sessionContext, Long messageEffectId) throws ItacMesException;

    /**
     * The detection-point queries return a PagingList rather than a plain List; their search
     * objects carry startPosition and maxRows for that purpose.
     */
    PagingList<BdeDetectionPointDO> getBdeMessageDetectionPoints(ItacMesSessionContext sessionContext, MessageDetectionPointSearchObject searchObject) throws ItacMesException;

    BdeDetectionPointDO createOrUpdateBdeDetectionPoint(ItacMesSessionContext sessionContext, final BdeDetectionPointDO detectionPoint, long plantId) throws ItacMesException;

    void deleteBdeDetectionPoint(ItacMesSessionContext sessionContext, Long detectionPointId, long plantId) throws ItacMesException;

    /**
     * Sets one active flag on a whole list of ids that share a single BdeDetectionPointDO.TYPE, so
     * message and measure points need separate calls.
     */
    void activateDeactivateBdeDetectionPoints(final ItacMesSessionContext sessionContext, final BdeDetectionPointDO.TYPE type, final List<Long> detectionPointIds, final boolean active,
            final long plantId) throws ItacMesException;

    /**
     * Returns a single BdeDetectionPointDO for the given id, not a list as the other history calls
     * do.
     */
    BdeDetectionPointDO getBdeDetectionPointHists(ItacMesSessionContext sessionContext, final Long detectionPointId) throws ItacMesException;

    PagingList<BdeDetectionPointDO> getBdeMeasureDetectionPoints(ItacMesSessionContext sessionContext, MeasureDetectionPointSearchObject searchObject) throws ItacMesException;

    List<MeasureDetectionPointRecipe> getMeasureDetectionPointRecipe(final ItacMesSessionContext sessionContext, Long measureDetectionPointId) throws ItacMesException;

    /**
     * Takes the same rcCatalogId and rcId pair that a MeasureDetectionPointRecipe holds, so one
     * recipe row supplies both arguments.
     */
    GloRcDataDO getRcData(final ItacMesSessionContext sessionContext, Long rcCatalogId, Long rcId) throws ItacMesException;

}
