/*
 * Bundles a number, a text array and a string as a Serializable object; the array is kept by
 * reference, not copied, so callers share it.
 */
package com.peldato.mes.admin.domain.mig;

import java.io.Serializable;

/*
 * POJO
 * 
 */
public final class AdmTxtCodeStruct implements Serializable {

	private static final long serialVersionUID = 8943054390363657400L;

	public long textCode = 0;

	public String text[] = null;

	public String checkTableConst = null;

	// andere Konstruktoren
	public AdmTxtCodeStruct(long _textCode, String[] _text, String _checkTableConst) {
		this.textCode = _textCode;
		this.text = _text;
		this.checkTableConst = _checkTableConst;
	}

	// default Konstruktor
	public AdmTxtCodeStruct() {
	}

}
