/*
 * A Swing action labelled with a menu item's text that, when fired, passes that menu item to the
 * worker's executeAction and does nothing if the worker is null.
 */
package com.peldato.mes.datainterface.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class WorkerAction extends AbstractAction {
	private IWorkerPane workerPane;
	private DataInterfaceMenuAction action;
	private IWorker worker;
	
	public WorkerAction(DataInterfaceMenuAction simMenuItem, IWorker worker, IWorkerPane workerPane) {
		super(simMenuItem.getMenuText());
		this.action = simMenuItem;
		this.worker = worker;
		this.workerPane = workerPane;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (worker != null) {
			worker.executeAction(action);
		}
		
	}

	
}
