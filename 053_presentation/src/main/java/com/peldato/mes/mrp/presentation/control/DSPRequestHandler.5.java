/*
 * Handles the requests of the DSP order view: each process method reads its inputs from the
 * RequestEvent parameters and calls mrpService or basicService with the session context and person
 * id from MesContext. It then puts the outcome into a new DefaultContext, sets that as the event
 * result and calls requestCompleted, or requestInterrupted when a precondition fails. Before
 * orders are changed or built into trees, they go through
 * processCheckDispoOrdersWithNewerStampWithException, so an exception there ends the request
 * before the service call. Edit requests return copies made by DSPModel.copyDSPOrder, widened to
 * the whole order net when the first order belongs to one. Tree requests flatten a built TreeModel
 * into its nodes in preorder.
 */
package com.peldato.mes.mrp.presentation.control;
import com.peldato.gui.apptoolkit.mvc.c.RequestHandler;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.DefaultContext;
import com.peldato.mes.core.domain.mig.BedarfErpHistStruct;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Sksl;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftTriggerStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.gui.VirtualDeltaSkslDialog;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

public class DSPRequestHandler implements RequestHandler {

	protected void processDSPCancelOrderRequest(RequestEvent re) throws Throwable {
		// CONFIRMED is cast and unboxed to a boolean; a false value ends the request as
		// interrupted with the reason NOT_CONFIRMED, and erpStornoEwChildOrder is never called.
		boolean CONFIRMED = (Boolean)re.getParameter("CONFIRMED");
		if( !CONFIRMED ) {
			requestInterrupted(re,"NOT_CONFIRMED");
			return;
		}
		BedarfErpStruct SELECTED_ORDER = (BedarfErpStruct)re.getParameter("SELECTED_ORDER");
		// The single order is wrapped in an array because the check takes arrays; it runs before
		// the cancel call, so a throw here stops the request before anything is sent to the
		// service.
		processCheckDispoOrdersWithNewerStampWithException(new BedarfErpStruct[] {SELECTED_ORDER});
		BedarfErpStruct UPDATED_ORDER = mrpService().erpStornoEwChildOrder(MesContext.instance().getSessionContext(),
																		 SELECTED_ORDER,
																		 "",
																		 MesContext.instance().getPersId());
		Context RESULT = new DefaultContext();
		Object DSP_ORDERS[] = (Object[])re.getParameter("DSP_ORDERS");
		// The displayed orders are copied into a modifiable list so one entry can be replaced;
		// indexOf uses equals, e.g. with DSP_ORDERS [A, B, C] and B selected, index 1 gets the
		// returned order and the result is [A, B', C]. If the selected order is not found, the
		// list is returned unchanged.
		ArrayList UPDATE_BUFFER = new ArrayList(Arrays.asList(DSP_ORDERS));
		int INDEX = UPDATE_BUFFER.indexOf(SELECTED_ORDER);
		if( INDEX != -1 )
			UPDATE_BUFFER.set(INDEX,UPDATED_ORDER);
		RESULT.putParameter("DSP_ORDERS",
							UPDATE_BUFFER.toArray());
		re.setResult(RESULT);
		requestCompleted(re);
	}

