/*
 * Admin panel that searches test plans, with a search form above a result table in a split pane.
 * The search panel is created with this panel as its action listener, so its load button reaches
 * doAction. doAction then runs load with no selection. load runs the query from the form's search
 * object on a progress thread and fills the table back on the event thread. The toolbar New action
 * opens the test plan wizard, but only for users with edit permission. Both sub-panels are created
 * lazily by their getters and reused afterwards.
 */
package com.peldato.mes.admin.tp.presentation.view;

import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.tp.presentation.control.TPController;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.tp.editor.presentation.view.TpHeadWizard;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class TestplanMainPanel extends TestplanPanel {
	private GuiSplitPane splitPane;
	private TestplanSearchPanel testplanSearchPanel;
	private TestplanTablePanel testplanTablePanel;

	public TestplanMainPanel() {
		// Passes help id 83118 and title 82482, which TestplanPanel places after its base title.
		super(83118, 82482);
	}

	@MesToolBarListener( MesToolBarAction.New )
	public void createNewTestplan() {
		// A user without edit permission gets warning 73202 instead of the wizard.
		if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN)) {
			createNewTpHead();
		} else {
			MesOptionPane.showWarnDialog(MesContext.instance().getFrame(),
				73202, new ResourceString(82522));
		}
	}

	protected void mesInitialize() {
		LogHandler.debug("init TpAlternativeMainpanel");
		add(getSplitPane());
	}

	@Override
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		// This reads the field directly rather than through the getter, so the table panel must
		// already exist. getSplitPane, run from mesInitialize, creates it.
		testplanTablePanel.mesSiteChanged(newSelectedSite);
	}

	private GuiSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new GuiSplitPane();
			splitPane.setTopBottom(getTestplanSearchPanel(), getTestplanTablePanel());
			// The divider starts at the search panel's minimum height, so the whole form is
			// visible above the table.
			splitPane.setDividerLocation(getTestplanSearchPanel().getMinimumSize().height);
		}
		return splitPane;
	}

	private void createNewTpHead() {
		// call testplan wizard for a new TP
		TpHeadWizard tpHeadWizard = new TpHeadWizard(MesContext.instance().getFrame());
		tpHeadWizard.setVisible(true);
	}

	/**
	 * Reloads data and selects aGloTpHeadDO.
	 *
	 * @param aGloTpHeadDO the Testplan to select
	 */
	public void reloadData(final GloTpHeadDO aGloTpHeadDO) {
		// Runs the same query as the load button, using the form's current values, and then
		// selects aGloTpHeadDO among the new rows.
		load(aGloTpHeadDO);
	}

	@Override
	public void doAction(GuiAction action) {
		// Only the load action is handled, and any other action is ignored.
		if (action.equals(MesLoadButton.LOAD_ACTION)) {
			load(null);
		}
	}

	/**
	 * The query runs off the event thread, and the table is updated back on it through
	 * invokeLater; the selection, where one is given, is applied once the new rows arrive.
	 */
	private void load(final GloTpHeadDO selection) {
		new MesProgressBarThread(82482) {
			protected void runJob() {
				final List<GloTpHeadDO> res = TPController.getInstance().getGloTpHead(
					getTestplanSearchPanel().getSearchObject());
				GuiUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						// Only a null result clears the table and shows info 62034. An empty list
						// is set as the values and shows no message.
						if (res != null) {
							getTestplanTablePanel().getTableModel().setValues(res);
							getTestplanTablePanel().getTable().doOptimaleSpaltenBreite(1000);
							if (selection != null) {
								// select testplan
								getTestplanTablePanel().getTable().setSelectedValue(selection);
							}
						} else {
							getTestplanTablePanel().getTableModel().removeAllValues();
							GuiOptionPane.showInfoDialog(MesContext.instance().getFrame(), 62034);
						}
					}
				});
			}
		}.start();
	}

	public TestplanSearchPanel getTestplanSearchPanel() {
		if (testplanSearchPanel == null) {
			testplanSearchPanel = new TestplanSearchPanel(this);
		}
		return testplanSearchPanel;
	}

	public TestplanTablePanel getTestplanTablePanel() {
		if (testplanTablePanel == null) {
			testplanTablePanel = new TestplanTablePanel(this);
		}
		return testplanTablePanel;
	}
}
