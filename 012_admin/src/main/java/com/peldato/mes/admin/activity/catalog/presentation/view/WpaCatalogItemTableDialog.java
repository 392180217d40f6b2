/*
 * Shows catalog items in a modal dialog of fixed starting size over the application frame, with
 * the table as its only content and a single close button. The table is built on the model
 * returned by getItemTableModel, so the caller fills it; pressing close reaches doAction through
 * the action the close button creates, which disposes the dialog.
 */
package com.peldato.mes.admin.activity.catalog.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.activity.catalog.presentation.model.WpaCatalogItemTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesTable;

import java.awt.Dimension;

/**
 * WpaCatalogItemTableDialog
 * 
 * @see WpaCatalogItemTableModel
 */
public class WpaCatalogItemTableDialog extends GuiDialog {
    private static final long serialVersionUID = -9125579246893574855L;
    private MesTable itemTable;
    private WpaCatalogItemTableModel itemTableModel;
    private GuiGridBagPanel dialogPanel;
    private GuiButton closeButton;
    private GuiAction closeAction;

    /**
     * Constructor
     */
    public WpaCatalogItemTableDialog() {
        super(MesContext.instance().getFrame());
        initialize();
    }

    /**
     * Initialisiere das WpaCatalogItemTableDialog
     */
    private void initialize() {
        setTitleTitle(87707);
        setTitleText(87707);
        // Modal, so showing the dialog blocks the caller until doAction disposes it.
        this.setModal(true);
        setSize(new Dimension(410, 410));
        add(getDialogPanel());
        addButton(getCloseAction());
    }

    /**
     * getDialogPanel
     * 
     * @return dialogPanel
     */
    private GuiGridBagPanel getDialogPanel() {
        if (dialogPanel == null) {
            dialogPanel = new GuiGridBagPanel(1);
            // Weight 1.0 on both axes lets the table fill the panel.
            dialogPanel.add(getItemTable(), dialogPanel.weight(1.0D, 1.0D));
        }
        return dialogPanel;
    }

    /**
     * getItemTable
     * 
     * @return itemTable
     */
    public MesTable getItemTable() {
        if (itemTable == null) {
            itemTable = new MesTable(getItemTableModel());
        }
        return itemTable;
    }

    /**
     * getItemTableModel
     * 
     * @return itemTableModel
     */
    public WpaCatalogItemTableModel getItemTableModel() {
        if (itemTableModel == null) {
            // The dialog loads no data itself; rows appear only when a caller fills this model.
            itemTableModel = new WpaCatalogItemTableModel();
        }
        return itemTableModel;
    }

    /**
     * getCloseAction
     * 
     * @return closeAction
     */
    public GuiAction getCloseAction() {
        if (closeAction == null) {
            // createAddAction is given this dialog as handler, so the close click comes back to
            // doAction below.
            closeAction = this.getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
        }
        return closeAction;
    }

    /**
     * getCloseButton
     * 
     * @return closeButton
     */
    private GuiButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new GuiButton();
        }
        return closeButton;
    }

    /*
     * (non-Javadoc)
     * @see com.peldato.gui.dialog.GuiDialog#doAction(com.peldato.gui.event.GuiAction)
     */
    @Override
    public void doAction(GuiAction action) {
        // Any other action is ignored; only the close id disposes the dialog, which also releases
        // its window resources.
        if (action.getActionId() == GuiButton.CLOSE_ACTION_ID) {
            dispose();
        }
    }

}
