/*
 * Callbacks to the workframe's host for cursor change, exit and user change.
 */
package com.peldato.mes.core.presentation.workframe.controller;

import java.awt.Cursor;

public interface EWWorkframeListener
{
	public void setWaitCursor(Cursor newCursor);
	public void exit();
	public void changeUser();
}
