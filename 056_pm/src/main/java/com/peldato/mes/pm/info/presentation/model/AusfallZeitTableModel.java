/*
 * Turns an array of per-line downtime data into a read-only table with fourteen columns, one row
 * per single downtime entry. datenFuellen walks each line, each of its periods and each period's
 * entries, copying their values into DataSource rows that getValueAt then formats column by
 * column. The constructor and setData both rebuild these rows, and setData also notifies
 * listeners. Each row keeps a reference to its source line, so getRecord can map a row back to
 * that line, and getArtikelStamm hands out a newly built copy of the whole three-level structure.
 */
package com.peldato.mes.pm.info.presentation.model;

import com.peldato.gui.apptoolkit.gui.DateTimeCellRenderer;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.tr.domain.mig.RmAusfallZeitDaten;
import com.peldato.mes.tr.domain.mig.RmLinienAusfallZeitDaten;
import com.peldato.mes.tr.domain.mig.RmPeriodAfZeitDaten;
import com.peldato.resource.DateStringFormatter;
import com.peldato.util.date.Datum;
import com.peldato.util.date.TimeField;

import java.util.Vector;

@SuppressWarnings("serial")
public class AusfallZeitTableModel extends EasyWorksDefaultTableModel {

  protected final String TXT_COLUMN_TAG = resPool.getString(59548);
  protected final String TXT_COLUMN_VON = resPool.getString(59837);
  protected final String TXT_COLUMN_LINIE = resPool.getString(59381);
  protected final String TXT_COLUMN_MASCHINE = resPool.getString(59887);
  protected final String TXT_COLUMN_AUSFALL_VON = resPool.getString(59444);
  protected final String TXT_COLUMN_AUSFALL_BIS = resPool.getString(59856);
  protected final String TXT_COLUMN_AUSFALL_ZEIT = resPool.getString(59251);
  protected final String TXT_COLUMN_AUSFALL_ZEIT_FORMAT = resPool.getString(59251);
  protected final String TXT_COLUMN_LOHNART = resPool.getString(59536);
  protected final String TXT_COLUMN_LOHNART_TYP = resPool.getString(59982);
  protected final String TXT_COLUMN_LOHNART_KA = resPool.getString(59277);
  protected final String TXT_COLUMN_KOSTENSTELLE = resPool.getString(60069);
  protected final String TXT_COLUMN_INFO = resPool.getString(59201);
  protected final String TXT_COLUMN_KAP_BEZ_VERURS = resPool.getString(59883);

  /**
   * One flattened table row: lineBez and line come from the line, date and time from the period,
   * and all other fields from the single downtime entry; dauerAfz is in milliseconds, as the
   * conversions in getValueAt show.
   */
  private class DataSource {

    long date;
    long time;
    String lineBez;
    String kapBez;
    long startAfz;
    long stopAfz;
    long dauerAfz;
    String lohnArt;
    String kostenStelle;
    String info;
    String kapNrVerurs;
    String kapBezVerurs;
    String laArt;
    String kaArt;
    /**
     * The source line object itself, not a copy, so getRecord returns the same instance the caller
     * passed in.
     */
    RmLinienAusfallZeitDaten line;
  }

  /**
   * Kept in the shape that was passed in, one element per line. The table rows are the flattened
   * downtime entries, so getRecord finds a row's line through the line kept with that row.
   */
  private RmLinienAusfallZeitDaten[] artikelStamm;
  private DataSource[] daten;

  /**
   * Must stay below the TXT_COLUMN_ fields, because instance initializers run in textual order and
   * moving this array above them would fill it with nulls. The order of entries must match the
   * case numbers in getValueAt and the widths array, index by index.
   */
  private String[] columns = {
      TXT_COLUMN_TAG,
      TXT_COLUMN_VON,
      TXT_COLUMN_LINIE,
      TXT_COLUMN_MASCHINE,
      TXT_COLUMN_AUSFALL_VON,
      TXT_COLUMN_AUSFALL_BIS,
      TXT_COLUMN_AUSFALL_ZEIT,
      TXT_COLUMN_LOHNART,
      TXT_COLUMN_LOHNART_TYP,
      TXT_COLUMN_LOHNART_KA,
      TXT_COLUMN_KAP_BEZ_VERURS,
      TXT_COLUMN_INFO,
      TXT_COLUMN_KOSTENSTELLE,
      TXT_COLUMN_AUSFALL_ZEIT_FORMAT};

