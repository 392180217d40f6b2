/*
 * Runs one configured API call of a test case by reflection and records its inputs and outputs in
 * the test case's XML document. Setup calls supply the target Method, parallel arrays of parameter
 * names and types, plain string values per parameter, and DOM nodes for structured parameters.
 * execute then builds the argument array from these, checks for nulls and type mismatches, invokes
 * the method on either the EWAPI or the IMSAPI service object, and writes an input and output or
 * an exception subtree under the call element. Return values and their public fields go into the
 * test case's variable engine, and string values naming variables are resolved from it, so later
 * calls can consume earlier results. Structured inputs are built by instantiating classes
 * reflectively and filling each declared field from a same-named XML attribute.
 */
package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.artes.ihap.CommunicationException;
import com.peldato.artes.ihas.LookupException;
import com.peldato.mes.datainterface.parser.xmlapi.XmlParameter;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.Hashtable;

import org.omg.CORBA.IntHolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * API call including parameter (DTO: data transfer object) and returns
 * 
 */
public class XmlApiFunction extends XmlConstruct {

	private static final String LOGGER = XmlApiFunction.class.getSimpleName();

	public static final String EWAPI = "EWAPI";
	public static final String IMSAPI = "IMSAPI";

	public static final String TARGET = "target";

	public static final int EWAPI_FUNCTION = 0;
	public static final int IMSAPI_FUNCTION = 1;

	/**
	 * Holds EWAPI_FUNCTION or IMSAPI_FUNCTION; execute treats any value other than EWAPI_FUNCTION
	 * as IMSAPI, both for the target attribute and for the service object it invokes.
	 */
	public int apiSource;

	/**
	 * Must be set before execute; a null method makes execute throw, but only after the function
	 * element has already been added to the document.
	 */
	private Method method;

	private String functionName;

	public XmlApiFunction(String id) {
		super(id);
		this.iName = "apiCall";
	}

	// Function parameter
	private Hashtable<String, XmlParameter> params = new Hashtable<String, XmlParameter>();

	// API call parameter
	private String[] parameterNames;

	/**
	 * Parallel to parameterNames: index i of both arrays describes the i-th argument of method,
	 * and the length of this array fixes the argument count.
	 */
	private Class<?>[] paramTypes;

	/**
	 * DOM nodes keyed by parameter name, whose element children hold struct or array values; read
	 * by getStructuredValue and getStructuredArray, which both fail with a NullPointerException
	 * when the name is absent.
	 */
	private Hashtable<String, Node> structuredParameters = new Hashtable<String, Node>();

	/**
	 * Set the name of the function.
	 * 
	 * @param functionName
	 */
	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	/**
	 * Add a parameter.
	 */
	public void add(XmlParameter xmlParameter) {
		// Keyed by parameter name, so adding a second parameter with the same name replaces the
		// first.
		params.put(xmlParameter.getName(), xmlParameter);
	}

	/**
	 * Get a string representation of this object.
	 */
	@Override
	public String toString() {
		return "api id(" + getId() + ")" + functionName;
	}

	/**
	 * Error header for the functions.
	 * 
	 * @return
	 */
	private String getErrorHeader() {
		// Prefix for every NullPointerException message built in this class, giving the construct
		// id and the function name on separate lines.
		return "functionID: " + getId() + "\n" + "API function '" + functionName + "\n";
	}

