/*
 * A leaf tree node that holds a TimerConfigObject as its user object and keeps the job name
 * separately. Both setters write the node's name into the object, so the label and the object's
 * name stay equal.
 */
package com.peldato.timer.presentation;

import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.gui.tree.GuiTreeRenderer;
import com.peldato.timer.domain.TimerConfigObject;

/**
 * Tree node of one job (TimerConfigObject) of a timer identity, shown by its name.
 */
public class TimerConfigNode extends GuiTreeNode {

	private static final long serialVersionUID = 1L;

	private TimerConfigObject configObject;

	private String configName;

	public TimerConfigNode(TimerConfigObject aConfigObject) {
		super(aConfigObject);
		configObject = aConfigObject;
		// The constructor dereferences aConfigObject, so null is not accepted.
		configName = aConfigObject.name;
	}

	public TimerConfigObject getConfigObject() {
		return configObject;
	}

	public void setConfigObject(TimerConfigObject aConfigObject) {
		configObject = aConfigObject;
		// A replacement object takes over the node's existing name, overwriting its own.
		configObject.name = configName;
		setUserObject(aConfigObject);
	}

	public String getConfigName() {
		return configName;
	}

	public void setConfigName(String aConfigName) {
		configName = aConfigName;
		configObject.name = aConfigName;
	}

	@Override
	public boolean isLeaf() {
		return true;
	}

	public static class Renderer extends GuiTreeRenderer<TimerConfigNode> {

		@Override
		public String getLabel(TimerConfigNode node) {
			return node.getConfigName();
		}
	}
}
