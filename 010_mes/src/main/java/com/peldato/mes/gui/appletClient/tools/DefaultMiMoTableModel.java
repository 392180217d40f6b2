/*
 * Backs a Swing table whose rows are TableMiMoImageData objects kept in m_vector, each holding one
 * Vector of cell values indexed by column, with the column metadata copied into m_columns. Rows
 * enter through addData or insertNewData and are read through getValueAt and its wrappers. Edits
 * through setValueAt enforce unique columns and mark the row's ChangeState, so getChangedData can
 * later collect the rows whose state reports a change. A substring search walks searchable columns
 * row by row and keeps the last hit row so searchNext can resume after it. Most accessors catch
 * exceptions, log them and return a fallback value.
 */
package com.peldato.mes.gui.appletClient.tools;

import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.StandardDialog;
import com.peldato.gui.util.text.PrintOutText;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.event.TableModelEvent;

public class DefaultMiMoTableModel extends EasyWorksDefaultTableModel { 
	int errCntIsCellEditable = 0;
	static final String MODUL_NAME = "DefaultMiMoTableModel";
	/**
	 * Column metadata in model order; its length is the column count, and the flags b_editable,
	 * b_unique and b_searchable steer editing, the uniqueness check and search.
	 */
	public ColumnData[] m_columns;
	/**
	 * Row store: each element is a TableMiMoImageData whose vData holds the cell values by column
	 * index.
	 */
	Vector m_vector;
	
	protected boolean bSearchFound = false;
	protected String sSearchString = "";
	/**
	 * Holds the row index of the last search hit, or -1; searchNext starts at the row after it.
	 */
	protected int iLastFoundColumn = -1;
  
	/**
	 * Builds a new ColumnData from each given entry and sets the table id to "not set", but does
	 * not pass the columns to addColumn as the two-argument constructor does.
	 */
	public DefaultMiMoTableModel (ColumnData[] columns) {
		super();
		setTableId("not set");
		
		m_columns = new ColumnData[columns.length];

		for (int i = 0; i < columns.length; i++) {
			if (columns[i] == null) System.out.println("NULL-Column at Position [" + i + "] while Creating DefaultMiMoTableModel");
				ColumnData mColumn = new ColumnData(columns[i]);
				m_columns[i] = mColumn;
			}
		m_vector = new Vector();
	}
	
	
	/**
	 * Works like the one-argument constructor with a caller-given table id, and also passes each
	 * column's title, index and width to the inherited addColumn.
	 */
	public DefaultMiMoTableModel (ColumnData[] columns, String myTableId) {
		super();
		setTableId(myTableId);
		
		m_columns = new ColumnData[columns.length];

	for (int i = 0; i < columns.length; i++) {
		if (columns[i] == null) System.out.println("NULL-Column at Position [" + i + "] while Creating DefaultMiMoTableModel");
			ColumnData mColumn = new ColumnData(columns[i]);
			m_columns[i] = mColumn;
			addColumn(m_columns[i].m_title, m_columns[i].m_title, i, m_columns[i].m_width);
		}
  		m_vector = new Vector();
  	}
	
  /**
   * Listeners are notified even when there were no rows to remove.
   */
  public void clearData() {
  	if (m_vector.size() > 0) m_vector.removeAllElements();
  	fireTableDataChanged();
  }

  public int getRowCount () {
  	// Returns 0 while m_vector is still null.
  	return m_vector == null ? 0 : m_vector.size();
  }

  public int getColumnCount () {
    return m_columns.length;
  }

  /**
   * An index outside m_columns is logged and yields an empty title instead of an exception.
   */
  public String getColumnName ( int column ) {
  	final String FUNC_NAME = "getColumnName";
    try {
      return m_columns[column].m_title;
    } catch (Exception e) {
      PrintOutText.printOutError("DefaultMiMoTableModel", "getColumnName", " Column:" + column + ", Msg:" + e.getMessage());
      return "";
    }
  }
   
  
  public boolean isCellEditable(int nRow, int nCol) {
  	final String FUNC_NAME = "isCellEditable";
    try {
      // Column type 2 makes a column editable whatever b_editable says; any lookup failure means
      // not editable.
      if (m_columns[nCol].b_editable ||  m_columns[nCol].m_ColumnType == 2) return true;
      else return false;
    } catch (Exception e) {
        PrintOutText.printOutError(MODUL_NAME, "isCellEditable", " +Row:" + nRow + ", Col:" + nCol + ", Msg:" + e.getMessage());
        return false;
      }
  }

  public Object getValueAt ( int nRow, int nCol )  {
  	final String FUNC_NAME = "getValueAt";
  	TableMiMoImageData row = null;
  	Object o = null;
    
		try {
      // A row out of range gives an empty string, while a failing cell lookup, such as a column
      // index past the row's vData size, is logged and gives null.
      if (nRow < 0 || nRow >= getRowCount()) return "";
        row = (TableMiMoImageData) m_vector.elementAt(nRow);
        o = row.vData.get(nCol);
				return o;
    } catch (Exception e) {
    	PrintOutText.printOutError(MODUL_NAME, "getValueAt", " +Row:" + nRow + ", Col:" + nCol + ", Msg:" + e.getMessage());
      return null;
    }

  }

