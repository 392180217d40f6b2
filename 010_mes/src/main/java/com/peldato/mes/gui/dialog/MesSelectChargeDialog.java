/*
 * A modal dialog for searching production work orders by charge text and part number, listing the
 * charges attached to them and letting the caller read back the rows the user selected. Every
 * component is built lazily by its getter, so adding the content panel in initialize() creates the
 * whole tree, including the single table and model shared by all later calls. The search button's
 * load action runs the service query and fills the model. Cancel clears the table selection before
 * closing, so a later getSelectedChargeDOList returns an empty list, while OK keeps it.
 */
package com.peldato.mes.gui.dialog;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.I18nText;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.workorder.domain.SearchParameter;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;

public class MesSelectChargeDialog extends GuiDialog {

	private static final long serialVersionUID = 6521263570590939184L;
	private GuiGridBagPanel contentPanel;
	private GuiGridBagPanel searchPanel;
	private GuiGridBagPanel chargeTablePanel;
	private MesTable chargeTable;
	private SelectChargeTableModel chargeTableModel;
	private GuiTextField txtChargeExtField;
	private MesPartNoField txtPartNoField;
	private GuiButton btnCancel;
	private GuiButton btnOk;
	private MesLoadButton btnSearch;
	private GuiGridBagPanel loadButtonPanel;

	public MesSelectChargeDialog(Component parent) {
		super(parent);
		LogHandler.debug("Calling MesSelectChargeDialog");
		initialize();
	}

	/**
	 * The selection mode is set after initialize(), so the flag replaces the single-selection
	 * default that getChargeTable() applies when initialize() first builds the table.
	 */
	public MesSelectChargeDialog(Component parent, boolean allowMultiSelect) {
		super(parent);
		LogHandler.debug("Calling MesSelectChargeDialog");
		initialize();
		setAllowMultiSelect(allowMultiSelect);
	}

	public MesSelectChargeDialog(GuiDialog parent) {
		super(parent);
		LogHandler.debug("Calling MesSelectChargeDialog");
		initialize();
	}

	public MesSelectChargeDialog(GuiDialog parent, boolean allowMultiSelect) {
		super(parent);
		LogHandler.debug("Calling MesSelectChargeDialog");
		initialize();
		setAllowMultiSelect(allowMultiSelect);
	}

	private void initialize() {
		LogHandler.debug("MesSelectChargeDialog.initialize()");
		this.add(getContentPanel());

		// createAddAction gets this dialog, so a click on either button arrives in doAction(); the
		// returned action is what addButton places in the dialog's button bar.
		GuiAction actSave = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		addButton(actSave);
		GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		addButton(actCancel);

		setTitleText(96775);
		setTitle(ResourcePool.getInstance().getString(70277));
		setModal(true);
		setSize(new Dimension(450, 450));
	}

	private GuiGridBagPanel getContentPanel() {
		if (contentPanel == null) {
			contentPanel = new GuiGridBagPanel(1);
			// The search row only stretches sideways, while weight(1, 1) with BOTH gives the
			// charge table all extra height and width.
			contentPanel.add(getSearchPanel(), contentPanel.fill(GridBagConstraints.HORIZONTAL));
			contentPanel.add(getChargeTablePanel(), contentPanel.weight(1, 1).fill(GridBagConstraints.BOTH));
		}

		return contentPanel;
	}

	private GuiGridBagPanel getSearchPanel() {
		if (searchPanel == null) {
			searchPanel = new GuiGridBagPanel(2);
			searchPanel.add(new GuiLabelComponent(57501, getTxtChargeExtField()),
					searchPanel.weight(1, 0).fill(GridBagConstraints.HORIZONTAL));
			searchPanel.add(new GuiLabelComponent(getTxtPartNoField()),
					searchPanel.weight(1, 0).fill(GridBagConstraints.HORIZONTAL));
			// The empty label fills a grid cell, so the load-button panel that next() places after
			// it keeps its spacing, with noInsets() removing the margin around it.
			searchPanel.add(new GuiLabel(0),
					searchPanel.weight(1, 0).fill(GridBagConstraints.HORIZONTAL));
			searchPanel.add(getLoadButtonPanel(), searchPanel.next().noInsets());
		}
		return searchPanel;
	}

