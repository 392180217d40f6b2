/*
 * Keeps the main view's enabled state in step with request events. It disables the view when a
 * request starts and enables it again when the request fails, is interrupted or completes. A
 * completed request whose flag is 1 leaves the view disabled. The bridge creates no requests and
 * updates no model of its own.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.mes.mrp.presentation.gui.DSPMainView;

import java.awt.event.ActionEvent;

public class DSPControllerBridge
  extends AbstractMutableControllerNode {

  protected DSPMainView dspMainView;

  public DSPControllerBridge( DSPMainView dspMainView ) {
    this.dspMainView = dspMainView;
  }

  protected RequestEvent createRequest( ActionEvent ae ) {
    return null;
  }

  protected void updateModel( RequestEvent re ) {}

  @Override
  public void requestStarted( RequestEvent re ) {
    dspMainView.setEnabled( false );
  }

  @Override
  public void requestInterrupted( RequestEvent re, Object reason ) {
    dspMainView.setEnabled( true );
  }

  @Override
  public void requestCompleted( RequestEvent re ) {
    if ( re.getFlag() == 1 ) {
      dspMainView.setEnabled( false );
    } else {
      dspMainView.setEnabled( true );
    }
  }

  @Override
  public void requestFailed( RequestEvent re, Object reason ) {
    dspMainView.setEnabled( true );
  }

}
