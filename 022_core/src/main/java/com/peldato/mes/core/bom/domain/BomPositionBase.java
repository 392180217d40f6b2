/*
 * Adds to the shared alternative fields what a full bom position carries: its composite key
 * (component name and type), quantity and unit, process layer, setup flag, machine group, repair,
 * replace and scrap flags, and the process validity dates. P is the concrete position type
 * returned by the setters, and A is the matching alternative type held in the list that subclasses
 * supply through the two abstract accessors. The constructor fills the flag defaults after the
 * superclass constructor has filled its own.
 */
package com.peldato.mes.core.bom.domain;

import com.peldato.rest.annotations.MappedField;

import java.util.Date;
import java.util.List;

import javax.persistence.Id;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * P plays the same self-type role as T in the superclass and is passed up as that T, so inherited
 * and local setters both return P.
 */
public abstract class BomPositionBase< P extends BomPositionBase, A extends BomPositionAlternativeBase > extends BomPositionAlternativeBase< P > {
	private static final long serialVersionUID = 1L;

	protected Date anlaufProz;
	protected Date auslaufProz;

	@Id
	@MappedField(name = "componentName", description = "DE: 'Einbauort'", since = "9.20.00")
	@NotNull(groups = { POST.class, PUT.class, DELETE.class })
	protected String	kompName;

	@Id
	@MappedField(name = "componentTypeId", since = "9.20.00")
	@NotNull(groups = { POST.class, PUT.class, DELETE.class })
	protected Long		kompArt;

	/**
	 * Defaults to 1.0 and may not be negative.
	 */
	@MappedField(name = "quantity", description = "Standard 1", since = "9.20.00")
	@Min(0)
	protected Double	me	= 1.0d;

	/**
	 * Defaults to 11002.
	 */
	@MappedField(name = "unitId", description = "Standard 11002 'stk'", since = "9.20.00")
	protected Long		meh	= 11002L;

	/**
	 * Required on POST and limited to 0..2. BomPositionDO and WorkorderBomPositionDO translate it
	 * to and from the stored value with an offset of 10100.
	 */
	@MappedField(name = "processLayer", since = "9.20.00")
	@NotNull(groups = { POST.class })
	@Min(0)
	@Max(2)
	protected Integer		lageBg;

	@MappedField(name = "setup", description = "Standard: true", since = "9.20.00")
	protected Boolean	ruestFlag;

	/**
	 * Required on POST but must be null on PUT, so a PUT request that passes validation cannot
	 * carry a machine group. The constructor sets 0.
	 */
	@MappedField(name = "machineGroupId", since = "9.20.00")
	@NotNull(groups = { POST.class })
	@Null(groups = { PUT.class })
	protected Long			maGrpId;

	/**
	 * Must be null on POST and PUT, so incoming requests cannot set it.
	 */
	@MappedField(name = "attributeAttached", description = "Boolean, indicating existing attached attributes.", since = "9.20.00")
	@Null(groups = { POST.class, PUT.class })
	protected Boolean	hasAttributes;

	@MappedField(name = "failureScrap", description = "enable automatic scrap booking on failure (see failure-scrap-assignments for part). " +
			"Standard false", since = "9.20.00")
	protected Boolean	failureScrap;

	@MappedField(name = "replaceable", description = "Standard false", since = "9.20.00")
	protected Boolean	replaceable;

	@MappedField(name = "repairable", description = "Standard false", since = "9.20.00")
	protected Boolean	repairable;

	@MappedField(name = "maximalRepairCount", description = "Standard 0", since = "9.20.00")
	protected Integer		maximalRepairCount;

	/**
	 * Sets the flag defaults. kompName, kompArt and lageBg stay null, which fails validation in
	 * the groups that require them until they are set.
	 */
	public BomPositionBase() {
		this.maGrpId = 0L;
		this.ruestFlag = true;
		this.failureScrap = false;
		this.hasAttributes = false;
		this.replaceable = false;
		this.repairable = false;
		this.maximalRepairCount = 0;
	};

	public String getKompName() {
		return this.kompName;
	}

