/*
 * Pivots a flat list of attributive measured values into a table with one row per test parameter
 * name and one column per SNR entry. fillMap groups the values by a wrapper built from "snrExt
 * seqNr" and the creation time, then by TPA parameter id. initMyColumns turns these groups into
 * columns sorted by creation time, and getMyValues builds the rows. getValueAt looks up the value
 * for each row and column, and the custom renderer and editor draw it.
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;

/**
 * Table model showing attributive measured values with one column per snr.
 */
public class AttributiveMeasurementDataHorizontalTableModel extends MesDefaultTableModel 
{
	private static final long serialVersionUID = 2796020368694847512L;
	/**
	 * The outer key stands for one column. The inner map links each TPA parameter id to the value
	 * measured for that SNR entry.
	 */
	private final Map<MyAttributiveValueWrapper, Map<Long,AttributiveMeasuredValue> > dataMap;
	private final List<AttributiveMeasuredValue> attributiveMeasuredValues;

	public AttributiveMeasurementDataHorizontalTableModel(List<AttributiveMeasuredValue> attributiveValues)
	{
		super("AttributiveMeasurementDataHorizontalTableModel");
		
		this.attributiveMeasuredValues = attributiveValues;

		dataMap = new HashMap<MyAttributiveValueWrapper, Map<Long,AttributiveMeasuredValue> >();

		// fillMap must run before initMyColumns, because the columns are built from the map keys.
		fillMap();
		initMyColumns();
		
		setValues(getMyValues());
	}
	
	/**
	 * Fills the map with am werte and optimized by snr and tpparamid
	 */
	private void fillMap()
	{
		for (AttributiveMeasuredValue ob : attributiveMeasuredValues) {
			
			// For example, SNR "snrExt1" with sequence 1 gives the key "snrExt1 1".
			String key = ob.getSnrExt()+" "+ob.getSeqNr();
			MyAttributiveValueWrapper w = new MyAttributiveValueWrapper(key, ob.getCreated());
			
			Map<Long,AttributiveMeasuredValue> l;
			
			if(dataMap.containsKey(w)){
				l = dataMap.get(w);
				// A second value with the same parameter id in the same group replaces the first.
				l.put(ob.getTpaParamId(), ob);
			}
			else{
				l = new HashMap<Long,AttributiveMeasuredValue>();
				l.put(ob.getTpaParamId(), ob);
				dataMap.put(w,l);
			}
		}
	}

	/**
	 * Intializes the colmuns, the colmuns names are snr/srno. 
	 */
	private void initMyColumns() {
		
		int i = 0;
		addColumn("" + i, new ResourceString(65480), i++, 100);
		
		// Build snr columns
		 Set<MyAttributiveValueWrapper> sSet = this.dataMap.keySet();
		 
		 List<MyAttributiveValueWrapper> sList = new ArrayList<MyAttributiveValueWrapper>(sSet);
		 
		 //Sort Aw by date
		 Collections.sort(sList, new Comparator<MyAttributiveValueWrapper>()
		 {
			@Override
			public int compare(MyAttributiveValueWrapper o1, MyAttributiveValueWrapper o2) {
				// Sorting is ascending, so the earliest entry becomes column 1; in main, "snrExt1
				// 1" (created at 1000 ms) comes before "snrExt2 1" (created at 2000 ms).
				return o1.getCreated().compareTo(o2.getCreated());
			}
		 });
		 
		 for (MyAttributiveValueWrapper object : sList) 
		 {
           // Every SNR column gets its own renderer and editor instance; column 0 keeps the
           // default ones.
           addColumn(""+i, new ResourceString(object.getKey()), i++, 100, new AttributiveMeasurementCellRenderer(),
                                                                          new AttributiveMeasurementCellEditor());  	              
		 }
	}

	public boolean isCellEditable(int row, int col) {
		// Only SNR columns are editable, so double clicks there reach
		// AttributiveMeasurementCellEditor.
		return col >= 1;
	}

	public Object getValueAt(Object object, int col) {

		if (object instanceof MessData) {

			MessData s = (MessData) object;

			switch (col) {
			case 0:
				return s.getName();

			default:
							
				if (col >= 1) {
					String columnName = getColumnName(col);
					//Get measured value for column and tpparamid and based on this return a mapped value					
					if (dataMap != null) {
						
						// The lookup depends on the column name equalling the key given in
						// initMyColumns, and on a wrapper made from that name alone matching the
						// one stored by fillMap.
						MyAttributiveValueWrapper w = new MyAttributiveValueWrapper(columnName);
						
						if (dataMap.containsKey(w)) {
							Map<Long, AttributiveMeasuredValue> value = dataMap.get(w);
							// The row's representative value supplies the parameter id, and each
							// column then returns its own value for that id.
							if(	value.containsKey(s.getValue().getTpaParamId())){
								return value.get(s.getValue().getTpaParamId());
							
							}
						}
					}
				}
			}
		}
		// "" stands for a missing value or a row that is not MessData; the renderer and the editor
		// show it as a blank label.
		return "";
	}

	
	/**
	 * Returns i vertical arraylist of messuredvlaues Left side. 
	 * @return
	 */
	private List<MessData> getMyValues() {

		List<MessData> result = new ArrayList<MessData>();
		
		Map<String, AttributiveMeasuredValue> paramNameMap = new HashMap<String, AttributiveMeasuredValue>();
		
		for (AttributiveMeasuredValue a : attributiveMeasuredValues) {
			// Values that share a parameter name collapse into one row, and the last one in list
			// order is kept. In main, v1 and v2 become the row "param" (keeping v2), and v3 and v4
			// become "param2" (keeping v4).
			paramNameMap.put(a.getTpaParamName(), a);
		}
		
		// Row order follows HashMap iteration and is therefore not defined.
		for (AttributiveMeasuredValue s : paramNameMap.values()) {
			MessData m = new MessData(s.getTpaParamName(), s);
			result.add(m);
		}

		return result;
	}

	/**
	 * Zeile der Tabelle: Parametername und zugehoeriger Messwert
	 */
	private class MessData 
	{
		private final String name;
		private final AttributiveMeasuredValue value;

		public MessData(String aName, AttributiveMeasuredValue aValue)
		{
			this.name = aName;
			this.value = aValue;
		}
		
		public String getName()
		{
			return name;
		}

		public AttributiveMeasuredValue getValue()
		{
			return value;
		}
	}
		
	/**
	 * Testcase
	 * @param args
	 */
	public static void main(String[] args) {
		
		// Builds four values for two SNRs and two parameters, then shows the resulting table (2
		// rows, 3 columns) in a message dialog.
		AttributiveMeasuredValue v1 = new AttributiveMeasuredValue();
		v1.setSnrExt("snrExt1");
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
		v4.setSeqNr(1);
		v4.setCreated(new Date(2000L));
		v4.setTpaParamId(345L);
		v4.setTpaResultPass(false);
		v4.setTpResultName("result2");
		v4.setTpaParamName("param2");
		v4.setTpaParamValueName("valueName2");
		v4.setQsTpaId(4L);
		v4.setTpCriterionUploaded(false);
		
		
		AttributiveMeasurementDataHorizontalTableModel model = new AttributiveMeasurementDataHorizontalTableModel(Arrays.asList(v1,v2,v3,v4));
		
		MesTable table = new MesTable(model);
		table.doOptimaleSpaltenBreite();
		
		JOptionPane.showMessageDialog(null, table);

	}
}
