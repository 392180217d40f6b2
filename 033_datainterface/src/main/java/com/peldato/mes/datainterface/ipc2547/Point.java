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
@XmlRootElement(name = "Point")
public class Point {

	/**
	 * Primitive doubles default to 0.0 when absent, so a missing coordinate reads as zero.
	 */
	@XmlAttribute(name = "pointX", required = true)
	protected double pointX;
	@XmlAttribute(name = "pointY", required = true)
	protected double pointY;
	@XmlAttribute(name = "units", required = true)
	protected String units;
	/**
	 * Boxed so an absent attribute is kept absent on marshalling.
	 */
	@XmlAttribute(name = "decade")
	protected Double decade;

	/**
	 * Gets the value of the pointX property.
	 * 
	 */
	public double getPointX() {
		return pointX;
	}

	/**
	 * Sets the value of the pointX property.
	 * 
	 */
	public void setPointX(final double value) {
		this.pointX = value;
	}

	/**
	 * Gets the value of the pointY property.
	 * 
	 */
	public double getPointY() {
		return pointY;
	}

	/**
	 * Sets the value of the pointY property.
	 * 
	 */
	public void setPointY(final double value) {
		this.pointY = value;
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
	 */
	public double getDecade() {
		// A missing decade is reported as 0.0, identical to an explicit zero.
		if (decade == null) {
			return 0.0D;
		} else {
			return decade;
		}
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
}
