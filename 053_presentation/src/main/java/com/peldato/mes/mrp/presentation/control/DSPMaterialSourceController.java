/*
 * Edits the supplier sources of a material trigger. An EDIT_MATERIAL_SOURCE request loads the
 * suppliers of the selected trigger, and an UPDATE_MATERIAL_SOURCE request sends the edited
 * supplier list back. Both results are written into the DSPMaterialTriggerTableModel that serves
 * as this controller's model and into its nested supplier table model. requestCompleted hands its
 * own finished request up to the super controller instead of to the superclass.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.mig.dataobjects.ml.DispoUebersichtStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;
import com.peldato.mes.mrp.presentation.data.DSPMaterialTriggerTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPMaterialSourceView;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class DSPMaterialSourceController extends AbstractMutableControllerNode {

	/**
	 * Edit carries the selected trigger, update carries the trigger plus the edited supplier list,
	 * and close carries nothing. Unknown commands return null.
	 */
	protected RequestEvent createRequest(ActionEvent ae) {
		if ( ae.getActionCommand().equals( "EDIT_MATERIAL_SOURCE" ) ) {
			RequestEvent EDIT_REQUEST = new RequestEvent(this, "EDIT_MATERIAL_SOURCE");
			if (ae instanceof BoundActionEvent) {
			    BoundActionEvent EDIT_EVENT = (BoundActionEvent) ae;
			    EDIT_REQUEST.putParameter("SELECTED_TRIGGER",EDIT_EVENT.getParameter("SELECTED_TRIGGER")); 
			}
			return EDIT_REQUEST;
		}
		else if ( ae.getActionCommand().equals( "UPDATE_MATERIAL_SOURCE" ) ) { 
			RequestEvent UPDATE_REQUEST = new RequestEvent(this, "UPDATE_MATERIAL_SOURCE");
			if (ae instanceof BoundActionEvent) {
			    BoundActionEvent UPDATE_EVENT = (BoundActionEvent) ae;
			    UPDATE_REQUEST.putParameter("SELECTED_TRIGGER",UPDATE_EVENT.getParameter("SELECTED_TRIGGER")); 
			    UPDATE_REQUEST.putParameter("MATERIAL_SUPPLIERS",UPDATE_EVENT.getParameter("MATERIAL_SUPPLIERS")); 
			}
			return UPDATE_REQUEST;
		}
		else if ( ae.getActionCommand().equals( "CLOSE_VIEW_MATERIAL_SOURCE" ) ) {
			RequestEvent CLOSE_REQUEST = new RequestEvent(this, "CLOSE_VIEW_MATERIAL_SOURCE");
			return CLOSE_REQUEST;
		}
	  	return (null);
	}

	/**
	 * Nothing is written unless the model is a DSPMaterialTriggerTableModel. The two command
	 * checks are independent ifs, but one command can match only one of them.
	 */
	protected void updateModel(RequestEvent re) {
		if (re.getActionCommand().equals("EDIT_MATERIAL_SOURCE")) { 
	        	// The trigger is set on the supplier table before its rows, so the rows are loaded
	        	// against the trigger they belong to.
	        	Object SELECTED_TRIGGER    			             =      re.getResult().getParameter("SELECTED_TRIGGER");
		        Object[] MATERIAL_SUPPLIERS = (Object[]) re.getResult().getParameter("MATERIAL_SUPPLIERS");
		        if (model instanceof DSPMaterialTriggerTableModel){
		                ((DSPMaterialTriggerTableModel) model).getDSPMaterialSupplierTableModel().
			                              setDSPMaterialTrigger(SELECTED_TRIGGER);
		                ((DSPMaterialTriggerTableModel) model).getDSPMaterialSupplierTableModel().setRows(MATERIAL_SUPPLIERS);
		        }		
		}
		
		// An update result also returns the material, the overview struct and the date interval,
		// so the whole trigger table is refreshed and not just the supplier rows.
		if (re.getActionCommand().equals("UPDATE_MATERIAL_SOURCE")) { 
	        	Object              SELECTED_TRIGGER = re.getResult().getParameter("SELECTED_TRIGGER");
		        Object[]           MATERIAL_SUPPLIERS = (Object[])               re.getResult().getParameter("MATERIAL_SUPPLIERS");
		        MrpResultGrpStruct    SELECTED_MATERIAL = (MrpResultGrpStruct)    re.getResult().getParameter("SELECTED_MATERIAL");
		        DispoUebersichtStruct dispoUebersicht = (DispoUebersichtStruct) re.getResult().getParameter("DISPO_UEBERSICHT_STRUCT");
		        // Unboxing to long throws NullPointerException if DATE_FROM or DATE_TO is missing
		        // from the result, before any model change is made.
		        long DATE_FROM                                 = (Long)                          re.getResult().getParameter("DATE_FROM");
		        long DATE_TO                                   = (Long)                          re.getResult().getParameter("DATE_TO");
		        
		        // The trigger table gets its data and interval first, then the supplier table gets
		        // its trigger and rows, the same order the edit branch uses.
		        if (model instanceof DSPMaterialTriggerTableModel){
		                ((DSPMaterialTriggerTableModel) model).setData(SELECTED_MATERIAL,dispoUebersicht);
		                ((DSPMaterialTriggerTableModel) model).setDSPMaterialInterval(new long[] {DATE_FROM,DATE_TO});
		                ((DSPMaterialTriggerTableModel) model).getDSPMaterialSupplierTableModel().
			                setDSPMaterialTrigger(SELECTED_TRIGGER);
		              ((DSPMaterialTriggerTableModel) model).getDSPMaterialSupplierTableModel().setRows(MATERIAL_SUPPLIERS);
		        }
	        }
	}

	public View getView() {
	        if (view == null) {
	         		setView(new DSPMaterialSourceView(this));
	        }
		return(view);
	}
	
	/**
	 * For this controller's own request, the model is updated and the pending request cleared. If
	 * a super controller exists, the event goes to it and the method returns without calling
	 * super.requestCompleted. Requests belonging to others, or completions with no super
	 * controller, fall through to the superclass.
	 */
	public void requestCompleted(RequestEvent re) {
	        if (request == re) { 
			updateModel(re);
			request = null;
			if (getSuperController() != null) {
		            	getSuperController().requestCompleted(re);
		                return;
	        	}
	        }
		super.requestCompleted(re);
	}

    
	/**
	 * Unlike the other controllers, the error dialog is parented on this controller's own view.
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
		}
		super.requestFailed(re, REASON);
	}
}
