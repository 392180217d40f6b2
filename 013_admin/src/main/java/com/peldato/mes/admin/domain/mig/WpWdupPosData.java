/*
 * Holds one BdeWdupPosDO record as a flat, serializable set of public fields and converts it to
 * and from that entity. Entity data comes in through the entity constructor, copyFromBdeWdupPosDO
 * or getWdupArrayFrom, and goes back out through copyToWdupPosDO, which builds a fresh entity each
 * call. Dates are kept as epoch-millisecond longs, boolean and enum columns as chars or int flags,
 * and optional values as boxed types. The skill, APS activity and optimization group lists are
 * attached only through their setters, and no conversion reads or writes them.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.domain.entity.BdeSkillDO;
import com.peldato.mes.core.domain.entity.BdeWdupCatalogDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosOptimizationGroupDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosSkillDO;
import com.peldato.mes.core.domain.entity.BdeWpApsActivityDO;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Every field is public and mutable with no synchronization, so callers read and write the record
 * directly and must not share one instance across threads while it is being changed.
 */
@SuppressWarnings({ "javadoc" })
public final class WpWdupPosData implements Serializable {
	// Fixing the serial version means a change to this number makes earlier serialized instances
	// fail to deserialize with InvalidClassException; serializing an instance also walks TEXT,
	// updateInfo and the three lists, whose objects must be Serializable or writeObject throws
	// NotSerializableException.
	private static final long serialVersionUID = 1279040452263438872L;
	// The copy method also writes 0 into these id fields when the entity value is null, so 0 here
	// can come from either the initializer or a null entity column.
	public long WDUP_ID = 0;
	public long ID = 0;
	public long WDUP_CATALOG_ID = 0;
	public String ERP_CHANGE_NO = null;
	public boolean WDUP_CATALOG_LINKED = false;
	// No initializer, so it is null until a constructor or copy sets it; every conversion passes
	// the enum through unchanged.
	public BdeWdupPosDO.BEASTATUS FIX_BEA_STATUS;
	// Kept as a char and turned into the entity's Boolean by ValueParser on the way out and back
	// by ValueParser.getCharFromBoolean on the way in.
	public char RUEST_FLAG = 'N';
	// ANLAUF and AUSLAUF hold epoch milliseconds; copyToWdupPosDO wraps them in new Date, so the
	// default 0 becomes a Date at the epoch rather than null.
	public long ANLAUF = 0;
	public long AUSLAUF = 0;
	public int AS_NR = 0;
	public int OLD_AS_NR = 0;
	public int PREV_AS_NR = 0;
	public int NEXT_AS_NR = 0;
	public int STRANG_NR = 0;
	public int AG_NR = 0;
	public long ERP_GRP_ID = 0;
	public String AG_BESCHR = null;
	public int NUTZEN = 0;
	public int AVO = 0;
	public int OLD_AVO = 0;
	// Defaults to 'J', and the long constructor also stores 'J' when it is given 'R'.
	public char STEUER_KEY = 'J';
	public boolean SEQUENTIELL = false;
	public int LAGE_ZN_CHAR = 0;
	public char BDE_KAP_TYP = 'P';
	public int MNF = 0;
	public int ZEITBASIS = 0;
	public int TE_M = 0;
	public int TE_P = 0;
	public int TR_M = 0;
	public int TR_P = 0;
	// The four ADD_TIME values are copied both ways one to one, and both readers of an entity
	// replace a null entity value with 0.
	public int ADD_TIME_O = 0;
	public int ADD_TIME_P = 0;
	public int ADD_TIME_O_R = 0;
	public int ADD_TIME_P_R = 0;
	public long LOHN_ID = 0;
	public long LA_ID = 0;
	public long KST_ID = 0;
	// Epoch milliseconds like ANLAUF; the entity constructor turns a null created date into 0,
	// while copyFromBdeWdupPosDO requires it to be non-null.
	public long CREATED = 0;
	public long USER_ID = 0;
	public long STAMP = 0;
	// LA_KA_BEZ through ERP_GRP_BEZ, together with ERP_BDE_KAP_TYP and VALID below, are set only
	// by the long constructor; neither entity conversion touches them, so they are lost when a
	// record goes through an entity and back.
	public String LA_KA_BEZ = null;
	public String PPS_LA = null;
	public String PPS_KA = null;
	public String LOHN_NR = null;
	public String LOHN_BEZ = null;
	public String KST_NR = null;
	public String KST_ORGA = null;
	public String KST_BEZ = null;
	public String ERP_GRP_NR = null;
	public String ERP_GRP_BEZ = null;
	public char ERP_BDE_KAP_TYP = 'M';
	public boolean ERP_TRENNFLAG = false;
	public boolean VALID = false;
	public long fileCode = 0;
	public int SETUP_STATE = 0;
	// Nullable and passed through unchanged in every direction, so null stays null.
	public Long wdupPosSkillId;
	public int TRANSP_ZEIT = 0;
	public int RUHE_ZEIT = 0;
	// Only textCode takes part in the conversions; copyToWdupPosDO writes txt code 0 when this is
	// null.
	public AdmTxtCodeStruct TEXT = null;
	public UpdateInfoStruct updateInfo = null;
	public int linkedCatalogUpdate = 0;
	public boolean kalk_pflicht = false;
	public long max_loop_count = 0;
	public long anz_before_next_as_start = 0;
	public long paa_interval = 0;
	public int paa_model = 0;
	public String as_text = null;
	public boolean rm_erp = false;
	public boolean rm_erp_snr = false;
	public int mda_element_count = 0;
	public int mda_element_count_all = 0;
	public int wp_pm_grp_count = 0;
	public long chargeNr = 0;
	public int has_wp_pos_links = 0;
	public long copyOfIDToCopyMdaElements = 0;
	public int woChgTr = 0;
	// These int flags become enum values through the entity enums' getForFlag, and the enum's
	// getFlag gives the int back, with 0 used when the entity value is null.
	public int mslRelevant;
	public int mslOffset;
	public double scrapCostMaterial = 0;
	public double scrapCostPerson = 0;
	public double scrapCostMachine = 0;
	// Defaults to the first character of the DEACTIVE flag, the same value the entity constructor
	// uses when the entity has no sctTransfer.
	public char sctTransfer = BdeWdupCatalogDO.SCTTRANSFER.DEACTIVE.getFlag().charAt(0);
	public int activityCnt = 0;
	public boolean hasAttributes;
	public int requiredWorkerCntSetup;
	// Nullable Double: the entity constructor keeps a null, whereas copyFromBdeWdupPosDO stores
	// 0.0 for a null.
	public Double workerUtilizationSetup;
	public int requiredWorkerCntProduction;
	public Double workerUtilizationProduction;
	public int apsOverlapType;
	public double apsOverlapValue;
	public int apsTimeBufferMin;
	public int apsTimeBufferMax;
	public Long optimizationGroupId;
	public int materialStockRelevant;
	public boolean erpAsBuildConfirm;
	// Nullable and passed through unchanged both ways, so an entity without split limits keeps
	// null here.
	public Integer splitMin = null;
	public Integer splitMax = null;
	// Both start as the string "0", but every read from an entity overwrites them with the entity
	// value, which may be null.
	public String belegung = "0";
	public String blgVariante = "0";
	public String confirmationNumber;
	public Long apsActivityId;
	// None of the constructors or copy methods fill these lists; they stay null until the matching
	// setter is called.
	private List<BdeWdupPosSkillDO> skills;
	private List<BdeWpApsActivityDO> apsActivities;
	private List<BdeWdupPosOptimizationGroupDO> optimizationGrps;

