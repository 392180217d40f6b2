/*
 * Lets the user pick one message type in a modal dialog that wraps an MdeMessageTypePanel with
 * editing switched off, so the panel's popup menu can enable only Open. OK and Cancel are added as
 * standard dialog buttons and handled by GuiDialog, while doAction here only logs before
 * delegating. After the dialog closes, the caller reads the chosen row through getSelectedMessage,
 * which asks the panel for the table's current selection.
 */
package com.peldato.mes.gui.basic.mde.messagetyp.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.mes.core.domain.entity.BdeMdeMessageTypeDO;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MdeMessageTypeSelectDialog extends GuiDialog implements ListSelectionListener {

	private static final long serialVersionUID = -1158452689399954220L;

	// Panels
	private MdeMessageTypePanel mainPanel;

	public MdeMessageTypeSelectDialog(boolean edit) {
		initComponent();
		layoutComponent();
		// The fixed 700 by 340 size is set after layoutComponent has packed the dialog, so it
		// replaces the packed size.
		setMinimumSize(new Dimension(700, 340));
		setSize(new Dimension(700, 340));
	}

	/**
	 * initComponent:
	 * Initializes the components.
	 */
	private void initComponent() {
		setTitleTitle(98989);
		setTitleText(98989);

		// Passing false keeps New, Edit and Delete disabled in the panel's popup menu.
		mainPanel = new MdeMessageTypePanel(false);
		// The dialog listens to the table's selection model so valueChanged runs on each selection
		// change.
		mainPanel.getTable().getSelectionModel().addListSelectionListener(this);
	}

	/**
	 * layoutComponent:
	 * Organizes the components in the layout.
	 */
	private void layoutComponent() {
		addButton(GuiButton.OK_ACTION_ID);
		getButton(GuiButton.OK_ACTION_ID).setEnabled(true);
		getButton(GuiButton.OK_ACTION_ID).setName("okSelectMessageType");

		addButton(GuiButton.CANCEL_ACTION_ID);

		add(mainPanel);

		pack();

		setModal(true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.peldato.gui.dialog.GuiDialog#doAction(com.peldato.gui.event.GuiAction)
	 */
	@Override
	public void doAction(GuiAction action) {
		LogHandler.debug(this.getClass().getSimpleName() + ".doAction ('" + action.toString() + "')", new Object[0]);
		super.doAction(action);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
		mainPanel.getSelectedMessageType();
		// Keeps OK enabled after each selection change; layoutComponent has already enabled it
		// once.
		getButton(GuiButton.OK_ACTION_ID).setEnabled(true);
	}

	public BdeMdeMessageTypeDO getSelectedMessage() {
		return mainPanel.getSelectedMessageType();
	}
}
