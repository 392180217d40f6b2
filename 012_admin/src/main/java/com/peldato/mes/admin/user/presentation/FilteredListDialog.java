/*
 * Abstract modal dialog with two text fields, a filter button and a result list, plus confirm and
 * cancel buttons. Pressing filter calls the subclass's doFilter, which fills the list model from
 * the two texts. showDialog returns true only if confirm was pressed, after which
 * getSelectedValues gives the chosen entries.
 */
package com.peldato.mes.admin.user.presentation;

import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.templates.panels.ButtonPanel;
import com.peldato.mes.util.constants.PermissionSource;
import com.peldato.resource.Resources;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.ListSelectionModel;

/**
 * Allgemeine Implementierung eines Dialogs mit zwei Eingabefeldern, grafisch darunter Filterbutton und Liste sowie unterhalb Bestaetigungs- und Abbruchbutton.
 */
@SuppressWarnings("serial")
public abstract class FilteredListDialog extends StandardDialog implements Resources {
	FilteredListPanel listPanel;
	boolean result = false;
	
	
	/**
	 * Konstruktor
	 * @param owner Dialogebene
	 * @param stringTitleId Titel
	 * @param stringText1Id erste Beschriftung
	 * @param stringText2Id zweite Beschriftung
	 * @param stringActionId Beschriftung des Bestaetigungsbuttons
	 * @param multiSelection Mehrfachauswahl in der Liste erlauben
	 */
	public FilteredListDialog (JFrame owner, int stringTitleId, int stringText1Id, int stringText2Id, int stringActionId, boolean multiSelection){
		super (owner);
		
		setTitle(resPool.getString(stringTitleId));
		
		Container content = getContentPane();

		content.setLayout(new BorderLayout());

		// The anonymous panel forwards filtering to this dialog and ignores selection events.
		listPanel = new FilteredListPanel (stringText1Id, stringText2Id){
				public void doFilter(String text1, String text2, DefaultListModel listModel){
					FilteredListDialog.this.doFilter(text1, text2, listModel);
					}							
				void doSelect (PermissionSource ps){
					}
			};
		// The panel defaults to single selection; this widens it to any number of selected ranges.
		if (multiSelection) {
		    listPanel.getList().getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		}
		content.add(listPanel, BorderLayout.CENTER);

		ButtonPanel buttons = new ButtonPanel (1);
		JButton action = new JButton (resPool.getString(stringActionId));
		action.addActionListener(new ActionListener (){
				public void actionPerformed (ActionEvent e){
					result = true;
					close();
				}							
			});
		buttons.add (action);

		JButton close = new JButton (resPool.getString(58634));
		close.addActionListener(new ActionListener (){
				public void actionPerformed (ActionEvent e){
					close();
				}							
			});
		buttons.add (close);
		
		content.add(buttons, BorderLayout.SOUTH);


		
		// The dialog has a fixed size of 400 by 600 and is centered on the owner: an owner at 0,0
		// that is 1000 by 800 puts the dialog at 300,100.
		Dimension size = new Dimension (400, 600);
		Rectangle parentBounds = owner.getBounds();
		Point location = new Point (
									parentBounds.x + ((parentBounds.width - size.width) / 2),
									parentBounds.y + ((parentBounds.height - size.height) / 2));
		this.setSize(size);
		this.setLocation (location);
		}

	/**
	 * Anzeigen des Dialogs in modaler Form.
	 */
	public boolean showDialog (){
		setModal (true);
		super.setVisible(true);
		return (result);
		}


	/**
	 * Auslesen der gewaehlten Listeneintraege
	 */
	public Object[] getSelectedValues (){
		// Returns the selected entries in list order; with nothing selected the array is empty.
		List elementsList = listPanel.getList().getSelectedValuesList();
		return elementsList.toArray(new Object[elementsList.size()]);
		}
    
	/**
	 * Setzen des ersten Eingabefeldes.
	 */
	public void setText1 (String text){
		// Setting a field does not run the filter; the list keeps its current content until filter
		// is pressed.
		listPanel.text1.setText(text);
		}

	/**
	 * Setzen des zweiten Eingabefeldes.
	 */
	public void setText2 (String text){
		listPanel.text2.setText(text);
		}


	/**
	 * Must fill listModel for the two texts; it is called with the panel's live model.
	 */
	abstract void doFilter (String text1, String text2, DefaultListModel listModel);
	}
