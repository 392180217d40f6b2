package com.peldato.easyworks.api.idl;

/**
 * Key and value pair, e.g. a filter criterion or an option by name. Both default to "" with the
 * no-arg constructor.
 */
public class KeyValuePair implements java.io.Serializable {
   public KeyValuePair () {}
   public KeyValuePair (java.lang.String _key, java.lang.String _value) {
      key = _key;
      value = _value;
   } // ctor
   public java.lang.String key = ""; 
   
   public java.lang.String value = ""; 
} // class KeyValuePair
