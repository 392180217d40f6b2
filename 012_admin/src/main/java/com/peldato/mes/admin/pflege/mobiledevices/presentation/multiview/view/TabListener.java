package com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view;

/**
 * Callback with no source argument; it only signals that action ids changed.
 */
public interface TabListener {
	
	/** Callback method, must be public */
	public void actionIdsDidChange();

}
