/*
 * Serializable data holder for an equipment number and index, both public strings that stay empty
 * unless the two-argument constructor sets them.
 */
package com.peldato.easyworks.api.idl;

public class EquipmentPrepareData implements java.io.Serializable {
   public EquipmentPrepareData () {}
   public EquipmentPrepareData (java.lang.String _equipmentNo, java.lang.String _equipmentIndex) {
      equipmentNo = _equipmentNo;
      equipmentIndex = _equipmentIndex;
   } // ctor
   public java.lang.String equipmentNo = ""; 
   
   public java.lang.String equipmentIndex = ""; 
} // class EquipmentPrepareData
