/*
 * Supplies a read-only Swing table of TrMergeTraceData rows in thirteen columns: a level, a master
 * serial number (parent, position, article, quantity, batch), a part name, a slave serial number
 * with the same five fields, and a date. getValueAt reads the row, tests its date against the
 * inclusive dateFrom–dateTo window and passes each cell value through getColorValue, which shades
 * out-of-window rows light gray. setDateRange and setData change the state that later getValueAt
 * calls read; setData also fires a change event, while setDateRange does not.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.SnrTypeCellMarker;
import com.peldato.mes.tr.domain.mig.TrMergeTraceData;

import java.awt.Color;
import java.util.Date;

import javax.swing.UIManager;

public class BgTraceTableModel
    extends EasyWorksDefaultTableModel {

  private static final long serialVersionUID = 5321184395594871556L;
  private TrMergeTraceData[] data;
  /**
   * Bounds of the inclusive date window, in the same units as TrMergeTraceData.date; the defaults
   * 0 and Long.MAX_VALUE count every row with a non-negative date as in range.
   */
  protected long dateFrom = 0l;
  protected long dateTo = Long.MAX_VALUE;

  private String[] columns = new String[0];
  /**
   * Column widths by index; the constructor reads widths[i] for each header, so this array needs
   * at least as many entries as the header array (both hold 13 here).
   */
  private int[] widths = new int[] {
      15, 150, 30, 120, 55, 120, 75, 150, 30, 120, 55, 120, 125
  };

  public BgTraceTableModel(TrMergeTraceData[] data) {
    super("BgTraceTableModel"); //$NON-NLS-1$

    this.data = data;

    // Columns 1 to 5 describe the master serial number and 7 to 11 the slave one, in the same
    // order, so the case numbers in getValueAt must stay aligned with this array.
    columns = new String[] {
        resPool.getString(65845), // lvl
        resPool.getString(66007), // Parent
        resPool.getString(65688), // Pos
        resPool.getString(65886), // Komponente
        resPool.getString(65634), // Stk
        resPool.getString(65901), // Charge
        resPool.getString(66067), // Bauteil
        resPool.getString(65821), // Child
        resPool.getString(70716), // Pos
        resPool.getString(65960), // Komp.
        resPool.getString(70717), // Stk
        resPool.getString(65232), // Charge
        resPool.getString(65844), // Datum
    };

    for (int i = 0; i < columns.length; i++) {
      addColumn(columns[i], columns[i], i, widths[i]);
    }

  }

  public void setDateRange(long lDateFrom, long lDateTo) {

    this.dateFrom = lDateFrom;
    this.dateTo = lDateTo;
  }

  /**
   * Replaces only the header array read by getColumnCount and getColumnName; the columns
   * registered through addColumn in the constructor and their widths stay as they were.
   */
  public void setColumns(String[] columns) {

    this.columns = columns;
  }

  @Override
  public Object getRecord(int row) {
    return data[row];
  }

  /**
   * Uses the look-and-feel's table background and selection colors as the normal colors for an
   * in-range cell.
   */
  protected ColorValue getColorValue(Object value, int idx1) {

    return getColorValue(value,
        idx1,
        UIManager.getColor("Table.background"), //$NON-NLS-1$
        UIManager.getColor("Table.selectionBackground")); //$NON-NLS-1$
  }

  protected ColorValue getColorValue(Object value,
      int idx1,
      Color colors,
      Color selectColor) {

    Color color = colors;
    Color selectionColor = selectColor;

    String toolTip = null;

    // idx1 is the inRange flag from getValueAt: 1 means the row's date lies outside the window, so
    // the cell gets light gray, a darker blue selection and an empty tooltip; any other value
    // keeps the passed colors and a null tooltip.
    if (idx1 == 1) {
      // grau für nicht enthalten
      color = Color.lightGray;
      selectionColor = Color.blue.darker();
      toolTip = ""; //$NON-NLS-1$
    }

    return getColorValue(value, color, selectionColor, toolTip);

  }

  public TrMergeTraceData[] getTableData() {
    return data;
  }

  @Override
  public int getColumnCount() {
    return columns.length;
  }

  @Override
  public int getRowCount() {
    return data.length;
  }

  /**
   * Returns the column name.
   * @return name
   */
  @Override
  public String getColumnName(int columnIndex) {
    return columns[columnIndex];
  }

  /**
   * Ist immer <code>false</code>
   * @return <code>false</code>
   */
  @Override
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    return false;
  }

  public void setData(TrMergeTraceData[] data) {

    // A null argument becomes an empty array, so getRowCount returns 0 and no row is read.
    if (data == null) {
      data = new TrMergeTraceData[0];
    }

    this.data = data;

    fireTableDataChanged();
  }

  @Override
  public Object getValueAt(int rowIndex, int columnIndex) {

    TrMergeTraceData snrData = data[rowIndex];

    // Both bounds are inclusive: with dateFrom 1000 and dateTo 2000, dates 1000 and 2000 give
    // inRange 0, while 2500 gives 1 and the cell is drawn gray.
    boolean bInRange = (snrData.date >= dateFrom)
        && (snrData.date <= dateTo);
    int inRange = bInRange ? 0 : 1;

    switch (columnIndex) {

      case 0:
        return getColorValue(Integer.valueOf(snrData.level), inRange);

      case 1:
        // Columns 1 and 7 pass the serial type, the masterApTyp or slaveApTyp value and the serial
        // number together in one SnrTypeCellMarker rather than as a plain string.
        return getColorValue(new SnrTypeCellMarker(trimValue(snrData.snrMasterType),
            snrData.masterApTyp, trimValue(snrData.snrMaster)), inRange);

      case 2:
        return getColorValue(trimValue(snrData.snrPosMaster),
            inRange);

      case 3:

        // Article and batch cells carry the value of MesContext.instance().getWerkId() along with
        // the trimmed text.
        return getColorValue(new ArtikelCellMarker(
            trimValue(snrData.snrInfDataM.artikel),
            MesContext.instance().getWerkId()), inRange);

      case 4:
        return getColorValue(trimValue(snrData.snrInfDataM.stkInfo),
            inRange);

      case 5:

        return getColorValue(new ChargeCellMarker(
            trimValue(snrData.snrInfDataM.chargeExt),
            MesContext.instance().getWerkId()), inRange);

      case 6:
        return getColorValue(trimValue(snrData.partName), inRange);

      case 7:
        return getColorValue(new SnrTypeCellMarker(trimValue(
            snrData.snrSlaveType), snrData.slaveApTyp, trimValue(snrData.snrSlave)), inRange);

      case 8:
        return getColorValue(
            trimValue(snrData.snrPosSlave),
            inRange);

      case 9:

        return getColorValue(new ArtikelCellMarker(
            trimValue(snrData.snrInfDataS.artikel),
            MesContext.instance().getWerkId()), inRange);

      case 10:

        return getColorValue(
            trimValue(snrData.snrInfDataS.stkInfo),
            inRange);

      case 11:

        return getColorValue(new ChargeCellMarker(
            trimValue(snrData.snrInfDataS.chargeExt),
            MesContext.instance().getWerkId()), inRange);

      case 12:
        // date is read as epoch milliseconds when turned into a java.util.Date.
        return getColorValue(new Date(snrData.date), inRange);

      default:
        // Indexes outside 0 to 12 yield a bare Object without any coloring.
        return new Object();
    }
  }
}
