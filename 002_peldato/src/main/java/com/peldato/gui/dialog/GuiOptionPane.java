package com.peldato.gui.dialog;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.resource.ResourcesGUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Modal message dialogs: information, warning, confirmation, input, a choice among options
 * and exceptions. A dialog answers with the action of the button pressed; closed by its window
 * button it answers as if its cancelling button (cancel, else no, else the last) was pressed.
 */
public class GuiOptionPane {

	protected static ResourcePool resPool = ResourcePool.getInstance();

	/**
	 * The answer of a dialog with the options: the option pressed, or, when none was pressed,
	 * cancel if offered, else no if offered, else the last option (null without options).
	 */
	static GuiActionId answerFor(GuiActionId pressed, List<GuiActionId> options) {
		if (pressed != null) {
			return pressed;
		}
		if (options.contains(GuiButton.CANCEL_ACTION_ID)) {
			return GuiButton.CANCEL_ACTION_ID;
		}
		if (options.contains(GuiButton.NO_ACTION_ID)) {
			return GuiButton.NO_ACTION_ID;
		}
		return options.isEmpty() ? null : options.get(options.size() - 1);
	}

	static String text(Object message) {
		if (message instanceof Integer) {
			return resPool.getString(((Integer) message).intValue());
		}
		return message == null ? "" : message.toString();
	}

	/**
	 * A modal dialog with an icon, a head and a message, answering with the action of the
	 * button pressed.
	 */
	public static class IconLabel extends GuiDialog {

		private static final long serialVersionUID = 1L;

		private final JLabel iconLabel = new JLabel();
		private final GuiTextArea textArea = new GuiTextArea(4, 50);
		private final List<GuiActionId> options = new ArrayList<GuiActionId>();

		public IconLabel(Component owner, Icon icon, int windowTitleId, GuiActionId... buttons) {
			super(owner);
			setModal(true);
			setTitle(resPool.getString(windowTitleId));
			iconLabel.setIcon(icon);
			iconLabel.setVerticalAlignment(JLabel.TOP);
			textArea.setEditable(false);
			textArea.setLineWrap(true);
			textArea.getWrappedComponent().setOpaque(false);
			JPanel body = new JPanel(new BorderLayout(10, 10));
			body.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
			body.add(iconLabel, BorderLayout.WEST);
			body.add(textArea, BorderLayout.CENTER);
			add(body, BorderLayout.CENTER);
			textArea.setVisible(false);
			for (GuiActionId button : buttons) {
				addButton(button);
			}
		}

		@Override
		public GuiAction addButton(GuiActionId actionId) {
			options.add(actionId);
			return super.addButton(actionId);
		}

		public GuiTextArea getTextArea() {
			return textArea;
		}

		public void setMessage(String message) {
			textArea.setValue(message);
			textArea.setVisible(message != null && !message.isEmpty());
		}

		/** Shows the dialog headed by the text and returns the action of the answer. */
		public GuiAction show(int textId) {
			return show(resPool.getString(textId), null);
		}

		public GuiAction show(int textId, Object message) {
			return show(resPool.getString(textId), message);
		}

		public GuiAction show(ResourceString text, Object message) {
			return show(text == null ? "" : text.toString(), message);
		}

		public GuiAction show(String text, Object message) {
			setTitleTitle(text);
			if (message != null) {
				setMessage(text(message));
			}
			if (options.isEmpty()) {
				addButton(GuiButton.OK_ACTION_ID);
			}
			pack();
			Dimension size = getSize();
			setSize(Math.max(size.width, 350), size.height);
			setVisible(true);
			GuiAction pressed = getExitValue();
			GuiActionId answer = answerFor(pressed == null ? null : pressed.getActionId(), options);
			if (pressed != null || answer == null) {
				return pressed;
			}
			return new GuiAction(answer);
		}
	}

	/** An information with an ok button. */
	public static class Info extends IconLabel {

		private static final long serialVersionUID = 1L;

