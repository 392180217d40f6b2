/*
 * Forwards every table model call to a wrapped TableModel and re-fires that model's change events
 * as its own, so a table can sit on top of this map instead of the data. Without a wrapped model
 * it reports zero columns, null values and the AbstractTableModel defaults. Subclasses must supply
 * getRowCount and getRecord.
 */
package com.peldato.mes.gui.basic.table.model;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public abstract class EasyWorksDefaultTableMap extends AbstractTableModel implements TableModelListener
{
	TableModel model;

	public Class getColumnClass( int col )
	{
		return ( (model != null) ? model.getColumnClass( col ) : super.getColumnClass( col ) );
	}


	public int getColumnCount()
	{
		return ( (model != null) ? model.getColumnCount() : 0 );
	}



	public String getColumnName( int col )
	{
		return ( (model != null) ? model.getColumnName( col ) : super.getColumnName( col ) );
	}


	public TableModel getModel()
	{
	return ( model );
	}


	public abstract Object getRecord( int row );


	public Object getValueAt( int row, int col )
	{
		return ( (model != null) ? model.getValueAt( row, col ) : null );
	}


	public boolean isCellEditable( int row, int col )
	{
		return ( (model != null) ? model.isCellEditable( row, col ) : super.isCellEditable( row, col ) );
	}


	public void setModel( TableModel aModel )
	{
		if ( model != null )
		{
			model.removeTableModelListener( this );
		}
		model = aModel;
		// aModel must not be null, because the listener is registered on it right away.
		model.addTableModelListener( this );
	}

	public void setValueAt( Object value, int row, int col )
	{
		if ( model != null )
		{
			model.setValueAt( value, row, col );
		}
		else
		{
			super.setValueAt( value, row, col );
		}
	}

	public void tableChanged( TableModelEvent ev )
	{
		// The event is passed on unchanged, so its source remains the wrapped model.
		fireTableChanged( ev );
	}
	
}
