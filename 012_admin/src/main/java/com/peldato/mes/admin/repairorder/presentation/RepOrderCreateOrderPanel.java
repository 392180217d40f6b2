/*
 * Modal dialog that collects a charge plus either a part or a serial number, and asks
 * RepOrderMainPanel to create a repair order from them. Two radio buttons in one ButtonGroup pick
 * the mode, and doAction switches which input can be used. The search button opens
 * RepOrderPartSelectionPanel and remembers the chosen part in selectedAdisDo, and OK runs
 * createWo. createWo checks the active mode's input; if it is missing, it warns and leaves the
 * dialog open, otherwise it delegates to the main panel and closes. Widgets, actions and action
 * ids are created lazily by getters.
 */
package com.peldato.mes.admin.repairorder.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesChargeExtField;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * Panel for creating a Repair Order
 */
public class RepOrderCreateOrderPanel extends GuiDialog {

	private static final long serialVersionUID = 1773179862364747296L;
	
	private RepOrderMainPanel mainPanel;
	
	private GuiGridBagPanel dataPanel;
	private GuiTextField txtSnr;
	private MesPartNoField txtPartField;
	private MesChargeExtField txtChargeField;
	private GuiButton btnCancel;
	private GuiButton btnOk;
	private GuiButton btnSearchPart;
	private GuiAction acSearch;
	private GuiActionId idSearch;
	private GuiAction acPart;
	private GuiActionId idPart;
	private GuiAction acSnr;
	private GuiActionId idSnr;
	private GuiRadioButton rbPart;
	private GuiRadioButton rbSnr;
	
	/**
	 * Created on the first search and then reused, so later searches show the same selection
	 * dialog instance.
	 */
	private RepOrderPartSelectionPanel partPanel;
	
	/**
	 * Set only by setSelectedAdisDo when a part was picked; createWo requires it in part mode.
	 */
	private GloAdisDO selectedAdisDo;
	
	/**
	 * Constructor
	 * @param mainPanel Main application panel
	 */
	public RepOrderCreateOrderPanel(RepOrderMainPanel mainPanel) {
		super(mainPanel.getServices().getWorkplaceFrame());
		LogHandler.debug("Calling RepOrderCreateOrderPanel");
		this.mainPanel = mainPanel;
		initialize();
	}
	
	/**
	 * Initialize component
	 */
	private void initialize() {
		LogHandler.debug("RepOrderCreateOrderPanel.initialize()");
		add(getDataPanel());
		createRbGroup();
		GuiAction actSave = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		addButton(actSave);
		GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		addButton(actCancel);
		setTitleText(73632);
		setTitle(ResourcePool.getInstance().getString(73631));
		setModal(true);
		setSize(new Dimension(400, 250));
	}
	
	/**
	 * Data Panel
	 */
	private GuiGridBagPanel getDataPanel() {
		if (dataPanel == null) {
			dataPanel = new GuiGridBagPanel(3);
			
			dataPanel.add(new GuiLabel(0));
			dataPanel.add(new GuiLabelComponent(getTxtChargeField()), dataPanel.weight(1, 0).fill(2));
			
			dataPanel.add(new GuiLabel(0));

			dataPanel.add(getRbPart());
			dataPanel.add(new GuiLabelComponent(getTxtPartField()), dataPanel.weight(1, 0).fill(2));
			dataPanel.add(getSearchButton(), dataPanel.weight(0, 0).fill(0));
			
			dataPanel.add(getRbSnr());
			dataPanel.add(new GuiLabelComponent(73611, getTxtSnrNo()), dataPanel.weight(1, 0).fill(2));
			
		}
		return dataPanel;
	}

	/**
	 * Return charge text field.
	 * @return Charge text field.
	 */
	public MesChargeExtField getTxtChargeField() {
		if (txtChargeField == null) {
			txtChargeField = new MesChargeExtField();
		}
		return txtChargeField;
	}

	/**
	 * Return part text field.
	 */
	public MesPartNoField getTxtPartField() {
		if (txtPartField == null) {
			txtPartField = new MesPartNoField();
			// The part field is never enabled in this class; its value is set only from the part
			// selection dialog.
			txtPartField.setEnabled(false);
		}
		return txtPartField;
	}
		
	/**
	 * Return snr text field.
	 */
	public GuiTextField getTxtSnrNo() {
		if (txtSnr == null) {
			txtSnr = new GuiTextField();
			// Disabled until the serial-number radio button is chosen, which matches part mode
			// being selected by default.
			txtSnr.setEnabled(false);
		}
		return txtSnr;
	}
	
	/**
	 * Create the radio button groups.
	 */
	private void createRbGroup() {
		ButtonGroup group = new ButtonGroup();
        // Grouping the wrapped Swing buttons makes their selection mutually exclusive, so createWo
        // sees only one mode selected.
        group.add(getRbPart().getWrappedComponent());
        group.add(getRbSnr().getWrappedComponent());
	}

	/**
	 * Get the part radiobutton.
	 */
	public GuiRadioButton getRbPart() {
        if (rbPart == null) {
        	rbPart = new GuiRadioButton(0);
        	// Getting this button the first time also builds the search button, because its action
        	// is created through getSearchButton.
        	rbPart.addAction(getRbPartAction());
        	// Part mode is the default, so the serial field starts disabled and the search button
        	// starts enabled.
        	rbPart.setSelected(true);
        }
        return rbPart;
	}
	
	/**
	 * Get the Snr radiobutton.
	 */
	public GuiRadioButton getRbSnr() {
        if (rbSnr == null) {
        	rbSnr = new GuiRadioButton(0);
        	rbSnr.addAction(getRbSnrAction());
        }
        return rbSnr;
	}
	
