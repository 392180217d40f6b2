/*
 * Backs the order state selection view. Unlike the sibling controllers, it builds its view in the
 * constructor and keeps no model state. It turns a selection action into a GET_ORDER_STATES
 * request and a close action into a close-view request. A failure of the current request shows a
 * modal error dialog over the root view.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.mrp.presentation.gui.DSPWorkOrderStateSelectionView;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class DSPWorkOrderStateSelectionController extends AbstractMutableControllerNode {
    /**
     * The view is built eagerly, so getView only returns the field set here.
     */
    public DSPWorkOrderStateSelectionController() {
        setView(new DSPWorkOrderStateSelectionView(this));
    }
    
    protected RequestEvent createRequest(ActionEvent ae) {
        // Neither request carries parameters from the event.
        if (ae.getActionCommand().equals("SELECT_ORDER_STATES")) {
            RequestEvent ORDER_STATES_REQUEST = new RequestEvent(this, "GET_ORDER_STATES");
            
            return ORDER_STATES_REQUEST;
        } else if(ae.getActionCommand().equals("CLOSE_VIEW_WO_STATE_SELECTION")) {
            RequestEvent CLOSE_VIEW_REQUEST = new RequestEvent(this, "CLOSE_VIEW_WO_STATE_SELECTION");

            return CLOSE_VIEW_REQUEST;
        } else
            return null;
    }

    
    /**
     * Empty, so results of this controller's requests change no model here.
     */
    protected void updateModel(RequestEvent re) {
    }

    
    @Override
    public View getView() {
        return view;
    }
    
    @Override
    public void requestFailed(RequestEvent re, final Object REASON) {
        // The dialog appears only for the current request, and super is always called.
        if (request == re) {
            Runnable UI_JOB = new Runnable() {
                        @Override
                        public void run() {
                            JOptionPane.showMessageDialog((Component)DSPControllerManager.getManager().getRoot().
                                    getView(), REASON, DSPResource.DSPMainController_TXT_ERROR_VIEW_TITLE, 
                                    JOptionPane.ERROR_MESSAGE);
                        }
            };
            
            GuiUtilities.invokeAndWait(UI_JOB);
        }
        
        super.requestFailed(re, REASON);
    }
}
