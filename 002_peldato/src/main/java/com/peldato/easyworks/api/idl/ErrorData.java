/*
 * Serializable data holder for one error record: work order and resource numbers, snr, position,
 * part name and number, error type description, repaired, adapResNumber and serialError. All ten
 * fields are public strings, so even repaired is text; the no-argument constructor leaves each one
 * empty, and the other sets every field in declaration order.
 */
package com.peldato.easyworks.api.idl;

public class ErrorData implements java.io.Serializable {
   public ErrorData () {}
   public ErrorData (java.lang.String _workOrderNr, java.lang.String _resourceNr, java.lang.String _snr, java.lang.String _position, java.lang.String _partName, java.lang.String _errorTypeDesc, java.lang.String _partNumber, java.lang.String _repaired, java.lang.String _adapResNumber, java.lang.String _serialError) {
      workOrderNr = _workOrderNr;
      resourceNr = _resourceNr;
      snr = _snr;
      position = _position;
      partName = _partName;
      errorTypeDesc = _errorTypeDesc;
      partNumber = _partNumber;
      repaired = _repaired;
      adapResNumber = _adapResNumber;
      serialError = _serialError;
   } // ctor
   public java.lang.String workOrderNr = ""; 
   
   public java.lang.String resourceNr = ""; 
   
   public java.lang.String snr = ""; 
   
   public java.lang.String position = ""; 
   
   public java.lang.String partName = ""; 
   
   public java.lang.String errorTypeDesc = ""; 
   
   public java.lang.String partNumber = ""; 
   
   public java.lang.String repaired = ""; 
   
   public java.lang.String adapResNumber = ""; 
   
   public java.lang.String serialError = ""; 
} // class ErrorData
