/*
 * Computes yield, first-pass yield, failure-rate and percentage figures from lists of FACData
 * quantity records. It also sorts FACData and failure records into day, week, month or charge
 * groups for trend display. Every rate method derives the total as pass + fail + scrap and scales
 * by PPM_BASE where a PPM value is wanted. Each result then passes through roundValue, which keeps
 * DECIMAL_PLACES digits and turns infinite results into 0. The day, week and month grouping walks
 * half-open buckets [start, end) built with a default-zone Calendar and creates fresh FACData or
 * FACFailureLevelTrendData objects per bucket. Their failure PPM again comes from
 * calculateFailureRatePPM.
 */
package com.peldato.mes.qm.fac.domain.util;

import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.qm.fac.domain.FACData;
import com.peldato.mes.qm.fac.domain.FACFailure;
import com.peldato.mes.qm.fac.domain.FACFailureClass;
import com.peldato.mes.qm.fac.domain.FACFailureData;
import com.peldato.mes.qm.fac.domain.FACFailureLevelTrendData;
import com.peldato.mes.qm.fac.domain.FACFailureOrigin;
import com.peldato.mes.qm.fac.domain.FACFailureTrendResult;
import com.peldato.mes.qm.fac.domain.FACPart;
import com.peldato.mes.qm.fac.domain.FACStation;
import com.peldato.util.date.Datum;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * Diese Klasse verfuegt ueber ausschliesslich statische Methoden, um Yield
 * Werte zu berechnen sowie Listen zu gruppieren.
 * 
 * !!!Alle Eingabe-Parameter werden dabei als unveraenderlich angesehen!!!
 * 
 */
public class FACCalculation {

	/**
	 * Number of fractional digits roundValue keeps; it fixes the 10^6 scale used there.
	 */
	final static int DECIMAL_PLACES = 6;

	/**
	 * Multiplier that turns a fraction into parts per million; the yield methods use it too, so
	 * their results are PPM values rather than fractions.
	 */
	final static double PPM_BASE = 1000000;

	/**
	 * Berechnet den Yield Wert anhand der gegebenen {@link FACData}
	 * Objekte.
	 * 
	 * Yield = (TotalPass / Total) * Base
	 * 
	 * @param aFACDataList
	 *            Liste von {@link FACData} Objekten
	 * @return
	 */
	public static double calculateYield(List<FACData> aFACDataList) {
		int pass = 0;
		int total = 0;

		// Total counts every unit as pass, fail or scrap; first-pass counts are not part of it.
		for (FACData fACData : aFACDataList) {
			pass += fACData.getQtyPass();
			total += (fACData.getQtyPass() + fACData.getQtyFail() + fACData
					.getQtyScrap());
		}

		double res = 0;
		// An empty list or all-zero quantities leave total at 0, and the guard returns 0 instead
		// of dividing. Example: 90 pass, 5 fail and 5 scrap give 90 * 1000000 / 100 = 900000.0.
		if (total != 0) {
			// The int pass is widened to double for the product, so the multiplication itself
			// cannot wrap around.
			res = (pass * PPM_BASE) / total;
		}
		return roundValue(res);
	}

	/**
	 * Berechnet den Yield PPM Wert anhand der gegebenen {@link FACData}
	 * Objekte.
	 * 
	 * Yield = (TotalPass / Total) * Base
	 * 
	 * @param aFACDataList
	 *            Liste von {@link FACData} Objekten
	 * @return
	 */
	public static int calculateYieldPPM(List<FACData> aFACDataList) {
		int pass = 0;
		int total = 0;

		for (FACData fACData : aFACDataList) {
			pass += fACData.getQtyPass();
			total += (fACData.getQtyPass() + fACData.getQtyFail() + fACData
					.getQtyScrap());
		}

		double res = 0;
		if (total != 0) {
			res = (PPM_BASE * pass) / total;
		}
		// The int cast drops the fraction after rounding: 2 pass of 3 total gives 666666.666667,
		// returned as 666666.
		return (int) FACCalculation.roundValue(res);
	}

	/**
	 * Berechnet den First Pass Yield PPM Wert anhand der gegebenen
	 * {@link FACData} Objekte.
	 * 
	 * First Pass Yield = FirstPass / Total * Base
	 * 
	 * @param aFACDataList
	 *            Liste von {@link FACData} Objekten
	 * @return
	 */
	public static double calculateFirstPassYieldPPM(List<FACData> aFACDataList) {
		int firstPass = 0;
		int total = 0;

		for (FACData fACData : aFACDataList) {
			firstPass += fACData.getQtyFirstPass();
			total += (fACData.getQtyPass() + fACData.getQtyFail() + fACData
					.getQtyScrap());
		}

		double factor = 0;
		if (total != 0) {
			// factor is the PPM value of one unit; it stays 0 when total is 0, which makes res 0
			// below.
			factor = PPM_BASE / total;
		}

		double res;
		// When every unit passed first time, the result is set to exactly PPM_BASE instead of
		// going through firstPass * factor.
		if (total != 0 && total == firstPass) {
			res = PPM_BASE;
		} else {
			res = firstPass * factor;
		}
		// Rounded, truncated to a whole number and widened back to double: 1 first pass of 3 gives
		// 333333.333333, then 333333.0.
		return (int) roundValue(res);
	}

