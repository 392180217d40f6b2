/*
 * Accumulates the booking outcome of one serial number for a drilldown row. The constructor sets
 * the identity fields (part, charge, asNr, serial). Then addBooking is called once per booking and
 * updates the in-process/invalid state, failedFirst, failedMeantime, failedLast, highestSeq and
 * countBookings. The results depend on call order: the first settled booking decides failedFirst,
 * and a booking whose sequence number is below the highest one seen so far no longer changes the
 * last-state flags. The remaining fields are plain values set through chained setters.
 */
package com.peldato.mes.qm.domain;

import com.peldato.mes.core.domain.entity.GloQsHauptDO;

import java.util.Date;
import java.util.Objects;

public class SerialInfoDrilldown
{
	private String part;

	private String partDesc;

	private Long chargeNr;

	private String chargeExt;

	private Long kapId;

	private String txt;

	private Long asNr;

	private String snrExt;

	private Long snrId;

	private Long seqNr;

	private Date created;

	private boolean anomalie = false;

	private boolean cp = false;

	private boolean cpk = false;

	private boolean gutNa = false;

	private boolean fail = false;

	private boolean failcode = false;

	private Long gutNaValue;

	//new calculate criteria
	boolean FirstValidBookingWithActualSnr = false; //should be true directly if a valid entry is received (Seq_Nr/Next_Seq_nr)

	boolean invalidBooking = false;

	boolean inProcessBooking = false;

	boolean failedFirst = false;

	boolean failedMeantime = false;

	boolean failedLast = false;

	/**
	 * This starts at 0, so the first booking with a positive sequence number takes the "higher
	 * sequence" branch. A booking with sequence 0 matches the equal branch instead: it can update
	 * failedLast but is never counted.
	 */
	Long highestSeq = 0L;

	/**
	 * This counts only bookings that raise highestSeq and whose date lies inside the evaluation
	 * window, so repeated or older sequence numbers are not counted.
	 */
	Integer countBookings = 0;

	/**
	 * addBooking never reads this field; it uses its own parameter of the same meaning, so this
	 * field holds only what the setter stored.
	 */
	boolean isFirstValidBookingBeforeTimeSlice1 = false;

	boolean goodBooking = false;

	public SerialInfoDrilldown(String partNumber, Long chargeNr, String chargeExt, Long asNr, String snrExt, Long snrId) {
		this.part = partNumber;
		this.chargeNr = chargeNr;
		this.chargeExt = chargeExt;
		this.asNr = asNr;
		this.snrExt = snrExt;
		this.snrId = snrId;
	}

	/**
	 * @return the failcode
	 */
	public boolean isFailcode() {
		return failcode;
	}

	/**
	 * @param failcode the failcode to set
	 */
	public SerialInfoDrilldown setFailcode(boolean failcode) {
		this.failcode = failcode;
		return this;
	}

	/**
	 * @return the fail
	 */
	public boolean isFail() {
		return fail;
	}

	/**
	 * @param fail the fail to set
	 */
	public SerialInfoDrilldown setFail(boolean fail) {
		this.fail = fail;
		return this;
	}

	public Date getCreated() {
		return created;
	}

	public SerialInfoDrilldown setCreated(Date created) {
		this.created = created;
		return this;
	}

	/**
	 * @return the seqNr
	 */
	public Long getSeqNr() {
		return seqNr;
	}

	/**
	 * @param seqNr the seqNr to set
	 */
	public SerialInfoDrilldown setSeqNr(Long seqNr) {
		this.seqNr = seqNr;
		return this;
	}

	/**
	 * @return the gutNaValue
	 */
	public Long getGutNaValue() {
		return gutNaValue;
	}

	/**
	 * @param gutNaValue the gutNaValue to set
	 */
	public SerialInfoDrilldown setGutNaValue(Long gutNaValue) {
		this.gutNaValue = gutNaValue;
		return this;
	}

	public boolean isAnomalie() {
		return anomalie;
	}

	public SerialInfoDrilldown setAnomalie(boolean anomalie) {
		this.anomalie = anomalie;
		return this;
	}

	public boolean isCp() {
		return cp;
	}

	public SerialInfoDrilldown setCp(boolean cp) {
		this.cp = cp;
		return this;
	}

	public boolean isCpk() {
		return cpk;
	}

