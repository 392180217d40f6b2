/*
 * Stand-in for the JGoodies Search library (com.jgoodies.search), which Maven Central does not
 * serve: only the members the parts call.
 */
package com.jgoodies.search;

import java.awt.Dimension;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Shows the proposals of a {@link CompletionProcessor} in a list below a text field: typing shows
 * them when the processor says the text suffices, the down key shows them at any time. Up and down
 * move in the list, Enter or a click chooses a proposal, Escape closes the list. A chosen proposal
 * replaces the field's text and is handed to the acceptance handlers.
 */
public class CompletionManager {

	private final CompletionProcessor processor;
	private final DefaultListModel<Completion> proposals = new DefaultListModel<>();
	private final JList<Completion> list = new JList<>(proposals);
	private final JPopupMenu popup = new JPopupMenu();
	private final List<Consumer<Completion>> acceptanceHandlers = new ArrayList<>();
	private JTextComponent field;
	private boolean replacing;

	public CompletionManager(CompletionProcessor processor) {
		this.processor = processor;
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		list.setFocusable(false);
		list.setCellRenderer(new DefaultCompletionRenderer());
		list.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				int index = list.locationToIndex(e.getPoint());
				if (index >= 0) {
					list.setSelectedIndex(index);
					accept();
				}
			}
		});
		JScrollPane scrollPane = new JScrollPane(list);
		scrollPane.setBorder(null);
		popup.add(scrollPane);
		popup.setFocusable(false);
	}

	public CompletionProcessor getCompletionProcessor() {
		return processor;
	}

	public void setCompletionRenderer(ListCellRenderer<? super Completion> renderer) {
		list.setCellRenderer(renderer);
	}

	/** Has the handler told about each proposal the user chooses. */
	public void addAcceptanceHandler(Consumer<Completion> handler) {
		acceptanceHandlers.add(handler);
	}

	/** Offers the proposals for the given field. */
	public void install(JTextComponent textComponent) {
		this.field = textComponent;
		field.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void insertUpdate(DocumentEvent e) {
				typed();
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				typed();
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
				// attribute changes only
			}
		});
		field.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				keyPressedInField(e);
			}
		});
		field.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				popup.setVisible(false);
			}
		});
	}

	/** Sets the field's text without offering proposals for it. */
	public void setFieldText(String newText) {
		String text = newText == null ? "" : newText;
		if (text.equals(field.getText())) {
			return;
		}
		replacing = true;
		try {
			field.setText(text);
		} finally {
			replacing = false;
		}
	}

	private void typed() {
		if (replacing || !field.isFocusOwner()) {
			return;
		}
		// The document is mid-change here; search once it is done.
		SwingUtilities.invokeLater(() -> {
			if (processor.isAutoActivatable(field.getText(), field.getCaretPosition())) {
				showProposals();
			} else {
				popup.setVisible(false);
			}
		});
	}

	private void keyPressedInField(KeyEvent e) {
		int size = proposals.getSize();
		switch (e.getKeyCode()) {
			case KeyEvent.VK_DOWN:
				if (!popup.isVisible()) {
					showProposals();
				} else if (size > 0) {
					select(Math.min(size - 1, list.getSelectedIndex() + 1));
				}
				e.consume();
				break;
			case KeyEvent.VK_UP:
				if (popup.isVisible() && size > 0) {
					select(Math.max(0, list.getSelectedIndex() - 1));
					e.consume();
				}
				break;
			case KeyEvent.VK_ENTER:
				if (popup.isVisible() && list.getSelectedIndex() >= 0) {
					accept();
					e.consume();
				}
				break;
			case KeyEvent.VK_ESCAPE:
				if (popup.isVisible()) {
					popup.setVisible(false);
					e.consume();
				}
				break;
			default:
				break;
		}
	}

	private void select(int index) {
		list.setSelectedIndex(index);
		list.ensureIndexIsVisible(index);
	}

	private void showProposals() {
		proposals.clear();
		processor.search(field.getText(), field.getCaretPosition(), proposals::addElement, new CompletionState() {
		});
		if (proposals.isEmpty() || !field.isShowing()) {
			popup.setVisible(false);
			return;
		}
		list.setVisibleRowCount(Math.min(10, proposals.getSize()));
		Dimension size = list.getPreferredScrollableViewportSize();
		popup.setPopupSize(Math.max(field.getWidth(), size.width + 20), size.height + 4);
		popup.show(field, 0, field.getHeight());
		field.requestFocusInWindow();
	}

	private void accept() {
		Completion completion = list.getSelectedValue();
		popup.setVisible(false);
		if (completion == null) {
			return;
		}
		setFieldText(completion.getReplacementText());
		for (Consumer<Completion> handler : new ArrayList<>(acceptanceHandlers)) {
			handler.accept(completion);
		}
	}
}