	/**
	 * Execute the xml api function.
	 * 
	 * @throws TestcaseException
	 */
	@Override
	public void execute(DataInterfaceServices services) throws TestcaseException {
		// The base execute runs first; the function element is then created under callElement, so
		// the document records the call even when a later check throws.
		super.execute(services);
		Element functionElement = getTestCase().getDocument().createElement(functionName);

		callElement.appendChild(functionElement);
		if (apiSource == EWAPI_FUNCTION) {
			addAttribute(callElement, TARGET, EWAPI);
		} else {
			addAttribute(callElement, TARGET, IMSAPI);
		}
		Object[] iargs;

		if (method == null) {
			throw new NullPointerException(getErrorHeader() + "API function not found");
		}

		// One slot per declared parameter type; slots that createInputParameter leaves null are
		// reported by the loop below.
		iargs = new Object[paramTypes.length];

		try {
			createInputParameter(functionElement, iargs, services);
		} catch (NullPointerException npe) {
			throw npe;
		} catch (Throwable th) {
			throw new NullPointerException(th.getMessage());
		}

		boolean argsOK = true;
		LogHandler.log(LOGGER, LogLevel.INFO, "check input Parameter for API function " + method.getName(), new Object[0]);

		String emptyParams = "";

		// Every null slot is collected, so the message names all missing parameters, not just the
		// first.
		for (int i = 0; i < iargs.length; i++) {
			if (iargs[i] == null) {
				argsOK = false;
				emptyParams += "input parameter(s) '" + parameterNames[i] + "' is null";
			}
		}

		StringBuffer paramTypeTest = new StringBuffer(emptyParams);

		// check if all given parameters have the right class type
		if (argsOK == true) {
			LogHandler.log(LOGGER, LogLevel.INFO,
					"check input Parameter types for API function " + method.getName() + "', id ='" + getId() + "'", new Object[0]);

			for (int i = 0; i < iargs.length; i++) {
				// compareTypes appends its own line for each mismatch and the loop does not stop
				// early, so all mismatches are reported together.
				if (compareTypes(paramTypes[i], iargs[i].getClass(), parameterNames[i], paramTypeTest) == false) {
					argsOK = false;
				}
			}
		}

		if (!argsOK) {
			// inputs are not valid, create exception and fail the function
			throw new NullPointerException(getErrorHeader() + "function not called, because " + paramTypeTest);
		}

		LogHandler.log(LOGGER, LogLevel.INFO, "all input parameters set", new Object[0]);

		Object returnValue = null;
		try {
			if (apiSource == XmlApiFunction.EWAPI_FUNCTION) {
				returnValue = method.invoke(services.getAPIServices(), iargs);
			} else {
				returnValue = method.invoke(services.getIMSApiService(), iargs);
			}

			// add return value to variable engine for subsequent usage
			if (returnValue != null) {
				// The key is the id plus the simple class name of the result; for example id 'f1'
				// returning a FooResult is stored as 'f1.FooResult'. createOutputParameter adds
				// further entries later.
				getTestCase().getVariableEngine().put(getId() + "." + returnValue.getClass().getSimpleName(), returnValue);
			}

		} catch (Throwable e) {

			Throwable th = e;

			// Unwraps reflection and communication wrappers only to look for a LookupException,
			// which aborts the test case through TestcaseException. Any other cause ends the loop,
			// and so does a CommunicationException without a cause.
			do {
				if (th instanceof java.lang.reflect.InvocationTargetException) {
					th = ((java.lang.reflect.InvocationTargetException) th).getTargetException();
				} else if (th instanceof java.lang.reflect.UndeclaredThrowableException) {
					th = ((java.lang.reflect.UndeclaredThrowableException) th).getUndeclaredThrowable();
				} else if (th instanceof CommunicationException) {
					th = ((CommunicationException) th).getCause();
				} else if (th instanceof LookupException) {
					throw new TestcaseException((LookupException) th);
				} else {
					th = null;
				}
			} while (th != null);

			// exception was thrown, log the exception
			LogHandler.log(LOGGER, LogLevel.ERROR, "api-Call " + functionName + " failed", e);

			// add exception information to document
			Element outputParameter = getTestCase().getDocument().createElement("exception");
			// The recorded type and message come from the outer exception e, so a failing API
			// method appears as InvocationTargetException rather than as its cause.
			functionElement.appendChild(outputParameter);
			addAttribute(outputParameter, "type", e.getClass().getSimpleName());
			addAttribute(outputParameter, "message", e.getMessage());

			// A failed call ends the construct as failed and returns without an output element,
			// instead of throwing.
			endFail();
			return;
		}
		Element outputParameter = getTestCase().getDocument().createElement("output");

		functionElement.appendChild(outputParameter);

		LogHandler.log(LOGGER, LogLevel.INFO, "api-Call " + functionName + " returned " + returnValue, new Object[0]);
		// Stored under the name $RETURN, which createOutputParameter replaces when the result has
		// a return_value field.
		createOutputParameter(outputParameter, "$RETURN", returnValue);
		endPass();

	}

