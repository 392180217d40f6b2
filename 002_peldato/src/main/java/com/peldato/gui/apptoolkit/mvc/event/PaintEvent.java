package com.peldato.gui.apptoolkit.mvc.event;

import java.awt.Graphics;
import java.util.EventObject;

/**
 * Tells that a view paints itself with the given graphics: id 0 before the view paints, id 1
 * after it.
 */
public class PaintEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	private final transient Graphics graphics;
	private final int id;
	private final boolean consumed;

	public PaintEvent(Object source, Graphics graphics, int id, boolean consumed) {
		super(source);
		this.graphics = graphics;
		this.id = id;
		this.consumed = consumed;
	}

	public Graphics getGraphics() {
		return graphics;
	}

	@Override
	public String toString() {
		return getClass().getName() + "[id=" + id + ",consumed=" + consumed + ",source=" + source + "]";
	}
}
