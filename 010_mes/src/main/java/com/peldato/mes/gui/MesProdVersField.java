/*
 * An integer input field limited to the range 0 to Integer.MAX_VALUE, with a fixed resource string
 * as its label.
 */
package com.peldato.mes.gui;

import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.resource.ResourceString;

public class MesProdVersField extends GuiNumberIntegerField implements LabelEnabled  {
	public MesProdVersField() {
		super(0, Integer.MAX_VALUE);
	}

	@Override
	public ResourceString getLabel() {
		return new ResourceString(60365);
	}
}
