/*
 * Handles the GUI requests for demands and work orders. Each process method reads SELECTED_ORDER
 * from the RequestEvent and calls basicService or mrpService, or opens a dialog. It then stores a
 * DefaultContext under a method-specific key as the event result and calls requestCompleted, in
 * that order, so the result is in place before completion is signalled. Most methods catch every
 * Throwable and pass it to a GUI exception handler, so the request still completes. The ZP8 delta
 * method is the only one that does real work on the client: it builds a two-pass comparison
 * between a work order's Sksl rows and the merge rows of its serial number.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.mvc.c.RequestHandler;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.DefaultContext;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.entity.ErpBedarfErpDO;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Charge;
import com.peldato.mes.core.domain.mig.dataobjects.erp.VarBedarfToken;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Sksl;
import com.peldato.mes.core.domain.mig.dataobjects.linked.SnrMergeSkslData;
import com.peldato.mes.core.domain.mig.dataobjects.linked.SnrMergeSkslDataDiff;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftTriggerStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.bom.OrderProductSelectionDialog;
import com.peldato.mes.gui.basic.bom.SkslAuftDialog;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.mrp.presentation.gui.ZP8DeltaSkslDialog;
import com.peldato.resource.ResourceString;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class DSPRequestHandler implements RequestHandler {

    /**
     * Builds the delta list in two passes. The first pass turns each relevant Sksl row into a diff
     * and pairs it with at most one unclaimed merge row. The second pass turns every merge row
     * that is still unclaimed into its own diff. The status written onto each merge row is how the
     * two passes share state: 0 means not yet claimed, and any other value keeps that row from
     * being used again.
     */
    protected void processDSPSkslAuftDeltaZP8Request(RequestEvent re) {
    	try {
    		VAuftTriggerStruct SELECTED_ORDER   = (VAuftTriggerStruct)re.getParameter("SELECTED_ORDER");
    		List<SnrMergeSkslDataDiff> skslDiffList = new ArrayList<SnrMergeSkslDataDiff>(); 
    		// stichTag stays null when no charge is found, but then skslDeltaList is empty and the
    		// first pass never runs, so a null date never reaches isStkVersionValid. In that case
    		// every merge row comes out of the second pass with status -1.
    		Date stichTag = null;

    		
    		List snrMergeList = basicService().getSkslMergeForSnrExt(MesContext.instance().getSessionContext(), SELECTED_ORDER.vAuft.WA_EXT);
    		List skslDeltaList = null;
    		// An empty or null merge list ends the method here after the warning, so the code that
    		// sets the result and calls requestCompleted further down is not reached on this path.
    		if (snrMergeList==null || snrMergeList.size()<=0) {
    			MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), new ResourceString(82258), new ResourceString(70660));    			
    			return;
    		}
    		// Only the charge number of the first merge row selects the charge. That charge's
    		// start date and work order number then drive the whole comparison.
    		SnrMergeSkslData snrMerge = (SnrMergeSkslData)snrMergeList.get(0);
    		List listCharge = basicService().fetchChargeByChargeNo(MesContext.instance().getSessionContext(), snrMerge.getChargeNr());
    		if (listCharge!=null && listCharge.size()>0) {
    			Charge charge = (Charge)listCharge.get(0);
    			stichTag = charge.getStartDate();
    			skslDeltaList  = basicService().getIndividualSkslForWaNr(MesContext.instance().getSessionContext(), charge.getWaNr());
    		} else {
    			skslDeltaList = new ArrayList();
    		}
    		Iterator itersksl = skslDeltaList.iterator();
    		while (itersksl.hasNext()) {
    			Sksl sksl = (Sksl)itersksl.next();
    			// Rows with a quantity of zero or less are skipped entirely, as are rows whose
    			// component name starts with "X", so neither kind appears in the dialog.
    			if (sksl.getMe()>0.) {
    				if (sksl.getKompName().startsWith("X")) continue;
    				SnrMergeSkslDataDiff diffData = new SnrMergeSkslDataDiff();
    				diffData.getOrCreateRefSkslCompData().setKompArtBez(sksl.getAdis().getArtBez());
    				diffData.getRefSkslCompData().setKompArtikel(sksl.getAdis().getArtikel());
    				diffData.getRefSkslCompData().setKomponenteId(sksl.getKomponenteId());
    				diffData.getRefSkslCompData().setKompStkHost(sksl.getKompStkHost());
    				diffData.getRefSkslCompData().setKompStkVers(sksl.getKompStkVers());
    				// The diff starts with status -2 and keeps it only if no merge row with the
    				// same component id is found below.
    				diffData.setStatus(-2);
    				diffData.setDiagnoseAddr(sksl.getProzHinw());
					skslDiffList.add(diffData);

    				Iterator itersnrmerge = snrMergeList.iterator();
    				while (itersnrmerge.hasNext()) {
    					SnrMergeSkslData snrMerge1 = (SnrMergeSkslData)itersnrmerge.next();
    					// The status-0 check makes each merge row match at most one Sksl row. For
    					// example, two Sksl rows for component 7 and one merge row for 7: the
    					// first claims it, and the second stays at -2.
    					if (snrMerge1.getStatus()==0 && sksl.getKomponenteId()==snrMerge1.getKomponenteId()) {
    						// Equal versions give status 1 on both the diff and the merge row, and
    						// the break ends the search for this Sksl row.
    						if (sksl.getKompStkVers()==snrMerge1.getKompStkVers()) {
    							diffData.setSnrMergeSkslData(snrMerge1);
    		    				diffData.getOrCreateSnrSkslCompData().setKompArtBez(snrMerge1.getKompArtBez());
    							diffData.getSnrSkslCompData().setKompArtikel(snrMerge1.getKompArtikel());
    							diffData.getSnrSkslCompData().setKomponenteId(snrMerge1.getKomponenteId());
    							diffData.getSnrSkslCompData().setKompStkVers(snrMerge1.getKompStkVers());
    							diffData.getSnrSkslCompData().setKompStkHost(snrMerge1.getKompStkHost());
    							diffData.setStatus(1);
    							snrMerge1.setStatus(1);
    							break;
    						} else {
    							// Prüfen auf gültigkeit Stichtag
    				    		if (basicService().isStkVersionValid(MesContext.instance().getSessionContext(), sksl.getKomponenteId(), sksl.getKompStkVers(), sksl.getWerkId(), stichTag)) {
    								snrMerge1.setStatus(2);
    								diffData.setSnrMergeSkslData(snrMerge1);
    			    				diffData.getOrCreateSnrSkslCompData().setKompArtBez(snrMerge1.getKompArtBez());
    								diffData.getSnrSkslCompData().setKompArtikel(snrMerge1.getKompArtikel());
    								diffData.getSnrSkslCompData().setKomponenteId(snrMerge1.getKomponenteId());
    								diffData.getSnrSkslCompData().setKompStkVers(snrMerge1.getKompStkVers());
    								diffData.getSnrSkslCompData().setKompStkHost(snrMerge1.getKompStkHost());
    								
    								diffData.setStatus(2);
    								break;
	    						} else {
	    							// Not valid.... Mark as not available
	    							snrMerge1.setStatus(-3);
    								diffData.setSnrMergeSkslData(snrMerge1);
			    					diffData.getOrCreateSnrSkslCompData().setKompArtBez(snrMerge1.getKompArtBez());
	    							diffData.getSnrSkslCompData().setKompArtikel(snrMerge1.getKompArtikel());
	    							diffData.getSnrSkslCompData().setKomponenteId(snrMerge1.getKomponenteId());
	    							diffData.getSnrSkslCompData().setKompStkVers(snrMerge1.getKompStkVers());
	    							diffData.getSnrSkslCompData().setKompStkHost(snrMerge1.getKompStkHost());
	    							diffData.setStatus(-3);
    								break;
	    						}
							}
    							
    					}
    				}
    			}
    		}
    		
    		// Second pass. Any merge row still at 0 matched no Sksl row, so it is marked -1 and
    		// added with its own merge component name as the diagnose text.
    		Iterator itersnrmerge = snrMergeList.iterator();
    		while (itersnrmerge.hasNext()) {
    			SnrMergeSkslData snrMerge1 = (SnrMergeSkslData)itersnrmerge.next();
    			if (snrMerge1.getStatus() == 0) {
    				SnrMergeSkslDataDiff diffData = new SnrMergeSkslDataDiff();
    				snrMerge1.setStatus(-1);
    				diffData.setSnrMergeSkslData(snrMerge1);
					diffData.getOrCreateSnrSkslCompData().setKompArtBez(snrMerge1.getKompArtBez());
					diffData.getSnrSkslCompData().setKompArtikel(snrMerge1.getKompArtikel());
					diffData.getSnrSkslCompData().setKomponenteId(snrMerge1.getKomponenteId());
					diffData.getSnrSkslCompData().setKompStkVers(snrMerge1.getKompStkVers());
					diffData.getSnrSkslCompData().setKompStkHost(snrMerge1.getKompStkHost());
					diffData.setStatus(-1);
					diffData.setDiagnoseAddr(snrMerge1.getKompNameMerge());
					skslDiffList.add(diffData);
    			}
    		}
			// The dialog is built only after both passes, so it lists the matched, missing and
			// extra components together.
			ZP8DeltaSkslDialog dialog = new ZP8DeltaSkslDialog(skslDiffList);
			dialog.setVisible(true);
    	} catch (Throwable th) {
    		// Raise Exception if there is one to inform the user
    		MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);    		
    	}
    	
    	// Put the result values in a Context instance
		Context RESULT = new DefaultContext();
		RESULT.putParameter("GET_SKSL_AUFT", "");

		// Notify the system that we are done
    	re.setResult(RESULT);
		requestCompleted(re);    		
    	
    }    
    
    /**
     * Opens the Sksl dialog for either kind of selection. A BedarfErpStruct loads rows by demand
     * id, and a VAuftTriggerStruct loads them by work order number. Any other parameter type opens
     * nothing, but the request is still completed.
     */
    protected void processDSPSkslAuftRequest(RequestEvent re) throws Throwable {
    	
    	// Put the result values in a Context instance
		Context RESULT = new DefaultContext();

    	try {
    		Object selOrder = re.getParameter("SELECTED_ORDER");
    		if (selOrder instanceof BedarfErpStruct){
    	    	BedarfErpStruct SELECTED_ORDER   = (BedarfErpStruct)re.getParameter("SELECTED_ORDER");
    			List SKSL_AUFT_LIST = basicService().getIndividualSkslForBedarf(MesContext.instance().getSessionContext(), SELECTED_ORDER.BEDARF_ID);
    	    	SkslAuftDialog sad = new SkslAuftDialog(MesContext.instance().getFrame());
    	    	// Editing is allowed only when the demand's STATUS_EW is INITIALIZED, PLANED or
    	    	// CREATED_WO.
    	    	sad.setAllowEdit((SELECTED_ORDER.STATUS_EW == ErpBedarfErpDO.STATUSEW.INITIALIZED || SELECTED_ORDER.STATUS_EW == ErpBedarfErpDO.STATUSEW.PLANED || SELECTED_ORDER.STATUS_EW == ErpBedarfErpDO.STATUSEW.CREATED_WO) && SELECTED_ORDER.STATUS_EW != ErpBedarfErpDO.STATUSEW.DELETED_WO);
    	    	// The fetched list is handed over only when it holds more than one row. With one
    	    	// row, no rows or null, only the demand id is passed to the dialog.
    	    	if (SKSL_AUFT_LIST!=null && SKSL_AUFT_LIST.size()>1){
    	    		sad.setBedarfData(SKSL_AUFT_LIST,SELECTED_ORDER.BEDARF_ID);
    	    	}
    	    	else{
    	    		sad.setBedarfData(SELECTED_ORDER.BEDARF_ID);
    	    	}
		    	sad.enableAvwFeature(false);
		    	sad.setVisible(true);

    		}
    		if (selOrder instanceof VAuftTriggerStruct){
    	    	VAuftTriggerStruct SELECTED_ORDER   = (VAuftTriggerStruct)re.getParameter("SELECTED_ORDER");
    			List SKSL_AUFT_LIST = basicService().getIndividualSkslForWaNr(MesContext.instance().getSessionContext(), SELECTED_ORDER.vAuft.WA_NR);
    	    	SkslAuftDialog sad = new SkslAuftDialog(MesContext.instance().getFrame());
    	    	// Uses the same more-than-one-row rule as the demand branch, here keyed by the
    	    	// work order number.
    	    	if (SKSL_AUFT_LIST!=null && SKSL_AUFT_LIST.size()>1){
    	    		sad.setWorkOrderData(SKSL_AUFT_LIST,SELECTED_ORDER.vAuft.WA_NR);
    	    	}
    	    	else{
    	    		sad.setWorkOrderData(SELECTED_ORDER.vAuft.WA_NR);
    	    	}
    	    	// The work order is editable only while its START_DATE is zero or negative.
    	    	sad.setAllowEdit((SELECTED_ORDER.vAuft.START_DATE<=0));    	    	    
    	    	sad.setVisible(true);
    		}
    	    	
	    
    	} catch (Throwable th) {
    		// Raise Exception if there is one to inform the user
    		EwExceptionHandlerGUI.instance().consumeAll(th);    		
    	}
    	
		RESULT.putParameter("GET_SKSL_AUFT", "");

    	// Notify the system that we are done
    	re.setResult(RESULT);
		requestCompleted(re);    		
    	
    }    
    
    /**
     * Opens the order product selection dialog in mode 1. The part number is preselected from a
     * BedarfErpStruct; for any other selection it is the empty string.
     */
    protected void processDSPPlanBedarfRequest(RequestEvent re) throws Throwable {
    	
    	// Put the result values in a Context instance
		Context RESULT = new DefaultContext();

    	try {
	    	Object selOrder = re.getParameter("SELECTED_ORDER");
	    	BedarfErpStruct bedarf = null;
	    	String selectPartNo = "";
    		if (selOrder instanceof BedarfErpStruct){
    	    	bedarf = (BedarfErpStruct)selOrder;
    	    	selectPartNo = bedarf.ARTIKEL;
    		} 
	    	OrderProductSelectionDialog dlg = 
	    		new OrderProductSelectionDialog(MesContext.instance().getFrame(), MesContext.instance().getWerkId(), selectPartNo);
	    	// The mode is set before the modal dialog is shown, because setVisible blocks until
	    	// the dialog closes.
	    	dlg.setMode(1);
	    	dlg.setModal(true);
	    	dlg.setVisible(true);
	    	
    	} catch (Throwable th) {
    		// Raise Exception if there is one to inform the user
    		EwExceptionHandlerGUI.instance().consumeAll(th);    		
    	}
    	
		RESULT.putParameter("GET_SKSL_AUFT", "");

    	// Notify the system that we are done
    	re.setResult(RESULT);
		requestCompleted(re);    		
    	
    }    

    /**
     * Same flow as the planning request, but uses mode 4 and reports under the
     * CREATE_SIMULATION_ORDERS key.
     */
    protected void processDSPSimulationBedarfRequest(RequestEvent re) throws Throwable {
    	
    	// Put the result values in a Context instance
		Context RESULT = new DefaultContext();

    	try {
	    	Object selOrder = re.getParameter("SELECTED_ORDER");
	    	BedarfErpStruct bedarf = null;
	    	String selectPartNo = "";
    		if (selOrder instanceof BedarfErpStruct){
    	    	bedarf = (BedarfErpStruct)selOrder;
    	    	selectPartNo = bedarf.ARTIKEL;
    		} 
	    	OrderProductSelectionDialog dlg = 
	    		new OrderProductSelectionDialog(MesContext.instance().getFrame(), MesContext.instance().getWerkId(), selectPartNo);
	    	dlg.setMode(4);
	    	dlg.setModal(true);
	    	dlg.setVisible(true);
	    	
    	} catch (Throwable th) {
    		// Raise Exception if there is one to inform the user
    		EwExceptionHandlerGUI.instance().consumeAll(th);    		
    	}
    	
		RESULT.putParameter("CREATE_SIMULATION_ORDERS", "");

    	// Notify the system that we are done
    	re.setResult(RESULT);
		requestCompleted(re);    		
    	
    }    

    /**
     * Same flow as the planning request, but uses mode 2. A BedarfErpStruct selection also passes
     * its part number through setPartNo4Selection.
     */
    protected void processDSPEwBedarfRequest(RequestEvent re) throws Throwable {
    	
    	// Put the result values in a Context instance
		Context RESULT = new DefaultContext();

    	try {
	    	Object selOrder = re.getParameter("SELECTED_ORDER");
	    	BedarfErpStruct bedarf = null;
	    	String selectPartNo = "";
    		if (selOrder instanceof BedarfErpStruct){
    	    	bedarf = (BedarfErpStruct)selOrder;
    	    	selectPartNo = bedarf.ARTIKEL;
    		} 
	    	OrderProductSelectionDialog dlg = 
	    		new OrderProductSelectionDialog(MesContext.instance().getFrame(), MesContext.instance().getWerkId(), selectPartNo);
	    	if (bedarf != null) {
	    		dlg.setPartNo4Selection(bedarf.ARTIKEL);
	    	}
	    	dlg.setMode(2);
	    	dlg.setModal(true);
	    	dlg.setVisible(true);
	    	
    	} catch (Throwable th) {
    		// Raise Exception if there is one to inform the user
    		EwExceptionHandlerGUI.instance().consumeAll(th);    		
    	}
    	
		RESULT.putParameter("GET_SKSL_AUFT", "");

    	// Notify the system that we are done
    	re.setResult(RESULT);
		requestCompleted(re);    		
    	
    }    
    
    /**
     * Loads the variable demand tokens for a selected demand so the caller can show them. The
     * array goes under RESULT_VarBedarfToken, and the demand's BEDARF_EXT goes under
     * TITLE_VarBedarfToken as the title.
     */
    protected void processDSPEwTokenDialogRequest(RequestEvent re) throws Throwable {
    	// Put the result values in a Context instance
		Context RESULT = new DefaultContext();
		int ret=-1;

    	try {
    		
    		// This empty array is what the caller receives when the selection is not a
    		// BedarfErpStruct.
    		VarBedarfToken[] werte = new VarBedarfToken[0];
			List werteListe = null;
    		
    		Object selOrder = re.getParameter("SELECTED_ORDER");
    		if (selOrder instanceof BedarfErpStruct)
    		{

    			BedarfErpStruct SELECTED_ORDER   = (BedarfErpStruct)re.getParameter("SELECTED_ORDER");

	    		werteListe= basicService().getVarBedarfTokenByBedarfID(MesContext.instance().getSessionContext(), SELECTED_ORDER.BEDARF_ID);

 	    		// The array is presized to the list, so toArray fills and returns this same typed
 	    		// array. A null list throws here, the handler consumes it, and neither token key
 	    		// is set.
 	    		werte = new VarBedarfToken[werteListe.size()];
 			werte = (VarBedarfToken[]) werteListe.toArray(werte);			
 			RESULT.putParameter("TITLE_VarBedarfToken", SELECTED_ORDER.BEDARF_EXT);
    			
    		}
 		RESULT.putParameter("RESULT_VarBedarfToken", werte);
 		
    	} catch (Throwable th) {
    		// Raise Exception if there is one to inform the user
    		EwExceptionHandlerGUI.instance().consumeAll(th);    		
    	}

		// ret is never assigned inside this method, so this key always carries -1.
		RESULT.putParameter("EW_EVALUATE_TOKEN_DIALOG", ret);

    	// Notify the system that we are done
    	re.setResult(RESULT);
		requestCompleted(re);    		
    }    

    /**
     * Works like the token dialog request, but also accepts a work order. In that case only the
     * first entry of its erpBedarfe array supplies the demand id and title.
     */
    protected void processDSPShowMerkmalTokenDialogForWo(RequestEvent re) throws Throwable {
    	// Put the result values in a Context instance
		Context RESULT = new DefaultContext();
		int ret=-1;

    	try {
    		
    		VarBedarfToken[] werte = new VarBedarfToken[0];
			List werteListe = null;
    		
    		Object selOrder = re.getParameter("SELECTED_ORDER");
    		// These defaults remain when the selection is neither type or the work order has no
    		// demands. The lookup below then runs with id -1 and the title is the empty string.
    		long bedarfId = -1;
    		String bedarfExt="";
    		if (selOrder instanceof BedarfErpStruct)
    		{
    			BedarfErpStruct SELECTED_ORDER   = (BedarfErpStruct)re.getParameter("SELECTED_ORDER");
    			bedarfId = SELECTED_ORDER.BEDARF_ID;
    			bedarfExt = SELECTED_ORDER.BEDARF_EXT;
    		}    		else if (selOrder instanceof VAuftTriggerStruct)
    		{
    	    	VAuftTriggerStruct vat = (VAuftTriggerStruct)re.getParameter("SELECTED_ORDER");
    	    	if (vat.erpBedarfe!=null && vat.erpBedarfe.length>0){
					bedarfId = vat.erpBedarfe[0].bedarfId;
    				bedarfExt = vat.erpBedarfe[0].BEDARF_EXT;
				}
    		}

	    		// The lookup runs in every case, including with the default id.
	    		werteListe= basicService().getVarBedarfTokenByBedarfID(MesContext.instance().getSessionContext(), bedarfId);

 	    		werte = new VarBedarfToken[werteListe.size()];
 			werte = (VarBedarfToken[]) werteListe.toArray(werte);			
 			RESULT.putParameter("TITLE_VarBedarfToken", bedarfExt);
    			
    		
 		RESULT.putParameter("RESULT_VarBedarfToken", werte);
 		
    	} catch (Throwable th) {
    		// Raise Exception if there is one to inform the user
    		EwExceptionHandlerGUI.instance().consumeAll(th);    		
    	}

		// As in the token dialog request, ret is never changed here, so this key always carries
		// -1.
		RESULT.putParameter("SHOW_MERKMAL_TOKEN_DIALOG_FOR_WO", ret);

    	// Notify the system that we are done
    	re.setResult(RESULT);
		requestCompleted(re);    		
    }    

    /**
     * Runs the characteristic evaluator on the server for a selected demand and returns its int
     * result under EW_EVALUATE_TOKEN.
     */
    protected void processDSPEwEvaluateRequest(RequestEvent re) throws Throwable {
    	// Put the result values in a Context instance
		Context RESULT = new DefaultContext();
		int ret=-1;

    	try {
    		
    		Object selOrder = re.getParameter("SELECTED_ORDER");
    		if (selOrder instanceof BedarfErpStruct)
    		{

    			BedarfErpStruct SELECTED_ORDER   = (BedarfErpStruct)re.getParameter("SELECTED_ORDER");

    			// ret keeps -1 when the selection is not a BedarfErpStruct or the evaluator
    			// throws.
    			ret = mrpService().erpRunMerkmalEvaluator(MesContext.instance().getSessionContext(), SELECTED_ORDER, MesContext.instance().getWerkId());
    			
    		}
 		
    	} catch (Throwable th) {
    		// Raise Exception if there is one to inform the user
    		EwExceptionHandlerGUI.instance().consumeAll(th);    		
    	}

		RESULT.putParameter("EW_EVALUATE_TOKEN", ret);

    	// Notify the system that we are done
    	re.setResult(RESULT);
		requestCompleted(re);    		
    }    

    /**
     * Starts automatic order creation for the selected demand. The service's return value is not
     * read, so the result key always holds -1, whether or not the call succeeded.
     */
    protected void processDSPRunAutoOrderCreationForPart(RequestEvent re) throws Throwable {
    	// Put the result values in a Context instance
		Context RESULT = new DefaultContext();
		int ret=-1;

    	try {
    		
    		Object selOrder = re.getParameter("SELECTED_ORDER");
    		if (selOrder instanceof BedarfErpStruct)
    		{

    			BedarfErpStruct SELECTED_ORDER   = (BedarfErpStruct)re.getParameter("SELECTED_ORDER");

    			mrpService().mrpStartAutoOrderCreationForBedarf(MesContext.instance().getSessionContext(), SELECTED_ORDER);
    			
    		}
 		
    	} catch (Throwable th) {
    		// Raise Exception if there is one to inform the user
    		EwExceptionHandlerGUI.instance().consumeAll(th);    		
    	}

		RESULT.putParameter("RUN_AUTO_CREATE_ORDERS_FOR_PART", ret);

    	// Notify the system that we are done
    	re.setResult(RESULT);
		requestCompleted(re);    		
    }    

    
    
    
    /**
     * Sets the order-creation lock flag and comment on a demand. When the caller passes its
     * DSP_ORDERS array, the method returns a copy of it with the updated demand in place under
     * EDIT_AUFTRAG_SPERRE.
     */
    protected void processDSPOrderAuftragsAnlageSperre(RequestEvent re) throws Throwable {
    	// Put the result values in a Context instance
		Context RESULT = new DefaultContext();

    	try {
    		Object selOrder = re.getParameter("SELECTED_ORDER");
    		// SPERR_FLAG is read as a String, and only its first character is sent. A null or
    		// empty flag throws at charAt and goes to the outer handler.
    		String sperrFlag	= (String)re.getParameter("SPERR_FLAG");
    		String sperrComment	= (String)re.getParameter("SPERR_COMMENT");
    		if (selOrder instanceof BedarfErpStruct)
    		{
    			BedarfErpStruct SELECTED_ORDER   = (BedarfErpStruct)re.getParameter("SELECTED_ORDER");
    	    			
    			BedarfErpStruct updatedOrder = mrpService().erpSetBedarfErpSperrFlag(MesContext.instance().getSessionContext(), SELECTED_ORDER, sperrFlag.charAt(0), sperrComment);
    	
                    	// Errors while rebuilding the list are only printed here, so the result is
                    	// still set and the request still completed below.
                    	try
                    	{
                    		Object[] DSP_ORDERS = (Object[])re.getParameter("DSP_ORDERS");  
                    		if (DSP_ORDERS != null) {
                    			ArrayList UPDATE_BUFFER   = new ArrayList(Arrays.asList(DSP_ORDERS));
	
                    			// indexOf uses equals, so the selected demand must compare equal
                    			// to an entry of DSP_ORDERS for the replacement to happen. At -1
                    			// the copy is returned unchanged.
                    			int INDEX = UPDATE_BUFFER.indexOf(SELECTED_ORDER);
	
                    			if(INDEX != -1)	UPDATE_BUFFER.set(INDEX, updatedOrder);
	
			                    RESULT.putParameter("EDIT_AUFTRAG_SPERRE", UPDATE_BUFFER.toArray());
                    		}
	                    } catch (Throwable t)
	                    {
	                    	System.out.println("Error in processDSPOrderAuftragsAnlageSperre:" + t.getMessage());
	                    	t.printStackTrace();
	                    }
	                    
    	    	// The result is set and the request completed only inside the BedarfErpStruct
    	    	// branch, after the server update has succeeded.
    	    	re.setResult(RESULT);
    			requestCompleted(re);    		
    		}	    	
    	} catch (Throwable th) {
    		// Raise Exception if there is one to inform the user
    		EwExceptionHandlerGUI.instance().consumeAll(th);    		
    	}
    	
 
    	
    }    
    
    
    /**
     * Runs an individual MRP run for the selected demand on the server. There is no try block, so
     * any failure, including a null DSP_ORDERS array rejected by Arrays.asList, propagates to the
     * caller through the declared Throwable.
     */
    protected void processMRPUpdateDSPOrderRequest(RequestEvent re) throws Throwable {

		
		BedarfErpStruct SELECTED_ORDER   = (BedarfErpStruct)re.getParameter("SELECTED_ORDER");
		BedarfErpStruct UPDATED_ORDER    = mrpService().mrpStartIndividualMrpRunForBedarf(MesContext.instance().getSessionContext(), SELECTED_ORDER);

		Object[] DSP_ORDERS              = (Object[])re.getParameter("DSP_ORDERS");
		ArrayList UPDATE_BUFFER   = new ArrayList(Arrays.asList(DSP_ORDERS));

		// indexOf relies on equals between the selected demand and the entries copied from
		// DSP_ORDERS.
		int INDEX                        = UPDATE_BUFFER.indexOf(SELECTED_ORDER);

		Context RESULT					 = new DefaultContext();	

		if(INDEX != -1)
			UPDATE_BUFFER.set(INDEX, UPDATED_ORDER);

		RESULT.putParameter("DSP_ORDERS", DSP_ORDERS);

    	re.setResult(RESULT);
		requestCompleted(re);
    }
}
