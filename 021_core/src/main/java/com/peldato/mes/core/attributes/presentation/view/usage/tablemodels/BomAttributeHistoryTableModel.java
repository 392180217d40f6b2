/*
 * Supplies the table cells for the change history of one BOM attribute. Each row is a history
 * record, while the BOM, its part and the attribute definition all come from one wrapper set
 * through setCurrentlySelectedEntry. That wrapper must be set before any cell is requested.
 * initColumns registers fourteen columns whose indices 0 to 13 equal the case labels in
 * getValueAt. The BOM, part and attribute name, type and unique columns repeat on every row. Only
 * the value, stamp, person and comment differ from record to record.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloSkslVerAttribDO;
import com.peldato.mes.core.domain.entity.GloSkslVerAttribHistDO;
import com.peldato.mes.core.domain.entity.GloSkslVerDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.bom.ProductRevisionCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * {@link MesDefaultTableModel} of {@link GloSkslVerAttribHistDO}s for BOM entities.
 */
public class BomAttributeHistoryTableModel extends MesDefaultTableModel<GloSkslVerAttribHistDO> {

	/** serialVersionUID */
	private static final long serialVersionUID = 3687862733481224579L;

	/** {@link AttributeEntityWrapper} the model was built for. */
	private AttributeEntityWrapper<GloSkslVerAttribDO, GloSkslVerDO> wrapper;

	/**
	 * Can be used to set the currently selected BOM entry.
	 * 
	 * @param wrapper {@link AttributeEntityWrapper} to set as selected.
	 */
	public void setCurrentlySelectedEntry(AttributeEntityWrapper<GloSkslVerAttribDO, GloSkslVerDO> wrapper) {
		// Replaces the context shared by every row; the rows themselves are not touched here, so
		// the caller has to load history records that belong to this wrapper.
		this.wrapper = wrapper;
	}

	/**
	 * Default Constructor.
	 */
	public BomAttributeHistoryTableModel() {
		super("BomAttributeHistoryTableModel");
	}

	@Override
	public void initColumns() {
		super.initColumns();

		// The counter starts at -1 and is raised before each addColumn, so the first column gets
		// index 0 and ID "BomUsageColumn_0"; because each index must match a case in getValueAt,
		// inserting a column here shifts every later case.
		int columnCounter = -1;
		final String columnID = "BomUsageColumn_%d";
		columnCounter++;
		// Produkt - Rev-Stand
		addColumn(String.format(columnID, columnCounter), new ResourceString(57400), columnCounter, 40);
		columnCounter++;
		// Name
		addColumn(String.format(columnID, columnCounter), new ResourceString(57621), columnCounter, 40);
		columnCounter++;
		// Teiletyp
		addColumn(String.format(columnID, columnCounter), new ResourceString(56792), columnCounter, 40);
		columnCounter++;
		// Stkfunktion
		addColumn(String.format(columnID, columnCounter), new ResourceString(57942), columnCounter, 40);
		columnCounter++;
		// Host-BOM
		addColumn(String.format(columnID, columnCounter), new ResourceString(56626), columnCounter, 40);
		columnCounter++;
		// gültig ab
		addColumn(String.format(columnID, columnCounter), new ResourceString(56665), columnCounter, 40);
		columnCounter++;
		// gültig bis
		addColumn(String.format(columnID, columnCounter), new ResourceString(57672), columnCounter, 40);
		columnCounter++;
		// Name
		addColumn(String.format(columnID, columnCounter), new ResourceString(57859), columnCounter, 40);
		columnCounter++;
		// Typ
		addColumn(String.format(columnID, columnCounter), new ResourceString(96457), columnCounter, 40);
		columnCounter++;
		// Wert
		addColumn(String.format(columnID, columnCounter), new ResourceString(57405), columnCounter, 40);
		columnCounter++;
		// einmalig
		addColumn(String.format(columnID, columnCounter), new ResourceString(90444), columnCounter, 40);
		columnCounter++;
		// Stempel
		addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 40);
		columnCounter++;
		// Person
		addColumn(String.format(columnID, columnCounter), new ResourceString(69986), columnCounter, 40);
		columnCounter++;
		// Kommentar
		addColumn(String.format(columnID, columnCounter), new ResourceString(75515), columnCounter, 40);

	}

	@Override
	public Object getValueAt(GloSkslVerAttribHistDO historyDO, int columnIndex) {
		// These three values are the same for every row and come from the wrapper, not from
		// historyDO, so calling this before setCurrentlySelectedEntry fails on the null wrapper.
		GloSkslVerDO bomDO = wrapper.getEntity();
		GloSkslVerAttribDO attribute = wrapper.getAttribute();
		GloAdisDO partDO = bomDO.getPart();
		switch (columnIndex) {
		case 0:
			// Part "A100" at revision 3 is shown as "A100 - 3"; the BOM and the current plant id
			// are handed to the marker along with that text.
			return new ProductRevisionCellMarker(
					String.format("%s - %d", partDO.getArtikel(), bomDO.getStkVers()),
					bomDO,
					MesContext.instance().getWerkId());
		case 1:
			// The getter itself is passed, not the name it currently returns.
			return new I18nText(partDO::getArtbez);
		case 2:
			return partDO.getPartGroup().getArtgrp();
		case 3:
			return bomDO.getStkInfo();
		case 4:
			return bomDO.getStkHost();
		case 5:
			return bomDO.getValidFrom();
		case 6:
			return bomDO.getValidTo();
		case 7:
			return attribute.getAttributeCodeDataObject().getCode();
		case 8:
			return attribute.getAttributeCodeDataObject().getTyp().getFlag();
		case 9:
			// This is the one attribute column read from the history record; name, type and unique
			// flag come from the current attribute definition, so they show today's definition on
			// old records too.
			return historyDO.getData();
		case 10:
                    return attribute.getAttributeCodeDataObject().isUnique();
		case 11:
			return historyDO.getChangeStamp();
		case 12:
			return new PersonCellMarker(historyDO.getChangeUserId());
		case 13:
			return historyDO.getChangeComment();
		// Any index outside 0 to 13 yields an empty string instead of an exception.
		default:
			return "";
		}
	}

}
