/*
 * Shows an array of RmAuftragInfoInhaltStruct records as read-only table rows with 21 columns. The
 * constructor builds the columns once from createTableColumnInfos. The array position of each
 * entry becomes its model index, so that order must match the case numbers in getValueAt.
 * setTableData replaces the whole row array and fires a data-changed event, and removeAllRows goes
 * through the same path. While the row array is empty, both the row count and the column count
 * report zero, so the table shows no columns until data arrives.
 */
package com.peldato.mes.pm.info.presentation.model;

import com.peldato.gui.apptoolkit.data.SLTableColumnInfo;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.wdup.WorkstepStateDetailsDialog;
import com.peldato.mes.pm.domain.mig.RmAuftragInfoInhaltStruct;
import com.peldato.util.date.Datum;
import com.peldato.util.date.TimeField;

import java.awt.Component;
import java.util.Date;

public class FKAuftragTableModel extends EasyWorksDefaultTableModel
{
  private static final long serialVersionUID = 2489747526324181826L;
  /**
   * Column headers are looked up once per instance from the inherited resource pool. Each string
   * serves as both the header text and the column identifier.
   */
  protected final String TXT_COLUMN_BELEG_NR = resPool.getString (59116);
  protected final String TXT_COLUMN_TYP = resPool.getString (58909);
  protected final String TXT_COLUMN_ERP_GRP_NR = resPool.getString (74473);
  protected final String TXT_COLUMN_AG_BEZ = resPool.getString (74474);
  protected final String TXT_COLUMN_GUT = resPool.getString (59047);
  protected final String TXT_COLUMN_NA = resPool.getString (59995);
  protected final String TXT_COLUMN_AUS = resPool.getString (58888);
  protected final String TXT_COLUMN_AUS_GES = resPool.getString (84495);
  protected final String TXT_COLUMN_VORG_BUCHUNG = resPool.getString (59326);
  protected final String TXT_COLUMN_VORGABEZEIT = resPool.getString (59658);
  protected final String TXT_COLUMN_RM = resPool.getString (59936);
  protected final String TXT_COLUMN_P = resPool.getString (59955);
  protected final String TXT_COLUMN_START = resPool.getString (60060);
  protected final String TXT_COLUMN_ENDE = resPool.getString (59894);
  protected final String TXT_COLUMN_LAGERMENGE = resPool.getString (59281);
  protected final String TXT_COLUMN_INFO_TXT = resPool.getString (59129);
  protected final String TXT_COLUMN_FILECODE = resPool.getString (59258);
  protected final String TXT_COLUMN_SCHED_SETUP_START = resPool.getString (59042);
  protected final String TXT_COLUMN_SCHED_RUN_START = resPool.getString (59650);
  protected final String TXT_COLUMN_SCHED_RUN_END = resPool.getString (59625);
  protected final String TXT_COLUMN_AG_STATE = resPool.getString (99656);

  /**
   * Never null after construction or setTableData. An empty array means no rows and, through
   * getColumnCount, no columns.
   */
  private RmAuftragInfoInhaltStruct[] rows;
  /**
   * Handed to each CellMarker that getValueAt builds for column 20.
   */
  private Component owner;

  public FKAuftragTableModel (Component owner)
  {
    rows = new RmAuftragInfoInhaltStruct[0];
    this.owner = owner;

    createColumnModel2 ();
  }

  /**
   * Sets the table id, then adds one column per info entry. Each entry's position is its model
   * index, and its name is both identifier and header.
   */
  private void createColumnModel2 ()
  {
    String aTableId = "FKAuftragTableModel";
    setTableId (aTableId);
    SLTableColumnInfo[] infos = createTableColumnInfos ();
    for (int i = 0; i < infos.length; i++)
    {
      addColumn (infos[i].getColumnName (), infos[i].getColumnName (), i, infos[i].getColumnWidth ());
    }
  }

  /**
   * The order here defines model indices 0 to 20. For example, the stock quantity entry sits at
   * index 9 and the default-time entry at 10, matching cases 9 and 10 in getValueAt.
   */
  protected SLTableColumnInfo[] createTableColumnInfos ()
  {
    return new SLTableColumnInfo[]
    { new SLTableColumnInfo (TXT_COLUMN_BELEG_NR, 90), new SLTableColumnInfo (TXT_COLUMN_TYP, 25),
        new SLTableColumnInfo (TXT_COLUMN_ERP_GRP_NR, 60), new SLTableColumnInfo (TXT_COLUMN_AG_BEZ, 130),
        new SLTableColumnInfo (TXT_COLUMN_GUT, 60),
        new SLTableColumnInfo (TXT_COLUMN_NA, 60),
        new SLTableColumnInfo (TXT_COLUMN_AUS, 60),
        new SLTableColumnInfo (TXT_COLUMN_AUS_GES, 60),
        new SLTableColumnInfo (TXT_COLUMN_VORG_BUCHUNG, 60),
        new SLTableColumnInfo (TXT_COLUMN_LAGERMENGE, 60),
        new SLTableColumnInfo (TXT_COLUMN_VORGABEZEIT, 120),
        new SLTableColumnInfo (TXT_COLUMN_INFO_TXT, 80),
        new SLTableColumnInfo (TXT_COLUMN_RM, 30),
        new SLTableColumnInfo (TXT_COLUMN_P, 20),
        new SLTableColumnInfo (TXT_COLUMN_START, 70),
        new SLTableColumnInfo (TXT_COLUMN_ENDE, 100),
        new SLTableColumnInfo (TXT_COLUMN_FILECODE, 40),
        new SLTableColumnInfo (TXT_COLUMN_SCHED_SETUP_START, 75),
        new SLTableColumnInfo (TXT_COLUMN_SCHED_RUN_START, 75),
        new SLTableColumnInfo (TXT_COLUMN_SCHED_RUN_END, 75),
        new SLTableColumnInfo (TXT_COLUMN_AG_STATE, 120) };
  }

