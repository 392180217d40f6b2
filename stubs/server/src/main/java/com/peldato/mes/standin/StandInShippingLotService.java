/*
 * Stand-in for the parts of the MES application server that make a shipping lot from a shipping
 * part: the part master's release of a part (WorkflowService.wfReleaseAdis) keeps the part's
 * unreleased version as the released part; the parts of an article group, or of the groups of a
 * type (BasicService.fetchAdisForPartNoPatternAndArtGrpIdOrTyp), are the released parts kept; a
 * lot made from a shipping part (ShippingService.createShippingLotForChargeNr) is kept under the
 * number typed and read back by it (getShippingLotsForLotNo). It answers these calls only;
 * StandInServices answers every other one.
 */
package com.peldato.mes.standin;

import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisHist;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingPart;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ChargeMatLot;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ChargeSnrMat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

class StandInShippingLotService {

	private final List<ShippingLot> lots = new ArrayList<ShippingLot>();
	private final AtomicLong nextId = new AtomicLong(8000);
	/** the data objects StandInServices keeps, by class, and how it keeps one */
	private final Function<Class<?>, List<Object>> kept;
	private final Consumer<Object> keep;

	StandInShippingLotService(Function<Class<?>, List<Object>> kept, Consumer<Object> keep) {
		this.kept = kept;
		this.keep = keep;
	}

	public void wfReleaseAdis(ItacMesSessionContext session, long objectId, long werkId, long userId, long wfProcessId) {
		for (Object version : kept.apply(AdisHist.class)) {
			if (((Adis) version).getObjectId() == objectId && ((Adis) version).getWfProcessId() == wfProcessId) {
				((Adis) version).setWfProcessId(0L);
				Adis part = new Adis();
				part.clone((Adis) version);
				keep.accept(part);
			}
		}
	}

	public List<Adis> fetchAdisForPartNoPatternAndArtGrpIdOrTyp(ItacMesSessionContext context, String articleNo, long artgrpId, char adisTyp, long werkId) {
		List<Long> groups = kept.apply(Artgrp.class).stream().map(group -> (Artgrp) group)
				.filter(group -> artgrpId != 0 ? group.getArtgrpId() == artgrpId : group.getArtgrpTyp() == adisTyp).map(Artgrp::getArtgrpId).collect(Collectors.toList());
		return kept.apply(Adis.class).stream().map(part -> (Adis) part)
				.filter(part -> groups.contains(part.getArtGrpId()) && part.getArtikel().startsWith(articleNo) && part.getWerkId() == werkId).collect(Collectors.toList());
	}

	public ShippingLot createShippingLotForChargeNr(ItacMesSessionContext session, ShippingPart part, long kapId, double quantity, String lotNo, long werkId, long persId) {
		return createShippingLotForChargeNr(session, part, kapId, quantity, lotNo, werkId, persId, "");
	}

	public ShippingLot createShippingLotForChargeNr(ItacMesSessionContext session, ShippingPart part, long kapId, double quantity, String lotNo, long werkId, long persId, String huNumber) {
		ChargeSnrMat csm = new ChargeSnrMat();
		csm.setSnrMatId(nextId.incrementAndGet());
		csm.setSnrMatExt(lotNo);
		csm.setWerkId(part.getAdis().getWerkId());
		csm.setBeaStatus(MlChargeSnrMatDO.BEASTATUS.INIT);
		ChargeMatLot cml = new ChargeMatLot(csm.getSnrMatId(), lotNo, persId);
		cml.setMeLotTotal(quantity);
		// neither delivered nor complete yet: both dates at the start of time, as the client compares them
		cml.setLieferDate(new Date(0));
		cml.setKomplettDate(new Date(0));
		ShippingLot lot = new ShippingLot(part.getAdis(), part.getAdisShip(), csm, cml);
		lots.add(lot);
		return lot;
	}

	public List<ShippingLot> getShippingLotsForLotNo(ItacMesSessionContext session, String lotNo, long werkId) {
		return lots.stream().filter(lot -> lot.getChargeSnrMat().getSnrMatExt().equals(lotNo) && lot.getChargeSnrMat().getWerkId() == werkId).collect(Collectors.toList());
	}
}
