package com.peldato.mes.admin.repairorder.presentation;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.util.List;

/**
 * Table model to show selected parts in dialog.
 */
public class RepOrderPartTableModel extends EasyWorksDefaultTableModel implements Resources.Images {

	private List<GloAdisDO> dol;

	/**
	 * Constructor.
	 * 
	 * @param dol
	 *            Data object list with all parts to show in table
	 */
	public RepOrderPartTableModel(List<GloAdisDO> dol) {
		super("RepOrderPartTableModel");
		LogHandler.debug("Calling RepOrderPartTableModel", new Object[0]);
		// Translation runs before the list is stored, so the description column shows translated
		// text from the first paint.
		I18nTranslationCache.translate(dol);
		this.dol = dol;
	}

	/**
	 * Set data in table model.
	 * 
	 * @param dataList
	 *            Data object list with parts to show in table
	 */
	public void setData(List<GloAdisDO> dataList) {
		LogHandler.debug("RepOrderPartTableModel.setData()", new Object[0]);
		// The new list is translated before the swap and the fire, so no repaint can show
		// untranslated rows.
		I18nTranslationCache.translate(dataList);
		dol = dataList;
		// This tells the table that the whole data set changed, so the row count and every cell
		// are read again.
		this.fireTableDataChanged();
	}

	/**
	 * Get fixed column count.
	 * 
	 * @return number of table columns
	 */
	@Override
	public int getColumnCount() {
		return 2;
	}

	/**
	 * Get row count.
	 * 
	 * @return Number of table row
	 */
	@Override
	public int getRowCount() {
		int result = 0;
		// A null list counts as zero rows, which is the state before the first search.
		if (dol != null) {
			result = dol.size();
		}
		return result;
	}

	/**
	 * Is cell editable = false.
	 * 
	 * @param rowIndex
	 *            Row index
	 * @param columnIndex
	 *            Column index
	 * 
	 * @return True if cell is editable
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	/**
	 * Get record to row.
	 * 
	 * @param row
	 *            Current row
	 */
	@Override
	public GloAdisDO getRecord(int row) {
		// Row -1, the "no selection" value, and indexes past the end return null. This check still
		// reads dol.size(), so dol must not be null here.
		if (row == -1 || row >= dol.size()) {
			return null;
		}

		return dol.get(row);
	}

	/**
	 * Fill table cell with data.
	 * 
	 * @param row
	 *            Current row
	 * @param col
	 *            Current column
	 */
	@Override
	public Object getValueAt(int row, int col) {

		// This is only called for rows below getRowCount(), so dol is not null here.
		GloAdisDO adisDO = dol.get(row);

		switch (col) {

			case 0:
				// The part number is wrapped in a marker bound to the current plant id from the
				// context, instead of being shown as plain text.
				return new ArtikelCellMarker(adisDO.getArtikel(), MesContext.instance().getWerkId(), false);

			case 1:
				// The row is translated again on each paint; the I18nText reads getArtbez lazily
				// through the method reference, so it shows the value present when it renders.
				I18nTranslationCache.translate(adisDO);
				return new I18nText(adisDO::getArtbez);

			default:
				
				return null;
		}

	}


}
