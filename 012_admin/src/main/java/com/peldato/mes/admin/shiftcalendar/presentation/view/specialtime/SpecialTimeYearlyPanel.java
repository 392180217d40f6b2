/*
 * Shows two date spinners, labelled in rows 0 and 1, for picking a start year and an end year.
 * Each spinner has its own unbounded date model that starts at the current time, steps by one year
 * and shows only the year. The accessors pass whole Date values in and out, and init must run
 * first because it creates both spinners.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view.specialtime;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.RowSpec;

import java.util.Calendar;
import java.util.Date;

import javax.swing.JFrame;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

public class SpecialTimeYearlyPanel extends GuiFormPanel {
    private static final long serialVersionUID = 8144530955258551792L;
    private JSpinner yearFromSpinner;
    private JSpinner yearToSpinner;

    public static void main(final String[] args) {
        JFrame frame = new JFrame("SpecialTimeYearlyPanelTestFrame");
        SpecialTimeYearlyPanel myPanel = new SpecialTimeYearlyPanel();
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

        // The yyyy editor hides month, day and time, but the model still holds them: stepping up
        // changes only the year field and keeps the rest of the current moment.
        this.yearFromSpinner = new JSpinner(getYearSpinnerModel());
        this.yearFromSpinner.setEditor(new JSpinner.DateEditor(this.yearFromSpinner, "yyyy"));
        add(new GuiLabel(95971), new GuiFormPanel().xy(0, 0));
        add(this.yearFromSpinner, new GuiFormPanel().xy(1, 0));

        // A separate model from the same factory, so changing one spinner never moves the other.
        this.yearToSpinner = new JSpinner(getYearSpinnerModel());
        this.yearToSpinner.setEditor(new JSpinner.DateEditor(this.yearToSpinner, "yyyy"));
        add(new GuiLabel(95972), new GuiFormPanel().xy(0, 1));
        add(this.yearToSpinner, new GuiFormPanel().xy(1, 1));
    }

    private RowSpec[] getRowSpecs() {
        return new RowSpec[] { RowSpec.decode("pref"), RowSpec.decode("pref") };
    }

    private ColumnSpec[] getColumnSpecs() {
        return new ColumnSpec[] { ColumnSpec.decode("60dlu"), ColumnSpec.decode("60dlu") };
    }

    private  SpinnerDateModel getYearSpinnerModel() {
        // Null minimum and maximum leave the range open; Calendar.YEAR is the field the arrow
        // buttons step.
        return new SpinnerDateModel(Calendar.getInstance().getTime(), null, null, Calendar.YEAR);
    }

    /**
     * @param date 
     */
    public void setYearFromSpinnerValue(Date date) {
        yearFromSpinner.setValue(date);
    }

    public Date getYearFromSpinnerValue() {
        // The cast holds because a SpinnerDateModel only accepts Date values; setValue with
        // anything else is rejected by the model.
        return (Date) yearFromSpinner.getValue();
    }

    /**
     * @param date 
     */
    public void setYearToSpinnerValue(Date date) {
        yearToSpinner.setValue(date);
    }
    
    public Date getYearToSpinnerValue() {
        return (Date) yearToSpinner.getValue();
    }
}
