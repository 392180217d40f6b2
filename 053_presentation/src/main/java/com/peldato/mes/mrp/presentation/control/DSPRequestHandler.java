/*
 * Holds the string names that identify every request this handler deals with, plus the state kept
 * for the current handler: the request being processed, a request log map, a thread reference, an
 * output delegate and an order tree generator. Callers get the one shared instance from
 * getHandler, which builds it on first use through the protected constructor, and that constructor
 * creates the DSPOutputRequestHandler delegate. The package-private service accessors ask the
 * ServiceLocator for a back-end service on every call and keep nothing, so each use repeats the
 * lookup.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.apptoolkit.mvc.c.RequestDelegate;
import com.peldato.gui.apptoolkit.mvc.c.RequestHandler;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.MrpService;
import com.peldato.mes.mrp.presentation.data.DSPOrderTreeGenerator;
import java.util.HashMap;
import java.util.Map;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.DefaultContext;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.resource.ResourcePool;
import java.awt.Component;
import javax.swing.JOptionPane;
import com.peldato.mes.core.domain.entity.ErpBedarfErpDO;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.core.domain.mig.RowLimitStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpRefStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftTriggerStruct;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.ml.domain.MrpResultGrpStructAndFromToDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.mes.core.domain.mig.dataobjects.bom.ProdVerStruct;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.DeepCopy;
import java.util.Iterator;
import java.util.List;
import com.peldato.mes.core.domain.mig.BedarfErpHistStruct;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Sksl;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.gui.VirtualDeltaSkslDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Charge;
import com.peldato.mes.core.domain.mig.dataobjects.erp.VarBedarfToken;
import com.peldato.mes.core.domain.mig.dataobjects.linked.SnrMergeSkslData;
import com.peldato.mes.core.domain.mig.dataobjects.linked.SnrMergeSkslDataDiff;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.bom.OrderProductSelectionDialog;
import com.peldato.mes.gui.basic.bom.SkslAuftDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.mrp.presentation.gui.ZP8DeltaSkslDialog;
import com.peldato.resource.ResourceString;
import java.util.Date;
import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.mes.core.domain.mig.dataobjects.ml.DispoUebersichtStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;
import com.peldato.mes.ml.domain.mig.MrpResultDeltaGrpStruct;
import com.peldato.util.date.DateConvert;
import com.peldato.mes.core.domain.mig.dataobjects.ml.DispoUebersichtItem;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatRequestEwBedarfStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatRequestStruct;
import com.peldato.mes.mrp.presentation.data.DSPMaterialTableModel;
import com.peldato.mes.mrp.presentation.data.DSPMaterialTriggerTableModel;
import java.util.Collection;
import com.peldato.mes.admin.domain.mig.AdmArtikelGruppe;
import com.peldato.mes.admin.domain.mig.AdmBdeKonfigData;
import com.peldato.mes.admin.domain.mig.AdmCodeStruct;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.mig.dataobjects.erp.VBedarfMergePlanBedarf;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatHerstStruct;
import com.peldato.mes.mrp.presentation.data.DSPPlanClientRelationTableModel;
import javax.swing.tree.DefaultTreeModel;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PpsAuft;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WerkKonfig;
import com.peldato.mes.mrp.presentation.data.DSPOrderEditTableModel;
import com.peldato.util.tool.ValueParser;

/**
 * Implements RequestHandler so getHandler can return it under that interface type; because the
 * constructor is protected, code outside this package and its subclasses can only reach an
 * instance through getHandler.
 */
public class DSPRequestHandler implements RequestHandler {
    /** controls level of debugging output for request handler */
    final static public int DEBUG = 0;

    // names for all requests
    final public static String CLOSE_VIEW_PLAN_RELATION = "CLOSE_VIEW_PLAN_RELATION";

    /**
     * Each request name is a compile-time String constant, so every class that uses it gets the
     * value copied in at its own compilation; changing a value here means recompiling all users as
     * well, not only this class.
     */
    final public static String CLOSE_VIEW_ORDER_EDIT = "CLOSE_VIEW_ORDER_EDIT";

    final public static String CLOSE_MANUFACTURER_VIEW = "CLOSE_MANUFACTURER_VIEW";

    final public static String CLOSE_VIEW_MATERIAL_SOURCE = "CLOSE_VIEW_MATERIAL_SOURCE";

    final public static String CLOSE_VIEW_MATERIAL_TRIGGER = "CLOSE_VIEW_MATERIAL_TRIGGER";

    final public static String CLOSE_VIEW_ORDER_BOM = "CLOSE_VIEW_ORDER_BOM";

    final public static String CLOSE_VIEW_ORDER_HISTORY = "CLOSE_VIEW_ORDER_HISTORY";

    final public static String CLOSE_VIEW_ORDER_PLAN_EDIT = "CLOSE_VIEW_ORDER_PLAN_EDIT";

    final public static String CLOSE_VIEW_ORDER_PLAN = "CLOSE_VIEW_ORDER_PLAN";

    final public static String CLOSE_VIEW_ORDER_SELECTION = "CLOSE_VIEW_ORDER_SELECTION";

    final public static String CLOSE_VIEW_ORDER_STATE_SELECTION = "CLOSE_VIEW_ORDER_STATE_SELECTION";

    final public static String CLOSE_VIEW_ORDER_WP = "CLOSE_VIEW_ORDER_WP";

    final public static String CLOSE_VIEW_PROD_ORDER = "CLOSE_VIEW_PROD_ORDER";

    final public static String CLOSE_VIEW_WO_BOM = "CLOSE_VIEW_WO_BOM";

    final public static String CLOSE_VIEW_WO_EDIT = "CLOSE_VIEW_WO_EDIT";

    final public static String CLOSE_VIEW_WO_STATE_SELECTION = "CLOSE_VIEW_WO_STATE_SELECTION";

    final public static String CLOSE_VIEW_WO_WP = "CLOSE_VIEW_WO_WP";

    final public static String CLOSE_VIEW_TABLE_SELECTION = "CLOSE_VIEW_TABLE_SELECTION";

    /**
     * Only the quoted value exists at run time; the identifier is just how source code refers to
     * it, so the value is what any comparison of request names sees.
     */
    final public static String INIT_DSP_MODEL = "INIT_DSP_MODEL";

    final public static String SET_FACTORIES = "SET_FACTORIES";

    final public static String GET_ORDER_INTERVAL = "GET_ORDER_INTERVAL";

    final public static String GET_CUSTOMER_MAPPINGS = "GET_CUSTOMER_MAPPINGS";

    final public static String GET_MANUFACTURER_MAPPINGS = "GET_MANUFACTURER_MAPPINGS";

    final public static String GET_PART_GROUP_MAPPINGS = "GET_PART_GROUP_MAPPINGS";

    final public static String GET_MAT_TYPE_MAPPINGS = "GET_MAT_TYPE_MAPPINGS";

    final public static String GET_QTY_UNIT_MAPPINGS = "GET_QTY_UNIT_MAPPINGS";

    final public static String GET_WERK_KONFIG_HASH = "GET_WERK_KONFIG_HASH";

    /**
     * The MRP run names form a group (start, stop, results), but these constants impose no order
     * between them; any required sequence lives in the code that handles each name.
     */
    final public static String START_MRP_RUN = "START_MRP_RUN";

    final public static String START_MRP_CREATE_AUTO_BANFEN = "START_MRP_CREATE_AUTO_BANFEN";

    final public static String STOP_MRP_RUN = "STOP_MRP_RUN";

    final public static String GET_MRP_RUN_RESULTS = "GET_MRP_RUN_RESULTS";

    final public static String GET_DISPO_ORDERS = "GET_DISPO_ORDERS";

    final public static String EDIT_DISPO_ORDERS = "EDIT_DISPO_ORDERS";

    final public static String EDIT_DISPO_PLAN_ORDERS = "EDIT_DISPO_PLAN_ORDERS";

    final public static String UPDATE_DISPO_ORDERS = "UPDATE_DISPO_ORDERS";

    final public static String UPDATE_DISPO_PLAN_ORDERS = "UPDATE_DISPO_PLAN_ORDERS";

    final public static String GET_MATERIAL_FOR_ORDERS = "GET_MATERIAL_FOR_ORDERS";

    final public static String GET_ORDER_STATES = "GET_ORDER_STATES";

    final public static String INIT_DISPO_ORDER = "INIT_DISPO_ORDER";

    final public static String CANCEL_DISPO_ORDER = "CANCEL_DISPO_ORDER";

    final public static String GET_PRODUCTION_ORDERS = "GET_PRODUCTION_ORDERS";

    final public static String GET_SAMMEL_WORK_ORDERS = "GET_SAMMEL_WORK_ORDERS";

    final public static String GET_ORDER_HISTORY = "GET_ORDER_HISTORY";

    final public static String GET_SKSL_AUFT = "GET_SKSL_AUFT";

    final public static String GET_SKSL_AUFT_DELTA = "GET_SKSL_AUFT_DELTA";

    final public static String GET_SKSL_AUFT_DELTA_ZP8 = "GET_SKSL_AUFT_DELTA_ZP8";

    final public static String MRP_UPDATE_DSP_ORDER = "MRP_UPDATE_DSP_ORDER";

    final public static String MRP_DO_AUTO_START_SIMULATION_CHILD_CREATION = "MRP_DO_AUTO_START_SIMULATION_CHILD_CREATION";

    final public static String COMPARE_ORDER_STATES = "COMPARE_ORDER_STATES";

    final public static String COMPARE_ORDER_PLAN_PERIODS = "COMPARE_ORDER_PLAN_PERIODS";

    final public static String CONFIRM_ORDER_CHANGES = "CONFIRM_ORDER_CHANGES";

    final public static String CREATE_PRODUCTION_ORDERS = "CREATE_PRODUCTION_ORDERS";

    final public static String CREATE_SAMMEL_WORK_ORDERS = "CREATE_SAMMEL_WORK_ORDERS";

    final public static String GET_WORK_ORDERS = "GET_WORK_ORDERS";

    final public static String EDIT_WORK_ORDERS = "EDIT_WORK_ORDERS";

    final public static String CANCEL_WORK_ORDER = "CANCEL_WORK_ORDER";

    /**
     * Callers should always use the constant rather than typing the string, since the value is
     * what is matched and it need not read the same as the identifier.
     */
    final public static String PREPARE_CANCEL_NETZ_WORK_ORDERS = "PEPARE_CANCEL_NETZ_WORK_ORDERS";

    final public static String DO_CANCEL_NETZ_WORK_ORDERS = "DO_CANCEL_NETZ_WORK_ORDERS";

    final public static String GET_MATERIAL_FOR_WORK_ORDERS = "GET_MATERIAL_FOR_WORK_ORDERS";

    final public static String UPDATE_WORK_ORDERS = "UPDATE_WORK_ORDERS";

    final public static String MRP_UPDATE_WORK_ORDER = "MRP_UPDATE_WORK_ORDER";

    final public static String GET_WORK_ORDER_TRIGGERS = "GET_WORK_ORDER_TRIGGERS";

    final public static String GET_DISPO_MATERIAL = "GET_DISPO_MATERIAL";

    final public static String GET_MATERIAL_MANUFACTURERS = "GET_MATERIAL_MANUFACTURERS";

    final public static String GET_DISPO_UEBERSICHT_STRUCT = "GET_DISPO_UEBERSICHT_STRUCT";

    final public static String GET_DISPO_UEBERSICHT_STRUCT_NEXT = "GET_DISPO_UEBERSICHT_STRUCT_NEXT";

    final public static String EDIT_MATERIAL_SOURCE = "EDIT_MATERIAL_SOURCE";

    final public static String SHOW_MAT_TRIGGER_DIALOG = "SHOW_MAT_TRIGGER_DIALOG";

    final public static String UPDATE_MATERIAL_SOURCE = "UPDATE_MATERIAL_SOURCE";

    final public static String GET_MATERIAL_REQUEST = "GET_MATERIAL_REQUEST";

    final public static String CREATE_MATERIAL_REQUEST = "CREATE_MATERIAL_REQUEST";

    final public static String CREATE_DISPO_ORDER = "CREATE_DISPO_ORDER";

    final public static String FORWARD_MATERIAL_REQUEST = "FORWARD_MATERIAL_REQUEST";

    final public static String RUN_AUTOMATIC_BANF_CREATION_FOR_MATERIAL = "RUN_AUTOMATIC_BANF_CREATION_FOR_MATERIAL";

    final public static String GET_MATERIAL_FLOW = "GET_MATERIAL_FLOW";

    final public static String GET_MATERIAL_DETAILS = "GET_MATERIAL_DETAILS";

    final public static String GET_ORDER_BOM_VERSIONS = "GET_ORDER_BOM_VERSIONS";

    final public static String SET_ORDER_BOM_VERSION = "SET_ORDER_BOM_VERSION";

    final public static String GET_ORDER_WP_VERSIONS = "GET_ORDER_WP_VERSIONS";

    final public static String SET_ORDER_WP_VERSION = "SET_ORDER_WP_VERSION";

    final public static String GET_WORK_ORDER_BOM_VERSIONS = "GET_WORK_ORDER_BOM_VERSIONS";

    final public static String SET_WORK_ORDER_BOM_VERSION = "SET_WORK_ORDER_BOM_VERSION";

    final public static String GET_WORK_ORDER_WP_VERSIONS = "GET_WORK_ORDER_WP_VERSIONS";

    final public static String SET_WORK_ORDER_WP_VERSION = "SET_WORK_ORDER_WP_VERSION";

    final public static String SHOW_SKSL_AUFT_FOR_WO = "SHOW_SKSL_AUFT_FOR_WO";

    final public static String CREATE_PLAN_BEDARF = "CREATE_PLAN_BEDARF";

    final public static String CREATE_EW_BEDARF = "CREATE_EW_BEDARF";

    final public static String EDIT_AUFTRAG_SPERRE = "EDIT_AUFTRAG_SPERRE";

    final public static String EDIT_AUFTRAG_SPERRE_FREIGABE = "EDIT_AUFTRAG_SPERRE_FREIGABE";

    final public static String EDIT_AUFTRAG_SPERRE_SPERREN = "EDIT_AUFTRAG_SPERRE_SPERREN";

    final public static String EW_EVALUATE_TOKEN = "EW_EVALUATE_TOKEN";

    final public static String EW_EVALUATE_TOKEN_DIALOG = "EW_EVALUATE_TOKEN_DIALOG";

    final public static String SHOW_MERKMAL_TOKEN_DIALOG_FOR_WO = "SHOW_MERKMAL_TOKEN_DIALOG_FOR_WO";

    final public static String RUN_AUTO_CREATE_ORDERS_FOR_PART = "RUN_AUTO_CREATE_ORDERS_FOR_PART";

    final public static String GET_PLAN_FOR_CLIENT = "GET_PLAN_FOR_CLIENT";

    final public static String GET_CLIENT_FOR_PLAN = "GET_CLIENT_FOR_PLAN";

    final public static String GET_DISPO_PLAN_ORDERS = "GET_DISPO_PLAN_ORDERS";

    final public static String CHANGE_DELIVERY_DATE_PLAN = "CHANGE_DELIVERY_DATE_PLAN";

    final public static String CHANGE_QTY_REMAINING_PLAN = "CHANGE_QTY_REMAINING_PLAN";

    final public static String DELETE_DISPO_ORDERS = "DELETE_DISPO_ORDERS";

    final public static String DELETE_SIMULATION_ORDERS = "DELETE_SIMULATION_ORDERS";

    final public static String EDIT_SIMULATION_ORDERS = "EDIT_SIMULATION_ORDERS";

    final public static String GET_SIMULATION_ORDERS = "GET_SIMLATION_ORDERS";

    final public static String UPDATE_SIMULATION_ORDERS = "UPDATE_SIMULATION_ORDERS";

    final public static String CREATE_SIMULATION_ORDERS = "CREATE_SIMULATION_ORDERS";

    final public static String START_SIMULATION_FOR_ORDERS = "START_SIMULATION_FOR_ORDERS";

    final public static String CLOSE_VIEW_ORDER_SIMULATION_EDIT = "CLOSE_VIEW_ORDER_SIMULATION_EDIT";

    /**
     * Names are plain Strings with no enum or registry behind them, so nothing here checks that
     * two constants carry different values; a new request needs a value no other constant already
     * uses, or the two would be indistinguishable.
     */
    final public static String CREATE_SIMULATION_CHILD = "CREATE_SIMULATION_CHILD";

    // is this an instance of RequestDelegate or of RequestHandler?
    protected static RequestHandler handler;

    /**
     * Starts as a new Thread that has not been started, so the field is never null after
     * construction; as it has no Runnable, starting this object as it stands would run an empty
     * run method and end at once.
     */
    protected Thread requestThread = new Thread();

    // hold a log of all requests of all types
    protected Map requestLog = new HashMap();

    // current request
    protected RequestEvent request;

    /**
     * Declared as RequestDelegate, so the DSPOutputRequestHandler assigned to it must implement
     * that interface; it is set in the constructor and not at the declaration.
     */
    protected RequestDelegate outputRequestDelegate;

    // the Order Tree Generator to use
    protected DSPOrderTreeGenerator treeGenerator = new DSPOrderTreeGenerator();

    /* -- singleton pattern starts here -- */
    protected DSPRequestHandler() {
        // Built once per construction; since getHandler constructs only one handler, every caller
        // of getHandler ends up sharing this single delegate.
        outputRequestDelegate = new DSPOutputRequestHandler();
    }

    /**
     * use Artes ServiceLocator to lookup the requested service.
     */
    AdminService adminService() throws LookupException {
        // Asks the locator again on every call and stores nothing, so a lookup failure reaches the
        // caller as LookupException at that moment; it relies on the locator returning an object
        // of the requested class, or it throws ClassCastException.
        return ServiceLocator.getService(AdminService.class);
    }

    /**
     * Same lookup pattern as adminService, for the basic service.
     */
    BasicService basicService() throws LookupException {
        return ServiceLocator.getService(BasicService.class);
    }

    /**
     * Same pattern; configuration values read through it are fetched each time this accessor is
     * called, not cached by this class.
     */
    MesConfigService mesConfigService() throws LookupException {
        return ServiceLocator.getService(MesConfigService.class);
    }

    /**
     * Same pattern, returning the material services service as the MaterialServicesService
     * interface.
     */
    MaterialServicesService materialService() throws LookupException {
        return ServiceLocator.getService(MaterialServicesService.class);
    }

    /**
     * Same pattern for the MRP service; callers needing it several times in one request can keep
     * the returned reference instead of repeating the lookup.
     */
    MrpService mrpService() throws LookupException {
        return ServiceLocator.getService(MrpService.class);
    }

    /**
     * Lazy creation: on the first call handler is null, so a DSPRequestHandler is built and
     * stored; a second call finds it non-null and returns that same object. Since the field is
     * protected static and typed as RequestHandler, a subclass could store another implementation
     * before the first call, and then that object would be returned instead.
     */
    public static RequestHandler getHandler() {
        if (handler == null) {
            handler = new DSPRequestHandler();
        }
        // The result is typed as the RequestHandler interface, so callers that need members
        // declared only on DSPRequestHandler must cast it.
        return handler;
    }
    /* -- singleton pattern ends here -- */

  
  /**
   * Returns false without touching anything when the current request reports state 0; e.g. a
   * second click while the first event is still in state 0 is rejected and its controller is never
   * told it started.
   */
  public synchronized boolean startRequest(final RequestEvent RE) {
    if (request != null) {
      int STATE = request.getState();
      if (STATE == 0) {
        return false;
      }
    }
    // Runs before the branch, so even delegated requests become the current request and their
    // controller is told they started.
    requestStarted(RE);
    if (RE.getActionCommand().equals("SHOW_DATA")) {
      // Delegated synchronously on the caller's thread; the delegate's return value becomes this
      // method's result and no worker thread is created.
      return outputRequestDelegate.startRequest(this, RE);
    } else if (RE.getActionCommand().equals("PRINT_TRIGGER_VIEW_AS_TABLE")) {
      return outputRequestDelegate.startRequest(this, RE);
    } else {
      // Every other command runs inside this job on a separate thread, so the long-running service
      // calls stay off the caller's thread.
      Runnable JOB = new Runnable() {
        public void run() {
          try {
            if (RE.getActionCommand().equals("INIT_DSP_MODEL")) {
              processDSPInitModelRequest(RE);
            } else
            if (RE.getActionCommand().equals("START_MRP_RUN")) {
              processMRPRunRequest(RE);
            } else
              if (RE.getActionCommand().equals("START_MRP_CREATE_AUTO_BANFEN")) {
                processMRPCreateAutoBanfenRequest(RE);
              } else  
            if (RE.getActionCommand().equals("STOP_MRP_RUN")) {
              processMRPRunStopRequest(RE);
            } else
              if (RE.getActionCommand().equals("GET_MRP_RUN_RESULTS")) {
                processMRPRunResultsRequest(RE);
            } else
            if (RE.getActionCommand().equals("GET_DISPO_ORDERS")) {
              processDSPOrdersRequest(RE);
            } else 
            if (RE.getActionCommand().equals("GET_WORK_ORDERS")) {
                processDSPWorkOrdersRequest(RE);
            } else 
            if (RE.getActionCommand().equals("EDIT_WORK_ORDERS")) {
                processDSPEditWorkOrdersRequest(RE);
            } else 
            if (RE.getActionCommand().equals("CANCEL_WORK_ORDER")) {
                  processDSPCancelWorkOrderRequest(RE);
            } else 
            if (RE.getActionCommand().equals("PEPARE_CANCEL_NETZ_WORK_ORDERS")) {
                  processDSPPrepareCancelNetzOrderRequest(RE);
            } else 
            if (RE.getActionCommand().equals("DO_CANCEL_NETZ_WORK_ORDERS")) {
                  processDSPDoCancelNetzWorkOrders(RE);
            } else 
            if (RE.getActionCommand().equals("SHOW_SKSL_AUFT_FOR_WO")) {
                    processDSPSkslAuftRequest(RE);
            } else 
            if (RE.getActionCommand().equals("CREATE_PLAN_BEDARF")) {
                  processDSPPlanBedarfRequest(RE);
            } else 
            if (RE.getActionCommand().equals("CREATE_EW_BEDARF")) {
                  processDSPEwBedarfRequest(RE);
            } else 
            if (RE.getActionCommand().equals("EW_EVALUATE_TOKEN")) {
                  processDSPEwEvaluateRequest(RE);   
            } else
            if (RE.getActionCommand().equals("EW_EVALUATE_TOKEN_DIALOG")) {
                  processDSPEwTokenDialogRequest(RE);
            } else
            if (RE.getActionCommand().equals("SHOW_MERKMAL_TOKEN_DIALOG_FOR_WO")) {
              processDSPShowMerkmalTokenDialogForWo(RE);
            } else
            if (RE.getActionCommand().equals("RUN_AUTO_CREATE_ORDERS_FOR_PART")) {
                  processDSPRunAutoOrderCreationForPart(RE);
            } else                                 
            if (RE.getActionCommand().equals("EDIT_AUFTRAG_SPERRE_SPERREN")) {
              // Both the SPERREN and FREIGABE commands reach the same method; it receives the
              // whole event and can tell them apart by its command.
              processDSPOrderAuftragsAnlageSperre(RE);
            } 
            else
            if (RE.getActionCommand().equals("EDIT_AUFTRAG_SPERRE_FREIGABE")) {
              processDSPOrderAuftragsAnlageSperre(RE);
            }else
            if (RE.getActionCommand().equals("MRP_UPDATE_WORK_ORDER")) {
              processMRPUpdateWorkOrderRequest(RE);
            } else  
            if (RE.getActionCommand().equals("GET_MATERIAL_FOR_ORDERS")) {
              processDSPMaterialForOrdersRequest(RE);
            } else
              if (RE.getActionCommand().equals("GET_MATERIAL_FOR_WORK_ORDERS")) {
                processDSPMaterialForWorkOrdersRequest(RE);
              } else                                      
            if (RE.getActionCommand().equals("GET_DISPO_MATERIAL")) {
              processDSPMaterialRequest(RE);
            } else
            if (RE.getActionCommand().equals("INIT_DISPO_ORDER")) {
                processDSPInitOrderRequest(RE);
            } else
            if (RE.getActionCommand().equals("CANCEL_DISPO_ORDER")) {
              processDSPCancelOrderRequest(RE);
            } else
            if (RE.getActionCommand().equals("EDIT_DISPO_ORDERS")) {
              processDSPEditOrdersRequest(RE);
            } else
            if (RE.getActionCommand().equals("EDIT_DISPO_PLAN_ORDERS")) {
                  processDSPEditPlanOrdersRequest(RE);
              } else
            if (RE.getActionCommand().equals("UPDATE_DISPO_ORDERS")) {
              // UPDATE_DISPO_ORDERS, UPDATE_DISPO_PLAN_ORDERS and UPDATE_SIMULATION_ORDERS all
              // share this method.
              processDSPUpdateOrdersRequest(RE);
            } else            
              if (RE.getActionCommand().equals("UPDATE_DISPO_PLAN_ORDERS")) {
                processDSPUpdateOrdersRequest(RE);
              } else
            if (RE.getActionCommand().equals("GET_PRODUCTION_ORDERS")) {
              processProductionOrdersRequest(RE);
            } else
              if (RE.getActionCommand().equals("GET_SAMMEL_WORK_ORDERS")) 
              {
                processSammelWorkOrderRequest(RE);
              } else                          
            if (RE.getActionCommand().equals("GET_ORDER_HISTORY")) {
              processDSPOrderHistoryRequest(RE);
            } else
            if (RE.getActionCommand().equals("GET_SKSL_AUFT")) {
              processDSPSkslAuftRequest(RE);
            } else
            if (RE.getActionCommand().equals("GET_SKSL_AUFT_DELTA")) {
              processDSPSkslAuftDeltaRequest(RE);
            } else
            if (RE.getActionCommand().equals("GET_SKSL_AUFT_DELTA_ZP8")) {
                  processDSPSkslAuftDeltaZP8Request(RE);
            } else  
            if (RE.getActionCommand().equals("MRP_UPDATE_DSP_ORDER")) {
              processMRPUpdateDSPOrderRequest(RE);
            } else 
            if (RE.getActionCommand().equals("MRP_DO_AUTO_START_SIMULATION_CHILD_CREATION")) {
              processMRPDoAutoStartSimulationChildCreation(RE);
            } else
            if (RE.getActionCommand().equals("COMPARE_ORDER_STATES")) {
              processCompareOrderStatesRequest(RE);
            } else
            if (RE.getActionCommand().equals("COMPARE_ORDER_PLAN_PERIODS")) {
                  processCompareOrderPlanPeriodsRequest(RE);  
            } else
            if (RE.getActionCommand().equals("CONFIRM_ORDER_CHANGES")) {
              processConfirmOrderChangesRequest(RE);
            } else
            if (RE.getActionCommand().equals("CREATE_PRODUCTION_ORDERS")) {
              processCreateProductionOrdersRequest(RE);
            } else
              if (RE.getActionCommand().equals("CREATE_SAMMEL_WORK_ORDERS")) {
                processCreateSammelWorkOrdersRequest(RE);
              } else                
            if (RE.getActionCommand().equals("GET_MATERIAL_MANUFACTURERS")) {
              processDSPMaterialManufacturerRequest(RE);
            } else
            if (RE.getActionCommand().equals("GET_DISPO_UEBERSICHT_STRUCT")) {
                // GET_DISPO_UEBERSICHT_STRUCT, its _NEXT variant and SHOW_MAT_TRIGGER_DIALOG all
                // use processDSPMaterialTriggerRequest.
                processDSPMaterialTriggerRequest(RE);
              } else
            if (RE.getActionCommand().equals("GET_DISPO_UEBERSICHT_STRUCT_NEXT")) {
                    processDSPMaterialTriggerRequest(RE);
                } else 
                if (RE.getActionCommand().equals("EDIT_MATERIAL_SOURCE")) {
              processDSPEditMaterialSourceRequest(RE); 
            } else
              if (RE.getActionCommand().equals("SHOW_MAT_TRIGGER_DIALOG")) {
                processDSPMaterialTriggerRequest(RE); 
              } else 
            if (RE.getActionCommand().equals("UPDATE_MATERIAL_SOURCE")) {
              processDSPUpdateMaterialSourceRequest(RE);
            } else
            if (RE.getActionCommand().equals("GET_MATERIAL_REQUEST")) {
              processDSPMaterialRequestRequest(RE);
            } else
            if (RE.getActionCommand().equals("CREATE_MATERIAL_REQUEST")) {
              processCreateDSPMaterialRequestRequest(RE);
            } else
              if (RE.getActionCommand().equals("CREATE_DISPO_ORDER")) {
                processCreateDSPOrderRequest(RE);
              } else
            if (RE.getActionCommand().equals("FORWARD_MATERIAL_REQUEST")) {
              processForwardDSPMaterialRequestRequest(RE);
            } else
            if (RE.getActionCommand().equals("RUN_AUTOMATIC_BANF_CREATION_FOR_MATERIAL")) {
                processRunAutomaticBanfCreationForMaterialRequest(RE);
                } else
            if (RE.getActionCommand().equals("GET_MATERIAL_FLOW")) {
                    processDSPMaterialFlowRequest(RE);
                } else
            if (RE.getActionCommand().equals("GET_MATERIAL_DETAILS")) {
                processDSPMaterialDetailsRequest(RE);
                } else  if (RE.getActionCommand().equals("GET_ORDER_BOM_VERSIONS")) {
                  processDSPOrderBOMRequest(RE);
                } else
                if (RE.getActionCommand().equals("SET_ORDER_BOM_VERSION")) {
                  processUpdateDSPOrderBOMRequest(RE);
                } else if (RE.getActionCommand().equals("GET_ORDER_WP_VERSIONS")) {
                  processDSPOrderWPRequest(RE);
                } else
                if (RE.getActionCommand().equals("SET_ORDER_WP_VERSION")) {
                  processUpdateDSPOrderWPRequest(RE);   
                } else 
                  if (RE.getActionCommand().equals("GET_WORK_ORDER_BOM_VERSIONS")) {
                    processWorkOrderBOMRequest(RE);
                  } else
                  if (RE.getActionCommand().equals("SET_WORK_ORDER_BOM_VERSION")) {
                    processUpdateWorkOrderBOMRequest(RE);
                  } else if (RE.getActionCommand().equals("GET_WORK_ORDER_WP_VERSIONS")) {
                    processWorkOrderWPRequest(RE);
                  } else
                  if (RE.getActionCommand().equals("SET_WORK_ORDER_WP_VERSION")) {
                    processUpdateWorkOrderWPRequest(RE);   
                  } else
                if (RE.getActionCommand().equals("UPDATE_WORK_ORDERS")) {
                  processDSPUpdateWorkOrdersRequest(RE);    
                } else                   
            if (RE.getActionCommand().equals("GET_PLAN_FOR_CLIENT")) {
              processDSPGetPlanForClientRequest(RE); 
            } else
              if (RE.getActionCommand().equals("GET_CLIENT_FOR_PLAN")) {
                processDSPGetClientForPlanRequest(RE); 
              } else
            if (RE.getActionCommand().equals("GET_DISPO_PLAN_ORDERS")) {
              processDSPPlanOrdersRequest(RE); 
            } else
            if (RE.getActionCommand().equals("CHANGE_DELIVERY_DATE_PLAN")) {
              processDSPPlanShowDeliveryDateDialog(RE);
            } else
              if (RE.getActionCommand().equals("CHANGE_QTY_REMAINING_PLAN")) {
                processDSPPlanShowQTYRemainingDialog(RE);
              } else
            if (RE.getActionCommand().equals("DELETE_DISPO_ORDERS")) {
              processDeleteDispoOrders(RE); 
            } else
            if (RE.getActionCommand().equals("UPDATE_SIMULATION_ORDERS")) {
              processDSPUpdateOrdersRequest(RE);
            } else
            if (RE.getActionCommand().equals("GET_SIMLATION_ORDERS")) {
              processDSPSimulationOrdersRequest(RE);
            } else
            if (RE.getActionCommand().equals("CREATE_SIMULATION_ORDERS")) {
              processDSPSimulationBedarfRequest(RE);
            } else
            if (RE.getActionCommand().equals("DELETE_SIMULATION_ORDERS")) {
              processDeleteSimulationOrders(RE);
            } else
            if (RE.getActionCommand().equals("EDIT_SIMULATION_ORDERS")) {
                  processDSPEditSimulationOrderRequest(RE);
            } else            
            if (RE.getActionCommand().equals("START_SIMULATION_FOR_ORDERS")) {
                    processDSPStartSimulationOrderRequest(RE);
            } else
            if (RE.getActionCommand().equals("CREATE_SIMULATION_CHILD")) {
              processCreateSimulationsChildBedarf(RE);
            } else
            	requestCompleted(RE);

          } catch (Throwable t) {
            // The GUI exception handler is called in its own try so that a failure inside it
            // cannot stop requestFailed from being sent.
            try {
              EwExceptionHandlerGUI.instance().consume(t);
            } catch (Throwable e) {}
            // Any Throwable from a process method, including the IllegalArgumentException and
            // IllegalStateException thrown by the password and run-in-progress checks, ends the
            // request as failed with text from DSPExceptionHandler.getText.
            requestFailed(RE, DSPExceptionHandler.getText(t));
          }
        }
      };
      requestThread = new Thread(JOB);
      // Worker threads run at minimum priority; only the last one is kept in requestThread.
      requestThread.setPriority(Thread.MIN_PRIORITY);
      requestThread.start();
      // True only means the job was started; the outcome arrives later through the controller
      // callbacks.
      return true;
    }
  }


