/*
 * Shows a list of ExternalData entries as a read-only four-column Swing table: type, list name,
 * list description and value. The constructor registers the columns with fixed widths and then
 * hands the list to setData, which stores it, swaps null for an empty list and fires a change
 * event. getRowCount and getValueAt then read that stored list by index.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;

import java.util.ArrayList;
import java.util.List;

public class ExtDataTableModel extends MesDefaultTableModel<ExternalData> implements Resources.TRClient {

  private static final long serialVersionUID = -1385302209623036670L;

  private List<ExternalData> data = new ArrayList<ExternalData>();
  private String[] columns;
  /**
   * Widths by column index, matched one-to-one with the four header strings built in the
   * constructor.
   */
  private int[] widths = new int[] {
      100,150,200,300
  };

  public ExtDataTableModel(List<ExternalData> data) {
    super("ExtDataTableModel"); //$NON-NLS-1$

    columns = new String[] {
        resPool.getString(65601),
        resPool.getString(86234),
        resPool.getString(71712),
        resPool.getString(65847),
    };

    for (int i = 0; i < columns.length; i++) {
      addColumn(columns[i], new ResourceString(columns[i]), i, widths[i]);
    }

    setData(data);
  }

  /**
   * Returns the number of rows in the table
   * @return number of rows
   * @see javax.swing.table.TableModel#getRowCount()
   */
  @Override
  public int getRowCount() {

    if (data == null) {
      return 0;
    }

    return data.size();
  }

  public void setData(List<ExternalData> data) {

    if (data == null) {
      data = new ArrayList<ExternalData>();
    }

    this.data = data;

    fireTableDataChanged();
  }

  /**
   * Returns the stored list itself, so later getValueAt calls see changes made through it, but no
   * change event is fired for them.
   */
  public List<ExternalData> getData() {
    return data;
  }

  /**
   * Returns the number of columns in the table
   * @return number of columns
   */
  @Override
  public int getColumnCount() {

    return columns.length;
  }

  /**
   * A table cell can not be edited.
   */
  @Override
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    return false;
  }

  @Override
  public Object getValueAt(int rowIndex, int columnIndex) {

    // rowIndex must be below getRowCount(); List.get throws IndexOutOfBoundsException otherwise.
    ExternalData extData = data.get(rowIndex);

    switch (columnIndex) {

      case 0:
        return extData.getEdaType();

      case 1:
        return extData.getEdaListName();

      case 2:
        return extData.getEdaListDescription();

      case 3:
        return extData.getEdaValue();

      default:
        return new Object();
    }
  }
}
