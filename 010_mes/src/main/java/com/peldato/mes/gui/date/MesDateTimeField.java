/*
 * Text field for a date with time that takes its format from the resource pool regardless of the
 * pattern argument, and names itself with a resource-string label.
 */
package com.peldato.mes.gui.date;

import com.peldato.gui.date.GuiDateTimeField;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.resource.ResourceString;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formatted text field for a date and time.
 */
public class MesDateTimeField extends GuiDateTimeField implements LabelEnabled {
	public MesDateTimeField() {
		super();
	}

	public MesDateTimeField(Date value) {
		super(value);
	}

    public SimpleDateFormat createFormatter(String dateformat) {
		return resPool.getDateFormat(54795);
	}

	@Override
	public ResourceString getLabel() {
		return new ResourceString(72866);
	}
}
