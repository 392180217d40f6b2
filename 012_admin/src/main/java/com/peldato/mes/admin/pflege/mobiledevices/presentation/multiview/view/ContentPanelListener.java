package com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view;

/**
 * Implemented by MainPanel so that it can rebuild its buttons when a content panel's action ids
 * change.
 */
public interface ContentPanelListener {
	
	/** Callback method, must be public */
	public void actionIdsDidChange(ContentPanel panel);

}
