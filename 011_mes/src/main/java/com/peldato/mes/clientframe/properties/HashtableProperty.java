/*
 * A String-to-String Hashtable that reads from and writes to text made of KEY=VALUE pairs joined
 * by a delimiter, "|" by default. setText clears the table and then fills it from the text, while
 * getText joins the current entries in the order of keys(). A round trip keeps the content only
 * when keys contain no '=' and neither keys nor values contain a delimiter character.
 */
package com.peldato.mes.clientframe.properties;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Hashtable, die in ein Stringformat konvertiert werden kann
 * und aus einem solchen String gefüllt werden kann.
 * 
 * Wichtig! Die Hashtable ist nicht notwendigerweise nach Key / Value
 * geordnet, die Reihenfolge im erzeugten String ist daher nicht festgelegt.
 */
public class HashtableProperty extends Hashtable<String, String> {
    private static final long serialVersionUID = -940907805198770380L;

	/**
	 * Eine Stringkette als Hashtables aufnehmen.
     * Verwendet | als Separator für die:
     * Key=Value - Paare
     * 
     * Die Hashtable wird geleert.
	 * 
	 * @param text Der Text mit den Key=Value - Paaren
	 */
	public void setText(String text) {
		// Delegates with "|", the same default that getText() uses.
		setText(text, "|");
	}

	/**
	 * Der Text ist eine Hashtable in Form von Key=Value
	 * Die einzelnen Blöcke im String werden mit 'delimiter' getrennt.
	 * Beispiel: "Key=Value|Key=Value|Key=Value" oder mit einem
	 * anderen Delimiter.
	 *
	 * Die Hashtable wird geleert
	 * 
	 * @param text             Der Text enthaltend somit die Hashtable
	 * @param delimiter Das Trennzeichen in dem Text
	 */
	public void setText(String text, String delimiter) {
    	clear();
        // Text zerlegen in eine Hashtable
    	// text= "Key=Value|Key=Value|Key=Value"
    	// value=Text des gefundenen Key-Eintrages
        StringTokenizer stringTokenizer = new StringTokenizer(text, delimiter);
        while (stringTokenizer.hasMoreTokens()) {
            String element = stringTokenizer.nextToken();
            int equalsPos = element.indexOf("=");
            // Requiring equalsPos > 0 drops tokens that have no '=' or start with '='. The split
            // is at the first '=', so "k=a=b" gives key "k" and value "a=b". A repeated key keeps
            // its last value.
            if (equalsPos > 0) {
                String key = element.substring(0, equalsPos);
                String value = element.substring(equalsPos + 1, element.length());
                put(key, value);
            }
        }
	}
	
	
	/**
	 * Wandelt die Hashtable in String um, wobei
	 * der Delimiter der Stringkette "|" verwendet wird
	 * 
	 * @return die Hashtable als Text
	 */	
	public String getText() {
        return getText("|");
    }
	
	/**
	 * Den Hashtable als String konvertieren
	 * Blöcke sind getrennt mit delimiter. Der Wechsel zwischen
	 * Key zu Value erfolgt mit "=".
	 * 
	 * @param delimiter Das Trennzeichen zwischen den Blöcken
	 * @return die Hashtable als Text
	 */
	public String getText(String delimiter) {
        // The delimiter goes before every pair except the first, so an empty table gives "" and
        // {a=1,b=2} gives "a=1|b=2" or "b=2|a=1".
        StringBuffer stringBuffer = new StringBuffer();
        Enumeration <String> enumeration = keys();
        while (enumeration.hasMoreElements()) {
            if (stringBuffer.length() > 0) {
                stringBuffer.append(delimiter);
            }
            String hashKey = enumeration.nextElement().toString();
            stringBuffer.append(hashKey);
            stringBuffer.append("=");
            stringBuffer.append(get(hashKey).toString());
        }
        return stringBuffer.toString();	
	}
}
