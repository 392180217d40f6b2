/*
 * Wraps a DwhQmSerialInfoDO and carries extra part, charge, text and source flags on it, which are
 * set through chained setters. Equality and hash code come only from the wrapped object's id.
 * Ordering and toString come from its serial. So a hash-based collection keys instances by id,
 * while a sorted one keys them by serial.
 */
package com.peldato.mes.qm.domain;

import com.peldato.mes.core.domain.entity.DwhQmSerialInfoDO;

import java.io.Serializable;

/**
 * A decorator class for {@link DwhQmSerialInfoDO}.
 */
public class SerialInfo implements Serializable, Comparable<SerialInfo>
{
	private static final long serialVersionUID = 8405862020937824870L;

	private DwhQmSerialInfoDO _serialInfoDO;

	private String part;

	private String partNumber;

	private Long chargeNr;

	private String chargeExt;

	private Long txtId;

	private String txt;

	private boolean sourceState;

	private boolean sourceStatistics;

	private boolean sourceFailure;

	private boolean sourceMeasurement;

	public SerialInfo()
	{
		super();
	}

	/**
	 * The no-arg constructor leaves the wrapped object null, and equals, hashCode, toString and
	 * compareTo all dereference it, so those methods need an instance built here.
	 */
	public SerialInfo(DwhQmSerialInfoDO serialInfoDO)
	{
		super();
		_serialInfoDO = serialInfoDO;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj instanceof SerialInfo) {
			SerialInfo otherSerialInfo = (SerialInfo) obj;
			// Only the wrapped ids are compared, so two instances with the same id are equal even
			// if their part, charge or source flags differ. A null id on this side throws.
			return _serialInfoDO.getId().equals(otherSerialInfo._serialInfoDO.getId());
		}
		else {
			return false;
		}
	}

	public DwhQmSerialInfoDO getWrappedDO()
	{
		return _serialInfoDO;
	}

	@Override
	public int hashCode()
	{
		return _serialInfoDO.getId().hashCode();
	}

	@Override
	public String toString()
	{
		return _serialInfoDO.getSerial();
	}

	@Override
	public int compareTo(SerialInfo o)
	{
		// This uses String natural order on the serials, which is lexicographic: "10" sorts before
		// "9".
		return _serialInfoDO.getSerial().compareTo(o.getWrappedDO().getSerial());
	}

	public String getPart()
	{
		return part;
	}

	/**
	 * Each setter returns this so that several fields can be filled in one chained expression.
	 */
	public SerialInfo setPart(String part)
	{
		this.part = part;
		return this;
	}

	public String getPartNumber()
	{
		return partNumber;
	}

	public SerialInfo setPartNumber(String partNumber)
	{
		this.partNumber = partNumber;
		return this;
	}

	public Long getChargeNr()
	{
		return chargeNr;
	}

	public SerialInfo setChargeNr(Long chargeNr)
	{
		this.chargeNr = chargeNr;
		return this;
	}

	public String getChargeExt()
	{
		return chargeExt;
	}

	public SerialInfo setChargeExt(String chargeExt)
	{
		this.chargeExt = chargeExt;
		return this;
	}

	public Long getTxtId()
	{
		return txtId;
	}

	public SerialInfo setTxtId(Long txtId)
	{
		this.txtId = txtId;
		return this;
	}

	public String getTxt()
	{
		return txt;
	}

	public SerialInfo setTxt(String txt)
	{
		this.txt = txt;
		return this;
	}

	public boolean isSourceState()
	{
		return sourceState;
	}

	public SerialInfo setSourceState(boolean sourceState)
	{
		this.sourceState = sourceState;
		return this;
	}

	public boolean isSourceStatistics()
	{
		return sourceStatistics;
	}

	public SerialInfo setSourceStatistics(boolean sourceStatistics)
	{
		this.sourceStatistics = sourceStatistics;
		return this;
	}

	public boolean isSourceFailure()
	{
		return sourceFailure;
	}

	public SerialInfo setSourceFailure(boolean sourceFailure)
	{
		this.sourceFailure = sourceFailure;
		return this;
	}

	public boolean isSourceMeasurement()
	{
		return sourceMeasurement;
	}

	public SerialInfo setSourceMeasurement(boolean sourceMeasurement)
	{
		this.sourceMeasurement = sourceMeasurement;
		return this;
	}

}
