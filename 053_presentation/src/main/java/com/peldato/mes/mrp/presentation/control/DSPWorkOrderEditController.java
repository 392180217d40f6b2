/*
 * Drives the work order edit view. Save and network-cancel actions become requests whose results
 * replace the rows of the main work order table model inside DSPModel, the same model that
 * DSPWorkOrderController fills. A discard action becomes a close-view request, and a failure of
 * the current request shows a modal error dialog before the superclass is told.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPWorkOrderModel;
import com.peldato.mes.mrp.presentation.data.DSPWorkOrderTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPWorkOrderEditView;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class DSPWorkOrderEditController extends AbstractMutableControllerNode {
    protected RequestEvent createRequest(ActionEvent ae) {
        if (ae.getActionCommand().equals("UPDATE_WORK_ORDERS")) {
            // The action command is reused as the request command, and updateModel matches on it.
            RequestEvent UPDATE_REQUEST = new RequestEvent(this, ae.getActionCommand());
            
            if (ae instanceof BoundActionEvent) {
                BoundActionEvent UPDATE_EVENT = (BoundActionEvent)ae;
                
                // The full order list, the selected order and the changed orders are forwarded
                // together.
                UPDATE_REQUEST.putParameter("WORK_ORDERS", UPDATE_EVENT.getParameter("WORK_ORDERS"));
                UPDATE_REQUEST.putParameter("SELECTED_ORDER", UPDATE_EVENT.getParameter("SELECTED_ORDER"));
                UPDATE_REQUEST.putParameter("UPDATED_ORDERS", UPDATE_EVENT.getParameter("UPDATED_ORDERS"));
            }
            
            return UPDATE_REQUEST;   
        } else if (ae.getActionCommand().equals("DO_CANCEL_NETZ_WORK_ORDERS")) {
            RequestEvent CANCEL_REQUEST = new RequestEvent(this, ae.getActionCommand());
            
            if (ae instanceof BoundActionEvent) {
                BoundActionEvent CANCEL_EVENT = (BoundActionEvent)ae;
                
                // Alle Parameter des Events in den Request übernehmen.
                for (int i = 0; i < CANCEL_EVENT.getParameterList().size(); ++i) {
                    CANCEL_REQUEST.putParameter((String)CANCEL_EVENT.getParameterList().getKeyAt(i),                        
                        CANCEL_EVENT.getParameterList().getValueAt(i));
                }
                
            }
            
        	return CANCEL_REQUEST;
        	
        } else if (ae.getActionCommand().equals("DISCARD_ORDER_CHANGES_WORK_ORDER_EDIT")) {
            // The request carries no parameters, and no branch of updateModel handles it.
            RequestEvent DISCARD_REQUEST = new RequestEvent(this, "CLOSE_VIEW_WO_EDIT");
            
            return DISCARD_REQUEST;
        } 
            
        return null;
    }

    
    protected void updateModel(RequestEvent re) {
        if (re.getActionCommand().equals("UPDATE_WORK_ORDERS")) {
            // The rows are read under the key named after the command and replace the main table
            // rows, not the edit table rows.
            Object[] WORK_ORDERS = (Object[])re.getResult().getParameter("UPDATE_WORK_ORDERS");    
            
            if (model instanceof DSPModel) {
                ((DSPWorkOrderTableModel)((DSPWorkOrderModel)((DSPModel)model).
                        getDSPWorkOrderModel()).getDSPWorkOrderTableModel()).setRows(WORK_ORDERS);
            }
        }
        // This is a separate if rather than an else-if, but the two commands differ, so at most
        // one branch runs.
        if (re.getActionCommand().equals("DO_CANCEL_NETZ_WORK_ORDERS")) {
            Object[] WORK_ORDERS = (Object[])re.getResult().
            		    getParameter("DO_CANCEL_NETZ_WORK_ORDERS");    
            
            if (model instanceof DSPModel) {
                ((DSPWorkOrderTableModel)((DSPWorkOrderModel)((DSPModel)model).
                        getDSPWorkOrderModel()).getDSPWorkOrderTableModel()).setRows(WORK_ORDERS);
            }
        }
    }

    
    @Override
    public View getView() {
        if (view == null) {
            setView(new DSPWorkOrderEditView(this));
        }
        
        return view;
    }
    
    @Override
    public void requestFailed(RequestEvent re, final Object REASON) {
        // This failure handling matches the other controllers: a dialog for the current request
        // only, then the superclass in every case.
        if (request == re) {
            Runnable UI_JOB = new Runnable() {
                        @Override
                        public void run() {
                            JOptionPane.showMessageDialog((Component)DSPControllerManager.getManager().getRoot().
                                    getView(), REASON, DSPResource.DSPMainController_TXT_ERROR_VIEW_TITLE, 
                                    JOptionPane.ERROR_MESSAGE);
                        }
            };
            
            GuiUtilities.invokeAndWait(UI_JOB);
        }
        
        super.requestFailed(re, REASON);
    }
}
