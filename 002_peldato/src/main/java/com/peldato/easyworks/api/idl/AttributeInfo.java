/*
 * Serializable pair of an attribute code and its value as public strings, both empty unless the
 * constructor sets them.
 */
package com.peldato.easyworks.api.idl;

public class AttributeInfo implements java.io.Serializable {
   public AttributeInfo () {}
   public AttributeInfo (java.lang.String _attributeCode, java.lang.String _value) {
      attributeCode = _attributeCode;
      value = _value;
   } // ctor
   public java.lang.String attributeCode = ""; 
   
   public java.lang.String value = ""; 
} // class AttributeInfo
