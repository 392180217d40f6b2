/*
 * Shows attributive measured values as a pivot: one row per distinct SNR and sequence pair, and
 * one column per key of dataMap, ordered by creation time. The constructor must build dataMap
 * first, because the columns come from its keys, and only then load the de-duplicated rows. Each
 * cell is found through dataMap by column header and row SNR id, and holds the whole measured
 * value for the custom renderer and editor.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.tr.testplan.domain.AttributiveMeasuredValue;
import com.peldato.resource.ResourceString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;

public class AttributiveMeasurementDataVerticalTableModel extends MesDefaultTableModel {

	private static final long serialVersionUID = -8210131399783017121L;

	/**
	 * The outer key groups values by a wrapper built from parameter name and creation date; the
	 * inner map holds one value per SNR id within that group.
	 */
	private final Map<MyAttributiveValueWrapper, Map<Long, AttributiveMeasuredValue>> dataMap;
	private final List<AttributiveMeasuredValue> attributiveMeasuredValues;

	public AttributiveMeasurementDataVerticalTableModel(final List<AttributiveMeasuredValue> attributiveValues) {
		super(AttributiveMeasurementDataVerticalTableModel.class.getSimpleName());
		this.attributiveMeasuredValues = attributiveValues;
		dataMap = new HashMap<>();
		fillMap();
		initMyColumns();
		setValues(getUniqueMeasurList());
	}
	
	/**
	 * Keeps the first value for each "snrExt seqNr" key in input order, so later values with that
	 * key add no row. In main, v1 and v3 share "snrExt1 1", so the rows are v1 and v2; the row
	 * object only identifies the SNR.
	 */
	private List<AttributiveMeasuredValue> getUniqueMeasurList(){
		List<AttributiveMeasuredValue> uniqueList = new ArrayList<>();
		Set<String> snrSeqSet = new HashSet<String>();
		for(AttributiveMeasuredValue measuredValue : attributiveMeasuredValues) {
			final String key = measuredValue.getSnrExt() + " " + measuredValue.getSeqNr();
			if(!snrSeqSet.contains(key)) {
				snrSeqSet.add(key);
				uniqueList.add(measuredValue);
			}
		}
		return uniqueList;
	}
	
	/**
	 * If a value repeats both the wrapper and the SNR id of an earlier one, it replaces it in the
	 * inner map, so a cell holds at most one value.
	 */
	private void fillMap() {
		for (AttributiveMeasuredValue measuredValue : attributiveMeasuredValues) {
			MyAttributiveValueWrapper wrapper = new MyAttributiveValueWrapper(measuredValue.getTpaParamName(), measuredValue.getCreated());
			if(dataMap.containsKey(wrapper)) {
				Map<Long, AttributiveMeasuredValue> valueMap = dataMap.get(wrapper);
				valueMap.put(measuredValue.getSnrId(), measuredValue);
				continue;
			}
			
			Map<Long, AttributiveMeasuredValue> valueMap = new HashMap<Long, AttributiveMeasuredValue>();
			valueMap.put(measuredValue.getSnrId(), measuredValue);
			dataMap.put(wrapper, valueMap);
		}
	}

	private void initMyColumns() {
		int i = 0;
		// Column 0 is the row label with id and index 0; i then counts on, so each data column
		// gets the next index as its id.
		addColumn(i + "", new ResourceString(" - "), i++, 50);
		final Set<MyAttributiveValueWrapper> keySet = dataMap.keySet();
		final List<MyAttributiveValueWrapper> keyList = new ArrayList<>(keySet);
		// The HashMap key set has no order, so sorting by creation timestamp, oldest first, makes
		// the columns follow measurement time.
		Collections.sort(keyList, new Comparator<MyAttributiveValueWrapper>() {
			@Override
			public int compare(MyAttributiveValueWrapper o1, MyAttributiveValueWrapper o2) {
				return o1.getCreated().compareTo(o2.getCreated());
			}
		});
		for(MyAttributiveValueWrapper object : keyList) {
			addColumn(i + "", new ResourceString(object.getKey()), i++, 50, new AttributiveMeasurementCellRenderer(), new AttributiveMeasurementCellEditor());
		}
	}

	@Override
	public Object getValueAt(Object object, int col) {
		if (object instanceof AttributiveMeasuredValue) {
			AttributiveMeasuredValue measuredValue = (AttributiveMeasuredValue) object;
			if (col == 0) {
				return measuredValue.getSnrExt() + " " + measuredValue.getSeqNr();
			}
			// A data column's header is the wrapper's key, so a wrapper is rebuilt from it to find
			// the group; with no matching group, or no value for this row's SNR id, the empty
			// string below is shown.
			final String columnName = getColumnName(col);
			MyAttributiveValueWrapper wrapper = new MyAttributiveValueWrapper(columnName);
			if (dataMap.containsKey(wrapper)) {
				Map<Long, AttributiveMeasuredValue> valueMap = dataMap.get(wrapper);
				if(valueMap.containsKey(measuredValue.getSnrId())) {
					return valueMap.get(measuredValue.getSnrId());
				}
			}
		}
		return "";
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		// Only the label column is locked; data columns open AttributiveMeasurementCellEditor.
		return col >= 1;
	}
	
	
	/**
	 * Builds four sample values for two SNRs with two parameters each, and shows the resulting
	 * table in a dialog after fitting column widths.
	 */
	public static void main(String[] args) {
		AttributiveMeasuredValue v1 = new AttributiveMeasuredValue();
		v1.setSnrExt("snrExt1");
		v1.setSnrId(1L);
		v1.setSeqNr(1);
		v1.setCreated(new Date(1000L));
		v1.setTpaParamId(123L);
		v1.setTpaResultPass(true);
		v1.setTpResultName("result1");
		v1.setTpaParamName("param");
		v1.setTpaParamValueName("valueName1");
		v1.setQsTpaId(1L);
		v1.setTpCriterionUploaded(true);
		
		AttributiveMeasuredValue v2 = new AttributiveMeasuredValue();
		v2.setSnrExt("snrExt2");
		v2.setSnrId(2L);
		v2.setSeqNr(1);
		v2.setCreated(new Date(2000L));
		v2.setTpaParamId(123L);
		v2.setTpaResultPass(false);
		v2.setTpResultName("result2");
		v2.setTpaParamName("param");
		v2.setTpaParamValueName("valueName2");
		v2.setQsTpaId(2L);
		v2.setTpCriterionUploaded(false);
		
		AttributiveMeasuredValue v3 = new AttributiveMeasuredValue();
		v3.setSnrExt("snrExt1");
		v3.setSnrId(1L);
		v3.setSeqNr(1);
		v3.setCreated(new Date(1000L));
		v3.setTpaParamId(345L);
		v3.setTpaResultPass(true);
		v3.setTpResultName("result3");
		v3.setTpaParamName("param2");
		v3.setTpaParamValueName("valueName1");
		v3.setQsTpaId(3L);
		v3.setTpCriterionUploaded(false);
		
		AttributiveMeasuredValue v4 = new AttributiveMeasuredValue();
		v4.setSnrExt("snrExt2");
		v4.setSnrId(2L);
		v4.setSeqNr(1);
		v4.setCreated(new Date(2000L));
		v4.setTpaParamId(345L);
		v4.setTpaResultPass(false);
		v4.setTpResultName("result4");
		v4.setTpaParamName("param2");
		v4.setTpaParamValueName("valueName4");
		v4.setQsTpaId(4L);
		v4.setTpCriterionUploaded(false);

		final AttributiveMeasurementDataVerticalTableModel model = new AttributiveMeasurementDataVerticalTableModel(
				Arrays.asList(v1, v2, v3, v4));
		final MesTable table = new MesTable(model);
		table.doOptimaleSpaltenBreite();
		JOptionPane.showMessageDialog(null, table);
	}
}