  /**
   * Synchronized on the same lock as startRequest, so a reader never sees the field while
   * startRequest is replacing it.
   */
  public synchronized RequestEvent getRequest() {
    return request;
  }


  /**
   * Unlike the other notifications this runs immediately on the calling thread, inside
   * startRequest's lock.
   */
  public void requestStarted(RequestEvent RE) {
    this.request = RE;
    request.getController().requestStarted(request);
  }


  public void requestInterrupted(final RequestEvent RE, final Object REASON) {
    Runnable NOTIFIER = new Runnable() {
      public void run() {
        RE.getController().requestInterrupted(RE, REASON);
      }
    };
    // The interrupted callback runs later through GuiUtilities.invokeLater, not on the worker
    // thread that detected the interruption.
    GuiUtilities.invokeLater(NOTIFIER);
  }


  public void requestFailed(final RequestEvent RE, final Object REASON) {
    Runnable NOTIFIER = new Runnable() {
      public void run() {
        // REASON is passed through unchanged; from the job's catch block it is the text built by
        // DSPExceptionHandler.
        RE.getController().requestFailed(RE, REASON);
      }
    };
    GuiUtilities.invokeLater(NOTIFIER);
  }


  public void requestCompleted(final RequestEvent RE) {
    Runnable NOTIFIER = new Runnable() {
      public void run() {
        // Logging happens inside the queued notifier, so requestLog only contains the event once
        // that notifier has run, not when requestCompleted is called.
        requestLog.put(RE.getActionCommand(), RE);
        RE.getController().requestCompleted(RE);
      }
    };
    GuiUtilities.invokeLater(NOTIFIER);
  }


  /**
   * Returns a copy of the last completed event for the command, bound to the given controller, or
   * null if no request with that command has completed yet.
   */
  public RequestEvent copyLastRequest(String command, Controller controller) {
    RequestEvent RE = (RequestEvent)requestLog.get(command);
    if (RE != null) {
      return RE.copy(controller);
    } else {
      return null;
    }
  }


  /**
   * Three outcomes: no PASSWORD parameter interrupts the request and returns false, a wrong
   * password throws, and a match returns true. The check is done by the MRP service for the
   * session and the current user's id as a string.
   */
  private boolean checkPassword(RequestEvent re,String forWhat) throws Throwable
  {
    Object PASSWORD = re.getParameter("PASSWORD");
    if (PASSWORD == null) {
      // Returns false rather than throwing, so the caller stops quietly and the request ends as
      // interrupted instead of failed.
      requestInterrupted(re, "MISSING_PASSWORD");
      return false;
    }
    if( ! mrpService().mrpCheckMrpRunPassword(MesContext.instance().getSessionContext(), (String)PASSWORD, Long.toString(MesContext.instance().getPersId())))
    {
      // Resource message 82261 is formatted with forWhat; the exception propagates to the
      // dispatcher's catch, which reports requestFailed.
      throw new IllegalArgumentException(ResourcePool.getInstance().getMessage(82261,new Object[]{forWhat}));
    }

    return true;

  }

  
  
  /**
   * Starts an MRP run on its own thread and completes the request at once, so the request does not
   * wait for the run to finish.
   */
  protected void processMRPRunRequest(RequestEvent re) throws Throwable
  {
    if( !checkPassword(re,"Start eines MRP Laufs!"))
    { return; }

    // Only the thread recorded in the result of the last completed START_MRP_RUN request is
    // checked; a second start while that thread is alive fails with resource string 82281.
    RequestEvent MRP_RUN_REQUEST = (RequestEvent)requestLog.get("START_MRP_RUN");
    if (   MRP_RUN_REQUEST != null
        && MRP_RUN_REQUEST.getResult() != null
       ) {
      Thread MRP_RUN_THREAD = (Thread)MRP_RUN_REQUEST.getResult().getParameter("MRP_RUN_THREAD");
      if (   MRP_RUN_THREAD != null
          && MRP_RUN_THREAD.isAlive()
         ) {
        throw new IllegalStateException(ResourcePool.getInstance().getString(82281));
      }
    }

    // Errors in the run are printed and shown in a dialog parented on the root view; the request
    // has already completed by then, so they never reach requestFailed.
    Runnable MRP_RUN_JOB = new Runnable() {
      public void run() {
        try {
          mrpService().startMrpRun(MesContext.instance().getSessionContext()
            ,MesContext.instance().getWerkId()
            ,0L
            ,System.currentTimeMillis() + 2L*365L*24L*1000L*3600L
          					);
        } catch (Throwable t) {
          System.out.println(t);
          JOptionPane.showMessageDialog((Component)DSPControllerManager.getManager().getRoot().getView(),t.getMessage(),DSPResource.DSPRequestHandler_TXT_ERROR_ALLG,JOptionPane.ERROR_MESSAGE);
        }
      }
    };
    Thread MRP_RUN_THREAD = new Thread(MRP_RUN_JOB);
    Context RESULT = new DefaultContext();
    // The thread is stored in the result before requestCompleted, so once the completion is logged
    // a later start can find it and test isAlive.
    RESULT.putParameter("MRP_RUN_THREAD",MRP_RUN_THREAD);
    re.setResult(RESULT);
    MRP_RUN_THREAD.setPriority(Thread.MIN_PRIORITY);
    MRP_RUN_THREAD.start();

    // The event stays in requestLog as the entry the run guard inspects next time.
    requestCompleted(re);
  }


  
  /**
   * Same sequence as processMRPRunRequest (password, run guard, detached low-priority thread,
   * immediate completion), but the thread calls the automatic BANF creation for the current plant.
   */
  protected void processMRPCreateAutoBanfenRequest(RequestEvent re) throws Throwable
  {
    if( !checkPassword(re,"Start eines Automatischen Banfen Laufs!"))
    { return; }

    // The guard looks only at the START_MRP_RUN log entry. This request is logged under its own
    // command, so its own running thread is not found by this check.
    RequestEvent MRP_RUN_REQUEST = (RequestEvent)requestLog.get("START_MRP_RUN");
    if (   MRP_RUN_REQUEST != null
        && MRP_RUN_REQUEST.getResult() != null
       ) {
      Thread MRP_RUN_THREAD = (Thread)MRP_RUN_REQUEST.getResult().getParameter("MRP_RUN_THREAD");
      if (   MRP_RUN_THREAD != null
          && MRP_RUN_THREAD.isAlive()
         ) {
        throw new IllegalStateException(ResourcePool.getInstance().getString(82281));
      }
    }

    Runnable MRP_RUN_JOB = new Runnable() {
      public void run() {
        try {
          mrpService().mrpStartAutoBanfCreationForMaterial(MesContext.instance().getSessionContext()
              ,-1L,-1L ,MesContext.instance().getWerkId()
                  );
        } catch (Throwable t) {
          System.out.println(t);
          JOptionPane.showMessageDialog((Component)DSPControllerManager.getManager().getRoot().getView(),t.getMessage(),DSPResource.DSPRequestHandler_TXT_ERROR_ALLG,JOptionPane.ERROR_MESSAGE);
        }
      }
    };
    Thread MRP_RUN_THREAD = new Thread(MRP_RUN_JOB);
    Context RESULT = new DefaultContext();
    // The result key is the same as for an MRP run, so code reading either request's result finds
    // the thread under MRP_RUN_THREAD.
    RESULT.putParameter("MRP_RUN_THREAD",MRP_RUN_THREAD);
    re.setResult(RESULT);
    MRP_RUN_THREAD.setPriority(Thread.MIN_PRIORITY);
    MRP_RUN_THREAD.start();

    // Completion is reported right after the thread starts, regardless of how the BANF creation
    // ends.
    requestCompleted(re);
  }

	/**
	 * Stoppt den aktuellen MRP Lauf im Werk.
	 * @param re das zu bearbeitende Request Objekt
	 */
	protected void processMRPRunStopRequest(RequestEvent re) throws Throwable {
		// When checkPassword answers false, the method returns before any service call, so neither
		// setResult nor requestCompleted runs for this event.
		if (!checkPassword(re, "Abbruch eines MRP Laufs!")) {
			return;
		}
		try {
			// Any Throwable from the stop call is printed here and then rethrown, so the request
			// fails.
			mrpService().stopMrpRun(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), MesContext.instance().getPersId());
		} catch (Throwable t) {
			//TODO error
			System.out.println(t);
			throw t;
		}

		// The result is built only when the stop call returned; STOP_MRP_RUN is always 0.
		Context RESULT = new DefaultContext();
		RESULT.putParameter("STOP_MRP_RUN", 0);
		re.setResult(RESULT);

