/*
 * Turns material flow view actions into requests for material flow rows or for one material's
 * details, and writes the results into the table models held by the shared DSPModel. For a flow
 * load, createRequest copies the six filter values into the outgoing request and also into the
 * flow table model, so the table keeps the filter of the latest load. updateModel reads each
 * result under the same name as the request command and replaces the rows of the matching table.
 * The view is built on first access. A failure of the pending request is shown in an error dialog
 * over the root controller's view before it is passed to the superclass.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.mrp.presentation.data.DSPMaterialDetailsTableModel;
import com.peldato.mes.mrp.presentation.data.DSPMaterialFlowTableModel;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.gui.DSPMaterialFlowView;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class DSPMaterialFlowController extends AbstractMutableControllerNode {

    /**
     * Maps the two load commands to requests and returns null for any other command. Parameters
     * are copied only when the event is a BoundActionEvent, so a plain ActionEvent still yields a
     * request, just an empty one.
     */
    protected RequestEvent createRequest(ActionEvent ae) {
        if (ae.getActionCommand().equals("DSPMaterialFlowViewLOAD_MATERIAL_FLOW")) {
            RequestEvent MATERIAL_FLOW_REQUEST = new RequestEvent(this, "GET_MATERIAL_FLOW");

            if (ae instanceof BoundActionEvent) {
                BoundActionEvent LOAD_EVENT = (BoundActionEvent) ae;
                MATERIAL_FLOW_REQUEST.putParameter("REQUESTED",
                        LOAD_EVENT.getParameter("REQUESTED"));
                MATERIAL_FLOW_REQUEST.putParameter("REQUIERED",
                        LOAD_EVENT.getParameter("REQUIERED"));
                MATERIAL_FLOW_REQUEST.putParameter("PART_GROUP",
                        LOAD_EVENT.getParameter("PART_GROUP"));
                MATERIAL_FLOW_REQUEST.putParameter("DISPO_GROUP",
                        LOAD_EVENT.getParameter("DISPO_GROUP"));
                MATERIAL_FLOW_REQUEST.putParameter("PART_NUMBER_PATTERN",
                        LOAD_EVENT.getParameter("PART_NUMBER_PATTERN"));
                MATERIAL_FLOW_REQUEST.putParameter("PART_NAME_PATTERN",
                        LOAD_EVENT.getParameter("PART_NAME_PATTERN"));

                // This cast has no instanceof check, so the branch needs the controller's model to
                // be a DSPModel or it throws ClassCastException. The table model gets the same
                // values the request carries, and it gets them before any result comes back.
                DSPMaterialFlowTableModel EWTM = (DSPMaterialFlowTableModel) ((DSPModel) model).getDSPMaterialFlowTableModel();
                EWTM.putParameter("REQUESTED",
                        LOAD_EVENT.getParameter("REQUESTED"));
                EWTM.putParameter("REQUIERED",
                        LOAD_EVENT.getParameter("REQUIERED"));
                EWTM.putParameter("PART_GROUP",
                        LOAD_EVENT.getParameter("PART_GROUP"));
                EWTM.putParameter("DISPO_GROUP",
                        LOAD_EVENT.getParameter("DISPO_GROUP"));
                EWTM.putParameter("PART_NUMBER_PATTERN",
                        LOAD_EVENT.getParameter("PART_NUMBER_PATTERN"));
                EWTM.putParameter("PART_NAME_PATTERN",
                        LOAD_EVENT.getParameter("PART_NAME_PATTERN"));
            }
            return MATERIAL_FLOW_REQUEST;
        } else if (ae.getActionCommand().equals("DSPMaterialFlowViewLOAD_MATERIAL_DETAILS")) {
            RequestEvent MATERIAL_DETAILS_REQUEST = new RequestEvent(this, "GET_MATERIAL_DETAILS");

            if (ae instanceof BoundActionEvent) {
                BoundActionEvent LOAD_EVENT = (BoundActionEvent) ae;
                MATERIAL_DETAILS_REQUEST.putParameter("SELECTED_MATERIAL",
                        LOAD_EVENT.getParameter("SELECTED_MATERIAL"));
            }
            return MATERIAL_DETAILS_REQUEST;
        }

        return null;
    }

    /**
     * Each result array sits under a key equal to the command name, so GET_MATERIAL_FLOW rows come
     * from the result parameter GET_MATERIAL_FLOW. If the model or the table model has another
     * type, the result is dropped without error.
     */
    protected void updateModel(RequestEvent re) {
        if (re.getActionCommand().equals("GET_MATERIAL_FLOW")) {
            Object[] MATERIAL = (Object[]) re.getResult().
                    getParameter("GET_MATERIAL_FLOW");

            if (model instanceof DSPModel) {
                Model DSP_MATERIAL_FLOW_TABLE_MODEL = ((DSPModel) model).getDSPMaterialFlowTableModel();

                if (DSP_MATERIAL_FLOW_TABLE_MODEL instanceof DSPMaterialFlowTableModel) {
                    ((DSPMaterialFlowTableModel) DSP_MATERIAL_FLOW_TABLE_MODEL).setRows(MATERIAL);
                }
            }
        } else if (re.getActionCommand().equals("GET_MATERIAL_DETAILS")) {
            Object[] MATERIAL_DETAILS = (Object[]) re.getResult().
                    getParameter("GET_MATERIAL_DETAILS");

            if (model instanceof DSPModel) {
                Model DSP_MATERIAL_DETAILS_TABLE_MODEL = ((DSPModel) model).getDSPMaterialDetailsTableModel();

                if (DSP_MATERIAL_DETAILS_TABLE_MODEL instanceof DSPMaterialDetailsTableModel) {
                    ((DSPMaterialDetailsTableModel) DSP_MATERIAL_DETAILS_TABLE_MODEL).setRows(MATERIAL_DETAILS);
                }
            }
        }
    }

    /**
     * The view is created lazily. The first call builds it with this controller and stores it
     * through setView, and later calls return that same instance.
     */
    public View getView() {
        if (view == null) {
            setView(new DSPMaterialFlowView(this));
        }
        return view;
    }


    /**
     * The dialog appears only when re is this controller's pending request, and it is parented on
     * the root controller's view from DSPControllerManager. The superclass is notified of every
     * failure after the dialog job has run through GuiUtilities.invokeAndWait.
     */
    public void requestFailed(RequestEvent re, final Object REASON) {
        if (request == re) {
            Runnable UI_JOB = new Runnable() {
                public void run() {
                    JOptionPane.showMessageDialog((Component) DSPControllerManager.getManager().getRoot().getView(),
                            REASON, DSPResource.DSPMainController_TXT_ERROR_VIEW_TITLE,
                            JOptionPane.ERROR_MESSAGE);
                }
            };
            GuiUtilities.invokeAndWait(UI_JOB);
        }
        super.requestFailed(re, REASON);
    }
}
