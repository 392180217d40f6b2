/*
 * Serializable data holder for an advice entry with public fields; the no-argument constructor
 * leaves strings empty and numbers zero, and the other sets all five fields.
 */
package com.peldato.easyworks.api.idl;

public class Advice implements java.io.Serializable {
   public Advice () {}
   public Advice (int _id, java.lang.String _text, java.lang.String _name, int _mdaRootKey, int _adviceType) {
      id = _id;
      text = _text;
      name = _name;
      mdaRootKey = _mdaRootKey;
      adviceType = _adviceType;
   } // ctor
   public int id; 
   
   public java.lang.String text = ""; 
   
   public java.lang.String name = ""; 
   
   public int mdaRootKey; 
   
   public int adviceType; 
} // class Advice
