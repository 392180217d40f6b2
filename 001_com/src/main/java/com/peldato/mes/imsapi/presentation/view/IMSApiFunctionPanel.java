/*
 * Lets the user pick an API function, edit its parameters in a tree table and run it by reflection
 * against the API service. Inputs, run time and every result field are written to the log panel.
 * selectFunction must be called first because it sets the function and enables the start button. A
 * successful msgSubscribe starts a per-session MsgCallbackThread that polls msgCallback and logs
 * incoming messages. msgUnsubscribe pauses that polling through the shared unsubscribeActive map
 * and stops the thread when it succeeds.
 */
package com.peldato.mes.imsapi.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiButtonPanel;
import com.peldato.gui.table.GuiDefaultTableCellEditor;
import com.peldato.gui.table.GuiDefaultTableCellRenderer;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_msgCallback;
import com.peldato.mes.imsapi.domain.description.ImsApiFunctionDescription;
import com.peldato.mes.imsapi.domain.description.ImsApiParameterDescription;
import com.peldato.mes.imsapi.presentation.model.IMSApiFunctionTreeModel;

import java.awt.BorderLayout;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class IMSApiFunctionPanel extends GuiBorderPanel {
    private static final long serialVersionUID = -3153904048793486522L;

    /**
     * Buttons
     */
    static GuiActionId START_FUNCTION = new GuiActionId(58052, 76257);

    private IMSApiMainPanel mainPanel;

    private GuiLabel functionName;

    private IMSApiFunctionTreeTable functionTreeTable;

    private GuiButtonPanel buttons;

    private ImsApiFunctionDescription function;

    private IMSApiFunctionTreeModel treeTableModel;

    /**
     * Polling threads keyed by session id; an entry is added on a successful msgSubscribe and
     * removed on a successful msgUnsubscribe.
     */
    private final Map<Long, MsgCallbackThread> callbackThreads = new HashMap<>();

    /**
     * Per-session flag that is TRUE while msgUnsubscribe runs, so that the polling thread waits
     * instead of calling msgCallback; startFunction and the thread synchronize on this map.
     */
    private final Map<Long, Boolean> unsubscribeActive = new HashMap<>();

    /**
     * Constructor
     * 
     * @param mainPanel
     */
    public IMSApiFunctionPanel(IMSApiMainPanel mainPanel) {
        this.mainPanel = mainPanel;
        init();
    }

    /**
     * Initialize the panel.
     */
    private void init() {
        functionName = new GuiLabel();
        treeTableModel = new IMSApiFunctionTreeModel();
        functionTreeTable = new IMSApiFunctionTreeTable(treeTableModel);
		functionTreeTable.setDefaultRenderer(Integer.class,		new GuiDefaultTableCellRenderer());
		functionTreeTable.setDefaultRenderer(Long.class,		new GuiDefaultTableCellRenderer());
		functionTreeTable.setDefaultRenderer(Double.class,		new GuiDefaultTableCellRenderer());
		functionTreeTable.setDefaultEditor(Integer.class,		new GuiDefaultTableCellEditor());
		functionTreeTable.setDefaultEditor(Long.class,			new GuiDefaultTableCellEditor());
		functionTreeTable.setDefaultEditor(Double.class,		new GuiDefaultTableCellEditor());

        functionTreeTable.setShowGrid(true, true);
        functionTreeTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        functionTreeTable.setHorizontalScrollEnabled(true);
        functionTreeTable.setExpandsSelectedPaths(true);

        functionTreeTable.setSortable(true);
        functionTreeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        functionTreeTable.getTableHeader().setReorderingAllowed(false);

        buttons = new GuiButtonPanel(this);
        buttons.addButton(START_FUNCTION);
        // Stays disabled until selectFunction provides a function to run.
        buttons.setButtonEnabled(START_FUNCTION, false);

        buttons.addButton(mainPanel.getLogPanel().createAction(IMSApiLogPanel.CLEAR_ACTION,
                        mainPanel.getLogPanel()));
        buttons.addButton(mainPanel.getLogPanel().createAction(IMSApiLogPanel.CLIPBOARD_ACTION,
                        mainPanel.getLogPanel()));

        add(functionName, BorderLayout.NORTH);
        add(new JScrollPane(functionTreeTable));
        add(buttons, BorderLayout.SOUTH);
    }

    /**
     * Select a function and create the treetableModel of IMS API function parameters.
     * In 'treeTableModel.setFunction(function)' the treetableModel is created.
     * 
     * @param function
     */
    void selectFunction(ImsApiFunctionDescription function) {
    	// Editing is stopped first so the pending cell value is committed to the current model
    	// before setFunction replaces it.
    	if (functionTreeTable.isEditing())
    		functionTreeTable.getCellEditor().stopCellEditing();

    	functionName.setText(function.getName());
        treeTableModel.setFunction(function);
        functionTreeTable.collapseAll();
        this.function = function;
        buttons.setButtonEnabled(START_FUNCTION, true);
    }

    /**
	 * Sets input parameters and starts a function <functioncall()> of the Api
	 */
	void startFunction() {
		// A value still being typed is committed first, as selectFunction does, so the call
		// carries it.
		if (functionTreeTable.isEditing())
			functionTreeTable.getCellEditor().stopCellEditing();
		// Methods are matched by name only; the first declared method with that name is run,
		// exceptions are logged, and nothing happens if no name matches.
		Method methods[] = IMSApiMainPanel.getImsApiService().getClass().getDeclaredMethods();
		for (Method method : methods) {
			if (method.getName().equals(function.getName())) {
				try {
					startFunction(method);
				} catch (Exception iae) {
					mainPanel.getLogPanel().getLogger().logLine("!Method not executed: ").logLine(iae.toString())
							.toString();
				}
				return;
			}
		}
	}

    /**
	 * Sets input parameters and starts a function <functioncall()> of the Api with
	 * the tree table model
	 */
	void startFunction(Method method) throws Exception {
		IMSApiLogPanel logPanel = mainPanel.getLogPanel();
		long startTime = System.currentTimeMillis();
		logPanel.getLogger().logLine("------------------------------------------------------------------")
				.logLine(function.getName() + "()").logLine("  Started: " + (new Date(startTime)).toString())
				.logLine("  Input values:");
		logPanel.scrollDown();

		// The LinkedHashMap keeps parameter order, so values mirrors all parameters by index while
		// inputValues holds only the "in" values, in the order they are passed as arguments.
		LinkedHashMap<ImsApiParameterDescription, Object> parameters = treeTableModel.getValues();
		List<Object> values = new ArrayList<>();
		List<Object> inputValues = new ArrayList<>();
        for (ImsApiParameterDescription paramDescription : parameters.keySet()) {
			values.add(parameters.get(paramDescription));
			if (paramDescription.isIn()) {
				logPanel.getLogger().logObject("  " + paramDescription.getName(), parameters.get(paramDescription), true);
				inputValues.add(parameters.get(paramDescription));
			}
		}
		// Maps each parameter name to the index from findResultValuesParameter; null or -1 means
		// the result field has no paired key list.
		Map<String, Integer> keyParameterIndexes = new HashMap<>();
		for (ImsApiParameterDescription paramDescription : function.getParameters())
			keyParameterIndexes.put(paramDescription.getName(), function.findResultValuesParameter(paramDescription));

		// The flag is set before the call, so a running poll thread pauses while msgUnsubscribe
		// executes and resumes after any other call.
		synchronized (unsubscribeActive) {
			if (method.getName().equals("msgUnsubscribe"))
				unsubscribeActive.put(IMSApiMainPanel.getSessionContext().sessionId, Boolean.TRUE);
			else
				unsubscribeActive.put(IMSApiMainPanel.getSessionContext().sessionId, Boolean.FALSE);
		}
				
		// A failure inside the service arrives as InvocationTargetException and is logged by the
		// caller as "Method not executed".
		Object result = method.invoke(IMSApiMainPanel.getImsApiService(), inputValues.toArray(new Object[0]));

		long time = System.currentTimeMillis() - startTime;
		logPanel.getLogger().logLine("  Finished in: " + time + " ms").logLine("------------------------------------------------------------------");
		logPanel.getLogger().logLine(result.getClass().getSimpleName());
        for (Field field : result.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            Object value = field.get(result);
			Integer keyParameterIndex = keyParameterIndexes.get(field.getName());
			// The return code is logged together with the error text the service gives for it.
			if (field.getName().equals("return_value") && value instanceof Integer) {
				String text = IMSApiMainPanel.getImsApiService().imsapiGetErrorText( IMSApiMainPanel.getSessionContext(), (Integer)value).errorString;
				logPanel.getLogger().logObject("  ." + field.getName(), value + " '" + text + "'", true);
				if ( (Integer)value == 0 && method.getName().equals("msgSubscribe") ) {
					// The topic array is taken from the second input value, the one after the
					// session context.
					MsgCallbackThread queueThread = new MsgCallbackThread( (String[])inputValues.get(1) );
					MsgCallbackThread previousThread = callbackThreads.put(IMSApiMainPanel.getSessionContext().sessionId, queueThread);
					if (previousThread != null)
						previousThread.shutdown();
					queueThread.start();
				}
				else 
					if ( method.getName().equals("msgUnsubscribe") && (Integer)value == 0) {
						// The thread is stopped only when the unsubscribe succeeds; on failure the
						// flag stays TRUE, so polling stays paused.
						MsgCallbackThread queueThread = callbackThreads.remove(IMSApiMainPanel.getSessionContext().sessionId);
						if (queueThread != null)
							queueThread.shutdown();
						unsubscribeActive.put(IMSApiMainPanel.getSessionContext().sessionId, Boolean.FALSE);
					}
			}
			else if (keyParameterIndex != null && keyParameterIndex != -1)
				logPanel.logKeys("  ", "." + field.getName(), (String[]) value,
						(String[]) values.get(keyParameterIndex));
			else
				logPanel.getLogger().logObject("  ." + field.getName(), value, true);
        }
        logPanel.getLogger().logLine("------------------------------------------------------------------").toString();
        logPanel.scrollDown();
    }

    /**
     * Action handler.
     */
    @Override
    public void doAction(GuiAction action) {
        if (action.hasActionId(START_FUNCTION)) {
            startFunction();
        }
    }

	/**
	 * Calls msgCallback in a loop until shut down, passing the msgIds and nodeId from each
	 * successful reply into the next call.
	 */
	class MsgCallbackThread extends Thread {
		private volatile boolean shutdown = false;
		private final Method method;
		private final String[] subscribedTopics;
		/**
		 * These start empty and are replaced only by the replies, so each poll continues from the
		 * state of the previous one.
		 */
		private KeyValue[] msgIds = new KeyValue[0];
		private String nodeId = "";
		
		/**
		 * Constructor
		 * 
		 * @throws NoSuchMethodException 
		 * @throws SecurityException 
		 */
		public MsgCallbackThread( String[] subscribedTopics ) throws Exception {
			super("msgCallbackThread");
			// Looked up with the session context's runtime class; if no such public method exists,
			// the constructor throws and startFunction logs the failure.
			method = IMSApiMainPanel.getImsApiService().getClass().getMethod( "msgCallback", IMSApiMainPanel.getSessionContext().getClass(), String[].class, KeyValue[].class, String.class );
			this.subscribedTopics = subscribedTopics;
		}

		/**
		 * Only sets the volatile flag, so a msgCallback call already running finishes before the
		 * loop sees it.
		 */
		public void shutdown() {
			shutdown = true;
		}


		/**
		 * Run
		 */
		public void run() {
			try {
				while (!shutdown) {
					synchronized (unsubscribeActive) {
						// The entry always exists because startFunction stores it before
						// msgSubscribe is invoked; while it is TRUE the thread rechecks every 10
						// ms.
						if (unsubscribeActive.get(IMSApiMainPanel.getSessionContext().sessionId)) {
							Thread.sleep(10);
							continue;
						}
					}
					List<Object> inputValues = new ArrayList<>();
					inputValues.add(IMSApiMainPanel.getSessionContext());
					inputValues.add(subscribedTopics);
					inputValues.add(msgIds);
					inputValues.add(nodeId);
					Result_msgCallback result = (Result_msgCallback)method.invoke(IMSApiMainPanel.getImsApiService(), inputValues.toArray(new Object[inputValues.size()]));
					// With code 0, both msgIds and nodeId are taken over and each record is
					// logged; with 3700 only nodeId is updated; any other code repeats the call
					// with unchanged state.
					if (result.return_value == 0) {
						msgIds = result.msgIds;
						nodeId = result.nodeId;
						for ( int i = 0; i < result.records.length; i++ ) {
							final String msgId = result.records[i].msgId;
							final String topic = result.records[i].topic;
							final String value = result.records[i].value;
	
							// The log panel is a Swing component, so logging is queued to the
							// event thread, using copies of the record fields.
							GuiUtilities.invokeLater(() -> {
								mainPanel.getLogPanel().getLogger().logLine( "message received: msgId=" + msgId + ", topic=" + topic + ", value=" + value).toString();
								mainPanel.getLogPanel().scrollDown();
							});
						}
					}
					else if (result.return_value == 3700) {
						nodeId = result.nodeId;
					}
				}
				// Reached only after shutdown; an exception ends the loop and logs the error
				// instead.
				GuiUtilities.invokeLater(() -> {
					mainPanel.getLogPanel().getLogger().logLine( "msgCallback thread stopped!").toString();
					mainPanel.getLogPanel().scrollDown();
				});
			} catch (IllegalAccessException | IllegalArgumentException | InterruptedException | InvocationTargetException ex) {
				GuiUtilities.invokeLater(() -> {
					mainPanel.getLogPanel().getLogger().logLine("!Method not executed: ").logLine(ex.toString()).toString();
				});
			}
		}
	}
}
