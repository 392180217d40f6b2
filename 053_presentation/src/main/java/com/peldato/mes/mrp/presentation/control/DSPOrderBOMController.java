/*
 * Turns BOM-version actions into requests and applies their results to the row model.
 * createRequest maps three action commands to request events: choosing a version asks for the
 * order's BOM versions, confirming a table selection sets the chosen version, and cancelling asks
 * to close the view. For bound events, the order, BOM and order-list parameters are copied across.
 * updateModel replaces the model's rows with the order list returned by a set-version request.
 * requestFailed reports a failure of the current request in an error dialog on the selection view.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.MutableRowModel;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.mrp.presentation.data.DSPOrderSimulationTableModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPOrderBOMSelectionView;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class DSPOrderBOMController extends AbstractMutableControllerNode {

	public DSPOrderBOMController() { 
		// The selection view is created once in the constructor, so getView can return the field
		// without a null check.
		setView(new DSPOrderBOMSelectionView(this));
	}

	@Override
	protected RequestEvent createRequest(final ActionEvent ae) {
		if(ae.getActionCommand().equals("SELECT_BOM_VERSION")){
			RequestEvent BOM_VERSION_REQUEST = new RequestEvent(this, 
					"GET_ORDER_BOM_VERSIONS");
			// A plain ActionEvent yields a request with no parameters; only a BoundActionEvent
			// carries the order data across.
			if(ae instanceof BoundActionEvent){
				// BOM versions requested from the order or simulation tables are read-only
				boolean isEditable = true;	  		
				if(ae.getSource() instanceof DSPOrderTableModel
						|| ae.getSource() instanceof DSPOrderSimulationTableModel){
					isEditable = false;
				}
				BoundActionEvent SELECT_EVENT = (BoundActionEvent) ae;
				BOM_VERSION_REQUEST.putParameter("SELECTED_ORDER",
						SELECT_EVENT.getParameter("SELECTED_ORDER"));
				BOM_VERSION_REQUEST.putParameter("DSP_ORDERS",
						SELECT_EVENT.getParameter("DSP_ORDERS"));
				BOM_VERSION_REQUEST.putParameter("EDITABLE", isEditable);
			}

			return BOM_VERSION_REQUEST;
		} else if(ae.getActionCommand().equals("TableSelectionView.CONFIRM")){
			RequestEvent SET_BOM_VERSION_REQUEST = new RequestEvent(this, 
					"SET_ORDER_BOM_VERSION");
			if(ae instanceof BoundActionEvent){
				BoundActionEvent SELECT_EVENT = (BoundActionEvent) ae;
				SET_BOM_VERSION_REQUEST.putParameter("SELECTED_ORDER", 
						SELECT_EVENT.getParameter("SELECTED_ORDER"));
				SET_BOM_VERSION_REQUEST.putParameter("SELECTED_BOM",
						SELECT_EVENT.getParameter("SELECTED_BOM"));
				SET_BOM_VERSION_REQUEST.putParameter("DSP_ORDERS",
						SELECT_EVENT.getParameter("DSP_ORDERS"));
			}
			return SET_BOM_VERSION_REQUEST;
		} else if(ae.getActionCommand().equals("TableSelectionView.CANCEL")){
			RequestEvent CLOSE_VIEW_REQUEST = new RequestEvent(this, 
					"CLOSE_VIEW_ORDER_BOM");
			return CLOSE_VIEW_REQUEST;
		}

		// Any other action command produces no request and returns null.
		return null;
	}

	@Override
	protected void updateModel(final RequestEvent re) {
		if(re.getActionCommand().equals("SET_ORDER_BOM_VERSION")){
			Object[] DSP_ORDERS = (Object[]) re.getResult()
					.getParameter("DSP_ORDERS");
			// Other commands, and models that are not a MutableRowModel, leave the model
			// unchanged; the DSP_ORDERS result parameter must be an Object array or the cast
			// fails.
			if(model instanceof MutableRowModel){
				((MutableRowModel)model).setRows(DSP_ORDERS);
			}

		}
	}
	
	@Override
	public View getView() { 
		return view;
	}
	
	@Override
	public void requestFailed(final RequestEvent re, 
			final Object REASON) { 
		// Only a failure of the request this controller currently holds shows a dialog, while
		// every failure is still passed on to the superclass afterwards.
		if(request == re){
			Runnable UI_JOB = new Runnable() {
				
				@Override
				public void run() { 
					JOptionPane.showMessageDialog((Component)view, 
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
