/*
 * Groups four nullable Double targets for a station into an XML-mappable object. Unlike the other
 * classes here, it is not Serializable. It defines no equals or hashCode, so two instances with
 * the same targets are still different objects.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PmStationTargetValues {
	private Double targetOEE;
	private Double targetFPY;
	private Double targetYield;
	private Double targetPlacingPerformance;


	public Double getTargetOEE() {
		return targetOEE;
	}

	public void setTargetOEE( Double targetOEE ) {
		this.targetOEE = targetOEE;
	}

	public Double getTargetFPY() {
		return targetFPY;
	}

	public void setTargetFPY( Double targetFPY ) {
		this.targetFPY = targetFPY;
	}

	public Double getTargetYield() {
		return targetYield;
	}

	public void setTargetYield( Double targetYield ) {
		this.targetYield = targetYield;
	}

	public Double getTargetPlacingPerformance() {
		return targetPlacingPerformance;
	}

	public void setTargetPlacingPerformance( Double targetPlacingPerformance ) {
		this.targetPlacingPerformance = targetPlacingPerformance;
	}

	/**
	 * Every argument is a Double mapped by position, so passing two of them in swapped order
	 * compiles without error.
	 */
	public PmStationTargetValues( Double targetOEE, Double targetFPY, Double targetYield, Double targetPlacingPerformance ) {

		this.targetOEE = targetOEE;
		this.targetFPY = targetFPY;
		this.targetYield = targetYield;
		this.targetPlacingPerformance = targetPlacingPerformance;
	}

	public PmStationTargetValues() {
	}

	/**
	 * Targets that were never set print as null rather than as a number.
	 */
	@Override
	public String toString() {
		return "PmStationTargetValues{" +
			   "targetOEE=" + targetOEE +
			   ", targetFPY=" + targetFPY +
			   ", targetYield=" + targetYield +
			   ", targetPlacingPerformance=" + targetPlacingPerformance +
			   '}';
	}
}
