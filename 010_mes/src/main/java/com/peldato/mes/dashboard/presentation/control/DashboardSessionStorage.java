package com.peldato.mes.dashboard.presentation.control;

import java.awt.Component;
import java.awt.Container;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.jdesktop.application.ApplicationContext;
import org.jdesktop.application.SessionStorage;

/**
 * Session storage of the dashboard client that keeps the session state of the main frame as an XML
 * string instead of a local file, so it can be stored in the dashboard configuration: save leaves
 * the string in getResult, restore takes it in place of the file name.
 */
public class DashboardSessionStorage extends SessionStorage {

	private String result;

	public DashboardSessionStorage(ApplicationContext context) {
		super(context);
	}

	/**
	 * Saves the state of every named component below root; the file name is not used.
	 */
	@Override
	public void save(Component root, String fileName) throws IOException {
		Map<String, Object> states = new HashMap<String, Object>();
		saveTree(root, "", states);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		XMLEncoder encoder = new XMLEncoder(out);
		encoder.writeObject(states);
		encoder.close();
		result = new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/**
	 * Restores the states held by the XML string of a former save.
	 */
	@Override
	public void restore(Component root, String xml) throws IOException {
		if (xml == null || xml.isEmpty()) {
			return;
		}
		XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		Object states = decoder.readObject();
		decoder.close();
		if (states instanceof Map) {
			restoreTree(root, "", (Map<?, ?>) states);
		}
	}

	public String getResult() {
		return result;
	}

	private void saveTree(Component component, String parentPath, Map<String, Object> states) {
		String path = parentPath + "/" + component.getName();
		Property property = getProperty(component);
		if (component.getName() != null && property != null) {
			Object state = property.getSessionState(component);
			if (state != null) {
				states.put(path, state);
			}
		}
		if (component instanceof Container) {
			for (Component child : ((Container) component).getComponents()) {
				saveTree(child, path, states);
			}
		}
	}

	private void restoreTree(Component component, String parentPath, Map<?, ?> states) {
		String path = parentPath + "/" + component.getName();
		Property property = getProperty(component);
		if (component.getName() != null && property != null && states.containsKey(path)) {
			property.setSessionState(component, states.get(path));
		}
		if (component instanceof Container) {
			for (Component child : ((Container) component).getComponents()) {
				restoreTree(child, path, states);
			}
		}
	}
}
