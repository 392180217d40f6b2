/*
 * Serializable holder whose public value field carries an EquipmentSetupData array, null by
 * default.
 */
package com.peldato.easyworks.api.idl;

public class EquipmentSetupDataArrayHolder implements java.io.Serializable {
   public EquipmentSetupDataArrayHolder () {}
   public EquipmentSetupData[] value = null; 
} // class EquipmentSetupDataArrayHolder
