/*
 * A modal dialog, parented to the application frame, that shows the parameter table in a
 * one-column panel with a Close button below it. The dialog listens for its own close action and
 * disposes itself when that action fires.
 */
package com.peldato.mes.admin.activity.catalog.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.activity.catalog.presentation.model.WpaCatalogParameterTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesTable;

import java.awt.Dimension;

/**
 * Dialog showing the parameters of the activity.
 */

public class WpaCatalogParameterTableDialog extends GuiDialog {
	private static final long serialVersionUID = -2127130298038915731L;
	private MesTable parameterTable;
	private WpaCatalogParameterTableModel parameterTableModel;
	private GuiGridBagPanel dialogPanel;
	private GuiButton closeButton;
	private GuiAction closeAction;

	/**
	 * Creates a new WpaCatalogParameterTableDialog.
	 */
	public WpaCatalogParameterTableDialog() {
		super(MesContext.instance().getFrame());
		initialize();
	}

	/**
	 * Initializies the dialog.
	 */
	private void initialize() {
		// The title and the header text both come from the same resource id.
		setTitleTitle(87708);
		setTitleText(87708);
		setModal(true);
		// The size is fixed at 410 by 410 pixels and does not depend on the number of rows.
		setSize(new Dimension(410, 410));
		add(getDialogPanel());

		// The close action is created and cached on first access; its listener is this dialog, so
		// doAction receives the click.
		addButton(getCloseAction());
	}

	/**
	 * getDialogPanel.
	 * @return GuiGridBagPanel
	 */
	private GuiGridBagPanel getDialogPanel() {
		if (dialogPanel == null) {
			dialogPanel = new GuiGridBagPanel(1);
			dialogPanel.add(getParameterTable(), dialogPanel.weight(1, 1));
		}
		return dialogPanel;
	}

	/**
	 * getParameterTable.
	 * @return MesTable
	 */
	public MesTable getParameterTable() {
		if (parameterTable == null) {
			parameterTable = new MesTable(getParameterTableModel());
		}

		return parameterTable;
	}

	/**
	 * getParameterTableModel.
	 * @return WpaCatalogParameterTableModel
	 */
	public WpaCatalogParameterTableModel getParameterTableModel() {
		// Public, so callers can reach the same model instance that the table displays.
		if (parameterTableModel == null) {
			parameterTableModel = new WpaCatalogParameterTableModel();
		}

		return parameterTableModel;
	}

	/**
	 * getCloseAction.
	 * @return GuiAction
	 */
	public GuiAction getCloseAction() {
		if (closeAction == null) {
			// The action is built from the button with the standard close id, with this dialog as
			// its listener.
			closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
		}
		return closeAction;
	}

	/**
	 * getCloseButton.
	 * @return GuiButton
	 */
	private GuiButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new GuiButton();
		}
		return closeButton;
	}

	/**
	 * @see com.peldato.gui.event.GuiActionListener#doAction(GuiAction)
	 */

	public void doAction(GuiAction action) {
		// Any action other than close is ignored.
		if (action.getActionId() == GuiButton.CLOSE_ACTION_ID) {
			dispose();
		}
	}
}
