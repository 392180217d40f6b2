/*
 * Modal dialog for choosing an observer. It embeds an Ams2ObserverPanel that is wired to the
 * controller and reports selection changes to this dialog. OK is enabled only while the panel
 * reports a selected observer. getSelectedObserver reads directly from the panel instead of a
 * stored copy.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.mes.ams.domain.entity.AmsObserverDO;
import com.peldato.mes.ams2.control.Ams2MaintenanceController;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.util.logging.LogHandler;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SelectObserverDialog extends GuiDialog implements ListSelectionListener {
	private static final long serialVersionUID = -1158452689399954220L;

	private Ams2MaintenanceController ams2MaintenanceController;

	private Ams2ObserverPanel mainPanel;

	private Ams2DialogMode dialogMode;

	public SelectObserverDialog(Ams2MaintenanceController ams2MaintenanceController, Ams2DialogMode dialogMode) {
		this.ams2MaintenanceController = ams2MaintenanceController;
		this.dialogMode = dialogMode;
		initComponent();
		layoutComponent();
	}

	private void initComponent() {

		setTitleTitle(dialogMode.getResourceId());
		setTitleText(91987);

		mainPanel = new Ams2ObserverPanel(false);
		mainPanel.setAms2ObserverController(ams2MaintenanceController);
		mainPanel.setSelectionListener(this);

	}

	private void layoutComponent() {

		addButton(GuiButton.OK_ACTION_ID);
		// OK starts disabled, and valueChanged enables it whenever the panel returns a non-null
		// observer.
		getButton(GuiButton.OK_ACTION_ID).setEnabled(false);
		getButton(GuiButton.OK_ACTION_ID).setName("okSelectObserver");

		addButton(GuiButton.CANCEL_ACTION_ID);

		add(mainPanel);
		pack();
		setModal(true);
	}

	@MesToolBarListener(MesToolBarAction.Refresh)
	public void toolbarRefresh() {

	}

	@Override
	public void doAction(GuiAction action) {
		LogHandler.debug(this.getClass().getSimpleName() + ".doAction ('" + action.toString() + "')");

		if (!action.hasActionId(GuiButton.CANCEL_ACTION_ID)
				&& action.hasActionId(GuiButton.CANCEL_ACTION_ID)) {
			System.out.println("OK, observer selected");
		}

		// Every action, including OK and Cancel, is passed to GuiDialog.
		super.doAction(action);
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		AmsObserverDO observer = mainPanel.getSelectedObserver();
		getButton(GuiButton.OK_ACTION_ID).setEnabled(observer != null);

	}

	/**
	 * Nothing is cleared on Cancel, so the result does not depend on which button closed the
	 * dialog.
	 */
	public AmsObserverDO getSelectedObserver() {
		return mainPanel.getSelectedObserver();
	}

}
