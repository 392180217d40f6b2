package com.peldato.gui;

import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.feature.VerifierEnabled;
import com.peldato.gui.feature.verify.FieldFormatException;
import com.peldato.gui.feature.verify.Verifier;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.resource.ResourcesGUI;
import com.peldato.util.container.FieldInfo;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;

/**
 * A field that edits a value as text. Typing fires {@link #CHANGE_ACTION}, enter fires
 * {@link #SELECT_ACTION}. A mandatory field left empty, or a text the verifier rejects, is
 * marked with {@link GuiConstants#COLOR_INVALID}.
 *
 * @param <V> the type of the value
 */
public abstract class GuiValueField<V> extends GuiComponent implements VerifierEnabled {

	private static final long serialVersionUID = 1L;

	public static final GuiActionId CHANGE_ACTION = new GuiActionId();

	public static final int LEFT = JTextField.LEFT;
	public static final int CENTER = JTextField.CENTER;
	public static final int RIGHT = JTextField.RIGHT;

	private final JTextComponent textComponent;
	private Verifier verifier;
	private int maxLength;
	private Color normalBackground;
	private final List<String> history = new ArrayList<String>();
	private GuiMenu historyMenu;

	/** How many texts the history keeps. */
	public static final int HISTORY_SIZE = 10;

	protected GuiValueField(JTextComponent textComponent) {
		this(textComponent, textComponent);
	}

	protected GuiValueField(JTextComponent textComponent, JComponent view) {
		this.textComponent = textComponent;
		setWrappedComponent(textComponent, view);
		normalBackground = textComponent.getBackground();
		if (textComponent.getDocument() instanceof AbstractDocument) {
			((AbstractDocument) textComponent.getDocument()).setDocumentFilter(new LengthFilter());
		}
		textComponent.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				changed();
			}

			public void removeUpdate(DocumentEvent e) {
				changed();
			}

			public void changedUpdate(DocumentEvent e) {
			}
		});
		if (textComponent instanceof JTextField) {
			((JTextField) textComponent).addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					fireAction(SELECT_ACTION);
				}
			});
		}
	}

	/** Takes the maximal length and whether a value is needed from the column. */
	protected void setFieldInfo(FieldInfo column) {
		if (column != null) {
			setMaxLength(column.getMaxLength());
			setMandatory(!column.isNullable());
		}
	}

	private void changed() {
		markValidity();
		fireAction(CHANGE_ACTION);
	}

	@Override
	public JTextComponent getWrappedComponent() {
		return textComponent;
	}

	/** The value the text stands for. */
	public abstract V getValue();

	public abstract void setValue(V value);

	public void setSelectedValue(V value) {
		setValue(value);
	}

	/**
	 * @throws FieldFormatException when the field is mandatory and empty
	 */
	public String getText() {
		String text = textComponent.getText();
		if (isMandatory() && (text == null || text.trim().isEmpty())) {
			throw new FieldFormatException(resPool.getString(ResourcesGUI.EMPTY_MANDATORY_FIELD));
		}
		return text;
	}

	public void setText(String text) {
		textComponent.setText(text == null ? "" : text);
		textComponent.setCaretPosition(0);
	}

	/**
	 * Keeps the current text in the field's history (latest first, at most
	 * {@link #HISTORY_SIZE}), which the popup menu offers to choose from again.
	 */
	public void synchronizeValue() {
		String text = textComponent.getText();
		if (text == null || text.trim().isEmpty()) {
			return;
		}
		history.remove(text);
		history.add(0, text);
		while (history.size() > HISTORY_SIZE) {
			history.remove(history.size() - 1);
		}
	}

	public List<String> getHistory() {
		return history;
	}

	/** Offers the history in the popup menu, with an entry to clear it. */
	@Override
	public void updatePopupMenu(GuiPopupMenu popupMenu) {
		super.updatePopupMenu(popupMenu);
		if (historyMenu == null) {
			historyMenu = new GuiMenu(ResourcesGUI.MENU_HISTORY);
			popupMenu.add(historyMenu);
		}
		historyMenu.removeAll();
		for (final String text : history) {
			JMenuItem item = new JMenuItem(text);
			item.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					setText(text);
				}
			});
			historyMenu.add(item);
		}
		if (!history.isEmpty()) {
			historyMenu.addSeparator();
			JMenuItem clear = new GuiMenuItem(ResourcesGUI.CLEAR_VERLAUF);
			clear.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					history.clear();
				}
			});
			historyMenu.add(clear);
		}
		historyMenu.setVisible(!history.isEmpty());
	}

	/** Checks the value, marks the field accordingly and tells whether the value is acceptable. */
	@SuppressWarnings("unchecked")
	public boolean accept(Object value) {
		boolean ok;
		String text = value == null ? "" : value.toString();
		if (text.trim().isEmpty()) {
			ok = !isMandatory();
		} else {
			ok = verifier == null || verifier.accept(value);
		}
		if (textComponent.isEditable()) {
			textComponent.setBackground(ok ? normalBackground : GuiConstants.COLOR_INVALID);
		}
		return ok;
	}

	public boolean isEmpty() {
		String text = textComponent.getText();
		return text == null || text.trim().isEmpty();
	}

	/** Limits the text to so many characters; 0 or less means no limit. */
	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public int getMaxLength() {
		return maxLength;
	}

	public void setVerifier(Verifier verifier) {
		this.verifier = verifier;
		markValidity();
	}

	public Verifier getVerifier() {
		return verifier;
	}

	@Override
	public void setMandatory(boolean mandatory) {
		super.setMandatory(mandatory);
		markValidity();
	}

	@Override
	public void setEditable(boolean editable) {
		super.setEditable(editable);
		textComponent.setEditable(editable);
		markValidity();
	}

	/** Whether the text is acceptable: present when mandatory, and accepted by the verifier. */
	@SuppressWarnings("unchecked")
	@Override
	public boolean doVerify() {
		if (isEmpty()) {
			return !isMandatory();
		}
		return verifier == null || verifier.accept(verifiedValue());
	}

	/** What the verifier is given: the text. */
	protected Object verifiedValue() {
		return textComponent.getText();
	}

	protected void markValidity() {
		if (!textComponent.isEditable()) {
			return;
		}
		textComponent.setBackground(doVerify() ? normalBackground : GuiConstants.COLOR_INVALID);
	}

	@Override
	public void setBackground(Color color) {
		super.setBackground(color);
		if (textComponent != null) {
			normalBackground = color;
		}
	}

	public void setHorizontalAlignment(int alignment) {
		if (textComponent instanceof JTextField) {
			((JTextField) textComponent).setHorizontalAlignment(alignment);
		}
	}

	public void setCaretPosition(int position) {
		textComponent.setCaretPosition(position);
	}

	public void setColumns(int columns) {
		if (textComponent instanceof JTextField) {
			((JTextField) textComponent).setColumns(columns);
		}
	}

	private class LengthFilter extends DocumentFilter {

		@Override
		public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr)
				throws BadLocationException {
			replace(fb, offset, 0, string, attr);
		}

		@Override
		public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
				throws BadLocationException {
			String insert = text == null ? "" : text;
			if (maxLength > 0) {
				int room = maxLength - (fb.getDocument().getLength() - length);
				if (room <= 0) {
					insert = "";
				} else if (insert.length() > room) {
					insert = insert.substring(0, room);
				}
			}
			fb.replace(offset, length, insert, attrs);
		}
	}
}
