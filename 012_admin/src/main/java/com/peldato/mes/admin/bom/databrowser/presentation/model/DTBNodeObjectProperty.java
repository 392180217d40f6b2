/*
 * Models one named, optionally editable value of a browser node object, with an optional non-null
 * default that getValue returns in place of a null value. Changes to name and value are announced
 * as PropertyChangeEvents keyed NAME or VALUE to registered listeners. Delivery is queued with
 * GuiUtilities.invokeLater, so listeners run after the setter returns. Owner, key flag and
 * editable flag change without any event.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.model;

import com.peldato.gui.util.GuiUtilities;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

public class DTBNodeObjectProperty
{
  // ***ATTRIBUTES**************************************************************

  public static final String    NAME   = "NAME";
  public static final String    VALUE  = "VALUE";

  protected DTBNodeObject  owner;

  protected String         name         = "";
  protected Object         value;
  protected boolean        keyProperty;
  protected boolean        editable;

  /**
   * Stays null unless the six-argument constructor sets it, and that constructor refuses null; so
   * only that constructor enables the fallback in getValue.
   */
  private Object defaultValue;

  protected Vector<PropertyChangeListener> pcListeners = new Vector<PropertyChangeListener>();

  // ***INITIALIZATION**********************************************************
  public DTBNodeObjectProperty (DTBNodeObject owner, String name, Object value, boolean keyProperty, boolean editable)
  {
    this.owner        = owner;
    this.name         = name;
    this.value        = value;
    this.keyProperty  = keyProperty;
    this.editable     = editable;
  }

    /**
     * Constructor for a default value - it will throw an <code>IllegalArgumentException</code>
     * if the provided default value is <code>null</code>
     *
     * @param owner
     * @param name
     * @param value
     * @param defaultValue
     * @param keyProperty
     * @param editable
     */
    public DTBNodeObjectProperty(DTBNodeObject owner, String name, Object value, Object defaultValue, boolean keyProperty, boolean editable) {
        this(owner, name, value, keyProperty, editable);
        if (defaultValue == null)
            throw new IllegalArgumentException("DTBNodeObjectProperty :: Provided default value for property " + name + " is null, but has to be provided!");
        this.defaultValue = defaultValue;
    }
    
  // ***FUNCTIONALITY***********************************************************
  public synchronized void setOwner (DTBNodeObject owner)
  {
    this.owner    = owner;
  }
  public synchronized DTBNodeObject getOwner ()
  {
    return this.owner;
  }

  public synchronized void setName (String name)
  {
    final String OLD_NAME = this.name;
    // The event fires even when the new name equals the old one, since no comparison is made.
    this.name = name;

    // notify change ...
    firePropertyChange(
      new PropertyChangeEvent(
        /* source:   */ this,
        /* key   :   */ NAME,
        /* oldValue: */ OLD_NAME,
        /* newValue: */ this.name
      )
    );
  }
  public synchronized String getName ()
  {
    return name;
  }

  public synchronized boolean setValue (Object aValue)
  {
    // A non-editable property rejects the write, keeps its value and sends no event; callers learn
    // this only from the false result.
    if (!editable) return false;
    final Object OLD_VALUE = this.value;
                 this.value = aValue;

    // notify change ...
    firePropertyChange(
      new PropertyChangeEvent(
        /* source:   */ this,
        /* key   :   */ VALUE,
        /* oldValue: */ OLD_VALUE,
        /* newValue: */ this.value
      )
    );
    return true;
  }
  public synchronized Object getValue ()
  {
      // Example: with default "0", setValue(null) makes getValue return "0", while the VALUE
      // event's newValue is null because it carries the raw field.
      if (value != null)
          return this.value;
      else if (defaultValue != null)
          return defaultValue;
      return null;
  }

  public synchronized void setKeyProperty (boolean keyProperty)
  {
    this.keyProperty = keyProperty;
  }
  public synchronized boolean isKeyProperty ()
  {
    return this.keyProperty;
  }

  public synchronized void setEditable (boolean editable)
  {
    this.editable = editable;
  }
  public synchronized boolean isEditable ()
  {
    return this.editable;
  }

  public void addPropertyChangeListener (final PropertyChangeListener pcl)
  {
      // Duplicates are kept, so a listener added twice is called twice per event; each removal
      // drops one entry.
      pcListeners.addElement(pcl);
  }
  public void removePropertyChangeListener (PropertyChangeListener pcl)
  {
      pcListeners.removeElement(pcl);
  }
  protected void firePropertyChange(final PropertyChangeEvent pce) {

      // The loop runs on the GUI thread over a copy of the list taken when delivery starts.
      Runnable NOTIFIER = () -> {
          // Listeners added or removed while a delivery runs do not change that delivery, only
          // later ones; a listener that throws ends the rest of that round.
          for (PropertyChangeListener propertyChangeListener : new Vector<PropertyChangeListener>(pcListeners)) {
              propertyChangeListener.propertyChange(pce);
          }
      };
      GuiUtilities.invokeLater(NOTIFIER);

  }
}
