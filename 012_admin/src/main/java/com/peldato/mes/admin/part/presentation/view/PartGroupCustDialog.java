package com.peldato.mes.admin.part.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.GloAdisCustDO;
import com.peldato.mes.core.domain.entity.GloArtgrpCustDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourceString;

import java.awt.Component;
import java.awt.Dialog;
import java.util.Date;
import java.util.EnumSet;
import java.util.Set;

/**
 * Dialog to create and edit a artgrpCust dataobject.
 */
public class PartGroupCustDialog extends GuiDialog {

	/**
	 * Create, edit and show all end in setData, so artgrpCust always holds the object the dialog
	 * is working on.
	 */
	private static final long serialVersionUID = 6473345223558219973L;
	/**
	 * Combobox with all customers.
	 */
	private MesCustomerComboBox customerComboBox;
	
	/**
	 * Combobox with all SCT Transfer Mode.
	 */
	private GuiComboBox sctTransferModeComboBox;
	
	/**
	 * Offset field, limited to 0..Integer.MAX_VALUE.
	 */
	private GuiNumberIntegerField sctOffsetIntegerField;
	/**
	 * ArtgrpCust dataobject.
	 */
	private GloArtgrpCustDO artgrpCust;
	
	/**
	 * Constructs a part group customer dialog.
	 * @param aOwner
	 */
	public PartGroupCustDialog(final Component aOwner) {
		super(aOwner);
		init();
	}

	/**
	 * Initializes the part group customer dialog.
	 */
	private void init() {
		// Application modal, so setVisible blocks until the dialog closes and callers can read
		// getExitValue and getData right after it.
		super.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		
		final GuiGridBagPanel mainPanel = new GuiGridBagPanel(1);
		
		customerComboBox = new MesCustomerComboBox();
		mainPanel.add(new GuiLabelComponent(56262, customerComboBox), mainPanel.weight(1.0, 1.0));
		
		mainPanel.add(new GuiLabelComponent(85969, getSctTransferModeCombobox()));
		
		mainPanel.add(new GuiLabelComponent(85990, getSctOffsetIntegerField()));
		
		super.add(mainPanel);
		
		super.setTitleText(57225, new Object[0]);
		
		super.addButton(GuiButton.OK_ACTION_ID);
		super.addButton(GuiButton.CANCEL_ACTION_ID);
		
		pack();
	}

	/**
	 * Shows the details of a existing part group customer.
	 * @param aArtgrpCust - The part group customer for which the details
	 * should be shown.
	 */
	public void show(final GloArtgrpCustDO aArtgrpCust) {
		super.setTitleTitle(new ResourceString(new ResourceString(57911) + " - " + new ResourceString(56262)));
		// Read-only view: every field is locked and doAction still copies the unchanged values
		// back on OK.
		customerComboBox.setEditable(false);
		sctTransferModeComboBox.setEditable(false);
		sctOffsetIntegerField.setEditable(false);
		setData(aArtgrpCust);
		setVisible(true);
	}
	
	/**
	 * Edits a existing part group customer.
	 * @param aArtgrpCust - The part group customer which should be changed.
	 */
	public void edit(final GloArtgrpCustDO aArtgrpCust) {
		super.setTitleTitle(new ResourceString(new ResourceString(74607) + " - " + new ResourceString(56262)));
		// The customer is locked on edit so an existing entry can only change its SCT settings.
		customerComboBox.setEditable(false);
		sctTransferModeComboBox.setEditable(true);
		sctOffsetIntegerField.setEditable(true);
		setData(aArtgrpCust);
		setVisible(true);
	}
	
