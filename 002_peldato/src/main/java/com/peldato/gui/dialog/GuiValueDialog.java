package com.peldato.gui.dialog;

import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.EditableEnabled;
import com.peldato.gui.util.model.SingleValue;

import java.awt.Component;
import java.awt.Container;

/**
 * A modal dialog showing one value in its content pane, to view, to edit or to create it.
 * The content pane gets and gives the value when it is a {@link SingleValue}; ok is enabled
 * only while {@link #hasValidValue()}.
 *
 * @param <T> the type of the value
 */
public class GuiValueDialog<T> extends GuiDialog implements SingleValue<T> {

	private static final long serialVersionUID = 1L;

	/** What the dialog is shown for. */
	public enum DisplayMode {
		CREATE, EDIT, VIEW
	}

	private T value;
	private DisplayMode displayMode = DisplayMode.VIEW;

	public GuiValueDialog() {
		super();
	}

	public GuiValueDialog(Component owner) {
		super(owner);
	}

	public DisplayMode getDisplayMode() {
		return displayMode;
	}

	/** Sets the mode: a viewed value offers close, else ok and cancel; the content is editable unless viewed. */
	@SuppressWarnings("rawtypes")
	public void setDisplayMode(DisplayMode mode) {
		displayMode = mode;
		getButtonPanel().removeAll();
		getButtonPanel().getButtons().clear();
		if (mode == DisplayMode.VIEW) {
			addButton(GuiButton.CLOSE_ACTION_ID);
		} else {
			addButton(GuiButton.OK_ACTION_ID);
			addButton(GuiButton.CANCEL_ACTION_ID);
		}
		Container content = getContentPane();
		if (content instanceof EditableEnabled) {
			((EditableEnabled) content).setEditable(mode != DisplayMode.VIEW);
		}
		checkValidity();
	}

	public GuiAction view(T shown) {
		return show(shown, DisplayMode.VIEW);
	}

	public GuiAction edit(T edited) {
		return show(edited, DisplayMode.EDIT);
	}

	public GuiAction create(T created) {
		return show(created, DisplayMode.CREATE);
	}

	/** Shows the value in the mode and returns the action closing the dialog (cancel when closed otherwise). */
	protected GuiAction show(T shown, DisplayMode mode) {
		setDisplayMode(mode);
		setValue(shown);
		pack();
		setVisible(true);
		GuiAction exit = getExitValue();
		return exit != null ? exit
				: new GuiAction(mode == DisplayMode.VIEW ? GuiButton.CLOSE_ACTION_ID : GuiButton.CANCEL_ACTION_ID);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void setValue(T newValue) {
		value = newValue;
		if (getContentPane() instanceof SingleValue) {
			((SingleValue<T>) getContentPane()).setValue(newValue);
		}
		checkValidity();
	}

	@SuppressWarnings("unchecked")
	@Override
	public T getValue() {
		if (getContentPane() instanceof SingleValue) {
			return ((SingleValue<T>) getContentPane()).getValue();
		}
		return value;
	}

	/** Whether the value may be taken; subclasses check their content. */
	public boolean hasValidValue() {
		return true;
	}

	/** Enables ok only while the value is valid. */
	public void checkValidity() {
		getButtonPanel().setButtonEnabled(GuiButton.OK_ACTION_ID, hasValidValue());
	}
}
