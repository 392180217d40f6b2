/*
 * Serializable data holder for a component failure: component name and part number, failure type
 * and cause, info text, process layer and a repair value. All seven fields are public; the
 * no-argument constructor leaves strings empty and ints zero.
 */
package com.peldato.easyworks.api.idl;

public class CompFailData implements java.io.Serializable {
   public CompFailData () {}
   public CompFailData (java.lang.String _compName, java.lang.String _compPartNo, java.lang.String _failureType, java.lang.String _failureCause, java.lang.String _infoText, int _processLayer, int _repair) {
      compName = _compName;
      compPartNo = _compPartNo;
      failureType = _failureType;
      failureCause = _failureCause;
      infoText = _infoText;
      processLayer = _processLayer;
      repair = _repair;
   } // ctor
   public java.lang.String compName = ""; 
   
   public java.lang.String compPartNo = ""; 
   
   public java.lang.String failureType = ""; 
   
   public java.lang.String failureCause = ""; 
   
   public java.lang.String infoText = ""; 
   
   public int processLayer; 
   
   public int repair; 
} // class CompFailData
