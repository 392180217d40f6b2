package com.peldato.mes.datainterface.gui.smt;

import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.gui.UIConstants;

import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class represents a JtextField to edit and display a duration in a specific
 * format.
 *
 * @see Duration
 */

public class JDurationField extends JTextField {

	/**
	 * Text field for a Duration; the Duration object is shared and updated in place as the user
	 * types.
	 */
	public JDurationField(final Duration duration) {
		super();
		setDuration(duration);
		setDocumentListener();
	}

	/**
	 * This method returns the edited duration.
	 *
	 * @return  Method return data type: <code>Duration</code><br>
	 */
	public Duration getDuration() {
		return duration;
	}

	/**
	 * Parses the current text into the held Duration and colours the field as invalid when the
	 * result is negative; empty text keeps the last parsed value and the normal colour.
	 */
	protected void validateDuration() {
		if ((getText() != null) && !getText().isEmpty()) {
			duration.setText(getText());
			long ddd = duration.getMillies();
			boolean isValidDurationcontent = ddd >= 0;
			if (isValidDurationcontent) {
				setBackground(UIManager.getColor("TextField.background"));
			} else {
				setBackground(UIConstants.COLOR_INVALID);
			}
		} else {
			setBackground(UIManager.getColor("TextField.background"));
		}
	}

	/**
	 * Initialised before the constructor body runs, so setDuration(null) in the constructor still
	 * has a duration to show.
	 */
	private Duration duration = new Duration();

	private void setDocumentListener() {
		getDocument().addDocumentListener(new DocumentListener() {

			@Override
			public void removeUpdate(final DocumentEvent e) {
				validateDuration();
			}

			@Override
			public void insertUpdate(final DocumentEvent e) {
				validateDuration();
			}

			@Override
			public void changedUpdate(final DocumentEvent e) {
				validateDuration();
			}
		});
		// Fires the listener once, so the initial text is validated straight away.
		setText(duration.toString());
	}

	/**
	 * This method set a new duration to show and edit.
	 *
	 * @param newDuration  Method parameter is optional: <code>true</code>.<br>
	 *                     A <code>null</code> value keeps the current duration.
	 */
	public void setDuration(final Duration newDuration) {
		if (newDuration != null) {
			duration  = newDuration;
		}
		// Also triggers the document listener, which parses the text back into the same object.
		setText(duration.toString());
	}
}
