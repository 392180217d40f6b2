/*
 * Serves the MRP dispatch screens. Each process method reads typed parameters from the
 * RequestEvent and fills in defaults for empty values, then calls the service returned by
 * mrpService(). It stores the answer in a new DefaultContext under a fixed key, sets that as the
 * event result and fires requestCompleted. Session, plant and person ids come from the MesContext
 * singleton on every call, so nothing is cached between requests. The edit, update and cancel
 * methods share one data shape: edit returns a WORK_ORDERS array of VAuftTriggerStruct, and update
 * and cancel read a WORK_ORDERS parameter of that shape and return it changed.
 */
package com.peldato.mes.mrp.presentation.control;
import com.peldato.gui.apptoolkit.mvc.c.RequestHandler;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.DefaultContext;
import com.peldato.mes.core.domain.entity.ErpBedarfErpDO;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.core.domain.mig.RowLimitStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpRefStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftTriggerStruct;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.ml.domain.MrpResultGrpStructAndFromToDate;
import com.peldato.resource.ResourcePool;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Map;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

// Request handlers that read parameters, call the MRP service, and build result contexts for
// dispatch orders, plan orders, simulation orders, work orders and material lookups.
public class DSPRequestHandler implements RequestHandler {
	/**
	 * Stoppt den aktuellen MRP Lauf im Werk.
	 * @param re das zu bearbeitende Request Objekt
	 */
	protected void processMRPRunStopRequest(RequestEvent re) throws Throwable {
		// When checkPassword answers false, the method returns before any service call, so neither
		// setResult nor requestCompleted runs for this event.
		if (!checkPassword(re, "Abbruch eines MRP Laufs!")) {
			return;
		}
		try {
			// Any Throwable from the stop call is caught and printed here, so it never reaches the
			// caller.
			mrpService().stopMrpRun(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), MesContext.instance().getPersId());
		} catch (Throwable t) {
			//TODO error
			System.out.println(t);
		}

		// The result is built whether or not the stop call threw; STOP_MRP_RUN is always 0.
		Context RESULT = new DefaultContext();
		RESULT.putParameter("STOP_MRP_RUN", 0);
		re.setResult(RESULT);

