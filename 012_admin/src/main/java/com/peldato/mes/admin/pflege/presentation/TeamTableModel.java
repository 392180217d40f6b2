/*
 * Two-column team table over Object array rows. Element 0 of a row is its key, element 1 is shown
 * in column 0 and element 2 in column 1. getRowKeyObject finds a row by that key.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.gui.apptoolkit.data.SLTableColumnInfo;
import com.peldato.gui.apptoolkit.data.SLTableModel;

public class TeamTableModel extends SLTableModel {

  public static String TXT_TITEL_ORG_UNIT = resPool.getString(70359);
  public static String TXT_TITEL_ORG_BEZ = resPool.getString(70358);

  public TeamTableModel() {
    super();
  }

  protected SLTableColumnInfo[] createTableColumnInfos() {
    // Create the table headers
    SLTableColumnInfo[] slc = new SLTableColumnInfo[2];
    slc[0] = new SLTableColumnInfo(TXT_TITEL_ORG_UNIT, 100);
    slc[1] = new SLTableColumnInfo(TXT_TITEL_ORG_BEZ, 275);

    return slc;
  }

  public Object getValueAt(int row, int col) {
    Object[] TEAMDATENARRAY = (Object[]) visibleRows.elementAt(row);
    switch (col) {
      case 0:
        return (String) TEAMDATENARRAY[1]; // TeamName
      case 1:
        return (String) TEAMDATENARRAY[2]; // BezName
      default:
        return TEAMDATENARRAY;
    }
  }

  public void replaceRow(Object inhalt, int i) {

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

  /**
   * Scans every row without stopping early, so with duplicate keys the last match wins; with no
   * match it returns a new plain Object, not null. A non-String key throws ClassCastException, and
   * a null element 0 throws on toString.
   */
  public Object getRowKeyObject(Object key) {

    Object obj = new Object();

    for (int i = 0; i < visibleRows.size(); i++) {

      Object[] team = (Object[]) visibleRows.elementAt(i);

      if (team[0].toString().equals((String) key)) {

        obj = team;

      }

    }

    return obj;

  } // getRowKeyObject()
}