  /**
   * One width per entry of columns, at the same index; createColumnModel2 reads widths[i] for
   * every index of columns, so this array must be at least as long.
   */
  private int widths[] = {
      85,
      60,
      115,
      140,
      70,
      70,
      70,
      150,
      50,
      50,
      150,
      200,
      80,
      100};

  /**
   * Erstellt einen Tabellemodel,
   *
   * @param artikelStamm die Ausfallzeitdaten der Linien
   */
  public AusfallZeitTableModel(RmLinienAusfallZeitDaten[] artikelStamm) {
    this.artikelStamm = artikelStamm;
    Vector datenVec = new Vector();
    // A null argument gives zero rows, because datenFuellen substitutes an empty array, while
    // artikelStamm itself stays null.
    datenVec = datenFuellen(artikelStamm);
    daten = new DataSource[datenVec.size()];
    datenVec.copyInto(daten);
    createColumnModel2();
  }

  /**
   * createColumnModel2
   */
  public void createColumnModel2() {
    // The constructor passes no id to the superclass, so the id is set here before any column is
    // added.
    setTableId("AusfallZeitTableModel");
    for (int i = 0; i < columns.length; i++) {
      // Each column's identifier is its header text, which is why getColumnIndex below finds the
      // renderer columns by their localized text.
      addColumn(columns[i], columns[i], i, widths[i]);
    }
    ( (EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(
        TXT_COLUMN_TAG))).
        setCellRenderer(new DateTimeCellRenderer(DateStringFormatter.
            globalDateFormat));
    ( (EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(
        TXT_COLUMN_VON))).
        setCellRenderer(new DateTimeCellRenderer(DateStringFormatter.
            globalTimeFormat));
    ( (EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(
        TXT_COLUMN_AUSFALL_VON))).
        setCellRenderer(new DateTimeCellRenderer(DateStringFormatter.
            globalTimeFormat));
    ( (EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(
        TXT_COLUMN_AUSFALL_BIS))).
        setCellRenderer(new DateTimeCellRenderer(DateStringFormatter.
            globalTimeFormat));

  }

  /**
   * setData
   *
   * @param aArtikelStamm die Ausfallzeitdaten der Linien
   */
  public void setData(RmLinienAusfallZeitDaten[] aArtikelStamm) {
    artikelStamm = aArtikelStamm;
    Vector datenVec = new Vector();

    datenVec = datenFuellen(aArtikelStamm);
    daten = new DataSource[datenVec.size()];
    datenVec.copyInto(daten);
    // Only the rows change; the column model built in the constructor stays, so the column layout
    // is unaffected.
    this.fireTableDataChanged();
  }

  /**
   * Liefert zum uebergebenen Index die entsprechenden Ausfallzeitdaten der
   * Linie.
   *
   * @param row der Index
   * @return die Ausfallzeitdaten der Linie
   */
  public Object getRecord(int row) {
    // Rows of the same line return the same object: line A with periods holding 3 and 0 entries,
    // followed by line B with 1 entry, gives rows 0 to 2 for A and row 3 for B.
    return daten[row].line;
  }

