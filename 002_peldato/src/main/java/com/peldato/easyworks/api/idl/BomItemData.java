/*
 * Serializable data holder with thirteen public fields for one bom item: part numbers and
 * description, component name, process name, layer and info, bom info, quantity and unit, and the
 * int fields setup, isProduct and isAlternative. The no-argument constructor leaves strings empty
 * and ints zero; the other sets every field in declaration order.
 */
package com.peldato.easyworks.api.idl;

public class BomItemData implements java.io.Serializable {
   public BomItemData () {}
   public BomItemData (java.lang.String _partNo, java.lang.String _partDesc, java.lang.String _secPartNo, java.lang.String _compName, java.lang.String _process, int _processLayer, java.lang.String _processInfo, java.lang.String _bomInfo, int _quantity, java.lang.String _unit, int _setup, int _isProduct, int _isAlternative) {
      partNo = _partNo;
      partDesc = _partDesc;
      secPartNo = _secPartNo;
      compName = _compName;
      process = _process;
      processLayer = _processLayer;
      processInfo = _processInfo;
      bomInfo = _bomInfo;
      quantity = _quantity;
      unit = _unit;
      setup = _setup;
      isProduct = _isProduct;
      isAlternative = _isAlternative;
   } // ctor
   public java.lang.String partNo = ""; 
   
   public java.lang.String partDesc = ""; 
   
   public java.lang.String secPartNo = ""; 
   
   public java.lang.String compName = ""; 
   
   public java.lang.String process = ""; 
   
   public int processLayer; 
   
   public java.lang.String processInfo = ""; 
   
   public java.lang.String bomInfo = ""; 
   
   public int quantity; 
   
   public java.lang.String unit = ""; 
   
   public int setup; 
   
   /**
    * isProduct and isAlternative are ints, not booleans, so callers compare them as numbers.
    */
   public int isProduct; 
   
   public int isAlternative; 
} // class BomItemData