	/**
	 * Prepares plan orders for editing by the same steps as processDSPEditOrdersRequest; only the
	 * result key EDIT_DISPO_PLAN_ORDERS differs.
	 */
	protected void processDSPEditPlanOrdersRequest(RequestEvent re) throws Throwable {
		Object[] tableObjects = (Object[])re.getParameter("SELECTED_ORDER");
		// An absent or empty selection returns without setting a result and without calling
		// requestCompleted.
		if (tableObjects == null || tableObjects.length <= 0) return;
		// Several orders may be edited together only when the first has BEDARF_ART "L"; the other
		// selected orders are not checked. E.g. two orders whose first has "X" throws, while a
		// single order of any kind passes.
		if (tableObjects.length>1 && (((BedarfErpStruct)tableObjects[0]).BEDARF_ART.equals("L")==false) ) {
		    throw new IllegalStateException(DSPResource.DSP_EXCEPTION_EDIT_NOT_ALLOWED_FOR_MULTIPLE_ORDERS);
		}
		BedarfErpStruct EDIT_ORDER = (BedarfErpStruct) tableObjects[0];

		boolean useAuftragsNetz = false;
        BedarfErpStruct netzOrder[] = null;
		// An order whose TOP_BEDARF_ID is positive and differs from its own BEDARF_ID is loaded as
		// part of the net headed by that id. An order with hasAuftragsNetz set loads the net by
		// its own BEDARF_ID. Otherwise only the table selection is used.
		if(EDIT_ORDER.TOP_BEDARF_ID > 0 && EDIT_ORDER.TOP_BEDARF_ID != EDIT_ORDER.BEDARF_ID ){
		    netzOrder = mrpService().erpGetAuftNetzBedarfeForTopBedarfId(MesContext.instance().getSessionContext(), EDIT_ORDER.TOP_BEDARF_ID);
		    useAuftragsNetz = true;
		}else if(EDIT_ORDER.hasAuftragsNetz == true ){
		    netzOrder = mrpService().erpGetAuftNetzBedarfeForTopBedarfId(MesContext.instance().getSessionContext(), EDIT_ORDER.BEDARF_ID);
		    useAuftragsNetz = true;
		}

		BedarfErpStruct[] SELECTED_ORDERS = null;
		// work on copies of the orders
		if( useAuftragsNetz ){
		    // When a net was loaded, it replaces the table selection entirely, so the editor
		    // receives every order of the net even if only one was selected.
		    SELECTED_ORDERS = new BedarfErpStruct[ netzOrder.length ];
		    for( int i=0; i<netzOrder.length; i++ ) {
			SELECTED_ORDERS[i] = DSPModel.copyDSPOrder(netzOrder[i]);
		    }
		}else{
		    SELECTED_ORDERS = new BedarfErpStruct[ tableObjects.length];
		    for( int i=0; i<tableObjects.length; i++ ) {
			SELECTED_ORDERS[i] = DSPModel.copyDSPOrder((BedarfErpStruct)tableObjects[i]);
		    }
		}
		// The check runs on the copies, which are the net orders when a net was loaded.
		processCheckDispoOrdersWithNewerStampWithException(SELECTED_ORDERS);

		Context RESULT = new DefaultContext();
		RESULT.putParameter("EDIT_DISPO_PLAN_ORDERS",SELECTED_ORDERS);
		re.setResult(RESULT);
		requestCompleted(re);
	}

	/**
	 * Hands the editor the copies from DSPModel.copyDSPOrder under EDIT_DISPO_ORDERS, not the
	 * objects held by the table.
	 */
	protected void processDSPEditOrdersRequest(RequestEvent re) throws Throwable {
	    Object[] tableObjects = (Object[])re.getParameter("SELECTED_ORDER");
	    if (tableObjects == null || tableObjects.length <= 0) return;
	    if (tableObjects.length>1 && (((BedarfErpStruct)tableObjects[0]).BEDARF_ART.equals("L")==false) ) {
		throw new IllegalStateException(DSPResource.DSP_EXCEPTION_EDIT_NOT_ALLOWED_FOR_MULTIPLE_ORDERS);
	    }

	    boolean useAuftragsNetz = false;
	    BedarfErpStruct EDIT_ORDER = (BedarfErpStruct)tableObjects[0];
	    BedarfErpStruct netzOrder[] = null;
	    // Same net selection as in processDSPEditPlanOrdersRequest: a member loads by
	    // TOP_BEDARF_ID, a net head by its own BEDARF_ID.
	    if(EDIT_ORDER.TOP_BEDARF_ID > 0 && EDIT_ORDER.TOP_BEDARF_ID != EDIT_ORDER.BEDARF_ID ){
		netzOrder = mrpService().erpGetAuftNetzBedarfeForTopBedarfId(MesContext.instance().getSessionContext(), EDIT_ORDER.TOP_BEDARF_ID);
		useAuftragsNetz = true;
	    }else if(EDIT_ORDER.hasAuftragsNetz == true ){
		netzOrder = mrpService().erpGetAuftNetzBedarfeForTopBedarfId(MesContext.instance().getSessionContext(), EDIT_ORDER.BEDARF_ID);
		useAuftragsNetz = true;
	    }

	    BedarfErpStruct[] SELECTED_ORDERS = null;
	    // work on copies of the orders
	    if( useAuftragsNetz ){
		SELECTED_ORDERS = new BedarfErpStruct[ netzOrder.length ];
		for( int i=0; i<netzOrder.length; i++ ) {
		    SELECTED_ORDERS[i] = DSPModel.copyDSPOrder(netzOrder[i]);
		}
	    }else{
		SELECTED_ORDERS = new BedarfErpStruct[ tableObjects.length];
		for( int i=0; i<tableObjects.length; i++ ) {
		    SELECTED_ORDERS[i] = DSPModel.copyDSPOrder((BedarfErpStruct)tableObjects[i]);
		}
	    }
	    processCheckDispoOrdersWithNewerStampWithException(SELECTED_ORDERS);

	    Context RESULT = new DefaultContext();
	    RESULT.putParameter("EDIT_DISPO_ORDERS", SELECTED_ORDERS);
	    re.setResult(RESULT);
	    requestCompleted(re);
	}