	private GuiGridBagPanel getLoadButtonPanel() {
		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			// The weighted empty label takes all spare room, so the search button keeps its own
			// size beside it.
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1, 1));
			loadButtonPanel.add(getSearchButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
		}
		return loadButtonPanel;
	}

	private GuiGridBagPanel getChargeTablePanel() {
		if (chargeTablePanel == null) {
			chargeTablePanel = new GuiGridBagPanel(1);
			chargeTablePanel.add(getChargeTable(), chargeTablePanel.weight(1, 1));
		}
		return chargeTablePanel;
	}

	private MesTable getChargeTable() {

		if (this.chargeTable == null) {
			this.chargeTable = new MesTable(getChargeTableModel());
			// Single selection is the default; setAllowMultiSelect can change it later.
			this.chargeTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return chargeTable;
	}

	private SelectChargeTableModel getChargeTableModel() {
		if (chargeTableModel == null) {
			chargeTableModel = new SelectChargeTableModel();
		}
		return chargeTableModel;
	}

	private GuiTextField getTxtChargeExtField() {
		if (this.txtChargeExtField == null) {
			this.txtChargeExtField = new GuiTextField();
			// Registering the select action on the field sends it to doAction(), which turns it
			// into a click on the search button.
			this.txtChargeExtField.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtChargeExtField;
	}

	private MesPartNoField getTxtPartNoField() {
		if (this.txtPartNoField == null) {
			this.txtPartNoField = new MesPartNoField();
			this.txtPartNoField.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtPartNoField;
	}

	private MesLoadButton getSearchButton() {
		if (btnSearch == null) {
			btnSearch = new MesLoadButton();
			btnSearch.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnSearch;
	}

	private GuiButton getCancelButton() {
		if (btnCancel == null) {
			btnCancel = new GuiButton();
		}
		return btnCancel;
	}

	private GuiButton getOkButton() {
		if (btnOk == null) {
			btnOk = new GuiButton();
		}
		return btnOk;
	}

	@Override
	public void doAction(GuiAction action) {
		// Each action ID is checked in its own if-block, so the search button, a field's select
		// action, OK and Cancel all go through this one handler.
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			loadTableDataForSearchCriteria();
		}
		if (action.getActionId().equals(GuiButton.SELECT_ACTION)) {
			// Clicking the search button runs the same LOAD_ACTION path, so a select action in a
			// field and a click on the button load data in the same way.
			getSearchButton().doClick();
		}

		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			// OK leaves the selection untouched, so getSelectedChargeDOList still sees it after
			// the dialog returns.
			super.doAction(action);
		}
		if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			// Passing false keeps the loaded rows and drops only the selection.
			resetSelection(false);
			super.doAction(action);
		}
	}

	private void loadTableDataForSearchCriteria() {
		LogHandler.debug("MesSelectChargeDialog.loadTableDataForSearchCriteria()");
		try {
			// Create the object for search parameters
			SearchParameter searchObject = new SearchParameter();
			searchObject.setChargeExt(getTxtChargeExtField().getText());
			searchObject.setPartNo(getTxtPartNoField().getText());
			searchObject.setChargeDesc("");
			searchObject.setWithEnded(true);

			// Offset 0 with a page size of Integer.MAX_VALUE asks for all matches in one page,
			// scoped to the session and plant held in MesContext.
			PagingList<WorkorderData> woPagingList = ServiceLocator.getService(WorkorderService.class)
					.readProductionWorkorderForParam(MesContext.instance().getSessionContext(), searchObject,
							MesContext.instance().getWerkId(), 0, Integer.MAX_VALUE);

			List<BdeChargeDO> chargeList = new ArrayList<>();
			for (WorkorderData woData : woPagingList.getList()) {
				// Work orders with no charge are skipped. There is no de-duplication, so a charge
				// is added once for each work order that returns it.
				if (woData.getCharge() != null)
				  chargeList.add(woData.getCharge());
			}
			getChargeTableModel().setValues(chargeList);

			// Column widths are recalculated after each load so that they fit the new rows.
			getChargeTable().doOptimaleSpaltenBreite();
		} catch (Throwable th) {
			LogHandler.error("MesSelectChargeDialog.loadTableDataForSearchCriteria() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * Set table selection mode to allow multiple selection
	 * @param value
	 */
	public void setAllowMultiSelect(boolean value)
	{
		if (value)
		{
			// MULTIPLE_INTERVAL_SELECTION also lets the user select rows that are not next to each
			// other.
			getChargeTable().getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		}
		else
		{
			getChargeTable().getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
	}

	/**
	 * Get all charge objects selected in dialog
	 * @return Selected list of charge objects
	 */
	public List<BdeChargeDO> getSelectedChargeDOList()
	{
		List<BdeChargeDO> resultList = new ArrayList<BdeChargeDO>();

		// With nothing selected, the list comes back empty, never null.
		if (getChargeTable().getSelectedRows().length > 0)
		{
		   for (Object selectedPart: getChargeTable().getSelectedValues())
		   {
			   // The cast relies on the selected values being the BdeChargeDO rows that the model
			   // holds.
			   resultList.add((BdeChargeDO)selectedPart);
		   }
		}
		return resultList;
	}

	/**
	 * Reset the selection in the table window of dialog
	 * @param alsoClearLoadedData
	 */
    public void resetSelection(boolean alsoClearLoadedData) {
        // true empties the model, which also removes any selection. false keeps the rows and
        // applies an empty selection array.
        if (alsoClearLoadedData) {
            getChargeTableModel().removeAllValues();
        } else {
            int[] emptySelection = {};
            getChargeTable().setSelectedRows(emptySelection);
        }
    }

	/**
	 * A table model over BdeChargeDO rows with three columns. getValueAt maps column indexes 0 to
	 * 2 to cell values.
	 */
	private class SelectChargeTableModel extends MesDefaultTableModel<BdeChargeDO> {

		// ---------------------------------------------------------------
		// constants
		// ---------------------------------------------------------------

		private static final long serialVersionUID = 2083999709174914449L;

		public SelectChargeTableModel() {
			super("SelectChargeTableModel");
		}

		@Override
		public void initColumns() {

			// i is both the column key and the column index, so the three calls produce keys "0",
			// "1" and "2" at indexes 0, 1 and 2, which match the cases in getValueAt.
			int i = 0;
			super.initColumns();

			addColumn("" + i, new ResourceString(57501), i++, 130);
			addColumn("" + i, new ResourceString(57721), i++, 130);
			addColumn("" + i, new ResourceString(57317), i++, 130);

		}

		@Override
		public Object getValueAt(BdeChargeDO chargeDO, int col) {
			switch (col) {
			case 0:
				// The charge cell marker gets the row's own plant id as a long.
				return new ChargeCellMarker(chargeDO.getChargeExt(), chargeDO.getWerkId().longValue());
			case 1:
				// The description is given as a method reference on the row.
				return new I18nText(chargeDO::getChargeBez);
			case 2:
				return new ArtikelCellMarker(chargeDO.getArtikel(), chargeDO.getWerkId().longValue(), false);
			}
			// Any column index other than 0 to 2 gives an empty string.
			return "";
		}
	}
}
