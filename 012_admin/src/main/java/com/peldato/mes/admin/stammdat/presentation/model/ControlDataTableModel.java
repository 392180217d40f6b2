/*
 * Table model that shows BdeStkSteuerDO rows in eight columns, where the constructor's control key
 * picks both the header and the data source of the first column. The key is stored before the
 * columns are built, since the header switch reads it, and getValueAt reads it again for every
 * cell in column 0.
 */
package com.peldato.mes.admin.stammdat.presentation.model;

import com.peldato.mes.core.domain.entity.BdeStkSteuerDO;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class ControlDataTableModel extends MesDefaultTableModel<BdeStkSteuerDO> {

	private static final long serialVersionUID = -8645875257880348075L;

	private int controlKey;

	public ControlDataTableModel(int controlKey) {
		super("StkSteuerTableModel");
		// Set before initControlKeyDependantColumns, whose switch on controlKey would otherwise
		// see the default 0.
		this.controlKey = controlKey;
		initControlKeyDependantColumns();

	}

	@Override
	public void initColumns() {
		super.initColumns();
	}

	private void initControlKeyDependantColumns() {

		ResourceString column0Name;

		// The header of the first column depends on the control key
		switch (controlKey) {
			case 0:
				column0Name = new ResourceString(57599);
				break;
			case 1:
				column0Name = new ResourceString(57596);
				break;
			case 2:
				column0Name = new ResourceString(57594);
				break;
			default:
				column0Name = new ResourceString(56639);
		}

		int columncount = 0;
		// The id suffix is read before the post-increment takes effect, so the first call gets id
		// "StkSteuerTableModel0" and index 0, the next "StkSteuerTableModel1" and index 1, up to
		// 7; the last argument differs per column.
		addColumn("StkSteuerTableModel" + columncount, column0Name, columncount++, 100);
		addColumn("StkSteuerTableModel" + columncount, new ResourceString(57236), columncount++, 120);
		addColumn("StkSteuerTableModel" + columncount, new ResourceString(56311), columncount++, 180);
		addColumn("StkSteuerTableModel" + columncount, new ResourceString(57751), columncount++, 180);
		addColumn("StkSteuerTableModel" + columncount, new ResourceString(56960), columncount++, 80);
		addColumn("StkSteuerTableModel" + columncount, new ResourceString(57216), columncount++, 120);
		addColumn("StkSteuerTableModel" + columncount, new ResourceString(56225), columncount++, 120);
		addColumn("StkSteuerTableModel" + columncount, new ResourceString(70076), columncount++, 50);
	}

	@Override
	public Object getValueAt(final BdeStkSteuerDO stkSteuerDO, final int col) {
		switch (col) {
			case 0:
				// Key 0 shows getArtikel, key 1 getSagArtikel, key 2 the article type number and
				// name, any other key getLp; for example key 1 with "AB%_1" shows "AB*?1".
				if (controlKey == 0) {
					return replaceWildcards(stkSteuerDO.getArtikel());
				} else if (controlKey == 1) {
					return replaceWildcards(stkSteuerDO.getSagArtikel());
				} else if (controlKey == 2) {
					if(stkSteuerDO.getArtikelTypDo() != null) {
						return stkSteuerDO.getArtikelTypDo().getTypNr() + " " + stkSteuerDO.getArtikelTypDo().getTypBez();
					}
					// A row without an article type shows an empty cell instead of failing on the
					// null.
					return "";
				} else {
					return replaceWildcards(stkSteuerDO.getLp());
				}
			case 1:
				// Joins group number, description and the group type flag, the flag in
				// parentheses.
				return (stkSteuerDO.getArtGrp().getArtgrp() + " " + stkSteuerDO.getArtGrp().getBezeichnung(true) + " ("
						+ stkSteuerDO.getArtGrp().getArtgrpTyp().getFlag() + ")");
			case 2:
				return new ArtikelCellMarker(stkSteuerDO.getMasterApArt().getArtikel(), stkSteuerDO.getMasterApArt().getWerkId(),
						stkSteuerDO.getMasterApArtId());
			case 3:
				if (stkSteuerDO.getMasterApAltArt() != null) {
					return new ArtikelCellMarker(stkSteuerDO.getMasterApAltArt().getArtikel(), stkSteuerDO.getMasterApAltArt().getWerkId(),
							stkSteuerDO.getMasterApAltId());

				}
				// No alternative article gives an empty cell.
				return "";
			case 4:
				// True only when getLpZuordnung is "j" in either case; null or any other text
				// gives false.
				return stkSteuerDO.getLpZuordnung() != null && stkSteuerDO.getLpZuordnung().equalsIgnoreCase("j");
			case 5:
				return stkSteuerDO.getCreated();
			case 6:
				return stkSteuerDO.getStamp();
			case 7:
				return new PersonCellMarker(stkSteuerDO.getUserId());
		}
		// Column indexes outside 0 to 7 show an empty cell.
		return "";
	}

	// Shows the SQL wildcards '%' and '_' as '*' and '?'
	private String replaceWildcards(String str) {

		// Null becomes an empty string, so the first column never shows null for keys 0, 1 and
		// other values.
		if (str == null) {
			return "";
		} else {
			return str.replace('%', '*').replace('_', '?');
		}
	}

}
