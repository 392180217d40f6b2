/*
 * Shows an array of TrSetzleistungKWDaten records as a read-only table of 28 columns: day, from
 * and to time, line name, machine hours, productive and downtime figures with their percentages,
 * output figures, and failure counts with the two mean values computed from them. The constructor
 * stores the array and builds one column per header text, using the width at the same position in
 * widths. setData swaps in a new array and tells listeners. getValueAt works out every figure from
 * the row's setzleistung part on each call, and its case numbers must follow the order of the
 * columns array.
 */
package com.peldato.mes.pm.info.presentation.model;

import com.peldato.gui.apptoolkit.gui.DateTimeCellRenderer;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.tr.domain.mig.TrSetzleistungKWDaten;
import com.peldato.resource.DateStringFormatter;
import com.peldato.util.date.Datum;

public class SetzleistungTableModel extends EasyWorksDefaultTableModel {
	/**
	 * Header texts are loaded from resPool by numeric key when the instance is created.
	 */
	protected final String TXT_COLUMN_TAG = resPool.getString(60003);
	protected final String TXT_COLUMN_VON = resPool.getString(59011);
	protected final String TXT_COLUMN_BIS = resPool.getString(59405);
	protected final String TXT_COLUMN_MASCHINE = resPool.getString(60010);
	protected final String TXT_COLUMN_MASCH_STD = resPool.getString(58797);
	protected final String TXT_COLUMN_AUSFALL_ZEIT_EXT = resPool.getString(59107);
	protected final String TXT_COLUMN_AUSFALL_ZEIT_INT = resPool.getString(58913);
	protected final String TXT_COLUMN_PRODUKTIV_ZEIT = resPool.getString(59101);
	protected final String TXT_COLUMN_PRODUKTIV_ZEIT_PROZ = resPool.getString(59187);
	protected final String TXT_COLUMN_ERZ_SUMME = resPool.getString(59035);
	protected final String TXT_COLUMN_ERZ_STD = resPool.getString(59307);
	protected final String TXT_COLUMN_ERZ_NUTZGRAD1 = resPool.getString(59705);
	protected final String TXT_COLUMN_ERZ_NUTZGRAD2 = resPool.getString(59704);
	protected final String TXT_COLUMN_NOM_ERZ = resPool.getString(59111);
	protected final String TXT_COLUMN_OEE = resPool.getString(59370);
	protected final String TXT_COLUMN_AUSFALL_ZEIT_RUEST = resPool.getString(59913);
	protected final String TXT_COLUMN_AUSFALL_ZEIT_RUEST_PROZ = resPool.getString(59453);
	protected final String TXT_COLUMN_AUSFALL_ZEIT_ORG = resPool.getString(59022);
	protected final String TXT_COLUMN_AUSFALL_ZEIT_ORG_PROZ = resPool.getString(59749);
	protected final String TXT_COLUMN_AUSFALL_ZEIT_TECH = resPool.getString(59332);
	protected final String TXT_COLUMN_AUSFALL_ZEIT_TECH_PROZ = resPool.getString(58847);
	protected final String TXT_COLUMN_AUSFALL_ZEIT_GESAMT = resPool.getString(59823);
	protected final String TXT_COLUMN_AUSFALL_ZEIT_REST = resPool.getString(59647);
	protected final String TXT_COLUMN_AUSFALL_ZEIT_REST_PROZ = resPool.getString(59891);
    protected final String TXT_COLUMN_BE_SUMME = resPool.getString(59726);
    protected final String TXT_COLUMN_BE_STD = resPool.getString(59906);
    protected final String TXT_COLUMN_FPY = resPool.getString(59004);
	protected final String TXT_COLUMN_ANZ_TECH = resPool.getString(58863);
    protected final String TXT_COLUMN_MTTR = resPool.getString(59007);
    protected final String TXT_COLUMN_MTBF = resPool.getString(59224);

