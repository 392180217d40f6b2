/*
 * Drives the comparison of a DSP order's plan periods. createRequest turns the compare action into
 * a request carrying the order and the selected order state. updateModel takes the array the
 * request returns under the same command key and loads it as rows into the plan-period compare
 * table, which it reaches through the DSP model's order compare model. Failures of the current
 * request are shown in an error dialog anchored to the root controller's view.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderCompareModel;
import com.peldato.mes.mrp.presentation.data.DSPPlanPeriodCompareTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPOrderCompareView;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class DSPOrderCompareController extends AbstractMutableControllerNode {

	public DSPOrderCompareController() { 
	}

	@Override
	protected RequestEvent createRequest(final ActionEvent ae) {
		if(ae.getActionCommand().equals("COMPARE_ORDER_PLAN_PERIODS")){
			RequestEvent COMPARE_REQUEST = new RequestEvent(this, 
					"COMPARE_ORDER_PLAN_PERIODS");
			// Without a BoundActionEvent, the request is sent with no order or state parameters.
			if(ae instanceof BoundActionEvent){
				BoundActionEvent COMPARE_EVENT = (BoundActionEvent) ae;
				COMPARE_REQUEST.putParameter("DSP_ORDER", 
						COMPARE_EVENT.getParameter("DSP_ORDER"));
				COMPARE_REQUEST.putParameter("SELECTED_ORDER_STATE", 
						COMPARE_EVENT.getParameter("SELECTED_ORDER_STATE"));
			}
			return COMPARE_REQUEST;
		}

		// Every other action command is ignored by returning null.
		return null;
	}

	@Override
	protected void updateModel(final RequestEvent re) {
		if(re.getActionCommand().equals("COMPARE_ORDER_PLAN_PERIODS")){
			Object[] DSP_ORDER_MATERIAL_CHANGES = (Object[]) re.getResult()
					.getParameter("COMPARE_ORDER_PLAN_PERIODS");
			// The nested models must be a DSPOrderCompareModel holding a
			// DSPPlanPeriodCompareTableModel, or the casts throw; a model that is not a DSPModel
			// simply leaves the table untouched.
			if(model instanceof DSPModel){
				Model DSP_ORDER_COMPARE_MODEL = ((DSPModel) model).getDSPOrderCompareModel();
				Model DSP_PLAN_PERIOD_COMPARE_TABLE_MODEL = ((DSPOrderCompareModel)
						DSP_ORDER_COMPARE_MODEL).getDSPPlanPeriodCompareTableModel();
				((DSPPlanPeriodCompareTableModel) DSP_PLAN_PERIOD_COMPARE_TABLE_MODEL)
				.setRows(DSP_ORDER_MATERIAL_CHANGES);
			}
		}
	}
	
	@Override
	public View getView() { 
		// The view is created lazily on first access
		if(view == null){
			setView(new DSPOrderCompareView(this));
		}
		return view;
	}
	
	@Override
	public void requestFailed(final RequestEvent re, 
			final Object REASON) { 
		// Only the request this controller currently holds gets a dialog, while every failure is
		// still handed to the superclass afterwards.
		if(request == re){
			Runnable UI_JOB = new Runnable() {
				
				@Override
				public void run() { 
					// The dialog is parented on the root controller's view, which does not depend
					// on whether this controller's own compare view has been created yet.
					JOptionPane.showMessageDialog((Component)DSPControllerManager
							.getManager().getRoot().getView(), 
							REASON, 
							DSPResource.DSPMainController_TXT_ERROR_VIEW_TITLE, 
							JOptionPane.ERROR_MESSAGE);
				}
			};
			
			GuiUtilities.invokeAndWait(UI_JOB);
		}
		super.requestFailed(re, REASON);
	}

}
