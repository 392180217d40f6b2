/*
 * Holds one Pareto row for a failure origin within a failure, its class, a station, a line and
 * parts. The references are fixed at construction, while the rate and quantities are set
 * afterwards by whoever computes them. The nested comparators sort rows by rate or by failure
 * quantity, and their boolean flag only swaps the operands.
 */
package com.peldato.mes.qm.fac.domain;

import com.peldato.mes.core.domain.entity.BdeLineDO;

import java.util.Comparator;
import java.util.List;

public class FACFailureOriginParetoData {
	
	private BdeLineDO lineDO;
	private FACStation station;
	private List<FACPart> parts;
	private FACFailureClass failureClass;
	private FACFailure failure;
	private FACFailureOrigin failureOrigin;
	/**
	 * Defaults to 0 until set; getFailureRatePPM multiplies it by one million, so a rate of 0.0123
	 * yields 12300.
	 */
	private double failureRate;
	private int failureQuantity;
	private int totalFailureQuantity;
	

	public FACFailureOriginParetoData(BdeLineDO lineDO, FACStation station, List<FACPart> parts, FACFailureClass failureClass, FACFailure failure, FACFailureOrigin failureOrigin) {
		super();
		this.lineDO = lineDO;
		this.station = station;
		this.parts = parts;
		this.failureClass = failureClass;
		this.failure = failure;
		this.failureOrigin = failureOrigin;
	}

	public FACFailure getFailure() {
		return failure;
	}
	
	public FACFailureClass getFailureClass() {
		return failureClass;
	}
	
	public FACFailureOrigin getFailureOrigin() {
		return failureOrigin;
	}
	
	public void setFailureRate(double failureRate) {
		this.failureRate = failureRate;
	}
	
	public double getFailureRate() {
		return failureRate;
	}
	
	public void setFailureQuantity(int failureQuantity) {
		this.failureQuantity = failureQuantity;
	}
	
	public int getFailureQuantity() {
		return failureQuantity;
	}
	
	public void setTotalFailureQuantity(int totalFailureQuantity) {
		this.totalFailureQuantity = totalFailureQuantity;
	}
	
	public int getTotalFailureQuantity() {
		return totalFailureQuantity;
	}
	
	public FACStation getStation() {
		return station;
	}
	
	public List<FACPart> getParts() {
		return parts;
	}
	
	public BdeLineDO getLineDO() {
		return lineDO;
	}
	
	public double getFailureRatePPM() {
		// The product is truncated to an int and widened back, so 0.0123 gives 12300.0 and
		// 0.0000015 gives 1.0; a product above Integer.MAX_VALUE saturates at that value.
		return (int)(failureRate * 1000000d);
	}
	
	public double getFailureRatePercent() {
		// Returns the stored rate unchanged, the same value as getFailureRate.
		return failureRate;
	}
	
	public static class CompFailureRate implements Comparator<FACFailureOriginParetoData> {

		private boolean asc = true;
		
		public CompFailureRate(boolean asc) {
			super();
			this.asc = asc;
		}

		@Override
		public int compare(FACFailureOriginParetoData o1, FACFailureOriginParetoData o2) {
			// Compares the full double rate, not the truncated PPM, so rows with equal PPM can
			// still be ordered apart.
			if (asc) return Double.valueOf(o1.failureRate).compareTo(Double.valueOf(o2.failureRate));
			else return Double.valueOf(o2.failureRate).compareTo(Double.valueOf(o1.failureRate));
		}

	}
	
	public static class CompFailureQuantity implements Comparator<FACFailureOriginParetoData> {

		private boolean asc = true;
		
		public CompFailureQuantity(boolean asc) {
			super();
			this.asc = asc;
		}

		@Override
		public int compare(FACFailureOriginParetoData o1, FACFailureOriginParetoData o2) {
			if (asc) return Integer.valueOf(o1.failureQuantity).compareTo(Integer.valueOf(o2.failureQuantity));
			else return Integer.valueOf(o2.failureQuantity).compareTo(Integer.valueOf(o1.failureQuantity));
		}

	}
	
}
