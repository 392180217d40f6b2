/*
 * Hosts MDE analysis with a search panel above a tabbed result panel and wires toolbar actions to
 * the tabs. Each tab panel owns a load button. The toolbar Load action clicks the button of the
 * selected tab. The data source action updates every button's replica state and clears all tabs
 * when the first tab's state changed. Activation runs the same data source check, and a site
 * change clears the results.
 */
package com.peldato.mes.pm.mde_analysis.presentation.view;

import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.pm.presentation.view.MesPmMdePanel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.logging.LogHandler;

/**
 * MDE analysis panel with a search panel and a tabbed result panel.
 */

public class MDEAnalysisPanel extends MesPmMdePanel {

	private static final long serialVersionUID = 1272968280073227933L;

	private MDEAnalysisSearchPanel mdeAnalysisSearchPanel;
	private MDEAnalysisTabbedPanel mdeAnalysisTabbedPanel;

	/**
	 * Create a new MDE analysis panel.
	 */
	public MDEAnalysisPanel() {
		super(78309, 77694);
	}

	@Override
	public void mesActivate() {
		// Rechecks the replica state each time the panel is activated, so results from a different
		// data source are cleared.
		onToolbarDbSource();
	}

	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.MDE_ANALYSIS);
	}

	@Override
	protected void mesInitialize() {
		GuiSplitPane splitPane;

		splitPane = new GuiSplitPane();
		splitPane.setTopBottom(getMDEAnalysisSearchPanel(), getMDEAnalysisTabbedPanel());

		// Setting the divider at the search panel's minimum height opens it compact and leaves the
		// rest of the height to the results.
		splitPane.setDividerLocation(getMDEAnalysisSearchPanel().getMinimumSize().height);

		add(splitPane);
	}

	/**
	 * Created lazily with this panel as owner; the result tabs reach the search values through
	 * that owner chain.
	 */
	public MDEAnalysisSearchPanel getMDEAnalysisSearchPanel() {
		if (mdeAnalysisSearchPanel == null) {
			mdeAnalysisSearchPanel = new MDEAnalysisSearchPanel(this);
			mdeAnalysisSearchPanel.setName("mdeAnalysisSearchPanel");
		}
		return mdeAnalysisSearchPanel;
	}

	/**
	 * Created lazily with this panel as owner; every toolbar handler goes through this getter.
	 */
	public MDEAnalysisTabbedPanel getMDEAnalysisTabbedPanel() {
		if (mdeAnalysisTabbedPanel == null) {
			mdeAnalysisTabbedPanel = new MDEAnalysisTabbedPanel(this);
			mdeAnalysisTabbedPanel.setName("mdeAnalysisTabbedPanel");
		}
		return mdeAnalysisTabbedPanel;
	}

	/**
	 * Updates the replica state of all load buttons and clears the results if it changed.
	 */
	@MesToolBarListener(MesToolBarAction.DbSource)
	public void onToolbarDbSource() {
		// check if the replica state has changed
		final boolean changedState = getMDEAnalysisTabbedPanel().getAnalysisNotificationPanel().getLoadDataButton()
				.checkAndChangedReplicaState();
		// The remaining tabs are updated as well, but their results are discarded; only the first
		// tab's result above decides whether all tabs are cleared.
		getMDEAnalysisTabbedPanel().getAnalysisNotificationGrpPanel().getLoadDataButton().checkAndChangedReplicaState();
		getMDEAnalysisTabbedPanel().getAnalysisDownTimePanel().getLoadDataButton().checkAndChangedReplicaState();
		getMDEAnalysisTabbedPanel().getAnalysisUpTimePanel().getLoadDataButton().checkAndChangedReplicaState();
		getMDEAnalysisTabbedPanel().getAnalysisStackPanel().getLoadDataButton().checkAndChangedReplicaState();
		getMDEAnalysisTabbedPanel().getAnalysisUnitSumPanel().getLoadDataButton().checkAndChangedReplicaState();
		getMDEAnalysisTabbedPanel().getAnalysisValuesPanel().getLoadDataButton().checkAndChangedReplicaState();

		// if something has changed then we clear the panel
		if (changedState) {
			getMDEAnalysisTabbedPanel().getAnalysisNotificationPanel().clearData();
			getMDEAnalysisTabbedPanel().getAnalysisNotificationGrpPanel().clearData();
			getMDEAnalysisTabbedPanel().getAnalysisDownTimePanel().clearData();
			getMDEAnalysisTabbedPanel().getAnalysisUpTimePanel().clearData();
			getMDEAnalysisTabbedPanel().getAnalysisStackPanel().clearData();
			getMDEAnalysisTabbedPanel().getAnalysisUnitSumPanel().clearData();
			getMDEAnalysisTabbedPanel().getAnalysisValuesPanel().clearData();
		}
	}

	@MesToolBarListener(MesToolBarAction.Load)
	public void loadResult() {
		LogHandler.debug("MDEAnalysisPanel.loadResult()");

		// Indexes 0 to 6 map to the tabs in the order listed; any other index does nothing.
		switch (this.getMDEAnalysisTabbedPanel().getSelectedIndex()) {
		case 0: {
			this.getMDEAnalysisTabbedPanel().getAnalysisNotificationPanel().getLoadDataButton().doClick();
			break;
		}
		case 1: {
			this.getMDEAnalysisTabbedPanel().getAnalysisNotificationGrpPanel().getLoadDataButton().doClick();
			break;
		}
		case 2: {
			this.getMDEAnalysisTabbedPanel().getAnalysisDownTimePanel().getLoadDataButton().doClick();
			break;
		}
		case 3: {
			this.getMDEAnalysisTabbedPanel().getAnalysisUpTimePanel().getLoadDataButton().doClick();
			break;
		}
		case 4: {
			this.getMDEAnalysisTabbedPanel().getAnalysisStackPanel().getLoadDataButton().doClick();
			break;
		}
		case 5: {
			this.getMDEAnalysisTabbedPanel().getAnalysisUnitSumPanel().getLoadDataButton().doClick();
			break;
		}
		case 6: {
			this.getMDEAnalysisTabbedPanel().getAnalysisValuesPanel().getLoadDataButton().doClick();
			break;
		}
		}
	}

	/**
	 * Clears all results through the tabbed panel rather than tab by tab.
	 */
	@Override
	protected void mesSiteChanged(final BdeWerkDO newSelectedSite) {
		// if site is changed then we clear the panel
		getMDEAnalysisTabbedPanel().clearData();
	}
}
