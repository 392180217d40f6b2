package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.factories.CommonFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The worker behind the menu of a remote data interface's view in the admin console: it holds no
 * instances itself; an action is executed by handing it to the action's receivers, which forward it
 * to the remote data interface.
 */
public class RemoteWorker implements IWorker {

	private final List<InstanceMessage> noMessages = new ArrayList<InstanceMessage>();

	@Override
	public void initialize(IMainDlg mainInterfaceDlg, IWorkerPane mainPane, CommonFactory<AConfigurableHandler> factory) {
		// the instances live in the remote data interface
	}

	@Override
	public void startAll() {
		// started through the remote interface's own start action
	}

	@Override
	public void stopAll() {
		// stopped through the remote interface's own stop action
	}

	@Override
	public void finish() {
		// nothing held here
	}

	@Override
	public void executeAction(DataInterfaceMenuAction action) {
		action.execute();
	}

	@Override
	public void notifyActionPropertiesChanged(String instanceName, DataInterfaceMenuAction action) {
		// the views are told by the remote interface directly
	}

	@Override
	public List<InstanceMessage> getInstanceMessages(String instanceName) {
		return noMessages;
	}

	@Override
	public void clear() {
		// no messages are kept here
	}
}
