/*
 * Stand-in for the JGo diagram library (com.nwoods.jgo), which Maven Central does not serve.
 * Own code, written from the project's callers: a plain Swing diagram of nodes, ports and links.
 * A point of a node where links attach; it may allow links to start (source) and end (destination) at it.
 */
package com.nwoods.jgo;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class JGoPort extends JGoObject {

	private boolean validSource = true;
	private boolean validDestination = true;
	private final List<JGoLink> links = new ArrayList<JGoLink>();

	public JGoPort() {
		setSize(8, 8);
	}

	public JGoPort(Rectangle aBounds) {
		super(aBounds);
	}

	public boolean isValidSource() {
		return validSource;
	}

	public void setValidSource(boolean aValid) {
		validSource = aValid;
	}

	public boolean isValidDestination() {
		return validDestination;
	}

	public void setValidDestination(boolean aValid) {
		validDestination = aValid;
	}

	/** The links attached to this port. */
	public List<JGoLink> getLinks() {
		return new ArrayList<JGoLink>(links);
	}

	void addLink(JGoLink aLink) {
		if (!links.contains(aLink)) {
			links.add(aLink);
		}
	}

	void removeLink(JGoLink aLink) {
		links.remove(aLink);
	}

	/** The node this port belongs to: its outermost area, or the port itself. */
	public JGoObject getNode() {
		return getTopLevelObject();
	}

	@Override
	public void paint(Graphics2D g, JGoView view) {
		Rectangle r = getBoundingRect();
		g.setColor(Color.gray);
		g.drawOval(r.x + r.width / 4, r.y + r.height / 4, r.width / 2, r.height / 2);
	}
}