	/**
	 * Arguments are always boxed objects while declared types may be primitive, so each primitive
	 * counts as equal to its wrapper; byte and short have no such pairing. Otherwise only exact
	 * class equality passes, so an argument whose class is a subclass of the declared type is
	 * rejected. On a mismatch, a line naming both simple type names is appended to errormsg.
	 */
	private boolean compareTypes(Class<?> clazz1, Class<? extends Object> clazz2, String paramName, StringBuffer errormsg) {

		if (clazz1.equals(clazz2)) {
			// classes mach, return true
			return true;
		}

		if ((clazz1.equals(int.class) || clazz1.equals(Integer.class)) && (clazz2.equals(int.class) || clazz2.equals(Integer.class))) {

			return true;
		}

		if ((clazz1.equals(long.class) || clazz1.equals(Long.class)) && (clazz2.equals(long.class) || clazz2.equals(Long.class))) {

			return true;
		}

		if ((clazz1.equals(boolean.class) || clazz1.equals(Boolean.class)) && (clazz2.equals(boolean.class) || clazz2.equals(Boolean.class))) {

			return true;
		}
		if ((clazz1.equals(double.class) || clazz1.equals(Double.class)) && (clazz2.equals(double.class) || clazz2.equals(Double.class))) {

			return true;
		}
		
		if ((clazz1.equals(float.class) || clazz1.equals(Float.class)) && (clazz2.equals(float.class) || clazz2.equals(Float.class))) {

			return true;
		}
		if ((clazz1.equals(char.class) || clazz1.equals(Character.class)) && (clazz2.equals(char.class) || clazz2.equals(Character.class))) {

			return true;
		}
		
		errormsg.append("parameter '").append(paramName).append("' requested type='").append(clazz1.getSimpleName()).append("', given type='")
				.append(clazz2.getSimpleName()).append("'\n");
		return false;
	}

	/**
	 * Stores value under varName, then each non-null public field under id.fieldName; for example
	 * id 'f1' with a public field count=3 gives 'f1.count' = 3. A field named return_value, in any
	 * letter case, replaces $RETURN with that field's value. A null value is still stored under
	 * varName, then getClass throws and the catch only logs, leaving the output element empty.
	 */
	private void createOutputParameter(Element outputParameter, String varName, Object value) {
		try {

			getTestCase().getVariableEngine().put(varName, value);
			Field[] fields = value.getClass().getDeclaredFields();
			for (Field field1 : fields) {
				// Comparing with == against Modifier.PUBLIC admits only fields whose sole modifier
				// is public; public static and public final fields are skipped.
				if (field1.getModifiers() == Modifier.PUBLIC) {
					Field field = value.getClass().getField(field1.getName());
					Object attribute = field.get(value);

					if (attribute != null) {
						if (field1.getName().equalsIgnoreCase("return_value")) {
							getTestCase().getVariableEngine().put("$RETURN", attribute);
						}
						getTestCase().getVariableEngine().put(this.getId() + "." + field1.getName(), attribute);

					}

				}
			}
			Element subElement = getStructuredElement(value);
			outputParameter.appendChild(subElement);

		} catch (Throwable th) {
			LogHandler.log(LOGGER, LogLevel.INFO, "MesExceptionHandler process throwable " + method.getName(), th, new Object[0]);
		}

	}

