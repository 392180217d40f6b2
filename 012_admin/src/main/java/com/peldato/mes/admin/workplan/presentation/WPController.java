/*
 * Drives the work-plan administration screen: a lazily created singleton holds one WPDataModel and
 * writes lookup mappings, part references, positions, graph models and linkage lists into it. Many
 * public actions start their own thread, call AdminService, BasicService or WpaService through the
 * underscore-prefixed helpers, store the result in the model and set the suite progress bar idle
 * again. Editing follows lock, change and release. _lockWorkPlan marks the reference with the
 * user's id, the copy, cut, paste, add and remove methods rearrange positions in memory and put
 * them back through setWPPositions, and updateWPPositions or createWorkPlan writes them to the
 * server before _releaseWorkPlan clears the mark. The current app mode, the requestLog of
 * replayable searches and lastSearchButtonAction are shared between these flows.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.apptoolkit.control.AppMessage;
import com.peldato.gui.apptoolkit.control.PreparedRequestHandler;
import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.exceptions.AppError;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.AttributeAdminService;
import com.peldato.mes.admin.domain.WpaService;
import com.peldato.mes.admin.domain.mig.AdmArtikelStamm;
import com.peldato.mes.admin.domain.mig.AdmBdeKonfigData;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohnartInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohngruppeInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmTxtCodeStruct;
import com.peldato.mes.admin.domain.mig.LockInfo;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.mes.admin.optimization.domain.OptimizationGroupSearchObject;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.admin.workplan.activity.presentation.WpActivityCheckDialog;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.config.domain.BdeConfigCodeEnum;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.core.domain.entity.BdeOptimizationGroupDO;
import com.peldato.mes.core.domain.entity.BdeWdupCatalogDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDOBranchKey;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityBaseDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Skill;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupCatalog;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ErpAuftragsarten;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.charge.ApsOverlapType;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.wdup.OptimizationGroupType;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.util.constants.core.Constants;
import com.peldato.resource.ResourcePool;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.tool.ValueParser;
import com.nwoods.jgo.JGoDocument;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;

public class WPController{
    /**
     * The mode strings are stored in WPDataModel through setAppMode and compared with equals.
     * showWPPositions and showWPGraph read the current mode to decide whether the plan is already
     * locked, because the other view is being edited, and whether positions must be fetched again
     * or can be reused from the model.
     */
    public static final String MODE_SHOW_WP_PART_REFS = "MODE_SHOW_WP_PART_REFS";
    public static final String MODE_SHOW_WP_POSITIONS = "MODE_SHOW_WP_POSITIONS";
    public static final String MODE_EDIT_WP_POSITIONS = "MODE_EDIT_WP_POSITIONS";
    public static final String MODE_LINK_WORK_PLAN = "MODE_LINK_WORK_PLAN";
    public static final String MODE_SHOW_WP_GRAPH = "MODE_SHOW_WP_GRAPH";
    public static final String MODE_EDIT_WP_GRAPH = "MODE_EDIT_WP_GRAPH";
    public static final String MODE_SHOW_WP_ACTIVITIES = "MODE_SHOW_WP_ACTIVITIES";
    public static final String MODE_EDIT_WP_ACTIVITIES = "MODE_EDIT_WP_ACTIVITIES";

    /**
     * All TXT_ and MSG_ fields below are resolved from this pool once, when the singleton is
     * constructed, and are then reused as plain strings.
     */
    protected final ResourcePool resPool = ResourcePool.getInstance();

    protected String TXT_LOAD_MAPPINGS_ERROR = resPool.getString(57731);
    protected String TXT_LOAD_WP_DATA_ERROR  = resPool.getString(56729);
    protected String TXT_UPDATE_WP_DATA_ERROR = resPool.getString(57275);
    protected String TXT_NEW_WP_CREATED_MESSAGE  = resPool.getString(57157);
    protected String TXT_CREATE_NEW_WP_ERROR  = resPool.getString(56313);

    /**
     * _lockWorkPlan joins these two texts directly, with no separator, and then appends the lock
     * holder's identifier and name.
     */
    protected String  TXT_LOCK_WP_ERROR  = resPool.getString(56367);
    protected String  TXT_WP_LOCKED_BY_ERROR  = resPool.getString(56328);
    protected String  TXT_RELEASE_WP_ERROR  = resPool.getString(56340);
    /**
     * _releaseWorkPlan uses this one text as both the message and the title of its Yes/No
     * confirmation.
     */
    protected String TXT_MSG_BEARBEITUNGSSPERRE_LOESEN  = resPool.getString(56999);
    protected String TXT_TITEL_INFO  = resPool.getString(57162);

    /**
     * updateWpRef shows the first text when the service returns 1 and the second when it returns
     * -1. Any other return value shows neither.
     */
    protected String TXT_MSG_GUELTIGKEIT_CHANGED  = resPool.getString(57490);
    protected String TXT_MSG_GUELTIGKEIT_NOT_CHANGED  = resPool.getString(57788);
    protected String TXT_MSG_END_BEFORE_START  = resPool.getString(70609);
    /**
     * updateWpRef asks this question, under the TXT_GUELTIGKEIT title, before the reference
     * update. Answering Yes passes true as the flag argument of updateWDUPref.
     */
    protected String TXT_CHANGE_ALTERNATIVE_VALIDITY  = resPool.getString(75276);
    
    protected String TXT_GUELTIGKEIT  = resPool.getString(71852);
    /**
     * checkForPosDataChanged shows these as the title and the message of its OK/Cancel prompt.
     */
    protected String TITLE_MUST_SAVE  = resPool.getString(71410);
    protected String MSG_MUST_SAVE  = resPool.getString(71411);

    /**
     * Maps a fixed key to the last successful request of a search, so linkProduktToWorkPlan can
     * run it again and refresh the lists after a link. The keys are "WPDataModel.WP_PART_REFS",
     * "WPLinkageModel.PRODUCTS" and "WPLinkageModel.WP_PART_REFS". A handler is stored only after
     * its request returned without error, and a newer search under the same key replaces the older
     * one.
     */
    protected Hashtable<String,PreparedRequestHandler> requestLog = new Hashtable<String,PreparedRequestHandler>(20);
    /**
     * Holds the worker thread of the latest getWPPartRefs call. The synchronous createWorkPlan
     * hands it to GuiUtilities.invokeLater as a Runnable to repeat that search. It stays null
     * until the first part-ref search.
     */
    private Runnable lastSearchButtonAction;
    
    /**
     * Plant id whose mappings were last loaded by initMappings. The value -1 means nothing is
     * loaded, so the next call loads in any case.
     */
    protected long actualWerkId = -1;

    /**
     * The model receives this controller in its constructor. The field is initialized before the
     * constructor body runs, which is why the constructor can set the mode on it.
     */
    private WPDataModel wpDataModel = new WPDataModel(this);

    /**
     * Package-visible and set only by instance(). No other code shown here assigns it.
     */
    static WPController singleton;
    /**
     * Private, so instances come only from instance(). A new controller starts in the
     * part-reference list mode.
     */
    private WPController() {
        wpDataModel.setAppMode(MODE_SHOW_WP_PART_REFS);
    }

    public WPDataModel getWPDataModel() {
        return wpDataModel;
    }

    /**
     * Messages are only logged through AppMessage.log(). This class passes 2 as the first
     * constructor argument for failures and 0 for status texts.
     */
    public void sendAppMessage(AppMessage appMessage) {
        appMessage.log();
    }

    /**
     * Loads all lookup tables for the current plant on a new thread and returns at once. When
     * always is false and the plant has not changed since the last successful start, nothing is
     * reloaded. For example, with actualWerkId 12 and MesContext still on plant 12, it only sets
     * the progress bar idle. With always true, or after a plant switch to 13, a full reload
     * starts.
     */
    public void initMappings(final boolean always) {
        if(!always && actualWerkId == MesContext.instance().getWerkId()){
            MesSuite.instance().getProgressBar().setIdle();
            return;
        }

        // The plant id is recorded before the load and cleared again if the load fails, so a
        // later call for the same plant loads the mappings again.
        actualWerkId = MesContext.instance().getWerkId();

        Runnable MAPPING_INIT_JOB = new Runnable() {
            public void run() {
                CodeValueMap[] beaStatusMappings = null;
                CodeValueMap[] bdeKapTypMappings = null;

                CodeValueMap[] lageMappings = null;
                CodeValueMap[] sctTransferMappings = null;
                CodeValueMap[] lohnartMappings = null;
                CodeValueMap[] kostenstelleMappings = null;
                CodeValueMap[] lohngruppeMappings = null;
                CodeValueMap[] erpGruppeMappings = null;

                CodeValueMap[] updateStateMappings = null;
                CodeValueMap[] infoTextMappings = null;
                CodeValueMap[] skillLevelMappings = null;
                CodeValueMap[] apsOverlapTypeMappings = null;
                CodeValueMap[] optimizationGroupCodeMappings = null;
                CodeValueMap[] optimizationGroupTypeMappings = null;

                // Every mapping is built before any of them is stored. An AppError from any
                // builder therefore leaves all mappings in the model as they were and only resets
                // actualWerkId.
                try {
                    beaStatusMappings = _createMappingsFromBDEKonfigData(BdeConfigCodeEnum.COD_4000_0.getCode());
                    bdeKapTypMappings = _createMappingsFromBDEKonfigData(BdeConfigCodeEnum.COD_20_0.getCode());

                    lageMappings = _createLageMappings();
                    sctTransferMappings = _createSctTransferMappings();
                    lohnartMappings = _createLohnartMappings();
                    kostenstelleMappings = _createKostenstelleMappings();
                    lohngruppeMappings = _createLohngruppeMappings();
                    erpGruppeMappings = _createERPGrpMappings(false);

                    updateStateMappings = WPController._createUpdateStateMappings();
                    infoTextMappings = _createInfoTextMappings();
                    skillLevelMappings = _createSkillLevelMappings();
                    apsOverlapTypeMappings = createApsOverlapTypeMappings();
                    optimizationGroupCodeMappings = createOptimizationGroupCodeMappings();
                    optimizationGroupTypeMappings = createOptimizationGroupTypeMappings();
                } catch(AppError ae) {
                    actualWerkId = -1;
                    WPController.this.sendAppMessage(new AppMessage(2,WPController.this,ae));
                    MesSuite.instance().getProgressBar().setIdle();
                    return;
                }

                // After a successful load the mappings are pushed into the model, and its list of
                // removed positions is reset to null. optimizationGroupTypeMappings is built above
                // but is not among the values set here.
                WPDataModel WPDM = wpDataModel;
                WPDM.setBEAStatusMappings(beaStatusMappings);
                WPDM.setBDEKapTypMappings(bdeKapTypMappings);

                WPDM.setKostenstelleMappings(kostenstelleMappings);
                WPDM.setLageMappings(lageMappings);
                WPDM.setSctTransferMappings(sctTransferMappings);
                WPDM.setLohnartMappings(lohnartMappings);
                WPDM.setLohngruppeMappings(lohngruppeMappings);
                WPDM.setERPGruppeMappings(erpGruppeMappings);

                WPDM.setUpdateStateMappings(updateStateMappings);
                WPDM.setInfoTextMappings(infoTextMappings);
                WPDM.setSkillLevelMappings(skillLevelMappings);
                WPDM.setRemovedWPPos(null);
                WPDM.setApsOverlapType(apsOverlapTypeMappings);
                WPDM.setOptimizationGroupCodeMappings(optimizationGroupCodeMappings);

                MesSuite.instance().getProgressBar().setIdle();
            }
        };

        // The mapping job runs on a plain thread at normal priority. Callers must not expect the
        // model to hold the mappings when initMappings returns.
        Thread MAPPING_INIT_WORKER = new Thread(MAPPING_INIT_JOB);
        MAPPING_INIT_WORKER.setPriority(Thread.NORM_PRIORITY);
        MAPPING_INIT_WORKER.start();
    }

    /**
     * Reads the configuration codes for one configuration key from AdminService and makes one
     * mapping per row. The lookup uses -1 as its third argument. A failed call is passed to
     * MesExceptionHandler, and if that returns, the array stays null and an empty mapping array
     * results.
     */
    protected CodeValueMap[] _createMappingsFromBDEKonfigData(long bdeKonfCode) throws AppError {
        AdmBdeKonfigData[] bdeKonfigInfo=null;
        try {
            bdeKonfigInfo = ServiceLocator.getService(AdminService.class)
                .admGetBdeKonfigCodeWithLfdNr(MesContext.instance().getSessionContext(), bdeKonfCode,-1);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        if(bdeKonfigInfo != null) {
            CodeValueMap[] MAPPINGS = new CodeValueMap[bdeKonfigInfo.length];

            for(int mp=0; mp<bdeKonfigInfo.length; mp++) {
                // CODE_WERT is boxed and turned into text, so the keys are strings. A row with
                // value 4 gets the key "4", not a number, and lookups must use the same form.
                MAPPINGS[mp] = new CodeValueMap(((Object)bdeKonfigInfo[mp].CODE_WERT).toString(),bdeKonfigInfo[mp].CODE_BEZ);
            }
            return MAPPINGS;
        }
        else {
            return new CodeValueMap[0];
        }
    }

    /**
     * Reads the codes of type "Z" and keeps only five-digit codes that start with "1000". Each
     * kept code gets the key of its last digit and the code's toString as its value. Any failure
     * is handed to MesExceptionHandler and gives an empty array if that returns.
     */
    protected CodeValueMap[] _createLageMappings() throws AppError {
        try {
            LogHandler.fatal("_createLageMappings(new Date()) " + new Date(), new Object[]{});

            List<Code> lageCode = ServiceLocator.getService(BasicService.class).fetchCodeForTyp(
                    MesContext.instance().getSessionContext(), "Z");
            ArrayList<CodeValueMap> mappi = new ArrayList<CodeValueMap>();
            if (lageCode != null) {
                Iterator<Code> itero = lageCode.iterator();
                while (itero.hasNext()) {
                    Code ele = itero.next();
                    String codeCode = String.valueOf(ele.getCode());
                    // Worked example: code 10003 gives the key Integer 3. Codes 1003 (four digits)
                    // and 20001 (wrong prefix) are skipped. The substring(4) takes exactly the
                    // fifth character because the length is checked to be 5.
                    if (codeCode.length() == 5 && codeCode.startsWith("1000")) {
                        Integer LAGE_KEY = Integer.valueOf(codeCode.substring(4));
                        mappi.add(new CodeValueMap(LAGE_KEY, ele.toString()));
                    }
                }
            }
            return mappi.toArray(new CodeValueMap[mappi.size()]);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return new CodeValueMap[0];
    }


    /**
     * Builds one mapping per SCTTRANSFER enum constant that has a flag, keyed by the flag with the
     * constant's toString as text. Constants whose flag is null are left out.
     */
    protected CodeValueMap[] _createSctTransferMappings() throws AppError {
        try {
            LogHandler.fatal("_createSctTransferMappings(new Date()) " + new Date(), new Object[]{});
            ArrayList<CodeValueMap> mappings = new ArrayList<CodeValueMap>();
            BdeWdupCatalogDO.SCTTRANSFER[] sctValues = BdeWdupCatalogDO.SCTTRANSFER.values();
            for (BdeWdupCatalogDO.SCTTRANSFER sct : sctValues) {
                if (null != sct.getFlag()){
                    mappings.add(new CodeValueMap(sct.getFlag(),sct.toString()));
                }
            }
            // A blank key/value pair is always appended last, after the enum entries, so the
            // resulting list also offers an empty value.
            mappings.add(new CodeValueMap("",""));
            return mappings.toArray(new CodeValueMap[mappings.size()]);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return new CodeValueMap[0];
    }

    /**
     * Reads the wage types of the current plant. The two empty strings are passed as the remaining
     * filter arguments. Only types whose laKaTyp is F or M are kept.
     */
    protected CodeValueMap[] _createLohnartMappings() throws AppError {
        AdmLohnartInfoStruct[] lohnartInfos=null;
        try {
            lohnartInfos = ServiceLocator.getService(AdminService.class)
                .admGetLohnartInfo(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(),"","");
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        if(lohnartInfos!=null) {
                      ArrayList<CodeValueMap> filteredMappings = new ArrayList<CodeValueMap>();
            for(AdmLohnartInfoStruct currentLohnartInfo : lohnartInfos) {
                // The comparison ignores case, so laKaTyp 'f' or 'M' is kept and 'X' is dropped.
                // The key is the boxed laId and the value is the whole info struct, which the
                // table renderer receives.
                if (    "F".equalsIgnoreCase(String.valueOf(currentLohnartInfo.laKaTyp))
                    ||  "M".equalsIgnoreCase(String.valueOf(currentLohnartInfo.laKaTyp))
                    ) {
                                filteredMappings.add(new CodeValueMap(Long.valueOf(currentLohnartInfo.laId),currentLohnartInfo));
                            }
            }

            // Copies the filtered list into an array of exactly the kept size. With no match the
            // result is an empty array, not null.
            CodeValueMap[] MAPPINGS = new CodeValueMap[filteredMappings.size()];
            for(int mp=0; mp<MAPPINGS.length; mp++) {
                MAPPINGS[mp] = filteredMappings.get(mp);
            }
            return MAPPINGS;
        }
        else {
            return new CodeValueMap[0];
        }
    }

    /**
     * One mapping per cost center of the current plant, keyed by KST_ID with the whole struct as
     * value. An empty array results when the call failed and the error handler returned.
     */
    protected CodeValueMap[] _createKostenstelleMappings() throws AppError {
        AdmKostenstelleInfoStruct[] kostenstelleInfos=null;
        try {
            kostenstelleInfos = ServiceLocator.getService(AdminService.class)
                .admGetKostenstelleInfo(MesContext.instance().getSessionContext(),MesContext.instance().getWerkId());
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        if(kostenstelleInfos!=null) {
            CodeValueMap[] MAPPINGS = new CodeValueMap[kostenstelleInfos.length];
            for(int mp=0; mp<kostenstelleInfos.length; mp++) {
                MAPPINGS[mp] = new CodeValueMap(kostenstelleInfos[mp].KST_ID,kostenstelleInfos[mp]);
            }
            return MAPPINGS;
        }
        else {
            return new CodeValueMap[0];

        }
    }

    /**
     * Same pattern for wage groups, keyed by lohnId with the struct as value.
     */
    protected CodeValueMap[] _createLohngruppeMappings() throws AppError {
        AdmLohngruppeInfoStruct[] lohngruppeInfos=null;
        try {
            lohngruppeInfos = ServiceLocator.getService(AdminService.class)
                .admGetLohngruppeInfo(MesContext.instance().getSessionContext(),MesContext.instance().getWerkId());
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        if(lohngruppeInfos!=null) {
            CodeValueMap[] MAPPINGS = new CodeValueMap[lohngruppeInfos.length];
            for(int mp=0; mp<lohngruppeInfos.length; mp++) {
                MAPPINGS[mp] = new CodeValueMap(lohngruppeInfos[mp].lohnId,lohngruppeInfos[mp]);
            }
            return MAPPINGS;
        }
        else {
            return new CodeValueMap[0];

        }
    }

    /**
     * Public because callers can ask for the filtered form. With filterInvalidErpGrps true only
     * groups whose VALID flag is set are kept. initMappings passes false and keeps all of them.
     * Keys are ERP_GRP_ID values, so setAlternativeWPPositions can cast them to Long.
     */
    public CodeValueMap[] _createERPGrpMappings(boolean filterInvalidErpGrps) throws AppError {
        AdmErpGrpRefData[] erpGrpInfo=null;
        try {
            erpGrpInfo = ServiceLocator.getService(AdminService.class).admGetErpGrpRefData(
                MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), -1, "");
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        if(erpGrpInfo != null) {
            final AdmErpGrpRefData[] ERP_GRPS =erpGrpInfo;
            List<CodeValueMap<Long, AdmErpGrpRefData>> lMap = new ArrayList<CodeValueMap<Long, AdmErpGrpRefData>>();
            for(int mp=0; mp<ERP_GRPS.length;mp++) {
                // For example, of groups 10 (valid) and 11 (not valid), both are kept when
                // filtering is off and only 10 when it is on.
                if (!filterInvalidErpGrps || ERP_GRPS[mp].VALID) {
                    CodeValueMap<Long, AdmErpGrpRefData> cvm = new CodeValueMap<Long, AdmErpGrpRefData>(ERP_GRPS[mp].ERP_GRP_ID,ERP_GRPS[mp]);
                    lMap.add(cvm);
                }
            }
            CodeValueMap[] MAPPINGS = new CodeValueMap[lMap.size()];
            lMap.toArray(MAPPINGS);
            return MAPPINGS;
        }
        else {
            return new CodeValueMap[0];
        }
    }


    /**
     * Static table that maps the numeric update codes to status icons. validateWPrefs writes codes
     * 3 to 8 into part references. Codes -1, 0 and 1 appear on positions, as in updateWPPositions
     * and removeWPPositions. No services are called.
     */
    protected static CodeValueMap[] _createUpdateStateMappings() {
        ImageIcon UPD_STATE_ORG_ICON  = ResourcePool.getInstance().getImageIcon(67158);
        ImageIcon UPD_STATE_UPD_ICON  = ResourcePool.getInstance().getImageIcon(67040);
        ImageIcon UPD_STATE_LOCK_ICON  = ResourcePool.getInstance().getImageIcon(67044);
        ImageIcon UPD_STATE_UNLOCK_ICON  = ResourcePool.getInstance().getImageIcon(67045);
        ImageIcon UPD_STATE_UNRELEASED_ICON  = ResourcePool.getInstance().getImageIcon(67046);
        ImageIcon WF_PROCESS_INITIALISIERT = ResourcePool.getInstance().getImageIcon(69640);
        ImageIcon WF_PROCESS_CANCELED = ResourcePool.getInstance().getImageIcon(67040);

        CodeValueMap[] MAPPINGS = new CodeValueMap[9];

        // Codes -1 and 3 share one icon, and codes 0, 1 and 8 resolve the same image resource. A
        // code not in this table, for example 2, has no icon entry.
        MAPPINGS[0] = new CodeValueMap(Integer.valueOf(-1),UPD_STATE_ORG_ICON);
        MAPPINGS[1] = new CodeValueMap(Integer.valueOf(3),UPD_STATE_ORG_ICON);
        MAPPINGS[2] = new CodeValueMap(Integer.valueOf(0),UPD_STATE_UPD_ICON);
        MAPPINGS[3] = new CodeValueMap(Integer.valueOf(1),UPD_STATE_UPD_ICON);
        MAPPINGS[4] = new CodeValueMap(Integer.valueOf(4),UPD_STATE_LOCK_ICON);
        MAPPINGS[5] = new CodeValueMap(Integer.valueOf(5),UPD_STATE_UNLOCK_ICON);
        MAPPINGS[6] = new CodeValueMap(Integer.valueOf(6),UPD_STATE_UNRELEASED_ICON);
        MAPPINGS[7] = new CodeValueMap(Integer.valueOf(7),WF_PROCESS_INITIALISIERT);
        MAPPINGS[8] = new CodeValueMap(Integer.valueOf(8),WF_PROCESS_CANCELED);
        return MAPPINGS;
    }

    /**
     * Two fixed entries that map Boolean false and true to the no-info and info icons, for a
     * column showing whether a text exists.
     */
    protected CodeValueMap[] _createInfoTextMappings() {
        ImageIcon NO_INFO_TEXT_ICON  = resPool.getImageIcon(67037);
        ImageIcon INFO_TEXT_ICON  = resPool.getImageIcon(67097);

        CodeValueMap[] MAPPINGS = new CodeValueMap[2];
        MAPPINGS[0] = new CodeValueMap(Boolean.FALSE,NO_INFO_TEXT_ICON);
        MAPPINGS[1] = new CodeValueMap(Boolean.TRUE,INFO_TEXT_ICON);
        return MAPPINGS;
    }

    /**
     * One mapping per skill of the current plant, keyed by getSkillIdObj with the Skill as value.
     * Unlike the other builders this one returns null, not an empty array, when the service gave
     * no list or the call failed.
     */
    protected CodeValueMap[] _createSkillLevelMappings() {
        List<Skill> skillLevels = null;
        try {
            skillLevels = ServiceLocator.getService(BasicService.class).fetchAllSkillsForBasAssoc(
                MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        if(skillLevels != null) {
            Iterator<Skill> iter = skillLevels.iterator();
            CodeValueMap[] mappings = new CodeValueMap[skillLevels.size()];
            int mappingsCounter = 0;
            while (iter.hasNext()) {
                Skill s = iter.next();
                mappings[mappingsCounter] = new CodeValueMap(s.getSkillIdObj(), s);
                mappingsCounter++;
            }
            return mappings;

        } else {
            return null;
        }
    }

    /**
     * One entry per ApsOverlapType constant, keyed by its flag, in enum declaration order. No
     * blank entry is added.
     */
    protected CodeValueMap[] createApsOverlapTypeMappings() {
        CodeValueMap[] mappings = new CodeValueMap[ApsOverlapType.values().length];
        int index = 0;
        for (ApsOverlapType overlapType : ApsOverlapType.values()) {
            mappings[index++] = new CodeValueMap(overlapType.getFlag(), overlapType.toString());
        }
        return mappings;
    }

    /**
     * One entry per optimization group of the plant, keyed by the group code. The first assignment
     * is always replaced by an array sized to the fetched list, which is never null because
     * getOptimizationGroupsForPlant starts from an empty list.
     */
    protected CodeValueMap[] createOptimizationGroupCodeMappings() {
        CodeValueMap[] mappings = new CodeValueMap[0];
        List<BdeOptimizationGroupDO> optimizationGroupsForPlant = getOptimizationGroupsForPlant();
        mappings = new CodeValueMap[optimizationGroupsForPlant.size()];
        int index = 0;
        for (BdeOptimizationGroupDO bdeOptimizationGroupDO : optimizationGroupsForPlant) {
            // Worked example: code "G1" with name "Line" shows as "G1 - Line".
            mappings[index++] = new CodeValueMap(bdeOptimizationGroupDO.getCode(), String.format("%s - %s", bdeOptimizationGroupDO.getCode(), bdeOptimizationGroupDO.getName()));
        }
        return mappings;
    }

    /**
     * Returns the groups found for the current plant through an OptimizationGroupSearchObject.
     * Only a LookupException is caught, in which case an error is logged and the empty list is
     * returned. Other unchecked errors from the service reach the caller.
     */
    public List<BdeOptimizationGroupDO> getOptimizationGroupsForPlant() {
        MesContext mesContext = MesContext.instance();
        List<BdeOptimizationGroupDO> optimizationGroupsForPlant = new ArrayList<BdeOptimizationGroupDO>();
        try {
            optimizationGroupsForPlant = ServiceLocator.getService(AdminService.class).getOptimizationGroups(mesContext
                    .getSessionContext(), new OptimizationGroupSearchObject(mesContext.getWerkId()));
        } catch(LookupException e) {
            LogHandler.error("WPController.getOptimizationGroupsForPlant: Not possible to locate AdminService!", new Object[]{});
        }

        return optimizationGroupsForPlant;
    }

    
    /**
     * A leading entry with key -1 and empty text comes before one entry per OptimizationGroupType
     * whose flag is not null. The list always holds at least that leading entry.
     */
    protected CodeValueMap[] createOptimizationGroupTypeMappings() {
    	List<CodeValueMap> mappings = new ArrayList<CodeValueMap>();
    	mappings.add(new CodeValueMap(-1,""));
        for (OptimizationGroupType optimizationGroupType : OptimizationGroupType.values()) {
          if (null != optimizationGroupType.getFlag()){    
              mappings.add(new CodeValueMap(optimizationGroupType.getFlag(),optimizationGroupType.toString()));
          }
        }
        return mappings.toArray(new CodeValueMap[mappings.size()]);
    }
    
    /**
     * Searches part references page by page on a progress-bar thread, then updates the paging
     * controls of the selection panel and the model. The request handler is kept so the same
     * search can be replayed later with unchanged arguments.
     */
    public void getWPPartRefs(final String PART_NUM, final String PART_NAME, final boolean FLAG,
                final long ARTGRPID, final String EWCHANGENO, final String APALTERNATIVE, final BdeWdupRefDO.APTYP APTYPE, final int PAGE_START, final int PAGE_SIZE) {
        
        // The handler closes over all search arguments. A later request() repeats exactly this
        // query, including PAGE_START and PAGE_SIZE.
        PreparedRequestHandler WP_PART_REF_REQUEST = new PreparedRequestHandler() {
            public Object request() throws AppError {
                return WPController.this._getWPPartRefs(PART_NUM, PART_NAME, FLAG, ARTGRPID, EWCHANGENO,APALTERNATIVE, APTYPE, PAGE_START, PAGE_SIZE);
            }
        };

        // An AppError is reported as a message. Any other Throwable is only printed. Both paths
        // set the progress bar idle and leave the model and requestLog unchanged.
        Thread WP_PART_REF_WORKER = new MesProgressBarThread(57323, true) {
            protected void runJob() {
                PagingList<WpWdupRefData> wpPartRefs = null;
                try {
                    wpPartRefs = (PagingList<WpWdupRefData>)WP_PART_REF_REQUEST.request();
                } catch(AppError ae) {
                    WPController.this.sendAppMessage(new AppMessage(2,WPController.this,ae));
                    MesSuite.instance().getProgressBar().setIdle();
                    return;
                } catch(Throwable t) {
                    t.printStackTrace();
                    MesSuite.instance().getProgressBar().setIdle();
                    return;
                }

                // The paging state is taken over only when the service returned a paging result;
                // without one there is no next page.
                if (null != wpPartRefs) {
                    MesAdminPanel.getPnWdupMain().pnWdupAuswahl.setPagingHasMore(wpPartRefs.hasMore());
                    MesAdminPanel.getPnWdupMain().pnWdupAuswahl.setPagingStartPosition(wpPartRefs.getStartPosition());
                    MesAdminPanel.getPnWdupMain().pnWdupAuswahl.setPagingResultSize(wpPartRefs.getResultSize());
                } else {
                    MesAdminPanel.getPnWdupMain().pnWdupAuswahl.setPagingHasMore(false);
                }
                
                // The next-page button follows hasMore, and the previous-page button is enabled
                // only when the start position is above 1. A result starting at position 51
                // enables it, and one starting at 1 does not.
                MesAdminPanel.getPnWdupMain().pnWdupAuswahl.getTablePanel().getEwTableLimitPanel().setHasNextPage(MesAdminPanel.getPnWdupMain().pnWdupAuswahl.getPagingHasMore());
                MesAdminPanel.getPnWdupMain().pnWdupAuswahl.getTablePanel().getEwTableLimitPanel().setHasPreviousPage(MesAdminPanel.getPnWdupMain().pnWdupAuswahl.getPagingStartPosition() > 1);                
                // A search from the first page also resets the page counters of the panel and of
                // the limit panel to 1.
                if (PAGE_START == 1) {
                    MesAdminPanel.getPnWdupMain().pnWdupAuswahl.setCurrentPagingPage(1);
                    MesAdminPanel.getPnWdupMain().pnWdupAuswahl.getTablePanel().getEwTableLimitPanel().setCurrentPage(1);
                }
                
                // When no paging result or no list came back, the model receives null as the
                // part-reference array.
                WpWdupRefData[] wpPartRefInfo = null;
                if (null!=wpPartRefs && null!=wpPartRefs.getList()) {
                    wpPartRefInfo= new WpWdupRefData[wpPartRefs.getList().size()]; 
                    wpPartRefInfo = wpPartRefs.getList().toArray(wpPartRefInfo);
                }
            
                // The model is filled first, so that validateWPrefs can set the status codes on
                // the new entries. Only after that is the request recorded for replay by
                // linkProduktToWorkPlan.
                WPController.this.getWPDataModel().setWPPartRefs(wpPartRefInfo);
                WPController.this.validateWPrefs();
                WPController.this.requestLog.put("WPDataModel.WP_PART_REFS", WP_PART_REF_REQUEST);
                MesSuite.instance().getProgressBar().setIdle();


            }
        };
        // Stored before start, so createWorkPlan can repeat the most recent search even while this
        // worker is still running.
        lastSearchButtonAction = WP_PART_REF_WORKER;
        WP_PART_REF_WORKER.setPriority(Thread.NORM_PRIORITY);
        WP_PART_REF_WORKER.start();
    }

    /**
     * Paging search on AdminService. A null apType is passed on as null, otherwise its flag string
     * is sent. Errors go to MesExceptionHandler, and the result is null if that returns.
     */
    protected PagingList<WpWdupRefData> _getWPPartRefs(String partNumber, String partName,
            boolean flag, long aArtGrpId, String aEwChangeNo, String aApAlternative, BdeWdupRefDO.APTYP aApType, int pageStart, int pageSize)  throws AppError
     {
         PagingList<WpWdupRefData> wpPartRefInfo = null;

      try {
          
          String apType = null;
          if (null!=aApType) {
              apType = aApType.getFlag();
          }
          
            wpPartRefInfo = ServiceLocator.getService(AdminService.class).wpGetWdupRefPagingData (
                MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), partNumber, 
                partName, flag, aArtGrpId, aEwChangeNo, aApAlternative, apType, pageStart, pageSize);
      } catch (Throwable th) {
          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }

        return wpPartRefInfo;
    }

    /**
     * Returns all references of one object id, used after creating a plan and when listing plans
     * for a product. The result is null when the call failed and the handler returned.
     */
    protected WpWdupRefData[] _getWPPartRefs(long objectID, boolean flag) throws AppError {
      WpWdupRefData[] wpPartRefs=null;
      try {
           wpPartRefs = ServiceLocator.getService(AdminService.class).wpGetWdupRefDataForObjectId (
               MesContext.instance().getSessionContext(),MesContext.instance().getWerkId(), objectID, flag);
      } catch (Throwable th) {
           MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }

       return wpPartRefs;
   }

    /**
     * Pattern and part-group search used by the linkage view, with the master flag passed through.
     */
    protected WpWdupRefData[] _getWPPartRefs(String partNumPattern, long[] partGrpIDs, boolean masterFlag) throws AppError {
        WpWdupRefData[] wpPartRefs=null;
        try {
             wpPartRefs = ServiceLocator.getService(AdminService.class).wpGetWdupRefDataForPatternAndArtGrpIds (
                 MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), partNumPattern, partGrpIDs, masterFlag);
        } catch (Throwable th) {
             MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return wpPartRefs;
    }

    /**
     * Leaves an edit mode and returns to the reference list. When the selected reference carries
     * an edit user, the activities are checked first. If the user cancels that check, the list is
     * searched again and the method returns without changing mode or releasing. Otherwise the lock
     * is released after the user confirms.
     */
    public void showWPPartRefs() {
        AppError releaseError=null;
        if (getWPDataModel().getAppMode().equals(MODE_EDIT_WP_POSITIONS) || getWPDataModel().getAppMode().equals(MODE_EDIT_WP_GRAPH)) {
            WpWdupRefData SELECTED_WP_PART_REF = wpDataModel.getSelectedWPPartRef();

            try {
                if (SELECTED_WP_PART_REF != null && SELECTED_WP_PART_REF.edit_user_id != 0 ) {
                    if (SELECTED_WP_PART_REF != null && SELECTED_WP_PART_REF.edit_user_id != 0){
                      if (!instance().checkActivities(SELECTED_WP_PART_REF)) {
                          MesSuite.instance().getProgressBar().setIdle();
                          MesAdminPanel.getPnWdupMain().pnWdupAuswahl.searchArtikel();
                          return;
                      }
                    // The release asks the Yes/No question. A failure is kept and reported only
                    // after the mode has been switched, so the view still changes.
                    _releaseWorkPlan(SELECTED_WP_PART_REF, MesContext.instance().getPersId(), true);
                    }
                }
            } catch(AppError ae) {
                releaseError=ae;
            }
            MesSuite.instance().getProgressBar().setIdle();

            // The list is searched again so the released plan shows its new state. The progress
            // bar is set busy here and idle again at the end of the method.
            MesAdminPanel.getPnWdupMain().pnWdupAuswahl.searchArtikel();
            MesSuite.instance().getProgressBar().setBusy();
        }

        getWPDataModel().setAppMode(MODE_SHOW_WP_PART_REFS);

        if(releaseError!=null) {
            sendAppMessage(new AppMessage(2,this,releaseError));
        }

        MesSuite.instance().getProgressBar().setIdle();
    }

   /**
    * Opens the position view, optionally for editing. Removed positions and the paste buffer are
    * cleared on the calling thread before the worker starts, so edits from an earlier plan cannot
    * carry over.
    */
   public void showWPPositions(final boolean EDIT_WP) {
       wpDataModel.setRemovedWPPos(null);
       wpDataModel.setWPPosBuffer(wpDataModel.getSelectedWPPartRef(), new WpWdupPosData[0]);

       MesProgressBarThread WP_POS_WORKER = new MesProgressBarThread(57323) {
           protected void runJob() {
               String APP_MODE = getWPDataModel().getAppMode();
               WpWdupRefData SELECTED_WP_PART_REF = wpDataModel.getSelectedWPPartRef();

               if (SELECTED_WP_PART_REF == null) {
                   WPController.this.sendAppMessage(new AppMessage(2,WPController.this,"no workplan selected!"));
                   MesSuite.instance().getProgressBar().setIdle();
                   return;
               }

               // Coming from the graph editor the plan is already locked, so the lock is not taken
               // again. A lock conflict aborts before positions load or the mode changes.
               if (EDIT_WP && !APP_MODE.equals(MODE_EDIT_WP_GRAPH)) {
                   try {
                       _lockWorkPlan(SELECTED_WP_PART_REF, MesContext.instance().getPersId());
                   } catch(AppError ae) {
                       WPController.this.sendAppMessage(new AppMessage(2,WPController.this,ae));
                       MesSuite.instance().getProgressBar().setIdle();
                       return;
                   }
               }

               // From either graph mode the positions already in the model are reused, since
               // showWPGraph stored them there, and any edits made in the graph are kept.
               // Otherwise they are read fresh from the server.
               if (!APP_MODE.equals(MODE_SHOW_WP_GRAPH) && !APP_MODE.equals(MODE_EDIT_WP_GRAPH)) {
                   try {
                       loadWPPositions();
                   } catch(AppError ae) {
                       WPController.this.sendAppMessage(new AppMessage(2,WPController.this,ae));
                       MesSuite.instance().getProgressBar().setIdle();
                       return;
                   }
               }

               // The mode is switched only after locking and loading succeeded. Any failure above
               // leaves the previous mode in place.
               if (EDIT_WP) {
                   getWPDataModel().setAppMode(MODE_EDIT_WP_POSITIONS);
               } else {
                   getWPDataModel().setAppMode(MODE_SHOW_WP_POSITIONS);
               }

               MesSuite.instance().getProgressBar().setIdle();
           }
       };

       WP_POS_WORKER.setPriority(Thread.NORM_PRIORITY);
       WP_POS_WORKER.start();
   }

    /**
     * Synchronous reload of the selected plan's positions into the model. It throws an AppError
     * when no reference is selected.
     */
    public void loadWPPositions() throws AppError {
        WpWdupRefData SELECTED_WP_PART_REF = wpDataModel.getSelectedWPPartRef();

        if (SELECTED_WP_PART_REF == null) {
            throw new AppError(0,"no workplan selected!");
        }

        WpWdupPosData[] WP_POSITIONS = _getWPPositions(SELECTED_WP_PART_REF);
        getWPDataModel().setWPPositions(SELECTED_WP_PART_REF,WP_POSITIONS);
    }

   /**
    * Reads the catalog entries valid between the two dates and stores them as an array. A null
    * list leaves the model's catalog untouched, and errors go to MesExceptionHandler.
    */
   public void loadWPCatalog(long dateFrom, long dateTo) { 
       List<WdupCatalog> catalogItems=null;
       try {
           catalogItems = ServiceLocator.getService(BasicService.class).getWdupCatalogForDate(MesContext.instance().getSessionContext(), dateFrom, dateTo);
           if (null!=catalogItems) {
               WdupCatalog[] data = new WdupCatalog[catalogItems.size()];
               data = catalogItems.toArray(data);
               getWPDataModel().setWPCatalog(data);
           }
       } catch (Throwable th) {
           MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
       } 
   }

    /**
     * Asks the server for the edit lock on the plan. A lock already held by another user becomes
     * an AppError naming that user. A lock held by the same user counts as success. In both
     * successful cases the reference is marked with userID so validateWPrefs shows it as edited.
     */
    protected LockInfo _lockWorkPlan(WpWdupRefData selectedWPPartRef, long userID) throws AppError {
       LockInfo wpLock=null;
       try {
           wpLock = ServiceLocator.getService(AdminService.class).wpLockWdupEditLock (
               MesContext.instance().getSessionContext(), selectedWPPartRef.wdup_id, userID);
      } catch (Throwable th) {
           MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }

        if (wpLock != null) {
            // Worked example: the lock is reported already held with userId 7 while the caller is
            // 9, so the error is thrown. With userId 9 it passes, and the plan is re-entered by
            // the same user.
            if (wpLock.isAlreadyLooked && wpLock.userId != userID) {
                throw new AppError(0,TXT_LOCK_WP_ERROR + TXT_WP_LOCKED_BY_ERROR
                        + wpLock.userKennung + " " + wpLock.userName);
            }
        }

        selectedWPPartRef.edit_user_id = userID;
        return wpLock;
    }

    /**
     * Releases the edit lock on the server and clears edit_user_id. With ask true, only an
     * explicit No keeps the lock and returns false. Closing the dialog returns CLOSED_OPTION,
     * which falls through to the release.
     */
    protected boolean _releaseWorkPlan(WpWdupRefData selectedWPPartRef, long userID, boolean ask) throws AppError {

        if (ask) {
            if (JOptionPane.showConfirmDialog(MesAdminPanel.getPnWdupMain(), TXT_MSG_BEARBEITUNGSSPERRE_LOESEN,
                TXT_MSG_BEARBEITUNGSSPERRE_LOESEN,
                JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
                return false;
               }
        }

        try {
            ServiceLocator.getService(AdminService.class).wpReleaseWdupEditLock(
                MesContext.instance().getSessionContext(), selectedWPPartRef.wdup_id, userID);
            // edit_user_id is cleared only when the service call did not throw, so a failed
            // release leaves the reference still marked.
            selectedWPPartRef.edit_user_id = 0;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return true;
    }

    /**
     * Public synchronous read of a plan's positions from the server, without touching the model.
     */
    public WpWdupPosData[] getWPPositions(WpWdupRefData selectedWPPartRef) throws AppError {
        return _getWPPositions(selectedWPPartRef);
    }

    /**
     * The positions are read by wdup_id. The result is null when the call failed and the handler
     * returned.
     */
    protected WpWdupPosData[] _getWPPositions(WpWdupRefData selectedWPPartRef) throws AppError {
        WpWdupPosData[] wpPositionInfo=null;

        try {
            wpPositionInfo = ServiceLocator.getService(AdminService.class)
                .wpGetWdupPosData(MesContext.instance().getSessionContext(),selectedWPPartRef.wdup_id);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return wpPositionInfo;
    }

    /**
     * Copies one position into the paste buffer. The copy gets a new start time and zeroed id, AVO
     * and counters, so saving it creates a new row rather than overwriting the source. Any failure
     * while copying surfaces as an IllegalArgumentException.
     */
    public void copyWPPosition(final WpWdupRefData SELECTED_WP_PART_REF, final WpWdupPosData SOURCE_WP_POSITION) {
        WpWdupPosData NEW_WP_POSITION;

        try {
            NEW_WP_POSITION = wpDataModel.copyWPPosition(SOURCE_WP_POSITION);
        } catch(Throwable t) {
            throw new IllegalArgumentException("Failed to copy Workplan Position!");
        }

        NEW_WP_POSITION.ANLAUF = new Date(System.currentTimeMillis()).getTime();
        NEW_WP_POSITION.ID = 0;
        NEW_WP_POSITION.AVO = 0;
        NEW_WP_POSITION.mda_element_count = 0;
        NEW_WP_POSITION.wp_pm_grp_count = 0;

        // The buffer is replaced, not extended. Copying a second position drops the first from the
        // buffer.
        wpDataModel.setWPPosBuffer(SELECTED_WP_PART_REF,new WpWdupPosData[]{NEW_WP_POSITION});

        MesSuite.instance().getProgressBar().setIdle();
    }

    /**
     * Removes the given positions from the plan, either into the paste buffer (cut) or for good. A
     * plan with one or no positions is left unchanged, so the last position cannot be removed this
     * way.
     */
    public void removeWPPositions(final WpWdupRefData SELECTED_WP_PART_REF,
            final WpWdupPosData[] REMOVED_WP_POSITIONS, final boolean TO_BUFFER) {
        WpWdupPosData[] ALL_WP_POSITIONS = wpDataModel.getWPPositions(SELECTED_WP_PART_REF);

        if (ALL_WP_POSITIONS.length <= 1) {
            MesSuite.instance().getProgressBar().setIdle();
            return;
        }

        WpWdupPosData[] NEW_WP_POSITIONS = TO_BUFFER ? _cutWPPositions(ALL_WP_POSITIONS, REMOVED_WP_POSITIONS)
            : _removeWPPositions(ALL_WP_POSITIONS, REMOVED_WP_POSITIONS);
        // The reference is marked with update code 1 and a new time stamp before the list is
        // stored in the model.
        SELECTED_WP_PART_REF.updateInfo.updateCode = 1;
        SELECTED_WP_PART_REF.updateInfo.timeStamp = System.currentTimeMillis();
        wpDataModel.setWPPositions(SELECTED_WP_PART_REF,NEW_WP_POSITIONS);

        MesSuite.instance().getProgressBar().setIdle();
    }

    /**
     * Inserts the buffered positions behind the target position and all of its sub-steps, then
     * empties the buffer. Nothing happens when the buffer is null or empty.
     */
    public void pasteWPPositions(final WpWdupRefData SELECTED_WP_PART_REF,
            final WpWdupPosData TARGET_WP_POSITION) {
        WpWdupPosData[] ALL_WP_POSITIONS = wpDataModel.getWPPositions(SELECTED_WP_PART_REF);
        WpWdupPosData[] ADDED_WP_POSITIONS = wpDataModel.getWPPosBuffer(SELECTED_WP_PART_REF);

        if (ADDED_WP_POSITIONS == null || ADDED_WP_POSITIONS.length == 0) {
            MesSuite.instance().getProgressBar().setIdle();
            return;
        }

        Vector<WpWdupPosData> ALL_WP_POS_BUFFER = new Vector<WpWdupPosData>(Arrays.asList(ALL_WP_POSITIONS));
        
        // The target is found by equality in a copy of the current list. Its AS_NR is the value
        // the sub-step loop compares against.
        int TARGET_INDEX = TARGET_WP_POSITION != null ? ALL_WP_POS_BUFFER.indexOf(TARGET_WP_POSITION) : -1;

        WpWdupPosData selectedWdupPos = ALL_WP_POS_BUFFER.get(TARGET_INDEX);

        // move the insert position behind the following sub-steps of the target work step
        TARGET_INDEX++;
        // Worked example: the target sits at index 2 and two later rows share its AS_NR with AG_NR
        // above 1. TARGET_INDEX goes 3 → 5, the increment after the loop makes it 6, and
        // _addWPPositions inserts at 6 - 1 = 5, right after indices 2, 3 and 4. Matching rows are
        // counted wherever they appear after the target.
        for (int i = TARGET_INDEX; i < ALL_WP_POS_BUFFER.size(); i++) {
            WpWdupPosData wdupPos = ALL_WP_POS_BUFFER.get(i);
            if ( selectedWdupPos.AS_NR == wdupPos.AS_NR && wdupPos.AG_NR > 1) {
                TARGET_INDEX++;
            }
        }
        TARGET_INDEX++;
        WpWdupPosData[] NEW_WP_POSITIONS = _addWPPositions(ALL_WP_POSITIONS, ADDED_WP_POSITIONS, TARGET_WP_POSITION, TARGET_INDEX);
        // The plan's update code is derived from its current one through
        // Constants.getNewUpdateState, and its time stamp is renewed, before the list is stored.
        SELECTED_WP_PART_REF.updateInfo.updateCode = Constants.getNewUpdateState(SELECTED_WP_PART_REF.updateInfo.updateCode,0);
        SELECTED_WP_PART_REF.updateInfo.timeStamp = System.currentTimeMillis();
        wpDataModel.setWPPositions(SELECTED_WP_PART_REF,NEW_WP_POSITIONS);
        wpDataModel.setWPPosBuffer(SELECTED_WP_PART_REF,new WpWdupPosData[0]);

        MesSuite.instance().getProgressBar().setIdle();
    }

    /**
     * Adds NEW_WP_POS directly behind TARGET_WP_POSITION as an alternative step. This is allowed
     * only if at least one ERP group other than the target's exists in the loaded mappings. A null
     * NEW_WP_POS returns at once.
     */
    public void setAlternativeWPPositions(final WpWdupRefData SELECTED_WP_PART_REF,
            final WpWdupPosData TARGET_WP_POSITION,
            WpWdupPosData NEW_WP_POS) {
        WpWdupPosData[] ALL_WP_POSITIONS = wpDataModel.getWPPositions(SELECTED_WP_PART_REF);

        if(NEW_WP_POS == null){
            MesSuite.instance().getProgressBar().setIdle();
            return;
        } 
        
        WpWdupPosData[] ADDED_WP_POSITIONS = new WpWdupPosData[]{NEW_WP_POS};

        CodeValueMap[] ERP_GROUPS = wpDataModel.getERPGruppeMappings();
        int ERP_GRP_COUNT = ERP_GROUPS != null ? ERP_GROUPS.length : 0;
        Vector<CodeValueMap> VALID_ERP_GROUPS = new Vector<CodeValueMap>(ERP_GRP_COUNT);
        // Keys are cast to Long, which matches the mappings built by _createERPGrpMappings. Worked
        // example: keys {10, 20} with a target in group 10 leave one candidate and the step is
        // added. Keys {10} leave none and the error message is shown instead.
        for (int eg = 0; eg < ERP_GRP_COUNT; eg++) {
            long ERP_GRP_ID = ((Long)ERP_GROUPS[eg].getKey()).longValue();
            if (ERP_GRP_ID != TARGET_WP_POSITION.ERP_GRP_ID) {
                VALID_ERP_GROUPS.addElement(ERP_GROUPS[eg]);
               }
        }
        int VALID_ERP_GRP_COUNT = VALID_ERP_GROUPS.size();
        if (VALID_ERP_GRP_COUNT < 1) {
            sendAppMessage(new AppMessage(2, this,
                "- Fehler beim Zuordnen eines alternativen Arbeitsschritts -\n"+
                "Keine alternativen ERP-Gruppen verf\u00fcgbar!"));
            MesSuite.instance().getProgressBar().setIdle();
            return;
        }

        // The candidate groups are only counted. The new position is inserted as given, behind the
        // target.
        WpWdupPosData[] NEW_WP_POSITIONS = _addWPAltPositions(ALL_WP_POSITIONS, ADDED_WP_POSITIONS, TARGET_WP_POSITION);

        SELECTED_WP_PART_REF.updateInfo.updateCode = Constants.getNewUpdateState(SELECTED_WP_PART_REF.updateInfo.updateCode,0);
        SELECTED_WP_PART_REF.updateInfo.timeStamp = System.currentTimeMillis();
        wpDataModel.setWPPositions(SELECTED_WP_PART_REF,NEW_WP_POSITIONS);

        MesSuite.instance().getProgressBar().setIdle();
    }

    /**
     * Adds a new position either at the end, when pos is -1, or at the 1-based position pos. An
     * absent position list is treated as empty, so the first position of a new plan can be added.
     */
    public void addNewWPPosition(final WpWdupRefData SELECTED_WP_PART_REF, final WpWdupPosData NEW_WP_POSITION, int pos) {

        WpWdupPosData[] allWorkplanPositions = wpDataModel.getWPPositions(SELECTED_WP_PART_REF);

        WpWdupPosData[] ALL_WP_POSITIONS = allWorkplanPositions!=null?allWorkplanPositions:new WpWdupPosData[0];
        WpWdupPosData lastWPPosition = null;

        if (ALL_WP_POSITIONS.length > 0) {
            lastWPPosition = ALL_WP_POSITIONS[ALL_WP_POSITIONS.length - 1];
        }
        WpWdupPosData[] NEW_WP_POSITIONS;

        // For an empty plan lastWPPosition is null, and the 3-argument insert places the new row
        // at index 0.
        if (pos == -1) {
                 NEW_WP_POSITIONS = _addWPPositions(ALL_WP_POSITIONS, new WpWdupPosData[]{NEW_WP_POSITION}, lastWPPosition);
        } else {
                 NEW_WP_POSITIONS = _addWPPositions(ALL_WP_POSITIONS, new WpWdupPosData[]{NEW_WP_POSITION}, lastWPPosition, pos);
        }

        SELECTED_WP_PART_REF.updateInfo.updateCode = Constants.getNewUpdateState(SELECTED_WP_PART_REF.updateInfo.updateCode,0);
        SELECTED_WP_PART_REF.updateInfo.timeStamp = System.currentTimeMillis();
        wpDataModel.setWPPositions(SELECTED_WP_PART_REF,NEW_WP_POSITIONS);

        MesSuite.instance().getProgressBar().setIdle();
    }

    /**
     * Removes rows by equality and renumbers the rest through validateWPPositions with start value
     * 1. Neither input array is changed.
     */
    protected WpWdupPosData[] _removeWPPositions(final WpWdupPosData[] ALL_WP_POSITIONS,
            final WpWdupPosData[] REMOVED_WP_POSITIONS) {
        Vector<WpWdupPosData> ALL_WP_POS_BUFFER = new Vector<WpWdupPosData>(Arrays.asList(ALL_WP_POSITIONS));
        Vector<WpWdupPosData> REMOVED_WP_POS_BUFFER = new Vector<WpWdupPosData>(Arrays.asList(REMOVED_WP_POSITIONS));

        ALL_WP_POS_BUFFER.removeAll(REMOVED_WP_POS_BUFFER);

        WpWdupPosData[] NEW_WP_POSITIONS = ALL_WP_POS_BUFFER.toArray(new WpWdupPosData[ALL_WP_POS_BUFFER.size()]);
        wpDataModel.validateWPPositions(NEW_WP_POSITIONS, 1);

        return NEW_WP_POSITIONS;
    }

    /**
     * Like _removeWPPositions, but also puts the cut rows into the paste buffer. That buffer
     * belongs to the model's selected reference, not to a reference passed in.
     */
    protected WpWdupPosData[] _cutWPPositions(final WpWdupPosData[] ALL_WP_POSITIONS,
            final WpWdupPosData[] CUT_WP_POSITIONS) {
        Vector<WpWdupPosData> ALL_WP_POS_BUFFER = new Vector<WpWdupPosData>(Arrays.asList(ALL_WP_POSITIONS));
        Vector<WpWdupPosData> CUT_WP_POS_BUFFER = new Vector<WpWdupPosData>(Arrays.asList(CUT_WP_POSITIONS));

        ALL_WP_POS_BUFFER.removeAll(CUT_WP_POS_BUFFER);

        WpWdupPosData[] NEW_WP_POSITIONS = ALL_WP_POS_BUFFER.toArray(new WpWdupPosData[ALL_WP_POS_BUFFER.size()]);
        wpDataModel.validateWPPositions(NEW_WP_POSITIONS, 1);

        WpWdupRefData SELECTED_WP_PART_REF  = wpDataModel.getSelectedWPPartRef();
        wpDataModel.setWPPosBuffer(SELECTED_WP_PART_REF,CUT_WP_POSITIONS);

        return NEW_WP_POSITIONS;
    }


    /**
     * Inserts the added rows directly behind the target. A null target, or one not in the list
     * (indexOf returns -1), inserts at index 0. Example: list [A, B, C] with target B gives [A, B,
     * X, C].
     */
    protected WpWdupPosData[] _addWPPositions(final WpWdupPosData[] ALL_WP_POSITIONS,
            final WpWdupPosData[] ADDED_WP_POSITIONS,  final WpWdupPosData TARGET_WP_POSITION) {
        Vector<WpWdupPosData> ALL_WP_POS_BUFFER = new Vector<WpWdupPosData>(Arrays.asList(ALL_WP_POSITIONS));
        Vector<WpWdupPosData> ADDED_WP_POS_BUFFER = new Vector<WpWdupPosData>(Arrays.asList(ADDED_WP_POSITIONS));

        int TARGET_INDEX = TARGET_WP_POSITION != null ? ALL_WP_POS_BUFFER.indexOf(TARGET_WP_POSITION) : -1;

         ALL_WP_POS_BUFFER.addAll(TARGET_INDEX + 1, ADDED_WP_POS_BUFFER);
         WpWdupPosData[] NEW_WP_POSITIONS = ALL_WP_POS_BUFFER.toArray(new WpWdupPosData[ALL_WP_POS_BUFFER.size()]);
         wpDataModel.validateWPPositions(NEW_WP_POSITIONS, 1);
        return NEW_WP_POSITIONS;
    }

    /**
     * pos is 1-based, so the rows go in at index pos - 1. Example: list [A, B, C] with pos 2 gives
     * [A, X, B, C], and pos 4 appends. pos 0 or pos past size + 1 makes Vector.addAll throw.
     */
    protected WpWdupPosData[] _addWPPositions(final WpWdupPosData[] ALL_WP_POSITIONS,
            final WpWdupPosData[] ADDED_WP_POSITIONS,  final WpWdupPosData TARGET_WP_POSITION, int pos) {
        Vector<WpWdupPosData> ALL_WP_POS_BUFFER = new Vector<WpWdupPosData>(Arrays.asList(ALL_WP_POSITIONS));
        Vector<WpWdupPosData> ADDED_WP_POS_BUFFER = new Vector<WpWdupPosData>(Arrays.asList(ADDED_WP_POSITIONS));
        int TARGET_INDEX = pos;
        ALL_WP_POS_BUFFER.addAll(TARGET_INDEX-1, ADDED_WP_POS_BUFFER);
        WpWdupPosData[] NEW_WP_POSITIONS = ALL_WP_POS_BUFFER.toArray(new WpWdupPosData[ALL_WP_POS_BUFFER.size()]);
        wpDataModel.validateWPPositions(NEW_WP_POSITIONS, 1);
        return NEW_WP_POSITIONS;
    }


    /**
     * Same insertion rule as the 3-argument _addWPPositions: directly behind the target, or at the
     * front when it is null or not found.
     */
    protected WpWdupPosData[] _addWPAltPositions(final WpWdupPosData[] ALL_WP_POSITIONS,
            final WpWdupPosData[] ADDED_WP_POSITIONS,  final WpWdupPosData TARGET_WP_POSITION) {
        Vector<WpWdupPosData> ALL_WP_POS_BUFFER = new Vector<WpWdupPosData>(Arrays.asList(ALL_WP_POSITIONS));
        Vector<WpWdupPosData> ADDED_WP_POS_BUFFER = new Vector<WpWdupPosData>(Arrays.asList(ADDED_WP_POSITIONS));

        int TARGET_INDEX = TARGET_WP_POSITION != null ? ALL_WP_POS_BUFFER.indexOf(TARGET_WP_POSITION) : -1;
        ALL_WP_POS_BUFFER.addAll(TARGET_INDEX + 1, ADDED_WP_POS_BUFFER);
        WpWdupPosData[] NEW_WP_POSITIONS = ALL_WP_POS_BUFFER.toArray(new WpWdupPosData[ALL_WP_POS_BUFFER.size()]);
        wpDataModel.validateWPPositions(NEW_WP_POSITIONS, 1);

        return NEW_WP_POSITIONS;
    }

    /**
     * Loads the history of one position on a plain thread. The model's history is emptied inside
     * the job first, so an old history is not shown while the new one loads or after a failed
     * load.
     */
    public void getWPPositionHistory(final WpWdupPosData WP_POSITION) {

        Runnable WP_POS_JOB = new Runnable() {
            public void run() {

                WpWdupPosData[] wpPositionHistory=null;

                getWPDataModel().setWPPositionHistory(new WpWdupPosData[0]);
                
                try {
                    wpPositionHistory = _getWPPositionHistory(WP_POSITION);
                } catch(AppError ae) {
                    WPController.this.sendAppMessage(new AppMessage(2,
                        WPController.this,ae));
                    MesSuite.instance().getProgressBar().setIdle();
                    return;
                }
                WPController.this.getWPDataModel().setWPPositionHistory(wpPositionHistory);
                MesSuite.instance().getProgressBar().setIdle();
            }
        };
        Thread WP_POS_WORKER = new Thread(WP_POS_JOB);
        WP_POS_WORKER.setPriority(Thread.NORM_PRIORITY);
        WP_POS_WORKER.start();
    }

    /**
     * History is read by the position's WDUP_ID, AS_NR and AG_NR. The result is null when the call
     * failed and the handler returned.
     */
    protected WpWdupPosData[] _getWPPositionHistory(WpWdupPosData wpPosition) throws AppError {
        WpWdupPosData[] wpPositions = null;

        try {
            wpPositions = ServiceLocator.getService(AdminService.class).wpGetWdupPosHistForAsAndAg (
              MesContext.instance().getSessionContext(), wpPosition.WDUP_ID, wpPosition.AS_NR,wpPosition.AG_NR);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return wpPositions;
    }

    /**
     * Updates the plan header on a plain thread. The Yes/No answer decides the flag argument of
     * updateWDUPref, and the service result chooses which info dialog appears. Failures go to
     * MesExceptionHandler. This job does not touch the progress bar.
     */
    public void updateWpRef(final long wdupId,final String wdupBez,final String alternative,final long validFrom,final long validTo,final String erpChangeNo,final BdeWdupRefDO.TPFLAG tpFlag) {
      long user_id = MesContext.instance().getPersId();
        Runnable WP_POS_JOB = new Runnable() {
            public void run() {
                try{
                  sendAppMessage(new AppMessage(0, WPController.this, "workplan Head updated."));

                  // showConfirmDialog returns 0 (YES_OPTION) for Yes. No and closing the dialog
                  // both take the false branch.
                  int n = JOptionPane.showConfirmDialog(MesAdminPanel.getPnWdupMain(),TXT_CHANGE_ALTERNATIVE_VALIDITY,TXT_GUELTIGKEIT, JOptionPane.YES_NO_OPTION); 
                  long ret = 0;
                 if (n == 0) {
                     ret = ServiceLocator.getService(BasicService.class).updateWDUPref(MesContext.instance().getSessionContext(),wdupId,wdupBez,alternative,user_id,validFrom,validTo,erpChangeNo, true, tpFlag);
                 } else {
                     ret = ServiceLocator.getService(BasicService.class).updateWDUPref(MesContext.instance().getSessionContext(),wdupId,wdupBez,alternative,user_id,validFrom,validTo,erpChangeNo, false, tpFlag);
                 }

                 if(ret == -1){
                     JOptionPane.showMessageDialog(MesAdminPanel.getPnWdupMain(), TXT_MSG_GUELTIGKEIT_NOT_CHANGED, TXT_TITEL_INFO, JOptionPane.WARNING_MESSAGE);
                 }else if(ret == 1){
                     JOptionPane.showMessageDialog(MesAdminPanel.getPnWdupMain(), TXT_MSG_GUELTIGKEIT_CHANGED, TXT_TITEL_INFO, JOptionPane.WARNING_MESSAGE);
                 }
                }catch(Throwable th){
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }
            }
        };
        Thread WP_POS_WORKER = new Thread(WP_POS_JOB);
        WP_POS_WORKER.setPriority(Thread.NORM_PRIORITY);
        WP_POS_WORKER.start();
    }


    /**
     * Saves the selected plan's changed and removed positions on a plain thread. It then reloads
     * them from the server and puts them into the model on the event thread. The user id of the
     * current person is written into every row that is sent.
     */
    public void updateWPPositions() {
        Runnable WP_POS_JOB = new Runnable() {
            public void run() {
                WpWdupRefData SELECTED_WP_PART_REF = wpDataModel.getSelectedWPPartRef();
                WpWdupPosData[] WP_POSITIONS = wpDataModel.getWPPositions(SELECTED_WP_PART_REF);
                int POS_COUNT = WP_POSITIONS!=null?WP_POSITIONS.length:0;
                WpWdupPosData[] WP_POSITIONS_REMOVED = wpDataModel.getRemovedWPPos();
                Vector UPDATED_POSITIONS = new Vector(POS_COUNT + WP_POSITIONS_REMOVED.length);

                // When the plant demands an ERP change number, each changed row takes the plan's
                // erp_change_no. Without that demand the rows keep their own.
                boolean erpChangeNoZwang = getWerkKonfigERPNRDUTY();

                for (int pos = 0; pos < POS_COUNT; pos++) {
                    // Rows with update code 3 or -1, the two codes shown with UPD_STATE_ORG_ICON,
                    // count as unchanged and are not sent.
                    if (WP_POSITIONS[pos].updateInfo.updateCode == 3 ||
                        WP_POSITIONS[pos].updateInfo.updateCode == -1) {
                        continue;
                    }
                    WP_POSITIONS[pos].USER_ID = MesContext.instance().getPersId();

                    if (erpChangeNoZwang){
                        WP_POSITIONS[pos].ERP_CHANGE_NO = SELECTED_WP_PART_REF.erp_change_no;
                    }
                    UPDATED_POSITIONS.addElement(WP_POSITIONS[pos]);
                }
                // Removed rows are sent with update code 2, after the changed rows.
                for (int pos = 0; pos < WP_POSITIONS_REMOVED.length; pos++) {
                    WP_POSITIONS_REMOVED[pos].USER_ID = MesContext.instance().getPersId();
                    WP_POSITIONS_REMOVED[pos].updateInfo.updateCode = 2;


                    UPDATED_POSITIONS.addElement(WP_POSITIONS_REMOVED[pos]);
                }
               // With nothing to send, only a status message is logged and the server is not
               // called.
               if (UPDATED_POSITIONS.isEmpty()) {
                   WPController.this.sendAppMessage(new AppMessage(0,
                          WPController.this,"no workplan positions updated."));
                   MesSuite.instance().getProgressBar().setIdle();
                   return;
               }

               WpWdupPosData[] UPDATED_WP_POSITIONS = (WpWdupPosData[])UPDATED_POSITIONS.toArray(
                   new WpWdupPosData[UPDATED_POSITIONS.size()]);

               long updatedPositions = 0;
               WpWdupPosData[] newWPPositions=null;

               try {
                   // The reload runs only if the save did not throw. The shown message reports the
                   // count the service returned.
                   updatedPositions = _updateWPPositions(UPDATED_WP_POSITIONS);
                   newWPPositions = _getWPPositions(SELECTED_WP_PART_REF);
               } catch(AppError ae) {
                   WPController.this.sendAppMessage(new AppMessage(2,
                      WPController.this,ae));
                   MesSuite.instance().getProgressBar().setIdle();
                   return;
               }

               WPController.this.sendAppMessage(new AppMessage(0,
                   WPController.this,"updated workplan positions: " + updatedPositions));

               final WpWdupPosData[] NEW_WP_POSITIONS = newWPPositions;
               Runnable UPDATE_JOB = new Runnable() {
                   public void run() {
                       wpDataModel.setWPPositions(SELECTED_WP_PART_REF, NEW_WP_POSITIONS);
                       MesSuite.instance().getProgressBar().setIdle();
                   }
               };
               // invokeAndWait holds this worker until the model holds the reloaded positions on
               // the event thread.
               GuiUtilities.invokeAndWait(UPDATE_JOB);
            }
        };
        Thread WP_POS_WORKER = new Thread(WP_POS_JOB);
        WP_POS_WORKER.setPriority(Thread.NORM_PRIORITY);
        WP_POS_WORKER.start();
    }





    /**
     * Asks whether unsaved position edits should be saved before leaving. It returns false when no
     * reference is selected or the plan is released. With no changes it returns true. With
     * changes, OK saves through pnWdupAnzeige.saveChanges and returns true, and Cancel returns
     * false.
     */
    public boolean checkForPosDataChanged() {
        WpWdupRefData SELECTED_WP_PART_REF = wpDataModel.getSelectedWPPartRef();
        WpWdupPosData[] WP_POSITIONS = wpDataModel.getWPPositions(SELECTED_WP_PART_REF);
        int POS_COUNT = WP_POSITIONS!=null?WP_POSITIONS.length:0;
        WpWdupPosData[] WP_POSITIONS_REMOVED = wpDataModel.getRemovedWPPos();
        Vector<WpWdupPosData> UPDATED_POSITIONS = new Vector<WpWdupPosData>(POS_COUNT + WP_POSITIONS_REMOVED.length);

        boolean result = true;
        // The collection step also stamps the user id on changed rows and sets update code 2 on
        // removed rows in the model, even when the user then cancels.
        if(null != SELECTED_WP_PART_REF && !SELECTED_WP_PART_REF.released){
            for (int pos = 0; pos < POS_COUNT; pos++) {
                if (WP_POSITIONS[pos].updateInfo.updateCode == 3 ||
                    WP_POSITIONS[pos].updateInfo.updateCode == -1) {
                    continue;
                }
                WP_POSITIONS[pos].USER_ID = MesContext.instance().getPersId();
                UPDATED_POSITIONS.addElement(WP_POSITIONS[pos]);
            }

            for (int pos = 0; pos < WP_POSITIONS_REMOVED.length; pos++) {
                WP_POSITIONS_REMOVED[pos].USER_ID = MesContext.instance().getPersId();
                WP_POSITIONS_REMOVED[pos].updateInfo.updateCode = 2;
                UPDATED_POSITIONS.addElement(WP_POSITIONS_REMOVED[pos]);
            }
            // The size is used only to decide whether to prompt. The rows are not sent from here.
            if(0 != UPDATED_POSITIONS.size()){
                JFrame parentFrame = MesContext.instance().getFrame();
                if(JOptionPane.OK_OPTION == JOptionPane.showConfirmDialog(parentFrame, MSG_MUST_SAVE, TITLE_MUST_SAVE, JOptionPane.OK_CANCEL_OPTION)){
                    MesAdminPanel.getPnWdupMain().pnWdupAnzeige.saveChanges(SELECTED_WP_PART_REF);
                    result = true;
                } else {
                    result = false;
                }
            }
        } else {
            result = false;
        }


        return result;
    }

    /**
     * Reads the plant setting for the ERP change number duty and parses it as Boolean with false
     * as default. A missing item or a failed call also yields false.
     */
    boolean getWerkKonfigERPNRDUTY() {
        boolean erpChangePflicht = false;

        try{
            PlantConfigItem configItem = ServiceLocator.getService(MesConfigService.class).getPlantConfigItem(MesContext.instance().getSessionContext(), PlantConfigCodeEnum.WERK_KONFIG_CODE_ADM_AP_ERP_NR_DUTY.getCode(), MesContext.instance().getWerkId());
            if(configItem != null){
                erpChangePflicht =  ValueParser.format(Boolean.class, configItem.getCodeValue(), false);
            }

        }catch(Throwable th){
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return erpChangePflicht;
    }

    /**
     * Returns old unchanged when the plant has no duty. Otherwise it asks for a number in a
     * StandardDialog and returns null when the dialog was not closed with OK. Callers can tell a
     * cancel (null) from an empty entry.
     */
    public String getErpChangeNr(String old) {
      String erpAenderungsnummer = "";

      if (!getWerkKonfigERPNRDUTY()){
            return old;
      }

      StandardDialog dialog = new StandardDialog(MesContext.instance().getFrame());

      String titel = ResourcePool.getInstance().getString(58758);
      String text = ResourcePool.getInstance().getString(71178);

      erpAenderungsnummer = dialog.standardInputSet1(text, titel, null,true,20);


      if(dialog.exitBy() != StandardDialog.OK_OPTION){
             return null;
      }

      return erpAenderungsnummer;
     }

    /**
     * Sends the rows to wpUpdateWdupPosData with the selected plan's released flag, then removes
     * the plan's EW change number on the server. The plan is taken from the first row's WDUP_ID,
     * so all rows are expected to belong to one plan. The return value is the count from the
     * service, or 0 when it failed.
     */
    protected long _updateWPPositions(WpWdupPosData[] wpPositions) throws AppError {
        long updatedPositions = 0;
        WpWdupRefData SELECTED_WP_PART_REF = wpDataModel.getSelectedWPPartRef();

            try {
            updatedPositions = ServiceLocator.getService(AdminService.class).wpUpdateWdupPosData(
                MesContext.instance().getSessionContext(),wpPositions,SELECTED_WP_PART_REF.released);
            // The removed list is cleared only after the save went through, so removals of a
            // failed save are sent again on the next try.
            wpDataModel.setRemovedWPPos(null);

              if (wpPositions.length > 0) {
                  ServiceLocator.getService(BasicService.class).removeWDUPEwChangeNo( 
                          MesContext.instance().getSessionContext(),wpPositions[0].WDUP_ID);
              }

        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return updatedPositions;
    }

    /**
     * Asynchronous wrapper that takes the file code from the selected reference and calls the
     * synchronous createWorkPlan. An AppError becomes a message, and the progress bar is set idle
     * on both paths.
     */
    public void createWorkPlan(final String INFO_TEXT, final long VALID_FROM, final String erpChangeNo, final String apAlternative, final BdeWdupRefDO.APTYP apTyp) {
        Runnable CREATE_WP_JOB = new Runnable() {
            public void run() {
              WpWdupRefData SELECTED_WP_PART_REF = wpDataModel.getSelectedWPPartRef();
              long FILE_CODE = SELECTED_WP_PART_REF.fileCode;

                try {
                    createWorkPlan(INFO_TEXT, VALID_FROM, FILE_CODE, erpChangeNo, apAlternative,apTyp);
                } catch(AppError ae) {
                    WPController.this.sendAppMessage(
                        new AppMessage(2,WPController.this,ae));
                    MesSuite.instance().getProgressBar().setIdle();
                    return;
                }

                MesSuite.instance().getProgressBar().setIdle();
            }
        };

        Thread CREATE_WP_WORKER = new Thread(CREATE_WP_JOB);
        CREATE_WP_WORKER.setPriority(Thread.NORM_PRIORITY);
        CREATE_WP_WORKER.start();
    }


    /**
     * Creates a new version of the selected plan from the positions in the model. The new
     * reference copies most header fields, takes the given info, start date and ERP number, and
     * gets its version from nextWDUPVers. After creation it moves the edit lock from the old plan
     * to the new one and repeats the last part-ref search.
     */
    public void createWorkPlan(final String INFO_TEXT, final long VALID_FROM,
            final long FILE_CODE, final String erpChangeNo, final String apAlternative, final BdeWdupRefDO.APTYP apTyp) throws AppError {
        WpWdupRefData SELECTED_WP_PART_REF  = wpDataModel.getSelectedWPPartRef();
        WpWdupPosData[] WP_POSITIONS        = wpDataModel.getWPPositions(SELECTED_WP_PART_REF);
        boolean useNewWdupPosId = false;
        WpWdupRefData newWPPartRef = new WpWdupRefData();
        
        WpWdupRefData[] wpPartRefs = null;

        newWPPartRef.erp_change_no = erpChangeNo;

        // A null apAlternative keeps the old alternative and type. Otherwise both given values are
        // used.
        if ( null==apAlternative ) {
            newWPPartRef.ap_alternative = SELECTED_WP_PART_REF.ap_alternative;
            newWPPartRef.ap_typ = SELECTED_WP_PART_REF.ap_typ;
        } else {
            newWPPartRef.ap_alternative = apAlternative;
            newWPPartRef.ap_typ = apTyp;
        }
        
        // When the alternative changes, each position gets ID 0 and keeps its old ID in
        // copyOfIDToCopyMdaElements, so the server inserts new rows and can still find the source
        // rows.
        if(!newWPPartRef.ap_alternative.equals(SELECTED_WP_PART_REF.ap_alternative)){
            useNewWdupPosId = true;
        }
        newWPPartRef.art_bez = SELECTED_WP_PART_REF.art_bez;
        newWPPartRef.artikel = SELECTED_WP_PART_REF.artikel;
        newWPPartRef.created = SELECTED_WP_PART_REF.created;
        newWPPartRef.fart = SELECTED_WP_PART_REF.fart;
        newWPPartRef.fileCode = FILE_CODE;
        newWPPartRef.from_host = SELECTED_WP_PART_REF.from_host;
        newWPPartRef.gueltig_ab = VALID_FROM;
        newWPPartRef.info = INFO_TEXT;
        newWPPartRef.object_id = SELECTED_WP_PART_REF.object_id;
        newWPPartRef.stamp = SELECTED_WP_PART_REF.stamp;
        // updateInfo is shared with the selected reference, not copied, so later status changes on
        // one are seen on the other.
        newWPPartRef.updateInfo = SELECTED_WP_PART_REF.updateInfo;
        newWPPartRef.user_id = MesContext.instance().getPersId();
        newWPPartRef.wdup_id = SELECTED_WP_PART_REF.wdup_id;
        newWPPartRef.werkId = SELECTED_WP_PART_REF.werkId;
        newWPPartRef.companyId = SELECTED_WP_PART_REF.companyId;
        newWPPartRef.clientId = SELECTED_WP_PART_REF.clientId;
        newWPPartRef.user = "";
        newWPPartRef.edit_user = "";
        newWPPartRef.ew_change_no = "";

        try {
            newWPPartRef.wdup_vers = ServiceLocator.getService(BasicService.class).nextWDUPVers(
                MesContext.instance().getSessionContext(),newWPPartRef.object_id, newWPPartRef.ap_alternative, MesContext.instance().getWerkId());
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        newWPPartRef.released = false;

        for (int pos = 0; pos < WP_POSITIONS.length; pos++) {
            if(useNewWdupPosId){
                WP_POSITIONS[pos].copyOfIDToCopyMdaElements = WP_POSITIONS[pos].ID;
                WP_POSITIONS[pos].ID = 0;
            }
            // Only an empty ERP_CHANGE_NO is filled in. Rows that already carry a number keep it.
            // These changes are made to the model's own position objects.
            if("".equals(WP_POSITIONS[pos].ERP_CHANGE_NO)) {
                WP_POSITIONS[pos].ERP_CHANGE_NO = erpChangeNo;
            }
        }

        newWPPartRef = _createWorkPlan(newWPPartRef, WP_POSITIONS);

        // The new plan is searched among all plans of the object by wdup_id. If none matches, the
        // last one in the list is used. Example: refs with ids 5, 8, 9 and a new id of 8 picks 8,
        // while a new id of 7 picks 9.
        wpPartRefs = _getWPPartRefs(newWPPartRef.object_id, false);

        if (wpPartRefs.length != 0) {
           for (int wp = 0; wp < wpPartRefs.length; wp++) {
                if (newWPPartRef.wdup_id == wpPartRefs[wp].wdup_id) {

                  newWPPartRef         = wpPartRefs[wp];

                  break;
                } else if ((wp+1) == wpPartRefs.length) {
                    newWPPartRef         = wpPartRefs[wp];
                }
            }
        } else {
            wpPartRefs = new WpWdupRefData[]{newWPPartRef};
        }

        _getWPPositions(newWPPartRef);

        // The old plan is released without asking. The new plan is then locked and released with
        // the Yes/No question, so answering No keeps the user on the new version as editor.
        _releaseWorkPlan(SELECTED_WP_PART_REF, MesContext.instance().getPersId(),false);
        _lockWorkPlan(newWPPartRef, MesContext.instance().getPersId());
        _releaseWorkPlan(newWPPartRef, MesContext.instance().getPersId(),true);

        // The search is queued on the event thread. The worker object stored by getWPPartRefs is
        // passed as a plain Runnable.
        GuiUtilities.invokeLater(lastSearchButtonAction);
    }

    /**
     * Fills every missing position text with an empty text struct with code -1 and clears
     * gueltig_bis before the create call. Both changes are made on the objects passed in. The
     * result is null when the call failed and the handler returned.
     */
    protected WpWdupRefData _createWorkPlan(final WpWdupRefData WP_PART_REF, final WpWdupPosData[] WP_POSITIONS) throws AppError {
        WpWdupRefData newWPPartRef=null;

        for(int i=0; i<WP_POSITIONS.length; i++) {
            if(WP_POSITIONS[i].TEXT == null) {
                WP_POSITIONS[i].TEXT = new AdmTxtCodeStruct(-1,new String[0],"");
            }
        }

        WP_PART_REF.gueltig_bis = 0;

        try {
            newWPPartRef = ServiceLocator.getService(AdminService.class).wpCreateWdup (
                MesContext.instance().getSessionContext(),WP_PART_REF,WP_POSITIONS);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return newWPPartRef;
    }


    /**
     * Switches to the linkage view on a plain thread. As in showWPPartRefs, a lock held by the
     * selected plan is released after confirmation, but without the activity check. The linkage
     * lists are then emptied and the mode is set to MODE_LINK_WORK_PLAN.
     */
    public void startWPLinkage() {
        Runnable WP_LINKAGE_JOB = new Runnable() {
            public void run() {
                AppError releaseError=null;
                if (getWPDataModel().getAppMode().equals(MODE_EDIT_WP_POSITIONS) || getWPDataModel().getAppMode().equals(MODE_EDIT_WP_GRAPH)) {
                    WpWdupRefData SELECTED_WP_PART_REF = wpDataModel.getSelectedWPPartRef();

                    try
                    {
                       // Here the selected reference is used without a null check, so this branch
                       // expects a selection whenever an edit mode is active.
                       if (SELECTED_WP_PART_REF.edit_user_id != 0 ) {
                           WPController.this._releaseWorkPlan(SELECTED_WP_PART_REF, MesContext.instance().getPersId(), true);
                       }
                    } catch(AppError ae) {
                        releaseError=ae;
                    }

                    MesSuite.instance().getProgressBar().setIdle();

                    MesAdminPanel.getPnWdupMain().pnWdupAuswahl.searchArtikel();
                    MesSuite.instance().getProgressBar().setBusy();
                }

                // Both linkage lists are emptied before validateWPrefs runs, so only the main list
                // keeps its status codes.
                getWPDataModel().getWPLinkageModel().setProducts(new AdmArtikelStamm[0]);
                getWPDataModel().getWPLinkageModel().setWPPartRefs(new WpWdupRefData[0]);

                WPController.this.validateWPrefs();

                getWPDataModel().setAppMode(MODE_LINK_WORK_PLAN);

                if(releaseError!=null) {
                    WPController.this.sendAppMessage(new AppMessage(2,WPController.this,releaseError));
                }

                MesSuite.instance().getProgressBar().setIdle();
            }
        };
        Thread WP_LINKAGE_WORKER = new Thread(WP_LINKAGE_JOB);
        WP_LINKAGE_WORKER.setPriority(Thread.NORM_PRIORITY);
        WP_LINKAGE_WORKER.start();
    }

    /**
     * Builds the graph view of the selected plan on a plain thread, optionally for editing. The
     * locking and loading rules mirror showWPPositions. A plan already locked in position editing
     * is not locked again, and positions open in either position mode are taken from the model
     * with any unsaved edits.
     */
    public void showWPGraph(final boolean EDIT_WP_GRAPH) {
        Runnable WP_GRAPH_JOB = new Runnable() {
            public void run() {
                String APP_MODE = getWPDataModel().getAppMode();
                WpWdupRefData SELECTED_WP_PART_REF = wpDataModel.getSelectedWPPartRef();

                if (SELECTED_WP_PART_REF == null) {
                    WPController.this.sendAppMessage(new AppMessage(2,WPController.this,"no workplan selected!"));
                    MesSuite.instance().getProgressBar().setIdle();
                    return;
                }

                if (EDIT_WP_GRAPH && !APP_MODE.equals(MODE_EDIT_WP_POSITIONS)) {
                    try {
                        _lockWorkPlan(SELECTED_WP_PART_REF, MesContext.instance().getPersId());
                    } catch(AppError ae) {
                        WPController.this.sendAppMessage(new AppMessage(2,WPController.this,ae));
                        MesSuite.instance().getProgressBar().setIdle();
                        return;
                    }
                }

                WpWdupPosData[] wpPositions = null;
                if (!APP_MODE.equals(MODE_SHOW_WP_POSITIONS) && !APP_MODE.equals(MODE_EDIT_WP_POSITIONS)) {
                    try {
                        wpPositions = _getWPPositions(SELECTED_WP_PART_REF);
                    } catch(AppError ae) {
                        WPController.this.sendAppMessage(new AppMessage(2,WPController.this,ae));
                        MesSuite.instance().getProgressBar().setIdle();
                        return;
                    }

                    getWPDataModel().setWPPositions(SELECTED_WP_PART_REF, wpPositions);
                } else {
                    wpPositions = getWPDataModel().getWPPositions(SELECTED_WP_PART_REF);
                }

                // The factory returns an Object. Only a JGoDocument is handed to the model, and
                // that happens on the event thread. The mode is set before that hand-over is
                // queued.
                final Object WP_GRAPH_MODEL = getWPDataModel().getWPGraphModelFactory().createWPGraphModel(wpPositions);

                if (EDIT_WP_GRAPH) {
                    getWPDataModel().setAppMode(MODE_EDIT_WP_GRAPH);
                } else {
                    getWPDataModel().setAppMode(MODE_SHOW_WP_GRAPH);
                }

                if(WP_GRAPH_MODEL instanceof JGoDocument) {
                    Runnable UPDATE_JOB = new Runnable() {
                        public void run() {
                            getWPDataModel().setWPGraphModel((JGoDocument)WP_GRAPH_MODEL);
                        }

                    };
                    GuiUtilities.invokeLater(UPDATE_JOB);
                }

                MesSuite.instance().getProgressBar().setIdle();
            }
        };

        Thread WP_GRAPH_WORKER = new Thread(WP_GRAPH_JOB);
        WP_GRAPH_WORKER.setPriority(Thread.NORM_PRIORITY);
        WP_GRAPH_WORKER.start();
    }

    /**
     * Searches products for the linkage view on a plain thread and keeps the request for replay
     * after a link. An AppError becomes a message, and any other Throwable is only printed.
     */
    public void getProducts(final long[] PART_GRP_IDS, final String PART_NUM_PATTERN,
                final boolean COMPONENT_MODE, final boolean WORKORDER_MODE,final boolean EQUIPMENT_MODE) {
        
        PreparedRequestHandler WP_PRODUCTS_REQUEST = new PreparedRequestHandler() {
            public Object request() throws AppError {
                return WPController.this._getProducts(PART_GRP_IDS, PART_NUM_PATTERN,
                          COMPONENT_MODE, WORKORDER_MODE, EQUIPMENT_MODE);
            }
        };

        Runnable WP_PRODUCTS_JOB = new Runnable() {
            public void run() {
                AdmArtikelStamm[] products = null;

                try {
                    products = (AdmArtikelStamm[])WP_PRODUCTS_REQUEST.request();
                } catch(AppError ae) {
                    WPController.this.sendAppMessage(new AppMessage(2,
                        WPController.this,ae));
                    MesSuite.instance().getProgressBar().setIdle();
                    return;
                } catch(Throwable t) {
                    t.printStackTrace();
                    MesSuite.instance().getProgressBar().setIdle();
                    return;
                }


                getWPDataModel().getWPLinkageModel().setProducts(products);
                WPController.this.requestLog.put("WPLinkageModel.PRODUCTS", WP_PRODUCTS_REQUEST);

                MesSuite.instance().getProgressBar().setIdle();
            }
        };
        Thread WP_PRODUCTS_WORKER = new Thread(WP_PRODUCTS_JOB);
        WP_PRODUCTS_WORKER.setPriority(Thread.NORM_PRIORITY);
        WP_PRODUCTS_WORKER.start();
    }

    /**
     * Checks the permission key "PERM_OBJ_PART_VIEW" first. A failing check goes to
     * MesExceptionHandler, and if that returns, the product search still runs. The three mode
     * flags are passed to the server unchanged.
     */
    protected AdmArtikelStamm[] _getProducts(long[] partGrpIDs, String partNumPattern, boolean componentMode, boolean workorderMode,boolean equipmentMode) throws AppError {
        AdmArtikelStamm[] products=null;

        try {
            ServiceLocator.getService(BasicService.class).getPermission(
                MesContext.instance().getSessionContext(),"PERM_OBJ_PART_VIEW");
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        try {
            products = ServiceLocator.getService(AdminService.class)
                .admGetArtikelStammErzeugnisseForPatternArtGrpIdsAndWorkorder(
                MesContext.instance().getSessionContext(),MesContext.instance().getWerkId(), partNumPattern, partGrpIDs, componentMode, workorderMode,equipmentMode);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }


        return products;
    }

    /**
     * Lists all plans of one product in the linkage model and refreshes their status codes. This
     * request is not recorded in requestLog.
     */
    public void getWorkPlansForProduct(final AdmArtikelStamm SELECTED_PRODUCT) {
        Runnable WP_PART_REF_JOB = new Runnable() {
            public void run() {
                WpWdupRefData[] wpPartRefs = null;

                try {
                    wpPartRefs = _getWPPartRefs(SELECTED_PRODUCT.objectId, false);
                } catch(AppError ae) {
                    WPController.this.sendAppMessage(new AppMessage(2,
                        WPController.this,ae));
                    MesSuite.instance().getProgressBar().setIdle();
                    return;
                }

                getWPDataModel().getWPLinkageModel().setWorkPlansForProduct(SELECTED_PRODUCT, wpPartRefs);
                WPController.this.validateWPrefs();

                MesSuite.instance().getProgressBar().setIdle();
            }
        };

        Thread WP_PART_REF_WORKER = new Thread(WP_PART_REF_JOB);
        WP_PART_REF_WORKER.setPriority(Thread.NORM_PRIORITY);
        WP_PART_REF_WORKER.start();
    }

    
    /**
     * Loads the master plans of the plant into the linkage list. It is stored under the same
     * requestLog key as getWorkPlansForLinkage, so whichever of the two ran last is the one
     * replayed after a link.
     */
    public void getMasterWorkPlansForLinkage() { 
        PreparedRequestHandler WP_PART_REF_REQUEST = new PreparedRequestHandler() {
            public Object request() throws AppError {
                return WPController.this._getMasterWorkPlans();
            }
        };
        Runnable WP_PART_REF_JOB = new Runnable() {
            public void run() {
                WpWdupRefData[]  wpPartRefs = null;

                try {
                    wpPartRefs = (WpWdupRefData[]) WP_PART_REF_REQUEST.request();
                } catch(AppError ae) {
                    WPController.this.sendAppMessage(new AppMessage(2,
                        WPController.this,ae));
                    MesSuite.instance().getProgressBar().setIdle();
                    return;
                } catch(Throwable t) {
                    t.printStackTrace();
                    MesSuite.instance().getProgressBar().setIdle();
                    return;
                }

                getWPDataModel().getWPLinkageModel().setWPPartRefs(wpPartRefs);
                WPController.this.validateWPrefs();
                WPController.this.requestLog.put("WPLinkageModel.WP_PART_REFS", WP_PART_REF_REQUEST);

                MesSuite.instance().getProgressBar().setIdle();
            }
        };

        Thread WP_PART_REF_WORKER = new Thread(WP_PART_REF_JOB);
        WP_PART_REF_WORKER.setPriority(Thread.NORM_PRIORITY);
        WP_PART_REF_WORKER.start();
    }
    /**
     * Master plans of the current plant, or null when the call failed and the handler returned.
     */
    protected WpWdupRefData[] _getMasterWorkPlans() throws AppError {
        WpWdupRefData[] wpPartRefs=null;

        try {
            wpPartRefs = ServiceLocator.getService(AdminService.class).wpGetMasterWdupRefData (
                MesContext.instance().getSessionContext(),MesContext.instance().getWerkId());
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return wpPartRefs;
    }




    /**
     * Pattern and part-group search for the linkage list, with the master flag false.
     */
    public void getWorkPlansForLinkage(final long[] PART_GRP_IDS, final String PART_NUM_PATTERN) { 
        PreparedRequestHandler WP_PART_REF_REQUEST = new PreparedRequestHandler() {
            public Object request() throws AppError {
                return WPController.this._getWPPartRefs(PART_NUM_PATTERN, PART_GRP_IDS, false);
            }
        };
        Runnable WP_PART_REF_JOB = new Runnable() {
            public void run() {
                WpWdupRefData[]  wpPartRefs = null;

                try {
                    wpPartRefs = (WpWdupRefData[]) WP_PART_REF_REQUEST.request();
                } catch(AppError ae) {
                    WPController.this.sendAppMessage(new AppMessage(2,
                        WPController.this,ae));
                    MesSuite.instance().getProgressBar().setIdle();
                    return;
                } catch(Throwable t) {
                    t.printStackTrace();
                    MesSuite.instance().getProgressBar().setIdle();
                    return;
                }

                getWPDataModel().getWPLinkageModel().setWPPartRefs(wpPartRefs);
                WPController.this.validateWPrefs();
                WPController.this.requestLog.put("WPLinkageModel.WP_PART_REFS", WP_PART_REF_REQUEST);

                MesSuite.instance().getProgressBar().setIdle();
            }
        };

        Thread WP_PART_REF_WORKER = new Thread(WP_PART_REF_JOB);
        WP_PART_REF_WORKER.setPriority(Thread.NORM_PRIORITY);
        WP_PART_REF_WORKER.start();
    }

    /**
     * Shows the positions of one linkage plan in the linkage model. The main WPDataModel positions
     * are not touched.
     */
    public void getPositionsForLinkageWP(final WpWdupRefData SELECTED_WP) {
        Runnable WP_POS_JOB = new Runnable() {
            public void run() {
                WpWdupPosData[] wpPositions=null;
                try {
                    wpPositions = _getWPPositions(SELECTED_WP);
                } catch(AppError ae) {
                    WPController.this.sendAppMessage(new AppMessage(2,
                        WPController.this,ae));
                    MesSuite.instance().getProgressBar().setIdle();
                    return;
                }

                getWPDataModel().getWPLinkageModel().setWPPositions(SELECTED_WP, wpPositions);
                MesSuite.instance().getProgressBar().setIdle();
            }
        };
        Thread WP_POS_WORKER = new Thread(WP_POS_JOB);
        WP_POS_WORKER.setPriority(Thread.NORM_PRIORITY);
        WP_POS_WORKER.start();
    }

    /**
     * Copies a plan to a product on a plain thread. It then replays the three logged searches and
     * rebuilds all lists on the event thread, so the new plan appears wherever it matches a
     * search.
     */
    public void linkProduktToWorkPlan(final AdmArtikelStamm PRODUCT,
            final WpWdupRefData WORK_PLAN, final String WP_NAME, final long VALID_FROM, final String AP_ALTERNATIVE, final char AP_TYP, final long USER_ID, final boolean copyMda, final boolean copyEquipment, final BdeWdupRefDO.TPFLAG tpFlag) {
        Runnable WP_LINK_JOB = new Runnable() {
            public void run() {


                try {
                    _linkProductToWorkPlan(PRODUCT.objectId, WORK_PLAN.wdup_id,
                                           WP_NAME, VALID_FROM, AP_ALTERNATIVE, AP_TYP, USER_ID, copyMda, copyEquipment,tpFlag);
                } catch(AppError ae) {
                    WPController.this.sendAppMessage(new AppMessage(2,WPController.this,ae));
                    MesSuite.instance().getProgressBar().setIdle();
                    return;
                }


                final WPDataModel WPDM = wpDataModel;
                final WPLinkageModel WPLM = WPDM.getWPLinkageModel();
                // A search never run has no handler and leaves its list empty. A replay that
                // throws is ignored, which also leaves its list empty.
                PreparedRequestHandler WP_REQUEST = WPController.this.requestLog.get("WPDataModel.WP_PART_REFS");
                PreparedRequestHandler PRODUCT_REQUEST = WPController.this.requestLog.get("WPLinkageModel.PRODUCTS");
                PreparedRequestHandler WP_LINKAGE_REQUEST = WPController.this.requestLog.get("WPLinkageModel.WP_PART_REFS");

                WpWdupRefData[] wpPartRefs = new WpWdupRefData[0];
                AdmArtikelStamm[] products = new AdmArtikelStamm[0];
                WpWdupRefData[] wpsForLinkage = new WpWdupRefData[0];

                if(WP_REQUEST != null) {
                    try {
                        // The WP_PART_REFS request returns a PagingList; its list becomes the array.
                        PagingList<WpWdupRefData> pagedRefs = (PagingList<WpWdupRefData>)WP_REQUEST.request();
                        if (null != pagedRefs && null != pagedRefs.getList()) {
                            wpPartRefs = pagedRefs.getList().toArray(new WpWdupRefData[pagedRefs.getList().size()]);
                        }
                    } catch(Throwable e) {
                    }
                }
                if(PRODUCT_REQUEST != null) {
                    try {
                        products = (AdmArtikelStamm[])PRODUCT_REQUEST.request();
                    } catch(Throwable e) {
                    }
                }
                if(WP_LINKAGE_REQUEST != null) {
                    try {
                        wpsForLinkage = (WpWdupRefData[])WP_LINKAGE_REQUEST.request();
                    } catch(Throwable e) {
                    }
                }

                final WpWdupRefData[] WP_PART_REFS = wpPartRefs;

                final AdmArtikelStamm[] PRODUCTS = products;
                final WpWdupRefData[] WPS_FOR_LINKAGE = wpsForLinkage;

                // The selected position views of both models are emptied and the plans-for-product
                // list is reset, so no data from before the link stays on screen.
                Runnable UPDATE_JOB = new Runnable() {
                    public void run() {

                      WPDM.setWPPositions(WPDM.getSelectedWPPartRef(), new WpWdupPosData[0]);
                        WPDM.setWPPartRefs(WP_PART_REFS);

                      WPLM.setWorkPlansForProduct(WPLM.getSelectedProduct(),
                                new WpWdupRefData[0]);
                      WPLM.setProducts(PRODUCTS);
                      WPLM.setWPPositions(WPLM.getSelectedWPPartRef(), new WpWdupPosData[0]);
                      WPLM.setWPPartRefs(WPS_FOR_LINKAGE);
                        WPController.this.validateWPrefs();
                        MesSuite.instance().getProgressBar().setIdle();
                    }
                };

                GuiUtilities.invokeLater(UPDATE_JOB);
            }
        };

        Thread WP_LINK_WORKER = new Thread(WP_LINK_JOB);
        WP_LINK_WORKER.setPriority(Thread.NORM_PRIORITY);
        WP_LINK_WORKER.start();
    }

    /**
     * Calls wpCopyWdupAlt with the product's object id, the source plan, the new name,
     * alternative, type, start date, the copy flags, the TPFLAG and the current plant. Failures go
     * to MesExceptionHandler.
     */
    protected void _linkProductToWorkPlan(long objectID, long wdupID,
            String wdupName, long validFrom, String apAlternative, char apTyp, long userID, boolean copyMda, boolean copyEquipment, BdeWdupRefDO.TPFLAG tpFlag) throws AppError {

        try {
            ServiceLocator.getService(AdminService.class).wpCopyWdupAlt (
                    MesContext.instance().getSessionContext(),objectID, wdupID,
                          wdupName, validFrom, apAlternative,apTyp,userID, copyMda, copyEquipment, tpFlag, MesContext.instance().getWerkId());
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }


    /**
     * Saves the reference text and writes the text returned by the service back into info. Any
     * service error reaches the caller unchanged.
     */
    public void updateWPRefText(WpWdupRefData wpPos, long userId) throws Throwable{
       String TEXT = ServiceLocator.getService(AdminService.class).wpSaveWpRefText(
                       MesContext.instance().getSessionContext(), userId, wpPos);
       wpPos.info = TEXT;
    }

    /**
     * Saves a position text and replaces TEXT with the struct returned by the service.
     */
    public void updateWPPosText(WpWdupPosData wpPos) throws Throwable{
       AdmTxtCodeStruct TEXT = ServiceLocator.getService(AdminService.class).wpSaveWpPosText(
                       MesContext.instance().getSessionContext(),wpPos);
       wpPos.TEXT = TEXT;
    }

    /**
     * Reloads TEXT for its textCode under the key "LOCAL~WDUP_POS". TEXT must be set before the
     * call, since its textCode is read.
     */
    public void getWPPosText(WpWdupPosData wpPos) throws Throwable{
       AdmTxtCodeStruct TEXT = ServiceLocator.getService(AdminService.class).getTxtCodeStruct(
                        MesContext.instance().getSessionContext(),wpPos.TEXT.textCode, "LOCAL~WDUP_POS");
       wpPos.TEXT = TEXT;
    }

    /**
     * Overload without an application name, which passes null for it.
     */
    public void printWPPosTable(JTable wpPosTable, String title, Vector<String> text){
        printWPPosTable(wpPosTable, title, text, null);
    }

    /**
     * The table must be an EasyWorksDefaultTable, otherwise the cast throws ClassCastException.
     * Export goes to HTML with the given title and text lines.
     */
    public void printWPPosTable(JTable wpPosTable, String title,Vector<String> text, String aApplication){
        EasyWorksDefaultTable table =(EasyWorksDefaultTable) wpPosTable;
        table.exportToHtml(aApplication, text, title);
    }

    /**
     * Returns the order types of the current plant, or an empty list when the call failed and the
     * handler returned.
     */
    public List<ErpAuftragsarten> fetchAlternativen(){

        List<ErpAuftragsarten> lstAlternativen = new ArrayList<ErpAuftragsarten>();
        try{
        lstAlternativen = ServiceLocator.getService(BasicService.class).getAuftragsarten(MesContext.instance().getSessionContext(),MesContext.instance().getWerkId());
        }catch(Throwable th){
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return lstAlternativen;
    }

    /**
     * Sets the status code and time stamp of every reference in three lists: the main list, the
     * linkage list and the plans of the selected product. Each list must be non-null here, since
     * its length is read directly.
     */
    public void validateWPrefs() {
        WpWdupRefData[] wpPartRefs = wpDataModel.getWPPartRefs();
        for(int i = 0;i < wpPartRefs.length;i++) {
            // Rules, in order: any edit user gives 5 for oneself and 4 for others, else released
            // gives 3, else process above 0 gives 7, or 8 when wf_state is -10, else 6. Example: a
            // released plan locked by another user gets 4, because the lock is checked first.
            if (wpPartRefs[i].edit_user_id != 0) {
                if(wpPartRefs[i].edit_user_id == MesContext.instance().getPersId()) {
                    wpPartRefs[i].updateInfo.updateCode = 5;
                } else {
                    wpPartRefs[i].updateInfo.updateCode = 4;
                }
            } else if(wpPartRefs[i].released) {
                wpPartRefs[i].updateInfo.updateCode = 3;
            } else if (wpPartRefs[i].process > 0) {
                if( wpPartRefs[i].wf_state != -10){
                    wpPartRefs[i].updateInfo.updateCode = 7;
                }else{
                    wpPartRefs[i].updateInfo.updateCode = 8;
                }
            } else {
                wpPartRefs[i].updateInfo.updateCode = 6;
            }
            wpPartRefs[i].updateInfo.timeStamp = System.currentTimeMillis();
        }

        // Same rules applied to the linkage list.
        wpPartRefs = wpDataModel.getWPLinkageModel().getWPPartRefs();
        for(int i = 0;i < wpPartRefs.length;i++) {
            if (wpPartRefs[i].edit_user_id != 0) {
                if(wpPartRefs[i].edit_user_id == MesContext.instance().getPersId()) {
                    wpPartRefs[i].updateInfo.updateCode = 5;
                } else {
                    wpPartRefs[i].updateInfo.updateCode = 4;
                }
            } else if(wpPartRefs[i].released) {
                wpPartRefs[i].updateInfo.updateCode = 3;
            } else if (wpPartRefs[i].process > 0) {
                if( wpPartRefs[i].wf_state != -10){
                    wpPartRefs[i].updateInfo.updateCode = 7;
                }else{
                    wpPartRefs[i].updateInfo.updateCode = 8;
                }
            } else {
                wpPartRefs[i].updateInfo.updateCode = 6;
            }

            wpPartRefs[i].updateInfo.timeStamp = System.currentTimeMillis();
        }

        // Same rules applied to the plans of the product currently selected in the linkage model.
        wpPartRefs = wpDataModel.getWPLinkageModel().getWorkPlansForProduct( wpDataModel.getWPLinkageModel().getSelectedProduct());
        for(int i = 0;i < wpPartRefs.length;i++) {
            if (wpPartRefs[i].edit_user_id != 0) {
                if(wpPartRefs[i].edit_user_id == MesContext.instance().getPersId()) {
                    wpPartRefs[i].updateInfo.updateCode = 5;
                } else {
                    wpPartRefs[i].updateInfo.updateCode = 4;
                }
            } else if(wpPartRefs[i].released) {
                wpPartRefs[i].updateInfo.updateCode = 3;
            } else if (wpPartRefs[i].process > 0) {
                if( wpPartRefs[i].wf_state != -10){
                    wpPartRefs[i].updateInfo.updateCode = 7;
                }else{
                    wpPartRefs[i].updateInfo.updateCode = 8;
                }
            } else {
                wpPartRefs[i].updateInfo.updateCode = 6;
            }

            wpPartRefs[i].updateInfo.timeStamp = System.currentTimeMillis();
        }
    }


    /**
     * Returns false only when the user cancels one of the activity check dialogs. A null
     * reference, a failed activity lookup and a plan without activities all let the caller go on.
     * The init check runs before the go-to check, and a cancel in the first skips the second.
     */
    public boolean checkActivities(WpWdupRefData selectedWdupRef) throws AppError{
        LogHandler.debug("WPController.checkActivities()", new Object[]{});
        if(selectedWdupRef == null) return true;

        List<BdeWpActivityDO> activities = null;
        try{
            activities = ServiceLocator.getService(WpaService.class).getActivities(MesContext.instance().getSessionContext(), selectedWdupRef.wdup_id, null);
         }catch(Throwable th){
            LogHandler.error("Error fetchin activities for wdupId " + selectedWdupRef.wdup_id, new Object[]{});
            return true;
         }

        if(activities == null || activities.isEmpty()) {
            LogHandler.debug("No activities for selected workplan found", new Object[]{});
            return true;
        }

       if(!checkActivityInit(activities)) return false;
       if(!checkActivityWorkstepGoTo(selectedWdupRef,activities)) return false;
       return true;
    }

    /**
     * Collects activities still in state INITIALIZED and lists them in a WpActivityCheckDialog. It
     * continues only when that dialog ends with save, and returns true right away when none are
     * found.
     */
    private boolean checkActivityInit(final List<BdeWpActivityDO> activities) {
        LogHandler.debug("WPController.checkActivityInit()", new Object[]{});
        boolean isContinue = true;

        List<BdeWpActivityDO> initActivities = new ArrayList<BdeWpActivityDO>();
        for(BdeWpActivityDO bdeWpActivityDO:activities){
            if(bdeWpActivityDO.getState() == BdeMesParamDO.STATE.INITIALIZED) {
                LogHandler.warn("Activity " + bdeWpActivityDO.getName() + " is still in state 'Init'!", new Object[]{});
                initActivities.add(bdeWpActivityDO);
            }
        }

        if(!initActivities.isEmpty()){
            WpActivityCheckDialog checkDialog = new WpActivityCheckDialog(initActivities, null);
            checkDialog.setVisible(true);
            if(!checkDialog.isSave()){
                isContinue = false;
            }
        }
        return isContinue;
    }

    /**
     * Finds GOTO_WORKSTEP activities whose target AVO no longer exists among the plan's positions
     * and lists them in a dialog. The positions come from the server, not from the model, so only
     * saved steps count.
     */
    private boolean checkActivityWorkstepGoTo(WpWdupRefData selectedWdupRef, final List<BdeWpActivityDO> activities) throws AppError {
        LogHandler.debug("WPController.checkActivityWorkstepGoTo()", new Object[]{});
        boolean isContinue = true;

        List<BdeWpActivityDO> gotoWorkstepActivities = new ArrayList<BdeWpActivityDO>();
        WpWdupPosData[] wpPositions = getWPPositions(selectedWdupRef);
        // With no positions on the server, nothing is flagged and the dialog is skipped.
        if(wpPositions != null && wpPositions.length > 0){
            List<String> avoList = new ArrayList<String>();
            for(WpWdupPosData wpPos:wpPositions){
                // AVOs are compared as text. Example: positions with AVO 10 and 20 give ["10",
                // "20"], and an activity pointing to "30" is flagged while one pointing to "20" is
                // not.
                avoList.add(wpPos.AVO + "");
            }
            for(BdeWpActivityDO bdeWpActivityDO:activities){
                if(bdeWpActivityDO.getActionAfterErrType() == BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.GOTO_WORKSTEP) {
                    String avoNo = bdeWpActivityDO.getActionAfterError();
                    if(!avoList.contains(avoNo))  {
                        LogHandler.warn("Workstep with AVO " + avoNo + " is referenced in go-to workstep of activity " + bdeWpActivityDO.getName()
                                            + " but ist does no longer exist!", new Object[]{});
                        gotoWorkstepActivities.add(bdeWpActivityDO);
                    }
                }
            }
        }

        if(!gotoWorkstepActivities.isEmpty()){
            WpActivityCheckDialog checkDialog = new WpActivityCheckDialog(null, gotoWorkstepActivities);
            checkDialog.setVisible(true);
            if(!checkDialog.isSave()){
                isContinue = false;
            }
        }

        return isContinue;
    }

    /**
     * Creates the controller on the first call and returns the same one after that.
     */
    public static WPController instance() {
        if(singleton == null) {
            singleton = new WPController();
        }
        return singleton;
    }

    /**
     * Refreshes hasAttributes of one position. It is true when the attribute service returns at
     * least one workstep attribute for it, and false for a null or empty result. A null position
     * is ignored, and failures go to MesExceptionHandler.
     */
    public void reloadWPPositionsAttributesInfo(WpWdupPosData wpPosition) {
        if (wpPosition==null) {
            return;
        }
        try {
            AttributeAdminService attributeAdminService = ServiceLocator.getService(AttributeAdminService.class);
            ItacMesSessionContext context = MesContext.instance().getSessionContext();
            // The key is built from the position's start time as a Date, its ID and WDUP_ID. A
            // position with ID 0, such as a fresh copy, is looked up with that 0.
            BdeWdupPosDOBranchKey entityPrimaryKey = new BdeWdupPosDOBranchKey(new Date(wpPosition.ANLAUF), wpPosition.ID, wpPosition.WDUP_ID);
            List<? extends AttributeDataObject> result = attributeAdminService.getAttributes(context, MesAttributeType.WORKSTEP.getEntityClassName(), entityPrimaryKey, MesContext.instance().getWerkId());
            wpPosition.hasAttributes= result!=null && result.size()>0;
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
    }
}
