/*
 * Shows each BezFeld as one string of the form "value - bez", and on reading the selection splits
 * that string back into a new BezFeld.
 */
package com.peldato.mes.admin.station.presentation;

import java.util.Vector;

import javax.swing.JComboBox;

public class BezComboBox
	extends JComboBox
{

	static final String TRENNZEICHEN = " - ";

	public BezComboBox() {
		super();
	}

	public BezComboBox(Vector v) {
		super();
		for (int i=0; i<v.size(); i++) {
			BezFeld b = (BezFeld) v.elementAt(i);
			String s = b.getValue() + TRENNZEICHEN + b.getBez();
			super.addItem(s);
		}
	}

	/**
	 * Old entries are cleared first; each element goes through the BezFeld overload of addItem, so
	 * it gets the same formatting as in the constructor.
	 */
	public void fillItems(Vector v) {
		if (this.getItemCount() > 0)
			this.removeAllItems();
		for (int i=0; i<v.size(); i++) {
			BezFeld b = (BezFeld) v.elementAt(i);
			this.addItem(b);
		}
	}

	public void addItem(BezFeld bf) {
		String s = bf.getValue() + TRENNZEICHEN + bf.getBez();
		super.addItem(s);
	}

	/**
	 * The split is made at the first separator, so "10 - Press" gives value "10" and bez "Press";
	 * each call returns a fresh BezFeld, not the object that was added.
	 */
	public Object getSelectedItem()
	{
		String s = (String) super.getSelectedItem();
		int pos = s.indexOf(TRENNZEICHEN);
		String sVal = s.substring(0, pos);
		String sBez = s.substring(pos + TRENNZEICHEN.length());
		return new BezFeld(sVal, sBez);
	}

}