		// fire complete event
		requestCompleted(re);
	}
	/**
	 * Bestimmt das Ergebnis des letzten MRP Laufs für das aktuelle Werk.
	 * @param re das zu bearbeitende Request Objekt
	 */
	protected void processMRPRunResultsRequest(RequestEvent re) throws Throwable {
		// get last mrp run results ...
		MrpRefStruct[] MRP_RUN_RESULTS = mrpService().mrpGetLastMrpRunInfoForWerkId(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
		// The result carries the service's MrpRefStruct array unchanged under GET_MRP_RUN_RESULTS.
		Context RESULT = new DefaultContext();
		RESULT.putParameter("GET_MRP_RUN_RESULTS", MRP_RUN_RESULTS);
		re.setResult(RESULT);
		// fire complete event
		requestCompleted(re);
	}
	/**
	 * Führt die Ermittlung der Dispoaufträge nach vorgegebenen Parametern durch.
	 * @param re das zu bearbeitende Request Objekt
	 */
	protected void processDSPOrdersRequest(RequestEvent re) throws Throwable {
		// collect parameters
		ErpBedarfErpDO.STATUSEW[] SELECTED_EW_ORDER_STATES = (ErpBedarfErpDO.STATUSEW[]) re.getParameter("SELECTED_EW_ORDER_STATES");
		// Every cast below fails with ClassCastException if the caller stores another type under a
		// key. DATE_TYPE and QTY_FLAG must be present because they are unboxed.
		ErpBedarfErpDO.STATUSERP[] SELECTED_ERP_ORDER_STATES = (ErpBedarfErpDO.STATUSERP[]) re.getParameter("SELECTED_ERP_ORDER_STATES");
		String[] SELECTED_DSP_ORDER_TYPES = (String[]) re.getParameter("SELECTED_DSP_ORDER_TYPES");
		int DATE_TYPE = ((Integer) re.getParameter("DATE_TYPE")).intValue();
		// Both patterns must be non-null, since their length is read when empty values are
		// replaced.
		String extOrderNoPattern = (String) re.getParameter("EXT_ORDER_NO_PATTERN");
		String partNoPattern = (String) re.getParameter("PART_NAME_PATTERN");
		Map.Entry DISPO_GROUP = (Map.Entry) re.getParameter("DISPO_GROUP");
		Long from = (Long) re.getParameter("DATE_FROM");
		Long to = (Long) re.getParameter("DATE_TO");
		// -1 remains the row limit when ROW_LIMIT is missing or not an Integer. The catch handles
		// both the unboxing NullPointerException and a ClassCastException.
		int rowLimit = -1;
		try {
			rowLimit = ((Integer) re.getParameter("ROW_LIMIT")).intValue();
		}
		catch (Exception ex) {
			// ignore
			System.out.println("DspREquestHandler: RowLimit not set");
		}
		// Stays empty when the wildcard entry is chosen or the group key cannot be parsed.
		long[] dispoGrpIDs = new long[0];

		// clear empty parameters
		extOrderNoPattern = (extOrderNoPattern.length() > 0) ? extOrderNoPattern : "*";
		// An empty pattern becomes "*", and a missing date becomes -1. These normalised values are
		// also the ones returned in the result.
		partNoPattern = (partNoPattern.length() > 0) ? partNoPattern : "*";
		from = (from != null) ? from : Long.valueOf(-1);
		to = (to != null) ? to : Long.valueOf(-1);
		try {
			// The wildcard test compares references, so only the exact
			// EwMapCacheHandler.WILDCARD_MAP_ENTRY object skips the filter. A null DISPO_GROUP
			// throws inside the try and leaves the array empty. A key of "17" gives {17}; a
			// non-numeric key prints a NumberFormatException.
			if (DISPO_GROUP != EwMapCacheHandler.WILDCARD_MAP_ENTRY) {
				// setup dispo groups
				dispoGrpIDs = new long[]{Long.parseLong(DISPO_GROUP.getKey().toString())};
			}
		} catch (Exception e) {
			System.out.println(" -Error in processDSPOrdersRequest:" + e.getMessage());
			e.printStackTrace();
		}
		// get dispo order ...
		boolean QTY_FLAG = ((Boolean) re.getParameter("QTY_FLAG")).booleanValue();

		// The holder carries the row limit into the service call. rowsRead starts at -99 when
		// QTY_FLAG is set and at 0 otherwise.
		RowLimitStruct rowLimHolder = new RowLimitStruct();
		rowLimHolder.rowLimit = rowLimit;
		if (QTY_FLAG) {
			rowLimHolder.rowsRead = -99;
		} else {
			rowLimHolder.rowsRead = 0;
		}

		// Status, order type, date range, date type, patterns and dispo groups are passed in the
		// service's parameter order. The EW and ERP state arrays go through as the caller supplied
		// them.
		BedarfErpStruct[] dispoOrders = mrpService().erpGetBedarfeForStatusPartNoAndDispoGrpWithRowLimit(MesContext.instance().getSessionContext(),
				MesContext.instance().getWerkId(),
				SELECTED_EW_ORDER_STATES,
				SELECTED_ERP_ORDER_STATES,
				SELECTED_DSP_ORDER_TYPES,
				from,
				to,
				DATE_TYPE,
				extOrderNoPattern,
				partNoPattern,
				dispoGrpIDs,
				rowLimHolder
				);
		Context RESULT = new DefaultContext();


		// filter result
		if (QTY_FLAG) {
			// With QTY_FLAG set, only rows that pass the quantity test below are kept, and the
			// array is rebuilt in its original order.
			ArrayList RESULT_BUFFER = new ArrayList(dispoOrders.length);
			for (int o = 0; o < dispoOrders.length; o++) {
				// A row is kept if it has a remaining quantity, or if it has a target quantity and
				// type "L", or if its ERP status is SALES_ORDER_UPDATED. Example: ME_REST 0,
				// ME_SOLL 5, BEDARF_ART "L" is kept. ME_REST 0, ME_SOLL 5, BEDARF_ART "K" is kept
				// only with that status. BEDARF_ART is read only when the first test fails and
				// ME_SOLL is positive.
				if ((dispoOrders[o].ME_REST > 0)
					|| ((dispoOrders[o].ME_SOLL > 0) && (dispoOrders[o].BEDARF_ART.equals("L")))
					|| (dispoOrders[o].STATUS_ERP == ErpBedarfErpDO.STATUSERP.SALES_ORDER_UPDATED)) {
					RESULT_BUFFER.add(dispoOrders[o]);
				}
			}

			dispoOrders = (BedarfErpStruct[]) RESULT_BUFFER.toArray(new BedarfErpStruct[RESULT_BUFFER.size()]);
		}

		// save parameters
		RESULT.putParameter("DATE_FROM", from);
		// The dates returned here are the normalised ones, so a missing bound comes back as -1 and
		// not as null.
		RESULT.putParameter("DATE_TO", to);
		RESULT.putParameter("GET_DISPO_ORDERS", dispoOrders);
		re.setResult(RESULT);
		// fire complete event
		requestCompleted(re);
	}
	/**
	 * Führt die Ermittlung der Dispoeigenfertigungs-Aufträge nach vorgegebenen Parametern durch.
	 * @param re das zu bearbeitende Request Objekt
	 */
	protected void processDSPPlanOrdersRequest(RequestEvent re) throws Throwable {
		// collect parameters
		ErpBedarfErpDO.STATUSEW[] SELECTED_EW_ORDER_STATES = (ErpBedarfErpDO.STATUSEW[]) re.getParameter("SELECTED_EW_ORDER_STATES");
		String extOrderNoPattern = (String) re.getParameter("EXT_ORDER_NO_PATTERN");
		String partNoPattern = (String) re.getParameter("PART_NAME_PATTERN");
		Map.Entry DISPO_GROUP = (Map.Entry) re.getParameter("DISPO_GROUP");
		Long from = (Long) re.getParameter("DATE_FROM");
		Long to = (Long) re.getParameter("DATE_TO");
		long[] dispoGrpIDs = new long[0];
		// QTY_FLAG is unboxed here, before any normalisation, so a missing flag fails the request
		// before the service is reached.
		boolean QTY_FLAG = ((Boolean) re.getParameter("QTY_FLAG")).booleanValue();

		// clear empty parameters
		extOrderNoPattern = (extOrderNoPattern.length() > 0) ? extOrderNoPattern : "*";
		partNoPattern = (partNoPattern.length() > 0) ? partNoPattern : "*";
		from = (from != null) ? from : Long.valueOf(-1);
		to = (to != null) ? to : Long.valueOf(-1);
		try {
			// Groups are handled as for dispatch orders: a null or unparsable entry leaves the
			// array empty, and the error is printed.
			if (DISPO_GROUP != EwMapCacheHandler.WILDCARD_MAP_ENTRY) {
				// setup dispo groups
				dispoGrpIDs = new long[]{Long.parseLong(DISPO_GROUP.getKey().toString())};
			}
		} catch (Exception e) {
			System.out.println(" -Error in processDSPOrdersRequest:" + e.getMessage());
			e.printStackTrace();
		}

		// get dispo order ...
		BedarfErpStruct[] dispoOrders = mrpService().erpGetBedarfeForStatusPartNoAndDispoGrp(MesContext.instance().getSessionContext(),
				MesContext.instance().getWerkId(),
				SELECTED_EW_ORDER_STATES,
				new ErpBedarfErpDO.STATUSERP[]{ErpBedarfErpDO.STATUSERP.PLAN_ORDER},
				new String[]{"L"},
				from,
				to,
				0,
				extOrderNoPattern,
				partNoPattern,
				dispoGrpIDs);
		// The query above fixes the ERP status to PLAN_ORDER, the order type to "L" and the date
		// type to 0, and passes no row limit.
		Context RESULT = new DefaultContext();

		// filter result
		if (QTY_FLAG) {
			ArrayList RESULT_BUFFER = new ArrayList(dispoOrders.length);
			for (int o = 0; o < dispoOrders.length; o++) {
				// The test matches the dispatch order filter except that it has no
				// SALES_ORDER_UPDATED clause. BEDARF_ART is read only when ME_REST is not positive
				// and ME_SOLL is.
				if ((dispoOrders[o].ME_REST > 0)
					|| ((dispoOrders[o].ME_SOLL > 0) && (dispoOrders[o].BEDARF_ART.equals("L")))) {
					RESULT_BUFFER.add(dispoOrders[o]);
				}
			}
			dispoOrders = (BedarfErpStruct[]) RESULT_BUFFER.toArray(new BedarfErpStruct[RESULT_BUFFER.size()]);
		}

		// save parameters
		RESULT.putParameter("DATE_FROM", from);
		RESULT.putParameter("DATE_TO", to);
		RESULT.putParameter("GET_DISPO_PLAN_ORDERS", dispoOrders);
		re.setResult(RESULT);
		// fire complete event
		requestCompleted(re);
	}
	/**
	 * Führt die Ermittlung der Simulations-Aufträge nach vorgegebenen Parametern durch.
	 * @param re das zu bearbeitende Request Objekt
	 */
	protected void processDSPSimulationOrdersRequest(RequestEvent re) throws Throwable {
		// collect parameters
		ErpBedarfErpDO.STATUSEW[] SELECTED_EW_ORDER_STATES = (ErpBedarfErpDO.STATUSEW[]) re.getParameter("SELECTED_EW_ORDER_STATES");
		String extOrderNoPattern = (String) re.getParameter("EXT_ORDER_NO_PATTERN");
		String partNoPattern = (String) re.getParameter("PART_NAME_PATTERN");
		Map.Entry DISPO_GROUP = (Map.Entry) re.getParameter("DISPO_GROUP");
		Long from = (Long) re.getParameter("DATE_FROM");
		Long to = (Long) re.getParameter("DATE_TO");
		long[] dispoGrpIDs = new long[0];

		// clear empty parameters
		extOrderNoPattern = (extOrderNoPattern.length() > 0) ? extOrderNoPattern : "*";
		partNoPattern = (partNoPattern.length() > 0) ? partNoPattern : "*";
		from = (from != null) ? from : Long.valueOf(-1);
		to = (to != null) ? to : Long.valueOf(-1);
		try {
			if (DISPO_GROUP != EwMapCacheHandler.WILDCARD_MAP_ENTRY) {
				// setup dispo groups
				dispoGrpIDs = new long[]{Long.parseLong(DISPO_GROUP.getKey().toString())};
			}
		} catch (Exception e) {
			System.out.println(" -Error in processDSPOrdersRequest:" + e.getMessage());
			e.printStackTrace();
		}
		// get dispo order ...
		BedarfErpStruct[] dispoOrders = mrpService().erpGetBedarfeForStatusPartNoAndDispoGrp(MesContext.instance().getSessionContext(),
				MesContext.instance().getWerkId(),
				SELECTED_EW_ORDER_STATES,
				new ErpBedarfErpDO.STATUSERP[]{ErpBedarfErpDO.STATUSERP.SIMULATION_ORDER, ErpBedarfErpDO.STATUSERP.SIMULATION_ORDERCHILD},
				new String[]{"I", "J"},
				from,
				to,
				0,
				extOrderNoPattern,
				partNoPattern,
				dispoGrpIDs);
		// The query fixes the ERP statuses to SIMULATION_ORDER and SIMULATION_ORDERCHILD and the
		// types to "I" and "J". Unlike the other queries, no quantity filter follows.
		Context RESULT = new DefaultContext();

		// save parameters
		RESULT.putParameter("DATE_FROM", from);
		RESULT.putParameter("DATE_TO", to);
		// Readers of this result must use the key spelled exactly as here.
		RESULT.putParameter("GET_SIMLATION_ORDERS", dispoOrders);
		re.setResult(RESULT);
		// fire complete event
		requestCompleted(re);
	}
	/**
	 * Führt die Ermittlung der Eigenfertigungs-Aufträge nach vorgegebenen Parametern durch.
	 * @param re das zu bearbeitende Request Objekt
	 */
	protected void processDSPWorkOrdersRequest(RequestEvent re) throws Throwable {
		// collect parameters
		char[] SELECTED_EW_ORDER_STATES = (char[]) re.getParameter("SELECTED_EW_ORDER_STATES");
		// The states arrive here as char arrays, not as the STATUSEW and STATUSERP enums used by
		// the other queries.
		char[] SELECTED_PLANNED_ORDER_STATES = (char[]) re.getParameter("SELECTED_PLANNED_ORDER_STATES");
		int WORK_ORDER_TYPE = ((Integer) re.getParameter("WORK_ORDER_TYPE")).intValue();
		// The patterns are passed on unchanged, so an empty string is not replaced by "*". The
		// service receives the part pattern before the order-number pattern, the reverse of the
		// other queries.
		String EXT_ORDER_NO_PATTERN = (String) re.getParameter("EXT_ORDER_NO_PATTERN");
		String PART_NAME_PATTERN = (String) re.getParameter("PART_NAME_PATTERN");
		Map.Entry DISPO_GROUP = (Map.Entry) re.getParameter("DISPO_GROUP");
		long[] dispoGrpIDs = new long[0];
		Long from = (Long) re.getParameter("DATE_FROM");
		Long to = (Long) re.getParameter("DATE_TO");
		from = (from != null) ? from : Long.valueOf(-1);
		to = (to != null) ? to : Long.valueOf(-1);

		try {
			// A null entry is checked explicitly here, so it reaches the service as an empty group
			// array without a printed error.
			if (DISPO_GROUP != null && DISPO_GROUP != EwMapCacheHandler.WILDCARD_MAP_ENTRY) {
				dispoGrpIDs = new long[]{Long.parseLong(DISPO_GROUP.getKey().toString())};
			}
		} catch (Exception e) {
			System.out.println(" -Error in processDSPOrdersRequest:" + e.getMessage());
			e.printStackTrace();
		}

		// get work orders ...
		VAuftTriggerStruct[] workOrders = mrpService().erpGetVAuftTriggerStruct(MesContext.instance().getSessionContext(),
				MesContext.instance().getWerkId(),
				SELECTED_EW_ORDER_STATES,
				SELECTED_PLANNED_ORDER_STATES,
				from,
				to,
				WORK_ORDER_TYPE,
				PART_NAME_PATTERN,
				EXT_ORDER_NO_PATTERN,
				dispoGrpIDs);
		Context RESULT = new DefaultContext();

		// save parameters
		RESULT.putParameter("DATE_FROM", from);
		RESULT.putParameter("DATE_TO", to);
		RESULT.putParameter("GET_WORK_ORDERS", workOrders);
		re.setResult(RESULT);
		// fire complete event
		requestCompleted(re);
	}
	/**
	 * Löst die Erzeugung eines editierbaren Auftragsstrukturmodells für einen vorgegebenen Eigenfertigungsauftrag
	 * aus.
	 * 
	 * @param re das zu bearbeitende Request Objekt
	 */
	protected void processDSPEditWorkOrdersRequest(RequestEvent re) throws Throwable {
		// collect parameters
		VAuftTriggerStruct SELECTED_WORK_ORDER = (VAuftTriggerStruct) re.getParameter("SELECTED_WORK_ORDER");
		// Stays empty when the selected order neither has a network nor belongs to one (TOP_WA_NR
		// not positive).
		VAuftTriggerStruct[] WORK_ORDERS = new VAuftTriggerStruct[0];
		// create array of orders
		Context RESULT = new DefaultContext();
		// An order that has a network loads it by its own WA_NR. A member order loads the network
		// of its TOP_WA_NR instead.
		if (SELECTED_WORK_ORDER.vAuft.hasAuftragsNetz) {
			WORK_ORDERS = mrpService().erpGetAuftNetzVAuftTriggerForTopWaNr(MesContext.instance().getSessionContext(), SELECTED_WORK_ORDER.vAuft.WA_NR);
		} else if (SELECTED_WORK_ORDER.vAuft.TOP_WA_NR > 0) {
			WORK_ORDERS = mrpService().erpGetAuftNetzVAuftTriggerForTopWaNr(MesContext.instance().getSessionContext(), SELECTED_WORK_ORDER.vAuft.TOP_WA_NR);
			// screen the structure for the selected order (can have changed ...)
			for (int i = 0; i < WORK_ORDERS.length; i++) {
				if (WORK_ORDERS[i].vAuft.hasAuftragsNetz) {
					// The selection is replaced with the first loaded entry flagged as having a
					// network, so the tree is built from fresh data. If no entry is flagged, the
					// caller's struct stays selected.
					SELECTED_WORK_ORDER = WORK_ORDERS[i];
					break;
				}
			}
		}
		// create tree model
		TreeModel ORDER_TREE_MODEL = getWorkOrderTree(SELECTED_WORK_ORDER, WORK_ORDERS);
		// The tree is built from the selection and the loaded list.
		Object ROOT = ORDER_TREE_MODEL.getRoot();
		// parse tree nodes
		ArrayList ORDER_NODES = new ArrayList();
		// Only a DefaultMutableTreeNode root is flattened. Otherwise EDIT_WORK_ORDERS is an empty
		// array.
		if (ROOT instanceof DefaultMutableTreeNode) {
			// The nodes are taken in preorder: the root first, then each child subtree
			// depth-first. Array index 0 is therefore always the root.
			Enumeration NODES = ((DefaultMutableTreeNode) ROOT).preorderEnumeration();
			while (NODES.hasMoreElements()) {
				ORDER_NODES.add(NODES.nextElement());
			}
		}

		// save result
		RESULT.putParameter("EDIT_WORK_ORDERS", ORDER_NODES.toArray(new DefaultMutableTreeNode[ORDER_NODES.size()]));
		RESULT.putParameter("SELECTED_WORK_ORDER", SELECTED_WORK_ORDER);
		RESULT.putParameter("WORK_ORDERS", WORK_ORDERS);
		re.setResult(RESULT);
		// fire complete event
		requestCompleted(re);
	}
	/**
	 * Speichert geänderte Werkaufträge und übernimmt die zurückgelieferten Daten in die Auftragsliste.
	 * @param re das zu bearbeitende Request Objekt
	 */
	protected void processDSPUpdateWorkOrdersRequest(RequestEvent re) throws Throwable {
		// collect parameters
		VAuftTriggerStruct[] UPDATED_ORDERS = (VAuftTriggerStruct[]) re.getParameter("UPDATED_ORDERS");
		// Only the inner VAuftStruct objects are sent to the service; the trigger wrappers stay on
		// this side.
		VAuftStruct[] vAufts = new VAuftStruct[UPDATED_ORDERS.length];
		for (int i = 0; i < UPDATED_ORDERS.length; i++) {
			vAufts[i] = UPDATED_ORDERS[i].vAuft;
		}
		// The returned structs are matched back to the orders by WA_NR below, not by position.
		VAuftStruct[] aRet = mrpService().erpUpdateVAuftStructArray(MesContext.instance().getSessionContext(), vAufts, MesContext.instance().getPersId());
		// create new array of orders
		Context RESULT = new DefaultContext();
		Object[] WORK_ORDERS = (Object[]) re.getParameter("WORK_ORDERS");
		// Elements that are not VAuftTriggerStruct are skipped and left unchanged.
		for (int i = 0; i < WORK_ORDERS.length; i++) {
			if (WORK_ORDERS[i] instanceof VAuftTriggerStruct) {
				VAuftTriggerStruct ORDER = (VAuftTriggerStruct) WORK_ORDERS[i];
				for (int j = 0; j < aRet.length; j++) {
					// The matched order's vAuft is replaced in place, so every holder of the same
					// trigger objects sees the new data. If several returned structs share a
					// WA_NR, the last one wins. Orders that were not returned keep their old
					// vAuft.
					if (ORDER.vAuft.WA_NR == aRet[j].WA_NR) {
						ORDER.vAuft = aRet[j];
					}
				}
			}
		}
		// save result
		RESULT.putParameter("UPDATE_WORK_ORDERS", WORK_ORDERS);
		// The result holds the same WORK_ORDERS array instance that was passed in, with its
		// elements updated.
		re.setResult(RESULT);
		// fire complete event
		requestCompleted(re);
	}
	/**
	 * Führt die Ermittlung der Dispodaten für einen vorgegebenen Satz Werkaufträge durch.
	 * @param re das zu bearbeitende Request Objekt
	 */
	protected void processDSPMaterialForWorkOrdersRequest(RequestEvent re) throws Throwable {
		// collect and setup parameters ...
		Object[] SELECTED_ORDERS = (Object[]) re.getParameter("SELECTED_ORDERS");
		ArrayList VALID_WORK_ORDER_BUFFER = new ArrayList(SELECTED_ORDERS.length);
		long[] WORK_ORDER_IDS = new long[SELECTED_ORDERS.length];
		int validIDCount = 0;
		// extract work order ids to query ...
		for (int o = 0; o < SELECTED_ORDERS.length; o++) {
			// Every selected element must be a VAuftTriggerStruct, otherwise this cast throws.
			VAuftTriggerStruct WORK_ORDER = (VAuftTriggerStruct) SELECTED_ORDERS[o];

			// filter invalid order ids
			if (WORK_ORDER.vAuft.mrpIsValid) {
				VALID_WORK_ORDER_BUFFER.add(WORK_ORDER);
				WORK_ORDER_IDS[validIDCount++] = WORK_ORDER.vAuft.WA_NR;
			}
		}

		// no order ids to query .. complain!
		if (validIDCount == 0) {
			// The request ends with this exception, and no result is set.
			throw new IllegalArgumentException(ResourcePool.getInstance().getString(82262));
		}

		// extract valid mrp requests ...
		long[] VALID_WORK_ORDER_IDS = new long[validIDCount];
		// The ids are trimmed to the valid count. Example: 5 selected orders with 3 valid fill
		// slots 0 to 2, and only those 3 ids are sent.
		System.arraycopy(WORK_ORDER_IDS, 0, VALID_WORK_ORDER_IDS, 0, validIDCount);
		MrpResultGrpStructAndFromToDate DISPO_MATERIAL = mrpService().mrpGetMrpResultGrpForWorkorders(MesContext.instance().getSessionContext(),
				VALID_WORK_ORDER_IDS,
				false,
				-1,
				Long.MAX_VALUE);
		Context RESULT = new DefaultContext();

		// The date type is always 0, and the range comes from the service response, not from the
		// request.
		RESULT.putParameter("DISPO_DATE_TYPE", 0);
		RESULT.putParameter("DATE_FROM", DISPO_MATERIAL.getFromDate());
		RESULT.putParameter("DATE_TO", DISPO_MATERIAL.getToDate());
		RESULT.putParameter("GET_MATERIAL_FOR_WORK_ORDERS", DISPO_MATERIAL.getMrpResultGrpStructArray());
		// The filtered selection is written back onto the request event itself, not into the
		// result. Listeners of this event therefore see only the orders that were queried.
		re.putParameter("SELECTED_ORDERS", VALID_WORK_ORDER_BUFFER.toArray());

		// save result
		re.setResult(RESULT);
		// fire complete event
		requestCompleted(re);
	}
	/**
	 * Verarbeitet einen Stornoauftrag für einen vorgegebenen Auftrag.
	 * @param re das zu bearbeitende Request Objekt
	 * @throws Throwable
	 */
	protected void processDSPCancelWorkOrderRequest(RequestEvent re) throws Throwable {
		// collect and setup parameters ...
		boolean CONFIRMED = ((Boolean) re.getParameter("CONFIRMED")).booleanValue();
		// If the request is not confirmed, requestInterrupted is called with "NOT_CONFIRMED" and
		// nothing is cancelled; requestCompleted is not called.
		if (!CONFIRMED) {
			// return without a message (reply pending at user)
			requestInterrupted(re, "NOT_CONFIRMED");
			return;
		}
		// The cast needs a VAuftTriggerStruct; a missing value fails when vAuft is read.
		VAuftTriggerStruct SELECTED_ORDER = (VAuftTriggerStruct) re.getParameter("SELECTED_ORDER");

		// transaction ...
		if (SELECTED_ORDER.vAuft.hasAuftragsNetz) {
			// An order with a network is cancelled through the network call using its own WA_NR.
			// Any other order is cancelled alone.
			mrpService().stornoPpsAuftNetzMitChargeForTopWaNr(MesContext.instance().getSessionContext(),
					SELECTED_ORDER.vAuft.WA_NR,
					MesContext.instance().getPersId());
		} else {
			mrpService().stornoPpsAuftMitCharge(MesContext.instance().getSessionContext(),
					SELECTED_ORDER.vAuft.WA_NR,
					MesContext.instance().getPersId());
		}

		// save result
		Context RESULT = new DefaultContext();

		Object[] WORK_ORDERS = (Object[]) re.getParameter("WORK_ORDERS");
		// The list is copied into an ArrayList because the list from Arrays.asList is fixed-size
		// and does not support remove.
		ArrayList UPDATE_BUFFER = new ArrayList(Arrays.asList(WORK_ORDERS));
		// indexOf uses equals, so only the first matching entry is removed. If no entry matches,
		// the list keeps every order.
		int INDEX = UPDATE_BUFFER.indexOf(SELECTED_ORDER);
		if (INDEX != -1) {
			UPDATE_BUFFER.remove(INDEX);
		}

		// A new array is returned; the caller's WORK_ORDERS array is not changed.
		RESULT.putParameter("WORK_ORDERS", UPDATE_BUFFER.toArray());

		re.setResult(RESULT);
		// fire complete event
		requestCompleted(re);
	}
}