	/**
	 * Writes each edited order through erpUpdateBedarfErpStruct and puts the returned order into
	 * the displayed list in its place.
	 */
	protected void processDSPUpdateOrdersRequest(RequestEvent re) throws Throwable {
		Context RESULT = new DefaultContext();
		Object DSP_ORDERS[] = (Object[])re.getParameter("DSP_ORDERS");
		ArrayList UPDATE_BUFFER = new ArrayList(Arrays.asList(DSP_ORDERS));
		Object[] tableObjects = (Object[])re.getParameter("SELECTED_ORDER");
		BedarfErpStruct[] SELECTED_ORDERS = new BedarfErpStruct[ tableObjects.length];

		for (int i = 0; i < tableObjects.length; i++) {
		    SELECTED_ORDERS[i] = (BedarfErpStruct)tableObjects[i];
		}

		Object[] updatedObjects =  (Object[])re.getParameter("UPDATED_ORDER");
		BedarfErpStruct[] UPDATED_ORDER = new BedarfErpStruct[updatedObjects.length];

		for (int i = 0; i < updatedObjects.length; i++) {
		    UPDATED_ORDER[i] = (BedarfErpStruct)updatedObjects[i];
		}
		// All edited orders are checked before the first update, so a throw from the check writes
		// none of them. A failure inside the loop below leaves the earlier orders already written.
		processCheckDispoOrdersWithNewerStampWithException(UPDATED_ORDER);

		for(int i=0; i< UPDATED_ORDER.length; i++){
		    BedarfErpStruct result = mrpService().erpUpdateBedarfErpStruct(MesContext.instance().getSessionContext(), UPDATED_ORDER[i],
										    MesContext.instance().getPersId());

		    // The lookup relies on equals; a returned order whose edited order has no equal entry
		    // is written to the service but is not placed in the returned list.
		    int INDEX = UPDATE_BUFFER.indexOf(UPDATED_ORDER[i]);
		    if( INDEX != -1 ) {
			UPDATE_BUFFER.set(INDEX,result);
		    }
		}

		// The result is stored under the request's action command rather than a fixed key, so the
		// caller reads it back under the same command.
		RESULT.putParameter( re.getActionCommand(),
							 UPDATE_BUFFER.toArray(new BedarfErpStruct[0]) );
		re.setResult(RESULT);
		requestCompleted(re);
	}

