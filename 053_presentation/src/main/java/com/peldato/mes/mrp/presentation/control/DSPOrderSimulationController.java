/*
 * Maps simulation-view events to requests for loading simulation demand by filter criteria,
 * creating, editing or deleting simulation orders, starting MRP updates, starting automatic child
 * simulation and loading material. The load filter is written both into the request and into the
 * simulation table model, so the table keeps the criteria of its last load. Results of the edit
 * and material requests fill the edit table model and the material table model of the shared
 * DSPModel. The view is created lazily on the first getView call.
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
import com.peldato.mes.mrp.presentation.data.DSPOrderSimulationEditTableModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderSimulationTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPOrderSimulationView;

import java.awt.event.ActionEvent;

public class DSPOrderSimulationController extends AbstractMutableControllerNode {

	@Override
	protected RequestEvent createRequest(ActionEvent ae) {
		// Six filter values are read from the event; a plain ActionEvent produces a request with
		// no filter at all and leaves the table model unchanged.
		if (ae.getActionCommand().equals("DSPOrderSimulationView~EVT_GET_SIMULATION_BEDARF")) {
			RequestEvent ORDER_REQUEST = new RequestEvent(this, "GET_SIMLATION_ORDERS");
			if (ae instanceof BoundActionEvent) {
				BoundActionEvent LOAD_EVENT = (BoundActionEvent) ae;
				ORDER_REQUEST.putParameter("SELECTED_EW_ORDER_STATES", LOAD_EVENT.getParameter("SELECTED_EW_ORDER_STATES"));
				ORDER_REQUEST.putParameter("DATE_FROM", LOAD_EVENT.getParameter("DATE_FROM"));
				ORDER_REQUEST.putParameter("DATE_TO", LOAD_EVENT.getParameter("DATE_TO"));
				ORDER_REQUEST.putParameter("EXT_ORDER_NO_PATTERN", LOAD_EVENT.getParameter("EXT_ORDER_NO_PATTERN"));
				ORDER_REQUEST.putParameter("DISPO_GROUP", LOAD_EVENT.getParameter("DISPO_GROUP"));
				ORDER_REQUEST.putParameter("PART_NAME_PATTERN", LOAD_EVENT.getParameter("PART_NAME_PATTERN"));
				
				// The same six values are stored on the simulation table model next to the
				// request, so later code can read the criteria of the last load from the table.
				DSPOrderSimulationTableModel TABLE_MODEL = (DSPOrderSimulationTableModel)((DSPModel)model).getDSPOrderSimulationTableModel();
				TABLE_MODEL.putParameter("SELECTED_EW_ORDER_STATES", LOAD_EVENT.getParameter("SELECTED_EW_ORDER_STATES"));
				TABLE_MODEL.putParameter("DATE_FROM", LOAD_EVENT.getParameter("DATE_FROM"));
				TABLE_MODEL.putParameter("DATE_TO", LOAD_EVENT.getParameter("DATE_TO"));
				TABLE_MODEL.putParameter("EXT_ORDER_NO_PATTERN", LOAD_EVENT.getParameter("EXT_ORDER_NO_PATTERN"));
				TABLE_MODEL.putParameter("DISPO_GROUP", LOAD_EVENT.getParameter("DISPO_GROUP"));
				TABLE_MODEL.putParameter("PART_NAME_PATTERN", LOAD_EVENT.getParameter("PART_NAME_PATTERN"));
			}
			return ORDER_REQUEST;
		} else if (ae.getActionCommand().equals("EVT_DISCARD_SIMULATION_ORDER_CHANGES")) {
			RequestEvent DISCARD_REQUEST = new RequestEvent(this, "CLOSE_VIEW_ORDER_SIMULATION_EDIT");
			return DISCARD_REQUEST;
		} else if (ae.getActionCommand().equals("CREATE_SIMULATION_ORDERS")) {
			RequestEvent SHOW_REQUEST = new RequestEvent(this, "CREATE_SIMULATION_ORDERS");
			if (ae instanceof BoundActionEvent) {
				BoundActionEvent SHOW_EVENT = (BoundActionEvent) ae;
				// SELECTED_ORDER is added only when non-null, unlike the edit and delete branches,
				// which copy it even when it is null.
				Object obj = SHOW_EVENT.getParameter("SELECTED_ORDER");
				if (obj != null) {
					SHOW_REQUEST.putParameter("SELECTED_ORDER", obj);
				}
			}
			return SHOW_REQUEST;
		} else if (ae.getActionCommand().equals("DSPOrderSimulationView~EVT_EDIT_SIMULATION_BEDARF")) {
			RequestEvent EDIT_REQUEST = new RequestEvent(this, "EDIT_SIMULATION_ORDERS");
			if (ae instanceof BoundActionEvent) {
            	BoundActionEvent EDIT_EVENT = (BoundActionEvent) ae;
            	EDIT_REQUEST.putParameter("SELECTED_ORDER", EDIT_EVENT.getParameter("SELECTED_ORDER"));
            }
			return EDIT_REQUEST;
		} else if (ae.getActionCommand().equals("DSPOrderSimulationView~EVT_DELETE_SIMULATION_BEDARF")) {
			RequestEvent DELETE_REQUEST = new RequestEvent(this, "DELETE_SIMULATION_ORDERS");
			if (ae instanceof BoundActionEvent) {
            	BoundActionEvent DELETE_EVENT = (BoundActionEvent) ae;
            	DELETE_REQUEST.putParameter("SELECTED_ORDER", DELETE_EVENT.getParameter("SELECTED_ORDER"));
            }
			return DELETE_REQUEST;
		} else if (ae.getActionCommand().equals("DSPOrderSimulationView~EVT_START_SIMULATION_FOR_ORDER")) {
			// The MRP update and the automatic child simulation branches send the same two
			// parameters and differ only in the request command.
			RequestEvent MRP_UPDATE_REQUEST = new RequestEvent(this, "MRP_UPDATE_DSP_ORDER");
			if (ae instanceof BoundActionEvent) {
				BoundActionEvent MRP_UPDATE_EVENT = (BoundActionEvent) ae;
				MRP_UPDATE_REQUEST.putParameter("SELECTED_ORDER", MRP_UPDATE_EVENT.getParameter("SELECTED_ORDER"));
				MRP_UPDATE_REQUEST.putParameter("DSP_ORDERS", MRP_UPDATE_EVENT.getParameter("DSP_ORDERS"));
            }
			return MRP_UPDATE_REQUEST;
		} else if (ae.getActionCommand().equals("DSPOrderSimulationView~EVT_DO_START_AUTO_CHILD_SIMULATION")) {
			RequestEvent MRP_UPDATE_REQUEST = new RequestEvent(this, "MRP_DO_AUTO_START_SIMULATION_CHILD_CREATION");
			if (ae instanceof BoundActionEvent) {
				BoundActionEvent MRP_UPDATE_EVENT = (BoundActionEvent) ae;
				MRP_UPDATE_REQUEST.putParameter("SELECTED_ORDER", MRP_UPDATE_EVENT.getParameter("SELECTED_ORDER"));
				MRP_UPDATE_REQUEST.putParameter("DSP_ORDERS", MRP_UPDATE_EVENT.getParameter("DSP_ORDERS"));
            }
			return MRP_UPDATE_REQUEST;
		} else if (ae.getActionCommand().equals("DSPOrderSimulationView~EVT_LOAD_MATERIAL")) {
			RequestEvent LOAD_REQUEST = new RequestEvent(this, "GET_MATERIAL_FOR_ORDERS");
			if (ae instanceof BoundActionEvent) {
            	BoundActionEvent LOAD_EVENT = (BoundActionEvent) ae;
            	// This request uses the plural key SELECTED_ORDERS, not SELECTED_ORDER as the
            	// other branches do.
            	LOAD_REQUEST.putParameter("SELECTED_ORDERS", LOAD_EVENT.getParameter("SELECTED_ORDERS"));
            }
			return LOAD_REQUEST;
		}
		return null;
	}
	
	@Override
	protected void updateModel(RequestEvent re) {
		if (re.getActionCommand().equals("EDIT_SIMULATION_ORDERS")) {
			// The selected orders are read from the request parameters that were sent, not from
			// the result; a null parameter throws NullPointerException when its length is read.
			Object[] tableObjects = ((Object[])re.getParameter("SELECTED_ORDER"));
			// Elements are copied one at a time into a typed array, because casting the Object[]
			// itself would fail unless it had been created as a BedarfErpStruct[]. An element of
			// another type throws ClassCastException.
			BedarfErpStruct[] SELECTED_ORDERS = new BedarfErpStruct[tableObjects.length];
			for (int i = 0; i < tableObjects.length; i++) {
				SELECTED_ORDERS[i] = (BedarfErpStruct)tableObjects[i];
			}
			// The edit rows come from the result, stored under the command name
			// EDIT_SIMULATION_ORDERS.
			Object[] DISPO_ORDERS = (Object[])re.getResult().getParameter("EDIT_SIMULATION_ORDERS");
			if (model instanceof DSPModel) {
				Model DSP_ORDER_EDIT_TABLE_MODEL = ((DSPModel)model).getDSPOrderSimulationEditTableModel();
				if (DSP_ORDER_EDIT_TABLE_MODEL instanceof DSPOrderSimulationEditTableModel) {
					((DSPOrderSimulationEditTableModel)DSP_ORDER_EDIT_TABLE_MODEL).setDSPOrder(SELECTED_ORDERS);
					((DSPOrderSimulationEditTableModel)DSP_ORDER_EDIT_TABLE_MODEL).setRows(DISPO_ORDERS);
				}
			}
		} else if (re.getActionCommand().equals("GET_MATERIAL_FOR_ORDERS")) {
			Object[] DSP_MATERIAL = (Object[])re.getResult().getParameter("GET_MATERIAL_FOR_ORDERS");
			// The Long and Integer values are unboxed, so a missing DATE_FROM, DATE_TO or
			// DISPO_DATE_TYPE throws NullPointerException before any model is touched.
			long DATE_FROM = (Long)re.getResult().getParameter("DATE_FROM");
			long DATE_TO = (Long)re.getResult().getParameter("DATE_TO");
			int DISPO_DATE_TYPE = (Integer)re.getResult().getParameter("DISPO_DATE_TYPE");
			if (model instanceof DSPModel) {
				Model DSP_MATERIAL_TABLE_MODEL = ((DSPModel)model).getDSPMaterialTableModel();
				((DSPModel)model).setDSPMaterialInterval(new long[] { DATE_FROM, DATE_TO });
				if (DSP_MATERIAL_TABLE_MODEL instanceof DSPMaterialTableModel) {
					((DSPMaterialTableModel)DSP_MATERIAL_TABLE_MODEL).setRows(DSP_MATERIAL);
					((DSPMaterialTableModel)DSP_MATERIAL_TABLE_MODEL).setDispoDateType(DISPO_DATE_TYPE);
				}
			}
		}
	}

	@Override
	public View getView() {
		// The view is created on the first call and reused after that.
		if (view == null) {
			setView(new DSPOrderSimulationView(this));
		}
		return view;
	}
	
	@Override
	public void requestFailed(RequestEvent re, final Object REASON) {
		// Only delegates; unlike the other two controllers, no error dialog is shown here.
		super.requestFailed(re, REASON);
	}
}