	/**
	 * Berechnet den First Pass Yield Wert anhand der gegebenen
	 * {@link FACData} Objekte.
	 * 
	 * First Pass Yield = (FirstPass / Total) * Base
	 * 
	 * @param aFACDataList
	 *            Liste von {@link FACData} Objekten
	 * @return
	 */
	public static double calculateFirstPassYield(List<FACData> aFACDataList) {
		int firstPass = 0;
		int total = 0;

		for (FACData fACData : aFACDataList) {
			firstPass += fACData.getQtyFirstPass();
			total += (fACData.getQtyPass() + fACData.getQtyFail() + fACData
					.getQtyScrap());
		}

		// With total 0 the quotient is infinite or NaN, and roundValue returns both as 0. Example:
		// 45 first passes of 50 units give 900000.0.
		double res = (firstPass * PPM_BASE) / total;
		return roundValue(res);
	}

	/**
	 * Berechnet die Menge an First Pass anhand der gegebenen {@link FACData}
	 * Objekte.
	 * 
	 * FirstPass = FirstPass
	 * 
	 * @param aFACDataList
	 *            Liste von {@link FACData} Objekten
	 * @return
	 */
	public static int calculateFirstPassQuantity(List<FACData> aFACDataList) {
		// Only first-pass counts are summed; an empty list gives 0.
		int firstPass = 0;

		for (FACData fACData : aFACDataList) {
			firstPass += fACData.getQtyFirstPass();
		}
		return firstPass;
	}

	/**
	 * Berechnet die Menge an Final Pass anhand der gegebenen {@link FACData}
	 * Objekte.
	 * 
	 * FinalPass = IO
	 * 
	 * @param aFACDataList
	 *            Liste von {@link FACData} Objekten
	 * @return
	 */
	public static int calculateFinalPassQuantity(List<FACData> aFACDataList) {

		int finalPass = 0;

		for (FACData fACData : aFACDataList) {
			// Same sum as calculateIO: the pass quantity of each record.
			finalPass += fACData.getQtyPass();
		}

		return finalPass;
	}

	/**
	 * Berechnet den NIO Anteil anhand der gegebenen {@link FACData} Objekte.
	 * 
	 * NIO = Fail + Scrap
	 * 
	 * @param aFACDataList
	 *            Liste von {@link FACData} Objekten
	 * @return
	 */
	public static int calculateNIO(List<FACData> aFACDataList) {
		int nio = 0;

		for (FACData fACData : aFACDataList) {
			// Fail and scrap both count as not OK; pass and first-pass do not.
			nio += (fACData.getQtyFail() + fACData.getQtyScrap());
		}
		return nio;
	}

	/**
	 * Berechnet den Total Anteil anhand der gegebenen {@link FACData} Objekte.
	 * 
	 * Total = Pass + Fail + Scrap
	 * 
	 * @param aFACDataList
	 *            Liste von {@link FACData} Objekten
	 * @return
	 */
	public static int calculateTotal(List<FACData> aFACDataList) {
		int total = 0;

		for (FACData fACData : aFACDataList) {
			total += (fACData.getQtyPass() + fACData.getQtyFail() + fACData
					.getQtyScrap());
		}
		return total;
	}

	/**
	 * Berechnet den Total Anteil anhand des gegebenen {@link FACData} Objektes.
	 * 
	 * Total = Pass + Fail + Scrap
	 * 
	 * @param facData
	 *            ein {@link FACData} Objekt
	 * @return
	 */
	public static int calculateTotal(FACData facData) {
		// Same formula the list version applies per record; the grouping methods call this one for
		// single records.
		return (facData.getQtyPass() + facData.getQtyFail() + facData
				.getQtyScrap());
	}

	/**
	 * Berechnet den IO Anteil anhand der gegebenen {@link FACData} Objekte.
	 * 
	 * IO = Pass
	 * 
	 * @param aFACDataList
	 *            Liste von {@link FACData} Objekten
	 * @return
	 */
	public static int calculateIO(List<FACData> aFACDataList) {
		int io = 0;

		for (FACData fACData : aFACDataList) {
			io += fACData.getQtyPass();
		}
		return io;
	}

	/**
	 * Wandelt die eingehende Liste von Werten (arithmetisches Mittel) in einen
	 * Wert als Durchschnitt um.
	 * 
	 * @param aValueList
	 * @return
	 */
	public static double calculateAverage(List<Double> aValueList) {
		double res = 0.0;
		// A null or empty list returns 0.0 at once, without rounding.
		if (aValueList != null && !aValueList.isEmpty()) {

			double sum = 0.00;
			int cnt = 0;
			for (Double d : aValueList) {
				sum += d;
				cnt++;
			}
			// cnt ends equal to the list size, and a null element would already have failed on
			// unboxing in the loop. Example: 1.0, 2.0 and 2.0 average to 1.666667 after rounding.
			res = sum / cnt;
		} else {
			return res;
		}
		return roundValue(res);
	}

