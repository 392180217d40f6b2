/*
 * Shows rows held as Object arrays in the inherited visibleRows under six header columns, most of
 * whose texts come from the resource pool. getValueAt reads each cell from the row array at the
 * same index as the column. replaceRow and removeAllRows change the rows and then call
 * fireTableDataChanged so attached views redraw.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.gui.apptoolkit.data.SLTableColumnInfo;
import com.peldato.gui.apptoolkit.data.SLTableModel;

import java.util.Date;

public class PersTableModel extends SLTableModel {

  /**
   * These header texts are read once, when the class is initialised.
   */
  public static String TXT_PERS_NR = resPool.getString(70360);
  public static String TXT_FROM = resPool.getString(70361);
  public static String TXT_TO = resPool.getString(70362);
  public static String TXT_PERCENT = resPool.getString(70363);
  public static String TXT_KST_CTR_ID = resPool.getString(70364);

  public PersTableModel() {
    super();
  }

  protected SLTableColumnInfo[] createTableColumnInfos() {

    // Create the table headers
    SLTableColumnInfo[] slc = new SLTableColumnInfo[6];

    slc[0] = new SLTableColumnInfo(TXT_PERS_NR, 60);
    slc[1] = new SLTableColumnInfo(TXT_FROM, 75);
    slc[2] = new SLTableColumnInfo(TXT_TO, 75);
    slc[3] = new SLTableColumnInfo(TXT_PERCENT, 50);

    slc[4] = new SLTableColumnInfo("Team-ID", 180);
    slc[5] = new SLTableColumnInfo(TXT_KST_CTR_ID, 180);

    return slc;
  }

  public Object getValueAt(int row, int col) {
    // Each row must be an Object array. Cases 0 to 7 cast element i for column i, so an element of
    // another type throws ClassCastException. Column 8 gives an empty string, and any other index
    // gives the whole row array.
    Object[] PERSDATENARRAY = (Object[]) visibleRows.elementAt(row);

    switch (col) {

      case 0:
        return (String) PERSDATENARRAY[0]; // Personalnummer
      case 1:
        return (java.util.Date) PERSDATENARRAY[1]; // ValidFrom
      case 2:
        return (java.util.Date) PERSDATENARRAY[2]; // ValidTo
      case 3:
        return (java.lang.Double) PERSDATENARRAY[3]; // Beschäftigungsgrad
      case 4:
        return (java.lang.Long) PERSDATENARRAY[4];
      case 5:
        return (java.lang.Long) PERSDATENARRAY[5];
      case 6:
        return (java.lang.Long) PERSDATENARRAY[6];
      case 7:
        return (java.lang.Boolean) PERSDATENARRAY[7];
      case 8:
        return "";
      default:
        return PERSDATENARRAY;
    }
  }

  public void replaceRow(Object inhalt, int i) {

    // Replaces the row at position i with no type check, then signals a full data change rather
    // than a single-row update.
    visibleRows.set(i, inhalt);
    this.fireTableDataChanged();

  }

  /*
   * entfernt alle Zeilen
   */
  public void removeAllRows() {
    this.setTableData(new Object[0]);
    this.fireTableDataChanged();
  }
}
