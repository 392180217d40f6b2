/*
 * Loads reasons A and B as available and none as assigned for id 7. It moves A to the assigned
 * list with the add button and back with the remove button, then cancels. Both lists must end as
 * they were loaded: two available and none assigned. The helpers find lists and buttons by walking
 * the component tree.
 */
package com.peldato.mes.admin.station.presentation;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.admin.domain.mig.FailureReason;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JList;

import org.junit.Test;

/**
 * Moving the failure reasons of a station between the available and the assigned list.
 */
public class PnCapReasonsTest {

	@Test
	public void aReasonAddedAndRemovedAgainStaysAvailableOnCancel() {
		PnCapReasons panel = new PnCapReasons();
		panel.reloadLists(7L, new FailureReason[] { new FailureReason(1L, "A", ' '), new FailureReason(2L, "B", ' ') },
				new FailureReason[0]);
		// the available list comes first, the assigned list second
		List<JList> lists = all(panel, JList.class);
		// Selects A, the first available reason, before adding it.
		lists.get(0).setSelectedIndex(0);
		click(panel, "btnAdd");
		// A is now the only assigned entry, at index 0.
		lists.get(1).setSelectedIndex(0);
		click(panel, "btnRemove");

		panel.onButtonCancelClicked();

		assertEquals(2, lists.get(0).getModel().getSize());
		assertEquals(0, lists.get(1).getModel().getSize());
	}

	/**
	 * Clicks every button whose action command matches, not just the first one found.
	 */
	private static void click(Container panel, String actionCommand) {
		for (AbstractButton button : all(panel, AbstractButton.class)) {
			if (actionCommand.equals(button.getActionCommand())) {
				button.doClick();
			}
		}
	}

	/**
	 * Visits each child before its own children, in component order, so the found lists follow the
	 * panel's nesting order. The test relies on that order.
	 */
	private static <T> List<T> all(Container container, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(all((Container) child, type));
			}
		}
		return found;
	}
}
