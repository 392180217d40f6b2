/*
 * Top-level MDE summary screen: a vertical split with the search panel above and the result panel
 * below, both created lazily and shared through their getters. Toolbar actions are routed by
 * annotation. Load clicks the search panel's load button, while Print and Applications export the
 * result table. DbSource checks whether the load button's replica state changed and, if so, clears
 * the results. A site change also clears the results, and produceElement exports the table under a
 * resource title.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.pm.presentation.view.MesPmMdePanel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import java.util.Vector;

public class MDESummaryPanel extends MesPmMdePanel implements CoreElementProducer {

	private static final long serialVersionUID = -1540041825810398054L;
	private MDESummarySearchPanel mdeSummarySearchPanel;
	private MDESummaryResultPanel mdeSummaryResultPanel;

	public MDESummaryPanel() {
		super(78301, 77638);
	}

	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.MDE_SUMMARY);
	}

	@Override
	protected void mesInitialize() {
		
		final GuiSplitPane splitPane = new GuiSplitPane();
		splitPane.setTopBottom(getMDESummarySearchPanel(), getMDESummaryResultPanel());
		// The divider starts at the search panel's minimum height, leaving the rest of the space
		// to the results.
		splitPane.setDividerLocation(getMDESummarySearchPanel().getMinimumSize().height);
		add(splitPane);
	}

	@Override
	public void mesActivate() {
		// Runs the data source check each time the screen is activated.
		onToolbarDbSource();
	}

	/**
	 * MDESummaryChart reads its date range through this getter, so it must return the instance the
	 * user edits.
	 */
	public MDESummarySearchPanel getMDESummarySearchPanel() {
		if (mdeSummarySearchPanel == null) {
			mdeSummarySearchPanel = new MDESummarySearchPanel(this);
			mdeSummarySearchPanel.setName("mdeSummarySearchPanel");
		}
		return mdeSummarySearchPanel;
	}

	public MDESummaryResultPanel getMDESummaryResultPanel() {
		if (mdeSummaryResultPanel == null) {
			mdeSummaryResultPanel = new MDESummaryResultPanel(this);
			mdeSummaryResultPanel.setName("mdeSummaryResultPanel");
		}
		return mdeSummaryResultPanel;
	}

	@MesToolBarListener(MesToolBarAction.Load)
	public void loadResult() {
		// Goes through the button so loading follows the same path as a user click.
		getMDESummarySearchPanel().getLoadDataButton().doClick();
	}

	@MesToolBarListener(MesToolBarAction.Print)
	public void printTable() {
		getMDESummaryResultPanel().getCharacteristicValuesTablePanel().getValuesTable().exportToBrowser(ResourcePool.getInstance().getString(77704), new Vector<>());
	}

	@MesToolBarListener(MesToolBarAction.Applications)
	public void printTableToApp(String extApp) {
		getMDESummaryResultPanel().getCharacteristicValuesTablePanel().getValuesTable().exportToApplication(extApp, ResourcePool.getInstance().getString(77704), new Vector<>());
	}

	@MesToolBarListener(MesToolBarAction.DbSource)
	public void onToolbarDbSource() {
		boolean stateChanged = mdeSummarySearchPanel.getLoadDataButton().checkAndChangedReplicaState();
		if (stateChanged)
			getMDESummaryResultPanel().clearTable();
	}

	@Override
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		// The null check avoids creating the result panel just to clear it.
		if (mdeSummaryResultPanel != null) {
			mdeSummaryResultPanel.clearTable();
		}
	}

	@Override
	public CoreElement produceElement() {
		final TextBlock block = new TextBlock();
		final String title = ResourcePool.getInstance().getString(77704);
		block.addElement(new TextTitle(3).addText(title));
		block.addElement(getMDESummaryResultPanel().getCharacteristicValuesTablePanel().getValuesTable().produceElement());
		return block;
	}
}
