/*
 * Modal dialog listing the given PersStammWrapper entries, sized 400 by 600 and centred on the
 * owner frame, with a remove button and a close button. The remove button's action is enabled only
 * while exactly one row is selected, and getSelectedPers maps that row back to the list by index.
 */
package com.peldato.mes.admin.user.presentation;

import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.templates.panels.ButtonPanel;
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
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This Dialog presents a multiple selection form
 * to the user
 */
public class PermissionSourceListDialog extends StandardDialog implements Resources {
	
	boolean result = false;
	
	JList list;
	ButtonPanel buttons;
	private List<PersStammWrapper> persons;
	private JButton btnRemovePerson;

	public PermissionSourceListDialog(JFrame owner, int titleKeySSList, List<PersStammWrapper> persons) {
		super(owner);
		this.persons = persons;
		setTitle(resPool.getString(titleKeySSList));
		Container content = getContentPane();
		content.setLayout(new BorderLayout());
		list = new JList();
		list.setModel(new DefaultListModel());
		DefaultListModel listModel = (DefaultListModel)list.getModel();
		// The model is filled in list order, so row i holds persons.get(i); getSelectedPers relies
		// on this.
		for (int p = 0; p < persons.size() ; p ++) {
			listModel.addElement(persons.get(p));
		}
		list.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                // The enable toggle reaches only an Action attached to the button from outside;
                // without one, selection changes have no effect.
                if (getRemoveButton() != null && getRemoveButton().getAction() != null) {
                    getRemoveButton().getAction().setEnabled(list.getSelectedIndices().length == 1);
                }
            }
        });
		content.add(new JScrollPane(list), BorderLayout.CENTER);
		buttons = new ButtonPanel(1);
		
		buttons.add(getRemoveButton());
		
		JButton close = new JButton( resPool.getString(58634) );
    	close.addActionListener( new ActionListener()
    	{
			@Override
			public void actionPerformed(ActionEvent e) {
				close();
			}    		
    	});

    	buttons.add(close);

		
		content.add(buttons, BorderLayout.SOUTH);
		
    	Dimension size = new Dimension (400, 600);
    	Rectangle bounds = owner.getBounds();
        // Centring example: an owner at x=100 with width 1000 gives x = 100 + (1000-400)/2 = 400.
        // An owner narrower than 400 places the dialog partly left of it.
        Point point = new Point(bounds.x + (bounds.width - size.width) / 2,
            bounds.y + (bounds.height - size.height) / 2);
        setSize  (size);
        setLocation (point);
	}
	
	
	
	public boolean showDialog() {
		// Because the dialog is modal, setVisible blocks until it closes, so result is read only
		// after the user has finished.
		setModal( true );
		super.setVisible( true );
		return result;
	}
	
	public JButton getRemoveButton() {
		// Created lazily and disabled, and the same instance is returned each time, so the
		// selection listener and the button panel act on one button.
		if (btnRemovePerson == null) {
			btnRemovePerson = new JButton();
			btnRemovePerson.setEnabled(false);
		}
		return btnRemovePerson;
	}
	
	public PersStammWrapper getSelectedPers() {
      // Returns null when no row is selected or several are.
      if (list.getSelectedIndices().length == 1) {
          return persons.get(list.getSelectedIndex());
      }
      return null;
  }
	
}
