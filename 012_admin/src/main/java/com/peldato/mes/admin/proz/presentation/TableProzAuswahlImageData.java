/*
 * Holds one table row copied from a value vector, replacing each String equal to "NULL" with the
 * empty string and passing every other element through unchanged. One constructor also keeps the
 * row colour as ColorData; the other leaves colorDat null.
 */
package com.peldato.mes.admin.proz.presentation;

import com.peldato.mes.admin.tool.presentation.gui.ColorData;

import java.awt.Color;
import java.util.Vector;

/**
 * Provides data for 'Prozess Auswahl Tabelle'
 *
 */
class TableProzAuswahlImageData {
	public Vector<Object> vData;
	
	public ColorData colorDat;
	
	/**
	 * Create one Row with the color of this Row (RGB)
	 */
	public TableProzAuswahlImageData(Vector<?> values, Color col) {
		 try 
		 {
			 vData = new Vector<Object>();
			 colorDat = new ColorData(col);
			 // Example: ["A", "NULL", 5] becomes ["A", "", 5]; the comparison is case-sensitive,
			 // so "null" stays as it is.
			 for (int k=0; k<values.size(); k++) 
			 {
				 Object packObj = values.get(k);
				 if(packObj instanceof String)
				 {
					 String text = (String)values.get(k);
					 if(text.equals("NULL"))
						 vData.addElement(text = "");
					 else 
						 vData.addElement(text);
				 }
				 else
					 vData.addElement(packObj);
			 }
		 } 
		 catch(Exception e) 
		 {
			 // The exception is only printed, so the object still exists with whatever vData held
			 // up to the failure.
			 System.out.println("Fehler in Constructor1 der Klasse TableProzAuswahlImageData:"+e.getMessage());
		 }
	 }
	
	/**
	 * No colour is given here, so colorDat stays null and callers must not rely on it.
	 */
	public TableProzAuswahlImageData(Vector<?> values) {
		 try 
		 {
			 vData = new Vector<Object>();
			 for (int k=0; k<values.size(); k++) 
			 {
				 Object packObj = values.get(k);
				 if(packObj instanceof String)
				 {
					 String text = (String)values.get(k);
					 if(text.equals("NULL"))
						 vData.addElement(text = "");
					 else 
						 vData.addElement(text);
				 }
				 else
					 vData.addElement(packObj);
			 }
		 } 
		 catch(Exception e) 
		 {
			 System.out.println("Fehler in Constructor1 der Klasse TableProzAuswahlImageData:"+e.getMessage());
		 }
	 }
}
