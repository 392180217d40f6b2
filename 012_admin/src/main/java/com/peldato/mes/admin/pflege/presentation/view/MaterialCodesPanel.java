/*
 * Admin panel with two tabs: index 0 holds BewegartPflegePanel and index 1 holds
 * GebindeStatusPflegePanel. Load and site changes reach the sub-panels, and New, Print, Export and
 * Applications act only when tab 0 is selected. Switching tabs enables or disables those four
 * toolbar actions. mesInitialize must create the fields before buildComponent adds them, and the
 * toolbar handlers need tabPane to exist.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;

public class MaterialCodesPanel extends MesAdminPflegePanel {

	private static final long serialVersionUID = -3897939814770074693L;
	private GuiTabbedPane tabPane;
	private BewegartPflegePanel bewegartPanel;
	private GebindeStatusPflegePanel gebindePanel;

	public MaterialCodesPanel() {
		// Passes a help id and a title id to MesAdminPflegePanel, which prefixes its own title id.
		super(77543, 86999);
	}

	/**
	 * On activation, only the New action is set, based on the edit permission.
	 */
	@Override
	public void mesActivate() {
		// default am Anfang
		if (hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_BEWEGART_PFLEGE_EDIT)) {
			getToolBar().setActionsEnabled(true, MesToolBarAction.New);
		} else {
			getToolBar().setActionsEnabled(false, MesToolBarAction.New);
		}

	}

	@Override
	public boolean mesHasPermission() {
		// Viewing needs the movement-type maintenance permission, not the general maintenance
		// permission checked by the superclass.
		return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_BEWEGART_PFLEGE);
	}

	protected void mesInitialize() {
		initComponent();
		buildComponent();
	} 

	
	@Override
	protected void mesSiteChanged(BdeWerkDO newSelectedSite)
	{
		// Both sub-panels receive the change: the movement-type panel without the site and the
		// container-status panel with it.
		bewegartPanel.mesSiteChanged();
		gebindePanel.mesSiteChanged(newSelectedSite);
	}
	
	@MesToolBarListener(MesToolBarAction.Load)
	protected void toolbarLoad() {
		// Load acts only on the selected tab: index 0 reloads movement types and index 1 reloads
		// container statuses.
		if (tabPane.getSelectedIndex() == 0)
			bewegartPanel.reloadData();
		else if (tabPane.getSelectedIndex() == 1)
			gebindePanel.reloadData();
	}

	@MesToolBarListener(MesToolBarAction.New)
	protected void toolbarNew() {
		if (tabPane.getSelectedIndex() == 0)
			bewegartPanel.doNew();
	}

	@MesToolBarListener(value = MesToolBarAction.Print)
	public void doPrint() {
		// Print and Export both run the HTML export with a null application.
		if (tabPane.getSelectedIndex() == 0)
			bewegartPanel.exportToHtml(null);
	}
	
	@MesToolBarListener(value = MesToolBarAction.Export)
	public void doExport() {
		if (tabPane.getSelectedIndex() == 0)
			bewegartPanel.exportToHtml(null);
	}

	@MesToolBarListener(value = MesToolBarAction.Applications)
	public void exportToHtml(final String extApp) {
		// Unlike Print and Export, this handler passes the given application to the export.
		if (tabPane.getSelectedIndex() == 0)
			bewegartPanel.exportToHtml(extApp);
		
	}
	
	private void initComponent() {
		tabPane = new GuiTabbedPane();
		// Tab changes are raised as TAB_SELECTED_ACTION and handled in doAction below.
		tabPane.createAddAction(GuiTabbedPane.TAB_SELECTED_ACTION, this);

		bewegartPanel = new BewegartPflegePanel();
		gebindePanel = new GebindeStatusPflegePanel();
	}

	private void buildComponent() {
		tabPane.addTab(74156, bewegartPanel);
		tabPane.addTab(87000, gebindePanel);

		add(tabPane);
	}

	public void doAction(GuiAction action) {
		if (action.hasActionId(GuiTabbedPane.TAB_SELECTED_ACTION)) {
			// On tab 0 the four actions are enabled only with edit permission. Without it they
			// keep their previous state. Tab 1 always disables all four.
			if (tabPane.getSelectedIndex() == 0) {
				if (hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_BEWEGART_PFLEGE_EDIT)) {
					getToolBar().setActionsEnabled(true, MesToolBarAction.Print);
					getToolBar().setActionsEnabled(true, MesToolBarAction.Export);
					getToolBar().setActionsEnabled(true, MesToolBarAction.New);	
					getToolBar().setActionsEnabled(true, MesToolBarAction.Applications);
				}
			} else if (tabPane.getSelectedIndex() == 1) {
				getToolBar().setActionsEnabled(false, MesToolBarAction.Print);
				getToolBar().setActionsEnabled(false, MesToolBarAction.Export);
				getToolBar().setActionsEnabled(false, MesToolBarAction.New);
				getToolBar().setActionsEnabled(false, MesToolBarAction.Applications);
			}
		}

		// Every action, including tab selection, is also passed to the superclass.
		super.doAction(action);
	}
}
