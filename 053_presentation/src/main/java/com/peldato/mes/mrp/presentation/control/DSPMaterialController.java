/*
 * Turns action events from the material disposition view into RequestEvents, and writes the
 * results of finished requests back into the table models of the DSPModel. createRequest maps each
 * view command to a request command and copies named values from a BoundActionEvent into the
 * request. For the load command it also writes the same filter values onto the material table
 * model. updateModel picks a branch by the finished request's command: material results replace
 * rows in the material or material-request table, and version lookups open a new selection view
 * that receives the event. Tab-switch commands go to the superController, and requestFailed shows
 * an error dialog only for the request this controller is tracking.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.mig.RowLimitStruct;
import com.peldato.mes.mrp.presentation.data.DSPMaterialRequestTableModel;
import com.peldato.mes.mrp.presentation.data.DSPMaterialTableModel;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPWorkOrderTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPMaterialView;
import com.peldato.mes.mrp.presentation.gui.DSPOrderBOMSelectionView;
import com.peldato.mes.mrp.presentation.gui.DSPOrderWPSelectionView;
import com.peldato.mes.mrp.presentation.gui.DSPWorkOrderBOMSelectionView;
import com.peldato.mes.mrp.presentation.gui.DSPWorkOrderWPSelectionView;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * Uses the inherited fields model, view, request and superController. The load branch of
 * createRequest casts model to DSPModel with no check, but updateModel checks with instanceof
 * before it touches the model.
 */
public class DSPMaterialController extends AbstractMutableControllerNode {

