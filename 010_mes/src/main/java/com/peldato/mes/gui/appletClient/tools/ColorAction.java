package com.peldato.mes.gui.appletClient.tools;

import java.awt.Color;
import java.awt.Component;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

/**
 * Action that paints the target's background in the colour stored under the key "Farbe".
 */
public class ColorAction extends AbstractAction
{
  private Component target;

  /**
   * Konstruktor
   * @param name
   * @param icon
   * @param c
   * @param comp
   * @param desc
   */
   public ColorAction(String name, Icon icon, Color c,
           Component comp, String desc)
   {
        putValue(Action.NAME, name);
        putValue(Action.SMALL_ICON, icon);
        putValue(Action.SHORT_DESCRIPTION, name);
        putValue(Action.LONG_DESCRIPTION, desc);
        // Stored as an action value so actionPerformed can read it back later.
        putValue("Farbe", c);
        target = comp;
   }

   /**
    * Listener: dieser wird bei Aktionen des Anwenders durch die
    * ablaufsteuerung der GUIElemente aufgerufen
    */
  public void actionPerformed(java.awt.event.ActionEvent ev)
  {
      System.out.println("ColorAction performed:"+ev.toString());
      Color c = (Color)this.getValue("Farbe");
      target.setBackground(c);
      target.repaint();
      // Passes the event on when the target also listens for actions, after it has been
      // recoloured.
      if (target instanceof java.awt.event.ActionListener)
      {
          ((java.awt.event.ActionListener) target).actionPerformed(ev);
      }
   }
}
