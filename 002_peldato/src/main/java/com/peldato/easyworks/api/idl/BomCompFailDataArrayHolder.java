/*
 * Serializable holder whose public value field carries a BomCompFailData array, null by default.
 */
package com.peldato.easyworks.api.idl;

public class BomCompFailDataArrayHolder implements java.io.Serializable {
   public BomCompFailDataArrayHolder () {}
   public BomCompFailData[] value = null; 
} // class BomCompFailDataArrayHolder
