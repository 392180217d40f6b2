/*
 * Handles requests from the material-planning screen. Each process method reads named parameters
 * from a RequestEvent, calls the MRP service and packs named values into a new DefaultContext. It
 * then sets that context as the event's result and calls requestCompleted, always in that order.
 * The requestLog map links requests together: the update, create and forward methods look up
 * earlier events under "GET_DISPO_UEBERSICHT_STRUCT" or "GET_DISPO_MATERIAL" to reuse their
 * parameters and overwrite their stored results. A later read of those events therefore sees the
 * changed material list. Order-creating methods check the article status first: they ask the user
 * to confirm status 1 and refuse or skip statuses 2 and 3.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.mvc.c.RequestHandler;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.DefaultContext;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.DispoUebersichtItem;
import com.peldato.mes.core.domain.mig.dataobjects.ml.DispoUebersichtStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatRequestEwBedarfStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatRequestStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.mrp.presentation.data.DSPMaterialTableModel;
import com.peldato.mes.mrp.presentation.data.DSPMaterialTriggerTableModel;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * All process methods share the one requestLog instance, so an entry read by one request is
 * whatever event was last stored under that key.
 */
public class DSPRequestHandler implements RequestHandler {
	
	/**
	 * The request log holds the RequestEvents of previous requests, keyed by request name,
	 * so that information of previous events can be reused.
	 */
	protected Map requestLog = new HashMap();
	
	// ======================================================================================== //
	// =============================== PROCESS REQUEST METHODS ================================ //
	// ======================================================================================== //
	
	/**
	 * Processes DSPEditMaterialSourceRequest.
	 * 
	 * @param re
	 * @throws Throwable
	 */
	protected void processDSPEditMaterialSourceRequest(RequestEvent re) throws Throwable {
		// request parameters
		DispoUebersichtItem	SELECTED_TRIGGER = (DispoUebersichtItem)re.getParameter("SELECTED_TRIGGER");
		// result parameters
		MatRequestEwBedarfStruct[] MATERIAL_SUPPLIERS = new MatRequestEwBedarfStruct[SELECTED_TRIGGER.matReqEw.length];
		// The copies, not the trigger's own matReqEw items, go to the supplier table, so edits
		// there leave SELECTED_TRIGGER unchanged until an update request writes them back.
		Context RESULT = new DefaultContext();
		// prepare dispo übersicht struct for the material supplier table
		for (int i = 0; i < MATERIAL_SUPPLIERS.length; i++)
			MATERIAL_SUPPLIERS[i] = DSPMaterialTriggerTableModel.copyMaterialSupplier(SELECTED_TRIGGER.matReqEw[i]);
		// finish request processing, prepare result
		RESULT.putParameter("SELECTED_TRIGGER", SELECTED_TRIGGER);
		// The copied array has the same length and order as SELECTED_TRIGGER.matReqEw, and the
		// update method relies on that index match.
		RESULT.putParameter("MATERIAL_SUPPLIERS", MATERIAL_SUPPLIERS);
		// The result must be set before requestCompleted, because listeners of the completed event
		// read it from the event.
		re.setResult(RESULT);
		// fire request completed event
		requestCompleted(re);
	}
	
