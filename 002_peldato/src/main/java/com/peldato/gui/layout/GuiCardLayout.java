package com.peldato.gui.layout;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

/**
 * A card layout that remembers the names of its cards and which one is shown.
 */
public class GuiCardLayout extends CardLayout implements GuiLayout {

	private static final long serialVersionUID = 1L;

	private final List<String> cardNames = new ArrayList<String>();
	private String active;
	private final java.util.Map<Component, String> names = new java.util.HashMap<Component, String>();

	@Override
	public void addLayoutComponent(Component comp, Object constraints) {
		// a card added without a name gets one of its own, so that each card can be shown
		String name = constraints != null ? String.valueOf(constraints) : "card@" + Integer.toHexString(System.identityHashCode(comp));
		super.addLayoutComponent(comp, name);
		names.put(comp, name);
		if (!cardNames.contains(name)) {
			cardNames.add(name);
		}
		if (active == null) {
			active = name;
		}
	}

	@Override
	public void show(Container parent, String name) {
		super.show(parent, name);
		active = name;
	}

	/** The card shown, or null. */
	public Component getActive() {
		return getComponent(active);
	}

	/** The card of that name, or null. */
	public Component getComponent(String name) {
		for (java.util.Map.Entry<Component, String> entry : names.entrySet()) {
			if (entry.getValue().equals(name)) {
				return entry.getKey();
			}
		}
		return null;
	}

	public List<String> getCardNames() {
		return cardNames;
	}

	/** The name of the card that is the component, or null. */
	public String nameOf(Component comp) {
		return names.get(comp);
	}

	@Override
	public void removeLayoutComponent(Component comp) {
		super.removeLayoutComponent(comp);
		String name = names.remove(comp);
		if (name != null && !names.containsValue(name)) {
			cardNames.remove(name);
			if (name.equals(active)) {
				active = null;
				// the base layout has moved on to the next card, if there is one
				for (java.util.Map.Entry<Component, String> entry : names.entrySet()) {
					if (entry.getKey().isVisible()) {
						active = entry.getValue();
						break;
					}
				}
			}
		}
	}

	void clear() {
		names.clear();
		cardNames.clear();
		active = null;
	}
}
