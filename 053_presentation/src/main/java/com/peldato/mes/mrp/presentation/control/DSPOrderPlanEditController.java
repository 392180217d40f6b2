/*
 * Handles the order plan edit view. It turns the view's actions into compare, update, quantity and
 * delivery date requests, and writes compare and update results back into the shared DSPModel.
 * createRequest maps each view command to a request command and copies the BoundActionEvent
 * parameters. updateModel fills the three compare tables from a compare result and replaces the
 * order plan table data after an update. When the tracked request fails, an error dialog appears
 * over the root controller's view before the failure is passed on.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.mrp.presentation.data.DSPComparedOrderTableModel;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderCompareModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderMaterialCompareTableModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderPlanTableModel;
import com.peldato.mes.mrp.presentation.data.DSPPlanPeriodCompareTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPOrderPlanEditView;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class DSPOrderPlanEditController extends AbstractMutableControllerNode {

		/**
		 * Returns null for unrecognized commands. The quantity and delivery date requests carry
		 * the DSPModel itself under DSP_MODEL, but only when the event is a BoundActionEvent and
		 * the model is a DSPModel.
		 */
		protected RequestEvent createRequest(ActionEvent ae) {
			if ( ae.getActionCommand().equals("COMPARE_ORDER_STATES") ) {
				RequestEvent COMPARE_REQUEST = new RequestEvent (this,"COMPARE_ORDER_STATES");
				if ( ae instanceof BoundActionEvent ) {
							BoundActionEvent COMPARE_EVENT = (BoundActionEvent)ae;
							COMPARE_REQUEST.putParameter("DSP_ORDER",COMPARE_EVENT.getParameter("DSP_ORDER"));
							COMPARE_REQUEST.putParameter("SELECTED_ORDER_STATE", COMPARE_EVENT.getParameter("SELECTED_ORDER_STATE"));
				}
				return COMPARE_REQUEST;
			} else if ( ae.getActionCommand().equals("UPDATE_DSP_ORDERS") ) {
				// The view's UPDATE_DSP_ORDERS becomes UPDATE_DISPO_PLAN_ORDERS, which is the
				// command updateModel matches when the result comes back.
				RequestEvent UPDATE_REQUEST = new RequestEvent (this,"UPDATE_DISPO_PLAN_ORDERS");
				if ( ae instanceof BoundActionEvent ) {
							BoundActionEvent UPDATE_EVENT = (BoundActionEvent)ae;
							UPDATE_REQUEST.putParameter("DSP_ORDERS",UPDATE_EVENT.getParameter("DSP_ORDERS"));
							UPDATE_REQUEST.putParameter( "SELECTED_ORDER", UPDATE_EVENT.getParameter("SELECTED_ORDER"));				
							UPDATE_REQUEST.putParameter( "UPDATED_ORDER", UPDATE_EVENT.getParameter("UPDATED_ORDER"));				
				}
				return UPDATE_REQUEST;
			} else if (ae.getActionCommand().equals("CHANGE_QTY_REMAINING")) {
				RequestEvent SHOW_DIALOG_REQUEST = new RequestEvent(this,"CHANGE_QTY_REMAINING_PLAN");
				if (ae instanceof BoundActionEvent) {
					BoundActionEvent SHOW_DIALOG_EVENT = (BoundActionEvent)ae;
					SHOW_DIALOG_REQUEST.putParameter("SELECTED_ORDERS", SHOW_DIALOG_EVENT.getParameter("SELECTED_ORDERS"));
					if (model instanceof DSPModel) {
						SHOW_DIALOG_REQUEST.putParameter("DSP_MODEL", (DSPModel)model);
					}
					
				}
			return SHOW_DIALOG_REQUEST;
			} else if (ae.getActionCommand().equals("CHANGE_DELIVERY_DATE")) {
				RequestEvent SHOW_DIALOG_REQUEST = new RequestEvent(this,"CHANGE_DELIVERY_DATE_PLAN");
				if (ae instanceof BoundActionEvent) {
					BoundActionEvent SHOW_DIALOG_EVENT = (BoundActionEvent)ae;
					SHOW_DIALOG_REQUEST.putParameter("SELECTED_ORDERS", SHOW_DIALOG_EVENT.getParameter("SELECTED_ORDERS"));
					if (model instanceof DSPModel) {
						SHOW_DIALOG_REQUEST.putParameter("DSP_MODEL", (DSPModel)model);
					}
				}
			return SHOW_DIALOG_REQUEST;
			} else if ( ae.getActionCommand().equals("DISCARD_ORDER_CHANGES_ORDER_PLAN_EDIT") ) {
				RequestEvent DISCARD_REQUEST = new RequestEvent (this, "CLOSE_VIEW_ORDER_PLAN_EDIT");
				return DISCARD_REQUEST;
			} else {
				return null;
			}	
		}

		protected void updateModel(RequestEvent re) { 
			if ( re.getActionCommand().equals("COMPARE_ORDER_STATES") ) {
				// A compare result carries two arrays: the compared orders under
				// COMPARED_DSP_ORDERS and the material changes under the request's own command
				// name.
				Object[] COMPARED_DSP_ORDERS = (Object[])re.getResult().getParameter("COMPARED_DSP_ORDERS");
				Object[] DSP_ORDER_MATERIAL_CHANGES = (Object[])re.getResult().getParameter("COMPARE_ORDER_STATES");
				if ( model instanceof DSPModel  ) {
						Model DSP_ORDER_COMPARE_MODEL = ((DSPModel)model).getDSPOrderCompareModel();
						// The three sub-models are cast to their concrete table types without
						// checks, so the DSPOrderCompareModel must hold exactly these types or a
						// ClassCastException follows. The plan period table is then emptied with a
						// zero-length array rather than left showing rows from an earlier compare.
						Model DSP_COMPARED_ORDER_TABLE_MODEL = ((DSPOrderCompareModel)DSP_ORDER_COMPARE_MODEL).getDSPComparedOrderTableModel();
						Model DSP_ORDER_MATERIAL_COMPARE_TABLE_MODEL = ((DSPOrderCompareModel)DSP_ORDER_COMPARE_MODEL).getDSPOrderMaterialCompareTableModel();
						Model DSP_PLAN_PERIOD_COMPARE_TABLE_MODEL = ((DSPOrderCompareModel)DSP_ORDER_COMPARE_MODEL).getDSPPlanPeriodCompareTableModel();
						((DSPComparedOrderTableModel)DSP_COMPARED_ORDER_TABLE_MODEL).setRows(COMPARED_DSP_ORDERS);
						((DSPOrderMaterialCompareTableModel)DSP_ORDER_MATERIAL_COMPARE_TABLE_MODEL).setRows(DSP_ORDER_MATERIAL_CHANGES);
						((DSPPlanPeriodCompareTableModel)DSP_PLAN_PERIOD_COMPARE_TABLE_MODEL).setRows(new Object[]{});
				}
			} else if (re.getActionCommand().equals("UPDATE_DISPO_PLAN_ORDERS")) {
				// The updated orders replace the whole data of the order plan table model.
				// DSPOrderPlanController loads this same model and stores its refresh filters on
				// it.
				BedarfErpStruct[] DSP_ORDERS = (BedarfErpStruct[])re.getResult().getParameter("UPDATE_DISPO_PLAN_ORDERS");
				if ( model instanceof DSPModel  ) {
						((DSPOrderPlanTableModel)((DSPModel)model).getDSPOrderPlanTableModel()).setData(DSP_ORDERS);
				}
			}
		}

		//--------------------------------------------------------------------------
		// ControllerNode interface implementation
		//--------------------------------------------------------------------------
		@Override
		public View getView() {
			if ( view == null ) {
				setView  ( new DSPOrderPlanEditView(this));
			}
			return view;
		}

		@Override
		public void requestFailed(RequestEvent re, final Object REASON) {
		   	// Only the failure of the request this controller holds in request raises a dialog.
		   	// Other failures go straight to the inherited handling.
		   	if (request == re) {
			    // The dialog is built inside a Runnable and handed to GuiUtilities.invokeAndWait.
			    // Its parent is the root controller's view from DSPControllerManager, not this
			    // controller's own view, and REASON is shown as the message object.
			    Runnable UI_JOB = new Runnable() {
				   	@Override
				   	public void run() {
						JOptionPane.showMessageDialog(
							(Component)DSPControllerManager.getManager().getRoot().getView(),
							REASON,
							DSPResource.DSPMainController_TXT_ERROR_VIEW_TITLE,
							JOptionPane.ERROR_MESSAGE);
					}
				};				
                GuiUtilities.invokeAndWait(UI_JOB);
		   	}		
			// Runs in every case, after any dialog job has been handed off.
			super.requestFailed(re, REASON);
		}
	}
