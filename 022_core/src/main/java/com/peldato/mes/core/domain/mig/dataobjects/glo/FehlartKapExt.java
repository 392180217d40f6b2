/*
 * Adds five String fields and one char flag to what FehlartKap already holds, each behind a plain
 * getter and setter with no checks or conversion, so any value a caller sets, including null,
 * comes back unchanged.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import java.util.Date;

public class FehlartKapExt extends FehlartKap {

	private static final long serialVersionUID = -7390060974451031131L;

	static final String MODUL_NAME = "FehlartKapExt";

	/**
	 * A shared Date one millisecond before the epoch, since Date(long) counts milliseconds from
	 * it.
	 */
	static final Date defDate = new Date(-1);

	private String artikel;

	private String artbez;

	private String kapNr;

	private String kapBez;

	private String fehlartBez;
	
	/**
	 * A primitive char, so until setDelFlag is called it reads as the zero character, not a space
	 * or a letter.
	 */
	private char delFlag;

	public String getArtikel() {
		return artikel;
	}

	public String getArtbez() {
		return artbez;
	}

	public String getKapNr() {
		return kapNr;
	}

	public String getKapBez() {
		return kapBez;
	}

	public String getFehlartBez() {
		return fehlartBez;
	}

	public char getDelFlag() {
		return delFlag;
	}

	public void setArtikel(String artikel) {
		this.artikel = artikel;
	}

	public void setArtbez(String artbez) {
		this.artbez = artbez;
	}

	public void setKapNr(String kapNr) {
		this.kapNr = kapNr;
	}

	public void setKapBez(String kapBez) {
		this.kapBez = kapBez;
	}

	public void setFehlartBez(String fehlartBez) {
		this.fehlartBez = fehlartBez;
	}
	
	public void setDelFlag(char delFlag) {
		this.delFlag = delFlag;
	}
	
}