	// Leaves every field at its initializer value, which copyFromBdeWdupPosDO relies on for the
	// fields it does not set.
	public WpWdupPosData() {
	}

	// Assigns each parameter to its field by position, but the parameter order does not follow the
	// field order (the four additional times and splitMin come near the end), so a caller must
	// match the signature, not the field list. activityCnt has no parameter and stays 0.
	public WpWdupPosData(long _WDUP_ID, long _ID, long _WDUP_CATALOG_ID, String _ERP_CHANGE_NO, boolean _WDUP_CATALOG_LINKED,
			BdeWdupPosDO.BEASTATUS _FIX_BEA_STATUS, char _RUEST_FLAG, long _ANLAUF, long _AUSLAUF, int _AS_NR, int _OLD_AS_NR, int _PREV_AS_NR,
			int _NEXT_AS_NR, int _STRANG_NR, int _AG_NR, long _ERP_GRP_ID, String _AG_BESCHR, int _NUTZEN, int _AVO, int _OLD_AVO,
			char _STEUER_KEY, boolean _SEQUENTIELL, int _LAGE_ZN_CHAR, char _BDE_KAP_TYP, int _MNF, int _ZEITBASIS, int _TE_M, int _TE_P,
			int _TR_M, int _TR_P, long _LOHN_ID, long _LA_ID, long _KST_ID, long _CREATED, long _USER_ID, long _STAMP, String _LA_KA_BEZ,
			String _PPS_LA, String _PPS_KA, String _LOHN_NR, String _LOHN_BEZ, String _KST_NR, String _KST_ORGA, String _KST_BEZ,
			String _ERP_GRP_NR, String _ERP_GRP_BEZ, char _ERP_BDE_KAP_TYP, boolean _ERP_TRENNFLAG, boolean _VALID, long _fileCode,
			int _SETUP_STATE, Long wdupPosSkillId, int _TRANSP_ZEIT, int _RUHE_ZEIT, AdmTxtCodeStruct _TEXT, UpdateInfoStruct _updateInfo,
			int _linkedCatalogUpdate, boolean _kalk_pflicht, long _max_loop_count, long _anz_before_next_as_start, long _paa_interval,
			int _paa_model, String _as_text, boolean _rm_erp, int _mda_element_count, int _mda_element_count_all, int _wp_pm_grp_count,
			long _chargeNr, int _has_wp_pos_links, long _copyOfIDToCopyMdaElements, int _woChgTr, boolean _rm_erp_snr, int _mslRelevant,
			int _mslOffset, double _scrapCostMaterial, double _scrapCostPerson, double _scrapCostMachine, char _sctTransfer,
			int requiredWorkerCntSetup, Double workerUtilizationSetup, int requiredWorkerCntProduction, Double workerUtilizationProduction,
			int apsOverlapType, double apsOverlapValue, int apsTimeBufferMin, int apsTimeBufferMax, Long optimizationGroupId,
			int materialStockRelevant, boolean erpAsBuildConfirm, int addTimeO, int addTimeP, int addTimeOR, int addTimePR, Integer splitMin,
			Integer splitMax, Long apsActivityId, String belegung, String blgVariante, String confirmationNumber, boolean hasAttributes) {
		this.WDUP_ID = _WDUP_ID;
		this.ID = _ID;
		this.WDUP_CATALOG_ID = _WDUP_CATALOG_ID;
		this.ERP_CHANGE_NO = _ERP_CHANGE_NO;
		this.WDUP_CATALOG_LINKED = _WDUP_CATALOG_LINKED;
		this.FIX_BEA_STATUS = _FIX_BEA_STATUS;
		this.RUEST_FLAG = _RUEST_FLAG;
		this.ANLAUF = _ANLAUF;
		this.AUSLAUF = _AUSLAUF;
		this.AS_NR = _AS_NR;
		this.OLD_AS_NR = _OLD_AS_NR;
		this.PREV_AS_NR = _PREV_AS_NR;
		this.NEXT_AS_NR = _NEXT_AS_NR;
		this.STRANG_NR = _STRANG_NR;
		this.AG_NR = _AG_NR;
		this.ERP_GRP_ID = _ERP_GRP_ID;
		this.AG_BESCHR = _AG_BESCHR;
		this.NUTZEN = _NUTZEN;
		this.AVO = _AVO;
		this.OLD_AVO = _OLD_AVO;
		// Normalizes the key: 'R' is stored as 'J', and any other value, such as 'N', is kept as
		// given.
		this.STEUER_KEY = _STEUER_KEY == 'R' ? 'J' : _STEUER_KEY;
		this.SEQUENTIELL = _SEQUENTIELL;
		this.LAGE_ZN_CHAR = _LAGE_ZN_CHAR;
		this.BDE_KAP_TYP = _BDE_KAP_TYP;
		this.MNF = _MNF;
		this.ZEITBASIS = _ZEITBASIS;
		this.TE_M = _TE_M;
		this.TE_P = _TE_P;
		this.TR_M = _TR_M;
		this.TR_P = _TR_P;
		this.LOHN_ID = _LOHN_ID;
		this.LA_ID = _LA_ID;
		this.KST_ID = _KST_ID;
		this.CREATED = _CREATED;
		this.USER_ID = _USER_ID;
		this.STAMP = _STAMP;
		this.LA_KA_BEZ = _LA_KA_BEZ;
		this.PPS_LA = _PPS_LA;
		this.PPS_KA = _PPS_KA;
		this.LOHN_NR = _LOHN_NR;
		this.LOHN_BEZ = _LOHN_BEZ;
		this.KST_NR = _KST_NR;
		this.KST_ORGA = _KST_ORGA;
		this.KST_BEZ = _KST_BEZ;
		this.ERP_GRP_NR = _ERP_GRP_NR;
		this.ERP_GRP_BEZ = _ERP_GRP_BEZ;
		this.ERP_BDE_KAP_TYP = _ERP_BDE_KAP_TYP;
		this.ERP_TRENNFLAG = _ERP_TRENNFLAG;
		this.VALID = _VALID;
		this.fileCode = _fileCode;
		this.SETUP_STATE = _SETUP_STATE;
		this.wdupPosSkillId = wdupPosSkillId;
		this.TRANSP_ZEIT = _TRANSP_ZEIT;
		this.RUHE_ZEIT = _RUHE_ZEIT;
		this.TEXT = _TEXT;
		this.updateInfo = _updateInfo;
		this.linkedCatalogUpdate = _linkedCatalogUpdate;
		this.kalk_pflicht = _kalk_pflicht;
		this.max_loop_count = _max_loop_count;
		this.anz_before_next_as_start = _anz_before_next_as_start;
		this.paa_interval = _paa_interval;
		this.paa_model = _paa_model;
		this.as_text = _as_text;
		this.rm_erp = _rm_erp;
		this.mda_element_count = _mda_element_count;
		this.mda_element_count_all = _mda_element_count_all;
		this.wp_pm_grp_count = _wp_pm_grp_count;
		this.chargeNr = _chargeNr;
		this.has_wp_pos_links = _has_wp_pos_links;
		this.copyOfIDToCopyMdaElements = _copyOfIDToCopyMdaElements;
		this.woChgTr = _woChgTr;
		this.rm_erp_snr = _rm_erp_snr;
		this.mslRelevant = _mslRelevant;
		this.mslOffset = _mslOffset;
		this.scrapCostMaterial = _scrapCostMaterial;
		this.scrapCostPerson = _scrapCostPerson;
		this.scrapCostMachine = _scrapCostMachine;
		this.sctTransfer = _sctTransfer;
		this.requiredWorkerCntSetup = requiredWorkerCntSetup;
		this.workerUtilizationSetup = workerUtilizationSetup;
		this.requiredWorkerCntProduction = requiredWorkerCntProduction;
		this.workerUtilizationProduction = workerUtilizationProduction;
		this.apsOverlapType = apsOverlapType;
		this.apsOverlapValue = apsOverlapValue;
		this.apsTimeBufferMin = apsTimeBufferMin;
		this.apsTimeBufferMax = apsTimeBufferMax;
		this.optimizationGroupId = optimizationGroupId;
		this.materialStockRelevant = materialStockRelevant;
		this.erpAsBuildConfirm = erpAsBuildConfirm;
		this.ADD_TIME_O = addTimeO;
		this.ADD_TIME_P = addTimeP;
		this.ADD_TIME_O_R = addTimeOR;
		this.ADD_TIME_P_R = addTimePR;
		this.splitMin = splitMin;
		this.splitMax = splitMax;
		this.apsActivityId = apsActivityId;
		this.belegung = belegung;
		this.blgVariante = blgVariante;
		this.confirmationNumber = confirmationNumber;
		this.hasAttributes = hasAttributes;
	}

