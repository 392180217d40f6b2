/*
 * Serializable carrier that describes one stock place for a paternoster request and is passed to
 * position. It holds user, material, object, paternoster, bin, setup and stock data. All fields
 * are public and mutable.
 */
package com.peldato.mes.core.domain.mig.dataobjects.oem.paternoster;

import java.io.Serializable;

public final class StockPosition implements Serializable {
	/**
	 * A fixed serialVersionUID lets serialized instances from other builds still deserialize while
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = -6322701474539487280L;
	
	/**
	 * With the no-argument constructor, the ids stay 0, the strings stay null and setupRequired
	 * stays false until a caller assigns them.
	 */
	public long userId = 0L;
	public String user = null;
	public String materialNumber = null;
	public String materialDescription = null;
	public long objectId = 0L;
	public String paternoster = null;
	public String paternosterDescription = null;
	public String materialBin = null;
	public boolean setupRequired = false;
	public String stockNumber = null;
	public String stockDescription = null;

	/**
	 * Initialize a StockPosition instance
	 */
	public StockPosition() {}

	/**
	 * Initialize a StockPosition instance
	 */
	public StockPosition(
			final long _userId,
			final String _user,
			final String _materialNumber,
			final String _materialDescription,
			final long _objectId,
			final String _paternoster,
			final String _paternosterDescription,
			final String _materialBin,
			final boolean _setupRequired,
			final String _stockNumber,
			final String _stockDescription) {
		// Each argument is stored as given, without null or range checks, in the order the fields
		// are declared.
		userId = _userId;
		user = _user;
		materialNumber = _materialNumber;
		materialDescription = _materialDescription;
		objectId = _objectId;
		paternoster = _paternoster;
		paternosterDescription = _paternosterDescription;
		materialBin = _materialBin;
		setupRequired = _setupRequired;
		stockNumber = _stockNumber;
		stockDescription = _stockDescription;
	}
}
