/*
 * Feeds a four-column Swing table with a list of SnrExternalDataResult records, one row per
 * record. The constructor builds the localized headers, registers each with the width at the same
 * index, then hands the list to setData. setData swaps in the list, cancels any edit still open in
 * the fourth column and fires a full data change. getValueAt maps each column to a field of the
 * row's record. Only the fourth column is editable, and it shows the record's external data map as
 * a combo list built by getSnrExternalDataComboBox.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.table.data.EasyWorksDefaultComboListData;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.tr.domain.SnrExternalDataResult;
import com.peldato.resource.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Model for the bg external data table.
 */
public class BgExternalDataTableModel extends EasyWorksDefaultTableModel implements Resources.TRClient {
  private static final long serialVersionUID = 6530740488507307688L;

  /** Data list. */
  private List<SnrExternalDataResult> data;

  /** String array containing the column names. */
  private String[] columns = new String[0];

  /** int array with the widths of the columns. */
  private int[] widths = { 200, 150, 150, 150 };

  /**
   * Constructor.
   *
   * @param data Data
   */
  public BgExternalDataTableModel(List<SnrExternalDataResult> data) {
    super("BgExternalDataTableModel");

    // Four headers read from the resource pool; the loop below reads widths at the same index, so
    // both arrays must have at least this many entries.
    columns = new String[] { //
        resPool.getString(65431), resPool.getString(65991), resPool.getString(65063), resPool.getString(86233) };

    for (int i = 0; i < columns.length; i++) {
      addColumn(columns[i], columns[i], i, widths[i]);
    }
    // Runs after the columns are registered, so the first list also gets the null check and the
    // editing cancel that setData applies.
    setData(data);
  }

  public void setColumns(String[] columns) {
    this.columns = columns;
  }

  /**
   * {@inheritDoc}
   *
   * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getRecord(int)
   */
  @Override
  public Object getRecord(int row) {
    return data.get(row);
  }

  public List<SnrExternalDataResult> getTableData() {
    return data;
  }

  /**
   * {@inheritDoc}
   *
   * @see javax.swing.table.TableModel#getColumnCount()
   */
  @Override
  public int getColumnCount() {
    return columns.length;
  }

  /**
   * {@inheritDoc}
   *
   * @see javax.swing.table.TableModel#getRowCount()
   */
  @Override
  public int getRowCount() {
    return data.size();
  }

  /** {@inheritDoc} */
  @Override
  public String getColumnName(int columnIndex) {
    return columns[columnIndex];
  }

  /**
   * {@inheritDoc}
   *
   * @see javax.swing.table.TableModel#isCellEditable(int, int)
   */
  @Override
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    // Only the combo column at index 3 accepts edits.
    if (columnIndex == 3) {
      return true;
    }
    return false;
  }

  public void setData(List<SnrExternalDataResult> data) {
    // A null list becomes an empty one, so getRowCount returns 0 and never hits a null list.
    if (data == null) {
      data = new ArrayList<SnrExternalDataResult>();
    }
    this.data = data;
    // Cancels an edit still open in the combo column before the rows change, so the editor's
    // pending value is discarded rather than applied to the replaced data.
    stopEditing();
    fireTableDataChanged();
  }

  private void stopEditing() {
    try {
      // Any exception here, for example a missing column model or a column with no editor, is
      // swallowed; in that case there is no open edit to cancel.
      getTableColumnModel().getColumn(3).getCellEditor().cancelCellEditing();
    }
    catch (Exception e) {
      // nothing to do
    }
  }

  @Override
  public Object getValueAt(int rowIndex, int columnIndex) {
    SnrExternalDataResult snrInfo = data.get(rowIndex);
    switch (columnIndex) {
      case 0:
        return snrInfo.getSnrExt();
      case 1:
        // Pairs the external charge text with the current plant id from MesContext for the charge
        // cell renderer.
        return new ChargeCellMarker(snrInfo.getChargeExt(), MesContext.instance().getWerkId());
      case 2:
        return snrInfo.getArtikel();
      case 3:
        /**
         * show value&key in map
         */
        return getSnrExternalDataComboBox(snrInfo);

      default:
        return new Object();
    }
  }

  private EasyWorksDefaultComboListData getSnrExternalDataComboBox(SnrExternalDataResult edata) {
    List<String> edataList = new ArrayList<String>();

    Map<String, String> edataMap=edata.getExternalDataMap();
    Set<Map.Entry<String,String>> edataSet=edataMap.entrySet();

    for (Map.Entry<String, String> edataEntry : edataSet) {

      // Each entry reads as value in parentheses, then key; for example key "A1" with value "12"
      // gives "(12) A1". The list follows the map's own iteration order.
      String edataString="("+edataEntry.getValue() + ") " + edataEntry.getKey();
      edataList.add(edataString);
    }
    return new EasyWorksDefaultComboListData(edataList);
  }
}
