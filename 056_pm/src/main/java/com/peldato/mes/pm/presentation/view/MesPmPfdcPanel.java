/*
 * Toolbar front end for pfdc data. The panel owns a PmPfdcViewController and forwards each toolbar
 * action (new, edit, delete, load, print, export, refresh) to it. mesInitialize must run first,
 * because controller stays null until then and every handler uses it. refreshToolbar enables write
 * actions only when the controller allows them and the session is not reading from the replica.
 * onToolbarDbSource keeps the filter panel and the displayed data in step with a switch of the
 * data source.
 */
package com.peldato.mes.pm.presentation.view;

import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.help.presentation.MesSuiteHelp;
import com.peldato.mes.pm.pfdc.presentation.control.PmPfdcViewController;
import com.peldato.mes.util.constants.UserPermission;

import java.util.ArrayList;

public class MesPmPfdcPanel extends MesPmPfdcMainPanel {
	private static final long serialVersionUID = -1516998383793186143L;
	private PmPfdcViewController controller;
	
	public MesPmPfdcPanel() {
		this(94325);
	}
	
	protected MesPmPfdcPanel(int helpId, int... panelTitles) {
		super(helpId, concatTitles(94382, panelTitles));
	}

	protected PmPfdcViewController getController() {
		return controller;
	}

	public void refreshToolbar() {
		boolean usesReplication = getSessionContext().usesReplica();
		// While the replica is in use, New, Edit and Delete are always disabled, whatever the
		// controller reports.
		getToolBar().setActionsEnabled(getController().canDoNew() && !usesReplication, new MesToolBarAction[] { MesToolBarAction.New });
		getToolBar().setActionsEnabled(getController().canDoEdit() && !usesReplication, new MesToolBarAction[] { MesToolBarAction.Edit });
		getToolBar().setActionsEnabled(getController().canDoDelete() && !usesReplication, new MesToolBarAction[] { MesToolBarAction.Delete });
	}

	@MesToolBarListener(MesToolBarAction.New)
	public void newData() {
		getController().doActionMniNew();
	}

	@MesToolBarListener(MesToolBarAction.Edit)
	public void edit() {
		getController().doActionMniEdit();
	}

	@MesToolBarListener(MesToolBarAction.Delete)
	public void delete() {
		getController().doActionMniDelete();
	}

	@MesToolBarListener(MesToolBarAction.Help)
	public void help() {
		// The help topic id is the same value the public constructor passes as helpId.
		MesSuiteHelp.instance().showTopic("94325");
	}
	
	@MesToolBarListener(MesToolBarAction.Load)
	public void loadData() {
		getController().loadData();
	}

	@MesToolBarListener(MesToolBarAction.Print)
	public void doPrint() {
		// Printing goes through the HTML export with an empty application string.
		exportToHtml("");
	}

	@MesToolBarListener(MesToolBarAction.Applications)
	public void exportToHtml(String extApp) {
		getController().exportToHtml(extApp);
	}

	@MesToolBarListener(MesToolBarAction.Refresh)
	public void refreshData() {
		getController().resetPanel();
	}

	@Override
	public void siteChanged(BdeWerkDO newSelectedSite) {
		refreshToolbar();
		// The toolbar is refreshed before the controller handles the new site.
		getController().siteChanged(newSelectedSite);
	}

	@Override
	protected void mesInitialize() {
		// The controller is built with this panel, and its view is added to the panel before the
		// first toolbar refresh. refreshToolbar needs the controller to be set.
		controller = new PmPfdcViewController(this);
		add(getController().getPanel());
		refreshToolbar();
	}

	@Override
	public void mesActivate() {
		getToolBar().activatePanels(new Object[] { this, getController(), getController() });
		refreshToolbar();
		// Activation also runs the data-source sync, so the filter panel matches the current
		// replica state each time the panel is shown.
		onToolbarDbSource();
	}

	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BDE_PFDC_MANU_ERFASSUNG);
	}
	
	@MesToolBarListener(MesToolBarAction.DbSource)
	public void onToolbarDbSource() {
		// The load button reports whether the replica state differs from the last time it was
		// checked. That result decides whether stale data must be dropped below.
		boolean stateChanged = controller.getPanel().getHeaderPanel().getFilterPanel().getBtnLoad().checkAndChangedReplicaState();

		// Validation mode is disabled under the replica and is also unticked, so it cannot stay
		// active while it cannot be changed.
		controller.getPanel().getHeaderPanel().getFilterPanel().getCheckBoxValidationMode().setEnabled(!getSessionContext().usesReplica());
		if (getSessionContext().usesReplica()) {
			controller.getPanel().getHeaderPanel().getFilterPanel().getCheckBoxValidationMode().setSelected(false);
		}
		
		if (stateChanged) {
			// After a switch of source, the table gets an empty list and the chart gets nulls, so
			// data from the previous source is no longer shown.
			controller.getPanel().getTablePanel().getTableModel().setValues(new ArrayList());
			controller.getChartController().setValues(null, null, null);
		}
		
	
		refreshToolbar();
	}
}
