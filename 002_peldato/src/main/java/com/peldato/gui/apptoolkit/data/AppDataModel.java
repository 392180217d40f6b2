package com.peldato.gui.apptoolkit.data;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Base of the data models of an application part: tells its listeners of changed properties.
 */
public class AppDataModel {

	private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

	public void addAppDataModelListener(PropertyChangeListener listener) {
		changeSupport.addPropertyChangeListener(listener);
	}

	public void removeAppDataModelListener(PropertyChangeListener listener) {
		changeSupport.removePropertyChangeListener(listener);
	}

	/** Tells the listeners of the change (not when old and new value are equal and not null). */
	protected void firePropertyChange(PropertyChangeEvent event) {
		changeSupport.firePropertyChange(event);
	}
}
