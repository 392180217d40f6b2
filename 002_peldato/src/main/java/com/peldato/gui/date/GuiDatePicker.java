package com.peldato.gui.date;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.layout.GuiGridBagConstraints;

/**
 * A date field with a button that opens a month view to pick the day from. Change listeners,
 * action listeners and the actions of {@link #SELECT_ACTION} hear of every change of the date.
 *
 * @param <T> the field
 */
public class GuiDatePicker<T extends GuiDateField> extends GuiComponent {

	private static final long serialVersionUID = 1L;

	protected T pickerField;
	protected GuiDatePickerPopup pickerPopup;
	private final JButton button = new JButton("...");

	@SuppressWarnings("unchecked")
	public GuiDatePicker() {
		this((T) new GuiDateField());
	}

	@SuppressWarnings("unchecked")
	public GuiDatePicker(Date value) {
		this((T) new GuiDateField(value));
	}

	/**
	 * A picker showing the current date, like {@link #GuiDatePicker()}.
	 *
	 * @param column a name for the picker (e.g. the column it edits)
	 */
	public GuiDatePicker(Object column) {
		this(column, new Date());
	}

	@SuppressWarnings("unchecked")
	public GuiDatePicker(Object column, Date value) {
		this((T) new GuiDateField(column, value));
		if (column != null)
			setName(column.toString());
	}

	public GuiDatePicker(T field) {
		pickerField = field;
		pickerPopup = new GuiDatePickerPopup(this::setDate);
		button.setMargin(new Insets(0, 2, 0, 2));
		button.setFocusable(false);
		button.addActionListener(e -> pickerPopup.open(pickerField, pickerField.getDate()));
		setWrappedComponent(pickerField);
		add(button, new GuiGridBagConstraints(1, 0).noInsets());
		pickerField.createAddAction(GuiDateField.CHANGE_ACTION, a -> fireChanged());
	}

	public T getPickerField() {
		return pickerField;
	}

	public Date getDate() {
		return pickerField.getDate();
	}

	public void setDate(Date date) {
		pickerField.setDate(date);
	}

	public Date getValue() {
		return getDate();
	}

	public void setValue(Date date) {
		setDate(date);
	}

	/**
	 * @return the date in milliseconds; 0 without a date
	 */
	public long getTime() {
		Date date = getDate();
		return date == null ? 0 : date.getTime();
	}

	public void setTime(long millis) {
		setDate(new Date(millis));
	}

	/**
	 * @return the date as checked by the date source
	 */
	public Date getCheckedDate() {
		return pickerPopup.getDateSource().checkDate(getDate());
	}

	public DatePickerDateSource getDateSource() {
		return pickerPopup.getDateSource();
	}

	public void setDateSource(DatePickerDateSource dateSource) {
		pickerPopup.setDateSource(dateSource);
	}

	@Override
	public void setEditable(boolean editable) {
		super.setEditable(editable);
		pickerField.setEditable(editable);
		button.setEnabled(editable && isEnabled());
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if (pickerField == null)
			return;
		pickerField.setEnabled(enabled);
		button.setEnabled(enabled && pickerField.isEditable());
	}

	@Override
	public void setMandatory(boolean mandatory) {
		super.setMandatory(mandatory);
		pickerField.setMandatory(mandatory);
	}

	public void addChangeListener(ChangeListener listener) {
		listenerList.add(ChangeListener.class, listener);
	}

	public void removeChangeListener(ChangeListener listener) {
		listenerList.remove(ChangeListener.class, listener);
	}

	public void addActionListener(ActionListener listener) {
		listenerList.add(ActionListener.class, listener);
	}

	public void removeActionListener(ActionListener listener) {
		listenerList.remove(ActionListener.class, listener);
	}

	/**
	 * Tells the listeners and the actions of {@link #SELECT_ACTION} of the new date.
	 */
	private void fireChanged() {
		fireAction(SELECT_ACTION);
		ChangeEvent changeEvent = new ChangeEvent(this);
		for (ChangeListener l : listenerList.getListeners(ChangeListener.class))
			l.stateChanged(changeEvent);
		ActionEvent actionEvent = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "dateChanged");
		for (ActionListener l : listenerList.getListeners(ActionListener.class))
			l.actionPerformed(actionEvent);
	}
}