	public SerialInfoDrilldown setCpk(boolean cpk) {
		this.cpk = cpk;
		return this;
	}

	public boolean isGutNa() {
		return gutNa;
	}

	public SerialInfoDrilldown setGutNa(boolean gutNa) {
		this.gutNa = gutNa;
		return this;
	}

	public String getPart() {
		return part;
	}

	public SerialInfoDrilldown setPart(String part) {
		this.part = part;
		return this;
	}

	public String getPartDesc() {
		return partDesc;
	}

	public SerialInfoDrilldown setPartDesc(String partNumber) {
		this.partDesc = partNumber;
		return this;
	}

	public Long getChargeNr() {
		return chargeNr;
	}

	public SerialInfoDrilldown setChargeNr(Long chargeNr) {
		this.chargeNr = chargeNr;
		return this;
	}

	public String getChargeExt() {
		return chargeExt;
	}

	public SerialInfoDrilldown setChargeExt(String chargeExt) {
		this.chargeExt = chargeExt;
		return this;
	}

	public String getTxt() {
		return txt;
	}

	public SerialInfoDrilldown setTxt(String txt) {
		this.txt = txt;
		return this;
	}

	public Long getAsNr() {
		return asNr;
	}

	public SerialInfoDrilldown setAsNr(Long asNr) {
		this.asNr = asNr;
		return this;
	}

	public String getSnrExt() {
		return snrExt;
	}

	public SerialInfoDrilldown setSnrExt(String snrExt) {
		this.snrExt = snrExt;
		return this;
	}

	public Long getSnrId() {
		return snrId;
	}

	public SerialInfoDrilldown setSnrId(Long snrId) {
		this.snrId = snrId;
		return this;
	}

	/**
	 * @return the validFirstBooking
	 */
	public boolean isValidFirstBooking() {
		// This reads FirstValidBookingWithActualSnr, which addBooking sets on the first GUT,
		// AUSSCHUSS or NACHARBEIT booking.
		return FirstValidBookingWithActualSnr;
	}

	/**
	 * @param validFirstBooking the validFirstBooking to set
	 */
	public SerialInfoDrilldown setValidFirstBooking(boolean validFirstBooking) {
		FirstValidBookingWithActualSnr = validFirstBooking;
		return this;
	}

	/**
	 * @return the failedFirst
	 */
	public boolean isFailedFirst() {
		return failedFirst;
	}

	/**
	 * @param failedFirst the failedFirst to set
	 */
	public SerialInfoDrilldown setFailedFirst(boolean failedFirst) {
		this.failedFirst = failedFirst;
		return this;
	}

	/**
	 * @return the failedLast
	 */
	public boolean isFailedLast() {
		return failedLast;
	}

	/**
	 * @param failedLast the failedLast to set
	 */
	public SerialInfoDrilldown setFailedLast(boolean failedLast) {
		this.failedLast = failedLast;
		return this;
	}

	/**
	 * @return the highestSeq
	 */
	public Long getHighestSeq() {
		return highestSeq;
	}

	/**
	 * @param highestSeq the highestSeq to set
	 */
	public SerialInfoDrilldown setHighestSeq(Long highestSeq) {
		this.highestSeq = highestSeq;
		return this;
	}

	/**
	 * @return the countBookings
	 */
	public Integer getCountBookings() {
		return countBookings;
	}

	/**
	 * @param countBookings the countBookings to set
	 */
	public SerialInfoDrilldown setCountBookings(Integer countBookings) {
		this.countBookings = countBookings;
		return this;
	}

	public Long getKapId() {
		return kapId;
	}

	public SerialInfoDrilldown setKapId(Long kapId) {
		this.kapId = kapId;
		return this;
	}

	public boolean isFailedMeantime() {
		return failedMeantime;
	}

	/**
	 * Unlike the other setters this returns void, so it cannot be used in a setter chain.
	 */
	public void setFailedMeantime(boolean failedMeantime) {
		this.failedMeantime = failedMeantime;
	}

	public boolean isInvalidBooking() {
		return invalidBooking;
	}

	public SerialInfoDrilldown setInvalidBooking(boolean invalidBooking) {
		this.invalidBooking = invalidBooking;
		return this;
	}

	public boolean isInProcessBooking() {
		return inProcessBooking;
	}

