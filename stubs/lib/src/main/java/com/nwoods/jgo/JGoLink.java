/*
 * Stand-in for the JGo diagram library (com.nwoods.jgo), which Maven Central does not serve.
 * Own code, written from the project's callers: a plain Swing diagram of nodes, ports and links.
 * A straight link from one port to another, drawn with a pen and an arrow head at its end when asked for.
 * It follows its ports when their nodes move.
 */
package com.nwoods.jgo;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

public class JGoLink extends JGoObject {

	private JGoPort fromPort;
	private JGoPort toPort;
	private JGoPen pen = JGoPen.black;
	private boolean arrowAtEnd = true;

	public JGoLink() {
	}

	public JGoLink(JGoPort aFrom, JGoPort aTo) {
		setFromPort(aFrom);
		setToPort(aTo);
	}

	public JGoPort getFromPort() {
		return fromPort;
	}

	public void setFromPort(JGoPort aPort) {
		if (fromPort != null) {
			fromPort.removeLink(this);
		}
		fromPort = aPort;
		if (aPort != null) {
			aPort.addLink(this);
		}
		update();
	}

	public JGoPort getToPort() {
		return toPort;
	}

	public void setToPort(JGoPort aPort) {
		if (toPort != null) {
			toPort.removeLink(this);
		}
		toPort = aPort;
		if (aPort != null) {
			aPort.addLink(this);
		}
		update();
	}

	/** Detaches the link from both ports. */
	void unlink() {
		if (fromPort != null) {
			fromPort.removeLink(this);
		}
		if (toPort != null) {
			toPort.removeLink(this);
		}
	}

	public JGoPen getPen() {
		return pen;
	}

	public void setPen(JGoPen aPen) {
		pen = aPen;
		update();
	}

	public boolean isArrowHead() {
		return arrowAtEnd;
	}

	public void setArrowHeads(boolean anAtStart, boolean anAtEnd) {
		arrowAtEnd = anAtEnd;
		update();
	}

	Point fromPoint() {
		return fromPort == null ? new Point() : fromPort.getSpotLocation(Center);
	}

	Point toPoint() {
		return toPort == null ? new Point() : toPort.getSpotLocation(Center);
	}

	@Override
	public Rectangle getBoundingRect() {
		Point a = fromPoint();
		Point b = toPoint();
		Rectangle r = new Rectangle(a);
		r.add(b);
		r.grow(3, 3);
		return r;
	}

	@Override
	public boolean isPointInObj(Point aPoint) {
		Point a = fromPoint();
		Point b = toPoint();
		return isVisible() && Line2D.ptSegDist(a.x, a.y, b.x, b.y, aPoint.x, aPoint.y) <= 3;
	}

	@Override
	public void paint(Graphics2D g, JGoView view) {
		if (fromPort == null || toPort == null || pen == null || pen.getStyle() == JGoPen.NONE) {
			return;
		}
		Point a = fromPoint();
		Point b = toPoint();
		g.setColor(pen.getColor());
		g.setStroke(pen.getStroke());
		g.drawLine(a.x, a.y, b.x, b.y);
		double length = a.distance(b);
		if (arrowAtEnd && length > 0) {
			double ux = (b.x - a.x) / length;
			double uy = (b.y - a.y) / length;
			double size = 8;
			Polygon head = new Polygon();
			head.addPoint(b.x, b.y);
			head.addPoint((int) Math.round(b.x - size * ux + size / 2 * uy), (int) Math.round(b.y - size * uy - size / 2 * ux));
			head.addPoint((int) Math.round(b.x - size * ux - size / 2 * uy), (int) Math.round(b.y - size * uy + size / 2 * ux));
			g.fill(head);
		}
	}
}
