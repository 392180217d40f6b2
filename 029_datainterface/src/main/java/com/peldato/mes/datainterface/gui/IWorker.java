/*
 * Declares a group of instances the main window drives: initialize links it to the window, a pane
 * and a handler factory; then start, stop, finish and clear, plus running actions and per-instance
 * message lookup.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.factories.CommonFactory;

import java.util.List;

/**
 * The instances of one kind (workers or simulations) that the main window drives.
 */
public interface IWorker {

	public void initialize(IMainDlg mainInterfaceDlg, IWorkerPane mainPane, CommonFactory<AConfigurableHandler> factory);

	public void startAll();

	public void stopAll();

	public void finish();

	public void executeAction(DataInterfaceMenuAction action);

	public void notifyActionPropertiesChanged(String instanceName, DataInterfaceMenuAction action);

	public List<InstanceMessage> getInstanceMessages(String instanceName);

	public void clear();
}
