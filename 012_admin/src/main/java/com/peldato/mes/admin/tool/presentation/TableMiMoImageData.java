/*
 * Builds a table row by copying inData in order into vData, replacing the string "NULL" with ""
 * and keeping every other element's type; a non-null color is wrapped in a ColorData. Any
 * exception, such as a null inData, is caught and printed, and vData keeps only the elements
 * copied before the failure.
 */
package com.peldato.mes.admin.tool.presentation;

import com.peldato.mes.admin.tool.presentation.gui.ColorData;

import java.awt.Color;
import java.util.Vector;

public class TableMiMoImageData
{
	public Vector vData;
	public ColorData colorDat;
	
	public TableMiMoImageData(Vector inData,Color color)
	{
		try  
		{
		 	vData = new Vector();
			if (color==null)
				colorDat=null;
			else
				colorDat=new ColorData(color);
			for (int i=0;i<inData.size();i++)
			{
				Object ob = inData.get(i) ;
				if (ob instanceof String) // ist es ein string?
				{
					String val = (String)inData.get(i);	
					// NULL dbvalues in leere strings umwandeln
					vData.addElement(val.equals("NULL")? "":val); 
				}
				else
				{
					vData.addElement(ob); // Datentyp belassen
				}
				
			}
			inData = null;

		}
		catch (Exception e)
		{
			System.out.println("Error in Constructor1 of Class TableMiMoImageData:" + e.getMessage()); 
		}
	}

	public TableMiMoImageData(Vector inData)
	{
		this(inData,null);
	}
}
