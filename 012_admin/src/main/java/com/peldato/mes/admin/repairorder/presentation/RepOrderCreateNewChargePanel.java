/*
 * Modal dialog that creates a repair work order for one part and hands it back to the caller.
 * Pressing the new button calls the main panel's services with the part's object id and the typed
 * charge, and keeps the result in vAuftDo. OK closes the dialog and keeps that result; Cancel
 * clears it first. The widgets and the new action are built lazily by getters, and the result is
 * read through getSelectedVAuft.
 */
package com.peldato.mes.admin.repairorder.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;

/**
 * Panel and Listener to add a new charge.
 */
public class RepOrderCreateNewChargePanel extends GuiDialog {

	private static final long serialVersionUID = -2243483693464958239L;

	private GuiButton newButton;
	private GuiButton cancelButton;
	private GuiButton okButton;
	private GuiAction acNew;
	private GuiActionId idNew;
	private GuiGridBagPanel dialogPanel;
	private GuiGridBagPanel dataPanel;
	private GuiTextField txtChargeNew;
	private RepOrderMainPanel mainPanel;
	private GloAdisDO adisDo;
	private BdeVAuftDO vAuftDo;

	/**
	 * Constructor
	 */
	public RepOrderCreateNewChargePanel(RepOrderMainPanel mainPanel, GloAdisDO adisDo) {
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling ServiceRepCreateNewChargePanel");
		this.adisDo = adisDo;
		this.mainPanel = mainPanel;
		// initialize reads adisDo.getArtikel() for the title text, so adisDo must not be null when
		// the dialog is built.
		initialize();
	}
	
    /**
     * Initialize component.
     */
	private void initialize() {
		LogHandler.debug("ServiceRepCreateNewChargePanel.initialize()");
		
		// Add buttons
		GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		GuiAction actOk = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		addButton(actCancel);
		addButton(actOk);
	
	    add(getDialogDataPanel());
		
        // Set dialog title
        setTitle(ResourcePool.getInstance().getString(56443));

        setTitleText(ResourcePool.getInstance().getMessage(73860, new Object[]{adisDo.getArtikel()}));
        setModal(true);
        setSize(new Dimension(350, 200));
	}
	
	/**
	 * Dialog data panel
	 */
	private GuiGridBagPanel getDialogDataPanel() {
		if (dialogPanel == null) {
			dialogPanel = new GuiGridBagPanel(1);
			dialogPanel.add(getDataPanel(), dialogPanel.fill(1));
		}
		return dialogPanel;
	}
	
	/**
	 * Data panel
	 */
	private GuiGridBagPanel getDataPanel() {
		if (dataPanel == null) {
			dataPanel = new GuiGridBagPanel(2);
			dataPanel.add(new GuiLabelComponent(73964, getTxtChargeNew()), dataPanel.weight(1, 0).fill(2));
			dataPanel.add(getNewButton());
		}
		return dataPanel;
	}
	
	private GuiButton getNewButton() {
		if (newButton == null) {
			newButton = new GuiButton(72754);
			// newButton is assigned before getAcNew runs; getAcNew calls getNewButton again, and
			// the non-null field stops that call from building a second button or recursing.
			newButton.addAction(getAcNew());
		}
		return newButton;
	}

	private GuiActionId getIdNew() {
		if (idNew == null) {
			idNew = new GuiActionId(56443);
		}
		return idNew;
	}

	private GuiAction getAcNew() {
		if (acNew == null) {
			acNew = getNewButton().createAction(getIdNew(), this);
		}
		return acNew;
	}
	
	/**
	 * Cancel button.
	 */
	private GuiButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new GuiButton();
		}
		return cancelButton;
	}
	
	/**
	 * Ok button.
	 */
	private GuiButton getOkButton() {
		if (okButton == null) {
			okButton = new GuiButton();
		}
		return okButton;
	}
	
	private GuiTextField getTxtChargeNew() {
		if (txtChargeNew == null) {
			txtChargeNew = new GuiTextField();
		}
		return txtChargeNew;
	}
	
	/**
	 * @return Returns the created vAuft object, or null if the dialog was cancelled.
	 */
	public BdeVAuftDO getSelectedVAuft() {
		return vAuftDo;
	}
    
	@Override
	public void doAction(GuiAction action) {
		if (action.getActionId().equals(getIdNew())) {
			// Each press creates another work order and overwrites vAuftDo, so only the last one
			// is returned.
			String workOrder = getTxtChargeNew().getValue();
			if (adisDo != null) {
				vAuftDo = mainPanel.getServices().createRepWorkOrderForPart(adisDo.getObjectId(), workOrder);
				// Only an empty field is filled with the charge the service assigned. For example,
				// an empty field and a returned order with charge X shows X, while a typed value
				// is left as it is.
				if (vAuftDo != null && (getTxtChargeNew().getValue() == null || getTxtChargeNew().getValue().length() <= 0)) {
					getTxtChargeNew().setValue(vAuftDo.getChargeExt());
				}
			}
		}
		if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			// Cancel discards the result, so getSelectedVAuft returns null even if the new button
			// already created an order.
			vAuftDo = null;
			dispose();
		}
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID) ) { 
			dispose();
		}
	}
	
}