    /**
     * Holds the table rows; getRowCount reads its length, so it must not be null once the table
     * asks for rows.
     */
    private TrSetzleistungKWDaten[] artikelStamm;
	/**
	 * Instance fields are set in the order they are declared, so this array must stay below the
	 * header fields above, or it would be filled with nulls.
	 */
	private String[] columns = {
			TXT_COLUMN_TAG, TXT_COLUMN_VON, TXT_COLUMN_BIS, TXT_COLUMN_MASCHINE,
			TXT_COLUMN_MASCH_STD, TXT_COLUMN_PRODUKTIV_ZEIT, TXT_COLUMN_PRODUKTIV_ZEIT_PROZ, TXT_COLUMN_AUSFALL_ZEIT_GESAMT,
			TXT_COLUMN_AUSFALL_ZEIT_REST, TXT_COLUMN_AUSFALL_ZEIT_REST_PROZ,
			TXT_COLUMN_AUSFALL_ZEIT_EXT, TXT_COLUMN_AUSFALL_ZEIT_INT, TXT_COLUMN_AUSFALL_ZEIT_RUEST, TXT_COLUMN_AUSFALL_ZEIT_RUEST_PROZ,
			TXT_COLUMN_AUSFALL_ZEIT_ORG, TXT_COLUMN_AUSFALL_ZEIT_ORG_PROZ, TXT_COLUMN_AUSFALL_ZEIT_TECH, TXT_COLUMN_AUSFALL_ZEIT_TECH_PROZ,
			TXT_COLUMN_ERZ_SUMME, TXT_COLUMN_ERZ_STD,
			TXT_COLUMN_ERZ_NUTZGRAD1, TXT_COLUMN_ERZ_NUTZGRAD2, TXT_COLUMN_NOM_ERZ, TXT_COLUMN_OEE,
			TXT_COLUMN_FPY, TXT_COLUMN_ANZ_TECH, TXT_COLUMN_MTTR, TXT_COLUMN_MTBF
	};
	/**
	 * Column widths, matched to columns by position; both arrays have 28 entries, and a new header
	 * needs a width here too, or createColumnModel2 runs past the end of this array.
	 */
	private int[] widths = {85, 60, 60, 140, 70, 70, 70, 95, 95, 85, 70, 70,	60, 60, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70 };
	public SetzleistungTableModel(TrSetzleistungKWDaten[] artikelStamm) {
		super("SetzleistungTableModel");
		this.artikelStamm = artikelStamm;

		// The columns are built once here, after the field initialisers have filled columns and
		// widths.
		createColumnModel2();
	}

	/**
	 * update table model
	 */
	public void setData(TrSetzleistungKWDaten[] aArtikelStamm) {
		artikelStamm = aArtikelStamm;
		// Only the rows change; the column setup stays as it was built.
		fireTableDataChanged();
	}

	/**
	 * create Table Model
	 */
	public void createColumnModel2() {
		// Adds one column per header in array order, so the column index matches the case numbers
		// in getValueAt.
		for (int i = 0; i < columns.length; i++){
			addColumn(columns[i], columns[i], i, widths[i]);
		}
		((EasyWorksDefaultTableColumn) columnModel.getColumn(
				columnModel.getColumnIndex(TXT_COLUMN_TAG)))
				.setCellRenderer(new DateTimeCellRenderer(
						DateStringFormatter.globalDateFormat));
		((EasyWorksDefaultTableColumn) columnModel.getColumn(
				columnModel.getColumnIndex(TXT_COLUMN_VON)))
				.setCellRenderer(new DateTimeCellRenderer(
						DateStringFormatter.globalTimeFormat));
		((EasyWorksDefaultTableColumn) columnModel.getColumn(
				columnModel.getColumnIndex(TXT_COLUMN_BIS)))
				.setCellRenderer(new DateTimeCellRenderer(
						DateStringFormatter.globalTimeFormat));
	}

