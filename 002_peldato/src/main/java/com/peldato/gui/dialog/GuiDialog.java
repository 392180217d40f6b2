package com.peldato.gui.dialog;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiButtonPanel;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Window;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * A dialog with a head (title, text, icon), an area for its content and a row of buttons.
 * A button added for an action id closes the dialog and leaves that action as exit value,
 * which the caller reads with {@link #hasExitValue(GuiActionId)} once a modal dialog returns.
 * Components added to the dialog go into its content area.
 */
public class GuiDialog extends JDialog implements GuiActionListener {

	private static final long serialVersionUID = 1L;

	protected static ResourcePool resPool = ResourcePool.getInstance();

	private JPanel frame;
	private GuiDialogTitleLabel titlePanel;
	private GuiGridBagPanel topPanel;
	private Container content;
	private GuiButtonPanel buttonPanel;
	private GuiAction exitValue;
	private GuiCheckBox checkBox;

	public GuiDialog() {
		super((Frame) null);
		init();
		initializeDialog();
	}

	public GuiDialog(Component owner) {
		super(windowOf(owner));
		init();
		initializeDialog();
	}

	public GuiDialog(Frame owner) {
		super(owner);
		init();
		initializeDialog();
	}

	public GuiDialog(Dialog owner) {
		super(owner);
		init();
		initializeDialog();
	}

	private static Window windowOf(Component owner) {
		if (owner == null) {
			return null;
		}
		return owner instanceof Window ? (Window) owner : SwingUtilities.getWindowAncestor(owner);
	}

	private void init() {
		frame = new JPanel(new BorderLayout());
		titlePanel = new GuiDialogTitleLabel();
		topPanel = new GuiGridBagPanel(1);
		topPanel.setVisible(false);
		JPanel north = new JPanel(new BorderLayout());
		north.add(titlePanel, BorderLayout.NORTH);
		north.add(topPanel, BorderLayout.CENTER);
		frame.add(north, BorderLayout.NORTH);
		content = new JPanel(new BorderLayout());
		frame.add(content, BorderLayout.CENTER);
		buttonPanel = new GuiButtonPanel(this);
		buttonPanel.setVisible(false);
		// shown once it holds a button, also one added to it directly (getButtonPanel().add)
		buttonPanel.addContainerListener(new ContainerAdapter() {
			@Override
			public void componentAdded(ContainerEvent e) {
				buttonPanel.setVisible(true);
			}
		});
		frame.add(buttonPanel, BorderLayout.SOUTH);
		super.setContentPane(frame);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// escape closes the dialog like its window button
		getRootPane().registerKeyboardAction(e -> {
			exitValue = null;
			doClose();
			dispose();
		}, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				doClose();
			}
		});
	}

	/**
	 * Builds the dialog's content; runs at the end of every constructor, before the fields of
	 * subclasses are initialized. None in this base.
	 */
	protected void initializeDialog() {
	}

	/** Runs when the user closes the dialog by its window button or escape; nothing in this base. */
	public void doClose() {
	}

	/** The content area, which takes the components added to the dialog. */
	@Override
	public Container getContentPane() {
		return content != null ? content : super.getContentPane();
	}

	/** Replaces the content area; head and buttons stay. */
	@Override
	public void setContentPane(Container contentPane) {
		if (frame == null) {
			super.setContentPane(contentPane);
			return;
		}
		frame.remove(content);
		content = contentPane;
		frame.add(contentPane, BorderLayout.CENTER);
		frame.revalidate();
	}

	GuiDialogTitleLabel getTitlePanel() {
		return titlePanel;
	}

	public GuiButtonPanel getButtonPanel() {
		return buttonPanel;
	}

	public void setTitleTitle(int textId) {
		setTitleTitle(resPool.getString(textId));
	}

	public void setTitleTitle(ResourceString text) {
		setTitleTitle(text == null ? "" : text.toString());
	}

	/** Sets the bold title of the head; the window takes it as title too while it has none. */
	public void setTitleTitle(String text) {
		titlePanel.setTitleTitle(text);
		if (getTitle() == null || getTitle().isEmpty()) {
			super.setTitle(text);
		}
	}

	public void setTitleText(int textId) {
		setTitleText(resPool.getString(textId));
	}

	public void setTitleText(int textId, Object[] parameters) {
		setTitleText(new ResourceMessage(textId, parameters).toString());
	}

	public void setTitleText(ResourceString text) {
		setTitleText(text == null ? "" : text.toString());
	}

	public void setTitleText(String text) {
		titlePanel.setTitleText(text);
	}

	public void setTitleIcon(int iconId) {
		titlePanel.setTitleIcon(resPool.getImageIcon(iconId));
	}

	public void setTitle(int textId) {
		setTitle(resPool.getString(textId));
	}

	/** Adds a component above the content, in the cell given. */
	public void addTop(Component component, int x, int y) {
		addTop(component, new GuiGridBagConstraints(x, y));
	}

	public void addTop(Component component, GridBagConstraints constraints) {
		topPanel.setVisible(true);
		topPanel.add(component, constraints);
	}

	public void addTop(Component component) {
		topPanel.setVisible(true);
		topPanel.add(component, topPanel.weight(1, 0));
	}

	/** Adds a button that closes the dialog with the id as exit value (see {@link #doAction}). */
	public GuiAction addButton(GuiActionId actionId) {
		return addButton(createAction(actionId, this));
	}

	/** Adds a button performing the action; returns the action. */
	public GuiAction addButton(GuiAction action) {
		GuiButton<?> button = buttonPanel.addButton(action);
		if (getRootPane().getDefaultButton() == null && !action.getActionId().getKeyStrokes().isEmpty()) {
			getRootPane().setDefaultButton((javax.swing.JButton) button.getWrappedComponent());
		}
		return action;
	}

	/** Adds the button, which closes the dialog with the id as exit value. */
	public GuiAction addButton(GuiButton<?> button, GuiActionId actionId) {
		GuiAction action = createAction(actionId, this);
		button.addAction(action);
		addButton(button);
		return action;
	}

	/** Puts a check box at the left of the buttons, e.g. to be asked no more. */
	public void setCheckBox(GuiCheckBox checkBox) {
		if (this.checkBox != null) {
			buttonPanel.remove(this.checkBox);
		}
		this.checkBox = checkBox;
		if (checkBox != null) {
			buttonPanel.add(checkBox, 0);
		}
		buttonPanel.revalidate();
	}

	public GuiCheckBox getCheckBox() {
		return checkBox;
	}

	public GuiButton<?> addButton(GuiButton<?> button) {
		return buttonPanel.addButton(button);
	}

	/** Adds a button for the id, which closes the dialog, and returns the button. */
	public GuiButton<?> addCreateButton(GuiActionId actionId) {
		addButton(actionId);
		return getButton(actionId);
	}

	/** The button firing the id, or null. */
	public GuiButton<?> getButton(GuiActionId actionId) {
		return buttonPanel.findButton(actionId);
	}

	public void setButtonPanelVisible(boolean visible) {
		buttonPanel.setVisible(visible);
	}

	public GuiAction createAction(GuiActionId actionId, GuiActionListener listener) {
		return new GuiAction(actionId, listener);
	}

	public GuiAction createAction(GuiActionId actionId) {
		return createAction(actionId, this);
	}

	/** Closes the dialog and keeps the action as exit value. */
	@Override
	public void doAction(GuiAction action) {
		exitValue = action;
		dispose();
	}

	/** The action the dialog was closed with, or null when it was closed otherwise. */
	public GuiAction getExitValue() {
		return exitValue;
	}

	public void setExitValue(GuiAction action) {
		exitValue = action;
	}

	public boolean hasExitValue(GuiActionId actionId) {
		return exitValue != null && exitValue.hasActionId(actionId);
	}

	/** Shows the dialog; a fresh showing forgets the exit value of the last one. */
	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			exitValue = null;
			if (!isShowing() && getWidth() == 0 && getHeight() == 0) {
				// a dialog that nobody sized gets the size its content asks for
				pack();
			}
			if (!isShowing() && getX() == 0 && getY() == 0) {
				setLocationRelativeTo(getOwner());
			}
		}
		super.setVisible(visible);
	}
}
