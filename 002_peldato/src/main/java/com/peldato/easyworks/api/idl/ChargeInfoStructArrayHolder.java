/*
 * Serializable holder whose public value field carries a ChargeInfoStruct array, null by default.
 */
package com.peldato.easyworks.api.idl;

public class ChargeInfoStructArrayHolder implements java.io.Serializable {
   public ChargeInfoStructArrayHolder () {}
   public ChargeInfoStruct[] value = null; 
} // class ChargeInfoStructArrayHolder
