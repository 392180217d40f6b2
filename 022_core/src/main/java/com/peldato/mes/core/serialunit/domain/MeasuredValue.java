/*
 * Holds one measured value for a serial unit, with setters that return this so they can be
 * chained. toString shows the booking time and then the serial text, or the numeric value when no
 * serial is set.
 */
package com.peldato.mes.core.serialunit.domain;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MeasuredValue implements Serializable {
	private static final long serialVersionUID = 3150974555531992531L;
	private long _snrId;
	private String _serial;
	private double _value;
	private Date _booked;
	/**
	 * A Long wrapper, so the fail code can be null when none was set.
	 */
	private Long failCode;

	public MeasuredValue() {
	}
	
	public String getSerial() {
		return _serial;
	}

	public MeasuredValue setSerial(String serial) {
		this._serial = serial;
		
		return this;
	}

	public long getSnrId() {
		return _snrId;
	}

	public MeasuredValue setSnrId(long snrId) {
		this._snrId = snrId;
		
		return this;
	}

	public double getValue() {
		return _value;
	}

	public MeasuredValue setValue(double value) {
		this._value = value;
		
		return this;
	}

	public Date getBooked() {
		return _booked;
	}

	public MeasuredValue setBooked(Date booked) {
		this._booked = booked;
		
		return this;
	}

	public Long getFailCode() {
		return failCode;
	}

	public MeasuredValue setFailCode(Long failCode) {
		this.failCode = failCode;
		
		return this;
	}

	@Override
	public String toString() {
		// A new formatter on each call, since SimpleDateFormat is not thread-safe and must not be
		// shared.
		SimpleDateFormat smdf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
		
		// _booked must be set; formatting a null Date throws a NullPointerException.
		if (this.getSerial() != null) {
			return(smdf.format(this._booked) + " - " + this.getSerial());			
		} else {
			return(smdf.format(this._booked) + " - " + this.getValue());
		}
	}
}
