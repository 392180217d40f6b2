/*
 * Serializable holder whose public value field carries an EquipmentCheckData array, null by
 * default.
 */
package com.peldato.easyworks.api.idl;

public class EquipmentCheckDataArrayHolder implements java.io.Serializable {
   public EquipmentCheckDataArrayHolder () {}
   public EquipmentCheckData[] value = null; 
} // class EquipmentCheckDataArrayHolder
