/*
 * Shows the trigger parameters of an archive policy as a read-only form in a modal dialog with
 * only a close button. The constructor stores the parameter list and the archive item before
 * initialize runs, because building the form reads both. Each parameter with a value becomes one
 * labelled row: a case-insensitive "true" or "false" becomes a disabled checkbox, and any other
 * value a disabled text field. Labels come from getParamDesc, which looks the name up among the
 * trigger events defined for the archive item and falls back to the raw name.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.archiv.domain.ArchivTriggerEvent;
import com.peldato.mes.admin.archiv.domain.ArchivTriggerParam;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyTrgParamDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JScrollPane;

public class ArchiveTriggerParamCellMarkerDialog extends GuiDialog {

	private static final long serialVersionUID = 8110282746079398003L;   
	private GuiButton closeButton  = null;

	private JScrollPane  mainScrollPane = null;
	private GuiGridBagPanel dialogPanel = null;
	
	/**
	 * Parameters to display; the list must not be null, since the form iterates over it.
	 */
	private List<BdeArchivPolicyTrgParamDO> triggerParamInput = null;

	/**
	 * Selects which trigger events getParamDesc searches for parameter descriptions.
	 */
	private BdeArchivPolicyDO.ARCHIVITEM archivItem = null;
	
	public
	ArchiveTriggerParamCellMarkerDialog (List<BdeArchivPolicyTrgParamDO> triggerParamInput, BdeArchivPolicyDO.ARCHIVITEM archivItem) {
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling ArchiveTriggerParamCellMarkerDialog", new Object[0]);
		this.triggerParamInput = triggerParamInput;
		this.archivItem = archivItem;
		initialize();
	}

	/**
	 * This method is called to initialize the dialog
	 */
	public void initialize() {
		LogHandler.debug("ArchiveTriggerParamCellMarkerDialog.initialize()", new Object[0]);
		
		// The close button's action is routed back to doAction of this dialog, which disposes it.
		GuiAction actCancel = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
		addButton(actCancel);		
		
		add(getMainScrollPane());
		setTitle(ResourcePool.getInstance().getString(77151));
		setTitleText(ResourcePool.getInstance().getString(77159));
		setModal(true);
		// The minimum size equals the initial size of 370 by 200, so the dialog cannot be shrunk
		// below it; longer parameter lists scroll inside mainScrollPane.
		this.setSize(new Dimension(370, 200));
		this.setMinimumSize(new Dimension(370, 200));
		

		// Closing the window through its frame disposes the dialog just as the close button does.
		addWindowListener(
			new WindowAdapter() {
					@Override
					public void windowClosing (WindowEvent e) {
						dispose();
				}
			}
		);

	}

	
	private JScrollPane getMainScrollPane() {
		if (mainScrollPane == null) {
			mainScrollPane = new JScrollPane();
			mainScrollPane.setViewportView(getDialogDataPanel());
		}
		return mainScrollPane;
	}
	
	/**
	 * Return display panel
	 *
	 * @return GuiGridBagPanel
	 */
	private GuiGridBagPanel getDialogDataPanel() {
		LogHandler.debug("ArchiveTriggerParamCellMarkerDialog.getDialogDataPanel()", new Object[0]);
		// The form is built once, and later calls return the same panel.
		if (dialogPanel == null) {
			dialogPanel = new GuiGridBagPanel(1);

			for (BdeArchivPolicyTrgParamDO trigger : triggerParamInput) {
				String paramValue = trigger.getParamValue();
				String paramName = trigger.getParamName();
				String paramDesc = getParamDesc(paramName);
				// Parameters with a null value are skipped entirely and get no row.
				if (paramValue != null) {
					if (paramValue.equalsIgnoreCase("true")) {
						// A checkbox row shows the flag but is disabled so it cannot be changed;
						// for example "TRUE" gives a ticked, greyed checkbox.
						GuiCheckBox checkBox = new GuiCheckBox(0);
						checkBox.setSelected(true);
						this.dialogPanel
								.add(
										new GuiLabelComponent(paramDesc,
												checkBox), this.dialogPanel
												.fill(GridBagConstraints.HORIZONTAL)
												.weight(1.0, 0.0));
						
						checkBox.setEnabled(false);
					}
					else if (paramValue.equalsIgnoreCase("false")) {
						GuiCheckBox checkBox = new GuiCheckBox(0);
						checkBox.setSelected(false);
						this.dialogPanel
								.add(
										new GuiLabelComponent(paramDesc,
												checkBox), this.dialogPanel
												.fill(GridBagConstraints.HORIZONTAL)
												.weight(1.0, 0.0));
						
						checkBox.setEnabled(false);
					}
					else {
						GuiTextField textField = new GuiTextField();
						textField.setText(paramValue);
						this.dialogPanel.add(new GuiLabelComponent(paramDesc, textField),
								this.dialogPanel.fill(GridBagConstraints.HORIZONTAL).weight(1.0, 0.0));
						
						// Disabled so the value is only displayed.
						textField.setEnabled(false);
					}
				}
			}
		}
		return dialogPanel;
	}	
	
	private String getParamDesc(String paramName) {
		LogHandler.debug("ArchiveTriggerParamCellMarkerDialog.getParamDesc() name: " + paramName, new Object[0]);
		String paramString = paramName;
		// Without any match the parameter name itself is the label.
		List<ArchivTriggerEvent> eventList = ArchivTriggerEvent.getEventsForArchivItem(archivItem);
		if (eventList != null) {
			for (ArchivTriggerEvent event : eventList) {
				ArchivTriggerParam[] triggerParam = event.getParameter();
				if (triggerParam != null) {
					for (ArchivTriggerParam param : triggerParam) {
						if (param.getParamName().equals(paramName)) {
							paramString = new ResourceString(param.getResourceId()).toString();
							// The break leaves only the inner loop, so a matching parameter in a
							// later event replaces the label found in an earlier one.
							break;
						}
					}
				}
			}
		}
		return paramString;
	}
	
		
	/**
	 * This method initializes closeButton
	 * 
	 * @return GuiButton
	 */
	private GuiButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new GuiButton();
		}
		return closeButton;
	}

	/**
	 * execute Action event on given actionId
	 */
	@Override
	public void doAction(GuiAction action) {
	  // Only the close action is handled; any other action id is ignored.
	  if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)) {
	    dispose();
	  }
	}
	
}
