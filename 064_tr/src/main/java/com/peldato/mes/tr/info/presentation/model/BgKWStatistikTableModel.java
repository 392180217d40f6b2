/*
 * Supplies a read-only table of per-shift set and delivery statistics, one TrSetzKWDaten per row,
 * with 23 columns running from day and shift through pass, fail and reject counts, FPY and FRY,
 * article number and rates. Rows are held by the base class: setData hands them to setValues,
 * getValueAt fetches each with getRecord, and getArtikelStamm reads them back through getValues.
 * The constructor replaces the built-in labels with localized strings before registering columns,
 * so label order, width order and the getValueAt switch must agree. Most count columns treat -1 as
 * no value and show an empty cell.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.tr.domain.mig.TrSetzKWDaten;

import java.util.Date;

public class BgKWStatistikTableModel extends EasyWorksDefaultTableModel<TrSetzKWDaten> {

	private static final long	serialVersionUID	= -2241854733376143966L;

	private String[]	columns =  {"Tag", "Schicht", "Linie", "Sammelkarte", "Bez", "BE_Fbg", "Setz_PASS", "Setz_FAIL", "Setz_AUSS", "Setz_Anz_Fbg", "Setz_Anz_BE",
			"FPY", "Liefer_PASS", "Liefer_FAIL", "Liefer_AUSS", "Liefer_Anz_Fbg", "Liefer_Anz_BE", "FRY", "Sachnr", 
			"Fbg_Std", "Fbg_Nutzgrad","BE_Std","BE_Nutzgrad"}; 

	/**
	 * Parallel to columns: createColumnModel2 reads widths[i] for each label, so both arrays need
	 * 23 entries.
	 */
	private int[]		widths 				= {100,100,100,100,100,100,100,100,100,100,100,
			100,100,100,100,100,100,100,100,100,100,100,100};//Breite der Spalten	

	public BgKWStatistikTableModel() {
		super("BgKWStatistikTableModel");
		this.columns = new String[23];
		this.columns[0] = resPool.getString(65586);
		this.columns[1] = resPool.getString(65484);
		this.columns[2] = resPool.getString(65131);
		this.columns[3] = resPool.getString(65214);
		this.columns[4] = resPool.getString(65764);
		this.columns[5] = resPool.getString(65846);
		this.columns[6] = resPool.getString(66050);
		this.columns[7] = resPool.getString(65316);
		this.columns[8] = resPool.getString(65643);
		this.columns[9] = resPool.getString(65714);
		this.columns[10] = resPool.getString(65617);
		this.columns[11] = resPool.getString(65703);
		this.columns[12] = resPool.getString(65967);
		this.columns[13] = resPool.getString(65245);
		this.columns[14] = resPool.getString(65555);
		this.columns[15] = resPool.getString(65260);
		this.columns[16] = resPool.getString(65625);
		this.columns[17] = resPool.getString(65670);
		this.columns[18] = resPool.getString(65154);
		this.columns[19] = resPool.getString(65852);
		this.columns[20] = resPool.getString(65867);
		this.columns[21] = resPool.getString(65339);
		this.columns[22] = resPool.getString(65269);
		createColumnModel2();
	}

	public void createColumnModel2() {
		for (int i = 0; i < columns.length; i++) { 
			addColumn(columns[i], columns[i], i, widths[i]);
		}
	}

	/**
	 * null is turned into an empty array before it reaches setValues, so the table shows zero
	 * rows.
	 */
	public void setData(TrSetzKWDaten[] artikelStammDaten) {
		if (artikelStammDaten == null) {
			artikelStammDaten = new TrSetzKWDaten[0];
		}
		super.setValues(artikelStammDaten);
	}


	/**
	 * Builds a new array from the base class's values on every call.
	 */
	public TrSetzKWDaten[] getArtikelStamm() {
		return  getValues().toArray(new TrSetzKWDaten[0]);
	}


	public void setColumns(String[] columns) {
		this.columns = columns;
	}

	public int getColumnCount() {
		return this.columns.length;
	}


	public String getColumnName(int columnIndex) {
		return this.columns[columnIndex];
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {

		// The row is fetched once and then read by whichever column case applies.
		TrSetzKWDaten artikelStamm =  getRecord(rowIndex);

		switch(columnIndex)  {   

		case 0:   
			return new java.util.Date(artikelStamm.tag);
		case 1: 
			return trimValue(artikelStamm.schichtBez);
		case 2:
			return trimValue(artikelStamm.setzdaten.lineBez);
		case 3:
			return trimValue(artikelStamm.setzdaten.sagArtikel);   
		case 4: 
			// Passes a method reference to getArtBez instead of the string itself, leaving it to
			// I18nText to call it.
			return new I18nText(artikelStamm.setzdaten::getArtBez);
		case 5: 
			// -1 marks a missing count and the cell becomes an empty string, so this column holds
			// either a String or the number, e.g. anzBeFbg -1 shows blank and 12 shows 12; columns
			// 6 to 17 follow the same rule.
			if (artikelStamm.setzdaten.anzBeFbg == -1) {
				return "";
			}
			else {

				return artikelStamm.setzdaten.anzBeFbg;
			}
		case 6: 
			if (artikelStamm.setzdaten.setzFbgGutSumme == -1) {
				return "";
			}
			else {

				return artikelStamm.setzdaten.setzFbgGutSumme;
			}
		case 7: 
			if (artikelStamm.setzdaten.setzFbgNaSumme == -1) {
				return "";
			}
			else {

				return artikelStamm.setzdaten.setzFbgNaSumme;
			}
		case 8: 
			if (artikelStamm.setzdaten.setzFbgAusSumme == -1) {
				return "";
			}
			else {

				return artikelStamm.setzdaten.setzFbgAusSumme; 
			}
		case 9: 
			if (artikelStamm.setzdaten.setzFbgSumme == -1) {
				return "";
			}
			else {

				return artikelStamm.setzdaten.setzFbgSumme;  
			}
		case 10: 
			if (artikelStamm.setzdaten.setzBeSumme == -1) {
				return "";
			}
			else {
				// Unlike the integer counts, this sum is returned as a Double once the -1 check
				// passes; the same holds for columns 11, 16 and 17.
				return new Double(artikelStamm.setzdaten.setzBeSumme);
			}

		case 11: 
			if (artikelStamm.setzdaten.fpy == -1) {
				return "";
			}
			else {
				return new Double(artikelStamm.setzdaten.fpy);
			}	
		case 12: 
			if (artikelStamm.setzdaten.fbgGutSumme == -1) {
				return "";
			}
			else {

				return artikelStamm.setzdaten.fbgGutSumme;  
			}
		case 13: 
			if (artikelStamm.setzdaten.fbgNaSumme == -1) {
				return "";
			}
			else {

				return artikelStamm.setzdaten.fbgNaSumme;  
			}
		case 14: 
			if (artikelStamm.setzdaten.fbgAusSumme == -1) {
				return "";
			}
			else {

				return artikelStamm.setzdaten.fbgAusSumme;
			}
		case 15: 
			if (artikelStamm.setzdaten.fbgSumme == -1) {
				return "";
			}
			else {

				return artikelStamm.setzdaten.fbgSumme; 
			}
		case 16: 
			if (artikelStamm.setzdaten.beSumme == -1) {
				return "";
			}
			else {
				return new Double(artikelStamm.setzdaten.beSumme);
			}
		case 17: 
			if (artikelStamm.setzdaten.fry == -1) {
				return "";
			}
			else {
				return new Double(artikelStamm.setzdaten.fry);
			}
		case 18: 
			String artikelNr = trimValue(artikelStamm.setzdaten.artikel);
			// The trimmed article number is wrapped together with the current plant id from
			// MesContext, so the cell carries both.
			return new ArtikelCellMarker(artikelNr,MesContext.instance().getWerkId());

		case 19: 
			// Columns 19 to 22 have no -1 check and always return a Double of the stored value.
			return new Double(artikelStamm.setzdaten.fbgSetzlstg);
		case 20:
			return new Double(artikelStamm.setzdaten.erzNutzgrad);   	
		case 21: 
			return new Double(artikelStamm.setzdaten.beSetzlstg);
		case 22: 
			return new Double(artikelStamm.setzdaten.beNutzgrad);	
		default:
			// Column indexes beyond 22 get a blank placeholder object.
			return new Object();   
		}

	}
}