  public boolean isCellEditable (int col)
  {
    return false;
  }

  @Override
  public int getColumnCount ()
  {
    // The fixed 21 equals the number of entries returned by createTableColumnInfos and must change
    // with it.
    if ((rows != null) && (rows.length > 0)) { return 21; }
    return 0;
  }

  @Override
  public int getRowCount ()
  {
    if ((rows != null) && (rows.length > 0)) { return rows.length; }
    return 0;
  }

  @Override
  public void setValueAt (Object value, int row, int col)
  {

  }

  public void setTableData (Object[] data)
  {
    // A null argument fails this test, as does an array of any other component type, such as the
    // plain Object[0] from removeAllRows. Either case becomes an empty row array.
    if (!(data instanceof RmAuftragInfoInhaltStruct[]))
    {
      data = new RmAuftragInfoInhaltStruct[0];
    }

    rows = (RmAuftragInfoInhaltStruct[]) data;

    fireTableDataChanged ();
  }

  @Override
  public Object getRecord (int row)
  {
    return rows[row];
  }

  @Override
  public Object getValueAt (int row, int col)
  {
    // A row index outside 0 to length-1 throws from this array access.
    RmAuftragInfoInhaltStruct FK = rows[row];

    switch (col)
    {
      case 0:
        return String.valueOf (FK.belegNr);
      case 1:
        return FK.bdeKapTyp;
      case 2:
        return FK.erpGrpNr;
      case 3:
        return FK.agBez;
      case 4:
        return FK.gut;
      case 5:
        return FK.na;
      case 6:
        return FK.aus;
      case 7:
        return FK.ausGes;
      case 8:
        return FK.offen;
      case 9:
        return FK.lagerMenge;
      case 10:
        // TimeField formats the value with seconds, so this column holds display text rather than
        // the raw number.
        return TimeField.getTimeFormatSec (FK.vorgabeZeit);
      case 11:
        // The literal text NULL, in any letter case, is shown as an empty cell.
        if (FK.infoTxt.equalsIgnoreCase ("NULL"))
          return "";
        else
          return FK.infoTxt;
      case 12:
        // Yields a Boolean that is true only for exactly J. A null value gives false because the
        // literal is the receiver of equals.
        return "J".equals (FK.rm);
      case 13:
        return FK.strangNr;
      case 14:
        // The start is shown only when it lies after the end of the day returned by
        // Datum.getFirstDate. Earlier values give an empty string. Case 15 applies the same test
        // to the end time.
        if (FK.start > Datum.endOfDay (Datum.getFirstDate ()).getTime ()) { return new Date (FK.start); }
        return "";
      case 15:
        if (FK.ende > Datum.endOfDay (Datum.getFirstDate ()).getTime ()) { return new Date (FK.ende); }
        return "";
      case 16:
        // A Boolean flag: true for any positive file code, false for zero or a negative value.
        return (FK.fileCode > 0l);
      case 17:
        // Unlike start and end, the three scheduled times are always wrapped in a Date, with no
        // threshold check.
        return new Date (FK.schedRunSetup);
      case 18:
        return new Date (FK.schedRunStart);
      case 19:
        return new Date (FK.schedRunEnd);
      case 20:
        // A new marker is built on every call from the row's position data and list, together with
        // the owner component.
        WorkstepStateDetailsDialog.CellMarker aCmarker = new WorkstepStateDetailsDialog.CellMarker (
            FK.getBdeWdupPosAps (), FK.getMbsList (), owner);
        return aCmarker;

    }

    // Columns outside 0 to 20 get the whole record.
    return FK;

  }

  public void removeAllRows ()
  {
    // Relies on setTableData replacing this Object[0] with an empty typed array.
    setTableData (new Object[0]);
  }

  public Object getRowKeyObject (Object key)
  {

    // Returned as a fresh placeholder when no row matches, so callers never get null back.
    Object obj = new Object ();
    for (int i = 0; i < rows.length; i++)
    {
      Object kst = rows[i];
      // The key must be a String or the cast throws. The loop does not stop at a match, so the
      // last row whose toString equals the key wins.
      if (kst.toString ().equals ((String) key))
      {
        obj = kst;
      }
    }

    return obj;

  }
}
