/*
 * Stand-in for the BOM calls of the MES application server (AdminService) that the suite's BOM
 * editor makes: the BOMs of the plant's parts found by part number and name (each released part
 * kept by the part master, with the BOM versions saved for it, or without a BOM yet as version 0),
 * the parts offered as components (an empty number or name pattern is no condition), a BOM's
 * positions saved as its next version or in place of the version edited and read back by its
 * version id (as stored: update code -1), and the edit lock of a BOM version. It answers these calls only; StandInServices
 * answers every other one.
 */
package com.peldato.mes.standin;

import com.peldato.mes.admin.domain.mig.LockInfo;
import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPartHerstInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkProzessData;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.util.constants.core.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

class StandInBomService {

	/** the saved BOM versions, each with its positions */
	private final Map<StkHeader, StkPosition[]> boms = new LinkedHashMap<StkHeader, StkPosition[]>();
	/** the user holding the edit lock, by part and BOM version */
	private final Map<String, Long> locks = new HashMap<String, Long>();
	private final AtomicLong nextId = new AtomicLong(9000);
	/** the data objects StandInServices keeps, by class */
	private final Function<Class<?>, List<Object>> kept;

	StandInBomService(Function<Class<?>, List<Object>> kept) {
		this.kept = kept;
	}

	public StkHeader[] getStkHeaderForStkPattern(ItacMesSessionContext context, long werkId, String partNumber, String partName, long[] artGrpIds, long validAt, BdeWdupRefDO.APTYP apTyp) {
		List<StkHeader> result = new ArrayList<StkHeader>();
		for (Adis part : parts(werkId, partNumber, partName, artGrpIds)) {
			List<StkHeader> versions = new ArrayList<StkHeader>();
			for (StkHeader bom : boms.keySet()) {
				if (bom.object_id == part.getObjectId() && (apTyp == null || apTyp == bom.bomType)) {
					versions.add(bom);
				}
			}
			if (versions.isEmpty()) {
				// no BOM yet: version 0, which the editor saves as the part's first version
				StkHeader none = new StkHeader();
				none.object_id = part.getObjectId();
				none.artikel = part.getArtikel();
				none.artikel_bez = part.getArtBez();
				none.werkId = part.getWerkId();
				none.bomType = apTyp;
				none.stk_info = "";
				none.stk_host = "";
				none.stk_ausg = "";
				none.stkUpdateInfo = new UpdateInfoStruct();
				none.fartUpdateInfo = new UpdateInfoStruct();
				none.history = new StkHeader[0];
				versions.add(none);
			}
			result.addAll(versions);
		}
		return result.toArray(new StkHeader[0]);
	}

	public StkHeader[] getStkHeaderForStkPatternWithRowLimit(ItacMesSessionContext context, long werkId, String partNumber, String partName, long[] artGrpIds, long validAt, BdeWdupRefDO.APTYP apTyp, int maxRows) {
		StkHeader[] all = getStkHeaderForStkPattern(context, werkId, partNumber, partName, artGrpIds, validAt, apTyp);
		return Arrays.copyOf(all, Math.min(all.length, maxRows));
	}

	public StkPosition[] getStkPositionDataForPartNumNameAndArtGrpIds(ItacMesSessionContext context, long werkId, String partNumber, String partName, long[] artGrpIds, long validAt) {
		List<StkPosition> result = new ArrayList<StkPosition>();
		for (Adis part : parts(werkId, partNumber, partName, artGrpIds)) {
			StkPosition position = new StkPosition();
			position.KOMPONENTE_ID = part.getObjectId();
			position.ARTIKEL = part.getArtikel();
			position.ARTBEZ = part.getArtBez();
			position.artgrp_id = part.getArtGrpId();
			position.werk_id = part.getWerkId();
			position.WERK_REF_NR = "";
			// the part's group joined in; a part without one has empty group texts
			position.artgrp = position.artgrp_typ = position.artgrp_bez = "";
			for (Object group : kept.apply(Artgrp.class)) {
				if (((Artgrp) group).getArtgrpId() == part.getArtGrpId()) {
					position.artgrp = ((Artgrp) group).getArtgrp();
					position.artgrp_typ = String.valueOf(((Artgrp) group).getArtgrpTyp());
					position.artgrp_bez = ((Artgrp) group).getBezeichnung();
				}
			}
			position.prozData = new StkProzessData[0];
			position.updateInfo = new UpdateInfoStruct();
			result.add(position);
		}
		return result.toArray(new StkPosition[0]);
	}

