package com.peldato.gui.dialog;

import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.resource.ResourcesGUI;

import java.awt.CardLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A dialog that leads through its steps one page at a time with back, next, finish and
 * cancel. Next and finish are enabled while the current step is valid; finish closes the
 * dialog with {@link #FINISH_ACTION} as exit value.
 */
public class GuiWizardDialog extends GuiDialog {

	private static final long serialVersionUID = 1L;

	public static final GuiActionId PREVIOUS_ACTION = new GuiActionId(ResourcesGUI.WIZ_PREV);
	public static final GuiActionId NEXT_ACTION = new GuiActionId(ResourcesGUI.WIZ_NEXT);
	public static final GuiActionId FINISH_ACTION = new GuiActionId(ResourcesGUI.WIZ_FINISH);

	private final List<GuiWizardStep> steps = new ArrayList<GuiWizardStep>();
	private final CardLayout cards = new CardLayout();
	private final JPanel pages = new JPanel(cards);
	private int current = -1;

	public GuiWizardDialog() {
		super();
		init();
	}

	public GuiWizardDialog(Component owner) {
		super(owner);
		init();
	}

	private void init() {
		add(pages);
		addButton(PREVIOUS_ACTION);
		addButton(NEXT_ACTION);
		addButton(FINISH_ACTION);
		addButton(GuiButton.CANCEL_ACTION_ID);
	}

	public void addStep(GuiWizardStep step) {
		step.setWizard(this);
		steps.add(step);
		pages.add(step, String.valueOf(steps.size() - 1));
		if (current < 0) {
			selectStep(0);
		} else {
			updateButtons();
		}
	}

	public List<GuiWizardStep> getSteps() {
		return steps;
	}

	public GuiWizardStep getCurrentStep() {
		return current >= 0 && current < steps.size() ? steps.get(current) : null;
	}

	/** Leaves the current step and shows the step at the index. */
	public void selectStep(int index) {
		if (index < 0 || index >= steps.size()) {
			return;
		}
		GuiWizardStep leaving = getCurrentStep();
		if (leaving != null) {
			leaving.stepLeave();
			setEnabled(leaving, false);
		}
		current = index;
		GuiWizardStep entering = steps.get(index);
		setEnabled(entering, true);
		cards.show(pages, String.valueOf(index));
		entering.stepEnter();
		if (entering.getDescription() != null) {
			setTitleText(entering.getDescription());
		}
		updateButtons();
	}

	/** Called when a step is shown (true) or left (false). */
	public void setEnabled(GuiWizardStep step, boolean enable) {
		step.setEnabled(enable);
	}

	/** Checks the step again; for the current step the buttons follow. */
	public void validateStep(GuiWizardStep step) {
		if (step == getCurrentStep()) {
			updateButtons();
		}
	}

	private void updateButtons() {
		GuiWizardStep step = getCurrentStep();
		boolean valid = step != null && step.isValidStep();
		boolean last = current == steps.size() - 1;
		getButtonPanel().setButtonEnabled(PREVIOUS_ACTION, current > 0);
		getButtonPanel().setButtonEnabled(NEXT_ACTION, valid && !last);
		getButtonPanel().setButtonEnabled(FINISH_ACTION, valid && last);
	}

	/** Goes back or on, or closes the dialog on finish and cancel. */
	@Override
	public void doAction(GuiAction action) {
		if (action.hasActionId(PREVIOUS_ACTION)) {
			selectStep(current - 1);
		} else if (action.hasActionId(NEXT_ACTION)) {
			selectStep(current + 1);
		} else {
			super.doAction(action);
		}
	}
}
