/*
 * Holds one trend point for a failure on a line and station: the failure with its class and
 * origin, the parts, and the PPM and quantities computed elsewhere. The constructor fixes the
 * identifying references, while charge, booking date and quantities arrive through setters. A
 * caller must therefore set the booking date, and the charge ext for work-order grouping, before
 * asking for a consolidation label or sorting. getConsolidationString turns the booking date into
 * a bucket label, and the nested comparators order points by date, charge, rate or quantity.
 */
package com.peldato.mes.qm.fac.domain;

import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.qm.fac.domain.util.EnumQmFacConsolidationLevel;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class FACFailureLevelTrendData {

	private BdeLineDO lineDO;
	private FACStation station;
	private List<FACPart> parts;
	private FACFailureClass failureClass;
	private FACFailure failure;
	private FACFailureOrigin failureOrigin;
	private double failurePPM = 0;
	private int failureQuantity = 0;
	private String chargeExt;
	private long chargeNr;
	private Date bookingDate;

	private int totalQuantity = 0;

	public FACFailureLevelTrendData(BdeLineDO lineDO, FACStation station, List<FACPart> parts, FACFailureClass failureClass, FACFailure failure, FACFailureOrigin failureOrigin) {
		super();
		this.lineDO = lineDO;
		this.station = station;
		this.parts = parts;
		this.failureClass = failureClass;
		this.failure = failure;
		this.failureOrigin = failureOrigin;
	}

	public void setChargeExt(String chargeExt) {
		this.chargeExt = chargeExt;
	}
	public void setChargeNr(long chargeNr) {
		this.chargeNr = chargeNr;
	}
	public String getChargeExt() {
		return chargeExt;
	}
	public long getChargeNr() {
		return chargeNr;
	}

	public FACFailureClass getFailureClass() {
		return failureClass;
	}

	public FACFailure getFailure() {
		return failure;
	}
	
	public FACFailureOrigin getFailureOrigin() {
		return failureOrigin;
	}

	public void setFailurePPM(double failurePPM) {
		this.failurePPM = failurePPM;
	}

	public double getFailurePPM() {
		// The cast drops the fraction toward zero before widening back to double, so a stored 12.7
		// is returned as 12.0, while CompFailureRate still compares the full 12.7.
		return (int) failurePPM;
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

	public void setBookingDate(Date date) {
		this.bookingDate = date;
	}
	
	public Date getBookingDate() {
		return bookingDate;
	}
	
	/**
	 * New formatters are built on each call, so no SimpleDateFormat instance is shared between
	 * calls or threads. A null level fails at the switch with a NullPointerException, and a level
	 * with no case here returns the empty string; a null booking date fails in format or setTime.
	 */
	public String getConsolidationString(EnumQmFacConsolidationLevel enumConsolidationLevel, boolean newLineIfWorkorder) { 
		SimpleDateFormat formatterDate = new SimpleDateFormat("dd.MM.yyyy");
		SimpleDateFormat formatterMonth = new SimpleDateFormat("MM.yyyy");
		switch (enumConsolidationLevel) {
			case WORKORDER:
				// The charge ext and the dd.MM.yyyy date are joined by a line break when the flag
				// is set and by a slash otherwise, so charge A1 gives A1, a slash, then the date.
				if (newLineIfWorkorder) return getChargeExt() + "\n" + formatterDate.format(getBookingDate());
				else return getChargeExt() + "/" + formatterDate.format(getBookingDate());
			case WEEK:
				// Week and year come from a calendar in the default time zone and locale, so week
				// numbering follows those settings; week 7 yields "7/" followed by the year, with
				// no padding.
				GregorianCalendar greg = new GregorianCalendar();
		    	greg.setTime(getBookingDate());
		    	int week = greg.get(GregorianCalendar.WEEK_OF_YEAR);
		    	int year = greg.getWeekYear();
		    	return week + "/" + year;
			case DAY:
				return formatterDate.format(getBookingDate());
			case MONTH:
				return formatterMonth.format(getBookingDate());
		}
		return "";
	}

	/**
	 * Sorts by booking date, then by charge ext when dates are equal; both fields must be non-null
	 * in every compared element, or compare throws.
	 */
	public static class CompChargeExt implements Comparator<FACFailureLevelTrendData> {

		@Override
		public int compare(FACFailureLevelTrendData o1, FACFailureLevelTrendData o2) {
			int ret = o1.bookingDate.compareTo(o2.bookingDate);
			if (ret == 0) {
				return o1.chargeExt.compareTo(o2.chargeExt);
			}
			else return ret;
		}
		
	}
	
	public static class CompFailureRate implements Comparator<FACFailureLevelTrendData> {

		private boolean asc = true;

		public CompFailureRate(boolean asc) {
			super();
			this.asc = asc;
		}

		@Override
		public int compare(FACFailureLevelTrendData o1, FACFailureLevelTrendData o2) {
			if (asc) return Double.valueOf(o1.failurePPM).compareTo(Double.valueOf(o2.failurePPM));
			else return Double.valueOf(o2.failurePPM).compareTo(Double.valueOf(o1.failurePPM));
		}

	}

	public static class CompFailureQuantity implements Comparator<FACFailureLevelTrendData> {

		private boolean asc = true;

		public CompFailureQuantity(boolean asc) {
			super();
			this.asc = asc;
		}

		@Override
		public int compare(FACFailureLevelTrendData o1, FACFailureLevelTrendData o2) {
			if (asc) return Integer.valueOf(o1.failureQuantity).compareTo(o2.failureQuantity);
			else return Integer.valueOf(o2.failureQuantity).compareTo(o1.failureQuantity);
		}

	}

	public static class CompTotalQuantity implements Comparator<FACFailureLevelTrendData> {

		private boolean asc = true;

		public CompTotalQuantity(boolean asc) {
			super();
			this.asc = asc;
		}

		@Override
		public int compare(FACFailureLevelTrendData o1, FACFailureLevelTrendData o2) {
			if (asc) return Double.valueOf(o1.totalQuantity).compareTo(Double.valueOf(o2.totalQuantity));
			else return Double.valueOf(o2.totalQuantity).compareTo(Double.valueOf(o1.totalQuantity));
		}

	}
	
	/**
	 * Only the booking date counts, so points on the same date compare as equal, and a stable sort
	 * such as Collections.sort keeps their input order.
	 */
	public static class CompDate implements Comparator<FACFailureLevelTrendData> {

		@Override
		public int compare(FACFailureLevelTrendData o1, FACFailureLevelTrendData o2) {
			return o1.bookingDate.compareTo(o2.bookingDate);
		}

	}

}
