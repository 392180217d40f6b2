/*
 * A view's contract: expose a title and a name, and accept a callback just before it closes.
 */
package com.peldato.mes.datainterface.gui;

public interface IDataInterfaceView {
	public String getTitle();
	
	public String getName();
	
	void beforeClosing();
}
