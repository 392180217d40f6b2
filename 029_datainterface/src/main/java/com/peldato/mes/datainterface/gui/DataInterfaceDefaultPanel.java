package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.MessageListener;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.SystemColor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.JPanel;

/**
 * Default implementation for machine simulation.
 */
public abstract class DataInterfaceDefaultPanel extends JPanel implements
		IDataInterfaceView, MessageListener, IWorkerPane {

	/** the logger */
	private static final String LOGGER = DataInterfaceDefaultPanel.class.getSimpleName();
	
	/** the name displayed on the tab */
	private String title;
	
	/** indicates if this is sim or normal tab */
	private boolean isSimulation;
	
	/** the database message receiver */
	private ISimulationMessageReceiver simulationMessageReceiver;
	
	/** holds the backend for this simulation */
	private IMachineSimulation machineSimulation;

	/** a hash-map containing all action IDs as keys and their according actions as values */
	private HashMap<String, DataInterfaceMenuAction> menuMap = new HashMap<String, DataInterfaceMenuAction>();
	
	/** all messages of the simulation */
	private List<InstanceMessage> instanceMessages = new ArrayList<InstanceMessage>();

	/**
	 * 
	 * creates the default simulation panel
	 * 
	 * @param aTitle - the name displayed on the tab
	 */
	public DataInterfaceDefaultPanel(String aTitle) {
		this.setOpaque(true);
		this.setName(aTitle);
		this.setTitle(aTitle);
		this.setBorder(null);
		this.setBackground(SystemColor.window);
		// Starts with an empty form layout, with no columns and no rows.
		this.setLayout(new FormLayout(new ColumnSpec[] {}, new RowSpec[] {}));
		instanceMessages = new ArrayList<InstanceMessage>();
	}
	
    /**
     * sets the title for this tab
     * @param title - the title
     */
    public void setTitle(String title) {
        this.title = title;
    }

	/**
	 *
	 * returns the title displayed on the tab
	 */
    @Override
	public String getTitle() {
		return title;
	}

    /**
     * returns true if this is a simulation tab / false if not
     */
	public boolean isSimulation() {
		return isSimulation;
	}

	public void setSimulation(boolean isSimulation) {
		this.isSimulation = isSimulation;
	}

	public void initialize() {
		LogHandler.log(LOGGER, LogLevel.TRACE, "initialize called", new Object[0]);
	}
	
	/**
	 * executes an menu action
	 * @param actionID - the id of the according menu action
	 */
	public void executeAction(String actionID) {
		LogHandler.log(LOGGER, LogLevel.INFO, "executeAction " + actionID + " on instance '" + getName () + "'", new Object[0]);
		// Returns null for an id not registered through setMenuItems, in which case the execute
		// call below throws a NullPointerException.
		DataInterfaceMenuAction menuAction = getMenuActionById (actionID);
		menuAction.execute ();
	}


    /**
     * sets the description string for this worker
     * 
     * @param description - the description string
     */
	public void setDescription(String description) {
		LogHandler.log(LOGGER, LogLevel.TRACE, "setDescription called", new Object[0]);
	}
	
	@Override
	public void setMachineSimulation (IMachineSimulation machineSimulation) {
		this.machineSimulation = machineSimulation;
	}

	/**
	 * returns the backend of this simulation
	 * 
	 * @return the machine simulation object
	 */
	public IMachineSimulation getMachineSimulation() {
		return machineSimulation;
	}
	
    /**
     * sets the menu items
     * 
     * @param mnuItems - the menu items
     */
	@Override
    public void setMenuItems(Collection<DataInterfaceMenuAction> mnuItems) {
        LogHandler.log(LOGGER, LogLevel.DEBUG, "setting menu Actions to Database Sim Panel", new Object[0]);
        // Entries are added to the existing map, never replacing it; a later action with the same
        // id overwrites the earlier one.
        for (DataInterfaceMenuAction dataInterfaceMenuAction : mnuItems) {
			menuMap.put (dataInterfaceMenuAction.getId(), dataInterfaceMenuAction);
		}
    }

	/**
	 * returns the menu item for the given id
	 * 
	 * @param id - id of the menu item
	 * 
	 * @return the action associated with the given id
	 */
	public final DataInterfaceMenuAction getMenuActionById(String id) {
		return menuMap.get(id);
	}

	/**
	 * this is called before this tab will be closed 
	 */
	@Override
	public void beforeClosing() {
 	   LogHandler.log(LOGGER, LogLevel.DEBUG, "beforeClosing " + getName(), new Object[0]);
	}

    /**
     * The instance argument is ignored; all messages of this panel are returned as the live list,
     * not a copy.
     */
    public List<InstanceMessage> getInstanceMessages(String instance) {
        return instanceMessages;
    }

	/**
	 * Drops the oldest entry only when more than 100 are held, so the list can reach 102 entries:
	 * 101 before the call, one removed, one added. Synchronized, but clear() and
	 * getInstanceMessages() are not, so their callers do not share this lock.
	 */
	public synchronized void addMessage(String instance, LogLevel level, boolean append, String message) {
        // keep the history bounded by dropping the oldest entry
        if(instanceMessages.size() > 100) {
            instanceMessages.remove(0);
        }
		// With append set, the text is joined onto the newest entry and keeps that entry's level
		// and timestamp; a new entry is only created when the list is empty.
		if (append) {
			if (instanceMessages.size() == 0) {
				instanceMessages.add(new InstanceMessage (level, System.currentTimeMillis(), message));
			} else {
				InstanceMessage instMsg = instanceMessages.get(instanceMessages.size() - 1);
				instMsg.setMessage(instMsg.getMessage()+message);
			}
		} else {
			instanceMessages.add(new InstanceMessage (level, System.currentTimeMillis(), message));
		}
		
	}
	
	/**
	 * Always adds a new entry rather than appending to the last one.
	 */
	public void addMessage(String instance, LogLevel level, String text) {
		addMessage(instance, level, false, text);
	}

	public void clear() {
		instanceMessages.clear();
	}
	
	public void propertiesChanged(DataInterfaceMenuAction dima) {
		LogHandler.log(LOGGER, LogLevel.TRACE, "received properties changed event "+dima, new Object[0]);
	}
}
