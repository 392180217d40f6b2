/*
 * Drives the manufacturer info dialog. The view is built once in the constructor, a
 * show-manufacturer action becomes a GET_MATERIAL_MANUFACTURERS request for the selected material,
 * and a close action becomes a CLOSE_MANUFACTURER_VIEW request. updateModel is empty, so this
 * controller stores none of the results it receives.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.mrp.presentation.gui.DSPMaterialManufacturerView;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class DSPMaterialManufacturerController extends AbstractMutableControllerNode {

	public DSPMaterialManufacturerController() {
		DSPMaterialManufacturerView SRC_VIEW = new DSPMaterialManufacturerView(this);
		setView(SRC_VIEW);
	}

	protected RequestEvent createRequest(ActionEvent ae) {
		// Only the DSPMaterialView show-manufacturer command starts the lookup. The selected
		// material is forwarded only when the event is a BoundActionEvent.
		if ( ae.getActionCommand().equals( "DSPMaterialView~EVT_SHOW_MANUFACTURER_INFO" ) ||  
			 ae.getActionCommand().equals( "DSPMaterialView~EVT_SHOW_MANUFACTURER_INFO" ) ||  
			 ae.getActionCommand().equals( "DSPMaterialView~EVT_SHOW_MANUFACTURER_INFO" ) ) {
			
			RequestEvent MATERIAL_MANUFACTURER_REQUEST = new RequestEvent(this, "GET_MATERIAL_MANUFACTURERS");
			if (ae instanceof BoundActionEvent) {
			    BoundActionEvent INFO_EVENT = (BoundActionEvent) ae;
			    MATERIAL_MANUFACTURER_REQUEST.putParameter("SELECTED_MATERIAL",INFO_EVENT.getParameter("SELECTED_MATERIAL")); 
			}
			return MATERIAL_MANUFACTURER_REQUEST;
		}
		else if (ae.getActionCommand().equals( "CLOSE_MANUFACTURER_VIEW" )) {
			RequestEvent CLOSE_VIEW_REQUEST = new RequestEvent(this, "CLOSE_MANUFACTURER_VIEW");
			return CLOSE_VIEW_REQUEST;
		}
	  	return (null);
	}

	protected void updateModel(RequestEvent re) {}

	/**
	 * The view is never null here, because the constructor always sets it.
	 */
	public View getView() {
		return(view);
	}
	
	/**
	 * Failures of the pending request are shown over the root controller's view, and
	 * super.requestFailed runs in every case.
	 */
	public void requestFailed(RequestEvent re, final Object REASON) {
	    	if (request == re) {
	      		Runnable UI_JOB = new Runnable() {
	        		public void run() {
	            			JOptionPane.showMessageDialog((Component)DSPControllerManager.getManager().getRoot().getView(), 
	                	    						      REASON, DSPResource.DSPMainController_TXT_ERROR_VIEW_TITLE,
	                	    						      JOptionPane.ERROR_MESSAGE);
	        			}
	      		};
	      		GuiUtilities.invokeAndWait(UI_JOB);
    		}
		super.requestFailed(re, REASON);
	}
}
