/*
 * Declares the admin contract for WPA parameters, activity types, workplan activities and activity
 * catalogs. Every call receives an ItacMesSessionContext. Activities are addressed through a
 * wdupId and, where given, a position id. Searches use dedicated search objects. Most changes take
 * a plantId, and many also take an altering description or reason. History reads return
 * ActivityHistory and ActivityCatalogHistory.
 */
package com.peldato.mes.admin.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.admin.activity.domain.ActivityCatalogHistory;
import com.peldato.mes.admin.activity.domain.ActivityHistory;
import com.peldato.mes.admin.activity.domain.WpaActivityCatalogSearchObject;
import com.peldato.mes.admin.activity.domain.WpaParamSearchObject;
import com.peldato.mes.admin.activity.domain.WpaTypeSearchObject;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityCtlgDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityTypeDO;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;
import java.util.Set;

/**
 * Shares the "/admin" URL context with WorkorderService under the service name "/wpa/service".
 */
@ServiceDescription(urlContext = "/admin", serviceName = "/wpa/service")
public interface WpaService {


    /**
     * Filtered by a WpaParamSearchObject and returned as BdeMesParamDO rows.
     */
    List<BdeMesParamDO> getWpaParam(ItacMesSessionContext sessionContext, WpaParamSearchObject searchObject) throws ItacMesException;

    /**
     * Applies one BdeMesParamDO.STATE to a Set of activity ids, so duplicate ids collapse to one.
     * updateWpActivityState has the same shape without the change reason.
     */
    void changeWpaActivityState(ItacMesSessionContext sessionContext, Set<Long> activitiesToActivateDeactivate,
            BdeMesParamDO.STATE state, long plantId, String changeReason) throws ItacMesException;

    BdeWpActivityTypeDO createWpActivityType(ItacMesSessionContext sessionContext, BdeWpActivityTypeDO wpActivityTypeDO)
            throws ItacMesException;

    List<BdeWpActivityTypeDO> getWpActivityType(ItacMesSessionContext sessionContext, WpaTypeSearchObject searchObject)
            throws ItacMesException;

    BdeWpActivityTypeDO updateWpActivityTypeState(ItacMesSessionContext sessionContext, BdeWpActivityTypeDO wpActivityTypeDO, long plantId,
            String alteringDescription) throws ItacMesException;

    BdeWpActivityTypeDO updateWpActivityTypeDescription(ItacMesSessionContext sessionContext, BdeWpActivityTypeDO wpActivityTypeDO,
            long plantId, String alteringDescription) throws ItacMesException;

    void deleteWpActivityType(ItacMesSessionContext sessionContext, BdeWpActivityTypeDO wpActivityTypeDO) throws ItacMesException;

    /**
     * posId is a boxed Long, so null is allowed here; the two-argument overload below leaves it
     * out entirely.
     */
    List<BdeWpActivityDO> getActivities(ItacMesSessionContext sessionContext, long wdupId, Long posId) throws ItacMesException;

    List<BdeWpActivityDO> getActivities(ItacMesSessionContext sessionContext, long wdupId) throws ItacMesException;

    void updateWpActivity(ItacMesSessionContext sessionContext, BdeWpActivityDO wpActivityDO, long plantId, String desc)
            throws ItacMesException;

    void updateWpActivityState(ItacMesSessionContext sessionContext, final Set<Long> activitiesToActivateDeactivate,
            BdeMesParamDO.STATE state, long plantId) throws ItacMesException;

    /**
     * Takes the activities in the order to apply and declares no checked exception.
     */
    void updateActivitySortOrder(ItacMesSessionContext sessionContext, List<BdeWpActivityDO> activitiesToSort, long plantId);

    ActivityHistory getActivityHistory(ItacMesSessionContext sessionContext, long activityId);

    /**
     * This overload takes an actId and the next one omits it. Both need the workplan, position,
     * sort order and plant.
     */
    BdeWpActivityDO createWpActivity(ItacMesSessionContext sessionContext, long wdupId, long wdupPosId, long actId,
            int sortOrder, long plantId) throws ItacMesException;

    BdeWpActivityDO createWpActivity(ItacMesSessionContext sessionContext, long wdupId, long wdupPosId, int sortOrder,
            long plantId) throws ItacMesException;

    ActivityCatalogHistory getWpActivityCatalogHistory(ItacMesSessionContext sessionContext, long activityCatalogId);

    List<BdeWdupRefDO> getCatalogAssignments(ItacMesSessionContext sessionContext, long catalogId);

    List<BdeWpActivityCtlgDO> getWpActivityCatalogs(ItacMesSessionContext sessionContext,
            WpaActivityCatalogSearchObject searchObject);

    void createWpActivityCatalog(ItacMesSessionContext sessionContext, BdeWpActivityCtlgDO activitycat_do)
            throws ItacMesException;

    void updateWpActivityCatalog(ItacMesSessionContext sessionContext, BdeWpActivityCtlgDO activitycat_do, long plantId,
            String alteringDescription) throws ItacMesException;

    void deleteActivityCatalog(ItacMesSessionContext context, long id) throws ItacMesException;

    /**
     * posId is again a boxed Long, as in getActivities, while wdupId and plantId are required.
     */
    void realeaseWpActivities(ItacMesSessionContext sessionContext,long wdupId, Long posId, long plantId);

    /**
     * The caller supplies allowedToDelete as a required boolean together with the activity id.
     */
    void deleteActivity(ItacMesSessionContext sessionContext, long activityId, boolean allowedToDelete) throws ItacMesException;

}
