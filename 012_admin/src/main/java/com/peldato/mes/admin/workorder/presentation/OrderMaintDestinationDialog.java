/*
 * Shows, edits or creates one destination record (number, description and customer) in a modal
 * dialog. Built from the table dialog, it gets OK and Cancel buttons, and setMode must run before
 * each showing: it reads the table dialog's selected destination and fills or locks the fields. On
 * OK, save builds or changes an MlDestinationDO and passes it to the table dialog's
 * createDestination or updateDestination. Built from the position or logistic dialog with a given
 * destination, it only shows disabled fields and a Cancel button. All widgets are created lazily
 * by their getters and shared by the panel, the mode logic and save.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.MlDestinationDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;

public class OrderMaintDestinationDialog extends GuiDialog {

    /**
     * Only the table-dialog constructor assigns this; setMode and save both read it, for the
     * selected destination and for create or update.
     */
    private OrderMaintDestinationTableDialog mainDialog;

	private GuiGridBagPanel dataPanel;	
	
	private GuiTextField tfDestination;
    private GuiTextField tfDesc;
	private MesCustomerComboBox customerCombo;
    
    private GuiButton btnCancel;
    private GuiButton btnOk;
    private GuiAction actOk;
    private GuiAction actCancel;
    
    // 0 = show
    // 1 = edit
    // 2 = new
 	private int mode;


	/**
	 * Editable variant: initialize adds OK and Cancel, but the title and field values are left to
	 * setMode.
	 */
	public OrderMaintDestinationDialog(OrderMaintDestinationTableDialog mainDialog) {
		super(mainDialog);
		LogHandler.debug("Calling OrderMaintDestinationDialog");
		this.mainDialog = mainDialog;
		initialize();
	}
	
	/**
	 * Read-only variant: the given destination fills the fields once and everything is disabled.
	 */
	public OrderMaintDestinationDialog(OrderMaintPositionDialog positionDialog, MlDestinationDO destinationDO) {
		super(positionDialog);
		LogHandler.debug("Calling OrderMaintDestinationDialog from OrderMaintPositionDialog");
		initializeForViewing(destinationDO);

	}

	public OrderMaintDestinationDialog(OrderMaintLogisticDialog logisticDialog, MlDestinationDO destinationDO) {
		super(logisticDialog);
		LogHandler.debug("Calling OrderMaintDestinationDialog from OrderMaintDestinationCellMarker");
		initializeForViewing(destinationDO);

	}

	/**
	 * A null destination leaves the fields empty. A customer id of 0 or below leaves the combo on
	 * whatever it selects initially; a positive id selects that customer.
	 */
	private void initializeForViewing(MlDestinationDO destinationDO) {
		this.add(getDataPanel());
		
		this.addButton(getCancelAction());
		this.setModal(true);
		this.setSize(new Dimension(274, 228));
		this.setTitleTitle(82935);
		this.setTitleText(82935);
		
		if (null != destinationDO) {
			this.getTfDesc().setValue(destinationDO.getDestinationDesc());
			this.getTfDestination().setValue(destinationDO.getDestinationNo());
			if (destinationDO.getCustId() > 0){
				this.getCustomerCombo().setSelectedValue(destinationDO.getCustId());
			}
		}
		this.getTfDesc().setEnabled(false);
		this.getTfDestination().setEnabled(false);
		this.getCustomerCombo().setEnabled(false);
		
	}
	
	/**
	 * Adds the panel and both buttons; titles are set per mode in setMode.
	 */
	private void initialize() {
		LogHandler.debug("OrderMaintDestinationDialog.initialize()");

		this.add(getDataPanel());
		
		this.addButton(getOkAction());
		this.addButton(getCancelAction());
		this.setModal(true);
		this.setSize(new Dimension(274, 228));

	}
	
	/**
	 * Everything is re-enabled and OK is shown first, so a reused dialog does not keep the locked
	 * state of an earlier mode. For example, after Open (0) disabled the fields, a later Edit (1)
	 * relies on these lines to make them editable again.
	 */
	public void setMode(int mode) {
		this.mode = mode;
		this.getTfDesc().setEnabled(true);
		this.getTfDestination().setEnabled(true);
		this.getCustomerCombo().setEnabled(true);
		this.getButton(getOkAction().getActionId()).setVisible(true);
		
		// This is null when no row is selected; then Show and Edit keep the previous field values.
		MlDestinationDO selectedDestination = mainDialog.getSelectedDestination();
		
		switch (mode) {
		// Show
		case 0:
			this.setTitleTitle(82935);
			this.setTitleText(82935);
			this.getButton(getOkAction().getActionId()).setVisible(false);
			if (selectedDestination != null) {
				this.getTfDesc().setValue(selectedDestination.getDestinationDesc());
				this.getTfDestination().setValue(selectedDestination.getDestinationNo());
				// A positive customer id selects that customer; otherwise the first combo entry is
				// selected.
				if (selectedDestination.getCustId() > 0){
					this.getCustomerCombo().setSelectedValue(selectedDestination.getCustId());
				}
				else {
					this.getCustomerCombo().setSelectedIndex(0);
				}
			}
			this.getTfDesc().setEnabled(false);
			this.getTfDestination().setEnabled(false);
			this.getCustomerCombo().setEnabled(false);
			break;
		// Edit
		case 1:
			this.setTitleTitle(82933);
			this.setTitleText(82933);
			if (selectedDestination != null) {
				this.getTfDesc().setValue(selectedDestination.getDestinationDesc());
				this.getTfDestination().setValue(selectedDestination.getDestinationNo());
				if (selectedDestination.getCustId() > 0){
					this.getCustomerCombo().setSelectedValue(selectedDestination.getCustId());
				}
				else {
					this.getCustomerCombo().setSelectedIndex(0);
				}
				
			}
			break;
			
		// New
		case 2:
			this.setTitleTitle(82934);
			this.setTitleText(82934);
			// New clears the fields so values from an earlier show or edit do not carry over.
			this.getTfDesc().setValue("");
			this.getTfDestination().setValue("");
			this.getCustomerCombo().setSelectedIndex(0);
			break;
		
		default:
			break;

		}
	}

	/**
	 * Built once; each label component pairs a resource-text label with its field.
	 */
	private GuiGridBagPanel getDataPanel() {
		if (dataPanel == null) {
			dataPanel = new GuiGridBagPanel(1);
			dataPanel.add(new GuiLabelComponent(82928, getTfDestination()));
			dataPanel.add(new GuiLabelComponent(56898, getTfDesc()));
			dataPanel.add(new GuiLabelComponent(56262, getCustomerCombo()));
		}
		return dataPanel;
	}

	private GuiTextField getTfDestination() {
		if (tfDestination == null) {
			tfDestination = new GuiTextField();
			// The destination number is mandatory and limited to 40 characters.
			tfDestination.setMandatory(true);
			tfDestination.setMaxLength(40);
		}
		return tfDestination;
	}

	private GuiTextField getTfDesc() {
		if (tfDesc == null) {
			tfDesc = new GuiTextField();
			// The description is limited to 80 characters.
			tfDesc.setMaxLength(80);
		}
		return tfDesc;
	}

	private MesCustomerComboBox getCustomerCombo() {
		if (customerCombo == null) {
			customerCombo = new MesCustomerComboBox(MesCustomerComboBox.FILTER_ACTIVE);
		}
		return customerCombo;
	}

	/**
	 * This method initializes the cancel button
	 * @return com.peldato.gui.GuiButton	
	 */
	public GuiButton getCancelButton() {
		if (btnCancel == null) {
			btnCancel = new GuiButton();
		}
		return btnCancel;
	}
	
	/**
	 * This method initializes the OK button
	 * @return com.peldato.gui.GuiButton	
	 */
	public GuiButton getOkButton() {
		if (btnOk == null) {
			btnOk = new GuiButton();
		}
		return btnOk;
	}
	
	/**
	 * This method initializes the cancel action
	 * @return com.peldato.gui.event.GuiAction	
	 */
	private GuiAction getCancelAction() {
		if (null == actCancel) {
			// Passing this as handler routes button clicks to doAction, where the action is
			// matched against this cached instance.
			actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		}
		return actCancel;
	}
	
	/**
	 * This method initializes the OK action
	 * @return com.peldato.gui.event.GuiAction	
	 */
	private GuiAction getOkAction() {
		if (null == actOk) {
			actOk = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		}
		return actOk;
	}
	
	@Override
	public void doAction(GuiAction action) {
		
		// cancel
		if (action.equals((this.getCancelAction()))) {
			setVisible(false);
		}
		// ok
		if (action.equals((this.getOkAction()))) {
			if (save()) {
				setVisible(false);
			}
			
		}
	}
	
	private boolean save() {
		LogHandler.debug("OrderMaintDestinationDialog.save()");

		try {
			// New: a fresh object is filled from the fields and tagged with the plant and person
			// from MesContext.
			if (mode == 2) {
				// new Destination
				MlDestinationDO destinationDO = new MlDestinationDO();
				destinationDO.setDestinationNo(this.getTfDestination().getValue());
				destinationDO.setDestinationDesc(this.getTfDesc().getValue());
				// instanceof is also false for a null selection, so an empty choice stores -1 as
				// the customer id.
				if (this.getCustomerCombo().getSelectedValue() instanceof CustHerst) {
					destinationDO.setCustId(this.getCustomerCombo().getSelectedValue().getCustHerstId());
				}
				else {
					destinationDO.setCustId(-1L); //no customer
				}
				destinationDO.setPlantId(MesContext.instance().getWerkId());
				destinationDO.setUserId((Long) MesContext.instance().getPersId());
				mainDialog.createDestination(destinationDO);
			}
			// update destination
			else if (mode == 1) {
				// Edit changes the selected table object in place before asking the table dialog
				// to persist it, with a fixed change comment.
				MlDestinationDO selectedDestination = mainDialog.getSelectedDestination();
				if (selectedDestination != null) {
					selectedDestination.setDestinationNo(this.getTfDestination().getValue());
					selectedDestination.setDestinationDesc(this.getTfDesc().getValue());
					if (this.getCustomerCombo().getSelectedValue() instanceof CustHerst) {
						selectedDestination.setCustId(this.getCustomerCombo().getSelectedValue().getCustHerstId());
					}
					else {
						selectedDestination.setCustId(-1L); //no customer
					}
					selectedDestination.setPlantId(MesContext.instance().getWerkId());
					mainDialog.updateDestination(selectedDestination, "update destination");
				}
			}
			
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return false;
		}
		return true;
	}

}