	/**
	 * Creates a new part group customer.
	 */
	public void create(final long aArtgrpId) {
		// A fresh object is set up with the current user and part group before display; the
		// customer stays null until OK.
		artgrpCust = new GloArtgrpCustDO();
		artgrpCust.setUserId(MesContext.instance().getPersId());
		artgrpCust.setArtgrpId(aArtgrpId);
		super.setTitleTitle(new ResourceString(new ResourceString(79893) + " - " + new ResourceString(56262)));
		customerComboBox.setEditable(true);
		sctTransferModeComboBox.setEditable(true);
		sctOffsetIntegerField.setEditable(true);
		setData(artgrpCust);
		setVisible(true);
	}

	/**
	 * Sets the data which is displayed on the customer part group dialog.
	 * @param aArtgrpCust - The artgrpCust which data should be displayed on the customer group part dialog.
	 */
	private void setData(final GloArtgrpCustDO aArtgrpCust) {
		artgrpCust = aArtgrpCust;
		// A null customer id, as on create, leaves the combo selection untouched.
		if (aArtgrpCust.getCustId() != null) {
			for (Object value : customerComboBox.getValues()) {
				CustHerst custHerst = (CustHerst)value;
				// The match is by id and the first hit wins; if no entry matches, the previous
				// selection stays in place.
				if (custHerst != null && custHerst.getCustHerstId() == aArtgrpCust.getCustId().longValue()) {
					customerComboBox.setSelectedValue(value);
					break;
				}
			}
		}
		sctTransferModeComboBox.setSelectedValue(aArtgrpCust.getSctTransferMode());
		sctOffsetIntegerField.setValue(aArtgrpCust.getSctOffset());
	}

	/**
	 * Returns the part group customer data which is edited on the dialog.
	 * @return The artgrpCust data.
	 */
	public GloArtgrpCustDO getData() {
		return artgrpCust;
	}
	
	/**
	 * @see com.peldato.gui.dialog.GuiDialog#doAction(com.peldato.gui.event.GuiAction)
	 */
	@Override
	public void doAction(final GuiAction aAction) {
		// Only OK writes back; cancel passes straight to the base class without touching
		// artgrpCust.
		if (aAction.hasActionId(new GuiActionId[]{GuiButton.OK_ACTION_ID})) {
			try {
				artgrpCust.setCustId(customerComboBox.getSelectedValue().getCustHerstId());
				artgrpCust.setSctTransferMode((GloAdisCustDO.SCTTRANSFERMODE)sctTransferModeComboBox.getSelectedValue());
				artgrpCust.setSctOffset(sctOffsetIntegerField.getNumber());
				artgrpCust.setStamp(new Date());
			} catch (NullPointerException nEx) {
				MesOptionPane.showInfoDialog(this, 73152);
				return;
			} catch (Exception any) {
				MesExceptionHandler.processThrowable(this, any, ExceptionSource.CLIENT);
				return;
			}
		}
		super.doAction(aAction);
	}
	
	/**
	 * Returns the sct transfer mode combobox.
	 */
	private GuiComboBox getSctTransferModeCombobox() {
		if (sctTransferModeComboBox == null) {
			Set<GloAdisCustDO.SCTTRANSFERMODE> typeSet = EnumSet.allOf(GloAdisCustDO.SCTTRANSFERMODE.class);
			// UNDEF is left out so the user can only pick a concrete transfer mode.
			typeSet.remove(GloAdisCustDO.SCTTRANSFERMODE.UNDEF);
			sctTransferModeComboBox = new GuiComboBox(new MultiValueModel(typeSet.toArray()));
		}
		return sctTransferModeComboBox;
	}
	
	private GuiNumberIntegerField getSctOffsetIntegerField() {
		if (sctOffsetIntegerField == null) {
			// Created lazily so init and show, edit and create all use the same instance.
			sctOffsetIntegerField = new GuiNumberIntegerField(0, Integer.MAX_VALUE);
		}
		return sctOffsetIntegerField;
	}
	
	/**
	 * Opens the create dialog for part group 1 and exits once the modal dialog closes.
	 */
	public static void main(String[] args) {
		PartGroupCustDialog d = new PartGroupCustDialog(null);
		d.create(1);
		System.exit(0);
	}
}
