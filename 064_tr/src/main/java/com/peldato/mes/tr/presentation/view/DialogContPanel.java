/*
 * Panel that shows its children one at a time through a GuiCardLayout; callers switch the visible
 * card by name and can ask which component is currently shown.
 */
package com.peldato.mes.tr.presentation.view;

import com.peldato.gui.layout.GuiCardLayout;
import com.peldato.util.tool.Version;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JPanel;

public class DialogContPanel extends JPanel {

	private static final long serialVersionUID = Version.createSerialVersionUID(DialogContPanel.class,
			"$Revision: 1.4 $");

	GuiCardLayout cards;

	/**
	 * Constructor for Container Panel.
	 */
	public DialogContPanel() {
		super();
		setName("DialogContPanel");
		// The layout is also kept in a field, so both methods can reach it without casting
		// getLayout().
		setLayout(cards = new GuiCardLayout());
	}

	/**
	 * passes change of card
	 */
	public void setActiveCard(Container card, String name) {
		cards.show(card, name);
	}

	/**
	 * returning active card
	 */
	public Component getActiveCard() {
		return cards.getActive();
	}
}