	/**
	 * Liefert alle Datensätze zurück
	 * @return alle Datensätze als Array
	 */
	public TrSetzleistungKWDaten[] getArtikelStamm() {
		return artikelStamm;
	}
	/**
	 *  Liefert den Datensatz in der gewünschten Zeile
	 *  @param row Gewünschte Zeile
	 *  @return Datensatz in der gewünschten Zeile
	 */
	public Object getRecord(int row) {
		// There is no bounds check; row must lie between 0 and the array length minus one.
		return artikelStamm[row];
	}

	/**
	 * Setzt die Spalten.
	 * @param columns alle Spalten der Tabelle
	 */
	public void setColumns(String[] columns) {
		// Only the header array used by getColumnCount and getColumnName is replaced; the column
		// model and the fixed case numbers in getValueAt keep the original layout.
		this.columns = columns;
	}

	/**
	 * Liefert die Anzahl Spalten zurück.
	 * @return die Anzahl Spalten
	 */
	public int getColumnCount() {
		return columns.length;
	}

	/**
	 * Liefert die Anzahl Zeilen zurück.
	 * @return die Anzahl Zeilen
	 */
	public int getRowCount() {
		return artikelStamm.length;
	}

	/**
	 * Holt den Namen der Spalte
	 */
	public String getColumnName(int columnIndex) {
		return columns[columnIndex];
	}

