/*
 * Small form with a from-time and a to-time picker, each with its label in a 60dlu left column and
 * the picker in an 85dlu right column. init creates and places the pickers, so it must run before
 * the getters and setters, which just pass Date values to and from the pickers.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view.specialtime;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.date.GuiTimePicker;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.RowSpec;

import java.util.Date;

import javax.swing.JFrame;

public class SpecialTimeDailyPanel extends GuiFormPanel
{

	private static final long	serialVersionUID	= 8144530955258551792L;

	private GuiTimePicker	 timeFrom;
	private GuiTimePicker	 timeTo;


	/**
	 * Standalone test harness that shows only this panel in a frame.
	 */
	public static void main(String[] args)
	{

		JFrame frame = new JFrame("SpecialTimeDailyPanelTestFrame");
		SpecialTimeDailyPanel myPanel = new SpecialTimeDailyPanel();
		myPanel.init();
		frame.add(myPanel);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		frame.pack();
	}

	public void init()
	{

		setLayout(new GuiFormLayout().addColumns(getColumnSpecs()).addRows(getRowSpecs()).finishLayout());

		// Row 0 holds the first label and picker, row 1 the second; column 0 is the label column,
		// column 1 the picker column.
		add(new GuiLabel(95334), new GuiFormPanel().xy(0, 0));
		timeFrom = new GuiTimePicker();
		
		add(timeFrom, new GuiFormPanel().xy(1, 0));

		add(new GuiLabel(95335), new GuiFormPanel().xy(0, 1));
		timeTo = new GuiTimePicker();
		
		add(timeTo, new GuiFormPanel().xy(1, 1));
	}


	private RowSpec[] getRowSpecs()
	{
		// Two rows, one per picker, matching the row indices used in init.
		return new RowSpec[] { RowSpec.decode("pref"), RowSpec.decode("pref") };
	}

	private ColumnSpec[] getColumnSpecs()
	{
		return new ColumnSpec[] { ColumnSpec.decode("60dlu"), ColumnSpec.decode("85dlu") };
	}



	public Date getTimeFromValue()
	{
		return timeFrom.getValue();
	}

	public void setTimeFromValue(Date date)
	{
		timeFrom.setValue(date);
	}

	public Date getTimeToValue()
	{
		return timeTo.getValue();
	}

	public void setTimeToValue(Date date)
	{
		timeTo.setValue(date);
	}


}
