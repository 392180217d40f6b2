package com.peldato.gui.layout;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.resource.ResourcesGUI;

import java.awt.BorderLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A field with a button beside it that opens a popup ({@link #getPickerPopup()}) to pick the
 * value; the button fires {@link #DROP_DOWN_ACTION}, a pick fires {@link #SELECT_ACTION}.
 *
 * @param <C> the type of the field
 */
public class GuiPickerComponent<C extends JComponent> extends GuiComponent {

	private static final long serialVersionUID = 1L;

	public static final GuiActionId DROP_DOWN_ACTION = new GuiActionId(ResourcesGUI.PUNKTPUNKTPUNKT);
	public static final GuiActionId SAVE_SELECTION = new GuiActionId(ResourcesGUI.TXT_BTN_VORLAGE_DILAOG);

	protected C pickerField;
	protected GuiButton<?> dropDownButton;
	/** The picker itself, below which the popup opens. */
	protected GuiComponent panel;
	/** The panel right of the field that holds the button; more buttons may go there. */
	protected JPanel panel2;
	private final String saveName;

	public GuiPickerComponent(C field, GuiButton<?> button) {
		this(field, null, button);
	}

	/** @param saveName the name under which a picked selection may be saved, or null */
	public GuiPickerComponent(C field, String saveName, GuiButton<?> button) {
		this.pickerField = field;
		this.dropDownButton = button;
		this.saveName = saveName;
		this.panel = this;
		setWrappedComponent(field);
		panel2 = new JPanel(new BorderLayout());
		panel2.setOpaque(false);
		if (button != null) {
			button.setMargin(new Insets(0, 2, 0, 2));
			button.createAddAction(DROP_DOWN_ACTION, this);
			panel2.add(button, BorderLayout.CENTER);
		}
		add(panel2, new GuiGridBagConstraints(1, 0).weight(0, 0).noInsets());
	}

	public C getPickerField() {
		return pickerField;
	}

	public String getSaveName() {
		return saveName;
	}

	/** The popup to pick from; none in this base. */
	public GuiPickerPopup<?> getPickerPopup() {
		return null;
	}

	/** Tells the listeners that a value was picked. */
	protected void fireDoSelect() {
		fireAction(SELECT_ACTION);
	}

	/** Opens the popup on {@link #DROP_DOWN_ACTION}. */
	@Override
	public void doAction(GuiAction action) {
		if (action.hasActionId(DROP_DOWN_ACTION) && getPickerPopup() != null) {
			getPickerPopup().setVisible(panel);
		}
	}

	@Override
	public void setEditable(boolean editable) {
		super.setEditable(editable);
		if (pickerField instanceof GuiComponent) {
			((GuiComponent) pickerField).setEditable(editable);
		}
		if (dropDownButton != null) {
			dropDownButton.setEnabled(editable && isEnabled());
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if (dropDownButton != null) {
			dropDownButton.setEnabled(enabled && isEditable());
		}
	}
}
