/*
 * Table model for editing selection criteria: column 0 holds the step name, and columns 1 and 2
 * hold the lower and upper bound. Editing a bound parses the text. If parsing succeeds, a text row
 * becomes a numeric SelectCriteria. If it throws NumberFormatException, the row becomes a
 * SelectStringCriteria holding the raw text. getData returns the rows with each numeric range put
 * in ascending order. data starts null, so setData must run before the table asks for rows or
 * values.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.gui.format.GuiNumberFormat;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.util.math.ConvertToDecimal;
import com.peldato.resource.ResourceString;

public class SelectCriteriaTableModel extends MesDefaultTableModel<SelectCriteria> {
  private static final long serialVersionUID = -9025207277203876920L;
  private SelectCriteria[] data;
  /**
   * Fallback headings, kept only when the resource lookup in the constructor throws.
   */
  private String[] columns = new String[] { "criteria", "from", "to" };
  /**
   * Read by the same index as columns when the constructor registers each column.
   */
  private final int widths[] = { 160, 100, 100 };

  public SelectCriteriaTableModel(String tableId) {
    super(tableId);
    // Any exception from the lookup is swallowed, so the table still builds with the fallback
    // headings.
    try {
      columns = new String[] { resPool.getString(65863),
          resPool.getString(65871), resPool.getString(65905) };
    }
    catch (Exception e) {
    }
    this.tableId = tableId;
    for (int i = 0; i < columns.length; i++) {
      addColumn(columns[i], new ResourceString(columns[i]), i, widths[i]);
    }
  }

  /**
   * Replaces only the headings returned by getColumnName and getColumnCount. Columns already
   * registered by the constructor are not re-added.
   */
  public void setColumns(String[] columns) {
    this.columns = columns;
  }

  public Object getRecord(int row) {
    return this.data[row];
  }

  public SelectCriteria[] getData() {
    // Ist >from< groesser als >to<, werden die beiden Werte vertauscht
    for (SelectCriteria data1 : data) {
      if (data1.from > data1.to) {
        double x = data1.to;
        data1.to = data1.from;
        data1.from = x;
      }
    }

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

  @Override
  public String getColumnName(int iCol) {
    return columns[iCol];
  }

  @Override
  public boolean isCellEditable(int row, int col) {
    // Only the bound columns report as editable. Column 0 stays read-only in the table, though
    // setValueAt still handles it.
    return col > 0;

  }

  public void setData(SelectCriteria[] Data) {
    if (Data == null) {
      Data = new SelectCriteria[0];
    }
    this.data = Data;
    fireTableDataChanged();
  }

  @Override
  public Object getValueAt(int r, int c) {
    // For a text row, both bound columns show the same stored text.
    if (data[r] instanceof SelectStringCriteria) {
      switch (c) {
        case 0:
          return trimValue(data[r].messStepName);
        case 1:
        case 2:
          return ((SelectStringCriteria) data[r]).getValue();
        default:
          break;
      }
    }
    else {
      switch (c) {
        case 0:
          return trimValue(data[r].messStepName);
        case 1:
          return String.valueOf(data[r].from);
        case 2:
          return String.valueOf(data[r].to);
        default:
          break;
      }
    }

    // Unknown column indexes get a placeholder object.
    return new Object();

  }

  public void setValueAt(Object p_val, int p_row, int p_col) {
    // The converter is built from the entered text. A NumberFormatException from convert or
    // rounding sends the edit into the text-row path below. p_val must be non-null, because
    // toString is called on it at once.
    ConvertToDecimal convertToDecimal = ConvertToDecimal.checkMessTyp(true, true, new String[] { p_val.toString() });
    
    switch (p_col) {
      case 0:
        data[p_row].messStepName = p_val.toString();
        break;
      case 1:
        try {
          // Example: entering "3.5" in column 1 of a text row first sets from on the old object.
          // It then replaces the row with a numeric criterion from 3.5 to 3.5, which drops the
          // stored text.
          data[p_row].from = GuiNumberFormat.getInstance().roundToSignificantFractionDigits(convertToDecimal.convert(p_val.toString()));
          if (data[p_row] instanceof SelectStringCriteria) {
            this.data[p_row] = new SelectCriteria(this.data[p_row].getMessStepName(),
                this.data[p_row].getFrom(), this.data[p_row].getFrom());
          }
        }
        catch (NumberFormatException nfe) {
          // The new text row has bounds 0 and 0, so any earlier numeric bounds of this row are
          // lost.
          this.data[p_row] = new SelectStringCriteria(this.data[p_row].getMessStepName(),
              p_val.toString());
        }
        break;
      case 2:
        try {
          data[p_row].to = GuiNumberFormat.getInstance().roundToSignificantFractionDigits(convertToDecimal.convert(p_val.toString()));
          if (data[p_row] instanceof SelectStringCriteria) {
            this.data[p_row] = new SelectCriteria(this.data[p_row].getMessStepName(),
                this.data[p_row].getTo(), this.data[p_row].getTo());
          }
        }
        catch (NumberFormatException nfe) {
          // Same replacement as for column 1. The upper-bound column takes the same text route.
          this.data[p_row] = new SelectStringCriteria(this.data[p_row].getMessStepName(),
              p_val.toString());
        }

        break;
    }

  }

}
