/*
 * A modal dialog for searching parts by number and description in the current plant and choosing
 * one or more of them. Components are built lazily by their getters, so initialize() creates the
 * full tree through getDataPanel(). The onlyProducts flag (true by default) and the onlyValid flag
 * (false by default) are passed unchanged to the archival service query on each search. On OK the
 * selected row is stored in selAdisDo before the dialog is disposed, so getSelectedAdisDo still
 * returns it afterwards. Cancel clears that stored part and the table selection.
 */
package com.peldato.mes.gui.dialog;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.I18nText;
import com.peldato.mes.admin.archiv.domain.ArchivalService;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesPartDescField;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;

public class MesSelectPartDialog extends GuiDialog {

	private static final long serialVersionUID = 2031886238874619089L;
	private GuiGridBagPanel dataPanel;
	private GuiGridBagPanel searchPanel;
	private GuiGridBagPanel partTablePanel;
	private MesTable partTable;
	private SelectPartTableModel partTableModel;
	private MesPartNoField txtPartField;
	private MesPartDescField txtPartDescField;
	private GuiButton btnCancel;
	private GuiButton btnOk;
	private MesLoadButton btnSearchPart;
	private GloAdisDO selAdisDo;
	private GuiGridBagPanel loadButtonPanel;
	/**
	 * Passed to each search as the products-only filter; constructors without the flag keep true.
	 */
	private boolean onlyProducts = true;
	/**
	 * Only the five-argument constructor can set this; all others leave it false.
	 */
	private boolean onlyValid = false;

	public MesSelectPartDialog(final Component parent) {
		super(parent);
		LogHandler.debug("Calling MesSelectPartDialog");
		initialize();
	}

	public MesSelectPartDialog(final Component parent, final boolean aOnlyProducts) {
		super(parent);
		LogHandler.debug("Calling MesSelectPartDialog");
		onlyProducts = aOnlyProducts;
		initialize();
	}

	public MesSelectPartDialog(final GuiDialog parent) {
		super(parent);
		LogHandler.debug("Calling MesSelectPartDialog");
		initialize();
	}

	public MesSelectPartDialog(final GuiDialog parent, final boolean aOnlyProducts) {
		super(parent);
		LogHandler.debug("Calling MesSelectPartDialog");
		onlyProducts = aOnlyProducts;
		initialize();
	}

	public MesSelectPartDialog(final GuiDialog parent, final boolean aOnlyProducts, final boolean aOnlyValid) {
		super(parent);
		LogHandler.debug("Calling MesSelectPartDialog");
		onlyProducts = aOnlyProducts;
		onlyValid = aOnlyValid;
		initialize();
	}

	/**
	 * Protected, so a subclass can change the layout or buttons; each constructor calls it once
	 * after its super call.
	 */
	protected void initialize() {
		LogHandler.debug("MesSelectPartDialog.initialize()");
		this.add(getDataPanel());

		// createAddAction gets this dialog, so OK and Cancel both reach doAction().
		final GuiAction actSave = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		addButton(actSave);
		final GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		addButton(actCancel);

		setTitleText(73637);
		setTitle(ResourcePool.getInstance().getString(73636));
		setModal(true);
		setSize(new Dimension(450, 450));
	}

	private GuiGridBagPanel getDataPanel() {
		if (dataPanel == null) {
			dataPanel = new GuiGridBagPanel(1);
			dataPanel.add(getSearchPanel(), dataPanel.fill(GridBagConstraints.HORIZONTAL));
			// The search row only stretches sideways, while weight(1, 1) with BOTH gives the part
			// table all extra space.
			dataPanel.add(getPartTablePanel(), dataPanel.weight(1, 1).fill(GridBagConstraints.BOTH));
		}

		return dataPanel;
	}

