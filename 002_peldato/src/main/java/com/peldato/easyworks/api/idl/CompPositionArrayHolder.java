/*
 * Serializable holder whose public value field carries a CompPosition array, null by default.
 */
package com.peldato.easyworks.api.idl;

public class CompPositionArrayHolder implements java.io.Serializable {
   public CompPositionArrayHolder () {}
   public CompPosition[] value = null; 
} // class CompPositionArrayHolder
