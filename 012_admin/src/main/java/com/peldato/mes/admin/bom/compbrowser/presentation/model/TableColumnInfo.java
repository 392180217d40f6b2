package com.peldato.mes.admin.bom.compbrowser.presentation.model;

/**
 * Name and width of a column of a component browser table.
 */
public class TableColumnInfo {

  private final String columnName;
  private final int columnWidth;

  public TableColumnInfo(String columnName, int columnWidth) {
    this.columnName = columnName;
    this.columnWidth = columnWidth;
  }

  public String getColumnName() {
    return columnName;
  }

  public int getColumnWidth() {
    return columnWidth;
  }
}
