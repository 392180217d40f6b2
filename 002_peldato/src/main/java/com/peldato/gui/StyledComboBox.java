/*
 * Shows an array of value/text pairs in a combo box, with a renderer that displays each pair by
 * its getString() text while the selected item stays the pair itself.
 */
package com.peldato.gui;

import com.peldato.util.container.Value2StringPair;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

/**
 * A plain combo box of value/text pairs that shows the texts.
 */
@SuppressWarnings("rawtypes")
public class StyledComboBox extends JComboBox<Value2StringPair> {

	private static final long serialVersionUID = 1L;

	public StyledComboBox(Value2StringPair[] items) {
		super(items);
		setRenderer(new DefaultListCellRenderer() {
			private static final long serialVersionUID = 1L;

			@Override
			public Component getListCellRendererComponent(JList<?> list, Object value, int index,
					boolean isSelected, boolean cellHasFocus) {
				// Any value that is not a pair, such as null for an empty selection, is passed on
				// unchanged, and the default renderer shows it.
				Object text = value instanceof Value2StringPair ? ((Value2StringPair) value).getString() : value;
				return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
			}
		});
	}
}
