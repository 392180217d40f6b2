/*
 * Keeps boot configuration as a string-keyed map filled through addElement and read back either
 * raw, through typed accessors that fall back to a default and log to standard output, or as a
 * Properties subset chosen by key prefix. The prefix filter resolves %{name} and ${name}
 * references in each value against other entries sharing the same prefix, through the recursive
 * getDerived.
 */
package com.peldato.mes.core.presentation.workframe;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * This class holds the boot configuration entries.
 *
 *
 */

public class EwBootConfig {

    /**
     * Raw map whose values are whatever was stored, so the typed getters check for Number or
     * String and otherwise parse the toString text.
     */
    private Map configMap = new HashMap();

 
    public void addElement(String key, String value) {
        configMap.put(key, value);
    }

    
    public String getElement(String key) {
        Object element = configMap.get(key);
        // A key stored with a null value and a missing key both give null here; containsKey tells
        // them apart.
        return element != null ? element.toString() : null;

    }
 
    public boolean containsKey(String key) {
    	return configMap.containsKey(key);
    }
    
    /**
     *
     * Liest alle Zeilen die mit dem String aStart beginnen und filtert
     * diesen Anfang.
     * Dabei werden auch aufgelöste Ableitungen beachtet.
     * Mit %{} oder ${} referenzierte Eintraege werden aufgelöst.
     *
     */
    public Properties filter(String aStart) {
        //-- filter auf aStart. die Zeichen '$' and '%' haben Sonderbedeutung
        //-- Wenn vorkommend wird versucht den durch ${} bezeichneten String/Element aufzuloesen.
        boolean ok = aStart != null && aStart.length() != 0;
        // The prefix always ends in an underscore, so filter("db") and filter("db_") select the
        // same keys and strip the same leading part.
        if ( ok && !aStart.endsWith("_")) {
           aStart +="_";
        }
        // With a null or empty prefix nothing is stripped and every key qualifies.
        int posStart = ok ? aStart.length() : 0;

        Properties retval = new Properties();
        Iterator it = configMap.keySet().iterator();
        while (it.hasNext()) {
            Object o = it.next();
            String sKey = o.toString().trim();
            // Keys ending in _xxx are always skipped, whatever the prefix.
            ok = !sKey.endsWith("_xxx");   //---> ignore
            ok = ok && ( aStart == null || aStart.length() == 0 || sKey.startsWith(aStart) );
            if ( ok ) {
               Object oVal = configMap.get(o);
               if ( oVal != null ) {
                 retval.setProperty(sKey.substring(posStart),
                                    getDerived(retval, aStart != null ? aStart : "", oVal.toString(), 0) );
               }
            }
        }
        return retval;
    }
    
    public Object getElement(String key, Object defaultValue) {
    	// A key present with a null value returns null rather than the default.
    	if(configMap.containsKey(key)){
    	    return configMap.get(key);
    	}
    	System.out.println("Configuration not found " + key + " using default:" + defaultValue);
    	return defaultValue;
    }	

      public double getElementDouble(String key, double defaultValue) {
        if(configMap.containsKey(key)){
            Object o =configMap.get(key);

            if ( o instanceof Number ) {
                return ((Number)o).doubleValue();
            }
            else {
                try {
                   System.out.println("Warning getElementDouble: Configuration found Key:" + key + " but wrong dataType:"+ o.getClass() + ", Value:"+ o.toString() + " -> using default:" + defaultValue);
                   return Double.parseDouble(o.toString());
                }
                catch( Exception ex ) {
                    System.out.println("Warning getElementDouble: Configuration found Key:" + key + " but wrong dataType:"+ o.getClass() + ", Value:"+ o.toString() + " -> using default:" + defaultValue);
                    return defaultValue ;
                }
            }
        }
        System.out.println("Configuration not found " + key + " using default:" + defaultValue);
        return defaultValue;
    }

      public String getElementString(String key, String defaultValue) {
        if(configMap.containsKey(key)){
            Object o =configMap.get(key);

            if ( o instanceof String ) {
                return (String)o;
            }
            else {
                System.out.println("Warning getElementString: Configuration found Key:" +
                                   key + " but wrong dataType:" + o.getClass() +
                                   ", Value:" + o.toString() + " -> using default:" + defaultValue);
                return defaultValue;
            }
         }
        System.out.println("Warning getElementString: Configuration not found " + key + " using default:" + defaultValue);
        return defaultValue;
    }

    public int getElementInt(String key, int defaultValue) {
        if(configMap.containsKey(key)){
            Object o =configMap.get(key);

            if ( o instanceof Number ) {
                // Numbers are truncated by intValue, so a stored Double 2.9 yields 2; strings must
                // parse as whole integers or the default is returned.
                return ((Number)o).intValue();
            }
            else {
                try {
                   return Integer.parseInt(o.toString());
                }
                catch( Exception ex ) {
                    System.out.println("Warning getElementInt: Configuration found Key:" + key + " but wrong" +
                        " dataType:"+ o.getClass() + ", Value:"+ o.toString() + " -> using default:" + defaultValue);
                    return defaultValue ;
                }
            }
        }
        System.out.println("Warning getElementInt: Configuration not found " + key + " using default:" + defaultValue);
        return defaultValue;
    }

    /**
     *
     * Ersetzt %{name} bzw. ${name} im Wert ab Position aPos durch den Eintrag
     * aStart + name aus der Konfiguration, soweit vorhanden.
     *
     */
    private String getDerived(Properties aConfig, String aStart, String aValue, int aPos) {
        if ( aValue == null || aValue.length() == 0 ) return "";
        // A %{ occurrence is searched first; ${ is only looked for when no %{ remains from aPos
        // onward.
        int posA = aValue.indexOf("%{",aPos);
        if ( posA == -1 ) posA = aValue.indexOf("${",aPos);

        if ( posA == -1 ) return aValue;
        // The closing brace is searched from posA+3, so the extracted name always has at least one
        // character.
        int posZ = aValue.indexOf('}',posA+3);
        if ( posZ == -1 ) return aValue;

        // The reference name gets the filter prefix, so ${host} under prefix db_ reads db_host;
        // unknown or null-valued names leave the text unchanged.
        String sKey = aStart + aValue.substring(posA+2, posZ);
        if ( configMap.containsKey(sKey) )  {
            Object substValue = configMap.get(sKey);
            if (substValue != null) {
                aValue = aValue.substring(0,posA) +
                         substValue.toString() + aValue.substring(posZ+1);
                posZ = posA + substValue.toString().length();
            }
        }
       // Recursion continues from the closing brace, or from the end of the text put in its place, to
       // find further references and ends when no opening marker or closing brace remains.
       return getDerived(aConfig,aStart, aValue, posZ);
    }


    
}
