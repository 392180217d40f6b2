/*
 * Serializable data holder carrying user, password, client and system identifier strings plus two
 * boolean flags for session validation. All fields are public; the no-argument constructor leaves
 * the strings empty and both flags false, and the other constructor sets every field.
 */
package com.peldato.easyworks.api.idl;

public class ApiSessionValidationStruct implements java.io.Serializable {
   public ApiSessionValidationStruct () {}
   public ApiSessionValidationStruct (java.lang.String _user, java.lang.String _password, java.lang.String _client, boolean _isVip, boolean _isStation, java.lang.String _systemIdentifier) {
      user = _user;
      password = _password;
      client = _client;
      isVip = _isVip;
      isStation = _isStation;
      systemIdentifier = _systemIdentifier;
   } // ctor
   public java.lang.String user = ""; 
   
   public java.lang.String password = ""; 
   
   public java.lang.String client = ""; 
   
   public boolean isVip; 
   
   public boolean isStation; 
   
   public java.lang.String systemIdentifier = ""; 
} // class ApiSessionValidationStruct
