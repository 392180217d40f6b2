package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.core.serialunit.domain.entity.MessdatFehlerJoinObject;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.Resources;

import java.util.ArrayList;
import java.util.List;

/**
 * Liefert das Tabellen Model fuer zugeordnete Fehlerdaten
 */
public class AssignedFailureDataTableModel extends EasyWorksDefaultTableModel implements Resources.TRClient{
	private static final long serialVersionUID = -4667593310031374384L;
	private String[] columns;	
	/**
	 * One width per header, seven in the order of the constructor's column list.
	 */
	private int[] widths = {120, 120, 150, 150, 120, 150, 180};
		
	private List<MessdatFehlerJoinObject> fehlerDaten = new ArrayList<MessdatFehlerJoinObject>();	
		
	/**
	 * Erzeugt das Model mit Standardparametern: Die Ueberschriften der einzelnen Spalten
	 * werden dem Resourcen pool enntommen und die Spaltenbreiten werden fest 
	 * gesetzt
	 * 
	 * Zu einem spaeteren Zeitpunkt koennen die Ueberschriften mit der Methode setColumns(String[] columns)
	 * angepasst werden
	 * 
	 * Die mitgegebenen Fehlerdaten werden in das Model eingetragen
	 * 
	 * @param fehlerDaten
	 */
	public AssignedFailureDataTableModel (List<MessdatFehlerJoinObject> fehlerDaten){
		super ("AssignedFailureDataTableModel");
		
		// Owerwrite with resource languague
		columns = new String[] { resPool.getString(65827),
				resPool.getString(65163),
				resPool.getString(65029),
				resPool.getString(65610),
				resPool.getString(65201),
				resPool.getString(65812),
				resPool.getString(65340) };
		
		// The list is kept as passed; unlike in setFehlerDaten, null is not replaced here.
		this.fehlerDaten = fehlerDaten;
	
		for (int i = 0; i < columns.length; i++) {	      
        	addColumn(columns[i], columns[i], i, widths[i]);		        	
		}	
	}
	
	/**
	 * Setzt die tabellenspalten (Wenn das Model mit Standardwerten erzeugt werden
	 * soll)
	 * 
	 * @param columns
	 */
	public void setColumns(String[] columns) {
		this.columns = columns;
	}

	public Object getRecord(int row) {
		return fehlerDaten.get(row);
	}

	public int getColumnCount() {
		return columns.length;
	}

	public int getRowCount() {
		return fehlerDaten.size();
	}

	public String getColumnName(int columnIndex) {
		return columns[columnIndex];
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public List<MessdatFehlerJoinObject> getFehlerDaten() {
		return fehlerDaten;
	}

	/**
	 * Update fehlerdaten
	 */
	public void setFehlerDaten(List<MessdatFehlerJoinObject> fehlerDaten) {
		// A null list becomes an empty one, so getRowCount never fails.
		if (fehlerDaten == null) {
			fehlerDaten = new ArrayList<MessdatFehlerJoinObject>();
		}
		this.fehlerDaten = fehlerDaten;			
		fireTableDataChanged();
	}

	public Object getValueAt(int rowIndex, int columnIndex) {

		switch (columnIndex) {
		case 0:
			return fehlerDaten.get(rowIndex).getSnrExt();

		case 1:
			// The concatenation turns the value into text, whatever type getFehlart returns.
			return "" + fehlerDaten.get(rowIndex).getFehlart();

		case 2:
			return fehlerDaten.get(rowIndex).getKurzbez();

		case 3:
			return fehlerDaten.get(rowIndex).getFehlerCreated();

		case 4:
			return fehlerDaten.get(rowIndex).getKapNr();

		case 5:
			return fehlerDaten.get(rowIndex).getKapBez();
			
		case 6:
			return fehlerDaten.get(rowIndex).getName();

		default:
			return new Object();
		}
	}	
	
}
