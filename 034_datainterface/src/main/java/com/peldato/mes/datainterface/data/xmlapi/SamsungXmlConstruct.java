package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.data.samsung.message.Message;
import com.peldato.mes.datainterface.gui.IMachineSimulation;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.mes.datainterface.simulation.SamsungSimulation;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * SamsungXmlConstruct for executing actions and test cases for samsung simulations
 */
public class SamsungXmlConstruct extends XmlMachineConstruct {

	/** logger */
	private static final String LOGGER = SamsungXmlConstruct.class.getSimpleName();

	/** send action */
	public static final String ACTION_SEND = "send";
	/** set action */
	public static final String ACTION_SET = "set";
	/** name of server connection for send messages */
	public static final String SERVER_CONNECTION = "serverConnection";

	private transient SamsungSimulation machineSimulation;
	private transient Message message;
	private transient Message responseMessage;
	

	// properties
	private String serverConnection;

	private transient NodeList childNodes;

	/**
	 * SamsungXmlConstruct
	 * 
	 * @param id
	 */
	public SamsungXmlConstruct(String id) {
		super(id);
	}

	/**
	 * execute
	 */
	@Override
	public void execute(DataInterfaceServices services) throws TestcaseException {
		super.execute(services);

		boolean success = true;

		try {
			// call simulation action
			if (machineSimulation.hasAction(getAction())) {
				// execute specific actions as define in the simulation interface
				success = machineSimulation.executeAction(getAction(), timeout * 1000L);
            } else if (action.equals("changeConfiguration")) {
                // The "changeConfiguration" action is handled before the send action and never
                // sends a message.
                changeSimulationConfiguration(machineSimulation);
			} else if (getAction().equals(ACTION_SEND)) {
				Message msg = getMessage();
				if (msg != null) {
					LogHandler.log(LOGGER, LogLevel.DEBUG, "class " + msg.getClass().getSimpleName() + " found");

					// replace all variable fields by values
					replaceVariableFields(msg);

					// clear the latest responseMessage
					responseMessage = null;
					// set construct for response
					machineSimulation.setConstruct(this);
					long startTime = System.currentTimeMillis();
					// send the message
					machineSimulation.send(serverConnection, msg);
					LogHandler.log(LOGGER, LogLevel.DEBUG, "wait for response for " + timeout + " seconds");
					// The timeout is in seconds. With timeout 5, the loop polls every 100 ms for
					// up to 5000 ms.
					long endTime = System.currentTimeMillis() + timeout*1000L;
					while (System.currentTimeMillis()<endTime){
						try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
						}
						if (responseMessage!=null){
							break;
						}
					}
					// The wait is logged as a timeout when no response has arrived.
					if (responseMessage != null) {
						Duration d = new Duration(System.currentTimeMillis() - startTime);
						LogHandler.log(LOGGER, LogLevel.INFO, "received response after " + d.toString());
					} else {
						LogHandler.log(LOGGER, LogLevel.WARN, "no response received, operation timed out");
						// a send without timeout waits for no response
						success = timeout <= 0;
					}
				}
			}

		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "executing action " + getAction() + " failed", e);
			success = false;
		}

		if (success) {
			// Any exception caught above, or a send whose timeout ran out with no response, turns
			// the result into a failure.
			endPass();
		} else {
			endFail();
		}
	}

	/**
	 * @return the message parsed from the child nodes
	 */
	private Message getMessage() {
		// The message is rebuilt from the child nodes on every call, replacing any message set
		// through setMessage.
		message = parseSubNodes(childNodes);
		return message;
	}

	/**
	 * replace the value of all String fields of all parameters by variables and replace it with a variable value
	 * 
	 * @param listObject
	 */
	private void replaceVariableFields(Object listObject) {
		// first replace variable fields
		LogHandler.log(LOGGER, LogLevel.TRACE, "replace variables fields");
		// replace variables for fields
		Field[] fields = listObject.getClass().getDeclaredFields();
		for (Field field : fields) {

			// The value 2 is Modifier.PRIVATE, so only fields whose modifiers are exactly private
			// are handled. Private static or private final fields are skipped.
			if (field.getModifiers() == 2) {
				field.setAccessible(true);
				try {
					Object fieldValue = field.get(listObject);
					if (fieldValue != null){
						if (fieldValue instanceof String && VariableEngine.isVariable((String)fieldValue)) {
	
							String varValue = (String) getTestCase().getVariableEngine().get((String)fieldValue);
	
							field.set(listObject, varValue);
						} 
					}
				} catch (Exception e) {
					LogHandler.log(LOGGER, LogLevel.ERROR, "replace variables failed", e);
				}
			}
		}

		// now replace variables for the strings
		LogHandler.log(LOGGER, LogLevel.TRACE, "replace variables field in string");
		List<Method> getterList = new ArrayList<Method>();
		Map<String, Method> setterMap = new HashMap<String, Method>();
		for (Method method : listObject.getClass().getMethods()) {
			if (method.getName().startsWith("get")) {
				getterList.add(method);
			} else if (method.getName().startsWith("set")) {
				setterMap.put(method.getName(), method);
			}
		}
		for (Method getter : getterList) {
			String setterName = "set" + getter.getName().substring(3);
			Method setter = setterMap.get(setterName);
			if (setter == null) {
				LogHandler.log(LOGGER, LogLevel.TRACE, "no setter for getter {0}", getter.getName());
			} else if (!getter.getReturnType().equals(String.class) && !getter.getReturnType().equals(long.class)
					&& !getter.getReturnType().equals(int.class)) {
				LogHandler.log(LOGGER, LogLevel.TRACE, "getter {0} does not return same type", getter.getName());
			} else {
				LogHandler.log(LOGGER, LogLevel.DEBUG, "call getter and setter {0} / {1}", getter, setter.getName());
				try {
					// int and long getter results are turned into their decimal text here, so the
					// matching setter below parses the replaced text back into a number.
					String value = getter.invoke(listObject).toString();
					boolean replacedVariable;
					do {
						replacedVariable = false;
						String var = "";
						// $varName$rest
						int firstDollar = value.indexOf("$");
						if (firstDollar >= 0) {
							int nextDollar = value.indexOf("$", firstDollar + 1);
							var = value.substring(firstDollar, nextDollar);
							String varValue = (String) getTestCase().getVariableEngine().get(var);
							value = value.replace(var + "$", varValue);
							replacedVariable = true;
							LogHandler.log(LOGGER, LogLevel.DEBUG, "replace variable value {0} by {1}", var, varValue);
						}
					} while (replacedVariable);

					LogHandler.log(LOGGER, LogLevel.DEBUG, "setting new value {0} into message {1}", value,
							setter.getName());
					// Only int, String and long setters are invoked, matching the getter return
					// types let through above.
					if (setter.getParameterTypes()[0] == int.class) {
						setter.invoke(listObject, Integer.valueOf(value));
					} else if (setter.getParameterTypes()[0] == String.class) {
						setter.invoke(listObject, value);
					} else if (setter.getParameterTypes()[0] == long.class) {
						setter.invoke(listObject, Long.valueOf(value));
					}
				} catch (Exception e) {
					LogHandler.log(LOGGER, LogLevel.ERROR, "replacing variable values failed", e);
				}
			}
		}
	}

	/**
	 * Sets the simulation if it is a Samsung simulation.
	 */
	public void setSimulation(IMachineSimulation machineSimulation) {
		// overwrite simulation
		if (machineSimulation instanceof SamsungSimulation) {
			// Simulations that are not Samsung simulations are ignored, and the previously set
			// simulation is kept.
			this.machineSimulation = (SamsungSimulation) machineSimulation;
		}
	}

	/**
	 * setMessage
	 * 
	 * @param msg
	 */
	public void setMessage(Message msg) {
		message = msg;
	}

	/**
	 * toString
	 */
	public String toString() {
		if (message == null) {
			return "custom action: " + getAction();
		} else {
			return message.toString();
		}
	}

	/**
	 * @param serverConnection
	 *            the serverConnection
	 */
	public void setServerConnection(String serverConnection) {
		this.serverConnection = serverConnection;
	}

	/**
	 * @param childNodes
	 *            the childNodes
	 */
	public void setChildNodes(NodeList childNodes) {
		this.childNodes = childNodes;
	}

	/**
	 * Parse the content of this tag.
	 * 
	 * @param childNodes
	 */
	private Message parseSubNodes(NodeList childNodes) {
		Message msg = null;
		try {
			if (childNodes == null) {
				// message without parameters
				return null;
			}

			String msgClass = "";

			for (int i = 0; i < childNodes.getLength(); i++) {
				Node node = childNodes.item(i);

				// Each element child creates a new message, so when there are several elements the
				// last one is returned.
				if (node.getNodeType() == Node.ELEMENT_NODE) {
					LogHandler.log(LOGGER, LogLevel.TRACE, "start node " + node.getNodeName());
					msgClass = node.getNodeName();

					LogHandler.log(LOGGER, LogLevel.TRACE, "class = " + msgClass);
					// Strips the trailing "Message" (7 characters) from the Message class name to
					// get its package prefix, then appends the element name. For example, element
					// "Foo" resolves to com.peldato.mes.datainterface.data.samsung.message.Foo.
					String sClass = Message.class.getName().substring(0, Message.class.getName().length() - 7)
							+ msgClass;
					Class<?> clazz = Class.forName(sClass);
					LogHandler.log(LOGGER, LogLevel.TRACE, "class successful created");
					// Return constructor of Message clazz.
					// Look for a specific constructor.
					// If not found, return default constructor.
					@SuppressWarnings("unchecked")
					Constructor constructor = null;
					try {
						// Tries a constructor taking a short[] with an empty array first. Classes
						// without that constructor fall back to the no-argument constructor. Any
						// other failure is passed on.
						constructor = clazz.getConstructor(short[].class);
						msg = (Message) constructor.newInstance(new Object[] { new short[] {} });

					} catch (NoSuchMethodException e) {
						constructor = clazz.getConstructor();
						msg = (Message) constructor.newInstance();
					}
					LogHandler.log(LOGGER, LogLevel.TRACE, "class successful instantiated");
					// Process attributes.
					// attribute corresponds to parameter
					// already holding the value
					// -----------------------------------
					NamedNodeMap attribMap = node.getAttributes();
					for (int j = 0; j < attribMap.getLength(); j++) {
						Node item = attribMap.item(j);
						Object value = item.getNodeValue();
						// Variable attribute values are only resolved when a test case is
						// attached. Otherwise the raw text is passed to the setter.
						if (VariableEngine.isVariable(item.getNodeValue()) && (getTestCase() != null)) {
							// replace variable field by its value
							value = getTestCase().getVariableEngine().get(item.getNodeValue());
						}
						callSetter(clazz, msg, item.getNodeName(), value);
					}

					// Process sub nodes
					// -----------------
					NodeList subNodeList = node.getChildNodes();
					for (int n = 0; n < subNodeList.getLength(); n++) {
						Node subNode = subNodeList.item(n);

						// Nested elements set properties by element name, using their text content
						// as the value.
						if (subNode.getNodeType() == Node.ELEMENT_NODE && subNode.getTextContent() != null) {
							String value = subNode.getTextContent().toString();

							if (VariableEngine.isVariable(subNode.getTextContent().toString()) && (getTestCase() != null)) {
								// replace variable field by its value
								value = getTestCase().getVariableEngine().get(subNode.getTextContent().toString())
										.toString();
							}
							callSetter(clazz, msg, subNode.getNodeName(), value);
						}
					}
				}
			}
		} catch (Throwable e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "parsing subnodes failed for SamsungXmlConstruct", e);
			throw new RuntimeException(e);
		}
		// Returns null when there are no child nodes. Any Throwable is logged and passed on.
		return msg;
	}

	/**
	 * helper method to call setter methods for a message object
	 * 
	 * @param clazz
	 * @param msg
	 * @param nodeName
	 * @param textContent
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 */
	private void callSetter(Class<?> clazz, Message msg, String nodeName, Object textContent)
			throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {

		Method[] methods = clazz.getMethods();
		String methodName = "set" + nodeName;
		LogHandler.log(LOGGER, LogLevel.TRACE, "before calling setter " + methodName);
		// search setters with one or two parameters
		for (Method m : methods) {
			// Matching ignores case, so the XML attribute or element name does not have to match
			// the setter's capitalisation.
			if (m.getName().equalsIgnoreCase(methodName)) {
				if (m.getParameterTypes().length == 1) {
					// setter with one parameter
					LogHandler.log(LOGGER, LogLevel.DEBUG,
							"method {0} found, parameter type = {1}, set value {2}",
							m.getName(),m.getParameterTypes()[0],textContent);
					// Date setters always receive the current time. The supplied text is ignored.
					if (m.getParameterTypes()[0] == Date.class) {
						m.invoke(msg, new Date());
					} else if (m.getParameterTypes()[0] == String.class) {
						m.invoke(msg, textContent);
					} else if (m.getParameterTypes()[0] == long.class) {
						// Numeric parameters expect text. A non-numeric value throws
						// NumberFormatException to the caller.
						m.invoke(msg, Long.valueOf(String.valueOf(textContent)));
					} else if (m.getParameterTypes()[0] == StringBuffer.class) {
						m.invoke(msg, textContent == null ? null : new StringBuffer(textContent.toString()));
					} else if (m.getParameterTypes()[0] == int.class) {
						m.invoke(msg, Integer.valueOf(String.valueOf(textContent)));
					}
				} else if (m.getParameterTypes().length == 2) {
					// Two-parameter setters take "index|value". For example, "2|abc" calls set(2,
					// "abc"). Input without '|' makes values[1] fail with
					// ArrayIndexOutOfBoundsException.
					String [] values = textContent.toString().split("\\|");
					LogHandler.log(LOGGER, LogLevel.DEBUG,
							"method {0} found, call  ( {1}, {2}) ",
							m.getName(),values[0],values[1]);
					int index = Integer.valueOf(values[0]);
					
					if (m.getParameterTypes()[1] == Date.class) {
						m.invoke(msg, index, new Date());
					} else if (m.getParameterTypes()[1] == String.class) {
						m.invoke(msg, index, values[1]);
					} else if (m.getParameterTypes()[1] == long.class) {
						m.invoke(msg, index, Long.valueOf(values[1]));
					} else if (m.getParameterTypes()[1] == StringBuffer.class) {
						m.invoke(msg, index, new StringBuffer(values[1]));
					} else if (m.getParameterTypes()[1] == int.class) {
						m.invoke(msg, index, Integer.valueOf(values[1]));
					}
				}
			}
		}
		// search method with two parameters
		for (Method m : methods) {
			if (m.getName().equalsIgnoreCase(methodName)) {
				LogHandler.log(LOGGER, LogLevel.DEBUG, "method found, parameter type = "
						+ m.getParameterTypes()[0] + ", set value " + textContent);
				if (m.getParameterTypes().length == 2) {
					String [] values = textContent.toString().split("\\|");
					if ((m.getParameterTypes()[0] == int.class) && (m.getParameterTypes()[1] == int.class)) {
						m.invoke(msg, Integer.valueOf(values[0]), Integer.valueOf(values[1]));
					} else if ((m.getParameterTypes()[0] == int.class) && (m.getParameterTypes()[1] == String.class)) {
						m.invoke(msg, Integer.valueOf(values[0]), values[1]);
					}
				}
			}
		}

	}
	
	/**
	 * @param msg the responseMessage to set
	 */
	public void setResponseMessage(Message msg) {
		responseMessage = msg;
		// add response to test case
		LogHandler.log(LOGGER, LogLevel.DEBUG, "add " + msg.getClass().getSimpleName() + " as $" + getId() + ".response");
		// Publishes the reply under "$<id>.response", for example "$s1.response" for id "s1", so
		// later steps can refer to it as a variable.
		getTestCase().getVariableEngine().put("$"+getId()+".response", msg);
	}
	/**
	 * @param requestMessage the requestMessage to set
	 */
	public void setRequestMessage(Message requestMessage) {
		LogHandler.log(LOGGER, LogLevel.DEBUG, "add " + requestMessage.getClass().getSimpleName() + " as $" + getId() + ".request");
		// Stored as "$<id>.request", matching the response key scheme.
		getTestCase().getVariableEngine().put("$"+getId()+".request", requestMessage);
	}
	
}
