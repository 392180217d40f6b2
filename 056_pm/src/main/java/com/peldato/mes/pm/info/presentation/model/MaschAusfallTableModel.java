/*
 * Flattens an array of line downtime records into one table row per downtime entry and serves
 * those rows to the EasyWorks table. Both the constructor and setData run datenFuellen, which
 * walks each line, each of its gemeinKostenDaten entries and each of their ausfallZeitDaten
 * entries, copying the fields into a DataSource row. The rows are kept in the daten array, which
 * getRowCount, getValueAt and getRecord read. The rows hold raw long values, and getValueAt
 * formats each cell only when the table asks for it.
 */
package com.peldato.mes.pm.info.presentation.model;

import com.peldato.gui.apptoolkit.gui.DateTimeCellRenderer;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.tr.domain.mig.RmLinienAusfallZeitDaten;
import com.peldato.resource.DateStringFormatter;
import com.peldato.util.date.Datum;
import com.peldato.util.date.TimeField;

import java.util.Vector;

/**
 * Baut die Daten für die EasyWorks-JTable der Maschinenausfälle auf.
 */
public class MaschAusfallTableModel extends EasyWorksDefaultTableModel {
  /**
   * Header texts come from the inherited resPool. Field initializers run in textual order, so
   * these must stay declared above the columns array that uses them.
   */
  protected final String TXT_COLUMN_TAG = resPool.getString(59548);
  protected final String TXT_COLUMN_VON = resPool.getString(59837);
  protected final String TXT_COLUMN_LINIE = resPool.getString(59381);
  protected final String TXT_COLUMN_MASCHINE = resPool.getString(59887);
  protected final String TXT_COLUMN_AUSFALL_VON = resPool.getString(59444);
  protected final String TXT_COLUMN_AUSFALL_BIS = resPool.getString(59856);
  protected final String TXT_COLUMN_AUSFALL_ZEIT = resPool.getString(59251);
  protected final String TXT_COLUMN_INFO = resPool.getString(59201);
  protected final String TXT_COLUMN_KAP_BEZ_VERURS = resPool.getString(59883);
  protected final String TXT_COLUMN_LOHNART = resPool.getString(59536);
  protected final String TXT_COLUMN_LOHNART_TYP = resPool.getString(59982);
  protected final String TXT_COLUMN_AUSFALL_ZEIT_FORMAT = resPool.getString(59251);
  protected final String TXT_COLUMN_LOHNART_KA = resPool.getString(59277);

  /**
   * The array as last handed in, without copying; getArtikelStamm returns this same reference.
   */
  private RmLinienAusfallZeitDaten[] artikelStamm;
  /**
   * One entry per downtime entry, in fill order. The array index is the table row, and setData
   * replaces the whole array.
   */
  private DataSource[] daten;
  /**
   * The position of each header is the column index that getValueAt switches on, and widths holds
   * that column's width at the same position. Both arrays must therefore stay in this order and
   * have the same length (13).
   */
  private String[] columns = {
    TXT_COLUMN_TAG,TXT_COLUMN_VON,TXT_COLUMN_LINIE,TXT_COLUMN_MASCHINE,TXT_COLUMN_AUSFALL_VON,TXT_COLUMN_AUSFALL_BIS,
    TXT_COLUMN_AUSFALL_ZEIT,TXT_COLUMN_INFO,TXT_COLUMN_KAP_BEZ_VERURS,TXT_COLUMN_LOHNART,TXT_COLUMN_LOHNART_TYP,TXT_COLUMN_LOHNART_KA, TXT_COLUMN_AUSFALL_ZEIT_FORMAT
  };
  private int[] widths = {85,60,115,150,70,70,70,150,150,150,85,85,100};

  /**
   * One flat table row. It combines fields of the line, of the gemeinKostenDaten entry and of the
   * single downtime entry.
   */
  private class DataSource {
    /**
     * date and time are both filled from the same tag value.
     */
    long date;
    long time;
    String lineBez;
    String kapBez;
    long startAfz;
    long stopAfz;
    long dauerAfz;
    String info;
    String kapBezVerurs;
    String lohnArt;
    String laArt;
    String kaArt;
    /**
     * Back-reference to the source line, returned by getRecord.
     */
    RmLinienAusfallZeitDaten line;
  }