	/**
	 * Berechnet die Fehlerrate aus der Anzahl der Fehler und der Gesamtmenge
	 * (ohne PPM)
	 * 
	 * @param failureQty
	 *            Anzahl der Fehler
	 * @param totalQty
	 *            Gesamtmenge
	 * @return
	 */
	public static double calculateFailureRate(int failureQty, int totalQty) {
		// Plain fraction, not scaled: 5 of 2000 gives 0.0025. A totalQty of 0 yields infinity or
		// NaN, and roundValue returns both as 0.
		double res = failureQty / (double) totalQty;
		return roundValue(res);
	}

	/**
	 * Berechnet die Fehlerrate aus der Anzahl der Fehler und der Gesamtmenge
	 * (mit PPM)
	 * 
	 * @param failureQty
	 *            Anzahl der Fehler
	 * @param totalQty
	 *            Gesamtmenge
	 * @return
	 */
	public static double calculateFailureRatePPM(int failureQty, int totalQty) {
		double res = failureQty / (double) totalQty;
		// Scaled after the division: 5 of 2000 gives 0.0025 * 1000000 = 2500.0. A bucket with
		// failures but a total of 0 therefore gets PPM 0.
		res *= PPM_BASE;
		return roundValue(res);
	}

	/**
	 * Gruppiert die eingehenden {@link FACData} Objekte nach Tagen und fasst
	 * diese zusammen
	 * 
	 * @param aFACDataList
	 * @return Gruppierte Liste mit der Anzahl an Eintragen pro Tag
	 * */
	public static List<FACData> groupByDay(List<FACData> aFACDataList) {
		// An empty input returns a new empty list instead of calling the ranged version, which
		// needs dates.
		if (aFACDataList.isEmpty())
			return new ArrayList<FACData>();

		// Zeitwerte suchen..
		Date fromDate;
		Date toDate;

		// Both bounds start at the first booking date and widen to the earliest and latest
		// booking; every record needs a non-null booking date.
		fromDate = aFACDataList.get(0).getBookingDate();
		toDate = aFACDataList.get(0).getBookingDate();

		for (FACData fACData : aFACDataList) {
			if (fromDate.after(fACData.getBookingDate())) {
				fromDate = fACData.getBookingDate();
			}
			if (toDate.before(fACData.getBookingDate())) {
				toDate = fACData.getBookingDate();
			}
		}
		return FACCalculation.groupByDay(aFACDataList, fromDate, toDate);
	}

	/**
	 * Gruppiert die eingehenden {@link FACData} Objekte nach Tagen und fasst
	 * diese zusammen
	 * 
	 * @param aFACDataList
	 *            Liste von {@link FACData} Objekten
	 * @param fromDate
	 *            Start Datum
	 * @param toDate
	 *            End Datum
	 * @return Gruppierte Liste mit der Anzahl an Eintraegen pro Tag
	 */
	public static List<FACData> groupByDay(List<FACData> aFACDataList,
			Date fromDate, Date toDate) {

		List<FACData> result = new ArrayList<FACData>();

		// Buckets begin at the day start of fromDate, so the first bucket covers a whole day even
		// when fromDate falls mid-day.
		Date startDate = Datum.startOfDay(fromDate);

		// Calendar uses the default time zone and locale. Adding DAY_OF_YEAR steps one calendar
		// day, which is not always 24 hours across a daylight-saving change.
		Calendar cal = Calendar.getInstance();
		cal.setTime(startDate);

		Date endDate;

		// One bucket per day from the first day start while that start is before toDate, whether
		// or not any record falls into it. A day with no records yields zero quantities.
		while (startDate.before(toDate)) {
			cal.add(Calendar.DAY_OF_YEAR, 1);
			endDate = cal.getTime();
			long startMillis = startDate.getTime();
			long endMillis = endDate.getTime();

			long objectId = 0;
			long chargeNr = 0;
			int qtyPass = 0;
			int qtyFail = 0;
			int qtyScrap = 0;
			int qtyFirstPass = 0;
			long wdupId = 0;
			int asNr = 0;
			String chargeExt = "";
			String partNumber = "";
			long kapId = 0;
			String kapNr = "";
			String kapDesc = "";

			// Every bucket scans the whole list, so cost is days times records, and the input
			// needs no sort order.
			for (FACData fACData : aFACDataList) {
				long currMillis = fACData.getBookingDate().getTime();
				// Half-open test: a booking exactly at the next day start belongs to the next
				// bucket.
				if (startMillis <= currMillis && currMillis < endMillis) {
					// Erfassungszeitwert passt, also zaehlen..

					chargeNr = fACData.getChargeNr();
					// chargeNr above and chargeExt hold the last matching record's values, so a
					// day with several charges reports only one of them.
					chargeExt = fACData.getChargeExt();

					// Mengenwerte
					qtyPass += fACData.getQtyPass();
					qtyFail += fACData.getQtyFail();
					qtyScrap += fACData.getQtyScrap();
					qtyFirstPass += fACData.getQtyFirstPass();
				}
			}
			// einen FACData Eintrag fuer den Tag erzeugen
			FACData facData = new FACData(objectId, chargeNr, qtyPass, qtyFail,
					qtyScrap, qtyFirstPass, startDate, wdupId, asNr,
					chargeExt, partNumber, kapId, kapNr, kapDesc);

			// The new record is dated at the bucket start; its identifier, part and capacity
			// fields stay at 0 or empty.
			result.add(facData);
			// endDate comes from the same Calendar, so the next bucket starts exactly where this
			// one ended.
			startDate = endDate;
		}

		return result;
	}