		// fire complete event
		requestCompleted(re);
	}

	/**
	 * Bestimmt das Ergebnis des letzten MRP Laufs für das aktuelle Werk.
	 * @param re das zu bearbeitende Request Objekt
	 */
	protected void processMRPRunResultsRequest(RequestEvent re) throws Throwable {
		// get last mrp run results ...
		MrpRefStruct[] MRP_RUN_RESULTS = mrpService().mrpGetLastMrpRunInfoForWerkId(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
		// The result carries the service's MrpRefStruct array unchanged under GET_MRP_RUN_RESULTS.
		Context RESULT = new DefaultContext();
		RESULT.putParameter("GET_MRP_RUN_RESULTS", MRP_RUN_RESULTS);
		re.setResult(RESULT);
		// fire complete event
		requestCompleted(re);
	}

	/**
	 * Führt die Ermittlung der Dispoaufträge nach vorgegebenen Parametern durch.
	 * @param re das zu bearbeitende Request Objekt
	 */
	protected void processDSPOrdersRequest(RequestEvent re) throws Throwable {
		// collect parameters
		ErpBedarfErpDO.STATUSEW[] SELECTED_EW_ORDER_STATES = (ErpBedarfErpDO.STATUSEW[]) re.getParameter("SELECTED_EW_ORDER_STATES");
		// Every cast below fails with ClassCastException if the caller stores another type under a
		// key. DATE_TYPE and QTY_FLAG must be present because they are unboxed.
		ErpBedarfErpDO.STATUSERP[] SELECTED_ERP_ORDER_STATES = (ErpBedarfErpDO.STATUSERP[]) re.getParameter("SELECTED_ERP_ORDER_STATES");
		String[] SELECTED_DSP_ORDER_TYPES = (String[]) re.getParameter("SELECTED_DSP_ORDER_TYPES");
		int DATE_TYPE = ((Integer) re.getParameter("DATE_TYPE")).intValue();
		// Both patterns must be non-null, since their length is read when empty values are
		// replaced.
		String extOrderNoPattern = (String) re.getParameter("EXT_ORDER_NO_PATTERN");
		String partNoPattern = (String) re.getParameter("PART_NAME_PATTERN");
		Map.Entry DISPO_GROUP = (Map.Entry) re.getParameter("DISPO_GROUP");
		Long from = (Long) re.getParameter("DATE_FROM");
		Long to = (Long) re.getParameter("DATE_TO");
		// -1 remains the row limit when ROW_LIMIT is missing or not an Integer. The catch handles
		// both the unboxing NullPointerException and a ClassCastException.
		int rowLimit = -1;
		try {
			rowLimit = ((Integer) re.getParameter("ROW_LIMIT")).intValue();
		}
		catch (Exception ex) {
			// ignore
			System.out.println("DspREquestHandler: RowLimit not set");
		}
		// Stays empty when the wildcard entry is chosen or the group key cannot be parsed.
		long[] dispoGrpIDs = new long[0];

		// clear empty parameters
		extOrderNoPattern = (extOrderNoPattern.length() > 0) ? extOrderNoPattern : "*";
		// An empty pattern becomes "*", and a missing date becomes -1. These normalised values are
		// also the ones returned in the result.
		partNoPattern = (partNoPattern.length() > 0) ? partNoPattern : "*";
		from = (from != null) ? from : Long.valueOf(-1);
		to = (to != null) ? to : Long.valueOf(-1);
		try {
			// The wildcard test compares references, so only the exact
			// EwMapCacheHandler.WILDCARD_MAP_ENTRY object skips the filter. A null DISPO_GROUP
			// throws inside the try and leaves the array empty. A key of "17" gives {17}; a
			// non-numeric key prints a NumberFormatException.
			if (DISPO_GROUP != EwMapCacheHandler.WILDCARD_MAP_ENTRY) {
				// setup dispo groups
				dispoGrpIDs = new long[]{Long.parseLong(DISPO_GROUP.getKey().toString())};
			}
		} catch (Exception e) {
			System.out.println(" -Error in processDSPOrdersRequest:" + e.getMessage());
			e.printStackTrace();
		}
		// get dispo order ...
		boolean QTY_FLAG = ((Boolean) re.getParameter("QTY_FLAG")).booleanValue();

		// The holder carries the row limit into the service call. rowsRead starts at -99 when
		// QTY_FLAG is set and at 0 otherwise.
		RowLimitStruct rowLimHolder = new RowLimitStruct();
		rowLimHolder.rowLimit = rowLimit;
		if (QTY_FLAG) {
			rowLimHolder.rowsRead = -99;
		} else {
			rowLimHolder.rowsRead = 0;
		}

		// Status, order type, date range, date type, patterns and dispo groups are passed in the
		// service's parameter order. The EW and ERP state arrays go through as the caller supplied
		// them.
		BedarfErpStruct[] dispoOrders = mrpService().erpGetBedarfeForStatusPartNoAndDispoGrpWithRowLimit(MesContext.instance().getSessionContext(),
				MesContext.instance().getWerkId(),
				SELECTED_EW_ORDER_STATES,
				SELECTED_ERP_ORDER_STATES,
				SELECTED_DSP_ORDER_TYPES,
				from,
				to,
				DATE_TYPE,
				extOrderNoPattern,
				partNoPattern,
				dispoGrpIDs,
				rowLimHolder
				);
		Context RESULT = new DefaultContext();


		// filter result
		if (QTY_FLAG) {
			// With QTY_FLAG set, only rows that pass the quantity test below are kept, and the
			// array is rebuilt in its original order.
			ArrayList RESULT_BUFFER = new ArrayList(dispoOrders.length);
			for (int o = 0; o < dispoOrders.length; o++) {
				// A row is kept if it has a remaining quantity, or if it has a target quantity and
				// type "L", or if its ERP status is SALES_ORDER_UPDATED. Example: ME_REST 0,
				// ME_SOLL 5, BEDARF_ART "L" is kept. ME_REST 0, ME_SOLL 5, BEDARF_ART "K" is kept
				// only with that status. BEDARF_ART is read only when the first test fails and
				// ME_SOLL is positive.
				if ((dispoOrders[o].ME_REST > 0)
					|| ((dispoOrders[o].ME_SOLL > 0) && (dispoOrders[o].BEDARF_ART.equals("L")))
					|| (dispoOrders[o].STATUS_ERP == ErpBedarfErpDO.STATUSERP.SALES_ORDER_UPDATED)) {
					RESULT_BUFFER.add(dispoOrders[o]);
				}
			}

			dispoOrders = (BedarfErpStruct[]) RESULT_BUFFER.toArray(new BedarfErpStruct[RESULT_BUFFER.size()]);
		}

		// save parameters
		RESULT.putParameter("DATE_FROM", from);
		// The dates returned here are the normalised ones, so a missing bound comes back as -1 and
		// not as null.
		RESULT.putParameter("DATE_TO", to);
		RESULT.putParameter("GET_DISPO_ORDERS", dispoOrders);
		re.setResult(RESULT);
		// fire complete event
		requestCompleted(re);
	}

	/**
	 * Führt die Ermittlung der Dispoeigenfertigungs-Aufträge nach vorgegebenen Parametern durch.
	 * @param re das zu bearbeitende Request Objekt
	 */
	protected void processDSPPlanOrdersRequest(RequestEvent re) throws Throwable {
		// collect parameters
		ErpBedarfErpDO.STATUSEW[] SELECTED_EW_ORDER_STATES = (ErpBedarfErpDO.STATUSEW[]) re.getParameter("SELECTED_EW_ORDER_STATES");
		String extOrderNoPattern = (String) re.getParameter("EXT_ORDER_NO_PATTERN");
		String partNoPattern = (String) re.getParameter("PART_NAME_PATTERN");
		Map.Entry DISPO_GROUP = (Map.Entry) re.getParameter("DISPO_GROUP");
		Long from = (Long) re.getParameter("DATE_FROM");
		Long to = (Long) re.getParameter("DATE_TO");
		long[] dispoGrpIDs = new long[0];
		// QTY_FLAG is unboxed here, before any normalisation, so a missing flag fails the request
		// before the service is reached.
		boolean QTY_FLAG = ((Boolean) re.getParameter("QTY_FLAG")).booleanValue();

		// clear empty parameters
		extOrderNoPattern = (extOrderNoPattern.length() > 0) ? extOrderNoPattern : "*";
		partNoPattern = (partNoPattern.length() > 0) ? partNoPattern : "*";
		from = (from != null) ? from : Long.valueOf(-1);
		to = (to != null) ? to : Long.valueOf(-1);
		try {
			// Groups are handled as for dispatch orders: a null or unparsable entry leaves the
			// array empty, and the error is printed.
			if (DISPO_GROUP != EwMapCacheHandler.WILDCARD_MAP_ENTRY) {
				// setup dispo groups
				dispoGrpIDs = new long[]{Long.parseLong(DISPO_GROUP.getKey().toString())};
			}
		} catch (Exception e) {
			System.out.println(" -Error in processDSPOrdersRequest:" + e.getMessage());
			e.printStackTrace();
		}

		// get dispo order ...
		BedarfErpStruct[] dispoOrders = mrpService().erpGetBedarfeForStatusPartNoAndDispoGrp(MesContext.instance().getSessionContext(),
				MesContext.instance().getWerkId(),
				SELECTED_EW_ORDER_STATES,
				new ErpBedarfErpDO.STATUSERP[]{ErpBedarfErpDO.STATUSERP.PLAN_ORDER},
				new String[]{"L"},
				from,
				to,
				0,
				extOrderNoPattern,
				partNoPattern,
				dispoGrpIDs);
		// The query above fixes the ERP status to PLAN_ORDER, the order type to "L" and the date
		// type to 0, and passes no row limit.
		Context RESULT = new DefaultContext();

		// filter result
		if (QTY_FLAG) {
			ArrayList RESULT_BUFFER = new ArrayList(dispoOrders.length);
			for (int o = 0; o < dispoOrders.length; o++) {
				// The test matches the dispatch order filter except that it has no
				// SALES_ORDER_UPDATED clause. BEDARF_ART is read only when ME_REST is not positive
				// and ME_SOLL is.
				if ((dispoOrders[o].ME_REST > 0)
					|| ((dispoOrders[o].ME_SOLL > 0) && (dispoOrders[o].BEDARF_ART.equals("L")))) {
					RESULT_BUFFER.add(dispoOrders[o]);
				}
			}
			dispoOrders = (BedarfErpStruct[]) RESULT_BUFFER.toArray(new BedarfErpStruct[RESULT_BUFFER.size()]);
		}

		// save parameters
		RESULT.putParameter("DATE_FROM", from);
		RESULT.putParameter("DATE_TO", to);
		RESULT.putParameter("GET_DISPO_PLAN_ORDERS", dispoOrders);
		re.setResult(RESULT);
		// fire complete event
		requestCompleted(re);
	}

	/**
	 * Führt die Ermittlung der Simulations-Aufträge nach vorgegebenen Parametern durch.
	 * @param re das zu bearbeitende Request Objekt
	 */
	protected void processDSPSimulationOrdersRequest(RequestEvent re) throws Throwable {
		// collect parameters
		ErpBedarfErpDO.STATUSEW[] SELECTED_EW_ORDER_STATES = (ErpBedarfErpDO.STATUSEW[]) re.getParameter("SELECTED_EW_ORDER_STATES");
		String extOrderNoPattern = (String) re.getParameter("EXT_ORDER_NO_PATTERN");
		String partNoPattern = (String) re.getParameter("PART_NAME_PATTERN");
		Map.Entry DISPO_GROUP = (Map.Entry) re.getParameter("DISPO_GROUP");
		Long from = (Long) re.getParameter("DATE_FROM");
		Long to = (Long) re.getParameter("DATE_TO");
		long[] dispoGrpIDs = new long[0];

		// clear empty parameters
		extOrderNoPattern = (extOrderNoPattern.length() > 0) ? extOrderNoPattern : "*";
		partNoPattern = (partNoPattern.length() > 0) ? partNoPattern : "*";
		from = (from != null) ? from : Long.valueOf(-1);
		to = (to != null) ? to : Long.valueOf(-1);
		try {
			if (DISPO_GROUP != EwMapCacheHandler.WILDCARD_MAP_ENTRY) {
				// setup dispo groups
				dispoGrpIDs = new long[]{Long.parseLong(DISPO_GROUP.getKey().toString())};
			}
		} catch (Exception e) {
			System.out.println(" -Error in processDSPOrdersRequest:" + e.getMessage());
			e.printStackTrace();
		}
		// get dispo order ...
		BedarfErpStruct[] dispoOrders = mrpService().erpGetBedarfeForStatusPartNoAndDispoGrp(MesContext.instance().getSessionContext(),
				MesContext.instance().getWerkId(),
				SELECTED_EW_ORDER_STATES,
				new ErpBedarfErpDO.STATUSERP[]{ErpBedarfErpDO.STATUSERP.SIMULATION_ORDER, ErpBedarfErpDO.STATUSERP.SIMULATION_ORDERCHILD},
				new String[]{"I", "J"},
				from,
				to,
				0,
				extOrderNoPattern,
				partNoPattern,
				dispoGrpIDs);
		// The query fixes the ERP statuses to SIMULATION_ORDER and SIMULATION_ORDERCHILD and the
		// types to "I" and "J". Unlike the other queries, no quantity filter follows.
		Context RESULT = new DefaultContext();

		// save parameters
		RESULT.putParameter("DATE_FROM", from);
		RESULT.putParameter("DATE_TO", to);
		// Readers of this result must use the key spelled exactly as here.
		RESULT.putParameter("GET_SIMLATION_ORDERS", dispoOrders);
		re.setResult(RESULT);
		// fire complete event
		requestCompleted(re);
	}

	/**
	 * Führt die Ermittlung der Eigenfertigungs-Aufträge nach vorgegebenen Parametern durch.
	 * @param re das zu bearbeitende Request Objekt
	 */
	protected void processDSPWorkOrdersRequest(RequestEvent re) throws Throwable {
		// collect parameters
		char[] SELECTED_EW_ORDER_STATES = (char[]) re.getParameter("SELECTED_EW_ORDER_STATES");
		// The states arrive here as char arrays, not as the STATUSEW and STATUSERP enums used by
		// the other queries.
		char[] SELECTED_PLANNED_ORDER_STATES = (char[]) re.getParameter("SELECTED_PLANNED_ORDER_STATES");
		int WORK_ORDER_TYPE = ((Integer) re.getParameter("WORK_ORDER_TYPE")).intValue();
		// The patterns are passed on unchanged, so an empty string is not replaced by "*". The
		// service receives the part pattern before the order-number pattern, the reverse of the
		// other queries.
		String EXT_ORDER_NO_PATTERN = (String) re.getParameter("EXT_ORDER_NO_PATTERN");
		String PART_NAME_PATTERN = (String) re.getParameter("PART_NAME_PATTERN");
		Map.Entry DISPO_GROUP = (Map.Entry) re.getParameter("DISPO_GROUP");
		long[] dispoGrpIDs = new long[0];
		Long from = (Long) re.getParameter("DATE_FROM");
		Long to = (Long) re.getParameter("DATE_TO");
		from = (from != null) ? from : Long.valueOf(-1);
		to = (to != null) ? to : Long.valueOf(-1);

		try {
			// A null entry is checked explicitly here, so it reaches the service as an empty group
			// array without a printed error.
			if (DISPO_GROUP != null && DISPO_GROUP != EwMapCacheHandler.WILDCARD_MAP_ENTRY) {
				dispoGrpIDs = new long[]{Long.parseLong(DISPO_GROUP.getKey().toString())};
			}
		} catch (Exception e) {
			System.out.println(" -Error in processDSPOrdersRequest:" + e.getMessage());
			e.printStackTrace();
		}

		// get work orders ...
		VAuftTriggerStruct[] workOrders = mrpService().erpGetVAuftTriggerStruct(MesContext.instance().getSessionContext(),
				MesContext.instance().getWerkId(),
				SELECTED_EW_ORDER_STATES,
				SELECTED_PLANNED_ORDER_STATES,
				from,
				to,
				WORK_ORDER_TYPE,
				PART_NAME_PATTERN,
				EXT_ORDER_NO_PATTERN,
				dispoGrpIDs);
		Context RESULT = new DefaultContext();

		// save parameters
		RESULT.putParameter("DATE_FROM", from);
		RESULT.putParameter("DATE_TO", to);
		RESULT.putParameter("GET_WORK_ORDERS", workOrders);
		re.setResult(RESULT);
		// fire complete event
		requestCompleted(re);
	}

	/**
	 * Löst die Erzeugung eines editierbaren Auftragsstrukturmodells für einen vorgegebenen Eigenfertigungsauftrag
	 * aus.
	 * 
	 * @param re das zu bearbeitende Request Objekt
	 */
	protected void processDSPEditWorkOrdersRequest(RequestEvent re) throws Throwable {
		// collect parameters
		VAuftTriggerStruct SELECTED_WORK_ORDER = (VAuftTriggerStruct) re.getParameter("SELECTED_WORK_ORDER");
		// Stays empty when the selected order neither has a network nor belongs to one (TOP_WA_NR
		// not positive).
		VAuftTriggerStruct[] WORK_ORDERS = new VAuftTriggerStruct[0];
		// create array of orders
		Context RESULT = new DefaultContext();
		// An order that has a network loads it by its own WA_NR. A member order loads the network
		// of its TOP_WA_NR instead.
		if (SELECTED_WORK_ORDER.vAuft.hasAuftragsNetz) {
			WORK_ORDERS = mrpService().erpGetAuftNetzVAuftTriggerForTopWaNr(MesContext.instance().getSessionContext(), SELECTED_WORK_ORDER.vAuft.WA_NR);
		} else if (SELECTED_WORK_ORDER.vAuft.TOP_WA_NR > 0) {
			WORK_ORDERS = mrpService().erpGetAuftNetzVAuftTriggerForTopWaNr(MesContext.instance().getSessionContext(), SELECTED_WORK_ORDER.vAuft.TOP_WA_NR);
			// screen the structure for the selected order (can have changed ...)
			for (int i = 0; i < WORK_ORDERS.length; i++) {
				if (WORK_ORDERS[i].vAuft.hasAuftragsNetz) {
					// The selection is replaced with the first loaded entry flagged as having a
					// network, so the tree is built from fresh data. If no entry is flagged, the
					// caller's struct stays selected.
					SELECTED_WORK_ORDER = WORK_ORDERS[i];
					break;
				}
			}
		}
		// create tree model
		TreeModel ORDER_TREE_MODEL = getWorkOrderTree(SELECTED_WORK_ORDER, WORK_ORDERS);
		// The tree is built from the selection and the loaded list.
		Object ROOT = ORDER_TREE_MODEL.getRoot();
		// parse tree nodes
		ArrayList ORDER_NODES = new ArrayList();
		// Only a DefaultMutableTreeNode root is flattened. Otherwise EDIT_WORK_ORDERS is an empty
		// array.
		if (ROOT instanceof DefaultMutableTreeNode) {
			// The nodes are taken in preorder: the root first, then each child subtree
			// depth-first. Array index 0 is therefore always the root.
			Enumeration NODES = ((DefaultMutableTreeNode) ROOT).preorderEnumeration();
			while (NODES.hasMoreElements()) {
				ORDER_NODES.add(NODES.nextElement());
			}
		}

		// save result
		RESULT.putParameter("EDIT_WORK_ORDERS", ORDER_NODES.toArray(new DefaultMutableTreeNode[ORDER_NODES.size()]));
		RESULT.putParameter("SELECTED_WORK_ORDER", SELECTED_WORK_ORDER);
		RESULT.putParameter("WORK_ORDERS", WORK_ORDERS);
		re.setResult(RESULT);
		// fire complete event
		requestCompleted(re);
	}

	/**
	 * Speichert geänderte Werkaufträge und übernimmt die zurückgelieferten Daten in die Auftragsliste.
	 * @param re das zu bearbeitende Request Objekt
	 */
	protected void processDSPUpdateWorkOrdersRequest(RequestEvent re) throws Throwable {
		// collect parameters
		VAuftTriggerStruct[] UPDATED_ORDERS = (VAuftTriggerStruct[]) re.getParameter("UPDATED_ORDERS");
		// Only the inner VAuftStruct objects are sent to the service; the trigger wrappers stay on
		// this side.
		VAuftStruct[] vAufts = new VAuftStruct[UPDATED_ORDERS.length];
		for (int i = 0; i < UPDATED_ORDERS.length; i++) {
			vAufts[i] = UPDATED_ORDERS[i].vAuft;
		}
		// The returned structs are matched back to the orders by WA_NR below, not by position.
		VAuftStruct[] aRet = mrpService().erpUpdateVAuftStructArray(MesContext.instance().getSessionContext(), vAufts, MesContext.instance().getPersId());
		// create new array of orders
		Context RESULT = new DefaultContext();
		Object[] WORK_ORDERS = (Object[]) re.getParameter("WORK_ORDERS");
		// Elements that are not VAuftTriggerStruct are skipped and left unchanged.
		for (int i = 0; i < WORK_ORDERS.length; i++) {
			if (WORK_ORDERS[i] instanceof VAuftTriggerStruct) {
				VAuftTriggerStruct ORDER = (VAuftTriggerStruct) WORK_ORDERS[i];
				for (int j = 0; j < aRet.length; j++) {
					// The matched order's vAuft is replaced in place, so every holder of the same
					// trigger objects sees the new data. If several returned structs share a
					// WA_NR, the last one wins. Orders that were not returned keep their old
					// vAuft.
					if (ORDER.vAuft.WA_NR == aRet[j].WA_NR) {
						ORDER.vAuft = aRet[j];
					}
				}
			}
		}
		// save result
		RESULT.putParameter("UPDATE_WORK_ORDERS", WORK_ORDERS);
		// The result holds the same WORK_ORDERS array instance that was passed in, with its
		// elements updated.
		re.setResult(RESULT);
		// fire complete event
		requestCompleted(re);
	}

	/**
	 * Führt die Ermittlung der Dispodaten für einen vorgegebenen Satz Werkaufträge durch.
	 * @param re das zu bearbeitende Request Objekt
	 */
	protected void processDSPMaterialForWorkOrdersRequest(RequestEvent re) throws Throwable {
		// collect and setup parameters ...
		Object[] SELECTED_ORDERS = (Object[]) re.getParameter("SELECTED_ORDERS");
		ArrayList VALID_WORK_ORDER_BUFFER = new ArrayList(SELECTED_ORDERS.length);
		long[] WORK_ORDER_IDS = new long[SELECTED_ORDERS.length];
		int validIDCount = 0;
		// extract work order ids to query ...
		for (int o = 0; o < SELECTED_ORDERS.length; o++) {
			// Every selected element must be a VAuftTriggerStruct, otherwise this cast throws.
			VAuftTriggerStruct WORK_ORDER = (VAuftTriggerStruct) SELECTED_ORDERS[o];

			// filter invalid order ids
			if (WORK_ORDER.vAuft.mrpIsValid) {
				VALID_WORK_ORDER_BUFFER.add(WORK_ORDER);
				WORK_ORDER_IDS[validIDCount++] = WORK_ORDER.vAuft.WA_NR;
			}
		}

		// no order ids to query .. complain!
		if (validIDCount == 0) {
			// The request ends with this exception, and no result is set.
			throw new IllegalArgumentException(ResourcePool.getInstance().getString(82262));
		}

		// extract valid mrp requests ...
		long[] VALID_WORK_ORDER_IDS = new long[validIDCount];
		// The ids are trimmed to the valid count. Example: 5 selected orders with 3 valid fill
		// slots 0 to 2, and only those 3 ids are sent.
		System.arraycopy(WORK_ORDER_IDS, 0, VALID_WORK_ORDER_IDS, 0, validIDCount);
		MrpResultGrpStructAndFromToDate DISPO_MATERIAL = mrpService().mrpGetMrpResultGrpForWorkorders(MesContext.instance().getSessionContext(),
				VALID_WORK_ORDER_IDS,
				false,
				-1,
				Long.MAX_VALUE);
		Context RESULT = new DefaultContext();

		// The date type is always 0, and the range comes from the service response, not from the
		// request.
		RESULT.putParameter("DISPO_DATE_TYPE", 0);
		RESULT.putParameter("DATE_FROM", DISPO_MATERIAL.getFromDate());
		RESULT.putParameter("DATE_TO", DISPO_MATERIAL.getToDate());
		RESULT.putParameter("GET_MATERIAL_FOR_WORK_ORDERS", DISPO_MATERIAL.getMrpResultGrpStructArray());
		// The filtered selection is written back onto the request event itself, not into the
		// result. Listeners of this event therefore see only the orders that were queried.
		re.putParameter("SELECTED_ORDERS", VALID_WORK_ORDER_BUFFER.toArray());

		// save result
		re.setResult(RESULT);
		// fire complete event
		requestCompleted(re);
	}

	/**
	 * Verarbeitet einen Stornoauftrag für einen vorgegebenen Auftrag.
	 * @param re das zu bearbeitende Request Objekt
	 * @throws Throwable
	 */
	protected void processDSPCancelWorkOrderRequest(RequestEvent re) throws Throwable {
		// collect and setup parameters ...
		boolean CONFIRMED = ((Boolean) re.getParameter("CONFIRMED")).booleanValue();
		// If the request is not confirmed, requestInterrupted is called with "NOT_CONFIRMED" and
		// nothing is cancelled; requestCompleted is not called.
		if (!CONFIRMED) {
			// return without a message (reply pending at user)
			requestInterrupted(re, "NOT_CONFIRMED");
			return;
		}
		// The cast needs a VAuftTriggerStruct; a missing value fails when vAuft is read.
		VAuftTriggerStruct SELECTED_ORDER = (VAuftTriggerStruct) re.getParameter("SELECTED_ORDER");

		// transaction ...
		if (SELECTED_ORDER.vAuft.hasAuftragsNetz) {
			// An order with a network is cancelled through the network call using its own WA_NR.
			// Any other order is cancelled alone.
			mrpService().stornoPpsAuftNetzMitChargeForTopWaNr(MesContext.instance().getSessionContext(),
					SELECTED_ORDER.vAuft.WA_NR,
					MesContext.instance().getPersId());
		} else {
			mrpService().stornoPpsAuftMitCharge(MesContext.instance().getSessionContext(),
					SELECTED_ORDER.vAuft.WA_NR,
					MesContext.instance().getPersId());
		}

		// save result
		Context RESULT = new DefaultContext();

		Object[] WORK_ORDERS = (Object[]) re.getParameter("WORK_ORDERS");
		// The list is copied into an ArrayList because the list from Arrays.asList is fixed-size
		// and does not support remove.
		ArrayList UPDATE_BUFFER = new ArrayList(Arrays.asList(WORK_ORDERS));
		// indexOf uses equals, so only the first matching entry is removed. If no entry matches,
		// the list keeps every order.
		int INDEX = UPDATE_BUFFER.indexOf(SELECTED_ORDER);
		if (INDEX != -1) {
			UPDATE_BUFFER.remove(INDEX);
		}

		// A new array is returned; the caller's WORK_ORDERS array is not changed.
		RESULT.putParameter("WORK_ORDERS", UPDATE_BUFFER.toArray());

		re.setResult(RESULT);
		// fire complete event
		requestCompleted(re);
	}


    /**
     * Prepares the cancellation (storno) of an order network
     *
     * @param re the event containing all parameters and the result
     * @throws Throwable
     */
    protected void processDSPPrepareCancelNetzOrderRequest(RequestEvent re) throws Throwable {

        // get the input parameter
        VAuftTriggerStruct SELECTED_WORK_ORDER = (VAuftTriggerStruct) re.getParameter("SELECTED_WORK_ORDER");

        // get all necessary information
        // in case of an order network we get all orders in the network if this is a top order
        // and all orders in the network if this is a sub order,
        // in case of a non order network we get nothing.
        VAuftTriggerStruct[] WORK_ORDERS = new VAuftTriggerStruct[0];
        // The result context is created before the network lookup, so it exists on every path that
        // reaches setResult.
        Context RESULT = new DefaultContext();
        // A top order (hasAuftragsNetz) is looked up by its own WA_NR; a sub-order is looked up by
        // its TOP_WA_NR, e.g. sub-order 500 with TOP_WA_NR 480 fetches the network of 480; any
        // other order keeps the empty array, never null.
        if (SELECTED_WORK_ORDER.vAuft.hasAuftragsNetz) {
            WORK_ORDERS = mrpService().erpGetAuftNetzVAuftTriggerForTopWaNr(MesContext.instance().getSessionContext(),
                    SELECTED_WORK_ORDER.vAuft.WA_NR);
        } else if (SELECTED_WORK_ORDER.vAuft.TOP_WA_NR > 0) {

            WORK_ORDERS = mrpService().erpGetAuftNetzVAuftTriggerForTopWaNr(MesContext.instance().getSessionContext(),
                    SELECTED_WORK_ORDER.vAuft.TOP_WA_NR);
        }

        // create the tree model
        TreeModel ORDER_TREE_MODEL = getWorkOrderTree(SELECTED_WORK_ORDER, WORK_ORDERS);
        // Flattening the tree depends on the root type; any root that is not a
        // DefaultMutableTreeNode leaves ORDER_NODES empty and yields an empty node array.
        Object ROOT = ORDER_TREE_MODEL.getRoot();
        ArrayList ORDER_NODES = new ArrayList();
        if (ROOT instanceof DefaultMutableTreeNode) {
            // Preorder walks each parent before its children, so the root (the first node
            // returned) comes first in the array and every sub-order follows its parent.
            Enumeration NODES = ((DefaultMutableTreeNode) ROOT).preorderEnumeration();
            while (NODES.hasMoreElements()) {
                ORDER_NODES.add(NODES.nextElement());
            }
        }

        // set the result
        RESULT.putParameter("PEPARE_CANCEL_NETZ_WORK_ORDERS",
                ORDER_NODES.toArray(new DefaultMutableTreeNode[ORDER_NODES.size()])
                );

        // env. pass on some parameters    
        RESULT.putParameter("SELECTED_WORK_ORDER", SELECTED_WORK_ORDER);
        // The raw network array is passed back next to the node array, so the caller gets the
        // orders both as tree nodes and as structs.
        RESULT.putParameter("WORK_ORDERS", WORK_ORDERS);
        re.setResult(RESULT);

        // requestCompleted runs last so that listeners see the result already set on the event.
        requestCompleted(re);
    }


    /**
     * Cancels the selected orders of an order network and removes them from the order-list
     *
     * @param re the event containing all parameters and the result
     * @throws Throwable
     */
    protected void processDSPDoCancelNetzWorkOrders(RequestEvent re) throws Throwable {
        // Expects SELECTED_ORDER, CANCEL_WORK_ORDERS and WORK_ORDERS on the event;
        // CANCEL_WORK_ORDERS must be non-null because its length is read at once.
        VAuftTriggerStruct SELECTED_ORDER = (VAuftTriggerStruct) re.getParameter("SELECTED_ORDER");
        VAuftTriggerStruct[] CANCEL_WORK_ORDERS = (VAuftTriggerStruct[]) re
                .getParameter("CANCEL_WORK_ORDERS");

        // only orders that have not been started and belong to a network can be cancelled
        long topWaNr = -1;
        // Holds the inner vAuft of each order to be cancelled so the checks below read one array.
        VAuftStruct[] vAufts = new VAuftStruct[CANCEL_WORK_ORDERS.length];
        for (int i = 0; i < CANCEL_WORK_ORDERS.length; i++) {
            vAufts[i] = CANCEL_WORK_ORDERS[i].vAuft;
            // A single started order (START_DATE above 0) aborts the whole request before the
            // service is called, so none of the batch is cancelled here.
            if (vAufts[i].START_DATE > 0) {
                throw new IllegalStateException(DSPResource.DSP_EXCEPTION_STORNO_WORK_ORDER_ALREADY_STARTED + "  ["
                        + vAufts[i].WA_NR + "]");
            }

            // Orders with TOP_WA_NR 0 are not counted; the first positive TOP_WA_NR is kept, e.g.
            // values 0, 480, 480 give topWaNr 480.
            if (vAufts[i].TOP_WA_NR > 0L) {
                if (topWaNr > 0L) {
                    if (topWaNr != vAufts[i].TOP_WA_NR) {
                        // A differing top number is only printed to standard output; the loop goes
                        // on and topWaNr keeps the first value found.
                        System.out.println("multiple top_wA_nr_s found, first:" + topWaNr + ", next:"
                                + vAufts[i].TOP_WA_NR);
                    }
                } else {
                    topWaNr = vAufts[i].TOP_WA_NR;
                }
            }
        }
        // Throws when no order to cancel carries a top number, including the empty array case
        // where topWaNr stays -1.
        if (topWaNr <= 0L) {
            throw new IllegalStateException(DSPResource.DSP_EXCEPTION_WORK_ORDER_NETZ_NOT_VALID_FOR_STORNO);
        }
        // The storno call receives the selected order's WA_NR and the current person id; topWaNr
        // is used only for the checks above.
        mrpService().stornoPpsAuftNetzMitChargeForTopWaNr(MesContext.instance().getSessionContext(),
                SELECTED_ORDER.vAuft.WA_NR, MesContext.instance().getPersId());

        Context RESULT = new DefaultContext();
        // WORK_ORDERS is read only after the service call, so the list is trimmed only once the
        // storno returned without throwing.
        Object[] WORK_ORDERS = (Object[]) re.getParameter("WORK_ORDERS");

        // remove the cancelled orders from the order-list
        List res = new ArrayList(Arrays.asList(WORK_ORDERS));

        // Removal goes through the iterator so the list can shrink while it is walked; entries of
        // other types are kept.
        Iterator iter = res.iterator();
        int rmCnt = 0;
        while (iter.hasNext()) {
            Object WO = iter.next();
            if (WO instanceof VAuftTriggerStruct) {
                VAuftTriggerStruct ORDER = (VAuftTriggerStruct) WO;
                for (int j = 0; j < CANCEL_WORK_ORDERS.length; j++) {
                    // Matches by WA_NR rather than by object identity, so copies of a cancelled
                    // order are removed as well.
                    if (ORDER.vAuft.WA_NR == CANCEL_WORK_ORDERS[j].vAuft.WA_NR) {
                        iter.remove();
                        rmCnt++;
                    }
                }
            }
        }
        // Replaces the local reference with a new array; the array stored in the event is left as
        // it was.
        WORK_ORDERS = res.toArray();

        RESULT.putParameter("DO_CANCEL_NETZ_WORK_ORDERS", WORK_ORDERS);

        re.setResult(RESULT);
        requestCompleted(re);
    }


    /**
     * Runs a MRP-Run for this order
     *
     * @param re the event containing all parameters and the result
     * @throws Throwable
     */
    protected void processMRPUpdateWorkOrderRequest(RequestEvent re) throws Throwable {
        // Expects SELECTED_ORDER and WORK_ORDERS; the selected order is deep copied so the
        // original stays unchanged and can still be found in the list below.
        VAuftTriggerStruct SELECTED_ORDER = (VAuftTriggerStruct) re.getParameter("SELECTED_ORDER");
        // create a clone of the order
        VAuftTriggerStruct UPDATED_ORDER = (VAuftTriggerStruct) DeepCopy.copy(SELECTED_ORDER);

        // startIndividuaualMrpRun:
        UPDATED_ORDER.vAuft = mrpService().mrpStartIndividualMrpRunForVAuft(
                MesContext.instance().getSessionContext(), SELECTED_ORDER.vAuft);

        // update the corresponding order in the order-list
        Object[] WORK_ORDERS = (Object[]) re.getParameter("WORK_ORDERS");
        ArrayList UPDATE_BUFFER = new ArrayList(Arrays.asList(WORK_ORDERS));
        // indexOf relies on equals of the original object; if it is not in the list, the list is
        // returned unchanged and the updated order is not added.
        int INDEX = UPDATE_BUFFER.indexOf(SELECTED_ORDER);
        Context RESULT = new DefaultContext();
        if (INDEX != -1) {
            // Only the located slot is replaced, so the other orders keep their positions in the
            // returned array.
            UPDATE_BUFFER.set(INDEX, UPDATED_ORDER);
        }
        RESULT.putParameter("WORK_ORDERS", UPDATE_BUFFER.toArray());
        re.setResult(RESULT);

        requestCompleted(re);
    }


    /**
     * Gets all possible bom versions of the order
     *
     * @param re the event containing all parameters and the result
     */
    protected void processWorkOrderBOMRequest(RequestEvent re) throws Throwable {

        // Lists BOM versions by the order's OBJECT_ID; EDITABLE is only forwarded so the caller
        // keeps its editing mode.
        VAuftTriggerStruct SELECTED_ORDER = (VAuftTriggerStruct) re.getParameter("SELECTED_ORDER");
        Boolean EDITABLE = (Boolean) re.getParameter("EDITABLE");

        ProdVerStruct[] BOM_VERSIONS = materialService().stkGetAllProdVer4ObjectId(
                MesContext.instance().getSessionContext(), SELECTED_ORDER.vAuft.OBJECT_ID);
        Context RESULT = new DefaultContext();
        RESULT.putParameter("GET_WORK_ORDER_BOM_VERSIONS", BOM_VERSIONS);
        RESULT.putParameter("EDITABLE", EDITABLE);

        re.setResult(RESULT);
        requestCompleted(re);
    }


    /**
     * Updates the Bom version and if necessary shows a dialog where the sksl_delta entries can get deleted if the bom
     * has not been released
     *
     * @param re the event containing all parameters and the result
     */
    protected void processUpdateWorkOrderBOMRequest(RequestEvent re) throws Throwable {
        // Expects SELECTED_ORDER, SELECTED_BOM and WORK_ORDERS on the event.
        VAuftTriggerStruct SELECTED_ORDER = (VAuftTriggerStruct) re.getParameter("SELECTED_ORDER");
        ProdVerStruct SELECTED_BOM = (ProdVerStruct) re.getParameter("SELECTED_BOM");

        // check the state of the order
        if (SELECTED_ORDER.vAuft.CHARGE_NR > 0L) {
            // An order with a CHARGE_NR above 0 is rejected before anything changes, with a
            // message text from ResourcePool.
            throw new IllegalStateException(ResourcePool.getInstance().getString(82282));
        }

        boolean cancel = false;
        // on a changed bom version check for work order based sksl_delta entries
        if (SELECTED_ORDER.vAuft.skslFartVer.stk_vers != SELECTED_BOM.prodRev.ART_STK_VERS) {
            LogHandler.debug("DSPRequestHandler:processUpdateWorkOrderBOMRequest StkVers has changed! Check for Workorder based Stk",
                    new Object[0]);
            // The work-order variant passes WA_NR with false; the demand-order variant passes
            // BEDARF_ID with true.
            boolean isWoBased = doesWorkorderBasedSkslExist(SELECTED_ORDER.vAuft.WA_NR, false);
            if (isWoBased) {
                //show the dialog
                GuiAction act = GuiOptionPane.showConfirmDialog(null, 84543);
                // Shows a modal confirm dialog with no parent from inside the handler; any answer
                // other than YES sets cancel and keeps the old BOM.
                if (act.hasActionId(new GuiActionId[]{GuiButton.YES_ACTION_ID})) {
                    // the user wants to delete all sksl_delta entries
                    LogHandler.debug("DSPRequestHandler:processUpdateWorkOrderBOMRequest delete sksl_delta entries",
                            new Object[0]);
                    deleteWorkordeBasedSkslEntries(SELECTED_ORDER.vAuft.WA_NR, false);
                } else {
                    cancel = true;
                }
            }
        }

        // The BOM fields are copied into the order in place, with no copy; a cancelled change
        // still returns the order list so the request always completes.
        if (!cancel) {
            // change the bom
            SELECTED_ORDER.vAuft.skslFartVer.stk_vers = SELECTED_BOM.prodRev.ART_STK_VERS;
            SELECTED_ORDER.vAuft.skslFartVer.fart = SELECTED_BOM.prodRev.ART_FART;
            SELECTED_ORDER.vAuft.skslFartVer.sksl_stg = SELECTED_BOM.prodRev.SKSL_ART_STG;
            SELECTED_ORDER.vAuft.skslFartVer.fart_stg = SELECTED_BOM.prodRev.FART_ART_STG;
            SELECTED_ORDER.vAuft.skslFartVer.LP_ID = SELECTED_BOM.prodRev.LP_ID;
            SELECTED_ORDER.vAuft.skslFartVer.object_id = SELECTED_BOM.prodRev.OBJECT_ID;
            // The host number is stored as its decimal text, e.g. sksl_stk_host 3 becomes "3".
            SELECTED_ORDER.vAuft.skslFartVer.stk_host = Integer.toString(SELECTED_BOM.sksl_stk_host);
            // and reset the check flag
            SELECTED_ORDER.vAuft.stkCheckFlag = 0;
        }

        // pass on the order-list
        Context RESULT = new DefaultContext();
        // The list is passed on as received; an edited order appears in it only if the list holds
        // this same object.
        Object[] DSP_ORDERS = (Object[]) re.getParameter("WORK_ORDERS");
        RESULT.putParameter("WORK_ORDERS", DSP_ORDERS);
        re.setResult(RESULT);
        requestCompleted(re);
    }


    /**
     * Gets all possible WP versions of the order
     *
     * @param re the event containing all parameters and the result
     */
    protected void processWorkOrderWPRequest(RequestEvent re) throws Throwable {

        // Lists WP versions for the order's OBJECT_ID in the current plant taken from MesContext.
        VAuftTriggerStruct SELECTED_ORDER = (VAuftTriggerStruct) re.getParameter("SELECTED_ORDER");
        Boolean EDITABLE = (Boolean) re.getParameter("EDITABLE");

        WpWdupRefData[] WP_VERSIONS = adminService().wpGetWdupRefDataForObjectId(MesContext.instance()
                .getSessionContext(),
                MesContext.instance().getWerkId(), SELECTED_ORDER.vAuft.OBJECT_ID, false);
        Context RESULT = new DefaultContext();
        RESULT.putParameter("GET_WORK_ORDER_WP_VERSIONS", WP_VERSIONS);
        RESULT.putParameter("EDITABLE", EDITABLE);

        re.setResult(RESULT);
        requestCompleted(re);
    }


    /**
     * Updates the Wp version of the order
     *
     * @param re the event containing all parameters and the result
     */
    protected void processUpdateWorkOrderWPRequest(RequestEvent re) throws Throwable {
        // Expects SELECTED_ORDER, SELECTED_WP and WORK_ORDERS; there is no dialog or cancel path
        // for a WP change.
        VAuftTriggerStruct SELECTED_ORDER = (VAuftTriggerStruct) re.getParameter("SELECTED_ORDER");
        WpWdupRefData SELECTED_WP = (WpWdupRefData) re.getParameter("SELECTED_WP");

        // check the state of the order
        if (SELECTED_ORDER.vAuft.CHARGE_NR > 0L) {
            // As with the BOM change, an order with a CHARGE_NR above 0 is rejected before any
            // field is touched.
            throw new IllegalStateException(ResourcePool.getInstance().getString(82283));
        }

        SELECTED_ORDER.vAuft.wdup.ALTERNATIVE = SELECTED_WP.ap_alternative;
        SELECTED_ORDER.vAuft.wdup.FART = SELECTED_WP.fart;
        // wdup_vers is narrowed to int for the WDUP_VERS field.
        SELECTED_ORDER.vAuft.wdup.WDUP_VERS = (int) SELECTED_WP.wdup_vers;
        SELECTED_ORDER.vAuft.wdup.GUELTIG_AB = SELECTED_WP.gueltig_ab;
        SELECTED_ORDER.vAuft.wdup.GUELTIG_BIS = SELECTED_WP.gueltig_bis;
        SELECTED_ORDER.vAuft.wdup.OBJECT_ID = SELECTED_WP.object_id;
        SELECTED_ORDER.vAuft.wdup.WDUP_ID = SELECTED_WP.wdup_id;
        // and reset the check flag
        SELECTED_ORDER.vAuft.wdupCheckFlag = 0;

        Context RESULT = new DefaultContext();
        // The list is forwarded unchanged, relying on the in-place edit of the selected order.
        Object[] WORK_ORDERS = (Object[]) re.getParameter("WORK_ORDERS");
        RESULT.putParameter("WORK_ORDERS", WORK_ORDERS);
        re.setResult(RESULT);
        requestCompleted(re);
    }


    /**
     * Gets the material state for all selected orders
     *
     * @param re the event containing all parameters and the result
     * @throws Throwable
     */
    protected void processDSPMaterialForOrdersRequest(RequestEvent re) throws Throwable {
        // Every selected entry must be a BedarfErpStruct; any other type fails the cast below with
        // a ClassCastException.
        Object[] SELECTED_ORDERS = (Object[]) re.getParameter("SELECTED_ORDERS");
        BedarfErpStruct[] BEDARFE = new BedarfErpStruct[SELECTED_ORDERS.length];
        for (int o = 0; o < SELECTED_ORDERS.length; o++) {
            BEDARFE[o] = (BedarfErpStruct) SELECTED_ORDERS[o];
        }
        // unbounded date range
        MrpResultGrpStructAndFromToDate DISPO_MATERIAL = mrpService().mrpGetMrpResultGrpForBedarfErpStructs(
                MesContext.instance().getSessionContext(), BEDARFE, false, -1L, Long.MAX_VALUE
                );

        Context RESULT = new DefaultContext();
        // DISPO_DATE_TYPE is always 0 for this request.
        RESULT.putParameter("DISPO_DATE_TYPE", 0);
        RESULT.putParameter("DATE_FROM", DISPO_MATERIAL.getFromDate());
        RESULT.putParameter("DATE_TO", DISPO_MATERIAL.getToDate());
        RESULT.putParameter("GET_MATERIAL_FOR_ORDERS", DISPO_MATERIAL.getMrpResultGrpStructArray());

        re.setResult(RESULT);
        requestCompleted(re);
    }


    /**
     * Gets all possible BOM-versions for the selected order
     * @param re the event containing all parameters and the result
     */
    protected void processDSPOrderBOMRequest(RequestEvent re) throws Throwable {

        // Same lookup as for work orders, keyed by the demand order's OBJECT_ID and returned under
        // its own result key.
        BedarfErpStruct SELECTED_ORDER = (BedarfErpStruct) re.getParameter("SELECTED_ORDER");
        Boolean EDITABLE = (Boolean) re.getParameter("EDITABLE");

        ProdVerStruct[] BOM_VERSIONS = materialService().stkGetAllProdVer4ObjectId(
                MesContext.instance().getSessionContext(), SELECTED_ORDER.OBJECT_ID);

        Context RESULT = new DefaultContext();
        RESULT.putParameter("GET_ORDER_BOM_VERSIONS", BOM_VERSIONS);
        RESULT.putParameter("EDITABLE", EDITABLE);

        re.setResult(RESULT);

        requestCompleted(re);
    }


    /**
     * Updates the Bom version and if necessary shows a dialog where the sksl_delta entries can get deleted if the bom
     * has not been released
     *
     * @param re the event containing all parameters and the result
     */
    protected void processUpdateDSPOrderBOMRequest(RequestEvent re) throws Throwable {
        // Demand-order version of the BOM change; unlike the work-order version it makes no
        // CHARGE_NR check before editing.
        BedarfErpStruct SELECTED_ORDER = (BedarfErpStruct) re.getParameter("SELECTED_ORDER");
        ProdVerStruct SELECTED_BOM = (ProdVerStruct) re.getParameter("SELECTED_BOM");

        boolean cancel = false;
        // on a changed bom version check for work order based sksl_delta entries
        if (SELECTED_ORDER.skslFartVer.stk_vers != SELECTED_BOM.prodRev.ART_STK_VERS) {
            LogHandler.debug("DSPRequestHandler:processUpdateDSPOrderBOMRequest StkVers has changed! Check for Workorder based Stk",
                    new Object[0]);
            boolean isWoBased = doesWorkorderBasedSkslExist(SELECTED_ORDER.BEDARF_ID, true);
            if (isWoBased) {
                //show the dialog
                GuiAction act = GuiOptionPane.showConfirmDialog(null, 84543);
                if (act.hasActionId(new GuiActionId[]{GuiButton.YES_ACTION_ID})) {
                    // the user wants to delete all sksl_delta entries
                    LogHandler.debug("DSPRequestHandler:processUpdateDSPOrderBOMRequest delete sksl_delta entries",
                            new Object[0]);
                    deleteWorkordeBasedSkslEntries(SELECTED_ORDER.BEDARF_ID, true);
                } else {
                    cancel = true;
                }
            }
        }

        // When not cancelled, the BOM fields are written into the demand order in place and its
        // stkCheckFlag is set to 0.
        if (!cancel) {
            // change the bom
            SELECTED_ORDER.skslFartVer.stk_vers = SELECTED_BOM.prodRev.ART_STK_VERS;
            SELECTED_ORDER.skslFartVer.fart = SELECTED_BOM.prodRev.ART_FART;
            SELECTED_ORDER.skslFartVer.sksl_stg = SELECTED_BOM.prodRev.SKSL_ART_STG;
            SELECTED_ORDER.skslFartVer.fart_stg = SELECTED_BOM.prodRev.FART_ART_STG;
            SELECTED_ORDER.skslFartVer.LP_ID = SELECTED_BOM.prodRev.LP_ID;
            SELECTED_ORDER.skslFartVer.object_id = SELECTED_BOM.prodRev.OBJECT_ID;
            SELECTED_ORDER.skslFartVer.stk_host = Integer.toString(SELECTED_BOM.sksl_stk_host);
            // and reset the check flag
            SELECTED_ORDER.stkCheckFlag = 0;
        }

        // pass on the order-list
        Context RESULT = new DefaultContext();
        // Reads and returns DSP_ORDERS, not WORK_ORDERS, so callers must pass the list under that
        // key.
        Object[] DSP_ORDERS = (Object[]) re.getParameter("DSP_ORDERS");
        RESULT.putParameter("DSP_ORDERS", DSP_ORDERS);
        re.setResult(RESULT);
        requestCompleted(re);
    }


    /**
     * Gets all possible wp versions of the selected order
     *
     * @param re the event containing all parameters and the result
     */
    protected void processDSPOrderWPRequest(RequestEvent re) throws Throwable {

        // Lists WP versions for the demand order's OBJECT_ID in the current plant.
        BedarfErpStruct SELECTED_ORDER = (BedarfErpStruct) re.getParameter("SELECTED_ORDER");
        Boolean EDITABLE = (Boolean) re.getParameter("EDITABLE");

        WpWdupRefData[] WP_VERSIONS = adminService().wpGetWdupRefDataForObjectId(MesContext.instance()
                .getSessionContext(),
                MesContext.instance().getWerkId(), SELECTED_ORDER.OBJECT_ID, false);

        Context RESULT = new DefaultContext();
        RESULT.putParameter("GET_ORDER_WP_VERSIONS", WP_VERSIONS);
        RESULT.putParameter("EDITABLE", EDITABLE);

        re.setResult(RESULT);

        requestCompleted(re);
    }


    /**
     * Updates the wp version of the order
     *
     * @param re the event containing all parameters and the result
     */
    protected void processUpdateDSPOrderWPRequest(RequestEvent re) throws Throwable {
        // Copies the chosen WP into the demand order with no CHARGE_NR check and no confirmation.
        BedarfErpStruct SELECTED_ORDER = (BedarfErpStruct) re.getParameter("SELECTED_ORDER");

        WpWdupRefData SELECTED_WP = (WpWdupRefData) re.getParameter("SELECTED_WP");
        SELECTED_ORDER.wdup.ALTERNATIVE = SELECTED_WP.ap_alternative;
        SELECTED_ORDER.wdup.FART = SELECTED_WP.fart;
        SELECTED_ORDER.wdup.WDUP_VERS = (int) SELECTED_WP.wdup_vers;
        SELECTED_ORDER.wdup.GUELTIG_AB = SELECTED_WP.gueltig_ab;
        SELECTED_ORDER.wdup.GUELTIG_BIS = SELECTED_WP.gueltig_bis;
        SELECTED_ORDER.wdup.OBJECT_ID = SELECTED_WP.object_id;
        SELECTED_ORDER.wdup.WDUP_ID = SELECTED_WP.wdup_id;
        // and reset the check flag
        SELECTED_ORDER.wdupCheckFlag = 0;


        Context RESULT = new DefaultContext();
        // The demand list is forwarded unchanged under DSP_ORDERS.
        Object[] DSP_ORDERS = (Object[]) re.getParameter("DSP_ORDERS");
        RESULT.putParameter("DSP_ORDERS", DSP_ORDERS);
        re.setResult(RESULT);

        requestCompleted(re);
    }


    /**
     * Initialises all selected NEW_ORDER states to INIT_ORDER
     *
     * @param re the event containing all parameters and the result
     * @throws Throwable
     */
    protected void processDSPInitOrderRequest(RequestEvent re) throws Throwable {
        // Expects SELECTED_ORDERS and DSP_ORDERS; each selected entry must be a BedarfErpStruct.
        Object[] SELECTED_ORDERS = (Object[]) re.getParameter("SELECTED_ORDERS");
        Context RESULT = new DefaultContext();
        //--- Get all buffered orders ---//
        Object[] DSP_ORDERS = (Object[]) re.getParameter("DSP_ORDERS");
        // A copy of the list is edited so the event's own array stays untouched.
        ArrayList UPDATE_BUFFER = new ArrayList(Arrays.asList(DSP_ORDERS));
        // process the selected orders one after another, each change is written to the buffer
        for (int i = 0; i < SELECTED_ORDERS.length; i++) {

            // check if the status new can be resolved to init
            BedarfErpStruct selOrder = (BedarfErpStruct) SELECTED_ORDERS[i];
            // Only orders in NEW_ORDER state go to the service; all others stay in the buffer as
            // they were.
            if (selOrder.STATUS_EW == ErpBedarfErpDO.STATUSEW.NEW_ORDER) {
                // update the state
                BedarfErpStruct UPDATED_ORDER = mrpService().erpSetBedarfStatusFromNew2Init(
                        MesContext.instance().getSessionContext(), selOrder);
                // update the corresponding order in the order-list                
                int INDEX = UPDATE_BUFFER.indexOf(selOrder);
                // The returned order replaces the original at its index; if the original is not in
                // the list, the service call still happened but the buffer does not show it.
                if (INDEX != -1) {
                    UPDATE_BUFFER.set(INDEX, UPDATED_ORDER);
                }
            }
        }
        // submit the updated buffer
        RESULT.putParameter("DSP_ORDERS", UPDATE_BUFFER.toArray());
        // Orders are updated one by one, so an exception part way leaves earlier service updates
        // done with no result set.
        re.setResult(RESULT);

        requestCompleted(re);
    }


	protected void processDSPCancelOrderRequest(RequestEvent re) throws Throwable {
		// CONFIRMED is cast and unboxed to a boolean; a false value ends the request as
		// interrupted with the reason NOT_CONFIRMED, and erpStornoEwChildOrder is never called.
		boolean CONFIRMED = (Boolean)re.getParameter("CONFIRMED");
		if( !CONFIRMED ) {
			requestInterrupted(re,"NOT_CONFIRMED");
			return;
		}
		BedarfErpStruct SELECTED_ORDER = (BedarfErpStruct)re.getParameter("SELECTED_ORDER");
		// The single order is wrapped in an array because the check takes arrays; it runs before
		// the cancel call, so a throw here stops the request before anything is sent to the
		// service.
		processCheckDispoOrdersWithNewerStampWithException(new BedarfErpStruct[] {SELECTED_ORDER});
		BedarfErpStruct UPDATED_ORDER = mrpService().erpStornoEwChildOrder(MesContext.instance().getSessionContext(),
																		 SELECTED_ORDER,
																		 "",
																		 MesContext.instance().getPersId());
		Context RESULT = new DefaultContext();
		Object DSP_ORDERS[] = (Object[])re.getParameter("DSP_ORDERS");
		// The displayed orders are copied into a modifiable list so one entry can be replaced;
		// indexOf uses equals, e.g. with DSP_ORDERS [A, B, C] and B selected, index 1 gets the
		// returned order and the result is [A, B', C]. If the selected order is not found, the
		// list is returned unchanged.
		ArrayList UPDATE_BUFFER = new ArrayList(Arrays.asList(DSP_ORDERS));
		int INDEX = UPDATE_BUFFER.indexOf(SELECTED_ORDER);
		if( INDEX != -1 )
			UPDATE_BUFFER.set(INDEX,UPDATED_ORDER);
		RESULT.putParameter("DSP_ORDERS",
							UPDATE_BUFFER.toArray());
		re.setResult(RESULT);
		requestCompleted(re);
	}


	/**
	 * Prepares plan orders for editing by the same steps as processDSPEditOrdersRequest; only the
	 * result key EDIT_DISPO_PLAN_ORDERS differs.
	 */
	protected void processDSPEditPlanOrdersRequest(RequestEvent re) throws Throwable {
		Object[] tableObjects = (Object[])re.getParameter("SELECTED_ORDER");
		// An absent or empty selection returns without setting a result and without calling
		// requestCompleted.
		if (tableObjects == null || tableObjects.length <= 0) return;
		// Several orders may be edited together only when the first has BEDARF_ART "L"; the other
		// selected orders are not checked. E.g. two orders whose first has "X" throws, while a
		// single order of any kind passes.
		if (tableObjects.length>1 && (((BedarfErpStruct)tableObjects[0]).BEDARF_ART.equals("L")==false) ) {
		    throw new IllegalStateException(DSPResource.DSP_EXCEPTION_EDIT_NOT_ALLOWED_FOR_MULTIPLE_ORDERS);
		}
		BedarfErpStruct EDIT_ORDER = (BedarfErpStruct) tableObjects[0];

		boolean useAuftragsNetz = false;
        BedarfErpStruct netzOrder[] = null;
		// An order whose TOP_BEDARF_ID is positive and differs from its own BEDARF_ID is loaded as
		// part of the net headed by that id. An order with hasAuftragsNetz set loads the net by
		// its own BEDARF_ID. Otherwise only the table selection is used.
		if(EDIT_ORDER.TOP_BEDARF_ID > 0 && EDIT_ORDER.TOP_BEDARF_ID != EDIT_ORDER.BEDARF_ID ){
		    netzOrder = mrpService().erpGetAuftNetzBedarfeForTopBedarfId(MesContext.instance().getSessionContext(), EDIT_ORDER.TOP_BEDARF_ID);
		    useAuftragsNetz = true;
		}else if(EDIT_ORDER.hasAuftragsNetz == true ){
		    netzOrder = mrpService().erpGetAuftNetzBedarfeForTopBedarfId(MesContext.instance().getSessionContext(), EDIT_ORDER.BEDARF_ID);
		    useAuftragsNetz = true;
		}

		BedarfErpStruct[] SELECTED_ORDERS = null;
		// work on copies of the orders
		if( useAuftragsNetz ){
		    // When a net was loaded, it replaces the table selection entirely, so the editor
		    // receives every order of the net even if only one was selected.
		    SELECTED_ORDERS = new BedarfErpStruct[ netzOrder.length ];
		    for( int i=0; i<netzOrder.length; i++ ) {
			SELECTED_ORDERS[i] = DSPModel.copyDSPOrder(netzOrder[i]);
		    }
		}else{
		    SELECTED_ORDERS = new BedarfErpStruct[ tableObjects.length];
		    for( int i=0; i<tableObjects.length; i++ ) {
			SELECTED_ORDERS[i] = DSPModel.copyDSPOrder((BedarfErpStruct)tableObjects[i]);
		    }
		}
		// The check runs on the copies, which are the net orders when a net was loaded.
		processCheckDispoOrdersWithNewerStampWithException(SELECTED_ORDERS);

		Context RESULT = new DefaultContext();
		RESULT.putParameter("EDIT_DISPO_PLAN_ORDERS",SELECTED_ORDERS);
		re.setResult(RESULT);
		requestCompleted(re);
	}


	/**
	 * Hands the editor the copies from DSPModel.copyDSPOrder under EDIT_DISPO_ORDERS, not the
	 * objects held by the table.
	 */
	protected void processDSPEditOrdersRequest(RequestEvent re) throws Throwable {
	    Object[] tableObjects = (Object[])re.getParameter("SELECTED_ORDER");
	    if (tableObjects == null || tableObjects.length <= 0) return;
	    if (tableObjects.length>1 && (((BedarfErpStruct)tableObjects[0]).BEDARF_ART.equals("L")==false) ) {
		throw new IllegalStateException(DSPResource.DSP_EXCEPTION_EDIT_NOT_ALLOWED_FOR_MULTIPLE_ORDERS);
	    }

	    boolean useAuftragsNetz = false;
	    BedarfErpStruct EDIT_ORDER = (BedarfErpStruct)tableObjects[0];
	    BedarfErpStruct netzOrder[] = null;
	    // Same net selection as in processDSPEditPlanOrdersRequest: a member loads by
	    // TOP_BEDARF_ID, a net head by its own BEDARF_ID.
	    if(EDIT_ORDER.TOP_BEDARF_ID > 0 && EDIT_ORDER.TOP_BEDARF_ID != EDIT_ORDER.BEDARF_ID ){
		netzOrder = mrpService().erpGetAuftNetzBedarfeForTopBedarfId(MesContext.instance().getSessionContext(), EDIT_ORDER.TOP_BEDARF_ID);
		useAuftragsNetz = true;
	    }else if(EDIT_ORDER.hasAuftragsNetz == true ){
		netzOrder = mrpService().erpGetAuftNetzBedarfeForTopBedarfId(MesContext.instance().getSessionContext(), EDIT_ORDER.BEDARF_ID);
		useAuftragsNetz = true;
	    }

	    BedarfErpStruct[] SELECTED_ORDERS = null;
	    // work on copies of the orders
	    if( useAuftragsNetz ){
		SELECTED_ORDERS = new BedarfErpStruct[ netzOrder.length ];
		for( int i=0; i<netzOrder.length; i++ ) {
		    SELECTED_ORDERS[i] = DSPModel.copyDSPOrder(netzOrder[i]);
		}
	    }else{
		SELECTED_ORDERS = new BedarfErpStruct[ tableObjects.length];
		for( int i=0; i<tableObjects.length; i++ ) {
		    SELECTED_ORDERS[i] = DSPModel.copyDSPOrder((BedarfErpStruct)tableObjects[i]);
		}
	    }
	    processCheckDispoOrdersWithNewerStampWithException(SELECTED_ORDERS);

	    Context RESULT = new DefaultContext();
	    RESULT.putParameter("EDIT_DISPO_ORDERS", SELECTED_ORDERS);
	    re.setResult(RESULT);
	    requestCompleted(re);
	}


	/**
	 * Writes each edited order through erpUpdateBedarfErpStruct and puts the returned order into
	 * the displayed list in its place.
	 */
	protected void processDSPUpdateOrdersRequest(RequestEvent re) throws Throwable {
		Context RESULT = new DefaultContext();
		Object DSP_ORDERS[] = (Object[])re.getParameter("DSP_ORDERS");
		ArrayList UPDATE_BUFFER = new ArrayList(Arrays.asList(DSP_ORDERS));
		Object[] tableObjects = (Object[])re.getParameter("SELECTED_ORDER");
		BedarfErpStruct[] SELECTED_ORDERS = new BedarfErpStruct[ tableObjects.length];

		for (int i = 0; i < tableObjects.length; i++) {
		    SELECTED_ORDERS[i] = (BedarfErpStruct)tableObjects[i];
		}

		Object[] updatedObjects =  (Object[])re.getParameter("UPDATED_ORDER");
		BedarfErpStruct[] UPDATED_ORDER = new BedarfErpStruct[updatedObjects.length];

		for (int i = 0; i < updatedObjects.length; i++) {
		    UPDATED_ORDER[i] = (BedarfErpStruct)updatedObjects[i];
		}
		// All edited orders are checked before the first update, so a throw from the check writes
		// none of them. A failure inside the loop below leaves the earlier orders already written.
		processCheckDispoOrdersWithNewerStampWithException(UPDATED_ORDER);

		for(int i=0; i< UPDATED_ORDER.length; i++){
		    BedarfErpStruct result = mrpService().erpUpdateBedarfErpStruct(MesContext.instance().getSessionContext(), UPDATED_ORDER[i],
										    MesContext.instance().getPersId());

		    // The lookup relies on equals; a returned order whose edited order has no equal entry
		    // is written to the service but is not placed in the returned list.
		    int INDEX = UPDATE_BUFFER.indexOf(UPDATED_ORDER[i]);
		    if( INDEX != -1 ) {
			UPDATE_BUFFER.set(INDEX,result);
		    }
		}

		// The result is stored under the request's action command rather than a fixed key, so the
		// caller reads it back under the same command.
		RESULT.putParameter( re.getActionCommand(),
							 UPDATE_BUFFER.toArray(new BedarfErpStruct[0]) );
		re.setResult(RESULT);
		requestCompleted(re);
	}


	/**
	 * Builds the production order tree for the master order, either from its order net or from the
	 * given root and display orders, and returns the nodes under GET_PRODUCTION_ORDERS.
	 */
	protected void processProductionOrdersRequest(RequestEvent re) throws Throwable {
	    Object ROOT_DSP_ORDERS[] = (Object[])re.getParameter("ROOT_DSP_ORDERS");
	    Object DSP_ORDERS[] = (Object[])re.getParameter("DSP_ORDERS");

	    BedarfErpStruct[] ROOT_ORDERS = new BedarfErpStruct[ROOT_DSP_ORDERS.length];
	    Context RESULT = new DefaultContext();

	    // mergeOrders runs only for more than one root and only when the controller's model is a
	    // DSPModel.
	    if( ROOT_DSP_ORDERS.length > 1 && re.getController().getModel() instanceof DSPModel) {
		DSPModel.mergeOrders(ROOT_DSP_ORDERS);
	    }

	    Object MASTER_DSP_ORDER = re.getParameter("MASTER_DSP_ORDER");
	    // Without a master order the request is interrupted with the reason MASTER_DSP_ORDER; any
	    // merge above has already run by then.
	    if( MASTER_DSP_ORDER == null ) {
		requestInterrupted(re,"MASTER_DSP_ORDER");
		return;
	    }
	    // load the order net if the master order belongs to one
	    boolean useAuftragsNetz = false;
	    BedarfErpStruct netzOrder[] = null;
	    BedarfErpStruct MASTER_BEDARF = (BedarfErpStruct)MASTER_DSP_ORDER;
	    if(MASTER_BEDARF.TOP_BEDARF_ID > 0 && MASTER_BEDARF.TOP_BEDARF_ID != MASTER_BEDARF.BEDARF_ID ){
		netzOrder = mrpService().erpGetAuftNetzBedarfeForTopBedarfId(MesContext.instance().getSessionContext(), MASTER_BEDARF.TOP_BEDARF_ID);
		useAuftragsNetz = true;
	    }else if(MASTER_BEDARF.hasAuftragsNetz == true ){
		netzOrder = mrpService().erpGetAuftNetzBedarfeForTopBedarfId(MesContext.instance().getSessionContext(), MASTER_BEDARF.BEDARF_ID);
		useAuftragsNetz = true;
	    }
	    if( useAuftragsNetz ){
		    // The net member with hasAuftragsNetz set becomes the root in slot 0; if several
		    // members have it, the last one in netzOrder wins.
		    ROOT_ORDERS = new BedarfErpStruct[1];
		    for( int r=0; r<netzOrder.length; r++ ) {
			// the order heading the net becomes the root
			if(netzOrder[r].hasAuftragsNetz == true ){
			    ROOT_ORDERS[0] = netzOrder[r];
			}
		    }
		    processCheckDispoOrdersWithNewerStampWithException(ROOT_ORDERS);

		    TreeModel ORDER_TREE_MODEL = getNetzOrderTree(ROOT_ORDERS,netzOrder);
		    Object ROOT = ORDER_TREE_MODEL.getRoot();
		    ArrayList ORDER_NODES = new ArrayList();
		    if( ROOT instanceof  DefaultMutableTreeNode ) {
			// preorderEnumeration yields the root first and each node before its children, so the
			// returned array keeps parents ahead of their children.
			Enumeration NODES = ((DefaultMutableTreeNode)ROOT).preorderEnumeration();
			while( NODES.hasMoreElements() ){
			    ORDER_NODES.add(NODES.nextElement());
			}
		    }
		    // The incoming arrays are returned as passed, next to the tree nodes.
		    RESULT.putParameter("ROOT_DSP_ORDERS",
							ROOT_DSP_ORDERS);
		    RESULT.putParameter("DSP_ORDERS",
							DSP_ORDERS);
		    RESULT.putParameter("GET_PRODUCTION_ORDERS",
							ORDER_NODES.toArray( new DefaultMutableTreeNode[ORDER_NODES.size()] ));
	    }else{
		    BedarfErpStruct[] ORDERS = new BedarfErpStruct[DSP_ORDERS.length];

		    // Roots are copied in order, and a master found at a later index is swapped with slot
		    // 0, which was already filled at r = 0. E.g. roots [R0, R1, M] become [M, R1, R0].
		    for( int r=0; r<ROOT_ORDERS.length; r++ ) {
			ROOT_ORDERS[r] = (BedarfErpStruct)ROOT_DSP_ORDERS[r];
			if( r>0 && ROOT_ORDERS[r].equals(MASTER_DSP_ORDER) ) {
			    // master order has to be the first
			    ROOT_ORDERS[r] = ROOT_ORDERS[0];
			    ROOT_ORDERS[0] = (BedarfErpStruct)MASTER_DSP_ORDER;
			}
		    }
		    processCheckDispoOrdersWithNewerStampWithException(ROOT_ORDERS);

		    for( int o=0; o<DSP_ORDERS.length; o++ ) {
			ORDERS[o] = (BedarfErpStruct)DSP_ORDERS[o];
		    }

		    TreeModel ORDER_TREE_MODEL = getProductionOrderTree(ROOT_ORDERS,ORDERS);
		    Object ROOT = ORDER_TREE_MODEL.getRoot();
		    ArrayList ORDER_NODES = new ArrayList();
		    if( ROOT instanceof  DefaultMutableTreeNode ) {
			Enumeration NODES = ((DefaultMutableTreeNode)ROOT).preorderEnumeration();
			while( NODES.hasMoreElements() ) {
			    ORDER_NODES.add(NODES.nextElement());
			}
		    }
		    RESULT.putParameter("ROOT_DSP_ORDERS",
					ROOT_DSP_ORDERS);
		    RESULT.putParameter("DSP_ORDERS",
					DSP_ORDERS);
		    RESULT.putParameter("GET_PRODUCTION_ORDERS",
					ORDER_NODES.toArray( new DefaultMutableTreeNode[ORDER_NODES.size()] ));
		}
		re.setResult(RESULT);
	    requestCompleted(re);
	}


	/**
	 * Checks the root orders, builds the tree from them with getSammelWorkOrderTree and returns
	 * its nodes in preorder under GET_SAMMEL_WORK_ORDERS, together with the incoming arrays.
	 */
	protected void processSammelWorkOrderRequest(RequestEvent re) throws Throwable {
	    Object ROOT_DSP_ORDERS[] = (Object[])re.getParameter("ROOT_DSP_ORDERS");
	    Object DSP_ORDERS[] = (Object[])re.getParameter("DSP_ORDERS");

	    BedarfErpStruct[] ROOT_ORDERS = new BedarfErpStruct[ROOT_DSP_ORDERS.length];
	    BedarfErpStruct[] ORDERS = new BedarfErpStruct[DSP_ORDERS.length];
	    Context RESULT = new DefaultContext();

	    for( int r=0; r<ROOT_ORDERS.length; r++ ) {
		    ROOT_ORDERS[r] = (BedarfErpStruct)ROOT_DSP_ORDERS[r];
	    }
	    processCheckDispoOrdersWithNewerStampWithException(ROOT_ORDERS);

	    for( int o=0; o<DSP_ORDERS.length; o++ ) {
		ORDERS[o] = (BedarfErpStruct)DSP_ORDERS[o];
	    }

	    TreeModel ORDER_TREE_MODEL = getSammelWorkOrderTree(ROOT_ORDERS);
	    Object ROOT = ORDER_TREE_MODEL.getRoot();
	    ArrayList ORDER_NODES = new ArrayList();
	    if( ROOT instanceof  DefaultMutableTreeNode ) {
		Enumeration NODES = ((DefaultMutableTreeNode)ROOT).preorderEnumeration();
		while( NODES.hasMoreElements() ) {
		    ORDER_NODES.add(NODES.nextElement());
		}
	    }
	    RESULT.putParameter("ROOT_DSP_ORDERS",
				ROOT_DSP_ORDERS);
	    RESULT.putParameter("DSP_ORDERS",
				DSP_ORDERS);
	    RESULT.putParameter("GET_SAMMEL_WORK_ORDERS",
				ORDER_NODES.toArray( new DefaultMutableTreeNode[ORDER_NODES.size()] ));
	    re.setResult(RESULT);
	    requestCompleted(re);
	}


	/**
	 * Loads the history rows for the selected order's BEDARF_ID and returns them under
	 * GET_ORDER_HISTORY, without a stamp check.
	 */
	protected void processDSPOrderHistoryRequest(RequestEvent re) throws Throwable {
		BedarfErpStruct SELECTED_ORDER = (BedarfErpStruct)re.getParameter("SELECTED_ORDER");
		BedarfErpHistStruct[] ORDER_HISTORY = mrpService().
			erpGetBedarfeHistForBedarfId(MesContext.instance().getSessionContext(), SELECTED_ORDER.BEDARF_ID);
		Context RESULT = new DefaultContext();
		RESULT.putParameter("GET_ORDER_HISTORY",
							ORDER_HISTORY);
		re.setResult(RESULT);
		requestCompleted(re);
	}


	protected void processDSPSkslAuftDeltaRequest(RequestEvent re) throws Throwable {
		// display the SKSL entries that carry a delta check
		try {
			// Here SELECTED_ORDER is a VAuftTriggerStruct, not a BedarfErpStruct, and its
			// vAuft.WA_NR selects the Sksl entries.
			VAuftTriggerStruct SELECTED_ORDER = (VAuftTriggerStruct)re.getParameter("SELECTED_ORDER");
			List<Sksl> SKSL_AUFT_LIST = basicService().getIndividualSkslForWaNr(MesContext.instance().getSessionContext(), SELECTED_ORDER.vAuft.WA_NR);
			List<Sksl> diffList = new ArrayList<Sksl>();
			// A null or empty list leaves diffList empty, and the dialog is still shown, with no
			// entries.
			if( SKSL_AUFT_LIST != null && SKSL_AUFT_LIST.size()>0) {
			   for(int i=0;i<SKSL_AUFT_LIST.size();i++){
					Sksl sksl =	SKSL_AUFT_LIST.get(i);
					if( sksl.getDeltaCheck() != null ) {
						diffList.add(sksl);
					}
			   }
			}
			VirtualDeltaSkslDialog dialog = new VirtualDeltaSkslDialog(diffList);
			dialog.setVisible(true);
		}
		catch( Exception e ) {
		    	e.printStackTrace();
		}
		Context RESULT = new DefaultContext();
		// The result carries only an empty string under GET_SKSL_AUFT; the entries reach the user
		// only through the dialog.
		RESULT.putParameter("GET_SKSL_AUFT",
							"");
		re.setResult(RESULT);
		requestCompleted(re);
	}


    /**
     * Builds the delta list in two passes. The first pass turns each relevant Sksl row into a diff
     * and pairs it with at most one unclaimed merge row. The second pass turns every merge row
     * that is still unclaimed into its own diff. The status written onto each merge row is how the
     * two passes share state: 0 means not yet claimed, and any other value keeps that row from
     * being used again.
     */
    protected void processDSPSkslAuftDeltaZP8Request(RequestEvent re) {
    	try {
    		VAuftTriggerStruct SELECTED_ORDER   = (VAuftTriggerStruct)re.getParameter("SELECTED_ORDER");
    		List<SnrMergeSkslDataDiff> skslDiffList = new ArrayList<SnrMergeSkslDataDiff>(); 
    		// stichTag stays null when no charge is found, but then skslDeltaList is empty and the
    		// first pass never runs, so a null date never reaches isStkVersionValid. In that case
    		// every merge row comes out of the second pass with status -1.
    		Date stichTag = null;

    		
    		List snrMergeList = basicService().getSkslMergeForSnrExt(MesContext.instance().getSessionContext(), SELECTED_ORDER.vAuft.WA_EXT);
    		List skslDeltaList = null;
    		// An empty or null merge list ends the method here after the warning, with the same
    		// empty result set and requestCompleted called first.
    		if (snrMergeList==null || snrMergeList.size()<=0) {
    			MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), new ResourceString(82258), new ResourceString(70660));    			
    			Context RESULT = new DefaultContext();
    			RESULT.putParameter("GET_SKSL_AUFT", "");
    			re.setResult(RESULT);
    			requestCompleted(re);
    			return;
    		}
    		// Only the charge number of the first merge row selects the charge. That charge's
    		// start date and work order number then drive the whole comparison.
    		SnrMergeSkslData snrMerge = (SnrMergeSkslData)snrMergeList.get(0);
    		List listCharge = basicService().fetchChargeByChargeNo(MesContext.instance().getSessionContext(), snrMerge.getChargeNr());
    		if (listCharge!=null && listCharge.size()>0) {
    			Charge charge = (Charge)listCharge.get(0);
    			stichTag = charge.getStartDate();
    			skslDeltaList  = basicService().getIndividualSkslForWaNr(MesContext.instance().getSessionContext(), charge.getWaNr());
    		} else {
    			skslDeltaList = new ArrayList();
    		}
    		Iterator itersksl = skslDeltaList.iterator();
    		while (itersksl.hasNext()) {
    			Sksl sksl = (Sksl)itersksl.next();
    			// Rows with a quantity of zero or less are skipped entirely, as are rows whose
    			// component name starts with "X", so neither kind appears in the dialog.
    			if (sksl.getMe()>0.) {
    				if (sksl.getKompName().startsWith("X")) continue;
    				SnrMergeSkslDataDiff diffData = new SnrMergeSkslDataDiff();
    				diffData.getOrCreateRefSkslCompData().setKompArtBez(sksl.getAdis().getArtBez());
    				diffData.getRefSkslCompData().setKompArtikel(sksl.getAdis().getArtikel());
    				diffData.getRefSkslCompData().setKomponenteId(sksl.getKomponenteId());
    				diffData.getRefSkslCompData().setKompStkHost(sksl.getKompStkHost());
    				diffData.getRefSkslCompData().setKompStkVers(sksl.getKompStkVers());
    				// The diff starts with status -2 and keeps it only if no merge row with the
    				// same component id is found below.
    				diffData.setStatus(-2);
    				diffData.setDiagnoseAddr(sksl.getProzHinw());
					skslDiffList.add(diffData);

    				Iterator itersnrmerge = snrMergeList.iterator();
    				while (itersnrmerge.hasNext()) {
    					SnrMergeSkslData snrMerge1 = (SnrMergeSkslData)itersnrmerge.next();
    					// The status-0 check makes each merge row match at most one Sksl row. For
    					// example, two Sksl rows for component 7 and one merge row for 7: the
    					// first claims it, and the second stays at -2.
    					if (snrMerge1.getStatus()==0 && sksl.getKomponenteId()==snrMerge1.getKomponenteId()) {
    						// Equal versions give status 1 on both the diff and the merge row, and
    						// the break ends the search for this Sksl row.
    						if (sksl.getKompStkVers()==snrMerge1.getKompStkVers()) {
    							diffData.setSnrMergeSkslData(snrMerge1);
    		    				diffData.getOrCreateSnrSkslCompData().setKompArtBez(snrMerge1.getKompArtBez());
    							diffData.getSnrSkslCompData().setKompArtikel(snrMerge1.getKompArtikel());
    							diffData.getSnrSkslCompData().setKomponenteId(snrMerge1.getKomponenteId());
    							diffData.getSnrSkslCompData().setKompStkVers(snrMerge1.getKompStkVers());
    							diffData.getSnrSkslCompData().setKompStkHost(snrMerge1.getKompStkHost());
    							diffData.setStatus(1);
    							snrMerge1.setStatus(1);
    							break;
    						} else {
    							// Prüfen auf gültigkeit Stichtag
    				    		if (basicService().isStkVersionValid(MesContext.instance().getSessionContext(), sksl.getKomponenteId(), sksl.getKompStkVers(), sksl.getWerkId(), stichTag)) {
    								snrMerge1.setStatus(2);
    								diffData.setSnrMergeSkslData(snrMerge1);
    			    				diffData.getOrCreateSnrSkslCompData().setKompArtBez(snrMerge1.getKompArtBez());
    								diffData.getSnrSkslCompData().setKompArtikel(snrMerge1.getKompArtikel());
    								diffData.getSnrSkslCompData().setKomponenteId(snrMerge1.getKomponenteId());
    								diffData.getSnrSkslCompData().setKompStkVers(snrMerge1.getKompStkVers());
    								diffData.getSnrSkslCompData().setKompStkHost(snrMerge1.getKompStkHost());
    								
    								diffData.setStatus(2);
    								break;
	    						} else {
	    							// Not valid.... Mark as not available
	    							snrMerge1.setStatus(-3);
    								diffData.setSnrMergeSkslData(snrMerge1);
			    					diffData.getOrCreateSnrSkslCompData().setKompArtBez(snrMerge1.getKompArtBez());
	    							diffData.getSnrSkslCompData().setKompArtikel(snrMerge1.getKompArtikel());
	    							diffData.getSnrSkslCompData().setKomponenteId(snrMerge1.getKomponenteId());
	    							diffData.getSnrSkslCompData().setKompStkVers(snrMerge1.getKompStkVers());
	    							diffData.getSnrSkslCompData().setKompStkHost(snrMerge1.getKompStkHost());
	    							diffData.setStatus(-3);
    								break;
	    						}
							}
    							
    					}
    				}
    			}
    		}
    		
    		// Second pass. Any merge row still at 0 matched no Sksl row, so it is marked -1 and
    		// added with its own merge component name as the diagnose text.
    		Iterator itersnrmerge = snrMergeList.iterator();
    		while (itersnrmerge.hasNext()) {
    			SnrMergeSkslData snrMerge1 = (SnrMergeSkslData)itersnrmerge.next();
    			if (snrMerge1.getStatus() == 0) {
    				SnrMergeSkslDataDiff diffData = new SnrMergeSkslDataDiff();
    				snrMerge1.setStatus(-1);
    				diffData.setSnrMergeSkslData(snrMerge1);
					diffData.getOrCreateSnrSkslCompData().setKompArtBez(snrMerge1.getKompArtBez());
					diffData.getSnrSkslCompData().setKompArtikel(snrMerge1.getKompArtikel());
					diffData.getSnrSkslCompData().setKomponenteId(snrMerge1.getKomponenteId());
					diffData.getSnrSkslCompData().setKompStkVers(snrMerge1.getKompStkVers());
					diffData.getSnrSkslCompData().setKompStkHost(snrMerge1.getKompStkHost());
					diffData.setStatus(-1);
					diffData.setDiagnoseAddr(snrMerge1.getKompNameMerge());
					skslDiffList.add(diffData);
    			}
    		}
			// The dialog is built only after both passes, so it lists the matched, missing and
			// extra components together.
			ZP8DeltaSkslDialog dialog = new ZP8DeltaSkslDialog(skslDiffList);
			dialog.setVisible(true);
    	} catch (Throwable th) {
    		// Raise Exception if there is one to inform the user
    		MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);    		
    	}
    	
    	// Put the result values in a Context instance
		Context RESULT = new DefaultContext();
		RESULT.putParameter("GET_SKSL_AUFT", "");

		// Notify the system that we are done
    	re.setResult(RESULT);
		requestCompleted(re);    		
    	
    }

    
    
    /**
     * Opens the Sksl dialog for either kind of selection. A BedarfErpStruct loads rows by demand
     * id, and a VAuftTriggerStruct loads them by work order number. Any other parameter type opens
     * nothing, but the request is still completed.
     */
    protected void processDSPSkslAuftRequest(RequestEvent re) throws Throwable {
    	
    	// Put the result values in a Context instance
		Context RESULT = new DefaultContext();

    	try {
    		Object selOrder = re.getParameter("SELECTED_ORDER");
    		if (selOrder instanceof BedarfErpStruct){
    	    	BedarfErpStruct SELECTED_ORDER   = (BedarfErpStruct)re.getParameter("SELECTED_ORDER");
    			List SKSL_AUFT_LIST = basicService().getIndividualSkslForBedarf(MesContext.instance().getSessionContext(), SELECTED_ORDER.BEDARF_ID);
    	    	SkslAuftDialog sad = new SkslAuftDialog(MesContext.instance().getFrame());
    	    	// Editing is allowed only when the demand's STATUS_EW is INITIALIZED, PLANED or
    	    	// CREATED_WO.
    	    	sad.setAllowEdit((SELECTED_ORDER.STATUS_EW == ErpBedarfErpDO.STATUSEW.INITIALIZED || SELECTED_ORDER.STATUS_EW == ErpBedarfErpDO.STATUSEW.PLANED || SELECTED_ORDER.STATUS_EW == ErpBedarfErpDO.STATUSEW.CREATED_WO) && SELECTED_ORDER.STATUS_EW != ErpBedarfErpDO.STATUSEW.DELETED_WO);
    	    	// The fetched list is handed over only when it holds more than one row. With one
    	    	// row, no rows or null, only the demand id is passed to the dialog.
    	    	if (SKSL_AUFT_LIST!=null && SKSL_AUFT_LIST.size()>1){
    	    		sad.setBedarfData(SKSL_AUFT_LIST,SELECTED_ORDER.BEDARF_ID);
    	    	}
    	    	else{
    	    		sad.setBedarfData(SELECTED_ORDER.BEDARF_ID);
    	    	}
		    	sad.enableAvwFeature(false);
		    	sad.setVisible(true);

    		}
    		if (selOrder instanceof VAuftTriggerStruct){
    	    	VAuftTriggerStruct SELECTED_ORDER   = (VAuftTriggerStruct)re.getParameter("SELECTED_ORDER");
    			List SKSL_AUFT_LIST = basicService().getIndividualSkslForWaNr(MesContext.instance().getSessionContext(), SELECTED_ORDER.vAuft.WA_NR);
    	    	SkslAuftDialog sad = new SkslAuftDialog(MesContext.instance().getFrame());
    	    	// Uses the same more-than-one-row rule as the demand branch, here keyed by the
    	    	// work order number.
    	    	if (SKSL_AUFT_LIST!=null && SKSL_AUFT_LIST.size()>1){
    	    		sad.setWorkOrderData(SKSL_AUFT_LIST,SELECTED_ORDER.vAuft.WA_NR);
    	    	}
    	    	else{
    	    		sad.setWorkOrderData(SELECTED_ORDER.vAuft.WA_NR);
    	    	}
    	    	// The work order is editable only while its START_DATE is zero or negative.
    	    	sad.setAllowEdit((SELECTED_ORDER.vAuft.START_DATE<=0));    	    	    
    	    	sad.setVisible(true);
    		}
    	    	
	    
    	} catch (Throwable th) {
    		// Raise Exception if there is one to inform the user
    		EwExceptionHandlerGUI.instance().consumeAll(th);    		
    	}
    	
		RESULT.putParameter("GET_SKSL_AUFT", "");

    	// Notify the system that we are done
    	re.setResult(RESULT);
		requestCompleted(re);    		
    	
    }

    
    
    /**
     * Opens the order product selection dialog in mode 1. The part number is preselected from a
     * BedarfErpStruct; for any other selection it is the empty string.
     */
    protected void processDSPPlanBedarfRequest(RequestEvent re) throws Throwable {
    	
    	// Put the result values in a Context instance
		Context RESULT = new DefaultContext();

    	try {
	    	Object selOrder = re.getParameter("SELECTED_ORDER");
	    	BedarfErpStruct bedarf = null;
	    	String selectPartNo = "";
    		if (selOrder instanceof BedarfErpStruct){
    	    	bedarf = (BedarfErpStruct)selOrder;
    	    	selectPartNo = bedarf.ARTIKEL;
    		} 
	    	OrderProductSelectionDialog dlg = 
	    		new OrderProductSelectionDialog(MesContext.instance().getFrame(), MesContext.instance().getWerkId(), selectPartNo);
	    	// The mode is set before the modal dialog is shown, because setVisible blocks until
	    	// the dialog closes.
	    	dlg.setMode(1);
	    	dlg.setModal(true);
	    	dlg.setVisible(true);
	    	
    	} catch (Throwable th) {
    		// Raise Exception if there is one to inform the user
    		EwExceptionHandlerGUI.instance().consumeAll(th);    		
    	}
    	
		RESULT.putParameter("GET_SKSL_AUFT", "");

    	// Notify the system that we are done
    	re.setResult(RESULT);
		requestCompleted(re);    		
    	
    }

    

    /**
     * Same flow as the planning request, but uses mode 4 and reports under the
     * CREATE_SIMULATION_ORDERS key.
     */
    protected void processDSPSimulationBedarfRequest(RequestEvent re) throws Throwable {
    	
    	// Put the result values in a Context instance
		Context RESULT = new DefaultContext();

    	try {
	    	Object selOrder = re.getParameter("SELECTED_ORDER");
	    	BedarfErpStruct bedarf = null;
	    	String selectPartNo = "";
    		if (selOrder instanceof BedarfErpStruct){
    	    	bedarf = (BedarfErpStruct)selOrder;
    	    	selectPartNo = bedarf.ARTIKEL;
    		} 
	    	OrderProductSelectionDialog dlg = 
	    		new OrderProductSelectionDialog(MesContext.instance().getFrame(), MesContext.instance().getWerkId(), selectPartNo);
	    	dlg.setMode(4);
	    	dlg.setModal(true);
	    	dlg.setVisible(true);
	    	
    	} catch (Throwable th) {
    		// Raise Exception if there is one to inform the user
    		EwExceptionHandlerGUI.instance().consumeAll(th);    		
    	}
    	
		RESULT.putParameter("CREATE_SIMULATION_ORDERS", "");

    	// Notify the system that we are done
    	re.setResult(RESULT);
		requestCompleted(re);    		
    	
    }

    

    /**
     * Same flow as the planning request, but uses mode 2. A BedarfErpStruct selection also passes
     * its part number through setPartNo4Selection.
     */
    protected void processDSPEwBedarfRequest(RequestEvent re) throws Throwable {
    	
    	// Put the result values in a Context instance
		Context RESULT = new DefaultContext();

    	try {
	    	Object selOrder = re.getParameter("SELECTED_ORDER");
	    	BedarfErpStruct bedarf = null;
	    	String selectPartNo = "";
    		if (selOrder instanceof BedarfErpStruct){
    	    	bedarf = (BedarfErpStruct)selOrder;
    	    	selectPartNo = bedarf.ARTIKEL;
    		} 
	    	OrderProductSelectionDialog dlg = 
	    		new OrderProductSelectionDialog(MesContext.instance().getFrame(), MesContext.instance().getWerkId(), selectPartNo);
	    	if (bedarf != null) {
	    		dlg.setPartNo4Selection(bedarf.ARTIKEL);
	    	}
	    	dlg.setMode(2);
	    	dlg.setModal(true);
	    	dlg.setVisible(true);
	    	
    	} catch (Throwable th) {
    		// Raise Exception if there is one to inform the user
    		EwExceptionHandlerGUI.instance().consumeAll(th);    		
    	}
    	
		RESULT.putParameter("GET_SKSL_AUFT", "");

    	// Notify the system that we are done
    	re.setResult(RESULT);
		requestCompleted(re);    		
    	
    }

    
    
    /**
     * Loads the variable demand tokens for a selected demand so the caller can show them. The
     * array goes under RESULT_VarBedarfToken, and the demand's BEDARF_EXT goes under
     * TITLE_VarBedarfToken as the title.
     */
    protected void processDSPEwTokenDialogRequest(RequestEvent re) throws Throwable {
    	// Put the result values in a Context instance
		Context RESULT = new DefaultContext();
		int ret=-1;

    	try {
    		
    		// This empty array is what the caller receives when the selection is not a
    		// BedarfErpStruct.
    		VarBedarfToken[] werte = new VarBedarfToken[0];
			List werteListe = null;
    		
    		Object selOrder = re.getParameter("SELECTED_ORDER");
    		if (selOrder instanceof BedarfErpStruct)
    		{

    			BedarfErpStruct SELECTED_ORDER   = (BedarfErpStruct)re.getParameter("SELECTED_ORDER");

	    		werteListe= basicService().getVarBedarfTokenByBedarfID(MesContext.instance().getSessionContext(), SELECTED_ORDER.BEDARF_ID);

 	    		// The array is presized to the list, so toArray fills and returns this same typed
 	    		// array. A null list throws here, the handler consumes it, and neither token key
 	    		// is set.
 	    		werte = new VarBedarfToken[werteListe.size()];
 			werte = (VarBedarfToken[]) werteListe.toArray(werte);			
 			RESULT.putParameter("TITLE_VarBedarfToken", SELECTED_ORDER.BEDARF_EXT);
    			
    		}
 		RESULT.putParameter("RESULT_VarBedarfToken", werte);
 		
    	} catch (Throwable th) {
    		// Raise Exception if there is one to inform the user
    		EwExceptionHandlerGUI.instance().consumeAll(th);    		
    	}

		// ret is never assigned inside this method, so this key always carries -1.
		RESULT.putParameter("EW_EVALUATE_TOKEN_DIALOG", ret);

    	// Notify the system that we are done
    	re.setResult(RESULT);
		requestCompleted(re);    		
    }

    

    /**
     * Works like the token dialog request, but also accepts a work order. In that case only the
     * first entry of its erpBedarfe array supplies the demand id and title.
     */
    protected void processDSPShowMerkmalTokenDialogForWo(RequestEvent re) throws Throwable {
    	// Put the result values in a Context instance
		Context RESULT = new DefaultContext();
		int ret=-1;

    	try {
    		
    		VarBedarfToken[] werte = new VarBedarfToken[0];
			List werteListe = null;
    		
    		Object selOrder = re.getParameter("SELECTED_ORDER");
    		// These defaults remain when the selection is neither type or the work order has no
    		// demands. The lookup below then runs with id -1 and the title is the empty string.
    		long bedarfId = -1;
    		String bedarfExt="";
    		if (selOrder instanceof BedarfErpStruct)
    		{
    			BedarfErpStruct SELECTED_ORDER   = (BedarfErpStruct)re.getParameter("SELECTED_ORDER");
    			bedarfId = SELECTED_ORDER.BEDARF_ID;
    			bedarfExt = SELECTED_ORDER.BEDARF_EXT;
    		}    		else if (selOrder instanceof VAuftTriggerStruct)
    		{
    	    	VAuftTriggerStruct vat = (VAuftTriggerStruct)re.getParameter("SELECTED_ORDER");
    	    	if (vat.erpBedarfe!=null && vat.erpBedarfe.length>0){
					bedarfId = vat.erpBedarfe[0].bedarfId;
    				bedarfExt = vat.erpBedarfe[0].BEDARF_EXT;
				}
    		}

	    		// The lookup runs in every case, including with the default id.
	    		werteListe= basicService().getVarBedarfTokenByBedarfID(MesContext.instance().getSessionContext(), bedarfId);

 	    		werte = new VarBedarfToken[werteListe.size()];
 			werte = (VarBedarfToken[]) werteListe.toArray(werte);			
 			RESULT.putParameter("TITLE_VarBedarfToken", bedarfExt);
    			
    		
 		RESULT.putParameter("RESULT_VarBedarfToken", werte);
 		
    	} catch (Throwable th) {
    		// Raise Exception if there is one to inform the user
    		EwExceptionHandlerGUI.instance().consumeAll(th);    		
    	}

		// As in the token dialog request, ret is never changed here, so this key always carries
		// -1.
		RESULT.putParameter("SHOW_MERKMAL_TOKEN_DIALOG_FOR_WO", ret);

    	// Notify the system that we are done
    	re.setResult(RESULT);
		requestCompleted(re);    		
    }

    

    /**
     * Runs the characteristic evaluator on the server for a selected demand and returns its int
     * result under EW_EVALUATE_TOKEN.
     */
    protected void processDSPEwEvaluateRequest(RequestEvent re) throws Throwable {
    	// Put the result values in a Context instance
		Context RESULT = new DefaultContext();
		int ret=-1;

    	try {
    		
    		Object selOrder = re.getParameter("SELECTED_ORDER");
    		if (selOrder instanceof BedarfErpStruct)
    		{

    			BedarfErpStruct SELECTED_ORDER   = (BedarfErpStruct)re.getParameter("SELECTED_ORDER");

    			// ret keeps -1 when the selection is not a BedarfErpStruct or the evaluator
    			// throws.
    			ret = mrpService().erpRunMerkmalEvaluator(MesContext.instance().getSessionContext(), SELECTED_ORDER, MesContext.instance().getWerkId());
    			
    		}
 		
    	} catch (Throwable th) {
    		// Raise Exception if there is one to inform the user
    		EwExceptionHandlerGUI.instance().consumeAll(th);    		
    	}

		RESULT.putParameter("EW_EVALUATE_TOKEN", ret);

    	// Notify the system that we are done
    	re.setResult(RESULT);
		requestCompleted(re);    		
    }

    

    /**
     * Starts automatic order creation for the selected demand. The service's return value is not
     * read, so the result key always holds -1, whether or not the call succeeded.
     */
    protected void processDSPRunAutoOrderCreationForPart(RequestEvent re) throws Throwable {
    	// Put the result values in a Context instance
		Context RESULT = new DefaultContext();
		int ret=-1;

    	try {
    		
    		Object selOrder = re.getParameter("SELECTED_ORDER");
    		if (selOrder instanceof BedarfErpStruct)
    		{

    			BedarfErpStruct SELECTED_ORDER   = (BedarfErpStruct)re.getParameter("SELECTED_ORDER");

    			mrpService().mrpStartAutoOrderCreationForBedarf(MesContext.instance().getSessionContext(), SELECTED_ORDER);
    			
    		}
 		
    	} catch (Throwable th) {
    		// Raise Exception if there is one to inform the user
    		EwExceptionHandlerGUI.instance().consumeAll(th);    		
    	}

		RESULT.putParameter("RUN_AUTO_CREATE_ORDERS_FOR_PART", ret);

    	// Notify the system that we are done
    	re.setResult(RESULT);
		requestCompleted(re);    		
    }

    

    
    
    
    /**
     * Sets the order-creation lock flag and comment on a demand. When the caller passes its
     * DSP_ORDERS array, the method returns a copy of it with the updated demand in place under
     * EDIT_AUFTRAG_SPERRE.
     */
    protected void processDSPOrderAuftragsAnlageSperre(RequestEvent re) throws Throwable {
    	// Put the result values in a Context instance
		Context RESULT = new DefaultContext();

    	try {
    		Object selOrder = re.getParameter("SELECTED_ORDER");
    		// SPERR_FLAG is read as a String, and only its first character is sent. A null or
    		// empty flag throws at charAt and goes to the outer handler.
    		String sperrFlag	= (String)re.getParameter("SPERR_FLAG");
    		String sperrComment	= (String)re.getParameter("SPERR_COMMENT");
    		if (selOrder instanceof BedarfErpStruct)
    		{
    			BedarfErpStruct SELECTED_ORDER   = (BedarfErpStruct)re.getParameter("SELECTED_ORDER");
    	    			
    			BedarfErpStruct updatedOrder = mrpService().erpSetBedarfErpSperrFlag(MesContext.instance().getSessionContext(), SELECTED_ORDER, sperrFlag.charAt(0), sperrComment);
    	
                    	// Errors while rebuilding the list are only printed here, so the result is
                    	// still set and the request still completed below.
                    	try
                    	{
                    		Object[] DSP_ORDERS = (Object[])re.getParameter("DSP_ORDERS");  
                    		if (DSP_ORDERS != null) {
                    			ArrayList UPDATE_BUFFER   = new ArrayList(Arrays.asList(DSP_ORDERS));
	
                    			// indexOf uses equals, so the selected demand must compare equal
                    			// to an entry of DSP_ORDERS for the replacement to happen. At -1
                    			// the copy is returned unchanged.
                    			int INDEX = UPDATE_BUFFER.indexOf(SELECTED_ORDER);
	
                    			if(INDEX != -1)	UPDATE_BUFFER.set(INDEX, updatedOrder);
	
			                    RESULT.putParameter("EDIT_AUFTRAG_SPERRE", UPDATE_BUFFER.toArray());
                    		}
	                    } catch (Throwable t)
	                    {
	                    	System.out.println("Error in processDSPOrderAuftragsAnlageSperre:" + t.getMessage());
	                    	t.printStackTrace();
	                    }
	                    
    		}	    	
    	} catch (Throwable th) {
    		// Raise Exception if there is one to inform the user
    		EwExceptionHandlerGUI.instance().consumeAll(th);    		
    	}
    	
    	// The result is set and the request completed on every path, as in the other dialog
    	// requests; after another selection or a shown error the result stays empty.
    	re.setResult(RESULT);
		requestCompleted(re);
 
    	
    }

    
    
    
    /**
     * Runs an individual MRP run for the selected demand on the server. There is no try block, so
     * any failure, including a null DSP_ORDERS array rejected by Arrays.asList, propagates to the
     * caller through the declared Throwable.
     */
    protected void processMRPUpdateDSPOrderRequest(RequestEvent re) throws Throwable {

		
		BedarfErpStruct SELECTED_ORDER   = (BedarfErpStruct)re.getParameter("SELECTED_ORDER");
		BedarfErpStruct UPDATED_ORDER    = mrpService().mrpStartIndividualMrpRunForBedarf(MesContext.instance().getSessionContext(), SELECTED_ORDER);

		Object[] DSP_ORDERS              = (Object[])re.getParameter("DSP_ORDERS");
		ArrayList UPDATE_BUFFER   = new ArrayList(Arrays.asList(DSP_ORDERS));

		// indexOf relies on equals between the selected demand and the entries copied from
		// DSP_ORDERS.
		int INDEX                        = UPDATE_BUFFER.indexOf(SELECTED_ORDER);

		Context RESULT					 = new DefaultContext();	

		if(INDEX != -1)
			UPDATE_BUFFER.set(INDEX, UPDATED_ORDER);

		RESULT.putParameter("DSP_ORDERS", UPDATE_BUFFER.toArray());

    	re.setResult(RESULT);
		requestCompleted(re);
    }


