/*
 * Serializable holder whose public value field carries an Advice array, null by default.
 */
package com.peldato.easyworks.api.idl;

public class AdviceArrayHolder implements java.io.Serializable {
   public AdviceArrayHolder () {}
   public Advice[] value = null; 
} // class AdviceArrayHolder
