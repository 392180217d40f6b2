/*
 * Callbacks for the logon dialog: a logon attempt with client, user and password, its completion
 * or abort, locking a user, a password change with old, new and confirmed password, and a notice
 * that a user's password expires at a given date. Only logonStart and logonChangePwd can reject
 * their input, which they do by throwing LogonException.
 */
package com.peldato.mes.core.presentation.logon;

import com.peldato.mes.util.exception.LogonException;

import java.util.Date;

/*****************************************************************************/

/**
 * Listener für spezifische Ereignisse bei der Verarbeitung von Dialogen.
 * 
 * 
 */
public interface LogonListener
{
/*****************************************************************************/

   /**
    * @param clientCode
    * @param userCode
    * @param password
    * @throws LogonException 
    */
   public abstract void logonStart( String clientCode
                                  , String userCode
                                  , String password 
                                  ) throws LogonException;

   /**
    * Takes no arguments and declares no checked exception, so completion cannot carry data or
    * report a failure back to the caller.
    */
   public abstract void logonDone();
   
   
   /**
    * @param block
    */
   public abstract void logonAborted( boolean block );

   
   /**
    * @param userCode
    */
   public abstract void logonLock( String userCode );

   
   /**
    * @param userCode
    * @param oldPassword
    * @param newPassword
    * @param confirmedPassword 
    * @throws LogonException 
    */
   public abstract void logonChangePwd( String userCode
                                      , String oldPassword
                                      , String newPassword
                                      , String confirmedPassword 
                                      ) throws LogonException;

   
   /**
    * @param userCode
    * @param validTo
    */
   public abstract void logonPasswordWillExpire( String userCode, Date validTo );
}
