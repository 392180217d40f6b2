/*
 * A master-data bom position that can be built from a GloSkslDO entity and an optional GloProzDO
 * entity, and keeps both attached. The constructor copies values from them into the inherited
 * fields by direct assignment. Many setters first write the new value into the attached entity and
 * then into this object. This keeps the entity in step with the position as long as changes go
 * through those setters. The process layer is shifted by 10100 on the way in and shifted back on
 * the way out.
 */
package com.peldato.mes.core.bom.domain;

import com.peldato.mes.core.domain.entity.GloProzDO;
import com.peldato.mes.core.domain.entity.GloSkslDO;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.util.Collections;
import java.util.List;

@MappedClass(name = "BomPosition", since = "9.20.00")
public class BomPositionDO extends BomPositionBase< BomPositionDO, BomPositionAlternativeDO > {


	private static final long serialVersionUID = -6572243033588279884L;

	@MappedField(name = "alternatives", description = "Alternatives to this position, " +
			"to be prioritized in given order", since = "9.20.00")
	protected List< BomPositionAlternativeDO > bomPositionAlternatives;

	/**
	 * Attached entities that receive write-through updates. Either may be null, and then the
	 * overriding setters change only this object.
	 */
	private GloProzDO proz;
	private GloSkslDO sksl;

	public BomPositionDO() {
	}

	/**
	 * aSksl, its getPositionNr() and its getUserId() must not be null, because all three are
	 * dereferenced. Fields are assigned directly, so nothing is written back to the entities here.
	 */
	public BomPositionDO(GloSkslDO aSksl, GloProzDO aProz, List<String> aSkslTxts) {
		this.sksl = aSksl;
		this.proz = aProz;
		this.positionNr = aSksl.getPositionNr().intValue();
		this.altivPosNr = aSksl.getAltivposNr();
		this.alternativ = aSksl.getAlternativ();
		this.kompName = aSksl.getKompName();
		this.kompArt = aSksl.getKompArt();
		this.komponenteId = aSksl.getKomponenteId();
		this.kompStkVers = aSksl.getKompStkVers();
		this.me = aSksl.getMe();
		this.meh = aSksl.getMeh();
		this.anlaufSksl = aSksl.getAnlauf();
		this.auslaufSksl = aSksl.getAuslauf();
		this.created = aSksl.getCreated();
		this.stamp = aSksl.getStamp();
		this.userId = aSksl.getUserId().longValue();
		// With no process entity, lageBg and both process dates stay null, while ruestFlag keeps
		// true and maGrpId keeps 0 from the base constructor.
		if (aProz != null) {
			// Stored value minus 10100: for example, 10102 becomes 2.
			this.lageBg = aProz.getLageBg() != null ? Integer.valueOf(aProz.getLageBg().intValue() - 10100) : null;
			this.ruestFlag = aProz.isRuestFlag();
			this.maGrpId = aProz.getMaGrpId();
			this.anlaufProz = aProz.getAnlauf();
			this.auslaufProz = aProz.getAuslauf();
		}
		// A null text list becomes an empty list.
		this.text = aSkslTxts != null ? aSkslTxts : Collections.emptyList();
		this.hasAttributes = aSksl.isHasAttributes();
		this.repairable = aSksl.getRepairAllowed();
		this.maximalRepairCount = aSksl.getRepairMaxCount();
		this.replaceable = aSksl.getReplaceAllowed();
		this.failureScrap = aSksl.getFailureScrapEnable();
	}

	@Override
	public List< BomPositionAlternativeDO > getBomPositionAlternatives() {
		return bomPositionAlternatives;
	}

	@Override
	public BomPositionDO setBomPositionAlternatives(List< BomPositionAlternativeDO > aBomPositionAlternatives) {
		bomPositionAlternatives = aBomPositionAlternatives;
		return this;
	}

	public GloProzDO getProz() {
		return proz;
	}

	public BomPositionDO setProz(GloProzDO aProz) {
		proz = aProz;
		return this;
	}

	public GloSkslDO getSksl() {
		return sksl;
	}

	/**
	 * Replaces the attached entity without copying its values into this object's fields.
	 */
	public BomPositionDO setSksl(GloSkslDO aSksl) {
		sksl = aSksl;
		return this;
	}

	/**
	 * The write-through pattern is the same in each override below: update the attached entity if
	 * present, then the own field. Setters that are not overridden, such as setKompName,
	 * setKompArt and setText, change only this object.
	 */
	@Override
	public BomPositionDO setMaximalRepairCount(Integer aMaximalRepairCount) {
		if (sksl != null)
			sksl.setRepairMaxCount(aMaximalRepairCount);

		return super.setMaximalRepairCount(aMaximalRepairCount);
	}

	@Override
	public BomPositionDO setRepairable(Boolean aRepairable) {
		if (sksl != null)
			sksl.setRepairAllowed(aRepairable);

		return super.setRepairable(aRepairable);
	}

	@Override
	public BomPositionDO setReplaceable(Boolean aReplaceable) {
		if (sksl != null)
			sksl.setReplaceAllowed(aReplaceable);

		return super.setReplaceable(aReplaceable);
	}

	@Override
	public BomPositionDO setFailureScrap(Boolean aFailureScrap) {
		if (sksl != null)
			sksl.setFailureScrapEnable(aFailureScrap);

		return super.setFailureScrap(aFailureScrap);
	}

	@Override
	public BomPositionDO setMaGrpId(Long aMaGrpId) {
		if (proz != null) proz.setMaGrpId(aMaGrpId);
		return super.setMaGrpId(aMaGrpId);
	}

	@Override
	public BomPositionDO setRuestFlag(Boolean aRuestFlag) {
		if (proz != null)
			proz.setRuestFlag(aRuestFlag);

		return super.setRuestFlag(aRuestFlag);
	}

	/**
	 * The value is written to proz with the 10100 offset subtracted in the constructor added
	 * back.
	 */
	@Override
	public BomPositionDO setLageBg(Integer aLageBg) {
		if (proz != null) {
			// Adds the offset back, so 2 becomes 10102 as a Long. null stays null.
			proz.setLageBg(aLageBg != null ? Long.valueOf(aLageBg.intValue() + 10100L) : null);
		}
		return super.setLageBg(aLageBg);
	}

	@Override
	public BomPositionDO setMeh(Long aMeh) {
		if (sksl != null)
			sksl.setMeh(aMeh);

		return super.setMeh(aMeh);
	}

	@Override
	public BomPositionDO setMe(Double aMe) {
		if (sksl != null)
			sksl.setMe(aMe);

		return super.setMe(aMe);
	}

	@Override
	public BomPositionDO setKompStkVers(Integer aKompStkVers) {
		if (sksl != null)
			sksl.setKompStkVers(aKompStkVers);

		return super.setKompStkVers(aKompStkVers);
	}

	@Override
	public BomPositionDO setKomponenteId(Long aKomponenteId) {
		if (sksl != null)
			sksl.setKomponenteId(aKomponenteId);

		return super.setKomponenteId(aKomponenteId);
	}

	@Override
	public String toString() {
		return "BomPositionDO{" +
				super.toString() +
				", alternatives " + bomPositionAlternatives +
				'}';
	}

}
