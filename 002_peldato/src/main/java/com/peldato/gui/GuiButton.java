package com.peldato.gui;

import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionHandler;
import com.peldato.gui.event.GuiActionId;
import com.peldato.resource.ResourceString;
import com.peldato.resource.ResourcesGUI;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JButton;

/**
 * A button. Its text and icon come from its action id or from the first action added;
 * pressing it performs its enabled actions and tells its listeners. A button may stand for a
 * value, which a {@link GuiButtonGroup} hands out for the selected one.
 *
 * @param <T> the type of the value the button stands for
 */
public class GuiButton<T> extends GuiComponent {

	private static final long serialVersionUID = 1L;

	public static final GuiActionId OK_ACTION_ID = new GuiActionId(ResourcesGUI.OK_ACTION);
	public static final GuiActionId CANCEL_ACTION_ID = new GuiActionId(ResourcesGUI.CANCEL_ACTION);
	public static final GuiActionId CANCEL_ACTION = CANCEL_ACTION_ID;
	public static final GuiActionId CANCEL_ALL_ACTION_ID = new GuiActionId(ResourcesGUI.CANCEL_ALL_ACTION);
	public static final GuiActionId CLOSE_ACTION_ID = new GuiActionId(ResourcesGUI.CLOSE_ACTION);
	public static final GuiActionId YES_ACTION_ID = new GuiActionId(ResourcesGUI.YES_ACTION);
	public static final GuiActionId NO_ACTION_ID = new GuiActionId(ResourcesGUI.NO_ACTION);
	public static final GuiActionId SAVE_ACTION_ID = new GuiActionId(ResourcesGUI.TXT_DATEN_SPEICHERN);
	public static final GuiActionId SAVE_ACTION = SAVE_ACTION_ID;
	public static final GuiActionId DONT_SAVE_ACTION_ID = new GuiActionId(ResourcesGUI.NO_ACTION);
	public static final GuiActionId PRINT_ACTION = new GuiActionId(ResourcesGUI.PRINT_DOTDOTDOT);
	public static final GuiActionId FIND_DIALOG_ACTION = new GuiActionId(ResourcesGUI.SEARCH_DOTDOTDOT);

	private final AbstractButton button;
	private GuiActionId actionId;
	private T value;

	public GuiButton() {
		this(new JButton());
	}

	public GuiButton(int textId) {
		this();
		setResource(textId);
	}

	public GuiButton(String text) {
		this();
		button.setText(text);
	}

	public GuiButton(ResourceString text) {
		this();
		button.setText(text == null ? "" : text.toString());
	}

	public GuiButton(GuiActionId actionId) {
		this();
		this.actionId = actionId;
		takeLabel(actionId);
	}

	public GuiButton(GuiAction action) {
		this();
		addAction(action);
	}

	public GuiButton(int textId, int iconId) {
		this(textId);
		setIconId(iconId);
	}

	public GuiButton(int textId, T value) {
		this(textId);
		this.value = value;
	}

	protected GuiButton(AbstractButton button) {
		super(button);
		this.button = button;
		button.setMargin(new Insets(2, 6, 2, 6));
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				fireAction(getActionId());
				doAction();
			}
		});
	}

	/**
	 * Runs on each click after the actions and listeners are told: hands an action of the
	 * button's id to {@link #doAction(GuiAction)}. Subclasses override either to act on a click.
	 */
	public void doAction() {
		doAction(new GuiAction(getActionId()));
	}

	@Override
	public AbstractButton getWrappedComponent() {
		return button;
	}

	/** The id this button fires: its own, else that of its first action, else select. */
	public GuiActionId getActionId() {
		if (actionId != null) {
			return actionId;
		}
		return getActions().isEmpty() ? SELECT_ACTION : getActions().get(0).getActionId();
	}

	/** Adds the action; the button shows its text and icon if it has none yet, and follows its enabling. */
	@Override
	public void addAction(final GuiAction action) {
		super.addAction(action);
		if (actionId == null && getActions().size() == 1 && button instanceof JButton) {
			takeLabel(action.getActionId());
		}
		button.setEnabled(action.isEnabled());
		action.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				if ("enabled".equals(evt.getPropertyName())) {
					button.setEnabled(action.isEnabled());
				}
			}
		});
	}

	/**
	 * Enables the button with its actions. Other components keep their actions enabled, so that a value
	 * set by the code on a disabled component still tells its listeners, as a Swing component does.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		for (GuiAction action : getActions()) {
			action.setEnabled(enabled);
		}
	}

	/** Fires the id: unlike other components a button performs all its actions, whatever their id. */
	@Override
	protected void fireAction(GuiActionId id) {
		for (GuiAction action : new java.util.ArrayList<GuiAction>(getActions())) {
			if (!action.hasActionId(id) && action.isEnabled()) {
				action.fire();
			}
		}
		super.fireAction(id);
	}

	private void takeLabel(GuiActionId id) {
		if (id == null) {
			return;
		}
		if (button.getText() == null || button.getText().isEmpty()) {
			button.setText(id.getText());
		}
		if (button.getIcon() == null && id.getIcon() != null) {
			button.setIcon(id.getIcon());
		}
		if (!id.getKeyStrokes().isEmpty()) {
			button.setMnemonic(id.getKeyStrokes().get(0).getKeyCode());
		}
	}

	@Override
	public GuiButton<T> addAction(GuiActionHandler handler) {
		super.addAction(handler);
		return this;
	}

	public T getValue() {
		return value;
	}

	public void setValue(T value) {
		this.value = value;
	}

	public void setText(String text) {
		button.setText(text);
	}

	public String getText() {
		return button.getText();
	}

	public void setText(int textId) {
		setResource(textId);
	}

	public void setResource(int textId) {
		button.setText(textId > 0 ? resPool.getString(textId) : "");
	}

	public void setIcon(Icon icon) {
		button.setIcon(icon);
	}

	public Icon getIcon() {
		return button.getIcon();
	}

	public void setIconId(int iconId) {
		button.setIcon(resPool.getImageIcon(iconId));
	}

	public void setMargin(Insets insets) {
		button.setMargin(insets);
	}

	public void doClick() {
		button.doClick();
	}

	public boolean isSelected() {
		return button.isSelected();
	}

	public void setSelected(boolean selected) {
		button.setSelected(selected);
	}

	@Override
	public void setEditable(boolean editable) {
		super.setEditable(editable);
		button.setEnabled(editable && isEnabled());
	}
}
