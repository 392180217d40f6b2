package com.peldato.mes.gui;

/**
 * Receives notice when a user's data or structure changed.
 */
public interface MesUserListener {

	/**
	 * A user's Data/Structure changed.
	 */
	public void userChanged(MesUserChangeEvent event);
}
