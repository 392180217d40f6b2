/*
 * Holds containers in a Hashtable keyed by their reference. Containers are added once, then looked
 * up, listed and removed by that key.
 */
package com.peldato.mes.smt.domain;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Set;

public class ContainerTable {
	private Hashtable<String, Container> containerTable = new Hashtable<String, Container>();

	public ContainerTable() {

	}

	@Override
	public String toString() {
		StringBuffer text = new StringBuffer();
		if (containerTable.size() == 0) {
			text.append("no containers");
		} else {
			text.append(containerTable.size()).append(" container");
			Enumeration<Container> enumeration = containerTable.elements();
			// Numbers the containers from 0 in Hashtable enumeration order, which is not insertion
			// order.
			for (int i = 0; enumeration.hasMoreElements(); i++) {
				Container container = enumeration.nextElement();
				text.append("\ncontainer #").append(i).append(":\t").append(container.toString());
			}
		}
		return text.toString();
	}

	/**
	 * Returns null for an unknown reference. A null reference throws NullPointerException, because
	 * Hashtable forbids null keys.
	 */
	public Container getByReference(String reference) {
		if (containerTable.containsKey(reference)) {
			return containerTable.get(reference);
		}
		return null;
	}

	public void addContainer(Container container) {
		// The first container for a reference wins, and a later one with the same reference is
		// ignored. The key is taken at insertion, so changing containerNo or partNo afterwards
		// does not re-key the entry.
		if (!containerTable.containsKey(container.getReference())) {
			containerTable.put(container.getReference(), container);
		}
	}

	public int size() {
		return containerTable.size();
	}

	public Enumeration<String> getContainerReferences() {
		return containerTable.keys();
	}

	public void clear() {
		containerTable.clear();
	}

	public Set<String> getContainerReferencesSet() {
		// Hashtable's keySet is a live view, so removing a key from it removes that container from
		// the table.
		return containerTable.keySet();
	}

	public java.util.Enumeration<Container> elements() {
		return containerTable.elements();
	}

	public void removeContainer(String reference) {
		containerTable.remove(reference);
	}

}