	/**
	 * Keeps the positions (those not deleted) as the part's next BOM version and answers that
	 * version.
	 */
	public int saveStkPositionDataForStk(ItacMesSessionContext context, StkPosition[] positions, StkHeader stkHeader, StkPartHerstInfoStruct[] partHerstInfos, long userId, String userName) {
		int version = 0;
		for (StkHeader bom : boms.keySet()) {
			if (bom.object_id == stkHeader.object_id && bom.bomType == stkHeader.bomType) {
				version = Math.max(version, bom.stk_vers);
			}
		}
		stkHeader.stk_vers = version + 1;
		stkHeader.stk_stg = nextId.incrementAndGet();
		keep(stkHeader, positions);
		return stkHeader.stk_vers;
	}

	/** Keeps the positions (those not deleted) as those of the BOM version given, in its place. */
	public void updateStkPositionDataForStk(ItacMesSessionContext context, StkPosition[] positions, StkHeader stkHeader, StkPartHerstInfoStruct[] partHerstInfos, long userId, String userName) {
		boms.keySet().removeIf(bom -> bom.object_id == stkHeader.object_id && bom.stk_stg == stkHeader.stk_stg);
		keep(stkHeader, positions);
	}

	/**
	 * Keeps the BOM version with the positions whose update code keeps them (not 2, deleted, nor
	 * 3, added and removed again), each as stored (update code -1, NO_STATE_BOOKING).
	 */
	private void keep(StkHeader stkHeader, StkPosition[] positions) {
		stkHeader.edit_user_id = 0;
		List<StkPosition> saved = new ArrayList<StkPosition>();
		for (StkPosition position : positions) {
			if (position.updateInfo == null || (position.updateInfo.updateCode != 2 && position.updateInfo.updateCode != 3)) {
				position.OBJECT_ID = stkHeader.object_id;
				position.updateInfo = new UpdateInfoStruct(Constants.NO_STATE_BOOKING, 0);
				saved.add(position);
			}
		}
		stkHeader.cntComponent = saved.size();
		stkHeader.stkUpdateInfo = new UpdateInfoStruct(Constants.NO_STATE_BOOKING, 0);
		stkHeader.fartUpdateInfo = new UpdateInfoStruct(Constants.NO_STATE_BOOKING, 0);
		boms.put(stkHeader, saved.toArray(new StkPosition[0]));
	}

	public StkPosition[] getStkPositionDataForStk(ItacMesSessionContext context, long objectId, long stkId, long werkId, long wdupId, long validAt, BdeWdupRefDO.APTYP apTyp, boolean withSubPositions) {
		for (Map.Entry<StkHeader, StkPosition[]> bom : boms.entrySet()) {
			if (bom.getKey().object_id == objectId && bom.getKey().stk_stg == stkId) {
				return bom.getValue();
			}
		}
		return new StkPosition[0];
	}

	public LockInfo lockStkForEdit(ItacMesSessionContext context, long objectId, int stkVersion, long userId) {
		Long holder = locks.putIfAbsent(objectId + "/" + stkVersion, userId);
		return new LockInfo(holder != null, holder != null ? holder : userId, null, null, System.currentTimeMillis());
	}

	public LockInfo releaseStkEditLock(ItacMesSessionContext context, long objectId, int stkVersion, long userId) {
		locks.remove(objectId + "/" + stkVersion, userId);
		return new LockInfo(false, userId, null, null, System.currentTimeMillis());
	}

	/** an empty pattern is no condition: every value matches it */
	private static boolean like(String pattern, String value) {
		return pattern.isEmpty() || StandInServices.like(pattern, Objects.toString(value, ""));
	}

	/** the released parts of the plant whose number and name match (and of the groups given) */
	private List<Adis> parts(long werkId, String partNumber, String partName, long[] artGrpIds) {
		List<Adis> result = new ArrayList<Adis>();
		for (Object kept : kept.apply(Adis.class)) {
			Adis part = (Adis) kept;
			if (part.getWerkId() == werkId && like(partNumber, part.getArtikel()) && like(partName, part.getArtBez())
					&& (artGrpIds.length == 0 || Arrays.stream(artGrpIds).anyMatch(group -> group == part.getArtGrpId()))) {
				result.add(part);
			}
		}
		return result;
	}
}
