/*
 * Modal dialog that shows work-order reservations in a single-selection table and reports the
 * user's choice through getSelectedRow once it closes. The caller builds it, fills it through
 * setData and shows it, then reads the result: -1 for cancel or close, the selected row index for
 * reserve, and -2 for remove. Buttons are created lazily by their getters and wired to doAction
 * through GuiActionIds.
 */
package com.peldato.mes.material.lot.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.workorder.domain.WorkorderReservation;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.material.lot.presentation.model.WorkorderReserveTableModel;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.List;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SelectWoReserveDialog extends GuiDialog{

    private static final long serialVersionUID = -1352999917338250274L;

    private GuiButton btnCancel;
    private GuiButton btnOk;
    private GuiButton btnDelete;
    private GuiLabel lblInfo;
    private MesTable table;
    private GuiGridBagPanel dialogPanel;
    private WorkorderReserveTableModel workorderReserveTableModel;
    /**
     * Stays -1 unless doAction sets it. -1 means no choice was made, and -2 means remove.
     */
    private int selectedRox = -1;
    private GuiActionId reserveId = new GuiActionId(82422);
    private GuiActionId removeId = new GuiActionId(81394);

    public SelectWoReserveDialog(Frame mainDialog, boolean withDelete) {
        super(mainDialog);
        initialize(withDelete);
    }
    
    /**
     * Building the panel also creates the table and its model, which setData needs later.
     */
    private void initialize(boolean withDelete) {
        LogHandler.debug("SelectWoReserveDialog.initialize()",new Object[0]);

        add(getDialogPanel());

        GuiAction actSave = getOkButton().createAddAction(reserveId, this);
        addButton(actSave);
        
        GuiAction actCancel  = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
        addButton(actCancel);
        
        // The remove button is added only when the caller asks for it, so -2 can only come back in
        // that case.
        if(withDelete){
            GuiAction actDelete  = getDelButton().createAddAction(removeId, this);
            addButton(actDelete);
        }
        
        // Reserve stays disabled until the table's selection listener enables it.
        getOkButton().setEnabled(false);
        
        setTitleText(82379, new Object[0]);
       
        setModal(true);
        setSize(new Dimension(550 ,450));
        setResizable(true);
    }

    
    private GuiGridBagPanel getDialogPanel() {
        LogHandler.debug("ServiceRepCreateEditMessagePanel.getDialogPanel( )",new Object[0]);

        if (dialogPanel == null) {
            dialogPanel = new GuiGridBagPanel(1);
            
            dialogPanel.add(getLabel());
            dialogPanel.add(getTable(), dialogPanel.weight(1.0,1.0).fill(1));
        }
        return dialogPanel;
    }
    
    /**
     * Lazily creates the reserve button. It is cached in the btnDelete field, and getDelButton
     * uses btnOk, so each getter must keep its own field.
     */
    private GuiButton getOkButton() {
        if (btnDelete == null) {
          btnDelete =  new GuiButton();
        }
        return btnDelete;
    }

    private GuiButton getDelButton() {
        if (btnOk == null) {
            btnOk =  new GuiButton();
        }
        return btnOk;
    }    
    
    private GuiButton getCancelButton() {
        if (btnCancel == null) {
            btnCancel = new GuiButton();
        }
        return btnCancel;
    }
    
    private MesTable getTable(){
        if(table == null){
            workorderReserveTableModel = new WorkorderReserveTableModel();
            table = new MesTable(workorderReserveTableModel);
            table.setPreferredSize(new Dimension(530,350));
            table.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            table.getSelectionModel().addListSelectionListener(
                    new ListSelectionListener() {
                        public void valueChanged(ListSelectionEvent e) {
                            // Turns the reserve button on or off after every selection change,
                            // based on whether any row is selected.
                            if(table.getSelectedRows().length > 0){
                                getOkButton().setEnabled(true);
                            }else{
                                getOkButton().setEnabled(false);
                            }
                        }
                    }
            );
        }
        return table;        
    }
    private GuiLabel getLabel(){
        if(lblInfo == null){
            lblInfo = new GuiLabel(82374);
        }
        return lblInfo;        
    }
    
    /**
     * Relies on getTable having run during initialize, because table is not checked for null here.
     */
    public void setData(List<WorkorderReservation> data){
        ((WorkorderReserveTableModel)table.getModel()).setData(data);
    }
    public int getSelectedRow(){
        return selectedRox;
    }
    
    /**
     * Each recognised action sets the result where needed and then disposes the dialog, which ends
     * the modal wait in the caller.
     */
    public void doAction(GuiAction action) {
        if(action.getActionId().equals(reserveId)){
            // Reads the table's selected row, which is -1 if nothing is selected.
            selectedRox = table.getSelectedRow();
            dispose();
        }else if(action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)){
            dispose();
        }else if(action.getActionId().equals(removeId)){
            selectedRox = -2;
            dispose();
        }
    }    
}
