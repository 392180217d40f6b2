/*
 * Shows product master records as a read-only table of article, description, bill-of-material data
 * and validity dates. The constructor sends the records through I18nTranslationCache before
 * storing them, so the description cell, an I18nText built from getArtBez, can show translated
 * text. setData stores replacement arrays exactly as given. getWdupData gives callers the
 * production-type work-plan entries of one row.
 */
package com.peldato.mes.tr.workorder.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.tr.domain.mig.TrProduktDataStruct;
import com.peldato.mes.tr.domain.mig.TrWdupData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProduktTableModel extends EasyWorksDefaultTableModel
{
    private static final long serialVersionUID = -6369558373347222395L;
    private TrProduktDataStruct[] artikelStamm;
    private String[] columns;
    /**
     * There are eleven widths for ten captions; addColumn pairs them by index, so the first ten
     * are used.
     */
    private int[] widths = new int[] { 100, 150, 100, 50, 50, 50, 50, 50, 100, 100, 100 };

    public ProduktTableModel(TrProduktDataStruct[] artikelStamm)
    {
   	 super("ProduktTableModel");
        // Translation runs on the caller's array before it is stored and used by the table.
        I18nTranslationCache.translate(artikelStamm);
        this.artikelStamm = artikelStamm;
	columns = new String[]
	{ resPool.getString(65139), resPool.getString(65401), resPool.getString(65505), resPool.getString(65843), resPool.getString(65956), resPool.getString(65417), resPool.getString(65288), resPool.getString(65922), resPool.getString(65097),
		resPool.getString(65768) };

	createColumnModel2();
    }

    public void createColumnModel2()
    {

	setTableId("ProduktTableModel");
	for (int i = 0; i < columns.length; i++)
	{
	    addColumn(columns[i], columns[i], i, widths[i]);
	}

    }

    /**
     * Setzt die anzuzeigende Daten
     * 
     * @param artikelStammDaten die anzuzeigenden Daten
     */
    public void setData(TrProduktDataStruct[] artikelStammDaten)
    {
	// Null becomes an empty array, so getRowCount returns zero; unlike the constructor, this
	// method does no translation.
	if (artikelStammDaten == null)
	{
	    artikelStammDaten = new TrProduktDataStruct[0];
	}
	this.artikelStamm = artikelStammDaten;
	fireTableDataChanged();
    }

    @Override
    public Object getRecord(int row)
    {
	return artikelStamm[row];
    }

    public TrProduktDataStruct[] getArtikelStamm()
    {
	return artikelStamm;
    }
    
    public TrWdupData[] getWdupData(int rowIndex) {
   	 TrWdupData[] data = artikelStamm[rowIndex].WdupArray;
   	 // Nur Produktions-APs werden benötigt, alle anderen werden hier entfernt
   	 List<TrWdupData> wdupList = new ArrayList<TrWdupData>();
   	 // A null or empty array is returned unchanged, so callers can receive null. Otherwise the
   	 // result holds only the production entries in their original order; three entries with one
   	 // production entry give an array of length one, and no matches give an empty array.
   	 if (data != null && data.length > 0) {
   	      for (TrWdupData trWdupData : data) {
   		   // apTyp is dereferenced here, so every entry must have one set.
   		   if (trWdupData.apTyp.equals(BdeWdupRefDO.APTYP.PRODUCTION.getFlag())) {
   			wdupList.add(trWdupData);
   		}
   	}
   	      data = new TrWdupData[wdupList.size()];
   	      // toArray fills the presized array, so the result has exactly the filtered length.
   	      data = wdupList.toArray(data);
   	 }
   	 return data;
    }

    /**
     * Setzt ein Array modellrelevanter Spaltenbeschriftungen
     * 
     * @param columns das benötigte Array
     */
    public void setColumns(String[] columns)
    {
	// Only replaces the captions used by getColumnName and getColumnCount; the column model built
	// in the constructor stays as it was.
	this.columns = columns;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.AbstractTableModel#getColumnCount()
     */
    @Override
    public int getColumnCount()
    {
	return columns.length;
    }

    @Override
    public int getRowCount()
    {
	return artikelStamm.length;
    }

    @Override
    public String getColumnName(int columnIndex)
    {
	return columns[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
	return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex)
    {
	switch (columnIndex)
	{ // Bei Aenderung der Tabelle hier nachziehen
	   case 0: // ARTIKEL
	      // The article cell is a marker that carries the trimmed article number and the plant id
	      // from MesContext.
	      return new ArtikelCellMarker(trimValue(artikelStamm[rowIndex].artikel), MesContext.instance().getWerkId());
	   case 1: // ARTBEZ
	      return new I18nText(artikelStamm[rowIndex]::getArtBez);
	   case 2: // SAG_ARTIKEL
	      return trimValue(artikelStamm[rowIndex].sagArtikel);
	   case 3: // STK_VERS
	      return artikelStamm[rowIndex].stkVers;
	   case 4: // STK_INFO
	      return trimValue(artikelStamm[rowIndex].stkInfo);
	   case 5: // FART
	      return artikelStamm[rowIndex].fart;
	   case 6: // STK_HOST
	      return trimValue(artikelStamm[rowIndex].stkHost);
	   case 7: // STK_STG
	      // Columns 7 to 9 read the stored values as milliseconds since the epoch and return Date
	      // objects.
	      return new Date(artikelStamm[rowIndex].stkStg);
	   case 8: // ANLAUF
	      return new Date(artikelStamm[rowIndex].anlauf);
	   case 9: // AUSLAUF
	      return new Date(artikelStamm[rowIndex].auslauf);
	}

	// Any column index outside 0 to 9 returns a placeholder object.
	return new Object();
    }
}
