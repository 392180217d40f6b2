/*
 * Carries one workplan position together with its ERP group, the group reference and a Kast
 * record, plus step numbers, times, quantities and flags held as plain fields. compareTo orders
 * objects by the position's AsNr, then the position's AgNr, then the Kast's KapId, and
 * WdupErpGrpKastSortedSet uses it as its TreeSet comparator. getCalcLage is the one derived value:
 * it chooses between a fixed value on the group reference and the position's own value.
 */
package com.peldato.mes.core.domain.mig.dataobjects.workorder;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.ErpGrp;
import com.peldato.mes.core.domain.mig.dataobjects.bde.ErpGrpRef;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupPos;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.util.logging.LogHandler;

public class WdupPosErpGrpKast implements DataObject, Comparable {

	private static final long serialVersionUID = -4729633207456566396L;
	static final String MODUL_NAME = "ErpGrpKast";

	private int prevAsNr;
	private int nextAsNr;
	private int prevAsNrRm;
	private int nextAsNrRm;
	/**
	 * Kept apart from getWdupPos().getAgNr(); compareTo sorts by the position's value, not by this
	 * field.
	 */
	private int agNr;
	
	private long teM;
	private long teP;
	private long trM;
	private long trP;
	  
	private long meOffen;
	private long meAuft;
	
	private long belegNr;
	private long chargeNr;
	
	/**
	 * Starts at 0 until setTrennflag is called; requiredEquipment below likewise starts at 0.
	 */
	private int trennflag = 0;

	private BdeKastDO kast;
	
	private ErpGrp erpGrp;

	private WdupPos wdupPos;
	
	private ErpGrpRef erpGrpRef;

	private int requiredEquipment = 0;
	
	public BdeKastDO getKast() {
		return kast;
	}

	public ErpGrp getErpGrp() {
		return erpGrp;
	}

	public WdupPos getWdupPos() {
		return wdupPos;
	}

	public ErpGrpRef getErpGrpRef() {
		return erpGrpRef;
	}

	/**
	 * @param kast
	 */
	public void setKast(BdeKastDO kast) {
		this.kast = kast;
	}

	/**
	 * @param erpGrp
	 */
	public void setErpGrp(ErpGrp erpGrp) {
		this.erpGrp = erpGrp;
	}

	/**
	 * @param wdupPos
	 */
	public void setWdupPos(WdupPos wdupPos) {
		this.wdupPos = wdupPos;
	}

	/**
	 * @param erpGrpRef
	 */
	public void setErpGrpRef(ErpGrpRef erpGrpRef) {
		this.erpGrpRef = erpGrpRef;
	}

	public int getAgNr() {
		return agNr;
	}

	public void setAgNr( int agNr) {
		this.agNr = agNr;
	}

	public int getNextAsNr() {
		return nextAsNr;
	}

	public void setNextAsNr( int nextAsNr) {
		this.nextAsNr = nextAsNr;
	}

	public int getNextAsNrRm() {
		return nextAsNrRm;
	}

	public void setNextAsNrRm( int nextAsNrRm) {
		this.nextAsNrRm = nextAsNrRm;
	}

	public int getPrevAsNr() {
		return prevAsNr;
	}

	public void setPrevAsNr( int prevAsNr) {
		this.prevAsNr = prevAsNr;
	}

	public int getPrevAsNrRm() {
		return prevAsNrRm;
	}

	public void setPrevAsNrRm( int prevAsNrRm) {
		this.prevAsNrRm = prevAsNrRm;
	}

	/**
	 * Returns -1 when the position or the group reference is missing, so callers need not check
	 * for null first.
	 */
	public int getCalcLage()
	{
		if((null != getWdupPos())&&(null != getErpGrpRef()))
		{
			// A non-negative fixed value on the reference overrides the position's value: fixed 5
			// with position 2 gives 5, and fixed -1 with position 2 gives 2. When both are equal,
			// the else branch returns the same number.
			if((getErpGrpRef().getFixLageZnCharInt() >= 0 )&&
					(getWdupPos().getLageZnCharInt() != getErpGrpRef().getFixLageZnCharInt()))
				return getErpGrpRef().getFixLageZnCharInt();
			else
				return getWdupPos().getLageZnCharInt();
		}
		return -1;
	}
	
	public long getTeM() {
		return teM;
	}

	public void setTeM( long teM) {
		this.teM = teM;
	}

	public long getTeP() {
		return teP;
	}

	public void setTeP( long teP) {
		this.teP = teP;
	}

	public long getTrM() {
		return trM;
	}

	public void setTrM( long trM) {
		this.trM = trM;
	}

	public long getTrP() {
		return trP;
	}

	public void setTrP( long trP) {
		this.trP = trP;
	}

	/**
	 * @return 0 wenn gleich, -1, wenn this < compwith, 1 wenn this > compwith
	 * wenn kein WdupPosErpGrpKast Objekt übergeben wurde, dann immer -1
	 */
	public int compareTo( Object other)
	{
		// A null argument yields -1 instead of throwing, so this object orders before null.
		if (other == null)
			return -1;

		if (other instanceof WdupPosErpGrpKast)
		{
			final WdupPosErpGrpKast compwith = (WdupPosErpGrpKast) other;
			// Both objects need a non-null WdupPos and Kast, or a NullPointerException is thrown.
			// AsNr decides first: AsNr 10 against 20 gives -1 whatever the AgNr and KapId.
			if( this.getWdupPos().getAsNr() < compwith.getWdupPos().getAsNr() )
				return -1;
			if( this.getWdupPos().getAsNr() > compwith.getWdupPos().getAsNr() )
				return 1;

			if( this.getWdupPos().getAgNr() < compwith.getWdupPos().getAgNr() )
				return -1;
			if( this.getWdupPos().getAgNr() > compwith.getWdupPos().getAgNr() )
				return 1;
			
			// KapId only breaks ties left after both AsNr and AgNr match.
			if( this.getKast().getKapId() < compwith.getKast().getKapId() )
				return -1;
			if( this.getKast().getKapId() > compwith.getKast().getKapId() )
				return 1;

			// Equal keys in all three fields count as the same element, so a TreeSet built on this
			// order keeps only the first of them and add returns false for the rest.
			return 0;	// this == other
		}
		else
		{
			// Any other type is logged with its class and ordered as smaller, so it never compares
			// as 0.
			LogHandler.info(MODUL_NAME + " - Wrong type of Class expected [ErpGrpKast]" + 
					" found [" + other.getClass() + "]");
			return -1;
		}
	}

	public int getTrennflag() {
		return trennflag;
	}

	public void setTrennflag( int trennflag) {
		this.trennflag = trennflag;
	}

	public long getBelegNr() {
		return belegNr;
	}

	public void setBelegNr( long belegNr) {
		this.belegNr = belegNr;
	}

	public long getMeAuft() {
		return meAuft;
	}

	public void setMeAuft( long meAuft) {
		this.meAuft = meAuft;
	}

	public void setMeOffen(long meOffen) {
		this.meOffen = meOffen;
	}

	public long getMeOffen() {
		return meOffen;
	}

	public long getChargeNr() {
		return chargeNr;
	}

	public void setChargeNr(long chargeNr) {
		this.chargeNr = chargeNr;
	}

	public int getRequiredEquipment() {
		return requiredEquipment;
	}

	public void setRequiredEquipment(int requiredEquipment) {
		this.requiredEquipment = requiredEquipment;
	}

}
