/*
 * Stand-in for the JGoodies Components library (com.jgoodies.components), which Maven Central
 * does not serve: plain Swing, with only the members the parts call.
 */
package com.jgoodies.components;

import java.awt.event.ActionEvent;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import com.jgoodies.components.internal.TextFieldIcons;

/**
 * A text field for search terms with a search icon. Its bound property "searchText" takes the
 * typed text: in REGULAR mode when the user presses Enter or clicks the icon, in INSTANT mode on
 * every change. Action listeners are told after the search text is set.
 */
public class JGSearchField extends JGTextField {

	private static final long serialVersionUID = 1L;

	public enum SearchMode {
		/** The search text is set on Enter or a click on the icon. */
		REGULAR,
		/** The search text follows every change of the text. */
		INSTANT
	}

	private final SearchMode searchMode;
	private String searchText;

	public JGSearchField(SearchMode searchMode) {
		this.searchMode = searchMode;
		setIcon(TextFieldIcons.getSearchIcon());
		setIconVisibleAlways(true);
		setIconAction(e -> postActionEvent());
		getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void insertUpdate(DocumentEvent e) {
				changed();
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				changed();
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
				changed();
			}
		});
	}

	public String getSearchText() {
		return searchText;
	}

	public void setSearchText(String newSearchText) {
		String old = searchText;
		searchText = newSearchText;
		firePropertyChange("searchText", old, newSearchText);
	}

	private void changed() {
		if (searchMode == SearchMode.INSTANT) {
			setSearchText(getText());
		}
	}

	@Override
	protected void fireActionPerformed() {
		setSearchText(getText());
		super.fireActionPerformed();
	}
}
