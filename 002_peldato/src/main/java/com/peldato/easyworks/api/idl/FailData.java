/*
 * Serializable record of fehlerOrt, fehlerArt, lage and repariert, built either positionally or
 * empty.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class FailData implements Serializable {

	public String fehlerOrt = "";

	public String fehlerArt = "";

	public int lage;

	public int repariert;

	public FailData(String fehlerOrt, String fehlerArt, int lage,
			int repariert) {
		this.fehlerOrt = fehlerOrt;
		this.fehlerArt = fehlerArt;
		this.lage = lage;
		this.repariert = repariert;
	}

	/**
	 * Leaves both strings empty and both ints at 0.
	 */
	public FailData() {

	}
}
