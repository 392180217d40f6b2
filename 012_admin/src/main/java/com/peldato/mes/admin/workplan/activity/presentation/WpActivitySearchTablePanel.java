package com.peldato.mes.admin.workplan.activity.presentation;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.activity.catalog.presentation.model.WpaCatalogTableModel;
import com.peldato.mes.core.domain.entity.BdeWpActivityCtlgDO;
import com.peldato.mes.gui.table.MesTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Result table of the activity selection dialog, one column wide so the table takes the whole
 * panel.
 */
public class WpActivitySearchTablePanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 2911848610634819273L;

	/** The catalog table. */
	private MesTable itemTable;

	/** The catalog table model. */
	private WpaCatalogTableModel catalogTableModel;

	/**
	 * Instantiates a new WpActivitySearchTablePanel.
	 */
	public WpActivitySearchTablePanel() {
		super(1);

		initialize();
	}

	/**
	 * Initialize.
	 */
	private void initialize() {
		add(getCatalogTable(), weight(1.0, 1.0));
	}

	/**
	 * Returns the catalog table.
	 *
	 * @return the catalog table
	 */
	public MesTable getCatalogTable() {
		if (this.itemTable == null) {
			this.itemTable = new MesTable(getCatalogTableModel());

		}

		return this.itemTable;
	}

	/**
	 * Returns all activities which are selected in the catalog table.
	 *
	 * @return the selected items
	 */
	public List<BdeWpActivityCtlgDO> getSelectedActivities() {

		List<BdeWpActivityCtlgDO> itemList = new ArrayList<BdeWpActivityCtlgDO>();
		// Reads the table field directly, so it relies on getCatalogTable having run, which
		// initialize does in the constructor.
		final int[] selRows = this.itemTable.getSelectedRows();

		if (selRows.length > 0) {

			for (final int selRow : selRows) {
				// Selected row indexes are used as given; an empty selection returns an empty
				// list, never null.
				itemList.add((BdeWpActivityCtlgDO) this.itemTable.getValueAt(selRow));
			}
		}
		return itemList;
	}

	/**
	 * Returns the catalog table model.
	 *
	 * @return the catalog table model
	 */
	public WpaCatalogTableModel getCatalogTableModel() {

		if (this.catalogTableModel == null) {
			this.catalogTableModel = new WpaCatalogTableModel();
		}

		return this.catalogTableModel;
	}

}
