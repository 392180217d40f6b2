package com.peldato.timer.presentation;

import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.gui.tree.GuiTreeRenderer;
import com.peldato.timer.domain.TimerConfigObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Tree node of a timer identity; its children are the TimerConfigNodes of its jobs.
 */
public class TimerIdentityNode extends GuiTreeNode {

	private static final long serialVersionUID = 1L;

	private final String identity;

	public TimerIdentityNode(String anIdentity) {
		super(anIdentity);
		identity = anIdentity;
	}

	public String getIdentity() {
		return identity;
	}

	/** The jobs of the child nodes by name, in tree order. */
	public Map<String, TimerConfigObject> getTimerConfigs() {
		Map<String, TimerConfigObject> result = new LinkedHashMap<String, TimerConfigObject>();
		for (int i = 0; i < getChildCount(); i++) {
			TimerConfigNode child = (TimerConfigNode) getChildAt(i);
			result.put(child.getConfigName(), child.getConfigObject());
		}
		return result;
	}

	public static class Renderer extends GuiTreeRenderer<TimerIdentityNode> {

		@Override
		public String getLabel(TimerIdentityNode node) {
			return node.getIdentity();
		}
	}
}