	public P setKompName(String aKompName) {
		this.kompName = aKompName;
		return (P) this;
	}

	public Double getMe() {
		return this.me;
	}

	public P setMe(Double aMe) {
		this.me = aMe;
		return (P) this;
	}

	public Long getMeh() {
		return this.meh;
	}

	public P setMeh(Long aMeh) {
		this.meh = aMeh;
		return (P) this;
	}

	public Long getKompArt() {
		return this.kompArt;
	}

	public P setKompArt(Long aKompArt) {
		this.kompArt = aKompArt;
		return (P) this;
	}

	public Integer getLageBg() {
		return this.lageBg;
	}

	public P setLageBg(Integer aLageBg) {
		this.lageBg = aLageBg;
		return (P) this;
	}

	/**
	 * Each subclass keeps its own typed list field behind these two methods. The list may be null
	 * until it is set.
	 */
	public abstract List< A > getBomPositionAlternatives();

	public abstract P setBomPositionAlternatives(List< A > aBomPosition);

	public Boolean isRuestFlag() {
		return this.ruestFlag;
	}

	public P setRuestFlag(Boolean aRuestFlag) {
		this.ruestFlag = aRuestFlag;
		return (P) this;
	}

	public Long getMaGrpId() {
		return this.maGrpId;
	}

	public P setMaGrpId(Long aMaGrpId) {
		this.maGrpId = aMaGrpId;
		return (P) this;
	}

	public Boolean isFailureScrap() {
		return this.failureScrap;
	}

	public P setFailureScrap(Boolean aFailureScrap) {
		this.failureScrap = aFailureScrap;
		return (P) this;
	}

	public Boolean isReplaceable() {
		return this.replaceable;
	}

	public P setReplaceable(Boolean aReplaceable) {
		this.replaceable = aReplaceable;
		return (P) this;
	}

	public Boolean isRepairable() {
		return this.repairable;
	}

	public P setRepairable(Boolean aRepairable) {
		this.repairable = aRepairable;
		return (P) this;
	}

	public Integer getMaximalRepairCount() {
		return this.maximalRepairCount;
	}

	public P setMaximalRepairCount(Integer aMaximalRepairCount) {
		this.maximalRepairCount = aMaximalRepairCount;
		return (P) this;
	}

	public Boolean isHasAttributes() {
		return this.hasAttributes;
	}

	public P setHasAttributes(Boolean aHasAttributes) {
		this.hasAttributes = aHasAttributes;
		return (P) this;
	}

	public Date getAnlaufProz() {
		return this.anlaufProz;
	}

	public P setAnlaufProz(Date aAnlaufProz) {
		this.anlaufProz = aAnlaufProz;
		return (P) this;
	}

	public Date getAuslaufProz() {
		return this.auslaufProz;
	}

	public P setAuslaufProz(Date aAuslaufProz) {
		this.auslaufProz = aAuslaufProz;
		return (P) this;
	}


	/**
	 * Starts with the superclass output and then prints several of those fields again. It calls
	 * getBomPositionAlternatives, so each alternative's own toString is included.
	 */
	@Override
	public String toString() {
		return super.toString() +
				"kompName=" + this.kompName +
				", kompArt=" + this.kompArt +
				", komponenteId=" + this.komponenteId +
				", kompStkVers=" + this.kompStkVers +
				", anlaufProz=" + this.anlaufProz +
				", auslaufProz=" + this.auslaufProz +
				", text=" + this.text +
				", me=" + this.me +
				", meh=" + this.meh +
				", bomPositionAlternatives=" + this.getBomPositionAlternatives() +
				", created=" + this.created +
				", stamp=" + this.stamp +
				", userId=" + this.userId +
				", lageBg=" + this.lageBg +
				", ruestFlag=" + this.ruestFlag +
				", repairable=" + this.repairable +
				", replaceable=" + this.replaceable +
				", maximalRepairCount=" + this.maximalRepairCount +
				", failureScrap=" + this.failureScrap +
				", hasAttributes=" + this.hasAttributes +
				", maGrpId=" + this.maGrpId;
	}
}
