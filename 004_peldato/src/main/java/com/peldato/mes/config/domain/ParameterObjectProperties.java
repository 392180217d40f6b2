/*
 * Property set that names a value class under the key "type", filled from a parameter's property
 * text, from raw text or from a class. getObjectClass loads that class and createObject
 * instantiates it, trying a constructor that takes the Parameter first and then the no-argument
 * constructor. Lookup and construction failures are logged or swallowed, and null is returned.
 */
package com.peldato.mes.config.domain;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.util.Properties;

public class ParameterObjectProperties<Type> extends Properties {

	
	public static final String TYPE = "type";

	private Parameter parameter; // parameter passed to the constructor of the type

	public ParameterObjectProperties(Parameter parameter) {
		// The parameter is stored only after loading its text, and only this constructor sets it,
		// so only here is the Parameter constructor tried.
		this(parameter.getProperties());
		this.parameter = parameter;
	}

	public ParameterObjectProperties(String text) {
		try {
			// Reads the characters of the text directly; load() still resolves escapes.
			load(new StringReader(text));
		} catch (IOException ioEx) {
			/* for a string reader no way there! */ }
	}
	
	public ParameterObjectProperties(Class<Type> clazz) {
		setProperty(TYPE, clazz.getName());
	}

	@SuppressWarnings("unchecked")
	public Class<Type> getObjectClass() {
		try {
			// Both a missing "type" key and a class that cannot be loaded give null.
			if (getProperty(TYPE) == null) {
				return null;
			}
			return (Class<Type>) Class.forName(getProperty(TYPE));
		} catch (ClassNotFoundException cnfEx) {
			return null;
		}
	}
	
	public Type createObject() {
		Class<Type> objectClass = getObjectClass();
		if (objectClass == null) {
			return null;
		}
		try {
			if (parameter != null) {
				// A missing Parameter constructor is only traced and other reflection errors are
				// logged, then control falls through to the no-argument constructor.
				return objectClass.getConstructor(Parameter.class).newInstance(parameter);
			}
		} catch (NoSuchMethodException noConEx) {
			LogHandler.log("ParamObjectProperties", LogLevel.TRACE, "type for parameter " + parameter.getName() + " not instantiated with"
					+ "parameter, missing parameterized constructor");
		} catch (IllegalAccessException | InstantiationException | IllegalArgumentException | InvocationTargetException | SecurityException e) {
			LogHandler.log("ParamObjectProperties", LogLevel.ERROR, "type for parameter " + parameter.getName() + " not instantiated", e);
		} 
			
		try {
			// Needs an accessible no-argument constructor; if this fails too, the error is logged
			// and null returned.
			return objectClass.newInstance();
		} catch (InstantiationException instEx) {
			LogHandler.log("ParamObjectProperties", LogLevel.ERROR, "instantiation Exception for constructor for type ", instEx);
		} catch (IllegalAccessException illAccessEx) {
			LogHandler.log("ParamObjectProperties", LogLevel.ERROR, "constructor failure for type ", illAccessEx);
		}
		
		return null;
	}
	
	@Override
	public synchronized String toString() {
		// Prints only the type entry, e.g. "[type=java.lang.String]".
		return "[" + TYPE + "=" + getProperty(TYPE) + "]";
	}
	
}
