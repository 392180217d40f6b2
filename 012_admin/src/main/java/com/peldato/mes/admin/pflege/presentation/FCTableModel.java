/*
 * Swing table model showing a list of GloQsCodeDO codes in five columns. Both the constructor and
 * setData pass the list to I18nTranslationCache.translate before storing it. The short-name column
 * wraps the getter in an I18nText, and setData ends with a full table refresh.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class FCTableModel extends AbstractTableModel implements Resources{

	private static final long serialVersionUID = -8960226902624295401L;
	List<GloQsCodeDO> dataList;
	EwClientCache cache = EwClientCache.getInstance();
	ResourcePool resPool = ResourcePool.getInstance();

	/**
	 * Unlike the history models, a null list is stored without being replaced; getRowCount treats
	 * it as zero rows and getValueAt returns null.
	 */
	public FCTableModel(List<GloQsCodeDO> aDataList) {
		dataList = aDataList;
		I18nTranslationCache.translate(dataList);
	}

	public void setData(List<GloQsCodeDO> dataList) {
		LogHandler.debug("FCTableModel.setData()");
		// Translation runs before the list is stored and before the change event fires, so the
		// refresh triggered below already sees the translated entries.
		I18nTranslationCache.translate(dataList);
		this.dataList = dataList;
		fireTableDataChanged();
	}

	@Override
	public int getColumnCount() {
		return 5;
	}

	@Override
	public Object getValueAt(int row, int column) {

		if (dataList != null) {
			GloQsCodeDO qsCode = dataList.get(row);

			switch (column) {
				case 0:
					return qsCode.getCodeNr();

				case 1:
					// Passes a method reference instead of the current string, so the short name
					// is read from the object whenever I18nText calls it.
					return new I18nText(qsCode::getKurzbez);

				case 2:
					// The deletion flag is true only for the exact text "Y".
					return qsCode.getDelFlg().equals("Y");

				case 3:
					return qsCode.getCreated();

				case 4:
					return qsCode.getStamp();

			}
		}
		return null;
	}

	public GloQsCodeDO getDataObjectForSelectedRow(int row) {

		if (dataList != null && dataList.size() > 0)
			return dataList.get(row);
		else
			return null;
	}

	@Override
	public int getRowCount() {
		if (dataList == null)
			return 0;

		return dataList.size();
	}

}
