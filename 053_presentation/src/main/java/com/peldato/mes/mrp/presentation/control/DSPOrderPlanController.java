/*
 * Turns actions from the order plan view into named requests and writes the results of two of
 * those requests back into the shared DSPModel. createRequest matches the action command, builds a
 * RequestEvent with a new command name and copies the matching parameters from a BoundActionEvent.
 * updateModel later handles the results of EDIT_DISPO_PLAN_ORDERS and GET_MATERIAL_FOR_ORDERS and
 * reads parameters that createRequest attached, so the key strings in both methods must stay in
 * step. Several actions also switch the order plan card layout in the model before their request
 * is built.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.mrp.presentation.data.DSPMaterialTableModel;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderEditTableModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderPlanTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPOrderPlanView;

import java.awt.event.ActionEvent;

/**
 * Several branches of createRequest cast the inherited model field to DSPModel without a check, so
 * this controller only works when its model is a DSPModel.
 */
public class DSPOrderPlanController extends AbstractMutableControllerNode {
	
	/**
	 * Returns null for any command not listed here, so unknown actions produce no request. When
	 * the event is not a BoundActionEvent, the request is still returned, just without parameters.
	 */
	protected RequestEvent createRequest(ActionEvent ae) {
		if ( ae.getActionCommand().equals("DSPOrderPlanView~EVT_GET_PLAN_BEDARF") ) {
			
			RequestEvent ORDER_REQUEST  = new RequestEvent (this,"GET_DISPO_PLAN_ORDERS");
			if ( ae instanceof BoundActionEvent ) {
				BoundActionEvent LOAD_EVENT = (BoundActionEvent)ae;
				ORDER_REQUEST.putParameter("SELECTED_EW_ORDER_STATES", LOAD_EVENT.getParameter("SELECTED_EW_ORDER_STATES"));
				ORDER_REQUEST.putParameter("DATE_FROM", LOAD_EVENT.getParameter("DATE_FROM"));
				ORDER_REQUEST.putParameter("DATE_TO", LOAD_EVENT.getParameter("DATE_TO"));
				ORDER_REQUEST.putParameter("EXT_ORDER_NO_PATTERN", LOAD_EVENT.getParameter("EXT_ORDER_NO_PATTERN"));
				ORDER_REQUEST.putParameter("QTY_FLAG", LOAD_EVENT.getParameter("QTY_FLAG"));
				ORDER_REQUEST.putParameter("DISPO_GROUP", LOAD_EVENT.getParameter("DISPO_GROUP"));
				ORDER_REQUEST.putParameter("PART_NAME_PATTERN",	LOAD_EVENT.getParameter("PART_NAME_PATTERN"));

				// set table model settings for refresh function
				DSPOrderPlanTableModel TABLE_MODEL = (DSPOrderPlanTableModel)(((DSPModel)model).getDSPOrderPlanTableModel());
				// Each filter value is written twice, once to the request and once to the table
				// model. A filter added to one list but not the other makes a refresh query differ
				// from the original load.
				TABLE_MODEL.putParameter("SELECTED_EW_ORDER_STATES", LOAD_EVENT.getParameter("SELECTED_EW_ORDER_STATES"));
				TABLE_MODEL.putParameter("DATE_FROM", LOAD_EVENT.getParameter("DATE_FROM"));
				TABLE_MODEL.putParameter("DATE_TO", LOAD_EVENT.getParameter("DATE_TO"));
				TABLE_MODEL.putParameter("EXT_ORDER_NO_PATTERN", LOAD_EVENT.getParameter("EXT_ORDER_NO_PATTERN"));
				TABLE_MODEL.putParameter("QTY_FLAG", LOAD_EVENT.getParameter("QTY_FLAG"));
				TABLE_MODEL.putParameter("DISPO_GROUP", LOAD_EVENT.getParameter("DISPO_GROUP"));
				TABLE_MODEL.putParameter("PART_NAME_PATTERN",	LOAD_EVENT.getParameter("PART_NAME_PATTERN"));
			}
		    return ORDER_REQUEST;	
		} else if ( ae.getActionCommand().equals("DSPOrderPlanView~EVT_CLIENT_FOR_PLAN_REQUEST") ) {
			((DSPModel)model).setDSPOrderPlanCardLayout(ae.getActionCommand());
			// The model has already received the incoming action command itself as its card layout
			// value before this request is built.
			RequestEvent SHOW_REQUEST = new RequestEvent (this, "GET_CLIENT_FOR_PLAN");
			if ( ae instanceof BoundActionEvent ) {
				BoundActionEvent SHOW_EVENT = (BoundActionEvent)ae;
				SHOW_REQUEST.putParameter("DSPPlanClientRelationTableModel", SHOW_EVENT.getParameter("DSPPlanClientRelationTableModel"));
				SHOW_REQUEST.putParameter("plan_id", SHOW_EVENT.getParameter("plan_id"));
			}
		    return SHOW_REQUEST;
		} else if ( ae.getActionCommand().equals("DISCARD_ORDER_CHANGES_ORDER_PLAN_EDIT") ) {
			((DSPModel)model).setDSPOrderPlanCardLayout(ae.getActionCommand());
			// Only switches the card layout and asks to close the view, with no parameters. The
			// same action string is also handled by DSPOrderPlanEditController, which asks for
			// CLOSE_VIEW_ORDER_PLAN_EDIT instead.
			RequestEvent DISCARD_REQUEST = new RequestEvent (this, "CLOSE_VIEW_ORDER_PLAN");
			return DISCARD_REQUEST;
		} else if ( ae.getActionCommand().equals("DSPOrderPlanView~EVT_CREATE_PLAN_BEDARF") ) {
			RequestEvent SHOW_REQUEST  = new RequestEvent (this, "CREATE_PLAN_BEDARF");
			if ( ae instanceof BoundActionEvent ) {
				BoundActionEvent SHOW_EVENT = (BoundActionEvent)ae;
				// SELECTED_ORDER is copied only when present, so a create with nothing selected
				// sends a request without that key rather than one holding a null value.
				Object obj = SHOW_EVENT.getParameter("SELECTED_ORDER");
				if (obj != null) {
					SHOW_REQUEST.putParameter("SELECTED_ORDER", obj);					
				}
			}
		     return SHOW_REQUEST;
		} else if ( ae.getActionCommand().equals("DSPOrderPlanView~EVT_EDIT_BEDARF") ) {
			
			((DSPModel)model).setDSPOrderPlanCardLayout(ae.getActionCommand());
			// updateModel later casts this SELECTED_ORDER value to Object[] and each element to
			// BedarfErpStruct, so the view must send an array of those structs here.
			RequestEvent  EDIT_REQUEST  = new RequestEvent (this,"EDIT_DISPO_PLAN_ORDERS");
			if ( ae instanceof BoundActionEvent ) {
				BoundActionEvent EDIT_EVENT = (BoundActionEvent)ae;
				EDIT_REQUEST.putParameter("SELECTED_ORDER", EDIT_EVENT.getParameter("SELECTED_ORDER"));
			}
		    return EDIT_REQUEST;
		} else if ( ae.getActionCommand().equals("DSPOrderPlanView~EVT_DELETE_PLAN_BEDARF") ) {
			RequestEvent  EDIT_REQUEST  = new RequestEvent (this,"DELETE_DISPO_ORDERS");
			if ( ae instanceof BoundActionEvent ) {
				BoundActionEvent EDIT_EVENT = (BoundActionEvent)ae;
				EDIT_REQUEST.putParameter("SELECTED_ORDER", EDIT_EVENT.getParameter("SELECTED_ORDER"));
			}
		    return EDIT_REQUEST;
		} else if ( ae.getActionCommand().equals("DSPOrderPlanView~EVT_MRP_UPDATE_ORDER") ) {
			// The MRP update carries both the selected order and the full DSP_ORDERS list from the
			// view.
			RequestEvent  MRP_UPDATE_REQUEST  = new RequestEvent (this,"MRP_UPDATE_DSP_ORDER");
			if ( ae instanceof BoundActionEvent ) {
				BoundActionEvent MRP_UPDATE_EVENT = (BoundActionEvent)ae;				
				MRP_UPDATE_REQUEST.putParameter("SELECTED_ORDER", MRP_UPDATE_EVENT.getParameter("SELECTED_ORDER"));
				MRP_UPDATE_REQUEST.putParameter("DSP_ORDERS", MRP_UPDATE_EVENT.getParameter("DSP_ORDERS"));
			}
		    return MRP_UPDATE_REQUEST;
		} else if ( ae.getActionCommand().equals("DSPOrderPlanView~EVT_LOAD_MATERIAL") ) {
			RequestEvent  LOAD_REQUEST  = new RequestEvent (this,"GET_MATERIAL_FOR_ORDERS");
			if ( ae instanceof BoundActionEvent ) {
				BoundActionEvent LOAD_EVENT = (BoundActionEvent)ae;
				LOAD_REQUEST.putParameter("SELECTED_ORDERS", LOAD_EVENT.getParameter("SELECTED_ORDERS"));
			}
		    return LOAD_REQUEST;
		} else if ( ae.getActionCommand().equals("DISCARD_PLAN_RELATION_VIEW") ) {
			RequestEvent DISCARD_REQUEST = new RequestEvent (this, "CLOSE_VIEW_PLAN_RELATION");
			return DISCARD_REQUEST;
		} else {
			return null;
		}	
	}

