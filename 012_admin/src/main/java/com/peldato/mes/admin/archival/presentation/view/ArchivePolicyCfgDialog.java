/*
 * Modal dialog that lists the assignments of one archive policy in a single-selection table, with
 * one close button. The constructor stores the assignment list and then builds the layout through
 * chained lazy getters: the data panel, then the scroll pane, then the table, and finally the
 * table model, which is created from the stored list. The only action handled is the close action,
 * which disposes the dialog.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.archiv.domain.ArchivPolicyAssignments;
import com.peldato.mes.admin.archival.presentation.model.ArchivePolicyCfgTableColumnModel;
import com.peldato.mes.admin.archival.presentation.model.ArchivePolicyCfgTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.util.List;

import javax.swing.JScrollPane;

public class ArchivePolicyCfgDialog extends GuiDialog {
    
    /** ----------------------------- Attributes --------------------------- **/
    
    private static final long serialVersionUID = 4833891443898334620L;
    
    /**
     * All components stay null until their getter first builds them.
     */
    private GuiGridBagPanel dataPanel = null;
    private JScrollPane archiveCfgTablePanel = null;
    private EasyWorksDefaultTable archiveCfgTable = null;
    private ArchivePolicyCfgTableModel archiveCfgTableModel = null;
    private ArchivePolicyCfgTableColumnModel archiveCfgTableColumnModel = null;
    
    private GuiButton btnCancel = null;
    
    /** assignments of the archive policy. */
    private List<ArchivPolicyAssignments> archivPolicyAssignments = null;
    
    
    /** ----------------------------- Constructor & Initialization --------------------------- **/
    
    public ArchivePolicyCfgDialog(final Frame parent, final List<ArchivPolicyAssignments> archivPolicyAssignments,
            final String policy) {
        
        super(parent);
        LogHandler.debug("Calling ArchivePolicyCfgDialog");
        // This must be stored before initialize, because initialize reaches getPartTableModel,
        // which builds the model from this field.
        this.archivPolicyAssignments = archivPolicyAssignments;
        initialize(policy);
    }
    
    
    private void initialize(final String policy) {
        
        LogHandler.debug("ArchivePolicyCfgDialog.initialize()");
        
        add(getDataPanel());
        
        // The button's action carries CLOSE_ACTION_ID and this dialog as its handler, so a click
        // ends in doAction.
        final GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
        addButton(actCancel);
        
        // The title text is a resource message with the policy string as its single argument; the
        // window title is a plain resource string.
        setTitleText(new ResourceMessage(75580, new Object[] { policy }));
        setTitle(ResourcePool.getInstance().getString(75579));
        // Being modal, a caller's setVisible(true) blocks until the dialog is disposed.
        setModal(true);
        setSize(new Dimension(550, 400));
    }
    
    
    /** ----------------------------- GUI Components --------------------------- **/
    
    private GuiGridBagPanel getDataPanel() {
        
        if (dataPanel == null) {
            dataPanel = new GuiGridBagPanel(1);
            
            // The scroll pane fills both directions with weight 1.0, so it takes all extra space
            // when the dialog is resized.
            dataPanel.add(getPartTablePanel(), dataPanel.weight(1.0, 1.0).fill(GridBagConstraints.BOTH));
        }
        
        return dataPanel;
    }
    
    
    private JScrollPane getPartTablePanel() {
        
        if (archiveCfgTablePanel == null) {
            archiveCfgTablePanel = new JScrollPane();
            archiveCfgTablePanel.setViewportView(getPartTable());
        }
        return archiveCfgTablePanel;
    }
    
    
    private EasyWorksDefaultTable getPartTable() {
        
        if (archiveCfgTable == null) {
            archiveCfgTable = new EasyWorksDefaultTable(getPartTableColumnModel(), getPartTableModel(),
                MesContext.instance().getPersId());
            // Only one assignment row can be selected at a time.
            archiveCfgTable.getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        }
        return archiveCfgTable;
    }
    
    
    /** ----------------------------- Getters & Setters --------------------------- **/
    
    private ArchivePolicyCfgTableModel getPartTableModel() {
        
        if (archiveCfgTableModel == null) {
            // The model is created once, from the list passed to the constructor.
            archiveCfgTableModel = new ArchivePolicyCfgTableModel(archivPolicyAssignments);
        }
        return archiveCfgTableModel;
    }
    
    
    private ArchivePolicyCfgTableColumnModel getPartTableColumnModel() {
        
        if (archiveCfgTableColumnModel == null) {
            archiveCfgTableColumnModel = new ArchivePolicyCfgTableColumnModel();
        }
        return archiveCfgTableColumnModel;
    }
    
    
    /** ----------------------------- Button & Field Creation --------------------------- **/
    
    public GuiButton getCancelButton() {
        
        // Created plainly; its action and behaviour are attached in initialize.
        if (btnCancel == null) {
            btnCancel = new GuiButton();
        }
        return btnCancel;
    }
    
    
    /** ----------------------------- Override Methods --------------------------- **/
    
    /**
     * Behandelt Aktionen auf den Bedienelementen.
     * 
     * @param action
     *            Die Aktion, die auf dem Bedienelement ausgelöst wurde.
     */
    @Override
    public void doAction(final com.peldato.gui.event.GuiAction action) {
        
        // Only the close action is handled; any other action id is ignored.
        if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)) {
            dispose();
        }
        
    }
}
