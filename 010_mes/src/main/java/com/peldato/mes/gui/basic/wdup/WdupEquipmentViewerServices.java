/*
 * Client-side gateway from the workplan equipment viewer to the server: each public method logs a
 * debug line, looks up AdminService through ServiceLocator, passes the session context from
 * MesContext along with the caller's ids and returns the server result. Any Throwable, including a
 * failed service lookup, goes to MesExceptionHandler as a server-sourced error, and the method
 * then returns null or, for void methods, simply returns. The two reference-date methods first
 * read the WP_SELECT_EQUIPMENT_REF_DATE plant setting through MesConfigService to decide whether
 * the caller's date is sent. The only state held here is the singleton itself.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.BdeWpPmGrpDO;
import com.peldato.mes.core.domain.entity.BdeWpPmGrpItemDO;
import com.peldato.mes.core.domain.entity.BdeWpPosLinkDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloEquGrpDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.entity.GloPmRefWithGloAdisAndGloArtGrpJoinObject;
import com.peldato.mes.core.workplan.domain.EquipmentSetup;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

import java.util.Date;
import java.util.List;

public class WdupEquipmentViewerServices {

    /**
     * Shared instance, created lazily by the first call to instance() and reused afterwards.
     */
    private static WdupEquipmentViewerServices instance;

    public static WdupEquipmentViewerServices instance() {
        if (instance == null) {
            instance = new WdupEquipmentViewerServices();
        }
        return instance;
    }

    /**
     * The service is looked up anew on every call; a LookupException propagates to the caller's
     * catch block and is reported like any other server failure.
     */
    private AdminService adminService() throws LookupException {
        return ServiceLocator.getService(AdminService.class);
    }

    private MesConfigService mesConfigService() throws LookupException {
        return ServiceLocator.getService(MesConfigService.class);
    }

    /**
     * Returns the equipment references for the object id, or null after a failure has been
     * reported, so callers must handle null. Failures are reported through the overload without
     * the leading null argument that the other methods use.
     */
    public List<GloPmRefDO> getPmForObjectId(long objectId) {
        LogHandler.debug("WdupEquipmentViewerServices.getPmForObjectId() " + objectId);
        try {
            List<GloPmRefDO> dol =
                adminService().getEquipment(MesContext.instance().getSessionContext(), objectId);

            return dol;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return null;
    }

    public GloAdisDO getPart(long objectId) {
        LogHandler.debug("WdupEquipmentViewerServices.getPart() " + objectId);
        try {
            GloAdisDO dol =
                adminService().getArticle(MesContext.instance().getSessionContext(), objectId);

            return dol;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(null, th, ExceptionSource.SERVER);
        }
        return null;
    }

    public GloPmRefWithGloAdisAndGloArtGrpJoinObject getEquipmentForPmId(long aPmId) {
        LogHandler.debug("WdupEquipmentViewerServices.getEquipmentForPmId() " + aPmId);
        try {
            GloPmRefWithGloAdisAndGloArtGrpJoinObject dol;
            dol =
                    adminService().getEquipmentForPmId(MesContext.instance().getSessionContext(),aPmId);

            return dol;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(null, th, ExceptionSource.SERVER);
        }
        return null;
    }

    public GloEquGrpDO getEquipmentGroupForGroupId(long equGrpId) {
        LogHandler.debug("WdupEquipmentViewerServices.getEquipmentGroupForGroupId() " + equGrpId);
        try {
            GloEquGrpDO groupDO =
                                    adminService().findEquipmentGroup(MesContext.instance().getSessionContext(),equGrpId);

            return groupDO;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(null, th, ExceptionSource.SERVER);
        }
        return null;
    }

    /**
     * Returns the required equipment groups for a workplan position, or null after a reported
     * failure. The date sent to the server is chosen by the plant setting: with refDate present
     * and the setting 0, its epoch millis are sent; with setting 1 or a null refDate, -1 is sent.
     * The log text describes the -1 case as using the system timestamp. Example: a refDate of 1000
     * ms and setting 0 sends 1000, while the same date with setting 1 sends -1.
     */
    public List<BdeWpPmGrpDO> getRequiredWorkplanPmGroups(long givenWdupId, long givenWdupPosId, Date refDate) {

        LogHandler.debug("WdupEquipmentViewerServices.getRequiredWorkplanPmGroups() " + givenWdupId +
                         " and wdupPosId: " + givenWdupPosId);
        try {
            // -1 is the value meaning "no reference date" and is kept unless the check below
            // replaces it.
            long refDateMillis = -1;
            // Defaults to 0 so that a missing config item leaves the caller's date in use.
            long refDateSetting = 0;
            PlantConfigItem configItem = mesConfigService().getPlantConfigItem(MesContext.instance().getSessionContext(),
                                                                                  PlantConfigCodeEnum.WP_SELECT_EQUIPMENT_REF_DATE.getCode(),
                                                                                  MesContext.instance().getWerkId());
            // The config item may be absent for the current plant, in which case the default
            // stays.
            if (configItem != null) {
                refDateSetting = configItem.getLongValue(0);
            }
            // Only setting value 1 suppresses the date; any other value, including 0 or 2, lets a
            // non-null refDate through.
            if(refDate != null && refDateSetting != 1){
                refDateMillis = refDate.getTime();
                LogHandler.debug("WdupEquipmentViewerService.getRequiredWorkplanPmGroups::Use Order Created-Date:" + refDate + " of Workorder based on PlantConfig:4570:" +
                                 refDateSetting);
            }else{
                LogHandler.debug("WdupEquipmentViewerService.getRequiredWorkplanPmGroups::Override Order Created-Date:" + refDate + " of Workorder based on PlantConfig:4570:" +
                                 refDateSetting + ". Use System-Timestamp.");
            }
            // The server receives either the caller's millis or -1, never a null date.
            List<BdeWpPmGrpDO> dol =
                                    adminService().getRequiredWorkplanPmGroups(MesContext.instance().getSessionContext(),
                                                                               givenWdupId, givenWdupPosId, refDateMillis);

            return dol;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(null, th, ExceptionSource.SERVER);
        }
        return null;
    }

    public List<BdeWpPosLinkDO> getLinkedWorkStepsFromServer(long givenWdupId, long givenWdupPosId) {
        LogHandler.debug("WdupEquipmentViewerServices.getLinkedWorkStepsFromServer()");
        try {
            List<BdeWpPosLinkDO> linkPosList
            = adminService().readWpPosLink(MesContext.instance().getSessionContext(),
                                                                               givenWdupId, givenWdupPosId);
            return linkPosList;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(null, th, ExceptionSource.SERVER);
        }
        return null;
    }

    /**
     * Applies the same date rule as getRequiredWorkplanPmGroups, setting 1 or a null refDate
     * sending -1, but without logging which case was taken. Returns null after a reported failure.
     */
    public List<BdeWpPmGrpItemDO> getWorkplanPmGroupItems(long aPmGrpId, Date refDate) {

        LogHandler.debug("WdupEquipmentViewerServices.getWorkplanPmGroupItems()");
        try {
            long refDateMillis = -1;
            long refDateSetting = 0;
            PlantConfigItem configItem = mesConfigService().getPlantConfigItem(MesContext.instance().getSessionContext(),
                                                                                  PlantConfigCodeEnum.WP_SELECT_EQUIPMENT_REF_DATE.getCode(),
                                                                                  MesContext.instance().getWerkId());
            if (configItem != null) {
                refDateSetting = configItem.getLongValue(0);
            }
            if(refDate != null && refDateSetting != 1){
                refDateMillis = refDate.getTime();
            }
            List<BdeWpPmGrpItemDO> dol =
                adminService().getWorkplanPmGroupItems(MesContext.instance().getSessionContext(),
                                                       aPmGrpId, refDateMillis);

            return dol;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(null, th, ExceptionSource.SERVER);
        }
        return null;
    }

    /**
     * Besides the caller's ids, the current person id from MesContext is passed, so the deletion
     * is attributed to the logged-in user. Both the equipment ids and the equipment group id are
     * forwarded as given; choosing between equipment and group is left to the server.
     */
    public void removePmItems(long aObjectId, long aPmId, long aPmGrpId, long aWdupId, long equGrpId) {

        LogHandler.debug("WdupEquipmentViewerServices.removePmItems()");
        try {
            adminService().deleteRequiredEquipmentOrEquipmentGroup(MesContext.instance().getSessionContext(),
                                                             aObjectId, aPmId,
                                                             aPmGrpId, aWdupId, MesContext.instance().getPersId(),equGrpId);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(null, th, ExceptionSource.SERVER);
        }
    }

    public void removePmGroup(long aPmGrpId, long aWdupId) {

        LogHandler.debug("WdupEquipmentViewerServices.removePmGroup()");
        try {
            // The current person id is passed along with the group and workplan ids.
            adminService().deleteWorkplanPmGroup(MesContext.instance().getSessionContext(), aPmGrpId, aWdupId, MesContext.instance().getPersId());
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(null, th, ExceptionSource.SERVER);
        }
    }

    public void renamePmGroup(long aPmGrpId, long aWdupId, long aWdupPosId, String aPmGroupName) {
        LogHandler.debug("WdupEquipmentViewerServices.renamePmGroup()");
        try {
            // The server call takes the workplan id and position id before the group id, in a
            // different order from this method's parameters; keep that order if either signature
            // changes.
            adminService().renameWorkplanPmGroup(MesContext.instance().getSessionContext(),
                                                 aWdupId, aWdupPosId, aPmGrpId, aPmGroupName);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(null, th, ExceptionSource.SERVER);
        }
    }

    /**
     * Returns the server's setup history for the workplan position, or null after a reported
     * failure.
     */
    public List<EquipmentSetup> getHistory(long wdupId, long wdupPosId) {
        LogHandler.debug("WdupEquipmentViewerServices.getHistory()");
        try {
            List<EquipmentSetup> dol =
                adminService().getRequieredEquipmentHistory(MesContext.instance().getSessionContext(),
                                        wdupId, wdupPosId);

            return dol;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(null, th, ExceptionSource.SERVER);
        }
        return null;
    }

    public void changePmFactor(long pmGrpId, long pmId, double factor) {
        LogHandler.debug("WdupEquipmentViewerServices.changePmFactor()");
        try {
            // The factor is passed through unchanged; no range check is made here.
            adminService().changeWorkplanPmFactor(MesContext.instance().getSessionContext(), pmGrpId, pmId, factor);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(null, th, ExceptionSource.SERVER);
        }
    }

    /**
     * Package-private, so it can be called only from this package. It forwards the setup position
     * text with both the equipment ids and the equipment group id.
     */
    void changeSetupPosition(long pmGrpId, long pmId, long objectId, long equGrpId, String setupPos) {
        LogHandler.debug("WdupEquipmentViewerServices.changeSetupPosition()");
        try {
            adminService().changeWorkplanSetupPosition(MesContext.instance().getSessionContext(),
                                                       pmGrpId, pmId, objectId,equGrpId, setupPos);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(null, th, ExceptionSource.SERVER);
        }
    }
}
