/*
 * Serializable data holder for one equipment setup entry: number, index, extension and
 * description, three info strings, a status, and counts of seconds, usages and failures left
 * before expiration. All eleven fields are public; the no-argument constructor leaves strings
 * empty and ints zero, while the other sets every field in declaration order.
 */
package com.peldato.easyworks.api.idl;

public class EquipmentSetupData implements java.io.Serializable {
   public EquipmentSetupData () {}
   public EquipmentSetupData (java.lang.String _equipmentNo, java.lang.String _equipmentIndex, java.lang.String _equipmentNoExt, java.lang.String _equipmentDescription, java.lang.String _info1, java.lang.String _info2, java.lang.String _info3, int _status, int _secondsBeforeExpiration, int _usagesBeforeExpiration, int _failuresBeforeExpiration) {
      equipmentNo = _equipmentNo;
      equipmentIndex = _equipmentIndex;
      equipmentNoExt = _equipmentNoExt;
      equipmentDescription = _equipmentDescription;
      info1 = _info1;
      info2 = _info2;
      info3 = _info3;
      status = _status;
      secondsBeforeExpiration = _secondsBeforeExpiration;
      usagesBeforeExpiration = _usagesBeforeExpiration;
      failuresBeforeExpiration = _failuresBeforeExpiration;
   } // ctor
   public java.lang.String equipmentNo = ""; 
   
   public java.lang.String equipmentIndex = ""; 
   
   public java.lang.String equipmentNoExt = ""; 
   
   public java.lang.String equipmentDescription = ""; 
   
   public java.lang.String info1 = ""; 
   
   public java.lang.String info2 = ""; 
   
   public java.lang.String info3 = ""; 
   
   public int status; 
   
   /**
    * These counts are plain ints with no range check, and nothing in this class changes them after
    * construction.
    */
   public int secondsBeforeExpiration; 
   
   public int usagesBeforeExpiration; 
   
   public int failuresBeforeExpiration; 
} // class EquipmentSetupData
