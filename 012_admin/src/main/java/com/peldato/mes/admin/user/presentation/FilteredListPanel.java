/*
 * Extends the two-field panel with a filter button and a scrolling list underneath. The fields are
 * optional because no key listener is passed. Pressing filter, or Enter in the second field, hands
 * both texts and the shared model to the abstract doFilter. Each finished list selection goes to
 * doSelect.
 */
package com.peldato.mes.admin.user.presentation;

import com.peldato.mes.util.constants.PermissionSource;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Standardimplementierung eines Panels mit zwei Eingabefeldern, darunter Filterbutton und Liste.
 */
abstract class FilteredListPanel extends FieldInputPanel implements Resources, ListSelectionListener
	{
	private JButton filter;
	private JList list;
	/**
	 * The model shared with doFilter, which fills it.
	 */
	private DefaultListModel listModel = new DefaultListModel ();
 
	abstract void doFilter (String text1, String text2, DefaultListModel listModel);
	abstract void doSelect (PermissionSource ps);
	
	/**
	 * Konstruktor
	 * @param text1Id	Beschriftung des ersten Feldes
	 * @param text2Id	Beschriftung des zweiten Feldes
	 */
	FilteredListPanel (int text1Id, int text2Id){
		super (text1Id, text2Id, null);
		
		ResourcePool resPool = ResourcePool.getInstance();
		
		filter = new JButton (resPool.getString(57022));
		filter.addActionListener(new ActionListener (){
				public void actionPerformed (ActionEvent ae){
					doFilter ();
				}							
			});

		list = new JList (listModel);
		list.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		list.addListSelectionListener (this);

		// The filter button spans both columns on row 2; the list on row 3 takes all vertical
		// weight and fills its cell.
		add(filter,
			new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0,
								   GridBagConstraints.CENTER, GridBagConstraints.NONE, insets, 0, 0));

		add(new JScrollPane (list),
			new GridBagConstraints(0, 3, 2, 1, 0.0, 1.0,
								   GridBagConstraints.CENTER, GridBagConstraints.BOTH, insets, 0, 0));


		// Enter in the first field moves focus to the second; Enter in the second jumps back and
		// clicks filter.
		text1.addActionListener (new ActionListener (){
				public void actionPerformed (ActionEvent e){
					text2.requestFocus();
				}
			});
		text2.addActionListener (new ActionListener (){
				public void actionPerformed (ActionEvent e){
					text1.requestFocus();
					filter.doClick();
				}
			});
		}

	public String getText1 (){
		return (text1.getText());
		}

	public String getText2 (){
		return (text2.getText());
		}

	/**
	 * Compares entries by identity, not equals, and replaces every matching entry.
	 */
	public void replaceElement (Object replace, Object replacement){
		for (int e = 0; e < listModel.size(); e++){
			if (listModel.get(e) == replace){
				listModel.set(e, replacement);
				}
			}
		}
	
	public void doFilter (){
		doFilter (text1.getText(), text2.getText(), listModel);
		}

	 public void valueChanged(ListSelectionEvent e) {
	     if (!e.getValueIsAdjusting()) {
	    	 // The selected value must be a PermissionSource or null; clearing the selection
	    	 // passes null on to doSelect.
	    	 PermissionSource ps = (PermissionSource) ((JList) e.getSource()).getSelectedValue();
	    	 doSelect (ps);
	    	 }
		 }
	
	public JList getList () {
		return (list);
		}
	
	public DefaultListModel getModel (){
		return (listModel);
		}
	}
