/*
 * Turns action events from the work order view into named requests and writes the results of those
 * requests into the nested models reached through DSPModel. createRequest maps each action command
 * to a request command, which is sometimes renamed, such as LOAD_ORDERS to GET_WORK_ORDERS. It
 * copies the needed parameters from a BoundActionEvent into the request. updateModel later matches
 * on that request command, so the two string sets must stay in step. A load also stores its filter
 * criteria on the work order table model, and a failed current request shows a modal error dialog
 * over the root view.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.mig.dataobjects.erp.VarBedarfToken;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftTriggerStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPWorkOrderEditTableModel;
import com.peldato.mes.mrp.presentation.data.DSPWorkOrderModel;
import com.peldato.mes.mrp.presentation.data.DSPWorkOrderTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPWorkOrderView;
import com.peldato.mes.mrp.presentation.gui.VarBedarfTokenInfoDialog;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class DSPWorkOrderController extends AbstractMutableControllerNode {
    /**
     * Returns null for any unrecognised command. When the event is a plain ActionEvent rather than
     * a BoundActionEvent, it returns a request with no parameters. The action command must not be
     * null, since equals is called on it.
     */
    protected RequestEvent createRequest(ActionEvent ae) {
        if (ae.getActionCommand().equals("LOAD_ORDERS")) {
            // The request command differs from the action command, and updateModel handles the
            // result under "GET_WORK_ORDERS".
            RequestEvent ORDER_REQUEST = new RequestEvent(this, "GET_WORK_ORDERS");
            if (ae instanceof BoundActionEvent) {
                BoundActionEvent LOAD_EVENT = (BoundActionEvent)ae;
                
                // Eight filter values are forwarded: order states of two kinds, the date range,
                // order type, two name patterns and the dispo group.
                ORDER_REQUEST.putParameter("SELECTED_EW_ORDER_STATES", 
                        LOAD_EVENT.getParameter("SELECTED_EW_ORDER_STATES"));
                
                ORDER_REQUEST.putParameter("SELECTED_PLANNED_ORDER_STATES",
                        LOAD_EVENT.getParameter("SELECTED_PLANNED_ORDER_STATES"));
                
                ORDER_REQUEST.putParameter("DATE_FROM", LOAD_EVENT.getParameter("DATE_FROM"));
                ORDER_REQUEST.putParameter("DATE_TO", LOAD_EVENT.getParameter("DATE_TO"));

                ORDER_REQUEST.putParameter("WORK_ORDER_TYPE", LOAD_EVENT.getParameter("WORK_ORDER_TYPE"));
                ORDER_REQUEST.putParameter("EXT_ORDER_NO_PATTERN", LOAD_EVENT.getParameter("EXT_ORDER_NO_PATTERN"));
                ORDER_REQUEST.putParameter("DISPO_GROUP", LOAD_EVENT.getParameter("DISPO_GROUP"));
                ORDER_REQUEST.putParameter("PART_NAME_PATTERN", LOAD_EVENT.getParameter("PART_NAME_PATTERN"));

                // Tableeigenschaften speichern.

                DSPWorkOrderTableModel TABLE_MODEL = 
                    (DSPWorkOrderTableModel)((DSPModel)model).getDSPWorkOrderTableModel();
                // The same eight keys are also put on the table model, so it keeps the criteria of
                // the last load. This cast has no instanceof check, so model must be a DSPModel
                // here or a ClassCastException follows.
                TABLE_MODEL.putParameter("SELECTED_EW_ORDER_STATES", 
                        LOAD_EVENT.getParameter("SELECTED_EW_ORDER_STATES"));
                
                TABLE_MODEL.putParameter("SELECTED_PLANNED_ORDER_STATES",
                        LOAD_EVENT.getParameter("SELECTED_PLANNED_ORDER_STATES"));
                
                TABLE_MODEL.putParameter("DATE_FROM", LOAD_EVENT.getParameter("DATE_FROM"));
                TABLE_MODEL.putParameter("DATE_TO", LOAD_EVENT.getParameter("DATE_TO"));
                
                TABLE_MODEL.putParameter("WORK_ORDER_TYPE", LOAD_EVENT.getParameter("WORK_ORDER_TYPE"));
                TABLE_MODEL.putParameter("EXT_ORDER_NO_PATTERN", LOAD_EVENT.getParameter("EXT_ORDER_NO_PATTERN"));
                TABLE_MODEL.putParameter("DISPO_GROUP", LOAD_EVENT.getParameter("DISPO_GROUP"));
                TABLE_MODEL.putParameter("PART_NAME_PATTERN", LOAD_EVENT.getParameter("PART_NAME_PATTERN"));
            }
            
            return ORDER_REQUEST;                 
        } else if  (ae.getActionCommand().equals("EDIT_WORK_ORDERS")) {
            // The command name is kept, and the result fills the edit table model rather than the
            // main work order table.
            RequestEvent EDIT_REQUEST = new RequestEvent(this, "EDIT_WORK_ORDERS");
            if (ae instanceof BoundActionEvent) {
                BoundActionEvent EDIT_EVENT = (BoundActionEvent)ae;
                
                EDIT_REQUEST.putParameter("SELECTED_WORK_ORDER", 
                        EDIT_EVENT.getParameter("SELECTED_WORK_ORDER"));
                EDIT_REQUEST.putParameter("WORK_ORDERS", EDIT_EVENT.getParameter("WORK_ORDERS"));
            }
            return EDIT_REQUEST; 
        } else if (ae.getActionCommand().equals("CANCEL_WORK_ORDER")) {
            // CONFIRMED is forwarded unchanged. The result comes back under CANCEL_WORK_ORDER and
            // replaces the main table rows from the "WORK_ORDERS" key.
            RequestEvent CANCEL_REQUEST = new RequestEvent(this, "CANCEL_WORK_ORDER");
            if (ae instanceof BoundActionEvent) {
                BoundActionEvent CANCEL_EVENT = (BoundActionEvent)ae;
                
                CANCEL_REQUEST.putParameter("SELECTED_ORDER", 
                        CANCEL_EVENT.getParameter("SELECTED_ORDER"));
                CANCEL_REQUEST.putParameter("WORK_ORDERS", CANCEL_EVENT.getParameter("WORK_ORDERS"));
                CANCEL_REQUEST.putParameter("CONFIRMED", CANCEL_EVENT.getParameter("CONFIRMED"));
            }        		
            return CANCEL_REQUEST;  
        } else if (ae.getActionCommand().equals("PEPARE_CANCEL_NETZ_WORK_ORDERS")) {
            // The command string must match the branch in updateModel character for character,
            // including its spelling.
            RequestEvent CANCEL_REQUEST = new RequestEvent(this, "PEPARE_CANCEL_NETZ_WORK_ORDERS");
            if (ae instanceof BoundActionEvent) {
                BoundActionEvent CANCEL_EVENT = (BoundActionEvent)ae;
                
                CANCEL_REQUEST.putParameter("SELECTED_WORK_ORDER", 
                        CANCEL_EVENT.getParameter("SELECTED_WORK_ORDER"));
                CANCEL_REQUEST.putParameter("WORK_ORDERS",
                        CANCEL_EVENT.getParameter("WORK_ORDERS"));
            }
            return CANCEL_REQUEST; 
        } else if (ae.getActionCommand().equals("LOAD_MATERIAL")) {
            // Only the selected orders are sent. The date range and DISPO_DATE_TYPE are read back
            // from the result in updateModel.
            RequestEvent LOAD_REQUEST = new RequestEvent(this, "GET_MATERIAL_FOR_WORK_ORDERS");
            if (ae instanceof BoundActionEvent) {
                BoundActionEvent LOAD_EVENT = (BoundActionEvent)ae;
                
                LOAD_REQUEST.putParameter("SELECTED_ORDERS", 
                        LOAD_EVENT.getParameter("SELECTED_ORDERS"));
            }
            
            return LOAD_REQUEST;                
        } else if (ae.getActionCommand().equals("SHOW_SKSL_AUFT")) {
            // No branch in updateModel handles "SHOW_SKSL_AUFT_FOR_WO", so its result leaves this
            // controller's model unchanged.
            RequestEvent SET_REQUEST = new RequestEvent(this, "SHOW_SKSL_AUFT_FOR_WO");
            if (ae instanceof BoundActionEvent) {
                BoundActionEvent SET_EVENT = (BoundActionEvent)ae;
                
                SET_REQUEST.putParameter("SELECTED_ORDER", 
                        SET_EVENT.getParameter("SELECTED_ORDER"));
                SET_REQUEST.putParameter("WORK_ORDERS",
                        SET_EVENT.getParameter("WORK_ORDERS"));
            }
            return SET_REQUEST;                
        } else if (ae.getActionCommand().equals("DSPWorkOrderView~SHOW_SKSL_AUFT_DELTA")) {
            // The "DSPWorkOrderView~" prefix of the action command is dropped in the request
            // command. The result command has no branch in updateModel.
            RequestEvent SHOW_REQUEST = new RequestEvent(this, "GET_SKSL_AUFT_DELTA");
            if (ae instanceof BoundActionEvent) {
                BoundActionEvent SHOW_EVENT = (BoundActionEvent)ae;
                SHOW_REQUEST.putParameter("SELECTED_ORDER", 
                        SHOW_EVENT.getParameter("SELECTED_ORDER"));
            }
            return SHOW_REQUEST;                
        } else if (ae.getActionCommand().equals("DSPWorkOrderView~SHOW_SKSL_AUFT_DELTA_ZP8")) {
          // Same as the delta request above, with its own ZP8 request command; only the selected
          // order is passed.
          RequestEvent SHOW_REQUEST = new RequestEvent(this, "GET_SKSL_AUFT_DELTA_ZP8");
          if (ae instanceof BoundActionEvent) {
              BoundActionEvent SHOW_EVENT = (BoundActionEvent)ae;
              SHOW_REQUEST.putParameter("SELECTED_ORDER", 
                      SHOW_EVENT.getParameter("SELECTED_ORDER"));
          }
          return SHOW_REQUEST;                
        } else if (ae.getActionCommand().equals("DSPWorkOrderView~SHOW_MERKMAL_TOKEN_DIALOG")) {
            // The result of this request is handled in updateModel by opening a token dialog
            // instead of changing a model.
            RequestEvent SHOW_REQUEST = new RequestEvent(this, "SHOW_MERKMAL_TOKEN_DIALOG_FOR_WO");
            if (ae instanceof BoundActionEvent) {
                BoundActionEvent SHOW_EVENT = (BoundActionEvent)ae;
                SHOW_REQUEST.putParameter("SELECTED_ORDER", 
                        SHOW_EVENT.getParameter("SELECTED_ORDER"));
            }
            return SHOW_REQUEST; 
        } else if (ae.getActionCommand().equals("MRP_UPDATE_ORDER")) {
        	// The result refreshes the main table rows from its "WORK_ORDERS" key.
        	RequestEvent MRP_UPDATE_REQUEST = new RequestEvent(this, "MRP_UPDATE_WORK_ORDER");
            if (ae instanceof BoundActionEvent) {
                BoundActionEvent MRP_UPDATE_EVENT = (BoundActionEvent)ae;
                
                MRP_UPDATE_REQUEST.putParameter("SELECTED_ORDER", 
                                            MRP_UPDATE_EVENT.getParameter("SELECTED_ORDER"));
                MRP_UPDATE_REQUEST.putParameter("WORK_ORDERS", 
                                            MRP_UPDATE_EVENT.getParameter("WORK_ORDERS"));
            }     
            return MRP_UPDATE_REQUEST;
        } 
            return null;
    }

    
    /**
     * Dispatches on the request command set in createRequest, not on the original action command.
     * The first if stands apart from the else-if chain, but its command matches none of the
     * chain's strings, so only one branch runs.
     */
    protected void updateModel(RequestEvent re) {
        if (re.getActionCommand().equals("SHOW_MERKMAL_TOKEN_DIALOG_FOR_WO")) {
            // The title is built by string concatenation, so a missing title shows as the text
            // "null" instead of throwing.
            VarBedarfToken[] werte = (VarBedarfToken[]) re.getResult().getParameter("RESULT_VarBedarfToken");
            String title = "" + re.getResult().getParameter("TITLE_VarBedarfToken");
            VarBedarfTokenInfoDialog dialog = new VarBedarfTokenInfoDialog(MesContext.instance().getFrame(), werte, title);
            dialog.show();
        }
        if (re.getActionCommand().equals("GET_WORK_ORDERS")) {
            // The rows sit under a key named after the command. DATE_FROM and DATE_TO are cast to
            // Long and unboxed, so a missing date throws a NullPointerException.
            Object[] WORK_ORDERS = (Object[])re.getResult().getParameter("GET_WORK_ORDERS");            
            Object DATE_FROM = re.getResult().getParameter("DATE_FROM");
            Object DATE_TO = re.getResult().getParameter("DATE_TO");
            
            
            // When model is not a DSPModel, the result is dropped without notice. Otherwise the
            // interval is stored as a two-element array, from then to, for example {1000L, 2000L}.
            if (model instanceof DSPModel) {   
                ((DSPWorkOrderModel)((DSPModel)model).getDSPWorkOrderModel()).
                        setDSPWorkOrderInterval(new long[] {((Long)DATE_FROM).longValue(), ((Long)DATE_TO).longValue()});
    
                ((DSPWorkOrderTableModel)((DSPWorkOrderModel)((DSPModel)model).
                        getDSPWorkOrderModel()).getDSPWorkOrderTableModel()).setRows(WORK_ORDERS);
            }
        } else if (re.getActionCommand().equals("EDIT_WORK_ORDERS")) {
            
            // The selected order arrives as a VAuftTriggerStruct, while the rows use the key named
            // after the command.
            VAuftTriggerStruct SELECTED_WORK_ORDER = 
                (VAuftTriggerStruct)re.getResult().getParameter("SELECTED_WORK_ORDER");
            Object[] WORK_ORDERS = 
                (Object[])re.getResult().getParameter("EDIT_WORK_ORDERS");            
            
            // The rows are set first and the selected work order second, both on the same edit
            // table model.
            if (model instanceof DSPModel) {
                ((DSPWorkOrderEditTableModel)((DSPWorkOrderModel)((DSPModel)model).
                        getDSPWorkOrderModel()).getDSPWorkOrderEditTableModel()).setRows(WORK_ORDERS);
                
                ((DSPWorkOrderEditTableModel)((DSPWorkOrderModel)((DSPModel)model).
                        getDSPWorkOrderModel()).getDSPWorkOrderEditTableModel()).setWorkOrder(SELECTED_WORK_ORDER);
            }            
        } else if (re.getActionCommand().equals("PEPARE_CANCEL_NETZ_WORK_ORDERS")) {
            // The cancel preparation reuses the edit table model, so it overwrites whatever an
            // earlier edit placed there.
            VAuftTriggerStruct SELECTED_WORK_ORDER = 
                (VAuftTriggerStruct)re.getResult().getParameter("SELECTED_WORK_ORDER");
            Object[] CANCEL_WORK_ORDERS = 
                (Object[])re.getResult().getParameter("PEPARE_CANCEL_NETZ_WORK_ORDERS");    
            
            if (model instanceof DSPModel) {
                ((DSPWorkOrderEditTableModel)((DSPWorkOrderModel)((DSPModel)model).
                        getDSPWorkOrderModel()).getDSPWorkOrderEditTableModel()).setRows(CANCEL_WORK_ORDERS);
                ((DSPWorkOrderEditTableModel)((DSPWorkOrderModel)((DSPModel)model).
                        getDSPWorkOrderModel()).getDSPWorkOrderEditTableModel()).setWorkOrder(SELECTED_WORK_ORDER);
            }            
        } else if (re.getActionCommand().equals("GET_MATERIAL_FOR_WORK_ORDERS")) {
            Object[] DSP_MATERIAL = (Object[])re.getResult().getParameter("GET_MATERIAL_FOR_WORK_ORDERS");            
            // The material interval is stored on DSPModel itself, not on the work order model. The
            // Long and Integer values are unboxed, so each must be present.
            long DATE_FROM = ((Long)re.getResult().getParameter("DATE_FROM")).longValue();
            long DATE_TO = ((Long)re.getResult().getParameter("DATE_TO")).longValue();
            int DISPO_DATE_TYPE = ((Integer)re.getResult().getParameter("DISPO_DATE_TYPE")).intValue(); 
            
            if (model instanceof DSPModel) {
                ((DSPModel)model).setDSPMaterialInterval(new long[] {DATE_FROM, DATE_TO});

                ((DSPModel)model).getDSPMaterialTableModel().setRows(DSP_MATERIAL);
                ((DSPModel)model).getDSPMaterialTableModel().setDispoDateType(DISPO_DATE_TYPE);
            }
        } else if (re.getActionCommand().equals("CANCEL_WORK_ORDER")) {
            // The rows are read from the "WORK_ORDERS" key, not from a key named after the
            // command.
            Object[] WORK_ORDERS = (Object[])re.getResult().getParameter("WORK_ORDERS");            
            
            if (model instanceof DSPModel) {
                ((DSPWorkOrderTableModel)((DSPWorkOrderModel)((DSPModel)model).
                        getDSPWorkOrderModel()).getDSPWorkOrderTableModel()).setRows(WORK_ORDERS);
            }
        } else if (re.getActionCommand().equals("DO_CANCEL_NETZ_WORK_ORDERS")) {
            // createRequest in this class never builds this command. When such a result reaches
            // this controller, the rows come from "WORK_ORDERS", while DSPWorkOrderEditController
            // reads the key named after the command.
            Object[] WORK_ORDERS = (Object[])re.getResult().getParameter("WORK_ORDERS");            
            
            if (model instanceof DSPModel) {
                ((DSPWorkOrderTableModel)((DSPWorkOrderModel)((DSPModel)model).
                        getDSPWorkOrderModel()).getDSPWorkOrderTableModel()).setRows(WORK_ORDERS);
            }
        } else if (re.getActionCommand().equals("MRP_UPDATE_WORK_ORDER")) {
        	// Like the cancel branch, this replaces the main table rows with the orders returned.
        	Object[] WORK_ORDERS = (Object[])re.getResult().getParameter("WORK_ORDERS");
        	if (model instanceof DSPModel) {
        		((DSPWorkOrderTableModel)((DSPWorkOrderModel)((DSPModel)model).
                        getDSPWorkOrderModel()).getDSPWorkOrderTableModel()).setRows(WORK_ORDERS);
        	}
        }
    }

    
    @Override
    public View getView() {
        // On the first call a DSPWorkOrderView is built and passed to setView. Later calls return
        // the inherited view field while it is not null.
        if (view == null) {
            setView(new DSPWorkOrderView(this));
        }
        
        return view;
    }
    
    @Override
    public void requestFailed(RequestEvent re, final Object REASON) {
        // The dialog appears only when the failed request is the one held in the inherited request
        // field. It is anchored to the root controller's view, cast to Component.
        if (request == re) {
            Runnable UI_JOB = new Runnable() {
                        @Override
                        public void run() {
                            JOptionPane.showMessageDialog((Component)DSPControllerManager.getManager().getRoot().
                                    getView(), REASON, DSPResource.DSPMainController_TXT_ERROR_VIEW_TITLE, 
                                    JOptionPane.ERROR_MESSAGE);
                        }
            };
            
            // showMessageDialog is modal, so the job returns only when the user closes the dialog;
            // the method waits on invokeAndWait before calling super.
            GuiUtilities.invokeAndWait(UI_JOB);
        }
        
        // The superclass is notified for every failure, whether or not a dialog was shown.
        super.requestFailed(re, REASON);
    }
}
