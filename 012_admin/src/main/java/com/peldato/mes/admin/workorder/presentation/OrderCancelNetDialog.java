/*
 * Modal confirmation dialog shown before deleting an order that is involved in another order. It
 * names the order and keeps the user's choice in flags the caller reads once it closes. Yes sets
 * isDelete, the complete button sets isDeleteAll, cancel-all sets processStopped and is only added
 * when withExitButton is true, and plain cancel leaves all three false. Each of these four
 * disposes the dialog. View net instead opens an OrderTopWaNetDialog for the order's getTopWaNr
 * value and leaves this dialog open.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * This class implements a dialog which is displayed each time an order should be deleted which is involved in
 * another order.
 */
public class OrderCancelNetDialog extends GuiDialog {
    private static final long serialVersionUID = 3988171446408882766L;

    // action id's
    private static final GuiActionId CANCEL_COMPLETE_ACTION_ID = new GuiActionId(95238);

    private GuiButton okButton;

    private GuiButton okCompleteButton;

    private GuiAction acViewNet;

    private GuiActionId idViewNet;

    private GuiButton viewNetButton;

    private GuiButton cancelButton;

    private GuiButton cancelAllButton;

    private JTextArea dialogPanel;

    private JScrollPane scrollPane;

    /**
     * Only used to supply the table panel that the net dialog is opened with.
     */
    private OrderMaintPanel mainDialog;

    /**
     * Supplies the order name and the getTopWaNr value. getPpsAuft must not be null when getCharge
     * is null, and also whenever view net is pressed.
     */
    private WorkorderData woData;

    private boolean isDelete;

    private boolean isDeleteAll;

    /**
     * Set only by cancel-all.
     */
    private boolean processStopped = false;

    private boolean withExitButton;

    /**
     * woData and withExitButton are assigned before initialize, which reads both while building
     * the text and the buttons.
     */
    public OrderCancelNetDialog(OrderMaintPanel mainDialog, WorkorderData woData, boolean withExitButton) {
        super(MesContext.instance().getFrame());
        this.withExitButton = withExitButton;
        LogHandler.debug("Calling OrderCancelNetDialog", new Object[0]);
        this.mainDialog = mainDialog;
        this.woData = woData;
        initialize();
    }

    /**
     * Initalizes the dialog
     */
    private void initialize() {
        LogHandler.debug("OrderMaintTravellerCountDialog.initialize()", new Object[0]);

        // CANCEL Action: Do not delete this order
        GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);

        // OK Action: continue deleting order
        GuiAction actOk = getOkButton().createAddAction(GuiButton.YES_ACTION_ID, this);

        // CANCEL_COMPLETE Action: Delete this and all other orders
        GuiAction actOkComplete = getOkCompleteButton().createAddAction(CANCEL_COMPLETE_ACTION_ID, this);

        // ---- add buttons in order
        this.addButton(actOk);
        // Buttons appear in the order added: yes, complete, cancel, view net, then cancel-all when
        // requested.
        this.addButton(actOkComplete);
        this.addButton(actCancel);
        // getAcViewNet also builds the view-net button and attaches the action to it.
        this.addButton(getAcViewNet());
        if (withExitButton) {
            GuiAction actCancelAll = getCancelAllButton().createAddAction(GuiButton.CANCEL_ALL_ACTION_ID, this);
            this.addButton(actCancelAll);
        }
        // The scroll pane holds the read-only message text.
        add(getScrollPane());
        setTitleTitle(74980);
        setTitleText(75012);
        setTitleIcon(69752);
        setModal(true);

