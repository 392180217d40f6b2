/*
 * Date-and-time picker wrapping a MesDateTimeField, so its format and label come from that field;
 * getDateString returns the field's text as it stands, without parsing it.
 */
package com.peldato.mes.gui.date;

import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.resource.ResourceString;

import java.util.Date;

public class MesDateTimePicker extends GuiDateTimePicker implements LabelEnabled {

	public MesDateTimePicker() {
		super(new MesDateTimeField());
	}

	public MesDateTimePicker(Date value) {
		super(new MesDateTimeField(value));
	}

	// The format comes from the resources; the given string is ignored
	public MesDateTimePicker(String value) {
		this();
	}

	public String getDateString() {
		return ((MesDateTimeField)pickerField).getText();

	}
	
	@Override
	public ResourceString getLabel() {
		return ((LabelEnabled) pickerField).getLabel();
	}

}
