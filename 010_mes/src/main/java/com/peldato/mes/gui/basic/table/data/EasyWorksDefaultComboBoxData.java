/*
 * Holds a combo box's entry list together with the entry to preselect. toString gives the selected
 * entry's text, or an empty string when nothing is selected.
 */
package com.peldato.mes.gui.basic.table.data;

import java.util.Iterator;
import java.util.List;

public class EasyWorksDefaultComboBoxData
{
	Object toSelect;
	List data;

	/**
	 * setData must run first because setToSelect reads data; a null list makes setToSelect throw a
	 * NullPointerException.
	 */
	public EasyWorksDefaultComboBoxData( Object aObject, List aDataList )
	{
		setData( aDataList );
		setToSelect( aObject );
	}
	
	public Object getToSelect()
	{
		return toSelect;
	}
	
	public void setToSelect( Object aObject )
	{
		// If the list does not contain the object, select a list element that equals it instead
		if ( !data.contains( aObject ) )
		{
			for ( Iterator i = data.iterator(); i.hasNext(); )
			{
				Object tmp = i.next();
				if ( tmp.equals( aObject ) )
				{
					aObject = tmp;
					break;
				}
			}
		}
		// When no equal element exists, the passed object is stored anyway, even though it is not
		// in the list.
		toSelect = aObject;		
	}
	
	public List getData()
	{
		return data;
	}
	
	public void setData( List aDataList )
	{
		data = aDataList;		
	}
	
	public String toString()
	{
		Object selected = getToSelect();
		if ( selected == null )
		{
			return ( "" );
		}
		return ( selected.toString() );
	}


}
