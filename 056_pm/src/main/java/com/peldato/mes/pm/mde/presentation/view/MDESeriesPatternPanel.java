package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.date.GuiDatePicker;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeMdeScheduleSeriesDO;
import com.peldato.mes.pm.domain.entity.MdeScheduleSeriesJoinObject;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Date;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;

/**
 * GUI Class which represents the Pattern / Interval differences of an AppointmentSeries.
 * <br> 
 * The specialized Series can be:<br>
 * Every day<br>
 * Every Monday, Wednesday, Friday<br>
 * Every 15. day of month<br>
 * Yearly, 15. of Mar
 */
public class MDESeriesPatternPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 3835688349971172317L;
	private GuiRadioButton rbDaily, rbWeekly, rbMonthly, rbYearly;
	private ButtonGroup btnGroup;
	private GuiGridBagPanel btnPanel, borderPanel, patternPanel;
	private MDESeriesWeeklyPanel weeklyPanel;
	private GuiActionId dailyAction, weeklyAction, monthlyAction, yearlyAction;
	private GuiGridBagPanel monthlyPanel;
	private GuiNumberIntegerField nmbDayOfMonth;
	private GuiGridBagPanel yearlyPanel;
	private GuiDatePicker yearlyDate;
	/**
	 * This starts as DAY to match rbDaily, which starts selected; the two must be changed
	 * together.
	 */
	private BdeMdeScheduleSeriesDO.SERIESINTERVAL seriesInterval = BdeMdeScheduleSeriesDO.SERIESINTERVAL.DAY;

	/**
	 * Constructor for the MDESeriesPatternPanel
	 */
	public MDESeriesPatternPanel() {
		// Three columns: radio buttons, the separator border panel, and the pattern panel, which
		// takes the extra space.
		super(3);
		// The actions have to exist before init(), because the radio button getters bind them with
		// createAddAction.
		initActions();
		init();
	}

	/**
	 * Initialisation of the needed GuiActions for the panels radio buttons.
	 */
	private void initActions() {
		dailyAction = new GuiActionId(77593);
		weeklyAction = new GuiActionId(77594);
		monthlyAction = new GuiActionId(77595);
		yearlyAction = new GuiActionId(77597);
	}
	
	/**
	 * Initialisation of the added panels with a specified layout.<br>
	 * <br> In addition a titled border is created for the outer border.
	 */
	private void init() {
		add(getBtnPanel());
		add(getBorderPanel());
		add(getPatternPanel(), weight(1, 1));
		setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(77598)));
	}
	
	
	/**
	 * <b>Handles the radio button actions so that for new action events the new corresponding panel is loaded.</b><br>
	 * <br> Sets the series interval and sets up clean panels for the GUI.
	 */
	@Override
	public void doAction(GuiAction action) {
		if (action.getActionId().equals(dailyAction)) {
			this.seriesInterval = BdeMdeScheduleSeriesDO.SERIESINTERVAL.DAY;
			// Daily has no extra settings, so the pattern panel is left empty.
			getPatternPanel().removeAll();
			// revalidate and repaint are needed after removeAll/add on a panel that is already
			// showing, or the old content can stay visible.
			getPatternPanel().revalidate();
			getPatternPanel().repaint();
		}
		if (action.getActionId().equals(weeklyAction)) {
			this.seriesInterval = BdeMdeScheduleSeriesDO.SERIESINTERVAL.WEEK;
			getPatternPanel().removeAll();
			// The sub-panels are cached, so switching back and forth keeps what the user entered
			// earlier.
			getPatternPanel().add(getWeeklyPanel());
			getPatternPanel().revalidate();
			getPatternPanel().repaint();
		}
		if (action.getActionId().equals(monthlyAction)) {
			this.seriesInterval = BdeMdeScheduleSeriesDO.SERIESINTERVAL.MONTH;
			getPatternPanel().removeAll();
			getPatternPanel().add(getMonthlyPanel());
			getPatternPanel().revalidate();
			getPatternPanel().repaint();
		}
		if (action.getActionId().equals(yearlyAction)) {
			this.seriesInterval = BdeMdeScheduleSeriesDO.SERIESINTERVAL.YEAR;
			getPatternPanel().removeAll();
			getPatternPanel().add(getYearlyPanel());
			getPatternPanel().revalidate();
			getPatternPanel().repaint();
		}
	}

	/**
	 * This is updated only by doAction, so it reflects the radio button the user clicked.
	 */
	public BdeMdeScheduleSeriesDO.SERIESINTERVAL getSeriesInterval() {
		return this.seriesInterval;
	}

	/**
	 * Getter method which creates a GuiGridBagPanel if not existing and returns existing patternPanel.
	 * @return patternPanel
	 */
	private GuiGridBagPanel getPatternPanel() {
		if (this.patternPanel == null) {
			this.patternPanel = new GuiGridBagPanel(1);
		}
		return this.patternPanel;
	}
	
	/**
	 * Getter method which creates a GuiGridBagPanel if not existing and returns existing BorderPanel.
	 * It is represented by a line border with <b>lightGray</b> as colour and <b>width</b> 1
	 * @return borderPanel
	 */
	private GuiGridBagPanel getBorderPanel() {
		if (this.borderPanel == null) {
			this.borderPanel = new GuiGridBagPanel(1);
			this.borderPanel.setBorder(BorderFactory.createLineBorder(Color.lightGray, 1));
		}
		return this.borderPanel;
	}
	
	/**
	 * Getter method which create a GuiGridBagPanel if not existing and return existing BtnPanel.
	 * The btnPanel is used to show the four different buttons
	 * <br> daily<br>weekly<br>monthly<br>yearly
	 * @return btnPanel
	 */
	private GuiGridBagPanel getBtnPanel() {
		if (this.btnPanel == null) {
			this.btnPanel = new GuiGridBagPanel(1);
			this.btnPanel.add(getRbDaily(), this.btnPanel.weight(1, 0));
			this.btnPanel.add(getRbWeekly(), this.btnPanel.weight(1, 0));
			this.btnPanel.add(getRbMonthly(), this.btnPanel.weight(1, 0));
			this.btnPanel.add(getRbYearly(), this.btnPanel.weight(1, 0));
		}
		return this.btnPanel;
	}

	/**
	 * Getter method for the daily button
	 * If no rbDaily exists:<br>
	 * <br> create a new GuiRadioButton()
	 * <br> In addition the State is set to <b>selected</b> and the ButtonGroup and action id is added.
	 * @return rbDaily
	 */
	private GuiRadioButton getRbDaily() {
		if (this.rbDaily == null) {
			this.rbDaily = new GuiRadioButton(77593);
			this.rbDaily.setGroup(getBtnGroup());
			// The initial selection does not fire dailyAction; seriesInterval is already DAY to
			// match it.
			this.rbDaily.setSelected(true);
			this.rbDaily.createAddAction(this.dailyAction, this);
		}
		return this.rbDaily;
	}

	/**
	 * Getter method for the weekly button
	 * If no rbWeekly exists:<br>
	 * <br> create a new GuiRadioButton()
	 * <br> In addition the ButtonGroup and action id is added.
	 * @return rbWeekly
	 */
	private GuiRadioButton getRbWeekly() {
		if (this.rbWeekly == null) {
			this.rbWeekly = new GuiRadioButton(77594);
			this.rbWeekly.setGroup(getBtnGroup());
			this.rbWeekly.createAddAction(this.weeklyAction, this);
		}
		return this.rbWeekly;
	}

	/**
	 * Getter method for the monthly button
	 * If no rbMonthly exists:<br>
	 * <br> create a new GuiRadioButton()
	 * <br> In addition the ButtonGroup and action id is added.
	 * @return rbMonthly
	 */
	private GuiRadioButton getRbMonthly() {
		if (this.rbMonthly == null) {
			this.rbMonthly = new GuiRadioButton(77595);
			this.rbMonthly.setGroup(getBtnGroup());
			this.rbMonthly.createAddAction(this.monthlyAction, this);
		}
		return this.rbMonthly;
	}

	/**
	 * Getter method for the yearly button
	 * If no rbYearly exists:<br>
	 * <br> create a new GuiRadioButton()
	 * <br> In addition the ButtonGroup and action id is added.
	 * @return rbYearly
	 */
	private GuiRadioButton getRbYearly() {
		if (this.rbYearly == null) {
			this.rbYearly = new GuiRadioButton(77597);
			this.rbYearly.setGroup(getBtnGroup());
			this.rbYearly.createAddAction(this.yearlyAction, this);
		}
		return this.rbYearly;
	}

	/**
	 * Getter method which creates a new ButtonGroup for every new MDESeriesPatternPanel
	 * @return btnGroup
	 * @see ButtonGroup
	 */
	private ButtonGroup getBtnGroup() {
		if (this.btnGroup == null) {
			this.btnGroup = new ButtonGroup();
		}
		return this.btnGroup;
	}
	
	/**
	 * Getter method for the get the selected state of the MDESeriesWeeklyPanel (<b>weeklyPanel</b>)
	 * @see MDESeriesWeeklyPanel#getSelectedDays()
	 * @return Set[Integer] to represents the Days of a week (Monday, Tuesday, Wednesday, Thursday, Friday, Saturday, Sunday
	 */
	public Set<Integer> getSelectedDays() {
		// This reads the weekly panel even when another interval is selected; the panel is created
		// on first use.
		return getWeeklyPanel().getSelectedDays();
	}
	
	/**
	 * Getter method which creates a new weeklyPanel of typ MDESeriesWeeklyPanel if not existing<br>
	 * If existing it returns the weeklyPanel
	 * @see MDESeriesWeeklyPanel
	 * @return weeklyPanel of typ MDESeriesWeeklyPanel
	 */
	private MDESeriesWeeklyPanel getWeeklyPanel() {
		if (this.weeklyPanel == null) {
			this.weeklyPanel = new MDESeriesWeeklyPanel();
		}
		return this.weeklyPanel;
	}
	
	/**
	 * Getter method which creates a new GuiGridBagPanel if not existing
	 * <br> Adds a String to the panel and adds the DayOfMonth method with its input.
	 * @return monthlyPanel
	 */
	private GuiGridBagPanel getMonthlyPanel() {
		if (this.monthlyPanel == null) {
			this.monthlyPanel = new GuiGridBagPanel(3);
			this.monthlyPanel.add(new GuiLabel(77616));
			this.monthlyPanel.add(getDayOfMonth());
			this.monthlyPanel.add(new GuiLabel(77617));
		}
		return this.monthlyPanel;
	}
	
	/** 
	 * Getter method for the DayOfMonth.<br>
	 * If no nmbDayOfMonth is existing:<br>
	 * <br> the DayOfMonth is created to an GuiNumberIntegerField
	 * <br> starting at 1 to 31
	 * <br> In addition the MinimumSize and PreferredSize of the DayOfMonth is set.
	 * @return nmbDayOfMonth
	 */
	public GuiNumberIntegerField getDayOfMonth() {
		if (this.nmbDayOfMonth == null) {
			// The field is limited to 1 through 31; months with fewer days are not taken into
			// account here.
			this.nmbDayOfMonth = new GuiNumberIntegerField(1, 31);
			this.nmbDayOfMonth.setMinimumSize(new Dimension(40,21));
			this.nmbDayOfMonth.setPreferredSize(new Dimension(40,21));
		}
		return this.nmbDayOfMonth;
	}
	
	/**
	 * Getter method which creates a new GuiGridBagPanel if not existing
	 * <br> Adds a String to the panel and adds a DatePicker.
	 * @return yearlyPanel
	 */
	private GuiGridBagPanel getYearlyPanel() {
		if (this.yearlyPanel == null) {
			this.yearlyPanel = new GuiGridBagPanel(2);
			this.yearlyPanel.add(new GuiLabel(77618));
			this.yearlyPanel.add(getYearlyDate());
		}
		return this.yearlyPanel;
	}

	/**
	 * Getter method which creates a new GuiDatePicker if not existing.
	 * <br> The START TIME for the GuiDatePicker is <b>new Date()</b>.
	 * @return yearlyDate
	 */
	public GuiDatePicker getYearlyDate() {
		if (this.yearlyDate == null) {
			// It defaults to today's date when the picker is first created.
			this.yearlyDate = new GuiDatePicker(new Date());
		}
		return this.yearlyDate;
	}

	/**
	 * Selects the radio button matching the interval of the given series and fills in its pattern values.
	 * @param scheduleSeries the schedule series to be shown
	 */
	public void setData(MdeScheduleSeriesJoinObject scheduleSeries) {
		// Only the selection state is set; whether setSelected fires the button action and
		// switches the visible pattern panel depends on GuiRadioButton.
		if(scheduleSeries.getSeriesSeriesInterval().equals(BdeMdeScheduleSeriesDO.SERIESINTERVAL.DAY)) {
			getRbDaily().setSelected(true);
		}
		if(scheduleSeries.getSeriesSeriesInterval().equals(BdeMdeScheduleSeriesDO.SERIESINTERVAL.WEEK)) {
			getRbWeekly().setSelected(true);
			// Days left over from earlier use are cleared before the stored days are applied.
			getWeeklyPanel().deSelectAll();
			getWeeklyPanel().setSelectedDays(BdeMdeScheduleSeriesDO.getDaysInWeek(scheduleSeries.getSeriesDaysInWeek()));
		}
		if(scheduleSeries.getSeriesSeriesInterval().equals(BdeMdeScheduleSeriesDO.SERIESINTERVAL.MONTH)) {
			getRbMonthly().setSelected(true);
			// The stored day of interval is used as the day of the month.
			getDayOfMonth().setNumber(scheduleSeries.getSeriesDayOfInterval());
		}
		if(scheduleSeries.getSeriesSeriesInterval().equals(BdeMdeScheduleSeriesDO.SERIESINTERVAL.YEAR)) {
			getRbYearly().setSelected(true);
			// For a yearly series, the start date of the item gives the day and month.
			getYearlyDate().setDate(scheduleSeries.getItemStartDate());
		}
	}

}