	/**
	 * Diese Methode filtert die fuer den Trend eingelesenden Fehler derart,
	 * dass fuer jeden Tag nur die Summe der Fehler festgehalten wird.
	 * 
	 * @param trendResult
	 *            Alle eingelesenen Daten, die fuer den Failure Trend relevant
	 *            sind
	 * 
	 * @param lineDO
	 *            Die ausgewaehlte Linie
	 * @param station
	 *            Die ausgewaehlte Station
	 * @param parts
	 *            Menge an Parts fuer die die Daten geholt wurden
	 * @param failureClass
	 *            Die ausgewaehlte FailureClass
	 * @param failure
	 *            Der ausgewaehlte Failure
	 * @param failureOrigin
	 *            Der ausgewaehlte FailureOrigin
	 * 
	 * @return Liste mit der Fehleranzahl !!pro Tag!!
	 */
	public static List<FACFailureLevelTrendData> groupFailureByDay(
			FACFailureTrendResult trendResult, BdeLineDO lineDO,
			FACStation station, List<FACPart> parts,
			FACFailureClass failureClass, FACFailure failure,
			FACFailureOrigin failureOrigin) {

		List<FACFailureLevelTrendData> resultList = new ArrayList<FACFailureLevelTrendData>();

		// Keys are the day-start milliseconds of each booking in the default time zone.
		Map<Long, List<FACFailureData>> dayFailureMap = new HashMap<Long, List<FACFailureData>>();

		// Zeit-Objekt zum auslesen der Tageszeitwerte
		Calendar cal = Calendar.getInstance();

		// Failures den Tagen zuordnen
		for (FACFailureData fACData : trendResult.getFacFailureDatas()) {
			cal.setTime(fACData.getBookingDate());
			// Zeit-Werte streichen, nur Datum-Werte relevant
			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MILLISECOND, 0);
			// The first record of a day creates that day's list; later records append to it.
			if (dayFailureMap.get(cal.getTimeInMillis()) == null) {
				dayFailureMap.put(cal.getTimeInMillis(),
						new ArrayList<FACFailureData>());
			}
			dayFailureMap.get(cal.getTimeInMillis()).add(fACData);
		}

