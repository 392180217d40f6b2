/*
 * Builds the MSL maintenance page as two tabs, MSL definitions (a search view above a table
 * presenter) and MSL groups (MslGroupPanel), and routes toolbar and GUI events between them.
 * mesInitialize creates the components, lays them out and then sets the toolbar state. The panel
 * is passed as listener to the search view, the group panel and the tab pane, and doAction
 * dispatches by action id and selected tab. Definitions are fetched through MslController with the
 * search view's search object and handed to the presenter.
 */
package com.peldato.mes.admin.msl.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.admin.pflege.presentation.view.MesAdminPflegePanel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.msl.presentation.control.MslController;
import com.peldato.mes.gui.msl.presentation.view.MslSearchView;
import com.peldato.mes.gui.msl.presentation.view.MslTablePresenter;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;

import java.util.List;

/**
 * Panel für die Maintenance-Seite der Msl-Stammdatenverwaltung
 */
public class MslMaintenancePanel extends MesAdminPflegePanel {

	/**
	 * Index 0 holds the definitions and index 1 the groups, fixed by the addTab order in
	 * buildComponent; toolbar and event handling branch on these indexes.
	 */
	private GuiTabbedPane tabPane;

	private MslGroupPanel groupPanel;
	private GuiGridBagPanel mslPanel;

	/** Panel, auf dem die allgemeinen Suchelemente platziert werden */
	private MslSearchView searchView;
	private MslTablePresenter tablePresenter;

	/**
	 * Standardkonstruktor
	 */
	public MslMaintenancePanel() {
		super(85193, 85139);
	}

	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MSL_PFLEGE_VIEW);
	}

	/**
	 * Order matters: setToolbar reads the search object, so the search view must already exist.
	 */
	protected void mesInitialize() {
		initComponent();
		buildComponent();
		setToolbar();
	}

	/**
	 * Reloads definitions for the new site even while the group tab is showing.
	 */
	@Override
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		// Msl-Definitionen des neuen Siteindex'
		loadData();
	}

	/**
	 * Wird ausgeführt, wenn im aktuellen Tab ein Refresh gemacht werden soll
	 */
	@MesToolBarListener(MesToolBarAction.Refresh)
	protected void toolbarRefresh() {
		// Refresh reloads only the data of the visible tab.
		if (tabPane.getSelectedIndex() == 0) {
			loadData();
		}
		else {
			groupPanel.loadData();
		}
	}

	/**
	 * Wird ausgeführt, wenn eine neue Msl-Definition oder eine neue Msl-Gruppe angelegt werden soll
	 */
	@MesToolBarListener(MesToolBarAction.New)
	protected void toolbarNew() {
		if (tabPane.getSelectedIndex() == 0) {
			tablePresenter.onNewMslDefPerformed();
		}
		else {
			groupPanel.onNewGroupPerformed();
		}
	}

	/**
	 * Initialisiert alle Komponenten auf dem Panel
	 */
	private void initComponent() {

		tabPane = new GuiTabbedPane();
		tabPane.createAddAction(GuiTabbedPane.TAB_SELECTED_ACTION, this);

		groupPanel = new MslGroupPanel(this);
		mslPanel = new GuiGridBagPanel(1);

		searchView = new MslSearchView(this);
		tablePresenter = new MslTablePresenter();

	}

	/**
	 * Positioniert die Komponenten auf dem Panel
	 */
	private void buildComponent() {

		mslPanel.add(searchView.buildComponent(), mslPanel.weight(1.0, 0));
		mslPanel.add(tablePresenter.buildComponent(), mslPanel.weight(1.0, 1.0));

		tabPane.addTab(85139, mslPanel);
		tabPane.addTab(72624, groupPanel);

		add(tabPane);
	}

	private void setToolbar() {
		Long groupId = searchView.getSearchObject().getGroupId();
		// Example: group id 4 enables New; null or -1 disables it, both on the toolbar and in the
		// definitions table menu.
		if (groupId != null && groupId >= 0) {
			getToolBar().setActionsEnabled(true, MesToolBarAction.New);
			tablePresenter.enableMslDefNewMenuItem(true);
		}
		else {
			getToolBar().setActionsEnabled(false, MesToolBarAction.New);
			tablePresenter.enableMslDefNewMenuItem(false);
		}
	}

	/**
	 * Verarbeitet die Events
	 */
	@Override
	public void doAction(GuiAction action) {
		// Search events reload definitions only while the definitions tab is visible, then update
		// New for the possibly changed search group.
		if (action.hasActionId(GuiButton.LOAD_ACTION) || action.hasActionId(GuiTextField.SELECT_ACTION) || action.hasActionId(GuiComboBox.SELECTION_ACTION)) {
			if (tabPane.getSelectedIndex() == 0) {
				loadData();
				setToolbar();
			}
		}

		// Fired by the group panel after each group reload; the definitions table stays empty
		// until the next search.
		if (action.hasActionId(MslGroupPanel.RELOAD_COMBO)) {
			tablePresenter.clearTable();
		}

		if (action.hasActionId(GuiTabbedPane.TAB_SELECTED_ACTION)) {
			if (tabPane.getSelectedIndex() == 1) {
				// This enables "new" for the group tab; setToolbar, which depends on the selected
				// search group, applies only to the definitions tab.
				getToolBar().setActionsEnabled(true, MesToolBarAction.New);
				groupPanel.loadData();
			}
			else {
				setToolbar();
			}
		}

		// The checks above are independent, and every action reaches the base class afterwards.
		super.doAction(action);
	}

	/**
	 * Lädt die Msl-Definitionen
	 */
	private void loadData() {
		try {
			List<MlMslDefinitionDO> result = MslController.getInstance().getMslDefintions(
					searchView.getSearchObject());
			// On failure the exception is reported and the presenter keeps its previous data and
			// search object.
			tablePresenter.setMslDefinitionData(result);
			tablePresenter.setSearchObject(searchView.getSearchObject());
		}
		catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}

	}
}
