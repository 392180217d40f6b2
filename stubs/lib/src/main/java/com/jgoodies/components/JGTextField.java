/*
 * Stand-in for the JGoodies Components library (com.jgoodies.components), which Maven Central
 * does not serve: plain Swing, with only the members the parts call.
 */
package com.jgoodies.components;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * A text field that shows a prompt while it is empty and may show an icon at its trailing edge.
 * Clicking the icon runs the icon action, if one is set.
 */
public class JGTextField extends JTextField {

	private static final long serialVersionUID = 1L;

	private String prompt;
	private Icon icon;
	private ActionListener iconAction;
	private boolean iconVisibleAlways;
	private boolean buttonPaintedAlways;
	private boolean overIcon;

	public JGTextField() {
		this(0);
	}

	public JGTextField(int columns) {
		super(columns);
		MouseAdapter mouseHandler = new MouseAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {
				boolean over = isIconShown() && getIconBounds().contains(e.getPoint());
				if (over != overIcon) {
					overIcon = over;
					setCursor(over && iconAction != null ? Cursor.getPredefinedCursor(Cursor.HAND_CURSOR) : null);
					repaint();
				}
			}

			@Override
			public void mouseExited(MouseEvent e) {
				mouseMoved(new MouseEvent(JGTextField.this, e.getID(), e.getWhen(), 0, -1, -1, 0, false));
			}

			@Override
			public void mouseClicked(MouseEvent e) {
				if (iconAction != null && isEnabled() && isIconShown() && getIconBounds().contains(e.getPoint())) {
					iconAction.actionPerformed(new ActionEvent(JGTextField.this, ActionEvent.ACTION_PERFORMED, "icon"));
				}
			}
		};
		addMouseListener(mouseHandler);
		addMouseMotionListener(mouseHandler);
		addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				repaint();
			}

			@Override
			public void focusLost(FocusEvent e) {
				repaint();
			}
		});
	}

	/** The text shown in grey while the field is empty. */
	public void setPrompt(String prompt) {
		this.prompt = prompt;
		repaint();
	}

	public void setIcon(Icon icon) {
		this.icon = icon;
		revalidate();
		repaint();
	}

	/** The action run when the icon is clicked. */
	public void setIconAction(ActionListener iconAction) {
		this.iconAction = iconAction;
	}

	/** True shows the icon at all times, false only while the field has the focus. */
	public void setIconVisibleAlways(boolean iconVisibleAlways) {
		this.iconVisibleAlways = iconVisibleAlways;
		repaint();
	}

	/** True paints the icon as a button at all times, false only while the mouse is over it. */
	public void setButtonPaintedAlways(boolean buttonPaintedAlways) {
		this.buttonPaintedAlways = buttonPaintedAlways;
		repaint();
	}

	boolean isIconShown() {
		return icon != null && (iconVisibleAlways || hasFocus());
	}

	Rectangle getIconBounds() {
		int w = icon.getIconWidth() + 4;
		return new Rectangle(getWidth() - w - 2, 1, w, getHeight() - 2);
	}

	@Override
	public Insets getInsets() {
		Insets insets = super.getInsets();
		if (icon != null) {
			insets = new Insets(insets.top, insets.left, insets.bottom, insets.right + icon.getIconWidth() + 6);
		}
		return insets;
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (prompt != null && getDocument().getLength() == 0) {
			Insets insets = getInsets();
			Color color = UIManager.getColor("TextField.inactiveForeground");
			g.setColor(color != null ? color : Color.GRAY);
			g.setFont(getFont());
			FontMetrics fm = g.getFontMetrics();
			int y = insets.top + (getHeight() - insets.top - insets.bottom - fm.getHeight()) / 2 + fm.getAscent();
			g.drawString(prompt, insets.left, y);
		}
		if (isIconShown()) {
			Rectangle r = getIconBounds();
			if (iconAction != null && (buttonPaintedAlways || overIcon)) {
				g.setColor(UIManager.getColor("Button.shadow") != null ? UIManager.getColor("Button.shadow") : Color.GRAY);
				g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
			}
			icon.paintIcon(this, g, r.x + 2, r.y + (r.height - icon.getIconHeight()) / 2);
		}
	}
}
