/*
 * Turns disposition view action commands into named RequestEvents, then copies the rows and date
 * intervals from each request's result into the sub-models held by DSPModel. createRequest maps
 * each "DSPOrderView~X" command to a request command and copies the needed parameters from a
 * BoundActionEvent. For the order load it also stores the same filter values on the order table
 * model. updateModel is keyed by the request command and reads result parameters such as
 * "GET_DISPO_ORDERS" or "EDIT_AUFTRAG_SPERRE" into the matching table model. getView creates
 * DSPOrderView on first use, and requestFailed shows an error dialog only for the controller's
 * current request before handing the failure to the superclass.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.core.domain.mig.dataobjects.erp.VarBedarfToken;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.mrp.presentation.data.DSPMaterialTableModel;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderEditTableModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderHistoryTableModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPOrderView;
import com.peldato.mes.mrp.presentation.gui.VarBedarfTokenInfoDialog;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * Controller for general disposition table.
 */
public class DSPOrderController extends AbstractMutableControllerNode {

	/**
	 * Joins the logged-in user's surname and first name from MesContext with no separator, so
	 * "Smith" and "Anna" give "SmithAnna". Both lock branches put this text into SPERR_COMMENT.
	 */
	String getFullName() {
		return MesContext.instance().getUser().getPersStamm().getName()	+ MesContext.instance().getUser().getPersStamm().getVorname();
	}
	
