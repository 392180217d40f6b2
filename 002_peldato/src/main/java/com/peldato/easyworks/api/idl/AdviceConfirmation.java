/*
 * Serializable data holder for one user's confirmation of an advice: user id and names, a
 * confirmed value, the confirmation time and the edited advice text. All fields are public; the
 * no-argument constructor leaves strings empty and ints zero.
 */
package com.peldato.easyworks.api.idl;

public class AdviceConfirmation implements java.io.Serializable {
   public AdviceConfirmation () {}
   public AdviceConfirmation (int _userId, java.lang.String _userName, java.lang.String _userFirstName, int _confirmed, int _confirmationTime, java.lang.String _adviceEditText) {
      userId = _userId;
      userName = _userName;
      userFirstName = _userFirstName;
      confirmed = _confirmed;
      confirmationTime = _confirmationTime;
      adviceEditText = _adviceEditText;
   } // ctor
   public int userId; 
   
   public java.lang.String userName = ""; 
   
   public java.lang.String userFirstName = ""; 
   
   public int confirmed; 
   
   public int confirmationTime; 
   
   public java.lang.String adviceEditText = ""; 
} // class AdviceConfirmation
