/*
 * Builds the sixteen-column layout of the part group table. Each column is a TableColumnData
 * holding the table id "PartGroupTable", a column key, a localized header from resPool, two
 * position values and a width. The constructor runs init, so a new instance already has all
 * columns in order. Positions 0 to 15 line up with the column switch in
 * PartGroupTableModel.getValueAt. For example, 8 yields the MDA cell marker, 14 the attribute
 * marker and 15 the circulating-lot release time.
 */
package com.peldato.mes.admin.part.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;

/**
 * TableColumnModel für Artikelgruppen
 * 
 */
public class PartGroupTableColumnModel extends EasyWorksDefaultTableColumnModel
		implements Resources {
	private static final long serialVersionUID = 2693038114841306863L;

	// +++++ constructor ++++++++++++++++++++++++++++++++++++++++++++
	public PartGroupTableColumnModel() {
		// Columns are built during construction, so they exist before the model is handed to any
		// table.
		init();
	}

	// +++++ methods ++++++++++++++++++++++++++++++++++++++++++++

	public void init() {
		// Both position arguments carry the same index in every column here, unlike
		// UsageListTableColumnModel, where two columns swap them.
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"PartGroupTable", "artgrp", resPool.getString(57736), 0, 0, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"PartGroupTable", "bezeichnung", resPool.getString(56587), 1, 1,
				100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"PartGroupTable", "kosten", resPool.getString(57435), 2, 2, 70)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"PartGroupTable", "artgrp_typ", resPool.getString(57758), 3, 3, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"PartGroupTable", "stamp", resPool.getString(57137), 4, 4, 130)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"PartGroupTable", "client_id", resPool.getString(57910), 5, 5, 70)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"PartGroupTable", "def_artikel_typ", resPool.getString(57184), 6, 6,
				140)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"PartGroupTable", "company_id", resPool.getString(56945), 7, 7, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"PartGroupTable", "mda_elements",
				resPool.getString(70423), 8, 8, 60)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"PartGroupTable", "DEFAULTWORKPLAN",
				resPool.getString(71522), 9, 9, 120)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"PartGroupTable", "Status", resPool.getString(56785), 10, 10, 60)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"PartGroupTable", "Status Kommentar",
				resPool.getString(70075), 11, 11, 150)));

		// Columns 12 to 15 continue the index sequence. A new column would take index 16, and
		// PartGroupTableModel's fixed getColumnCount and its switch would have to grow with it.
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"PartGroupTable", "Materialtransfer",
				resPool.getString(85636), 12, 12, 100)));

		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"PartGroupTable", "Art.-Grp. Id",
				resPool.getString(85673), 13, 13, 80)));

		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"PartGroupTable", "Attributes",
				resPool.getString(90404), 14, 14, 50)));

		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"PartGroupTable", "CircLot",
				resPool.getString(103773), 15, 15, 50)));
	}

}
