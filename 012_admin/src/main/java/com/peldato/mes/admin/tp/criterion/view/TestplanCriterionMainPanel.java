/*
 * Hosts two tabs, one listing test plan criteria and one listing criterion groups, and acts as the
 * callback and action listener for both tab panels. Each edit path checks permission first, opens
 * a dialog or confirmation where there is one, passes the result to the shared controller, and
 * then calls reload. Reload reads the filters from the selected tab's search panel, runs the
 * controller query on a MesProgressBarThread and hands the results back through
 * GuiUtilities.invokeLater. Switching tabs tells the toolbar which panels are active. The main
 * method runs the panel on its own with a stub controller.
 */
package com.peldato.mes.admin.tp.criterion.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.tp.criterion.control.TestplanCriterionController;
import com.peldato.mes.admin.tp.presentation.view.TestplanPanel;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpCriterionDO;
import com.peldato.mes.core.domain.entity.GloTpCriterionGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The Class TestplanCriterionMainPanel.
 */
public class TestplanCriterionMainPanel extends TestplanPanel implements ChangeListener {

	private static final long serialVersionUID = -5309144396431574648L;

	/** The test plan criterion panel. */
	private TestplanCriterionPanel criterionPanel;

	/** The test plan criterion group panel. */
	private TestplanCriterionGroupPanel criterionGroupPanel;

	/** The tabbed pane. */
	private GuiTabbedPane tabbedPane;

	/** The controller. */
	private TestplanCriterionController controller = new TestplanCriterionController();

	/**
	 * Instantiates a new test plan criterion main panel.
	 */
	public TestplanCriterionMainPanel() {
		super(94015, 93449);
	}

	/**
	 * Must run before create or reload, because both read tabbedPane, which stays null until
	 * getTabbedPane builds it.
	 */
	protected void mesInitialize() {
		LogHandler.debug("init TestplanCriterionPanel");
		add(getTabbedPane());
	}

	/**
	 * Gets the tabbed pane.
	 *
	 * @return the tabbed pane
	 */
	private GuiTabbedPane getTabbedPane() {
		// Built once. The tab order fixes the indices used by create and reload: 0 is the
		// criterion tab and 1 is the group tab. Both tab panels receive this panel so they can
		// call back into its methods.
		if (tabbedPane == null) {
			tabbedPane = new GuiTabbedPane();

			criterionPanel = new TestplanCriterionPanel(this);
			tabbedPane.addTab(93449, criterionPanel);

			criterionGroupPanel = new TestplanCriterionGroupPanel(this);
			tabbedPane.addTab(93468, criterionGroupPanel);

			// The listener is added only after both tabs exist, so stateChanged does not run while
			// the pane is still being built.
			tabbedPane.addChangeListener(this);
		}
		return tabbedPane;
	}

	@Override
	public void stateChanged(final ChangeEvent e) {
		// Runs on every tab switch. It activates this panel together with the now visible tab
		// panel, so toolbar actions reach both.
		getToolBar().activatePanels(new Object[] { this, tabbedPane.getSelectedComponent() });
	}

	/**
	 * Creates the criterion.
	 */
	void createCriterion() {
		// If permission is denied, hasPermission has already shown a warning and reloaded. The
		// dialog result is read as soon as create returns. Only OK saves and reloads; any other
		// exit leaves the data as it was.
		if (hasPermission()) {
			final TestplanCriterionDialog d = new TestplanCriterionDialog(this).create(MesContext.instance().getPersId());
			if (d.hasExitValue(GuiButton.OK_ACTION_ID)) {
				controller.createCriterion(d.getCriterion());
				reload();
			}
		}
	}

	/**
	 * Edits the criterion.
	 *
	 * @param aCriterion the criterion
	 */
	void editCriterion(final GloTpCriterionDO aCriterion) {
		if (hasPermission()) {
			final TestplanCriterionDialog d = new TestplanCriterionDialog(this).edit(aCriterion);
			if (d.hasExitValue(GuiButton.OK_ACTION_ID)) {
				controller.updateCriterion(d.getCriterion());
				reload();
			}
		}
	}

