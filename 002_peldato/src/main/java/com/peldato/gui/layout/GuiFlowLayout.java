/*
 * Adapts FlowLayout to the toolkit's LayoutManager2 interface: constraints are ignored, the
 * maximum size is unbounded, alignment is centred, and invalidation does nothing.
 */
package com.peldato.gui.layout;

import java.awt.Component;
import java.awt.FlowLayout;

/**
 * A flow layout usable as {@link GuiLayout}.
 */
public class GuiFlowLayout extends FlowLayout implements GuiLayout {

	private static final long serialVersionUID = 1L;

	public GuiFlowLayout() {
		super();
	}

	public GuiFlowLayout(int align) {
		super(align);
	}

	public GuiFlowLayout(int align, int hgap, int vgap) {
		super(align, hgap, vgap);
	}

	/**
	 * The component is still laid out, because FlowLayout places the container's children in the
	 * order they were added.
	 */
	@Override
	public void addLayoutComponent(Component comp, Object constraints) {
		// a flow layout takes no constraints
	}

	@Override
	public java.awt.Dimension maximumLayoutSize(java.awt.Container target) {
		return new java.awt.Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	@Override
	public float getLayoutAlignmentX(java.awt.Container target) {
		return 0.5f;
	}

	@Override
	public float getLayoutAlignmentY(java.awt.Container target) {
		return 0.5f;
	}

	@Override
	public void invalidateLayout(java.awt.Container target) {
	}
}
