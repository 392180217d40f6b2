/*
 * Builds the upper form of the special-time dialog. It holds a mandatory time-event combo box,
 * begin and end inputs, two station-condition tree pickers and a description area. These sit on
 * the four columns defined by SpecialTimeEditDialogView. Each begin and end slot stacks three
 * alternative pickers (date-time, time only, date only) in one cell, and each activate method
 * shows one of those pairs and hides the other two. The downtime and uptime pickers likewise share
 * one cell and start hidden, so a caller must show the one it needs. Callers construct the panel,
 * call init, then use the getters and setters, which delegate straight to the widgets.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view.specialtime;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.date.GuiDateField;
import com.peldato.gui.date.GuiDatePicker;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.date.GuiTimePicker;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.gui.basic.mde.view.MdeStationNodeObject;
import com.peldato.mes.gui.basic.mde.view.MdeStationNotificationTreePicker;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.util.Date;
import java.util.Objects;

import javax.swing.JFrame;
import javax.swing.ListCellRenderer;

public class SpecialTimeAppointmentPanel extends GuiFormPanel
{

	private static final long			   serialVersionUID	= 8144530955258551792L;

	private GuiComboBox					   timeEvent;

	private GuiDateTimePicker			   beginDateTime;
	private GuiDateTimePicker			   endDateTime;

	private GuiTimePicker					beginTime;
	private GuiTimePicker					endTime;

	private GuiDatePicker<GuiDateField>		beginDate;
	private GuiDatePicker<GuiDateField>		endDate;

	private MdeStationNotificationTreePicker	stationConditionPickerDowntime;
	private MdeStationNotificationTreePicker	stationConditionPickerUptime;

	private GuiTextArea					   description;

	/**
	 * Decides whether the station-condition pickers work on a line; only LINE yields true, and any
	 * other value is handled like a station.
	 */
	final BdeWrktimemodelShiftmodelDO.ENTITYTYPE entityType;
	/**
	 * Identifier handed to both station-condition pickers; whether it names a station or a line
	 * follows entityType.
	 */
	final Long								   stationOrLineId;



	/**
	 * Only stores its arguments; no widget exists until init runs, so every accessor below throws
	 * a NullPointerException if called earlier.
	 */
	public SpecialTimeAppointmentPanel(BdeWrktimemodelShiftmodelDO.ENTITYTYPE entityType, Long stationOrLineId)
	{
		this.entityType = entityType;
		this.stationOrLineId = stationOrLineId;
	}

	/**
	 * Standalone test harness that shows the panel for a station with id 0 in its own frame.
	 */
	public static void main(String[] args)
	{

		JFrame frame = new JFrame("SpecialTimeMonthlyPanelTestFrame");
		SpecialTimeAppointmentPanel myPanel = new SpecialTimeAppointmentPanel(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.STATION, 0L);
		myPanel.init();
		frame.add(myPanel);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		frame.pack();
	}


	public void init()
	{

		// Uses the dialog's shared column specs so this panel lines up with the rest of the
		// dialog; the eight rows from getRowSpecs must cover every row placed below, the highest
		// being row 7.
		setLayout(new GuiFormLayout().addColumns(SpecialTimeEditDialogView.getColumnSpecs()).addRows(getRowSpecs()).finishLayout());

		timeEvent = new GuiComboBox();
		timeEvent.setMandatory(true);
		timeEvent.getWrappedComponent().setRenderer((ListCellRenderer) new TimeEventComboBoxRenderer());

		// Label goes to row 0 and the combo box to row 1, spanning columns 0 to 2, that is both
		// field columns and the gap column between them.
		SpecialTimeEditDialogView.addComponentWithLabel(this, new GuiLabel(95333), timeEvent, 0, 0, 3);

		beginDateTime = new GuiDateTimePicker();
		beginTime = new GuiTimePicker();
		beginDate = new GuiDatePicker();

		// All three begin pickers share the label in row 2 and the field cell in row 3, column 0;
		// they overlap, and until one of the activate methods runs all of them are visible at
		// once.
		SpecialTimeEditDialogView.addComponentWithLabel(this, new GuiLabel(59901), beginDateTime, 0, 2, 1);
		SpecialTimeEditDialogView.addComponentWithLabel(this, new GuiLabel(59901), beginTime, 0, 2, 1);
		SpecialTimeEditDialogView.addComponentWithLabel(this, new GuiLabel(59901), beginDate, 0, 2, 1);

		endDateTime = new GuiDateTimePicker();
		endTime = new GuiTimePicker();
		endDate = new GuiDatePicker();

		// The end pickers mirror the begin ones in column 2, to the right of the gap column.
		SpecialTimeEditDialogView.addComponentWithLabel(this, new GuiLabel(59211), endDateTime, 2, 2, 1);
		SpecialTimeEditDialogView.addComponentWithLabel(this, new GuiLabel(59211), endTime, 2, 2, 1);
		SpecialTimeEditDialogView.addComponentWithLabel(this, new GuiLabel(59211), endDate, 2, 2, 1);

		//+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
		// Special time downtime

		stationConditionPickerDowntime = new MdeStationNotificationTreePicker(entityType == BdeWrktimemodelShiftmodelDO.ENTITYTYPE.LINE, stationOrLineId, BdeMdeNotificationClassDO.LEVEL_2.DOWNTIME);
		stationConditionPickerDowntime.setSelectionDepth(MdeStationNotificationTreePicker.SELECTIONDEPTH.NOTE);

		// Width is fixed at 200 and the height copied from the end date picker's preferred height,
		// so endDate must already exist here; moving this block above its creation would throw a
		// NullPointerException.
		stationConditionPickerDowntime.setMinimumSize(new Dimension(200, Double.valueOf(endDate.getPreferredSize().getHeight()).intValue()));
		stationConditionPickerDowntime.setPreferredSize(new Dimension(200, Double.valueOf(endDate.getPreferredSize().getHeight()).intValue()));

		// Stays hidden until a caller passes true to setStationConditionPickerDowntimeVisible.
		stationConditionPickerDowntime.setVisible(false);

		//+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
		// Special time uptime

		stationConditionPickerUptime = new MdeStationNotificationTreePicker(entityType == BdeWrktimemodelShiftmodelDO.ENTITYTYPE.LINE, stationOrLineId, BdeMdeNotificationClassDO.LEVEL_2.UPTIME);
		stationConditionPickerUptime.setSelectionDepth(MdeStationNotificationTreePicker.SELECTIONDEPTH.NOTE);

		stationConditionPickerUptime.setMinimumSize(new Dimension(200, Double.valueOf(endDate.getPreferredSize().getHeight()).intValue()));
		stationConditionPickerUptime.setPreferredSize(new Dimension(200, Double.valueOf(endDate.getPreferredSize().getHeight()).intValue()));

		stationConditionPickerUptime.setVisible(false);
		//+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

		final GuiLabel stationConditionLabel = new GuiLabel(77656);
		// The same label object is added twice; a Swing component has only one parent, so the
		// second add places it again in row 4 rather than creating a copy. Both pickers then
		// occupy row 5 across three columns, so making both visible stacks them in one cell.
		SpecialTimeEditDialogView.addComponentWithLabel(this, stationConditionLabel, stationConditionPickerDowntime, 0, 4, 3);

		SpecialTimeEditDialogView.addComponentWithLabel(this, stationConditionLabel, stationConditionPickerUptime, 0, 4, 3);

		description = new GuiTextArea(3, 1);

		// Description label in row 6 and the three-line text area in row 7, spanning all four
		// columns; row 7 is the last of the eight rows.
		SpecialTimeEditDialogView.addComponentWithLabel(this, new GuiLabel(97757), description, 0, 6, 4);

	}


	private RowSpec[] getRowSpecs()
	{
		// Eight rows sized to their content, indexed 0 to 7 by the placements in init.
		return new RowSpec[] { RowSpec.decode("pref"), RowSpec.decode("pref"), RowSpec.decode("pref"), RowSpec.decode("pref"), RowSpec.decode("pref"), RowSpec.decode("pref"), RowSpec.decode("pref"),
			RowSpec.decode("pref") };
	}



	/**
	 * Hidden pickers keep whatever value they hold, so a caller has to read the pair matching the
	 * mode it activated last.
	 */
	public void activateDateTime()
	{
		beginDateTime.setVisible(true);
		endDateTime.setVisible(true);
		beginDate.setVisible(false);
		endDate.setVisible(false);
		beginTime.setVisible(false);
		endTime.setVisible(false);

	}

	public void activateDate()
	{
		beginDateTime.setVisible(false);
		endDateTime.setVisible(false);
		beginDate.setVisible(true);
		endDate.setVisible(true);
		beginTime.setVisible(false);
		endTime.setVisible(false);
	}

	public void activateTime()
	{
		beginDateTime.setVisible(false);
		endDateTime.setVisible(false);
		beginDate.setVisible(false);
		endDate.setVisible(false);
		beginTime.setVisible(true);
		endTime.setVisible(true);
	}


	/**
	 * Exposes the combo box itself for callers that need more than the typed accessors below.
	 */
	public GuiComboBox getTimeEvent()
	{
		return timeEvent;
	}

	/**
	 * 
	 * @return The selected {@link BdeTimeEventDO} or null.
	 */
	public BdeTimeEventDO getSelectedTimeEvent()
	{
		// Casts whatever the model holds, so the model given to setTimeEventModel must contain
		// BdeTimeEventDO entries or this throws ClassCastException.
		return (BdeTimeEventDO)timeEvent.getSelectedValue();
	}

	public void setSelectedTimeEvent(BdeTimeEventDO timeEventValue)
	{
		// A null value selects index 0, the first entry of the model, instead of clearing the
		// selection.
		if (Objects.isNull(timeEventValue))
		{
			timeEvent.setSelectedIndex(0);
		}
		else
		{
			timeEvent.setSelectedValue(timeEventValue);
		}
	}

	public void setTimeEventModel(MultiValueModel timeEventModel)
	{
		this.timeEvent.setModel(timeEventModel);
	}


	public Date getBeginDateTimeValue()
	{
		// Reads only the date-time picker, whichever mode is currently visible.
		return beginDateTime.getValue();
	}

	public void setBeginDateTimeValue(Date date)
	{
		beginDateTime.setValue(date);
	}

	public Date getEndDateTimeValue()
	{
		return endDateTime.getValue();
	}

	public void setEndDateTimeValue(Date date)
	{
		endDateTime.setValue(date);
	}

	public void setDescriptionValue(String value)
	{
		description.setValue(value);
	}

	public String getDescriptionValue()
	{
		return description.getValue();
	}


	public void setBeginDateValue(Date date)
	{
		beginDate.setValue(date);
	}

	public Date getBeginDateValue()
	{
		return beginDate.getValue();
	}

	public Date getEndDateValue()
	{
		return endDate.getValue();
	}

	public void setEndDateValue(Date date)
	{
		endDate.setValue(date);
	}



	public void enableStationConditionPickerDowntime(boolean enabled)
	{
		// Changes only whether the picker accepts input; its visibility is set separately.
		stationConditionPickerDowntime.setEnabled(enabled);
	}

	public void setStationConditionPickerDowntimeVisible(boolean visible)
	{
		stationConditionPickerDowntime.setVisible(visible);
	}

	public void setSelectedStationConditionPickerDowntime(String notificationString)
	{
		// Selects the entry matching the given notification string through the picker's
		// malfunction tree.
		stationConditionPickerDowntime.getMalfunctionTree().setSelectedValue(notificationString);
	}

	public MdeStationNodeObject getSelectedStationConditionPickerDowntime()
	{
		// Returns the tree's current selection cast to MdeStationNodeObject; the cast fails if the
		// tree holds any other type.
		return (MdeStationNodeObject)stationConditionPickerDowntime.getMalfunctionTree().getSelectedObject();
	}

	public void enableStationConditionPickerUptime(boolean enabled)
	{
		stationConditionPickerUptime.setEnabled(enabled);
	}

	public void setStationConditionPickerUptimeVisible(boolean visible)
	{
		stationConditionPickerUptime.setVisible(visible);
	}

	/**
	 * The uptime accessors mirror the downtime ones above, working on the second picker.
	 */
	public void setSelectedStationConditionPickerUptime(String notificationString)
	{
		stationConditionPickerUptime.getMalfunctionTree().setSelectedValue(notificationString);
	}

	public MdeStationNodeObject getSelectedStationConditionPickerUptime()
	{
		return (MdeStationNodeObject)stationConditionPickerUptime.getMalfunctionTree().getSelectedObject();
	}
}
