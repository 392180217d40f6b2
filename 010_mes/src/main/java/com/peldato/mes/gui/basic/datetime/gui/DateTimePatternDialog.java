/*
 * Modal dialog around a DateTimePatternEditPanel for editing a format pattern string. The
 * constructor seeds the panel with the given pattern, adds OK and Cancel, packs and shows itself;
 * as an application-modal dialog, setVisible blocks until it closes. On OK the panel's pattern is
 * copied into the field before the base action runs, so getPattern afterwards returns the edited
 * text, or the initial pattern if OK never completed.
 */
package com.peldato.mes.gui.basic.datetime.gui;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourceString;

import java.awt.Component;
import java.awt.Dialog;

public class DateTimePatternDialog extends GuiDialog {

	private static final long serialVersionUID = 2320099725360214270L;
	
	private DateTimePatternEditPanel dateTimeEditPanel;
	private String pattern;

	public DateTimePatternDialog(Component comp, String aPattern, DateTimePatternFactory.Mode aMode, DateTimePatternEditPanel.Formatter aFormatter) {
		super(comp);
		super.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);

		// Kept as the result when the dialog is cancelled.
		this.pattern = aPattern;
		this.dateTimeEditPanel = new DateTimePatternEditPanel(this, aMode, aFormatter);
		this.dateTimeEditPanel.setPattern(aPattern);
		super.add(this.dateTimeEditPanel);
		
		super.setTitleTitle(new ResourceString(71270));
		super.setTitleText(84190);
		super.addButton(GuiButton.OK_ACTION_ID);
		super.addButton(GuiButton.CANCEL_ACTION_ID);
		super.pack();
		setVisible(true);
		
		
	}

	@Override
	public void doAction(GuiAction action) {
		// If reading the pattern from the panel throws, the error is reported and the base action
		// is skipped, leaving the stored pattern unchanged.
		if (action.hasActionId(GuiButton.OK_ACTION_ID)) {
			try {
				this.pattern = this.dateTimeEditPanel.getPattern();
				super.doAction(action);
			} catch(Exception any) {
				MesExceptionHandler.processThrowable(this, any, ExceptionSource.CLIENT);
				return;
			}
		} else {
			super.doAction(action);
		}
	}

	public String getPattern() {
		return pattern;
	}
	
	/**
	 * Standalone launch for trying the dialog in date-and-time mode; the process exits once the
	 * modal dialog returns.
	 */
	public static void main(String[] args) {
		new DateTimePatternDialog(null, 
				"dd.MM.yyyy hh.mm.ss", 
				DateTimePatternFactory.Mode.DATE_AND_TIME, 
				DateTimePatternEditPanel.Formatter.SNR_MODEL_DATE_FORMATTER);
		System.exit(0);
	}

}
