/*
 * Stand-in for the JGo diagram library (com.nwoods.jgo), which Maven Central does not serve.
 * Own code, written from the project's callers: a plain Swing diagram of nodes, ports and links.
 * An object of a diagram with a bounding rectangle in document coordinates. Spots name points of that rectangle
 * (its centre, corners and side middles) for placing objects against each other.
 */
package com.nwoods.jgo;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

public abstract class JGoObject {

	public static final int Center = 0;
	public static final int TopLeft = 1;
	public static final int Top = 2;
	public static final int TopCenter = Top;
	public static final int TopRight = 3;
	public static final int Right = 4;
	public static final int RightCenter = Right;
	public static final int BottomRight = 5;
	public static final int Bottom = 6;
	public static final int BottomCenter = Bottom;
	public static final int BottomLeft = 7;
	public static final int Left = 8;
	public static final int LeftCenter = Left;

	private final Rectangle bounds = new Rectangle(0, 0, 10, 10);
	private JGoArea parent;
	private JGoDocument document;
	private boolean selectable = true;
	private boolean draggable = true;
	private boolean resizable = true;
	private boolean visible = true;

	protected JGoObject() {
	}

	protected JGoObject(Rectangle aBounds) {
		bounds.setBounds(aBounds);
	}

	/** Draws the object in document coordinates. */
	public abstract void paint(Graphics2D g, JGoView view);

	public JGoArea getParent() {
		return parent;
	}

	void setParent(JGoArea aParent) {
		parent = aParent;
	}

	/** The object this one is part of at the top, or itself. */
	public JGoObject getTopLevelObject() {
		JGoObject top = this;
		while (top.getParent() != null) {
			top = top.getParent();
		}
		return top;
	}

	public JGoDocument getDocument() {
		return getTopLevelObject().document;
	}

	void setDocument(JGoDocument aDocument) {
		document = aDocument;
	}

	/** Tells the document that this object changed, so its views redraw. */
	public void update() {
		JGoDocument doc = getDocument();
		if (doc != null) {
			doc.fireUpdate(JGoDocumentEvent.CHANGED, this);
		}
	}

	public Rectangle getBoundingRect() {
		return new Rectangle(bounds);
	}

	/** Sets the bounds; moving an object moves its parts with it. */
	public void setBoundingRect(Rectangle aRect) {
		int dx = aRect.x - bounds.x;
		int dy = aRect.y - bounds.y;
		boolean resized = aRect.width != bounds.width || aRect.height != bounds.height;
		bounds.setBounds(aRect);
		geometryChanged(dx, dy, resized);
		update();
	}

	/** Called after the bounds changed; areas move their parts along. */
	protected void geometryChanged(int aDx, int aDy, boolean aResized) {
		if (parent != null) {
			parent.childChanged();
		}
	}

	void setBoundsQuietly(Rectangle aRect) {
		bounds.setBounds(aRect);
	}

	public Point getLocation() {
		return new Point(bounds.x, bounds.y);
	}

	public void setLocation(int anX, int aY) {
		setBoundingRect(new Rectangle(anX, aY, bounds.width, bounds.height));
	}

	public void setLocation(Point aPoint) {
		setLocation(aPoint.x, aPoint.y);
	}

	public void setTopLeft(int anX, int aY) {
		setLocation(anX, aY);
	}

	public int getLeft() {
		return bounds.x;
	}

	public int getTop() {
		return bounds.y;
	}

	public int getWidth() {
		return bounds.width;
	}

	public int getHeight() {
		return bounds.height;
	}

	public Dimension getSize() {
		return new Dimension(bounds.width, bounds.height);
	}

	public void setSize(int aWidth, int aHeight) {
		setBoundingRect(new Rectangle(bounds.x, bounds.y, aWidth, aHeight));
	}

	public void setSize(Dimension aSize) {
		setSize(aSize.width, aSize.height);
	}

	/** The point of the bounds named by the spot. */
	public Point getSpotLocation(int aSpot) {
		return spotOf(bounds, aSpot);
	}

	static Point spotOf(Rectangle r, int aSpot) {
		int x;
		int y;
		switch (aSpot) {
		case TopLeft:
		case Left:
		case BottomLeft:
			x = r.x;
			break;
		case TopRight:
		case Right:
		case BottomRight:
			x = r.x + r.width;
			break;
		default:
			x = r.x + r.width / 2;
			break;
		}
		switch (aSpot) {
		case TopLeft:
		case Top:
		case TopRight:
			y = r.y;
			break;
		case BottomLeft:
		case Bottom:
		case BottomRight:
			y = r.y + r.height;
			break;
		default:
			y = r.y + r.height / 2;
			break;
		}
		return new Point(x, y);
	}

	/** Moves the object so that its spot lies at the point. */
	public void setSpotLocation(int aSpot, int anX, int aY) {
		Point now = getSpotLocation(aSpot);
		setLocation(bounds.x + anX - now.x, bounds.y + aY - now.y);
	}

	public void setSpotLocation(int aSpot, Point aPoint) {
		setSpotLocation(aSpot, aPoint.x, aPoint.y);
	}

	/** Moves the object so that its spot lies at the other object's spot. */
	public void setSpotLocation(int aSpot, JGoObject anOther, int anOtherSpot) {
		setSpotLocation(aSpot, anOther.getSpotLocation(anOtherSpot));
	}

	public boolean isPointInObj(Point aPoint) {
		return visible && bounds.contains(aPoint);
	}

	/** The innermost object at the point: this one, or for areas one of its parts. */
	public JGoObject pick(Point aPoint, boolean aSelectableOnly) {
		if (!isPointInObj(aPoint)) {
			return null;
		}
		return !aSelectableOnly || selectable ? this : null;
	}

	public boolean isSelectable() {
		return selectable;
	}

	public void setSelectable(boolean aSelectable) {
		selectable = aSelectable;
	}

	public boolean isDraggable() {
		return draggable;
	}

	public void setDraggable(boolean aDraggable) {
		draggable = aDraggable;
	}

	public boolean isResizable() {
		return resizable;
	}

	public void setResizable(boolean aResizable) {
		resizable = aResizable;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean aVisible) {
		visible = aVisible;
		update();
	}
}
