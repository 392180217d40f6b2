package com.peldato.mes.datainterface.ipc2547;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "MeasuredNumeric")
public class MeasuredNumeric {

	/**
	 * Primitive, so a missing value reads as 0.0.
	 */
	@XmlAttribute(name = "value", required = true)
	protected double value;
	@XmlAttribute(name = "units")
	protected String units;
	/**
	 * Unlike Location and Point, this getter returns the raw Double, so callers must handle null.
	 */
	@XmlAttribute(name = "decade")
	protected Double decade;
	@XmlAttribute(name = "position")
	protected String position;

	/**
	 * Gets the value of the value property.
	 * 
	 */
	public double getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 */
	public void setValue(final double value) {
		this.value = value;
	}

	/**
	 * Gets the value of the units property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUnits() {
		return units;
	}

	/**
	 * Sets the value of the units property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUnits(final String value) {
		this.units = value;
	}

	/**
	 * Gets the value of the decade property.
	 * 
	 * @return possible object is {@link Double }
	 * 
	 */
	public Double getDecade() {
		return decade;
	}

	/**
	 * Sets the value of the decade property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 * 
	 */
	public void setDecade(final Double value) {
		this.decade = value;
	}

	/**
	 * Gets the value of the position property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPosition() {
		return position;
	}

	/**
	 * Sets the value of the position property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPosition(final String value) {
		this.position = value;
	}
}
