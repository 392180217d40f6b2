/*
 * A bom position tied to a workorder. It is filled once from a SkslProzAdisJoinObject row and
 * carries a delta flag and its own list of workorder alternatives. Unlike BomPositionDO, it keeps
 * no reference to the source row, so its setters only change its own fields and nothing is written
 * back.
 */
package com.peldato.mes.core.bom.domain;

import com.peldato.mes.core.masterdata.domain.entity.SkslProzAdisJoinObject;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.util.Collections;
import java.util.List;

import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * workorder- and bom-data related bom-position
 */
@MappedClass(name = "WorkorderBomPosition", since = "9.20.00")
public class WorkorderBomPositionDO extends BomPositionBase< WorkorderBomPositionDO, WorkorderBomPositionAlternativeDO > implements
		WorkorderRelated< WorkorderBomPositionDO > {
	private static final long serialVersionUID = 7052533787783997643L;

	@MappedField(name = "alternatives", description = "Alternatives to this position, " +
			"to be prioritized in given order", since = "9.20.00")
	protected List< WorkorderBomPositionAlternativeDO > bomPositionAlternatives;

	/**
	 * Must be null on POST and PUT. It is set by the constructor or by setDelta.
	 */
	@MappedField(name = "delta", description = "boolean " +
			"indicating if this a workorder related delta compared to the basic BOM", since = "9.20.00")
	@Null(groups = { POST.class, PUT.class })
	private Boolean delta;

	public WorkorderBomPositionDO() {
	}

	/**
	 * getSkslPositionNr() must not be null, because intValue() is called on it. Every other value
	 * is copied as it is, apart from the process layer offset and the text fallback.
	 */
	public WorkorderBomPositionDO(SkslProzAdisJoinObject aSkslProzAdisJoinObject) {
		this.positionNr = aSkslProzAdisJoinObject.getSkslPositionNr().intValue();
		this.altivPosNr = aSkslProzAdisJoinObject.getSkslAltivposNr();
		this.alternativ = aSkslProzAdisJoinObject.getSkslAlternativ();
		this.kompName = aSkslProzAdisJoinObject.getSkslKompName();
		this.kompArt = aSkslProzAdisJoinObject.getSkslKompArt();
		this.komponenteId = aSkslProzAdisJoinObject.getSkslKomponenteId();
		this.kompStkVers = aSkslProzAdisJoinObject.getSkslKompStkVers();
		this.me = aSkslProzAdisJoinObject.getSkslMe();
		this.meh = aSkslProzAdisJoinObject.getSkslMeh();
		this.created = aSkslProzAdisJoinObject.getSkslCreated();
		this.stamp = aSkslProzAdisJoinObject.getSkslStamp();
		this.userId = Long.valueOf(aSkslProzAdisJoinObject.getSkslUserId());
		// Same offset as BomPositionDO: a stored 10101 becomes 1, and null stays null.
		this.lageBg = aSkslProzAdisJoinObject.getProzLageBg() != null ? Integer.valueOf((aSkslProzAdisJoinObject.getProzLageBg().intValue() - 10100)) : null;
		this.ruestFlag = aSkslProzAdisJoinObject.isProzRuestFlag();
		this.maGrpId = aSkslProzAdisJoinObject.getProzMaGrpId();
		// A null text list becomes an empty list, so text is not null after construction.
		this.text = aSkslProzAdisJoinObject.getInfoTxt() != null ? aSkslProzAdisJoinObject.getInfoTxt() : Collections.emptyList();
		this.hasAttributes = aSkslProzAdisJoinObject.isSkslHasAttributes();
		this.repairable = aSkslProzAdisJoinObject.isSkslRepairAllowed();
		this.maximalRepairCount = aSkslProzAdisJoinObject.getSkslRepairMaxCount();
		this.replaceable = aSkslProzAdisJoinObject.isSkslReplaceAllowed();
		this.failureScrap = aSkslProzAdisJoinObject.isSkslFailureScrapEnable();
		this.anlaufSksl = aSkslProzAdisJoinObject.getSkslAnlauf();
		this.auslaufSksl = aSkslProzAdisJoinObject.getSkslAuslauf();
		this.anlaufProz = aSkslProzAdisJoinObject.getProzAnlauf();
		this.auslaufProz = aSkslProzAdisJoinObject.getProzAuslauf();
		this.delta = aSkslProzAdisJoinObject.isDelta();
	}


	@Override
	public Boolean isDelta() {
		return delta;
	}

	@Override
	public WorkorderBomPositionDO setDelta(Boolean aDelta) {
		delta = aDelta;
		return this;
	}

	@Override
	public List< WorkorderBomPositionAlternativeDO > getBomPositionAlternatives() {
		return bomPositionAlternatives;
	}

	/**
	 * Stores the given list reference as it is, and toString prints its entries.
	 */
	@Override
	public WorkorderBomPositionDO setBomPositionAlternatives(List< WorkorderBomPositionAlternativeDO > aBomPositionAlternatives) {
		bomPositionAlternatives = aBomPositionAlternatives;
		return this;
	}


	@Override
	public String toString() {
		return "WorkorderBomPositionDO{" +
				super.toString() +
				", alternatives " + bomPositionAlternatives +
				", delta=" + delta +
				'}';
	}

}