//    ==================================================================================================================
//    ===############################################  processMRPDoAutoStartSimulationChildCreation.  ##################
//    ==================================================================================================================

    /**
     * Starts the automatic creation of simulation children for the selected simulation order
     *
     * @param re request event
     * @throws Throwable if any exception occurs
     */
    protected void processMRPDoAutoStartSimulationChildCreation(final RequestEvent re)
            throws Throwable {
        // The parameter is cast without a check, so a value of another type fails with
        // ClassCastException before the service is called.
        final BedarfErpStruct SELECTED_ORDER = (BedarfErpStruct) re.getParameter("SELECTED_ORDER");
        // The service call comes before the result is built, so a failure here leaves the event
        // without a result.
        mrpService().mrpStartAutoSimulationChildCreationForSimulationOrder(MesContext.instance().getSessionContext(),
                SELECTED_ORDER);
        // DSP_ORDERS is handed back exactly as received, so the caller gets the same order list it
        // sent in.
        final Object[] DSP_ORDERS = (Object[]) re.getParameter("DSP_ORDERS");
        final Context RESULT = new DefaultContext();
        RESULT.putParameter("DSP_ORDERS", DSP_ORDERS); // Delegate the DSP orders
        re.setResult(RESULT);
        requestCompleted(re);
    }


