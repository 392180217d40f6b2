/*
 * A long input field limited to the range 0 to Long.MAX_VALUE, with a resource label. Its doVerify
 * returns false for every value.
 */
package com.peldato.mes.gui;

import com.peldato.gui.GuiNumberLongField;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.feature.VerifierEnabled;
import com.peldato.resource.ResourceString;

public class MesStkVersField extends GuiNumberLongField implements LabelEnabled, VerifierEnabled {

	
	public MesStkVersField() {
		super(0L, Long.MAX_VALUE);
	}

	@Override
	public ResourceString getLabel() {
		return new ResourceString(58630);
	}
	
	public boolean doVerify() {
		
		return false;
	}
}