	private GuiGridBagPanel getSearchPanel() {
		if (searchPanel == null) {
			searchPanel = new GuiGridBagPanel(2);
			searchPanel.add(new GuiLabelComponent(getTxtPartNoField()),
					searchPanel.weight(1, 0).fill(GridBagConstraints.HORIZONTAL));
			searchPanel.add(new GuiLabelComponent(getTxtPartDescField()),
					searchPanel.weight(1, 0).fill(GridBagConstraints.HORIZONTAL));
			searchPanel.add(new GuiLabel(0),
					searchPanel.weight(1, 0).fill(GridBagConstraints.HORIZONTAL));
			// next() puts the load-button panel after the empty filler label, and noInsets()
			// removes its margins.
			searchPanel.add(getLoadButtonPanel(), searchPanel.next().noInsets());
		}
		return searchPanel;
	}

	private GuiGridBagPanel getLoadButtonPanel() {
		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1, 1));
			loadButtonPanel.add(getSearchButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
		}
		return loadButtonPanel;
	}

	private GuiGridBagPanel getPartTablePanel() {
		if (partTablePanel == null) {
			partTablePanel = new GuiGridBagPanel(1);
			partTablePanel.add(getPartTable(), partTablePanel.weight(1, 1));
		}
		return partTablePanel;
	}

	private MesTable getPartTable() {

		if (this.partTable == null) {
			this.partTable = new MesTable(getPartTableModel());
			// Single selection is the default; setAllowMultiSelect can change it later.
			this.partTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return partTable;
	}

	private SelectPartTableModel getPartTableModel() {
		if (partTableModel == null) {
			partTableModel = new SelectPartTableModel();
		}
		return partTableModel;
	}

	/**
	 * The field getters are public, so a caller can reach the search fields and buttons before
	 * showing the dialog; each getter builds its component only once.
	 */
	public MesPartNoField getTxtPartNoField() {
		if (this.txtPartField == null) {
			this.txtPartField = new MesPartNoField();
			// The select action is routed to doAction(), which clicks the search button and so
			// starts a load.
			this.txtPartField.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtPartField;
	}

	public MesPartDescField getTxtPartDescField() {
		if (this.txtPartDescField == null) {
			this.txtPartDescField = new MesPartDescField();
			this.txtPartDescField.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtPartDescField;
	}

	public MesLoadButton getSearchButton() {
		if (btnSearchPart == null) {
			btnSearchPart = new MesLoadButton();
			btnSearchPart.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnSearchPart;
	}

	public GuiButton getCancelButton() {
		if (btnCancel == null) {
			btnCancel = new GuiButton();
		}
		return btnCancel;
	}

	public GuiButton getOkButton() {
		if (btnOk == null) {
			btnOk = new GuiButton();
		}
		return btnOk;
	}

	@Override
	public void doAction(final GuiAction action) {
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			setPartTableForPartNo();
		}
		if (action.getActionId().equals(GuiButton.SELECT_ACTION)) {
			getSearchButton().doClick();
		}

		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			// The selected row is stored before dispose(), so getSelectedAdisDo works after the
			// dialog has closed.
			setSelectedPart();
			dispose();
			super.doAction(action);
		}
		if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			// Passing false keeps the loaded rows but clears both the table selection and
			// selAdisDo, so a cancelled dialog reports no part.
			resetSelection(false);
			super.doAction(action);
		}
	}

	private void setPartTableForPartNo() {
		LogHandler.debug("MesSelectPartDialog.setPartTableForPartNo()");
		try {
			final String partNo = getTxtPartNoField().getText();
			final String partDesc = getTxtPartDescField().getText();
			// The plant id comes from MesContext, so results are limited to the current plant.
			final List<GloAdisDO> partList = getPartsForValues(partNo, partDesc, MesContext.instance().getWerkId());

			getPartTableModel().setValues(partList);

		} catch (final Exception e) {
			LogHandler.error("MesSelectPartDialog.setPartTableForPartNo() failed!");
			MesOptionPane.showException(this, e);
		}
	}

	private void setSelectedPart() {
		LogHandler.debug("MesSelectPartDialog.setSelectedPart()");
		selAdisDo = getRecord();
	}

	public GloAdisDO getSelectedAdisDo() {
		LogHandler.debug("MesSelectPartDialog.getSelectedAdisDo()");
		return selAdisDo;
	}

	private List<GloAdisDO> getPartsForValues(final String aPartNo, final String aPartDesc, final long aWerkId) {
		List<GloAdisDO> gloAdisDOList = null;

		try {
			// Both filter flags are read from the fields at search time, so their values at the
			// moment of the click decide what is loaded.
			gloAdisDOList = ServiceLocator.getService(ArchivalService.class).getPartsForValues(
					MesContext.instance().getSessionContext(), aPartNo, aPartDesc, aWerkId, onlyProducts, onlyValid);
		} catch (final Throwable th) {
			// An ItacMesException is shown as an info dialog by its resource id, with no parent
			// window. Any other Throwable goes to the exception handler as a server error.
			if (th instanceof ItacMesException) {
				final ItacMesException iMex = (ItacMesException) th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			} else {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		// After any caught failure this is still null, because the assignment never finished.
		return gloAdisDOList;
	}

	public GloAdisDO getRecord() {
		// The sorted selected-row index is -1 when no row is selected, and then null is returned.
		final int selRow = getPartTable().getSelectedRowSorted();
		if (selRow > -1) {
			// In multi-select mode this returns a single selected value; getSelectedAdisDOList
			// returns all of them.
			final Object object = getPartTable().getSelectedValue();
			if (object != null) {
				return (GloAdisDO) object;
			}
		}
		return null;
	}

	/**
	 * Set table selection mode to allow multiple selection
	 * @param value
	 */
	public void setAllowMultiSelect(final boolean value) {
		if (value) {
			getPartTable().getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		} else {
			getPartTable().getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
	}

	/**
	 * Get all part def objects selected in dialog
	 * @return Selected list of part def objects
	 */
	public List<GloAdisDO> getSelectedAdisDOList() {
		// With nothing selected, the list comes back empty, never null.
		final List<GloAdisDO> resultList = new ArrayList<>();

		if (getPartTable().getSelectedRows().length > 0) {
			for (final Object selectedPart : getPartTable().getSelectedValues()) {
				// The cast relies on the selected values being the GloAdisDO rows that the model
				// holds.
				resultList.add((GloAdisDO) selectedPart);
			}
		}
		return resultList;
	}

	/**
	 * Reset the selection in the table window of dialog
	 * @param alsoClearLoadedData
	 */
    public void resetSelection(final boolean alsoClearLoadedData) {
        selAdisDo = null;
        // true empties the model. false keeps the rows and applies an empty selection array.
        if (alsoClearLoadedData) {
            getPartTableModel().removeAllValues();
        } else {
            final int[] emptySelection = {};
            getPartTable().setSelectedRows(emptySelection);
        }
    }

	/**
	 * A table model over GloAdisDO rows with three columns. getValueAt maps column indexes 0 to 2
	 * to cell values.
	 */
	private class SelectPartTableModel extends MesDefaultTableModel<GloAdisDO> {
		// ---------------------------------------------------------------
		// constants
		// ---------------------------------------------------------------

		private static final long serialVersionUID = 4223705195997889220L;

		public SelectPartTableModel() {
			super("SelectPartTableModel");
		}

		@Override
		public void initColumns() {

			// i is both the key and the index, giving columns "0", "1" and "2" at indexes 0 to 2,
			// which match the cases in getValueAt.
			int i = 0;
			super.initColumns();

			addColumn("" + i, new ResourceString(57317), i++, 130);
			addColumn("" + i, new ResourceString(56302), i++, 130);
			addColumn("" + i, new ResourceString(57889), i++, 130);

		}

		@Override
		public Object getValueAt(final GloAdisDO adisDO, final int col) {
			switch (col) {
			case 0:
				// The marker uses the dialog's current plant from MesContext, not a plant id read
				// from the row.
				return new ArtikelCellMarker(adisDO.getArtikel(), MesContext.instance().getWerkId(), false);
			case 1:
				return new I18nText(adisDO::getArtbez);
			case 2:
				// The raw boolean flag is returned as the cell value.
				return adisDO.isErzeugnisFlag();
			}
			// Any column index outside 0 to 2 returns the row object itself.
			return adisDO;
		}
	}
}
