/*
 * Wraps one table row: a new Vector copying the given values with each exact "NULL" string
 * replaced by an empty string, a ColorData built from a color, black unless given, and a
 * ChangeState, 0 unless given. Every constructor goes through the three-argument one, which prints
 * any exception and does not rethrow it.
 */
package com.peldato.mes.gui.appletClient.tools;

import com.peldato.mes.admin.tool.presentation.gui.ColorData;

import java.awt.Color;
import java.util.Vector;

public class TableMiMoImageData {
	public Vector vData;
	public ColorData colorDat;
	public ChangeState changeState;
	
	public TableMiMoImageData(Vector va, Color co) {
		this(va, co, new ChangeState(0));
	}
	
	public TableMiMoImageData(Vector va, Color co, ChangeState chgState) {
		try {
			int i;
			vData = new Vector();
			colorDat = new ColorData(co);
			changeState = chgState;

			for (i = 0; i < va.size(); i++) {
				Object o = va.get(i);
  			if (o instanceof String) {
  				String s = (String) va.get(i);
  				vData.addElement(s.equals("NULL") ? "" : s);
  			}
  			else vData.addElement(o);
  		}
			va = null;
		} catch (Exception e) { System.out.println("Error in Constructor1 of TableMiMoImageData:"+ e.getMessage()); }
	}
	
	public TableMiMoImageData(Vector va) {
		this(va, Color.black, new ChangeState(0));
	}
	
	public TableMiMoImageData(Vector va, ChangeState changeState) {
		this(va, Color.black , changeState);
	}
}
