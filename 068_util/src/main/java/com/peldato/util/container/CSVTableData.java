/*
 * Collects cells keyed by row key and column key and writes them out as delimited text. Columns
 * must be registered with addColumn before any data is accepted for them. setData and addData fill
 * RowData objects, and each column of a row may hold several values, which are printed as extra
 * lines. Rows are written in first-insertion order unless sort reorders sortedKeys. Only used
 * columns print content, but every registered column keeps its delimiter.
 */
package com.peldato.util.container;

import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Key indexes a HashMap, so it needs consistent equals and hashCode. Row order comes from
 * insertion or from RowComparator, not from Key's own comparison.
 */
public class CSVTableData<Key extends Comparable> {

  /**
   * The value separation character for the CSV file
   */
  char delim;

  /**
   * Values that contain the delimiter character are quoted like this
   */
  char quote;

  /**
   * Maps the column header keys to the column header titles
   */
  Map<String, String> headers = new LinkedHashMap<String, String>();

  /**
   * Maps the row key to the row content with the configured headers
   */
  Map<Key, RowData> data = new HashMap<Key, RowData>();

  /**
   * This is the set of columns with actual values
   */
  Set<String> columnsUsed = new HashSet<String>();

  /**
   * All the keys from the data map in an ordered list
   */
  List<Key> sortedKeys = new ArrayList<Key>();

  /**
   * Defaults to semicolon separators and double-quote quoting.
   */
  public CSVTableData() {
    this(';', '"');
  }

  public CSVTableData(char delim, char quote) {
    this.delim = delim;
    this.quote = quote;
  }

  /**
   * Re-adding an existing key replaces its title but keeps its original position, because headers
   * is a LinkedHashMap.
   */
  public void addColumn(String columnKey, String columnHeader) {
    headers.put(columnKey, columnHeader);
  }

  public boolean hasColumn(String columnKey) {
    return headers.containsKey(columnKey);
  }

  /**
   * Set the new data and overwrite any previous data in the same column
   * 
   * @param rowKey
   *          The key of the row to write to
   * @param columnKey
   *          The column key into which the value will be written
   * @param columnData
   *          The value to write, if null is provided, no write actually occurs
   * @return True, if anything was written
   * @see CSVTableData#addData(Comparable, String, Object)
   */
  public boolean setData(Key rowKey, String columnKey, Object columnData) {
    return setData(rowKey, columnKey, columnData, false);
  }

  /**
   * Add new data and do not overwrite any previous data. Further values in
   * the same column are added as additional lines.
   * 
   * @param rowKey
   *          The key of the row to write to
   * @param columnKey
   *          The column key into which the value will be written
   * @param columnData
   *          The value to write, if null is provided, no write actually occurs
   * @return True, if anything was written
   * @see CSVTableData#setData(Comparable, String, Object)
   */
  public boolean addData(Key rowKey, String columnKey, Object columnData) {
    return setData(rowKey, columnKey, columnData, true);
  }

  boolean setData(Key rowKey, String columnKey, Object columnData, boolean append) {
    // Null values and unregistered columns are ignored and return false, so addColumn must come
    // first.
    if (columnData != null && headers.containsKey(columnKey)) {
      // Make this column visible
      setColumnVisible(columnKey, true);

      // Write the data into this column (create row if necessary)
      RowData row = data.get(rowKey);
      if (row == null) {
        row = new RowData();
        data.put(rowKey, row);
        // A key enters sortedKeys only when its row is first created, so each key appears there
        // once.
        sortedKeys.add(rowKey);
      }
      // With append false, only the first value is replaced: setData x then setData y leaves [y],
      // while addData x then addData y leaves [x, y] and produces two output lines.
      row.setValue(columnKey, columnData, append);

      return true;
    }

    return false;
  }

