/*
 * Serializable holder whose public value field carries a BomItemData array, null by default.
 */
package com.peldato.easyworks.api.idl;

public class BomItemDataArrayHolder implements java.io.Serializable {
   public BomItemDataArrayHolder () {}
   public BomItemData[] value = null; 
} // class BomItemDataArrayHolder
