/*
 * Modal dialog for choosing one work step (machine, AVO, layer) from a list of KapAsNrInfo.
 * setData skips the dialog when exactly one entry is given. Otherwise it loads the table and shows
 * the dialog, which blocks until a button disposes it. Afterwards getKapAsNrInfo returns the
 * chosen row after OK, or a new empty KapAsNrInfo after cancel. It keeps its previous value,
 * initially null, if the dialog ends any other way. A single-selection model on the table drives
 * valueChanged, which enables OK only while a row is selected.
 */
package com.peldato.mes.tr.workorder.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.mes.core.workorder.domain.mig.KapAsNrInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class WorkStepSelectionDlg extends GuiDialog implements GuiActionListener, ListSelectionListener 
{
	private static final long serialVersionUID = 1L;
	
    private GuiButton okBtn = null;
    private GuiButton cancelBtn = null;
    private GuiGridBagPanel panelSouth = null;
    private KapAsNrInfo selectedKapAsNrInfo = null;
    private MesLoadButton btnLoad = null;
    private WorkStepTableModel workStepTableModel = null;
    private EasyWorksSumTablePanel workStepTablePanel = null;
    private DefaultListSelectionModel plSelectionModel = null; 

    public WorkStepSelectionDlg() {
        super( MesContext.instance().getFrame());
        init();
            }

    private void init() {
        setTitle(ResourcePool.getInstance().getMessage(75259));
        setModal(true);
        setSize(new Dimension(340, 300));
        GuiLayout gl = new GuiBorderLayout();
        ((GuiComponent) getContentPane()).setLayout(gl);

        btnLoad = new MesLoadButton(MesLoadButton.LOAD_ACTION);
        btnLoad.addGuiActionListener(this);

        okBtn = new GuiButton(GuiButton.OK_ACTION_ID);
        okBtn.addGuiActionListener(this);
       	// OK stays disabled until valueChanged sees a selected row.
       	okBtn.setEnabled(false);

        cancelBtn = new GuiButton(GuiButton.CANCEL_ACTION_ID);
        cancelBtn.addGuiActionListener(this);

        panelSouth = new GuiGridBagPanel(2);
        panelSouth.add(okBtn);
        panelSouth.add(cancelBtn);
        panelSouth.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));

    	plSelectionModel = new DefaultListSelectionModel();
    	plSelectionModel.addListSelectionListener(this);
    	// Single selection lets doAction read exactly one row index.
    	plSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    	
        workStepTableModel = new WorkStepTableModel();
        workStepTablePanel = new EasyWorksSumTablePanel(workStepTableModel);
        
        workStepTablePanel.masterTable.setSelectionModel(plSelectionModel);
        
        getContentPane().add(workStepTablePanel, BorderLayout.CENTER);
        getContentPane().add(panelSouth, BorderLayout.SOUTH);
    }

    private class WorkStepTableModel extends EasyWorksDefaultTableModel {
        
		private static final long serialVersionUID = -3717973526555869648L;
		
		/**
		 * Starts as an empty array, so getRowCount is 0 before setData.
		 */
		KapAsNrInfo[] data = new KapAsNrInfo[] {};

		/**
		 * Column headers come from the resource pool, with built-in fallbacks.
		 */
		private String APP_TXT_COL_KAP_NR =  resPool.getString(65192, "Maschine");
		private String APP_TXT_COL_AVO    =  resPool.getString(65166,"AVO");
		private String APP_TXT_COL_LAGE   =  resPool.getString(65602,"Lage");

        public WorkStepTableModel() {
            super("WorkStepSelectionDlg.WorkStepTableModel");

            int i = 0;

            // The column order 0, 1, 2 must match the cases in getValueAt. The widths are 180, 80
            // and 60.
            addColumn(APP_TXT_COL_KAP_NR, APP_TXT_COL_KAP_NR, i++, 180);
            addColumn(APP_TXT_COL_AVO, APP_TXT_COL_AVO, i++, 80);
            addColumn(APP_TXT_COL_LAGE, APP_TXT_COL_LAGE, i++, 60);

        }

        public void setData(KapAsNrInfo[] value) {

            data = value;
            fireTableDataChanged();
        }

        public KapAsNrInfo[] getData() {

            return data;
        }

        public int getRowCount() {

            if (data != null)
                return data.length;
            else
                return 0;
        }

        public int getColumnCount() {

            return 3;
        }

        public Object getRecord(int row) {

            // A negative row, meaning no selection, gives null. A row beyond the data length
            // throws ArrayIndexOutOfBoundsException.
            if (row < 0)
                return null;

            return data[row];
        }

        public Object getValueAt(int row, int col) {

            KapAsNrInfo value = data[row];

            switch (col) {

            case 0:
                return value.kapNr;
            case 1:
                return value.avo;
            case 2:
                return value.lage;
            default:
                // Columns outside 0 to 2 get a placeholder object.
                return new Object();
            }
        }
    }

    public void doAction(GuiAction action) {

        if (action.getActionId() == GuiButton.OK_ACTION_ID){
            int index = workStepTablePanel.masterTable.getSelectedRowSorted();
            // With no selected row the index is negative and the selection stays unchanged, though
            // the dialog still closes.
            if (index >= 0) {
                selectedKapAsNrInfo = workStepTableModel.getData()[index];
            }
            dispose();
         }

       if (action.getActionId() == GuiButton.CANCEL_ACTION_ID) {
        	// Cancel yields a new empty KapAsNrInfo, not null.
        	selectedKapAsNrInfo = new KapAsNrInfo();
            dispose();
        }

    }
    
    public void setData(List<KapAsNrInfo> kapAsNrInfoList) {
    	// The list must not be null. One entry is taken without showing the dialog; an empty list
    	// still shows an empty table.
    	if (kapAsNrInfoList.size() == 1) {
    		selectedKapAsNrInfo = kapAsNrInfoList.get(0);
    		return;
    	}
        workStepTableModel.setData(kapAsNrInfoList.toArray(new KapAsNrInfo[kapAsNrInfoList.size()]));
        // Because the dialog is modal, this call returns only after the dialog is disposed, so the
        // selection is ready when setData returns.
        setVisible(true);
    }

	public void valueChanged(ListSelectionEvent e) {
		// OK is disabled first and re-enabled only when a row is selected. Clearing the selection
		// gives index -1, so OK stays disabled.
		okBtn.setEnabled(false);
		int index = workStepTablePanel.masterTable.getSelectedRow();
		if (index >= 0) {
       		okBtn.setEnabled(true);
		}
		okBtn.repaint();
	}
	
	public KapAsNrInfo getKapAsNrInfo() {
		return selectedKapAsNrInfo;
	}
    
}
