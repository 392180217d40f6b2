/*
 * Turns a fuji element of the XML API into an XmlFuji construct tied to a FujiHostSimulation
 * instance. parse checks the id, simulation, action and event attributes and builds the child
 * elements into objects with parseSubNodes. For an event it creates the matching Message and fills
 * its fields by reflection, from the element's attributes and from those child-object groups.
 * Child element names are read as simple class names in the Message package. setTimeout reads the
 * timeout attribute for sendSync and for constructs without an event.
 */
package com.peldato.mes.datainterface.parser.xmlapi;

import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.fuji.message.Message;
import com.peldato.mes.datainterface.data.fuji.message.MessageType;
import com.peldato.mes.datainterface.data.fuji.message.UnknownMessageTypeException;
import com.peldato.mes.datainterface.data.xmlapi.XmlConstruct;
import com.peldato.mes.datainterface.data.xmlapi.XmlFuji;
import com.peldato.mes.datainterface.gui.IMachineSimulation;
import com.peldato.mes.datainterface.parser.MachinePluginParser;
import com.peldato.mes.datainterface.simulation.FujiHostSimulation;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FujiXmlParser extends MachinePluginParser {

	public static final String LOGGER = FujiXmlParser.class.getSimpleName();
	private static final String EVENT = "event";
	
	public FujiXmlParser(final String name, final Toolbox toolbox) {
		super(name,toolbox);
	}

	@Override
	public boolean includeSubNodes() {
		return true;
	}

	@Override
	public XmlConstruct parse(Node node) throws Exception {

		final NamedNodeMap attributes = node.getAttributes();
		checkAttributesNotEmpty(attributes, new String[] {"id","simulation"}, getName());
		final String id = getAttributeValue(attributes, "id");
		final String simulation = getAttributeValue(attributes, "simulation");
		IMachineSimulation machine = getToolBox().getSimulation(simulation);
		// The named simulation must be a FujiHostSimulation registered in the toolbox; the checks
		// below query its actions.
		checkMachineSimulation(machine, getName(), simulation, id, FujiHostSimulation.class);
		final String action = getAttributeValue(attributes, "action");
		// Allowed actions are the simulation's custom actions plus the four built-in ones.
		checkActions(getName(), action, id, machine.getCustomActionNames(), new String[] {"sendSync", "sendAsync", "set", "changeConfiguration"});
		final String event = getAttributeValue(attributes, EVENT);
		// An event is required unless the action is one of the simulation's custom actions or
		// changeConfiguration; for example, sendSync without an event fails here.
		if (event.equals("") && (!machine.hasAction(action)) && !action.equals("changeConfiguration")) {
			throw new Exception(getIdConstructHeader(id, getName())+": attribute \'"+EVENT+"\' is missing and no custom action is called\n");
		}
		final XmlFuji xmlFuji = new XmlFuji(id);
		ArrayList<ArrayList<Object>> subObjects = null;
		if (node.hasChildNodes()) {
			// This runs outside the try, so a RuntimeException from parseSubNodes leaves parse
			// without the construct header.
			subObjects = parseSubNodes(node.getChildNodes());
		}
		Message msg = null;
		try {
			// changeConfiguration is handled by the inherited parseChangeConfiguration and can be
			// combined with an event.
			if (action.equals("changeConfiguration")) {
				parseChangeConfiguration(xmlFuji, attributes);
			}
			if (!event.equals("")) {
				// An unknown event name surfaces as UnknownMessageTypeException and is reported
				// below as an unknown message.
				msg = Message.create(MessageType.get(event), false);
				xmlFuji.setMessage(msg);
				String className = msg.getClass().getName();
				// This resolves to the concrete message class, so its own fields are filled first
				// and its superclasses after.
				Class<?> clazz = Class.forName(className);
				LogHandler.log(LOGGER, LogLevel.TRACE, "class "+className+" found");
				if (action.equals("sendSync") ||
				    action.equals("sendAsync") ||
				    action.equals("set")) {
					// Only sendSync requires a non-empty timeout; sendAsync and set ignore it.
					if (action.equals("sendSync")) {
						this.checkAttributesNotEmpty(attributes, new String[] {"timeout"}, getName());
						this.setTimeout(xmlFuji, attributes, id);
					}
					Field[] fields = clazz.getDeclaredFields();
					for (Field field : fields) {
						// Only fields whose modifiers are exactly private are filled, so private
						// final or private static fields are skipped.
						if (field.getModifiers() != Modifier.STATIC && field.getModifiers() == Modifier.PRIVATE) {
							// Fields declared exactly as List or ArrayList take a whole
							// child-object group; every other qualifying field needs an attribute
							// of the same name.
							if (field.getType() == ArrayList.class || field.getType() == List.class) {
								field.setAccessible(true);
								// list field names are plural; match the singular against the sub node class name
								String name = field.getName().substring(0, field.getName().length() - 1);
								if (subObjects != null) {
									for (ArrayList<Object> pakList : subObjects) {
										if (pakList.size() > 0) {
											// The check is a case-insensitive substring test
											// against the fully qualified class name of the
											// group's first object. For example, a field "parts"
											// gives "part". If several groups match, the last one
											// assigned wins.
											if (pakList.get(0).getClass().getName().toLowerCase().indexOf(name.toLowerCase()) > -1) {
												field.set(msg, pakList);
											} 
										}
									}
								}
							} else {
								// This exception is caught by the Throwable handler below and
								// rethrown with its message.
								if (attributes.getNamedItem(field.getName()) == null) {
									throw new Exception(getIdConstructHeader(id, getName())+": missing attribute("+field.getName()+")\n");
								}
								field.setAccessible(true);
								// The attribute text is assigned without conversion, unlike
								// child-object fields.
								field.set(msg, attributes.getNamedItem(field.getName()).getNodeValue());
							}
						}
					}
					// Inherited fields are optional. Only String fields that are exactly private
					// or protected and have a matching attribute are set, and a failed set is only
					// logged. The walk runs up through every superclass.
					Class<?> cSuperclass = clazz.getSuperclass();
					while (cSuperclass != null) {
						fields = cSuperclass.getDeclaredFields();
						for (Field field : fields) {
							if (field.getName() != null &&
								attributes.getNamedItem(field.getName()) != null &&
							    (field.getModifiers() == Modifier.PRIVATE ||
							     field.getModifiers() == Modifier.PROTECTED) &&
							    field.getType() == String.class) {
								field.setAccessible(true);
								try {
									field.set(msg, attributes.getNamedItem(field.getName()).getNodeValue());
								} catch (Exception e) {
									LogHandler.log(LOGGER, LogLevel.TRACE, "field "+field.getName()+" not set", e);
								}
							}
						}
						cSuperclass = cSuperclass.getSuperclass();
					}
				}
			} else {
				// Without an event, only the timeout is read, and only when the attribute has a
				// value.
				this.setTimeout(xmlFuji, attributes, id);
			}
			// Action and simulation are set only after every check above has passed.
			xmlFuji.setAction(action);
			xmlFuji.setSimulation(machine);
			return xmlFuji;
		} catch (UnknownMessageTypeException e) {
			throw new Exception(getIdConstructHeader(id, getName())+": unknown message "+event);
		} catch (Throwable e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "parsing failed", e);
			throw new Exception(getIdConstructHeader(id, getName())+": Exception "+e.getMessage());
		}
	}

	private void setTimeout(XmlFuji xmlFuji, NamedNodeMap attributes, final String id) throws Exception {
		int timeout = 0;
		final String sTimeout = getAttributeValue(attributes, "timeout");
		// Without a value the construct's timeout is left untouched.
		if (sTimeout.equals("")) {
			return;
		} else {
			try {
				// A non-numeric value, for example "5s", raises the error below. That error names
				// sendSync even when it is reached on the event-less path.
				timeout = Integer.parseInt(sTimeout);
			} catch (Exception e) {
				throw new Exception(getIdConstructHeader(id, getName())+": invalid value "+sTimeout+" for attribute '"+"timeout"+"' in action 'sendSync'\n");
			}
			xmlFuji.setTimeout(timeout);
		}
	}

	/**
	 * Builds one object per child element and groups consecutive elements of the same name into
	 * one list. For example, elements named X, X, Y, X give three groups: [X, X], [Y], [X].
	 */
	private ArrayList<ArrayList<Object>> parseSubNodes(NodeList childNodes) {
		ArrayList<ArrayList<Object>> retValue = new ArrayList<ArrayList<Object>>();
		try {
			final String packageName = Message.class.getPackage().getName()+'.';
			ArrayList<Object> pacValue = null;
			String oldClassName = "";
			for (int i = 0; i < childNodes.getLength(); i++) {
				Node node = childNodes.item(i);
				if (node.getNodeType() == Node.ELEMENT_NODE) {
					String className = packageName+node.getNodeName();
					if (!className.equals(oldClassName)) {
						pacValue = new ArrayList<Object>();
						retValue.add(pacValue);
					}
					oldClassName = className;
					// An unknown element name or a class without a usable no-argument constructor
					// throws here, which aborts the whole method through the outer catch.
					Class<?> clazz = Class.forName(className);
					Object x = null;
					if (clazz != null) {
						x = clazz.newInstance();
						if (x != null) {
							Class<?> suClazz = clazz.getSuperclass();
							if (suClazz != null) {
								// The superclass is used only if it is in the Message package or
								// below it, so fields of outside ancestors are never set.
								if (!suClazz.getName().startsWith(packageName)) {
									suClazz = null;
								}
							}
							NamedNodeMap attributes = node.getAttributes();
							for (int k = 0; k < attributes.getLength(); k++) {
								Field field = null;
								try {
									LogHandler.log(LOGGER, LogLevel.TRACE, attributes.item(k).getNodeName());
									// Each attribute is looked up first in the class and then in
									// that one superclass; deeper ancestors are not searched. An
									// attribute with no such field is ignored.
									field = clazz.getDeclaredField(attributes.item(k).getNodeName());
								} catch (Exception e) {
									LogHandler.log(LOGGER, LogLevel.TRACE, "missing field "+attributes.item(k).getNodeName()+" in class "+className);
									if (suClazz != null) {
										try {
											field = suClazz.getDeclaredField(attributes.item(k).getNodeName());
										} catch (Exception es) {
											LogHandler.log(LOGGER, LogLevel.TRACE, "missing field "+attributes.item(k).getNodeName()+" in superclass "+suClazz.getName());
										}
									}
								}
								if (field != null) {
									field.setAccessible(true);
									if (field.getType() == Integer.class || field.getType() == Integer.TYPE) {
										// Number parsing failures throw NumberFormatException,
										// which the outer catch logs and rethrows, so parsing
										// fails.
										field.set(x, Integer.parseInt(attributes.item(k).getNodeValue()));
									} else if (field.getType() == Long.class || field.getType() == Long.TYPE) {
										field.set(x, Long.parseLong(attributes.item(k).getNodeValue()));
									} else if (field.getType() == Double.class || field.getType() == Double.TYPE) {
										field.set(x, Double.parseDouble(attributes.item(k).getNodeValue()));
									} else if (field.getType() == Float.class || field.getType() == Float.TYPE) {
										field.set(x, Float.parseFloat(attributes.item(k).getNodeValue()));
									} else if (field.getType() == Boolean.class || field.getType() == Boolean.TYPE) {
										// parseBoolean yields true only for "true" in any case;
										// any other text gives false without error.
										field.set(x, Boolean.parseBoolean(attributes.item(k).getNodeValue()));
									} else {
										// All other field types receive the attribute text
										// unchanged.
										field.set(x, attributes.item(k).getNodeValue());
									}
								}
							}
							LogHandler.log(LOGGER, LogLevel.TRACE, "adding structure of type '"+className+"'");
							if (pacValue != null) {
								pacValue.add(x);
							}
						}
					}
				}
			}
		} catch (Throwable e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "parsing subnodes failed", e);
			// This is wrapped as unchecked so that parse, which calls this outside its try, passes
			// it on directly.
			throw new RuntimeException("parsing subnodes failed: "+e.getMessage(), e);
		}
		return retValue;
	}

}
