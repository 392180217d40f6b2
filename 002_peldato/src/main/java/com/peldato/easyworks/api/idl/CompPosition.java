/*
 * Serializable data holder pairing a component reference and name with a panel position, as public
 * fields set by the three-argument constructor.
 */
package com.peldato.easyworks.api.idl;

public class CompPosition implements java.io.Serializable {
   public CompPosition () {}
   public CompPosition (int _compReference, java.lang.String _compName, int _panelPosition) {
      compReference = _compReference;
      compName = _compName;
      panelPosition = _panelPosition;
   } // ctor
   public int compReference; 
   
   public java.lang.String compName = ""; 
   
   public int panelPosition; 
} // class CompPosition
