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
        // caller as LookupException at that moment; the cast relies on the locator returning an
        // object of the requested class, or it throws ClassCastException.
        return (AdminService)ServiceLocator.getService(AdminService.class);
    }

    /**
     * Same lookup pattern as adminService, for the basic service.
     */
    BasicService basicService() throws LookupException {
        return (BasicService)ServiceLocator.getService(BasicService.class);
    }

    /**
     * Same pattern; configuration values read through it are fetched each time this accessor is
     * called, not cached by this class.
     */
    MesConfigService mesConfigService() throws LookupException {
        return (MesConfigService)ServiceLocator.getService(MesConfigService.class);
    }

    /**
     * Same pattern, returning the material services service as the MaterialServicesService
     * interface.
     */
    MaterialServicesService materialService() throws LookupException {
        return (MaterialServicesService)ServiceLocator.getService(MaterialServicesService.class);
    }

    /**
     * Same pattern for the MRP service; callers needing it several times in one request can keep
     * the returned reference instead of repeating the lookup.
     */
    MrpService mrpService() throws LookupException {
        return (MrpService)ServiceLocator.getService(MrpService.class);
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
}