		// FACData-Objekte den Tagen zuordnen
		Map<Long, List<FACData>> dayFacDataMap = new HashMap<Long, List<FACData>>();
		cal.clear();
		for (FACData fACData : trendResult.getFacDatas()) {
			cal.setTime(fACData.getBookingDate());
			// Zeit-Werte streichen, nur Datum-Werte relevant
			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MILLISECOND, 0);
			if (dayFacDataMap.get(cal.getTimeInMillis()) == null) {
				dayFacDataMap.put(cal.getTimeInMillis(),
						new ArrayList<FACData>());
			}
			dayFacDataMap.get(cal.getTimeInMillis()).add(fACData);
		}

		// Only days with at least one failure record produce an entry; days with FACData alone are
		// dropped. HashMap key order is unspecified, so the result is not sorted by date.
		for (Long time : dayFailureMap.keySet()) {

			List<FACFailureData> facDatas = dayFailureMap.get(time);

			// Variablen fuer das neue Objekt
			long chargeNr = 0;
			int failureQuantity = 0;
			int totalQuantity = 0;
			// Starts as the day start, but the loop replaces it with the last failure record's own
			// booking time, so the reported date keeps that record's time of day.
			Date bookingDate = new Date(time);
			String chargeExt = "";

			for (FACFailureData fACData : facDatas) {
				chargeNr = fACData.getChargeNr();
				chargeExt = fACData.getChargeExt();
				bookingDate = fACData.getBookingDate();
				failureQuantity += fACData.getFailureQty();
			}

			// Gesamtmenge des Tages nur einmal zaehlen
			if (dayFacDataMap.containsKey(time)) {
				List<FACData> facData = dayFacDataMap.get(time);
				// Totals come from the FACData records with the same day key; with none,
				// totalQuantity stays 0 and the PPM becomes 0. Example: 3 failures against 1500
				// units give 2000.0 PPM.
				totalQuantity += calculateTotal(facData);
			}

			// Objekt in die Liste mit den Ergebnissen wird hinzugefuegt
			FACFailureLevelTrendData failureTrendData = new FACFailureLevelTrendData(
					lineDO, station, parts, failureClass, failure,
					failureOrigin);
			failureTrendData.setFailureQuantity(failureQuantity);
			failureTrendData.setFailurePPM(calculateFailureRatePPM(
					failureQuantity, totalQuantity));
			failureTrendData.setBookingDate(bookingDate);
			failureTrendData.setChargeExt(chargeExt);
			failureTrendData.setChargeNr(chargeNr);
			failureTrendData.setTotalQuantity(totalQuantity);

			resultList.add(failureTrendData);
		}

		return resultList;
	}

	/**
	 * Gruppiert die eingehenden Daten nach Wochen.
	 * 
	 * @param aFACDataList
	 * @param dateFrom
	 * @param dateTo
	 * @param firstDayOfWeek
	 *            Erster Wochentag (Calendar.DAY_OF_WEEK)
	 * @return
	 */
	public static List<FACData> groupByWeek(List<FACData> aFACDataList,
			Date dateFrom, Date dateTo, int firstDayOfWeek) {

		List<FACData> result = new ArrayList<FACData>();

		Calendar gc = Calendar.getInstance();
		gc.setTime(Datum.startOfDay(dateFrom));
		// Steps back one day at a time from dateFrom's day start to the nearest firstDayOfWeek on
		// or before it; a Wednesday with Calendar.MONDAY moves back two days. firstDayOfWeek must
		// be one of Calendar.SUNDAY to SATURDAY (1 to 7), or this loop never ends.
		while (gc.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
			gc.add(Calendar.DAY_OF_YEAR, -1);
		}
		Date startTime = gc.getTime();

		// Seven-day buckets run from that week start while the start lies before dateTo, and each
		// one is emitted even if empty.
		while (startTime.before(dateTo)) {
			gc.add(Calendar.DAY_OF_YEAR, 7);
			Date endTime = gc.getTime();

			long startMillis = startTime.getTime();
			long endMillis = endTime.getTime();

			long objectId = 0;
			long chargeNr = 0;
			int qtyPass = 0;
			int qtyFail = 0;
			int qtyScrap = 0;
			int qtyFirstPass = 0;
			long wdupId = 0;
			int asNr = 0;
			String chargeExt = "";
			String partNumber = "";
			long kapId = 0;
			String kapNr = "";
			String kapDesc = "";

			for (FACData facData : aFACDataList) {

				long currMillis = facData.getBookingDate().getTime();
				// Charge values are taken from every record, not only from those in the bucket, so
				// each week carries the values of the list's last record.
				chargeNr = facData.getChargeNr();
				chargeExt = facData.getChargeExt();

				// Start und Endzeit...
				if (startMillis <= currMillis && currMillis < endMillis) {
					qtyPass += facData.getQtyPass();
					qtyFail += facData.getQtyFail();
					qtyScrap += facData.getQtyScrap();
					qtyFirstPass += facData.getQtyFirstPass();
				}
			}

			FACData facData = new FACData(objectId, chargeNr, qtyPass, qtyFail,
					qtyScrap, qtyFirstPass, startTime, wdupId, asNr,
					chargeExt, partNumber, kapId, kapNr, kapDesc);
			result.add(facData);

			startTime = endTime;
		}
		return result;
	}

	/**
	 * Diese Methode filtert die fuer den Trend eingelesenden Fehler derart,
	 * dass pro Woche nur die Summe der Fehler festgehalten wird.
	 * 
	 * @param trendResult
	 *            Alle eingelesenen Daten, die fuer den Failure Trend relevant
	 *            sind
	 * @param dateFrom
	 *            Datum, das den Anfang des abzufragenden Zeitraumes angibt
	 * @param dateTo
	 *            Datum, das das Ende des abzufragenden Zeitraumes angibt
	 * @param firstDayOfWeek
	 *            Erster Wochentag (Calendar.DAY_OF_WEEK)
	 * 
	 * @return Liste mit der Fehleranzahl !!pro Woche!!
	 */
	public static List<FACFailureLevelTrendData> groupFailureByWeek(
			FACFailureTrendResult trendResult, Date dateFrom, Date dateTo,
			int firstDayOfWeek, BdeLineDO lineDO, FACStation station,
			List<FACPart> parts, FACFailureClass failureClass,
			FACFailure failure, FACFailureOrigin failureOrigin) {

		List<FACFailureLevelTrendData> result = new ArrayList<FACFailureLevelTrendData>();

		List<FACData> facList = trendResult.getFacDatas();
		List<FACFailureData> failureList = trendResult.getFacFailureDatas();

		// Declared outside the loop but reset at the start of each week.
		long chargeNr = 0;
		int failureQuantity = 0;
		int totalQuantity = 0;
		Date bookingDate;
		String chargeExt = "";

		Calendar gc = Calendar.getInstance();
		gc.setTime(Datum.startOfDay(dateFrom));
		// Same week-start search as groupByWeek, with the same 1 to 7 requirement on
		// firstDayOfWeek.
		while (gc.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
			gc.add(Calendar.DAY_OF_YEAR, -1);
		}
		Date startTime = gc.getTime();

		while (startTime.before(dateTo)) {
			gc.add(Calendar.DAY_OF_YEAR, 7);
			Date endTime = gc.getTime();

			long startMillis = startTime.getTime();
			long endMillis = endTime.getTime();

			// Each trend record gets its own Date object holding the week start.
			bookingDate = new Date(startTime.getTime());
			chargeNr = 0;
			failureQuantity = 0;
			totalQuantity = 0;
			chargeExt = "";

			for (FACFailureData facData : failureList) {

				long currMillis = facData.getBookingDate().getTime();
				// These assignments run for every failure record and again for every FACData
				// record below. The charge values therefore end as those of the last FACData
				// record, or of the last failure record when facList is empty.
				chargeNr = facData.getChargeNr();
				chargeExt = facData.getChargeExt();

				// Start und Endzeit...
				if (startMillis <= currMillis && currMillis < endMillis) {
					failureQuantity += facData.getFailureQty();
				}
			}

			// Failures stehen zur Verfuegung, nun koennen die Total-Werte
			// bestimmt werden
			for (FACData facData : facList) {

				long currMillis = facData.getBookingDate().getTime();
				chargeNr = facData.getChargeNr();
				chargeExt = facData.getChargeExt();

				// Start und Endzeit...
				if (startMillis <= currMillis && currMillis < endMillis) {
					// Units and failures are counted in the same half-open week window; a week
					// with failures but no units reports PPM 0.
					totalQuantity += calculateTotal(facData);
				}

			}

			// Objekt in die Liste mit den Ergebnissen wird hinzugefuegt
			FACFailureLevelTrendData failureTrendData = new FACFailureLevelTrendData(
					lineDO, station, parts, failureClass, failure,
					failureOrigin);
			failureTrendData.setFailureQuantity(failureQuantity);
			failureTrendData.setFailurePPM(calculateFailureRatePPM(
					failureQuantity, totalQuantity));
			failureTrendData.setBookingDate(bookingDate);
			failureTrendData.setChargeExt(chargeExt);
			failureTrendData.setChargeNr(chargeNr);
			failureTrendData.setTotalQuantity(totalQuantity);

			result.add(failureTrendData);

			startTime = endTime;
		}
		return result;
	}

	/**
	 * Gruppiert die eingehenden Daten nach Monate.
	 * 
	 * @param aFACDataList
	 * @param dateFrom
	 * @param dateTo
	 * @return
	 */
	public static List<FACData> groupByMonth(List<FACData> aFACDataList,
			Date dateFrom, Date dateTo) {

		List<FACData> result = new ArrayList<FACData>();

		// Buckets begin at Datum.startOfMonth of dateFrom. Adding Calendar.MONTH keeps the day of
		// month, so months of 28 to 31 days each form one bucket.
		Date startTime = Datum.startOfMonth(dateFrom);
		Calendar gc = Calendar.getInstance();
		gc.setTime(startTime);

		while (startTime.before(dateTo)) {
			gc.add(Calendar.MONTH, 1);
			Date endTime = gc.getTime();

			long startMillis = startTime.getTime();
			long endMillis = endTime.getTime();

			long objectId = 0;
			long chargeNr = 0;
			int qtyPass = 0;
			int qtyFail = 0;
			int qtyScrap = 0;
			int qtyFirstPass = 0;
			long wdupId = 0;
			int asNr = 0;
			String chargeExt = "";
			String partNumber = "";
			long kapId = 0;
			String kapNr = "";
			String kapDesc = "";

			// Unlike the week version, chargeNr and chargeExt are never read here, so monthly
			// records carry 0 and an empty string.
			for (FACData facData : aFACDataList) {

				long currMillis = facData.getBookingDate().getTime();

				// Start und Endzeit...
				if (startMillis <= currMillis && currMillis < endMillis) {
					qtyPass += facData.getQtyPass();
					qtyFail += facData.getQtyFail();
					qtyScrap += facData.getQtyScrap();
					qtyFirstPass += facData.getQtyFirstPass();
				}
			}

			FACData facData = new FACData(objectId, chargeNr, qtyPass, qtyFail,
					qtyScrap, qtyFirstPass, startTime, wdupId, asNr,
					chargeExt, partNumber, kapId, kapNr, kapDesc);
			result.add(facData);

			startTime = endTime;
		}
		return result;
	}

	/**
	 * Diese Methode filtert die fuer den Trend eingelesenden Fehler derart,
	 * dass pro Monat nur die Summe der Fehler festgehalten wird.
	 * 
	 * @param trendResult
	 *            Alle eingelesenen Daten, die fuer den Failure Trend relevant
	 *            sind
	 * @param dateFrom
	 *            Datum, das den Anfang des abzufragenden Zeitraumes angibt
	 * @param dateTo
	 *            Datum, das das Ende des abzufragenden Zeitraumes angibt
	 * 
	 * @return Liste mit der Fehleranzahl !!pro Monat!!
	 */
	public static List<FACFailureLevelTrendData> groupFailureByMonth(
			FACFailureTrendResult trendResult, Date dateFrom, Date dateTo,
			BdeLineDO lineDO, FACStation station, List<FACPart> parts,
			FACFailureClass failureClass, FACFailure failure,
			FACFailureOrigin failureOrigin) {

		List<FACFailureLevelTrendData> result = new ArrayList<FACFailureLevelTrendData>();

		List<FACData> facList = trendResult.getFacDatas();
		List<FACFailureData> failureList = trendResult.getFacFailureDatas();

		long chargeNr = 0;
		int failureQuantity = 0;
		int totalQuantity = 0;
		Date bookingDate;
		String chargeExt = "";

		// Month buckets are built the same way as in groupByMonth.
		Date startTime = Datum.startOfMonth(dateFrom);
		Calendar gc = Calendar.getInstance();
		gc.setTime(startTime);

		while (startTime.before(dateTo)) {
			gc.add(Calendar.MONTH, 1);
			Date endTime = gc.getTime();

			long startMillis = startTime.getTime();
			long endMillis = endTime.getTime();

			bookingDate = new Date(startTime.getTime());
			chargeNr = 0;
			failureQuantity = 0;
			totalQuantity = 0;
			chargeExt = "";

			for (FACFailureData facData : failureList) {

				long currMillis = facData.getBookingDate().getTime();
				// As in the weekly version, the charge values end as those of the last FACData
				// record, or of the last failure record when facList is empty.
				chargeNr = facData.getChargeNr();
				chargeExt = facData.getChargeExt();

				// Start und Endzeit...
				if (startMillis <= currMillis && currMillis < endMillis) {
					failureQuantity += facData.getFailureQty();
				}
			}

			// Failures stehen zur Verfuegung, nun koennen die Total-Werte
			// bestimmt werden
			for (FACData facData : facList) {
				long currMillis = facData.getBookingDate().getTime();
				chargeNr = facData.getChargeNr();
				chargeExt = facData.getChargeExt();

				// Start und Endzeit...
				if (startMillis <= currMillis && currMillis < endMillis) {
					// Units and failures share the month window; a month with failures but no
					// units reports PPM 0.
					totalQuantity += calculateTotal(facData);
				}
			}

			// Objekt in die Liste mit den Ergebnissen wird hinzugefuegt
			FACFailureLevelTrendData failureTrendData = new FACFailureLevelTrendData(
					lineDO, station, parts, failureClass, failure,
					failureOrigin);
			failureTrendData.setFailureQuantity(failureQuantity);
			failureTrendData.setFailurePPM(calculateFailureRatePPM(
					failureQuantity, totalQuantity));
			failureTrendData.setBookingDate(bookingDate);
			failureTrendData.setChargeExt(chargeExt);
			failureTrendData.setChargeNr(chargeNr);
			failureTrendData.setTotalQuantity(totalQuantity);

			result.add(failureTrendData);

			startTime = endTime;
		}
		return result;
	}

	/**
	 * Gibt die eingehenden Daten unveraendert zurueck.
	 * 
	 * @param aFACDataList
	 * @return
	 */
	public static List<FACData> groupByChargeExt(List<FACData> aFACDataList) {
		// Returns the very list it receives, so any change a caller makes to the result also
		// changes the input.
		return aFACDataList;
	}

	/**
	 * Diese Methode filtert die fuer den Trend eingelesenden Fehler derart,
	 * dass fuer die ChargenNummer nur die Summe der Fehler festgehalten wird.
	 * 
	 * @param trendResult
	 *            Alle eingelesenen Daten, die fuer den Failure Trend relevant
	 *            sind
	 * 
	 * @return Liste mit den Fehler-Mengen !!pro ChargenNr.!!
	 */
	public static List<FACFailureLevelTrendData> groupFailureByChargeExt(
			FACFailureTrendResult trendResult, BdeLineDO lineDO,
			FACStation station, List<FACPart> parts,
			FACFailureClass failureClass, FACFailure failure,
			FACFailureOrigin failureOrigin) {

		List<FACFailureLevelTrendData> resultList = new ArrayList<FACFailureLevelTrendData>();

		List<FACData> facList = trendResult.getFacDatas();
		List<FACFailureData> failureList = trendResult.getFacFailureDatas();

		// Erzeuge anhand der Failure-Objekte je ein neues Objekt
		for (FACFailureData fd : failureList) {
			int totalQuantity = 0;

			// FACData Objekte durchgehen und passende aufsummieren
			for (FACData facData : facList) {
				// The total is the sum over all FACData with the same chargeNr, so every failure
				// record of one charge gets the same total. Scanning facList for each failure
				// costs failures times records.
				if (fd.getChargeNr() == facData.getChargeNr()) {
					totalQuantity += calculateTotal(facData);
				}
			}

			// Objekt in die Liste mit den Ergebnissen wird hinzugefuegt
			FACFailureLevelTrendData failureTrendData = new FACFailureLevelTrendData(
					lineDO, station, parts, failureClass, failure,
					failureOrigin);
			failureTrendData.setFailureQuantity(fd.getFailureQty());
			failureTrendData.setFailurePPM(calculateFailureRatePPM(
					fd.getFailureQty(), totalQuantity));
			failureTrendData.setBookingDate(fd.getBookingDate());
			failureTrendData.setChargeExt(fd.getChargeExt());
			failureTrendData.setChargeNr(fd.getChargeNr());
			failureTrendData.setTotalQuantity(totalQuantity);

			resultList.add(failureTrendData);
		}

		// With no failure selected, records merge per chargeNr. With a failure selected but no
		// origin, they merge per chargeNr and failure class name. With both selected, the
		// per-record list is returned.
		if (null == failure) {
			// Summiere alle Failures pro Charge
			List<FACFailureLevelTrendData> resultList2 = new ArrayList<FACFailureLevelTrendData>();
			// Example: two failure records of one charge with quantities 2 and 3 and a total of
			// 1000 end as one record of 5 at 5000.0 PPM. The total is not summed because both
			// records already share it.
			for (FACFailureLevelTrendData trendData : resultList) {
				FACFailureLevelTrendData foundData = null;
				// Linear search of the merged list, which holds at most one record per chargeNr,
				// so at most one match is found.
				for (FACFailureLevelTrendData trendDataNew : resultList2) {
					if (trendData.getChargeNr() == trendDataNew.getChargeNr()) {
						foundData = trendDataNew;
					}
				}
				// Daten noch nicht gefunden, direkt hinzufuegen
				if (null == foundData) {
					// The first record of a charge is kept as the merge target and later ones are
					// added into it, so its booking date and chargeExt stay those of the first
					// failure record.
					resultList2.add(trendData);
					continue;
				}
				// Die gefundenen Werte hinzuaddieren
				foundData.setFailureQuantity(foundData.getFailureQuantity()
						+ trendData.getFailureQuantity());
				// Failure Rate PPM neu berechnen
				foundData.setFailurePPM(calculateFailureRatePPM(
						foundData.getFailureQuantity(),
						foundData.getTotalQuantity()));

			}
			// The merged list replaces the per-record list; its records are the same objects,
			// updated in place.
			resultList = resultList2;
		} else if (null == failureOrigin) {
			// Summiere alle Failures pro Charge pro Failure
			List<FACFailureLevelTrendData> resultList2 = new ArrayList<FACFailureLevelTrendData>();
			for (FACFailureLevelTrendData trendData : resultList) {
				// getFailureClass() is dereferenced for every record, so this branch needs a
				// failure class on each record.
				String trendDataFailureClass = trendData.getFailureClass()
						.getFailureClassName();
				FACFailureLevelTrendData foundData = null;
				for (FACFailureLevelTrendData trendDataNew : resultList2) {
					String newDataFailureClass = trendDataNew.getFailureClass()
							.getFailureClassName();

					// Merging needs both the same chargeNr and an equal failure class name;
					// otherwise it works as in the branch above.
					if (trendData.getChargeNr() == trendDataNew.getChargeNr()
							&& trendDataFailureClass.equals(newDataFailureClass)) {
						foundData = trendDataNew;
					}
				}
				// Daten noch nicht gefunden, direkt hinzufuegen
				if (null == foundData) {
					resultList2.add(trendData);
					continue;
				}
				// Die gefundenen Werte hinzuaddieren
				foundData.setFailureQuantity(foundData.getFailureQuantity()
						+ trendData.getFailureQuantity());
				// Failure Rate PPM neu berechnen
				foundData.setFailurePPM(calculateFailureRatePPM(
						foundData.getFailureQuantity(),
						foundData.getTotalQuantity()));

			}
			resultList = resultList2;
		}

		return resultList;
	}

	/**
	 * Diese Methode rundet anhand der in <code>DECIMAL_PLACES</code> Angabe auf
	 * X Stellen nach dem Komma.
	 * 
	 * @param value
	 *            Zu formatierender Wert
	 * @return Gerundeter Wert
	 */
	private static double roundValue(double value) {
		// Infinity from a zero divisor becomes 0. NaN is not tested here, but Math.round(NaN) is
		// 0, so it also ends as 0.
		if (Double.isInfinite(value))
			return 0;
		double accuracy = Math.pow(10, DECIMAL_PLACES);
		// Example: 0.1234567 * 10^6 = 123456.7, which rounds to 123457 and divides back to
		// 0.123457. Math.round saturates at Long.MAX_VALUE, so values above about 9.2e12 are
		// clamped.
		return Math.round(value * accuracy) / accuracy;
	}

	/**
	 * Share of qty in totalQty as a percentage: 3 of 8 gives 37.5. A totalQty of 0 yields infinity
	 * or NaN, and roundValue returns both as 0.
	 */
	public static double calculatePercent(int qty, int totalQty) {
		// qty * 100 is evaluated in int before widening, so qty must stay below about 21.4 million
		// or the product wraps around.
		double x1 = qty * 100;
		double x2 = totalQty;
		double res = x1 / x2;
		return roundValue(res);
	}

}
