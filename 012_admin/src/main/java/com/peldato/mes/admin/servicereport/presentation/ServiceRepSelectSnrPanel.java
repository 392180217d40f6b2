/*
 * Modal dialog that lists the serial-number records handed in by the caller and lets the user
 * confirm exactly one of them. The constructor stores the owning main panel, builds the UI through
 * lazily created getters, and then loads the list into the table model. The getters form one
 * chain: data panel, then scroll pane, then table, then column model and table model. OK runs
 * setSelectedChargeSnr, which accepts only an active record and then closes the dialog; Cancel
 * just closes it. Afterwards getSelectedChargeSnr returns the confirmed record, or null if none
 * was confirmed.
 */
package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloChargeSnrWithBdeChargeJoinObject;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class ServiceRepSelectSnrPanel extends GuiDialog
{

    private static final long serialVersionUID = 174811599846754590L;

    private GuiGridBagPanel dataPanel;

    private JScrollPane partTablePanel;
    private EasyWorksDefaultTable partTable;
    private ServiceRepSelectSnrTableModel partTableModel;
    private ServiceRepSelectSnrTableColumnModel partTableColumnModel;

    private GuiButton btnCancel;
    private GuiButton btnOk;

    private ServiceRepMainPanel mainPanel;

    /**
     * Assigned only on a successful OK, right before the dialog is disposed, so it stays null
     * after Cancel or a rejected OK.
     */
    private GloChargeSnrWithBdeChargeJoinObject selCharge;

    public ServiceRepSelectSnrPanel(final ServiceRepMainPanel mainPanelP, final List<GloChargeSnrWithBdeChargeJoinObject> chargeList)
    {
        super(mainPanelP.getWorkplaceFrame());
        LogHandler.debug("Calling ServiceRepSelectSnrPanel",new Object[0]);
        // Must be set before initialize(), because building the table asks mainPanel for its
        // services' person id.
        this.mainPanel = mainPanelP;
        initialize();
        // The table model was created with a null list, so it has zero rows until this call;
        // setData swaps in the caller's list and fires a data-changed event so the already built
        // table shows it.
        getPartTableModel().setData(chargeList);
    }

    private void initialize()
    {
        LogHandler.debug("ServiceRepSelectSnrPanel.initialize()",new Object[0]);
        // Requesting the data panel here creates the whole component chain down to both table
        // models.
        add(getDataPanel());

        // Both buttons are bound to this dialog, so their actions arrive in doAction and are told
        // apart by action id.
        final GuiAction actSave = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
        addButton(actSave);

        final GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
        addButton(actCancel);

        setTitleText(73866, new Object[0]);
        setTitle(ResourcePool.getInstance().getString(57979));
        setModal(true);
        setSize(new Dimension(600, 300));
    }

    private GuiGridBagPanel getDataPanel()
    {
        if (dataPanel == null)
        {
            dataPanel = new GuiGridBagPanel(1);
            dataPanel.add(getPartTablePanel(), dataPanel.weight(1.0, 1.0).fill(GridBagConstraints.BOTH));
        }
        return dataPanel;
    }

    private JScrollPane getPartTablePanel()
    {
        if (partTablePanel == null)
        {
            partTablePanel = new JScrollPane();
            partTablePanel.setViewportView(getPartTable());
        }
        return partTablePanel;
    }

    private EasyWorksDefaultTable getPartTable()
    {
        if (partTable == null)
        {
            partTable = new EasyWorksDefaultTable(getPartTableColumnModel(), getPartTableModel(), mainPanel.getServices().getPersId());
            // Single selection guarantees that the OK handler has at most one row to read.
            partTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return partTable;
    }

    private ServiceRepSelectSnrTableModel getPartTableModel()
    {
        if (partTableModel == null)
        {
            // A null list is allowed here: getRowCount reports 0 for it.
            partTableModel = new ServiceRepSelectSnrTableModel(null);
        }
        return partTableModel;
    }

    private ServiceRepSelectSnrTableColumnModel getPartTableColumnModel()
    {
        if (partTableColumnModel == null)
        {
            partTableColumnModel = new ServiceRepSelectSnrTableColumnModel();
        }

        return partTableColumnModel;
    }

    public GuiButton getCancelButton()
    {
        if (btnCancel == null)
        {
            btnCancel = new GuiButton();
        }
        return btnCancel;
    }

    public GuiButton getOkButton()
    {
        if (btnOk == null)
        {
            btnOk = new GuiButton();
        }
        return btnOk;
    }

    @Override
    public void doAction(final GuiAction action)
    {
        // The dialog is disposed only when validation succeeds; an empty selection or an inactive
        // record leaves it open for another choice.
        if (action.getActionId().equals(GuiButton.OK_ACTION_ID))
        {
            if (setSelectedChargeSnr())
            {
                dispose();
            }
        }
        // Cancel disposes without touching selCharge.
        if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))
        {
            dispose();
        }
    }

    /**
     * Returns true only when a row is selected, it maps to a record, and that record's active flag
     * is "Y" or "J"; only then is selCharge set.
     */
    private boolean setSelectedChargeSnr()
    {
        LogHandler.debug("ServiceRepSelectSnrPanel.setSelectedChargeSnr()",new Object[0]);
        try
        {
            int selRow = getPartTable().getSelectedRowSorted();
            // A value of -1 means no row is selected.
            if (selRow <= -1)
            {
                return false;
            }
            // The row index from getSelectedRowSorted goes straight to the model's getRecord,
            // which returns null for -1 or an index past the end, for example index 3 with three
            // rows loaded.
            final GloChargeSnrWithBdeChargeJoinObject chargeDo = getPartTableModel().getRecord(selRow);
            if (chargeDo == null)
            {
                return false;
            }
            if (chargeDo.getChargeSnrAktiv().equals("Y") || chargeDo.getChargeSnrAktiv().equals("J"))
            {
                selCharge = chargeDo;
            }
            else
            {
                // only active serial numbers may be selected
                MesOptionPane.showInfoDialog(this, 73865);
                return false;
            }
        }
        catch (final Throwable th)
        {
            LogHandler.error("ServiceRepSelectSnrPanel.setSelectedChargeSnr() failed!",new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            return false;
        }
        return true;
    }

    public GloChargeSnrWithBdeChargeJoinObject getSelectedChargeSnr()
    {
        LogHandler.debug("ServiceRepSelectSnrPanel.getSelectedChargeSnr()",new Object[0]);
        // Returns null unless an OK press confirmed an active record.
        return selCharge;
    }
}
