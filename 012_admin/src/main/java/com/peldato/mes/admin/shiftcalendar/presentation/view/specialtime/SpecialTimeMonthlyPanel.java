/*
 * Lays out a Swing form for a monthly repeat: a day number spinner and a weekday combo box on the
 * first row, then a start and an end time picker on the next two rows. init builds the layout and
 * creates every component, so it has to run before any getter or setter, which otherwise meet null
 * fields. Callers fill the spinner and the combo box through setDaySpinnerModel and
 * setWeekDayModel, then read and write the values through the typed accessors.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view.specialtime;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.date.GuiTimePicker;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalDO;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.RowSpec;

import java.util.Date;

import javax.swing.JFrame;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;

public class SpecialTimeMonthlyPanel extends GuiFormPanel {
    private static final long serialVersionUID = 8144530955258551792L;
    private JSpinner daySpinner;
    private GuiComboBox weekDay;

    /**
     * Shows the panel alone in a frame; init is called before the panel is added because the
     * components exist only afterwards.
     */
    public static void main(final String[] args) {
        JFrame frame = new JFrame("SpecialTimeMonthlyPanelTestFrame");
        SpecialTimeMonthlyPanel myPanel = new SpecialTimeMonthlyPanel();
        myPanel.init();
        frame.add(myPanel);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
        frame.pack();
    }

    public void init() {
        // Five columns and three rows; the zero-based indexes used below, columns 0 to 4 and rows
        // 0 to 2, must stay within these specs.
        setLayout(new GuiFormLayout().addColumns(getColumnSpecs())
            .addRows(getRowSpecs())
            .finishLayout());
        add(new GuiLabel(77616), new GuiFormPanel().xy(0, 0));
        this.daySpinner = new JSpinner();
        add(this.daySpinner, new GuiFormPanel().xy(1, 0));
        this.weekDay = new GuiComboBox();
        // The combo box spans columns 2 and 3, the two 35dlu columns, so it gets 70dlu.
        add(this.weekDay, new GuiFormPanel().xyw(2, 0, 2));
        add(new GuiLabel(81327), new GuiFormPanel().xy(4, 0));

        add(new GuiLabel(95334), new GuiFormPanel().xy(0, 1));
        timeFrom = new GuiTimePicker();
        // Each time picker spans columns 1 and 2, which is 50dlu plus 35dlu.
        add(timeFrom, new GuiFormPanel().xyw(1, 1, 2));

        add(new GuiLabel(95335), new GuiFormPanel().xy(0, 2));
        timeTo = new GuiTimePicker();
        add(timeTo, new GuiFormPanel().xyw(1, 2, 2));

    }

    private RowSpec[] getRowSpecs() {
        return new RowSpec[] { RowSpec.decode("pref"), RowSpec.decode("pref"), RowSpec.decode("pref") };
    }

    private ColumnSpec[] getColumnSpecs() {
        return new ColumnSpec[] { ColumnSpec.decode("60dlu"), ColumnSpec.decode("50dlu"), ColumnSpec.decode("35dlu"), ColumnSpec.decode("35dlu"),
                ColumnSpec.decode("fill:pref:grow") };
    }

    /**
     * @param day
     */
    public void setDaySpinnerValue(final int day) {
        this.daySpinner.getModel()
            .setValue(day);
    }

    /**
     * @param weekDayValue
     */
    public void setSelectedWeekday(final BdeWeekScheduleIntervalDO.WEEKDAY weekDayValue) {
        this.weekDay.setSelectedValue(weekDayValue);
    }
    
    /**
     * @param model
     */
    public void setDaySpinnerModel(final SpinnerModel model) {
        this.daySpinner.setModel(model);
    }

    /**
     * @param model
     */
    public void setWeekDayModel(final MultiValueModel<Value2StringPair<BdeWeekScheduleIntervalDO.WEEKDAY>> model) {
        this.weekDay.setModel(model);
    }

    /**
     * @return the value of the daySpinner
     */
    public Integer getDaySpinnerValue() {
        // The cast holds while the spinner model yields Integer values, as the default number
        // model does; a model set through setDaySpinnerModel with other values makes it throw
        // ClassCastException.
        return (Integer) this.daySpinner.getValue();
    }

    /**
     * @param timeFromValue
     */
    public void setTimeFromValue(Date timeFromValue) {
        this.timeFrom.setValue(timeFromValue);
    }
    
    public Date getTimeFromValue() {
        return this.timeFrom.getValue();
    }
    
    public Date getTimeToValue() {
        return this.timeTo.getValue();
    }
    
    public void setTimeToValue(Date timeToValue) {
        this.timeTo.setValue(timeToValue);
    }

    /**
     * Declared here but, like the fields above, only assigned in init.
     */
    private GuiTimePicker timeFrom;
    private GuiTimePicker timeTo;

    /**
     * @return the selected weekday
     */
    public BdeWeekScheduleIntervalDO.WEEKDAY getSelectedWeekday() {
        // Throws ClassCastException if the combo box's selected value is not a WEEKDAY.
        return (BdeWeekScheduleIntervalDO.WEEKDAY) this.weekDay.getSelectedValue();
    }

    /**
     * @return the weekDay
     */
    public GuiComboBox getWeekDay() {
        return weekDay;
    }

}