//    ==================================================================================================================
//    ===############################################  processCompareOrderStatesRequest.  ##############################
//    ==================================================================================================================

    /**
     * Compares a DSP order with a selected (historical) state of it
     *
     * @param re request event
     * @throws Throwable if any exception occurs
     */
    protected void processCompareOrderStatesRequest(final RequestEvent re)
            throws Throwable {
        final BedarfErpStruct DSP_ORDER = (BedarfErpStruct) re.getParameter("DSP_ORDER");
        // The parameter may be a history entry or a plain order. If it is null, instanceof is
        // false and the cast yields null, so NEW_DSP_ORDER becomes null and is passed to the
        // service as is.
        final Object SELECTED_ORDER_STATE = re.getParameter("SELECTED_ORDER_STATE");
        // A history entry wraps the order state to compare with
        final BedarfErpStruct NEW_DSP_ORDER = (SELECTED_ORDER_STATE instanceof BedarfErpHistStruct)
                ? ((BedarfErpHistStruct) SELECTED_ORDER_STATE).bedarf
                : (BedarfErpStruct) SELECTED_ORDER_STATE;
        final MrpResultDeltaGrpStruct[] COMP_RESULT_DATA = mrpService()
                .mrpGetDeltaMrpResultGrpForBedarf(MesContext.instance().getSessionContext(),
                        DSP_ORDER,
                        NEW_DSP_ORDER);
        final Context RESULT = new DefaultContext();
        // The order of the array matters: the current order comes first and the compared state
        // second. Readers of COMPARED_DSP_ORDERS index by position.
        final BedarfErpStruct[] COMPARED_DSP_ORDERS = {DSP_ORDER, NEW_DSP_ORDER};
        RESULT.putParameter("COMPARED_DSP_ORDERS", COMPARED_DSP_ORDERS);
        // The delta groups from the service travel together with both orders, so the view has the
        // two sides and their difference in one result.
        RESULT.putParameter("COMPARE_ORDER_STATES", COMP_RESULT_DATA);
        re.setResult(RESULT);
        requestCompleted(re);
    }


//    ==================================================================================================================
//    ===############################################  processCompareOrderPlanPeriodsRequest.  #########################
//    ==================================================================================================================

    /**
     * Compares the plan periods of a DSP order with a selected state of it
     *
     * @param re request event
     * @throws Throwable if any exception occurs
     */
    protected void processCompareOrderPlanPeriodsRequest(final RequestEvent re)
            throws Throwable {
        final BedarfErpStruct DSP_ORDER = (BedarfErpStruct) re.getParameter("DSP_ORDER");
        // Unlike processCompareOrderStatesRequest, no history entry is unwrapped here. The
        // parameter must already be a BedarfErpStruct, or the cast fails.
        final BedarfErpStruct SELECTED_ORDER_STATE = (BedarfErpStruct) re.getParameter("SELECTED_ORDER_STATE");
        final MrpResultDeltaGrpStruct[] COMP_RESULT_DATA = mrpService()
                .mrpGetPeriodDeltaMrpResultGrpForBedarf(MesContext.instance().getSessionContext(),
                        DSP_ORDER,
                        SELECTED_ORDER_STATE);
        final Context RESULT = new DefaultContext();
        // Only the period delta is returned; the two orders are not echoed back in the result.
        RESULT.putParameter("COMPARE_ORDER_PLAN_PERIODS", COMP_RESULT_DATA);
        re.setResult(RESULT);
        requestCompleted(re);
    }


//    ==================================================================================================================
//    ===############################################  processConfirmOrderChangesRequest.  #############################
//    ==================================================================================================================

    /**
     * Applies the selected history state to the DSP order
     *
     * @param re request event
     * @throws Throwable if any exception occurs
     */
    protected void processConfirmOrderChangesRequest(final RequestEvent re)
            throws Throwable {
        final BedarfErpStruct DSP_ORDER = (BedarfErpStruct) re.getParameter("DSP_ORDER");
        // The cast demands a history entry, and the whole entry is passed to the service, not just
        // its wrapped bedarf.
        final BedarfErpHistStruct SELECTED_ORDER_STATE = (BedarfErpHistStruct) re.getParameter("SELECTED_ORDER_STATE");
        // The user ID comes from the personnel record of the logged-in user and is passed as the
        // last argument of the change call.
        final long userId = MesContext.instance().getUser().getPersStamm().getPersId();
        final BedarfErpStruct UPDATED_ORDER = mrpService()
                .erpChangeErpBedarfFromHistory(MesContext.instance().getSessionContext(),
                        DSP_ORDER,
                        SELECTED_ORDER_STATE,
                        userId);
        final Context RESULT = new DefaultContext();
        // The single updated order is wrapped in a one-element array under GET_DISPO_ORDERS. This
        // is the same key the creation methods use for their refreshed order list.
        final BedarfErpStruct[] updatedDSPOrders = {UPDATED_ORDER};
        RESULT.putParameter("GET_DISPO_ORDERS", updatedDSPOrders); // Delegate the updated DSP order
        re.setResult(RESULT);
        requestCompleted(re);
    }


