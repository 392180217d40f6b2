/*
 * Runs the work plan version selection for orders. It asks for the available versions of a
 * selected order, sends the chosen version back, and puts the returned order list into the model's
 * rows. The selection view is created once in the constructor, and its confirm and cancel commands
 * become set and close requests.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.MutableRowModel;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.mrp.presentation.data.DSPOrderTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPOrderPlanWPSelectionView;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class DSPOrderPlanWPController extends AbstractMutableControllerNode {
	
	/**
	 * The view exists from construction, so getView returns it directly with no lazy creation.
	 */
	public DSPOrderPlanWPController() {
		setView(new DSPOrderPlanWPSelectionView(this));
	}
	
	protected RequestEvent createRequest(ActionEvent ae) {
		if ( ae.getActionCommand().equals("SELECT_WP_VERSION")) {	
			RequestEvent WP_VERSION_REQUEST  = new RequestEvent (this, "GET_ORDER_WP_VERSIONS");
			if ( ae instanceof BoundActionEvent ) {
				BoundActionEvent SELECT_EVENT = (BoundActionEvent)ae;
				// A selection whose event source is a DSPOrderTableModel is marked not editable;
				// any other source leaves EDITABLE true.
				boolean isEditable = true;
				if (ae.getSource() instanceof DSPOrderTableModel) {
					isEditable = false;
				}
				WP_VERSION_REQUEST.putParameter("SELECTED_ORDER", SELECT_EVENT.getParameter("SELECTED_ORDER"));
				WP_VERSION_REQUEST.putParameter("DSP_ORDERS", SELECT_EVENT.getParameter("DSP_ORDERS"));
				WP_VERSION_REQUEST.putParameter("EDITABLE", isEditable);
			}		
		    return WP_VERSION_REQUEST;
		} else if (ae.getActionCommand().equals( "TableSelectionView.CONFIRM")) {
			// Confirm sends the order, the chosen version and the full order list together, and
			// updateModel reads the returned DSP_ORDERS from this request's result.
			RequestEvent SET_WP_VERSION_REQUEST  = new RequestEvent (this, "SET_ORDER_WP_VERSION");
			if ( ae instanceof BoundActionEvent ) {
				BoundActionEvent SELECT_EVENT = (BoundActionEvent)ae;
				SET_WP_VERSION_REQUEST.putParameter("SELECTED_ORDER", SELECT_EVENT.getParameter("SELECTED_ORDER"));		
				SET_WP_VERSION_REQUEST.putParameter("SELECTED_WP", SELECT_EVENT.getParameter("SELECTED_WP"));
				SET_WP_VERSION_REQUEST.putParameter("DSP_ORDERS", SELECT_EVENT.getParameter("DSP_ORDERS"));
		}
		    return SET_WP_VERSION_REQUEST;	
		} else if (ae.getActionCommand().equals( "TableSelectionView.CANCEL")) {
			RequestEvent CLOSE_VIEW_REQUEST  = new RequestEvent (this, "CLOSE_VIEW_ORDER_WP");
		    return CLOSE_VIEW_REQUEST;	
		} else {
			return null;
		}	
	}

	protected void updateModel(RequestEvent re) { 
	  	// The returned DSP_ORDERS replace all rows, but only when the model is a MutableRowModel;
	  	// otherwise the result is ignored.
	  	if ( re.getActionCommand().equals("SET_ORDER_WP_VERSION") ) {
	  		Object[] DSP_ORDERS =  (Object[])re.getResult().getParameter("DSP_ORDERS");
			if ( model instanceof MutableRowModel ) {
				((MutableRowModel)model).setRows(DSP_ORDERS);
			}
	   }
	}
		
	@Override
	public View getView() {
		return view;
	}

	@Override
	public void requestFailed(RequestEvent re, final Object REASON) {
    	// Same dialog rule as in the edit controller, but the dialog is parented on this
    	// controller's own view.
    	if (request == re) {
		    Runnable UI_JOB = new Runnable() {
			   	@Override
			   	public void run() {
					JOptionPane.showMessageDialog(
						(Component)view,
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
