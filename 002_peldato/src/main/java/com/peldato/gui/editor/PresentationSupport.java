package com.peldato.gui.editor;

import com.peldato.gui.GuiButton;
import com.peldato.gui.detail.SwingDetailView;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;

import java.awt.Component;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.ValidationResultModel;
import com.jgoodies.validation.Validator;
import com.jgoodies.validation.util.DefaultValidationResultModel;

/**
 * Shows an item in a detail view in a modal dialog to create, edit or just show it. On save the
 * view is written into the item, which is checked by the validator and, when free of errors,
 * handed to the update function; its result goes to the save listeners.
 *
 * @param <T> the type of the item
 */
public class PresentationSupport<T> {

	private enum Mode {
		CREATE, EDIT, SHOW
	}

	protected SwingDetailView<T> detailView;
	protected T content;

	private Mode mode = Mode.EDIT;
	private Validator<T> validator;
	private Function<T, T> updateFunction;
	private final List<Consumer<T>> saveListeners = new ArrayList<Consumer<T>>();
	private final List<Consumer<ValidationResult>> resultListeners = new ArrayList<Consumer<ValidationResult>>();
	private final ValidationResultModel resultModel = new DefaultValidationResultModel();

	/** Edits the item, which is not stored yet. */
	public PresentationSupport<T> create(T item) {
		return use(item, Mode.CREATE);
	}

	/** Edits the stored item. */
	public PresentationSupport<T> edit(T item) {
		return use(item, Mode.EDIT);
	}

	/** Shows the item without saving. */
	public PresentationSupport<T> show(T item) {
		return use(item, Mode.SHOW);
	}

	private PresentationSupport<T> use(T item, Mode newMode) {
		content = item;
		mode = newMode;
		return this;
	}

	public PresentationSupport<T> withDetailView(SwingDetailView<T> view) {
		detailView = view;
		return this;
	}

	public PresentationSupport<T> validateWith(Validator<T> itemValidator) {
		validator = itemValidator;
		return this;
	}

	/** @param function stores the item and returns it as stored */
	public PresentationSupport<T> updateWith(Function<T, T> function) {
		updateFunction = function;
		return this;
	}

	public PresentationSupport<T> onSaveSucceeded(Consumer<T> listener) {
		saveListeners.add(listener);
		return this;
	}

	public PresentationSupport<T> onValidationResultChanged(Consumer<ValidationResult> listener) {
		resultListeners.add(listener);
		return this;
	}

	public ValidationResultModel getValidationResultModel() {
		return resultModel;
	}

	/**
	 * Writes the view into the item and checks it; the result goes to the result model and its
	 * listeners.
	 *
	 * @return the result
	 */
	public ValidationResult validateView() {
		if (detailView != null && content != null) {
			content = detailView.viewToContent(content);
		}
		ValidationResult result = validator != null && content != null ? validator.validate(content)
				: ValidationResult.EMPTY;
		resultModel.setResult(result);
		for (Consumer<ValidationResult> listener : resultListeners) {
			listener.accept(result);
		}
		return result;
	}

	/** Shows the item in the view and, unless only shown, checks it. */
	protected void validateAndSetupView() {
		if (detailView != null && content != null) {
			detailView.contentToView(content);
		}
		if (mode != Mode.SHOW) {
			validateView();
		}
	}

	/**
	 * Opens the modal dialog near the source of the event.
	 *
	 * @return whether the dialog was left without saving
	 */
	public boolean showInDialog(EventObject event, String title) {
		Component owner = event != null && event.getSource() instanceof Component ? (Component) event.getSource()
				: null;
		final boolean[] saved = { false };
		GuiDialog dialog = new GuiDialog(owner) {

			private static final long serialVersionUID = 1L;

			@Override
			public void doAction(GuiAction action) {
				if (action.hasActionId(GuiButton.SAVE_ACTION_ID)) {
					if (!save()) {
						return;
					}
					saved[0] = true;
				}
				super.doAction(action);
			}
		};
		dialog.setModal(true);
		dialog.setTitle(title);
		dialog.setTitleTitle(title);
		if (detailView != null) {
			if (mode == Mode.CREATE) {
				detailView.setupCreationBehavior();
			} else if (mode == Mode.EDIT) {
				detailView.setupEditingBehavior();
			} else {
				detailView.setupShowBehavior();
			}
			dialog.add(detailView.buildView());
		}
		validateAndSetupView();
		if (mode == Mode.SHOW) {
			dialog.addButton(GuiButton.CLOSE_ACTION_ID);
		} else {
			dialog.addButton(GuiButton.SAVE_ACTION_ID);
			dialog.addButton(GuiButton.CANCEL_ACTION_ID);
		}
		dialog.setButtonPanelVisible(true);
		dialog.pack();
		dialog.setLocationRelativeTo(owner);
		dialog.setVisible(true);
		return !saved[0];
	}

	/** Checks the item and, without errors, stores it and tells the save listeners. */
	private boolean save() {
		if (validateView().hasErrors()) {
			return false;
		}
		T stored = updateFunction != null ? updateFunction.apply(content) : content;
		if (stored != null) {
			content = stored;
		}
		for (Consumer<T> listener : saveListeners) {
			listener.accept(content);
		}
		return true;
	}
}