  private Vector datenFuellen(RmLinienAusfallZeitDaten[] aArtikelStamm) {

    Vector datenVec = new Vector();

    if (aArtikelStamm == null) {
      aArtikelStamm = new RmLinienAusfallZeitDaten[0]; //omit data if null
    }
    // Fuer jede Ausfallzeit eine Tabellenzeile anlegen.

    for (int x = 0; x < aArtikelStamm.length; x++) {

      for (int i = 0; i < aArtikelStamm[x].gemeinKostenDaten.length; i++) {

        for (int j = 0; j < aArtikelStamm[x].gemeinKostenDaten[i].ausfallZeitDaten.
             length; j++) {

          DataSource data = new DataSource();

          data.lineBez = aArtikelStamm[x].kapBez;
          data.line = aArtikelStamm[x];
          // Both date and time take the period's tag; column 0 shows it as a date and column 1
          // shows its time of day.
          data.date = aArtikelStamm[x].gemeinKostenDaten[i].tag;
          data.time = aArtikelStamm[x].gemeinKostenDaten[i].tag;

          // The value shown under the machine column comes from the entry's lineNr, while the line
          // column shows the line's kapBez.
          data.kapBez = aArtikelStamm[x].gemeinKostenDaten[i].ausfallZeitDaten[
              j].lineNr;
          data.startAfz = aArtikelStamm[x].gemeinKostenDaten[i].ausfallZeitDaten[
              j].beginTime;
          data.stopAfz = aArtikelStamm[x].gemeinKostenDaten[i].ausfallZeitDaten[
              j].endTime;
          data.dauerAfz = aArtikelStamm[x].gemeinKostenDaten[i].ausfallZeitDaten[
              j].ausfallZeit;
          data.lohnArt = aArtikelStamm[x].gemeinKostenDaten[i].ausfallZeitDaten[
              j].lohnArtBez;
          data.kostenStelle = aArtikelStamm[x].gemeinKostenDaten[i].ausfallZeitDaten[
              j].kostenStelle;
          data.info = aArtikelStamm[x].gemeinKostenDaten[i].ausfallZeitDaten[j].infoTxt;
          data.kapNrVerurs = aArtikelStamm[x].gemeinKostenDaten[i].ausfallZeitDaten[
              j].kapNrVerurs;
          data.kapBezVerurs = aArtikelStamm[x].gemeinKostenDaten[i].ausfallZeitDaten[
              j].kapBezVerurs;
          data.laArt = aArtikelStamm[x].gemeinKostenDaten[i].ausfallZeitDaten[j].
              lohnArt;
          data.kaArt = aArtikelStamm[x].gemeinKostenDaten[i].ausfallZeitDaten[
              j].kostenArt;

          datenVec.addElement(data);
        }
      }
    }

    return datenVec;
  }

  /**
   * Builds new objects at every level (line, period, entry) through their constructors, so changes
   * to the returned structure don't reach the objects the table rows point to; field values such
   * as strings are passed on as they are. The copy also carries userId and kapId, which the table
   * never shows.
   */
  public RmLinienAusfallZeitDaten[] getArtikelStamm() {
    RmLinienAusfallZeitDaten[] ret = new RmLinienAusfallZeitDaten[artikelStamm.
        length];
    for (int i = 0; i < ret.length; i++) {
      RmPeriodAfZeitDaten[] gemeinKostenDaten = new RmPeriodAfZeitDaten[
          artikelStamm[i].gemeinKostenDaten.length];
      for (int j = 0; j < gemeinKostenDaten.length; j++) {
        RmAusfallZeitDaten[] ausfallZeitDaten = new RmAusfallZeitDaten[
            artikelStamm[i].gemeinKostenDaten[j].ausfallZeitDaten.length];
        for (int k = 0; k < ausfallZeitDaten.length; k++) {
          ausfallZeitDaten[k] = new RmAusfallZeitDaten(
              artikelStamm[i].gemeinKostenDaten[j].ausfallZeitDaten[k].lohnArt,
              artikelStamm[i].gemeinKostenDaten[j].ausfallZeitDaten[k].kostenArt,
              artikelStamm[i].gemeinKostenDaten[j].ausfallZeitDaten[k].
              kostenStelle,
              artikelStamm[i].gemeinKostenDaten[j].ausfallZeitDaten[k].
              ausfallZeit,
              artikelStamm[i].gemeinKostenDaten[j].ausfallZeitDaten[k].
              beginTime,
              artikelStamm[i].gemeinKostenDaten[j].ausfallZeitDaten[k].endTime,
              artikelStamm[i].gemeinKostenDaten[j].ausfallZeitDaten[k].userId,
              artikelStamm[i].gemeinKostenDaten[j].ausfallZeitDaten[k].lineNr,
              artikelStamm[i].gemeinKostenDaten[j].ausfallZeitDaten[k].infoTxt,
              artikelStamm[i].gemeinKostenDaten[j].ausfallZeitDaten[k].
              kapNrVerurs,
              artikelStamm[i].gemeinKostenDaten[j].ausfallZeitDaten[k].
              kapBezVerurs,
              artikelStamm[i].gemeinKostenDaten[j].ausfallZeitDaten[k].
              lohnArtBez,
              artikelStamm[i].gemeinKostenDaten[j].ausfallZeitDaten[k].kapId
              );

        }
        // The period copy takes the rebuilt entries plus schichtBez, tag and gesAusfallZeit from
        // the source period.
        gemeinKostenDaten[j] = new RmPeriodAfZeitDaten(ausfallZeitDaten,
            artikelStamm[i].gemeinKostenDaten[j].schichtBez,
            artikelStamm[i].gemeinKostenDaten[j].tag,
            artikelStamm[i].gemeinKostenDaten[j].gesAusfallZeit);
      }
      ret[i] = new RmLinienAusfallZeitDaten(gemeinKostenDaten,
                                            artikelStamm[i].kapBez,
                                            artikelStamm[i].kapId);
    }
    return ret;
  }

