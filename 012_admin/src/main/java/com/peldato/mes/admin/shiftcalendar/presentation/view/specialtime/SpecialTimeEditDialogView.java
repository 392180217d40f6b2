/*
 * Modal dialog for creating or editing a special time. It stacks the appointment panel above a
 * pattern panel and puts four repeat panels (daily, weekly, monthly, yearly) into one cell beside
 * the pattern panel. Nothing is built until init runs, which sets the title, a 700 by 650 size and
 * modality, then builds the inputs and adds Cancel and Save buttons. The static getColumnSpecs,
 * addComponentWithLabel and buildGuiFormLayout helpers are shared with the panels so they use the
 * same grid. Callers, such as the presenter wired up in main, reach the inputs through the
 * pattern-selection queries and the panel getters.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view.specialtime;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiTitledSeparator;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiValueDialog;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.Objects;

import javax.swing.JComponent;
import javax.swing.JSeparator;
import javax.swing.WindowConstants;

public class SpecialTimeEditDialogView extends GuiDialog
{

	private static final long				  serialVersionUID	= 3179083118796689111L;

	private Container						  parentContainer;
	private SpecialTimePatternPanel			  patternPanel;
	private SpecialTimeAppointmentPanel		  appointmentPanel;
	private SpecialTimeDailyPanel			  dailyPanel;
	private SpecialTimeWeeklyPanel			  weeklyPanel;
	private SpecialTimeMonthlyPanel			  monthlyPanel;
	private SpecialTimeYearlyPanel			  yearlyPanel;

	private GuiValueDialog.DisplayMode		  mode;

	final BdeWrktimemodelShiftmodelDO.ENTITYTYPE entityType;
	final Long								  stationOrLineId;

	/**
	 * Only stores its arguments; entity type and id are handed on to the appointment panel when
	 * buildInputPanel runs.
	 */
	public SpecialTimeEditDialogView(final Container aParentContainer, final GuiValueDialog.DisplayMode aMode, BdeWrktimemodelShiftmodelDO.ENTITYTYPE entityType, Long stationOrLineId)
	{
		super(aParentContainer);
		LogHandler.debug("Constructing SpecialTimeEditDialog.");
		parentContainer = aParentContainer;
		mode = aMode;
		this.entityType = entityType;
		this.stationOrLineId = stationOrLineId;
	}

	public static void main(String[] args)
	{
		// Test harness: builds the dialog for a station with id 0 and lets a presenter initialise
		// it before showing it.
		SpecialTimeEditDialogView view = new SpecialTimeEditDialogView(MesContext.instance().getFrame(), GuiValueDialog.DisplayMode.CREATE, BdeWrktimemodelShiftmodelDO.ENTITYTYPE.STATION, 0L);
		SpecialTimeEditDialogPresenter presenter = new SpecialTimeEditDialogPresenter(null, null, view, BdeWrktimemodelShiftmodelDO.ENTITYTYPE.STATION, 0L);

		presenter.init();

		view.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		view.setLocationRelativeTo(null);
		view.setVisible(true);
	}


	public void init()
	{
		this.setTitleTitle(new ResourceString(95757));
		this.setSize(new Dimension(700, 650));
		this.setModal(true);

		add(buildInputPanel());

		buildButtonPanel();
	}

	private Component buildInputPanel()
	{
		// Column 0 takes the pattern panel's preferred width and column 1 grows to fill the rest;
		// the five rows are indexed 0 to 4 below.
		ColumnSpec[] columnSpecs = { ColumnSpec.decode("p"), ColumnSpec.decode("fill:pref:grow") };
		RowSpec[] rowSpecs = { FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC };

		final GuiFormPanel inputPanel = new GuiFormPanel(buildGuiFormLayout(columnSpecs, rowSpecs));

		//+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
		// Special time appointment field

		inputPanel.add(new GuiTitledSeparator(77589), new GuiFormPanel().xyw(0, 0, columnSpecs.length));
		// The appointment panel gets the dialog's entity type and id so its station-condition
		// pickers are built for the same station or line.
		appointmentPanel = new SpecialTimeAppointmentPanel(entityType, stationOrLineId);
		appointmentPanel.init();

		// Row 1 spans both columns; no component is placed in row 2.
		inputPanel.add(appointmentPanel, new GuiFormPanel().xyw(0, 1, columnSpecs.length));

		//+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
		// Pattern and time area title field

		String pattern = resPool.getString(77598);
		String duration = resPool.getString(77599);
		// The separator title is the two resource strings joined by " / ", placed in row 3.
		inputPanel.add(new GuiTitledSeparator(pattern + " / " + duration), new GuiFormPanel().xyw(0, 3, columnSpecs.length));

		//+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
		// Pattern field

		patternPanel = new SpecialTimePatternPanel();
		patternPanel.init();
		// Row 4, column 0; its radio buttons back the pattern-selection queries further down.
		inputPanel.add(patternPanel, new GuiFormPanel().xy(0, 4));

		// Add line between pattern and time area field
		inputPanel.add(new JSeparator(JSeparator.VERTICAL), new GuiFormPanel().xy(1, 4));

		//+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
		// Time area field

		dailyPanel = new SpecialTimeDailyPanel();
		dailyPanel.init();

		weeklyPanel = new SpecialTimeWeeklyPanel();
		weeklyPanel.init();

		monthlyPanel = new SpecialTimeMonthlyPanel();
		monthlyPanel.init();

		yearlyPanel = new SpecialTimeYearlyPanel();
		yearlyPanel.init();

		// All four repeat panels and the vertical separator share cell (1, 4) and stay visible as
		// built; nothing in this class chooses which one shows.
		inputPanel.add(dailyPanel, new GuiFormPanel().xy(1, 4));
		inputPanel.add(weeklyPanel, new GuiFormPanel().xy(1, 4));
		inputPanel.add(monthlyPanel, new GuiFormPanel().xy(1, 4));
		inputPanel.add(yearlyPanel, new GuiFormPanel().xy(1, 4));

		return inputPanel;
	}

	private void buildButtonPanel()
	{
		addButton(GuiButton.CANCEL_ACTION_ID);
		addCreateButton(GuiButton.SAVE_ACTION_ID);
	}

	public static ColumnSpec[] getColumnSpecs()
	{
		// Two 120dlu field columns separated by an unrelated-gap column, then a growing filler.
		// The appointment panel puts begin fields in column 0 and end fields in column 2, and a
		// span of 3 covers both fields plus the gap.
		return new ColumnSpec[] { ColumnSpec.decode("fill:120dlu"), FormSpecs.UNRELATED_GAP_COLSPEC, ColumnSpec.decode("fill:120dlu"), ColumnSpec.decode("fill:pref:grow") };
	}

	public static void addComponentWithLabel(final JComponent container, final JComponent label, final JComponent component, final int column, final int row, int span)
	{
		// A null label is skipped, but the component still goes one row below the given row; for
		// example column 0, row 2, span 1 puts the label in row 2 and the component in row 3.
		if (Objects.nonNull(label))
		{
			container.add(label, new GuiFormPanel().xyw(column, row, span));
		}
		container.add(component, new GuiFormPanel().xyw(column, row + 1, span));
	}

	public static GuiFormLayout buildGuiFormLayout(final ColumnSpec[] columnSpecs, final RowSpec[] rowSpecs)
	{
		return new GuiFormLayout().addColumns(columnSpecs).addRows(rowSpecs).finishLayout();
	}

	//Pattern
	public boolean isOnceSelected()
	{
		// Each query reads one radio button of the pattern panel, so it only works after init has
		// built that panel.
		return patternPanel.getRadioButtonOnce().isSelected();
	}
	public boolean isDailySelected()
	{
		return patternPanel.getRadioButtonDaily().isSelected();
	}
	public boolean isWeeklySelected()
	{
		return patternPanel.getRadioButtonWeekly().isSelected();
	}
	public boolean isMonthlySelected()
	{
		return patternPanel.getRadioButtonMonthly().isSelected();
	}
	public boolean isYearlySelected()
	{
		return patternPanel.getRadioButtonYearly().isSelected();
	}


	//Panels for various pattern
	public SpecialTimePatternPanel getPatternPanel()
	{
		return patternPanel;
	}
	public SpecialTimeDailyPanel getDailyPanel()
	{
		return dailyPanel;
	}
	public SpecialTimeWeeklyPanel getWeeklyPanel()
	{
		return weeklyPanel;
	}
	public SpecialTimeMonthlyPanel getMonthlyPanel()
	{
		return monthlyPanel;
	}
	//General Panel
	public SpecialTimeAppointmentPanel getAppointmentPanel()
	{
		return appointmentPanel;
	}
	public SpecialTimeYearlyPanel getYearlyPanel()
	{
		return yearlyPanel;
	}
}
