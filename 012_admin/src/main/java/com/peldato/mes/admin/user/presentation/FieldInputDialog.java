/*
 * Modal dialog that asks for two text values through a FieldInputPanel, with a confirm and a
 * cancel button. Each key release in either field reruns checkAction, so confirm is enabled only
 * while both fields are non-empty. showDialog blocks until the dialog closes and returns true only
 * when confirm was pressed.
 */
package com.peldato.mes.admin.user.presentation;

import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.templates.panels.ButtonPanel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Allgemeine Implementierung eines Dialogs mit zwei Eingabefeldern und Bestaetigungs- und Abbruchbutton.
 */
@SuppressWarnings("serial")
public class FieldInputDialog extends StandardDialog {
	FieldInputPanel fieldPanel;
	JButton action;
	/**
	 * Set to true only by the confirm button; closing the dialog any other way leaves it false.
	 */
	boolean result = false;
	
	
	/**
	 * Konstruktor
	 * @param owner Dialogebene
	 * @param stringTitleId Titel
	 * @param stringText1Id erste Beschriftung
	 * @param stringText2Id zweite Beschriftung
	 * @param stringActionId Beschriftung des Bestaetigungsbuttons
	 */
	public FieldInputDialog (JFrame owner, int stringTitleId, int stringText1Id, int stringText2Id, int stringActionId){
		super (owner);
		
		setTitle(resPool.getString(stringTitleId));
		
		Container content = getContentPane();

		content.setLayout(new BorderLayout());

		// Passing a listener marks both fields mandatory in FieldInputPanel and attaches the
		// listener to them.
		fieldPanel = new FieldInputPanel (stringText1Id, stringText2Id, new KeyAdapter(){
				public void keyReleased (KeyEvent e){
					checkAction();
				}
			});
		content.add(fieldPanel, BorderLayout.CENTER);

		ButtonPanel buttons = new ButtonPanel (1);
		
		action = new JButton (resPool.getString(stringActionId));
		action.addActionListener(new ActionListener (){
				public void actionPerformed (ActionEvent e){
					result = true;
					close();
				}							
			});
		// Both fields start empty, so this call leaves the confirm button disabled.
		checkAction ();
		buttons.add (action);

		// The second button closes the dialog without setting result.
		JButton close = new JButton (resPool.getString(58634));
		close.addActionListener(new ActionListener (){
				public void actionPerformed (ActionEvent e){
					close();
				}							
			});
		buttons.add (close);
		
		content.add(buttons, BorderLayout.SOUTH);



		pack();
		
		// owner must be non-null. The dialog is centered on it: an owner at x 0 that is 600 wide,
		// with a 200-wide dialog, gives x 200.
		Rectangle parentBounds = owner.getBounds();
		Dimension size = this.getSize();
		Point location = new Point (
									parentBounds.x + ((parentBounds.width - size.width) / 2),
									parentBounds.y + ((parentBounds.height - size.height) / 2));
		this.setLocation (location);
		}

	/**
	 * Anzeigen des Dialogs in modaler Form.
	 */
	public boolean showDialog (){
		// setVisible on a modal dialog blocks until the dialog is closed, so result is read after
		// the user has answered.
		setModal (true);
		super.setVisible(true);
		return (result);
		}


	/**
	 * Automatische Aktivierung des Bestaetigungsbuttons.
	 */
	public boolean checkAction (){
		// Returns the enabled state only; it does not change the result field.
		boolean result = ((getText1().length() > 0) && (getText2().length() > 0));
		action.setEnabled(result);
		return (result);
		}
		
	/**
	 * Setzen des ersten Eingabefeldes.
	 */
	public void setText1 (String text){
		// Programmatic text changes raise no key event, so the button state is recomputed here.
		fieldPanel.text1.setText(text);
		checkAction ();
		}

	/**
	 * Auslesen des ersten Eingabefeldes.
	 */
	public String getText1 (){
		return (fieldPanel.text1.getText());
		}

	/**
	 * Setzen des zweiten Eingabefeldes.
	 */
	public void setText2 (String text){
		fieldPanel.text2.setText(text);
		checkAction ();
		}
		

	/**
	 * Auslesen des zweiten Eingabefeldes.
	 */
	public String getText2 (){
		return (fieldPanel.text2.getText());
		}
	}
