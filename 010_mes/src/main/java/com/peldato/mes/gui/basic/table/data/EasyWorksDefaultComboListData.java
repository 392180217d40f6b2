/*
 * Wraps a list exactly as given; the reference is neither copied nor checked.
 */
package com.peldato.mes.gui.basic.table.data;

import java.util.List;

public class EasyWorksDefaultComboListData
{
	List data;
	
	public EasyWorksDefaultComboListData( List attributeList )
	{
		data = attributeList;
	}
	
	public List getData()
	{
		return data;
	}

}