	/**
	 * Builds the production order tree for the master order, either from its order net or from the
	 * given root and display orders, and returns the nodes under GET_PRODUCTION_ORDERS.
	 */
	protected void processProductionOrdersRequest(RequestEvent re) throws Throwable {
	    Object ROOT_DSP_ORDERS[] = (Object[])re.getParameter("ROOT_DSP_ORDERS");
	    Object DSP_ORDERS[] = (Object[])re.getParameter("DSP_ORDERS");

	    BedarfErpStruct[] ROOT_ORDERS = new BedarfErpStruct[ROOT_DSP_ORDERS.length];
	    Context RESULT = new DefaultContext();

	    // mergeOrders runs only for more than one root and only when the controller's model is a
	    // DSPModel.
	    if( ROOT_DSP_ORDERS.length > 1 && re.getController().getModel() instanceof DSPModel) {
		DSPModel.mergeOrders(ROOT_DSP_ORDERS);
	    }

	    Object MASTER_DSP_ORDER = re.getParameter("MASTER_DSP_ORDER");
	    // Without a master order the request is interrupted with the reason MASTER_DSP_ORDER; any
	    // merge above has already run by then.
	    if( MASTER_DSP_ORDER == null ) {
		requestInterrupted(re,"MASTER_DSP_ORDER");
		return;
	    }
	    // load the order net if the master order belongs to one
	    boolean useAuftragsNetz = false;
	    BedarfErpStruct netzOrder[] = null;
	    BedarfErpStruct MASTER_BEDARF = (BedarfErpStruct)MASTER_DSP_ORDER;
	    if(MASTER_BEDARF.TOP_BEDARF_ID > 0 && MASTER_BEDARF.TOP_BEDARF_ID != MASTER_BEDARF.BEDARF_ID ){
		netzOrder = mrpService().erpGetAuftNetzBedarfeForTopBedarfId(MesContext.instance().getSessionContext(), MASTER_BEDARF.TOP_BEDARF_ID);
		useAuftragsNetz = true;
	    }else if(MASTER_BEDARF.hasAuftragsNetz == true ){
		netzOrder = mrpService().erpGetAuftNetzBedarfeForTopBedarfId(MesContext.instance().getSessionContext(), MASTER_BEDARF.BEDARF_ID);
		useAuftragsNetz = true;
	    }
	    if( useAuftragsNetz ){
		    // The net member with hasAuftragsNetz set becomes the root in slot 0; if several
		    // members have it, the last one in netzOrder wins.
		    for( int r=0; r<netzOrder.length; r++ ) {
			// the order heading the net becomes the root
			if(netzOrder[r].hasAuftragsNetz == true ){
			    ROOT_ORDERS[0] = netzOrder[r];
			}
		    }
		    processCheckDispoOrdersWithNewerStampWithException(ROOT_ORDERS);

		    TreeModel ORDER_TREE_MODEL = getNetzOrderTree(ROOT_ORDERS,netzOrder);
		    Object ROOT = ORDER_TREE_MODEL.getRoot();
		    ArrayList ORDER_NODES = new ArrayList();
		    if( ROOT instanceof  DefaultMutableTreeNode ) {
			// preorderEnumeration yields the root first and each node before its children, so the
			// returned array keeps parents ahead of their children.
			Enumeration NODES = ((DefaultMutableTreeNode)ROOT).preorderEnumeration();
			while( NODES.hasMoreElements() ){
			    ORDER_NODES.add(NODES.nextElement());
			}
		    }
		    // The incoming arrays are returned as passed, next to the tree nodes.
		    RESULT.putParameter("ROOT_DSP_ORDERS",
							ROOT_DSP_ORDERS);
		    RESULT.putParameter("DSP_ORDERS",
							DSP_ORDERS);
		    RESULT.putParameter("GET_PRODUCTION_ORDERS",
							ORDER_NODES.toArray( new DefaultMutableTreeNode[ORDER_NODES.size()] ));
	    }else{
		    BedarfErpStruct[] ORDERS = new BedarfErpStruct[DSP_ORDERS.length];

		    // Roots are copied in order, and a master found at a later index is swapped with slot
		    // 0, which was already filled at r = 0. E.g. roots [R0, R1, M] become [M, R1, R0].
		    for( int r=0; r<ROOT_ORDERS.length; r++ ) {
			ROOT_ORDERS[r] = (BedarfErpStruct)ROOT_DSP_ORDERS[r];
			if( r>0 && ROOT_ORDERS[r].equals(MASTER_DSP_ORDER) ) {
			    // master order has to be the first
			    ROOT_ORDERS[r] = ROOT_ORDERS[0];
			    ROOT_ORDERS[0] = (BedarfErpStruct)MASTER_DSP_ORDER;
			}
		    }
		    processCheckDispoOrdersWithNewerStampWithException(ROOT_ORDERS);

		    for( int o=0; o<DSP_ORDERS.length; o++ ) {
			ORDERS[o] = (BedarfErpStruct)DSP_ORDERS[o];
		    }

		    TreeModel ORDER_TREE_MODEL = getProductionOrderTree(ROOT_ORDERS,ORDERS);
		    Object ROOT = ORDER_TREE_MODEL.getRoot();
		    ArrayList ORDER_NODES = new ArrayList();
		    if( ROOT instanceof  DefaultMutableTreeNode ) {
			Enumeration NODES = ((DefaultMutableTreeNode)ROOT).preorderEnumeration();
			while( NODES.hasMoreElements() ) {
			    ORDER_NODES.add(NODES.nextElement());
			}
		    }
		    RESULT.putParameter("ROOT_DSP_ORDERS",
					ROOT_DSP_ORDERS);
		    RESULT.putParameter("DSP_ORDERS",
					DSP_ORDERS);
		    RESULT.putParameter("GET_PRODUCTION_ORDERS",
					ORDER_NODES.toArray( new DefaultMutableTreeNode[ORDER_NODES.size()] ));
		}
		re.setResult(RESULT);
	    requestCompleted(re);
	}