  /**
   * Returns the row's vData vector itself, so changes made through it alter the model without
   * firing events; a row out of range gives null.
   */
  public Object getRecord(int row) {
	if (row >= 0 && row < getRowCount()) {
		TableMiMoImageData data = (TableMiMoImageData) m_vector.elementAt(row);
		return data.vData;
	}
	return null;
  }


  /**
   * Matches the column title ignoring case and takes the first match, so "Name" finds a column
   * titled "NAME"; an unknown title or a bad row yields an empty string.
   */
  public Object getValueAtColumn ( int nRow, String sCol )  {
  	final String FUNC_NAME = "getValueAt";
    try {
      if (nRow < 0 || nRow >= getRowCount()) return "";
      for (int i = 0; i < m_columns.length; i++)
        if (m_columns[i].m_title.equalsIgnoreCase(sCol))
          return getValueAt(nRow, i);
    } catch (Exception e) {
    	PrintOutText.printOutError(MODUL_NAME, "getValueAt", " +Row:" + nRow + ", Col:" + sCol + ", Msg:" + e.getMessage());
    }
    return "";
  }


  /**
   * Wraps the values in a row with ChangeState 0 and black color, appends it, and returns the new
   * row count, or -1 on failure.
   */
  public int addData(Vector va) {
  	final String FUNC_NAME = "addData";
    try {
      m_vector.add (new TableMiMoImageData(va) );
      fireTableDataChanged();
      return m_vector.size();
    } catch (Exception e) {
    	PrintOutText.printOutError(MODUL_NAME, "addData", e.getMessage(), e.getClass().toString());
      return -1;
    }
  }
  
  /**
  * Insert new data to table with status changeState(4)
  **/
  public int insertNewData(Vector va){
	  	final String FUNC_NAME = "addData";
	    try {
	      // State 4 marks the row as newly inserted, where addData uses 0.
	      m_vector.add (new TableMiMoImageData(va,new ChangeState(4)) );
	      fireTableDataChanged();
	      return m_vector.size();
	    } catch (Exception e) {
	    	PrintOutText.printOutError(MODUL_NAME, "addData", e.getMessage(), e.getClass().toString());
	      return -1;
	    }
  }
  
  /**
   * Sets the row's state to 2 and puts the given icon into column 0 as a visible marker; no model
   * event is fired here, and a bad row index is only logged.
   */
  public void markForDeleteData(int row,ImageIconData ic) {
  	final String FUNC_NAME = "markForDeleteData";
    try {
      TableMiMoImageData ti = (TableMiMoImageData)  m_vector.get(row);
      ti.changeState.setChangeState (2); //2 Delete
      ti.vData.setElementAt(ic,0);
    } catch (Exception e) {
    	PrintOutText.printOutError(MODUL_NAME, "markForDeleteData", e.getMessage(), e.getClass().toString());
    }
  }

	public String getTitle(){
		return "";
	}

	public void fireEventTableChanged() {
			this.fireTableChanged(new TableModelEvent(this));
  }
  
	public void setValueAt (Object value, int nRow, int nCol)  {
		final String FUNC_NAME = "setValueAt";
		boolean bUniqueExists = false;
		try {
			// Rows out of range are ignored without a message.
			if (nRow < 0 || nRow >= getRowCount())	return;
		
			// For unique columns every other row is compared with equals; a match logs a warning,
			// shows a dialog and returns before anything is stored.
			if (m_columns[nCol].b_unique)   // check if only data in column unique!
  		   	for (int i=0; i< getRowCount(); i++)
				 	try {	
						if (i != nRow){
							Object o = getValueAt(i, nCol);
							if (o != null && o.equals(value)) { 
				   			bUniqueExists = true;
				   			PrintOutText.printOutWarning(MODUL_NAME, "setValueAt", "Unique Violation: ["+ value +"] already exists");
				   			StandardDialog.showWarningDialog("Unique Violation", "["+ value +"] already exists");
				   			return; // cancel save
		  		   		} //if	
						} //if (i == nRow) nothing
				 	} catch (Exception e) {System.out.println("Exception while checking unique ColumnData ->" + e.getMessage()); }
			
    	TableMiMoImageData row = (TableMiMoImageData) m_vector.elementAt(nRow);

		// A JComboBox value is dropped; any other value replaces the cell, sets the row state to 3
		// and repaints only that row.
		if (value instanceof JComboBox) {
	      return;
		}
		else
			row.vData.setElementAt(value, nCol);
	      row.changeState.setChangeState (3);
      fireTableRowsUpdated(nRow, nRow);
      
      return;
    } catch (Exception e) {
    	PrintOutText.printOutError(MODUL_NAME, "setValueAt", e.getMessage(), e.getClass().toString());
    	return;
    }
  } 

