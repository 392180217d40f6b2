/*
 * Builds the search-and-select part of the team cost centre dialog: a filter area with a state
 * combo, number and name fields, a type combo and a load button, above a scrollable cost centre
 * table. Pressing load routes through doAction to loadCostCenters, which turns the filter values
 * into a query on the main dialog and passes the result to the table model together with the
 * team's current assignments. TeamKstEditDialog then reads the user's choice through
 * getSelectedKstObjects. The same PflegeGesamt instance serves both the search and the list of
 * current assignments.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdeKstBaseDO;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;

/**
 * Panel for selecting cost centers to be assigned to a team.
 *
 */
public class TeamKstEditPanel extends GuiGridBagPanel {
	private static final long		serialVersionUID			= 8268220134468071601L;

	private JScrollPane				tableScrollPane;

	private EasyWorksDefaultTable	respPersTable;
	private KstTableModel			respPersTableModel;
	private KstTableColumnModel		respPersTableColumnModel;

	private GuiGridBagPanel			searchPanel;

	private GuiTextField			txtNr;
	private GuiTextField			txtBez;
	private GuiComboBox				cmbActive;
	private GuiComboBox				typCombo;

	private GuiGridBagPanel			loadButtonPanel;
	private MesLoadButton			btnLoadData;

	/**
	 * Source of cost centre search results and of the team's current assignments; set once in the
	 * constructor.
	 */
	private final PflegeGesamt		mainDialog;

	public TeamKstEditPanel(final PflegeGesamt mainDialog) {
		super(1);

		LogHandler.debug("Calling TeamKstEditPanel");

		this.mainDialog = mainDialog;

		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		LogHandler.debug("TeamKstEditPanel.initialize()");

		// Both models must exist before the table is built from them; the data model starts from a
		// null list until the first load.
		this.respPersTableColumnModel = new KstTableColumnModel();
		this.respPersTableModel = new KstTableModel(null);

		this.respPersTable = new EasyWorksDefaultTable(this.respPersTableColumnModel,
				this.respPersTableModel, MesContext.instance().getPersId());

		// The search panel is added first and the table second, and the table gets weights of 1.0
		// in both directions so it takes the extra space.
		add(getSearchPanel());

		add(getScrollPaneKstTable(), weight(1.0, 1.0));
	}

	/**
	 * Panel containing all fields for entering search values by the user
	 */
	private GuiGridBagPanel getSearchPanel() {
		if (this.searchPanel == null) {
			this.searchPanel = new GuiGridBagPanel(2);
			this.searchPanel.add(new GuiLabelComponent(57974, getCmbActive()), this.searchPanel
					.weight(1.0d, 0.0d));
			this.searchPanel.add(new GuiLabelComponent(74317, getTxtNr()), this.searchPanel.weight(
					1.0d, 0.0d));
			this.searchPanel.add(new GuiLabelComponent(74318, getTypCombo()),
					this.searchPanel.weight(1.0d, 0.0d));
			this.searchPanel.add(new GuiLabelComponent(70357, getTxtBez()), this.searchPanel
					.weight(1.0d, 0.0d));
			// The empty label carries full weight so it, not the fields, takes the spare room; the
			// load button panel follows it without insets.
			this.searchPanel.add(new GuiLabel(0), this.searchPanel.weight(1.0d, 1.0d));
			this.searchPanel.add(getLoadButtonPanel(), this.searchPanel.next().noInsets());
		}
		return this.searchPanel;
	}

	/**
	 * Sub panel for the load button
	 */
	private GuiGridBagPanel getLoadButtonPanel() {
		if (this.loadButtonPanel == null) {
			this.loadButtonPanel = new GuiGridBagPanel();
			this.loadButtonPanel.add(new GuiLabel(0), this.loadButtonPanel.weight(1.0d, 1.0d));
			this.loadButtonPanel.add(getLoadDataButton(), this.loadButtonPanel
					.fill(GridBagConstraints.HORIZONTAL));
		}
		return this.loadButtonPanel;
	}