  /**
   * Field initializers have already filled columns and widths, so createColumnModel2 can run after
   * the rows are built.
   */
  public MaschAusfallTableModel(RmLinienAusfallZeitDaten[] artikelStamm) {
    this.artikelStamm = artikelStamm;
    // This empty Vector is discarded and replaced by the one datenFuellen returns.
    Vector datenVec = new Vector();
    datenVec = datenFuellen(artikelStamm);
    this.daten = new DataSource[datenVec.size()];
    // copyInto needs a target at least as large as the Vector, so daten is sized exactly to it.
    datenVec.copyInto(this.daten);

    createColumnModel2();
  }

  /**
   * Columns are registered in array order. Renderers are then looked up by header text: a date
   * renderer for the day column and time renderers for three time columns.
   */
  public void createColumnModel2() {
    this.setTableId("MaschAusfallTableModel");
    for (int i=0;i<this.columns.length;i++) {
      this.addColumn(this.columns[i], this.columns[i],i, this.widths[i]);
    }

      ((EasyWorksDefaultTableColumn)this.columnModel.getColumn(this.columnModel.getColumnIndex(TXT_COLUMN_TAG)))
      .setCellRenderer(new DateTimeCellRenderer(DateStringFormatter.globalDateFormat));

    ((EasyWorksDefaultTableColumn)this.columnModel.getColumn(this.columnModel.getColumnIndex(TXT_COLUMN_VON)))
        .setCellRenderer(new DateTimeCellRenderer(DateStringFormatter.globalTimeFormat));

    ((EasyWorksDefaultTableColumn)this.columnModel.getColumn(this.columnModel.getColumnIndex(TXT_COLUMN_AUSFALL_VON)))
        .setCellRenderer(new DateTimeCellRenderer(DateStringFormatter.globalTimeFormat));

    ((EasyWorksDefaultTableColumn)this.columnModel.getColumn(this.columnModel.getColumnIndex(TXT_COLUMN_AUSFALL_BIS)))
        .setCellRenderer(new DateTimeCellRenderer(DateStringFormatter.globalTimeFormat));
  }

  /**
   * fireTableDataChanged comes last, so listeners only see the new daten array.
   */
  public void setData(RmLinienAusfallZeitDaten[] aArtikelStamm) {
    this.artikelStamm = aArtikelStamm;
    Vector datenVec = new Vector();
    datenVec = this.datenFuellen(aArtikelStamm);
    this.daten = new DataSource[datenVec.size()];
    datenVec.copyInto(this.daten);
    fireTableDataChanged();
  }

  /**
   * Returns the line entry of artikelStamm from which the given table row was built. Each line
   * yields many table rows, so the row keeps a reference to its line.
   */
  @Override
  public Object getRecord(int row) {
    return this.daten[row].line;
  }

