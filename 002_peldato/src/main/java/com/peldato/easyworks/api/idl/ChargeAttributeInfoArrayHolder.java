/*
 * Serializable holder whose public value field carries a ChargeAttributeInfo array, null by
 * default.
 */
package com.peldato.easyworks.api.idl;

public class ChargeAttributeInfoArrayHolder implements java.io.Serializable {
   public ChargeAttributeInfoArrayHolder () {}
   public ChargeAttributeInfo[] value = null; 
} // class ChargeAttributeInfoArrayHolder