	/**
	 * Processes DSPUpdateMaterialSourceRequest.
	 * 
	 * @param re
	 * @throws Throwable
	 */
	protected void processDSPUpdateMaterialSourceRequest(RequestEvent re) throws Throwable {
		// request parameters
		DispoUebersichtItem	SELECTED_TRIGGER = (DispoUebersichtItem)re.getParameter("SELECTED_TRIGGER");
		// Every element must be a MatRequestEwBedarfStruct, or the cast in the loop below throws
		// ClassCastException.
		Object[] MATERIAL_SUPPLIERS = (Object[])re.getParameter("MATERIAL_SUPPLIERS");
		// The array keeps the index order of MATERIAL_SUPPLIERS, so entry i later replaces
		// SELECTED_TRIGGER.matReqEw[i].matRequest.
		MatRequestStruct[] materialSuppliers = new MatRequestStruct[MATERIAL_SUPPLIERS.length];
		// An empty supplier array skips both service calls, and the method only reloads the
		// overview.
		if (materialSuppliers.length > 0) {
			for (int i = 0; i < materialSuppliers.length; i++)
				materialSuppliers[i] = ((MatRequestEwBedarfStruct)MATERIAL_SUPPLIERS[i]).matRequest;
			// Only the first supplier decides the branch. The external case sends the whole array
			// and takes the returned array back. The other case sends and replaces only element 0,
			// so elements 1 and up keep their old matRequest.
			if (DSPMaterialTriggerTableModel.isExternalSupplier((MatRequestEwBedarfStruct)MATERIAL_SUPPLIERS[0])) {
				// external supplier: change material requests and orders
				materialSuppliers = mrpService().mrpChangeMatRequestAndOrders(MesContext.instance().getSessionContext(),
												materialSuppliers, Long.toString(MesContext.instance().getPersId()));
			} else {
				// otherwise only the secondary requirement is changed
				materialSuppliers[0] = mrpService().mrpChangeSekundaerBedarf(MesContext.instance().getSessionContext(),
															   materialSuppliers[0], MesContext.instance().getPersId());
			}
			
		}
		// get last DSP material trigger request
		RequestEvent LAST_MATERIAL_TRIGGER_REQUEST = (RequestEvent)requestLog.get("GET_DISPO_UEBERSICHT_STRUCT");
		// Requires a logged "GET_DISPO_UEBERSICHT_STRUCT" event that carries SELECTED_MATERIAL;
		// without it this line throws NullPointerException after the service changes are already
		// made.
		MrpResultGrpStruct SELECTED_MATERIAL = (MrpResultGrpStruct)LAST_MATERIAL_TRIGGER_REQUEST.getParameter("SELECTED_MATERIAL");
		// request data for dispo übersicht
		DispoUebersichtStruct DISPO_UEBERSICHT_STRUCT = mrpService().mrpGetDispoUebersichtForObjectId
				(MesContext.instance().getSessionContext(),MesContext.instance().getWerkId(),SELECTED_MATERIAL.req.KOMPONENTE_ID,
				SELECTED_MATERIAL.req.CUST_ID, SELECTED_MATERIAL.req.HERST_IDS, SELECTED_MATERIAL.req.kompStkVers, false);
		// prepare result
		Context RESULT = new DefaultContext();
		// copy old material supplier items update matRequest
		for (int i = 0; i < materialSuppliers.length; i++)
			SELECTED_TRIGGER.matReqEw[i].matRequest = materialSuppliers[i];
		// set selected material status
		SELECTED_MATERIAL.CHECK_STATUS = -2147483647;
		// create result
		RESULT.putParameter("SELECTED_TRIGGER", SELECTED_TRIGGER);
		// This is the array received with the request, not the service output; the updated
		// matRequest values are written into SELECTED_TRIGGER instead.
		RESULT.putParameter("MATERIAL_SUPPLIERS", MATERIAL_SUPPLIERS);
		// SELECTED_MATERIAL is the same object stored in the logged event, so the CHECK_STATUS
		// change above is also visible through that event.
		RESULT.putParameter("SELECTED_MATERIAL", SELECTED_MATERIAL);
		// The freshly loaded overview is passed on here and is also stored into the logged event's
		// result below, so both agree.
		RESULT.putParameter("DISPO_UEBERSICHT_STRUCT", DISPO_UEBERSICHT_STRUCT);
		// The date range is taken from the logged event's result, not from this request, so the
		// refreshed view keeps the range the user loaded.
		RESULT.putParameter("DATE_FROM", LAST_MATERIAL_TRIGGER_REQUEST.getResult().getParameter("DATE_FROM"));
		RESULT.putParameter("DATE_TO", LAST_MATERIAL_TRIGGER_REQUEST.getResult().getParameter("DATE_TO"));
		// update result of old event
		LAST_MATERIAL_TRIGGER_REQUEST.getResult().putParameter("DISPO_UEBERSICHT_STRUCT", DISPO_UEBERSICHT_STRUCT);
		// finish request processing
		re.setResult(RESULT);
		// fire request completed event
		requestCompleted(re);
	}

