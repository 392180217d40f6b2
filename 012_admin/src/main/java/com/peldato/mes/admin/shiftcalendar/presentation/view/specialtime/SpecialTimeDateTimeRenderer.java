/*
 * Holds a date and the DateFormat used to display it, and produces the display text from toString.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view.specialtime;

import com.peldato.gui.util.table.DefaultColorValueTableCellRenderer;

import java.text.DateFormat;
import java.util.Date;

public class SpecialTimeDateTimeRenderer extends DefaultColorValueTableCellRenderer
{

	private static final long serialVersionUID = 1L;

	private DateFormat        dateTimeFormat;
	private Date              dateTime;

	public SpecialTimeDateTimeRenderer(DateFormat aDateTimeFormat, Date aDateTime)
	{
		dateTimeFormat = aDateTimeFormat;
		dateTime = aDateTime;
	}

	@Override
	public String toString()
	{
		// Formats on every call, so a later change to the shared DateFormat shows up in the next
		// call.
		return dateTimeFormat.format(dateTime);
	}



}