	// Builds a new entity from the current field values on each call and leaves this object
	// unchanged; the skill, APS activity and optimization group lists are not copied into it.
	public BdeWdupPosDO copyToWdupPosDO() {
		BdeWdupPosDO ado = new BdeWdupPosDO();
		ado.setActivityCnt(activityCnt);
		ado.setAgBeschr(this.AG_BESCHR);
		ado.setAgNr(this.AG_NR);
		ado.setAnlauf(new Date(this.ANLAUF));
		// The narrowing cast keeps only the low 32 bits of the long, and the same holds for
		// max_loop_count below.
		ado.setAnzShedStart((int) this.anz_before_next_as_start);
		ado.setRequiredWorkerCntSetup(requiredWorkerCntSetup);
		ado.setWorkerUtilizationSetup(workerUtilizationSetup);
		ado.setRequiredWorkerCntProduction(requiredWorkerCntProduction);
		ado.setWorkerUtilizationProduction(workerUtilizationProduction);
		// Turns the stored int flag into the entity enum through getForFlag; mslRelevant, woChgTr
		// and sctTransfer are converted the same way.
		ado.setApsOverlapType(BdeWdupPosDO.APSOVERLAPTYPE.getForFlag(apsOverlapType));
		ado.setApsOverlapValue(apsOverlapValue);
		ado.setApsTimeBufferMin(apsTimeBufferMin);
		ado.setApsTimeBufferMax(apsTimeBufferMax);
		ado.setAsNr(this.AS_NR);
		ado.setAsText(this.as_text);
		ado.setAuslauf(new Date(this.AUSLAUF));
		ado.setAvo((long) this.AVO);
		// Concatenating with an empty string turns the char into a one-character string, e.g. 'P'
		// becomes "P", which the entity constructor reads back with charAt(0).
		ado.setBdeKapTyp("" + this.BDE_KAP_TYP);
		ado.setBeaStatus(null);
		ado.setChargeNr(this.chargeNr);
		ado.setCreated(new Date(this.CREATED));
		ado.setErpChangeNo(this.ERP_CHANGE_NO);
		ado.setErpGrpId(this.ERP_GRP_ID);
		ado.setFileCode(this.fileCode);
		ado.setHasAttributes(this.hasAttributes);
		ado.setId(this.ID);
		// Stores 1 first and replaces it with 0 when kalk_pflicht is false, so the entity always
		// gets either 1 or 0.
		ado.setKalkPflicht(1);
		if (!this.kalk_pflicht)
			ado.setKalkPflicht(0);

		ado.setKstId(this.KST_ID);
		// Written as the decimal form of the int, e.g. 12 becomes "12", which the entity
		// constructor parses back to 12 with Integer.parseInt.
		ado.setLageZnChar("" + this.LAGE_ZN_CHAR);
		ado.setLaId(this.LA_ID);
		ado.setLohnId(this.LOHN_ID);
		ado.setMaxLoopCount((int) this.max_loop_count);
		ado.setMnf((long) this.MNF);
		ado.setMslOffset(this.mslOffset);
		ado.setMslRelevant(BdeWdupPosDO.MSLRELEVANT.getForFlag(this.mslRelevant));
		ado.setNextAsNr(this.NEXT_AS_NR);
		ado.setNutzen(this.NUTZEN);
		ado.setOptimizationGroupId(this.optimizationGroupId);
		ado.setPaaInterval(this.paa_interval);
		ado.setPaaModel(this.paa_model);
		ado.setPrevAsNr(this.PREV_AS_NR);
		ado.setRmErp(this.rm_erp);
		ado.setRmErpSnr(this.rm_erp_snr);
		// The char is made into a one-character string and parsed into a Boolean by ValueParser;
		// STEUER_KEY below follows the same path.
		ado.setRuestflag(ValueParser.format(Boolean.class, String.valueOf(this.RUEST_FLAG)));
		ado.setRuheZeit((long) RUHE_ZEIT);
		ado.setScrapCostMachine(this.scrapCostMachine);
		ado.setScrapCostMaterial(this.scrapCostMaterial);
		ado.setScrapCostPerson(this.scrapCostPerson);
		ado.setSctTransfer(BdeWdupCatalogDO.SCTTRANSFER.getForFlag("" + this.sctTransfer));
		ado.setSequentiell(this.SEQUENTIELL);
		ado.setSetupState((long) this.SETUP_STATE);
		ado.setWdupPosSkillId(this.wdupPosSkillId);
		ado.setStamp(new Date(this.STAMP));
		ado.setSteuerKey(ValueParser.format(Boolean.class, String.valueOf(this.STEUER_KEY)));
		ado.setStrangNr(this.STRANG_NR);
		ado.setTeM((long) this.TE_M);
		ado.setTeP((long) this.TE_P);
		ado.setAddTimeO(this.ADD_TIME_O);
		ado.setAddTimeP(this.ADD_TIME_P);
		ado.setAddTimeOR(this.ADD_TIME_O_R);
		ado.setAddTimePR(this.ADD_TIME_P_R);
		ado.setTranspZeit((long) this.TRANSP_ZEIT);
		ado.setTrennFlag(this.ERP_TRENNFLAG);
		ado.setTrM((long) this.TR_M);
		ado.setTrP((long) this.TR_P);
		// Starts at 0 and is replaced only by a positive text code, so a missing TEXT, or a
		// textCode of 0 or -5, leaves the entity with 0.
		ado.setTxtCode(0L);

		if (this.TEXT != null) {
			if (this.TEXT.textCode > 0)
				ado.setTxtCode(this.TEXT.textCode);
		}

		// Written as a decimal string, e.g. 42 becomes "42"; the entity constructor turns it back
		// into 42 with Long.parseLong.
		ado.setUserId("" + this.USER_ID);
		ado.setWdupCatalogId(this.WDUP_CATALOG_ID);

		// Only the true case is written; when false, the setter is not called and the entity keeps
		// whatever a new BdeWdupPosDO holds for this column.
		if (this.WDUP_CATALOG_LINKED)
			ado.setWdupCatalogLinked(1);

		ado.setWdupId(this.WDUP_ID);
		ado.setWoChgTr(BdeWdupPosDO.WOCHGTR.getForFlag(this.woChgTr));
		ado.setWpLinked(this.has_wp_pos_links);
		ado.setZeitbasis((long) this.ZEITBASIS);
		ado.setMaterialStockRelevant(this.materialStockRelevant);
		// Maps the boolean to 1 or 0, which both readers of an entity compare with 1 to get the
		// boolean back.
		if (erpAsBuildConfirm) {
			ado.setErpAsBuildConfirmation(1);
		} else {
			ado.setErpAsBuildConfirmation(0);
		}
		ado.setSplitMin(splitMin);
		ado.setSplitMax(splitMax);
		ado.setActivityId(apsActivityId);
		ado.setBelegung(belegung);
		ado.setBlgVariante(blgVariante);
		ado.setConfirmationNumber(confirmationNumber);
		// Set last in the method, so FIX_BEA_STATUS, possibly null, is the status the returned
		// entity carries.
		ado.setBeaStatus(FIX_BEA_STATUS);
		return ado;
	}

