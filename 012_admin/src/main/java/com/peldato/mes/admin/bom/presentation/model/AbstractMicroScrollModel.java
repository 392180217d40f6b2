package com.peldato.mes.admin.bom.presentation.model;

import java.util.ArrayList;

/**
 * Standardimplementierung des <CODE>MicroScrollModel</CODE>-Interfaces.
 * 
 */
public abstract class AbstractMicroScrollModel implements MicroScrollModel {

	private ArrayList listeners = new ArrayList();

	protected boolean flipOver;

	/**
	 * flipOver is only stored here; subclasses decide what it means.
	 */
	public AbstractMicroScrollModel(boolean flipOver) {
		this.flipOver = flipOver;
	}

	/**
	 * Für dieses Model gibt es kein Minimum!
	 * 
	 * @return immer false
	 */
	public boolean isMinimum() {
		return false;
	}

	/**
	 * Für dieses Model gibt es kein Maximum!
	 * 
	 * @return immer false
	 */
	public boolean isMaximum() {
		return false;
	}

	/**
	 * Fügt einen weiteren <CODE>MicroScrollChangeListener</CODE> an.
	 */
	public void addChangeListener(MicroScrollChangeListener l) {
		// Duplicates are ignored, so a listener is notified at most once per event.
		if (!listeners.contains(l)) {
			listeners.add(l);
		}
	}

	/**
	 * Löscht einen bestehenden <CODE>MicroScrollChangeListener</CODE>.
	 */
	public void removeChangeListener(MicroScrollChangeListener l) {
		if (listeners.contains(l)) {
			listeners.remove(l);
		}
	}

	/**
	 * Für alle im Listener-Array vorhandenen <CODE>MicroScrollChangedListener</CODE> wird
	 * <CODE>valueChanged</CODE> aufgerufen.
	 */
	protected void fireValueChanged() {
		// A single event is created lazily and shared by all listeners; none is built if there are
		// no non-null listeners.
		MicroScrollChangeEvent e = null;
		for (int i = 0; i < listeners.size(); i++) {
			MicroScrollChangeListener l = (MicroScrollChangeListener) listeners.get(i);
			if (l != null) {
				if (e == null) {
					// Value change events always carry type 0, while range change events carry the
					// type passed in.
					e = new MicroScrollChangeEvent(this,
							0);
				}
				l.valueChanged(e);
			}
		}
	}

	/**
	 * Für alle im Listener-Array vorhandenen <CODE>MicroScrollChangedListener</CODE> wird
	 * <CODE>rangeChanged</CODE> aufgerufen.
	 */
	protected void fireRangeChanged(int type) {
		MicroScrollChangeEvent e = null;
		// Listeners added or removed during delivery change the loop bounds because the live list
		// is iterated by index.
		for (int i = 0; i < listeners.size(); i++) {
			MicroScrollChangeListener l = (MicroScrollChangeListener) listeners.get(i);
			if (l != null) {
				if (e == null) {
					e = new MicroScrollChangeEvent(this, type);
				}
				l.rangeChanged(e);
			}
		}
	}

}
