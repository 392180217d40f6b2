package com.peldato.gui.dialog;

import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.layout.GuiPanel;

import java.awt.LayoutManager;

/**
 * One page of a {@link GuiWizardDialog}. The wizard calls {@link #stepEnter()} when the page
 * is shown and {@link #stepLeave()} when it is left; the next step is allowed while
 * {@link #isValidStep()}, which the page has checked again with {@link #validateStep()}.
 */
public class GuiWizardStep extends GuiPanel {

	private static final long serialVersionUID = 1L;

	private GuiWizardDialog wizard;

	public GuiWizardStep() {
		this(new GuiBorderLayout());
	}

	public GuiWizardStep(LayoutManager layout) {
		super(layout);
	}

	void setWizard(GuiWizardDialog wizard) {
		this.wizard = wizard;
	}

	public GuiWizardDialog getWizard() {
		return wizard;
	}

	/** Whether the wizard may go on from this page. */
	public boolean isValidStep() {
		return true;
	}

	/** The text the wizard shows for this page, or null to keep its own. */
	public String getDescription() {
		return null;
	}

	protected void stepEnter() {
	}

	protected void stepLeave() {
	}

	/** Has the wizard check this page again, e.g. after an input changed. */
	protected void validateStep() {
		if (wizard != null) {
			wizard.validateStep(this);
		}
	}
}
