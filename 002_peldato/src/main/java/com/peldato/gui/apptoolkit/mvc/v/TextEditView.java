/*
 * A panel for editing a text, with a title label on top, a word-wrapping text area in a scroll
 * pane in the centre and right-aligned OK and Cancel buttons below. Both buttons run Swing actions
 * that pass a BoundActionEvent from this view to fireActionEvent, which hands it to the listeners
 * added with addActionListener. The same two actions are put in the action register under their
 * commands. setEnabled and setEditable both decide whether OK can be pressed, while Cancel is left
 * enabled by both.
 */
package com.peldato.gui.apptoolkit.mvc.v;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A view to edit a text. OK sends a {@link BoundActionEvent} with the command {@link #CONFIRM}
 * and the text as parameter "TEXT"; Cancel sends {@link #CANCEL}.
 */
public class TextEditView extends PanelView {

	private static final long serialVersionUID = 1L;

	public static final String CONFIRM = "TextEditView.CONFIRM";
	public static final String CANCEL = "TextEditView.CANCEL";

	private final JLabel lbTitle = new JLabel();
	private final JTextArea taText = new JTextArea();
	private final Action confirmAction = new AbstractAction("OK") {
		private static final long serialVersionUID = 1L;

		public void actionPerformed(ActionEvent ae) {
			BoundActionEvent event = new BoundActionEvent(TextEditView.this, ActionEvent.ACTION_PERFORMED, CONFIRM);
			// The text is read at the moment OK is pressed, untrimmed.
			event.putParameter("TEXT", taText.getText());
			fireActionEvent(event);
		}
	};
	private final Action cancelAction = new AbstractAction("Cancel") {
		private static final long serialVersionUID = 1L;

		public void actionPerformed(ActionEvent ae) {
			fireActionEvent(new BoundActionEvent(TextEditView.this, ActionEvent.ACTION_PERFORMED, CANCEL));
		}
	};

	public TextEditView() {
		// No controller is given, so getController returns null for this view.
		super(null);
		setLayout(new BorderLayout(2, 2));
		setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		taText.setLineWrap(true);
		taText.setWrapStyleWord(true);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(new JButton(confirmAction));
		buttons.add(new JButton(cancelAction));
		add(lbTitle, BorderLayout.NORTH);
		add(new JScrollPane(taText), BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
		setPreferredSize(new Dimension(400, 250));
		// getActions creates the DefaultActionRegister on first call; without it actions would
		// still be null and the puts below would throw a NullPointerException.
		getActions();
		((com.peldato.gui.apptoolkit.mvc.m.DefaultActionRegister) actions).put(CONFIRM, confirmAction);
		((com.peldato.gui.apptoolkit.mvc.m.DefaultActionRegister) actions).put(CANCEL, cancelAction);
	}

	public void setTitle(String title) {
		lbTitle.setText(title);
	}

	public void setText(String text) {
		taText.setText(text);
		// Moves the caret to the start of the new text rather than leaving it elsewhere in the
		// document.
		taText.setCaretPosition(0);
	}

	/** Makes the text editable or read-only; read-only offers no OK. */
	public void setEditable(boolean editable) {
		taText.setEditable(editable);
		// OK needs both flags, e.g. a disabled view stays without OK even after setEditable(true).
		confirmAction.setEnabled(editable && isEnabled());
	}

	/** Enables or disables the text and the actions, e.g. while the text is loaded. */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		taText.setEnabled(enabled);
		// Mirrors setEditable: setEnabled(true) on a read-only text still leaves OK disabled.
		confirmAction.setEnabled(enabled && taText.isEditable());
	}
}