	/**
	 * Processes DSPMaterialRequestRequest.
	 * 
	 * @param re
	 * @throws Throwable
	 */
	protected void processDSPMaterialRequestRequest(RequestEvent re) throws Throwable {
		// request parameters
		Object[] ROOT_DSP_MATERIAL = (Object[])re.getParameter("ROOT_DSP_MATERIAL");
		// result parameters
		if (ROOT_DSP_MATERIAL.length > 1 && re.getController().getModel() instanceof DSPModel)
			DSPModel.mergeMaterial(ROOT_DSP_MATERIAL);
		// The array length is read after the optional merge. If any element is not an
		// MrpResultGrpStruct, the copy loop throws ClassCastException.
		MrpResultGrpStruct[] ROOT_MATERIAL = new MrpResultGrpStruct[ROOT_DSP_MATERIAL.length];
		// Holds the single struct returned by getMaterialRequest for the whole root array.
		MrpResultGrpStruct MATERIAL_REQUEST;
		// The result carries the root array as given, so the caller sees any changes the merge
		// made.
		Context RESULT = new DefaultContext();
		// prepare a struct[] for the procedure
		for (int m = 0; m < ROOT_MATERIAL.length; m++)
			ROOT_MATERIAL[m] = (MrpResultGrpStruct)ROOT_DSP_MATERIAL[m];
		// get material request for root material
		MATERIAL_REQUEST = this.getMaterialRequest(ROOT_MATERIAL);
		// prepare result for DSP material request
		RESULT.putParameter("ROOT_DSP_MATERIAL", ROOT_DSP_MATERIAL);
		// The key name differs from the method name; listeners must read "GET_MATERIAL_REQUEST".
		RESULT.putParameter("GET_MATERIAL_REQUEST", MATERIAL_REQUEST);
		// finish request processing
		re.setResult(RESULT);
		// fire request completed event
		requestCompleted(re);
	}