  public void setColumnSearchable (int nCol, boolean bEnable) {
        try {
        	m_columns[nCol].b_searchable = bEnable;
        } catch (Exception e) {System.out.println("Error in Modul [DefaultMiMoTableModel.setSearchColumn]:" + e.getMessage());}
  }


  public boolean isColumnSearchable (int nCol) throws Exception {
    try {
      return m_columns[nCol].b_searchable;
    } catch (Exception e) {
    	System.out.println("Error in Modul [DefaultMiMoTableModel.setSearchColumn]:" + e.getMessage());
      throw e;
    }
  }

  /**
   * Resumes from the row after the last hit; -9 means no search string is set.
   */
  public int searchNext() throws Exception {
    if (sSearchString == null)
      return -9;    //kein String gesetzt
    return search(sSearchString, true);
  }

  /**
   * Stores the string for later searchNext calls and searches from row 0.
   */
  public int searchNew (String sSearchString) throws Exception {
    this.sSearchString = sSearchString;
    return search (sSearchString, false);
  }



  /**
   * Returns the first matching row index at or after the start row, or -99 when no row matches;
   * cell text is upper-cased before the substring test.
   */
  private int search(String sSearchString, boolean bNext) throws Exception {
    int iStart = 0, iFind = -99, iSearchColCnt = 99;
    Vector vd = new Vector();
    try
    {
      if (bNext) {
        // Example: with 5 rows and a last hit at row 4, iStart becomes 5 and wraps to 0; rows
        // before iStart are not visited in this call.
        iStart = iLastFoundColumn + 1;
        if (iStart >= getRowCount())
          iStart = 0;
      } else iStart = 0;

      // Cleared before scanning, so a miss leaves -1 and the next searchNext starts at row 0.
      iLastFoundColumn = -1;
      for (int j = iStart; j < getRowCount(); j++)  //Alle Zeilen durchsuchen
      {
        // iSearchColCnt starts at 99, so the first row is always scanned; if a scanned row had no
        // searchable column, the next row returns -1.
        if (iSearchColCnt == 0) return -1;
        iSearchColCnt = 0;
        for (int n=0; n < m_columns.length; n++)  //Alle Spalten untersuchen
          {
            if (!m_columns[n].b_searchable) continue;
            iSearchColCnt++;

            Object o = getValueAt(j, n);

            // A Vector cell matches if any element, cast to String, contains the search string.
            if (o instanceof Vector)
            {
              Vector ve = (Vector)o;
              for (int x = 0; x < ve.size(); x++)
              {
                String s = (String) ve.get(x);
                s = s.toUpperCase();
                if (s.indexOf(sSearchString) >= 0)
                {
                  iFind = j;
                  iLastFoundColumn = j;
                  break;
                }
              }  // for x
            }
            else if (o instanceof ComboBoxValueClass) {
              // A combo cell matches on any entry of its item list.
              ComboBoxValueClass co = (ComboBoxValueClass) o;
              for (int x=0; x < co.vItemList.size(); x++){
                String s = (String)co.vItemList.get(x);
                s = s.toUpperCase();
                if (s.indexOf(sSearchString) >= 0) {
                  iFind = j;
                  iLastFoundColumn = j;
                  break;
                }
              }
            }
            else {//normal String or else
              // Any other cell is compared through its toString text.
              String s = o.toString().toUpperCase();
              if (s.indexOf(sSearchString) >= 0) {
                iFind = j;
                iLastFoundColumn = j;
                break;
              }
            }

            // When the toString check above missed, String cells are checked again here;
            // other cell types are skipped.
            if (iFind < 0 && o instanceof String) {
              String s = (String) o;
              s = s.toUpperCase();
              if (s.indexOf(sSearchString) >= 0) {
                iFind = j;
                iLastFoundColumn = j;
              }
            }
            // The earlier breaks leave only the element loop, so these checks end the column and
            // row loops once a hit is found.
            if (iFind >= 0) break;
          } //column for
					if (iFind >= 0) break;
      } // row for
      // bSearchFound records whether the most recent search hit a row.
      if (iFind >= 0)
      {
        bSearchFound = true;
        return iFind;
      }
      else
      {
        bSearchFound = false;
        return iFind;
      }
    } catch (Exception ex) {
      throw ex;
    }
  } //search

  public String getSearchString() {  return sSearchString; }


  /**
   * Collects the row objects themselves whose ChangeState reports a change; an error is printed
   * and the rows gathered so far are returned.
   */
  public Vector getChangedData() {
  	final String FUNC_NAME = "getChangedData";
    Vector vChgData = new Vector();

    try {
      for (int i = 0; i < m_vector.size(); i++) {
        TableMiMoImageData row = (TableMiMoImageData) m_vector.get(i);
        if (row.changeState.hasChanged())
          vChgData.addElement (row);
      }
    } catch (Exception e) { System.out.println ("Error in Modul [DefaultMiMoTableModel.getChangedData]:" + e.getMessage());}
    return vChgData;

  } //getChangedData
	
}
