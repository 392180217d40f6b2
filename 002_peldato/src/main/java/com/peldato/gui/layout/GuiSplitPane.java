package com.peldato.gui.layout;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JSplitPane;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * A panel holding a split pane, left/right by default or top/bottom after
 * {@link #setTopBottom()}. The divider can be hidden, e.g. while one side is empty.
 */
public class GuiSplitPane extends GuiPanel {

	private static final long serialVersionUID = 1L;

	private final JSplitPane splitPane;
	private int dividerSize;

	public GuiSplitPane() {
		this(false);
	}

	/** @param topBottom whether the two sides are above each other */
	public GuiSplitPane(boolean topBottom) {
		super(new BorderLayout());
		splitPane = new JSplitPane(topBottom ? JSplitPane.VERTICAL_SPLIT : JSplitPane.HORIZONTAL_SPLIT);
		splitPane.setContinuousLayout(true);
		splitPane.setBorder(null);
		splitPane.setResizeWeight(0.5);
		dividerSize = splitPane.getDividerSize();
		add(splitPane, BorderLayout.CENTER);
	}

	public JSplitPane getWrappedComponent() {
		return splitPane;
	}

	public void setTopBottom() {
		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
	}

	public void setTopBottom(Component top, Component bottom) {
		setTopBottom();
		splitPane.setTopComponent(top);
		splitPane.setBottomComponent(bottom);
	}

	public void setLeftRight() {
		splitPane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
	}

	public void setLeftRight(Component left, Component right) {
		setLeftRight();
		splitPane.setLeftComponent(left);
		splitPane.setRightComponent(right);
	}

	public void setTopComponent(Component component) {
		splitPane.setTopComponent(component);
	}

	public void setBottomComponent(Component component) {
		splitPane.setBottomComponent(component);
	}

	public void setLeftComponent(Component component) {
		splitPane.setLeftComponent(component);
	}

	public void setRightComponent(Component component) {
		splitPane.setRightComponent(component);
	}

	public void setDividerLocation(int location) {
		splitPane.setDividerLocation(location);
	}

	/** Sets the divider at a proportion (0.0 to 1.0) of the size. */
	public void setDividerLocation(double proportion) {
		splitPane.setResizeWeight(proportion);
		// before it is shown the split pane has no size; the resize weight then shares it out
		if (splitPane.isShowing()) {
			splitPane.setDividerLocation(proportion);
		}
	}

	public int getDividerLocation() {
		return splitPane.getDividerLocation();
	}

	public void setDividerVisible(boolean visible) {
		splitPane.setDividerSize(visible ? dividerSize : 0);
		if (splitPane.getUI() instanceof BasicSplitPaneUI) {
			((BasicSplitPaneUI) splitPane.getUI()).getDivider().setVisible(visible);
		}
	}

	public void setOneTouchExpandable(boolean expandable) {
		splitPane.setOneTouchExpandable(expandable);
	}
}
