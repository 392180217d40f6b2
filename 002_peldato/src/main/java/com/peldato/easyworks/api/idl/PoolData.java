/*
 * Serializable record of a pool name, a change order, an int state and three int quantities; built
 * empty, the numbers are zero and the strings are empty.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class PoolData implements Serializable {
	public String poolname = "";
	public String changeOrder = "";
	public int state;
	public int qtyAssignedSnrs;
	public int qtyIdentifiedSnrs;
	public int qtyCOAssignedSnrs;

	public PoolData() {
	}

	/**
	 * The three quantity ints are adjacent and positional, so swapping them compiles silently.
	 */
	public PoolData(String poolname, String changeOrder, int state, int qtyAssignedSnrs, int qtyIdentifiedSnrs,
			int qtyCOAssignedSnrs) {
		this.poolname = poolname;
		this.changeOrder = changeOrder;
		this.state = state;
		this.qtyAssignedSnrs = qtyAssignedSnrs;
		this.qtyIdentifiedSnrs = qtyIdentifiedSnrs;
		this.qtyCOAssignedSnrs = qtyCOAssignedSnrs;
	}
}
