package com.peldato.mes.admin.tool.presentation.gui;

import java.util.EventListener;

/**
 * Listener auf Ereignis des ChoosenErpGrpKastDlgs:
 * inputCanceled = "Abbruch"-Button
 * inputDone = "Ok"-Button
 *
 */
public interface ChoosenErpGrpKastListener extends EventListener
{
	public void inputDone(ChoosenErpGrpKastEvent ce);
	public void inputCanceled(ChoosenErpGrpKastEvent ce); 
	public void edit(ChoosenErpGrpKastEvent ce); 
	
}
