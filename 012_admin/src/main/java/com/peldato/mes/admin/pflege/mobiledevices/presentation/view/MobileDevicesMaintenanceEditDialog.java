/*
 * Wraps a MobileDevicesMaintenanceEditPanel in a modal dialog whose buttons depend on the view
 * mode: New and Edit get save and cancel, and View gets close. Each button and its action are
 * created lazily, with this dialog passed as the action target, and doAction forwards every action
 * to the edit panel, which decides how to react. The data source and delegate are not held here;
 * their getters and setters go through the edit panel, so a panel must be set before they are
 * used.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.mes.gui.MesContext;

/**
 * Base class for all modal dialogs of the mobile devices pflege module
 *
 */
public class MobileDevicesMaintenanceEditDialog<EditPanel extends MobileDevicesMaintenanceEditPanel<DataSource,Delegate>, DataSource extends MobileDevicesMaintenanceEditPanelDataSource, Delegate extends MobileDevicesMaintenanceEditPanelDelegate> extends GuiDialog {

	private static final long serialVersionUID = 1L;

	private GuiButton closeButton  = null;
	private GuiButton cancelButton = null;
	private GuiButton saveButton   = null;
	private GuiAction closeAction  = null;
	private GuiAction cancelAction = null;
	private GuiAction saveAction   = null;
	/**
	 * This is only a default; the constructor overwrites it before initialize reads it.
	 */
	private MobileDevicesMaintenanceEditPanel.ViewMode viewMode = MobileDevicesMaintenanceEditPanel.ViewMode.View;
	private EditPanel editPanel = null;

	public MobileDevicesMaintenanceEditDialog(EditPanel editPanel, MobileDevicesMaintenanceEditPanel.ViewMode viewMode) {
		super(MesContext.instance().getFrame());
		this.setLayout(new GuiBorderLayout());
		// The panel and the mode are stored before initialize, which adds the panel and picks the
		// buttons from the mode.
		this.setEditPanel(editPanel);
		this.viewMode = viewMode;
		initialize();
	}

	private void initialize() {
		setModal(true);

		switch (viewMode) {
			case New:
				addButton(getSaveAction());
				addButton(getCancelAction());
				break;

			case View:
				addButton(getCloseAction());
				break;

			case Edit:
				addButton(getSaveAction());
				addButton(getCancelAction());
				break;

			default:
				/* NOP */
		}

		add(this.editPanel);

		setModal(true);
		// Sizes the dialog to the added buttons and edit panel.
		pack();
	}

	public EditPanel getEditPanel() {
		return editPanel;
	}

	public void setEditPanel(EditPanel editPanel) {
		this.editPanel = editPanel;
	}

	/**
	 * This throws NullPointerException if no edit panel has been set.
	 */
	public DataSource getDataSource() {
		return this.editPanel.getDataSource();
	}

	public void setDataSource(DataSource dataSource) {
		this.editPanel.setDatasource(dataSource);
	}

	public Delegate getDelegate() {
		return this.editPanel.getDelegate();
	}

	public void setDelegate(Delegate delegate) {
		this.editPanel.setDelegate(delegate);
	}

	public MobileDevicesMaintenanceEditPanel.ViewMode getViewMode() {
		return viewMode;
	}

	/**
	 * The action is created once, on first use, from the lazily built close button with the
	 * standard close action id.
	 */
	private GuiAction getCloseAction() {
		if (closeAction == null) {
			closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
		}
		return closeAction;
	}

	private GuiAction getCancelAction() {
		if (cancelAction == null) {
			cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		}
		return cancelAction;
	}

	private GuiAction getSaveAction() {
		if (saveAction == null) {
			saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		}
		return saveAction;
	}

	private GuiButton getCloseButton() {
		if (this.closeButton == null) {
			this.closeButton = new GuiButton();
		}
		return this.closeButton;
	}

	private GuiButton getCancelButton() {
		if (this.cancelButton == null) {
			this.cancelButton = new GuiButton();
		}
		return this.cancelButton;
	}

	private GuiButton getSaveButton() {
		if (this.saveButton == null) {
			this.saveButton = new GuiButton();
		}
		return this.saveButton;
	}

	/**
	 * Passes every action on to the edit panel; the base panel reacts only to close and cancel, by
	 * calling its delegate's editingDidEnd.
	 */
	@Override
	public void doAction(GuiAction action) {

		if (getEditPanel() != null) {
			getEditPanel().doAction(action);
		}
	}
}