	private MesLoadButton getLoadDataButton() {
		if (this.btnLoadData == null) {
			this.btnLoadData = new MesLoadButton();
			// The load action is registered with this panel as its target, so a click arrives in
			// doAction below.
			this.btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return this.btnLoadData;
	}

	private GuiTextField getTxtNr() {
		if (this.txtNr == null) {
			this.txtNr = new GuiTextField();
		}
		return this.txtNr;
	}

	private GuiComboBox getTypCombo() {
		if (this.typCombo == null) {
			this.typCombo = new GuiComboBox();
			this.typCombo.setModel(getKstTypModel());
		}
		return this.typCombo;
	}

	/**
	 * Data model of the cost center type combo box
	 */
	private MultiValueModel<Value2StringPair<BdeKstBaseDO.KSTTYP>> getKstTypModel() {
		final MultiValueModel<Value2StringPair<BdeKstBaseDO.KSTTYP>> model = new MultiValueModel<>();
		// Every cost centre type except UNDEF is offered, each paired with its toString text as
		// the shown label.
		for (final BdeKstBaseDO.KSTTYP kstTyp : BdeKstBaseDO.KSTTYP.values()) {
			if (!kstTyp.equals(BdeKstBaseDO.KSTTYP.UNDEF)) {
				model.addValue(new Value2StringPair<>(kstTyp, kstTyp.toString()));
			}
		}

		return model;
	}

	private GuiTextField getTxtBez() {
		if (this.txtBez == null) {
			this.txtBez = new GuiTextField();
		}
		return this.txtBez;
	}

	private GuiComboBox getCmbActive() {
		if (this.cmbActive == null) {
			this.cmbActive = new GuiComboBox();
			this.cmbActive.setName("cmbActive");
			// Three state entries; loadCostCenters maps the second to active, the third to
			// inactive, and any entry matching neither to no state filter.
			final MultiValueModel<String> stateModel = new MultiValueModel<>();
			stateModel.addValue(ResourcePool.getInstance().getString(74683));
			stateModel.addValue(ResourcePool.getInstance().getString(56986));
			stateModel.addValue(ResourcePool.getInstance().getString(74238));
			this.cmbActive.setModel(stateModel);
		}
		return this.cmbActive;
	}

	/**
	 * ScrollPane for the cost center table
	 */
	private JScrollPane getScrollPaneKstTable() {
		LogHandler.debug("TeamKstEditPanel.getScrollPaneKstTable()");

		if (this.tableScrollPane == null) {
			this.tableScrollPane = new JScrollPane();
			this.tableScrollPane.setViewportView(this.respPersTable);
		}
		return this.tableScrollPane;
	}

	/**
	 * Returns the selected cost center.
	 * If no cost center was selected the method returns <code>null</code>.
	 * 
	 * @return List of BdeKstDO
	 */
	public List<BdeKstDO> getSelectedKstObjects() {
		LogHandler.debug("TeamKstEditPanel.getSelectedKstObjects()");

		// A negative index means no row is selected, which is reported as null so the dialog can
		// tell the user.
		if (getKstTable().getSelectedRowSorted() < 0) {
			LogHandler.debug("No table row selected!");
			return null;
		}
		final int[] selRows = getKstTable().getSelectedRowsSorted();

		final List<BdeKstDO> kstList = new ArrayList<>();
		for (int i = 0; i < selRows.length; i++) {
			final BdeKstDO selectedRowKst = getKstTableModel()
					.getRecord(selRows[i]);
			// Rows without a record are skipped, and if none remain null is returned too, so
			// callers only have to test for null.
			if (selectedRowKst != null) {
				kstList.add(selectedRowKst);
			}
		}
		if (kstList.size() > 0) {
			return kstList;
		}
		return null;
	}

	/**
	 * @return the kstTable
	 */
	public EasyWorksDefaultTable getKstTable() {
		return this.respPersTable;
	}

	public KstTableModel getKstTableModel() {
		return this.respPersTableModel;
	}

	/**
	 * @param kstList
	 *            the kstData to set
	 */
	public void setKstData(final List<BdeKstDO> kstList) {
		// Passes the loaded cost centres together with the main dialog's current team rows, so the
		// table model receives both.
		getKstTableModel().setData(kstList, this.mainDialog.getTeamKstTableData());
	}

	private void loadCostCenters() {
		final String kstNo = getTxtNr().getValue();
		final String kstBez = getTxtBez().getValue();
		// Null means no state filter; it stays null unless the chosen entry's text matches the
		// active or inactive text, compared ignoring case.
		Boolean isActive = null;
		final String activeString = getCmbActive().getSelectedObject().toString();
		if (activeString.equalsIgnoreCase(ResourcePool.getInstance().getString(56986))) {
			isActive = true;
		} else if (activeString.equalsIgnoreCase(ResourcePool.getInstance().getString(74238))) {
			isActive = false;
		}

		// loads the data and sets the cursor "wait"
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		// The query runs on the calling thread while the wait cursor is shown, and its result is
		// passed to setKstData as returned, null included.
		final List<BdeKstDO> dol = this.mainDialog.getKstDataForValues(kstNo, kstBez, isActive);

		// sets the cursor again
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

		setKstData(dol);
	}

	@Override
	public void doAction(final GuiAction action) {
		// Only the load action is handled here; other action ids are ignored.
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			loadCostCenters();
		}
	}

}
