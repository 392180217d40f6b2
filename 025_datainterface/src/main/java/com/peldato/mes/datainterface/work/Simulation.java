/*
 * Sets up the configured machine simulations and routes menu actions to them. initialize works
 * through the configured instance names. For each name it switches the configuration, reads the
 * chosen simulation class, creates it through the factory, creates its view in the dialog, and
 * registers it with the toolbox and in a name-keyed map. executeAction and
 * notifyActionPropertiesChanged later look instances up in that map, and getInstanceMessages scans
 * it for a buffering listener, so all of them depend on initialize having run. Each step reports
 * through addInitMessage, and a failing instance is skipped without affecting the others.
 */
package com.peldato.mes.datainterface.work;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.BufferingMessageListener;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.MessageListener;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.factories.CommonFactory;
import com.peldato.mes.datainterface.gui.DataInterfaceMenuAction;
import com.peldato.mes.datainterface.gui.IMachineSimulation;
import com.peldato.mes.datainterface.gui.IMainDlg;
import com.peldato.mes.datainterface.gui.IWorker;
import com.peldato.mes.datainterface.gui.IWorkerPane;
import com.peldato.mes.datainterface.gui.InstanceMessage;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AInstantiationType(type = InstantiationType.TOOL, name = "simulation", createRootParameter = true, singleton=true)
public class Simulation extends Instances implements IWorker {
    private static final String LOGGER = Simulation.class.getSimpleName();

	public static final String SIMULATION_INSTANCES = "simulation.instances";

	@AParameter(name = SIMULATION_INSTANCES, parent = INSTANCES, description = "machine simulation instances", type = List.class, metaType = String.class, ordering = "1300", dimPath = "{POOL,APPTYPE,APPID}", resourceText = "list of all machine simulations")
	private Parameter pmachineSimulations;

    @AAutoHandler(InstantiationType.TOOL)
    protected Toolbox toolbox;
	
	@AParamValue(value = SIMULATION_INSTANCES, allowEmpty=true)
	private List<String> simulationInstanceNames;
	/**
	 * Keyed by each simulation's getInstanceName(). Lookups in executeAction and
	 * notifyActionPropertiesChanged need an exact match, while getInstanceMessages ignores case.
	 */
	private Map<String, IMachineSimulation> machineSimulations = new HashMap<>();
	
	@AAutoHandler(InstantiationType.TOOL)
	private DataInterfaceServices services;
	
	/**
	 * The dialog is stored and registered as a factory listener before the list is checked, so it
	 * receives factory messages even when no simulations are configured.
	 */
	public void initialize( final IMainDlg mainInterfaceDlg, final IWorkerPane mainPane, final CommonFactory<AConfigurableHandler> factory ) {
		this.setDataInterfaceDlg( mainInterfaceDlg );
		factory.addMessageListener(this.getDataInterfaceDlg());
		// A null list and an empty list are both treated as no simulations configured.
		if(this.simulationInstanceNames==null||this.simulationInstanceNames.isEmpty()){
			LogHandler.log(LOGGER, LogLevel.INFO,"No simulations configured\n");
	    	return;
		}
		for( final String instanceName : this.simulationInstanceNames ) {
            // Empty names are skipped with a DEBUG log only and produce no init message.
            if(instanceName.isEmpty()){
            	LogHandler.log(LOGGER, LogLevel.DEBUG,"skip Simulation because it's name is empty");
                continue;
            }
        	this.addInitMessage(LogLevel.INFO, "create, configure and initialize simulation instance '" + instanceName + "'");
            // The identifier is switched before the class lookup below, so the lookup follows this
            // instance name; if switching throws, the instance is skipped.
            try {
            	LogHandler.log(LOGGER, LogLevel.TRACE, "load configuration for simulation instance '" + instanceName + "'");
            	// start configuration
            	this.getConfiguration().switchIdentifier( instanceName );
            	LogHandler.log(LOGGER, LogLevel.TRACE, "configuration for simulation instance '" + instanceName + "' loaded");
			} catch (final Exception e) {
				this.addInitMessage(LogLevel.ERROR, "Failed to load configuration for simulationInstance '" + instanceName + "'\n" +
							e.getMessage() + "\n" );
				LogHandler.log(LOGGER, LogLevel.ERROR, "configuration for simulation instance '" + instanceName + "' loading failed", e);
				continue;
			}
        	LogHandler.log(LOGGER, LogLevel.TRACE, "determine datasource for simulation instance '" + instanceName + "'");
        	// determine the machine simulation class
			final String simulationClass = this.getConfiguration().getEnumValue(InstantiationType.MACHINESIMULATION.getInstantiationName(),String.class);
			if(simulationClass==null){
				this.addInitMessage(LogLevel.ERROR, "No simulation class selected for simulation instance '" + instanceName + "'\n");
				continue;
			}
			this.addInitMessage(LogLevel.TRACE, "simulation class '" + instanceName + "' found");
			LogHandler.log(LOGGER, LogLevel.TRACE, "configure simulation instance '" + instanceName + "'");
			IMachineSimulation ms = null;
			try {
				ms = (IMachineSimulation)factory.deepCreate(simulationClass , instanceName);
				// A non-zero result rejects the instance, with its configuration text in the
				// message, before callAtInit or any listener registration.
				if(ms.getConfigurationResult()!=0){
					addInitMessage(LogLevel.ERROR, "simulation instance '" + instanceName + "' not configured properly:\n" + ms.getConfigurationText());
					continue;
				}
				// callAtInit runs only for simulations that are also configurable handlers.
				if(ms instanceof AConfigurableHandler){
					((AConfigurableHandler)ms).callAtInit();
				}
				ms.setFactory(factory);
				LogHandler.log(LOGGER, LogLevel.TRACE, "simulation instance '" + instanceName + "' configured properly\n");
				// add receiver for the messages from the underlying simulation
                ms.addMessageListener(mainPane);
				this.addInitMessage(LogLevel.TRACE, "simulation instance '"+instanceName+"' configured");
			} catch (final Exception e) {
				this.addInitMessage(LogLevel.ERROR, "simulation instance '" + instanceName + "' not created\n" +
							e.getMessage() + "\n");
				LogHandler.log(LOGGER, LogLevel.ERROR, "simulation instance '" + instanceName + "' not created", e);
				continue;
			}
			
			// create the simulation view
			this.getDataInterfaceDlg().createMachineView(ms, simulationClass, ms.getMenuItems());
			
			// The view already exists at this point, so if toolbox registration throws, the
			// instance keeps its view but is missing from machineSimulations. executeAction then
			// reports it as not found.
			try {
            	// add the simulation machine to the toolbox
                this.toolbox.addMachine(ms);
                // keep the instance of the simulation machine
				this.machineSimulations.put(ms.getInstanceName(), ms );
				// ensure that the simulation machine is able to call the DataInterface on simulation events
				ms.setSimulationMessageReceiver(this );
				this.addInitMessage(LogLevel.TRACE, "simulation instance '" + instanceName + "' initialized");
				this.addInitMessage(LogLevel.INFO, "simulation instance '" + instanceName + "' ready");
			} catch (final Exception e) {
            	this.addInitMessage( LogLevel.ERROR, "simulation instance '" + instanceName + "' not initialized \n" + e.getMessage() + "\n");
            	LogHandler.log(LOGGER, LogLevel.TRACE, "simulation instance '" + instanceName + "' not initialized", e);
			}
		}
	}
	
