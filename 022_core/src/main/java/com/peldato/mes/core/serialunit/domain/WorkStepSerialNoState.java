/*
 * Holds the serializable state of one serial number at one work step: AS and sequence numbers, the
 * current, previous and last real GUTNA status, booking and Kap ids, timestamps, relevance flags
 * and two lists of GloQsHauptDO bookings. setStatus overwrites the status, while setNewStatus
 * first moves the current status into oldStatus; the int variants convert through
 * GloQsHauptDO.convertStateToGutNa. Each booking list is created by its first successful add, so
 * its getter returns null until then. addInProcessBoookings accepts only GUT, NACHARBEIT and
 * AUSSCHUSS bookings, and addToDeactivateBoookings keeps one booking per AS number.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloQsHauptDO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class WorkStepSerialNoState implements Serializable {

	private static final long serialVersionUID = -2121160853193854792L;
	
	long asNr = 0;
	long seqNr = 0;
	/**
	 * Starts at -2, while qsHauptId, firstKapId and lastKapId start at -1; firstKapSeq and
	 * firstScrap start true.
	 */
	long belegNr = -2;
	GloQsHauptDO.GUTNA status = null;
	GloQsHauptDO.GUTNA oldStatus = null;
	GloQsHauptDO.GUTNA lastRealState = null;
	long qsHauptId = -1;
	boolean rmErpRelevant = true;
	boolean rmRelevant = false;
	boolean stateRelevant = true;
	boolean firstKapSeq = true;
	long firstKapId = -1;
	Date firstCreated = null;
	Date lastCreated = null;
	boolean firstScrap = true;
	private Date created;
	private int errorRecourceId = 0;
	private GloQsHauptDO lastQsHauptForKap;
	private long lastKapId = -1;
	private GloChargeSnrDO chargeSnrDO;
	private List<GloQsHauptDO> inProcessBoookings;
	private List<GloQsHauptDO> toDeactivateBoookings;
	private int matConsumpion;
	private boolean firstRealState;
	
	/**
	 * Sets only chargeSnrDO; every other field keeps its initializer, so status is null and both
	 * status flags report -1.
	 */
	public WorkStepSerialNoState(GloChargeSnrDO chargeSnrDO){
		this.chargeSnrDO = chargeSnrDO;
	}

	/**
	 * The int numbers are widened into the long fields; chargeSnrDO stays null and oldStatus is
	 * not set.
	 */
	public WorkStepSerialNoState(int asNr, int seqNr, GloQsHauptDO.GUTNA status, long qsHauptId, boolean rmErpRelevant) {
		this.asNr = asNr;
		this.seqNr = seqNr;
		this.status = status;
		this.qsHauptId = qsHauptId;
		this.rmErpRelevant = rmErpRelevant;
	}
	
	@Override
	public String toString() {
		// Prints one field per line but leaves out lastRealState, rmRelevant, stateRelevant,
		// created, matConsumpion, firstRealState, lastQsHauptForKap, chargeSnrDO and both booking
		// lists.
		StringBuffer ret = new StringBuffer();
		ret.append("As Nr: ").append(asNr).append("\n");
		ret.append("Seq Nr: ").append(seqNr).append("\n");
		ret.append("Beleg Nr: ").append(belegNr).append("\n");
		ret.append("Status: ").append(status).append("\n");
		ret.append("OldStatus: ").append(oldStatus).append("\n");
		ret.append("QsHauptId: ").append(qsHauptId).append("\n");
		ret.append("rmErpRelevant: ").append(rmErpRelevant).append("\n");
		ret.append("firstKapSeq: ").append(firstKapSeq).append("\n");
		ret.append("firstKapId: ").append(firstKapId).append("\n");
		ret.append("firstCreated: ").append(firstCreated).append("\n");
		ret.append("lastCreated: ").append(lastCreated).append("\n");
		ret.append("lastKapId: ").append(lastKapId).append("\n");
		ret.append("firstScrap: ").append(firstScrap).append("\n");
		ret.append("errorRecourceId: ").append(errorRecourceId);
		return ret.toString();
	}

	public GloQsHauptDO getLastQsHauptForKap() {
		return lastQsHauptForKap;
	}
	
	public void setLastQsHauptForKap(GloQsHauptDO qsHauptDO) {
		this.lastQsHauptForKap = qsHauptDO;
	}

	public int getErrorRecourceId() {
		return errorRecourceId;
	}

	public void setErrorRecourceId(int errorRecourceId) {
		this.errorRecourceId = errorRecourceId;
	}

	public long getAsNr() {
		return asNr;
	}

	public void setAsNr(long asNr) {
		this.asNr = asNr;
	}

	public long getSeqNr() {
		return seqNr;
	}

	public void setSeqNr(long seqNr) {
		this.seqNr = seqNr;
	}

	public long getBelegNr() {
		return belegNr;
	}

	public void setBelegNr(long belegNr) {
		this.belegNr = belegNr;
	}

	public GloQsHauptDO.GUTNA getStatus() {
		return status;
	}
	
	public int getStatusFlag() {
		return getStateFlag(status);
	}

	public void setStatus(GloQsHauptDO.GUTNA status) {
		this.status = status;
	}

	public void setNewStatus(GloQsHauptDO.GUTNA status) {
		// The current status must be saved before it is overwritten. Example: with status
		// IN_BEARBEITUNG, setNewStatus(GUT) leaves oldStatus IN_BEARBEITUNG and status GUT,
		// whereas setStatus(GUT) would leave oldStatus untouched.
		this.oldStatus = this.status;
		this.status = status;
	}
	
	/**
	 * returns true if state is final e.g. AI -> xy, xy -> AI is not allowed
	 * @return state is final
	 */
	public boolean isStateFinal(){
		if(status == null){
			return false;
		}
		// GUT, NACHARBEIT, AUSSCHUSS, UNGUELTIG and IN_BEARBEITUNG all count as final; any other
		// constant falls to the default and gives false.
		switch (status) {
		case GUT:
		case NACHARBEIT:
		case AUSSCHUSS:
		case UNGUELTIG:
			return true;
		case IN_BEARBEITUNG:
			return true;
		default:
			return false;
		}
	}
	
	/**
	 * returns true if a Messmaschine/Leitrechner is involved in the state determination
	 */
	public boolean isEquipmentRel(){
		if(status == null){
			return false;
		}
		// Only GUT, NACHARBEIT and AUSSCHUSS give true; IN_BEARBEITUNG, UNGUELTIG and every other
		// constant give false.
		switch (status) {
		case GUT:
		case NACHARBEIT:
		case AUSSCHUSS:
			return true;
		case IN_BEARBEITUNG:
			return false;
		default:
			return false;
		}
	}
	
	public long getQsHauptId() {
		return qsHauptId;
	}

	public void setQsHauptId(long qsHauptId) {
		this.qsHauptId = qsHauptId;
	}

	public boolean isRmErpRelevant() {
		return rmErpRelevant;
	}

	public void setRmErpRelevant(boolean rmErpRelevant) {
		this.rmErpRelevant = rmErpRelevant;
	}

	public GloQsHauptDO.GUTNA getOldStatus() {
		return oldStatus;
	}

	public int getOldStatusFlag() {
		return getStateFlag(oldStatus);
	}

	public void setOldStatus(GloQsHauptDO.GUTNA oldStatus) {
		this.oldStatus = oldStatus;
	}

	public GloQsHauptDO.GUTNA getLastRealState() {
		return lastRealState;
	}

	public void setLastRealState(GloQsHauptDO.GUTNA lastRealState) {
		this.lastRealState = lastRealState;
	}

	public boolean isFirstKapSeq() {
		return firstKapSeq;
	}

	public void setFirstKapSeq(boolean firstKapSeq) {
		this.firstKapSeq = firstKapSeq;
	}

	public long getFirstKapId() {
		return firstKapId;
	}

	public void setFirstKapId(long firstKapId) {
		this.firstKapId = firstKapId;
	}

	public Date getFirstCreated() {
		return firstCreated;
	}

	public void setFirstCreated(Date firstCreated) {
		this.firstCreated = firstCreated;
	}

	public Date getLastCreated() {
		return lastCreated;
	}

	public void setLastCreated(Date lastCreated) {
		this.lastCreated = lastCreated;
	}

	public boolean isFirstScrap() {
		return firstScrap;
	}

	public void setFirstScrap(boolean firstScrap) {
		this.firstScrap = firstScrap;
	}
	
	private int getStateFlag(GloQsHauptDO.GUTNA state) {
		// Maps a missing state to -1 and otherwise unboxes the enum's flag; getStatusFlag and
		// getOldStatusFlag both go through here.
		if (state == null) {
			return -1;
		} else {
			return state.getFlag().intValue();
		}
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public Date getCreated() {
		return created;
	}

	public boolean isRmRelevant() {
		return rmRelevant;
	}

	public void setRmRelevant(boolean rmRelevant) {
		this.rmRelevant = rmRelevant;
	}
	
	public void setState(int state){
		// Goes through setStatus, so oldStatus is not updated; setNewState is the variant that
		// keeps the previous status.
		setStatus(GloQsHauptDO.convertStateToGutNa(state));
	}
	
	public void setNewState(int state){
		setNewStatus(GloQsHauptDO.convertStateToGutNa(state));
	}

	public long getLastKapId() {
		return lastKapId;
	}

	public void setLastKapId(long lastKapId) {
		this.lastKapId = lastKapId;
	}

	public GloChargeSnrDO getChargeSnrDO() {
		return chargeSnrDO;
	}

	public void setChargeSnrDO(GloChargeSnrDO chargeSnrDO) {
		this.chargeSnrDO = chargeSnrDO;
	}

	public boolean isStateRelevant() {
		return stateRelevant;
	}

	public void setStateRelevant(boolean stateRelevant) {
		this.stateRelevant = stateRelevant;
	}

	/**
	 * Null until addInProcessBoookings has stored a first booking, so callers must handle null.
	 */
	public List<GloQsHauptDO> getInProcessBoookings() {
		return inProcessBoookings;
	}

	public int getMatConsumpion() {
		return matConsumpion;
	}

	public void setMatConsumpion(int matConsumpion) {
		this.matConsumpion = matConsumpion;
	}

	public boolean isFirstRealState() {
		return firstRealState;
	}

	public void setFirstRealState(boolean firstRealState) {
		this.firstRealState = firstRealState;
	}
	
	/**
	 * Speichert die Buchungen mit Status GUT, NACHARBEIT oder AUSSCHUSS
	 */
	public void addInProcessBoookings(GloQsHauptDO qsHauptDO, GloQsHauptDO.GUTNA gutNa) {
		// The filter tests the gutNa argument, not the booking's own state. Objects.equals lets a
		// null gutNa be skipped without throwing, and the list is created only when something is
		// stored.
		if(Objects.equals(gutNa, GloQsHauptDO.GUTNA.GUT) || Objects.equals(gutNa, GloQsHauptDO.GUTNA.NACHARBEIT) || Objects.equals(gutNa, GloQsHauptDO.GUTNA.AUSSCHUSS)) {
			if(this.inProcessBoookings == null) {
				this.inProcessBoookings = new ArrayList<>();
			}
			this.inProcessBoookings.add(qsHauptDO);
		}
	}

	/**
	 * Null until the first addToDeactivateBoookings call.
	 */
	public List<GloQsHauptDO> getToDeactivateBoookings() {
		return toDeactivateBoookings;
	}

	/**
	 * Hält je AS Nr. nur eine Buchung; eine spätere Buchung ersetzt die vorhandene, sofern sie nicht IN_BEARBEITUNG ist. Z. B. IN_BEARBEITUNG -> AUSSCHUSS
	 */
	public void addToDeactivateBoookings(GloQsHauptDO qsHauptDO) {
		if(this.toDeactivateBoookings == null) {
			this.toDeactivateBoookings = new ArrayList<>();
		}
		// This keeps one entry per AS number as long as the list is changed only through this
		// method, because the first match ends the method.
		for(GloQsHauptDO existingQH : this.toDeactivateBoookings) {
			// Gleiche AS Nr.
			if(existingQH.getAsNr().equals(qsHauptDO.getAsNr())) {
				// Wenn neue Buchungsstatus noch nicht IN_BEARBEITUNG, dann muss der Alte ersetzt werden
				if(!qsHauptDO.getGutNa().equals(GloQsHauptDO.GUTNA.IN_BEARBEITUNG)) {
					// The iterator is never advanced after this remove and add, because return
					// follows at once, so no ConcurrentModificationException arises. The
					// replacement goes to the end of the list. Example: an existing GUT for AS 10
					// is replaced by a later AUSSCHUSS, while a later IN_BEARBEITUNG for AS 10 is
					// dropped.
					this.toDeactivateBoookings.remove(existingQH);
					this.toDeactivateBoookings.add(qsHauptDO);
				}
				// Wenn es in der Liste schon einen AS Nr. vorhanden gibt, dann muss die nicht mehr weiter durchlaufen werden. Return
				return;
			}
		}
		// Noch keine Buchung zu dieser AS Nr. vorhanden
		this.toDeactivateBoookings.add(qsHauptDO);
	}
}