	/**
	 * Fills iargs by position, either from the plain string value in params or, when none is
	 * defined, from structuredParameters, and records each value under an 'input' element. A
	 * parameter without a plain value whose type falls into neither branch below stays null, and
	 * execute reports it.
	 */
	private void createInputParameter(Element functionElement, Object[] iargs, DataInterfaceServices services) throws InstantiationException,
			IllegalAccessException, NoSuchMethodException, IllegalArgumentException, InvocationTargetException {

		Element inputParameter = getTestCase().getDocument().createElement("input");
		functionElement.appendChild(inputParameter);

		for (int i = 0; i < paramTypes.length; i++) {

			if (!params.containsKey(parameterNames[i])) {
				// no parameter has been defined for this function
				// create a parameter with default values
				LogHandler.log(LOGGER, LogLevel.TRACE, "create a new parameter for " + paramTypes[i].getSimpleName(), new Object[0]);
				// Types from these two packages are read from structuredParameters instead of from
				// a plain value.
				if (paramTypes[i].getName().startsWith("com.peldato.easyworks.api.idl") // OR
						|| paramTypes[i].getName().startsWith("com.peldato.mes.imsapi.domain.container")) {
					if (paramTypes[i].isArray()) {
						iargs[i] = paramTypes[i].newInstance();
					} else {
						String componentClassName = paramTypes[i].getSimpleName();
						// Non-array struct types are built from the first element child of the
						// stored node.
						iargs[i] = getStructuredValue(getTestCase().getDocument(), componentClassName, inputParameter, parameterNames[i]);
					}
				} else if (paramTypes[i].isArray()) {
					LogHandler.log(LOGGER, LogLevel.TRACE, "create empty parameter " + paramTypes[i].getName(), new Object[0]);
					String arrayClassName = paramTypes[i].getSimpleName();
					// Strips the trailing '[]' from the simple name, for example 'Foo[]' becomes
					// 'Foo'; getStructuredArray matches this against the child element names.
					String arrayComponentClassName = arrayClassName.substring(0, arrayClassName.length() - 2);
					iargs[i] = getStructuredArray(getTestCase().getDocument(), arrayComponentClassName, inputParameter, parameterNames[i]);
				}
			} else {
				LogHandler.log(LOGGER, LogLevel.TRACE, "Parameter = " + parameterNames[i], new Object[0]);
				// getParameterValue returns null for types it cannot convert; the branches below
				// handle some of those types specially.
				iargs[i] = getParameterValue(paramTypes[i], parameterNames[i], params.get(parameterNames[i]).getValue());

				// handle special payload types
				if (iargs[i] == null) {
					if (paramTypes[i] == char.class) {
						LogHandler.log(LOGGER, LogLevel.TRACE, "Parameter is simple char = " + parameterNames[i], new Object[0]);
						// Takes the first character of the value; an empty value throws
						// StringIndexOutOfBoundsException, which execute rewraps.
						char c = params.get(parameterNames[i]).getValue().charAt(0);
						iargs[i] = c;
					} else if (paramTypes[i] == IMSApiSessionContextStruct.class) {
						// The session struct comes from the services, not from the XML; only its
						// session id is recorded, and continue skips the generic attribute write
						// below.
						iargs[i] = services.getImsSession();
						addAttribute(inputParameter, parameterNames[i], "" + services.getImsSession().sessionId);
						continue;
					} else if (paramTypes[i] == (new String[0]).getClass()) {
						LogHandler.log(LOGGER, LogLevel.TRACE, "Parameter is StringArray " + parameterNames[i], new Object[0]);
						iargs[i] = getStructuredArray(getTestCase().getDocument(), String[].class.getName(), inputParameter, parameterNames[i]);
					} else if (paramTypes[i] == org.omg.CORBA.IntHolder.class) {
						LogHandler.log(LOGGER, LogLevel.INFO, "Parameter is CORBA IntHolder " + parameterNames[i], new Object[0]);

						iargs[i] = getStructuredValue(getTestCase().getDocument(), IntHolder.class.getName(), inputParameter, parameterNames[i]);
						addAttribute(inputParameter, parameterNames[i], "" + ((org.omg.CORBA.IntHolder) iargs[i]).value);

						continue;
					}
				}
				// Any other type still null at this point throws a NullPointerException on
				// toString, and execute rethrows it unchanged.
				addAttribute(inputParameter, parameterNames[i], iargs[i].toString());
			}
		}
	}

