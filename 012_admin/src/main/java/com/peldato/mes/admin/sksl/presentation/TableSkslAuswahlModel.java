/*
 * Backs the selection table with TableSkslAuswahlImageData rows whose vData positions match the
 * column indices defined by PnSkslAuswahl constants. The constructor builds one ColumnData per
 * index and registers each one as a column. addData appends converted rows without firing an
 * event, so callers follow it with fireEventTableChanged, while clearData empties the rows and
 * fires in one step. Cells are read-only, and reading a row outside the range yields an empty
 * string.
 */
package com.peldato.mes.admin.sksl.presentation;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.tool.presentation.gui.ColumnData;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;

class TableSkslAuswahlModel extends EasyWorksDefaultTableModel 
{
    PnSkslAuswahl adaptee;
    ColumnData m_columns[];
    Vector<TableSkslAuswahlImageData> m_vector;
    int errCntIsCellEditable;
    
    private static final long serialVersionUID = -6809062741637122740L;
    
    
    public TableSkslAuswahlModel( PnSkslAuswahl adaptee )
    {
        super("TableSkslAuswahlModel");
        this.adaptee = adaptee;
        // The array is sized by colCnt and filled by index constant, so every index below colCnt
        // must be assigned below; otherwise the registration loop meets a null entry.
        m_columns = new ColumnData[PnSkslAuswahl.colCnt];

	// Titles are read from the static PnSkslAuswahl texts at construction, so later text changes
	// do not reach these column objects.
	m_columns[PnSkslAuswahl.NUM_TXT_STATUS] = new ColumnData( PnSkslAuswahl.TXT_STATUS, 25, SwingConstants.LEFT, false, 5 );
	m_columns[PnSkslAuswahl.NUM_TXT_ARTIKEL] = new ColumnData( PnSkslAuswahl.TXT_ARTIKEL, 80, SwingConstants.LEFT, false );
	m_columns[PnSkslAuswahl.NUM_TXT_ART_BEZ] = new ColumnData( PnSkslAuswahl.TXT_ART_BEZ, 150, SwingConstants.LEFT, true );
	m_columns[PnSkslAuswahl.NUM_TXT_BOM_TYPE] = new ColumnData( PnSkslAuswahl.TXT_BOM_TYPE, 80, SwingConstants.LEFT, true );
	m_columns[PnSkslAuswahl.NUM_TXT_OBJECT_ID] = new ColumnData( PnSkslAuswahl.TXT_OBJECT_ID, 50, SwingConstants.LEFT, false );
	m_columns[PnSkslAuswahl.NUM_TXT_VALID_FROM] = new ColumnData( PnSkslAuswahl.TXT_VALID_FROM, 80, SwingConstants.LEFT, false, 6 );
	m_columns[PnSkslAuswahl.NUM_TXT_VALID_TO] = new ColumnData( PnSkslAuswahl.TXT_VALID_TO, 80, SwingConstants.LEFT, false, 6 );
	m_columns[PnSkslAuswahl.NUM_TXT_SKSL_STG] = new ColumnData( PnSkslAuswahl.TXT_SKSL_STG, 80, SwingConstants.LEFT, false, 6 );
	m_columns[PnSkslAuswahl.NUM_TXT_STK_VERS] = new ColumnData( PnSkslAuswahl.TXT_STK_VERS, 80, SwingConstants.LEFT, false );
	m_columns[PnSkslAuswahl.NUM_TXT_STK_HOST] = new ColumnData( PnSkslAuswahl.TXT_STK_HOST, 80, SwingConstants.LEFT, false, 0 );
	m_columns[PnSkslAuswahl.NUM_TXT_STK_STATUS] = new ColumnData( PnSkslAuswahl.TXT_STK_STATUS, 80, SwingConstants.LEFT, false );
	m_columns[PnSkslAuswahl.NUM_TXT_STK_AUSG] = new ColumnData( PnSkslAuswahl.TXT_STK_AUSG, 80, SwingConstants.LEFT, false );
	m_columns[PnSkslAuswahl.NUM_TXT_STK_INFO] = new ColumnData( PnSkslAuswahl.TXT_STK_INFO, 80, SwingConstants.LEFT, false );
	m_columns[PnSkslAuswahl.NUM_TXT_STAMP] = new ColumnData( PnSkslAuswahl.TXT_STAMP, 80, SwingConstants.LEFT, false, 6 );
	m_columns[PnSkslAuswahl.NUM_TXT_USER_ID] = new ColumnData( PnSkslAuswahl.TXT_USER_ID, 50, SwingConstants.LEFT, false );
	m_columns[PnSkslAuswahl.NUM_TXT_CREATED] = new ColumnData( PnSkslAuswahl.TXT_CREATED, 80, SwingConstants.LEFT, false, 6 );
	m_columns[PnSkslAuswahl.NUM_TXT_VALID] = new ColumnData( PnSkslAuswahl.TXT_VALID, 80, SwingConstants.LEFT, false, 4 );
	m_columns[PnSkslAuswahl.NUM_MDA_ELEMENTS] = new ColumnData( PnSkslAuswahl.TXT_MDA_ELEMENTS, 50, SwingConstants.LEFT, true, 5 );
        m_columns[PnSkslAuswahl.NUM_TXT_ES] = new ColumnData( PnSkslAuswahl.TXT_ES, 40, SwingConstants.LEFT, false );
        m_columns[PnSkslAuswahl.NUM_TXT_FS] = new ColumnData( PnSkslAuswahl.TXT_FS, 40, SwingConstants.LEFT, false );

	
        for (int i = 0; i < m_columns.length; i++)
            addColumn( m_columns[i].m_title, m_columns[i].m_title,i,m_columns[i].m_width);
        
        m_vector = new Vector<TableSkslAuswahlImageData>();
    }    

