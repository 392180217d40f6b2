/*
 * Interface for the side that keeps menus and toolbars in line with action listeners. Listeners
 * are added and removed, actionChanged requests a refresh, and onLocaleChanged follows locale
 * changes.
 */
package com.peldato.mes.core.presentation.workframe.controller;

interface ActionControl
{
   /**
    * Call when for menu and toolbar the actualize-request should be given.
    */
    public void actionChanged();

   /**
    * Meldet einen Actionempfaenger an.
    */
    public void addActionListener(ActionListener listener);

   /**
    * Meldet einen Actionempfaenger ab. Siehe Kommentar zu addActionListener(..)
    */
    public void removeActionListener(ActionListener listener);

  /**
   * Wird aufgerufen wenn der Benutzer z.B. seine Lokalisierung verstellt hat
   */
    public void onLocaleChanged();
}
