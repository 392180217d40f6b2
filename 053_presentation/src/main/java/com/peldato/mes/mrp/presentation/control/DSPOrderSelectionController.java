/*
 * Turns order-selection view events into requests for production orders, Sammel work orders or
 * closing the view, and writes the returned orders into the shared production order table model.
 * createRequest copies the master, root and DSP orders from the event into the request.
 * updateModel reads the result that comes back under the same command, puts the table model into
 * the matching order mode, loads rows and root orders, and fires a change event. A failure of this
 * controller's own current request is shown in an error dialog before the base class handles it.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPProductionOrderTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPOrderSelectionView;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class DSPOrderSelectionController extends AbstractMutableControllerNode {

	/**
	 * The view is built eagerly and given this controller, so getView returns it from the start
	 * and never has to create it.
	 */
	public DSPOrderSelectionController() {
		super();
		setView(new DSPOrderSelectionView(this));
	}
	
	@Override
	protected void updateModel(RequestEvent re) {
		// Both results carry the root orders under ROOT_DSP_ORDERS and the table rows under a key
		// equal to the command name itself.
		if (re.getActionCommand().equals("GET_PRODUCTION_ORDERS")) {
			// If the parameter holds anything other than an Object[], the cast throws
			// ClassCastException; a missing parameter stays null and is passed on unchanged.
			Object[] ROOT_DSP_ORDERS = (Object[]) re.getResult().getParameter("ROOT_DSP_ORDERS");
			Object[] PRODUCTION_ORDERS = (Object[]) re.getResult().getParameter("GET_PRODUCTION_ORDERS");
			// If the model is not a DSPModel, or its table model has another type, the result is
			// dropped without any change or event.
			if (model instanceof DSPModel) {
				Model DSP_PRODUCTION_ORDER_TABLE_MODEL = ((DSPModel)model).getDSPProductionOrderTableModel();
				// The mode is set first and fireDataChangedEvent comes last, so listeners are told
				// only after mode, rows and root orders are all in place.
				if (DSP_PRODUCTION_ORDER_TABLE_MODEL instanceof DSPProductionOrderTableModel) {
					((DSPProductionOrderTableModel)DSP_PRODUCTION_ORDER_TABLE_MODEL).setOrderModeProductionOrder();
					((DSPProductionOrderTableModel)DSP_PRODUCTION_ORDER_TABLE_MODEL).setRows(PRODUCTION_ORDERS);
					((DSPProductionOrderTableModel)DSP_PRODUCTION_ORDER_TABLE_MODEL).setRootDSPOrders(ROOT_DSP_ORDERS);
					((DSPProductionOrderTableModel)DSP_PRODUCTION_ORDER_TABLE_MODEL).fireDataChangedEvent();
				}
			}
		} if (re.getActionCommand().equals("GET_SAMMEL_WORK_ORDERS")) {
			// This check runs even when the first one matched, but the two command strings differ,
			// so at most one branch acts on a result.
			Object[] ROOT_DSP_ORDERS = (Object[]) re.getResult().getParameter("ROOT_DSP_ORDERS");
			Object[] SAMMEL_WORK_ORDERS = (Object[]) re.getResult().getParameter("GET_SAMMEL_WORK_ORDERS");
			if (model instanceof DSPModel) {
				Model DSP_PRODUCTION_ORDER_TABLE_MODEL = ((DSPModel)model).getDSPProductionOrderTableModel();
				// Same steps as the production order branch, except that the table is switched to
				// Sammel-Freigabe mode and given the Sammel work order rows.
				if (DSP_PRODUCTION_ORDER_TABLE_MODEL instanceof DSPProductionOrderTableModel) {
					((DSPProductionOrderTableModel)DSP_PRODUCTION_ORDER_TABLE_MODEL).setOrderModeSammelFreigabe();
					((DSPProductionOrderTableModel)DSP_PRODUCTION_ORDER_TABLE_MODEL).setRows(SAMMEL_WORK_ORDERS);
					((DSPProductionOrderTableModel)DSP_PRODUCTION_ORDER_TABLE_MODEL).setRootDSPOrders(ROOT_DSP_ORDERS);
					((DSPProductionOrderTableModel)DSP_PRODUCTION_ORDER_TABLE_MODEL).fireDataChangedEvent();
				}
			}
		}
	}

	@Override
	protected RequestEvent createRequest(ActionEvent ae) {
		// Both spellings of the command build the same GET_PRODUCTION_ORDERS request; only the
		// prefixed one, sent from DSPOrderView, also changes the card layout.
		if (ae.getActionCommand().equals("DSPOrderView~PREPARE_PRODUCTION_ORDERS") ||
			ae.getActionCommand().equals("PREPARE_PRODUCTION_ORDERS")) {
			
			// The card layout is set with the full command string, so the model receives
			// "DSPOrderView~PREPARE_PRODUCTION_ORDERS" as the card.
			if (ae.getActionCommand().equals("DSPOrderView~PREPARE_PRODUCTION_ORDERS")) {
				((DSPModel)model).setDSPOrderCardLayout(ae.getActionCommand());
			}
			
			RequestEvent PRODUCTION_ORDER_REQUEST = new RequestEvent(this, "GET_PRODUCTION_ORDERS");
			// A plain ActionEvent has no parameters, so the request then goes out with none.
			if (ae instanceof BoundActionEvent) {
				BoundActionEvent PREPARE_EVENT = (BoundActionEvent) ae;
				
				Object MASTER_DSP_ORDER = PREPARE_EVENT.getParameter("MASTER_DSP_ORDER");
				// MASTER_DSP_ORDER is added only when present, while ROOT_DSP_ORDERS and
				// DSP_ORDERS are copied even if they are null.
				if (MASTER_DSP_ORDER != null) {
					PRODUCTION_ORDER_REQUEST.putParameter("MASTER_DSP_ORDER", MASTER_DSP_ORDER);
				}
				
				PRODUCTION_ORDER_REQUEST.putParameter("ROOT_DSP_ORDERS", PREPARE_EVENT.getParameter("ROOT_DSP_ORDERS"));
				PRODUCTION_ORDER_REQUEST.putParameter("DSP_ORDERS", PREPARE_EVENT.getParameter("DSP_ORDERS"));
			}
			return PRODUCTION_ORDER_REQUEST;
		} else if (ae.getActionCommand().equals("DSPOrderView~PREPARE_SAMMEL_WORK_ORDERS")) {
			
			// The inner condition repeats the outer one, so here the card layout is always
			// switched.
			if (ae.getActionCommand().equals("DSPOrderView~PREPARE_SAMMEL_WORK_ORDERS")) {
				((DSPModel)model).setDSPOrderCardLayout(ae.getActionCommand());
			}
			
			RequestEvent CREATE_SAMMEL_WORK_ORDERS_REQUEST = new RequestEvent(this, "GET_SAMMEL_WORK_ORDERS");
			if (ae instanceof BoundActionEvent) {
				BoundActionEvent CREATE_EVENT = (BoundActionEvent) ae;
				
				Object MASTER_DSP_ORDER = CREATE_EVENT.getParameter("MASTER_DSP_ORDER");
				if (MASTER_DSP_ORDER != null) {
					CREATE_SAMMEL_WORK_ORDERS_REQUEST.putParameter("MASTER_DSP_ORDER", MASTER_DSP_ORDER);
				}
				
				CREATE_SAMMEL_WORK_ORDERS_REQUEST.putParameter("ROOT_DSP_ORDERS", CREATE_EVENT.getParameter("ROOT_DSP_ORDERS"));
				CREATE_SAMMEL_WORK_ORDERS_REQUEST.putParameter("DSP_ORDERS", CREATE_EVENT.getParameter("DSP_ORDERS"));
			}
			return CREATE_SAMMEL_WORK_ORDERS_REQUEST;
		} else if (ae.getActionCommand().equals("DISCARD_PRODUCTION_ORDERS")) {
			// Discarding sends a close request that carries no parameters.
			RequestEvent CLOSE_VIEW_REQUEST = new RequestEvent(this, "CLOSE_VIEW_ORDER_SELECTION");
			return CLOSE_VIEW_REQUEST;
		} else {
			// Any other command yields no request.
			return null;
		}
	}

	@Override
	public View getView() {
		return view;
	}
	
	@Override
	public void requestFailed(RequestEvent re, final Object REASON) {
		// Only a failure of the request this controller has outstanding opens a dialog; any other
		// failure goes straight to the base class.
		if (request == re) {
			Runnable UI_JOB = new Runnable() {
				@Override
				public void run() {
					// The dialog is parented to the root controller's view and shows REASON as its
					// message.
					JOptionPane.showMessageDialog((Component) DSPControllerManager.getManager().getRoot().getView(), REASON, DSPResource.DSPMainController_TXT_ERROR_VIEW_TITLE, JOptionPane.ERROR_MESSAGE);
				}
			};
			// super.requestFailed runs only after this call returns, and it runs for every
			// failure, whether a dialog was shown or not.
			GuiUtilities.invokeAndWait(UI_JOB);
		}
		super.requestFailed(re, REASON);
	}

}