//    ==================================================================================================================
//    ===############################################  processCreateProductionOrdersRequest.  ##########################
//    ==================================================================================================================

    /**
     * Creates Production Orders
     * The selected orders are merged with the root DSP orders
     *
     * @param re request event
     * @throws Throwable if any exception occurs
     */
    protected void processCreateProductionOrdersRequest(final RequestEvent re)
            throws Throwable {
        // The time is read once so that every selected order is checked against the same instant,
        // even while a confirmation dialog is open.
        final long TIME_STAMP = System.currentTimeMillis();
        final Object[] ROOT_DSP_ORDERS = (Object[]) re.getParameter("ROOT_DSP_ORDERS");
        final Object[] PRODUCTION_ORDERS = (Object[]) re.getParameter("PRODUCTION_ORDERS");
        // The array is sized from the root orders and filled one to one in the loop below. A
        // missing ROOT_DSP_ORDERS parameter fails here with NullPointerException.
        final BedarfErpStruct[] ORDERS_TO_MERGE = new BedarfErpStruct[ROOT_DSP_ORDERS.length];
        final ArrayList VALID_ORDERS = new ArrayList(PRODUCTION_ORDERS.length);
        final Context RESULT = new DefaultContext();

        // Allow no execution if no orders are selected
        if (PRODUCTION_ORDERS.length == 0) {
            // An empty selection is rejected before any dialog or service call. The message text
            // is loaded from the resource pool.
            throw new IllegalArgumentException(ResourcePool.getInstance().getString(82259));
        }


        // Collect root DSP orders
        for (int o = 0; o < ROOT_DSP_ORDERS.length; o++) {
            ORDERS_TO_MERGE[o] = (BedarfErpStruct) ROOT_DSP_ORDERS[o];
        }
        for (int o = 0; o < PRODUCTION_ORDERS.length; o++) {
            // Each selected entry must be a DefaultMutableTreeNode whose user object is the order;
            // any other node content fails the cast.
            final BedarfErpStruct ORDER = (BedarfErpStruct) ((DefaultMutableTreeNode) PRODUCTION_ORDERS[o]).getUserObject();

            // Check if the start stamp is valid - must not be in the past....
            if ((ORDER.STAG < TIME_STAMP) && (!DSPModel.isSameDay(TIME_STAMP, ORDER.STAG))) {

                //ORDER STAG is in the past
                // Ask what to do
                int res = JOptionPane.showConfirmDialog((Component) DSPControllerManager.getManager().getRoot().getView(), DSPResource.DSPRequestHandler_TXT_MSG_ASK_DATE_IS_IN_THE_PAST_CONTINUE, DSPResource.DSPRequestHandler_TXT_TITLE_DATE_IS_IN_THE_PAST, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                // Only a STAG on an earlier calendar day triggers the dialog; an earlier time on
                // the same day passes. The dialog appears once for each past-dated order, so three
                // stale orders can mean three questions. Any answer other than Yes, including
                // closing the dialog, aborts the whole request before anything is created.
                if (res != JOptionPane.YES_OPTION) {
                    throw new IllegalArgumentException(DSPResource.DSPRequestHandler_TXT_MSG_ORDERS_HAVE_INVALID_START_DATE);
                }
            }


            // Check if a valid OrderSize has been configured
            if (ORDER.ME_BEAUFTRAGT > 0) {
                // Orders with an ME_BEAUFTRAGT of zero or less are skipped, not rejected. For
                // example, quantities 5, 0 and 3 produce two orders to create.
                VALID_ORDERS.add(ORDER);
            }
        }

        // Convert the ArrayList into a BedarfErpStruct[] Array
        final BedarfErpStruct[] ORDERS_TO_CREATE = (BedarfErpStruct[]) VALID_ORDERS.toArray(new BedarfErpStruct[VALID_ORDERS.size()]);
        if (ORDERS_TO_CREATE.length == 0) {
            // If every selected order was skipped, the request aborts with a different resource
            // message than the empty-selection case.
            throw new IllegalArgumentException(ResourcePool.getInstance().getString(82260));
        }

        // Check if a DSP orders have been changend in meantime
        processCheckDispoOrdersWithNewerStampWithException(ORDERS_TO_MERGE);
        // Both the root orders and the new orders go through the newer-stamp check, roots first,
        // and both checks run before any work order is created.
        processCheckDispoOrdersWithNewerStampWithException(ORDERS_TO_CREATE);

        // The root orders are merged with the new ones in a single service call. The user ID is
        // passed as a decimal string.
        mrpService().erpCreateWorkOrderFromBedarfeWithMerge(MesContext.instance().getSessionContext(), // Use the Session Context
                ORDERS_TO_MERGE, // Root DSP orders
                ORDERS_TO_CREATE, //BEDARFS
                Long.toString(MesContext.instance().getPersId())); // ID of the user

        /**
         * call of GET_DISPO - request
         */
        RequestEvent dspOrderRequest = (RequestEvent) requestLog.get("GET_DISPO_ORDERS");
        // These defaults apply only when no stored GET_DISPO_ORDERS request exists: both dates -1,
        // empty state and type arrays, pattern "*", date type 0 and qty flag false.
        long from = -1;  //FROM!
        long to = -1;  //TO!
        ErpBedarfErpDO.STATUSEW[] selectedEWOrderStates;
        ErpBedarfErpDO.STATUSERP[] selectedERPOrderStates;

        selectedEWOrderStates = new ErpBedarfErpDO.STATUSEW[0];

        selectedERPOrderStates = new ErpBedarfErpDO.STATUSERP[0];
        String[] selectedDSPOrderTypes = new String[0];
        String extOrderNoPattern = "*";
        int dateType = 0;
        boolean qtyFlag = false;

        // A stored request is reused with its existing parameters, so the refresh repeats the last
        // order filter instead of the defaults.
        if (dspOrderRequest == null) {
            //its not there - add the events!
            dspOrderRequest = new RequestEvent(re.getController(), "GET_DISPO_ORDERS");
            dspOrderRequest.putParameter("PART_NAME_PATTERN", "*");
            dspOrderRequest.putParameter("SELECTED_EW_ORDER_STATES", selectedEWOrderStates);
            dspOrderRequest.putParameter("SELECTED_ERP_ORDER_STATES", selectedERPOrderStates);
            dspOrderRequest.putParameter("SELECTED_DSP_ORDER_TYPES", selectedDSPOrderTypes);
            dspOrderRequest.putParameter("DATE_FROM", from);
            dspOrderRequest.putParameter("DATE_TO", to);
            dspOrderRequest.putParameter("EXT_ORDER_NO_PATTERN", extOrderNoPattern);
            dspOrderRequest.putParameter("QTY_FLAG", qtyFlag);
            dspOrderRequest.putParameter("DATE_TYPE", dateType);
        }
        // forward the event!
        processDSPOrdersRequest(dspOrderRequest);

        // Forward Update DSP orders to GUI
        RESULT.putParameter("GET_DISPO_ORDERS", dspOrderRequest.getResult().getParameter("GET_DISPO_ORDERS")); // Delegate the DSP orders
        // The refreshed list, copied from the result of the forwarded event, is the only parameter
        // returned. The caller therefore gets the current order list, not the created work orders.
        re.setResult(RESULT); // Return the result
        requestCompleted(re);

    }


//    ==================================================================================================================
//    ===############################################  processCreateSammelWorkOrdersRequest.  ##########################
//    ==================================================================================================================

    /**
     * Creates collective work orders from the selected orders without root orders to merge
     *
     * @param re request event
     * @throws Throwable if any exception occurs
     */
    protected void processCreateSammelWorkOrdersRequest(final RequestEvent re)
            throws Throwable {
        // This follows the same steps as processCreateProductionOrdersRequest, but it has no root
        // orders and offers no confirmation dialog.
        final long TIME_STAMP = System.currentTimeMillis();
        final Object[] PRODUCTION_ORDERS = (Object[]) re.getParameter("PRODUCTION_ORDERS");
        // An empty merge array means the service call below merges nothing and only creates from
        // the selected orders.
        final BedarfErpStruct[] ORDERS_TO_MERGE = new BedarfErpStruct[0];
        final ArrayList VALID_ORDERS = new ArrayList(PRODUCTION_ORDERS.length);
        final Context RESULT = new DefaultContext();

        // Allow no execution if no orders are selected
        if (PRODUCTION_ORDERS.length == 0) {
            // An empty selection is rejected before any service call, with the same message as the
            // production-order path.
            throw new IllegalArgumentException(ResourcePool.getInstance().getString(82259));
        }

        for (int o = 0; o < PRODUCTION_ORDERS.length; o++) {
            final BedarfErpStruct ORDER = (BedarfErpStruct) ((DefaultMutableTreeNode) PRODUCTION_ORDERS[o]).getUserObject();

            // The start stamp must not be in the past
            if ((ORDER.STAG < TIME_STAMP) && (!DSPModel.isSameDay(TIME_STAMP, ORDER.STAG))) {
                // A start on an earlier calendar day aborts at once, without asking the user. One
                // stale order therefore rejects the whole selection, even if the other orders are
                // valid.
                throw new IllegalArgumentException(ResourcePool.getInstance().getString(82263));
            }

            // Check if a valid OrderSize has been configured
            if (ORDER.ME_BEAUFTRAGT > 0) {
                // The quantity filter is the same as in the production-order path: a non-positive
                // ME_BEAUFTRAGT drops the order without an error.
                VALID_ORDERS.add(ORDER);
            }
        }

        final BedarfErpStruct[] ORDERS_TO_CREATE = (BedarfErpStruct[]) VALID_ORDERS.toArray(new BedarfErpStruct[VALID_ORDERS.size()]);
        if (ORDERS_TO_CREATE.length == 0) {
            throw new IllegalArgumentException(ResourcePool.getInstance().getString(82260));
        }

        // Only the orders to create are checked here, because there are no root orders.
        processCheckDispoOrdersWithNewerStampWithException(ORDERS_TO_CREATE);

        mrpService().erpCreateWorkOrderFromBedarfeWithMerge(MesContext.instance().getSessionContext(),
                ORDERS_TO_MERGE,
                ORDERS_TO_CREATE,
                Long.toString(MesContext.instance().getPersId()));

        // The GET_DISPO_ORDERS event stored in requestLog is reused when present, so the refresh
        // keeps the last filter. The values below are used only to build a new request.
        RequestEvent dspOrderRequest = (RequestEvent) requestLog.get("GET_DISPO_ORDERS");
        long from = -1;
        long to = -1;
        ErpBedarfErpDO.STATUSEW[] selectedEWOrderStates = new ErpBedarfErpDO.STATUSEW[0];
        ErpBedarfErpDO.STATUSERP[] selectedERPOrderStates = new ErpBedarfErpDO.STATUSERP[0];
        String[] selectedDSPOrderTypes = new String[0];
        String extOrderNoPattern = "*";
        int dateType = 0;
        boolean qtyFlag = false;

        if (dspOrderRequest == null) {
            // No earlier request - build one with default filters
            dspOrderRequest = new RequestEvent(re.getController(), "GET_DISPO_ORDERS");
            dspOrderRequest.putParameter("PART_NAME_PATTERN", "*");
            dspOrderRequest.putParameter("SELECTED_EW_ORDER_STATES", selectedEWOrderStates);
            dspOrderRequest.putParameter("SELECTED_ERP_ORDER_STATES", selectedERPOrderStates);
            dspOrderRequest.putParameter("SELECTED_DSP_ORDER_TYPES", selectedDSPOrderTypes);
            dspOrderRequest.putParameter("DATE_FROM", from);
            dspOrderRequest.putParameter("DATE_TO", to);
            dspOrderRequest.putParameter("EXT_ORDER_NO_PATTERN", extOrderNoPattern);
            dspOrderRequest.putParameter("QTY_FLAG", qtyFlag);
            dspOrderRequest.putParameter("DATE_TYPE", dateType);
        }
        // The refresh runs after the work orders are created, so the returned list already
        // includes their effect.
        processDSPOrdersRequest(dspOrderRequest);

        RESULT.putParameter("GET_DISPO_ORDERS", dspOrderRequest.getResult().getParameter("GET_DISPO_ORDERS")); // Delegate the DSP orders
        re.setResult(RESULT);
        requestCompleted(re);
    }


//    ==================================================================================================================
//    ===############################################  processDSPMaterialRequest.  #####################################
//    ==================================================================================================================

    /**
     * Loads the material data from the server
     * Is based on DateFrom / DateTo, part number and name pattern, part group and dispo group.
     *
     * @param re request event
     * @throws Throwable if any exception occurs
     */
    protected void processDSPMaterialRequest(final RequestEvent re)
            throws Throwable {
        // Each numeric parameter is cast and unboxed. A missing parameter fails with
        // NullPointerException, and a wrong wrapper type fails with ClassCastException.
        final long DATE_FROM = ((Long) re.getParameter("DATE_FROM")).longValue();
        final long DATE_TO = ((Long) re.getParameter("DATE_TO")).longValue();
        final int LOAD_OPTION = ((Integer) re.getParameter("LOAD_OPTION")).intValue();
        final Map.Entry PART_GROUP = (Map.Entry) re.getParameter("PART_GROUP");
        final Map.Entry DISPO_GROUP = (Map.Entry) re.getParameter("DISPO_GROUP");
        final int DISPO_DATE_TYPE = ((Integer) re.getParameter("DISPO_DATE_TYPE")).intValue();
        final int ROW_LIMIT = ((Integer) re.getParameter("ROW_LIMIT")).intValue();
        // toString is called on the raw parameter, so a null pattern throws. An empty string is
        // replaced by the wildcard "*" two lines below.
        String partNumberPattern = re.getParameter("PART_NUMBER_PATTERN").toString();
        String partNamePattern = re.getParameter("PART_NAME_PATTERN").toString();
        // An empty ID array means no filtering by that group. The array stays empty unless a
        // concrete group key is parsed.
        long[] partGrpIDs = new long[0];  //Empty array is default!
        long[] dispoGrpIDs = new long[0];  //Empty array is default!
        partNumberPattern = (partNumberPattern.length() > 0) ? partNumberPattern : "*";
        partNamePattern = (partNamePattern.length() > 0) ? partNamePattern : "*";

        try {
            // The check compares references with the wildcard entry, so only that exact object
            // skips filtering. Any other entry has its key parsed as a long.
            if (PART_GROUP != EwMapCacheHandler.WILDCARD_MAP_ENTRY) {
                partGrpIDs = new long[]{Long.parseLong(PART_GROUP.getKey().toString())};
            }
        } catch (Exception e) {
            // An unparsable key is only logged, and the empty array is kept. For example, key
            // "abc" throws NumberFormatException, and the query runs without a part group filter
            // instead of failing.
            LogHandler.error("Error parsing part group key " + PART_GROUP.getKey() + " to Long value!", e);
        }
        try {
            if (DISPO_GROUP != EwMapCacheHandler.WILDCARD_MAP_ENTRY) {
                dispoGrpIDs = new long[]{Long.parseLong(DISPO_GROUP.getKey().toString())};
            }
        } catch (Exception e) {
            LogHandler.error("Error parsing dispo group key " + DISPO_GROUP.getKey() + " to Long value!", e);
        }
        // The same holder object is passed to the service and then returned under
        // ROW_LIMIT_STRUCT, so the view sees whatever state it holds after the call.
        final RowLimitStruct rowLimHolder = new RowLimitStruct();
        rowLimHolder.rowLimit = ROW_LIMIT;
        final MrpResultGrpStruct[] DISPO_MATERIAL = mrpService()
                .mrpGetMrpResultGrpForDispoGrpArtGrpPatternAndVonBis(MesContext.instance().getSessionContext(),
                        MesContext.instance().getWerkId(),
                        partNumberPattern,
                        partNamePattern,
                        partGrpIDs,
                        dispoGrpIDs,
                        DATE_FROM,
                        DATE_TO,
                        LOAD_OPTION,
                        DISPO_DATE_TYPE,
                        rowLimHolder);

        final Context RESULT = new DefaultContext();
        // The input dates and date type are echoed in the result, so the view can label the loaded
        // material with the range it was queried for.
        RESULT.putParameter("DATE_FROM", DATE_FROM);
        RESULT.putParameter("DATE_TO", DATE_TO);
        RESULT.putParameter("DISPO_DATE_TYPE", DISPO_DATE_TYPE);
        RESULT.putParameter("ROW_LIMIT_STRUCT", rowLimHolder);
        RESULT.putParameter("GET_DISPO_MATERIAL", DISPO_MATERIAL);
        re.setResult(RESULT); // Return the result
        requestCompleted(re);
    }


//    ==================================================================================================================
//    ===############################################  processDSPMaterialManufacturerRequest.  #########################
//    ==================================================================================================================

    /**
     * Loads the Manufacturer data for a given material
     *
     * @param re request event
     * @throws Throwable if any exception occurs
     */
    protected void processDSPMaterialManufacturerRequest(final RequestEvent re)
            throws Throwable {
        final MrpResultGrpStruct SELECTED_MATERIAL = (MrpResultGrpStruct) re.getParameter("SELECTED_MATERIAL");
        final ArrayList MANUFACTURER_LIST = new ArrayList();

        final Context RESULT = new DefaultContext();

        // If the controller's model is not a DSPModel, the list stays empty and an empty
        // MATERIAL_MANUFACTURERS array is returned.
        if (re.getController().getModel() instanceof DSPModel) {
            final CodeValueMap[] dspManufacturerMappings = ((DSPModel) re.getController().getModel()).getDSPManufacturerMappings();
            // A null SELECTED_MATERIAL fails here with NullPointerException, because its req field
            // is read.
            final long[] manufacturerIDs = SELECTED_MATERIAL.req.HERST_IDS;
            if (manufacturerIDs.length > 0) {
                // The lookup map is keyed by the string form of each mapping's key to match
                // Long.toString of the IDs. If two mappings share a key, the later one wins.
                final HashMap MANUFACTURER_MAP = new HashMap(dspManufacturerMappings.length);
                for (int m = 0; m < dspManufacturerMappings.length; m++) {
                    MANUFACTURER_MAP.put(((Map.Entry) dspManufacturerMappings[m]).getKey().toString(), dspManufacturerMappings[m]);
                }

                for (int m = 0; m < manufacturerIDs.length; m++) {
                    final String KEY = Long.toString(manufacturerIDs[m]);
                    // An ID with no mapping gets UNKNOWN_CODE_MAP, so the output has exactly one
                    // entry per ID, in the same order. For example, IDs [7, 9] with only 7 mapped
                    // give [mapping of 7, UNKNOWN_CODE_MAP].
                    Object o = (Map.Entry) MANUFACTURER_MAP.get(KEY);
                    if (o == null) {
                        o = DSPModel.UNKNOWN_CODE_MAP;
                    }
                    MANUFACTURER_LIST.add(o);
                }
            }
        }

        // Every element is stored in a Map.Entry array, so each mapping and the unknown
        // placeholder must be Map.Entry instances, or toArray throws ArrayStoreException.
        final Map.Entry[] MATERIAL_MANUFACTURERS = (Map.Entry[]) MANUFACTURER_LIST.toArray(new Map.Entry[MANUFACTURER_LIST.size()]);
        RESULT.putParameter("SELECTED_MATERIAL", SELECTED_MATERIAL); // Delegate the selected material
        RESULT.putParameter("MATERIAL_MANUFACTURERS", MATERIAL_MANUFACTURERS); // Delegate the material manufactures
        re.setResult(RESULT);
        requestCompleted(re);
    }


//    ==================================================================================================================
//    ===############################################  processDSPMaterialTriggerRequest.  ##############################
//    ==================================================================================================================

    /**
     * Loads the material trigger (demand) for a given material
     *
     * @param re request event
     * @throws Throwable if any exception occurs
     */
    protected void processDSPMaterialTriggerRequest(final RequestEvent re)
            throws Throwable {
        // The selection can be an order (BedarfErpStruct) or a material group
        // (MrpResultGrpStruct). An order is first resolved to its material group below.
        Object selectedMaterial = re.getParameter("SELECTED_MATERIAL");
        boolean isSimulation = false;
        if (selectedMaterial instanceof BedarfErpStruct) {
            // A BEDARF_ART of "I" or "J" switches the lookup to simulation data. A null BEDARF_ART
            // throws NullPointerException, because equals is called on it.
            if (((BedarfErpStruct) selectedMaterial).BEDARF_ART.equals("I") || ((BedarfErpStruct) selectedMaterial).BEDARF_ART.equals("J")) {
                isSimulation = true;
            }
            // The lookup uses the order's object ID and the stk_vers of its skslFartVer, with -1
            // passed for both dates.
            final MrpResultGrpStruct[] DISPO_MATERIAL = mrpService()
                    .mrpGetMrpResultGrpForObjectIdAndStkVers(MesContext.instance().getSessionContext(),
                            MesContext.instance().getWerkId(),
                            ((BedarfErpStruct) selectedMaterial).OBJECT_ID,
                            ((BedarfErpStruct) selectedMaterial).skslFartVer.stk_vers,
                            -1, //DateFrom
                            -1, //DateTo
                            false,
                            1,
                            isSimulation);

            if (DISPO_MATERIAL.length == 0) {
                // An order that yields no material group aborts the request with a resource
                // message, before any overview is loaded.
                throw new IllegalArgumentException(ResourcePool.getInstance().getString(82264));
            }

            // Only the first returned group is used. It replaces the selection on the event
            // itself, and the date parameters are overwritten with a fixed range and date type 1,
            // so the delivery-time shift below always applies to order inputs.
            selectedMaterial = DISPO_MATERIAL[0];
            re.putParameter("SELECTED_MATERIAL", selectedMaterial);
            re.putParameter("DATE_FROM", 0L);
            re.putParameter("DATE_TO", 32535126000000L);
            re.putParameter("DISPO_DATE_TYPE", 1);
        }

        // By this point the selection must be an MrpResultGrpStruct; any other type fails the cast
        // here.
        final DispoUebersichtStruct DISPO_UEBERSICHT_STRUCT = mrpService()
                .mrpGetDispoUebersichtForObjectId(MesContext.instance().getSessionContext(),
                        MesContext.instance().getWerkId(),
                        ((MrpResultGrpStruct) selectedMaterial).req.KOMPONENTE_ID,
                        ((MrpResultGrpStruct) selectedMaterial).req.CUST_ID,
                        ((MrpResultGrpStruct) selectedMaterial).req.HERST_IDS,
                        ((MrpResultGrpStruct) selectedMaterial).req.kompStkVers,
                        ((MrpResultGrpStruct) selectedMaterial).hasSimulation);
        final Context RESULT = new DefaultContext();
        // The parameters are read from the event after the possible overwrite above, so an order
        // input uses the forced values, not the caller's.
        final int DISPO_DATE_TYPE = ((Integer) re.getParameter("DISPO_DATE_TYPE")).intValue();
        long dateFrom = ((Long) re.getParameter("DATE_FROM")).longValue();
        long dateTo = ((Long) re.getParameter("DATE_TO")).longValue();
        if (DISPO_DATE_TYPE == 1) {
            // Shift the date range by the delivery time of the material
            final long TIME_OFFSET = DateConvert.getMilliesForDays(((MrpResultGrpStruct) selectedMaterial).req.LIEFERZEIT);
            // A negative start date is left unchanged; only non-negative starts are shifted. For
            // example, a start of -1 stays -1, while the end date still moves by the delivery
            // time.
            if (dateFrom >= 0) {
                dateFrom += TIME_OFFSET;
            }
            // The end date is always shifted by LIEFERZEIT converted to milliseconds, whatever its
            // value.
            dateTo += TIME_OFFSET;
        }

        // The possibly resolved material is returned, so a caller that sent an order receives the
        // material group that was actually used.
        RESULT.putParameter("SELECTED_MATERIAL", selectedMaterial);
        RESULT.putParameter("DISPO_UEBERSICHT_STRUCT", DISPO_UEBERSICHT_STRUCT);
        RESULT.putParameter("DATE_FROM", dateFrom);
        RESULT.putParameter("DATE_TO", dateTo);
        re.setResult(RESULT);
        requestCompleted(re);
    }

	
	// ======================================================================================== //
	// =============================== PROCESS REQUEST METHODS ================================ //
	// ======================================================================================== //
	
	/**
	 * Processes DSPEditMaterialSourceRequest.
	 * 
	 * @param re
	 * @throws Throwable
	 */
	protected void processDSPEditMaterialSourceRequest(RequestEvent re) throws Throwable {
		// request parameters
		DispoUebersichtItem	SELECTED_TRIGGER = (DispoUebersichtItem)re.getParameter("SELECTED_TRIGGER");
		// result parameters
		MatRequestEwBedarfStruct[] MATERIAL_SUPPLIERS = new MatRequestEwBedarfStruct[SELECTED_TRIGGER.matReqEw.length];
		// The copies, not the trigger's own matReqEw items, go to the supplier table, so edits
		// there leave SELECTED_TRIGGER unchanged until an update request writes them back.
		Context RESULT = new DefaultContext();
		// prepare dispo übersicht struct for the material supplier table
		for (int i = 0; i < MATERIAL_SUPPLIERS.length; i++)
			MATERIAL_SUPPLIERS[i] = DSPMaterialTriggerTableModel.copyMaterialSupplier(SELECTED_TRIGGER.matReqEw[i]);
		// finish request processing, prepare result
		RESULT.putParameter("SELECTED_TRIGGER", SELECTED_TRIGGER);
		// The copied array has the same length and order as SELECTED_TRIGGER.matReqEw, and the
		// update method relies on that index match.
		RESULT.putParameter("MATERIAL_SUPPLIERS", MATERIAL_SUPPLIERS);
		// The result must be set before requestCompleted, because listeners of the completed event
		// read it from the event.
		re.setResult(RESULT);
		// fire request completed event
		requestCompleted(re);
	}

	
	/**
	 * Processes DSPUpdateMaterialSourceRequest.
	 * 
	 * @param re
	 * @throws Throwable
	 */
	protected void processDSPUpdateMaterialSourceRequest(RequestEvent re) throws Throwable {
		// request parameters
		DispoUebersichtItem	SELECTED_TRIGGER = (DispoUebersichtItem)re.getParameter("SELECTED_TRIGGER");
		// Every element must be a MatRequestEwBedarfStruct, or the cast in the loop below throws
		// ClassCastException.
		Object[] MATERIAL_SUPPLIERS = (Object[])re.getParameter("MATERIAL_SUPPLIERS");
		// The array keeps the index order of MATERIAL_SUPPLIERS, so entry i later replaces
		// SELECTED_TRIGGER.matReqEw[i].matRequest.
		MatRequestStruct[] materialSuppliers = new MatRequestStruct[MATERIAL_SUPPLIERS.length];
		// An empty supplier array skips both service calls, and the method only reloads the
		// overview.
		if (materialSuppliers.length > 0) {
			for (int i = 0; i < materialSuppliers.length; i++)
				materialSuppliers[i] = ((MatRequestEwBedarfStruct)MATERIAL_SUPPLIERS[i]).matRequest;
			// Only the first supplier decides the branch. The external case sends the whole array
			// and takes the returned array back. The other case sends and replaces only element 0,
			// so elements 1 and up keep their old matRequest.
			if (DSPMaterialTriggerTableModel.isExternalSupplier((MatRequestEwBedarfStruct)MATERIAL_SUPPLIERS[0])) {
				// external supplier: change material requests and orders
				materialSuppliers = mrpService().mrpChangeMatRequestAndOrders(MesContext.instance().getSessionContext(),
												materialSuppliers, Long.toString(MesContext.instance().getPersId()));
			} else {
				// otherwise only the secondary requirement is changed
				materialSuppliers[0] = mrpService().mrpChangeSekundaerBedarf(MesContext.instance().getSessionContext(),
															   materialSuppliers[0], MesContext.instance().getPersId());
			}
			
		}
		// get last DSP material trigger request
		RequestEvent LAST_MATERIAL_TRIGGER_REQUEST = (RequestEvent)requestLog.get("GET_DISPO_UEBERSICHT_STRUCT");
		// Requires a logged "GET_DISPO_UEBERSICHT_STRUCT" event that carries SELECTED_MATERIAL;
		// without it this line throws NullPointerException after the service changes are already
		// made.
		MrpResultGrpStruct SELECTED_MATERIAL = (MrpResultGrpStruct)LAST_MATERIAL_TRIGGER_REQUEST.getParameter("SELECTED_MATERIAL");
		// request data for dispo übersicht
		DispoUebersichtStruct DISPO_UEBERSICHT_STRUCT = mrpService().mrpGetDispoUebersichtForObjectId
				(MesContext.instance().getSessionContext(),MesContext.instance().getWerkId(),SELECTED_MATERIAL.req.KOMPONENTE_ID,
				SELECTED_MATERIAL.req.CUST_ID, SELECTED_MATERIAL.req.HERST_IDS, SELECTED_MATERIAL.req.kompStkVers, false);
		// prepare result
		Context RESULT = new DefaultContext();
		// copy old material supplier items update matRequest
		for (int i = 0; i < materialSuppliers.length; i++)
			SELECTED_TRIGGER.matReqEw[i].matRequest = materialSuppliers[i];
		// set selected material status
		SELECTED_MATERIAL.CHECK_STATUS = -2147483647;
		// create result
		RESULT.putParameter("SELECTED_TRIGGER", SELECTED_TRIGGER);
		// This is the array received with the request, not the service output; the updated
		// matRequest values are written into SELECTED_TRIGGER instead.
		RESULT.putParameter("MATERIAL_SUPPLIERS", MATERIAL_SUPPLIERS);
		// SELECTED_MATERIAL is the same object stored in the logged event, so the CHECK_STATUS
		// change above is also visible through that event.
		RESULT.putParameter("SELECTED_MATERIAL", SELECTED_MATERIAL);
		// The freshly loaded overview is passed on here and is also stored into the logged event's
		// result below, so both agree.
		RESULT.putParameter("DISPO_UEBERSICHT_STRUCT", DISPO_UEBERSICHT_STRUCT);
		// The date range is taken from the logged event's result, not from this request, so the
		// refreshed view keeps the range the user loaded.
		RESULT.putParameter("DATE_FROM", LAST_MATERIAL_TRIGGER_REQUEST.getResult().getParameter("DATE_FROM"));
		RESULT.putParameter("DATE_TO", LAST_MATERIAL_TRIGGER_REQUEST.getResult().getParameter("DATE_TO"));
		// update result of old event
		LAST_MATERIAL_TRIGGER_REQUEST.getResult().putParameter("DISPO_UEBERSICHT_STRUCT", DISPO_UEBERSICHT_STRUCT);
		// finish request processing
		re.setResult(RESULT);
		// fire request completed event
		requestCompleted(re);
	}


	/**
	 * Processes DSPMaterialRequestRequest.
	 * 
	 * @param re
	 * @throws Throwable
	 */
	protected void processDSPMaterialRequestRequest(RequestEvent re) throws Throwable {
		// request parameters
		Object[] ROOT_DSP_MATERIAL = (Object[])re.getParameter("ROOT_DSP_MATERIAL");
		// result parameters
		if (ROOT_DSP_MATERIAL.length > 1 && re.getController().getModel() instanceof DSPModel)
			DSPModel.mergeMaterial(ROOT_DSP_MATERIAL);
		// The array length is read after the optional merge. If any element is not an
		// MrpResultGrpStruct, the copy loop throws ClassCastException.
		MrpResultGrpStruct[] ROOT_MATERIAL = new MrpResultGrpStruct[ROOT_DSP_MATERIAL.length];
		// Holds the single struct returned by getMaterialRequest for the whole root array.
		MrpResultGrpStruct MATERIAL_REQUEST;
		// The result carries the root array as given, so the caller sees any changes the merge
		// made.
		Context RESULT = new DefaultContext();
		// prepare a struct[] for the procedure
		for (int m = 0; m < ROOT_MATERIAL.length; m++)
			ROOT_MATERIAL[m] = (MrpResultGrpStruct)ROOT_DSP_MATERIAL[m];
		// get material request for root material
		MATERIAL_REQUEST = this.getMaterialRequest(ROOT_MATERIAL);
		// prepare result for DSP material request
		RESULT.putParameter("ROOT_DSP_MATERIAL", ROOT_DSP_MATERIAL);
		// The key name differs from the method name; listeners must read "GET_MATERIAL_REQUEST".
		RESULT.putParameter("GET_MATERIAL_REQUEST", MATERIAL_REQUEST);
		// finish request processing
		re.setResult(RESULT);
		// fire request completed event
		requestCompleted(re);
	}


	/**
	 * Processes DSPCreateMaterialRequestRequest.
	 * 
	 * @param re
	 * @throws Throwable
	 */
	protected void processCreateDSPMaterialRequestRequest(RequestEvent re) throws Throwable {
		// request parameters
		Object[] ROOT_DSP_MATERIAL = (Object[])re.getParameter("ROOT_DSP_MATERIAL");
		// Only the first root element is ordered; any further elements are ignored.
		MrpResultGrpStruct MATERIAL_REQUEST = (MrpResultGrpStruct)ROOT_DSP_MATERIAL[0];
		// Unboxing throws NullPointerException if REQUEST_QTY is absent, before any dialog or
		// service call.
		double REQUEST_QTY = (Double)re.getParameter("REQUEST_QTY");
		// DATE_NEEDED is passed on as a long, so callers must put a Long, not a Date.
		long DATE_NEEDED = ((Long)re.getParameter("DATE_NEEDED")).longValue();
		// toString() throws NullPointerException when REQUEST_NOTES is absent, so callers must
		// pass at least an empty value.
		String REQUEST_NOTES = re.getParameter("REQUEST_NOTES").toString();
		// result parameters
		Object[] DSP_MATERIAL;
		// Filled only after the service call succeeds; any thrown exception leaves the event
		// without a result and skips requestCompleted.
		Context RESULT = new DefaultContext();
		
		// do content related request processing
		if (MATERIAL_REQUEST.req.artikelStatus == 1) {
			// checking state of material
			int res = JOptionPane.showConfirmDialog(
					(Component)DSPControllerManager.getManager().getRoot().getView(),
					DSPResource.DSPRequestHandler_TXT_MSG_ASK_PART_IS_DISCHARGED_DO_ORDER,
					DSPResource.DSPRequestHandler_TXT_TITLE_PART_IS_DISCHARGED,
					JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
			// Any answer but Yes, including closing the dialog, aborts with an exception before
			// the service creates anything.
			if (res != JOptionPane.YES_OPTION)
				throw new IllegalStateException(
						DSPResource.DSPRequestHandler_TXT_MSG_CANCELED_BY_USER);
		} else if (MATERIAL_REQUEST.req.artikelStatus == 2)
			throw new IllegalStateException(
					DSPResource.DSPRequestHandler_TXT_MSG_ITS_NOT_ALLOWED_TO_ORDER_BLOCKED_MATERIAL);
		else if (MATERIAL_REQUEST.req.artikelStatus == 3)
			throw new IllegalStateException(
					DSPResource.DSPRequestHandler_TXT_MSG_ITS_NOT_ALLOWED_TO_ORDER_DELETED_MATERIAL);
			
		// do order process itself
		MrpResultGrpStruct UPDATED_MATERIAL =
					mrpService().mrpCreateMatRequestsFromMrpResultGrp(
							MesContext.instance().getSessionContext(),
							MATERIAL_REQUEST,REQUEST_QTY,
							DATE_NEEDED,REQUEST_NOTES,
							MesContext.instance().getPersId());
		// prepare DSP material for current request event, generate overall result
		DSP_MATERIAL = (Object[])re.getParameter("DSP_MATERIAL");
		// The copy is a modifiable list; Arrays.asList alone would reject remove.
		ArrayList MATERIAL_BUFFER = new ArrayList(Arrays.asList(DSP_MATERIAL));
		// get original MRP load request event
		RequestEvent LAST_MATERIAL_REQUEST = (RequestEvent)requestLog.get("GET_DISPO_MATERIAL");
		// When no load request is logged, the material is always removed and no logged result is
		// updated.
		if (LAST_MATERIAL_REQUEST != null) {
			// get load option
			int LOAD_OPTION = ((Integer)LAST_MATERIAL_REQUEST.getParameter("LOAD_OPTION")).intValue();
			// remove material that has no need anymore
			if (LOAD_OPTION == 10 &&
				UPDATED_MATERIAL.req.ME_NEED <= 0 )
				MATERIAL_BUFFER.remove(MATERIAL_REQUEST);
			else {
				// Both indexOf and remove match by equals and act on the first hit only.
				int INDEX = MATERIAL_BUFFER.indexOf(MATERIAL_REQUEST);
				// If the old struct is no longer in the list, nothing is replaced and the list
				// stays as it was.
				if (INDEX != -1) MATERIAL_BUFFER.set(INDEX,UPDATED_MATERIAL);
			}
			// prepare result for MRP load request
			DSP_MATERIAL = MATERIAL_BUFFER.toArray();
			// Writes the new array back into the load event's result, so later requests that read
			// "GET_DISPO_MATERIAL" see the reduced or updated list.
			LAST_MATERIAL_REQUEST.getResult().putParameter("GET_DISPO_MATERIAL",DSP_MATERIAL);
		} else {
			// The new need is not checked here, so even a material with need left over disappears
			// from the list.
			MATERIAL_BUFFER.remove(MATERIAL_REQUEST);
			// Without a logged load event, only this request's result holds the new list.
			DSP_MATERIAL = MATERIAL_BUFFER.toArray();
		}
		// prepare result for DSP material request
		RESULT.putParameter("DSP_MATERIAL",DSP_MATERIAL);
		// finish request processing
		re.setResult(RESULT);
		// fire request completed event
		requestCompleted(re);
	}

	
	/**
	 * Processes DSPCreateOrderRequest.
	 * 
	 * @param re
	 * @throws Throwable
	 */
	protected void processCreateDSPOrderRequest(RequestEvent re) throws Throwable {
		// request parameters
		Object[] ROOT_DSP_MATERIAL = (Object[])re.getParameter("ROOT_DSP_MATERIAL");
		// As with material requests, only the first root element is sent to the service.
		MrpResultGrpStruct MATERIAL_REQUEST = (MrpResultGrpStruct)ROOT_DSP_MATERIAL[0];
		// Unboxing throws NullPointerException if REQUEST_QTY is missing.
		double REQUEST_QTY = (Double)re.getParameter("REQUEST_QTY");
		// DATE_NEEDED must arrive as a Long; a Date would throw ClassCastException here.
		long DATE_NEEDED = ((Long)re.getParameter("DATE_NEEDED")).longValue();
		// toString() fails on a missing REQUEST_NOTES before any order is made.
		String REQUEST_NOTES = re.getParameter("REQUEST_NOTES").toString();
		// result parameters
		Object[] DSP_MATERIAL;
		// Unlike the material request path, no article-status check happens before this order
		// call.
		Context RESULT = new DefaultContext();
		
		// do order process itself
		MrpResultGrpStruct UPDATED_MATERIAL =
					mrpService().mrpCreateEwBedarfFromMrpResultGrp(
							MesContext.instance().getSessionContext(),
							MATERIAL_REQUEST,REQUEST_QTY,
							DATE_NEEDED,REQUEST_NOTES,
							MesContext.instance().getPersId());
		// prepare DSP material for current request event, generate overall result
		DSP_MATERIAL = (Object[])re.getParameter("DSP_MATERIAL");
		// The copy is needed because Arrays.asList returns a fixed-size list that cannot remove
		// items.
		ArrayList MATERIAL_BUFFER = new ArrayList(Arrays.asList(DSP_MATERIAL));
		// get original MRP load request event
		RequestEvent LAST_MATERIAL_REQUEST = (RequestEvent)requestLog.get(
					"GET_DISPO_MATERIAL");
		// This list update matches the one in processCreateDSPMaterialRequestRequest; a change to
		// one should be made in both.
		if (LAST_MATERIAL_REQUEST != null) {
			// get load option
			int LOAD_OPTION = ((Integer)LAST_MATERIAL_REQUEST.getParameter("LOAD_OPTION")).intValue();
			// remove material that has no need anymore
			if (LOAD_OPTION == 10 &&
				UPDATED_MATERIAL.req.ME_NEED <= 0 )
				MATERIAL_BUFFER.remove(MATERIAL_REQUEST);
			else {
				// Matching is by equals, so a struct that is equal but not the same object is
				// still found.
				int INDEX = MATERIAL_BUFFER.indexOf(MATERIAL_REQUEST);
				// An index of -1 means the material is gone from the list, and then no replacement
				// happens.
				if (INDEX != -1) MATERIAL_BUFFER.set(INDEX,UPDATED_MATERIAL);
			}
			// prepare result for MRP load request
			DSP_MATERIAL = MATERIAL_BUFFER.toArray();
			// Overwrites the logged load result, which keeps the shared material list in step with
			// this request.
			LAST_MATERIAL_REQUEST.getResult().putParameter("GET_DISPO_MATERIAL",DSP_MATERIAL);
		} else {
			// With no load event logged, the ordered material is dropped no matter how much need
			// is left.
			MATERIAL_BUFFER.remove(MATERIAL_REQUEST);
			// Only this request's result receives the shortened list in this branch.
			DSP_MATERIAL = MATERIAL_BUFFER.toArray();
		}
		// prepare result for DSP material request
		RESULT.putParameter("DSP_MATERIAL",DSP_MATERIAL);
		// finish request processing
		re.setResult(RESULT);
		// fire request completed event
		requestCompleted(re);
	}

	
	/**
	 * Processes DSPForwardDSPMaterialRequestRequest.
	 * 
	 * @param re
	 * @throws Throwable
	 */
	protected void processForwardDSPMaterialRequestRequest(RequestEvent re) throws Throwable {
		// request parameters
		Object[] SELECTED_MATERIAL = (Object[])re.getParameter("SELECTED_MATERIAL");
		// Collects only the materials that pass the filter below; the others are neither ordered
		// nor removed from the list.
		Collection MATERIAL_COLLECTION = new ArrayList(SELECTED_MATERIAL.length);
		// Filled from MATERIAL_COLLECTION, so it is never empty when the service is called.
		MrpResultGrpStruct[] MATERIAL_REQUEST;
		// result parameters
		MrpResultGrpStruct[] UPDATED_MATERIAL;
		// Becomes the shown list after the ordered materials are replaced or removed.
		Object[] DSP_MATERIAL;
		// Stays without parameters if the user cancels or nothing qualifies, because both cases
		// throw first.
		Context RESULT = new DefaultContext();
		
		// prepare a struct[] for the procedure and round need, check if deleted, blocked or abgekündigt
		boolean isAbgekuendigt = false;
		// A single pass filters, rounds and looks for status 1.
		for (int r = 0; r < SELECTED_MATERIAL.length; r++) {
			// Any element that is not an MrpResultGrpStruct stops the request with
			// ClassCastException.
			MrpResultGrpStruct MATERIAL = (MrpResultGrpStruct)SELECTED_MATERIAL[r];
			// Only beschaffungsart 0 with a status other than 2 or 3 qualifies; other materials
			// are skipped silently rather than rejected.
			if (MATERIAL.req.beschaffungsart == 0 		&& 
				MATERIAL.req.artikelStatus   != 3	&&
				MATERIAL.req.artikelStatus   != 2		)
			{
				// The rounded value is computed for every qualifying material, but the guard below
				// decides whether it is used.
				double rndQty = DSPMaterialTableModel.getQtyNeededRounded(
							MATERIAL.req.ME_NEED, MATERIAL.req.roundFaktor);
				// ME_NEED is overwritten in the selected struct itself only when need, rounded
				// value and factor are all positive and the values differ. For example, if the
				// helper returns 10 for a need of 7 with factor 5, ME_NEED becomes 10; a need of 0
				// stays 0.
				if (MATERIAL.req.ME_NEED > 0 && rndQty > 0 && 
					MATERIAL.req.roundFaktor > 0 && rndQty != MATERIAL.req.ME_NEED)
					MATERIAL.req.ME_NEED = rndQty;
				// Materials are kept in selection order, which fixes the index order of
				// MATERIAL_REQUEST.
				MATERIAL_COLLECTION.add(MATERIAL);
			}
			// The check sits outside the filter, so a status-1 material that is not ordered still
			// triggers the confirmation dialog.
			if (MATERIAL.req.artikelStatus == 1)
				isAbgekuendigt = true;
		}
		
		// do content related request processing
		if (isAbgekuendigt) {
			// checking state of material
			int res = JOptionPane.showConfirmDialog(
					(Component)DSPControllerManager.getManager().getRoot().getView(),
					DSPResource.DSPRequestHandler_TXT_MSG_ASK_PART_IS_DISCHARGED_DO_ORDER,
					DSPResource.DSPRequestHandler_TXT_TITLE_PART_IS_DISCHARGED,
					JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
			// Declining aborts the whole batch; no material is ordered.
			if (res != JOptionPane.YES_OPTION)
				throw new IllegalStateException(
						DSPResource.DSPRequestHandler_TXT_MSG_CANCELED_BY_USER);
		}
		// Throws after the dialog, so a user may confirm and still get this message when every
		// material was filtered out.
		if (MATERIAL_COLLECTION.isEmpty())
			throw new IllegalStateException(
					ResourcePool.getInstance().getString(82285));
		
		// The typed zero-length array makes toArray return MrpResultGrpStruct[], so the cast
		// holds.
		MATERIAL_REQUEST = (MrpResultGrpStruct[])
						MATERIAL_COLLECTION.toArray(new MrpResultGrpStruct[0]);
		// do order process itself
		UPDATED_MATERIAL = mrpService().mrpCreateMatRequestsFromMrpResultGrpArray(
								MesContext.instance().getSessionContext(),
								MATERIAL_REQUEST, MesContext.instance().getPersId());
		// prepare DSP material for current request event, generate overall result
		DSP_MATERIAL = (Object[])re.getParameter("DSP_MATERIAL");
		// The copy is needed because the fixed-size list from Arrays.asList rejects remove.
		ArrayList MATERIAL_BUFFER = new ArrayList(Arrays.asList(DSP_MATERIAL));
		// get original MRP load request event
		RequestEvent LAST_MATERIAL_REQUEST = (RequestEvent)requestLog.get(
						"GET_DISPO_MATERIAL");
		// The loop below pairs UPDATED_MATERIAL[r] with MATERIAL_REQUEST[r] by index, so it relies
		// on the service returning one result per request in the same order.
		if (LAST_MATERIAL_REQUEST != null) {
			// get load option
			int LOAD_OPTION = ((Integer)LAST_MATERIAL_REQUEST.getParameter("LOAD_OPTION")).intValue();
			// remove material that has no need anymore
			for (int r = 0; r < MATERIAL_REQUEST.length; r++) {
				// Each material is judged separately. For example, with load option 10, an updated
				// need of 0 removes that row, while an updated need of 3 replaces it in place.
				if (LOAD_OPTION == 10 &&
					UPDATED_MATERIAL[r].req.ME_NEED <= 0 )
					MATERIAL_BUFFER.remove(MATERIAL_REQUEST[r]);
				else {
					// equals matching finds the first equal entry, and only that one is replaced.
					int INDEX = MATERIAL_BUFFER.indexOf(MATERIAL_REQUEST[r]);
					// Materials no longer in the list are skipped, not added.
					if (INDEX != -1) MATERIAL_BUFFER.set(INDEX,UPDATED_MATERIAL[r]);
				}
			}
			// prepare result for MRP load request
			DSP_MATERIAL = MATERIAL_BUFFER.toArray();
			// Stores the list into the logged load event once, after all materials are handled.
			LAST_MATERIAL_REQUEST.getResult().putParameter("GET_DISPO_MATERIAL",DSP_MATERIAL);
		} else {
			// Without a logged load event, every ordered material is removed regardless of its
			// remaining need.
			for (int r = 0; r < MATERIAL_REQUEST.length; r++)
				MATERIAL_BUFFER.remove(MATERIAL_REQUEST[r]);
			// Skipped materials stay in the list, because only the ordered ones were removed.
			DSP_MATERIAL = MATERIAL_BUFFER.toArray();
		}
		// prepare result for DSP material request
		RESULT.putParameter("DSP_MATERIAL",DSP_MATERIAL);
		// finish request processing
		re.setResult(RESULT);
		// fire request completed event
		requestCompleted(re);
	}

	
	/**
	 * Processes DSPCreateSimulationsChildBedarf.
	 * 
	 * @param re
	 * @throws Throwable
	 */
	protected void processCreateSimulationsChildBedarf(RequestEvent re) throws Throwable {
		// request parameters
		MrpResultGrpStruct MATERIAL_REQUEST = (MrpResultGrpStruct)re.getParameter("MRP_RESULT_GRP");
		// getTime() is called on datum below, so a missing DATUM throws NullPointerException.
		Date       datum = (Date)re.getParameter("DATUM");
		// Unboxing fails with NullPointerException when MENGE is absent.
		double     menge =  (Double)re.getParameter("MENGE");
		// parentBedarf supplies the parent and top requirement ids and the werkId, so it must not
		// be null.
		BedarfErpStruct parentBedarf = (BedarfErpStruct)re.getParameter("PARENT_BEDARF");
		// bedarfExt is passed through unchanged; null is not checked here.
		String     bedarfExt = (String)re.getParameter("BEDARF_EXT");
		// bemerkung is handed to the service as given.
		String     bemerkung = (String)re.getParameter("BEMERKUNG");
		
		// result parameters
		Context RESULT = new DefaultContext();
		
		// The service's return value is not used, and the result context stays empty. Listeners
		// only learn that the call finished without an exception.
		mrpService().erpCreateSimulationChildBedarf(MesContext.instance().getSessionContext(), 
									MATERIAL_REQUEST.req.KOMPONENTE_ID,	MATERIAL_REQUEST.req.kompStkVers,
									MATERIAL_REQUEST.req.kompFart,		MATERIAL_REQUEST.req.CUST_ID,
									menge,								datum.getTime(),
									bedarfExt,							bemerkung,
									parentBedarf.BEDARF_ID,				parentBedarf.TOP_BEDARF_ID,
									MesContext.instance().getPersId(),	true,
									parentBedarf.werkId);
		// finish request processing
		re.setResult(RESULT);
		// fire request completed event
		requestCompleted(re);
	}

	
	/**
	 * Starts the automatic BANF creation for each selected material.
	 * 
	 * @param re
	 * @throws Throwable
	 */
	protected void processRunAutomaticBanfCreationForMaterialRequest(RequestEvent re) throws Throwable {
		// request parameters
		Object[] SELECTED_MATERIAL = (Object[])re.getParameter("SELECTED_MATERIAL");
		// result parameters
		Context RESULT = new DefaultContext();
		
		// One service call per selected material; no combined call is made.
		for (int r = 0; r < SELECTED_MATERIAL.length; r++) {
			// A non-MrpResultGrpStruct element throws mid-loop. Materials before it have already
			// started, and requestCompleted is not reached.
			MrpResultGrpStruct MATERIAL = (MrpResultGrpStruct)SELECTED_MATERIAL[r];
			// Each material's own werkId is used rather than the session's, so materials from
			// several plants can be handled in one request.
			mrpService().mrpStartAutoBanfCreationForMaterial(
							MesContext.instance().getSessionContext(),
							MATERIAL.req.KOMPONENTE_ID,	MATERIAL.req.CUST_ID,
							MATERIAL.req.werkId);
		}
		// finish request processing
		re.setResult(RESULT);
		// fire request completed event
		requestCompleted(re);
	}





    /**************************************************************************************
     * PROCESS INITIALISATION MODEL-REQUEST
     **************************************************************************************/
    protected void processDSPInitModelRequest(RequestEvent re) throws Throwable {
        // The first two rows of this configuration code give the start and end offsets of the
        // order interval, read from CODE_NUM_WERT.
        final AdmBdeKonfigData[]                  ORDER_INTERVAL_DATA =
                                                                      adminService().admGetBdeKonfigCode(MesContext.
                                                                       instance().getSessionContext(),
                                                                       8110L);
        final HashMap                             WERK_KONFIG_MAP =
                                                                  fetchWerkKonfigMap();
        // Both bounds start at the current time, so if either offset cannot be read, that bound
        // stays at now.
        final long[]                              DSP_ORDER_INTERVAL =
                                                                     new long[]{ 
                                                                                System.currentTimeMillis(), 
                                                                                System.currentTimeMillis()
                                                                     };
        final CodeValueMap[]                      CUSTOMER_MAPPINGS =
                                                                    getCustomerCodeMappings();
        final CodeValueMap[]                      MANUFACTURER_MAPPINGS =
                                                                        getManufacturerCodeMappings();
        final CodeValueMap[]                      PART_GROUP_MAPPINGS =
                                                                      getPartGroupCodeMappings();
        final CodeValueMap[]                      MAT_TYPE_MAPPINGS =
                                                                    getMatTypeCodeMappings();
        final CodeValueMap[]                      QTY_UNIT_MAPPINGS =
                                                                    getQtyUnitCodeMappings();
        final Context                             RESULT =
                                                        new DefaultContext();

        // configured offsets are given in days
        try {
            // The offset is truncated to whole days by longValue before it is scaled to
            // milliseconds. For example, offsets of -7 and 14.9 give the interval [now - 7 days,
            // now + 14 days]. Fewer than two rows or an unparsable value leaves the bounds not yet
            // adjusted at now, because the exception is swallowed.
            DSP_ORDER_INTERVAL[0] +=
                                 new Double(ORDER_INTERVAL_DATA[0].CODE_NUM_WERT).longValue() * 
                                     86400000L;
            DSP_ORDER_INTERVAL[1] +=
                                 new Double(ORDER_INTERVAL_DATA[1].CODE_NUM_WERT).longValue() * 
                                     86400000L;
        }
        catch (Exception x) {}
        // Every lookup is computed before any key is set, so a failing service call above throws
        // out of the method and no result is delivered.
        RESULT.putParameter("GET_ORDER_INTERVAL", DSP_ORDER_INTERVAL);
        RESULT.putParameter("GET_CUSTOMER_MAPPINGS", CUSTOMER_MAPPINGS);
        RESULT.putParameter("GET_MANUFACTURER_MAPPINGS", MANUFACTURER_MAPPINGS);
        RESULT.putParameter("GET_PART_GROUP_MAPPINGS", PART_GROUP_MAPPINGS);
        RESULT.putParameter("GET_MAT_TYPE_MAPPINGS", MAT_TYPE_MAPPINGS);
        RESULT.putParameter("GET_QTY_UNIT_MAPPINGS", QTY_UNIT_MAPPINGS);
        RESULT.putParameter("GET_WERK_KONFIG_HASH", WERK_KONFIG_MAP);
        re.setResult(RESULT);

        // requestCompleted runs only after setResult, so whatever it triggers already sees the
        // filled context.
        requestCompleted(re);
    }



    /**
     * Builds one entry per customer record, with the id as code and "code name ort" as text, and
     * always adds DSPModel.UNKNOWN_CODE_MAP as the last element.
     */
    protected CodeValueMap[] getCustomerCodeMappings() throws Exception {
        final CustHerstData[]                     CUSTOMERS =
                                                                materialService().csGetAllCustHerstData(MesContext.instance().getSessionContext(),
                                                                 MesContext.instance().getCompanyId());
        // The one extra slot holds the trailing unknown entry. With 3 customers the array has 4
        // elements and index 3 is UNKNOWN_CODE_MAP.
        final CodeValueMap[]                      CUSTOMER_MAPPINGS =
                                                                    new CodeValueMap[1 + CUSTOMERS.length];
        StringBuffer                              CUSTOMER_TEXT;

        for (int c = 0; c < CUSTOMERS.length; c++) {
            CUSTOMER_TEXT = new StringBuffer();
            // A record with id 0 keeps its slot but gets an empty text, so it maps code "0" to "".
            if (CUSTOMERS[c].id != 0) {
                CUSTOMER_TEXT.append(CUSTOMERS[c].code).append(" ");
                CUSTOMER_TEXT.append(CUSTOMERS[c].name).append(" ");
                CUSTOMER_TEXT.append(CUSTOMERS[c].ort);
            }
            CUSTOMER_MAPPINGS[c] =
                                  new CodeValueMap(Long.toString(CUSTOMERS[c].id),
                                                   CUSTOMER_TEXT.toString());
        }
        CUSTOMER_MAPPINGS[CUSTOMERS.length] = DSPModel.UNKNOWN_CODE_MAP;

        return CUSTOMER_MAPPINGS;
    }



    /**
     * Does the same as getCustomerCodeMappings, but for the records returned by
     * csGetAllHerstellerData. Each entry maps the id to "code name ort", and UNKNOWN_CODE_MAP is
     * appended last.
     */
    protected CodeValueMap[] getManufacturerCodeMappings() throws Exception {
        final CustHerstData[]                     MANUFACTURERS =
                                                                  materialService().csGetAllHerstellerData(MesContext.instance().getSessionContext(),
                                                                   MesContext.instance().getCompanyId());
        final CodeValueMap[]                      MANUFACTURER_MAPPINGS =
                                                                      new CodeValueMap[1 + MANUFACTURERS.length];
        StringBuffer                              MANUFACTURER_TEXT;

        for (int m = 0; m < MANUFACTURERS.length; m++) {
            MANUFACTURER_TEXT = new StringBuffer();
            // An id of 0 yields an entry with empty text rather than being skipped, so indexes
            // still line up with the service array.
            if (MANUFACTURERS[m].id != 0) {
                MANUFACTURER_TEXT.append(MANUFACTURERS[m].code).append(" ");
                MANUFACTURER_TEXT.append(MANUFACTURERS[m].name).append(" ");
                MANUFACTURER_TEXT.append(MANUFACTURERS[m].ort);
            }
            MANUFACTURER_MAPPINGS[m] =
                                      new CodeValueMap(Long.toString(MANUFACTURERS[m].id),
                                                       MANUFACTURER_TEXT.toString());
        }
        MANUFACTURER_MAPPINGS[MANUFACTURERS.length] =
                                                      DSPModel.UNKNOWN_CODE_MAP;

        return MANUFACTURER_MAPPINGS;
    }



    /**
     * Unlike the other mappings, the extra slot here is the wildcard entry, and it comes first.
     */
    protected CodeValueMap[] getPartGroupCodeMappings() throws Exception {
        final AdmArtikelGruppe[]                  PART_GROUPS =
                                                                adminService().admGetArtikelGruppen(MesContext.instance().getSessionContext(),
                                                                 MesContext.instance().getWerkId(),
                                                                 '\0', "");
        final CodeValueMap[]                      PART_GROUP_MAPPINGS =
                                                                      new CodeValueMap[1 + PART_GROUPS.length];

        // Putting the wildcard at index 0 shifts every group by one. Group p from the service
        // lands at index p + 1, so with 4 groups the array has 5 elements.
        PART_GROUP_MAPPINGS[0] = DSPModel.WILDCARD_CODE_MAP;
        for (int p = 0; p < PART_GROUPS.length; p++) {
            // The code is the numeric artGrpId and the text is "artGrp bezeichnung".
            PART_GROUP_MAPPINGS[p + 1] =
                                        new CodeValueMap(Long.toString(PART_GROUPS[p].artGrpId),
                                                         PART_GROUPS[p].artGrp +
                                                             " " +
                                                             PART_GROUPS[p].bezeichnung);
        }

        return PART_GROUP_MAPPINGS;
    }



    /**
     * Uses the ARTGRPTYP enum constants instead of a service call, so the list is fixed at compile
     * time.
     */
    protected CodeValueMap[] getMatTypeCodeMappings() throws Exception {
        GloArtgrpDO.ARTGRPTYP[] artGrpTypArray = GloArtgrpDO.ARTGRPTYP.values();
        List<GloArtgrpDO.ARTGRPTYP> artGrpList = new ArrayList<>();
        // UNDEF is dropped and the remaining constants keep their declaration order.
        for (GloArtgrpDO.ARTGRPTYP o : artGrpTypArray) {
            if (!o.equals(GloArtgrpDO.ARTGRPTYP.UNDEF)) {
                artGrpList.add(o);
            }
        }
        final CodeValueMap[]                      MAT_TYPE_MAPPINGS =
                                                                    new CodeValueMap[1 + artGrpList.size()];

        // The code is the constant's flag and the text is its toString. If the enum has 5
        // constants including UNDEF, the array has 5 elements: 4 types at indexes 0 to 3 and
        // UNKNOWN_CODE_MAP at index 4.
        for (int m = 0; m < artGrpList.size(); m++) {
        	MAT_TYPE_MAPPINGS[m] =
                    new CodeValueMap(artGrpList.get(m).getFlag(),
                            artGrpList.get(m).toString());
        }
        MAT_TYPE_MAPPINGS[artGrpList.size()] =
                                               DSPModel.UNKNOWN_CODE_MAP;

        return MAT_TYPE_MAPPINGS;
    }



    /**
     * Reads the code rows of type "M" and maps each numeric CODE to its CODE_VALUE text, with the
     * unknown entry appended last.
     */
    protected CodeValueMap[] getQtyUnitCodeMappings() throws Exception {
        final AdmCodeStruct[] QTY_UNIT_DATA  = adminService().admGetCodeStruct4Typ(MesContext.instance().getSessionContext(), 
	                                                                                "M");
        final CodeValueMap[]  QTY_UNIT_MAPPINGS = new CodeValueMap[1 + QTY_UNIT_DATA.length];

        for (int q = 0; q < QTY_UNIT_DATA.length; q++) {
            QTY_UNIT_MAPPINGS[q] =
                                  new CodeValueMap(Long.toString(QTY_UNIT_DATA[q].CODE),
                                                   QTY_UNIT_DATA[q].CODE_VALUE);
        }
        // The last slot is always the unknown entry, even when the service returns no rows, in
        // which case it is the only element.
        QTY_UNIT_MAPPINGS[QTY_UNIT_DATA.length] = DSPModel.UNKNOWN_CODE_MAP;

        return QTY_UNIT_MAPPINGS;
    }



    /**
     * Builds a one-node tree whose root summarises all root orders. Its ME_BEAUFTRAGT becomes the
     * sum of their ME_REST, and LTAG and STAG become the earliest values.
     */
    protected TreeModel getProductionOrderTree(BedarfErpStruct[] rootDSPOrders, 
                                               BedarfErpStruct[] dspOrders)
        throws Throwable {
        // An empty or null root array is rejected because the root node is always built from
        // element 0.
        if ((rootDSPOrders == null) ||
                (rootDSPOrders.length == 0)) {
            throw new IllegalArgumentException(ResourcePool.getInstance().getString(82265));
        }

        // The dates start at Long.MAX_VALUE so the first order always replaces them. For example,
        // orders with LTAG 100 and 80 and ME_REST 5 and 7 give LTAG 80 and quantity 12.
        double                        qty = 0;
        long                          dateDelivery = Long.MAX_VALUE;
        long                          dateStart = Long.MAX_VALUE;
        TreeModel                     ORDER_TREE_MODEL;

        for (int o = 0; o < rootDSPOrders.length; o++) {
            qty += rootDSPOrders[o].ME_REST;
            if (rootDSPOrders[o].LTAG < dateDelivery) {
                dateDelivery = rootDSPOrders[o].LTAG;
            }
            if (rootDSPOrders[o].STAG < dateStart) {
                dateStart = rootDSPOrders[o].STAG;
            }
        }
        // The root node is built from DSPModel.copyDSPOrder of the first order, and the summary
        // values are written into that node's user object.
        ORDER_TREE_MODEL =
                           new DefaultTreeModel(new DefaultMutableTreeNode(DSPModel.copyDSPOrder(rootDSPOrders[0])));

        Object                        ROOT_ORDER_NODE =
                                                       ORDER_TREE_MODEL.getRoot();

        // These type checks skip the overwrite, and leave the tree as built, if the root or its
        // user object has another type.
        if (ROOT_ORDER_NODE instanceof DefaultMutableTreeNode) {
            Object                        ORDER =
                                                  ((DefaultMutableTreeNode) ROOT_ORDER_NODE).getUserObject();
            if (ORDER instanceof BedarfErpStruct) {
                ((BedarfErpStruct) ORDER).ME_BEAUFTRAGT = qty;
                ((BedarfErpStruct) ORDER).LTAG = dateDelivery;
                ((BedarfErpStruct) ORDER).STAG = dateStart;
            }
        }

        return ORDER_TREE_MODEL;
    }



    /**
     * Computes the same aggregate as getProductionOrderTree, but lets treeGenerator expand the
     * first root order together with dspOrders into a full tree.
     */
    protected TreeModel getNetzOrderTree(BedarfErpStruct[] rootDSPOrders, 
                                         BedarfErpStruct[] dspOrders)
        throws Throwable {
        if ((rootDSPOrders == null) ||
                (rootDSPOrders.length == 0)) {
            throw new IllegalArgumentException(ResourcePool.getInstance().getString(82265));
        }

        double                        qty = 0;
        long                          dateDelivery = Long.MAX_VALUE;
        long                          dateStart = Long.MAX_VALUE;
        TreeModel                     ORDER_TREE_MODEL;

        for (int o = 0; o < rootDSPOrders.length; o++) {
            qty += rootDSPOrders[o].ME_REST;
            if (rootDSPOrders[o].LTAG < dateDelivery) {
                dateDelivery = rootDSPOrders[o].LTAG;
            }
            if (rootDSPOrders[o].STAG < dateStart) {
                dateStart = rootDSPOrders[o].STAG;
            }
        }
        // The summed quantity is passed to the generator and is also written onto the root
        // afterwards. The root therefore always shows the total of all roots, not only the first
        // one.
        ORDER_TREE_MODEL = treeGenerator.createOrderTree(rootDSPOrders[0], dspOrders, qty);

        Object                        ROOT_ORDER_NODE =
                                                       ORDER_TREE_MODEL.getRoot();

        // The root's ME_BEAUFTRAGT, LTAG and STAG are overwritten after generation, so the
        // generator's own root values for these fields do not survive.
        if (ROOT_ORDER_NODE instanceof DefaultMutableTreeNode) {
            Object                        ORDER =
                                                  ((DefaultMutableTreeNode) ROOT_ORDER_NODE).getUserObject();
            if (ORDER instanceof BedarfErpStruct) {
                ((BedarfErpStruct) ORDER).ME_BEAUFTRAGT = qty;
                ((BedarfErpStruct) ORDER).LTAG = dateDelivery;
                ((BedarfErpStruct) ORDER).STAG = dateStart;
            }
        }

        return ORDER_TREE_MODEL;
    }



    /**
     * Builds a two-level tree: the first order becomes the root and every further order becomes a
     * direct child of it, in array order.
     */
    protected TreeModel getSammelWorkOrderTree(BedarfErpStruct[] rootDSPOrders)
        throws Throwable {
        if ((rootDSPOrders == null) ||
                (rootDSPOrders.length == 0)) {
            
            throw new IllegalArgumentException(ResourcePool.getInstance().getString(82265));
        }
        
        TreeModel                     ORDER_TREE_MODEL;
        DefaultMutableTreeNode nodes; 
        // This changes the caller's array element before the copy is taken, so after the call each
        // input order has ME_BEAUFTRAGT equal to its ME_REST.
        rootDSPOrders[0].ME_BEAUFTRAGT = rootDSPOrders[0].ME_REST;
        nodes =  new DefaultMutableTreeNode(DSPModel.copyDSPOrder(rootDSPOrders[0]));
        for (int i = 1; i < rootDSPOrders.length; i++) {
            rootDSPOrders[i].ME_BEAUFTRAGT = rootDSPOrders[i].ME_REST;
            nodes.add(new DefaultMutableTreeNode(DSPModel.copyDSPOrder(rootDSPOrders[i])) );
        }
        // No totals are computed here; each node shows only its own remaining quantity.
        ORDER_TREE_MODEL =  new DefaultTreeModel(nodes);
                           
        return ORDER_TREE_MODEL;
    }



    /**
     * Builds the work-order tree with treeGenerator, using the root order's vAuft.ME as the
     * quantity. Only a null root is rejected; workOrders is passed on as it is.
     */
    protected TreeModel getWorkOrderTree(VAuftTriggerStruct rootWorkOrder, 
                                         VAuftTriggerStruct[] workOrders)
        throws Throwable {
        if (rootWorkOrder == null) {
            throw new IllegalArgumentException(ResourcePool.getInstance().getString(82265));
        }

        // rootWorkOrder.vAuft must be set, since its ME is read directly.
        TreeModel                     ORDER_TREE_MODEL =
                                                         treeGenerator.createOrderTree(rootWorkOrder, workOrders, rootWorkOrder.vAuft.ME);
        final Object                  ROOT =
                                            ORDER_TREE_MODEL.getRoot();
        final ArrayList               ORDER_NODES =
                                                    new ArrayList();

        if (ROOT instanceof DefaultMutableTreeNode) {
            final Enumeration             NODES =
                                                ((DefaultMutableTreeNode) ROOT).preorderEnumeration();

            while (NODES.hasMoreElements()) {
                ORDER_NODES.add(NODES.nextElement());
            }
        }
        return ORDER_TREE_MODEL;
    }



    /**
     * Merges several material rows into one request built from the first row. DATE_NEED becomes
     * the earliest need date, ME_NEED the sum, and HERST_IDS the last non-empty manufacturer list.
     */
    protected MrpResultGrpStruct getMaterialRequest(MrpResultGrpStruct[] rootDSPMaterial)
        throws Throwable {
        if ((rootDSPMaterial == null) ||
                (rootDSPMaterial.length == 0)) {
            throw new IllegalArgumentException(ResourcePool.getInstance().getString(82266));
        }

        // The result starts from DSPModel.copyDSPMaterial of element 0; its req fields are then
        // reset and refilled from all rows, element 0 included.
        MrpResultGrpStruct            MATERIAL_REQUEST =
                                                         DSPModel.copyDSPMaterial(rootDSPMaterial[0]);

        // These reset values make the loop count every row exactly once. Without them, element 0's
        // quantity would be added twice.
        MATERIAL_REQUEST.req.DATE_NEED = Long.MAX_VALUE;
        MATERIAL_REQUEST.req.ME_NEED = 0;
        MATERIAL_REQUEST.req.HERST_IDS = new long[0];
        for (int m = 0; m < rootDSPMaterial.length; m++) {
            if (rootDSPMaterial[m].req.DATE_NEED < MATERIAL_REQUEST.req.DATE_NEED) {
                MATERIAL_REQUEST.req.DATE_NEED = rootDSPMaterial[m].req.DATE_NEED;
            }
            MATERIAL_REQUEST.req.ME_NEED += rootDSPMaterial[m].req.ME_NEED;
            // A later non-empty list replaces an earlier one. For example, lists {1}, {} and {4,5}
            // give {4,5}. If every row has an empty list, the result keeps the empty array.
            if (rootDSPMaterial[m].req.HERST_IDS.length > 0) {
                MATERIAL_REQUEST.req.HERST_IDS = rootDSPMaterial[m].req.HERST_IDS;
            }
        }

        return MATERIAL_REQUEST;
    }



    /**
     * Searches material flow by part number, part name, part group and dispo group, and returns
     * the service result under GET_MATERIAL_FLOW.
     */
    protected void processDSPMaterialFlowRequest(RequestEvent re)
        throws Throwable {
        // Both flags must be present as Boolean parameters; a missing one fails on unboxing before
        // any service call. The key names are used exactly as spelled.
        final boolean                             REQUESTED =
                                                              ((Boolean) re.getParameter("REQUESTED")).booleanValue();
        final boolean                             REQUIERED =
                                                              ((Boolean) re.getParameter("REQUIERED")).booleanValue();
        final Map.Entry                           PART_GROUP = (Map.Entry) re.getParameter("PART_GROUP");
        final Map.Entry                           DISPO_GROUP = (Map.Entry) re.getParameter("DISPO_GROUP");
        final Context                             RESULT = new DefaultContext();
        String                                    partNumberPattern = 
                                                                       re.getParameter("PART_NUMBER_PATTERN").toString();
        String                                    partNamePattern  = 
                                                                       re.getParameter("PART_NAME_PATTERN").toString();
        long[]                                    partGrpIDs = new long[0];
        long[]                                    dispoGrpIDs = new long[0];
        final MrpResultGrpStruct[]                MATERIAL;

        // An empty pattern is sent to the service as "*".
        partNumberPattern = (partNumberPattern.length() > 0) ? partNumberPattern : "*";
        partNamePattern = (partNamePattern.length() > 0) ? partNamePattern : "*";
        try {
            // The entry is compared by identity with the shared wildcard entry, so only that exact
            // object counts as "all groups". A key that does not parse as a long leaves the empty
            // array, the same value sent for the wildcard.
            if (PART_GROUP != EwMapCacheHandler.WILDCARD_MAP_ENTRY) {
                partGrpIDs = new long[]{Long.parseLong(PART_GROUP.getKey().toString())};
            }
        }
        catch (Exception x) {}
        try {
            if (DISPO_GROUP != EwMapCacheHandler.WILDCARD_MAP_ENTRY) {
                dispoGrpIDs = new long[]{Long.parseLong(DISPO_GROUP.getKey().toString())};
            }
        }
        catch (Exception x) {}
        // The searches run in the current plant (getWerkId), with the group filters passed as
        // arrays of zero or one id.
        MATERIAL =
                   mrpService().mrpGetFullMrpResultGrpForDispoGrpArtGrpPattern(MesContext.instance().getSessionContext(),
                                                                                  MesContext.instance().getWerkId(),
                                                                                  partNumberPattern,
                                                                                  partNamePattern,
                                                                                  partGrpIDs,
                                                                                  dispoGrpIDs,
                                                                                  REQUESTED,
                                                                                  REQUIERED);
        RESULT.putParameter("GET_MATERIAL_FLOW", MATERIAL);
        re.setResult(RESULT);

        requestCompleted(re);
    }



    /**
     * Loads manufacturer details for the selected material's component, using the werkId stored on
     * that material rather than the session's plant.
     */
    protected void processDSPMaterialDetailsRequest(RequestEvent re)
        throws Throwable {
        final MrpResultGrpStruct                  SELECTED_MATERIAL =
                                                                    (MrpResultGrpStruct) re.getParameter("SELECTED_MATERIAL");
        // The third and fourth arguments are fixed at 0 and a constant large bound, so this
        // request never narrows them.
        final MatHerstStruct[]                    MATERIAL_DETAILS =
                mrpService().mrpGetMatHerstStructsForObjectIdAndWerkId(MesContext.instance().getSessionContext(),
                SELECTED_MATERIAL.req.KOMPONENTE_ID,0L,32535126000000L, SELECTED_MATERIAL.req.werkId);
        final Context                             RESULT =
                                                         new DefaultContext();
        RESULT.putParameter("GET_MATERIAL_DETAILS", MATERIAL_DETAILS);
        re.setResult(RESULT);

        requestCompleted(re);
    }

    
    /**
     * Fills the caller's table model with the demand rows linked to a plan and returns that same
     * model instance under GET_CLIENT_FOR_PLAN.
     */
    protected void processDSPGetClientForPlanRequest(RequestEvent re)
        throws Throwable {
        final DSPPlanClientRelationTableModel model =	(DSPPlanClientRelationTableModel) re.getParameter("DSPPlanClientRelationTableModel");
        // The plan id must be a Long parameter; it is unboxed without a null check.
        final long planId =								((Long) re.getParameter("plan_id")).longValue();

        List listData = basicService().getBedarfForPlan(MesContext.instance().getSessionContext(), planId);
        // A plan id of 0 clears the model even if the service returned rows, and so does a null or
        // empty list.
        if (listData == null || listData.size()==0 || planId==0 )
        		model.setData(null);
        else {
        		// The list is copied into an array in iteration order; an element of another type
        		// fails the cast with ClassCastException.
        		Iterator iter = listData.iterator();
        		VBedarfMergePlanBedarf[] daten = new VBedarfMergePlanBedarf[listData.size()];
        		int i=0;
        		while (iter.hasNext() ){
        			daten[i++] = (VBedarfMergePlanBedarf) iter.next();
        		}
        		model.setData(daten);
        }

        // The context holds the model that was changed in place, not a copy, so the caller's
        // reference already shows the new data.
        final Context							RESULT =
            new DefaultContext();
        RESULT.putParameter("GET_CLIENT_FOR_PLAN",
									model);

		re.setResult(RESULT);

        requestCompleted(re);
    }


    
    /**
     * Mirrors processDSPGetClientForPlanRequest in the other direction. It loads the plan rows
     * linked to one demand id into the caller's model and returns that model under
     * GET_PLAN_FOR_CLIENT.
     */
    protected void processDSPGetPlanForClientRequest(RequestEvent re)
        throws Throwable {
        final DSPPlanClientRelationTableModel model =	(DSPPlanClientRelationTableModel) re.getParameter("DSPPlanClientRelationTableModel");
        final long bedarfId =							((Long) re.getParameter("bedarf_id")).longValue();
        List listData = basicService().getPlanForBedarf(MesContext.instance().getSessionContext(), bedarfId);
        // A demand id of 0 or an empty result clears the model with setData(null).
        if (listData == null || listData.size()==0 || bedarfId==0 )
        		model.setData(null);
        else {
        		Iterator iter = listData.iterator();
        		VBedarfMergePlanBedarf[] daten = new VBedarfMergePlanBedarf[listData.size()];
        		int i=0;
        		while (iter.hasNext() ){
        			daten[i++] = (VBedarfMergePlanBedarf) iter.next();
        		}
        		model.setData(daten);
        }

        final Context							RESULT =
            new DefaultContext();
        RESULT.putParameter("GET_PLAN_FOR_CLIENT",
									model);

		re.setResult(RESULT);

        requestCompleted(re);
    }


    /**
     * Asks for a quantity delta and adds it to the remaining and target quantity of the selected orders.
     *
     * @param re The RequestEvent for the Request Action.
     */
    protected void processDSPPlanShowQTYRemainingDialog(RequestEvent re) throws Throwable {
        // The array holds the same BedarfErpStruct objects the caller passed in, so every change
        // below is visible through the caller's references.
        BedarfErpStruct[] SELECTED_ORDERS = (BedarfErpStruct[])re.getParameter("SELECTED_ORDERS");

        // Stays 0.0 when the dialog is cancelled or the input does not parse, so the loop below
        // still runs but adds nothing.
        double deltaMenge = 0.0;
        String menge = JOptionPane.showInputDialog((Component) DSPControllerManager.getManager().getRoot().getView(),
                DSPResource.DSPRequestHandler_TXT_MSG_DELTA_MENGE, DSPResource.DSPRequestHandler_TXT_TITLE_DELTA_MENGE,
                JOptionPane.INFORMATION_MESSAGE);
        if (menge != null) {
            // Turns a decimal comma into a point so Double.parseDouble accepts it. For example,
            // "1,5" becomes "1.5", and an ME_REST of 10 becomes 11.5.
            menge = menge.replace(',', '.');
            try {
                deltaMenge = Double.parseDouble(menge);
            }
            catch (NumberFormatException nfe) {
                // After the error dialog the method does not return, so execution continues with
                // deltaMenge still at 0.0.
                JOptionPane.showMessageDialog((Component) DSPControllerManager.getManager().getRoot().getView(),
	  			  							 DSPResource.DSPRequestHandler_TXT_ERROR_DOUBLE_FORMAT,
	                                           DSPResource.DSPRequestHandler_TXT_ERROR_ALLG, JOptionPane.ERROR_MESSAGE);
            }


        }

        DSPOrderEditTableModel DSP_ORDER_EDIT_TABLE_MODEL = (DSPOrderEditTableModel) ((DSPModel)re.getParameter("DSP_MODEL")).getDSPOrderPlanEditTableModel();
        // Builds a fresh list from the model's rows. Its indexOf, which uses equals, decides which
        // selected orders count as present in the table.
        ArrayList UPDATE_BUFFER = new ArrayList(Arrays.asList(DSP_ORDER_EDIT_TABLE_MODEL.getRows()));

        for (int i = 0; i < SELECTED_ORDERS.length; i++) {
            // Selected orders that are not found among the table rows are left unchanged.
            int INDEX = UPDATE_BUFFER.indexOf(SELECTED_ORDERS[i]);
            if (INDEX != -1) {
                // The same delta goes to both fields, so their difference stays as it was. A
                // negative entry lowers both.
                SELECTED_ORDERS[i].ME_REST = SELECTED_ORDERS[i].ME_REST + deltaMenge ;
                SELECTED_ORDERS[i].ME_SOLL = SELECTED_ORDERS[i].ME_SOLL + deltaMenge ;
                UPDATE_BUFFER.set(INDEX, SELECTED_ORDERS[i]);
            }
        }
        requestCompleted(re);

    }


    /**
     * Processes the <code>processDSPPlanShowDeliveryDateDialog</code>.
     *
     * @param re The RequestEvent for the Request Action.
     */
    protected void processDSPPlanShowDeliveryDateDialog(RequestEvent re) throws Throwable {
        BedarfErpStruct[] SELECTED_ORDERS = (BedarfErpStruct[])re.getParameter("SELECTED_ORDERS");

        long deltaDate = 0L;
        // The entered value is read as a whole number of days to shift LTAG by.
        String menge = JOptionPane.showInputDialog((Component) DSPControllerManager.getManager().getRoot().getView(),
                DSPResource.DSPRequestHandler_TXT_MSG_DELTA_DATE, DSPResource.DSPRequestHandler_TXT_TITLE_DELTA_DATE,
                JOptionPane.INFORMATION_MESSAGE);


        if (menge != null) {
            // Long.parseLong does not accept a decimal point, so input such as "1,5" still fails
            // here and shows the long-format error.
            menge = menge.replace(',', '.');
            try {
                // If parsing fails, deltaDate stays 0L and LTAG is left as it was.
                deltaDate = Long.parseLong(menge);
            }
            catch (NumberFormatException nfe) {
                JOptionPane.showMessageDialog((Component) DSPControllerManager.getManager().getRoot().getView(),
	  			  							DSPResource.DSPRequestHandler_TXT_ERROR_LONG_FORMAT,
	                                      DSPResource.DSPRequestHandler_TXT_ERROR_ALLG, JOptionPane.ERROR_MESSAGE);
            }
        }

        DSPOrderEditTableModel DSP_ORDER_EDIT_TABLE_MODEL = (DSPOrderEditTableModel) ((DSPModel)re.getParameter("DSP_MODEL")).getDSPOrderPlanEditTableModel();
        ArrayList UPDATE_BUFFER = new ArrayList(Arrays.asList(DSP_ORDER_EDIT_TABLE_MODEL.getRows()));

        for (int i = 0; i < SELECTED_ORDERS.length; i++) {
            int INDEX = UPDATE_BUFFER.indexOf(SELECTED_ORDERS[i]);
            if (INDEX != -1) {       // => record exists, update it!
                // The day count is multiplied by 86,400,000, the number of milliseconds in a day,
                // in long arithmetic. For example, an entry of 2 adds 172,800,000 to LTAG and -1
                // subtracts 86,400,000.
                SELECTED_ORDERS[i].LTAG = SELECTED_ORDERS[i].LTAG + (deltaDate * 60 * 60 * 24 * 1000);
                UPDATE_BUFFER.set(INDEX, SELECTED_ORDERS[i]);
            }
        }
        requestCompleted(re);

    }


    /**
     * Processes the <code>DeleteDispoOrders</code>.
     *
     * @param re The RequestEvent for the Request Action.
     */
    protected void processDeleteDispoOrders(RequestEvent re) throws Throwable {

        // Expects a non-empty Object[] whose elements are all BedarfErpStruct. A null parameter
        // fails on the length access, and a wrong element type fails the cast.
        Object[] tableObjects = (Object[])re.getParameter("SELECTED_ORDER");
        BedarfErpStruct[] SELECTED_ORDERS = new BedarfErpStruct[tableObjects.length];
        for (int i = 0; i < tableObjects.length; i++) {
            SELECTED_ORDERS[i] = (BedarfErpStruct )tableObjects[i];
            // ME_REST, ME_SOLL and ME_ORG are zeroed on the caller's own objects before each is
            // sent for update.
            SELECTED_ORDERS[i].ME_REST = 0.0D;
            SELECTED_ORDERS[i].ME_SOLL = 0.0D;
            SELECTED_ORDERS[i].ME_ORG = 0.0D;
            // Makes one server call per order. An exception aborts the rest of the loop, leaves
            // the earlier orders already updated, and skips requestCompleted.
            mrpService().erpUpdateBedarfErpStruct(MesContext.instance().getSessionContext(),
                                                   SELECTED_ORDERS[i],
                                                   MesContext.instance().getPersId());

        }
        requestCompleted(re);
    }

    /**
     * Processes the <code>DeleteSimulationOrders</code>.
     *
     * @param re The RequestEvent for the Request Action.
     */
    protected void processDeleteSimulationOrders(RequestEvent re) throws Throwable {
        final String FUNC_NAME = "processDeleteSimulationOrders";

        try {
            // The per-element cast turns the untyped selection into the typed array that
            // erpDeleteSimulationBedarfe expects.
            Object[] tableObjects = (Object[])re.getParameter("SELECTED_ORDER");
            BedarfErpStruct[] SELECTED_ORDERS = new BedarfErpStruct[tableObjects.length];
            for (int i = 0; i < tableObjects.length; i++) {
                SELECTED_ORDERS[i]= (BedarfErpStruct )tableObjects[i];
            }
            // Sends all selected orders to the server in a single call.
            mrpService().erpDeleteSimulationBedarfe(MesContext.instance().getSessionContext(),
                                                     SELECTED_ORDERS, MesContext.instance().getPersId());
        } catch (Exception ex) {
            // Any exception is printed and rethrown, so the request below is completed only when
            // the deletion succeeded.
            System.out.println(" -Error in :" + FUNC_NAME + ":" +
                               ex.getMessage());
            ex.printStackTrace();
            throw ex;

        }
        requestCompleted(re);
    }

    /**
     * Processes the simulation <code>check if newer version still exists</code>.
     *
     * @param bedarfe The array of BedarfErpStruct.
     */
    protected void processCheckDispoOrdersWithNewerStampWithException(BedarfErpStruct[] bedarfe) throws Throwable {
        final String FUNC_NAME = "processCheckDispoOrdersWithNewerStampWithException";
        // Returns normally only when the server reports no order with a newer stamp. Otherwise it
        // throws, and callers use this to stop before an action runs.
        BedarfErpStruct[] checkRet = processCheckDispoOrdersWithNewerStamp(bedarfe);
        if (checkRet.length > 0) {
            //error
            throw new IllegalArgumentException(DSPResource.DSP_MSG_CANCEL_ACTION_DATA_HAVE_BEEN_MODIFIED_PLEASE_RELOAD);
        }
    }

    @SuppressWarnings("unchecked")
	private HashMap fetchWerkKonfigMap () {
    	// Collects WerkKonfig entries for three plant configuration codes at the current plant,
    	// keyed by each entry's code object. A later entry with the same key replaces the earlier
    	// one.
    	PlantConfigCodeEnum[] plantConfigCodeEnums = new PlantConfigCodeEnum[]{PlantConfigCodeEnum.CREATE_ONLY_VALID_PPSAUFT,
                                                               PlantConfigCodeEnum.ALLOW_CREATE_WORORDER_NET, PlantConfigCodeEnum.MAX_RETROGRAD_MODE};
        HashMap result = new HashMap();
        try {
            for (PlantConfigCodeEnum plantConfigCodeEnum : plantConfigCodeEnums) {
                List<WerkKonfig> list = basicService().getWerkKonfigbyCode(MesContext.instance().getSessionContext(), (int)plantConfigCodeEnum.getCode(), MesContext.instance().getWerkId());
                for (WerkKonfig werkKonfi : list) {
                    result.put(werkKonfi.getCodeObj(), werkKonfi);
                }
            }

        }  catch (Throwable t) {
            System.out.println("Error:" + t.getMessage());
            t.getMessage();
        }
        return result;
    }


    /**
     * Processes the simulation <code>check if newer version still exists</code>.
     *
     * @param bedarfe The array of BedarfErpStruct.
     */
    protected BedarfErpStruct[] processCheckDispoOrdersWithNewerStamp(BedarfErpStruct[] bedarfe) throws Throwable {
        final String FUNC_NAME = "processCheckDispoOrdersWithNewerStamp";
        BedarfErpStruct[] res = null;

        try {
            // Returns whatever the service reports. If the call throws, the exception is printed
            // and rethrown.
            res = mrpService()
                        .erpCheckForBedarfeWithNewerStamp(MesContext.instance().getSessionContext(),
                                                          bedarfe);
        } catch (Exception ex) {
            System.out.println(" -Error in :" + FUNC_NAME + ":" +
                               ex.getMessage());
            ex.printStackTrace();
            throw ex;
        }
        return res;
    }


    /**
     * Processes the <code>executeSetParentWaNr</code>.
     *
     * @param va The VAuftTriggerStruct.
     */
    public VAuftTriggerStruct executeSetParentWaNr(VAuftTriggerStruct va) throws Throwable {

        try {
            // A null argument ends the method without showing a dialog.
            if (va == null) return null;
            // The dialog title is prefixed with the child's WA_NR in brackets so the user can see
            // which workorder is being edited.
            final String inputValue =
                JOptionPane.showInputDialog((Component )DSPControllerManager.getManager().getRoot().getView(),
                                              DSPResource.DSP_MSG_ENTER_PARENT_WORKORDER,
                                              "[" + va.vAuft.WA_NR +
                                              "]   " + DSPResource.DSP_TITLE_ENTER_PARENT_WORKORDER,
                                              JOptionPane.INFORMATION_MESSAGE);

            // Null means the user cancelled the dialog, so nothing is changed.
            if (inputValue == null) {
                return null;
            }

            // Any parse failure thrown here is caught by the outer handler, which turns it into a
            // null result.
            final long parentWaNr = ValueParser.format(Long.class, inputValue).longValue();
            // Zero and negative numbers are rejected before the server is asked.
            if (parentWaNr <= 0) {
                //error
                JOptionPane.showMessageDialog((Component)DSPControllerManager.getManager().getRoot().getView(),
                                              DSPResource.DSP_MSG_PARENT_WORKORDER_NOT_VALID + "   [" +
                                              inputValue + "]",
                                              DSPResource.DSP_TITLE_ERROR_SETTING_PARENT_WORKORDER,
                                              JOptionPane.ERROR_MESSAGE);

                return null;
            }
            // A workorder cannot be its own parent. This check runs before the lookup so no
            // service call is made for that case.
            if (parentWaNr == va.vAuft.WA_NR) {
                //error, must be different
                JOptionPane.showMessageDialog((Component)DSPControllerManager.getManager().getRoot().getView(),
                                              DSPResource.DSP_MSG_PARENT_WORKORDER_MUST_BE_DIFFERENT_TO_CHILD_WORKORDER + "   [" +
                                              inputValue + "]",
                                              DSPResource.DSP_TITLE_ERROR_SETTING_PARENT_WORKORDER,
                                              JOptionPane.ERROR_MESSAGE);

                return null;
            }
            List waList =
                basicService().fetchPpsAuftForWaNr(MesContext.instance().getSessionContext(),
                                                   parentWaNr);
            // Only the first PpsAuft found for the number is used; it supplies the external number
            // stored with the parent link.
            if (waList != null && waList.size() > 0) {
                PpsAuft ps = (PpsAuft)waList.get(0);

                // The server is updated first, and the in-memory fields are changed only if this
                // call did not throw, so a failed call leaves va untouched.
                mrpService().mrpSetParentWorkorder(MesContext.instance().getSessionContext(),
                                                    va.vAuft.WA_NR, parentWaNr,
                                                    ps.getWaExt());
                //set in memory copy...for gui update
                va.vAuft.parentWaExt = ps.getWaExt();
                va.vAuft.PARENT_WA_NR = parentWaNr;
                // Returns the same object that was passed in, now changed, so the caller can
                // refresh its display from it.
                return va;
            } else {
                //error, parent workorder not found
                JOptionPane.showMessageDialog((Component)DSPControllerManager.getManager().getRoot().getView(),
                                              DSPResource.DSP_MSG_PARENT_WORKORDER_NOT_FOUND + "   [" +
                                              inputValue + "]",
                                              DSPResource.DSP_TITLE_ERROR_SETTING_PARENT_WORKORDER,
                                              JOptionPane.ERROR_MESSAGE);

                return null;
            }
        } catch (Throwable ex) {
            // Every failure, including runtime errors, goes to the GUI exception handler, and the
            // caller sees only null.
            EwExceptionHandlerGUI.instance().consumeAll(ex);
            return null;
        }
    }


    /**
     * Processes the <code>executeRemoveParentWaNr</code>.
     *
     * @param waNr The workorder number.
     */
    public boolean executeRemoveParentWaNr(final long waNr) throws Throwable {
        boolean success = false;

        try {
            mrpService().mrpRemoveParentWorkorder(MesContext.instance().getSessionContext(),
                                                   waNr);
            // This line is reached only when the service call did not throw, so true means the
            // removal went through.
            success = true;
        } catch (Throwable ex) {
            EwExceptionHandlerGUI.instance().consumeAll(ex);
        }
        return success;
    }


    /**
     * Processes the <code>DSPEditSimulationOrderRequest</code>.
     *
     * @param re The RequestEvent for the Request Action.
     */
    protected void processDSPEditSimulationOrderRequest(RequestEvent re) throws Throwable {


        Object[] tableObjects = (Object[])re.getParameter("SELECTED_ORDER");

        // A null or empty selection does nothing and never calls requestCompleted.
        if (tableObjects != null && tableObjects.length > 0) {
            // count the selected simulation orders
            int si = 0;
            for (int i = 0; i < tableObjects.length; i++) {
                // First pass: counts the orders whose BEDARF_ART is "I" so the array can be sized
                // exactly. A null BEDARF_ART would throw here.
                if (((BedarfErpStruct )tableObjects[i]).BEDARF_ART.equals("I")) {
                    si++;
                }
            }
            if (si <= 0) {
                    // Stops the request with a localized message when none of the selected rows
                    // has BEDARF_ART "I".
                    throw new IllegalArgumentException(ResourcePool.getInstance().getString(82267));
            }
            BedarfErpStruct[] SELECTED_ORDERS = new BedarfErpStruct[si];
            // Resets the counter so the second pass can use it as the write index.
            si = 0;
            for (int i = 0; i < tableObjects.length; i++) {
                if (((BedarfErpStruct )tableObjects[i]).BEDARF_ART.equals("I")) {
                    // The same filter as the first pass, so si ends exactly at the array length.
                    // Each order is passed through DSPModel.copyDSPOrder before it is stored.
                    SELECTED_ORDERS[si++] =
                            DSPModel.copyDSPOrder ((BedarfErpStruct )tableObjects[i]);
                }
            }

            //check if others have changed order in the meantime
            processCheckDispoOrdersWithNewerStampWithException(SELECTED_ORDERS);

            // The filtered orders are handed back under EDIT_SIMULATION_ORDERS only after the
            // stamp check has passed.
            Context RESULT = new DefaultContext();
            RESULT.putParameter("EDIT_SIMULATION_ORDERS", SELECTED_ORDERS);
            re.setResult(RESULT);
            requestCompleted(re);

        }

    }

    /**
     * Processes the <code>DSPEditStartSimulationOrderRequest</code>.
     *
     * @param re The RequestEvent for the Request Action.
     */
    protected void processDSPStartSimulationOrderRequest(RequestEvent re) throws Throwable {

            // This request expects a single BedarfErpStruct, not an array.
            BedarfErpStruct SELECTED_ORDER = (BedarfErpStruct)re.getParameter("SELECTED_ORDER");

            mrpService().erpRunSimulationForBedarf(MesContext.instance().getSessionContext(),
                                                    SELECTED_ORDER);
          // Sets an empty result context, so the caller only learns that the simulation call
          // returned.
          Context RESULT = new DefaultContext();
            re.setResult(RESULT);
          requestCompleted(re);

    }



    /**
     * Asks the workorder service whether a WorkorderBased SKSL exists.
     * @param aId the workorder's technical key.
     * @param dispoMode the dispo mode flag passed to the service
     * @return <tt>true</tt> in case an SKSL exists.
     */
    private boolean doesWorkorderBasedSkslExist(final long aId, final boolean dispoMode) {
        // Logs the flag so that calls made in dispo mode and in normal mode can be told apart.
        LogHandler.debug("DSPRequesthandler.doesWorkorderBasedSkslExist called with DispoMode: " + dispoMode);

        boolean result = false;
        try {
            // The service is looked up again on each call instead of being kept in a field.
            result = ServiceLocator.getService(WorkorderService.class).doesWorkorderBasedSkslExist(MesContext.instance().getSessionContext(), aId, dispoMode);

        } catch (Exception ex) {
           // After the failure is reported to the exception handler, the method returns false, the
           // same result as "no SKSL exists".
           MesExceptionHandler.processThrowable(ex,ExceptionSource.SERVER);
        }

        return result;
    }


    /**
     * Deletes all WorkorderBased SKSL entries
     * @param aId the workorder's technical key.
     * @param dispoMode the dispo mode flag passed to the service
     */
    private void deleteWorkordeBasedSkslEntries(final long aId, final boolean dispoMode) {
        LogHandler.debug("DSPRequesthandler.deleteWorkordeBasedSkslEntries() called with DispoMode: " + dispoMode);

        try {
            ServiceLocator.getService(WorkorderService.class).deleteWorkordeBasedSkslEntries(MesContext.instance().getSessionContext(), aId, dispoMode);
        } catch (Exception ex) {
           // Failures are rethrown, so the caller stops before changing the BOM and the request
           // fails with the error shown once.
           throw new IllegalStateException(ex.getMessage(), ex);
        }
    }
}