        // dialog dimension
        this.setSize(new Dimension(600, 200)); // Dialog default dim
        // Default, preferred and minimum size are all 600 × 200.
        setPreferredSize(new Dimension(600, 200));
        setMinimumSize(new Dimension(600, 200));
    }

    /**
     * This method initializes scrollPane
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getScrollPane() {
        if (scrollPane == null) {
            scrollPane = new JScrollPane();
            scrollPane.setViewportView(getDialogDataPanel());
        }
        return scrollPane;
    }

    /**
     * This method initalizes the text area
     *
     * @return javax.swing.JTextArea
     */
    private JTextArea getDialogDataPanel() {
        if (dialogPanel == null) {
            dialogPanel = new JTextArea();
            String orderName = "";
            // The name is the charge's getChargeExt when a charge exists, otherwise
            // getPpsAuft().getWaExt().
            if (woData.getCharge() != null) {
                orderName = woData.getCharge().getChargeExt();
            } else {
                orderName = woData.getPpsAuft().getWaExt();
            }
            dialogPanel.setEditable(false);
            // Message 75014 with the order name filled in, then a second line from resource string
            // 95239.
            dialogPanel.setText(new ResourceMessage(75014, new Object[]{orderName}).toString() + "\n"
                                + new ResourceString(95239).toString());
        }
        return dialogPanel;
    }

    /**
     * This method initializes okButton.
     *
     * @return GuiButton
     */
    private GuiButton getOkButton() {
        if (okButton == null) {
            okButton = new GuiButton();
        }
        return okButton;
    }

    /**
     * This method initializes okCompleteButton.
     *
     * @return GuiButton
     */
    private GuiButton getOkCompleteButton() {
        if (okCompleteButton == null) {
            okCompleteButton = new GuiButton();
        }
        return okCompleteButton;
    }

    /**
     * This method initializes cancelButton.
     *
     * @return GuiButton
     */
    private GuiButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new GuiButton();
        }
        return cancelButton;
    }

    /**
     * This method intitializes cancelAllButton
     *
     * @return GuiButton
     */
    private GuiButton getCancelAllButton() {
        if (cancelAllButton == null) {
            cancelAllButton = new GuiButton();
        }
        return cancelAllButton;
    }

    /**
     * This Method initializes viewNetButton
     *
     * @return GuiButton
     */
    private GuiButton getViewNetButton() {
        if (viewNetButton == null) {
            // The button is labelled 72754 and carries the view-net action.
            viewNetButton = new GuiButton(72754);
            viewNetButton.addAction(getAcViewNet());
        }
        return viewNetButton;
    }

    private GuiActionId getIdViewNet() {
        // Created once and cached, so doAction compares against the same id the action was built
        // with.
        if (idViewNet == null) {
            idViewNet = new GuiActionId(75013);
        }
        return idViewNet;
    }

    public GuiAction getAcViewNet() {
        // doAction recognises view net by the cached id from getIdViewNet, not by which action
        // object arrives.
        if (acViewNet == null) {
            acViewNet = getViewNetButton().createAction(getIdViewNet(), this);
        }
        return acViewNet;
    }

    public boolean isDelete() {
        // The caller reads the three flags after the modal dialog is gone; after plain cancel all
        // of them are still false.
        return isDelete;
    }

    public boolean isDeleteAll() {
        return isDeleteAll;
    }

    public boolean isProcessingStopped() {
        return processStopped;
    }

    @Override
    public void doAction(GuiAction action) {
        // Each branch tests a different id, so one action runs at most one branch.
        if (action.getActionId().equals(getIdViewNet())) {
            // create tree dialog:
            long topWaNo = woData.getPpsAuft().getTopWaNr();
            // The net dialog is shown on top while this one stays open, so the user can look at
            // the net and then decide.
            OrderTopWaNetDialog otd = new OrderTopWaNetDialog(mainDialog.getOrderMaintTablePanel(), topWaNo);
            otd.setVisible(true);
        }
        // Button YES: Delete this order
        if (action.getActionId().equals(GuiButton.YES_ACTION_ID)) {
            isDelete = true;
            // dispose without any other flag keeps the choice to this single order.
            dispose();
        }
        // Button CANCEL: Do not delete this order
        if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {

            dispose();
        }
        // Button CANCEL_ALL: Do not delete this and all remaining orders
        if (action.getActionId().equals(GuiButton.CANCEL_ALL_ACTION_ID)) {
            processStopped = true;
            dispose();
        }
        // Button CANCEL_COMPLETE: Delete this and all other orders
        if (action.getActionId().equals(OrderCancelNetDialog.CANCEL_COMPLETE_ACTION_ID)) {
            // Deletes this order and the others; the caller acts on isDeleteAll.
            isDeleteAll = true;
            dispose();
        }
    }
}
