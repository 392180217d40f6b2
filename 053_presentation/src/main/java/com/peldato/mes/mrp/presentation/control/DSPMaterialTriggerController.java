/*
 * Controls the material trigger dialog. Show commands coming from several order, material and flow
 * views become dispo overview requests that carry the date interval, the dispo date type and the
 * selected material. Other commands become print, close or create-child-simulation requests.
 * updateModel stores the returned overview struct and interval in the trigger table model of the
 * DSPModel singleton. requestCompleted and requestFailed both finish print requests the same way:
 * they clear the pending request, set its state to 3 and stop the model's update for this
 * controller.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.mig.dataobjects.ml.DispoUebersichtStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.gui.DSPMaterialTriggerView;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class DSPMaterialTriggerController extends AbstractMutableControllerNode {

	public DSPMaterialTriggerController() {
		DSPMaterialTriggerView trgView = new DSPMaterialTriggerView(this);                        		
		setView(trgView);		
	}

	/**
	 * Returns null for commands not listed in any branch.
	 */
	protected RequestEvent createRequest(ActionEvent ae) {
		if ( ae.getActionCommand().equals( "DSPOrderView~EVT_SHOW_MAT_TRIGGER_INFO" ) ||  
			 ae.getActionCommand().equals( "DSPOrderView~EVT_SHOW_MAT_TRIGGER_INFO" ) ||  
			 ae.getActionCommand().equals( "DSPOrderSimulationView~EVT_SHOW_MAT_TRIGGER_INFO" ) ||
			 ae.getActionCommand().equals( "DSPOrderPlanView~EVT_SHOW_MAT_TRIGGER_DIALOG" )    ||
			 ae.getActionCommand().equals( "DSPMaterialView~EVT_SHOW_MAT_TRIGGER_INFO" )       ||
			 ae.getActionCommand().equals( "EVENT_SHOW_MAT_TRIGGER_INFO_NEXT" )                ||
			 ae.getActionCommand().equals( "DSPMaterialFlowView~EVT_SHOW_MAT_TRIGGER_DIALOG" )    ) {
						
		        String NAME= "GET_DISPO_UEBERSICHT_STRUCT";
		        // The NEXT command builds a request with the same parameters under a different
		        // name, and updateModel treats both names alike.
		        if(ae.getActionCommand().equals( "EVENT_SHOW_MAT_TRIGGER_INFO_NEXT" )) NAME = "GET_DISPO_UEBERSICHT_STRUCT_NEXT";
		
			RequestEvent MATERIAL_TRIGGER_REQUEST = new RequestEvent(this, NAME);
                              if (ae instanceof BoundActionEvent) {
			    BoundActionEvent INFO_EVENT = (BoundActionEvent) ae;
			    // These defaults are used when the model is not a DSPModel. In that case the
			    // request carries DATE_FROM -1, DATE_TO Long.MAX_VALUE and DISPO_DATE_TYPE 1.
			    long[] dspMaterialInterval = new long[]{-1,Long.MAX_VALUE};
			    int dispoDateType = 1;
				if (model instanceof DSPModel){
				        // Indexes 0 and 1 are read below, so the returned interval must have at
				        // least two elements.
				        dspMaterialInterval = ((DSPModel) model).getDSPMaterialInterval();
				        dispoDateType = ((DSPModel) model).getDSPMaterialTableModel().getDispoDateType();
				}
			    // The interval, the date type and the material are added only for a
			    // BoundActionEvent. A plain event yields a request with no parameters.
			    MATERIAL_TRIGGER_REQUEST.putParameter("DATE_FROM",dspMaterialInterval[0]);
                              MATERIAL_TRIGGER_REQUEST.putParameter("DATE_TO",dspMaterialInterval[1]);
			    MATERIAL_TRIGGER_REQUEST.putParameter("DISPO_DATE_TYPE",dispoDateType);
			    MATERIAL_TRIGGER_REQUEST.putParameter("SELECTED_MATERIAL",INFO_EVENT.getParameter("SELECTED_MATERIAL")); 
			}
			return MATERIAL_TRIGGER_REQUEST;
		}
		else if (ae.getActionCommand().equals("EVT_PRINT_TRIGGER_VIEW")) {
			// The plain print command is sent as SHOW_DATA, and the table print keeps its own
			// name. Both carry the output data source and target, and requestCompleted finishes
			// both of them specially.
			RequestEvent       PRINT_VIEW_REQUEST = new RequestEvent(this,"SHOW_DATA");
			if (ae instanceof BoundActionEvent) {
				BoundActionEvent    PRINT_EVENT = (BoundActionEvent) ae;
				PRINT_VIEW_REQUEST.putParameter("OUTPUT_DATA_SOURCE",PRINT_EVENT.getParameter("OUTPUT_DATA_SOURCE"));
				PRINT_VIEW_REQUEST.putParameter("OUTPUT_TARGET"     ,PRINT_EVENT.getParameter("OUTPUT_TARGET"));
			}
			return(PRINT_VIEW_REQUEST);
		}
		else if (ae.getActionCommand().equals("EVT_PRINT_TRIGGER_VIEW_AS_TABLE")) {
			RequestEvent       PRINT_VIEW_REQUEST = new RequestEvent(this,"PRINT_TRIGGER_VIEW_AS_TABLE");
			if (ae instanceof BoundActionEvent) {
				BoundActionEvent    PRINT_EVENT = (BoundActionEvent) ae;
				PRINT_VIEW_REQUEST.putParameter("OUTPUT_DATA_SOURCE",PRINT_EVENT.getParameter("OUTPUT_DATA_SOURCE"));
				PRINT_VIEW_REQUEST.putParameter("OUTPUT_TARGET"     ,PRINT_EVENT.getParameter("OUTPUT_TARGET"));
			}
			return(PRINT_VIEW_REQUEST);
		}
		else if (ae.getActionCommand().equals( "CANCEL_MAT_TRIGGER_VIEW" )) {
			RequestEvent CLOSE_VIEW_REQUEST = new RequestEvent(this, "CLOSE_VIEW_MATERIAL_TRIGGER");
			return CLOSE_VIEW_REQUEST;
		}
		else if ( ae.getActionCommand().equals( "CLOSE_VIEW_MATERIAL_TRIGGER" ) ) {
			RequestEvent CLOSE_VIEW_REQUEST = new RequestEvent(this, "CLOSE_VIEW_MATERIAL_TRIGGER");
			return CLOSE_VIEW_REQUEST;
		}
		else if ( ae.getActionCommand().equals( "EVENT_CREATE_CHILD_SIMULATION"    ) ) {
			RequestEvent CREATE_SIMULATION_CHILD_REQUEST = new RequestEvent(this,"CREATE_SIMULATION_CHILD");
			if (ae instanceof BoundActionEvent) {
				// Each key is cast to String, so an event parameter with a non-String key throws
				// ClassCastException.
				BoundActionEvent MY_EVENT = (BoundActionEvent) ae;
				// pass every event parameter on to the request
				for(int i=0; i<MY_EVENT.getParameterList().size(); i++)CREATE_SIMULATION_CHILD_REQUEST.putParameter((String)MY_EVENT.getParameterList().getKeyAt(i),MY_EVENT.getParameterList().getValueAt(i));
			}
			return CREATE_SIMULATION_CHILD_REQUEST;
		}
	  	return (null);
	}

	protected void updateModel(RequestEvent re) {
		if (re.getActionCommand().equals("GET_DISPO_UEBERSICHT_STRUCT") || 
		                    re.getActionCommand().equals("GET_DISPO_UEBERSICHT_STRUCT_NEXT")) {
		        MrpResultGrpStruct SELECTED_MATERIAL = (MrpResultGrpStruct)   	    re.getResult().getParameter("SELECTED_MATERIAL");
		        DispoUebersichtStruct dispoUebersicht = (DispoUebersichtStruct)   	    re.getResult().getParameter("DISPO_UEBERSICHT_STRUCT");
		        Object[] OUTLINE_CONTRACTS          = dispoUebersicht != null ? (Object[]) dispoUebersicht.rahmenVertrag : null;
		        Object[] MATERIAL_TRIGGERS          = dispoUebersicht != null ? (Object[]) dispoUebersicht.items : null;
		        // Unboxing throws NullPointerException if either date is missing, and it happens
		        // before the null checks below.
		        long DATE_FROM                                 = (Long)                       re.getResult().getParameter("DATE_FROM");
		        long DATE_TO                                   = (Long)                       re.getResult().getParameter("DATE_TO");
	        
		        if (model instanceof DSPModel){
		            // The trigger table is written only when both the material and the struct are
		            // present. Otherwise it keeps its previous contents.
		            if(SELECTED_MATERIAL != null && dispoUebersicht != null) {
		                DSPModel.getInstance().getDSPMaterialTriggerTableModel().setData(SELECTED_MATERIAL,dispoUebersicht);
		                DSPModel.getInstance().getDSPMaterialTriggerTableModel().setDSPMaterialInterval (new long[] {DATE_FROM,DATE_TO});
		            }
		        }
	        }
	}

	/**
	 * The constructor always sets the view, so this never returns null after construction.
	 */
	public View getView() {
	        return(view);
	}
	
	/**
	 * Every completed request of this controller updates the model first. The two print requests
	 * additionally clear request, get state 3 and stop the model's update, and an
	 * IllegalAccessException from stopUpdate is ignored. The command is read from request after
	 * updateModel, which leaves that field intact. super.requestCompleted always runs afterwards.
	 */
	public void requestCompleted(RequestEvent re) {
	        if (request == re) {
			updateModel(re);
			if (request.getActionCommand().equals("SHOW_DATA")) {
			    	request = null;
			    	re.setState(3);
			    	if (model != null) {try {model.stopUpdate(this);} catch (IllegalAccessException EXCEPTION) {}}
			}
			else if (request.getActionCommand().equals("PRINT_TRIGGER_VIEW_AS_TABLE")) {
			    	request = null;
			    	re.setState(3);
			    	if (model != null) {try {model.stopUpdate(this);} catch (IllegalAccessException EXCEPTION) {}}
			}
		}
		
		super.requestCompleted(re);
	}

	/**
	 * The error dialog, parented on this view, is shown to completion before the print cleanup
	 * runs. The cleanup is the same as on success, so a failed print also stops the model's
	 * update, and the superclass is always notified last.
	 */
	public void requestFailed(RequestEvent re, final Object REASON) {
	        if (request == re) {
	      		Runnable UI_JOB = new Runnable() {
	        		public void run() {
			            JOptionPane.showMessageDialog((Component)view, REASON, 
			                DSPResource.DSPMainController_TXT_ERROR_VIEW_TITLE,
			                JOptionPane.ERROR_MESSAGE);
	        		}
	      		};
	      		GuiUtilities.invokeAndWait(UI_JOB);
			if (request.getActionCommand().equals("SHOW_DATA")) {
			    	request = null;
			    	re.setState(3);
			    	if (model != null) {try {model.stopUpdate(this);} catch (IllegalAccessException EXCEPTION) {}}
			}
			else if (request.getActionCommand().equals("PRINT_TRIGGER_VIEW_AS_TABLE")) {
			    	request = null;
			    	re.setState(3);
			    	if (model != null) {try {model.stopUpdate(this);} catch (IllegalAccessException EXCEPTION) {}}
			}
	        }
	      	super.requestFailed(re, REASON);
	}
}
