/*
 * Keeps one button in step with an action. Registered as a property listener, it copies the
 * action's name, enabled state and small icon onto the button whenever they change, and ignores
 * every other property.
 */
package com.peldato.mes.core.presentation.workframe.view;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.Icon;

/**
 * Listener, that updates an assigned button, when the
 * underlying action changes.
 * 
 ****/
 class ActionChangedListener
    implements PropertyChangeListener
{  
    /**
     * Referenced button.
     */
    AbstractButton button;

    /**
     * Constructor.
     */
    ActionChangedListener (AbstractButton target)
    {
        setTarget (target);
    }

    /**
     * Fires after a Property Change in the action
     */
    public void propertyChange (PropertyChangeEvent e)
    {        
        //see ActionPropertyChangeListener in javax.swing.JMenuItem
        String propertyName = e.getPropertyName ();
        
        //This is the changed name-property of the actionevent
        if (propertyName.equals ("Name"))
        {
            // "Name" and "SmallIcon" are the keys of Action.NAME and Action.SMALL_ICON, and
            // "enabled" is the property an action fires when it is enabled or disabled.
            String text = (String) e.getNewValue();
            button.setText (text);
            button.repaint ();
        }
        //This is a changed enabled property
        else if (propertyName.equals ("enabled"))
        {
            Boolean enabledState = (Boolean) e.getNewValue();
            // The new value must be a non-null Boolean; null would throw NullPointerException
            // here.
            button.setEnabled (enabledState.booleanValue());
            button.repaint ();
        }
        //This is a changed icon-property of the action
        else if (propertyName.equals ("SmallIcon"))
        {
            Icon icon = (Icon) e.getNewValue();
            button.setIcon (icon);
            // The layout is marked invalid because a different icon can change the button's
            // preferred size.
            button.invalidate ();
            button.repaint ();
        }
    }

    /**
     * Set target button.
     */
    public void setTarget (AbstractButton target)
    {
        // Later events update the new target only; the old button is left as it was.
        this.button = target;
    }
   
} // end ActionChangedListener
