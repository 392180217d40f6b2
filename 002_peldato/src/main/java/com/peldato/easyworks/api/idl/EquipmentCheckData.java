/*
 * Serializable data holder for one equipment check: equipment number, index, extension and
 * description, setup group, part number and part group, a check status and a group item type kept
 * as ints, and three info strings. All twelve fields are public; the no-argument constructor
 * leaves strings empty and ints zero.
 */
package com.peldato.easyworks.api.idl;

public class EquipmentCheckData implements java.io.Serializable {
   public EquipmentCheckData () {}
   /**
    * Arguments follow the field declarations, so checkStatus comes third and groupItemType ninth,
    * between the string arguments.
    */
   public EquipmentCheckData (java.lang.String _equipmentNo, java.lang.String _equipmentIndex, int _checkStatus, java.lang.String _equipmentSetupGroup, java.lang.String _partNo, java.lang.String _partGrp, java.lang.String _equipmentExt, java.lang.String _equipmentDescription, int _groupItemType, java.lang.String _info1, java.lang.String _info2, java.lang.String _info3) {
      equipmentNo = _equipmentNo;
      equipmentIndex = _equipmentIndex;
      checkStatus = _checkStatus;
      equipmentSetupGroup = _equipmentSetupGroup;
      partNo = _partNo;
      partGrp = _partGrp;
      equipmentExt = _equipmentExt;
      equipmentDescription = _equipmentDescription;
      groupItemType = _groupItemType;
      info1 = _info1;
      info2 = _info2;
      info3 = _info3;
   } // ctor
   public java.lang.String equipmentNo = ""; 
   
   public java.lang.String equipmentIndex = ""; 
   
   public int checkStatus; 
   
   public java.lang.String equipmentSetupGroup = ""; 
   
   public java.lang.String partNo = ""; 
   
   public java.lang.String partGrp = ""; 
   
   public java.lang.String equipmentExt = ""; 
   
   public java.lang.String equipmentDescription = ""; 
   
   public int groupItemType; 
   
   public java.lang.String info1 = ""; 
   
   public java.lang.String info2 = ""; 
   
   public java.lang.String info3 = ""; 
} // class EquipmentCheckData