	/**
	 * Update criterion state.
	 *
	 * @param aCriterionDO the criterion do
	 * @param aState the state
	 */
	void updateCriterionState(final GloTpCriterionDO aCriterionDO, final GloRcCatalogDO.STATE aState) {
		if (hasPermission()) {
			controller.updateCriterionState(aCriterionDO, aState);
			reload();
		}
	}

	/**
	 * Creates a criterion group based on the given pattern group.
	 * 
	 * @param aPatternGroup the pattern group
	 */
	void createCriterionGroup(GloTpCriterionGroupDO aPatternGroup) {
		if (hasPermission()) {
			// Same flow as the no-argument variant, except the dialog starts from aPatternGroup.
			final TestplanCriterionGroupDialog d = new TestplanCriterionGroupDialog(this).create(aPatternGroup);
			if (d.hasExitValue(GuiButton.OK_ACTION_ID)) {
				GloTpCriterionGroupDO criterionGroup = d.getCriterionGroup();
				controller.createCriterionGroup(criterionGroup);
				reload();
			}
		}
	}

	/**
	 * Creates the criterion group.
	 */
	void createCriterionGroup() {
		if (hasPermission()) {
			final TestplanCriterionGroupDialog d = new TestplanCriterionGroupDialog(this).create();
			if (d.hasExitValue(GuiButton.OK_ACTION_ID)) {
				GloTpCriterionGroupDO criterionGroup = d.getCriterionGroup();
				controller.createCriterionGroup(criterionGroup);
				reload();
			}
		}
	}

	/**
	 * Edits the criterion group.
	 *
	 * @param aCriterionGroup the criterion group
	 */
	void editCriterionGroup(final GloTpCriterionGroupDO aCriterionGroup) {
		if (hasPermission()) {
			final TestplanCriterionGroupDialog d = new TestplanCriterionGroupDialog(this).edit(aCriterionGroup);
			if (d.hasExitValue(GuiButton.OK_ACTION_ID)) {
				controller.updateCriterionGroup(d.getCriterionGroup());
				reload();
			}
		}
	}

	/**
	 * Update criterion group state.
	 *
	 * @param aCriterionGroupDO the criterion group do
	 * @param aState the state
	 */
	void updateCriterionGroupState(final GloTpCriterionGroupDO aCriterionGroupDO, final GloRcCatalogDO.STATE aState) {
		if (hasPermission()) {
			controller.updateCriterionGroupState(aCriterionGroupDO, aState);
			reload();
		}
	}

	/**
	 * Adds the criterion group member.
	 *
	 * @param aCriterionGroup the criterion group
	 */
	public void addCriterionGroupMember(final GloTpCriterionGroupDO aCriterionGroup) {
		// A null group only writes a warning. No dialog opens and no reload happens.
		if (aCriterionGroup == null) {
			LogHandler.warn("TestplanCriterionMainPanel.addCriterionGroupMember: no criterionGroup selecteted");
		}
		else if (hasPermission()) {
			// Asks the controller which criteria can still be added to this group, looked up by
			// the group's id. An empty result shows an info message and does not reload.
			final Collection<GloTpCriterionDO> availableCritera = controller.getAvailableCriteria(aCriterionGroup.getId());
			if (availableCritera.isEmpty()) {
				GuiOptionPane.showInfoDialog(this, 77388, new ResourceString(93548));
			}
			else {
				final List<Value2StringPair<GloTpCriterionDO>> available = new ArrayList<Value2StringPair<GloTpCriterionDO>>();
				for (final GloTpCriterionDO criterion : availableCritera) {
					// The label is name and sequence number joined by " - ". For example, name
					// "name1" with seqNo 3 is shown as "name1 - 3".
					available.add(new Value2StringPair<GloTpCriterionDO>(criterion, criterion.getName() + " - " + criterion.getSeqNo()));
				}
				// With a value array, showInputDialog offers a selection list and returns the
				// chosen element, or null if the user cancels.
				final Value2StringPair<GloTpCriterionDO> choice = (Value2StringPair<GloTpCriterionDO>) JOptionPane.showInputDialog(this, new ResourceString(77388).toString(),
						new ResourceString(93449).toString(), JOptionPane.PLAIN_MESSAGE, null, available.toArray(), null);
				if (choice != null) {
					controller.addCriterionGroupMember(aCriterionGroup, choice.getValue());
				}
				// Runs whether or not a criterion was chosen.
				reload();
			}
		}
	}

