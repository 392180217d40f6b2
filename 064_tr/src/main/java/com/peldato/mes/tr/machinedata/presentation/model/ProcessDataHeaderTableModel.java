/*
 * Table model for ProcessDataHeader rows with nine fixed columns; getValueAt maps each column
 * index to one field of the row, wrapping charge and article values in cell markers that carry the
 * werk id from MesContext.
 */
package com.peldato.mes.tr.machinedata.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.tr.processdata.domain.ProcessDataHeader;
import com.peldato.resource.ResourceString;

public class ProcessDataHeaderTableModel extends MesDefaultTableModel<ProcessDataHeader> {

	public ProcessDataHeaderTableModel() {
		super(ProcessDataHeaderTableModel.class.getSimpleName());
	}

	/**
	 * Columns are appended after the base initialization, with the index as identifier and width
	 * 100; their order must match the cases in getValueAt.
	 */
	@Override
	public void initColumns() {
		super.initColumns();
		int i = 0;
		addColumn(i + "", new ResourceString(66022), i++, 100);
		addColumn(i + "", new ResourceString(65338), i++, 100);
		addColumn(i + "", new ResourceString(78237), i++, 100);
		addColumn(i + "", new ResourceString(81470), i++, 100);
		addColumn(i + "", new ResourceString(81471), i++, 100);
		addColumn(i + "", new ResourceString(65901), i++, 100);
		addColumn(i + "", new ResourceString(57929), i++, 100);
		addColumn(i + "", new ResourceString(65634), i++, 100);
		addColumn(i + "", new ResourceString(81472), i++, 100);

	}

	@Override
	public Object getValueAt(ProcessDataHeader rowObject, int columnIndex) {

		switch (columnIndex) {
		case 0:
			return rowObject.getKapNr();

		case 1:
			// The row is translated first, and I18nText receives getKapBez as a method reference
			// rather than the text itself.
			I18nTranslationCache.translate(rowObject);
			return new I18nText(rowObject::getKapBez);

		case 2:
			return rowObject.getRcRev();
		case 3:
			return rowObject.getMinCreated();

		case 4:
			return rowObject.getMaxCreated();
		case 5:
			// A null or non-positive charge number shows an empty cell; otherwise the marker gets
			// the external charge of the row's BdeChargeDO and the number.
			if (rowObject.getChargeNr() != null && rowObject.getChargeNr() > 0)
				return new ChargeCellMarker(
						rowObject.getBdeChargeDO().getChargeExt() + "", rowObject
								.getChargeNr(), MesContext.instance().getWerkId());
			else
				return "";
		case 6:
			// Same rule for the object id, with the article of the row's GloAdisDO.
			if (rowObject.getObjectId() != null && rowObject.getObjectId() > 0)
				return new ArtikelCellMarker(rowObject.getGloAdisDO().getArtikel(),
						MesContext.instance().getWerkId());
			else
				return "";
		case 7:
			// A null or non-positive bom version shows an empty cell.
			if (rowObject.getBomVersion() != null && rowObject.getBomVersion() > 0)
				return rowObject.getBomVersion();
			else
				return "";
		case 8:
			return rowObject.getCntBookings();
		// Any other index returns the row object itself.
		default:
			return rowObject;
		}

	}

}
