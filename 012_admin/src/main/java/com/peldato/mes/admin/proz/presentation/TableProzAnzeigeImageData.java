/*
 * Copies a vector of values into vData, turning each string equal to "NULL" into an empty string
 * and keeping every other element, including null, unchanged. The first constructor also wraps a
 * colour in ColorData.
 */
package com.peldato.mes.admin.proz.presentation;

import com.peldato.mes.admin.tool.presentation.gui.ColorData;

import java.awt.Color;
import java.util.Vector;

class TableProzAnzeigeImageData {
	public Vector vData;
	public ColorData colorDat;

	public TableProzAnzeigeImageData(Vector va, Color co) {
		try {
			vData = new Vector();
			colorDat = new ColorData(co);
			// For example, ["A", "NULL", 5] becomes ["A", "", 5].
			for (int i = 0; i < va.size(); i++) {
				Object o = va.get(i);
				if (o instanceof String) {
					String s = (String) va.get(i);
					vData.addElement((s.equals("NULL")) ? "" : s);
				} else
					vData.addElement(o);
			}
		} catch (Exception e) {
			// A failure such as a null va is only printed, leaving vData with the elements copied
			// so far.
			System.out.println("Fehler in Constructor1 der Klasse TableProzAnzeigeImageData:" + e.getMessage());
		}
	}

	/**
	 * Same copy without a colour; colorDat stays null.
	 */
	public TableProzAnzeigeImageData(Vector va) {
		try {
			vData = new Vector();

			for (int i = 0; i < va.size(); i++) {
				Object o = va.get(i);
				if (o instanceof String) {
					String s = (String) va.get(i);
					vData.addElement((s.equals("NULL")) ? "" : s);
				} else
					vData.addElement(o);
			}
		} catch (Exception e) {
			System.out.println("Fehler in Constructor1 der Klasse TableProzAnzeigeImageData:" + e.getMessage());
		}
	}
}
