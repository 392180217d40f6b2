/*
 * Time picker wrapping a MesTimeField, whose resource-defined time format it uses and whose label
 * it reports as its own.
 */
package com.peldato.mes.gui.date;

import com.peldato.gui.date.GuiTimePicker;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.resource.ResourceString;

import java.util.Date;

public class MesTimePicker extends GuiTimePicker implements LabelEnabled {
	public MesTimePicker() {
		super(new MesTimeField());
	}

	public MesTimePicker(Date value) {
		super(new MesTimeField(value));
	}
	
	@Override
	public ResourceString getLabel() {
			return ((LabelEnabled)pickerField).getLabel();
	}

}