	public SerialInfoDrilldown setInProcessBooking(boolean inProcessBooking) {
		this.inProcessBooking = inProcessBooking;
		return this;
	}

	public boolean isIsFirstValidBookingBeforeTimeSlice1() {
		return isFirstValidBookingBeforeTimeSlice1;
	}

	public SerialInfoDrilldown setIsFirstValidBookingBeforeTimeSlice1(
			boolean isFirstValidBookingBeforeTimeSlice1) {
		this.isFirstValidBookingBeforeTimeSlice1 = isFirstValidBookingBeforeTimeSlice1;
		return this;
	}

	public boolean isGoodBooking() {
		return goodBooking;
	}

	public SerialInfoDrilldown setGoodBooking(boolean goodBooking) {
		this.goodBooking = goodBooking;
		return this;
	}

	/**
	 * gutNa must be non-null. For the three settled states, SeqNr, as_Nr, all three dates and
	 * isFirstValidBookingBeforeTimeSlice must also be non-null, because they are unboxed or
	 * dereferenced there. A gutNa matching none of the known flags leaves every field unchanged.
	 */
	public void addBooking(Long gutNa, Long SeqNr, Long as_Nr, Date evaluationStartDate, Date evaluationEndDate, Date bookingDate, Boolean isFirstValidBookingBeforeTimeSlice) {

		// The in-process and invalid states exclude each other, so setting one clears the other.
		// None of the failure flags or counters change for these two states.
		if (gutNa.equals(GloQsHauptDO.GUTNA.IN_BEARBEITUNG.getFlag())) {
			this.inProcessBooking = true;
			this.invalidBooking = false;
		}
		else if (gutNa.equals(GloQsHauptDO.GUTNA.UNGUELTIG.getFlag())) {
			this.invalidBooking = true;
			this.inProcessBooking = false;
		}
		else if (gutNa.equals(GloQsHauptDO.GUTNA.GUT.getFlag()) || gutNa.equals(GloQsHauptDO.GUTNA.AUSSCHUSS.getFlag()) || gutNa.equals(GloQsHauptDO.GUTNA.NACHARBEIT.getFlag())) {
			this.inProcessBooking = false;
			this.invalidBooking = false;

			//get first relevant booking of current statistic line
			if (!this.FirstValidBookingWithActualSnr) {
				//if the bookings are ok, failedFirst should be false
				if (!gutNa.equals(GloQsHauptDO.GUTNA.GUT.getFlag()) && !isFirstValidBookingBeforeTimeSlice) {
					failedFirst = true;

				}
				// The flag is set even when the first booking lies before the time slice. That
				// keeps a later in-slice failure from being treated as the first one.
				this.FirstValidBookingWithActualSnr = true;
			}

			/*
			 * If there a more than one line with the current SNR, we consider below only
			 * the last line, for failedMeantime should be regarded all
			 */
			if (SeqNr > highestSeq && !isFirstValidBookingBeforeTimeSlice) {
				// Both ends of the evaluation window are inclusive, compared in epoch
				// milliseconds.
				if (bookingDate.getTime() >= evaluationStartDate.getTime() && bookingDate.getTime() <= evaluationEndDate.getTime()) {
					countBookings++;
				}
				// Only bookings at this object's asNr can set failedMeantime, and nothing in this
				// class resets it, so one failure anywhere in the sequence sticks.
				if (as_Nr.equals(this.asNr) && !gutNa.equals(GloQsHauptDO.GUTNA.GUT.getFlag()) && !failedMeantime) {
					this.failedMeantime = true;
				}
				// highestSeq is updated after the count and meantime checks, so those checks still
				// see this as a new, higher booking.
				this.highestSeq = SeqNr;

				//failedLast shall be false if the last is GUT
				if (!gutNa.equals(GloQsHauptDO.GUTNA.GUT.getFlag())) {
					failedLast = true;
				}
				else {
					failedLast = false;
				}
			}
			else if (Objects.equals(SeqNr, highestSeq) && !isFirstValidBookingBeforeTimeSlice) {
				//failedLast shall be false if the last is GUT
				if (!gutNa.equals(GloQsHauptDO.GUTNA.GUT.getFlag())) {
					failedLast = true;
				}
				else {
					failedLast = false;
				}
			}
		}
	}

}
