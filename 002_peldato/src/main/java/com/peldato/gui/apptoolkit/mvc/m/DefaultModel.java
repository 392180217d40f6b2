/*
 * Combines property-change listeners with an update lock that the same controller can take more
 * than once. The lock is a holding controller plus a count, both guarded by this object's monitor.
 */
package com.peldato.gui.apptoolkit.mvc.m;

import com.peldato.gui.apptoolkit.mvc.c.Controller;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * A model that tells its listeners of property changes (subclasses fire through
 * {@link #pcSupport}) and keeps the update lock of {@link Model}.
 */
public class DefaultModel implements Model {

	protected PropertyChangeSupport pcSupport = new PropertyChangeSupport(this);

	private Controller updatingController;
	private int locks;

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		pcSupport.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		pcSupport.removePropertyChangeListener(listener);
	}

	public synchronized boolean startUpdate(Controller controller) {
		// When the holder starts again, only the count rises, and every start needs its own stop.
		if (updatingController != null && updatingController != controller) {
			return false;
		}
		updatingController = controller;
		locks++;
		return true;
	}

	public synchronized void stopUpdate(Controller controller) throws IllegalAccessException {
		if (controller != updatingController) {
			throw new IllegalAccessException("Controller has no Update Permission!");
		}
		// The count never drops below zero, and at zero the holder is cleared. For example, start,
		// start, stop, stop frees the lock.
		if (locks > 0) {
			locks--;
		}
		if (locks == 0) {
			updatingController = null;
		}
	}

	public synchronized Controller getUpdatingController() {
		return updatingController;
	}
}
