package com.peldato.mes.gui.treetable;

import com.peldato.resource.ResourceString;

import java.util.HashMap;
import java.util.Map;

/**
 * Treetable model where the columns are numbered from 0.
 * For example: two needed columns, new model.addcolumn call causes two column ids: 0, 1.
 * 
 */
public class MesIndexNeedlessTreeTableModel<T, Child> extends MesDefaultTreeTableModel<T, Child> {
  private static final long serialVersionUID = 1L;
  private int defaultColWith;
  /**
   * Next column id to hand out; also the number of columns added through this class.
   */
  private int columnCount;
  /**
   * Maps each column id to the resource id given when the column was added; created on first use.
   */
  private Map<Integer, Integer> columnResourceIds;
    
  /**
   * Constructor
   * @param tableId is the name for this table
   */
  public MesIndexNeedlessTreeTableModel(String tableId) {
    this(tableId, 100);
  }

  /**
   * Constructor
   * @param tableId is the name for this table
   * @param defaultColWidth is the default width for all columns, except you set a width when you adds a column
   * @see #addColumn(int, int)
   */
  public MesIndexNeedlessTreeTableModel(String tableId, int defaultColWidth) {
    super(tableId);
    setDefaultColWidth(defaultColWidth);
    columnCount = 0;
  }

  /**
   * Sets the default width of all columns, except you specify another width when you add a column
   * @param defaultColWidth in pixel
   */
  public void setDefaultColWidth(int defaultColWidth) {
    this.defaultColWith = defaultColWidth;
  }
  
  /**
   * Checks existing of resource id map and returns initial or existing one
   * @return the map which contains always mapping between columnid and resource id
   */
  private Map<Integer, Integer> getColumnResourceIds() {
    if (this.columnResourceIds == null) {
      this.columnResourceIds = new HashMap<Integer, Integer>();
    }
    return columnResourceIds;
  }

  /**
   * Helper method which returns for a current column id the resource id
   * @param columnId is the column id from call to {@link #addColumn(int, int)}
   * @return the according resource id from to call to {@link #addColumn(int, int)}
   */
  protected int getResourceIdOfColumn(int columnId) {
    // Unboxing throws NullPointerException for a column id never added here, e.g. 2 when only
    // columns 0 and 1 exist.
    return getColumnResourceIds().get(columnId);
  }
  
  /**
   * Adds a column with column id from table id and column index
   * @param resourceId is a resouce id for {@link ResourceString}
   */
  protected void addColumn(int resourceId) {
    addColumn(resourceId, defaultColWith);
  }
  
  /**
   * Adds a column with column id from table id and column index
   * @param resourceId is a resouce id for {@link ResourceString}
   * @param colWidth is the width in pixel
   */
  protected void addColumn(int resourceId, int colWidth) {
    // The string id joins table id and index, e.g. table "ord" with its third column gives "ord2".
    String columnId = getTableId() + columnCount;
    addColumn(columnId, new ResourceString(resourceId), columnCount, colWidth);
    // The map entry must use the same columnCount as the column index before the increment, or
    // getValueAt would look up the wrong resource.
    getColumnResourceIds().put(columnCount, resourceId);
    columnCount++;
  }
  
  /**
   * Base method of this class which is called during building the treetables and with the column id. 
   * The result of this method should be the object for the according row and this column in treetable
   * For implementation of this method see also {@link #addColumn(int)} and {@link #addColumn(int, int)}
   * or go to {@link #getValueForResourceId(Object, int)} for implementing the value data logic.
   */
  public Object getValueAt(T value, int columnId) {
    // Translates the column index into its resource id, so subclasses switch on resource ids
    // rather than column positions.
    return getValueForResourceId(value, getResourceIdOfColumn(columnId));
  }
  
  ///////////// "Interface" to be overwritten ///////////////////////
  /**
   * Returns the value for a treenode a resource id. 
   * The method always calls with the requested column id. 
   * The value which is returned should fit for the according row and column in the treetable.
   * @param value is a row treenode from treetable model
   * @param resourceId is the id from resource {@link ResourceString} which was added as column id before. You can also overwrite {@link #getResourceIdOfColumn(int)} 
   * @return null without overwriting
   * @see {@link #addColumn(int)} {@link #addColumn(int, int)} {@link #getResourceIdOfColumn(int)}
   */
  protected Object getValueForResourceId(T value, int resourceId) {
    return null;
  }
}
