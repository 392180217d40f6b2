/*
 * Handles request events from a planning (DSP) GUI. Each method reads typed parameters off a
 * RequestEvent, calls the MRP service with the current session context, packs the results into a
 * fresh DefaultContext, sets it as the event result and then calls requestCompleted. If a
 * parameter cast, a validation check or a service call throws, the method stops before a result is
 * set and requestCompleted is never reached. The two work-order creation methods check the
 * selected tree nodes, create work orders, and then run a GET_DISPO_ORDERS request through
 * processDSPOrdersRequest so they can return a refreshed order list. The material methods resolve
 * group filters, manufacturer lists and shifted date ranges. The requestLog map is the only
 * instance state the methods share.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.mvc.c.RequestHandler;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.DefaultContext;
import com.peldato.mes.core.domain.mig.BedarfErpHistStruct;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.core.domain.mig.RowLimitStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.DispoUebersichtStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.ml.domain.mig.MrpResultDeltaGrpStruct;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.DateConvert;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Every handler here is protected, takes a single RequestEvent, reports back through setResult
 * followed by requestCompleted(re), and declares Throwable so any failure propagates to the caller
 * unchanged.
 */
public class DSPRequestHandler
        implements RequestHandler {

    /**
     * Raw map keyed by request name. The two creation methods look up the event stored under
     * GET_DISPO_ORDERS so that the order refresh can reuse its filter parameters. When that key
     * has no entry, they build a request with default filters instead.
     */
    protected Map requestLog = new HashMap();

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
        char[] selectedEWOrderStates, selectedERPOrderStates;

        selectedEWOrderStates = new char[0];

        selectedERPOrderStates = new char[0];
        String[] selectedDSPOrderTypes = new String[0];
        String extOrderNoPattern = "*";
        int dateType = 0;
        boolean qtyFlag = false;

        // A stored request is reused with its existing parameters, so the refresh repeats the last
        // order filter instead of the defaults.
        if (dspOrderRequest == null) {
            //its not there - add the events!
            dspOrderRequest = new RequestEvent(re.getController(), "GET_DISPO_ORDERS");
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
        char[] selectedEWOrderStates = new char[0];
        char[] selectedERPOrderStates = new char[0];
        String[] selectedDSPOrderTypes = new String[0];
        String extOrderNoPattern = "*";
        int dateType = 0;
        boolean qtyFlag = false;

        if (dspOrderRequest == null) {
            // No earlier request - build one with default filters
            dspOrderRequest = new RequestEvent(re.getController(), "GET_DISPO_ORDERS");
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
}