	/**
	 * Checks the root orders, builds the tree from them with getSammelWorkOrderTree and returns
	 * its nodes in preorder under GET_SAMMEL_WORK_ORDERS, together with the incoming arrays.
	 */
	protected void processSammelWorkOrderRequest(RequestEvent re) throws Throwable {
	    Object ROOT_DSP_ORDERS[] = (Object[])re.getParameter("ROOT_DSP_ORDERS");
	    Object DSP_ORDERS[] = (Object[])re.getParameter("DSP_ORDERS");

	    BedarfErpStruct[] ROOT_ORDERS = new BedarfErpStruct[ROOT_DSP_ORDERS.length];
	    BedarfErpStruct[] ORDERS = new BedarfErpStruct[DSP_ORDERS.length];
	    Context RESULT = new DefaultContext();

	    for( int r=0; r<ROOT_ORDERS.length; r++ ) {
		    ROOT_ORDERS[r] = (BedarfErpStruct)ROOT_DSP_ORDERS[r];
	    }
	    processCheckDispoOrdersWithNewerStampWithException(ROOT_ORDERS);

	    for( int o=0; o<DSP_ORDERS.length; o++ ) {
		ORDERS[o] = (BedarfErpStruct)DSP_ORDERS[o];
	    }

	    TreeModel ORDER_TREE_MODEL = getSammelWorkOrderTree(ROOT_ORDERS);
	    Object ROOT = ORDER_TREE_MODEL.getRoot();
	    ArrayList ORDER_NODES = new ArrayList();
	    if( ROOT instanceof  DefaultMutableTreeNode ) {
		Enumeration NODES = ((DefaultMutableTreeNode)ROOT).preorderEnumeration();
		while( NODES.hasMoreElements() ) {
		    ORDER_NODES.add(NODES.nextElement());
		}
	    }
	    RESULT.putParameter("ROOT_DSP_ORDERS",
				ROOT_DSP_ORDERS);
	    RESULT.putParameter("DSP_ORDERS",
				DSP_ORDERS);
	    RESULT.putParameter("GET_SAMMEL_WORK_ORDERS",
				ORDER_NODES.toArray( new DefaultMutableTreeNode[ORDER_NODES.size()] ));
	    re.setResult(RESULT);
	    requestCompleted(re);
	}

	/**
	 * Loads the history rows for the selected order's BEDARF_ID and returns them under
	 * GET_ORDER_HISTORY, without a stamp check.
	 */
	protected void processDSPOrderHistoryRequest(RequestEvent re) throws Throwable {
		BedarfErpStruct SELECTED_ORDER = (BedarfErpStruct)re.getParameter("SELECTED_ORDER");
		BedarfErpHistStruct[] ORDER_HISTORY = mrpService().
			erpGetBedarfeHistForBedarfId(MesContext.instance().getSessionContext(), SELECTED_ORDER.BEDARF_ID);
		Context RESULT = new DefaultContext();
		RESULT.putParameter("GET_ORDER_HISTORY",
							ORDER_HISTORY);
		re.setResult(RESULT);
		requestCompleted(re);
	}

	protected void processDSPSkslAuftDeltaRequest(RequestEvent re) throws Throwable {
		// display the SKSL entries that carry a delta check
		try {
			// Here SELECTED_ORDER is a VAuftTriggerStruct, not a BedarfErpStruct, and its
			// vAuft.WA_NR selects the Sksl entries.
			VAuftTriggerStruct SELECTED_ORDER = (VAuftTriggerStruct)re.getParameter("SELECTED_ORDER");
			List<Sksl> SKSL_AUFT_LIST = basicService().getIndividualSkslForWaNr(MesContext.instance().getSessionContext(), SELECTED_ORDER.vAuft.WA_NR);
			List<Sksl> diffList = new ArrayList<Sksl>();
			// A null or empty list leaves diffList empty, and the dialog is still shown, with no
			// entries.
			if( SKSL_AUFT_LIST != null && SKSL_AUFT_LIST.size()>0) {
			   for(int i=0;i<SKSL_AUFT_LIST.size();i++){
					Sksl sksl =	(Sksl)SKSL_AUFT_LIST.get(i);
					if( sksl.getDeltaCheck() != null ) {
						diffList.add(sksl);
					}
			   }
			}
			VirtualDeltaSkslDialog dialog = new VirtualDeltaSkslDialog(diffList);
			dialog.setVisible(true);
		}
		catch( Exception e ) {
		    	e.printStackTrace();
		}
		Context RESULT = new DefaultContext();
		// The result carries only an empty string under GET_SKSL_AUFT; the entries reach the user
		// only through the dialog.
		RESULT.putParameter("GET_SKSL_AUFT",
							"");
		re.setResult(RESULT);
		requestCompleted(re);
	}
}
