/*
 * Implements the main dialog interface with no user interface: window and view calls are accepted
 * and ignored, while the title, the main pane name and one NoGuiWorkerPane per instance name are
 * kept. Menu actions are routed by their instance name to the matching pane, which executes them
 * by action id.
 */
package com.peldato.mes.datainterface;

import com.peldato.mes.datainterface.gui.DataInterfaceMenuAction;
import com.peldato.mes.datainterface.gui.IMachineSimulation;
import com.peldato.mes.datainterface.gui.IMainDlg;
import com.peldato.mes.datainterface.gui.IWorker;
import com.peldato.mes.datainterface.gui.IWorkerPane;
import com.peldato.mes.datainterface.ihap.IRemoteGui;

import java.util.Collection;
import java.util.Hashtable;
import java.util.List;

public class DataInterfaceRemoteDlg extends BufferingMessageListener
        implements IMainDlg {

    /**
     * Panes keyed by instance name; Hashtable accepts neither null keys nor null values.
     */
    private Hashtable<String, IWorkerPane> workerPanes = new Hashtable<String, IWorkerPane>();

    private String mainPaneName;

    private String title;

    public void setVisible(boolean b) {

    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void initFailure() {

    }

    public void setSize(int width, int height) {

    }

    /**
     * Returns the cached pane for a known name, so repeated calls for one instance share a single
     * pane; a new pane gets the instance name as its title.
     */
    public IWorkerPane getOrCreateWorkerPane(String instanceName) {
        if (workerPanes.containsKey(instanceName))
            return workerPanes.get(instanceName);
        NoGuiWorkerPane noGuiWorkerPane = new NoGuiWorkerPane(instanceName);

        noGuiWorkerPane.setTitle(instanceName);

        workerPanes.put(instanceName, noGuiWorkerPane);
        return noGuiWorkerPane;
    }

    @Override
    public void setMainPaneName(String mainPaneName) {
        this.mainPaneName = mainPaneName;
    }

    public String getMainPaneName() {
        return mainPaneName;
    }

    public void setWorker(IWorker worker) {

    }

    @Override
    public IWorkerPane createMachineView(
            IMachineSimulation machineSimulation, String simulationClass,
            Collection<DataInterfaceMenuAction> mnuItemString) {
        return null;
    }

    public void setSimulation(IWorker simulation) {

    }

    @Override
    public void createWorkerView(final IWorkerPane workerPane,
            final List<DataInterfaceMenuAction> x) {

    }

    @Override
    public void setActionProperties(final DataInterfaceMenuAction action,
            String instanceName) {

    }

    /**
     * The pane must already exist through getOrCreateWorkerPane; for an unregistered instance name
     * get returns null and executeAction throws NullPointerException.
     */
    public void fireMenuItem(final DataInterfaceMenuAction menuItem) {
        IWorkerPane workerPane = workerPanes.get(menuItem.getInstanceName());
        workerPane.executeAction(menuItem.getId());
    }

    @Override
    public void setInstanceCount(int size) {

    }

    @Override
    public void setRemoteGui(IRemoteGui remoteGui) {

    }

    @Override
    public String getTitle() {
        return title;
    }
}
