/*
 * Handles DSP request events from the GUI. Each process method reads its inputs from the
 * RequestEvent parameters (SELECTED_ORDERS, SELECTED_ORDER, DSP_MODEL), asks the user for input
 * through modal JOptionPane dialogs placed over DSPControllerManager's root view, and then either
 * changes BedarfErpStruct objects in place or passes them to the MRP or basic service along with
 * MesContext's session context and person id. Most of these methods finish with requestCompleted.
 * Edit requests first ask the server which of the chosen orders carry a newer stamp, and they
 * abort with an exception if any do. The parent-workorder and SKSL methods are called directly
 * instead of through events; they report failure by returning null or false after handing the
 * error to a GUI handler.
 */
package com.peldato.mes.mrp.presentation.control;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.apptoolkit.mvc.c.RequestHandler;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.DefaultContext;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PpsAuft;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WerkKonfig;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftTriggerStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderEditTableModel;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.ValueParser;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * The Public Action Request Handler of the DSP.
 * <p/>
 */
public class DSPRequestHandler implements RequestHandler {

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
            // Any exception is only printed, so the request below is completed whether or not the
            // deletion succeeded.
            System.out.println(" -Error in :" + FUNC_NAME + ":" +
                               ex.getMessage());
            ex.printStackTrace();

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
            // and the method returns null.
            res = mrpService()
                        .erpCheckForBedarfeWithNewerStamp(MesContext.instance().getSessionContext(),
                                                          bedarfe);
        } catch (Exception ex) {
            System.out.println(" -Error in :" + FUNC_NAME + ":" +
                               ex.getMessage());
            ex.printStackTrace();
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
            final long parentWaNr = ((Long)ValueParser.format(Long.class, inputValue)).longValue();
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
            result = ((WorkorderService)ServiceLocator.getService(WorkorderService.class)).doesWorkorderBasedSkslExist(MesContext.instance().getSessionContext(), aId, dispoMode);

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
            ((WorkorderService)ServiceLocator.getService(WorkorderService.class)).deleteWorkordeBasedSkslEntries(MesContext.instance().getSessionContext(), aId, dispoMode);
        } catch (Exception ex) {
           // Failures are reported but not rethrown, so the caller cannot tell whether the entries
           // were deleted.
           MesExceptionHandler.processThrowable(ex,ExceptionSource.SERVER);
        }
    }



}
