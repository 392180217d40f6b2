/*
 * Serializable data holder for a charge extension, a state string and a quantity, as public fields
 * set by the three-argument constructor.
 */
package com.peldato.easyworks.api.idl;

public class ChargeInfoStruct implements java.io.Serializable {
   public ChargeInfoStruct () {}
   public ChargeInfoStruct (java.lang.String _chargeExt, java.lang.String _state, int _qty) {
      chargeExt = _chargeExt;
      state = _state;
      qty = _qty;
   } // ctor
   public java.lang.String chargeExt = ""; 
   
   public java.lang.String state = ""; 
   
   public int qty; 
} // class ChargeInfoStruct
