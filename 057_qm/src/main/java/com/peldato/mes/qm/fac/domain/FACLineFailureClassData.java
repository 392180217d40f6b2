/*
 * Holds one row of failures for a failure class on a line and station: the count, the cancellation
 * expenses and the parts concerned. Only line and station are fixed by the constructor, while
 * class, parts, quantity and expenses are set later. Until then quantity and expenses read 0, and
 * class and parts read null. CompQuantity and CompCost sort rows by count or by expenses,
 * ascending or descending.
 */
package com.peldato.mes.qm.fac.domain;

import com.peldato.mes.core.domain.entity.BdeLineDO;

import java.util.Comparator;
import java.util.List;

public class FACLineFailureClassData {

	private BdeLineDO lineDO;
	private FACStation station;
	private FACFailureClass failureClass;
	private List<FACPart> listParts;
	private int quantity;
	private double cancelationExpenses;

	public FACLineFailureClassData(BdeLineDO lineDO, FACStation aStation) {
		super();
		this.lineDO = lineDO;
		station = aStation;
	}

	/**
	 * The parameter name differs from the field, but the value simply becomes the quantity that
	 * CompQuantity sorts on.
	 */
	public void setQuantity(int cancellations) {
		this.quantity = cancellations;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setCancelationExpenses(double cancelationExpenses) {
		this.cancelationExpenses = cancelationExpenses;
	}

	public double getCancelationExpenses() {
		return cancelationExpenses;
	}

	public void setFailureClass(FACFailureClass failureClass) {
		this.failureClass = failureClass;
	}

	public FACFailureClass getFailureClass() {
		return failureClass;
	}

	public BdeLineDO getLineDO() {
		return lineDO;
	}

	public FACStation getStation() {
		return station;
	}

	public void setParts(List<FACPart> parts) {
		listParts = parts;
	}

	public List<FACPart> getParts() {
		return listParts;
	}

	public static class CompQuantity implements Comparator<FACLineFailureClassData> {

		private boolean asc = true;

		public CompQuantity(boolean asc) {
			super();
			this.asc = asc;
		}

		@Override
		public int compare(FACLineFailureClassData o1, FACLineFailureClassData o2) {
			if (asc) {
				return Integer.valueOf(o1.quantity).compareTo(Integer.valueOf(o2.quantity));
			} else {
				return Integer.valueOf(o2.quantity).compareTo(Integer.valueOf(o1.quantity));
			}
		}

	}

	public static class CompCost implements Comparator<FACLineFailureClassData> {

		private boolean asc = true;

		public CompCost(boolean asc) {
			super();
			this.asc = asc;
		}

		@Override
		public int compare(FACLineFailureClassData o1, FACLineFailureClassData o2) {
			if (asc) {
				// Compares the expenses as doubles; with asc false the operands are swapped, so
				// the highest cost comes first.
				return Double.valueOf(o1.cancelationExpenses).compareTo(Double.valueOf(o2.cancelationExpenses));
			} else {
				return Double.valueOf(o2.cancelationExpenses).compareTo(Double.valueOf(o1.cancelationExpenses));
			}
		}

	}

}
