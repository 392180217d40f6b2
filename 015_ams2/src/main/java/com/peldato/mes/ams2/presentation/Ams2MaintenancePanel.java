/*
 * Builds a three-tab maintenance screen for alerts, receivers and messages, and alert-to-message
 * assignments. All three panels share one lazily created controller. The toolbar actions New,
 * Edit, Delete and Load are routed by the selected tab index to the matching panel. User
 * permissions gate those actions, and the receiver tab (index 1) additionally disables New and
 * Delete. The tab order in mesInitialize must match the indices used in every switch.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.ams2.control.Ams2MaintenanceController;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Ams2MaintenancePanel shows three tabs: Tab one shows the list of alerts, and allow to create, edit (the conditions)
 * and delete alerts. Tab two shows the list of AMS Receivers/Messages and allow to edit them. Tab three shows the
 * assignments of messages to alerts and allow to create, edit and delete them.
 */
public class Ams2MaintenancePanel extends MesAms2Panel implements Resources.Message {
	private static final long serialVersionUID = -8883031721573805400L;
	private GuiTabbedPane tabs;
	private Ams2AlertListPanel alertListPanel;
	private Ams2ReceiverPanel receiverPanel;
	private Ams2AlertMessagesPanel assignmentPanel;
	private Ams2MaintenanceController ams2MaintenanceController;

	/**
	 * Default Constructor
	 */
	public Ams2MaintenancePanel() {
		super(77661, 92498);
	}

	@Override
	public void mesActivate() {
		// New and Edit follow AMS_ALERT_CREATE, Delete follows AMS_ALERT_DELETE, and Print is
		// always off. This does not look at the selected tab; the tab-1 restriction comes only
		// from the tab change listener.
		super.mesActivate();
		// enable the actions according to the permissions of the user
		getToolBar().setActionsEnabled(hasPermission(UserPermission.AMS_ALERT_CREATE),
				MesToolBarAction.New);
		getToolBar().setActionsEnabled(hasPermission(UserPermission.AMS_ALERT_CREATE),
				MesToolBarAction.Edit);
		getToolBar().setActionsEnabled(hasPermission(UserPermission.AMS_ALERT_DELETE),
				MesToolBarAction.Delete);
		getToolBar().setActionsEnabled(false, MesToolBarAction.Print);
	}

	@Override
	protected void mesInitialize() {
		tabs = new GuiTabbedPane();
		// The insertion order fixes the indices: alerts 0, receivers 1, assignments 2.
		tabs.addTab(92468, getAms2AlertListPanel());
		tabs.addTab(92165, getAms2ReceiverPanel());
		tabs.addTab(92166, getAms2AssignmentPanel());
		add(tabs);
		// Only New and Delete are adjusted on a tab change; Edit keeps the state set by
		// mesActivate.
		tabs.addChangeListener(new ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent e) {
				getToolBar().setActionsEnabled(
						hasPermission(UserPermission.AMS_ALERT_CREATE)
								&& (tabs.getSelectedIndex() != 1), MesToolBarAction.New);
				getToolBar().setActionsEnabled(
						hasPermission(UserPermission.AMS_ALERT_DELETE)
								&& (tabs.getSelectedIndex() != 1), MesToolBarAction.Delete);
			}

		});
	}

	/**
	 * Each getter creates its panel once, passing the shared controller.
	 */
	private Ams2AlertMessagesPanel getAms2AssignmentPanel() {
		if (assignmentPanel == null) {
			assignmentPanel = new Ams2AlertMessagesPanel(getAms2MaintenanceController());
		}
		return assignmentPanel;
	}

	private Ams2AlertListPanel getAms2AlertListPanel() {
		if (alertListPanel == null) {
			alertListPanel = new Ams2AlertListPanel(getAms2MaintenanceController(), Ams2DialogMode.EDIT);
		}
		return alertListPanel;
	}

	private Ams2ReceiverPanel getAms2ReceiverPanel() {
		if (receiverPanel == null) {
			receiverPanel = new Ams2ReceiverPanel(getAms2MaintenanceController(), Ams2DialogMode.EDIT);
		}
		return receiverPanel;
	}

	/**
	 * Gets the ams2 maintenance controller.
	 * 
	 * @return the ams2 maintenance controller
	 */
	private Ams2MaintenanceController getAms2MaintenanceController() {
		if (ams2MaintenanceController == null) {
			ams2MaintenanceController = new Ams2MaintenanceController();
		}
		return ams2MaintenanceController;
	}

	/**
	 * The panels must already exist, which means mesInitialize has run, because the fields are
	 * used directly rather than through the lazy getters.
	 */
	public void setAms2MaintenanceController(Ams2MaintenanceController ams2MaintenanceController) {
		this.ams2MaintenanceController = ams2MaintenanceController;
		receiverPanel.setAms2MaintenanceController(ams2MaintenanceController);
		alertListPanel.setAms2MaintenanceController(ams2MaintenanceController);
		assignmentPanel.setAms2MaintenanceController(ams2MaintenanceController);
	}

	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.AMS_ALERT_SHOW);
	}

	@MesToolBarListener(MesToolBarAction.New)
	public void doCreate() throws Exception {
		LogHandler.debug("Ams2MaintenancePanel.doCreate()");
		// Index 1 has no case, so New does nothing on the receiver tab.
		switch (tabs.getSelectedIndex()) {
		case 0:
			getAms2AlertListPanel().createNewAlert();
			break;
		case 2:
			getAms2AssignmentPanel().createNewAssignment();
			break;
		}
	}

	@MesToolBarListener(MesToolBarAction.Edit)
	public void doEdit() throws Exception {
		LogHandler.debug("Ams2MaintenancePanel.doEdit()");
		switch (tabs.getSelectedIndex()) {
		case 0:
			getAms2AlertListPanel().editAlert();
			break;
		case 1:
			getAms2ReceiverPanel().editMessage();
			break;
		case 2:
			getAms2AssignmentPanel().editAssignment();
			break;
		}
	}

	@MesToolBarListener(MesToolBarAction.Delete)
	public void doDelete() throws Exception {
		LogHandler.debug("Ams2MaintenancePanel.doDelete()");
		// Index 1 has no case, so Delete does nothing on the receiver tab.
		switch (tabs.getSelectedIndex()) {
		case 0:
			getAms2AlertListPanel().deleteAlert();
			break;
		case 2:
			getAms2AssignmentPanel().deleteAssignment();

		}
	}

	@MesToolBarListener(MesToolBarAction.Load)
	public void doLoad() {
		LogHandler.debug("Ams2MaintenancePanel.doLoad()");
		loadData();
	}

	@Override
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		// A site change reloads only the currently selected tab.
		loadData();
	}

	/**
	 * Loads the data for the current selected tab.
	 */
	protected void loadData() {

		// Only the visible tab is loaded. Exceptions are reported through MesExceptionHandler as
		// server-side rather than thrown.
		try {
			switch (tabs.getSelectedIndex()) {
			case 0:
				getAms2AlertListPanel().load();
				break;
			case 1:
				getAms2ReceiverPanel().load();
				break;
			case 2:
				getAms2AssignmentPanel().load();
				break;
			}

		} catch (Exception e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}
}