  /**
   * Print column, or not.
   * 
   * @param columnKey
   *          The column to set to visible or invisible
   * @param visible
   *          The visibility of the column
   */
  public void setColumnVisible(String columnKey, boolean visible) {
    // Every successful write calls this with true, so a later write to a hidden column makes it
    // visible again.
    if (visible) {
      if (!columnsUsed.contains(columnKey)) {
        columnsUsed.add(columnKey);
      }
    }
    else if (columnsUsed.contains(columnKey)) {
      columnsUsed.remove(columnKey);
    }
  }

  /**
   * Sort all the entries according to the column values. The sorting will always
   * check the next column, if the compared rows have the same column value.
   * Column values that are not of the type Comparable are not sorted per
   * instance but simply per string.
   * 
   * @param columns
   *          The ordered list of column keys to consider for sorting
   */
  public CSVTableData sort(Collection<String> columns) {
    // Collections.sort is stable, so rows equal in all the given columns keep their insertion
    // order. Returns this for chaining.
    Collections.sort(sortedKeys, new RowComparator(columns));
    return this;
  }

  /**
   * Write a CSV table into the given stream.
   * 
   * @param stream
   *          The stream to write into
   */
  public int writeTo(OutputStream stream) {
    return writeTo(stream, null);
  }

  /**
   * Write a CSV table into the given stream. An interface is used to eliminate
   * some data rows based on the information in the row.
   * 
   * @param stream
   *          The stream to write into
   * @param filter
   *          The filter deciding which elements to provide, or null for all
   */
  public int writeTo(OutputStream stream, Filter filter) {
    PrintStream out;
    try {
      // Falls back to the platform default encoding if the charset name utf8 is not supported.
      out = new PrintStream(stream, false, "utf8");
    } catch (UnsupportedEncodingException ueEx) {
      out = new PrintStream(stream);
    }

    // Print the column headers
    for (String columnKey : headers.keySet()) {
      if (columnsUsed.contains(columnKey)) {
        out.print(trim(headers.get(columnKey)));
      }
      out.print(delim);
    }
    out.println();

    int rows = 0;
    // Print all the non-header lines in the same order
    for (Key key : sortedKeys) {
      RowData row = data.get(key);
      boolean written = false;

      // A row is printed once per sub row, up to its longest column; shorter columns print empty
      // cells because getValue returns null past their end.
      for(int subRow = 0; subRow < row.getMaxSubRow(); ++subRow) {
        // Check if we can take the row
        if(filter != null && !filter.accept(key, row.getColumnNames())) {
          // The filter gets the same key and column names for every sub row, so it accepts or
          // rejects all of a row's lines together.
          continue;
        }
        
        for (String columnKey : headers.keySet()) {
          // containsColumn also becomes true for columns the comparator has read, because
          // getValues stores an empty list; such cells print empty.
          if (columnsUsed.contains(columnKey) && row.containsColumn(columnKey)) {
            out.print(trim(row.getValue(columnKey, subRow)));
          }
          out.print(delim);
        };
        out.println();
        written = true;
      }
      // Counts row keys, not printed lines.
      if (written) {
        rows++;
      }
    }
    // Closing the PrintStream also closes the caller's stream.
    out.close();
    return rows;
  }
  
  /**
   * This defines the filter interface to eliminate some elements during output.
   * 
   * @param <Key>
   */
  public static interface Filter<Key> {
    /**
     * columnNames is the row's live key set.
     */
    boolean accept(Key rowKey, Set<String> columnNames);
  }

  /**
   * Returns an empty string for null and strips surrounding whitespace. A value containing the
   * quote character has it doubled and is then wrapped, so say "hi" becomes "say ""hi""".
   * Otherwise, a value containing the delimiter or a line break is wrapped.
   */
  private String trim(Object value) {
    if (value == null) {
      return "";
    }

    String s = value.toString().trim();
    if (s.indexOf(quote) != -1) {
      // Contains the quotation character -> quote the quotation character
      s = s.replaceAll("" + quote, "" + quote + quote);
      // and add quotation marks
      s = quote + s + quote;
    }
    else if (s.indexOf(delim) != -1) {
      // Contains the delimiter -> protect whole value
      s = quote + s + quote;
    }
    else if (s.indexOf("\n") != -1 || s.indexOf("\r") != -1) {
      // Contains a line break -> protect whole value
      s = quote + s + quote;
    }

    // Protect the delimiter character
    if (s.indexOf(delim) != -1) {
      // This step runs after quoting, so the delimiter is backslash-escaped even inside quotes:
      // a;b becomes "a\;b".
      s = s.replace("" + delim, "\\" + delim);
    }
    return s;
  }

