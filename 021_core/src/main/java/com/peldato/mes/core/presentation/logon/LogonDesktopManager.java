/*
 * Desktop manager that keeps activation on a single internal frame: whatever frame the desktop
 * asks to activate, the frame given to the constructor is the one that gets activated.
 */
package com.peldato.mes.core.presentation.logon;

import javax.swing.DefaultDesktopManager;
import javax.swing.JInternalFrame;

/*****************************************************************************/

/**
 * Desktop-Manager zur Steuerung des Systemverhaltens im Kontex Logon.
 *  
 * 
 */
public class LogonDesktopManager extends DefaultDesktopManager
{
/*****************************************************************************/

   JInternalFrame myFrame = null; 


   public LogonDesktopManager( JInternalFrame rootFrame)
   {
      super();
      this.myFrame = rootFrame; 
   }

   /* (non-Javadoc)
    * @see javax.swing.DefaultDesktopManager#activateFrame(javax.swing.JInternalFrame)
    */
   @Override
   public void activateFrame(JInternalFrame f)
   {
      // The requested frame f is ignored, and myFrame is always passed on.
      super.activateFrame(myFrame);
   }

}