	/**
	 * Get structured value from input parameter and log it into the xml file.
	 * 
	 * @param document
	 * @param elementClassName
	 * @param inputParameter
	 * @param parameterName
	 * @return
	 * @throws NoSuchMethodException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 * @throws InvocationTargetException
	 */
	public Object getStructuredValue(Document document, String elementClassName, Element inputParameter, String parameterName)
			throws NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {

		// Builds one object of the parameter's class, or of its component class for arrays, from
		// the first element child of the stored node and returns at once, so later children are
		// ignored. Returns null when there is no element child. A missing stored node, or a name
		// not in parameterNames, fails with a NullPointerException.
		Element strucElement;
		NodeList nodelist = structuredParameters.get(parameterName).getChildNodes();
		Class<?> c = getClassForParameter(parameterName);
		if (c.isArray()) {
			c = c.getComponentType();
		}
		Element arrayElement = document.createElement(parameterName);
		inputParameter.appendChild(arrayElement);

		for (int i = 0; i < nodelist.getLength(); i++) {
			Node x = nodelist.item(i);
			if (x.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}

			NamedNodeMap attributes = x.getAttributes();
			strucElement = document.createElement(c.getName());

			arrayElement.appendChild(strucElement);
			// Requires a public no-argument constructor; otherwise NoSuchMethodException
			// propagates up to execute.
			Constructor<?> constructor = c.getConstructor();
			Object object = constructor.newInstance();

			Field[] fields = c.getDeclaredFields();
			for (Field field : fields) {
				LogHandler.log(LOGGER, LogLevel.TRACE, "field =" + field.getName(), new Object[0]);

				// Every declared field, including private and static ones, needs a same-named
				// attribute; a missing one makes getNamedItem return null and throws a
				// NullPointerException.
				Object value = attributes.getNamedItem(field.getName()).getNodeValue();
				LogHandler.log(LOGGER, LogLevel.TRACE, "attribute = " + value.toString(), new Object[0]);
				// A variable reference is resolved by dropping its first character and looking up
				// the rest; the resolved object, not the text, is passed to safeSetField.
				if (VariableEngine.isVariable(value.toString())) {
					String varName = value.toString().substring(1);
					value = getTestCase().getVariableEngine().get(varName);
				}

				safeSetField(field, object, value);

				addAttribute(document, strucElement, field.getName(), value.toString());

			}
			return object;

		}
		return null;
	}

	/**
	 * @param document
	 * @param elementClassName
	 * @param inputParameter
	 * @param parameterName
	 * @return
	 * @throws NoSuchMethodException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 * @throws InvocationTargetException
	 */
	public Object getStructuredArray(Document document, String elementClassName, Element inputParameter, String parameterName)
			throws NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {

		// Makes two passes over the child elements of the stored node. The first counts children
		// named elementClassName and gathers every mismatch into one error; the second fills an
		// array of exactly that size. For example, three matching children give a three-element
		// array, while one stray child aborts with a NullPointerException that lists it.
		Element strucElement;
		Object arrayObject;

		Class<?> c = getClassForParameter(parameterName);
		if (c.isArray()) {
			c = c.getComponentType();
		}

		// The simple name after the last dot, used in error messages and as the name of each
		// logged element.
		String componentClassName = c.getName().substring(c.getName().lastIndexOf(".") + 1);

		// Without a structured node the call fails, and the message names the plain value if one
		// was given, since an array cannot be built from a single string.
		if (!structuredParameters.containsKey(parameterName)) {
			String sub = "";
			if (params.containsKey(parameterName)) {
				sub = ", found unstructured value " + params.get(parameterName).getValue() + " for parameter " + parameterName + " instead";
			}
			throw (new NullPointerException(getErrorHeader() + "missing values for variable " + parameterName + " of type " + componentClassName
					+ "[]" + sub));

		}
		NodeList nodelist = structuredParameters.get(parameterName).getChildNodes();
		int arraySize = 0;
		String typeError = "";

		for (int i = 0; i < nodelist.getLength(); i++) {
			Node x = nodelist.item(i);
			if (x.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}

			if (x.getNodeName().equals(elementClassName)) {
				arraySize += 1;
			} else {
				typeError = typeError + "wrong type for parameter '" + parameterName + "', expected='" + componentClassName + "', found='"
						+ x.getNodeName() + "'";
			}
		}
		if (!typeError.equals("")) {
			throw ((new NullPointerException(getErrorHeader() + typeError)));
		}

		arrayObject = Array.newInstance(c, arraySize);
		Element arrayElement = document.createElement(parameterName);

		inputParameter.appendChild(arrayElement);
		int arrayIndex = 0;
		for (int i = 0; i < nodelist.getLength(); i++) {
			Node x = nodelist.item(i);
			if (x.getNodeType() == Node.ELEMENT_NODE) {
				NamedNodeMap attributes = x.getAttributes();
				strucElement = document.createElement(componentClassName);
				arrayElement.appendChild(strucElement);

				// check if parameter is a string
				if (c.equals(String.class)) {
					Object value = null;
					if (attributes == null || attributes.getLength() == 0) {
						value = x.getTextContent();
						if (value == null) {
							LogHandler.log(LOGGER, LogLevel.ERROR, "no attributes and no direct text content found for String-Array parameter '"
									+ parameterName + "', function id ='" + getId() + "' ", new Object[0]);
							return null;
						} else {
							LogHandler.log(LOGGER, LogLevel.TRACE, "direct text content", new Object[0]);
						}
					} else {

						if (attributes.getNamedItem("value") == null) {
							LogHandler.log(LOGGER, LogLevel.ERROR, "no attributes 'value' found, which is required for String-Array parameter '"
									+ parameterName + "', function id ='" + getId() + "' ", new Object[0]);
							return null;
						}
						value = attributes.getNamedItem("value").getNodeValue();
					}

					// Unlike the struct branch below, the lookup here receives the whole value
					// text.
					if (VariableEngine.isVariable((String) value) == true) {
						value = getTestCase().getVariableEngine().get((String) value).toString();
					}

					// arrayIndex advances only for element children, so the whitespace and comment
					// nodes skipped above leave no gaps in the array.
					Array.set(arrayObject, arrayIndex++, value);
					addAttribute(strucElement, "value", value.toString());
				} else {
					Constructor<?> constructor = c.getConstructor();
					Object object = constructor.newInstance();

					Field[] fields = c.getDeclaredFields();
					for (Field field : fields) {
						LogHandler.log(LOGGER, LogLevel.TRACE, "field =" + field.getName(), new Object[0]);
						// Fields whose names start with $jacoco are skipped, so they need no
						// attribute.
						if (field.getName().startsWith("$jacoco")) {
							continue;
						}
						// The same attribute rule applies as in getStructuredValue: every other
						// declared field must have a same-named attribute, or a
						// NullPointerException is thrown.
						Object value = attributes.getNamedItem(field.getName()).getNodeValue();
						LogHandler.log(LOGGER, LogLevel.TRACE, "attribute = " + value.toString(), new Object[0]);
						if (VariableEngine.isVariable(value.toString())) {
							String varName = value.toString().substring(1);
							value = getTestCase().getVariableEngine().get(varName);
						}

						safeSetField(field, object, value);

						addAttribute(document, strucElement, field.getName(), value.toString());
					}
					Array.set(arrayObject, arrayIndex++, object);
				}
			}
		}

		return arrayObject;
	}

