/*
 * Date-only text field that takes its format from the resource pool, ignoring the pattern passed
 * to createFormatter, and reports a resource string as its label.
 */
package com.peldato.mes.gui.date;

import com.peldato.gui.date.GuiDateField;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.resource.ResourceString;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MesDateField extends GuiDateField implements LabelEnabled {
	public MesDateField() {
		super();
	}

	public MesDateField(Date value) {
		super(value);
	}

	public SimpleDateFormat createFormatter(String dateformat) {
		return resPool.getDateFormat(54794);
	}

	@Override
	public ResourceString getLabel() {
		return new ResourceString(72865);
	}
}
