/*
 * Modal 900 by 700 dialog that lists TPA parameters for a given type and lets the user pick one.
 * It embeds a TPAParameterPanel and listens to the selection model of its table, enabling OK only
 * while the selected parameter is RELEASED. On OK the selected row is stored in currentTpaParamDO
 * before the dialog is disposed, so callers read getSelectedTpaParam after the modal call returns.
 * Cancel disposes without storing anything, leaving the result null if OK was never pressed.
 */
package com.peldato.mes.gui.tpa.param.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class TpaParamSearchDialog extends GuiDialog implements ListSelectionListener {

    private static final long serialVersionUID = 6080157875897298148L;

    private TPAParameterPanel tPAParameterPanel;
    private GuiButton btnOk;
    private GuiButton btnCancel;
    private GloTpaParamDO currentTpaParamDO;
    private GloTpaParamDO.TPTYPE tpType;
    private Frame frame;

    /**
     * init TpaParamSearchDialog
     *
     * @param aFrame  the parent frame
     * @param aTpType the parameter type
     */
    @SuppressWarnings("WeakerAccess")
    public TpaParamSearchDialog(Frame aFrame, GloTpaParamDO.TPTYPE aTpType) {
        super(aFrame);
        frame = aFrame;
        LogHandler.debug("init TpaParamSearchDialog");
        tpType = aTpType;
        setTitle(ResourcePool.getInstance().getString(81835));
        setTitleText(81835);
        setModal(true);
        setSize(new Dimension(900, 700));
        // Building the panel here also registers this dialog as the selection listener of the
        // parameter table.
        add(getTPAParameterPanel());
        // Ok-Button
        GuiAction actOk = new GuiAction(GuiButton.OK_ACTION_ID, this);
        // Cancel-Button
        GuiAction actCancel = new GuiAction(GuiButton.CANCEL_ACTION_ID, this);
        btnOk = new GuiButton(actOk);
        // OK starts disabled until valueChanged sees a released parameter selected.
        btnOk.setEnabled(false);
        this.addButton(btnOk, GuiButton.OK_ACTION_ID);
        btnCancel = new GuiButton(actCancel);
        this.addButton(btnCancel, GuiButton.CANCEL_ACTION_ID);
    }

    /**
     * This method initializes TPAParameterPanel
     *
     * @return tPAParameterPanel
     */
    private TPAParameterPanel getTPAParameterPanel() {
        if (tPAParameterPanel == null) {
            tPAParameterPanel = new TPAParameterPanel(this, frame, tpType);
            // Registering inside the lazy creation means the listener is added once, however often
            // the getter is called.
            tPAParameterPanel.getTPAParameterTablePanel().getTPAParameterTable().getSelectionModel().addListSelectionListener(this);
        }
        return tPAParameterPanel;
    }

    private void setSelectedTpaParam() {
        // Reads the row selected at the moment OK is pressed, not the one seen by the last
        // selection event.
        currentTpaParamDO = getTPAParameterPanel().getTPAParameterTablePanel().getSelectedParam();
    }

    /**
     * getSelectedTpaParam
     *
     * @return selected tpaParamDO
     */

    public GloTpaParamDO getSelectedTpaParam() {
        return currentTpaParamDO;
    }

    @Override
    public void doAction(GuiAction action) {
        // The three checks are independent; a load action reloads the parameter panel and keeps
        // the dialog open.
        if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
            dispose();
        }
        if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
            setSelectedTpaParam();
            dispose();
        }
        if (action.equals(MesLoadButton.LOAD_ACTION)) {
            getTPAParameterPanel().load();
        }
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        // A null selection or any state other than RELEASED disables OK.
        GloTpaParamDO o = getTPAParameterPanel().getTPAParameterTablePanel().getSelectedParam();
        if (o != null && o.getState().equals(GloRcCatalogDO.STATE.RELEASED)) {
            if (o.getTpType() != null && o.getTpType().equals(tpType)) {
                btnOk.setEnabled(true);
            } else {
                btnOk.setEnabled(true);
            }
        } else {
            btnOk.setEnabled(false);
        }
    }
}