	/**
	 * trigger behavior
	 */
	protected RequestEvent createRequest(ActionEvent ae) {

		// load disposition orders
		if (ae.getActionCommand().equals("DSPOrderView~LOAD_ORDERS")) {
			// The request is built before the BoundActionEvent check, as in every branch. A plain
			// ActionEvent with this command still yields a request, just with no filter
			// parameters.
			RequestEvent ORDER_REQUEST = new RequestEvent(this,
					"GET_DISPO_ORDERS");

			// Only a BoundActionEvent carries parameters, so only then are the values copied.
			if (ae instanceof BoundActionEvent) {
				BoundActionEvent LOAD_EVENT = (BoundActionEvent) ae;

				// Each filter value is forwarded under the same key it had on the event. A missing
				// value is passed on as whatever getParameter returns for it.
				ORDER_REQUEST
						.putParameter("SELECTED_EW_ORDER_STATES", LOAD_EVENT.getParameter("SELECTED_EW_ORDER_STATES"));
				ORDER_REQUEST.putParameter("SELECTED_ERP_ORDER_STATES", LOAD_EVENT.getParameter("SELECTED_ERP_ORDER_STATES"));
				ORDER_REQUEST.putParameter("SELECTED_DSP_ORDER_TYPES", LOAD_EVENT.getParameter("SELECTED_DSP_ORDER_TYPES"));
				ORDER_REQUEST.putParameter("DATE_FROM", LOAD_EVENT
						.getParameter("DATE_FROM"));
				ORDER_REQUEST.putParameter("DATE_TO", LOAD_EVENT
						.getParameter("DATE_TO"));
				ORDER_REQUEST.putParameter("EXT_ORDER_NO_PATTERN", LOAD_EVENT
						.getParameter("EXT_ORDER_NO_PATTERN"));
				ORDER_REQUEST.putParameter("QTY_FLAG", LOAD_EVENT
						.getParameter("QTY_FLAG"));
				ORDER_REQUEST.putParameter("DATE_TYPE", LOAD_EVENT
						.getParameter("DATE_TYPE"));
				ORDER_REQUEST.putParameter("DISPO_GROUP", LOAD_EVENT
						.getParameter("DISPO_GROUP"));
				ORDER_REQUEST.putParameter("PART_NAME_PATTERN", LOAD_EVENT
						.getParameter("PART_NAME_PATTERN"));

				// These casts are unchecked, unlike the instanceof guards in updateModel. A model
				// of another type throws ClassCastException while the request is being built.
				DSPOrderTableModel TABLE_MODEL = (DSPOrderTableModel) ((DSPModel) model)
						.getDSPOrderTableModel();

				// Any exception while reading or storing ROW_LIMIT only prints a message. The
				// request is still returned, without a row limit.
				try {
					ORDER_REQUEST.putParameter("ROW_LIMIT", LOAD_EVENT
							.getParameter("ROW_LIMIT"));
				}
				catch( java.lang.Exception ex) {
					System.out.println( "Parameter row_limit not found");
				}
				
				// The same ten filter values are also stored on the order table model, so it holds
				// the criteria of the last load request. ROW_LIMIT is not copied there.
				TABLE_MODEL.putParameter("SELECTED_EW_ORDER_STATES", LOAD_EVENT.getParameter("SELECTED_EW_ORDER_STATES"));
				TABLE_MODEL.putParameter("SELECTED_ERP_ORDER_STATES", LOAD_EVENT.getParameter("SELECTED_ERP_ORDER_STATES"));
				TABLE_MODEL.putParameter("SELECTED_DSP_ORDER_TYPES", LOAD_EVENT.getParameter("SELECTED_DSP_ORDER_TYPES"));
				TABLE_MODEL.putParameter("DATE_FROM", LOAD_EVENT
						.getParameter("DATE_FROM"));
				TABLE_MODEL.putParameter("DATE_TO", LOAD_EVENT
						.getParameter("DATE_TO"));
				TABLE_MODEL.putParameter("EXT_ORDER_NO_PATTERN", LOAD_EVENT
						.getParameter("EXT_ORDER_NO_PATTERN"));
				TABLE_MODEL.putParameter("QTY_FLAG", LOAD_EVENT
						.getParameter("QTY_FLAG"));
				TABLE_MODEL.putParameter("DATE_TYPE", LOAD_EVENT
						.getParameter("DATE_TYPE"));
				TABLE_MODEL.putParameter("DISPO_GROUP", LOAD_EVENT
						.getParameter("DISPO_GROUP"));
				TABLE_MODEL.putParameter("PART_NAME_PATTERN", LOAD_EVENT
						.getParameter("PART_NAME_PATTERN"));
			}

			return ORDER_REQUEST;
		}
		// load material
		else if (ae.getActionCommand().equals("DSPOrderView~LOAD_MATERIAL")) {
			// Only the selected orders are sent. updateModel reads the material rows, the interval
			// and DISPO_DATE_TYPE from the result.
			RequestEvent LOAD_REQUEST = new RequestEvent(this,
					"GET_MATERIAL_FOR_ORDERS");

			if (ae instanceof BoundActionEvent) {
				BoundActionEvent LOAD_EVENT = (BoundActionEvent) ae;

				LOAD_REQUEST.putParameter("SELECTED_ORDERS", LOAD_EVENT
						.getParameter("SELECTED_ORDERS"));
			}

			return LOAD_REQUEST;
		}
		// init order
		else if (ae.getActionCommand().equals("DSPOrderView~INIT_ORDER")) {
			// Sends the selected orders together with the current DSP_ORDERS. updateModel replaces
			// the order table rows with the DSP_ORDERS array returned in the result.
			RequestEvent INIT_REQUEST = new RequestEvent(this,
					"INIT_DISPO_ORDER");

			if (ae instanceof BoundActionEvent) {
				BoundActionEvent INIT_EVENT = (BoundActionEvent) ae;

				INIT_REQUEST.putParameter("SELECTED_ORDERS", INIT_EVENT
						.getParameter("SELECTED_ORDERS"));
				INIT_REQUEST.putParameter("DSP_ORDERS", INIT_EVENT.getParameter("DSP_ORDERS"));
			}

			return INIT_REQUEST;
		}
		// set status cancel
		else if (ae.getActionCommand().equals("DSPOrderView~CANCEL_ORDER")) {
			// Unlike the other order actions, this passes the view's CONFIRMED value on.
			// updateModel has no branch for CANCEL_DISPO_ORDER, so its result is not applied to
			// the model here.
			RequestEvent CANCEL_REQUEST = new RequestEvent(this,
					"CANCEL_DISPO_ORDER");

			if (ae instanceof BoundActionEvent) {
				BoundActionEvent CANCEL_EVENT = (BoundActionEvent) ae;

				CANCEL_REQUEST.putParameter("SELECTED_ORDER", CANCEL_EVENT
						.getParameter("SELECTED_ORDER"));
				CANCEL_REQUEST.putParameter("DSP_ORDERS", CANCEL_EVENT
						.getParameter("DSP_ORDERS"));
				CANCEL_REQUEST.putParameter("CONFIRMED",
						CANCEL_EVENT.getParameter("CONFIRMED"));
			}

			return CANCEL_REQUEST;
		}
		// edit order
		else if (ae.getActionCommand().equals("DSPOrderView~EDIT_ORDER")) {
			((DSPModel) model).setDSPOrderCardLayout(ae.getActionCommand());

			// The model's card layout was already switched with the full view command string
			// before this request exists. The view therefore changes even if the request later
			// fails.
			RequestEvent EDIT_REQUEST = new RequestEvent(this,
					"EDIT_DISPO_ORDERS");

			if (ae instanceof BoundActionEvent) {
				BoundActionEvent EDIT_EVENT = (BoundActionEvent) ae;

				EDIT_REQUEST.putParameter("SELECTED_ORDER", EDIT_EVENT
						.getParameter("SELECTED_ORDER"));
			}

			return EDIT_REQUEST;
		}
		// show order history
		else if (ae.getActionCommand()
				.equals("DSPOrderView~SHOW_ORDER_HISTORY")) {
			((DSPModel) model).setDSPOrderCardLayout(ae.getActionCommand());

			// updateModel takes the order shown above the history from this request's
			// SELECTED_ORDER parameter, not from the result.
			RequestEvent SHOW_REQUEST = new RequestEvent(this,
					"GET_ORDER_HISTORY");

			if (ae instanceof BoundActionEvent) {
				BoundActionEvent SHOW_EVENT = (BoundActionEvent) ae;

				SHOW_REQUEST.putParameter("SELECTED_ORDER", SHOW_EVENT
						.getParameter("SELECTED_ORDER"));
			}

			return SHOW_REQUEST;
		}
		// show plan for client relation
		else if (ae.getActionCommand().equals(
				"DSPOrderView~PLAN_FOR_CLIENT_REQUEST")) {
			((DSPModel) model).setDSPOrderCardLayout(ae.getActionCommand());

			// Passes a table model object and "bedarf_id" under lower-case keys. updateModel has
			// no branch for GET_PLAN_FOR_CLIENT.
			RequestEvent SHOW_REQUEST = new RequestEvent(this,
					"GET_PLAN_FOR_CLIENT");

			if (ae instanceof BoundActionEvent) {
				BoundActionEvent SHOW_EVENT = (BoundActionEvent) ae;

				SHOW_REQUEST.putParameter("DSPPlanClientRelationTableModel",
						SHOW_EVENT
								.getParameter("DSPPlanClientRelationTableModel"));
				SHOW_REQUEST.putParameter("bedarf_id", SHOW_EVENT
						.getParameter("bedarf_id"));
			}

			return SHOW_REQUEST;
		}
		// show client for plan relation
		else if (ae.getActionCommand().equals(
				"DSPOrderView~CLIENT_FOR_PLAN_REQUEST")) {
			((DSPModel) model).setDSPOrderCardLayout(ae.getActionCommand());

			// Mirrors the plan-for-client branch but sends "plan_id". Its result is not handled in
			// updateModel either.
			RequestEvent SHOW_REQUEST = new RequestEvent(this,
					"GET_CLIENT_FOR_PLAN");

			if (ae instanceof BoundActionEvent) {
				BoundActionEvent SHOW_EVENT = (BoundActionEvent) ae;

				SHOW_REQUEST.putParameter("DSPPlanClientRelationTableModel",
						SHOW_EVENT
								.getParameter("DSPPlanClientRelationTableModel"));
				SHOW_REQUEST.putParameter("plan_id", SHOW_EVENT
						.getParameter("plan_id"));
			}

			return SHOW_REQUEST;
		}
		// show requirement for external order
		else if (ae.getActionCommand().equals(
				"DSPOrderView~SHOW_SKSL_AUFT")) {

			// Unlike the edit and history branches, this leaves the card layout unchanged.
			RequestEvent SHOW_REQUEST = new RequestEvent(this,
					"GET_SKSL_AUFT");

			if (ae instanceof BoundActionEvent) {
				BoundActionEvent SHOW_EVENT = (BoundActionEvent) ae;

				SHOW_REQUEST.putParameter("SELECTED_ORDER", SHOW_EVENT
						.getParameter("SELECTED_ORDER"));
			}

			return SHOW_REQUEST;
		}
		// create requirement for procurement plan 
		else if (ae.getActionCommand().equals(
						"DSPOrderView~CREATE_PLAN_BEDARF")) {
				
				RequestEvent SHOW_REQUEST = new RequestEvent(this,
						"CREATE_PLAN_BEDARF");

				if (ae instanceof BoundActionEvent) {
					BoundActionEvent SHOW_EVENT = (BoundActionEvent) ae;
					// SELECTED_ORDER is put on the request only when it is non-null. A receiver
					// then sees the key missing rather than mapped to null.
					Object obj = SHOW_EVENT.getParameter("SELECTED_ORDER");
					if( obj != null )
						SHOW_REQUEST.putParameter("SELECTED_ORDER", obj);
				}

				return SHOW_REQUEST;
		}
		// create requirement for external order
		else if (ae.getActionCommand().equals(
				"DSPOrderView~CREATE_EW_BEDARF")) {
		
		RequestEvent SHOW_REQUEST = new RequestEvent(this,
				"CREATE_EW_BEDARF");

		if (ae instanceof BoundActionEvent) {
			BoundActionEvent SHOW_EVENT = (BoundActionEvent) ae;
			// Same null guard as the plan requirement branch; only the request command differs.
			Object obj = SHOW_EVENT.getParameter("SELECTED_ORDER");
			if( obj != null )
				SHOW_REQUEST.putParameter("SELECTED_ORDER", obj);
		}

		return SHOW_REQUEST;
	}
		
		
		// show token properties for given order 
		else if (ae.getActionCommand().equals(
				"DSPOrderView~EW_EVALUATE_TOKEN")) {
			
				// Only the _DIALOG variant below has a branch in updateModel. The result of this
				// command is not applied here.
				RequestEvent SHOW_REQUEST = new RequestEvent(this,
						"EW_EVALUATE_TOKEN");

				if (ae instanceof BoundActionEvent) {
					BoundActionEvent SHOW_EVENT = (BoundActionEvent) ae;

					SHOW_REQUEST.putParameter("SELECTED_ORDER", SHOW_EVENT
							.getParameter("SELECTED_ORDER"));
				}

				return SHOW_REQUEST;
		}			
		// show token properties dialog for given order 
		else if (ae.getActionCommand().equals(
				"DSPOrderView~EW_EVALUATE_TOKEN_DIALOG")) {
			
				// Its result must carry RESULT_VarBedarfToken and TITLE_VarBedarfToken, which
				// updateModel shows in a VarBedarfTokenInfoDialog.
				RequestEvent SHOW_REQUEST = new RequestEvent(this,
						"EW_EVALUATE_TOKEN_DIALOG");

				if (ae instanceof BoundActionEvent) {
					BoundActionEvent SHOW_EVENT = (BoundActionEvent) ae;

					SHOW_REQUEST.putParameter("SELECTED_ORDER", SHOW_EVENT
							.getParameter("SELECTED_ORDER"));
				}

				return SHOW_REQUEST;
		}					
		// run auto create orders for part 
		else if (ae.getActionCommand().equals(
				"DSPOrderView~RUN_AUTO_CREATE_ORDERS_FOR_PART")) {
			
				RequestEvent SHOW_REQUEST = new RequestEvent(this,
						"RUN_AUTO_CREATE_ORDERS_FOR_PART");

				if (ae instanceof BoundActionEvent) {
					BoundActionEvent SHOW_EVENT = (BoundActionEvent) ae;

					SHOW_REQUEST.putParameter("SELECTED_ORDER", SHOW_EVENT
							.getParameter("SELECTED_ORDER"));
				}

				return SHOW_REQUEST;
		}					
		// update order
		else if (ae.getActionCommand().equals("DSPOrderView~MRP_UPDATE_ORDER")) {
			// Sends the selected order plus the current DSP_ORDERS, like INIT_ORDER. updateModel
			// has no branch for MRP_UPDATE_DSP_ORDER.
			RequestEvent MRP_UPDATE_REQUEST = new RequestEvent(this,
			"MRP_UPDATE_DSP_ORDER");

			if (ae instanceof BoundActionEvent) {
				BoundActionEvent MRP_UPDATE_EVENT = (BoundActionEvent) ae;

				MRP_UPDATE_REQUEST.putParameter("SELECTED_ORDER", MRP_UPDATE_EVENT
						.getParameter("SELECTED_ORDER"));
				MRP_UPDATE_REQUEST.putParameter("DSP_ORDERS", MRP_UPDATE_EVENT.getParameter("DSP_ORDERS"));
			}

			return MRP_UPDATE_REQUEST;
		}
		// show mrp run results
		else if (ae.getActionCommand().equals("DSPOrderView~SHOW_MRP_RUN_RESULTS")) {
			// No parameters are copied, even from a BoundActionEvent. updateModel hands the result
			// array to setDSPMRPRunResults.
			RequestEvent SHOW_REQUEST = new RequestEvent(this,
			"GET_MRP_RUN_RESULTS");

			return SHOW_REQUEST;
		}
		// freigabe lock for wo creation 
		else if (ae.getActionCommand().equals(
		"DSPOrderView~EDIT_WO_CREATION_LOCK_RELEASE")) {
			
			// The release and set branches differ only in the request command, the SPERR_FLAG
			// literal and the comment text. Both results are read under the shared key
			// "EDIT_AUFTRAG_SPERRE".
			RequestEvent EDIT_SPERR_REQUEST = new RequestEvent(this,
			"EDIT_AUFTRAG_SPERRE_FREIGABE");
			
			if (ae instanceof BoundActionEvent) {
				BoundActionEvent EDIT_SPERR_EVENT = (BoundActionEvent) ae;

				EDIT_SPERR_REQUEST.putParameter("SELECTED_ORDER", EDIT_SPERR_EVENT
						.getParameter("SELECTED_ORDER"));
				EDIT_SPERR_REQUEST.putParameter("DSP_ORDERS", EDIT_SPERR_EVENT
						.getParameter("DSP_ORDERS"));
				
				EDIT_SPERR_REQUEST.putParameter("SPERR_FLAG", "F");
				// The comment text is the resource prefix, a space and getFullName, e.g. prefix +
				// " " + "SmithAnna".
				EDIT_SPERR_REQUEST.putParameter("SPERR_COMMENT", 
						DSPResource.DSPOrder_TXT_MSG_ORDER_LOCK_RELEASED_FROM + " " + getFullName());				
			}
			
			return EDIT_SPERR_REQUEST;
		}
		// set lock for wo creation
		else if (ae.getActionCommand().equals(
		"DSPOrderView~EDIT_WO_CREATION_LOCK_SET")) {
			
			RequestEvent EDIT_SPERR_REQUEST = new RequestEvent(this,
			"EDIT_AUFTRAG_SPERRE_SPERREN");
			
			if (ae instanceof BoundActionEvent) {
				BoundActionEvent EDIT_SPERR_EVENT = (BoundActionEvent) ae;
				EDIT_SPERR_REQUEST.putParameter("SELECTED_ORDER", EDIT_SPERR_EVENT
						.getParameter("SELECTED_ORDER"));
				EDIT_SPERR_REQUEST.putParameter("DSP_ORDERS", EDIT_SPERR_EVENT
						.getParameter("DSP_ORDERS"));
				
				EDIT_SPERR_REQUEST.putParameter("SPERR_FLAG", "U");
				// Unlike the release branch, the comment prefix here is a literal, not a
				// DSPResource text.
				EDIT_SPERR_REQUEST.putParameter("SPERR_COMMENT", "Gesperrt von: " + getFullName());
			}
			
			return EDIT_SPERR_REQUEST;
		}
		else
			return null;

	}

