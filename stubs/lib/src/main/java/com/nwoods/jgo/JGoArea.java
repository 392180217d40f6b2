/*
 * Stand-in for the JGo diagram library (com.nwoods.jgo), which Maven Central does not serve.
 * Own code, written from the project's callers: a plain Swing diagram of nodes, ports and links.
 * An object made of other objects (its parts), e.g. a node of image, label and ports. Its bounds enclose its
 * parts; moving it moves them.
 */
package com.nwoods.jgo;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class JGoArea extends JGoObject {

	private final List<JGoObject> parts = new ArrayList<JGoObject>();
	private boolean grabChildSelection;
	private boolean inLayout;

	public JGoArea() {
	}

	public boolean isGrabChildSelection() {
		return grabChildSelection;
	}

	/** When set, picking a part selects this area. */
	public void setGrabChildSelection(boolean aGrab) {
		grabChildSelection = aGrab;
	}

	/** Adds a part behind the others. */
	public JGoObject addObjectAtHead(JGoObject anObject) {
		parts.add(0, anObject);
		anObject.setParent(this);
		childChanged();
		return anObject;
	}

	/** Adds a part in front of the others. */
	public JGoObject addObjectAtTail(JGoObject anObject) {
		parts.add(anObject);
		anObject.setParent(this);
		childChanged();
		return anObject;
	}

	public void removeObject(JGoObject anObject) {
		if (parts.remove(anObject)) {
			anObject.setParent(null);
			childChanged();
		}
	}

	public List<JGoObject> getObjects() {
		return new ArrayList<JGoObject>(parts);
	}

	/** Places the parts; subclasses arrange them here. Called after the area was resized. */
	public void layoutChildren() {
	}

	/** A part moved or changed size: the bounds enclose the parts again. */
	void childChanged() {
		if (parts.isEmpty()) {
			return;
		}
		Rectangle union = null;
		for (JGoObject part : parts) {
			union = union == null ? part.getBoundingRect() : union.union(part.getBoundingRect());
		}
		setBoundsQuietly(union);
		if (getParent() != null) {
			getParent().childChanged();
		}
	}

	@Override
	protected void geometryChanged(int aDx, int aDy, boolean aResized) {
		if (aDx != 0 || aDy != 0) {
			for (JGoObject part : parts) {
				Rectangle r = part.getBoundingRect();
				r.translate(aDx, aDy);
				part.setBoundsQuietly(r);
				if (part instanceof JGoArea) {
					((JGoArea) part).geometryChanged(aDx, aDy, false);
				}
			}
		}
		if (aResized && !inLayout && !parts.isEmpty()) {
			inLayout = true;
			try {
				layoutChildren();
			} finally {
				inLayout = false;
			}
		}
		super.geometryChanged(aDx, aDy, aResized);
	}

	@Override
	public JGoObject pick(Point aPoint, boolean aSelectableOnly) {
		if (!isPointInObj(aPoint)) {
			return null;
		}
		for (int i = parts.size() - 1; i >= 0; i--) {
			JGoObject hit = parts.get(i).pick(aPoint, false);
			if (hit != null) {
				if (!aSelectableOnly) {
					return hit;
				}
				// a grabbing area or a non-selectable part gives the selection to this area
				if (grabChildSelection || !hit.isSelectable()) {
					return isSelectable() || grabChildSelection ? this : null;
				}
				return hit;
			}
		}
		return !aSelectableOnly || isSelectable() ? this : null;
	}

	@Override
	public void paint(Graphics2D g, JGoView view) {
		for (JGoObject part : parts) {
			if (part.isVisible()) {
				part.paint(g, view);
			}
		}
	}
}
