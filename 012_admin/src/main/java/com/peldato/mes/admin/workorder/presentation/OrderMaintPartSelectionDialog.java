/*
 * Modal dialog for picking one part record by type and part number. The user chooses a type in the
 * combo and enters a part number, and the load button asks the owning OrderMaintPanel for matching
 * records, which fill a single-selection table. OK stores the selected row and Cancel clears it;
 * after the dialog closes, the caller reads getSelectedAdisDo and getSelectedApType. Components
 * are created lazily by their getters. Every action is routed to doAction, and changing the type
 * empties the table so stale results are never confirmed.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.repairorder.presentation.RepOrderPartTableColumnModel;
import com.peldato.mes.admin.repairorder.presentation.RepOrderPartTableModel;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO.APTYP;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class OrderMaintPartSelectionDialog extends GuiDialog {

	private static final long serialVersionUID = -5234862995236462188L;
	/**
	 * Performs the actual lookup through getPartForPartNoAndApType; the dialog only displays what
	 * it returns.
	 */
	private OrderMaintPanel createOrderPanel;
	private GuiGridBagPanel dataPanel;	
	private GuiGridBagPanel searchPanel;
	private JScrollPane partTablePanel;	
	private EasyWorksDefaultTable partTable;
	private RepOrderPartTableModel partTableModel;
	private RepOrderPartTableColumnModel partTableColumnModel;
	private MesPartNoField txtPartField;	
	private GuiButton btnCancel;
	private GuiButton btnOk;
    private MesLoadButton btnSearchPart;
    /**
     * Result of the dialog: set on OK only if a row is selected, set to null on Cancel, and
     * otherwise left unchanged.
     */
    private GloAdisDO selAdisDo;
    private GuiComboBox apTypeCombo;
    /**
     * Initial type for the combo; when it is null, initialize selects PRODUCTION instead.
     */
    private BdeWdupRefDO.APTYP apType;
	
	public OrderMaintPartSelectionDialog(OrderMaintPanel createOrderPanel, BdeWdupRefDO.APTYP apType) {
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling OrderMaintPartSelectionDialog", new Object[]{});
		this.createOrderPanel = createOrderPanel;
		this.apType = apType;
		initialize();
	}
	
	private void initialize() {
		LogHandler.debug("OrderMaintPartSelectionDialog.initialize()", new Object[]{});
		add(getDataPanel());
		// createAddAction registers this dialog as the listener, so the OK and CANCEL ids arrive
		// in doAction.
		GuiAction actSave = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		addButton(actSave);
		GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		addButton(actCancel);		
		setTitleText(73637);
		setTitle(ResourcePool.getInstance().getString(73636));
		// Because the dialog is modal, setVisible(true) blocks the caller until dispose, so the
		// selection can be read right afterwards.
		setModal(true);
		setSize(new Dimension(400, 400));
		
		if(null != apType){
			getApTypeCombo().setSelectedValue(apType);			
		}
		else{
			getApTypeCombo().setSelectedValue(APTYP.PRODUCTION);
		}
	}
	
	private GuiGridBagPanel getDataPanel() {
		if (dataPanel == null) {
			// One-column grid: the search row fills horizontally, and the table takes all
			// remaining space through weight(1, 1).
			dataPanel = new GuiGridBagPanel(1);
			dataPanel.add(getSearchPanel(), dataPanel.fill(GridBagConstraints.HORIZONTAL));
			dataPanel.add(getPartTablePanel(), dataPanel.weight(1, 1).fill(GridBagConstraints.BOTH));
		}
		return dataPanel;
	}

	@Override
	public void setVisible(boolean visible) {
		// A part number that is already filled in is searched before the dialog appears, so the
		// table opens populated; an empty field skips the search.
		if (visible && !getTxtPartField().getValue().isEmpty()) {
			setPartTableForPartNo();
		}
		super.setVisible(visible);
	}
	
	private GuiGridBagPanel getSearchPanel() {
		if (searchPanel == null) {
			// Two-column grid: the labelled type combo and a spacer on the first row, then the
			// labelled part field and a search button that keeps its natural size.
			searchPanel = new GuiGridBagPanel(2);
			searchPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(73765), getApTypeCombo()), searchPanel.weight(1, 0).fill(GridBagConstraints.HORIZONTAL));
			searchPanel.add(new GuiVSpace());
			searchPanel.add(new GuiLabelComponent(getTxtPartField()), searchPanel.weight(1, 0).fill(GridBagConstraints.HORIZONTAL));
			searchPanel.add(getSearchButton(), searchPanel.weight(0,0).fill(GridBagConstraints.NONE));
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
			partTable = new EasyWorksDefaultTable(getPartTableColumnModel(), getPartTableModel(), MesContext.instance().getPersId());	        
			// Single selection means setSelectedPart always resolves to at most one record.
			partTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return partTable;
	}

	private RepOrderPartTableModel getPartTableModel() {
		if(partTableModel == null) {
			partTableModel = new RepOrderPartTableModel(null);
		}
		return partTableModel;
	}

	private RepOrderPartTableColumnModel getPartTableColumnModel() {
		if(partTableColumnModel == null) {
			partTableColumnModel = new RepOrderPartTableColumnModel();
		}
		return partTableColumnModel;
	}
	
    public MesPartNoField getTxtPartField() {
        if (txtPartField == null) {
        	txtPartField = new MesPartNoField();
        	// Enter or select in the part field arrives as SELECT_ACTION, which doAction turns
        	// into a search button click.
        	txtPartField.createAddAction(GuiComponent.SELECT_ACTION, this);
        }
        return txtPartField;
    }
    
    public GuiComboBox getApTypeCombo() {
		if (apTypeCombo == null) {
			apTypeCombo = new GuiComboBox();
			MultiValueModel apTypeModel = new MultiValueModel();
			for (APTYP apType : APTYP.values())
			{
				// These three types are skipped, so the combo offers every other APTYP value in
				// enum order.
				if(apType==APTYP.UNDEF || apType==APTYP.INCOMING_GOOD || apType==APTYP.MATERIAL_TEST)
					continue;
				apTypeModel.addValue(apType);
			}
			apTypeCombo.setModel(apTypeModel);
			// a changed type invalidates the current search result
			apTypeCombo.addGuiActionListener(new GuiActionListener() {
				@Override
				public void doAction(GuiAction action) {
	                // Replaces the data with a new empty list rather than reloading, so the user
	                // must search again for the new type.
	                getPartTableModel().setData(new ArrayList<GloAdisDO>());
				}
			});
		}
        return apTypeCombo;
    }

    public MesLoadButton getSearchButton() {
        if (btnSearchPart == null) {
            btnSearchPart = new MesLoadButton();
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
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			setPartTableForPartNo();
		}
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			// The record is captured before dispose so getSelectedAdisDo still returns it after
			// the dialog closes.
			setSelectedPart();
			dispose();
		}
		if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			selAdisDo = null;
			dispose();
		}
		if (action.getActionId().equals(GuiComponent.SELECT_ACTION)) {
			// Clicking the button sends LOAD_ACTION back through doAction, so a search from the
			// field takes the same path as pressing the button.
			getSearchButton().doClick();
		}
    }
	
    private void setPartTableForPartNo() {
    	LogHandler.debug("OrderMaintPartSelectionDialog.setPartTableForPartNo()", new Object[]{});
		try {
			String partNo = getTxtPartField().getValue();
			// The cast holds because getApTypeCombo fills its model only with APTYP values.
			APTYP apType = (APTYP) getApTypeCombo().getSelectedValue();
			List<GloAdisDO> partList = createOrderPanel.getPartForPartNoAndApType(partNo, apType);
			getPartTableModel().setData(partList);
		} catch (Exception e) {
			LogHandler.error("OrderMaintPartSelectionDialog.setPartTableForPartNo() failed!", new Object[]{});
			MesOptionPane.showException(this, e);
		}
    }

    private void setSelectedPart() {		
    	LogHandler.debug("OrderMaintPartSelectionDialog.setSelectedPart()", new Object[]{});	
		try {
			// The index from getSelectedRowSorted is passed straight to getRecord; -1 means no row
			// is selected, and selAdisDo then stays as it was.
			int selRow = getPartTable().getSelectedRowSorted();				
			if(selRow > -1) {
				GloAdisDO adisDo = getPartTableModel().getRecord(selRow);
				selAdisDo = adisDo;
			}
		} catch (Exception e) {
			LogHandler.error("OrderMaintPartSelectionDialog.setSelectedPart() failed!", new Object[]{});
			MesOptionPane.showException(this, e);
		}
	}

    public GloAdisDO getSelectedAdisDo() {
		LogHandler.debug("OrderMaintPartSelectionDialog.getSelectedAdisDo()", new Object[]{});
		return selAdisDo;
    }
    
    public APTYP getSelectedApType() {
		// Reads the combo's current value rather than a stored one, so it reflects the last type
		// chosen, even if no search was run with it.
		return (APTYP)getApTypeCombo().getSelectedValue();
    }
}
