/*
 * Stand-in for the JGoodies Framework library (com.jgoodies.framework), which Maven Central does
 * not serve: only the members the parts call.
 */
package com.jgoodies.framework.search;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.search.CompletionManager;

/**
 * Binds a text field to a value model through a {@link FieldSearchProcessor}: the field shows the
 * value's display string; a chosen completion sets the value; typed text is looked up when the
 * user presses Enter or leaves the field (blank text clears the value).
 */
public final class FieldSearchBindings {

	private FieldSearchBindings() {
	}

	@SuppressWarnings("unchecked")
	public static <T> void bind(JTextField field, ValueModel valueModel, CompletionManager completionManager) {
		final FieldSearchProcessor<T> processor = (FieldSearchProcessor<T>)completionManager.getCompletionProcessor();
		final boolean[] updating = new boolean[1];
		completionManager.install(field);
		Runnable showValue = () -> {
			T value = (T)valueModel.getValue();
			completionManager.setFieldText(value == null ? "" : processor.getDisplayString(value));
		};
		Runnable commitText = () -> {
			String text = field.getText();
			T current = (T)valueModel.getValue();
			if (text == null || text.trim().isEmpty()) {
				setValue(valueModel, null, updating);
			} else if (current == null || !processor.represents(text, current)) {
				T found = processor.searchValue(text);
				setValue(valueModel, found, updating);
				if (found == null) {
					// the typed text stays, so the user sees what was not found
					return;
				}
			}
			showValue.run();
		};
		showValue.run();
		valueModel.addValueChangeListener(e -> {
			if (!updating[0]) {
				showValue.run();
			}
		});
		completionManager.addAcceptanceHandler(completion -> {
			setValue(valueModel, processor.valueFor(completion), updating);
			showValue.run();
		});
		field.addActionListener(e -> commitText.run());
		field.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				if (!e.isTemporary()) {
					commitText.run();
				}
			}
		});
	}

	private static void setValue(ValueModel valueModel, Object value, boolean[] updating) {
		updating[0] = true;
		try {
			valueModel.setValue(value);
		} finally {
			updating[0] = false;
		}
	}
}
