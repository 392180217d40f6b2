/*
 * Shows a dialog for entering a serial number (required) and an optional comment of at most 40
 * characters. On OK it looks up the serial through QMService for the current session and plant,
 * applies the comment and saves the record. Callers read the result through getSerial once the
 * dialog closes. Both the result field and the close are set only when the save succeeds; on a
 * failed save the result is cleared and the dialog stays open.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.qm.domain.QMService;
import com.peldato.mes.qm.domain.SerialInfo;
import com.peldato.mes.qm.presentation.control.QmContentController;

public class AddSerialDialog extends GuiDialog {

	private static final long serialVersionUID = 7715421640605212838L;

	private QmContentController _ctrl;
	
	/**
	 * Null until a save succeeds and cleared again by Cancel or a failed save.
	 */
	private SerialInfo serialInfo;
	
	private GuiGridBagPanel contentPanel;
	private GuiTextField serialTextField;
	private GuiTextField commentTextField;
		
	public AddSerialDialog(QmContentController ctrl) {
		super(MesContext.instance().getFrame());
		_ctrl = ctrl;
		init();
	}

	public SerialInfo getSerial() {
		return serialInfo;
	}

	private void init() {
		setTitleText(70781, new Object[0]);
		setTitleTitle(64211);
		contentPanel = new GuiGridBagPanel(2);
		super.add(contentPanel);
		
		// serial
		contentPanel.add(new GuiLabel(64211));
		serialTextField = new GuiTextField();
		contentPanel.add(serialTextField,
				contentPanel.weight(1.0d, 0.0d));
		// A missing value surfaces in doAction as FieldFormatMandatoryException, which is reported
		// as a notice rather than a server error.
		serialTextField.setMandatory(true);
		
		// comment
		contentPanel.add(new GuiLabel(58483));
		commentTextField = new GuiTextField();
		contentPanel.add(commentTextField,
				contentPanel.weight(1.0d, 0.0d));
		commentTextField.setMaxLength(40);
		
		super.addButton(GuiButton.OK_ACTION_ID);				
		super.addButton(GuiButton.CANCEL_ACTION_ID);				
		super.pack();
	}

	@Override
	public void doAction(GuiAction action) {
		// Clearing the result before closing makes getSerial return null after Cancel.
		if (action.equals(GuiButton.CANCEL_ACTION_ID)) {
			serialInfo = null;
			super.doAction(action);
		} else if (action.equals(GuiButton.OK_ACTION_ID)) {
			try {
				SerialInfo aSerialInfo;
				try {
					aSerialInfo = ServiceLocator
						.getService(QMService.class).findSerialInfo(
								MesContext.instance().getSessionContext(),
								serialTextField.getValue(),
								MesContext.instance().getWerkId());					
				}
				catch (Exception ffex) {
					// A mandatory-field failure shows a notice and keeps the dialog open; any
					// other failure goes to the exception handler.
					if (ffex instanceof FieldFormatMandatoryException)
					{
						GuiOptionPane.showInfoDialog(this, 73100);						
						return;
					}
					
					MesExceptionHandler.processThrowable(ffex, ExceptionSource.SERVER);
					return;
				}
				// No match for the entered serial in this plant, so nothing is saved.
				if (aSerialInfo == null) {
					GuiOptionPane.showInfoDialog(this, 73365);
					return;
				}
				// An empty comment leaves any stored comment unchanged.
				if (commentTextField.getText() != null && commentTextField.getText().length() > 0) {
					aSerialInfo.getWrappedDO().setComment(commentTextField.getText());
				}
				
				boolean saved = ServiceLocator.getService(QMService.class)
				.saveSerialInfo(MesContext.instance().getSessionContext(),aSerialInfo.getWrappedDO());

				// Only a successful save closes the dialog.
				if(saved) {
					serialInfo = aSerialInfo;
					super.doAction(action);
				}
				else {
					GuiOptionPane.showInfoDialog(this, 80429);
					serialInfo = null;
				}
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				return;
			}
		}
	}
         
}
