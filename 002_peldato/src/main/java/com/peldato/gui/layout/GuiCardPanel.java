package com.peldato.gui.layout;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

/**
 * A panel that shows one of its named cards at a time.
 */
public class GuiCardPanel extends GuiPanel {

	private static final long serialVersionUID = 1L;

	public GuiCardPanel() {
		super(new GuiCardLayout());
	}

	private GuiCardLayout cards() {
		return (GuiCardLayout) getLayout();
	}

	/** Adds the component as the card of that name. */
	public Component add(String name, Component component) {
		add(component, name);
		return component;
	}

	/** Shows the card that is the component. */
	public void show(Component card) {
		String name = cards().nameOf(card);
		if (name != null) {
			show(name);
		}
	}

	public void show(String name) {
		cards().show(this, name);
	}

	/** The card shown, or null. */
	public Component getActive() {
		return cards().getActive();
	}

	public Enumeration<String> getCardNames() {
		return Collections.enumeration(new ArrayList<String>(cards().getCardNames()));
	}

	/** The card of that name, or null. */
	public Component getComponent(String name) {
		return cards().getComponent(name);
	}

	@Override
	public void removeAll() {
		super.removeAll();
		cards().clear();
	}
}
