package com.peldato.mes.gui.basic.bom.tree;

import java.util.EventListener;

/** Title: BomTreeEventListener
 *  Description: Interface für den Listener, der einen BomTreeEvent abfangen kann
 */
public interface BomTreeEventListener extends EventListener {

	/** Handler, der den BomTreeEvent abfängt und eine extene Anzeige
	 * der Charge in einem anderen Fenster startet
	 * @param csCharge Charge mit Fensternamen
	 */
	public void showMatCharge(String csCharge);
	
	
}