    public void clearData()
    {
        m_vector.removeAllElements();
        fireTableDataChanged();
    }

    /**
     * A not yet assigned m_vector is treated as an empty table.
     */
    public int getRowCount() { return m_vector==null ? 0 : m_vector.size(); }

    public int getColumnCount() { return m_columns.length; }
      
    /**
     * Throws for an index outside 0 to size-1, unlike getValueAt.
     */
    public Object getRecord(int row) { return m_vector.elementAt( row ); }

    public boolean isCellEditable(int nRow, int nCol)
    {
        return false;
    }  

    public Object getValueAt(int nRow, int nCol)
    {
        if (nRow < 0 || nRow>=getRowCount())
            return "";
        TableSkslAuswahlImageData row = m_vector.elementAt(nRow);
        // Only the row index is checked: each row vector must hold at least getColumnCount values,
        // or get throws.
        final Object x = row.vData.get( nCol );
        // APTYP values other than UNDEF are returned as their string form; UNDEF is returned as
        // the enum object itself.
        if (x instanceof BdeWdupRefDO.APTYP && x != BdeWdupRefDO.APTYP.UNDEF)
        {
            return x.toString();
        }        
        return x;
    }  
    
    public Object getValueAtColumn(int nRow, String sCol)
    {
        if (nRow < 0 || nRow>=getRowCount())
            return "";
        // Titles match case-insensitively and the first match wins; the raw value is returned
        // without the APTYP conversion done by getValueAt, and an unknown title yields an empty
        // string.
        for( int i=0; i<m_columns.length; i++)
            if( m_columns[i].m_title.equalsIgnoreCase(sCol) )
            {
                TableSkslAuswahlImageData row = m_vector.elementAt(nRow);
                return row.vData.get( i );
            }
        return "";
    }

    /**
     * Returns the new row count, which is the appended row's index plus one (1 for the first row),
     * or -1 if building the row failed.
     */
    public int addData( Vector<Object> va )
    {
        try
        {
            m_vector.add( new TableSkslAuswahlImageData(va) );
            return m_vector.size();
        }
        catch( Throwable _th )
        {
            MesExceptionHandler.processThrowable(_th, ExceptionSource.CLIENT);
            return -1;
        }
    }

    public String getTitle()
    {
        return "";
    }

  public void fireEventTableChanged()
  {
    fireTableChanged(new TableModelEvent(this));
  }
  
}
