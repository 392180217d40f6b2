/*
 * Read-only table model for the list of selectable processes; its columns come from the caller's
 * ColumnData array and its rows are TableProzAuswahlImageData built by addData. Cells can be read
 * by index, as a whole row vector through getRecord, or by column title through getValueAtColumn.
 * clearData notifies listeners itself, while addData does not, so callers follow a batch of
 * addData calls with fireEventTableChanged.
 */
package com.peldato.mes.admin.proz.presentation;

import com.peldato.mes.admin.tool.presentation.gui.ColumnData;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.util.Vector;

import javax.swing.event.TableModelEvent;

/**
 * TableModel for the list of available productionprocesses
 *
 */
@SuppressWarnings("rawtypes")
class TableProzAuswahlModel extends EasyWorksDefaultTableModel {
   ColumnData m_columns[];
   Vector<TableProzAuswahlImageData> m_vector;
  
   int errCntIsCellEditable = 0; // Fehlerzaehler
   
   public TableProzAuswahlModel(ColumnData columns[]) {
      super("TableProzAuswahlModel");
      m_columns = new ColumnData[columns.length];
      for (int k = 0; k < columns.length; k++) 
      {
        // A null entry is only logged; it is not skipped, and the ColumnData constructor on the
        // next line still receives null.
        if (columns[k] == null) 
        {
           System.out.println("NULL-Column at Position ["+k+"] while Creating DefaultMiMoTableModel");
        }
        ColumnData mColumn = new ColumnData(columns[k]);
        m_columns[k] = mColumn;
        addColumn(m_columns[k].m_title, m_columns[k].m_title, k, m_columns[k].m_width);
      }
      // Daten-Liste erzeugen
      m_vector = new Vector<TableProzAuswahlImageData>();
   }
   
   public void clearData() 
   {
   	if(m_vector.size()>0)
   		m_vector.removeAllElements();
   	// The event is fired even when the list was already empty, so views always refresh after
   	// clearData.
   	fireTableDataChanged();
   }
   
   // Liefert die Anzahl der Tabellen-Zeilen
   public int getRowCount() {
      return m_vector == null ? 0 : m_vector.size();
   }
   
   // Liefert die Anzahl der Tabellen-Spalten
   public int getColumnCount() {
      return m_columns.length;  
   }
   
   public String getColumnName(int column) {
       return m_columns[column].m_title;
   }
   
   // prueft ob bestimmte Zelle editierbar ist oder nicht
   public boolean isCellEditable(int nRow, int nCol) {
   	return false;
   }
   
   public Object getValueAt(int nRow, int nCol) {
      if (nRow < 0 || nRow >= getRowCount())
         return "";
      TableProzAuswahlImageData row = m_vector.elementAt(nRow);
      return row.vData.get(nCol);
   }
   /**
    * Returns the row's own vData vector, so changes to it show up in the table; an out-of-range
    * row yields the String "" rather than a vector.
    */
   public Object getRecord(int nRow) {
      if (nRow < 0 || nRow >= getRowCount())
          return "";
       TableProzAuswahlImageData row = m_vector.elementAt(nRow);
       return row.vData;
   }
   
   public Object getValueAtColumn(int nRow, String sCol) 
   {
      if (nRow < 0 || nRow >= getRowCount())
         return "";
      // The first column whose title matches ignoring case wins, e.g. "artikel" finds "Artikel";
      // no match gives "".
      for(int i=0;i<m_columns.length;i++)
      {
    	  if(m_columns[i].m_title.equalsIgnoreCase(sCol))
    		  return getValueAt(nRow, i);
      }
      return "";
   }
 
   public int addData(Vector rowData)
   {
   	try{
   		int rv;
		// Returns the new row count as the row's 1-based position, or -1 if building or adding the
		// row threw.
		m_vector.add(new TableProzAuswahlImageData(rowData));
		rv = m_vector.size();
   		return rv;
   	}
   	catch(Exception ex)
   	{
   		System.out.println("Fehler bei addData des Tabellen TableProzAuswahlModel:"+ex.getMessage());
   		return -1;
   	}
   }

	public String getTitle() {
		return "";
	}
	
	public void fireEventTableChanged(){
		fireTableChanged (new TableModelEvent(this));
	}

}
