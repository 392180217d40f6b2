/*
 * Serializable data holder for a component name, part number and comment, all public strings that
 * start empty and are set by the three-argument constructor.
 */
package com.peldato.easyworks.api.idl;

public class BomCompFailData implements java.io.Serializable {
   public BomCompFailData () {}
   public BomCompFailData (java.lang.String _compName, java.lang.String _partNr, java.lang.String _comment) {
      compName = _compName;
      partNr = _partNr;
      comment = _comment;
   } // ctor
   public java.lang.String compName = ""; 
   
   public java.lang.String partNr = ""; 
   
   public java.lang.String comment = ""; 
} // class BomCompFailData
