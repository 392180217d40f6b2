/*
 * Returns a worker pane for an instance name, chosen by the mode fixed at construction: the GUI
 * factory supplies it in GUI mode, otherwise a plain pane is created.
 */
package com.peldato.mes.datainterface.factories;

import com.peldato.mes.datainterface.NoGuiWorkerPane;
import com.peldato.mes.datainterface.gui.GuiFactory;
import com.peldato.mes.datainterface.gui.IWorkerPane;

public class WorkerPaneFactory {
	private MODE mode;
	
	public WorkerPaneFactory(MODE mode){
		this.mode = mode;
	}
	public enum MODE {WITHOUT_GUI, WITH_GUI};
	
	public IWorkerPane getOrCreateWorkerPane(String instanceName){		
		// Any mode other than WITH_GUI, including null, falls through to a new NoGuiWorkerPane on
		// every call.
		if(mode == MODE.WITH_GUI) {
			return GuiFactory.getWorkerPane(instanceName);
		} else {
			return new NoGuiWorkerPane(instanceName);
		}
	}
}
