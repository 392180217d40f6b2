/*
 * Callback receiving the TableTab whose table selection finished changing.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view;

public interface TableTabListener {
	void selectionDidChange (TableTab tt);
}
