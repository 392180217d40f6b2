package com.peldato.mes.clientframe.presentation;

import java.awt.SystemColor;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.KeyStroke;

/**
 * Toolbar button that shows the action name with its accelerator on a second line and greys its
 * text while the action is disabled.
 */
public class JToolBarButton extends JButton implements PropertyChangeListener {
	private static final long serialVersionUID = 2669248334548121429L;
	private Action listenedAction;
	
	@Override
	/*
	 * Override configure from Action adds a Property Change Listener to follow
	 * the enabled state of the action
	 */
	protected void configurePropertiesFromAction(Action action) {
		// The superclass sets the text from the action first; the text set below overrides it.
		super.configurePropertiesFromAction(action);
		if (listenedAction != null) {
			listenedAction.removePropertyChangeListener(this);
		}
		listenedAction = action;
		if (action == null) {
			return;
		}
		/* show the accelerator below the action name */
		if (action.getValue(Action.ACCELERATOR_KEY) != null) {
			KeyStroke keyStroke = (KeyStroke)action.getValue(Action.ACCELERATOR_KEY);
			String txt = "";
			String keyText = "";
			
			// Modifier text is only prefixed when modifiers exist, so a plain key shows just its
			// key name.
			if (keyStroke.getModifiers() != 0) {
				keyText = KeyEvent.getKeyModifiersText(keyStroke.getModifiers())+"+";
			}
			
			keyText += KeyEvent.getKeyText(keyStroke.getKeyCode());
			// HTML lets the label break onto two lines, for example name above "Ctrl+S".
			txt = "<html>" + (String)action.getValue(Action.NAME) + "<br>" + keyText + "</html>";
			
			this.setText(txt);
		}
		else {
			this.setText((String)action.getValue(Action.NAME));
		}
		// The button is removed from the previously configured action above, so it listens to one
		// action at a time.
		action.addPropertyChangeListener(this);
		if (action.isEnabled()) {
			this.setForeground(SystemColor.textText);
		}
		else {
			this.setForeground(SystemColor.textInactiveText);
		}
	}
	
	@Override
	public void propertyChange(PropertyChangeEvent e) {
		// Events from any other action this button once listened to are ignored.
		if (e.getSource() == this.getAction()) {
			if (this.getAction().isEnabled()) {
				this.setForeground(SystemColor.textText);
			}
			else {
				this.setForeground(SystemColor.textInactiveText);
			}
		}
	}
}