	/**
	 * Es wird keine Zelle editiert.
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	/**
	 * Liefert den Wert der Zelle; die meisten Zahlenwerte werden auf zwei
	 * Nachkommastellen gerundet.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
	    // All derived values are computed before the switch, whichever column is asked for.
	    // Example: stunden 8, prodZeit 5, ext 1, int 1.5 give a total downtime of 2.5 and a
	    // remainder of 0.5.
	    double ausfallZeitGesamt = artikelStamm[rowIndex].setzleistung.ausfallZeitExt + artikelStamm[rowIndex].setzleistung.ausfallZeitInt;
	    double restZeit = artikelStamm[rowIndex].setzleistung.stunden - artikelStamm[rowIndex].setzleistung.prodZeit - ausfallZeitGesamt;
	    // A negative remainder is shown as 0. For example, prodZeit 6 plus downtime 3 against 8
	    // hours would give -1.
	    if (restZeit < 0)
	    	restZeit = 0;
	    
	    double maschStd = artikelStamm[rowIndex].setzleistung.stunden;
	    // Percentages are shares of the machine hours, e.g. 0.5 h setup in 8 h gives 6.25. When
	    // stunden is 0, the double division gives NaN or Infinity; round2 then returns 0.0 for NaN
	    // and a very large number for Infinity.
	    double ausfallZeitRuestProz = (artikelStamm[rowIndex].setzleistung.ausfallZeitRuest * 100) / maschStd; 
	    double ausfallZeitTechProz = (artikelStamm[rowIndex].setzleistung.ausfallZeitTech * 100) / maschStd; 
	    double ausfallZeitOrgProz = (artikelStamm[rowIndex].setzleistung.ausfallZeitOrg * 100) / maschStd; 
	    double restZeitProz = (restZeit * 100) / maschStd; 
	    double prodZeitProz = (artikelStamm[rowIndex].setzleistung.prodZeit * 100) / maschStd; 
	   
		// Each case number is the position of its header in columns.
		switch (columnIndex) {
		case 0: 
		    return new Datum(artikelStamm[rowIndex].tag);
		// Columns 1 and 2 return tag and tagBis already formatted as time strings.
		case 1: return DateStringFormatter.globalTimeFormat.format(Long.valueOf(artikelStamm[rowIndex].tag));
		case 2: return DateStringFormatter.globalTimeFormat.format(Long.valueOf(artikelStamm[rowIndex].tagBis));
		case 3: return trimValue(artikelStamm[rowIndex].setzleistung.lineBez);
		case 4: return new Double(round2(artikelStamm[rowIndex].setzleistung.stunden));
		case 5: return new Double(round2(artikelStamm[rowIndex].setzleistung.prodZeit));
		case 6: return new Double(round2(prodZeitProz));
		case 7: return new Double(round2(ausfallZeitGesamt));
		case 8: return new Double(round2(restZeit));
		case 9: return new Double(round2(restZeitProz));
		case 10: return new Double(round2(artikelStamm[rowIndex].setzleistung.ausfallZeitExt));
		case 11: return new Double(round2(artikelStamm[rowIndex].setzleistung.ausfallZeitInt));
		case 12: return new Double(round2(artikelStamm[rowIndex].setzleistung.ausfallZeitRuest));
		case 13: return new Double(round2(ausfallZeitRuestProz));
		case 14: return new Double(round2(artikelStamm[rowIndex].setzleistung.ausfallZeitOrg));
		case 15: return new Double(round2(ausfallZeitOrgProz));
		case 16: return new Double(round2(artikelStamm[rowIndex].setzleistung.ausfallZeitTech));
		case 17: return new Double(round2(ausfallZeitTechProz));
		// The sum is returned as stored, without rounding.
		case 18: return artikelStamm[rowIndex].setzleistung.fbgSumme;
		case 19: return new Double(round2(artikelStamm[rowIndex].setzleistung.fbgSetzlstg));
		case 20: return new Double(round2(artikelStamm[rowIndex].setzleistung.erzNutzgrad));
		case 21: return new Double(round2(artikelStamm[rowIndex].setzleistung.erzNutzgradInt));
		case 22: return new Double(round2(artikelStamm[rowIndex].setzleistung.nomErzProz));
		case 23:
		{
			double nutzgrad = artikelStamm[rowIndex].setzleistung.erzNutzgrad;
			double fpy = artikelStamm[rowIndex].setzleistung.fpy;
			// The OEE column is the product of erzNutzgrad and fpy, e.g. 85 times 0.9 gives 76.5.
			return new Double(round2(nutzgrad * fpy));
		}
		// fpy is multiplied by 100 for display, so 0.9 is shown as 90.0.
		case 24: return new Double(round2(artikelStamm[rowIndex].setzleistung.fpy*100));
		// The cast to long drops any fractional part of the count.
		case 25: return (long)artikelStamm[rowIndex].setzleistung.ausfallZeitTechAnz;
		case 26: 
		{
			// With no failures this column returns the String "0", while column 27 returns a
			// Double 0. Otherwise the value is the technical downtime per failure times 60, e.g.
			// 1.5 and 3 failures give 30.0.
			if(artikelStamm[rowIndex].setzleistung.ausfallZeitTechAnz == 0)
				return "0";
			else{
				double mttr = (artikelStamm[rowIndex].setzleistung.ausfallZeitTech/(double)artikelStamm[rowIndex].setzleistung.ausfallZeitTechAnz)*60;
				return new Double(round2(mttr));
			}
		}
		case 27: 
			{
				if(artikelStamm[rowIndex].setzleistung.ausfallZeitTechAnz == 0)
					return new Double(0);
				else{
					// Machine hours per technical failure times 60, e.g. 8 hours and 2 failures
					// give 240.0.
					double mtbf = (maschStd/(double)artikelStamm[rowIndex].setzleistung.ausfallZeitTechAnz)*60;
					return new Double(round2(mtbf));
				}
			}
		// An index outside 0 to 27 yields an empty Object.
		default:  return new Object();
		}
	}

    /**
     * Rounds to two decimals with Math.round on the value times 100, so halves go up: 6.255
     * becomes 625.5, then 626, then 6.26, and -0.125 becomes -0.12.
     */
    private double round2(double wert) {
        long wert1 = Math.round(wert * 100);
        double wert2 = wert1 / 100.0;
        return wert2;
    }

}
