package com.peldato.gui.date;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JPanel;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.resource.ResourcesGUI;

/**
 * Two labelled pickers for the start and the end of a date range. The dates handed out are rounded to the
 * range's unit ({@link GuiDateRangeField}).
 */
public class GuiDateRangePanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/** Fired by pickers when a date is selected. */
	public static final GuiActionId SELECT_ACTION = GuiComponent.SELECT_ACTION;

	private final GuiDateRangeField field;
	private final GuiDatePicker<?> fromPicker;
	private final GuiDatePicker<?> toPicker;
	private Calendar calendar;
	private DatePickerDateSource dateSource = new DatePickerDateSource();
	private Date lowerLimit;
	private Date upperLimit;
	private final GuiLabel fromLabel = new GuiLabel(ResourcesGUI.DATE_FROM);
	private final GuiLabel toLabel = new GuiLabel(ResourcesGUI.DATE_TO);

	public GuiDateRangePanel() {
		this(GuiDateRangeField.DAYTIME);
	}

	public GuiDateRangePanel(boolean vertical) {
		this(GuiDateRangeField.DAYTIME, vertical);
	}

	public GuiDateRangePanel(GuiDateRangeField field) {
		this(field, false);
	}

	public GuiDateRangePanel(GuiDateRangeField field, boolean vertical) {
		this(field, createPicker(field), createPicker(field), vertical);
	}

	public GuiDateRangePanel(GuiDateRangeField field, GuiDatePicker<?> fromPicker, GuiDatePicker<?> toPicker,
			boolean vertical) {
		super(new GridBagLayout());
		this.field = field;
		this.fromPicker = fromPicker;
		this.toPicker = toPicker;
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(2, 2, 2, 2);
		c.fill = GridBagConstraints.HORIZONTAL;
		add(fromLabel, position(c, 0, 0, 0));
		add(fromPicker, position(c, 1, 0, 1));
		add(toLabel, position(c, vertical ? 0 : 2, vertical ? 1 : 0, 0));
		add(toPicker, position(c, vertical ? 1 : 3, vertical ? 1 : 0, 1));
		fromPicker.addChangeListener(e -> verifyDateRange());
		toPicker.addChangeListener(e -> verifyDateRange());
	}

	private static GridBagConstraints position(GridBagConstraints c, int x, int y, double weight) {
		c.gridx = x;
		c.gridy = y;
		c.weightx = weight;
		return c;
	}

	private static GuiDatePicker<?> createPicker(GuiDateRangeField field) {
		return field.isWithTime() ? new GuiDateTimePicker() : new GuiDatePicker<GuiDateField>();
	}

	public GuiDateRangeField getField() {
		return field;
	}

	/**
	 * @param calendar the calendar (time zone, first day of week) the dates are rounded in
	 */
	public void setCalendar(Calendar calendar) {
		this.calendar = calendar;
	}

	public GuiLabel getFromLabel() {
		return fromLabel;
	}

	public GuiLabel getToLabel() {
		return toLabel;
	}

	public GuiDatePicker<?> getFromPicker() {
		return fromPicker;
	}

	public GuiDatePicker<?> getToPicker() {
		return toPicker;
	}

	/**
	 * @return the start of the range, rounded down to its unit
	 */
	public Date getDateFrom() {
		return field.getStart(fromPicker.getDate(), calendar);
	}

	/**
	 * @return the end of the range, rounded up to the last millisecond of its unit
	 */
	public Date getDateTo() {
		return field.getEnd(toPicker.getDate(), calendar);
	}

	/**
	 * @return the end of the range as checked by the date source
	 */
	public Date getDateToChecked() {
		return dateSource.checkDate(getDateTo());
	}

	public void setDateFrom(Date date) {
		fromPicker.setDate(date);
	}

	public void setDateTo(Date date) {
		toPicker.setDate(date);
	}

	public void setDates(Date from, Date to) {
		setDateFrom(from);
		setDateTo(to);
	}

	public void setDateSource(DatePickerDateSource dateSource) {
		this.dateSource = dateSource == null ? new DatePickerDateSource() : dateSource;
		fromPicker.setDateSource(dateSource);
		toPicker.setDateSource(dateSource);
	}

	/**
	 * Limits both dates to the given bounds (null for none).
	 */
	public void setLimits(Date lower, Date upper) {
		this.lowerLimit = lower;
		this.upperLimit = upper;
		verifyDateRange();
	}

	public void setMandatory(boolean mandatory) {
		fromPicker.setMandatory(mandatory);
		toPicker.setMandatory(mandatory);
	}

	public void setEditable(boolean editable) {
		fromPicker.setEditable(editable);
		toPicker.setEditable(editable);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		fromPicker.setEnabled(enabled);
		toPicker.setEnabled(enabled);
	}

	/**
	 * Takes over the texts typed into both pickers.
	 */
	public void synchronizeValue() {
		fromPicker.getPickerField().accept(fromPicker.getPickerField());
		toPicker.getPickerField().accept(toPicker.getPickerField());
	}

	/**
	 * Marks both pickers invalid when the start lies after the end or a date lies outside the
	 * limits.
	 *
	 * @return whether the range is valid
	 */
	public boolean verifyDateRange() {
		Date from = fromPicker.getDate();
		Date to = toPicker.getDate();
		boolean fromValid = fromPicker.getPickerField().doVerify() && within(from);
		boolean toValid = toPicker.getPickerField().doVerify() && within(to);
		if (from != null && to != null && from.after(to)) {
			fromValid = false;
			toValid = false;
		}
		mark(fromPicker, fromValid);
		mark(toPicker, toValid);
		return fromValid && toValid;
	}

	private boolean within(Date date) {
		return date == null || ((lowerLimit == null || !date.before(lowerLimit))
				&& (upperLimit == null || !date.after(upperLimit)));
	}

	private static void mark(GuiDatePicker<?> picker, boolean valid) {
		GuiDateField f = picker.getPickerField();
		Color normal = javax.swing.UIManager.getColor("TextField.background");
		f.setBackground(valid ? normal : EWSwingComponentConstants.COLOR_INVALID);
	}
}
