/*
 * Serializable data holder for one attribute of a charge: charge number and extension, attribute
 * number, value, code, value description and type, plus an object key and a part number. All nine
 * fields are public; the no-argument constructor leaves strings empty and ints zero, while the
 * other sets every field in declaration order.
 */
package com.peldato.easyworks.api.idl;

public class ChargeAttributeInfo implements java.io.Serializable {
   public ChargeAttributeInfo () {}
   public ChargeAttributeInfo (int _chargeNr, java.lang.String _chargeExt, int _attributeNumber, java.lang.String _attributeValue, java.lang.String _attributeCode, java.lang.String _attributeValueDesc, java.lang.String _attributeType, java.lang.String _objectKey, java.lang.String _partNo) {
      chargeNr = _chargeNr;
      chargeExt = _chargeExt;
      attributeNumber = _attributeNumber;
      attributeValue = _attributeValue;
      attributeCode = _attributeCode;
      attributeValueDesc = _attributeValueDesc;
      attributeType = _attributeType;
      objectKey = _objectKey;
      partNo = _partNo;
   } // ctor
   public int chargeNr; 
   
   public java.lang.String chargeExt = ""; 
   
   public int attributeNumber; 
   
   public java.lang.String attributeValue = ""; 
   
   public java.lang.String attributeCode = ""; 
   
   public java.lang.String attributeValueDesc = ""; 
   
   public java.lang.String attributeType = ""; 
   
   public java.lang.String objectKey = ""; 
   
   public java.lang.String partNo = ""; 
} // class ChargeAttributeInfo