	// Reads nothing from this object and returns a new instance, using 0, an empty string, a space
	// or false for most null entity values. The ANLAUF, AUSLAUF, created and stamp dates, the
	// transport time and the rm_erp, sequentiell and shed-start values are read without a null
	// check, so a null there throws NullPointerException. Math.toIntExact throws
	// ArithmeticException for a long outside the int range.
	public WpWdupPosData copyFromBdeWdupPosDO(BdeWdupPosDO ado) {
		WpWdupPosData posDta = new WpWdupPosData();
		posDta.activityCnt = ado.getActivityCnt() != null ? ado.getActivityCnt() : 0;
		posDta.AG_BESCHR = ado.getAgBeschr() != null ? ado.getAgBeschr() : "";
		posDta.AG_NR = ado.getAgNr() != null ? ado.getAgNr() : 0;
		posDta.ANLAUF = ado.getAnlauf().getTime();
		posDta.AUSLAUF = ado.getAuslauf().getTime();
		posDta.anz_before_next_as_start = ado.getAnzShedStart();
		posDta.requiredWorkerCntSetup = ado.getRequiredWorkerCntSetup() != null ? ado.getRequiredWorkerCntSetup() : 0;
		// The conditional mixes a Double with the int literal 0, so a null utilization is stored
		// as 0.0, not null.
		posDta.workerUtilizationSetup = ado.getWorkerUtilizationSetup() != null ? ado.getWorkerUtilizationSetup() : 0;
		posDta.requiredWorkerCntProduction = ado.getRequiredWorkerCntProduction() != null ? ado.getRequiredWorkerCntProduction() : 0;
		posDta.workerUtilizationProduction = ado.getWorkerUtilizationProduction() != null ? ado.getWorkerUtilizationProduction() : 0;
		posDta.apsOverlapType = ado.getApsOverlapType() != null ? ado.getApsOverlapType().getFlag() : 0;
		posDta.apsOverlapValue = ado.getApsOverlapValue() != null ? ado.getApsOverlapValue() : 0;
		posDta.apsTimeBufferMin = ado.getApsTimeBufferMin() != null ? ado.getApsTimeBufferMin() : 0;
		posDta.apsTimeBufferMax = ado.getApsTimeBufferMax() != null ? ado.getApsTimeBufferMax() : 0;
		posDta.AS_NR = ado.getAsNr() != null ? ado.getAsNr() : 0;
		posDta.as_text = ado.getAsText() != null ? ado.getAsText() : "";
		posDta.AVO = ado.getAvo() != null ? Math.toIntExact(ado.getAvo()) : 0;
		posDta.BDE_KAP_TYP = ado.getBdeKapTyp() != null ? ado.getBdeKapTyp().charAt(0) : ' ';
		// These optional values are copied as they are, so null stays null, unlike the defaulted
		// fields around them.
		posDta.FIX_BEA_STATUS = ado.getBeaStatus();
		posDta.belegung = ado.getBelegung();
		posDta.blgVariante = ado.getBlgVariante();
		posDta.chargeNr = ado.getChargeNr() != null ? ado.getChargeNr() : 0;
		posDta.CREATED = ado.getCreated().getTime();
		posDta.ERP_CHANGE_NO = ado.getErpChangeNo() != null ? ado.getErpChangeNo() : "";
		posDta.ERP_GRP_ID = ado.getErpGrpId() != null ? ado.getErpGrpId() : 0;
		posDta.fileCode = ado.getFileCode() != null ? ado.getFileCode() : 0;
		posDta.hasAttributes = ado.isHasAttributes() != null ? ado.isHasAttributes() : false;
		posDta.ID = ado.getId() != null ? ado.getId() : 0;
		posDta.kalk_pflicht = ado.getKalkPflicht() != null ? ado.getKalkPflicht() == 1 : false;
		posDta.KST_ID = ado.getKstId() != null ? ado.getKstId() : 0;
		posDta.LAGE_ZN_CHAR = ado.getLageZnChar() != null ? Integer.parseInt(ado.getLageZnChar()) : 0;
		posDta.LA_ID = ado.getLaId() != null ? ado.getLaId() : 0;
		posDta.LOHN_ID = ado.getLohnId() != null ? ado.getLohnId() : 0;
		posDta.max_loop_count = ado.getMaxLoopCount() != null ? ado.getMaxLoopCount() : 0;
		posDta.MNF = ado.getMnf() != null ? Math.toIntExact(ado.getMnf()) : 0;
		posDta.mslOffset = ado.getMslOffset() != null ? ado.getMslOffset() : 0;
		posDta.mslRelevant = ado.getMslRelevant() != null ? ado.getMslRelevant().getFlag() : 0;
		posDta.NEXT_AS_NR = ado.getNextAsNr() != null ? ado.getNextAsNr() : 0;
		posDta.NUTZEN = ado.getNutzen() != null ? ado.getNutzen() : 0;
		posDta.optimizationGroupId = ado.getOptimizationGroupId();
		posDta.paa_interval = ado.getPaaInterval() != null ? ado.getPaaInterval() : 0;
		posDta.paa_model = ado.getPaaModel() != null ? ado.getPaaModel() : 0;
		posDta.PREV_AS_NR = ado.getPrevAsNr() != null ? ado.getPrevAsNr() : 0;
		posDta.rm_erp = ado.isRmErp();
		posDta.rm_erp_snr = ado.isRmErpSnr();
		posDta.RUEST_FLAG = ValueParser.getCharFromBoolean(ado.isRuestflag());
		posDta.RUHE_ZEIT = ado.getRuheZeit() != null ? Math.toIntExact(ado.getRuheZeit()) : 0;
		posDta.scrapCostMachine = ado.getScrapCostMachine() != null ? ado.getScrapCostMachine() : 0;
		posDta.scrapCostMaterial = ado.getScrapCostMaterial() != null ? ado.getScrapCostMaterial() : 0;
		posDta.scrapCostPerson = ado.getScrapCostPerson() != null ? ado.getScrapCostPerson() : 0;
		posDta.sctTransfer = ado.getSctTransfer() != null ? ado.getSctTransfer().getFlag().charAt(0) : ' ';
		posDta.SEQUENTIELL = ado.isSequentiell();
		posDta.SETUP_STATE = ado.getSetupState() != null ? Math.toIntExact(ado.getSetupState()) : 0;
		posDta.wdupPosSkillId = ado.getWdupPosSkillId();
		posDta.STAMP = ado.getStamp().getTime();
		posDta.STEUER_KEY = ValueParser.getCharFromBoolean(ado.isSteuerKey());
		posDta.STRANG_NR = ado.getStrangNr() != null ? ado.getStrangNr() : 0;
		posDta.TE_M = ado.getTeM() != null ? Math.toIntExact(ado.getTeM()) : 0;
		posDta.TE_P = ado.getTeP() != null ? Math.toIntExact(ado.getTeP()) : 0;
		posDta.ADD_TIME_O = ado.getAddTimeO() != null ? ado.getAddTimeO() : 0;
		posDta.ADD_TIME_P = ado.getAddTimeP() != null ? ado.getAddTimeP() : 0;
		posDta.ADD_TIME_O_R = ado.getAddTimeOR() != null ? ado.getAddTimeOR() : 0;
		posDta.ADD_TIME_P_R = ado.getAddTimePR() != null ? ado.getAddTimePR() : 0;
		posDta.TRANSP_ZEIT = Math.toIntExact(ado.getTranspZeit());
		posDta.ERP_TRENNFLAG = ado.isTrennFlag() != null ? ado.isTrennFlag() : false;
		posDta.TR_M = ado.getTrM() != null ? Math.toIntExact(ado.getTrM()) : 0;
		posDta.TR_P = ado.getTrP() != null ? Math.toIntExact(ado.getTrP()) : 0;
		// A TEXT object is always created here, holding textCode 0 when the entity has no text
		// code; the entity constructor leaves TEXT null in that case instead.
		posDta.TEXT = new AdmTxtCodeStruct();
		posDta.TEXT.textCode = ado.getTxtCode() != null ? ado.getTxtCode() : 0;
		posDta.USER_ID = ado.getUserId() != null ? Long.parseLong(ado.getUserId()) : 0;
		posDta.WDUP_CATALOG_ID = ado.getWdupCatalogId() != null ? ado.getWdupCatalogId() : 0;
		posDta.WDUP_CATALOG_LINKED = ado.getWdupCatalogLinked() != null ? ado.getWdupCatalogLinked() == 1 : false;
		posDta.WDUP_ID = ado.getWdupId() != null ? ado.getWdupId() : 0;
		posDta.woChgTr = ado.getWoChgTr() != null ? ado.getWoChgTr().getFlag() : 0;
		posDta.has_wp_pos_links = ado.getWpLinked() != null ? ado.getWpLinked() : 0;
		posDta.ZEITBASIS = ado.getZeitbasis() != null ? Math.toIntExact(ado.getZeitbasis()) : 0;
		posDta.materialStockRelevant = ado.getMaterialStockRelevant() != null ? ado.getMaterialStockRelevant() : 0;
		posDta.erpAsBuildConfirm = ado.getErpAsBuildConfirmation() != null ? ado.getErpAsBuildConfirmation() == 1 : false;
		posDta.splitMin = ado.getSplitMin();
		posDta.splitMax = ado.getSplitMax();
		posDta.apsActivityId = ado.getActivityId();
		posDta.confirmationNumber = ado.getConfirmationNumber();

		return posDta;
	}