	/**
	 * Returns the configured list itself, which may be null when nothing was configured.
	 */
	public List<String> getInstances() {
		return this.simulationInstanceNames;
	}

	public void startAll() {
	}

	public void stopAll() {
	}

	public void finish() {
	}

	@Override
	public void notifyActionPropertiesChanged(final String instanceName,
			final DataInterfaceMenuAction action) {
		LogHandler.log(LOGGER, LogLevel.TRACE, "locate simulation instance '" + instanceName + "'");
		final IMachineSimulation machineSimulation = this.machineSimulations.get(instanceName);
		// A missing instance is only logged; the properties are still passed to the dialog.
		if( machineSimulation==null ) {
        	LogHandler.log( LOGGER, LogLevel.ERROR,  "simulation '" + instanceName + "' not found, can set properties '" + action + "' on it");
		}
		// With no dialog set, for example before initialize, nothing is forwarded.
		if(this.getDataInterfaceDlg()==null){
			return;
		}
		this.getDataInterfaceDlg().setActionProperties(action, instanceName);
	}

	@Override
	public void executeAction(final DataInterfaceMenuAction action){
        // Unknown names are logged and ignored, and exceptions thrown by the simulation's action
        // are caught and logged, so a failing action never reaches the caller, e.g. fireMenuItem.
        try {
        	LogHandler.log(LOGGER, LogLevel.TRACE, "locate instance '" + action.getInstanceName() + "'");
            final IMachineSimulation machineSimulation = this.machineSimulations.get( action.getInstanceName() );
            if( machineSimulation==null ) {
    			LogHandler.log( LOGGER, LogLevel.ERROR,  " simulation '" + action.getInstanceName() + "' not found, can not execute action " + action.getId() + " on it");
    			return;
    		}
            machineSimulation.executeAction(action);
        } catch (final Exception e) {
            // errors of the action are logged
            LogHandler.log(LOGGER, LogLevel.ERROR, "action " + action.getId() + " on simulation '" + action.getInstanceName() + "' failed", e);
        }
    }
	
	@Override
	public void addMessage(final String identifier, final LogLevel level, final boolean newLine, final String msg) {
	}

	@Override
	public void addMessage(String identifier, final LogLevel level, final String msg) {
	}

	public void clear() {
	}

	/**
	 * Returns the messages of the first BufferingMessageListener on the first simulation whose
	 * name matches ignoring case, e.g. "press1" matches "Press1". A matching simulation without
	 * such a listener falls through to the remaining ones.
	 */
	public List<InstanceMessage> getInstanceMessages(String instance) {
		for(IMachineSimulation source: machineSimulations.values()){
			if(source.getInstanceName().equalsIgnoreCase(instance)){
				for(MessageListener msgListener: source.getMessageListener()){
					if(msgListener instanceof BufferingMessageListener){
						List<InstanceMessage> msgList = ((BufferingMessageListener)msgListener).getInstanceMessages(instance);
						return msgList;
					}
				}
			}
		}
		// Null when no simulation matches or no matching one has a buffering listener, so callers
		// must handle null rather than an empty list.
		return null;
	}


}
