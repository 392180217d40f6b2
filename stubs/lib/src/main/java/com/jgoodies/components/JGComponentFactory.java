/*
 * Stand-in for the JGoodies Components library (com.jgoodies.components), which Maven Central
 * does not serve: plain Swing, with only the members the parts call.
 */
package com.jgoodies.components;

import java.awt.Component;
import java.text.Format;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.InternationalFormatter;

import com.jgoodies.forms.factories.DefaultComponentFactory;

/** Creates the components of the JGoodies look; labels, titles and separators as in Forms. */
public class JGComponentFactory extends DefaultComponentFactory {

	private static final JGComponentFactory CURRENT = new JGComponentFactory();

	public static JGComponentFactory getCurrent() {
		return CURRENT;
	}

	public JLabel createLabel() {
		return new JLabel();
	}

	public JButton createButton(String text) {
		return new JButton(text);
	}

	public JCheckBox createCheckBox(String text) {
		return new JCheckBox(text);
	}

	public <E> JComboBox<E> createComboBox(List<E> items) {
		JComboBox<E> comboBox = new JComboBox<>();
		for (E item : items) {
			comboBox.addItem(item);
		}
		return comboBox;
	}

	public <E> JComboBox<E> createComboBox(ListCellRenderer<? super E> renderer, E[] items) {
		JComboBox<E> comboBox = new JComboBox<>(items);
		comboBox.setRenderer(renderer);
		return comboBox;
	}

	public <E> JList<E> createList(ListCellRenderer<? super E> renderer, E[] items) {
		JList<E> list = new JList<>(items);
		list.setCellRenderer(renderer);
		return list;
	}

	/** A scroll pane without a border of its own. */
	public JScrollPane createStrippedScrollPane(Component view) {
		JScrollPane scrollPane = new JScrollPane(view);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		scrollPane.setViewportBorder(null);
		return scrollPane;
	}

	public JGTextField createTextField() {
		return new JGTextField();
	}

	/** A text field that shows its text and can be selected and copied, but not edited. */
	public JGTextField createReadOnlyTextField() {
		JGTextField field = new JGTextField();
		field.setEditable(false);
		return field;
	}

	public JGFormattedTextField createFormattedTextField(Format format) {
		return createFormattedTextField(new InternationalFormatter(format));
	}

	public JGFormattedTextField createFormattedTextField(JFormattedTextField.AbstractFormatter formatter) {
		return new JGFormattedTextField(new DefaultFormatterFactory(formatter));
	}

	public JGFormattedTextField createReadOnlyFormattedTextField(Format format) {
		JGFormattedTextField field = createFormattedTextField(format);
		field.setEditable(false);
		return field;
	}

	public JGSearchField createSearchField(JGSearchField.SearchMode searchMode) {
		return new JGSearchField(searchMode);
	}

	public JGMenuButton createMenuButton(String text, JPopupMenu menu) {
		return new JGMenuButton(text, menu);
	}

	/** A table whose cells cannot be edited; its item type is the caller's. */
	@SuppressWarnings("rawtypes")
	public JGTable createReadOnlyTable() {
		return new JGTable<>();
	}
}