	/**
	 * Removes the criterion group member.
	 *
	 * @param aCriterionGroup the criterion group
	 * @param aCriterion the criterion
	 */
	public void removeCriterionGroupMember(final GloTpCriterionGroupDO aCriterionGroup, final GloTpCriterionDO aCriterion) {
		if (aCriterionGroup == null) {
			LogHandler.warn("TestplanCriterionMainPanel.removeCriterionGroupMember: no criterionGroup selecteted");
		}
		else if (aCriterion == null) {
			LogHandler.warn("TestplanCriterionMainPanel.removeCriterionGroupMember: no criterion selecteted");
		}
		else if (hasPermission()) {
			// Only an explicit YES removes the member. Any other answer returns without touching
			// the controller.
			final GuiAction action = GuiOptionPane.showConfirmDialog(null, 82506);
			if (action.hasActionId(new GuiActionId[] { GuiButton.YES_ACTION_ID })) {
				controller.removeCriterionGroupMember(aCriterionGroup, aCriterion);
				reload();
			}
		}
	}

	/**
	 * Denial has side effects. It shows a warning on the application frame and reloads the current
	 * tab, so every guarded caller refreshes the view even when nothing was changed.
	 */
	protected boolean hasPermission() {
		final boolean hasPermission = MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN);
		if (!hasPermission) {
			MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202,
					new ResourceString(82524));
			reload();
		}
		return hasPermission;
	}

	@MesToolBarListener(MesToolBarAction.New)
	public void create() {
		// Tab index 0 creates a criterion and index 1 creates a group. Any other index does
		// nothing.
		switch (tabbedPane.getSelectedIndex()) {
			case 0:
				createCriterion();
				break;
			case 1:
				createCriterionGroup();
				break;
			default:
				;
		}
	}

	@MesToolBarListener(MesToolBarAction.Refresh)
	void reload() {
		// Queries the tab that is selected when reload is called. The other tab keeps whatever it
		// last showed.
		switch (tabbedPane.getSelectedIndex()) {
			case 0:
				new MesProgressBarThread(82482) {
					protected void runJob() {
						// The search panel filters are read inside runJob, so the name and state
						// used are those current when the job starts.
						final TestplanCriterionSearchPanel searchPanel = criterionPanel.getSearchPanel();
						final Collection<GloTpCriterionDO> res = controller.getCriteria(searchPanel.getCriterionName(), searchPanel.getCriterionState());
						// Only the table update is passed to invokeLater; the controller query
						// stays on the progress thread.
						GuiUtilities.invokeLater(new Runnable() {

							@Override
							public void run() {
								criterionPanel.getTablePanel().setCriteria(res);
							}
						});
					}
				}.start();
				break;
			case 1:
				new MesProgressBarThread(82482) {
					protected void runJob() {
						final TestplanCriterionGroupSearchPanel searchPanel = criterionGroupPanel.getSearchPanel();

						// A state left at the combo's no-selection entry is passed to the
						// controller exactly as getCriterionGroupState returns it.
						final Collection<GloTpCriterionGroupDO> res = controller.getCriterionGroups(searchPanel.getCriterionGroupName(), searchPanel.getCriterionGroupState());
						GuiUtilities.invokeLater(new Runnable() {

							@Override
							public void run() {
								criterionGroupPanel.setCriterionGroups(res);
							}
						});
					}
				}.start();
				break;
			default:
				;
		}
	}

	@Override
	public void doAction(final GuiAction action) {
		// The criterion search panel registers this panel on its load button, and Enter in its
		// name field clicks that button, so both reach this method.
		if (action.equals(MesLoadButton.LOAD_ACTION)) {
			reload();
		}
	}

	TestplanCriterionController getController() {
		return controller;
	}

	/**
	 * Shows the panel standalone with a stub controller.
	 *
	 * @param args unused
	 */
	public static void main(final String[] args) {
		// Standalone variant. stateChanged is a no-op, permission is always granted and reload
		// runs synchronously on the calling thread.
		final TestplanCriterionMainPanel testee = new TestplanCriterionMainPanel() {

			private static final long serialVersionUID = 1L;

			@Override
			public void stateChanged(final ChangeEvent aE) {
			}

			@Override
			void reload() {
				// Reads the enclosing class's private fields through super, which works because
				// this anonymous class is nested inside TestplanCriterionMainPanel.
				switch (super.tabbedPane.getSelectedIndex()) {
					case 0:
						final TestplanCriterionSearchPanel criterionSearchPanel = super.criterionPanel.getSearchPanel();
						final Collection<GloTpCriterionDO> criteria = super.controller.getCriteria(criterionSearchPanel.getCriterionName(), criterionSearchPanel.getCriterionState());
						super.criterionPanel.getTablePanel().setCriteria(criteria);
						break;
					case 1:
						final TestplanCriterionGroupSearchPanel criterionGroupSearchPanel = super.criterionGroupPanel.getSearchPanel();

						final Collection<GloTpCriterionGroupDO> criterionGroups = super.controller.getCriterionGroups(criterionGroupSearchPanel.getCriterionGroupName(),
								criterionGroupSearchPanel.getCriterionGroupState());
						super.criterionGroupPanel.setCriterionGroups(criterionGroups);
						break;
					default:
						break;
				}
			}

			@Override
			protected boolean hasPermission() {
				return true;
			}
		};
		// Called directly so the tabs exist before the panel is shown.
		testee.mesInitialize();
		// The controller can be replaced after initialisation because it is read only when an
		// action or reload runs, never stored by the tabs here.
		testee.controller = new TestplanCriterionController() {
			@Override
			public void removeCriterionGroupMember(final GloTpCriterionGroupDO aCriterionGroup, final GloTpCriterionDO aCriterion) {
			}

			@Override
			public void addCriterionGroupMember(final GloTpCriterionGroupDO aCriterionGroup, final GloTpCriterionDO aCriterion) {
			}

			@Override
			public Collection<GloTpCriterionGroupDO> getCriterionGroups(final String aCriterionGroupName, final GloRcCatalogDO.STATE aCriterionGroupState) {
				// Fixed sample data: two groups, each holding one named criterion with its own id.
				// Both filter arguments are ignored.
				final GloTpCriterionGroupDO g1 = new GloTpCriterionGroupDO().setName("group1").addCriterion(new GloTpCriterionDO().setName("name1").setId(1l));
				final GloTpCriterionGroupDO g2 = new GloTpCriterionGroupDO().setName("group2").addCriterion(new GloTpCriterionDO().setName("name2").setId(2l));
				return Arrays.asList(g1, g2);
			}

			@Override
			public void updateCriterionGroupState(final GloTpCriterionGroupDO aCriterionGroup, final GloRcCatalogDO.STATE aState) {
			}

			@Override
			public void updateCriterionGroup(final GloTpCriterionGroupDO aCriterionGroup) {
			}

			@Override
			public void createCriterionGroup(final GloTpCriterionGroupDO aCriterionGroup) {
			}

			@Override
			public List<GloTpCriterionDO> getAvailableCriteria(final Long aCriterionGroupId) {
				// Returns the same two criteria on every call, so the add-member dialog never
				// takes the empty branch.
				return Arrays.asList(new GloTpCriterionDO().setName("name1"), new GloTpCriterionDO().setName("name2"));
			}

			@Override
			public Collection<GloTpCriterionDO> getCriteria(final String aCriterionName, final GloRcCatalogDO.STATE aCriterionState) {
				return Arrays.asList(new GloTpCriterionDO().setName("name1"), new GloTpCriterionDO().setName("name2"));
			}

			@Override
			public void updateCriterionState(final GloTpCriterionDO aCriterion, final GloRcCatalogDO.STATE aState) {
			}

			@Override
			public void updateCriterion(final GloTpCriterionDO aCriterion) {
			}

			@Override
			public void createCriterion(final GloTpCriterionDO aCriterion) {
			}
		};
		testee.setPreferredSize(new Dimension(800, 600));
		// The panel is used as the message of a dialog, which shows it at the 800 by 600 preferred
		// size set just above.
		JOptionPane.showMessageDialog(null, testee);
	}
}
