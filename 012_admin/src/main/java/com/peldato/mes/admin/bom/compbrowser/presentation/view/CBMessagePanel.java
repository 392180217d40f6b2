/*
 * A fixed-height status strip that shows the controller's latest user message in a read-only,
 * word-wrapped text area, with a caption on the left. Messages arrive as "CB User Message"
 * property changes and go through setUserMessage. That method colours the text by message type and
 * beeps for errors. The panel registers itself with the controller as a CBView, but its data and
 * lock methods do nothing.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBController;
import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBUserMessage;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;

public class CBMessagePanel extends JPanel implements CBView {

	BorderLayout lyCBMessagePanel = new BorderLayout();
	JLabel lbUserMessage = new JLabel();
	Border boLbUserMessage;
	JScrollPane spUserMessage = new JScrollPane();
	JTextArea taUserMessage = new JTextArea();
	protected CBController cbController = null;

	private ResourcePool resPool = ResourcePool.getInstance();

	/**
	 * Passed to the resource pool together with the numeric key when the caption is set in jbInit.
	 */
	private static String TXT_USER_MESSAGE = "Benutzermeldung";

	// constructor(s)
	public CBMessagePanel(CBController cbController) {
		setCBController(cbController);
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		boLbUserMessage = BorderFactory.createEmptyBorder(0, 5, 0, 5);
		lbUserMessage.setBorder(boLbUserMessage);
		lbUserMessage.setText(resPool.getString(70632, TXT_USER_MESSAGE));
		this.setBorder(BorderFactory.createRaisedBevelBorder());
		this.setLayout(lyCBMessagePanel);
		spUserMessage
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		spUserMessage.setViewportBorder(BorderFactory
				.createLoweredBevelBorder());
		taUserMessage.setLineWrap(true);
		taUserMessage.setWrapStyleWord(true);
		taUserMessage.setMargin(new Insets(0, 2, 0, 2));
		taUserMessage.setDisabledTextColor(Color.black);
		// The area is disabled as well as non-editable, so its text is drawn in the disabled text
		// colour. That is why setUserMessage picks the severity colour through
		// setDisabledTextColor rather than setForeground.
		taUserMessage.setEnabled(false);
		taUserMessage.setEditable(false);
		taUserMessage.setFont(new Font("Dialog", Font.PLAIN, 11));
		this.add(lbUserMessage, BorderLayout.WEST);
		this.add(spUserMessage, BorderLayout.CENTER);
		// The text area goes into the scroll pane's viewport, and horizontal scrolling is turned
		// off, so long messages wrap at word boundaries and scroll only vertically.
		spUserMessage.getViewport().add(taUserMessage, null);
	}

	// public methods
	public synchronized void setUserMessage(CBUserMessage userMessage) {
		// The message is dereferenced straight away, so callers must pass a non-null
		// CBUserMessage.
		int messageType = userMessage.getMessageType();

		// 0 = information, 1 = warning, 2 = error
		switch (messageType) {
		// Any type other than 0, 1 or 2 matches no case and keeps whatever colour the previous
		// message set.
		case 0:
			taUserMessage.setDisabledTextColor(Color.black);
			break;
		case 1:
			taUserMessage.setDisabledTextColor(Color.magenta);
			break;
		case 2:
			Toolkit.getDefaultToolkit().beep();
			taUserMessage.setDisabledTextColor(Color.red);
			break;
		}

		taUserMessage.setText(userMessage.getMessageText());
		// Moves the caret back to the start so the scroll pane shows the top of a long message
		// instead of its end.
		taUserMessage.setCaretPosition(0);

		revalidate();
	}

	// overwrites Component's method
	public Dimension getPreferredSize() {
		// The width still comes from the normal layout calculation, so a BorderLayout parent can
		// stretch the panel, while the height is fixed at 45 pixels. For example, a computed
		// preferred size of 300 by 80 is returned as 300 by 45.
		Dimension size = super.getPreferredSize();
		int width = 0;
		int height = 45;

		if (size != null)
			width = size.width;

		// always return a fix height
		// width is always according to parent's width
		return new Dimension(width, height);
	}

	// implmentation of CBView
	public void updateCBData() {
		// at the moment, nothing to do
		// message panel doesn't display any data
	}

	// implmentation of CBView
	public void setViewLocked(boolean isLocked) {
		// at the moment, nothing implemented
	}

	// implmentation of CBView
	public boolean isLocked() {
		// at the moment, nothing implemented
		return false;
	}

	// implmentation of CBView
	public Component getCBViewComponent() {
		return this;
	}

	// implementation of PropertyChangeListener
	public void propertyChange(PropertyChangeEvent evt) {
		String propName = evt.getPropertyName();

		// Every other property name is ignored, because this panel shows only user messages.
		if (propName.equals("CB User Message")) {
			// display new user message
			CBUserMessage userMessage = (CBUserMessage) evt.getNewValue();
			setUserMessage(userMessage);
		}
	}

	// implmentation of CBView
	public void setCBController(CBController aDbController) {
		// implements relationship between view and controller
		if (cbController != null)
			cbController.removeCBView(this);

		// Unregisters from any previous controller first, so the panel receives events from at
		// most one controller. Null leaves it detached.
		cbController = aDbController;

		if (cbController != null)
			cbController.addCBView(this);
	}

	// implmentation of CBView
	public CBController getCBController() {
		return cbController;
	}
}
