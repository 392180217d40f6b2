/*
 * Shows a modal dialog where the user enters a part number, loads the matching parts from the
 * owning order panel into a single-selection table, and keeps the chosen record for the caller.
 * Every component is created lazily by its getter, so the first call builds and wires it and later
 * calls reuse the same instance. A select action on the part field clicks the search button, whose
 * load action fills the table. OK stores the selected row's record and closes the dialog, while
 * Cancel clears the result and closes it. The caller then reads the outcome from
 * getSelectedAdisDo.
 */
package com.peldato.mes.material.order.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.material.order.presentation.model.MLPatColumnModel;
import com.peldato.mes.material.order.presentation.model.MlPartTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class PartSelectionDialog extends GuiDialog {

    private static final long serialVersionUID = -5234862995236462188L;

    /**
     * Supplies the part lookup used by setPartTableForPartNo and is kept for the whole life of the
     * dialog.
     */
    private MesMlOrderMainPanel createOrderPanel;
    private GuiGridBagPanel dataPanel;
    private GuiGridBagPanel searchPanel;
    private JScrollPane partTablePanel;
    private EasyWorksDefaultTable partTable;
    private MlPartTableModel partTableModel;
    private MLPatColumnModel partTableColumnModel;
    
    private MesPartNoField txtPartField;
    
    // Buttons
    private GuiButton btnCancel; 
    private GuiButton btnOk; 
    private MesLoadButton btnSearchPart;
    
    // DomainObject
    private GloAdisDO selAdisDo;

    public PartSelectionDialog(MesMlOrderMainPanel createOrderPanel) {
        // The application frame from MesContext becomes the owner of this dialog.
        super(MesContext.instance().getFrame());
        LogHandler.debug("Calling PartSelectionDialog", new Object[0]);
        this.createOrderPanel = createOrderPanel;
        initialize();
    }

    private void initialize() {
        LogHandler.debug("PartSelectionDialog.initialize()", new Object[0]);
        
        // The first call to getDataPanel builds the whole component tree: search row, table,
        // models and buttons.
        add(getDataPanel());
        
        // OK and Cancel register this dialog as their handler, so their clicks come back through
        // doAction with OK_ACTION_ID and CANCEL_ACTION_ID.
        GuiAction actSave = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this); 
        this.addButton(actSave);
        
        GuiAction actVork = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
        this.addButton(actVork);
        
        // Both the title text and the window title are looked up by numeric resource key.
        this.setTitleText(73637, new Object[0]);
        this.setTitle(ResourcePool.getInstance().getString(73636));
        
        this.setModal(true);
        // Fixed starting size of 400 by 400 pixels.
        this.setSize(new Dimension(400,400));
    }
    
    private GuiGridBagPanel getDataPanel() {
        if (dataPanel == null) {
            // Single-column grid: the search row only stretches sideways, while the table row
            // takes all extra space (weights 1.0/1.0, fill BOTH), so enlarging the dialog grows
            // the table.
            dataPanel = new GuiGridBagPanel(1);
            dataPanel.add(getSearchPanel(), dataPanel.fill(GridBagConstraints.HORIZONTAL));
            dataPanel.add(getPartTablePanel(), dataPanel.weight(1.0D, 1.0D).fill(GridBagConstraints.BOTH));
        }
        return dataPanel;
    }

    @Override
    public void setVisible(boolean b) {
        // Do a search if already searchText is present
        if (b && !getTxtPartField().getText().isEmpty()) {
            setPartTableForPartNo();
        }
        super.setVisible(b);
    }
    
    private GuiGridBagPanel getSearchPanel() {
        if (searchPanel == null) {
            // Two-column row: the field takes all spare width (weight 1.0), and the search button
            // keeps its natural size (weight 0.0, fill NONE).
            searchPanel = new GuiGridBagPanel(2);
            searchPanel.add(new GuiLabelComponent(getTxtPartField()),
                searchPanel.weight(1.0D, 0.0D).fill(GridBagConstraints.HORIZONTAL));
            searchPanel.add(getSearchButton(),
                searchPanel.weight(0.0D, 0.0D).fill(GridBagConstraints.NONE));
        }
        return searchPanel;
    }

    private JScrollPane getPartTablePanel() {
        if (partTablePanel == null) {
            partTablePanel = new JScrollPane();
            partTablePanel.setViewportView(getPartTable());
        }
        return partTablePanel;
    }

    private EasyWorksDefaultTable getPartTable() {
        if (partTable == null) {
            // The table combines the column model, the row model and the current user's id from
            // MesContext.
            partTable = new EasyWorksDefaultTable(getPartTableColumnModel(), getPartTableModel(), MesContext.instance().getPersId());
            // Single selection guarantees that setSelectedPart has at most one row to pick.
            partTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return partTable;
    }

    private MlPartTableModel getPartTableModel() {
        if (partTableModel == null) {
            partTableModel = new MlPartTableModel();
        }
        return partTableModel;
    }

    private MLPatColumnModel getPartTableColumnModel() {
        if (partTableColumnModel == null) {
            partTableColumnModel = new MLPatColumnModel();
        }
        return partTableColumnModel;
    }

    public MesPartNoField getTxtPartField() {
        if (txtPartField == null) {
            txtPartField = new MesPartNoField();
            // A select action on the field is routed to doAction, which turns it into a search.
            // The field is also flagged as mandatory.
            txtPartField.createAddAction(GuiComponent.SELECT_ACTION, this); 
            txtPartField.setMandatory(true);
        }
        return txtPartField;
    }

    public MesLoadButton getSearchButton() {
        if (btnSearchPart == null) {
            btnSearchPart = new MesLoadButton();
            // The load action reaches doAction and runs setPartTableForPartNo.
            btnSearchPart.createAddAction(MesLoadButton.LOAD_ACTION, this); 
        }
        return btnSearchPart;
    }
    
    public GuiButton getCancelButton() {
        if (btnCancel == null) {
            btnCancel = new GuiButton();
        }
        return btnCancel;
    }

    public GuiButton getOkButton() {
        if (btnOk == null) {
            btnOk = new GuiButton();
        }
        return btnOk;
    }
    
    @Override
    public void doAction(GuiAction action) {
        // Each action id is checked in its own if, and each id matches exactly one branch.
        if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
            setPartTableForPartNo();
        }
        if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
            // The record is stored before dispose, so it is already set when the dialog has
            // closed.
            setSelectedPart();
            dispose();
        }
        if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
            // Clearing the field on cancel means the caller sees null even after an earlier OK.
            selAdisDo = null;
            dispose();
        }
        // Trigger the search on a select action of the part field
        if (action.getActionId().equals(GuiComponent.SELECT_ACTION)) {
            // The search goes through the button click and so relies on that click firing
            // LOAD_ACTION, which is handled above.
            getSearchButton().doClick();
        }
    }
    
    private void setPartTableForPartNo() {
        LogHandler.debug("PartSelectionDialog.setPartTableForPartNo()", new Object[0]);
        try {
            // The search reads getValue, whereas setVisible only tests getText for emptiness.
            String partNo = getTxtPartField().getValue();  
            // If the lookup throws, setValues is never reached and the table keeps its earlier
            // rows. The error is logged and shown to the user.
            List<GloAdisDO> partList =  createOrderPanel.getPartForPartNoAndApType(partNo);
            getPartTableModel().setValues(partList);
        }
        catch(Exception e) {
            LogHandler.error("PartSelectionDialog.setPartTableForPartNo() failed!", new Object[0]);
            MesOptionPane.showException(this, e); 
        }
    }
    
    private void setSelectedPart() {
        LogHandler.debug("PartSelectionDialog.setSelectedPart()", new Object[0]);
        try {
            // A result of -1 means no row is selected, and then selAdisDo keeps its previous
            // value. For example, pressing OK on a fresh dialog with nothing selected returns
            // null.
            int selRow = getPartTable().getSelectedRowSorted();
            if (selRow > -1) {
                // Assumes the model holds the GloAdisDO records set by setPartTableForPartNo.
                GloAdisDO adisDo = getPartTableModel().getRecord(selRow);
                selAdisDo = adisDo;
            }
        }
        catch(Exception e) {
            LogHandler.error("PartSelectionDialog.setSelectedPart() failed!", new Object[0]);
            MesOptionPane.showException(this, e); 
        }
    }
    
    /**
     * Meant to be read after the dialog has closed; the value is null after Cancel.
     */
    public GloAdisDO getSelectedAdisDo() {
        LogHandler.debug("PartSelectionDialog.getSelectedAdisDo()", new Object[0]);
        return selAdisDo;
    }

}