  /**
   * A null array yields zero rows, and a line or entry with empty nested arrays adds nothing. The
   * nested arrays themselves are read without null checks and must not be null. Example: line A
   * with two entries holding 2 and 3 downtimes, and line B with one entry holding 1 downtime,
   * gives 6 rows, and rows 0 to 4 point to A.
   */
  private Vector datenFuellen(RmLinienAusfallZeitDaten[] aArtikelStamm) {
    Vector datenVec = new Vector();

    if (aArtikelStamm == null) {
      aArtikelStamm = new RmLinienAusfallZeitDaten[0];
    }

    for (int x = 0; x < aArtikelStamm.length; x++) {
      for (int i = 0; i < aArtikelStamm[x].gemeinKostenDaten.length; i++) {
        for (int j = 0; j < aArtikelStamm[x].gemeinKostenDaten[i].ausfallZeitDaten.length; j ++) {
          DataSource data = new DataSource();
          data.lineBez = aArtikelStamm[x].kapBez;
          data.line = aArtikelStamm[x];
          data.date = aArtikelStamm[x].gemeinKostenDaten[i].tag;
          data.time = aArtikelStamm[x].gemeinKostenDaten[i].tag;
          // The machine column shows the downtime entry's lineNr, while the line column gets the
          // line's kapBez.
          data.kapBez = aArtikelStamm[x].gemeinKostenDaten[i].ausfallZeitDaten[j].lineNr;
          data.startAfz = aArtikelStamm[x].gemeinKostenDaten[i].ausfallZeitDaten[j].beginTime;
          data.stopAfz = aArtikelStamm[x].gemeinKostenDaten[i].ausfallZeitDaten[j].endTime;
          data.dauerAfz = aArtikelStamm[x].gemeinKostenDaten[i].ausfallZeitDaten[j].ausfallZeit;
          data.lohnArt = aArtikelStamm[x].gemeinKostenDaten[i].ausfallZeitDaten[j].lohnArtBez;
          data.info = aArtikelStamm[x].gemeinKostenDaten[i].ausfallZeitDaten[j].infoTxt;
          data.kapBezVerurs = aArtikelStamm[x].gemeinKostenDaten[i].ausfallZeitDaten[j].kapBezVerurs;
          data.laArt = aArtikelStamm[x].gemeinKostenDaten[i].ausfallZeitDaten[j].lohnArt;
          data.kaArt = aArtikelStamm[x].gemeinKostenDaten[i].ausfallZeitDaten[j].kostenArt;
            datenVec.addElement(data);
        }
      }
    }
    return datenVec;
  }

  public RmLinienAusfallZeitDaten[] getArtikelStamm() { return this.artikelStamm; }

  public void setColumns(String[] columns) {
    this.columns = columns;
  }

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
        return DateStringFormatter.globalTimeFormat.format( new Long(this.daten[rowIndex].date) );
      case 2:
        return this.daten[rowIndex].lineBez;
      case 3:
        return this.daten[rowIndex].kapBez;
      case 4:
        // A start time of 0 gives an empty cell instead of a formatted time; case 5 treats the end
        // time the same way.
        if (this.daten[rowIndex].startAfz == 0) {
          return "";
        } else {
          return DateStringFormatter.globalTimeFormat.format( new Long(this.daten[rowIndex].startAfz) );
        }
      case 5:
        if (this.daten[rowIndex].stopAfz == 0) {
          return "";
        } else {
          return DateStringFormatter.globalTimeFormat.format( new Long(this.daten[rowIndex].stopAfz) );
        }
      case 6:
        // Millisekunden in Stunden, auf zwei Nachkommastellen abgeschnitten
        double dauer = (double) this.daten[rowIndex].dauerAfz/3600000;
        // The value is cut, not rounded: 4000000 ms gives 1.1111 h, then 111.11, then 111, then
        // 1.11. Likewise 5400000 ms gives 1.5.
        return new Double(((int)(dauer*100))/100d);
      case 7:
        return this.daten[rowIndex].info;
      case 8:
        return this.daten[rowIndex].kapBezVerurs;
      case 9:
        return this.daten[rowIndex].lohnArt;
      case 10:
        return this.daten[rowIndex].laArt;
      case 11:
        // A non-null kaArt flag is mapped to its NOTIFICATIONTYPE text; a null flag stays null.
        if (this.daten[rowIndex].kaArt != null)
          return BdeMdeNotificationDO.NOTIFICATIONTYPE.getForFlag(daten[rowIndex].kaArt).toString();
        else
          return this.daten[rowIndex].kaArt;
      case 12:
          // dauerAfz is divided by 1000 as a double, so whole seconds with fractions are passed to
          // the formatter.
          return TimeField.getTimeFormatSec(this.daten[rowIndex].dauerAfz / 1000d);
      default:
        // An index outside 0 to 12 yields a plain placeholder Object.
        return new Object();
    }
  }

}
