/*
 * Serves the order-planning screens by turning each request event into one service call and one
 * result context. Each handler reads its inputs from the RequestEvent, calls the MRP, material or
 * admin service with the session context from MesContext, puts the outputs into a new
 * DefaultContext, sets that as the event result and only then calls requestCompleted. Two families
 * of orders are handled: VAuftTriggerStruct work orders, whose list travels as WORK_ORDERS, and
 * BedarfErpStruct demand orders, whose list travels as DSP_ORDERS. Lookups return version arrays
 * plus an EDITABLE flag passed through unchanged, and updates either change the selected order in
 * place or swap a refreshed order into a copy of the list.
 */
package com.peldato.mes.mrp.presentation.control;
import com.peldato.gui.GuiButton;
import com.peldato.gui.apptoolkit.mvc.c.RequestHandler;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.DefaultContext;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.mes.core.domain.entity.ErpBedarfErpDO;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bom.ProdVerStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftTriggerStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.ml.domain.MrpResultGrpStructAndFromToDate;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.DeepCopy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

/**
 * Declares no fields, so no state is shared between handlers or requests; everything a handler
 * needs must arrive as event parameters, and a missing parameter fails at its cast or first
 * dereference.
 */
public class DSPRequestHandler implements RequestHandler {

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

}
