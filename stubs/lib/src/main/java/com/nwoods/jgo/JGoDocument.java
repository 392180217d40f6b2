/*
 * Stand-in for the JGo diagram library (com.nwoods.jgo), which Maven Central does not serve.
 * Own code, written from the project's callers: a plain Swing diagram of nodes, ports and links.
 * The objects of a diagram (nodes and links, back to front) and the listeners told of their changes.
 */
package com.nwoods.jgo;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class JGoDocument {

	private final List<JGoObject> objects = new ArrayList<JGoObject>();
	private final List<JGoDocumentListener> listeners = new ArrayList<JGoDocumentListener>();
	private String name = "";

	public JGoDocument() {
	}

	public String getName() {
		return name;
	}

	public void setName(String aName) {
		name = aName == null ? "" : aName;
		fireUpdate(JGoDocumentEvent.NAME_CHANGED, null);
	}

	/** Adds an object behind the others. */
	public JGoObject addObjectAtHead(JGoObject anObject) {
		objects.add(0, anObject);
		anObject.setDocument(this);
		fireUpdate(JGoDocumentEvent.INSERTED, anObject);
		return anObject;
	}

	/** Adds an object in front of the others. */
	public JGoObject addObjectAtTail(JGoObject anObject) {
		objects.add(anObject);
		anObject.setDocument(this);
		fireUpdate(JGoDocumentEvent.INSERTED, anObject);
		return anObject;
	}

	/** Removes an object; removing a node removes the links at its ports, removing a link detaches it. */
	public void removeObject(JGoObject anObject) {
		if (!objects.remove(anObject)) {
			return;
		}
		anObject.setDocument(null);
		if (anObject instanceof JGoLink) {
			((JGoLink) anObject).unlink();
		}
		for (JGoPort port : portsOf(anObject)) {
			for (JGoLink link : port.getLinks()) {
				removeObject(link);
			}
		}
		fireUpdate(JGoDocumentEvent.REMOVED, anObject);
	}

	static List<JGoPort> portsOf(JGoObject anObject) {
		List<JGoPort> ports = new ArrayList<JGoPort>();
		if (anObject instanceof JGoPort) {
			ports.add((JGoPort) anObject);
		} else if (anObject instanceof JGoArea) {
			for (JGoObject part : ((JGoArea) anObject).getObjects()) {
				ports.addAll(portsOf(part));
			}
		}
		return ports;
	}

	/** The objects, back to front. */
	public List<JGoObject> getObjects() {
		return new ArrayList<JGoObject>(objects);
	}

	public boolean isEmpty() {
		return objects.isEmpty();
	}

	/**
	 * The innermost object at a point (in document coordinates), front first; with aSelectableOnly the object that
	 * a click there selects. Null if there is none.
	 */
	public JGoObject pickObject(Point aPoint, boolean aSelectableOnly) {
		for (int i = objects.size() - 1; i >= 0; i--) {
			JGoObject hit = objects.get(i).pick(aPoint, aSelectableOnly);
			if (hit != null) {
				return hit;
			}
		}
		return null;
	}

	/** The rectangle that encloses all objects. */
	public Rectangle computeBounds() {
		Rectangle union = null;
		for (JGoObject o : objects) {
			if (o.isVisible()) {
				union = union == null ? o.getBoundingRect() : union.union(o.getBoundingRect());
			}
		}
		return union == null ? new Rectangle() : union;
	}

	public void addDocumentListener(JGoDocumentListener aListener) {
		if (!listeners.contains(aListener)) {
			listeners.add(aListener);
		}
	}

	public void removeDocumentListener(JGoDocumentListener aListener) {
		listeners.remove(aListener);
	}

	public void fireUpdate(int aHint, JGoObject anObject) {
		JGoDocumentEvent event = new JGoDocumentEvent(this, aHint, anObject);
		for (JGoDocumentListener listener : new ArrayList<JGoDocumentListener>(listeners)) {
			listener.documentChanged(event);
		}
	}
}
