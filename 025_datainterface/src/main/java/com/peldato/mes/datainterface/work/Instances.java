package com.peldato.mes.datainterface.work;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.MessageListener;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.gui.DIMAPropertyChangeListener;
import com.peldato.mes.datainterface.gui.DataInterfaceMenuAction;
import com.peldato.mes.datainterface.gui.IMainDlg;
import com.peldato.mes.datainterface.gui.ISimulationMessageReceiver;
import com.peldato.mes.datainterface.gui.IWorkerPane;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

/**
 * Base for tool handlers that own menu actions and collect init messages for the GUI.
 */
@AInstantiationType(type = InstantiationType.TOOL, name=Instances.INSTANCES)
public abstract class Instances extends AConfigurableHandler implements ISimulationMessageReceiver, MessageListener {

	public static final String INSTANCES = "instances";

	private static final String LOGGER = Instances.class.getSimpleName();
	/**
	 * Highest level seen so far. Starting at ALL, it only rises, assuming ALL has the lowest
	 * ordinal.
	 */
	private LogLevel state = LogLevel.ALL;
	private IMainDlg dataInterfaceDlg;
	private DIMAPropertyChangeListener dimaPropertyChangeListener;
    private IWorkerPane mainPane;

	@AParameter(name = INSTANCES, type = Void.class, description = "Instances", ordering = "0550", dimPath = "{[POOL,APPTYPE,APPID]}")
	private Parameter instances;

	public abstract void notifyActionPropertiesChanged(String identifier, DataInterfaceMenuAction menuItem);

	public abstract void executeAction( final DataInterfaceMenuAction action);
	
	/**
	 * set the instance of the IDataInterfaceInstances as responsable for notifying the IDIMAPropertyChangeListener - e.g. due a object lock
	 * 
	 * @see #notifyActionPropertiesChanged(String, DataInterfaceMenuAction)
	 *  
	 * @param dimaPropertyChangeListener
	 */
    public void setDIMAPropertyChangeListener( final DIMAPropertyChangeListener dimaPropertyChangeListener ) {
        this.dimaPropertyChangeListener = dimaPropertyChangeListener;
    }
    
  	/**
	 * get the instance of the IDIMAPropertyChangeListener responsable for notifying the IDataInterfaceInstances - e.g. due a object lock
	 * 
	 * @see #notifyActionPropertiesChanged(String, DataInterfaceMenuAction)
	 * 
	 * @return the dimaPropertyChangeListener instance 
	 */
    public DIMAPropertyChangeListener getDimaPropertyChangeListener() {
        return dimaPropertyChangeListener;
    }
    
	/**
	 * set the instance of the IDIMAPropertyChangeListener responsable for notifying the IDataInterfaceInstances - e.g. due a object lock
	 * 
	 * @see #notifyActionPropertiesChanged(String, DataInterfaceMenuAction)
	 * 
	 * @param dimaPropertyChangeListener
	 */
    public void setDimaPropertyChangeListener( final DIMAPropertyChangeListener dimaPropertyChangeListener ) {
        this.dimaPropertyChangeListener = dimaPropertyChangeListener;
    }
    
	public void fireMenuItem( final DataInterfaceMenuAction menuItem) {
    	LogHandler.log(LOGGER, LogLevel.INFO, " instance '" + menuItem.getInstanceName() + 
    			"' fire MenuItem '" + menuItem.getMethodName() + "'");
		this.executeAction(menuItem);
	}
    
	/**
	 * add a MessageStatus to init message tab
	 * @param level
	 * @param text
	 */
	public void addInitMessage(final LogLevel level, final String text) {
		// The state is raised before the empty-text check, so an empty message can still escalate
		// it.
		if(level.ordinal() > this.state.ordinal()){
			this.state=level;
		}
		if(text==null||text.isEmpty()){
			return;
		}
		final String message = "INIT " + level.name() + " : " + text;
		LogHandler.log(LOGGER, level, message);
		// Output is chosen by the accumulated state, not this message's level. After one WARN or
		// worse, even later INFO messages are written as ERROR.
		switch (this.state) {
			case TRACE :
			case DEBUG :
			case INFO :
                this.writeMessage(LogLevel.INFO, message);
				break;
			case WARN :
			case ERROR :
			case FATAL :
                this.writeMessage(LogLevel.ERROR, message);
				break;
			default:
				this.writeMessage(LogLevel.INFO, message);
				break;
		}
	}

	public LogLevel getState() {
		return this.state;
	}

	public void setDataInterfaceDlg( final IMainDlg dataInterfaceDlg ) {
		this.dataInterfaceDlg=dataInterfaceDlg;
	}
	
	public IMainDlg getDataInterfaceDlg() {
		return this.dataInterfaceDlg;
	}

}