	/**
	 * Each branch compares the action command with equals, so the command must not be null. When
	 * the event is not a BoundActionEvent, the request is still returned but carries no
	 * parameters. Unknown commands fall through to null.
	 */
	protected RequestEvent createRequest(ActionEvent ae) {
		if (ae.getActionCommand().equals("DSPMaterialView~EVT_LOAD_MATERIAL")) {
			RequestEvent MATERIAL_REQUEST = new RequestEvent(this, "GET_DISPO_MATERIAL");
			if (ae instanceof BoundActionEvent) {
				BoundActionEvent LOAD_EVENT = (BoundActionEvent) ae;
				MATERIAL_REQUEST.putParameter("DATE_FROM", LOAD_EVENT.getParameter("DATE_FROM"));
				MATERIAL_REQUEST.putParameter("DATE_TO", LOAD_EVENT.getParameter("DATE_TO"));
				MATERIAL_REQUEST.putParameter("PART_GROUP", LOAD_EVENT.getParameter("PART_GROUP"));
				MATERIAL_REQUEST.putParameter("DISPO_GROUP", LOAD_EVENT.getParameter("DISPO_GROUP"));
				MATERIAL_REQUEST.putParameter("PART_NUMBER_PATTERN", LOAD_EVENT.getParameter("PART_NUMBER_PATTERN"));
				MATERIAL_REQUEST.putParameter("PART_NAME_PATTERN", LOAD_EVENT.getParameter("PART_NAME_PATTERN"));
				MATERIAL_REQUEST.putParameter("LOAD_OPTION", LOAD_EVENT.getParameter("LOAD_OPTION"));
				MATERIAL_REQUEST.putParameter("DISPO_DATE_TYPE", LOAD_EVENT.getParameter("DISPO_DATE_TYPE"));
				MATERIAL_REQUEST.putParameter("ROW_LIMIT", LOAD_EVENT.getParameter("ROW_LIMIT"));
				// The same nine filter values go onto the material table model as well, so the
				// model keeps the criteria that match the request being sent.
				DSPMaterialTableModel TABLE_MODEL = ((DSPModel) model).getDSPMaterialTableModel();
				TABLE_MODEL.putParameter("DATE_FROM", LOAD_EVENT.getParameter("DATE_FROM"));
				TABLE_MODEL.putParameter("DATE_TO", LOAD_EVENT.getParameter("DATE_TO"));
				TABLE_MODEL.putParameter("PART_GROUP", LOAD_EVENT.getParameter("PART_GROUP"));
				TABLE_MODEL.putParameter("DISPO_GROUP", LOAD_EVENT.getParameter("DISPO_GROUP"));
				TABLE_MODEL.putParameter("PART_NUMBER_PATTERN", LOAD_EVENT.getParameter("PART_NUMBER_PATTERN"));
				TABLE_MODEL.putParameter("PART_NAME_PATTERN", LOAD_EVENT.getParameter("PART_NAME_PATTERN"));
				TABLE_MODEL.putParameter("LOAD_OPTION", LOAD_EVENT.getParameter("LOAD_OPTION"));
				TABLE_MODEL.putParameter("DISPO_DATE_TYPE", LOAD_EVENT.getParameter("DISPO_DATE_TYPE"));
				TABLE_MODEL.putParameter("ROW_LIMIT", LOAD_EVENT.getParameter("ROW_LIMIT"));
			}
			return MATERIAL_REQUEST;
		} else if (ae.getActionCommand().equals("DSPMaterialView~EVT_PREPARE_MATERIAL_REQUEST")) {
			// Asks for the material request of the selected row. The result comes back through the
			// GET_MATERIAL_REQUEST branch of updateModel and fills the material-request table.
			RequestEvent MATERIAL_REQUEST_REQUEST = new RequestEvent(this, "GET_MATERIAL_REQUEST");
			if (ae instanceof BoundActionEvent) {
				BoundActionEvent PREPARE_EVENT = (BoundActionEvent) ae;
				MATERIAL_REQUEST_REQUEST.putParameter("ROOT_DSP_MATERIAL", PREPARE_EVENT.getParameter("ROOT_DSP_MATERIAL"));
				MATERIAL_REQUEST_REQUEST.putParameter("DSP_MATERIAL", PREPARE_EVENT.getParameter("DSP_MATERIAL"));
			}
			return MATERIAL_REQUEST_REQUEST;
		} else if (ae.getActionCommand().equals("DSPMaterialView~EVT_CREATE_MATERIAL_REQUEST")) {
			// Carries the same six parameters as the dispo-order branch below, and only the
			// command differs. In updateModel both results replace the rows of the material table.
			RequestEvent CREATE_MATERIAL_REQUEST_REQUEST = new RequestEvent(this, "CREATE_MATERIAL_REQUEST");
			if (ae instanceof BoundActionEvent) {
				BoundActionEvent CREATE_EVENT = (BoundActionEvent) ae;
				CREATE_MATERIAL_REQUEST_REQUEST.putParameter("ROOT_DSP_MATERIAL", CREATE_EVENT.getParameter("ROOT_DSP_MATERIAL"));
				CREATE_MATERIAL_REQUEST_REQUEST.putParameter("DSP_MATERIAL", CREATE_EVENT.getParameter("DSP_MATERIAL"));
				CREATE_MATERIAL_REQUEST_REQUEST.putParameter("MATERIAL_REQUEST", CREATE_EVENT.getParameter("MATERIAL_REQUEST"));
				CREATE_MATERIAL_REQUEST_REQUEST.putParameter("REQUEST_QTY", CREATE_EVENT.getParameter("REQUEST_QTY"));
				CREATE_MATERIAL_REQUEST_REQUEST.putParameter("DATE_NEEDED", CREATE_EVENT.getParameter("DATE_NEEDED"));
				CREATE_MATERIAL_REQUEST_REQUEST.putParameter("REQUEST_NOTES", CREATE_EVENT.getParameter("REQUEST_NOTES"));
			}
			return CREATE_MATERIAL_REQUEST_REQUEST;
		} else if (ae.getActionCommand().equals("DSPMaterialView~EVT_CREATE_DISPO_ORDER")) {
			RequestEvent CREATE_DISPO_ORDER_REQUEST = new RequestEvent(this, "CREATE_DISPO_ORDER");
			if (ae instanceof BoundActionEvent) {
				BoundActionEvent CREATE_EVENT = (BoundActionEvent) ae;
				CREATE_DISPO_ORDER_REQUEST.putParameter("ROOT_DSP_MATERIAL", CREATE_EVENT.getParameter("ROOT_DSP_MATERIAL"));
				CREATE_DISPO_ORDER_REQUEST.putParameter("DSP_MATERIAL", CREATE_EVENT.getParameter("DSP_MATERIAL"));
				CREATE_DISPO_ORDER_REQUEST.putParameter("MATERIAL_REQUEST", CREATE_EVENT.getParameter("MATERIAL_REQUEST"));
				CREATE_DISPO_ORDER_REQUEST.putParameter("REQUEST_QTY", CREATE_EVENT.getParameter("REQUEST_QTY"));
				CREATE_DISPO_ORDER_REQUEST.putParameter("DATE_NEEDED", CREATE_EVENT.getParameter("DATE_NEEDED"));
				CREATE_DISPO_ORDER_REQUEST.putParameter("REQUEST_NOTES", CREATE_EVENT.getParameter("REQUEST_NOTES"));
			}
			return CREATE_DISPO_ORDER_REQUEST;
		} else if (ae.getActionCommand().equals("DSPMaterialView~EVT_FORWARD_MATERIAL_REQUEST")) {
			// Forwards the request for SELECTED_MATERIAL. The result's DSP_MATERIAL array replaces
			// the material table rows, as the create branches do.
			RequestEvent FORWARD_MATERIAL_REQUEST_REQUEST = new RequestEvent(this, "FORWARD_MATERIAL_REQUEST");
			if (ae instanceof BoundActionEvent) {
				BoundActionEvent FORWARD_EVENT = (BoundActionEvent) ae;
				FORWARD_MATERIAL_REQUEST_REQUEST.putParameter("DSP_MATERIAL", FORWARD_EVENT.getParameter("DSP_MATERIAL"));
				FORWARD_MATERIAL_REQUEST_REQUEST.putParameter("SELECTED_MATERIAL", FORWARD_EVENT.getParameter("SELECTED_MATERIAL"));
			}
			return FORWARD_MATERIAL_REQUEST_REQUEST;
		} else if (ae.getActionCommand().equals("DSPMaterialView~EVT_RUN_AUTOMATIC_BANF_CREATION_FOR_MATERIAL")) {
			// Sends only SELECTED_MATERIAL. updateModel has no branch for this command, so its
			// result leaves the table models as they are.
			RequestEvent CREATE_REQUEST = new RequestEvent(this, "RUN_AUTOMATIC_BANF_CREATION_FOR_MATERIAL");
			if (ae instanceof BoundActionEvent) {
				BoundActionEvent CREATE_EVENT = (BoundActionEvent) ae;
				CREATE_REQUEST.putParameter("SELECTED_MATERIAL", CREATE_EVENT.getParameter("SELECTED_MATERIAL"));
			}
			return CREATE_REQUEST;
		} else if (ae.getActionCommand().equals("SELECT_WP_VERSION")) {
			RequestEvent WP_VERSION_REQUEST;
			// The event source picks the variant. A DSPWorkOrderTableModel source asks for
			// GET_WORK_ORDER_WP_VERSIONS, and any other source, including null, asks for
			// GET_ORDER_WP_VERSIONS.
			if (ae.getSource() instanceof DSPWorkOrderTableModel) {
				WP_VERSION_REQUEST = new RequestEvent(this, "GET_WORK_ORDER_WP_VERSIONS");
			} else {
				WP_VERSION_REQUEST = new RequestEvent(this, "GET_ORDER_WP_VERSIONS");
			}
			if (ae instanceof BoundActionEvent) {
				// EDITABLE is always false on this path, so the selection is requested read-only.
				boolean isEditable = false;
				BoundActionEvent SELECT_EVENT = (BoundActionEvent) ae;
				WP_VERSION_REQUEST.putParameter("SELECTED_ORDER", SELECT_EVENT.getParameter("SELECTED_ORDER"));
				WP_VERSION_REQUEST.putParameter("EDITABLE", isEditable);
			}
			return WP_VERSION_REQUEST;
		} else if (ae.getActionCommand().equals("SELECT_BOM_VERSION")) {
			RequestEvent BOM_VERSION_REQUEST;
			// Same source test as for WP versions. Work-order table sources get the work-order BOM
			// command, and all others get the order BOM command.
			if (ae.getSource() instanceof DSPWorkOrderTableModel) {
				BOM_VERSION_REQUEST = new RequestEvent(this, "GET_WORK_ORDER_BOM_VERSIONS");
			} else {
				BOM_VERSION_REQUEST = new RequestEvent(this, "GET_ORDER_BOM_VERSIONS");
			}
			if (ae instanceof BoundActionEvent) {
				boolean isEditable = false;
				BoundActionEvent SELECT_EVENT = (BoundActionEvent) ae;
				BOM_VERSION_REQUEST.putParameter("SELECTED_ORDER", SELECT_EVENT.getParameter("SELECTED_ORDER"));
				BOM_VERSION_REQUEST.putParameter("EDITABLE", isEditable);
			}
			return BOM_VERSION_REQUEST;
		} else if (ae.getActionCommand().equals("SHOW_DSP_MATERIAL_TAB_SUCHKRITERIEN_VIEW") || ae.getActionCommand().equals("SHOW_DSP_MATERIAL_TAB_ERP_BEDARFE_VIEW")
				|| ae.getActionCommand().equals("SHOW_DSP_MATERIAL_TAB_FERTIGUNGSAUFTRAG_VIEW")) {
			// tab switching is handled by the main controller
			return ((DSPMainController) superController).createRequest(ae);
		}
		// Reached only when no command above matches, since the tab-switch branch returns the main
		// controller's request.
		return null;
	}