	// Converts each entity with copyFromBdeWdupPosDO and keeps the list order; an empty list gives
	// an empty array.
	public WpWdupPosData[] getWdupArrayFrom(List<BdeWdupPosDO> workSteps) {
		return workSteps.stream().map(workStep -> copyFromBdeWdupPosDO(workStep)).toArray(WpWdupPosData[]::new);
	}

	// Fills this instance from the entity, but with its own defaults: a null or empty BDE_KAP_TYP
	// becomes 'P', a null sctTransfer becomes the DEACTIVE flag, and a null created date becomes
	// 0. Fields it does not assign, such as the LA_KA_BEZ to ERP_GRP_BEZ strings and VALID, keep
	// their initializers. Several values, among them the ANLAUF date, AVO, AG_NR and MNF, are read
	// without a null check, so the entity must have them.
	public WpWdupPosData(BdeWdupPosDO aWdupPos) {
		activityCnt = aWdupPos.getActivityCnt() != null ? aWdupPos.getActivityCnt() : 0;
		AG_BESCHR = aWdupPos.getAgBeschr();
		AG_NR = aWdupPos.getAgNr();
		ANLAUF = aWdupPos.getAnlauf().getTime();
		anz_before_next_as_start = aWdupPos.getAnzShedStart() != null ? aWdupPos.getAnzShedStart() : 0;
		requiredWorkerCntSetup = aWdupPos.getRequiredWorkerCntSetup() != null ? aWdupPos.getRequiredWorkerCntSetup() : 0;
		workerUtilizationSetup = aWdupPos.getWorkerUtilizationSetup();
		requiredWorkerCntProduction = aWdupPos.getRequiredWorkerCntProduction() != null ? aWdupPos.getRequiredWorkerCntProduction() : 0;
		workerUtilizationProduction = aWdupPos.getWorkerUtilizationProduction();
		apsOverlapType = aWdupPos.getApsOverlapType() != null ? aWdupPos.getApsOverlapType().getFlag() : 0;
		apsOverlapValue = aWdupPos.getApsOverlapValue() != null ? aWdupPos.getApsOverlapValue() : 0;
		apsTimeBufferMin = aWdupPos.getApsTimeBufferMin() != null ? aWdupPos.getApsTimeBufferMin() : 0;
		apsTimeBufferMax = aWdupPos.getApsTimeBufferMax() != null ? aWdupPos.getApsTimeBufferMax() : 0;
		AS_NR = aWdupPos.getAsNr();
		as_text = aWdupPos.getAsText();
		AUSLAUF = aWdupPos.getAuslauf().getTime();
		AVO = aWdupPos.getAvo().intValue();
		// Both a null and an empty string fall back to 'P', which also keeps charAt(0) from
		// throwing on an empty string.
		BDE_KAP_TYP = aWdupPos.getBdeKapTyp() != null && !aWdupPos.getBdeKapTyp().isEmpty() ? aWdupPos.getBdeKapTyp().charAt(0) : 'P';
		chargeNr = aWdupPos.getChargeNr() != null ? aWdupPos.getChargeNr() : 0;
		CREATED = aWdupPos.getCreated() != null ? aWdupPos.getCreated().getTime() : 0;
		ERP_CHANGE_NO = aWdupPos.getErpChangeNo();
		ERP_GRP_ID = aWdupPos.getErpGrpId();
		fileCode = aWdupPos.getFileCode() != null ? aWdupPos.getFileCode() : 0;
		hasAttributes = aWdupPos.isHasAttributes();
		ID = aWdupPos.getId();
		kalk_pflicht = aWdupPos.getKalkPflicht() != null ? aWdupPos.getKalkPflicht() > 0 : false;
		KST_ID = aWdupPos.getKstId() != null ? aWdupPos.getKstId() : 0;
		// Parses the stored decimal string back to an int; a null or non-numeric value throws
		// NumberFormatException.
		LAGE_ZN_CHAR = Integer.parseInt(aWdupPos.getLageZnChar());
		LA_ID = aWdupPos.getLaId() != null ? aWdupPos.getLaId() : 0;
		LOHN_ID = aWdupPos.getLohnId() != null ? aWdupPos.getLohnId() : 0;
		max_loop_count = aWdupPos.getMaxLoopCount() != null ? aWdupPos.getMaxLoopCount() : 0;
		MNF = aWdupPos.getMnf().intValue();
		mslOffset = aWdupPos.getMslOffset() != null ? aWdupPos.getMslOffset() : 0;
		mslRelevant = aWdupPos.getMslRelevant() != null ? aWdupPos.getMslRelevant().getFlag() : 0;
		NEXT_AS_NR = aWdupPos.getNextAsNr();
		NUTZEN = aWdupPos.getNutzen();
		optimizationGroupId = aWdupPos.getOptimizationGroupId();
		paa_interval = aWdupPos.getPaaInterval() != null ? aWdupPos.getPaaInterval() : 0;
		paa_model = aWdupPos.getPaaModel() != null ? aWdupPos.getPaaModel() : 0;
		PREV_AS_NR = aWdupPos.getPrevAsNr();
		rm_erp = aWdupPos.isRmErp();
		rm_erp_snr = aWdupPos.isRmErpSnr();
		RUEST_FLAG = ValueParser.getCharFromBoolean(aWdupPos.isRuestflag());
		RUHE_ZEIT = aWdupPos.getRuheZeit().intValue();
		scrapCostMachine = aWdupPos.getScrapCostMachine() != null ? aWdupPos.getScrapCostMachine() : 0;
		scrapCostMaterial = aWdupPos.getScrapCostMaterial() != null ? aWdupPos.getScrapCostMaterial() : 0;
		scrapCostPerson = aWdupPos.getScrapCostPerson() != null ? aWdupPos.getScrapCostPerson() : 0;
		sctTransfer = aWdupPos.getSctTransfer() != null ? aWdupPos.getSctTransfer().getFlag().charAt(0)
				: BdeWdupCatalogDO.SCTTRANSFER.DEACTIVE.getFlag().charAt(0);
		SEQUENTIELL = aWdupPos.isSequentiell();
		SETUP_STATE = aWdupPos.getSetupState().intValue();
		wdupPosSkillId = aWdupPos.getWdupPosSkillId();
		STAMP = aWdupPos.getStamp().getTime();
		STEUER_KEY = ValueParser.getCharFromBoolean(aWdupPos.isSteuerKey());
		STRANG_NR = aWdupPos.getStrangNr();
		TE_M = aWdupPos.getTeM() != null ? aWdupPos.getTeM().intValue() : 0;
		TE_P = aWdupPos.getTeP() != null ? aWdupPos.getTeP().intValue() : 0;
		ADD_TIME_O = aWdupPos.getAddTimeO() != null ? aWdupPos.getAddTimeO() : 0;
		ADD_TIME_P = aWdupPos.getAddTimeP() != null ? aWdupPos.getAddTimeP() : 0;
		ADD_TIME_O_R = aWdupPos.getAddTimeOR() != null ? aWdupPos.getAddTimeOR() : 0;
		ADD_TIME_P_R = aWdupPos.getAddTimePR() != null ? aWdupPos.getAddTimePR() : 0;
		TRANSP_ZEIT = aWdupPos.getTranspZeit().intValue();
		ERP_TRENNFLAG = aWdupPos.isTrennFlag();
		TR_M = aWdupPos.getTrM() != null ? aWdupPos.getTrM().intValue() : 0;
		TR_P = aWdupPos.getTrP() != null ? aWdupPos.getTrP().intValue() : 0;

		// TEXT is created only when the entity has a text code, so otherwise it stays at its
		// initializer value of null.
		if (aWdupPos.getTxtCode() != null) {
			TEXT = new AdmTxtCodeStruct();
			TEXT.textCode = aWdupPos.getTxtCode();
		}

		// A non-numeric user id string throws NumberFormatException; a null gives 0.
		USER_ID = aWdupPos.getUserId() != null ? Long.parseLong(aWdupPos.getUserId()) : 0;
		WDUP_CATALOG_ID = aWdupPos.getWdupCatalogId() != null ? aWdupPos.getWdupCatalogId() : 0;
		// Objects.equals is null-safe, so a null or any value other than 1 gives false, and only 1
		// gives true.
		WDUP_CATALOG_LINKED = Objects.equals(1, aWdupPos.getWdupCatalogLinked());
		WDUP_ID = aWdupPos.getWdupId();
		woChgTr = aWdupPos.getWoChgTr().getFlag();
		ZEITBASIS = aWdupPos.getZeitbasis() != null ? aWdupPos.getZeitbasis().intValue() : 0;
		materialStockRelevant = aWdupPos.getMaterialStockRelevant() != null ? aWdupPos.getMaterialStockRelevant() : 0;
		erpAsBuildConfirm = Objects.equals(1, aWdupPos.getErpAsBuildConfirmation());
		splitMin = aWdupPos.getSplitMin();
		splitMax = aWdupPos.getSplitMax();
		apsActivityId = aWdupPos.getActivityId();
		FIX_BEA_STATUS = aWdupPos.getBeaStatus();
		belegung = aWdupPos.getBelegung();
		blgVariante = aWdupPos.getBlgVariante();
		has_wp_pos_links = aWdupPos.getWpLinked() != null ? aWdupPos.getWpLinked() : 0;
		confirmationNumber = aWdupPos.getConfirmationNumber();
	}

