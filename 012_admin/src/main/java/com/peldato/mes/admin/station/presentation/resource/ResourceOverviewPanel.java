/*
 * Builds the resource overview screen: a header with name and description filters and an
 * all/active/inactive choice, above a paged MesTable of resources. The panel holds no loading
 * logic; filter actions, the toolbar Load action, site changes and action events all route through
 * toolbarLoad to the presenter's loadResources(true), and the table's paging callbacks go to the
 * presenter's next/previous page methods. The presenter is injected later through
 * setOverviewPresenter. toolbarLoad and initialize null-check it, so the panel can also be shown
 * on its own, as main does.
 */
package com.peldato.mes.admin.station.presentation.resource;

import com.peldato.gui.GuiButtonGroup;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.listener.PageingListener;
import com.peldato.mes.admin.station.presentation.PnKapMain;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.suite.MesSiteChangeListener;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.annotation.PostConstruct;
import javax.swing.JComponent;
import javax.swing.JFrame;

public class ResourceOverviewPanel extends GuiFormPanel
		implements ActionListener, MesSiteChangeListener, PageingListener {

	private static final long serialVersionUID = -2312202284508244649L;

	/**
	 * Set by ResourceOverviewPresenter.initialize; stays null in the standalone main, so presenter
	 * calls made from filter events are guarded there.
	 */
	private ResourceOverviewPresenter overviewPresenter;
	private GuiLabel lblResourceName;
	private GuiTextField txtResourceName;
	private GuiLabel lblResourceDescription;
	private GuiTextField txtResourceDescription;
	private GuiLabel lblResourceActive;
	/**
	 * Package-visible and built in buildActiveButtonPanel; the presenter clears it and reselects
	 * rbAll to reset the active filter.
	 */
	GuiButtonGroup buttonGroupActive;
	private GuiRadioButton rbActive;
	private GuiRadioButton rbInactive;
	private GuiRadioButton rbAll;
	private MesTable resourcesTable;
	/**
	 * Gives the presenter access to the capacity cache in getMachineFromKapCache; main passes
	 * null, which that lookup logs and turns into an empty result.
	 */
	private PnKapMain kapMain;

	public ResourceOverviewPanel(final PnKapMain aKapMain) {
		kapMain = aKapMain;
	}

	@MesToolBarListener(MesToolBarAction.Load)
	public void toolbarLoad() {
		// Every filter field, radio button, site change and action event ends here, so each of
		// them restarts the search from the first page.
		LogHandler.debug(getClassName() + ".toolbarLoad(): Toolbar load was called.");
		if (overviewPresenter != null) {
			overviewPresenter.loadResources(true);
		}
	}

	public static void main(final String[] args) {
		// Preview frame with no main panel and no presenter; the null checks in initialize and
		// toolbarLoad let it show the layout without loading anything.
		JFrame frame = new JFrame("ResourceOverviewPanelTestFrame");
		ResourceOverviewPanel myPanel = new ResourceOverviewPanel(null);
		myPanel.initialize();
		frame.add(myPanel);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null);
		frame.pack();
		frame.setVisible(true);
	}

	@PostConstruct
	public ResourceOverviewPanel initialize() {
		// One column with two rows: the header keeps its default height, and the table row takes
		// all extra space.
		ColumnSpec[] columnSpecs = { ColumnSpec.decode("fill:pref:grow") };
		RowSpec[] rowSpecs = { FormSpecs.DEFAULT_ROWSPEC, RowSpec.decode("fill:pref:grow") };
		setLayout(buildGuiFormLayout(columnSpecs, rowSpecs));
		add(buildHeaderPanel(), xy(0, 0));
		add(buildResourcesTable(), xy(0, 1));
		// Before a presenter is attached, no radio button is selected yet; once one is attached,
		// clearSelection empties the filters and selects rbAll.
		if (overviewPresenter != null) {
			overviewPresenter.clearSelection();
		}
		// Returning this allows creation and initialization to be chained.
		return this;
	}

	private Component buildHeaderPanel() {
		GuiFormPanel headerPanel = new GuiFormPanel();
		ColumnSpec[] columnSpecs = { ColumnSpec.decode("fill:120dlu"), ColumnSpec.decode("fill:200dlu"),
				ColumnSpec.decode("fill:pref") };
		RowSpec[] rowSpecs = { FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC };
		headerPanel.setLayout(buildGuiFormLayout(columnSpecs, rowSpecs));
		// The counter is passed as the column argument. Each filter therefore takes its own column
		// (120dlu, 200dlu, pref), with its label in row 0 and its field in row 1 below it.
		int row = 0;

		lblResourceName = new GuiLabel(56801);
		txtResourceName = new GuiTextField();
		// Firing the field's action reloads immediately with the current filters, without the
		// toolbar.
		txtResourceName.addGuiActionListener(action -> toolbarLoad());
		addComponentWithLabel(headerPanel, lblResourceName, txtResourceName, row++, 0);

		lblResourceDescription = new GuiLabel(56411);
		txtResourceDescription = new GuiTextField();
		txtResourceDescription.addGuiActionListener(action -> toolbarLoad());
		addComponentWithLabel(headerPanel, lblResourceDescription, txtResourceDescription, row++, 0);

		lblResourceActive = new GuiLabel(56986);
		addComponentWithLabel(headerPanel, lblResourceActive, buildActiveButtonPanel(), row++, 0);

		return headerPanel;
	}

	private Component buildActiveButtonPanel() {
		GuiFormPanel buttonPanel = new GuiFormPanel();
		ColumnSpec[] columnSpecs = { ColumnSpec.decode("pref"), ColumnSpec.decode("pref"), ColumnSpec.decode("pref") };
		RowSpec[] rowSpecs = { FormSpecs.DEFAULT_ROWSPEC };
		buttonPanel.setLayout(buildGuiFormLayout(columnSpecs, rowSpecs));

		// Grouping makes the three choices exclusive; rbAll comes first in both the group and the
		// row, and the presenter treats it as "no active filter".
		buttonGroupActive = new GuiButtonGroup();
		rbActive = new GuiRadioButton(56986);
		rbActive.addGuiActionListener(action -> toolbarLoad());
		rbInactive = new GuiRadioButton(74238);
		rbInactive.addGuiActionListener(action -> toolbarLoad());
		rbAll = new GuiRadioButton(98781);
		rbAll.addGuiActionListener(action -> toolbarLoad());

		buttonGroupActive.add(rbAll, rbActive, rbInactive);

		buttonPanel.add(rbAll, xy(0, 0));
		buttonPanel.add(rbActive, xy(1, 0));
		buttonPanel.add(rbInactive, xy(2, 0));
		return buttonPanel;
	}

	private Component buildResourcesTable() {
		GuiFormPanel resourcesTablePanel = new GuiFormPanel();
		ColumnSpec[] columnSpecs = { ColumnSpec.decode("fill:pref:grow") };
		RowSpec[] rowSpecs = { RowSpec.decode("fill:pref:grow") };
		resourcesTablePanel.setLayout(buildGuiFormLayout(columnSpecs, rowSpecs));
		resourcesTable = new MesTable();
		// Paging buttons call back into prevoiusPage and nextPage below, which move the
		// presenter's start row.
		resourcesTable.setPageingListener(this);
		// The presenter reads the table's row limit both as the page size sent to the service and
		// as the step for moving between pages.
		resourcesTable.showTableLimit(100);
		resourcesTablePanel.add(resourcesTable, xy(0, 0));
		return resourcesTablePanel;
	}

	private void addComponentWithLabel(final JComponent container, final JComponent label, final Component component,
			final int column, final int row) {
		container.add(label, xy(column, row));
		container.add(component, xy(column, row + 1));
	}

	private GuiFormLayout buildGuiFormLayout(final ColumnSpec[] columnSpecs, final RowSpec[] rowSpecs) {
		return new GuiFormLayout().addColumns(columnSpecs).addRows(rowSpecs).finishLayout();
	}

	@Override
	public void siteChanged(final BdeWerkDO newSelectedSite) {
		LogHandler.debug(getClassName() + ".siteChanged(): Site changed was called.");
		// Resets the filters before reloading, so a search typed for the previous site does not
		// carry over to the new one.
		overviewPresenter.clearSelection();
		toolbarLoad();
	}

	@Override
	public void actionPerformed(final ActionEvent event) {
		LogHandler.debug(getClassName() + ".actionPerformed(): Action performed was called.");
		toolbarLoad();
	}

	private String getClassName() {
		return this.getClass().getSimpleName();
	}

	public MesTable getResourcesTable() {
		return resourcesTable;
	}

	@Override
	public void prevoiusPage() {
		overviewPresenter.loadPrevoiusPageOfResources();
	}

	@Override
	public void nextPage() {
		overviewPresenter.loadNextPageOfResources();
	}

	public GuiTextField getTxtResourceName() {
		return txtResourceName;
	}

	public GuiTextField getTxtResourceDescription() {
		return txtResourceDescription;
	}

	public GuiButtonGroup getButtonGroupActive() {
		return buttonGroupActive;
	}

	public void setOverviewPresenter(final ResourceOverviewPresenter aOverviewPresenter) {
		overviewPresenter = aOverviewPresenter;
	}

	public GuiRadioButton getRbActive() {
		return rbActive;
	}

	public GuiRadioButton getRbInactive() {
		return rbInactive;
	}

	public GuiRadioButton getRbAll() {
		return rbAll;
	}

	public ResourceOverviewPresenter getOverviewPresenter() {
		return overviewPresenter;
	}

	public PnKapMain getKapMain() {
		return kapMain;
	}

}
