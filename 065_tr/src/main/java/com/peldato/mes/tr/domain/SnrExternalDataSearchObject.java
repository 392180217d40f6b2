/*
 * Describes a search over external data as a Hashtable from Long keys to String search values,
 * together with a flag that says whether the expressions are combined with "and" or with "or".
 */
package com.peldato.mes.tr.domain;

import java.util.Hashtable;

public class SnrExternalDataSearchObject {
	private boolean searchAnd;
	private Hashtable<Long, String> searchTable;

	public SnrExternalDataSearchObject(Hashtable<Long, String> aSearchTable, boolean aSearchAnd) {
		this.searchAnd = aSearchAnd;
		// Stores the given table itself, not a copy, so later changes by the caller show up in the
		// search.
		this.searchTable = aSearchTable;
	}

	public SnrExternalDataSearchObject() {
		this.searchAnd = false;
		// By default the search uses "or" and starts with an empty table. Hashtable rejects null
		// keys and values.
		this.searchTable = new Hashtable<Long, String>();
	}

	/**
	 * Whether the search expressions are and-combined
	 * 
	 * @return true if "and" value
	 */
	public boolean searchAnd() {
		return this.searchAnd;
	}

	public void setSearchAnd(boolean aSearchAnd) {
		this.searchAnd = aSearchAnd;
	}

	public void setSearchTable(Hashtable<Long, String> aSearchTable) {
		this.searchTable = aSearchTable;
	}

	public Hashtable<Long, String> getSearchTable() {
		return this.searchTable;
	}
}
