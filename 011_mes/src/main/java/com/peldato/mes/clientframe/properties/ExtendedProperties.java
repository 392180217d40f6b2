/*
 * A Properties subclass that converts to and from newline-separated KEY=VALUE text held in a
 * StringBuilder. Parsing adds to the existing entries without clearing them, and writing emits one
 * line per key in the map's iteration order.
 */
package com.peldato.mes.clientframe.properties;

import java.util.Properties;

/**
 * Erweiterte Klasse around Properties. 
 * Erlaubt das Verarbeiten von Strings, die dem Format
 * 
 * KEY=VALUE 
 * 
 * zeilenweise folgen. Zeilen mit vorangestelltem # sind Kommentare.
 */
public class ExtendedProperties extends Properties {

	/**
	 * Liest die Properties aus einem StringBuilder
	 * 
	 * @param value Mit Inhalt gefüllter String-Builder
	 */
	public void setStringBuilder(StringBuilder value){
		String[] vs = value.toString().split("\\n");		
		
		for (String vsi : vs) {				//Vsi = Value String Item
			// Splitting happens at every '='. "a=b=c" gives three items and is skipped, while
			// "key" and "key=" both store key with an empty value, because split drops trailing
			// empty items. An empty line gives [""] and is skipped. Keys are not trimmed; only
			// values are.
			String[] lineItems = vsi.split("=");
			if (lineItems.length == 1 && lineItems[0].length() > 0 && lineItems[0].charAt(0) != '#') {
				put(lineItems[0], "");
			} else if (lineItems.length == 2 && !lineItems[0].startsWith("#")) {
				put(lineItems[0], lineItems[1].trim());
			}
		}
	}
	
	/**
	 * Schreibt die enthaltenen Properties in einen StringBuilder
	 * um
	 * 
	 * @return StringBuilder mit einer Zeile KEY=VALUE je Property
	 */
	public StringBuilder getStringBuilder(){
		StringBuilder stb  = new StringBuilder ();
		for (Object object : this.keySet()) {
			stb.append(object.toString()); 		//Property Key
			stb.append('=');					//KEY=
			// Keys and values are written as they are, so a value containing '=' or a newline is
			// not read back as the same entry by setStringBuilder.
			stb.append(this.getProperty(object.toString())); //KEY=VALUE
			stb.append("\n"); 			//Line-Separator
		}
		
		return stb;
	}	
}
