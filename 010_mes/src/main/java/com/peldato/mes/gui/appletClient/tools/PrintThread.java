/*
 * Holds no state or behavior; its only member is an empty constructor.
 */
package com.peldato.mes.gui.appletClient.tools;

public class PrintThread {
    
	public PrintThread() {
	}
}
