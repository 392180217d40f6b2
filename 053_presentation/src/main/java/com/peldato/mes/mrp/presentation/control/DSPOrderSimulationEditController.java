/*
 * Sends the edit view's update and discard events as requests and applies compare and plan-update
 * results to the shared DSPModel. A compare result fills the compared-order and material-compare
 * tables and clears the plan-period table. A plan-update result replaces the data of the
 * simulation table model. A failure of this controller's own current request opens an error dialog
 * over the root view.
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
import com.peldato.mes.mrp.presentation.data.DSPOrderSimulationTableModel;
import com.peldato.mes.mrp.presentation.data.DSPPlanPeriodCompareTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPOrderSimulationEditView;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class DSPOrderSimulationEditController extends AbstractMutableControllerNode {

	@Override
	protected RequestEvent createRequest(ActionEvent ae) {
		// DSP_ORDERS, SELECTED_ORDER and UPDATED_ORDER are copied even when null, and only if the
		// event is a BoundActionEvent.
		if (ae.getActionCommand().equals("EVT_UPDATE_SIMULATION_ORDERS")) {
			RequestEvent UPDATE_REQUEST = new RequestEvent(this, "UPDATE_SIMULATION_ORDERS");
			if (ae instanceof BoundActionEvent) {
				BoundActionEvent UPDATE_EVENT = (BoundActionEvent) ae;
				
				UPDATE_REQUEST.putParameter("DSP_ORDERS", UPDATE_EVENT.getParameter("DSP_ORDERS"));
				UPDATE_REQUEST.putParameter("SELECTED_ORDER", UPDATE_EVENT.getParameter("SELECTED_ORDER"));
				UPDATE_REQUEST.putParameter("UPDATED_ORDER", UPDATE_EVENT.getParameter("UPDATED_ORDER"));
            }
			return UPDATE_REQUEST;
		} else if (ae.getActionCommand().equals("EVT_DISCARD_SIMULATION_ORDER_CHANGES")) {
			RequestEvent DISCARD_REQUEST = new RequestEvent(this, "CLOSE_VIEW_ORDER_SIMULATION_EDIT");
			return DISCARD_REQUEST;
		} else {
			// Any other command yields no request.
			return null;
		}
	}

	@Override
	protected void updateModel(RequestEvent re) {
		// Neither of the result commands handled here is one that this class's createRequest
		// builds.
		if (re.getActionCommand().equals("COMPARE_ORDER_STATES")) {
			Object[] COMPARED_DSP_ORDERS = (Object[])re.getResult().getParameter("COMPARED_DSP_ORDERS");
			Object[] DSP_ORDER_MATERIAL_CHANGES = (Object[])re.getResult().getParameter("COMPARE_ORDER_STATES");
			if (model instanceof DSPModel) {
				// Only the outer model is type-checked; the compare model and its three tables are
				// cast directly and throw ClassCastException if they have another type.
				Model DSP_ORDER_COMPARE_MODEL = ((DSPModel)model).getDSPOrderCompareModel();
				Model DSP_COMPARED_ORDER_TABLE_MODEL = ((DSPOrderCompareModel)DSP_ORDER_COMPARE_MODEL).getDSPComparedOrderTableModel();
				Model DSP_ORDER_MATERIAL_COMPARE_TABLE_MODEL = ((DSPOrderCompareModel)DSP_ORDER_COMPARE_MODEL).getDSPOrderMaterialCompareTableModel();
				Model DSP_PLAN_PERIOD_COMPARE_TABLE_MODEL = ((DSPOrderCompareModel)DSP_ORDER_COMPARE_MODEL).getDSPPlanPeriodCompareTableModel();
				((DSPComparedOrderTableModel)DSP_COMPARED_ORDER_TABLE_MODEL).setRows(COMPARED_DSP_ORDERS);
				((DSPOrderMaterialCompareTableModel)DSP_ORDER_MATERIAL_COMPARE_TABLE_MODEL).setRows(DSP_ORDER_MATERIAL_CHANGES);
				((DSPPlanPeriodCompareTableModel)DSP_PLAN_PERIOD_COMPARE_TABLE_MODEL).setRows(new Object[] { });
			}
		} else if (re.getActionCommand().equals("UPDATE_DISPO_PLAN_ORDERS")) {
			// The result must itself be a BedarfErpStruct[]; an Object[] holding such elements
			// would fail this cast, unlike the copying loop in DSPOrderSimulationController.
			BedarfErpStruct[] DSP_ORDERS = (BedarfErpStruct[])re.getResult().getParameter("UPDATE_DISPO_PLAN_ORDERS");
			// Here the table is loaded with setData on the typed array, not with setRows.
			if (model instanceof DSPModel) {
				((DSPOrderSimulationTableModel)((DSPModel)model).getDSPOrderSimulationTableModel()).setData(DSP_ORDERS);
			}
		}
	}

	@Override
	public View getView() {
		// The view is created on the first call and reused after that.
		if (view == null) {
			setView(new DSPOrderSimulationEditView(this));
		}
		return view;
	}
	
	@Override
	public void requestFailed(RequestEvent re, final Object REASON) {
		// Same handling as in DSPOrderSelectionController: a dialog opens only for the outstanding
		// request, and the base class is always called afterwards.
		if (request == re) {
			Runnable UI_JOB = new Runnable() {
				@Override
				public void run() {
					JOptionPane.showMessageDialog((Component) DSPControllerManager.getManager().getRoot().getView(), REASON, DSPResource.DSPMainController_TXT_ERROR_VIEW_TITLE, JOptionPane.ERROR_MESSAGE);
				}
			};
			GuiUtilities.invokeAndWait(UI_JOB);
		}
		super.requestFailed(re, REASON);
	}
}