		public Info(Component owner) {
			super(owner, UIManager.getIcon("OptionPane.informationIcon"), ResourcesGUI.INFO_CLIENT, GuiButton.OK_ACTION_ID);
		}
	}

	/** A warning with an ok button, unless other buttons are added before it shows. */
	public static class Warn extends IconLabel {

		private static final long serialVersionUID = 1L;

		public Warn(Component owner) {
			super(owner, UIManager.getIcon("OptionPane.warningIcon"), ResourcesGUI.WARNING_CLIENT);
		}
	}

	/** A question answered with yes or no, or with the buttons given. */
	public static class Confirm extends IconLabel {

		private static final long serialVersionUID = 1L;

		public Confirm(Component owner) {
			this(owner, GuiButton.YES_ACTION_ID, GuiButton.NO_ACTION_ID);
		}

		public Confirm(Component owner, GuiActionId... buttons) {
			super(owner, UIManager.getIcon("OptionPane.questionIcon"), ResourcesGUI.TXT_DILOG_CONFIRM, buttons);
		}
	}

	/** Shows a throwable: its message, and its stack trace as details. */
	public static class Except extends IconLabel {

		private static final long serialVersionUID = 1L;

		public Except(Component owner) {
			super(owner, UIManager.getIcon("OptionPane.errorIcon"), ResourcesGUI.EXCEPTION_CLIENT, GuiButton.CLOSE_ACTION_ID);
		}

		/** The text shown for the throwable. */
		protected String createErrorMessage(Throwable ex) {
			String message = ex.getLocalizedMessage();
			return message == null || message.isEmpty() ? ex.getClass().getName() : message;
		}

		/** The stack trace shown as details, or null for none. */
		protected String createServerStackTrace(Throwable ex) {
			StringWriter trace = new StringWriter();
			ex.printStackTrace(new PrintWriter(trace));
			return trace.toString();
		}

		public GuiAction show(Throwable ex) {
			String message = createErrorMessage(ex);
			String trace = createServerStackTrace(ex);
			if (trace != null) {
				getTitlePanel().setTitleText(resPool.getString(ResourcesGUI.TXT_DIALOG_DETAILS));
				setMessage(trace);
				getTextArea().getWrappedComponent().setCaretPosition(0);
				getTextArea().setPreferredSize(new Dimension(500, 200));
			}
			return show(message, null);
		}
	}

	/** Asks for a text; answers the text, or null when cancelled. */
	public static class Input extends IconLabel {

		private static final long serialVersionUID = 1L;

		private final GuiTextField field = new GuiTextField(30);

		public Input(Component owner) {
			super(owner, UIManager.getIcon("OptionPane.questionIcon"), ResourcesGUI.TXT_DIALOG_INPUT,
					GuiButton.OK_ACTION_ID, GuiButton.CANCEL_ACTION_ID);
			add(field, BorderLayout.SOUTH);
		}

		public Input setMaxLength(int maxLength) {
			field.setMaxLength(maxLength);
			return this;
		}

		public GuiTextField getField() {
			return field;
		}

		/** Shows the question with the initial text and returns the text typed, null when cancelled. */
		public String show(int textId, String initial) {
			field.setText(initial);
			GuiAction answer = show(textId);
			return answer != null && answer.hasActionId(GuiButton.OK_ACTION_ID) ? field.getText() : null;
		}
	}

	/** A choice among options, built step by step and shown by {@link #showOptions()}. */
	public static class Options {

		private final Component owner;
		private final String title;
		private String subtitle;
		private String message;
		private boolean cancellable = true;
		private GuiActionId[] options = { GuiButton.OK_ACTION_ID, GuiButton.CANCEL_ACTION_ID };
		private GuiActionId defaultOption;

		public Options(Component owner, int titleId, Object[] parameters) {
			this.owner = owner;
			this.title = new ResourceMessage(titleId, parameters).toString();
		}

		public Options(Component owner, int titleId) {
			this(owner, titleId, new Object[0]);
		}