	/**
	 * Reads every value from REQUEST_EVT.getResult(). The first if/else chain covers the material
	 * commands, and the four later ifs cover the version lookups. The commands are distinct, so
	 * exactly one branch runs per event at most.
	 */
	protected void updateModel(final RequestEvent REQUEST_EVT) {
		if (REQUEST_EVT.getActionCommand().equals("GET_DISPO_MATERIAL")) {
			Object[] DISPO_MATERIAL = (Object[]) REQUEST_EVT.getResult().<Object>getParameter("GET_DISPO_MATERIAL");
			// Unboxing an Integer here, and a Long for the two dates, throws NullPointerException
			// if the result lacks the key.
			int DISPO_DATE_TYPE = (Integer) REQUEST_EVT.getResult().<Object>getParameter("DISPO_DATE_TYPE");
			RowLimitStruct ROW_LIMIT_STRUCT = (RowLimitStruct) REQUEST_EVT.getResult().<Object>getParameter("ROW_LIMIT_STRUCT");
			final long DATE_FROM = ((Long) REQUEST_EVT.getResult().<Object>getParameter("DATE_FROM"));
			final long DATE_TO = ((Long) REQUEST_EVT.getResult().<Object>getParameter("DATE_TO"));
			if (model instanceof DSPModel) {
				// The interval is stored as a two-element array {DATE_FROM, DATE_TO}, for example
				// {1000L, 2000L}. It is set even when the table model is not a
				// DSPMaterialTableModel.
				Model DSP_MATERIAL_TABLE_MODEL = ((DSPModel) model).getDSPMaterialTableModel();
				((DSPModel) model).setDSPMaterialInterval(new long[] { DATE_FROM, DATE_TO });
				if (DSP_MATERIAL_TABLE_MODEL instanceof DSPMaterialTableModel) {
					((DSPMaterialTableModel) DSP_MATERIAL_TABLE_MODEL).setRows(DISPO_MATERIAL);
					((DSPMaterialTableModel) DSP_MATERIAL_TABLE_MODEL).setDispoDateType(DISPO_DATE_TYPE);
				}
			}
		} else if (REQUEST_EVT.getActionCommand().equals("GET_MATERIAL_REQUEST")) {
			Object[] ROOT_DSP_MATERIAL = (Object[]) REQUEST_EVT.getResult().<Object>getParameter("ROOT_DSP_MATERIAL");
			// The result is a single request object, so it is wrapped in a one-element array and
			// setRows gets exactly one row.
			Object[] MATERIAL_REQUEST = new Object[] { REQUEST_EVT.getResult().<Object>getParameter("GET_MATERIAL_REQUEST") };
			RowLimitStruct ROW_LIMIT_STRUCT = (RowLimitStruct) REQUEST_EVT.getResult().<Object>getParameter("ROW_LIMIT_STRUCT");
			if (model instanceof DSPModel) {
				Model DSP_MATERIAL_TABLE_MODEL = ((DSPModel) model).getDSPMaterialTableModel();
				Model DSP_MATERIAL_REQUEST_TABLE_MODEL = ((DSPModel) model).getDSPMaterialRequestTableModel();
				int DISPO_DATE_TYPE;
				// The request table takes its dispo date type from the material table, so both
				// show the same kind of date. If the material table is of another type, 1 is used.
				if (DSP_MATERIAL_TABLE_MODEL instanceof DSPMaterialTableModel) {
					DISPO_DATE_TYPE = ((DSPMaterialTableModel) DSP_MATERIAL_TABLE_MODEL).getDispoDateType(); // parameters
																												// from
																												// DSP_MATERIAL_TABLE_MODEL
																												// ueber
																												// in
																												// DSP_MATERIAL_REQUEST_TABLE_MODEL
																												// propagieren
				} else {
					DISPO_DATE_TYPE = 1;
				}
				// The root material is set before the rows, so the request table already has its
				// root when the new rows arrive.
				if (DSP_MATERIAL_REQUEST_TABLE_MODEL instanceof DSPMaterialRequestTableModel) {
					((DSPMaterialRequestTableModel) DSP_MATERIAL_REQUEST_TABLE_MODEL).setRootDSPMaterial(ROOT_DSP_MATERIAL);
					((DSPMaterialRequestTableModel) DSP_MATERIAL_REQUEST_TABLE_MODEL).setRows(MATERIAL_REQUEST);
					((DSPMaterialRequestTableModel) DSP_MATERIAL_REQUEST_TABLE_MODEL).setDispoDateType(DISPO_DATE_TYPE); // parameters
																															// from
																															// DSP_MATERIAL_TABLE_MODEL
																															// ueber
																															// in
																															// DSP_MATERIAL_REQUEST_TABLE_MODEL
																															// propagiert
				}
			}
		} else if (REQUEST_EVT.getActionCommand().equals("CREATE_MATERIAL_REQUEST")) {
			// The result's DSP_MATERIAL array replaces every row of the material table; rows are
			// not merged into the old ones.
			Object[] DSP_MATERIAL = (Object[]) REQUEST_EVT.getResult().<Object>getParameter("DSP_MATERIAL");
			if (model instanceof DSPModel) {
				Model DSP_MATERIAL_TABLE_MODEL = ((DSPModel) model).getDSPMaterialTableModel();
				if (DSP_MATERIAL_TABLE_MODEL instanceof DSPMaterialTableModel) {
					((DSPMaterialTableModel) DSP_MATERIAL_TABLE_MODEL).setRows(DSP_MATERIAL);
				}
			}
		} else if (REQUEST_EVT.getActionCommand().equals("CREATE_DISPO_ORDER")) {
			Object[] DSP_MATERIAL = (Object[]) REQUEST_EVT.getResult().<Object>getParameter("DSP_MATERIAL");
			if (model instanceof DSPModel) {
				Model DSP_MATERIAL_TABLE_MODEL = ((DSPModel) model).getDSPMaterialTableModel();
				if (DSP_MATERIAL_TABLE_MODEL instanceof DSPMaterialTableModel) {
					((DSPMaterialTableModel) DSP_MATERIAL_TABLE_MODEL).setRows(DSP_MATERIAL);
				}
			}
		} else if (REQUEST_EVT.getActionCommand().equals("FORWARD_MATERIAL_REQUEST")) {
			Object[] DSP_MATERIAL = (Object[]) REQUEST_EVT.getResult().<Object>getParameter("DSP_MATERIAL");
			if (model instanceof DSPModel) {
				Model DSP_MATERIAL_TABLE_MODEL = ((DSPModel) model).getDSPMaterialTableModel();
				if (DSP_MATERIAL_TABLE_MODEL instanceof DSPMaterialTableModel) {
					((DSPMaterialTableModel) DSP_MATERIAL_TABLE_MODEL).setRows(DSP_MATERIAL);
				}
			}
		}

		// A new selection view is built for each lookup and then receives the whole finished event
		// through requestCompleted. Its cancel action is overridden to hide the view.
		if (REQUEST_EVT.getActionCommand().equals("GET_WORK_ORDER_WP_VERSIONS")) {
			final Object[] ORDERS = (Object[]) REQUEST_EVT.getResult().<Object>getParameter("GET_WORK_ORDER_WP_VERSIONS");
			DSPWorkOrderWPSelectionView wpView = new DSPWorkOrderWPSelectionView(this) {
				protected void processActionCancel() {
					setVisible(false);
				}
			};
			wpView.requestCompleted(REQUEST_EVT);
		}

		// Same pattern for work-order BOM versions; the view subclass overrides cancel to only
		// hide itself.
		if (REQUEST_EVT.getActionCommand().equals("GET_WORK_ORDER_BOM_VERSIONS")) {
			final Object[] ORDERS = (Object[]) REQUEST_EVT.getResult().<Object>getParameter("GET_WORK_ORDER_BOM_VERSIONS");
			DSPWorkOrderBOMSelectionView wpView = new DSPWorkOrderBOMSelectionView(this) {
				protected void processActionCancel() {
					setVisible(false);
				}
			};
			wpView.requestCompleted(REQUEST_EVT);
		}

		// Order-level WP versions, chosen when the request came from a source other than the
		// work-order table.
		if (REQUEST_EVT.getActionCommand().equals("GET_ORDER_WP_VERSIONS")) {
			final Object[] ORDERS = (Object[]) REQUEST_EVT.getResult().<Object>getParameter("GET_ORDER_WP_VERSIONS");
			DSPOrderWPSelectionView wpView = new DSPOrderWPSelectionView(this) {
				protected void processActionCancel() {
					setVisible(false);
				}
			};
			wpView.requestCompleted(REQUEST_EVT);
		}

		// Order-level BOM versions; a new view is built per request and hidden on cancel.
		if (REQUEST_EVT.getActionCommand().equals("GET_ORDER_BOM_VERSIONS")) {
			final Object[] ORDERS = (Object[]) REQUEST_EVT.getResult().<Object>getParameter("GET_ORDER_BOM_VERSIONS");
			DSPOrderBOMSelectionView wpView = new DSPOrderBOMSelectionView(this) {
				protected void processActionCancel() {
					setVisible(false);
				}
			};
			wpView.requestCompleted(REQUEST_EVT);
		}
	}

	/**
	 * Builds the DSPMaterialView on the first call and returns the same view afterwards.
	 */
	public View getView() {
		if (view == null) {
			setView(new DSPMaterialView(this));
		}
		return view;
	}

	public void requestFailed(RequestEvent re, final Object REASON) {
		// The dialog is shown only when re is the same object as the tracked request.
		// super.requestFailed runs for every failed request, matched or not.
		if (request == re) {
			Runnable UI_JOB = new Runnable() {
				public void run() {
					// The dialog's parent is the root controller's view from DSPControllerManager,
					// which must be a Component for the cast to succeed. REASON is shown as the
					// message.
					JOptionPane.showMessageDialog((Component) DSPControllerManager.getManager().getRoot().getView(), REASON,
							DSPResource.DSPMainController_TXT_ERROR_VIEW_TITLE, JOptionPane.ERROR_MESSAGE);
				}
			};
			GuiUtilities.invokeAndWait(UI_JOB);
		}
		super.requestFailed(re, REASON);
	}

}
