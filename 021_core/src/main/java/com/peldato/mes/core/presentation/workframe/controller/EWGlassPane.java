/*
 * Covering component whose absorber listener can be switched on and off. While the absorber is
 * registered, clicks go to this component instead of the ones beneath it. Absorbing is on from
 * construction.
 */
package com.peldato.mes.core.presentation.workframe.controller;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComponent;

/**
 * Diese Komponente dient als Glas-Scheibe ueber der eigentlichen Applikations-
 * oberflaeche.  Sie ist transparent und kann Mausaktionen absorbieren.
 */
public final class EWGlassPane
         extends JComponent
{
   private static final boolean _DEBUG = false;

   MouseListener absorber;

   public EWGlassPane()
   {
      absorber = new MouseAdapter() {

         public void mouseClicked(MouseEvent e)
         {
            // absorb event (an empty implementation is enough)
         }
      };

      setAbsorbierend(true);
   }

   /**
    * Swing accepts duplicate listeners, so the absorber is removed before it is added, keeping it
    * registered at most once.
    */
   public void setAbsorbierend(boolean flag)
   {
      if (flag)
      {
         removeMouseListener(absorber);
         addMouseListener(absorber);
      }
      else
      {
         removeMouseListener(absorber);
      }
   }
}
