/*
 * Holds one Pareto row for a failure on a line and station, with its class and parts but no
 * origin. The constructor fixes those references, while rate, failure quantity and total quantity
 * arrive through setters and stay 0 until set. The nested comparators sort rows by rate or by
 * failure quantity, ascending or descending, by a flag that only swaps the operands.
 */
package com.peldato.mes.qm.fac.domain;

import com.peldato.mes.core.domain.entity.BdeLineDO;

import java.util.Comparator;
import java.util.List;

public class FACFailureParetoData {

	private BdeLineDO lineDO;
	private FACStation station;
	private List<FACPart> parts;
	private FACFailureClass failureClass;
	private FACFailure failure;
	private double failureRate;
	private int failureQuantity;
	private int totalQuantity;

	public FACFailureParetoData(BdeLineDO lineDO, FACStation station, List<FACPart> parts, FACFailureClass failureClass,
			FACFailure failure) {
		super();
		this.lineDO = lineDO;
		this.station = station;
		this.parts = parts;
		this.failureClass = failureClass;
		this.failure = failure;
	}

	public FACFailure getFailure() {
		return failure;
	}

	public FACFailureClass getFailureClass() {
		return failureClass;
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

	public void setTotalQuantity(int totalQuantity) {
		this.totalQuantity = totalQuantity;
	}

	public int getTotalQuantity() {
		return totalQuantity;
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

	public int getFailureRatePPM() {
		// Scales the rate by one million and truncates toward zero, returning an int, so 0.0005
		// gives 500 and 0.00049999 gives 499. Products beyond the int range saturate at
		// Integer.MIN_VALUE or Integer.MAX_VALUE.
		return (int) (failureRate * 1000000d);
	}

	public double getFailureRatePercent() {
		// Returns the stored rate unchanged, the same value as getFailureRate.
		return failureRate;
	}

	public static class CompFailureRate implements Comparator<FACFailureParetoData> {

		private boolean asc = true;

		public CompFailureRate(boolean asc) {
			super();
			this.asc = asc;
		}

		@Override
		public int compare(FACFailureParetoData o1, FACFailureParetoData o2) {
			if (asc) {
				// Sorting sees the full double, so two rows whose truncated PPM values match can
				// still differ here.
				return Double.valueOf(o1.failureRate).compareTo(Double.valueOf(o2.failureRate));
			} else {
				return Double.valueOf(o2.failureRate).compareTo(Double.valueOf(o1.failureRate));
			}
		}

	}

	public static class CompFailureQuantity implements Comparator<FACFailureParetoData> {

		private boolean asc = true;

		public CompFailureQuantity(boolean asc) {
			super();
			this.asc = asc;
		}

		@Override
		public int compare(FACFailureParetoData o1, FACFailureParetoData o2) {
			if (asc) {
				return Integer.valueOf(o1.failureQuantity).compareTo(Integer.valueOf(o2.failureQuantity));
			} else {
				return Integer.valueOf(o2.failureQuantity).compareTo(Integer.valueOf(o1.failureQuantity));
			}
		}

	}

}
