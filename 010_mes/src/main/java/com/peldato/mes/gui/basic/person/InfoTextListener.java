package com.peldato.mes.gui.basic.person;

import java.util.EventListener;

/**
 * Listener interface for event related messages from an InfoTxtPanel.
 * 
 * <p>Project:</p>
 * <ul>
 * <li> Mes
 * </ul>
 * <p>File:</p>
 * <ul>
 * <li> InfoTextListener.java
 * </ul>
 *
 */
public interface InfoTextListener extends EventListener {

	/**
	 * Saves a given text.
	 *
	 * @param aTxtEvt Text object.
	 */
	public void saveInfoText(InfoTextEvent aTxtEvt);

}
