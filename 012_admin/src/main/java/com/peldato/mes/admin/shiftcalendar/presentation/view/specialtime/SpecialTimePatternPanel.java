/*
 * Shows five radio buttons stacked in one column for choosing how a special time repeats: once,
 * daily, weekly, monthly or yearly. init builds the five-row layout, creates the buttons with the
 * first one selected, and places them top to bottom. The getters then hand the buttons to other
 * code, which reads their selection; they return null until init has run.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view.specialtime;

import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;

public class SpecialTimePatternPanel extends GuiFormPanel {
    private static final long serialVersionUID = 8144530955258551792L;
    private GuiRadioButton<?> radioButtonOnce;
    private GuiRadioButton<?> radioButtonDaily;
    private GuiRadioButton<?> radioButtonWeekly;
    private GuiRadioButton<?> radioButtonMonthly;
    private GuiRadioButton<?> radioButtonYearly;

    /**
     * Opens the panel alone in a frame after init has created its buttons.
     */
    public static void main(final String[] args) {
        JFrame frame = new JFrame("SpecialTimePatternPanelTestFrame");
        SpecialTimePatternPanel myPanel = new SpecialTimePatternPanel();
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

        // One group shared by all five buttons, so Swing lets only one of them be selected at a
        // time.
        ButtonGroup buttonGroup = new ButtonGroup();

        int buttonRow = 0;
        // Only the first button starts selected, so right after init the chosen pattern is once.
        radioButtonOnce = createRadioButton(94886, buttonGroup, true);
        radioButtonDaily = createRadioButton(77593, buttonGroup, false);
        radioButtonWeekly = createRadioButton(77594, buttonGroup, false);
        radioButtonMonthly = createRadioButton(77595, buttonGroup, false);
        radioButtonYearly = createRadioButton(77597, buttonGroup, false);

        // buttonRow is used and then incremented, placing the buttons in rows 0 to 4, one per row
        // spec; another button needs another row spec.
        add(radioButtonOnce, new GuiFormPanel().xy(0, buttonRow++));
        add(radioButtonDaily, new GuiFormPanel().xy(0, buttonRow++));
        add(radioButtonWeekly, new GuiFormPanel().xy(0, buttonRow++));
        add(radioButtonMonthly, new GuiFormPanel().xy(0, buttonRow++));
        add(radioButtonYearly, new GuiFormPanel().xy(0, buttonRow++));

    }

    /**
     * Builds one button from its text resource id, joins it to the given group and sets its
     * initial state; it is raw-typed, so it fits any of the wildcard fields.
     */
    private GuiRadioButton createRadioButton(final int resourceId, final ButtonGroup buttonGroup, final boolean selected) {
        GuiRadioButton button = new GuiRadioButton(resourceId);
        button.setGroup(buttonGroup);
        button.setSelected(selected);
        return button;
    }

    private RowSpec[] getRowSpecs() {
        return new RowSpec[] { RowSpec.decode("pref"), RowSpec.decode("pref"), RowSpec.decode("pref"), RowSpec.decode("pref"), RowSpec.decode("pref") };
    }

    private ColumnSpec[] getColumnSpecs() {
        // The buttons fill the fixed 80dlu first column; the second column takes any extra width.
        return new ColumnSpec[] { ColumnSpec.decode("fill:80dlu"), ColumnSpec.decode("fill:pref:grow") };
    }

    /**
    * @return the radioButtonOnce
    */
    public GuiRadioButton<?> getRadioButtonOnce() {
        return radioButtonOnce;
    }

    /**
     * @return the radioButtonDaily
     */
    public GuiRadioButton<?> getRadioButtonDaily() {
        return radioButtonDaily;
    }

    /**
     * @return the radioButtonWeekly
     */
    public GuiRadioButton<?> getRadioButtonWeekly() {
        return radioButtonWeekly;
    }

    /**
     * @return the radioButtonMonthly
     */
    public GuiRadioButton<?> getRadioButtonMonthly() {
        return radioButtonMonthly;
    }

    /**
     * @return the radioButtonYearly
     */
    public GuiRadioButton<?> getRadioButtonYearly() {
        return radioButtonYearly;
    }
}
