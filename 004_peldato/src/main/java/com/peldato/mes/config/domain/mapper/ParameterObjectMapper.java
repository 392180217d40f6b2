package com.peldato.mes.config.domain.mapper;

import com.peldato.config.domain.ConfigObjectValue;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterObjectProperties;
import com.peldato.mes.config.domain.ParameterType;
import com.peldato.mes.config.domain.ParameterTypeMapper;
import com.peldato.util.logging.LogHandler;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.annotation.Resource;

/**
 * Built-in mapper for parameter objects. Every field annotated with {@link ConfigObjectValue} and every field or
 * setter/getter method annotated with {@link Resource} in the
 * class hierarchy of the object class defined in the {@link ParameterObjectProperties} of the parameter is considered.
 * 
 * The key of each annotated element is the name given in the annotation or, if none is given, the field or method
 * name stripped of its prefix (for setter and getter methods) with the first character in lower case.
 * 
 * The parameter text is read as properties; every annotated field is filled by the mapper of its type and every
 * annotated setter receives the property text of its key. A setter with an empty key receives the whole text.
 * The reverse function {@link #convertToText(Object)} collects field and getter values into properties text.
 */
public class ParameterObjectMapper<Type> implements ParameterTypeMapper<Type> {
	
	/**
	 * Maps each primitive field type to its wrapper, because ParameterType is looked up by the
	 * wrapper class.
	 */
	static Map<Class, Class> primitives = new HashMap();
	static {
		primitives.put(boolean.class, Boolean.class);
		primitives.put(char.class, Character.class);
		primitives.put(byte.class, Byte.class);
		primitives.put(short.class, Short.class);
		primitives.put(int.class, Integer.class);
		primitives.put(long.class, Long.class);
		primitives.put(float.class, Float.class);
		primitives.put(double.class, Double.class);
	}
	
	ParameterObjectProperties properties;
	Map<String,Field> fields;
	Map<String,Method> getters;
	Map<String,Method> setters;
	
	public ParameterObjectMapper() {}
	
	public ParameterObjectMapper(Parameter parameter) {
		this(new ParameterObjectProperties(parameter));
	}
	
	public ParameterObjectMapper(String propertiesString) {
		this(new ParameterObjectProperties(propertiesString));
		
	}
	
	/**
	 * Builds the key-to-member maps once; a later class in the hierarchy overwrites an earlier
	 * entry with the same key.
	 */
	private ParameterObjectMapper(ParameterObjectProperties properties) {
		this.properties = properties;
		this.fields = new HashMap();
		this.getters = new HashMap();
		this.setters = new HashMap();
		collectFields(properties.getObjectClass());
	}
	
	// the fields and methods of this object needs to be collected
	// to be able to use them in conversion from and to object
	private void collectFields(Class clazz) {
		// recursive search for field and method annotations in
		// that object representing the parameter value
		if (clazz == null) return;
		// Superclasses are visited first, so an annotated member of a subclass replaces a
		// superclass member with the same key.
		collectFields(clazz.getSuperclass());
		// collect fields
		for (Field field : clazz.getDeclaredFields()) {
			Resource resource = field.getAnnotation(Resource.class);
			if (resource != null) {
				field.setAccessible(true);
				fields.put(getConfigValueName(resource.name(), field.getName(), ""), field);
			} else if (field.isAnnotationPresent(ConfigObjectValue.class)) {
				field.setAccessible(true);
				fields.put(field.getName(), field);
			}
		}
		// collect methods
		for (Method method : clazz.getDeclaredMethods()) {
			Resource resource = method.getAnnotation(Resource.class);
			if (resource != null) {
				// Any annotated method that is neither a String getter nor a single-String setter
				// aborts construction with IllegalArgumentException.
				method.setAccessible(true);
				// set standard getter
				if (method.getReturnType() == String.class && method.getParameterTypes().length == 0) {
					getters.put(getConfigValueName(resource.name(), method.getName(), "get"), method);
					
				} else if (method.getParameterTypes().length == 1 && method.getParameterTypes()[0] == String.class) {
					setters.put(getConfigValueName(resource.name(), method.getName(), "set"), method);
					
				} else {
					String message = MessageFormat.format(
						"ParameterObjectMapper.collectFields({0}).{1} has wrong signature", 
						clazz.getName(), 
						method.getName());
					LogHandler.error(message);
					throw new IllegalArgumentException(message);
				}
			}
		}
	}
	
	// returns the name to be used as property name considering real field or method name
	// to be stripped of a prefix and take the overriding value from resource annotation,
	// if defined
	private String getConfigValueName(String annotationName, String valueName, String stripPrefix) {
		if (!annotationName.isEmpty()) {
			return annotationName;
		}
		// Example: "getHost" with prefix "get" becomes "host"; fields pass the prefix "", which
		// every name starts with, so nothing is stripped.
		if (valueName.startsWith(stripPrefix)) {
			valueName = valueName.substring(stripPrefix.length());
		}
		// A name that was only the prefix, such as a method named "set", yields the empty key.
		if (valueName.length() > 0) {
			valueName = valueName.substring(0, 1).toLowerCase() + valueName.substring(1);
		}
		return valueName;
	}
	