	// Returns the stored list itself, or null if no list was set.
	public List<BdeWpApsActivityDO> getApsActivities() {
		return apsActivities;
	}

	// Stores the caller's list reference without copying, so later changes to that list show up
	// here.
	public void setApsActivities(List<BdeWpApsActivityDO> apsActivities) {
		this.apsActivities = apsActivities;
	}

	public List<BdeWdupPosSkillDO> getSkills() {
		return skills;
	}

	// Builds a new list with the skill of each position skill in the same order, so three position
	// skills give three entries; returns null, not an empty list, when no skills were set.
	public List<BdeSkillDO> getSkillDOs() {
		if (skills != null) {
			List<BdeSkillDO> skillDOs = new ArrayList<>(skills.size());
			for (BdeWdupPosSkillDO skill : skills) {
				skillDOs.add(skill.getSkill());
			}

			return skillDOs;
		}
		return null;
	}

	// Keeps the given list reference itself, which getSkills returns and getSkillDOs reads on each
	// call.
	public void setSkills(List<BdeWdupPosSkillDO> skills) {
		this.skills = skills;
	}

	public List<BdeWdupPosOptimizationGroupDO> getOptimizationGrps() {
		return optimizationGrps;
	}

	// Stores the reference as given, null included, without copying the list.
	public void setOptimizationGrps(List<BdeWdupPosOptimizationGroupDO> optimizationGrps) {
		this.optimizationGrps = optimizationGrps;
	}
}
