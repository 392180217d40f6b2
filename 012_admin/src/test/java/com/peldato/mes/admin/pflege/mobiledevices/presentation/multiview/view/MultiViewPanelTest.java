/*
 * Builds a MultiViewPanel whose builder returns a ReloadPanel for any class, registers ReloadPanel
 * under one action id, and shows the default panel. It then searches the component tree for the
 * DynamicButtonPanel and expects it to list the single provided action and the single activated
 * action that ReloadPanel declares.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view;

import static org.junit.Assert.assertEquals;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.event.GuiActionId;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The multi view shows the actions of its default content panel as buttons.
 */
public class MultiViewPanelTest {

	@Test
	public void theDefaultPanelsActionsShowAsButtons() {
		MultiViewPanel view = new MultiViewPanel(new ContentPanelBuilder() {
			@Override
			protected ContentPanel buildContentPanel(Class<?> contentPanelClass) {
				// Ignores the requested class, so any panel class the view asks for yields a
				// ReloadPanel.
				return new ReloadPanel();
			}
		});
		view.addPanelClass(ReloadPanel.class, new GuiActionId(95622));
		view.showDefaultPanel();

		DynamicButtonPanel buttons = find(view);
		assertEquals(1, buttons.getProvidedActionIds().size());
		assertEquals(1, buttons.getActivatedActionIds().size());
	}

	/**
	 * Depth-first search in component order that returns the first DynamicButtonPanel found, or
	 * null when there is none.
	 */
	private static DynamicButtonPanel find(Container container) {
		for (Component component : container.getComponents()) {
			if (component instanceof DynamicButtonPanel) {
				return (DynamicButtonPanel) component;
			}
			DynamicButtonPanel found = component instanceof Container ? find((Container) component) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Provides only RELOAD_ACTION and activates the same list, so both counts checked above are 1.
	 */
	public static class ReloadPanel extends ContentPanel {
		private static final long serialVersionUID = 1L;

		@Override
		protected List<GuiActionId> getProvidedActionIds() {
			List<GuiActionId> ids = new ArrayList<GuiActionId>();
			ids.add(GuiComponent.RELOAD_ACTION);
			return ids;
		}

		@Override
		protected List<GuiActionId> getActivatedActionIds() {
			// Builds a new list on each call, so the provided and activated lists are separate
			// objects.
			return getProvidedActionIds();
		}
	}
}
