/*
 * Shows purchase-order items (MatOrderItemStruct) in a read-only table. setWePosData hands the
 * array to the generic superclass storage, and getValueAt reads each row back through getRecord.
 * getValueAt maps every column index to a field, formatting some values on the way: it truncates
 * texts, converts timestamps to Date and turns the QS number into a boolean. The constructor
 * defines the columns and attaches dedicated renderers to the validity and QS columns, looked up
 * by their keys. Helper getters give popups the full long text and info text, or a no-data message
 * when the text is empty.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatOrderItemStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.material.presentation.view.WePosQsPruefCellRenderer;
import com.peldato.mes.material.presentation.view.WePosValidCellRenderer;

import java.util.Date;

public class BestellDetailsTableModel extends EasyWorksDefaultTableModel<MatOrderItemStruct> {
	
	private static final long serialVersionUID = -9199735682853836555L;
	protected final String TXT_COL_BESTELLNR = resPool.getString(62789);
	protected final String TXT_COL_BESTELLTYP = resPool.getString(62084);
	protected final String TXT_COL_BESTELLPOS = resPool.getString(62686);
	protected final String TXT_COL_ARTIKEL = resPool.getString(62631);
	protected final String TXT_COL_ARTBEZ = resPool.getString(62134);
	protected final String TXT_COL_ME_BESTELLT = resPool.getString(62533);
	protected final String TXT_COL_ME_GELIEFERT_ALT = resPool.getString(62772);
	protected final String TXT_COL_ME_GELIEFERT = resPool.getString(62671);
	protected final String TXT_COL_LIEFERTYP = resPool.getString(62741);
	protected final String TXT_COL_LIEFERSCHEINNR = resPool.getString(62773);
	protected final String TXT_COL_LIEFERSCHEINDATE = resPool.getString(62487);
	protected final String TXT_COL_WE_NR = resPool.getString(62267);
	protected final String TXT_COL_WE_POS = resPool.getString(62803);
	protected final String TXT_COL_CREATED = resPool.getString(62488);
	protected final String TXT_COL_INFO = resPool.getString(62255);
	protected final String TXT_COL_VALID = resPool.getString(62506);
	protected final String TXT_COL_UNIT = resPool.getString(62547);
	protected final String TXT_COL_QS_PRUEFUNG = resPool.getString(62512);
	protected final String TXT_COL_STATUS = resPool.getString(62502);
	protected final String TXT_LABEL_STATE_FINISH = resPool.getString(62735);
	protected final String TXT_LABEL_STATE_OPEN = resPool.getString(62656);
	protected final String TXT_LABEL_STATE_CANCELLED = resPool.getString(62095);
	protected final String TXT_MSG_NO_DATA = resPool.getString(62034);
	protected final String TXT_COL_USER = resPool.getString(62250);
	/**
	 * This lookup uses the two-argument overload of getString, which passes the key name along
	 * with the id.
	 */
	protected final String TXT_ECCN_NO = resPool.getString(71578,"TXT_ECCN_NO");
	protected final String TXT_STAT_WE_GRP = resPool.getString(71579,"TXT_STAT_WE_GRP");
	protected final String TXT_COL_BESTELLINFO = resPool.getString(62467);
	
	/**
	 * Konstruktor der BestellDetailsTableModel-Klasse.
	 */
	public BestellDetailsTableModel() {
        super("BestellDetailsTable");
        createColumnModel2();
    }
	
	
	/**
	 * Spalten bestimmen.
	 */
	private void createColumnModel2() {
		
		// The running index sets the positions 0 to 19, which line up with cases 0 to 19 in
		// getValueAt.
		int i=0;
		addColumn("TXT_COL_VALID",       		TXT_COL_VALID,       i++, 40);
		addColumn("TXT_COL_BESTELLNR",          TXT_COL_BESTELLNR,       i++, 80);
		addColumn("TXT_COL_BESTELLTYP",       	TXT_COL_BESTELLTYP,    	i++, 30);
        addColumn("TXT_COL_BESTELLPOS",       	TXT_COL_BESTELLPOS,    	i++, 30);
		addColumn("TXT_COL_ARTIKEL",       		TXT_COL_ARTIKEL,    	i++, 80);
		addColumn("TXT_COL_ARTBEZ",	   			TXT_COL_ARTBEZ,    		i++, 160);
		addColumn("TXT_COL_ME_BESTELLT",       	TXT_COL_ME_BESTELLT, 	i++, 120);
		addColumn("TXT_COL_ME_GELIEFERT",       TXT_COL_ME_GELIEFERT,	i++, 80);
		addColumn("TXT_COL_UNIT",          	    TXT_COL_UNIT,         	i++, 60);
		addColumn("TXT_COL_QS_PRUEFUNG",        TXT_COL_QS_PRUEFUNG,    i++, 60);
		addColumn("TXT_COL_WE_NR",              TXT_COL_WE_NR,  		i++, 60);
		addColumn("TXT_COL_LIEFERTYP",          TXT_COL_LIEFERTYP,      i++, 40);
		addColumn("TXT_COL_LIEFERSCHEINNR",     TXT_COL_LIEFERSCHEINNR, i++, 100);
		addColumn("TXT_COL_LIEFERSCHEINDATE",   TXT_COL_LIEFERSCHEINDATE, i++, 80);
		addColumn("TXT_COL_CREATED",            TXT_COL_CREATED,    	i++, 80);
		addColumn("TXT_COL_INFO", 			    TXT_COL_INFO,    		i++, 120);
		addColumn("TXT_COL_BESTELLINFO",        TXT_COL_BESTELLINFO,    i++, 120);		
		addColumn("TXT_COL_USER", 			    TXT_COL_USER,    		i++, 120);
		
		
		addColumn("TXT_ECCN_NO", 			    TXT_ECCN_NO,		    i++, 120);
		addColumn("TXT_STAT_WE_GRP", 		    TXT_STAT_WE_GRP,    	i++, 120);
		
		
		WePosValidCellRenderer validRenderer = new WePosValidCellRenderer();
		// getColumnIndex finds the column by the key given to addColumn and throws
		// IllegalArgumentException if no column has that key, so the keys must stay identical.
		EasyWorksDefaultTableColumn col2 = (EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex("TXT_COL_VALID"));
		col2.setCellRenderer(validRenderer);
		
		WePosQsPruefCellRenderer qsPruef = new WePosQsPruefCellRenderer();
		EasyWorksDefaultTableColumn col3 = (EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex("TXT_COL_QS_PRUEFUNG"));
		col3.setCellRenderer(qsPruef);
	}
	
	/**
	 *Spaltenanzahl bestimmen.
	 */
	 public int getColumnCount() {
	  // Returns 20 while the superclass holds a non-empty list, and 0 otherwise.
	  return (this.getValues()!=null && !this.getValues().isEmpty())?20:0;
	}
	 
	 
	/**
	 * Material setzen
	 * @param lager
	 */
	public void setWePosData(MatOrderItemStruct[] lager){
		// Storage and any change notification are left to the superclass setValues.
		setValues(lager);
	}
	
	
	/**
	 *Inhalt Table bestimmen.
	 */
	public Object getValueAt(int row, int col) {
		MatOrderItemStruct LAGERPLATZ = getRecord(row);
		
		switch (col) {
			case 0: // Gültigkeit
				// The raw value is passed on; WePosValidCellRenderer, set in the constructor,
				// decides how it is drawn.
				return LAGERPLATZ.valid;
			case 1: //Bestell Nr.
				return LAGERPLATZ.purOrderNum;
			case 2:	// Bestell Typ
				return LAGERPLATZ.purOrderType;
			case 3: // Po Position.
				return LAGERPLATZ.purOrderItem;	
		    case 4: // Artikel
		    	return new ArtikelCellMarker(LAGERPLATZ.artikel, MesContext.instance().getWerkId());
			case 5: // Artikelbezeichnung
				// Passes a method reference rather than the text itself, so I18nText receives a
				// supplier of the description.
				return new I18nText(LAGERPLATZ::getArtBez);
			case 6: // Bestellte Menge
				return Double.valueOf(LAGERPLATZ.purQuantity);
			case 7: // bisherige gelieferte Menge
				return Double.valueOf(LAGERPLATZ.bisherGelieferteMengeAct);
			case 8: // Einheit
				return LAGERPLATZ.meh;
			case 9: // QS Prüfung
				// Any non-zero value counts as checked. For example, 2 gives true. The column uses
				// WePosQsPruefCellRenderer.
				if(LAGERPLATZ.qsPruefung == 0)
					return false;
				else
					return true;
			case 10: // Wareneingangsnummer
			    return LAGERPLATZ.weNr;
			case 11: // Liefertyp
				// A purchase state of "S", or of the digit string "19", is shown as delivery type
				// "C". Any other state shows lieferStatus unchanged.
				if (LAGERPLATZ.purState.equals(String.valueOf('S'))) {
					return "C";
				} else if (LAGERPLATZ.purState.equalsIgnoreCase(String.valueOf(19))) {
					return "C";
				}
				return LAGERPLATZ.lieferStatus;	
			case 12: // Lieferscheinnummer
				return LAGERPLATZ.lieferscheinNr;
			case 13: // Lieferschein Datum
				// The value is used by java.util.Date as milliseconds since the epoch.
				return new Date(LAGERPLATZ.lieferscheinDate);
			case 14: // Datum Eröffnung
				return new Date(LAGERPLATZ.created);
			case 15: // Info
				// Only the first 30 characters are shown. For example, a 45-character info shows
				// characters 0 to 29; getInfoText returns the full text.
				if (LAGERPLATZ.info.length() > 30) {
					return LAGERPLATZ.info.substring(0, 30);
				} else {
					return LAGERPLATZ.info;
				}
			case 16: // Bestellinfo
				// Carriage return (13) and line feed (10) become spaces (32), so the cell stays on
				// one line before it is cut to 30 characters.
				String txt = LAGERPLATZ.lText.replace((char) 13, (char) 32);
				txt = txt.replace((char) 10, (char) 32);
				if (txt.length() > 30) {
					return txt.substring(0, 30);
				} else {
					return txt;
				} 
			case 17: // Erfassungsbenutzer
		    	return LAGERPLATZ.user;
			case 18: // ECCN Nummer
				return LAGERPLATZ.eccn_no;
			case 19: // Statistische Warenempfangsgruppe
				return LAGERPLATZ.stat_we_grp;	
		    default:         
		    	return new Object();
		 }
	}
	
	
	
	/**
	 * Editierbares Flag regeln
	 */
	public boolean isCellEditable(int row, int col) {
		// No cell is editable, so the table is display-only.
		return false;
	}
	
	
	/**
	  * QS Prüfung Info Flag bestimmen
	   */
	public long getQSPruefInfo(int row){
		 MatOrderItemStruct LAGERPLATZ = getRecord(row);
		 // Returns the raw qsInfo value of the record, with no interpretation here.
		 return LAGERPLATZ.qsInfo;
	}
	
	
	/**
	 * Langtext bestimmen
	 * @param row
	 * @return Langtext
	 */
	public String getLangText(int row){
		 String txt = getRecord(row).lText;
		 // An empty long text is replaced by the localized no-data message, so callers never
		 // receive "".
		 if (txt.length() == 0){
			 txt = TXT_MSG_NO_DATA;
		 }
		 return txt;
	}
	
	
	/**
	 * Info Feld zurückliefern.
	 * @param row
	 * @return Text
	 */
	public String getInfoText(int row){
		 String txt = getRecord(row).info;
		 // Unlike column 15, the full info text is returned without truncation; an empty one
		 // becomes the no-data message.
		 if (txt.length() == 0){
			 txt = TXT_MSG_NO_DATA;
		 }
		 return txt;
	}
	
}
