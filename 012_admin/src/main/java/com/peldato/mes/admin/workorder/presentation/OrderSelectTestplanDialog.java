/*
 * Modal dialog that lets the user pick a test plan for an order from a table panel, offering OK
 * and cancel buttons. On OK it reads the row selected in the panel; if there is one, it stores it
 * and closes, otherwise it shows an info message and stays open. Cancel only closes. Callers build
 * it, make it visible and then read getSelectedTestPlan, which stays null unless OK was accepted
 * with a row selected.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.List;

/**
 * Dialog zur Auswahl eines Pruefplans fuer einen Auftrag.
 */

public class OrderSelectTestplanDialog extends GuiDialog {

    private OrderSelectTestplanPanel tep;

    private GuiButton cancelButton;
    private GuiButton saveButton;
    private GuiAction cancelAction;
    private GuiAction saveAction;

    private GloTpHeadDO selectedTpHead;

    public OrderSelectTestplanDialog(GloTpHeadDO currentTpHead, List<GloTpHeadDO> tpHeadList) {
        super(MesContext.instance().getFrame());
        LogHandler.debug("Calling OrderSelectTestplanDialog");
        this.setTitleText(82561);
        this.setTitleTitle(82482);
        this.setModal(true);
        this.setMinimumSize(new Dimension(630, 450));
        this.setPreferredSize(new Dimension(630, 450));
        // The panel receives the current plan so it can highlight that row, plus the list of plans
        // offered for selection.
        tep = new OrderSelectTestplanPanel(currentTpHead, tpHeadList);
        this.add(tep);
        // Save is added before cancel, which sets the order of the buttons; each getter binds its
        // action to this dialog, so clicks arrive in doAction.
        this.addButton(getSaveAction());
        this.addButton(getCancelAction());
    }

    /**
     * Lazily creates the cancel action once and reuses it on later calls.
     */
    private GuiAction getCancelAction() {
        if (cancelAction == null) {
            cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
        }
        return cancelAction;
    }

    private GuiAction getSaveAction() {
        if (saveAction == null) {
            saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
        }
        return saveAction;
    }

    private GuiButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new GuiButton();
        }
        return cancelButton;
    }

    private GuiButton getSaveButton() {
        if (saveButton == null) {
            saveButton = new GuiButton();
        }
        return saveButton;
    }

    /*
     *  (non-Javadoc)
     * @see com.peldato.gui.event.ActionListener#doAction(com.peldato.gui.event.GuiAction)
     */
    public void doAction(GuiAction action) {
        if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
            this.dispose();
        }

        if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
            GloTpHeadDO selectedTestPlan = getSelectedTpHead();
            // The panel returns null when no row is selected, so the dialog stays open and asks
            // the user to choose instead of closing with no result.
            if (selectedTestPlan != null) {
                setSelectedTpHead(selectedTestPlan);
                this.dispose();
            } else {
                MesOptionPane.showInfoDialog(this, 82560);
            }
        }
    } // end of doAction

    private void setSelectedTpHead(GloTpHeadDO selectedTestPlan) {
        selectedTpHead = selectedTestPlan;
    }

    /**
     * Public result for the caller; it holds only the value stored on a successful OK.
     */
    public GloTpHeadDO getSelectedTestPlan() {
        return selectedTpHead;
    }

    /**
     * Reads the panel's live table selection, not the stored field, so it reflects the row chosen
     * at the moment OK is pressed.
     */
    private GloTpHeadDO getSelectedTpHead() {

        LogHandler.debug("OrderSelectTestplanDialog.getSelectedTpHead()");

        GloTpHeadDO tpHead = tep.getSelectedTpHead();

        return tpHead;
    }
}
