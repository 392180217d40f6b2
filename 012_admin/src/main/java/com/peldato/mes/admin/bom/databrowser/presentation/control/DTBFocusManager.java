/*
 * Hands every key event that reaches the Swing focus manager to a list of registered key listeners
 * first, and then to the default focus handling. Listeners are added and removed under the
 * object's lock. processKeyEvent walks a copy of the list taken under that lock, so a listener
 * added or removed while an event is being handed out only takes part from the next event.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.control;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.DefaultFocusManager;

// ---------------------------------------------------------------------------
// Class: DTBFocusManager
// ---------------------------------------------------------------------------

public class DTBFocusManager extends DefaultFocusManager
{
  // the vector of the listeners checking keyboard operations
  private Vector keyListeners;

  // ---------------------------------------------------------------------
  // constructor
  // ---------------------------------------------------------------------
  public DTBFocusManager()
  {
    keyListeners = new Vector();
  }
  
  // ---------------------------------------------------------------------
  // addKeyListener
  // ---------------------------------------------------------------------
  public synchronized void addKeyListener(KeyListener keyListener)
  {
    keyListeners.addElement(keyListener);
  }

  // ---------------------------------------------------------------------
  // removeKeyListener
  // ---------------------------------------------------------------------
  public synchronized void removeKeyListener(KeyListener keyListener)
  {
    keyListeners.removeElement(keyListener);
  }

  // ---------------------------------------------------------------------
  // copyKeyListeners
  // ---------------------------------------------------------------------
  private synchronized Vector copyKeyListeners()
  {
    // The clone is taken while holding the same lock as add and remove, so the copy never reflects
    // a half-finished change.
    return (Vector)keyListeners.clone();
  }

  // ---------------------------------------------------------------------
  // processKeyEvent
  // ---------------------------------------------------------------------
  public void processKeyEvent(Component comp, KeyEvent ke)
  {
    // Walking a snapshot rather than the live vector lets a listener remove itself inside its
    // callback without shifting the indices of this loop.
    Vector KEY_LISTENERS  = copyKeyListeners();
    int    LISTENER_COUNT = KEY_LISTENERS.size();

    // The loop stops as soon as a listener consumes the event. With listeners A, B and C, if B
    // consumes a key press, C is never called.
    for (int kl=0; (kl < LISTENER_COUNT) && (!ke.isConsumed()); kl++) {
      KeyListener KEY_LISTENER = (KeyListener) KEY_LISTENERS.elementAt(kl);

      if (KEY_LISTENER != null) {
	
	int KE_ID = ke.getID();

	// The event ID selects the one listener method that matches it; any other ID reaches no
	// listener.
	switch (KE_ID) {
	  
	case KeyEvent.KEY_TYPED:
	  KEY_LISTENER.keyTyped(ke);   
	  break;
	
	case KeyEvent.KEY_PRESSED:
	  KEY_LISTENER.keyPressed(ke);
	  break;
	
	case KeyEvent.KEY_RELEASED:
	  KEY_LISTENER.keyReleased(ke);
	  break;
	
	default:
	  break;
	}
      }
    }

    // The default focus handling runs after the listeners in every case, including when one of
    // them consumed the event.
    super.processKeyEvent(comp, ke);
  }
}
