/*
 * Modal dialog showing a QR code panel for the given content, titled with resource-pool texts that
 * include the user's full name and the formatted validity date, with a single close button.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.qrcode.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.mes.gui.MesContext;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.Date;

public class QrCodeDialog extends GuiDialog {
	private static final long serialVersionUID = 1L;

	
	private GuiButton closeButton = null;
	private GuiAction closeAction = null;
	





	public QrCodeDialog(String content, String userFullName, Date validTo, int size, int minimumSize) {
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling " + this.getClass().getSimpleName());
		
		setTitleTitle(95695);

		String validToString = resPool.getDateFormat(54795).format(validTo);
		setTitleText(resPool.getMessage(95667, userFullName, validToString));

		setModal(true);

		// The minimum size is square, using minimumSize for both width and height, while the
		// panel's preferred size comes from size.
		setMinimumSize(new Dimension(minimumSize, minimumSize));

		addButton(getCloseAction());

		add(new QrCodePanel(content, size));

		pack();
	}




	/*
	 * Close Button
	 */
	private GuiAction getCloseAction() {
		if (closeAction == null) {
			// The close action is created once from the lazily built close button and reused on
			// later calls.
			closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
		}
		return closeAction;
	}

	private GuiButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new GuiButton();
		}
		return closeButton;
	}


}
