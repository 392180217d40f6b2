package com.peldato.gui.layout;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.util.model.SingleValue;

import javax.swing.JPopupMenu;

/**
 * The popup of a {@link GuiPickerComponent}, opened below the picker to choose a value.
 *
 * @param <T> the type of the value chosen
 */
public class GuiPickerPopup<T> extends JPopupMenu implements SingleValue<T> {

	private static final long serialVersionUID = 1L;

	private T value;

	/** Opens the popup below the invoker. */
	public void setVisible(GuiComponent invoker) {
		show(invoker, 0, invoker.getHeight());
	}

	public T getValue() {
		return value;
	}

	public void setValue(T value) {
		this.value = value;
	}
}