	/**
	 * Get next structured element (array or attribute).
	 * 
	 * @param item
	 * @return
	 */

	private Element getStructuredElement(Object item) {
		// Renders an object as an element named after its simple class name. A String becomes a
		// 'value' attribute. Each qualifying field becomes an attribute for simple types, a nested
		// element for arrays and other objects, or an empty element when null; nested objects are
		// rendered by recursion.
		Object attribute;

		String className = item.getClass().getSimpleName();

		LogHandler.log(LOGGER, LogLevel.TRACE, "create info for class " + className + " for output element in protocol document", new Object[0]);
		Element element = getTestCase().getDocument().createElement(className);

		if (item.getClass().equals(String.class)) {
			// handle String as simple type
			addAttribute(element, "value", item.toString());

			return element;
		}

		Field[] fields = item.getClass().getDeclaredFields();
		for (Field field1 : fields) {
			if (field1.getModifiers() == Modifier.PUBLIC || field1.getName().startsWith("$jacoco")) {
				try {
					Field field = item.getClass().getField(field1.getName());

					attribute = field.get(item);
					if (attribute != null) {
						if (attribute.getClass().isArray()) {
							// handle array with subfields
							String arrayElementClassName = attribute.getClass().getSimpleName(); // String[]
							arrayElementClassName = arrayElementClassName.substring(0, arrayElementClassName.length() - 2); // String
							LogHandler.log(LOGGER, LogLevel.TRACE,
									"add field '" + field1.getName() + "' as array of '" + arrayElementClassName + "'", new Object[0]);
							Element subElement = getTestCase().getDocument().createElement(field1.getName());

							// Byte arrays are written as size only.
							if (arrayElementClassName.equals(Byte.TYPE.getSimpleName())) {
								addAttribute(subElement, "size", "" + ((byte[]) attribute).length);
							} else {
								// add array of structured data

								Object[] arrayObjects = (Object[]) attribute;

								addAttribute(subElement, "size", "" + arrayObjects.length);
								// For example, 25 items give size='25', 20 rendered children and
								// one marker element with skipMoreItems='true'; the remaining
								// items are not visited.
								final int MAX_ARRAY_SIZE = 20; // limit array items to max 20
								for (int i = 0; i < arrayObjects.length; i++) {
									Object object = arrayObjects[i];
									if (i < MAX_ARRAY_SIZE) {
										try {
											// A failing item is logged and skipped, so one bad
											// entry does not drop the rest of the array.
											subElement.appendChild(getStructuredElement(object));
										} catch (Throwable th) {
											// skip empty structure element
											LogHandler
													.log(LOGGER, LogLevel.ERROR, "evaluating array '" + field1.getName() + "' failed!", th, new Object[0]);
										}
									} else if (i == MAX_ARRAY_SIZE) {
										Element endOfArrayElement = getTestCase().getDocument().createElement(arrayElementClassName);
										addAttribute(endOfArrayElement, "skipMoreItems", "true");
										subElement.appendChild(endOfArrayElement);
									}
								}

							}
							element.appendChild(subElement);
						} else if (isSimpleType(attribute.getClass())) {
							LogHandler.log(LOGGER, LogLevel.TRACE, "add attribute: " + field1.getName() + "=" + attribute.toString(), new Object[0]);
							addAttribute(element, field1.getName(), attribute.toString());
						} else {
							// handle attributes
							LogHandler.log(LOGGER, LogLevel.TRACE, "add structured data type : " + field1.getName(), new Object[0]);
							element.appendChild(getStructuredElement(attribute));
						}
					} else {
						// handle non-initialzed item, e.g. object
						Element subElement = getTestCase().getDocument().createElement(field1.getName());
						// A null public field is written as an empty element named after the
						// field, alongside the other fields of the object.
						element.appendChild(subElement);
					}

				} catch (Throwable th) {
					// skip empty structure element
					LogHandler.log(LOGGER, LogLevel.ERROR, "evaluating array '" + field1.getName() + "' failed!", th, new Object[0]);
				}
			} else {
				LogHandler.log(LOGGER, LogLevel.TRACE, "skip non-public field '" + field1.getName() + "'", new Object[0]);
				// skip protected, private or final fields
			}
		}

		return element;

	}

