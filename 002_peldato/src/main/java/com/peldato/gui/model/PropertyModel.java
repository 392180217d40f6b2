package com.peldato.gui.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Named properties shared by views. A registered object's methods annotated with
 * {@link Listener} are called when one of the properties they name is set or fired; a method
 * with one parameter receives the property's value.
 */
public class PropertyModel {

	/** Marks a method called when one of the named properties is set or fired. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface Listener {
		String[] value();
	}

	private final Map<String, Object> properties = new HashMap<String, Object>();
	private final List<Object> listeners = new ArrayList<Object>();

	/** Registers the object's {@link Listener} methods, of its class and its superclasses. */
	public void registerPropertyListener(Object listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void unregisterPropertyListener(Object listener) {
		listeners.remove(listener);
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}

	/** The property, which is set to the default first when it has no value. */
	public Object getProperty(String name, Object defaultValue) {
		if (properties.get(name) == null) {
			properties.put(name, defaultValue);
		}
		return properties.get(name);
	}

	/** Sets the property and tells its listeners. */
	public void setProperty(String name, Object value) {
		properties.put(name, value);
		firePropertyEvent(name);
	}

	/** Tells the listeners of the property, handing them its current value. */
	public void firePropertyEvent(String name) {
		Object value = properties.get(name);
		for (Object listener : new ArrayList<Object>(listeners)) {
			for (Class<?> type = listener.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
				for (Method method : type.getDeclaredMethods()) {
					Listener annotation = method.getAnnotation(Listener.class);
					if (annotation != null && Arrays.asList(annotation.value()).contains(name)) {
						invoke(listener, method, value);
					}
				}
			}
		}
	}

	/** Same as {@link #firePropertyEvent(String)}. */
	public void firePropertyChange(String name) {
		firePropertyEvent(name);
	}

	private static void invoke(Object listener, Method method, Object value) {
		try {
			method.setAccessible(true);
			if (method.getParameterTypes().length == 0) {
				method.invoke(listener);
			} else {
				method.invoke(listener, value);
			}
		} catch (InvocationTargetException e) {
			Throwable cause = e.getTargetException();
			throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