	// fill the type object value with type independent mapper object
	private void setField(Object target, Field field, String value) throws ItacConfigException {
		// Fields whose type has no ParameterType are silently left unchanged.
		ParameterType paramType = ParameterType.getByClass(getFieldType(field));
		if (paramType != null) {
			ParameterTypeMapper paramMapper = paramType.getMapper();
			try {
				Object object = paramMapper.convertToType(value);
				// null is never set into a primitive field
				if (object != null || !field.getType().isPrimitive()) {
					field.set(target, object);
				}
			} catch (IllegalAccessException illAccEx) {
				LogHandler.error("ParameterObjectMapper({0}).setField({1}, {2})", 
					illAccEx,
					new Object[]{properties.get("type"), field.getName(), value});
			}
		}
	}
	
	private Class getFieldType(Field field) {
		Class fieldType = field.getType();
		return 
			fieldType.isPrimitive() ? primitives.get(fieldType) : fieldType;
	}
	
	// fetch really the value from the type object
	private String getField(Object target, Field field) {
		ParameterType paramType = ParameterType.getByClass(getFieldType(field));
		if (paramType != null) {
			ParameterTypeMapper paramMapper = paramType.getMapper();
			try {
				Object value = field.get(target);
				// A null field value produces no property at all rather than an empty one.
				return 
					value == null ? null : paramMapper.convertToText(value);
			} catch (IllegalAccessException illAccEx) {
				LogHandler.error(
					"ParameterObjectMapper({0}).getField({1})", 
					illAccEx,
					new Object[]{properties.get("type"), field.getName()});
			}
		}
		return null;
	}
	
	// invoke any method of the type object
	private Object methodInvoke(Object target, Method method, Object ... arguments) {
		// Failures inside the invoked method are logged and turned into a null result, so
		// conversion carries on.
		try {
			return method.invoke(target, arguments);
		} catch (InvocationTargetException invTarEx) {
			LogHandler.error("ParameterObjectMapper({0}).methodInvoke({1})", 
				invTarEx,
				new Object[]{properties.get("type"), method.getName()});
		} catch (IllegalAccessException illAccEx) {
			LogHandler.error("ParameterObjectMapper({0}).methodInvoke({1})", 
				illAccEx,
				new Object[]{properties.get("type"), method.getName()});
		}
		return null;
	}
	
	/**
	 * (non-Javadoc)
	 * @see com.peldato.mes.config.domain.ParameterTypeMapper#convertToType(java.lang.String)
	 */
	@Override
	public Type convertToType(String text) throws ItacConfigException {
		Type type = null;
		if (text != null) {
			try {
				// A mapper built with the no-argument constructor has no properties and converts
				// any non-null text to null.
				if (properties == null) {
					LogHandler.error("no parameter properties available, required for converting type");
					return null;
				}
				if (properties.getObjectClass() == null) {
					throw new ItacConfigException("cannot convert text {0} to type {1}",
						new Object[]{text, properties.get("type")});
				}
				String className = properties.getObjectClass().getName();
				type = (Type)properties.createObject();
				// a rectangle object that could not be created yields no value
				if (className.equals("java.awt.Rectangle") && type == null) {
					return null;
				}
				Properties values = new Properties();
				Parameter.loadProperties(values, text);
				// a non-empty text without any properties holds no object information,
				// so the created object is returned as is
				if (values.size() == 0 && text.length() > 0) {
					return type;				
				}
				if (values.size() == 0) {
					return null;
				}
				// set all fields of that object based on the properties read
				for (String fieldName : fields.keySet()) {
					// Fields with no matching property receive the mapper result for null text,
					// which may reset values set by the constructor.
					setField(type, fields.get(fieldName), values.getProperty(fieldName));
				}
				// set all methods of that object based on the properties read
				for (String setterName : setters.keySet()) {
					if (setterName.isEmpty()) {
						// a setter with empty name receives the whole text
						methodInvoke(type, setters.get(setterName), text);
					} else {
						String propertyText = values.getProperty(setterName);
						methodInvoke(type, setters.get(setterName), propertyText);
					}
				}
			} catch (ItacConfigException itacConfigException) {
				// Rethrown as is so the specific message is not replaced by the generic one below.
				throw itacConfigException;
			} catch (Exception e) {
				LogHandler.error("convert to type failed", e);
				throw new ItacConfigException("convert {0} to type failed", new Object[]{text});
			}
		}
		// For null text, type stays null and the cast returns null.
		return type == null ? (Type)text : type;
	}
	
	/**
	 * (non-Javadoc)
	 * @see com.peldato.mes.config.domain.ParameterTypeMapper#convertToText(java.lang.Object)
	 */
	@Override
	public String convertToText(Type value) {
		if (value == null) return null;
		if (value instanceof String) {
			return (String)value;
		}
		Properties values = new Properties();
		// take all field values to be written to the properties
		for (String fieldName : fields.keySet()) {
			String text = getField(value, fields.get(fieldName));
			if (text != null) {
				values.setProperty(fieldName, text);
			}
		}
		// take all method values to be written to the properties
		for (String getterName : getters.keySet()) {
			Object text = methodInvoke(value, getters.get(getterName));
			// return value may not be null AND getter name may not be empty
			if (text != null && !getterName.isEmpty()) {
				values.setProperty(getterName, text.toString());
			}
		}
		return Parameter.toString(values);
	}

}