	/**
	 * Compare two parameters/types, e.g. String versus Boolean
	 * 
	 * @param clazz
	 * @param parameterName
	 * @param value
	 * @return the converted object as correct object type
	 */
	private Object getParameterValue(Class<?> clazz, String parameterName, String value) {
		// Resolves a variable reference first, passing the whole value text to the lookup, and
		// returns null if the lookup or toString fails. A String target gets the text as it is.
		// Integer, Long, Boolean, Double and Float targets and their primitives are parsed, and a
		// parse failure becomes a NullPointerException naming the value, parameter and type. Any
		// other target type returns null for createInputParameter to handle.
		if (VariableEngine.isVariable(value)) {
			try {
				value = getTestCase().getVariableEngine().get(value).toString();
			} catch (Exception e) {
				LogHandler.log(LOGGER, LogLevel.ERROR, "no value found for variable " + value, new Object[0]);
				return null;
			}
		}
		if (value.getClass() == clazz) {
			return value;
		}
		try {
			if (clazz == Integer.class || clazz == Integer.TYPE) {
				return Integer.parseInt(value);
			}

			if (clazz == Long.class || clazz == Long.TYPE) {
				return Long.parseLong(value);
			}
			if (clazz == Boolean.class || clazz == Boolean.TYPE) {
				// parseBoolean never throws: any text other than 'true', in any letter case, gives
				// false.
				return Boolean.parseBoolean(value);
			}
			if (clazz == Double.class || clazz == Double.TYPE) {
				return Double.parseDouble(value);
			}
			if (clazz == Float.class || clazz == Float.TYPE) {
				return Float.parseFloat(value);
			}

		} catch (NumberFormatException nfe) {
			throw (new NullPointerException(getErrorHeader() + "'" + value + "' is not a valid value for parameter '" + parameterName + "' of type '"
					+ clazz.getSimpleName() + "'"));
		}

		return null;
	}

	/**
	 * Set parameter names for API function
	 * 
	 * @param parameters
	 */
	public void setParameterNames(String[] parameters) {
		this.parameterNames = parameters;
	}

