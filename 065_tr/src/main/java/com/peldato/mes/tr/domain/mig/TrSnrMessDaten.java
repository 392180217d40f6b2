/*
 * Groups the readings of one measurement across several serial numbers for transfer: shared name,
 * station, limits and unit, plus the arrays of serial numbers, values and dates. The constructor
 * only assigns fields and does no checks.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

/**
 * 
 * Klasse für die Übertragung von MessDaten-Objekten
 * 
 */
public final class TrSnrMessDaten implements Serializable {

	private static final long serialVersionUID = -8317837072290760467L;

	public String name = null;
	public String kapBez = null;
	public String minVal = null;
	public String maxVal = null;
	public String nomVal = null;
	public String unit = null;
	public String ueg = null;
	public String oeg = null;
	public String uag = null;
	public String oag = null;
	public int lfd = 0;
	
	/**
	 * The three arrays are kept as separate references; nothing here checks that they have the
	 * same length.
	 */
	public String[] serialNumber = null;
	public String[] values = null;
	public long[] date = null;

	public TrSnrMessDaten() {}

	/**
	 * Stores the passed arrays themselves, so the caller and this object share them.
	 */
	public TrSnrMessDaten(String _name, String _kapBez, 
		String _minVal, String _maxVal, String _nomVal, String _unit,
		String _ueg, String _oeg, String _uag, String _oag, int _lfd,
		String[] _serialNumber, String[] _values, long[] _date
	) {
		name = _name;
		kapBez = _kapBez;
		minVal = _minVal;
		maxVal = _maxVal;
		nomVal = _nomVal;
		unit = _unit;
		ueg = _ueg;
		oeg = _oeg;
		uag = _uag;
		oag = _oag;
		lfd = _lfd;
		serialNumber = _serialNumber;
		values = _values;
		date = _date;
	}

}
