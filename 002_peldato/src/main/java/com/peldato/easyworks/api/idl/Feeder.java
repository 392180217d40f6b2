/*
 * Serializable reel record holding a reelNr string, a reelId int and a currentQty double, which
 * defaults to 0.0.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class Feeder implements Serializable {

	public String reelNr = "";

	public int reelId;

	public double currentQty;

	public Feeder(String reelNr, int reelId, double currentQty) {
		this.reelNr = reelNr;
		this.reelId = reelId;
		this.currentQty = currentQty;
	}

	public Feeder() {

	}
}
