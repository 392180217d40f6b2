/*
 * Stand-in for the JGoodies Dialogs library (com.jgoodies.dialogs), which Maven Central does not
 * serve: plain Swing dialogs, with only the members the parts call.
 */
package com.jgoodies.dialogs.core.pane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import com.jgoodies.dialogs.core.AspectRatio;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.style.StyleManager;
import com.jgoodies.dialogs.core.util.JSDLUtils;

/**
 * Builds a dialog around a content with an optional main instruction above it and a row of
 * commands below. A {@link CommandValue} command closes the dialog with itself as result; a
 * button given as command does what its own listeners do, which may close the pane with
 * {@link JSDLUtils#closePaneFor}. Escape and the window's close box close it as Cancel.
 */
public abstract class AbstractPaneBuilder<B extends AbstractPaneBuilder<B>> {

	private Component owner;
	private boolean modal = true;
	private String title;
	private int preferredWidthPixels = -1;
	private PreferredWidth preferredWidth;
	private AspectRatio aspectRatio;
	private JComponent content;
	private Object[] commands = { CommandValue.OK };
	private String mainInstructionText;

	@SuppressWarnings("unchecked")
	private B self() {
		return (B)this;
	}

	/** The dialog's owner is the window the event comes from. */
	public B owner(EventObject event) {
		this.owner = JSDLUtils.getWindowFor(event);
		return self();
	}

	public B owner(Component ownerComponent) {
		this.owner = ownerComponent;
		return self();
	}

	public B modal(boolean newModal) {
		this.modal = newModal;
		return self();
	}

	public B title(String newTitle) {
		this.title = newTitle;
		return self();
	}

	public B preferredWidth(int pixels) {
		this.preferredWidthPixels = pixels;
		return self();
	}

	public B preferredWidth(PreferredWidth width) {
		this.preferredWidth = width;
		return self();
	}

	public B aspectRatio(AspectRatio ratio) {
		this.aspectRatio = ratio;
		return self();
	}

	public B content(JComponent newContent) {
		this.content = newContent;
		return self();
	}

	/** The commands: each a {@link CommandValue} or a button. */
	public B commitCommands(Object... newCommands) {
		this.commands = newCommands.clone();
		return self();
	}

	protected void setMainInstructionText(String text) {
		this.mainInstructionText = text;
	}

	/** Shows the dialog; for a modal one answers the command that closed it, else null. */
	public CommandValue showDialog() {
		JDialog dialog = buildDialog();
		dialog.setVisible(true);
		return modal ? JSDLUtils.getResult(dialog) : null;
	}

	/** Shows the modal dialog and answers whether it was closed otherwise than by Cancel. */
	public boolean showDialogReturnProceed() {
		return showDialog() != CommandValue.CANCEL;
	}

	/** Shows the modal dialog and answers whether it was cancelled. */
	public boolean showDialogReturnCancelled() {
		return showDialog() == CommandValue.CANCEL;
	}

	private JDialog buildDialog() {
		Window ownerWindow = owner == null ? null
			: owner instanceof Window ? (Window)owner : SwingUtilities.getWindowAncestor(owner);
		final JDialog dialog = new JDialog(ownerWindow, title);
		dialog.setModal(modal);
		dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		JPanel panel = new JPanel(new BorderLayout(0, 10));
		panel.setBorder(BorderFactory.createEmptyBorder(10, 12, 10, 12));
		if (mainInstructionText != null) {
			JLabel instruction = new JLabel(mainInstructionText);
			instruction.setFont(instruction.getFont().deriveFont(Font.BOLD, instruction.getFont().getSize2D() + 2f));
			panel.add(instruction, BorderLayout.NORTH);
		}
		if (content != null) {
			panel.add(content, BorderLayout.CENTER);
		}
		panel.add(buildCommandBar(dialog), BorderLayout.SOUTH);
		dialog.setContentPane(panel);

		dialog.getRootPane().registerKeyboardAction(e -> JSDLUtils.close(dialog, CommandValue.CANCEL),
			KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		dialog.pack();
		int width = dialog.getWidth();
		if (preferredWidthPixels > 0) {
			width = Math.max(width, preferredWidthPixels);
		} else if (preferredWidth != null) {
			width = Math.max(width, preferredWidth.getPixels(panel));
		}
		int height = dialog.getHeight();
		if (aspectRatio != null) {
			height = Math.max(height, aspectRatio.heightFor(width));
		}
		dialog.setSize(new Dimension(width, height));
		dialog.setLocationRelativeTo(ownerWindow);
		return dialog;
	}

	private JComponent buildCommandBar(final JDialog dialog) {
		List<AbstractButton> buttons = new ArrayList<>();
		for (Object command : commands) {
			if (command instanceof AbstractButton) {
				buttons.add((AbstractButton)command);
			} else if (command instanceof CommandValue) {
				final CommandValue value = (CommandValue)command;
				JButton button = new JButton(value.getText());
				button.addActionListener(e -> JSDLUtils.close(dialog, value));
				buttons.add(button);
			}
		}
		boolean commitFirst = StyleManager.getStyle().isCommitFirst();
		JPanel bar = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 0));
		for (int i = 0; i < buttons.size(); i++) {
			bar.add(buttons.get(commitFirst ? i : buttons.size() - 1 - i));
		}
		if (!buttons.isEmpty() && buttons.get(0) instanceof JButton) {
			dialog.getRootPane().setDefaultButton((JButton)buttons.get(0));
		}
		return bar;
	}
}
