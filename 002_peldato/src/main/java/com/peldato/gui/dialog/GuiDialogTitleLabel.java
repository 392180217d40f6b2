/*
 * A dialog head panel with a bold title and a text on the left and an icon on the right. Each
 * setter of title or text calls update, which hides whichever label is empty. It also hides the
 * whole panel while both labels are empty.
 */
package com.peldato.gui.dialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The head of a dialog: a bold title, a text below it and an icon to the right.
 * It is hidden while it has neither title nor text.
 */
public class GuiDialogTitleLabel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JLabel title = new JLabel();
	private final JLabel text = new JLabel();
	private final JLabel icon = new JLabel();

	public GuiDialogTitleLabel() {
		super(new BorderLayout(5, 2));
		setBackground(Color.WHITE);
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.GRAY),
				BorderFactory.createEmptyBorder(6, 8, 6, 8)));
		title.setFont(title.getFont().deriveFont(Font.BOLD));
		JPanel texts = new JPanel(new BorderLayout(0, 2));
		texts.setOpaque(false);
		texts.add(title, BorderLayout.NORTH);
		texts.add(text, BorderLayout.CENTER);
		add(texts, BorderLayout.CENTER);
		add(icon, BorderLayout.EAST);
		// Both labels start empty, so the new head starts hidden.
		update();
	}

	public GuiDialogTitleLabel(String titleText, String text) {
		this();
		setTitleTitle(titleText);
		setTitleText(text);
	}

	public void setTitleTitle(String value) {
		title.setText(value);
		update();
	}

	public String getTitleTitle() {
		return title.getText();
	}

	/** Sets the text; several lines are kept. */
	public void setTitleText(String value) {
		// Text with line breaks becomes HTML so the label shows each line. '&' and '<' are escaped
		// first, so they are not read as markup; "a<b\nc" becomes "<html>a&lt;b<br>c</html>".
		// getTitleText then returns this HTML form.
		text.setText(value != null && value.contains("\n")
				? "<html>" + value.replace("&", "&amp;").replace("<", "&lt;").replace("\n", "<br>") + "</html>" : value);
		update();
	}

	public String getTitleText() {
		return text.getText();
	}

	public void setTitleIcon(Icon value) {
		icon.setIcon(value);
	}

	/**
	 * Only title and text decide visibility, so a head holding just an icon stays hidden.
	 */
	private void update() {
		boolean hasTitle = title.getText() != null && !title.getText().isEmpty();
		boolean hasText = text.getText() != null && !text.getText().isEmpty();
		title.setVisible(hasTitle);
		text.setVisible(hasText);
		setVisible(hasTitle || hasText);
	}
}
