/*
 * Shows seven weekday check boxes in two rows, Monday to Thursday and then Friday to Sunday,
 * followed by a start and an end time picker. init creates and places every component, so the
 * getters and time accessors only work after it. SpecialTimeWeeklyPanelPresenter reads the boxes
 * through the getters, keys them by day number and sets or reads their selection, while the time
 * values go in and out here through the Date accessors. Several days may be checked at once, since
 * the boxes share no group.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view.specialtime;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.date.GuiTimePicker;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.RowSpec;

import java.util.Date;
import java.util.Objects;

import javax.swing.JFrame;

public class SpecialTimeWeeklyPanel extends GuiFormPanel {
    private static final long serialVersionUID = 8144530955258551792L;
    private GuiCheckBox checkBoxMonday;
    private GuiCheckBox checkBoxTuesday;
    private GuiCheckBox checkBoxWednesday;
    private GuiCheckBox checkBoxThursday;
    private GuiCheckBox checkBoxFriday;
    private GuiCheckBox checkBoxSaturday;
    private GuiCheckBox checkBoxSunday;

    /**
     * Opens the panel alone in a frame after init has built it.
     */
    public static void main(final String[] args) {
        JFrame frame = new JFrame("SpecialTimeWeeklyPanelTestFrame");
        SpecialTimeWeeklyPanel myPanel = new SpecialTimeWeeklyPanel();
        myPanel.init();
        frame.add(myPanel);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
        frame.pack();
    }

    public void init() {
        setLayout(new GuiFormLayout().addColumns(getColumnSpecs())
            .addRows(getRowSpecs())
            .finishLayout());

        // The fields are still null on the first call, so each box is created here; a repeated
        // init keeps the existing boxes and their checked state.
        this.checkBoxMonday = getCheckBox(this.checkBoxMonday, 77600);
        this.checkBoxTuesday = getCheckBox(this.checkBoxTuesday, 77607);
        this.checkBoxWednesday = getCheckBox(this.checkBoxWednesday, 77608);
        this.checkBoxThursday = getCheckBox(this.checkBoxThursday, 77609);
        this.checkBoxFriday = getCheckBox(this.checkBoxFriday, 77610);
        this.checkBoxSaturday = getCheckBox(this.checkBoxSaturday, 77611);
        this.checkBoxSunday = getCheckBox(this.checkBoxSunday, 77612);

        // Four columns by two rows: Sunday in column 2 of row 1 leaves column 3 of that row empty.
        add(this.checkBoxMonday, new GuiFormPanel().xy(0, 0));
        add(this.checkBoxTuesday, new GuiFormPanel().xy(1, 0));
        add(this.checkBoxWednesday, new GuiFormPanel().xy(2, 0));
        add(this.checkBoxThursday, new GuiFormPanel().xy(3, 0));
        add(this.checkBoxFriday, new GuiFormPanel().xy(0, 1));
        add(this.checkBoxSaturday, new GuiFormPanel().xy(1, 1));
        add(this.checkBoxSunday, new GuiFormPanel().xy(2, 1));

        // Rows 2 and 3 hold the time labels and pickers; each picker sits in column 1 only, so it
        // is 85dlu wide.
        add(new GuiLabel(95334), new GuiFormPanel().xy(0, 2));
        timeFrom = new GuiTimePicker();
        add(timeFrom, new GuiFormPanel().xy(1, 2));

        add(new GuiLabel(95335), new GuiFormPanel().xy(0, 3));
        timeTo = new GuiTimePicker();
        add(timeTo, new GuiFormPanel().xy(1, 3));
    }

    /**
     * Returns the given box unchanged when it exists, otherwise a new box labelled by resourceId,
     * so a box is created at most once per field.
     */
    private GuiCheckBox getCheckBox(final GuiCheckBox checkBox, final int resourceId) {
        if (Objects.isNull(checkBox)) {
            return new GuiCheckBox(resourceId);
        }
        return checkBox;
    }

    private RowSpec[] getRowSpecs() {
        return new RowSpec[] { RowSpec.decode("pref"), RowSpec.decode("pref"), RowSpec.decode("pref"), RowSpec.decode("pref") };
    }

    private ColumnSpec[] getColumnSpecs() {
        // Four fixed 85dlu columns with no growing column, so extra width given to the panel is
        // not spread over its contents.
        return new ColumnSpec[] { ColumnSpec.decode("fill:85dlu"), ColumnSpec.decode("fill:85dlu"), ColumnSpec.decode("fill:85dlu"),
                ColumnSpec.decode("fill:85dlu") };
    }

    /**
     * @return the checkBoxMonday
     */
    public GuiCheckBox getCheckBoxMonday() {
        return this.checkBoxMonday;
    }

    /**
     * @return the checkBoxTuesday
     */
    public GuiCheckBox getCheckBoxTuesday() {
        return this.checkBoxTuesday;
    }

    /**
     * @return the checkBoxWednesday
     */
    public GuiCheckBox getCheckBoxWednesday() {
        return this.checkBoxWednesday;
    }

    /**
     * @return the checkBoxThursday
     */
    public GuiCheckBox getCheckBoxThursday() {
        return this.checkBoxThursday;
    }

    /**
     * @return the checkBoxFriday
     */
    public GuiCheckBox getCheckBoxFriday() {
        return this.checkBoxFriday;
    }

    /**
     * @return the checkBoxSaturday
     */
    public GuiCheckBox getCheckBoxSaturday() {
        return this.checkBoxSaturday;
    }

    /**
     * @return the checkBoxSunday
     */
    public GuiCheckBox getCheckBoxSunday() {
        return this.checkBoxSunday;
    }

    /**
     * Created in init; before that the time accessors below throw NullPointerException.
     */
    private GuiTimePicker timeFrom;
    private GuiTimePicker timeTo;

    /**
     * @return the value of timeFrom
     */
    public Date getTimeFromValue() {
        return this.timeFrom.getValue();
    }

    public void setTimeFromValue(Date date) {
        this.timeFrom.setValue(date);
    }
    
    public Date getTimeToValue() {
        return this.timeTo.getValue();
    }
    
    public void setTimeToValue(Date date) {
        this.timeTo.setValue(date);
    }
}
