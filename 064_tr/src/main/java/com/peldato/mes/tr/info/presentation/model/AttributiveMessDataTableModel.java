/*
 * Lists attributive measured values one per row across twelve fixed columns, and can narrow the
 * list to the newest value for each AsNr and parameter name pair. setOriginData only stores the
 * full list. The displayed rows change only through setLastSequenceOnly, which shows either the
 * filtered list or the full list again.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.tp.editor.presentation.view.TpCriterionCellMarker;
import com.peldato.mes.tr.testplan.domain.AttributiveMeasuredValue;
import com.peldato.resource.ResourceString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttributiveMessDataTableModel extends MesDefaultTableModel<AttributiveMeasuredValue> {

	private static final long serialVersionUID = 1039055618855009108L;

	private List<AttributiveMeasuredValue> origValues;

	public AttributiveMessDataTableModel() {
		super(AttributiveMessDataTableModel.class.getSimpleName());
	}

	@Override
	public void initColumns() {
		super.initColumns();
		int i = 0;
		addColumn(i + "", new ResourceString(57977), i++, 50);
		addColumn(i + "", new ResourceString(58699), i++, 50);
		addColumn(i + "", new ResourceString(56823), i++, 50);
		addColumn(i + "", new ResourceString(10020000), i++, 50);
		addColumn(i + "", new ResourceString(57070), i++, 50);
		addColumn(i + "", new ResourceString(81835), i++, 50);
		addColumn(i + "", new ResourceString(81885), i++, 50);
		addColumn(i + "", new ResourceString(81836), i++, 50);
		addColumn(i + "", new ResourceString(81837), i++, 50);
		addColumn(i + "", new ResourceString(73154), i++, 50);
		addColumn(i + "", new ResourceString(93449), i++, 50);
		addColumn(i + "", new ResourceString(57216), i++, 50);
	}

	@Override
	public Object getValueAt(final AttributiveMeasuredValue object, final int col) {
		switch (col) {
		case 0:
			return object.getKapNr();
		case 1:
			// The value is translated before the I18nText is built, so its supplier reads the
			// translated description.
			I18nTranslationCache.translate(object);
			return new I18nText(object::getKapBez);
		case 2:
			return object.getAsNr();
		case 3:
			return object.getSnrExt();
		case 4:
			return object.getSeqNr();
		case 5:
			return object.getTpaParamName();
		case 6:
			return object.getTpaParamValueName();
		case 7:
			return object.getTpResultName();
		case 8:
			return object.isTpaResultPass();
		case 9:
			// Columns 9 and 10 return marker objects wrapping the whole value instead of a plain
			// field.
			return new AttributiveFailureCellMarker(object);
		case 10:
			return new TpCriterionCellMarker(object, true);
		case 11:
			return object.getCreated();
		default:
			// returns the complete data object
			return object;
		}
	}

	public void setOriginData(final List<AttributiveMeasuredValue> values) {
		origValues = values;
	}

	public void setLastSequenceOnly(final boolean selected) {
		// Until setOriginData has been called this does nothing, and the table keeps the rows it
		// already has.
		if (origValues != null) {
			if (selected) {
				// 1. finde die letzten zu jedem AsNr-TpaParamName Paar
				final Map<String, AttributiveMeasuredValue> tempTable = new HashMap<String, AttributiveMeasuredValue>();
				// tempKeys records keys in first-seen order, which the HashMap does not keep, so
				// result rows follow the original list order.
				final List<String> tempKeys = new ArrayList<String>();

				String key;
				for (final AttributiveMeasuredValue measureData : origValues) {
					key = measureData.getAsNr() + "-" + measureData.getTpaParamName();

					if (!tempTable.containsKey(key)) {
						tempTable.put(key, measureData);
						tempKeys.add(key);
					} else {
						final AttributiveMeasuredValue tempMeasureData = tempTable.get(key);
						// Only a strictly later timestamp replaces the kept value, so when two
						// created dates are equal the one earlier in the list wins. Example: AsNr
						// 7 and parameter p created at 1000 and then 2000 leave key "7-p" with the
						// 2000 value, placed where the 1000 value first appeared.
						if (measureData.getCreated().after(tempMeasureData.getCreated())) {
							tempTable.put(key, measureData);
						}
					}
				}

				final List<AttributiveMeasuredValue> result = new ArrayList<AttributiveMeasuredValue>();
				for (int i = 0; i < tempKeys.size(); i++) {
					result.add(tempTable.get(tempKeys.get(i)));
				}

				// at last, set the value to displayed table
				setValues(result);
			} else {
				setValues(origValues);
			}
		}
	}
}
