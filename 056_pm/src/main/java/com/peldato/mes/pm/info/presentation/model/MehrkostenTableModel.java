/*
 * Flattens an array of per-line extra-cost records into one table row per component scrap entry
 * and serves those rows to the EasyWorks table. For each line, each MehrKostenArray entry and each
 * BauteilAbwurfArray entry, datenFuellen copies the component values together with the totals of
 * the enclosing MehrKostenArray entry. Those totals therefore repeat on every row of that entry.
 * The constructor and setData both rebuild the daten array. getValueAt cuts money values to two
 * decimals and computes quality percentages when read, and getRecord returns the line a row came
 * from.
 */
package com.peldato.mes.pm.info.presentation.model;

import com.peldato.gui.apptoolkit.gui.DateTimeCellRenderer;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.tr.domain.mig.RmLinienMehrkosten;
import com.peldato.resource.DateStringFormatter;
import com.peldato.util.date.Datum;

import java.util.Vector;

/** 
 * Baut die Daten für die EasyWorks-JTable der Mehrkosten auf.
 */

public class MehrkostenTableModel extends EasyWorksDefaultTableModel {
  /**
   * Loaded from resPool in textual order before the columns array below is built from them.
   */
  protected final String TXT_COLUMN_TAG = resPool.getString(58875);
  protected final String TXT_COLUMN_VON = resPool.getString(59169);
  protected final String TXT_COLUMN_LINIE = resPool.getString(59578);
  protected final String TXT_COLUMN_SUMME_BE_ABWURF = resPool.getString(58816);
  protected final String TXT_COLUMN_SUMME_MEHRKOSTEN = resPool.getString(59417);

  protected final String TXT_COLUMN_KOMPONENTE = resPool.getString(59634);
  protected final String TXT_COLUMN_SAG_NR = resPool.getString(59432);
  protected final String TXT_COLUMN_KOMP_BEZ = resPool.getString(59957);
  protected final String TXT_COLUMN_BE_ABWURF = resPool.getString(59229);
  protected final String TXT_COLUMN_MEHRKOSTEN = resPool.getString(58795);
  protected final String TXT_COLUMN_PLACED = resPool.getString(94874);
  protected final String TXT_COLUMN_QUALITY = resPool.getString(94876);
  protected final String TXT_COLUMN_PLACED_TOTAL = resPool.getString(94875);
  protected final String TXT_COLUMN_QUALITY_TOTAL = resPool.getString(94877);

  private RmLinienMehrkosten[] artikelStamm;
  private DataSource[] daten;
  /**
   * The order must match the case numbers in getValueAt. widths gives the width at the same index,
   * so both arrays hold 14 entries.
   */
  private String[] columns =
  {
    TXT_COLUMN_TAG,
    TXT_COLUMN_VON,
    TXT_COLUMN_LINIE,
    TXT_COLUMN_SUMME_BE_ABWURF,
    TXT_COLUMN_SUMME_MEHRKOSTEN,
    TXT_COLUMN_KOMPONENTE,
    TXT_COLUMN_SAG_NR,
    TXT_COLUMN_KOMP_BEZ,
    TXT_COLUMN_BE_ABWURF,
    TXT_COLUMN_MEHRKOSTEN,
    TXT_COLUMN_PLACED,
    TXT_COLUMN_QUALITY,
    TXT_COLUMN_PLACED_TOTAL,
    TXT_COLUMN_QUALITY_TOTAL
  };
  private int[] widths = {85,60,115,90,100,120,130,100,70,80,80,80,80,80};

  /**
   * One flat table row. startTime is already formatted text, while date stays a long for the Datum
   * cell.
   */
  private class DataSource {
    String lineBez;
    long date;
    String startTime;
    long sumBeAbwurf;
    double sumMehrkosten;
    String artikel;
    String sagArtikel;
    String arzBez;
    long beAbwurf;
    double mehrkosten;
    long placed;
    long placedTotal;
    RmLinienMehrkosten linie;
  }

  /**
   * Builds no rows or columns, and daten stays null, so setData must run before the table asks for
   * rows.
   */
  @Deprecated
  public MehrkostenTableModel() {   }

  public MehrkostenTableModel(RmLinienMehrkosten[] artikelStamm) {
    // Passes the table id to the super constructor, then builds the rows before the columns.
    super("MehrkostenTableModel");
    
    this.artikelStamm = artikelStamm;
    Vector datenVec = new Vector();
    datenVec = this.datenFuellen(artikelStamm);
    this.daten = new DataSource[datenVec.size()];
    // Given an array of exactly the Vector's size, toArray fills that array and returns it.
    this.daten = (DataSource[])datenVec.toArray(this.daten);
    createColumnModel2();
  }

  public void setData(RmLinienMehrkosten[] artikelStamm) {
    this.artikelStamm = artikelStamm;
    Vector datenVec = new Vector();
    datenVec = this.datenFuellen(artikelStamm);
    this.daten = new DataSource[datenVec.size()];
    this.daten = (DataSource[])datenVec.toArray(this.daten);
    // Listeners are notified only after daten has been replaced.
    fireTableDataChanged();
  }

  /**
   * The index is a table row. Because each line yields many table rows, the entry of artikelStamm
   * that produced that row is returned.
   */
  public Object getRecord(int index){
    return daten[index].linie;
  }
  
