/*
 * Panel that lays out two labelled text fields in a two-by-two grid, with the labels read from
 * resource ids. A non-null key listener makes both fields mandatory and is attached to each of
 * them. With null the fields are optional and have no key listener.
 */
package com.peldato.mes.admin.user.presentation;

import com.peldato.gui.util.swing.EWTextField;
import com.peldato.resource.ResourcePool;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Standardimplementierung eines Panels mit zwei Eingabefeldern.
 */
@SuppressWarnings("serial")
public class FieldInputPanel extends JPanel {
	/**
	 * Shared with subclasses, which reuse it for their extra rows.
	 */
	protected Insets insets = new Insets(5, 5, 5, 5);
	
	protected EWTextField text1;
	protected EWTextField text2;
	
	/**
	 * Konstruktor
	 * @param text1Id	Beschriftung des ersten Feldes
	 * @param text2Id	Beschriftung des zweiten Feldes
	 * @param l	KeyListener fuer beide Felder; falls null, sind die Felder keine Pflichtfelder
	 */
	FieldInputPanel (int text1Id, int text2Id, KeyListener l){
		super ();
		
		setLayout(new GridBagLayout());

		ResourcePool resPool = ResourcePool.getInstance();

		String label1 = resPool.getString(text1Id);
		String label2 = resPool.getString(text2Id);

		boolean mandatory = (l != null);
		text1 = new EWTextField(mandatory, String.class);
		text2 = new EWTextField(mandatory, String.class);

		if (mandatory){
			text1.addKeyListener (l);
			text2.addKeyListener (l);
			}		
		
		add(new JLabel(label1),
			new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
 
		// Weight 1.0 in column 1 lets the fields, not the labels, take any extra width.
		add(text1,
			new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));

		add(new JLabel(label2),
			new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
 
		add(text2,
			new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
		}
	}
