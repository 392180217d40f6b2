package com.peldato.gui.apptoolkit.mvc.m;

import com.peldato.gui.apptoolkit.mvc.c.Controller;

import java.beans.PropertyChangeListener;

/**
 * The data of a part of a screen. Views listen to its property changes; a controller that
 * updates it first takes the update lock with {@link #startUpdate(Controller)}.
 */
public interface Model {

	void addPropertyChangeListener(PropertyChangeListener listener);

	void removePropertyChangeListener(PropertyChangeListener listener);

	/**
	 * Starts an update by the given controller. The same controller may start again (each start
	 * needs its stop); other controllers are refused until the update ends.
	 *
	 * @return true when the lock was taken, false when another controller holds it
	 */
	boolean startUpdate(Controller controller);

	/**
	 * Ends an update started by the given controller.
	 *
	 * @throws IllegalAccessException when the controller does not hold the lock
	 */
	void stopUpdate(Controller controller) throws IllegalAccessException;

	/** Returns the controller holding the update lock, or null. */
	Controller getUpdatingController();
}