  /**
   * Orders row keys by the given columns in turn, and within a column sub row by sub row. A
   * missing sub row counts as null and null sorts first, so [1] comes before [1, 2].
   */
  class RowComparator implements Comparator<Key> {
    Collection<String> columns;

    RowComparator(Collection<String> columns) {
      this.columns = columns;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Key o1, Key o2) {
      RowData row1 = data.get(o1);
      RowData row2 = data.get(o2);

      for (String column : columns) {
        List<Object> values1 = row1.getValues(column);
        List<Object> values2 = row2.getValues(column);

        for (int subRow = 0; subRow < values1.size() || subRow < values2.size(); ++subRow) {
          Object column1 = subRow < values1.size() ? values1.get(subRow) : null;
          Object column2 = subRow < values2.size() ? values2.get(subRow) : null;

          // Value2StringPair cells are compared by their wrapped value, not by the pair object.
          Object value1 = column1 instanceof Value2StringPair
              ? ((Value2StringPair) column1).getValue() : column1;
          Object value2 = column2 instanceof Value2StringPair
              ? ((Value2StringPair) column2).getValue() : column2;

          if (value1 == null) {
            if (value2 != null) {
              return -1;
            }
            // If both are null, then just continue;
          }
          else {
            if (value2 == null) {
              return 1;
            }
            if (value1 instanceof Comparable) {
              try {
                // compareTo may throw ClassCastException for mixed types, such as an Integer
                // against a String; that case falls through to comparing toString results.
                int objectCompare = ((Comparable) value1).compareTo(value2);
                if (objectCompare == 0) {
                  // Try the next sub row
                  continue;
                }
                return objectCompare;
              } catch (ClassCastException ccEx) {
                // Try the string comparison as the objects do not match
              }
            }

            // Make a string comparison if both are not of the same
            // type
            int stringCompare = value1.toString().compareTo(value2.toString());
            // Equal strings move on to the next sub row, then the next column; 0 is returned only
            // when everything matches.
            if (stringCompare != 0) {
              return stringCompare;
            }
          }
        }
      }

      // If nothing else happened, the two rows must be identical
      return 0;
    }
  }

  /**
   * A row contains the configured elements of the table
   * 
   */
  static class RowData {
    Map<String, List<Object>> data = new HashMap<String, List<Object>>();
    /**
     * The length of the longest value list in this row; it never shrinks.
     */
    int maxSubRow = 0;

    Set<String> getColumnNames() {
      return data.keySet();
    }

    boolean containsColumn(String columnName) {
      return data.containsKey(columnName);
    }

    /**
     * A missing column gets an empty list stored, so even a read changes the row.
     */
    List<Object> getValues(String columnName) {
      List<Object> values = data.get(columnName);
      if (values == null) {
        values = new ArrayList<Object>();
        data.put(columnName, values);
      }
      return values;
    }

    int getMaxSubRow() {
      return maxSubRow;
    }

    Object getValue(String columnName, int subRow) {
      List<Object> values = getValues(columnName);
      return subRow < values.size() ? values.get(subRow) : null;
    }

    void setValue(String columnName, Object value, boolean add) {
      List<Object> values = getValues(columnName);
      
      // An empty list always receives the value, even when not appending.
      if (values.isEmpty() || add) {
        values.add(value);
      }
      else {
        values.set(0, value);
      }
      
      if(values.size() > maxSubRow) {
        maxSubRow = values.size();
      }
    }

  }

}