  /**
   * Only the day column gets a special renderer, the date format; all other columns use the
   * default.
   */
  public void createColumnModel2() {
    for (int i=0;i<this.columns.length;i++) {
      this.addColumn(this.columns[i], this.columns[i],i, this.widths[i]);
    }
    ((EasyWorksDefaultTableColumn)this.columnModel.getColumn(this.columnModel.getColumnIndex(TXT_COLUMN_TAG)))
        .setCellRenderer(new DateTimeCellRenderer(DateStringFormatter.globalDateFormat));
  }

  /**
   * Neither the array nor its nested arrays are checked for null, so all must be non-null, though
   * empty arrays simply add no rows. Example: one line with two entries holding 3 and 2 components
   * gives 5 rows.
   */
  private Vector datenFuellen(RmLinienMehrkosten[] artikelStamm) {
    Vector datenVec = new Vector();
    for (int x=0; x<artikelStamm.length; x++) {
      for (int i=0; i<artikelStamm[x].MehrKostenArray.length; i++) {
        for (int j=0; j<artikelStamm[x].MehrKostenArray[i].BauteilAbwurfArray.length; j++) {
          DataSource data = new DataSource();
          data.artikel = artikelStamm[x].MehrKostenArray[i].BauteilAbwurfArray[j].artikel;
          data.arzBez = artikelStamm[x].MehrKostenArray[i].BauteilAbwurfArray[j].artikelBez;
          data.beAbwurf = artikelStamm[x].MehrKostenArray[i].BauteilAbwurfArray[j].anzAbwurfBt;
          data.date = artikelStamm[x].MehrKostenArray[i].schichtAnfang;
          data.lineBez = artikelStamm[x].kapBez;
          data.mehrkosten = artikelStamm[x].MehrKostenArray[i].BauteilAbwurfArray[j].mehrKosten;
          data.sagArtikel = artikelStamm[x].MehrKostenArray[i].BauteilAbwurfArray[j].sagArtikel;
          // The start time is formatted once here from schichtAnfang, the same value stored in
          // date.
          data.startTime = DateStringFormatter.globalTimeFormat.format(new Long(artikelStamm[x].MehrKostenArray[i].schichtAnfang));
          // These totals belong to the MehrKostenArray entry and are copied unchanged onto each of
          // its component rows.
          data.sumBeAbwurf = artikelStamm[x].MehrKostenArray[i].schichtAnzAbwurfBt;
          data.sumMehrkosten = artikelStamm[x].MehrKostenArray[i].schichtMehrKosten;
          data.placed = artikelStamm[x].MehrKostenArray[i].BauteilAbwurfArray[j].qtyPlaced;
          data.placedTotal = artikelStamm[x].MehrKostenArray[i].qtyPlacedTotal;
          data.linie = artikelStamm[x];
          datenVec.addElement(data);
        }
      }
    }
    return datenVec;
  }

  public RmLinienMehrkosten[] getArtikelStamm() { return this.artikelStamm; }

  public int getColumnCount() {
    return this.columns.length;
  }
  public int getRowCount() {
    return this.daten.length;
  }
  public String getColumnName(int columnIndex) {
    return this.columns[columnIndex];
  }
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    return false;
  }
  public Object getValueAt(int rowIndex, int columnIndex) {
    switch(columnIndex) {
      case 0:
        return new Datum(this.daten[rowIndex].date);
      case 1:
        return this.daten[rowIndex].startTime;
      case 2:
        return this.daten[rowIndex].lineBez;
      case 3:
        return new Long(daten[rowIndex].sumBeAbwurf);
      case 4:
        // The value is cut toward zero: 12.349 gives 1234.9, then 1234, then 12.34, and -1.239
        // gives -1.23.
        return new Double(((int)(daten[rowIndex].sumMehrkosten * 100)) / 100d);
      case 5:
        // The article number is wrapped with the plant id from MesContext, so the cell carries
        // both.
        return new ArtikelCellMarker(daten[rowIndex].artikel, MesContext.instance().getWerkId());
      case 6:
        return this.daten[rowIndex].sagArtikel;
      case 7:
        return this.daten[rowIndex].arzBez;
      case 8:
        return new Long(daten[rowIndex].beAbwurf);
      case 9:
        return new Double(((int)(daten[rowIndex].mehrkosten * 100)) / 100d);
      case 10:
        return new Long(daten[rowIndex].placed);
      case 11:
        // Row quality uses this component's scrap and placed counts; case 13 uses the totals
        // instead.
        return getQuality(daten[rowIndex].beAbwurf, daten[rowIndex].placed) + " %";
      case 12:
        return new Long(daten[rowIndex].placedTotal);
      case 13:
        return getQuality(daten[rowIndex].sumBeAbwurf, daten[rowIndex].placedTotal) + " %";
      default:
        return new Object();
    }
  }

  /**
   * Returns the placed share of placed plus wasted as a percentage rounded to two decimals. When
   * both counts are 0, it returns 100 without dividing. Example: placed 2 and wasted 1 give
   * 0.6667, then 6666.67, then 6667, then 66.67.
   */
  protected double getQuality(long wasted, long placed) {
    double quality = 100;
    if (wasted + placed == 0)
      return quality;
    quality = (double) placed / (placed + wasted);
    // Prozentwert auf zwei Nachkommastellen runden
    quality *= 10000;
    quality = Math.round(quality);
    quality /= 100;
    return quality;
  }
}
