package com.peldato.mes.pm.info.presentation.model;

import com.peldato.gui.apptoolkit.gui.DateTimeCellRenderer;
import com.peldato.mes.core.domain.mig.dataobjects.bde.AuftBuchungen;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.DateStringFormatter;

import java.util.Date;
import java.util.Vector;

/**
 * Tabellenmodel zur Anzeige der Chargen.
 * <p/>
 * @see EasyWorksDefaultTableModel
 */
public class AuftragZeitAuswahlTableModel extends EasyWorksDefaultTableModel {

  protected final String TXT_COLUMN_BUCHZEIT_START = resPool.getString(59081);
  protected final String TXT_COLUMN_BUCHZEIT_ENDE = resPool.getString(59514);
  protected final String TXT_COLUMN_ART_NO = resPool.getString(59818);
  protected final String TXT_COLUMN_AUFT_NO = resPool.getString(59400);
  /**
   * Kept next to the display rows so getRecord can hand back the booking for a row; both are
   * rebuilt from the same array, and a null input gives zero rows.
   */
  private AuftBuchungen[] bookings;

  /**
   * One display row per booking. Only dateStart, dateEnde, artNo and chargeExt are filled; asNr,
   * chargeNr and chargeBez stay null.
   */
  private class DataSource {

    Date dateStart;
    Date dateEnde;
    String artNo;
    String asNr;
    String chargeExt;
    String chargeNr;
    String chargeBez;
  }

  private DataSource[] daten;
  private String[] columns = {
      TXT_COLUMN_BUCHZEIT_START,
      TXT_COLUMN_BUCHZEIT_ENDE,
      TXT_COLUMN_ART_NO,
      TXT_COLUMN_AUFT_NO};
  private int widths[] = {
      140,
      140,
      115,
      115};

  /**
   * Rows are built before the column model, so getRowCount already answers while the columns are
   * being added.
   */
  public AuftragZeitAuswahlTableModel(AuftBuchungen[] aBookings) {
    super("AuftragZeitAuswahlTableModel");
    bookings = aBookings;
    Vector datenVec = new Vector();
    datenVec = datenFuellen(aBookings);
    daten = new DataSource[datenVec.size()];
    datenVec.copyInto(daten);
    createAuftragZeitAuswahlTableColumnModel();
  }

  /**
   * Columns and widths are paired by index, so both arrays must have the same length and order.
   * The date renderers are found by column header text, so they only attach while the headers
   * still match these constants.
   */
  public void createAuftragZeitAuswahlTableColumnModel() {
    for (int i = 0; i < columns.length; i++) {
      addColumn(columns[i], columns[i], i, widths[i]);
    }

    ( (EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(
      TXT_COLUMN_BUCHZEIT_START))).
        setCellRenderer(new DateTimeCellRenderer(DateStringFormatter.
          globalDateFormat));

    ( (EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(
      TXT_COLUMN_BUCHZEIT_ENDE))).
        setCellRenderer(new DateTimeCellRenderer(DateStringFormatter.
          globalDateFormat));
  }

  /**
   * setData
   *
   * @param aBookings AuftBuchungen[]
   */
  public void setData(AuftBuchungen[] aBookings) {
    bookings = aBookings;
    Vector datenVec = new Vector();
    datenVec = datenFuellen(aBookings);
    daten = new DataSource[datenVec.size()];
    datenVec.copyInto(daten);
    this.fireTableDataChanged();
  }

  /**
   * Liefert zur uebergebenen Zeile die entsprechende Buchung.
   *
   * @param row der Datensatz der Anzeigetabelle
   * @return die Buchung
   */
  public Object getRecord(int row) {
    // When the bookings passed in were null, this throws even though the table shows zero rows.
    return bookings[row];
  }

  /**
   * datenFuellen
   *
   * @param aBookings AuftBuchungen[]
   * @return Vector
   */
  private Vector datenFuellen(AuftBuchungen[] aBookings) {

    Vector datenVec = new Vector();
    if (aBookings == null) {
      // A null input becomes an empty table instead of a NullPointerException.
      aBookings = new AuftBuchungen[0]; //omit data if null
    }

    for (int x = 0; x < aBookings.length; x++) {
      DataSource data = new DataSource();

      data.dateStart = aBookings[x].getBuchDateStart();
      data.dateEnde = aBookings[x].getBuchDateEnde();
      data.artNo = aBookings[x].getArtNr();
      data.chargeExt = aBookings[x].getChargeExt();
      datenVec.addElement(data);
    }
    return datenVec;
  }

  /**
   * <b>Description</b><br>
   * Setzt die zu zeigenden Spalten.
   *
   * @param columns die zu zeigenden Spalten.
   */
  public void setColumns(String[] columns) {
    // Only the names are swapped; widths, renderers and the fixed column indexes in getValueAt
    // stay as they were.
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

    switch (columnIndex) {
      case 0:
        // A null start or end date throws here.
        return daten[rowIndex].dateStart.toLocaleString();
      case 1:
        return daten[rowIndex].dateEnde.toLocaleString();
      case 2:
        return daten[rowIndex].artNo;
      case 3:
        // The fourth column shows the external charge number, not an order number, whatever its
        // header says.
        return daten[rowIndex].chargeExt;

      default:
        return new Object();
    }
  }

}
