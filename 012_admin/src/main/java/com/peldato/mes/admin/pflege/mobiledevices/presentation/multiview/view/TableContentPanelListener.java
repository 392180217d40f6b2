/*
 * Callback receiving the TableContentPanel whose table selection finished changing.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view;

public interface TableContentPanelListener {
	void selectionDidChange (TableContentPanel tcp);
}
