/*
 * Keeps a TriStateBoolean in state and mirrors it onto a plain JCheckBox. Each click moves
 * AMBIGUOUS to TRUE, TRUE to FALSE and anything else back to AMBIGUOUS, then fires SELECT_ACTION.
 * setState is the single place that updates the state, the tick, the armed look and the tooltip,
 * so the click, setValue and the constructor all stay in step.
 */
package com.peldato.gui;

import com.peldato.gui.model.TriStateBoolean;
import com.peldato.resource.ResourceString;
import com.peldato.resource.ResourcesGUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/**
 * A check box with a third, undecided state. Clicking cycles true, false, undecided; the
 * undecided state shows as a disabled-looking tick.
 */
public class GuiTriCheckBox extends GuiComponent {

	private static final long serialVersionUID = 1L;

	private final JCheckBox checkBox = new JCheckBox();
	private TriStateBoolean state = TriStateBoolean.AMBIGUOUS;

	public GuiTriCheckBox() {
		setWrappedComponent(checkBox);
		checkBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The JCheckBox has already toggled its own tick before this runs, so setState
				// overwrites the tick from the new state.
				switch (state) {
				case AMBIGUOUS:
					setState(TriStateBoolean.TRUE);
					break;
				case TRUE:
					setState(TriStateBoolean.FALSE);
					break;
				default:
					setState(TriStateBoolean.AMBIGUOUS);
				}
				fireAction(SELECT_ACTION);
			}
		});
		// Applies the tick and tooltip for the starting state, which the field initializer alone
		// does not set.
		setState(TriStateBoolean.AMBIGUOUS);
	}

	public GuiTriCheckBox(ResourceString text) {
		this();
		setText(text == null ? "" : text.toString());
	}

	@Override
	public JCheckBox getWrappedComponent() {
		return checkBox;
	}

	public TriStateBoolean getState() {
		return state;
	}

	public void setState(TriStateBoolean newState) {
		// A null state is taken as AMBIGUOUS.
		state = newState == null ? TriStateBoolean.AMBIGUOUS : newState;
		// AMBIGUOUS is ticked like TRUE; only the armed flag on the next line tells them apart.
		checkBox.setSelected(state != TriStateBoolean.FALSE);
		checkBox.getModel().setArmed(state == TriStateBoolean.AMBIGUOUS);
		// Each of the three states has its own tooltip text, looked up in the resources.
		int tip = state == TriStateBoolean.TRUE ? ResourcesGUI.TRICHECKBOX_TOOLTIP_TRUE
				: state == TriStateBoolean.FALSE ? ResourcesGUI.TRICHECKBOX_TOOLTIP_FALSE
						: ResourcesGUI.TRICHECKBOX_TOOLTIP_AMBIGUOUS;
		checkBox.setToolTipText(resPool.getString(tip));
	}

	/** The state as boolean, null when undecided. */
	public Boolean getValue() {
		return state.getValue();
	}

	public void setValue(Boolean value) {
		setState(TriStateBoolean.find(value));
	}

	public void setText(String text) {
		checkBox.setText(text);
	}

	/** Shows the text of the resource; no text for an id of 0 or less. */
	public void setText(int textId) {
		checkBox.setText(textId > 0 ? resPool.getString(textId) : "");
	}

	public String getText() {
		return checkBox.getText();
	}
}
