/*
 * Holds one int mode and answers three overlapping yes/no queries on it, plus a text label from
 * toString.
 */
package com.peldato.mes.core.domain.mig.dataobjects;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

/**
 *
 * Kapselt das Bit welches angibt, mit welchem Stueckliste gearbeitet wird.
 *
 */
public class StkMode implements DataObject{

    public static final int STK_MODE_UNDEFINED				= -1;
	public static final int STK_MODE_USE_ORIGINAL           = 0;
	public static final int STK_MODE_USE_DELTA              = 1;
	public static final int STK_MODE_USE_VARIANTE   		= 2;
	public static final int STK_MODE_USE_VARIANTE_AND_DELTA = 3;

    static final long serialVersionUID = -5236672400100440787L;

	private int stkMode;

    public StkMode(int aMode){
		setStkMode(aMode);
	}

	public boolean isOrginal(){
		if (stkMode == STK_MODE_USE_ORIGINAL)
			return true;
		return false;
	}

	/**
	 * True for modes 2 and 3 and for any larger value, so mode 3 answers true here and in isDelta.
	 */
	public boolean isVariante(){
		if (stkMode >= STK_MODE_USE_VARIANTE)
			return true;
		return false;
	}

	/**
	 * True for modes 1 and 3 only.
	 */
	public boolean isDelta(){
		if (stkMode == STK_MODE_USE_DELTA || stkMode == STK_MODE_USE_VARIANTE_AND_DELTA)
			return true;
		return false;
	}

	public void setStkMode(int mode){
		stkMode = mode;
	}

	/**
	 * Values outside 0 to 3, including STK_MODE_UNDEFINED, give "unknown", because the setter
	 * accepts any int without checks.
	 */
	public String toString() {
		switch (stkMode) {
			case STK_MODE_USE_ORIGINAL: return "Orginal Stk";
			case STK_MODE_USE_DELTA: return "Delta Stk";
			case STK_MODE_USE_VARIANTE: return "Varianten Stk";
			case STK_MODE_USE_VARIANTE_AND_DELTA: return "Varianten und Delta Stk";
		}
		return "unknown";
	}

}