		public Options subtitle(int textId) {
			subtitle = resPool.getString(textId);
			return this;
		}

		public Options message(int textId, Object[] parameters) {
			message = new ResourceMessage(textId, parameters).toString();
			return this;
		}

		public Options message(String text) {
			message = text;
			return this;
		}

		/** Whether the dialog may be closed without choosing. */
		public Options cancellable(boolean mayCancel) {
			cancellable = mayCancel;
			return this;
		}

		public Options options(GuiActionId[] ids) {
			options = ids;
			return this;
		}

		public Options defaultOption(GuiActionId id) {
			defaultOption = id;
			return this;
		}

		/** Shows the choice and returns the option chosen. */
		public GuiActionId showOptions() {
			IconLabel dialog = new IconLabel(owner, UIManager.getIcon("OptionPane.questionIcon"), ResourcesGUI.TXT_DILOG_CONFIRM);
			for (GuiActionId option : options) {
				dialog.addButton(option);
				if (option == defaultOption) {
					dialog.getRootPane().setDefaultButton((javax.swing.JButton) dialog.getButton(option).getWrappedComponent());
				}
			}
			if (!cancellable) {
				dialog.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
			}
			dialog.setTitleText(subtitle);
			GuiAction answer = dialog.show(title, message);
			GuiActionId chosen = answer == null ? null : answer.getActionId();
			return chosen != null ? chosen : defaultOption != null ? defaultOption : answerFor(null, Arrays.asList(options));
		}

		private static final int DO_NOTHING_ON_CLOSE = javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE;
	}

	public static GuiAction showInfoDialog(Component owner, int textId) {
		return new Info(owner).show(textId);
	}

	public static GuiAction showInfoDialog(Component owner, int textId, Object message) {
		return new Info(owner).show(textId, message);
	}

	public static GuiAction showInfoDialog(Component owner, ResourceString text, Object message) {
		return new Info(owner).show(text, message);
	}

	public static GuiAction showInfoDialog(Component owner, String text, Object message) {
		return new Info(owner).show(text, message);
	}

	public static GuiAction showWarnDialog(Component owner, int textId) {
		return new Warn(owner).show(textId);
	}

	public static GuiAction showWarnDialog(Component owner, int textId, Object message) {
		return new Warn(owner).show(textId, message);
	}

	public static GuiAction showWarnDialog(Component owner, ResourceString text, Object message) {
		return new Warn(owner).show(text, message);
	}

	public static GuiAction showWarnDialog(Component owner, String text, Object message) {
		return new Warn(owner).show(text, message);
	}

	/** Asks yes or no; answers the action pressed, no when the dialog was closed. */
	public static GuiAction showConfirmDialog(Component owner, int textId) {
		return new Confirm(owner).show(textId);
	}

	public static GuiAction showConfirmDialog(Component owner, int textId, Object message) {
		return new Confirm(owner).show(textId, message);
	}

	public static GuiAction showConfirmDialog(Component owner, ResourceString text, Object message) {
		return new Confirm(owner).show(text, message);
	}

	public static GuiAction showConfirmDialog(Component owner, String text, Object message) {
		return new Confirm(owner).show(text, message);
	}

	/** Asks yes or no with the button of the default answer focused. */
	public static GuiAction showConfirmDialog(Component owner, int textId, Object message, GuiActionId defaultAnswer) {
		Confirm dialog = new Confirm(owner);
		GuiButton<?> button = dialog.getButton(defaultAnswer);
		if (button != null) {
			dialog.getRootPane().setDefaultButton((javax.swing.JButton) button.getWrappedComponent());
		}
		return dialog.show(textId, message);
	}

	public static GuiAction showExceptionDialog(Component owner, Throwable ex) {
		return new Except(owner).show(ex);
	}

	/** Asks for a text; answers it, or null when cancelled. */
	public static String showInputDialog(Component owner, int textId, String initial) {
		return new Input(owner).show(textId, initial);
	}
}
