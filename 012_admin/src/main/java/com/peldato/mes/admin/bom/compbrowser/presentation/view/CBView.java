package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBController;

import java.awt.Component;
import java.beans.PropertyChangeListener;

/**
*   Views that are registered with a CBController and react to the
*   property change events it reports must implement this interface
*
*/
public interface CBView
  extends PropertyChangeListener
{

  /**
   * Called so that the view reloads its content from the controller's data.
   */
  public void updateCBData();
  
  public void setViewLocked( boolean value);
  
  public boolean isLocked();
  
  public Component getCBViewComponent();
  
  /**
   * Implementations also register and unregister themselves with the controller.
   */
  public void setCBController( CBController aCbController);
  
  public CBController getCBController();
  
}