  /**
   * <b>Description</b><br>
   * Setzt die zu zeigenden Spalten.
   *
   * @param columns die zu zeigenden Spalten.
   */
  public void setColumns(String[] columns) {
    this.columns = columns;
  }

  /**
   * <b>Description</b><br>
   * Liefert die Anzahl der Spalten.
   *
   * @return die Anzahl der Spalten.
   */
  public int getColumnCount() {

    return columns.length;
  }

  /**
   * <b>Description</b><br>
   * Liefert die Anzahl der Reihen.
   *
   * @return die Anzahl der Reihen.
   */
  public int getRowCount() {
    return daten.length;
  }

  /**
   * <b>Description</b><br>
   * Liefert den Namen der Spalte.
   *
   * @param columnIndex der Index der Spalte.
   * @return der Name der Spalte.
   */
  public String getColumnName(int columnIndex) {
    return columns[columnIndex];
  }

  /**
   * <b>Description</b><br>
   * Liefert, ob die Zelle changierbar ist.
   *
   * @param rowIndex der Index der Reihe.
   * @param columnIndex der Index der Spalte.
   * @return ob die Zelle changierbar ist.
   */
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    return false;
  }

  /**
   * <b>Description</b><br>
   * Liefert den Wert der Zelle.
   *
   * @param rowIndex der Index der Reihe.
   * @param columnIndex der Index der Spalte.
   * @return der Wert der Zelle.
   */
  public Object getValueAt(int rowIndex, int columnIndex) {

    double dauer;

    switch (columnIndex) {
      case 0:
        // Returned as a Datum so the date renderer set on this column formats it; the other time
        // columns return preformatted strings.
        return new Datum(daten[rowIndex].date);
      case 1:
        // Formats the period's tag, the same value as column 0, so that only its time of day
        // shows.
        return DateStringFormatter.globalTimeFormat.format(new Long(daten[
            rowIndex].date));
      case 2:
        return daten[rowIndex].lineBez;
      case 3:
        return daten[rowIndex].kapBez;
      case 4:
        // A zero start time counts as unset and gives an empty cell instead of a formatted epoch
        // time; column 5 treats a zero end time the same way.
        if (daten[rowIndex].startAfz == 0) {
          return "";
        }
        return DateStringFormatter.globalTimeFormat.format(new Long(daten[
            rowIndex].startAfz));
      case 5:
        if (daten[rowIndex].stopAfz == 0) {
          return "";
        }
        return DateStringFormatter.globalTimeFormat.format(new Long(daten[
            rowIndex].stopAfz));
      case 6:
        // Dividing milliseconds by 3,600,000 gives hours. Example: 5,430,000 ms gives 1.5083 h,
        // times 100 is 150.83, the int cast makes 150, and the result is 1.5.
        dauer = (double) daten[rowIndex].dauerAfz / (1000 * 60 * 60);
        return new Double( ( (int) (dauer * 100)) / 100.0); // auf zwei Nachkommastellen abschneiden
      case 7:
        return daten[rowIndex].lohnArt;
      case 8:
        return daten[rowIndex].laArt;
      case 9:
        // kaArt holds a flag that is mapped to the text of its notification type; a null flag is
        // returned as null.
        if (daten[rowIndex].kaArt != null) {
          return BdeMdeNotificationDO.NOTIFICATIONTYPE.getForFlag(daten[rowIndex].kaArt).toString();
        }
        else {
          return daten[rowIndex].kaArt;
        }
      case 10:
        return daten[rowIndex].kapBezVerurs;
      case 11:
        return daten[rowIndex].info;
      case 12:
        return daten[rowIndex].kostenStelle;

      case 13: // millisekunden in hh mm ss wandeln
        // Dividing by 1000.0 keeps fractions of a second: 5,430,000 ms becomes 5430.0 seconds.
        return TimeField.getTimeFormatSec(daten[rowIndex].dauerAfz / 1000.0);
      default:
        // Any index past 13 yields a new empty Object instead of throwing.
        return new Object();
    }
  }

}