	/**
	 * update model behavior
	 */
	protected void updateModel(RequestEvent re) {
		
		// trigger evaluation of varbedarf tokens dialog 
		if (re.getActionCommand().equals("EW_EVALUATE_TOKEN_DIALOG")) {
			// The title is built by concatenating with "", so a missing title parameter becomes
			// the text "null" instead of throwing.
			VarBedarfToken[] werte = (VarBedarfToken[])re.getResult().getParameter("RESULT_VarBedarfToken");
			String title="" + re.getResult().getParameter("TITLE_VarBedarfToken");
			VarBedarfTokenInfoDialog dialog = new VarBedarfTokenInfoDialog(MesContext.instance().getFrame(), werte, title);
			dialog.setVisible(true);
		}
		else if (re.getActionCommand().equals("GET_DISPO_ORDERS")) {
			// The rows come from the result parameter named like the command. DATE_FROM and
			// DATE_TO are read from the result, not the request.
			Object[] DISPO_ORDERS = (Object[]) re.getResult()
					.getParameter("GET_DISPO_ORDERS");
			Object DATE_FROM = re.getResult().getParameter(
					"DATE_FROM");
			Object DATE_TO = re.getResult().getParameter(
					"DATE_TO");

			// The dates are unboxed as Long only inside this guard, so a null date throws
			// NullPointerException only when the model is a DSPModel. The interval is stored as a
			// two-element array {from, to}.
			if (model instanceof DSPModel) {
				Model DSP_ORDER_TABLE_MODEL = ((DSPModel) model)
						.getDSPOrderTableModel();
				((DSPModel) model).setDSPOrderInterval(new long[] {
						((Long) DATE_FROM).longValue(),
						((Long) DATE_TO).longValue() });

				if (DSP_ORDER_TABLE_MODEL instanceof DSPOrderTableModel)
					((DSPOrderTableModel) DSP_ORDER_TABLE_MODEL)
							.setRows(DISPO_ORDERS);
			}
		}
		else if (re.getActionCommand().equals("GET_MATERIAL_FOR_ORDERS")) {
			Object[] DSP_MATERIAL = (Object[]) re.getResult()
					.getParameter("GET_MATERIAL_FOR_ORDERS");
			// These values are unboxed before the model check, so a missing DATE_FROM, DATE_TO or
			// DISPO_DATE_TYPE throws even if the model is not a DSPModel.
			long DATE_FROM = ((Long) re.getResult().getParameter(
					"DATE_FROM")).longValue();
			long DATE_TO = ((Long) re.getResult().getParameter(
					"DATE_TO")).longValue();
			int DISPO_DATE_TYPE = ((Integer) re.getResult().getParameter(
					"DISPO_DATE_TYPE")).intValue();

			if (model instanceof DSPModel) {
				Model DSP_MATERIAL_TABLE_MODEL = ((DSPModel) model)
						.getDSPMaterialTableModel();
				((DSPModel) model).setDSPMaterialInterval(new long[] {
						DATE_FROM, DATE_TO });

				// The rows and the date type are set together on the material table. Its interval
				// was set on DSPModel just before.
				if (DSP_MATERIAL_TABLE_MODEL instanceof DSPMaterialTableModel) {
					((DSPMaterialTableModel) DSP_MATERIAL_TABLE_MODEL)
							.setRows(DSP_MATERIAL);
					((DSPMaterialTableModel) DSP_MATERIAL_TABLE_MODEL)
							.setDispoDateType(DISPO_DATE_TYPE);
				}
			}
		}
		else if (re.getActionCommand().equals("INIT_DISPO_ORDER")) {
			// The rows replace the order table contents only when both the model and its order
			// table model have the expected types.
			Object[] DSP_ORDERS = (Object[]) re.getResult()
					.getParameter("DSP_ORDERS");

			if (model instanceof DSPModel) {
				Model DSP_ORDER_TABLE_MODEL = ((DSPModel) model)
						.getDSPOrderTableModel();

				if (DSP_ORDER_TABLE_MODEL instanceof DSPOrderTableModel)
					((DSPOrderTableModel) DSP_ORDER_TABLE_MODEL)
							.setRows(DSP_ORDERS);
			}
		}
		else if (re.getActionCommand().equals("EDIT_DISPO_ORDERS")) {
			// The selected orders come from the request's own SELECTED_ORDER, which createRequest
			// copied from the view. Each element is cast to BedarfErpStruct, so three selected
			// rows give a length-3 array. A non-struct element throws ClassCastException, and a
			// missing parameter throws NullPointerException.
			Object[] tableObjects = (Object[]) re
					.getParameter("SELECTED_ORDER");
			BedarfErpStruct[] SELECTED_ORDERS = new BedarfErpStruct[tableObjects.length];
			for (int i = 0; i < tableObjects.length; ++i)
				SELECTED_ORDERS[i] = (BedarfErpStruct) tableObjects[i];

			// The edit table gets the selected orders first and then the rows returned in the
			// result.
			Object[] DISPO_ORDERS = (Object[]) re.getResult()
					.getParameter("EDIT_DISPO_ORDERS");
			if (model instanceof DSPModel) {
				Model DSP_ORDER_EDIT_TABLE_MODEL = ((DSPModel) model)
							.getDSPOrderEditTableModel();
				if (DSP_ORDER_EDIT_TABLE_MODEL instanceof DSPOrderEditTableModel) {
					((DSPOrderEditTableModel) DSP_ORDER_EDIT_TABLE_MODEL).setDSPOrder(SELECTED_ORDERS);
					((DSPOrderEditTableModel) DSP_ORDER_EDIT_TABLE_MODEL).setRows(DISPO_ORDERS);
				}
			}
		}
		else if (re.getActionCommand().equals("GET_ORDER_HISTORY")) {
			// The same order object the view sent is stored on the history table beside the
			// returned history rows.
			Object SELECTED_ORDER = re.getParameter("SELECTED_ORDER");
			Object[] ORDER_HISTORY = (Object[]) re.getResult()
					.getParameter("GET_ORDER_HISTORY");

			if (model instanceof DSPModel) {
				Model DSP_ORDER_HISTORY_TABLE_MODEL = ((DSPModel) model)
						.getDSPOrderHistoryTableModel();

				if (DSP_ORDER_HISTORY_TABLE_MODEL instanceof DSPOrderHistoryTableModel) {
					((DSPOrderHistoryTableModel) DSP_ORDER_HISTORY_TABLE_MODEL)
							.setDSPOrder(SELECTED_ORDER);
					((DSPOrderHistoryTableModel) DSP_ORDER_HISTORY_TABLE_MODEL)
							.setRows(ORDER_HISTORY);
				}
			}
		}
		else if (re.getActionCommand().equals("GET_MRP_RUN_RESULTS")) {
			Object[] MRP_RUN_RESULTS = (Object[]) re.getResult()
			.getParameter("GET_MRP_RUN_RESULTS");
		
			if (model instanceof DSPModel) {
				((DSPModel) model).setDSPMRPRunResults(MRP_RUN_RESULTS);
			}
		}	
		else if (re.getActionCommand().equals("EDIT_AUFTRAG_SPERRE_SPERREN")) {
			// A null result array leaves the table unchanged. The cast to DSPOrderTableModel is
			// not guarded, unlike the other branches.
			Object[] DSP_ORDERS = (Object[]) re.getResult()
					.getParameter("EDIT_AUFTRAG_SPERRE");

			if ((model instanceof DSPModel) && (DSP_ORDERS != null)) {
				((DSPOrderTableModel) ((DSPModel) model).getDSPOrderTableModel()).setRows(DSP_ORDERS);
			}
		}
		else if (re.getActionCommand().equals("EDIT_AUFTRAG_SPERRE_FREIGABE")) {
			// Same handling as the lock-set branch, reading the shared "EDIT_AUFTRAG_SPERRE"
			// result key.
			Object[] DSP_ORDERS = (Object[]) re.getResult()
					.getParameter("EDIT_AUFTRAG_SPERRE");

			if ((model instanceof DSPModel) && (DSP_ORDERS != null)) {
				((DSPOrderTableModel) ((DSPModel) model).getDSPOrderTableModel()).setRows(DSP_ORDERS);
			}
			
		}
	}

	/**
	 * view initiation
	 */
	public View getView() {
		// The view is created once and reused. DSPOrderView receives this controller so its
		// actions reach createRequest.
		if (view == null)
			setView(new DSPOrderView(this));
		return view;
	}

	/**
	 * show exception dialog for failed command
	 */
	public void requestFailed(RequestEvent re, final Object REASON) {
		// Only a failure of the controller's current request, compared by identity, opens a
		// dialog. Failures of other requests go straight to the superclass.
		if (request == re) {
			Runnable UI_JOB = new Runnable() {
				public void run() {
					JOptionPane
							.showMessageDialog(
									(Component) DSPControllerManager.getManager()
											.getRoot().getView(),
									REASON,
									DSPResource.DSPMainController_TXT_ERROR_VIEW_TITLE,
									JOptionPane.ERROR_MESSAGE);
				}
			};
			// invokeAndWait runs the dialog job and waits for it before super.requestFailed is
			// called. The dialog's owner is the root controller's view, cast to Component.
			GuiUtilities.invokeAndWait(UI_JOB);
		}

		// The superclass is always told of the failure, whether or not a dialog was shown.
		super.requestFailed(re, REASON);
	}
}
