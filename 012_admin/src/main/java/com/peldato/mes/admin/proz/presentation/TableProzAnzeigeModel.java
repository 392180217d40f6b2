/*
 * Holds the rows of the process display table as a read-only Swing table model. The constructor
 * builds one ColumnData per column index constant of PnProzAnzeige, registers them with addColumn
 * in index order and then creates the empty row list. Callers append rows through addData, each
 * wrapped as TableProzAnzeigeImageData, and must call fireEventTableChanged afterwards because
 * neither addData nor clearData notifies listeners. getValueAt reads a cell from the row's vData
 * by column index.
 */
package com.peldato.mes.admin.proz.presentation;

import com.peldato.mes.admin.tool.presentation.gui.ColumnData;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.event.TableModelEvent;

/**
 * TableModel für die Produktionsprozesse
 *
 */
@SuppressWarnings("rawtypes")
class TableProzAnzeigeModel extends EasyWorksDefaultTableModel {
   PnProzAnzeige adaptee;
   Vector m_vector;
   int errCntIsCellEditable = 0; // Fehlerzaehler
   
  
   public TableProzAnzeigeModel(PnProzAnzeige adaptee) {
	super("TableProzAnzeigeModel");
      this.adaptee = adaptee;
       
      // The array length is colCnt; an index that gets no ColumnData below stays null, and the
      // loop at the end of the constructor then throws a NullPointerException on its m_title.
      ColumnData[] columns = new ColumnData[PnProzAnzeige.colCnt];
      columns[PnProzAnzeige.NUM_TXT_STATUS] = new ColumnData (PnProzAnzeige.TXT_STATUS, 25, JLabel.LEFT, false, 5);
     
      columns[PnProzAnzeige.NUM_TXT_ARTIKEL] = new ColumnData (PnProzAnzeige.TXT_ARTIKEL, 100, JLabel.LEFT, false);
      columns[PnProzAnzeige.NUM_TXT_ARTBEZ] = new ColumnData (PnProzAnzeige.TXT_ARTBEZ, 100, JLabel.LEFT, false);
      columns[PnProzAnzeige.NUM_TXT_KOMP_NAME] = new ColumnData (PnProzAnzeige.TXT_KOMP_NAME, 120, JLabel.LEFT, false);
      columns[PnProzAnzeige.NUM_TXT_KOMP_ART] = new ColumnData (PnProzAnzeige.TXT_KOMP_ART, 50, JLabel.LEFT, false);
      columns[PnProzAnzeige.NUM_TXT_TXT] = new ColumnData (PnProzAnzeige.TXT_TXT, 150, JLabel.LEFT, true);
      columns[PnProzAnzeige.NUM_TXT_VER_TEXT] = new ColumnData (PnProzAnzeige.TXT_VER_TEXT, 80, JLabel.LEFT, false);
      columns[PnProzAnzeige.NUM_TXT_MA_GRP_NR] = new ColumnData (PnProzAnzeige.TXT_MA_GRP_NR, 80, JLabel.LEFT, false);
      columns[PnProzAnzeige.NUM_TXT_MA_GRP_BEZ] = new ColumnData (PnProzAnzeige.TXT_MA_GRP_BEZ, 80, JLabel.LEFT, false);
      columns[PnProzAnzeige.NUM_TXT_ANLAUF] = new ColumnData (PnProzAnzeige.TXT_ANLAUF, 80, JLabel.LEFT, false);
      columns[PnProzAnzeige.NUM_TXT_AUSLAUF] = new ColumnData (PnProzAnzeige.TXT_AUSLAUF, 80, JLabel.LEFT, false);
      columns[PnProzAnzeige.NUM_TXT_MANU_PRUEF] = new ColumnData (PnProzAnzeige.TXT_MANU_PRUEF, 80, JLabel.LEFT, false);
      columns[PnProzAnzeige.NUM_TXT_MANU_FLAG] = new ColumnData (PnProzAnzeige.TXT_MANU_FLAG, 80, JLabel.LEFT, false);
      columns[PnProzAnzeige.NUM_TXT_MASCH_PRUEF] = new ColumnData (PnProzAnzeige.TXT_MASCH_PRUEF, 80, JLabel.LEFT, false);
      columns[PnProzAnzeige.NUM_TXT_VER_CODE] = new ColumnData (PnProzAnzeige.TXT_VER_CODE, 80, JLabel.LEFT, false);
      columns[PnProzAnzeige.NUM_TXT_RUEST_FLAG] = new ColumnData (PnProzAnzeige.TXT_RUESR_FLAG, 80, JLabel.LEFT, false);
      columns[PnProzAnzeige.NUM_TXT_MA_GRP_ID] = new ColumnData (PnProzAnzeige.TXT_MA_GRP_ID, 80, JLabel.LEFT, false);
      // The model index k is the array position, so the NUM_ constants decide the column order;
      // the title serves both as column identifier and as header.
      for (int k = 0; k < columns.length; k++ ) {
      	addColumn(columns[k].m_title, columns[k].m_title,
      		 k, columns[k].m_width);
      }
      // Daten-Liste erzeugen
      m_vector = new Vector();
   }
      
   /**
    * Listeners are not told about the removal; a view keeps its old row count until
    * fireEventTableChanged is called.
    */
   public void clearData() {
   	m_vector.removeAllElements();
   }   
   
   // Liefert die Anzahl der Tabellen-Zeilen
   public int getRowCount() {
      // The null check covers calls made before the row list is created at the end of the
      // constructor.
      return m_vector == null ? 0 : m_vector.size();
   }
   @Override
   	public Object getRecord(int row) {
	   // Returns null for every row, so callers cannot fetch a whole record from this model.
	   return null;
   }
   
   // Liefert die Anzahl der Tabellen-Spalten
   public int getColumnCount() {
      return PnProzAnzeige.colCnt;  
   }
   
   // prueft ob bestimmte Zelle editierbar ist oder nicht
   public boolean isCellEditable(int nRow, int nCol) {
   	return false;
   }
   
   /**
    * Rows outside 0..getRowCount()-1 give an empty string instead of an exception, but the column
    * index is not checked: a row vector with fewer elements than nCol+1 throws.
    */
   public Object getValueAt(int nRow, int nCol) {
      if (nRow < 0 || nRow >= getRowCount())
         return "";
      TableProzAnzeigeImageData row = (TableProzAnzeigeImageData)m_vector.elementAt(nRow);
      Object value = row.vData.get(nCol);
      return value;
   }
 
   /**
    * Fuegt einen neuen Datensatz in die Tabelle ein
    */
   public int addData(Vector values)
   {
   	try{
   		// The returned size is the 1-based position of the new row, e.g. the third addData on an
   		// empty model returns 3; -1 means wrapping or adding threw.
   		m_vector.add(new TableProzAnzeigeImageData(values));
   		return m_vector.size();
   	}
   	catch(Exception ex)
   	{
   		System.out.println("Fehler bei addData des Tabellen TableProzAnzeigeModel:"+ex.getMessage());
   		return -1;
   	}
   }

	public String getTitle() {
		return "";
	}
	
	public void fireEventTableChanged(){
		// A TableModelEvent built from the source alone tells listeners that all rows may have
		// changed, so views reread the row count and every cell.
		fireTableChanged (new TableModelEvent(this));
	}

}
