/*
 * Backs the group display table with TableSkslGrpAnzeigeImageData rows whose vData positions
 * follow the column indices defined by PnSkslGrpAnzeige. The constructor creates ten ColumnData
 * entries and registers them as columns. addData and clearData change the rows without firing an
 * event, so callers call fireEventTableChanged after them. Cells are read-only, and rows outside
 * the range read as an empty string.
 */
package com.peldato.mes.admin.sksl.presentation;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.tool.presentation.gui.ColumnData;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;

class TableSkslGrpAnzeigeModel extends EasyWorksDefaultTableModel 
{
    PnSkslGrpAnzeige adaptee;
    ColumnData m_columns[];
    Vector<TableSkslGrpAnzeigeImageData> m_vector;
    int errCntIsCellEditable;

    public TableSkslGrpAnzeigeModel( PnSkslGrpAnzeige adaptee )
    {
        super("TableSkslGrpAnzeigeModel");
        this.adaptee = adaptee;
        // Fixed at ten slots, which must equal the number of NUM_ indices assigned below; an
        // unassigned slot makes the registration loop fail.
        m_columns = new ColumnData[10];

	m_columns[PnSkslGrpAnzeige.NUM_TXT_STATUS]  = new ColumnData( PnSkslGrpAnzeige.TXT_STATUS, 25, SwingConstants.LEFT, false,5);
	m_columns[PnSkslGrpAnzeige.NUM_TXT_ARTIKEL] = new ColumnData( PnSkslGrpAnzeige.TXT_ARTIKEL, 80, SwingConstants.LEFT, true);
	m_columns[PnSkslGrpAnzeige.NUM_TXT_ARTBEZ]   = new ColumnData( PnSkslGrpAnzeige.TXT_ARTBEZ, 260, SwingConstants.LEFT, true );
	m_columns[PnSkslGrpAnzeige.NUM_TXT_MENGE]   = new ColumnData( PnSkslGrpAnzeige.TXT_MENGE, 50, SwingConstants.LEFT, false);
	m_columns[PnSkslGrpAnzeige.NUM_TXT_INHALT_KOMP_NAME]   = new ColumnData( PnSkslGrpAnzeige.TXT_INHALT_KOMP_NAME, 300, SwingConstants.LEFT, true );
	m_columns[PnSkslGrpAnzeige.NUM_TXT_COUNT]   = new ColumnData( PnSkslGrpAnzeige.TXT_COUNT, 50, SwingConstants.LEFT, false);
	m_columns[PnSkslGrpAnzeige.NUM_TXT_MEH]   = new ColumnData( PnSkslGrpAnzeige.TXT_MEH, 50, SwingConstants.LEFT, false);
	m_columns[PnSkslGrpAnzeige.NUM_TXT_KOSTEN_BASIS]   = new ColumnData( PnSkslGrpAnzeige.TXT_KOSTEN_BASIS, 50, SwingConstants.LEFT, false);
	m_columns[PnSkslGrpAnzeige.NUM_TXT_KOSTEN_PREIS]   = new ColumnData( PnSkslGrpAnzeige.TXT_KOSTEN_PREIS, 50, SwingConstants.LEFT, false);
	m_columns[PnSkslGrpAnzeige.NUM_TXT_KOSTEN_GES]   = new ColumnData( PnSkslGrpAnzeige.TXT_KOSTEN_GES, 50, SwingConstants.LEFT, false);
       
	
        for (int i = 0; i < m_columns.length; i++)
            addColumn( m_columns[i].m_title, m_columns[i].m_title,i,m_columns[i].m_width);
        
        m_vector = new Vector<TableSkslGrpAnzeigeImageData>();
    }    

    public void clearData()
    {
        // Unlike the selection model, no event is fired here, so the caller follows this with
        // fireEventTableChanged.
        m_vector.removeAllElements();
    }

    public int getRowCount() { return m_vector==null ? 0 : m_vector.size(); }

    public int getColumnCount() { return m_columns.length; }
      
    @Override
    public Object getRecord(int row) { return m_vector.get( row ); }

    public boolean isCellEditable(int nRow, int nCol)
    {
        return false;
    }  

    public Object getValueAt(int nRow, int nCol)
    {
        if (nRow < 0 || nRow>=getRowCount())
            return "";

        TableSkslGrpAnzeigeImageData row = m_vector.elementAt(nRow);
        // Only the row is range-checked; each row must hold at least ten values, or get throws.
        return row.vData.get( nCol );
    }  
    
    public Object getValueAtColumn(int nRow, String sCol)
    {
        if (nRow < 0 || nRow>=getRowCount())
            return "";
        for( int i=0; i<m_columns.length; i++)
            if( m_columns[i].m_title.equalsIgnoreCase(sCol) )
            {
                // Goes through getValueAt, so the column lookup by title returns exactly what the
                // index lookup would.
                return getValueAt( nRow, i );
            }
        return "";
    }

    public int addData( Vector<Object> va )
    {
        try
        {
            m_vector.add( new TableSkslGrpAnzeigeImageData(va) );
            // Returns the new row count, or -1 when building the row failed.
            return m_vector.size();
        }
        catch( Throwable _th )
        {
            MesExceptionHandler.processThrowable(_th, ExceptionSource.CLIENT);
            return -1;
        }
    }

  public void fireEventTableChanged()
  {
    fireTableChanged(new TableModelEvent(this));
  }
}
