/*
 * Listener told through a ChooseListEvent when input is done or canceled.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import java.util.EventListener;

public interface ChooseListListener extends EventListener
{
	public void inputDone(ChooseListEvent ce);
	public void inputCanceled(ChooseListEvent ce); 
	
}
