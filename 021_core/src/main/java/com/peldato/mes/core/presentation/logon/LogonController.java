/*
 * The logon controller of the workframe, missing in the first commit and written from its callers
 * (EwWorkframeApplet.changeUser, ComponentManager.showLogon, the fields of LogonView and the
 * LogonListener): it builds the LogonView, enables its logon button and hands what the user typed
 * to the listener. A rejected logon shows its message in the view; a logon that passes closes the
 * view and reports logonDone.
 */
package com.peldato.mes.core.presentation.logon;

import com.peldato.mes.core.presentation.workframe.controller.AbstractContentController;
import com.peldato.mes.core.presentation.workframe.controller.ContentController;
import com.peldato.mes.util.exception.LogonException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Controller des Anmeldedialogs.
 */
public class LogonController extends AbstractContentController implements ActionListener
{
   private LogonListener listener;
   private LogonView     view;

   public LogonController( LogonListener listener )
   {
      this.listener = listener;
      view = new LogonView( this );
      setView( view );
      view.btnLogon.addActionListener( this );
      view.btnLogon.setEnabled( true );
      view.getRootPane().setDefaultButton( view.btnLogon );
   }

   public void actionPerformed( ActionEvent e )
   {
      try
      {
         listener.logonStart( view.txtClient.getText(), view.txtUsername.getText(), new String( view.txtPassword.getPassword() ) );
      }
      catch( LogonException ex )
      {
         view.lblMessage.setText( ex.getMessage() );
         return;
      }
      disposeView();
      listener.logonDone();
   }

   protected ContentController toContentController()
   {
      return this;
   }

   public void onUserChange( Object user )
   {
   }
}