	protected void updateModel(RequestEvent re) { 
	if ( re.getActionCommand().equals("EDIT_DISPO_PLAN_ORDERS") ) {
			// The selected orders come from the request's own parameters, while the edit rows come
			// from its result. Copying element by element turns the Object[] into a typed
			// BedarfErpStruct[], and any element of another type throws ClassCastException.
			Object[] tableObjects = (Object[])re.getParameter("SELECTED_ORDER");
			BedarfErpStruct[] SELECTED_ORDERS = new BedarfErpStruct[tableObjects.length];
			for (int i = 0; i < tableObjects.length; i++) {
				SELECTED_ORDERS[i] = (BedarfErpStruct)tableObjects[i];
			}
			Object[] DISPO_ORDERS =  (Object[]) re.getResult().getParameter("EDIT_DISPO_PLAN_ORDERS");
			// If the model or its edit table model has a different type, the result is dropped
			// without error.
			if ( model instanceof DSPModel  ) {
					Model DSP_ORDER_EDIT_TABLE_MODEL = ((DSPModel)model).getDSPOrderPlanEditTableModel();
					if( DSP_ORDER_EDIT_TABLE_MODEL instanceof DSPOrderEditTableModel) {
						((DSPOrderEditTableModel)DSP_ORDER_EDIT_TABLE_MODEL).setDSPOrder(SELECTED_ORDERS);
						((DSPOrderEditTableModel)DSP_ORDER_EDIT_TABLE_MODEL).setRows(DISPO_ORDERS);
					}					
			}
      } else if( re.getActionCommand().equals("GET_MATERIAL_FOR_ORDERS") ) {
				Object[] DSP_MATERIAL =  (Object[]) re.getResult().getParameter("GET_MATERIAL_FOR_ORDERS");
				// The result must carry DATE_FROM and DATE_TO as Long and DISPO_DATE_TYPE as
				// Integer, because they are unboxed directly.
				long DATE_FROM = ((Long)re.getResult().getParameter("DATE_FROM")).longValue();
				long DATE_TO = ((Long)re.getResult().getParameter("DATE_TO")).longValue();
				int DISPO_DATE_TYPE  = ((Integer)re.getResult().getParameter("DISPO_DATE_TYPE")).intValue();
				if ( model instanceof DSPModel ){

					// The interval is set on the DSPModel as a two-element array {DATE_FROM,
					// DATE_TO} whatever the type of the material table model. The rows and the
					// date type follow only if that model is a DSPMaterialTableModel.
					Model DSP_MATERIAL_TABLE_MODEL = ((DSPModel)model).getDSPMaterialTableModel();
					((DSPModel)model).setDSPMaterialInterval(new long[]{DATE_FROM, DATE_TO});
					if ( DSP_MATERIAL_TABLE_MODEL instanceof DSPMaterialTableModel){
						((DSPMaterialTableModel)DSP_MATERIAL_TABLE_MODEL).setRows(DSP_MATERIAL);
						((DSPMaterialTableModel)DSP_MATERIAL_TABLE_MODEL).setDispoDateType(DISPO_DATE_TYPE);
					}
				}
		}
	}

	//--------------------------------------------------------------------------
	// ControllerNode interface implementation
	//--------------------------------------------------------------------------
	@Override
	public View getView() {
		// Creates the view on the first call and returns the same instance afterwards.
		if ( view == null ) {
			setView  ( new DSPOrderPlanView(this));
		}
		return view;
	}
	
	/**
	 * Adds nothing to the inherited failure handling. Unlike the edit and work plan controllers,
	 * no error dialog is shown here.
	 */
	@Override
	public void requestFailed(RequestEvent re, final Object REASON) {

		super.requestFailed(re, REASON);
    }

}
