package com.peldato.mes.gui.basic.bom.tree;

import java.util.EventObject;

/** Title: BomTreeEvent
 *  Description: Event für den BomTree für das Anzeigen der Charge in einem
 *  extenen Fenster
 */
public class BomTreeEvent extends EventObject {
	
	private static final long serialVersionUID = 2053318925185730329L;
	
	String csChargeExt = ""; 
	
	/** Konstruktor 
	 * @param source Source
	 * @param csCharge Charge mit Fenstername
	 */	
	public BomTreeEvent(Object source, String csCharge){
		// The charge string carries the window identifier too, so receivers must parse both from
		// this one value.
		super(source);
		csChargeExt = csCharge;
	}
	
	/** Liefert die Charge mit dem Identifier für das extene Fenster zurück
	 * @return Charge mit Fenstername
	 */
	public String getCsChargeExt() {
		return csChargeExt;
	}

}
