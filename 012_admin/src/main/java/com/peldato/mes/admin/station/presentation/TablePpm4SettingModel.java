/*
 * Read-only Swing table model for the PPM settings table. Its rows are TablePpm4SettingImageData
 * objects kept in m_vector, and its columns are copies of the given ColumnData. Callers fill it
 * with addData and empty it with clearData; neither notifies listeners, so fireEventTableChanged
 * has to follow them for the table to show the change. setupLanguage takes the column titles from
 * PnPpm4Setting constants by column index, and getValueAtColumn finds a column by comparing those
 * titles.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.tool.presentation.gui.ColumnData;
import com.peldato.mes.gui.MesExceptionHandler;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

class TablePpm4SettingModel extends AbstractTableModel {
  PnPpm4Setting  adaptee;
  ColumnData[]   m_columns;
  Vector<TablePpm4SettingImageData> m_vector;

  int            errCntIsCellEditable;

//===============================================================================================================================
  public TablePpm4SettingModel(ColumnData[] columnData, PnPpm4Setting adaptee) {
    super();

    this.adaptee = adaptee;
    // Builds a new array of new ColumnData objects from the given ones, so the titles set by
    // setupLanguage are written to these objects and not to the caller's.
    m_columns = new ColumnData[columnData.length];
    for (int i = 0; i < columnData.length; i++) {
      ColumnData mColumn = new ColumnData(columnData[i]);
      m_columns[i] = mColumn;
    }
    m_vector = new Vector<>();
  }

//===============================================================================================================================
  public void setupLanguage() {
    if (m_columns == null)
      return;
    // Each NUM_TXT_ constant is used as an array index, so the column array must be longer than
    // the largest of them or this throws ArrayIndexOutOfBoundsException.
    m_columns[PnPpm4Setting.NUM_TXT_STATUS].m_title = PnPpm4Setting.TXT_STATUS;                     
    m_columns[PnPpm4Setting.NUM_TXT_KAP_ID].m_title = PnPpm4Setting.TXT_KAP_ID;                     
    m_columns[PnPpm4Setting.NUM_TXT_PPM_WERT].m_title = PnPpm4Setting.TXT_PPM_WERT;
    m_columns[PnPpm4Setting.NUM_TXT_E_VON_I].m_title = PnPpm4Setting.TXT_E_VON_I;
    m_columns[PnPpm4Setting.NUM_TXT_INTERVAL].m_title = PnPpm4Setting.TXT_INTERVAL;                 
    m_columns[PnPpm4Setting.NUM_TXT_QZIEL_E_VON_I].m_title = PnPpm4Setting.TXT_QZIEL_E_VON_I;
    m_columns[PnPpm4Setting.NUM_TXT_QZIEL_INTERVAL].m_title = PnPpm4Setting.TXT_QZIEL_INTERVAL;            
    m_columns[PnPpm4Setting.NUM_TXT_QZIEL].m_title = PnPpm4Setting.TXT_QZIEL;                     
    m_columns[PnPpm4Setting.NUM_TXT_QZIEL_GAB].m_title = PnPpm4Setting.TXT_QZIEL_GAB;                     
    m_columns[PnPpm4Setting.NUM_TXT_QZIEL_FRY].m_title = PnPpm4Setting.TXT_QZIEL_FRY;                     
    m_columns[PnPpm4Setting.NUM_TXT_ARTIKEL].m_title = PnPpm4Setting.TXT_ARTIKEL;                 
    m_columns[PnPpm4Setting.NUM_TXT_ARTBEZ].m_title = PnPpm4Setting.TXT_ARTBEZ;                  
    m_columns[PnPpm4Setting.NUM_TXT_FBG_KENN].m_title = PnPpm4Setting.TXT_FBG_KENN;                 
    m_columns[PnPpm4Setting.NUM_TXT_OBJECT_ID].m_title = PnPpm4Setting.TXT_OBJECT_ID;                
    m_columns[PnPpm4Setting.NUM_TXT_ERZ_LEIST_VISIBLE].m_title = PnPpm4Setting.TXT_ERZ_LEIST_VISIBLE;             
    m_columns[PnPpm4Setting.NUM_TXT_ERZ_MIN_PROZ].m_title = PnPpm4Setting.TXT_ERZ_MIN_PROZ;             
    m_columns[PnPpm4Setting.NUM_TXT_ERZ_NOM_H].m_title = PnPpm4Setting.TXT_ERZ_NOM_H;          
    m_columns[PnPpm4Setting.NUM_TXT_BT_LEIST_VISIBLE].m_title = PnPpm4Setting.TXT_BT_LEIST_VISIBLE;             
    m_columns[PnPpm4Setting.NUM_TXT_BT_MIN_PROZ].m_title = PnPpm4Setting.TXT_BT_MIN_PROZ; 
    m_columns[PnPpm4Setting.NUM_TXT_BT_NOM_H].m_title = PnPpm4Setting.TXT_BT_NOM_H;
  }

//===============================================================================================================================
  public void clearData() {
    // Only removes rows; no event is fired here, unlike TableSettingModel.clearData.
    if (m_vector.size() > 0)
      m_vector.removeAllElements();
  }

//===============================================================================================================================
  @Override
  public int getRowCount() {
    return m_vector == null ? 0 : m_vector.size();
  }

//===============================================================================================================================
  @Override
  public int getColumnCount() {
    return m_columns.length;
  }

//===============================================================================================================================
  @Override
  public String getColumnName(int column) {
    return m_columns[column].m_title;
  }

//===============================================================================================================================
  @Override
  public boolean isCellEditable(int nRow, int nCol) {
    return false;
  }

//===============================================================================================================================
  @Override
  public Object getValueAt(int nRow, int nCol) {
    // Only the row is range-checked: an out-of-range row yields "", but a column index past the
    // row's vData size throws from Vector.get.
    if (nRow < 0 || nRow >= getRowCount())
      return "";
    TablePpm4SettingImageData row = m_vector.elementAt(nRow);
    return row.vData.get(nCol);
  }

//===============================================================================================================================
  public Object getValueAtColumn(int nRow, String sCol) {
    if (nRow < 0 || nRow >= getRowCount())
      return "";
    // Linear scan for the first column whose title equals sCol, ignoring case. "" is returned both
    // for a missing column and for an out-of-range row, so neither can be told apart from an empty
    // cell.
    for (int i = 0; i < m_columns.length; i++)
      if (m_columns[i].m_title.equalsIgnoreCase(sCol))
        return getValueAt(nRow, i);
    return "";
  }

//===============================================================================================================================
  public int addData(Vector<Object> va) {
    try {
      // The row constructor handles its own exceptions, so even addData(null) appends a row with
      // an empty vData. With two rows already present, it returns 3.
      m_vector.add(new TablePpm4SettingImageData(va));
      return m_vector.size();
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
    // Reached only when adding the row throws; -1 marks that no row was added.
    return -1;
  }

//===============================================================================================================================
  public String getTitle() {
    // No title is built; every call yields an empty string.
    String sTxt = "";
    return sTxt;
  }

  public void fireEventTableChanged() {
    // A TableModelEvent built from the source alone means any row, and the row count, may have
    // changed, so the table rereads everything.
    fireTableChanged(new TableModelEvent(this));
  }
}