	/**
	 * Processes DSPCreateMaterialRequestRequest.
	 * 
	 * @param re
	 * @throws Throwable
	 */
	protected void processCreateDSPMaterialRequestRequest(RequestEvent re) throws Throwable {
		// request parameters
		Object[] ROOT_DSP_MATERIAL = (Object[])re.getParameter("ROOT_DSP_MATERIAL");
		// Only the first root element is ordered; any further elements are ignored.
		MrpResultGrpStruct MATERIAL_REQUEST = (MrpResultGrpStruct)ROOT_DSP_MATERIAL[0];
		// Unboxing throws NullPointerException if REQUEST_QTY is absent, before any dialog or
		// service call.
		double REQUEST_QTY = (Double)re.getParameter("REQUEST_QTY");
		// DATE_NEEDED is passed on as a long, so callers must put a Long, not a Date.
		long DATE_NEEDED = ((Long)re.getParameter("DATE_NEEDED")).longValue();
		// toString() throws NullPointerException when REQUEST_NOTES is absent, so callers must
		// pass at least an empty value.
		String REQUEST_NOTES = re.getParameter("REQUEST_NOTES").toString();
		// result parameters
		Object[] DSP_MATERIAL;
		// Filled only after the service call succeeds; any thrown exception leaves the event
		// without a result and skips requestCompleted.
		Context RESULT = new DefaultContext();
		
		// do content related request processing
		if (MATERIAL_REQUEST.req.artikelStatus == 1) {
			// checking state of material
			int res = JOptionPane.showConfirmDialog(
					(Component)DSPControllerManager.getManager().getRoot().getView(),
					DSPResource.DSPRequestHandler_TXT_MSG_ASK_PART_IS_DISCHARGED_DO_ORDER,
					DSPResource.DSPRequestHandler_TXT_TITLE_PART_IS_DISCHARGED,
					JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
			// Any answer but Yes, including closing the dialog, aborts with an exception before
			// the service creates anything.
			if (res != JOptionPane.YES_OPTION)
				throw new IllegalStateException(
						DSPResource.DSPRequestHandler_TXT_MSG_CANCELED_BY_USER);
		} else if (MATERIAL_REQUEST.req.artikelStatus == 2)
			throw new IllegalStateException(
					DSPResource.DSPRequestHandler_TXT_MSG_ITS_NOT_ALLOWED_TO_ORDER_BLOCKED_MATERIAL);
		else if (MATERIAL_REQUEST.req.artikelStatus == 3)
			throw new IllegalStateException(
					DSPResource.DSPRequestHandler_TXT_MSG_ITS_NOT_ALLOWED_TO_ORDER_DELETED_MATERIAL);
			
		// do order process itself
		MrpResultGrpStruct UPDATED_MATERIAL =
					mrpService().mrpCreateMatRequestsFromMrpResultGrp(
							MesContext.instance().getSessionContext(),
							MATERIAL_REQUEST,REQUEST_QTY,
							DATE_NEEDED,REQUEST_NOTES,
							MesContext.instance().getPersId());
		// prepare DSP material for current request event, generate overall result
		DSP_MATERIAL = (Object[])re.getParameter("DSP_MATERIAL");
		// The copy is a modifiable list; Arrays.asList alone would reject remove.
		ArrayList MATERIAL_BUFFER = new ArrayList(Arrays.asList(DSP_MATERIAL));
		// get original MRP load request event
		RequestEvent LAST_MATERIAL_REQUEST = (RequestEvent)requestLog.get("GET_DISPO_MATERIAL");
		// When no load request is logged, the material is always removed and no logged result is
		// updated.
		if (LAST_MATERIAL_REQUEST != null) {
			// get load option
			int LOAD_OPTION = ((Integer)LAST_MATERIAL_REQUEST.getParameter("LOAD_OPTION")).intValue();
			// remove material that has no need anymore
			if (LOAD_OPTION == 10 &&
				UPDATED_MATERIAL.req.ME_NEED <= 0 )
				MATERIAL_BUFFER.remove(MATERIAL_REQUEST);
			else {
				// Both indexOf and remove match by equals and act on the first hit only.
				int INDEX = MATERIAL_BUFFER.indexOf(MATERIAL_REQUEST);
				// If the old struct is no longer in the list, nothing is replaced and the list
				// stays as it was.
				if (INDEX != -1) MATERIAL_BUFFER.set(INDEX,UPDATED_MATERIAL);
			}
			// prepare result for MRP load request
			DSP_MATERIAL = MATERIAL_BUFFER.toArray();
			// Writes the new array back into the load event's result, so later requests that read
			// "GET_DISPO_MATERIAL" see the reduced or updated list.
			LAST_MATERIAL_REQUEST.getResult().putParameter("GET_DISPO_MATERIAL",DSP_MATERIAL);
		} else {
			// The new need is not checked here, so even a material with need left over disappears
			// from the list.
			MATERIAL_BUFFER.remove(MATERIAL_REQUEST);
			// Without a logged load event, only this request's result holds the new list.
			DSP_MATERIAL = MATERIAL_BUFFER.toArray();
		}
		// prepare result for DSP material request
		RESULT.putParameter("DSP_MATERIAL",DSP_MATERIAL);
		// finish request processing
		re.setResult(RESULT);
		// fire request completed event
		requestCompleted(re);
	}
	
	/**
	 * Processes DSPCreateOrderRequest.
	 * 
	 * @param re
	 * @throws Throwable
	 */
	protected void processCreateDSPOrderRequest(RequestEvent re) throws Throwable {
		// request parameters
		Object[] ROOT_DSP_MATERIAL = (Object[])re.getParameter("ROOT_DSP_MATERIAL");
		// As with material requests, only the first root element is sent to the service.
		MrpResultGrpStruct MATERIAL_REQUEST = (MrpResultGrpStruct)ROOT_DSP_MATERIAL[0];
		// Unboxing throws NullPointerException if REQUEST_QTY is missing.
		double REQUEST_QTY = (Double)re.getParameter("REQUEST_QTY");
		// DATE_NEEDED must arrive as a Long; a Date would throw ClassCastException here.
		long DATE_NEEDED = ((Long)re.getParameter("DATE_NEEDED")).longValue();
		// toString() fails on a missing REQUEST_NOTES before any order is made.
		String REQUEST_NOTES = re.getParameter("REQUEST_NOTES").toString();
		// result parameters
		Object[] DSP_MATERIAL;
		// Unlike the material request path, no article-status check happens before this order
		// call.
		Context RESULT = new DefaultContext();
		
		// do order process itself
		MrpResultGrpStruct UPDATED_MATERIAL =
					mrpService().mrpCreateEwBedarfFromMrpResultGrp(
							MesContext.instance().getSessionContext(),
							MATERIAL_REQUEST,REQUEST_QTY,
							DATE_NEEDED,REQUEST_NOTES,
							MesContext.instance().getPersId());
		// prepare DSP material for current request event, generate overall result
		DSP_MATERIAL = (Object[])re.getParameter("DSP_MATERIAL");
		// The copy is needed because Arrays.asList returns a fixed-size list that cannot remove
		// items.
		ArrayList MATERIAL_BUFFER = new ArrayList(Arrays.asList(DSP_MATERIAL));
		// get original MRP load request event
		RequestEvent LAST_MATERIAL_REQUEST = (RequestEvent)requestLog.get(
					"GET_DISPO_MATERIAL");
		// This list update matches the one in processCreateDSPMaterialRequestRequest; a change to
		// one should be made in both.
		if (LAST_MATERIAL_REQUEST != null) {
			// get load option
			int LOAD_OPTION = ((Integer)LAST_MATERIAL_REQUEST.getParameter("LOAD_OPTION")).intValue();
			// remove material that has no need anymore
			if (LOAD_OPTION == 10 &&
				UPDATED_MATERIAL.req.ME_NEED <= 0 )
				MATERIAL_BUFFER.remove(MATERIAL_REQUEST);
			else {
				// Matching is by equals, so a struct that is equal but not the same object is
				// still found.
				int INDEX = MATERIAL_BUFFER.indexOf(MATERIAL_REQUEST);
				// An index of -1 means the material is gone from the list, and then no replacement
				// happens.
				if (INDEX != -1) MATERIAL_BUFFER.set(INDEX,UPDATED_MATERIAL);
			}
			// prepare result for MRP load request
			DSP_MATERIAL = MATERIAL_BUFFER.toArray();
			// Overwrites the logged load result, which keeps the shared material list in step with
			// this request.
			LAST_MATERIAL_REQUEST.getResult().putParameter("GET_DISPO_MATERIAL",DSP_MATERIAL);
		} else {
			// With no load event logged, the ordered material is dropped no matter how much need
			// is left.
			MATERIAL_BUFFER.remove(MATERIAL_REQUEST);
			// Only this request's result receives the shortened list in this branch.
			DSP_MATERIAL = MATERIAL_BUFFER.toArray();
		}
		// prepare result for DSP material request
		RESULT.putParameter("DSP_MATERIAL",DSP_MATERIAL);
		// finish request processing
		re.setResult(RESULT);
		// fire request completed event
		requestCompleted(re);
	}
	
	/**
	 * Processes DSPForwardDSPMaterialRequestRequest.
	 * 
	 * @param re
	 * @throws Throwable
	 */
	protected void processForwardDSPMaterialRequestRequest(RequestEvent re) throws Throwable {
		// request parameters
		Object[] SELECTED_MATERIAL = (Object[])re.getParameter("SELECTED_MATERIAL");
		// Collects only the materials that pass the filter below; the others are neither ordered
		// nor removed from the list.
		Collection MATERIAL_COLLECTION = new ArrayList(SELECTED_MATERIAL.length);
		// Filled from MATERIAL_COLLECTION, so it is never empty when the service is called.
		MrpResultGrpStruct[] MATERIAL_REQUEST;
		// result parameters
		MrpResultGrpStruct[] UPDATED_MATERIAL;
		// Becomes the shown list after the ordered materials are replaced or removed.
		Object[] DSP_MATERIAL;
		// Stays without parameters if the user cancels or nothing qualifies, because both cases
		// throw first.
		Context RESULT = new DefaultContext();
		
		// prepare a struct[] for the procedure and round need, check if deleted, blocked or abgekündigt
		boolean isAbgekuendigt = false;
		// A single pass filters, rounds and looks for status 1.
		for (int r = 0; r < SELECTED_MATERIAL.length; r++) {
			// Any element that is not an MrpResultGrpStruct stops the request with
			// ClassCastException.
			MrpResultGrpStruct MATERIAL = (MrpResultGrpStruct)SELECTED_MATERIAL[r];
			// Only beschaffungsart 0 with a status other than 2 or 3 qualifies; other materials
			// are skipped silently rather than rejected.
			if (MATERIAL.req.beschaffungsart == 0 		&& 
				MATERIAL.req.artikelStatus   != 3	&&
				MATERIAL.req.artikelStatus   != 2		)
			{
				// The rounded value is computed for every qualifying material, but the guard below
				// decides whether it is used.
				double rndQty = DSPMaterialTableModel.getQtyNeededRounded(
							MATERIAL.req.ME_NEED, MATERIAL.req.roundFaktor);
				// ME_NEED is overwritten in the selected struct itself only when need, rounded
				// value and factor are all positive and the values differ. For example, if the
				// helper returns 10 for a need of 7 with factor 5, ME_NEED becomes 10; a need of 0
				// stays 0.
				if (MATERIAL.req.ME_NEED > 0 && rndQty > 0 && 
					MATERIAL.req.roundFaktor > 0 && rndQty != MATERIAL.req.ME_NEED)
					MATERIAL.req.ME_NEED = rndQty;
				// Materials are kept in selection order, which fixes the index order of
				// MATERIAL_REQUEST.
				MATERIAL_COLLECTION.add(MATERIAL);
			}
			// The check sits outside the filter, so a status-1 material that is not ordered still
			// triggers the confirmation dialog.
			if (MATERIAL.req.artikelStatus == 1)
				isAbgekuendigt = true;
		}
		
		// do content related request processing
		if (isAbgekuendigt) {
			// checking state of material
			int res = JOptionPane.showConfirmDialog(
					(Component)DSPControllerManager.getManager().getRoot().getView(),
					DSPResource.DSPRequestHandler_TXT_MSG_ASK_PART_IS_DISCHARGED_DO_ORDER,
					DSPResource.DSPRequestHandler_TXT_TITLE_PART_IS_DISCHARGED,
					JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
			// Declining aborts the whole batch; no material is ordered.
			if (res != JOptionPane.YES_OPTION)
				throw new IllegalStateException(
						DSPResource.DSPRequestHandler_TXT_MSG_CANCELED_BY_USER);
		}
		// Throws after the dialog, so a user may confirm and still get this message when every
		// material was filtered out.
		if (MATERIAL_COLLECTION.isEmpty())
			throw new IllegalStateException(
					ResourcePool.getInstance().getString(82285));
		
		// The typed zero-length array makes toArray return MrpResultGrpStruct[], so the cast
		// holds.
		MATERIAL_REQUEST = (MrpResultGrpStruct[])
						MATERIAL_COLLECTION.toArray(new MrpResultGrpStruct[0]);
		// do order process itself
		UPDATED_MATERIAL = mrpService().mrpCreateMatRequestsFromMrpResultGrpArray(
								MesContext.instance().getSessionContext(),
								MATERIAL_REQUEST, MesContext.instance().getPersId());
		// prepare DSP material for current request event, generate overall result
		DSP_MATERIAL = (Object[])re.getParameter("DSP_MATERIAL");
		// The copy is needed because the fixed-size list from Arrays.asList rejects remove.
		ArrayList MATERIAL_BUFFER = new ArrayList(Arrays.asList(DSP_MATERIAL));
		// get original MRP load request event
		RequestEvent LAST_MATERIAL_REQUEST = (RequestEvent)requestLog.get(
						"GET_DISPO_MATERIAL");
		// The loop below pairs UPDATED_MATERIAL[r] with MATERIAL_REQUEST[r] by index, so it relies
		// on the service returning one result per request in the same order.
		if (LAST_MATERIAL_REQUEST != null) {
			// get load option
			int LOAD_OPTION = ((Integer)LAST_MATERIAL_REQUEST.getParameter("LOAD_OPTION")).intValue();
			// remove material that has no need anymore
			for (int r = 0; r < MATERIAL_REQUEST.length; r++) {
				// Each material is judged separately. For example, with load option 10, an updated
				// need of 0 removes that row, while an updated need of 3 replaces it in place.
				if (LOAD_OPTION == 10 &&
					UPDATED_MATERIAL[r].req.ME_NEED <= 0 )
					MATERIAL_BUFFER.remove(MATERIAL_REQUEST[r]);
				else {
					// equals matching finds the first equal entry, and only that one is replaced.
					int INDEX = MATERIAL_BUFFER.indexOf(MATERIAL_REQUEST[r]);
					// Materials no longer in the list are skipped, not added.
					if (INDEX != -1) MATERIAL_BUFFER.set(INDEX,UPDATED_MATERIAL[r]);
				}
			}
			// prepare result for MRP load request
			DSP_MATERIAL = MATERIAL_BUFFER.toArray();
			// Stores the list into the logged load event once, after all materials are handled.
			LAST_MATERIAL_REQUEST.getResult().putParameter("GET_DISPO_MATERIAL",DSP_MATERIAL);
		} else {
			// Without a logged load event, every ordered material is removed regardless of its
			// remaining need.
			for (int r = 0; r < MATERIAL_REQUEST.length; r++)
				MATERIAL_BUFFER.remove(MATERIAL_REQUEST[r]);
			// Skipped materials stay in the list, because only the ordered ones were removed.
			DSP_MATERIAL = MATERIAL_BUFFER.toArray();
		}
		// prepare result for DSP material request
		RESULT.putParameter("DSP_MATERIAL",DSP_MATERIAL);
		// finish request processing
		re.setResult(RESULT);
		// fire request completed event
		requestCompleted(re);
	}
	
	/**
	 * Processes DSPCreateSimulationsChildBedarf.
	 * 
	 * @param re
	 * @throws Throwable
	 */
	protected void processCreateSimulationsChildBedarf(RequestEvent re) throws Throwable {
		// request parameters
		MrpResultGrpStruct MATERIAL_REQUEST = (MrpResultGrpStruct)re.getParameter("MRP_RESULT_GRP");
		// getTime() is called on datum below, so a missing DATUM throws NullPointerException.
		Date       datum = (Date)re.getParameter("DATUM");
		// Unboxing fails with NullPointerException when MENGE is absent.
		double     menge =  (Double)re.getParameter("MENGE");
		// parentBedarf supplies the parent and top requirement ids and the werkId, so it must not
		// be null.
		BedarfErpStruct parentBedarf = (BedarfErpStruct)re.getParameter("PARENT_BEDARF");
		// bedarfExt is passed through unchanged; null is not checked here.
		String     bedarfExt = (String)re.getParameter("BEDARF_EXT");
		// bemerkung is handed to the service as given.
		String     bemerkung = (String)re.getParameter("BEMERKUNG");
		
		// result parameters
		Context RESULT = new DefaultContext();
		
		// The service's return value is not used, and the result context stays empty. Listeners
		// only learn that the call finished without an exception.
		mrpService().erpCreateSimulationChildBedarf(MesContext.instance().getSessionContext(), 
									MATERIAL_REQUEST.req.KOMPONENTE_ID,	MATERIAL_REQUEST.req.kompStkVers,
									MATERIAL_REQUEST.req.kompFart,		MATERIAL_REQUEST.req.CUST_ID,
									menge,								datum.getTime(),
									bedarfExt,							bemerkung,
									parentBedarf.BEDARF_ID,				parentBedarf.TOP_BEDARF_ID,
									MesContext.instance().getPersId(),	true,
									parentBedarf.werkId);
		// finish request processing
		re.setResult(RESULT);
		// fire request completed event
		requestCompleted(re);
	}
	
	/**
	 * Starts the automatic BANF creation for each selected material.
	 * 
	 * @param re
	 * @throws Throwable
	 */
	protected void processRunAutomaticBanfCreationForMaterialRequest(RequestEvent re) throws Throwable {
		// request parameters
		Object[] SELECTED_MATERIAL = (Object[])re.getParameter("SELECTED_MATERIAL");
		// result parameters
		Context RESULT = new DefaultContext();
		
		// One service call per selected material; no combined call is made.
		for (int r = 0; r < SELECTED_MATERIAL.length; r++) {
			// A non-MrpResultGrpStruct element throws mid-loop. Materials before it have already
			// started, and requestCompleted is not reached.
			MrpResultGrpStruct MATERIAL = (MrpResultGrpStruct)SELECTED_MATERIAL[r];
			// Each material's own werkId is used rather than the session's, so materials from
			// several plants can be handled in one request.
			mrpService().mrpStartAutoBanfCreationForMaterial(
							MesContext.instance().getSessionContext(),
							MATERIAL.req.KOMPONENTE_ID,	MATERIAL.req.CUST_ID,
							MATERIAL.req.werkId);
		}
		// finish request processing
		re.setResult(RESULT);
		// fire request completed event
		requestCompleted(re);
	}
}
