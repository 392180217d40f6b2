/*
 * A panel that uses a CardLayout to switch between a message card (a CBMessagePanel) and a
 * labelled text input card, and registers itself with a CBController as a CBView. The "CB User
 * Input Listener" property installs the listener from the event's new value, labels the field with
 * its description and opens an empty, focused input card. The "CB User Message" property shows the
 * message card again. Enter in the field sends a KEY_PRESSED CBViewEvent to that listener, which
 * can read getInputText. Escape or losing focus returns to the message card without telling the
 * listener.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBController;
import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBUserInputListener;
import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBViewEvent;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

public class CBUserIOView
extends JPanel
implements  CBView, KeyListener, FocusListener
{
	
	/**
	 * The card names "message_view" and "input_view" used in jbInit must match the names passed to
	 * show.
	 */
	CardLayout lyUserIOView = new CardLayout();
	CBMessagePanel messageView;
	JPanel inputView = new JPanel();
	BorderLayout lyInputView = new BorderLayout();
	JLabel lbInputText = new JLabel();
	JTextField tfUserInput = new JTextField();
	Border boLbUserInput;
	private CBController cbController;
	/**
	 * Null until the first setInputListener call; keyPressed checks for null before forwarding
	 * Enter.
	 */
	private CBUserInputListener inputListener;
	
	
	public CBUserIOView(
			CBController aCbController)
	{
		// This must run before jbInit, which builds the message panel with this.cbController; the
		// other order would give it null.
		this.setCBController(aCbController);
		
		try {
			this.jbInit();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
		
		this.showUserMessage();
		
	}
	
	private void jbInit()
	throws Exception
	{
		this.messageView = new CBMessagePanel(this.cbController);
		this.boLbUserInput = BorderFactory.createEmptyBorder(0,5,0,5);
		this.setLayout(this.lyUserIOView);
		this.inputView.setLayout(this.lyInputView);
		this.lbInputText.setBorder(this.boLbUserInput);
		this.lbInputText.setText("user Input");
		this.inputView.setBorder(BorderFactory.createRaisedBevelBorder());
		this.add("message_view",this.messageView);
		this.add("input_view",this.inputView);
		this.inputView.add(this.lbInputText,BorderLayout.WEST);
		this.inputView.add(this.tfUserInput,BorderLayout.CENTER);
		this.inputView.setName("inputView");
		
		// Only the text field is listened to, so keys and focus changes elsewhere in the panel are
		// ignored.
		this.tfUserInput.addKeyListener(this);
		this.tfUserInput.addFocusListener(this);
		
		this.validate();
	}
	
	/**
	 * The listener must not be null, since its input description is read right away for the label.
	 */
	public void setInputListener( CBUserInputListener inputListener) {
	  this.inputListener = inputListener;
	  this.lbInputText.setText(this.inputListener.getInputDescription());
	  this.revalidate();
	}
	
	
	/**
	 * Clears text left from an earlier input and sizes the panel to the input card; the requested
	 * focus matters because losing it later switches back to the message card.
	 */
	public void getUserInput() {
		this.lyUserIOView.show(this,"input_view");
		this.setPreferredSize(this.inputView.getPreferredSize());
		this.tfUserInput.setText("");
		this.tfUserInput.requestFocus();
		this.revalidate();
	}
	
	public void showUserMessage() {
		this.lyUserIOView.show(this,"message_view");
		this.setPreferredSize(this.messageView.getPreferredSize());
		this.revalidate();
	}
	
	public String getInputText() {
		// Leading and trailing spaces are trimmed, so "  42 " is returned as "42".
		return this.tfUserInput.getText().trim();
	}
	
	/**
	 * The panel keeps no lock state, and updateCBData and setViewLocked do nothing.
	 */
	public void updateCBData() {}
	
	public void setViewLocked( boolean value) {}
	
	public boolean isLocked() {
		return false;
	}
	
	public Component getCBViewComponent() {
		return this;
	}
	
	/**
	 * Only the registration changes; the message panel keeps the controller it was built with in
	 * jbInit.
	 */
	public void setCBController(
			CBController aCbController)
	{
		if (this.cbController != null) {
			this.cbController.removeCBView(this);
		}
		this.cbController = aCbController;
		if (this.cbController != null) {
			this.cbController.addCBView(this);
		}
	}
	
	public CBController getCBController() {
		return this.cbController;
	}
	
	public void propertyChange(PropertyChangeEvent evt) {
		String PROP_NAME = evt.getPropertyName();
		if (PROP_NAME.equals("CB User Message")) {
			this.showUserMessage();
			return;
		}
		if (PROP_NAME.equals("CB User Input Listener")) {
		  // The new value is cast without a check and must be a non-null CBUserInputListener; the
		  // label is set before the input card is shown.
		  CBUserInputListener UI_LISTENER = (CBUserInputListener)evt.getNewValue();
		  this.setInputListener( UI_LISTENER);
	    this.getUserInput();
			return;
		}
	}
	
	/**
	 * Enter does not itself close the input card; that is left to the listener. Other keys are
	 * ignored.
	 */
	public void keyPressed(KeyEvent ke) {
		int KEY_CODE = ke.getKeyCode();
		if (KEY_CODE == KeyEvent.VK_ENTER) {
		  if (this.inputListener != null) {
		    this.inputListener.keyActionPerformed( new CBViewEvent(CBViewEvent.KEY_PRESSED, this, ke));
		  }
			return;
		}
		if (KEY_CODE == KeyEvent.VK_ESCAPE) {
			this.showUserMessage();
			return;
		}
	}
	
	public void keyReleased(KeyEvent ke) {}
	
	public void keyTyped(KeyEvent ke) {}
	
	public void focusGained(FocusEvent fe) {}
	
	/**
	 * Clicking elsewhere drops the input just like Escape, and the listener is not told.
	 */
	public void focusLost(FocusEvent fe) {
		this.showUserMessage();
	}
}