	/**
	 * @return parameter names for API function
	 */
	public String[] getParameterNames() {
		return parameterNames;
	}

	/**
	 * @param pParamTypes
	 */
	public void setParameterTypes(Class<?>[] pParamTypes) {
		this.paramTypes = pParamTypes;
	}

	/**
	 * Add structured parameter node.
	 * 
	 * @param parameterName
	 * @param x
	 */
	public void addStructuredParameter(String parameterName, Node x) {
		structuredParameters.put(parameterName, x);
	}

	@Override
	public void endFail() {
		super.endFail();
		// Copies the test case's last runtime into its last API call runtime after the base class
		// ending; endPass below does the same.
		getTestCase().setLastApiCallRuntime(getTestCase().getLastRuntime());
	}

	@Override
	public void endPass() {
		super.endPass();
		getTestCase().setLastApiCallRuntime(getTestCase().getLastRuntime());
	}

	/**
	 * Set the API method to invoke.
	 * 
	 * @param targetMethod
	 */
	public void setMethod(Method targetMethod) {
		this.method = targetMethod;
	}

	/**
	 * Returns the API method to invoke.
	 * 
	 * @return
	 */
	public Method getMethod() {
		return method;
	}

	/**
	 * Get name of the function.
	 * 
	 * @return
	 */
	public String getFunctionName() {
		return functionName;
	}

	/**
	 * Get the class for a parameter.
	 * 
	 * @param parameterName
	 * @return
	 */
	public Class<?> getClassForParameter(String parameterName) {
		// Linear search over the parallel arrays; the first matching name wins, and an unknown
		// name returns null.
		for (int i = 0; i < parameterNames.length; i++) {
			if (parameterNames[i].equals(parameterName)) {
				return paramTypes[i];
			}
		}
		return null;
	}

	/**
	 * Get all parameter types.
	 * 
	 * @return
	 */
	public Class<?>[] getParameterTypes() {
		return paramTypes;
	}

	/**
	 * Set a field in a class to a given value, converted to the field type. If the value cannot be converted
	 * (e.g. a non-numeric value for a numeric field), the error is logged and the field is left unchanged.
	 * 
	 * @param field
	 *            DEST
	 * @param object
	 *            DEST
	 * @param value
	 *            SRC
	 */
	private void safeSetField(Field field, Object object, Object value) {
		// Dispatches on the field type: Integer, Long, Double, Float and Boolean and their
		// primitives are parsed from value.toString(), and every other type receives the string
		// itself, so a field of another type fails the set. Private fields are not made
		// accessible, so setting them fails as well. Any exception, including one from a null
		// value, is logged and leaves the field unchanged.
		try {
			LogHandler.info("set value " + value.toString() + " for field " + field.getName(), new Object[0]);
			if (field.getType() == Integer.class || field.getType() == Integer.TYPE) {
				field.set(object, Integer.parseInt(value.toString()));
			} else if (field.getType() == Long.class || field.getType() == Long.TYPE) {
				field.set(object, Long.parseLong(value.toString()));
			} else if (field.getType() == Double.class || field.getType() == Double.TYPE) {
				field.set(object, Double.parseDouble(value.toString()));
			} else if (field.getType() == Float.class || field.getType() == Float.TYPE) {
				field.set(object, Float.parseFloat(value.toString()));
			} else if (field.getType() == Boolean.class || field.getType() == Boolean.TYPE) {
				field.set(object, Boolean.parseBoolean(value.toString()));
			} else {
				field.set(object, value.toString());
			}
		} catch (Exception ex) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "setting field value failed", ex, new Object[0]);
		}
	}

	/**
	 * Returns true, if the class is a simple type, which can be directly set as attribute
	 * 
	 * @param clazz
	 * @return
	 */
	private boolean isSimpleType(Class<?> clazz) {
		// Character and char are not in the list, so a Character field is rendered through the
		// nested-element branch of getStructuredElement.
		return (clazz == Integer.class || clazz == Integer.TYPE || clazz == Long.class || clazz == Long.TYPE || clazz == Boolean.class
				|| clazz == Boolean.TYPE || clazz == Double.class || clazz == Double.TYPE || clazz == Float.class || clazz == Float.TYPE || clazz == String.class);
	}
}
