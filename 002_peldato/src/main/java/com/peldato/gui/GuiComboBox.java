package com.peldato.gui;

import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.model.MultiValueListener;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.util.container.FieldInfo;
import com.peldato.util.container.Value2StringPair;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.swing.ComboBoxEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicComboBoxEditor;
import javax.swing.JComboBox;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * A combo box showing the values of a {@link MultiValueModel} that pass its filters.
 * Entries that are {@link Value2StringPair}s show their text and stand for their value.
 * Choosing an entry fires {@link #SELECTION_ACTION}.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class GuiComboBox extends GuiComponent implements MultiValueListener {

	private static final long serialVersionUID = 1L;

	public static final GuiActionId POPUP_BECOME_VISIBLE_ACTION_ID = new GuiActionId();

	/** The entry for "nothing selected". */
	public static final Value2StringPair NO_SELECTION = SingleSelectionModel.NO_SELECTION;

	private final JComboBox<Object> comboBox = new JComboBox<Object>();
	private final DefaultComboBoxModel<Object> shown = new DefaultComboBoxModel<Object>();
	private final List<Filter> filters = new ArrayList<Filter>();
	private MultiValueModel model;
	private boolean refilling;

	public GuiComboBox() {
		this(new MultiValueModel());
	}

	public GuiComboBox(MultiValueModel model) {
		comboBox.setModel(shown);
		setWrappedComponent(comboBox);
		comboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (!refilling) {
					fireAction(SELECTION_ACTION);
				}
			}
		});
		comboBox.addPopupMenuListener(new PopupMenuListener() {
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				fireAction(POPUP_BECOME_VISIBLE_ACTION_ID);
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
			}

			public void popupMenuCanceled(PopupMenuEvent e) {
			}
		});
		setModel(model);
	}

	public GuiComboBox(FieldInfo column, MultiValueModel model) {
		this(model);
		if (column != null) {
			setMandatory(!column.isNullable());
		}
	}

	public GuiComboBox(FieldInfo column) {
		this();
		if (column != null) {
			setMandatory(!column.isNullable());
		}
	}

	@Override
	public JComboBox<Object> getWrappedComponent() {
		return comboBox;
	}

	public MultiValueModel getModel() {
		fillOnce();
		return model;
	}

	@Override
	public void addNotify() {
		fillOnce();
		super.addNotify();
	}

	/** Shows the model's values; the model's later changes are shown too. */
	public void setModel(MultiValueModel newModel) {
		if (model != null) {
			model.removeMultiValueListener(this);
		}
		model = newModel == null ? new MultiValueModel() : newModel;
		model.addMultiValueListener(this);
		refill();
	}

	@Override
	public void valuesChanged(MultiValueModel changed) {
		refill();
	}

	public void setValues(Object... values) {
		model.setValues(Arrays.asList(values));
	}

	public void setValues(Collection values) {
		model.setValues(values);
	}

	/** The values shown: each entry's value where it is a pair (one level, as a model entry's value may itself be a pair). */
	public Object[] getValues() {
		fillOnce();
		Object[] values = new Object[shown.getSize()];
		for (int i = 0; i < values.length; i++) {
			Object entry = shown.getElementAt(i);
			values[i] = entry instanceof Value2StringPair ? ((Value2StringPair) entry).getValue() : entry;
		}
		return values;
	}

	public void addFilter(Filter filter) {
		filters.add(filter);
		refill();
	}

	/** Replaces the filters by this one; null removes them. */
	public void setFilter(Filter filter) {
		filters.clear();
		if (filter != null) {
			filters.add(filter);
		}
		refill();
	}

	public void removeAllFilters() {
		filters.clear();
		refill();
	}

	/** Shows the entries that pass all filters again, keeping the selection where possible. */
	protected void refill() {
		Object selected = comboBox.getSelectedItem();
		refilling = true;
		try {
			shown.removeAllElements();
			for (Object value : model.getValueList()) {
				if (accepted(value)) {
					shown.addElement(value);
				}
			}
			if (selected != null && shown.getIndexOf(selected) >= 0) {
				shown.setSelectedItem(selected);
			}
		} finally {
			refilling = false;
		}
	}

	private boolean accepted(Object value) {
		for (Filter filter : filters) {
			if (!filter.accept(value)) {
				return false;
			}
		}
		return true;
	}

	private static Object unwrap(Object entry) {
		while (entry instanceof Value2StringPair) {
			entry = ((Value2StringPair) entry).getValue();
		}
		return entry;
	}

	/** The entry selected, as it is in the model. */
	public Object getSelectedObject() {
		return comboBox.getSelectedItem();
	}

	/** The value selected; for a {@link Value2StringPair} entry its value, unwrapped down to the object. */
	@SuppressWarnings("unchecked")
	public <V> V getSelectedValue() {
		return (V) unwrap(getSelectedObject());
	}

	/** Selects the entry that is the value or stands for it; nothing when there is none. */
	public void setSelectedValue(Object value) {
		for (int i = 0; i < shown.getSize(); i++) {
			Object entry = shown.getElementAt(i);
			if (entry == value || (entry != null && entry.equals(value))) {
				comboBox.setSelectedIndex(i);
				return;
			}
		}
		for (int i = 0; i < shown.getSize(); i++) {
			// any level of the entry's pairs: a model entry's value may itself be a pair
			for (Object entry = shown.getElementAt(i); entry != null; entry = entry instanceof Value2StringPair ? ((Value2StringPair) entry).getValue() : null) {
				if (entry == value || entry.equals(value)) {
					comboBox.setSelectedIndex(i);
					return;
				}
			}
		}
		for (int i = 0; i < shown.getSize(); i++) {
			// else a text: the entry that shows it
			if (value instanceof String && value.equals(String.valueOf(shown.getElementAt(i)))) {
				comboBox.setSelectedIndex(i);
				return;
			}
		}
		if (value == null) {
			comboBox.setSelectedIndex(-1);
		}
	}

	/**
	 * The value selected; when asked to check, a mandatory box without value is marked as
	 * invalid.
	 */
	public Object getSelectedValue(boolean check) {
		Object value = getSelectedValue();
		if (check) {
			comboBox.setBackground(isMandatory() && value == null ? GuiConstants.COLOR_INVALID : null);
		}
		return value;
	}

	/** The value of the entry shown at the index. */
	public Object getValueAt(int index) {
		return unwrap(shown.getElementAt(index));
	}

	/** Takes the value: selects its entry, or, in a box that takes typed text, shows it as typed. */
	public void accept(Object value) {
		refilling = true;
		try {
			setSelectedValue(value);
			if (comboBox.isEditable() && value != null && !value.equals(getSelectedValue())) {
				shown.setSelectedItem(value);
			}
		} finally {
			refilling = false;
		}
		fireAction(SELECTION_ACTION);
	}

	/** In a box that takes typed text, keeps the text typed as an entry of the model. */
	public void synchronizeValue() {
		if (!comboBox.isEditable()) {
			return;
		}
		String text = getText();
		if (text != null && !text.trim().isEmpty() && !model.contains(text)) {
			model.addValue(text);
			setSelectedValue(text);
		}
	}

	public void setEditor(ComboBoxEditor editor) {
		comboBox.setEditor(editor);
	}

	/** An editor that lets the user type into a given text field. */
	public static class CheckboxTextFieldEditor extends BasicComboBoxEditor {

		private final GuiComboBox comboBox;

		public CheckboxTextFieldEditor(GuiComboBox comboBox) {
			this.comboBox = comboBox;
		}

		/** Uses the text field for typing. */
		public CheckboxTextFieldEditor setEditorTextField(JTextField textField) {
			editor = textField;
			return this;
		}

		public GuiComboBox getComboBox() {
			return comboBox;
		}
	}

	public int getSelectedIndex() {
		return comboBox.getSelectedIndex();
	}

	public void setSelectedIndex(int index) {
		comboBox.setSelectedIndex(index < shown.getSize() ? index : -1);
	}

	public Object getValue() {
		return getSelectedValue();
	}

	public void setValue(Object value) {
		setSelectedValue(value);
	}

	/** The text shown: typed into an editable box, else that of the selected entry. */
	public String getText() {
		if (comboBox.isEditable()) {
			Object item = comboBox.getEditor().getItem();
			return item == null ? "" : item.toString();
		}
		Object selected = getSelectedObject();
		return selected == null ? "" : selected.toString();
	}

	public void setText(String text) {
		if (comboBox.isEditable()) {
			comboBox.getEditor().setItem(text);
		} else {
			setSelectedValue(text);
		}
	}

	/** Whether a text may be typed in. */
	public void setTextEditable(boolean editable) {
		comboBox.setEditable(editable);
	}

	@Override
	public void setEditable(boolean editable) {
		super.setEditable(editable);
		comboBox.setEnabled(editable && isEnabled());
	}
}
