/*
 * Serializable name and value pair of public strings, both empty unless set through the
 * constructor.
 */
package com.peldato.easyworks.api.idl;

public class ConfigData implements java.io.Serializable {
   public ConfigData () {}
   public ConfigData (java.lang.String _name, java.lang.String _value) {
      name = _name;
      value = _value;
   } // ctor
   public java.lang.String name = ""; 
   
   public java.lang.String value = ""; 
} // class ConfigData
