/*
 * Stand-in for the JGo diagram library (com.nwoods.jgo), which Maven Central does not serve.
 * Own code, written from the project's callers: a plain Swing diagram of nodes, ports and links.
 * A link that may carry a label object at its middle.
 */
package com.nwoods.jgo;

import java.awt.Graphics2D;
import java.awt.Point;

public class JGoLabeledLink extends JGoLink {

	private JGoObject midLabel;

	public JGoLabeledLink() {
	}

	public JGoLabeledLink(JGoPort aFrom, JGoPort aTo) {
		super(aFrom, aTo);
	}

	public JGoObject getMidLabel() {
		return midLabel;
	}

	public void setMidLabel(JGoObject aLabel) {
		midLabel = aLabel;
		update();
	}

	@Override
	public void paint(Graphics2D g, JGoView view) {
		super.paint(g, view);
		if (midLabel != null && getFromPort() != null && getToPort() != null) {
			Point a = fromPoint();
			Point b = toPoint();
			midLabel.setBoundsQuietly(new java.awt.Rectangle((a.x + b.x - midLabel.getWidth()) / 2,
					(a.y + b.y - midLabel.getHeight()) / 2, midLabel.getWidth(), midLabel.getHeight()));
			midLabel.paint(g, view);
		}
	}
}
