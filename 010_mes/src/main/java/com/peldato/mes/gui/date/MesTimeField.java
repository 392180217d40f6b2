package com.peldato.mes.gui.date;

import com.peldato.gui.date.GuiTimeField;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.resource.ResourceString;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Allows the input of a time. The format is taken from the resources.
 */
public class MesTimeField extends GuiTimeField implements LabelEnabled {

	public MesTimeField() {
		super();
	}

	public MesTimeField(Date value) {
		super(value);
	}

	public SimpleDateFormat createFormatter(String dateformat) {
		// The format comes from the resources; the given pattern string is ignored.
		return resPool.getDateFormat(66491);
	}

	@Override
	public ResourceString getLabel() {
		return new ResourceString(64174);
	}
}