	/**
	 * Return specified button.
	 */
	public GuiButton getSearchButton() {
		if (btnSearchPart == null) {
			btnSearchPart = new GuiButton(57148);
			btnSearchPart.addAction(getSearchButtonAction());
		}
		return btnSearchPart;
	}

	/**
	 * Return specified action.
	 */
	public GuiAction getSearchButtonAction() {
		if (acSearch == null) {
			acSearch = getSearchButton().createAction(getSearchButtonActionId(), this);
		}
		return acSearch;
	}
	
	/**
	 * Return specified ActionId.
	 */
	public GuiActionId getSearchButtonActionId() {
		if (idSearch == null) {
			idSearch = new GuiActionId(57914);
		}
		return idSearch;
	}
	
	/**
	 * Return specified action.
	 */
	public GuiAction getRbPartAction() {
		if (acPart == null) {
			// The radio-button actions are created through the search button but attached to the
			// radio buttons; doAction tells them apart only by action id.
			acPart = getSearchButton().createAction(getRbPartActionId(), this);
		}
		return acPart;
	}

	/**
	 * Return specified ActionId.
	 */
	public GuiActionId getRbPartActionId() {
		if (idPart == null) {
			idPart = new GuiActionId(56353);
		}
		return idPart;
	}
	
	/**
	 * Return specified action.
	 */
	public GuiAction getRbSnrAction() {
		if (acSnr == null) {
			acSnr = getSearchButton().createAction(getRbSnrActionId(), this);
		}
		return acSnr;
	}

	/**
	 * Return specified ActionId.
	 */
	public GuiActionId getRbSnrActionId() {
		if (idSnr == null) {
			idSnr = new GuiActionId(57334);
		}
		return idSnr;
	}
		
	/**
	 * Cancel button.
	 */
	public GuiButton getCancelButton() {
		if (btnCancel == null) {
			btnCancel = new GuiButton();
		}
		return btnCancel;
	}
		
	/**
	 * Ok button.
	 */
	public GuiButton getOkButton() {
		if (btnOk == null) {
			btnOk = new GuiButton();
		}
		return btnOk;
	}
		
	/**
	 * Return the main panel.
	 */
	public RepOrderMainPanel getMainPanel() {
		return mainPanel;
	}

	/**
	 * Create a repair order.
	 */
	private void createWo() {
		LogHandler.debug("RepOrderCreateOrderPanel.createWo()");
		try {
			String chargeExt = getTxtChargeField().getValue();
			// Serial mode: a null or empty serial shows a warning and returns without closing, so
			// the user can correct the input.
			if (getRbSnr().isSelected()) {
				String snrExt = getTxtSnrNo().getValue();
				if (snrExt == null || snrExt.length() <= 0) {
					LogHandler.debug("No serial number input!");
					// Display warning message
					MesOptionPane.showWarnDialog(this, 73695, new ResourceString(73696));
					return;
				}
				// Create repair vorgang for snr
				mainPanel.createRepOrderForSnr(getTxtSnrNo().getValue(), chargeExt);
			} 
			// Part mode needs a part picked with the search button, because the part field itself
			// cannot be typed into.
			if (getRbPart().isSelected()) {
				if (selectedAdisDo == null) {
					LogHandler.debug("No part selected!");
					// Display warning message
					MesOptionPane.showWarnDialog(this, 73697, new ResourceString(73698));
					return;
				}
				// Create new vorgang for part
				mainPanel.createRepOrderForPart(selectedAdisDo, chargeExt);
			}
		} catch (Throwable th) {
			// Any failure, including one from the main panel, is logged and passed to
			// MesExceptionHandler as a client-side error, and the dialog is closed.
			LogHandler.error("RepOrderCreateOrderPanel.createWo() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			dispose();
		}
		// Reached after a successful create; both warning paths return before this line and keep
		// the dialog open.
		dispose();
	}

	/**
	 * Display the part selection dialog and remember the selected part.
	 */
	private void setSelectedAdisDo() {
		LogHandler.debug("RepOrderCreateOrderPanel.setSelectedAdisDo()");
		try {
			if (partPanel == null) {
				partPanel = new RepOrderPartSelectionPanel(mainPanel);
			}
			partPanel.setVisible(true);

			// Take over the selected part
			GloAdisDO adisDo = partPanel.getSelectedAdisDo();
			// The selection is read as soon as setVisible returns; a null result keeps the earlier
			// part and field value unchanged.
			if (adisDo != null) {
				getTxtPartField().setValue(adisDo.getArtikel());
				selectedAdisDo = adisDo;
			}
		} catch (Throwable th) {
			LogHandler.error("RepOrderCreateOrderPanel.setSelectedAdisDo() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	@Override
	public void doAction(GuiAction action) {
		// The checks are independent ifs; each action id matches one branch.
		if (action.getActionId().equals(getSearchButtonActionId()) ) {
			setSelectedAdisDo();
		}
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID) ) {
			createWo();
		}
		if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID) ) {
			dispose();
		}
		if (action.getActionId().equals(getRbPartActionId()) ) {
			// Choosing part mode locks the serial field and allows searching, and serial mode does
			// the opposite; values typed earlier stay in the fields when switching back.
			getTxtSnrNo().setEnabled(false);
			getSearchButton().setEnabled(true);
		}
		if (action.getActionId().equals(getRbSnrActionId()) ) {
			getTxtSnrNo().setEnabled(true);
			getSearchButton().setEnabled(false);
		}
	}
	
}
