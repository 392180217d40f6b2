package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

/**
 * View für Referenzobjekt Seriennummern.
 */
@Join(baseTable = @JoinBaseTable(schema = "BDE", name = "CHARGE", alias = "C"), 
      joinTables = { @JoinTableInfo(schema = "GLO", name = "CHARGE_SNR", alias = "CS", condition = "C.CHARGE_NR = CS.CHARGE_NR"),
       @JoinTableInfo(schema = "GLO", name = "CHARGE_SNR_MSL", alias = "CSM", condition = "CS.SNR_ID = CSM.SNR_ID") })
public class ChargeSnrMslJoin implements Serializable, DO {

	// Keep this value unchanged while the field set stays serial-compatible, so that instances
	// serialized earlier can still be read back.
	private static final long serialVersionUID = -1142386611L;

	// The field names carry the alias prefix, because several tables share column names such as
	// CREATED, STAMP and USER_ID. The prefix keeps each of them apart in one row.
	@Column(name = "C_AP_TYP", table = "C", columnDefinition = "AP_TYP")
	private String cApTyp;
	
	@Column(name = "C_ARCHIV_DONE_STAMP", table = "C", columnDefinition = "ARCHIV_DONE_STAMP")
	private Date cArchivDoneStamp;
	
	@Column(name = "C_ARCHIV_STAMP", table = "C", columnDefinition = "ARCHIV_STAMP")
	private Date cArchivStamp;
	
	@Column(name = "C_ARTIKEL", table = "C", columnDefinition = "ARTIKEL")
	private String cArtikel;
	
	@Column(name = "C_BEA_STATUS", table = "C", columnDefinition = "BEA_STATUS")
	private String cBeaStatus;
	
	@Column(name = "C_BEST", table = "C", columnDefinition = "BEST")
	private Double cBest;
	
	@Column(name = "C_CHARGE_BEZ", table = "C", columnDefinition = "CHARGE_BEZ")
	private String cChargeBez;
	
	@Column(name = "C_CHARGE_EXT", table = "C", columnDefinition = "CHARGE_EXT")
	private String cChargeExt;
	
	@Column(name = "C_CHARGE_NR", table = "C", columnDefinition = "CHARGE_NR")
	private Long cChargeNr;
	
	@Column(name = "C_CLIENT_ID", table = "C", columnDefinition = "CLIENT_ID")
	private Long cClientId;
	
	@Column(name = "C_COMPANY_ID", table = "C", columnDefinition = "COMPANY_ID")
	private Long cCompanyId;
	
	@Column(name = "C_CREATED", table = "C", columnDefinition = "CREATED")
	private Date cCreated;
	
	@Column(name = "C_DYNAMIC_WO_QTY", table = "C", columnDefinition = "DYNAMIC_WO_QTY")
	private Integer cDynamicWoQty;
	
	@Column(name = "C_END_DATE", table = "C", columnDefinition = "END_DATE")
	private Date cEndDate;
	
	@Column(name = "C_ERSTELLT", table = "C", columnDefinition = "ERSTELLT")
	private Date cErstellt;
	
	@Column(name = "C_FART", table = "C", columnDefinition = "FART")
	private String cFart;
	
	@Column(name = "C_HAS_SERVICE_MESSAGE", table = "C", columnDefinition = "HAS_SERVICE_MESSAGE")
	private Integer cHasServiceMessage;
	
	@Column(name = "C_LAST_AS_NR", table = "C", columnDefinition = "LAST_AS_NR")
	private Integer cLastAsNr;
	
	@Column(name = "C_LIEF_ID", table = "C", columnDefinition = "LIEF_ID")
	private Long cLiefId;
	
	@Column(name = "C_MAGDRUCK_DATE", table = "C", columnDefinition = "MAGDRUCK_DATE")
	private Date cMagdruckDate;
	
	@Column(name = "C_MAX_WO_QTY", table = "C", columnDefinition = "MAX_WO_QTY")
	private Long cMaxWoQty;
	
	@Column(name = "C_ME", table = "C", columnDefinition = "ME")
	private Long cMe;
	
	@Column(name = "C_ME_TE", table = "C", columnDefinition = "ME_TE")
	private Double cMeTe;
	
	@Column(name = "C_ME_VOR_BEG", table = "C", columnDefinition = "ME_VOR_BEG")
	private Long cMeVorBeg;
	
	@Column(name = "C_NUTZEN", table = "C", columnDefinition = "NUTZEN")
	private Integer cNutzen;
	
	@Column(name = "C_NUTZEN_FLG", table = "C", columnDefinition = "NUTZEN_FLG")
	private String cNutzenFlg;
	
	@Column(name = "C_OBJECT_ID", table = "C", columnDefinition = "OBJECT_ID")
	private Long cObjectId;
	
	@Column(name = "C_PARENT_CHARGE_ID", table = "C", columnDefinition = "PARENT_CHARGE_ID")
	private Long cParentChargeId;
	
	@Column(name = "C_RES", table = "C", columnDefinition = "RES")
	private Double cRes;
	
	@Column(name = "C_SNRFREMD_BIS", table = "C", columnDefinition = "SNRFREMD_BIS")
	private String cSnrfremdBis;
	
	@Column(name = "C_SNRFREMD_VON", table = "C", columnDefinition = "SNRFREMD_VON")
	private String cSnrfremdVon;
	
	@Column(name = "C_SNR_ANZ", table = "C", columnDefinition = "SNR_ANZ")
	private Long cSnrAnz;
	
	@Column(name = "C_SNR_BIS", table = "C", columnDefinition = "SNR_BIS")
	private String cSnrBis;
	
	@Column(name = "C_SNR_VERGABE", table = "C", columnDefinition = "SNR_VERGABE")
	private Integer cSnrVergabe;
	
	@Column(name = "C_SNR_VON", table = "C", columnDefinition = "SNR_VON")
	private String cSnrVon;
	
	@Column(name = "C_STAMP", table = "C", columnDefinition = "STAMP")
	private Date cStamp;
	
	@Column(name = "C_STAND", table = "C", columnDefinition = "STAND")
	private String cStand;
	
	@Column(name = "C_START_DATE", table = "C", columnDefinition = "START_DATE")
	private Date cStartDate;
	
	@Column(name = "C_TP_HEAD_ID", table = "C", columnDefinition = "TP_HEAD_ID")
	private Long cTpHeadId;
	
	@Column(name = "C_UPDATE_DATE", table = "C", columnDefinition = "UPDATE_DATE")
	private Date cUpdateDate;
	
	@Column(name = "C_USER_ID", table = "C", columnDefinition = "USER_ID")
	private String cUserId;
	
	@Column(name = "C_WA_NR", table = "C", columnDefinition = "WA_NR")
	private Long cWaNr;
	
	@Column(name = "C_WDUP_ID", table = "C", columnDefinition = "WDUP_ID")
	private Long cWdupId;
	
	@Column(name = "C_WERK_ID", table = "C", columnDefinition = "WERK_ID")
	private Long cWerkId;
	
	@Column(name = "C_WP_CHANGE_STAMP", table = "C", columnDefinition = "WP_CHANGE_STAMP")
	private Date cWpChangeStamp;
	
	// Fields from here on come from the serial-number table, joined to the charge on CHARGE_NR.
	@Column(name = "CS_AKTIV", table = "CS", columnDefinition = "AKTIV")
	private String csAktiv;
	
	@Column(name = "CS_AP_TYP", table = "CS", columnDefinition = "AP_TYP")
	private String csApTyp;
	
	@Column(name = "CS_ARCHIV_STAMP", table = "CS", columnDefinition = "ARCHIV_STAMP")
	private Date csArchivStamp;
	
	@Column(name = "CS_CHARGE_NR", table = "CS", columnDefinition = "CHARGE_NR")
	private Long csChargeNr;
	
	@Column(name = "CS_CLIENT_ID", table = "CS", columnDefinition = "CLIENT_ID")
	private Long csClientId;
	
	@Column(name = "CS_CREATED", table = "CS", columnDefinition = "CREATED")
	private Date csCreated;
	
	// DRYPACK_EXPIREDATE and FLOOR_LIFETIME_REMAIN exist in both CS and CSM. The two pairs are
	// mapped to separate fields and must not be merged.
	@Column(name = "CS_DRYPACK_EXPIREDATE", table = "CS", columnDefinition = "DRYPACK_EXPIREDATE")
	private Date csDrypackExpiredate;

	@Column(name = "CS_FLOOR_LIFETIME_REMAIN", table = "CS", columnDefinition = "FLOOR_LIFETIME_REMAIN")
	private Integer csFloorLifetimeRemain;

	@Column(name = "CS_GESPERRT", table = "CS", columnDefinition = "GESPERRT")
	private Integer csGesperrt;
	
	@Column(name = "CS_MDA_ELEMENT_CNT", table = "CS", columnDefinition = "MDA_ELEMENT_CNT")
	private Integer csMdaElementCnt;
	
	@Column(name = "CS_NUTZEN_BEZ", table = "CS", columnDefinition = "NUTZEN_BEZ")
	private String csNutzenBez;
	
	@Column(name = "CS_NUTZEN_POS", table = "CS", columnDefinition = "NUTZEN_POS")
	private Integer csNutzenPos;
	
	@Column(name = "CS_PACK_DATE", table = "CS", columnDefinition = "PACK_DATE")
	private Date csPackDate;
	
	@Column(name = "CS_PACK_KAP_ID", table = "CS", columnDefinition = "PACK_KAP_ID")
	private Long csPackKapId;
	
	@Column(name = "CS_REF_SNR_ID", table = "CS", columnDefinition = "REF_SNR_ID")
	private Long csRefSnrId;
	
	@Column(name = "CS_REMOVE_STAMP", table = "CS", columnDefinition = "REMOVE_STAMP")
	private Date csRemoveStamp;
	
	@Column(name = "CS_SNR_EXT", table = "CS", columnDefinition = "SNR_EXT")
	private String csSnrExt;
	
	@Column(name = "CS_SNR_ID", table = "CS", columnDefinition = "SNR_ID")
	private Long csSnrId;
	
	@Column(name = "CS_SNR_MAT_ID", table = "CS", columnDefinition = "SNR_MAT_ID")
	private Long csSnrMatId;

	@Column(name = "CS_SNR_STATE", table = "CS", columnDefinition = "SNR_STATE")
	private String csSnrState;
	
	@Column(name = "CS_SNR_TYPE", table = "CS", columnDefinition = "SNR_TYPE")
	private String csSnrType;
	
	@Column(name = "CS_STAMP", table = "CS", columnDefinition = "STAMP")
	private Date csStamp;
	
	@Column(name = "CS_USER_ID", table = "CS", columnDefinition = "USER_ID")
	private String csUserId;
	
	@Column(name = "CS_WERK_ID", table = "CS", columnDefinition = "WERK_ID")
	private Long csWerkId;
	
	// Fields from here on come from the MSL table, joined to the serial number on SNR_ID.
	@Column(name = "CSM_CREATED", table = "CSM", columnDefinition = "CREATED")
	private Date csmCreated;
	
	@Column(name = "CSM_DRYPACK_EXPIREDATE", table = "CSM", columnDefinition = "DRYPACK_EXPIREDATE")
	private Date csmDrypackExpiredate;

	@Column(name = "CSM_DRYPACK_OPENDATE", table = "CSM", columnDefinition = "DRYPACK_OPENDATE")
	private Date csmDrypackOpendate;

	@Column(name = "CSM_FLOOR_LIFETIME_REMAIN", table = "CSM", columnDefinition = "FLOOR_LIFETIME_REMAIN")
	private Integer csmFloorLifetimeRemain;

	@Column(name = "CSM_HAS_MSL_COMPONENT", table = "CSM", columnDefinition = "HAS_MSL_COMPONENT")
	private Integer csmHasMslComponent;
	
	@Column(name = "CSM_LAGER_ID", table = "CSM", columnDefinition = "LAGER_ID")
	private Long csmLagerId;
	
	@Column(name = "CSM_MSL_LEVEL", table = "CSM", columnDefinition = "MSL_LEVEL")
	private String csmMslLevel;
	
	@Column(name = "CSM_MSL_STATE", table = "CSM", columnDefinition = "MSL_STATE")
	private String csmMslState;
	
	@Column(name = "CSM_SNR_ID", table = "CSM", columnDefinition = "SNR_ID")
	private Long csmSnrId;
	
	@Column(name = "CSM_SOAK_ENDDATE", table = "CSM", columnDefinition = "SOAK_ENDDATE")
	private Date csmSoakEnddate;

	@Column(name = "CSM_STAMP", table = "CSM", columnDefinition = "STAMP")
	private Date csmStamp;
	
	// This USER_ID is mapped as Long, while the C and CS user ids are String, so the three cannot
	// be compared directly.
	@Column(name = "CSM_USER_ID", table = "CSM", columnDefinition = "USER_ID")
	private Long csmUserId;
	
	@Column(name = "CSM_WORST_CASE_SNR_ID", table = "CSM", columnDefinition = "WORST_CASE_SNR_ID")
	private Long csmWorstCaseSnrId;
	
	@Column(name = "CSM_WORST_CASE_SNR_MAT_ID", table = "CSM", columnDefinition = "WORST_CASE_SNR_MAT_ID")
	private Long csmWorstCaseSnrMatId;


	/**
	 * <p>DO column definitions.</p>
	 *
	 */
	public enum COLUMN implements ColumnInfo {

		C_AP_TYP(BdeChargeDO.COLUMN.AP_TYP), C_ARCHIV_DONE_STAMP(BdeChargeDO.COLUMN.ARCHIV_DONE_STAMP), C_ARCHIV_STAMP(BdeChargeDO.COLUMN.ARCHIV_STAMP), C_ARTIKEL(BdeChargeDO.COLUMN.ARTIKEL), C_BEA_STATUS(
				BdeChargeDO.COLUMN.BEA_STATUS), C_BEST(BdeChargeDO.COLUMN.BEST), C_CHARGE_BEZ(BdeChargeDO.COLUMN.CHARGE_BEZ), C_CHARGE_EXT(BdeChargeDO.COLUMN.CHARGE_EXT), C_CHARGE_NR(
				BdeChargeDO.COLUMN.CHARGE_NR), C_CLIENT_ID(BdeChargeDO.COLUMN.CLIENT_ID), C_COMPANY_ID(BdeChargeDO.COLUMN.COMPANY_ID), C_CREATED(BdeChargeDO.COLUMN.CREATED), C_DYNAMIC_WO_QTY(
				BdeChargeDO.COLUMN.DYNAMIC_WO_QTY), C_END_DATE(BdeChargeDO.COLUMN.END_DATE), C_ERSTELLT(BdeChargeDO.COLUMN.ERSTELLT), C_FART(BdeChargeDO.COLUMN.FART), C_HAS_SERVICE_MESSAGE(
				BdeChargeDO.COLUMN.HAS_SERVICE_MESSAGE), C_LAST_AS_NR(BdeChargeDO.COLUMN.LAST_AS_NR), C_LIEF_ID(BdeChargeDO.COLUMN.LIEF_ID), C_MAGDRUCK_DATE(BdeChargeDO.COLUMN.MAGDRUCK_DATE), C_MAX_WO_QTY(
				BdeChargeDO.COLUMN.MAX_WO_QTY), C_ME(BdeChargeDO.COLUMN.ME), C_ME_TE(BdeChargeDO.COLUMN.ME_TE), C_ME_VOR_BEG(BdeChargeDO.COLUMN.ME_VOR_BEG), C_NUTZEN(BdeChargeDO.COLUMN.NUTZEN), C_NUTZEN_FLG(
				BdeChargeDO.COLUMN.NUTZEN_FLG), C_OBJECT_ID(BdeChargeDO.COLUMN.OBJECT_ID), C_PARENT_CHARGE_ID(BdeChargeDO.COLUMN.PARENT_CHARGE_ID), C_RES(BdeChargeDO.COLUMN.RES), C_SNRFREMD_BIS(
				BdeChargeDO.COLUMN.SNRFREMD_BIS), C_SNRFREMD_VON(BdeChargeDO.COLUMN.SNRFREMD_VON), C_SNR_BIS(BdeChargeDO.COLUMN.SNR_BIS), C_SNR_VERGABE(BdeChargeDO.COLUMN.SNR_VERGABE), C_SNR_VON(
				BdeChargeDO.COLUMN.SNR_VON), C_STAMP(BdeChargeDO.COLUMN.STAMP), C_STAND(BdeChargeDO.COLUMN.STAND), C_START_DATE(BdeChargeDO.COLUMN.START_DATE), C_TP_HEAD_ID(BdeChargeDO.COLUMN.TP_HEAD_ID), C_UPDATE_DATE(
				BdeChargeDO.COLUMN.UPDATE_DATE), C_USER_ID(BdeChargeDO.COLUMN.USER_ID), C_WA_NR(BdeChargeDO.COLUMN.WA_NR), C_WDUP_ID(BdeChargeDO.COLUMN.WDUP_ID), C_WERK_ID(BdeChargeDO.COLUMN.WERK_ID), C_WP_CHANGE_STAMP(
				BdeChargeDO.COLUMN.WP_CHANGE_STAMP), CS_AKTIV(GloChargeSnrDO.COLUMN.AKTIV), CS_AP_TYP(GloChargeSnrDO.COLUMN.AP_TYP), CS_ARCHIV_STAMP(GloChargeSnrDO.COLUMN.ARCHIV_STAMP), CS_CHARGE_NR(
				GloChargeSnrDO.COLUMN.CHARGE_NR), CS_CLIENT_ID(GloChargeSnrDO.COLUMN.CLIENT_ID), CS_CREATED(GloChargeSnrDO.COLUMN.CREATED), CS_DRYPACK_EXPIREDATE(GloChargeSnrDO.COLUMN.DRYPACK_EXPIREDATE), CS_FLOOR_LIFETIME_REMAIN(
				GloChargeSnrDO.COLUMN.FLOOR_LIFETIME_REMAIN), CS_GESPERRT(GloChargeSnrDO.COLUMN.GESPERRT), CS_MDA_ELEMENT_CNT(GloChargeSnrDO.COLUMN.MDA_ELEMENT_CNT), CS_NUTZEN_BEZ(
				GloChargeSnrDO.COLUMN.NUTZEN_BEZ), CS_NUTZEN_POS(GloChargeSnrDO.COLUMN.NUTZEN_POS), CS_PACK_DATE(GloChargeSnrDO.COLUMN.PACK_DATE), CS_PACK_KAP_ID(GloChargeSnrDO.COLUMN.PACK_KAP_ID), CS_REF_SNR_ID(
				GloChargeSnrDO.COLUMN.REF_SNR_ID), CS_REMOVE_STAMP(GloChargeSnrDO.COLUMN.REMOVE_STAMP), CS_SNR_EXT(GloChargeSnrDO.COLUMN.SNR_EXT), CS_SNR_ID(GloChargeSnrDO.COLUMN.SNR_ID), CS_SNR_MAT_ID(
				GloChargeSnrDO.COLUMN.SNR_MAT_ID), CS_SNR_STATE(GloChargeSnrDO.COLUMN.SNR_STATE), CS_SNR_TYPE(GloChargeSnrDO.COLUMN.SNR_TYPE), CS_STAMP(GloChargeSnrDO.COLUMN.STAMP), CS_USER_ID(
				GloChargeSnrDO.COLUMN.USER_ID), CS_WERK_ID(GloChargeSnrDO.COLUMN.WERK_ID), CSM_CREATED(GloChargeSnrMslDO.COLUMN.CREATED), CSM_DRYPACK_EXPIREDATE(GloChargeSnrMslDO.COLUMN.DRYPACK_EXPIREDATE), CSM_DRYPACK_OPENDATE(
				GloChargeSnrMslDO.COLUMN.DRYPACK_OPENDATE), CSM_FLOOR_LIFETIME_REMAIN(GloChargeSnrMslDO.COLUMN.FLOOR_LIFETIME_REMAIN), CSM_HAS_MSL_COMPONENT(
				GloChargeSnrMslDO.COLUMN.HAS_MSL_COMPONENT), CSM_LAGER_ID(GloChargeSnrMslDO.COLUMN.LAGER_ID), CSM_MSL_LEVEL(GloChargeSnrMslDO.COLUMN.MSL_LEVEL), CSM_MSL_STATE(
				GloChargeSnrMslDO.COLUMN.MSL_STATE), CSM_SNR_ID(GloChargeSnrMslDO.COLUMN.SNR_ID), CSM_SOAK_ENDDATE(GloChargeSnrMslDO.COLUMN.SOAK_ENDDATE), CSM_STAMP(GloChargeSnrMslDO.COLUMN.STAMP), CSM_USER_ID(
				GloChargeSnrMslDO.COLUMN.USER_ID), CSM_WORST_CASE_SNR_ID(GloChargeSnrMslDO.COLUMN.WORST_CASE_SNR_ID), CSM_WORST_CASE_SNR_MAT_ID(GloChargeSnrMslDO.COLUMN.WORST_CASE_SNR_MAT_ID);
	
		/** Column info information. */
		ColumnInfo columnInfo;
	
		/**
		 * Constructor.
		 * @param info field info for the corresponding field.
		 */
		private COLUMN(ColumnInfo info) {
			// The type, length, nullability and resource id all come from this wrapped
			// description. The join itself adds no rules of its own, so changing a base table
			// column changes the column here as well.
			this.columnInfo = info;
		}
	
		/**
		 * {@inheritDoc}
		 */
		@Override
		public Class getType() {
			// The type is that of the base table column, not the field declared here. Some getters
			// return an enum or Boolean instead, so the getter's return type can differ from this
			// value.
			return columnInfo.getType();
		}
	
		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getMaxLength() {
			return columnInfo.getMaxLength();
		}
	
		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			// A positive resource id gives the localized column label from the resource pool. Zero
			// or a negative id falls back to the constant name, for example "CS_SNR_ID".
			if (getResourceId()>0)
				return ResourcePool.getInstance().getString(getResourceId());
			else
				return this.name();
		}
	
		/**
		 * {@inheritDoc}
		 */
		@Override
		public boolean isNullable() {
			// Nullability is that of the source column in its own table. Values that come only
			// from the joined tables may still be null in a row here, depending on how the join
			// fills them.
			return columnInfo.isNullable();
		}

		@Override
		public int getResourceId() {
			// This id is also what toString uses to choose between the localized label and the
			// constant name.
			return columnInfo.getResourceId();
		}

	}

	/**
	 * @return the value of the column C_AP_TYP
	 */
	public String getCApTyp() {
		return this.cApTyp;
	}
	/**
	 * @return the value of the column C_ARCHIV_DONE_STAMP
	 */
	public Date getCArchivDoneStamp() {
		// Date getters return a new Date holding the same time, so a caller that changes the
		// result leaves this row unchanged. A null column stays null and creates no object.
		return this.cArchivDoneStamp != null ? new Date(this.cArchivDoneStamp.getTime()) : null;
	}
	/**
	 * @return the value of the column C_ARCHIV_STAMP
	 */
	public Date getCArchivStamp() {
		return this.cArchivStamp != null ? new Date(this.cArchivStamp.getTime()) : null;
	}
	/**
	 * @return the value of the column C_ARTIKEL
	 */
	public String getCArtikel() {
		return this.cArtikel;
	}
	/**
	 * @return the value of the column C_BEA_STATUS
	 */
	public BdeChargeDO.BEASTATUS getCBeaStatus() {
		// The raw flag text is stored, and the enum is looked up on every call. The result for a
		// flag unknown to BEASTATUS depends on getForFlag.
		return BdeChargeDO.BEASTATUS.getForFlag(this.cBeaStatus);
	}
	/**
	 * @return the value of the column C_BEST
	 */
	public Double getCBest() {
		return this.cBest;
	}
	/**
	 * @return the value of the column C_CHARGE_BEZ
	 */
	public String getCChargeBez() {
		return this.cChargeBez;
	}
	/**
	 * @return the value of the column C_CHARGE_EXT
	 */
	public String getCChargeExt() {
		return this.cChargeExt;
	}
	/**
	 * @return the value of the column C_CHARGE_NR
	 */
	public Long getCChargeNr() {
		return this.cChargeNr;
	}
	/**
	 * @return the value of the column C_CLIENT_ID
	 */
	public Long getCClientId() {
		return this.cClientId;
	}
	/**
	 * @return the value of the column C_COMPANY_ID
	 */
	public Long getCCompanyId() {
		return this.cCompanyId;
	}
	/**
	 * @return the value of the column C_CREATED
	 */
	public Date getCCreated() {
		return this.cCreated != null ? new Date(this.cCreated.getTime()) : null;
	}
	/**
	 * @return the value of the column C_DYNAMIC_WO_QTY
	 */
	public Integer getCDynamicWoQty() {
		return this.cDynamicWoQty;
	}
	/**
	 * @return the value of the column C_END_DATE
	 */
	public Date getCEndDate() {
		return this.cEndDate != null ? new Date(this.cEndDate.getTime()) : null;
	}
	/**
	 * @return the value of the column C_ERSTELLT
	 */
	public Date getCErstellt() {
		return this.cErstellt != null ? new Date(this.cErstellt.getTime()) : null;
	}
	/**
	 * @return the value of the column C_FART
	 */
	public String getCFart() {
		return this.cFart;
	}
	/**
	 * @return the value of the column C_HAS_SERVICE_MESSAGE
	 */
	public Integer getCHasServiceMessage() {
		return this.cHasServiceMessage;
	}
	/**
	 * @return the value of the column C_LAST_AS_NR
	 */
	public Integer getCLastAsNr() {
		return this.cLastAsNr;
	}
	/**
	 * @return the value of the column C_LIEF_ID
	 */
	public Long getCLiefId() {
		return this.cLiefId;
	}
	/**
	 * @return the value of the column C_MAGDRUCK_DATE
	 */
	public Date getCMagdruckDate() {
		return this.cMagdruckDate != null ? new Date(this.cMagdruckDate.getTime()) : null;
	}
	/**
	 * @return the value of the column C_MAX_WO_QTY
	 */
	public Long getCMaxWoQty() {
		return this.cMaxWoQty;
	}
	/**
	 * @return the value of the column C_ME
	 */
	public Long getCMe() {
		return this.cMe;
	}
	/**
	 * @return the value of the column C_ME_TE
	 */
	public Double getCMeTe() {
		return this.cMeTe;
	}
	/**
	 * @return the value of the column C_ME_VOR_BEG
	 */
	public Long getCMeVorBeg() {
		return this.cMeVorBeg;
	}
	/**
	 * @return the value of the column C_NUTZEN
	 */
	public Integer getCNutzen() {
		return this.cNutzen;
	}
	/**
	 * @return the value of the column C_NUTZEN_FLG
	 */
	public String getCNutzenFlg() {
		return this.cNutzenFlg;
	}
	/**
	 * @return the value of the column C_OBJECT_ID
	 */
	public Long getCObjectId() {
		return this.cObjectId;
	}
	/**
	 * @return the value of the column C_PARENT_CHARGE_ID
	 */
	public Long getCParentChargeId() {
		return this.cParentChargeId;
	}
	/**
	 * @return the value of the column C_RES
	 */
	public Double getCRes() {
		return this.cRes;
	}
	/**
	 * @return the value of the column C_SNRFREMD_BIS
	 */
	public String getCSnrfremdBis() {
		return this.cSnrfremdBis;
	}
	/**
	 * @return the value of the column C_SNRFREMD_VON
	 */
	public String getCSnrfremdVon() {
		return this.cSnrfremdVon;
	}
	/**
	 * @return the value of the column C_SNR_ANZ
	 */
	public Long getCSnrAnz() {
		// This field has no COLUMN constant of its own, so it cannot be addressed through the
		// column enum like the other charge columns.
		return this.cSnrAnz;
	}
	/**
	 * @return the value of the column C_SNR_BIS
	 */
	public String getCSnrBis() {
		return this.cSnrBis;
	}
	/**
	 * @return the value of the column C_SNR_VERGABE
	 */
	public Integer getCSnrVergabe() {
		return this.cSnrVergabe;
	}
	/**
	 * @return the value of the column C_SNR_VON
	 */
	public String getCSnrVon() {
		return this.cSnrVon;
	}
	/**
	 * @return the value of the column C_STAMP
	 */
	public Date getCStamp() {
		return this.cStamp != null ? new Date(this.cStamp.getTime()) : null;
	}
	/**
	 * @return the value of the column C_STAND
	 */
	public String getCStand() {
		return this.cStand;
	}
	/**
	 * @return the value of the column C_START_DATE
	 */
	public Date getCStartDate() {
		return this.cStartDate != null ? new Date(this.cStartDate.getTime()) : null;
	}
	/**
	 * @return the value of the column C_TP_HEAD_ID
	 */
	public Long getCTpHeadId() {
		return this.cTpHeadId;
	}
	/**
	 * @return the value of the column C_UPDATE_DATE
	 */
	public Date getCUpdateDate() {
		return this.cUpdateDate != null ? new Date(this.cUpdateDate.getTime()) : null;
	}
	/**
	 * @return the value of the column C_USER_ID
	 */
	public String getCUserId() {
		return this.cUserId;
	}
	/**
	 * @return the value of the column C_WA_NR
	 */
	public Long getCWaNr() {
		return this.cWaNr;
	}
	/**
	 * @return the value of the column C_WDUP_ID
	 */
	public Long getCWdupId() {
		return this.cWdupId;
	}
	/**
	 * @return the value of the column C_WERK_ID
	 */
	public Long getCWerkId() {
		return this.cWerkId;
	}
	/**
	 * @return the value of the column C_WP_CHANGE_STAMP
	 */
	public Date getCWpChangeStamp() {
		return this.cWpChangeStamp != null ? new Date(this.cWpChangeStamp.getTime()) : null;
	}
	/**
	 * @return the value of the column CS_AKTIV
	 */
	public String getCsAktiv() {
		return this.csAktiv;
	}
	/**
	 * @return the value of the column CS_AP_TYP
	 */
	public BdeWdupRefDO.APTYP getCsApTyp() {
		// The AP_TYP flag of the serial-number table is decoded with the enum of BdeWdupRefDO, not
		// that of the charge table. getCApTyp, by contrast, returns the raw text.
		return BdeWdupRefDO.APTYP.getForFlag(this.csApTyp);
	}
	/**
	 * @return the value of the column CS_ARCHIV_STAMP
	 */
	public Date getCsArchivStamp() {
		return this.csArchivStamp != null ? new Date(this.csArchivStamp.getTime()) : null;
	}
	/**
	 * @return the value of the column CS_CHARGE_NR
	 */
	public Long getCsChargeNr() {
		return this.csChargeNr;
	}
	/**
	 * @return the value of the column CS_CLIENT_ID
	 */
	public Long getCsClientId() {
		return this.csClientId;
	}
	/**
	 * @return the value of the column CS_CREATED
	 */
	public Date getCsCreated() {
		return this.csCreated != null ? new Date(this.csCreated.getTime()) : null;
	}
	/**
	 * @return the value of the column CS_DRYPACK_EXPIREDATE
	 */
	public Date getCsDrypackExpiredate() {
		return this.csDrypackExpiredate != null ? new Date(this.csDrypackExpiredate.getTime()) : null;
	}
	/**
	 * @return the value of the column CS_FLOOR_LIFETIME_REMAIN
	 */
	public Integer getCsFloorLifetimeRemain() {
		return this.csFloorLifetimeRemain;
	}
	/**
	 * @return the value of the column CS_GESPERRT
	 */
	public GloChargeSnrDO.GESPERRT getCsGesperrt() {
		// The stored value is an Integer flag, decoded on each call. It is not cached.
		return GloChargeSnrDO.GESPERRT.getForFlag(this.csGesperrt);
	}
	/**
	 * @return the value of the column CS_MDA_ELEMENT_CNT
	 */
	public Integer getCsMdaElementCnt() {
		return this.csMdaElementCnt;
	}
	/**
	 * @return the value of the column CS_NUTZEN_BEZ
	 */
	public String getCsNutzenBez() {
		return this.csNutzenBez;
	}
	/**
	 * @return the value of the column CS_NUTZEN_POS
	 */
	public Integer getCsNutzenPos() {
		return this.csNutzenPos;
	}
	/**
	 * @return the value of the column CS_PACK_DATE
	 */
	public Date getCsPackDate() {
		return this.csPackDate != null ? new Date(this.csPackDate.getTime()) : null;
	}
	/**
	 * @return the value of the column CS_PACK_KAP_ID
	 */
	public Long getCsPackKapId() {
		return this.csPackKapId;
	}
	/**
	 * @return the value of the column CS_REF_SNR_ID
	 */
	public Long getCsRefSnrId() {
		return this.csRefSnrId;
	}
	/**
	 * @return the value of the column CS_REMOVE_STAMP
	 */
	public Date getCsRemoveStamp() {
		return this.csRemoveStamp != null ? new Date(this.csRemoveStamp.getTime()) : null;
	}
	/**
	 * @return the value of the column CS_SNR_EXT
	 */
	public String getCsSnrExt() {
		return this.csSnrExt;
	}
	/**
	 * @return the value of the column CS_SNR_ID
	 */
	public Long getCsSnrId() {
		return this.csSnrId;
	}
	/**
	 * @return the value of the column CS_SNR_MAT_ID
	 */
	public Long getCsSnrMatId() {
		return this.csSnrMatId;
	}
	
	/**
	 * @return the value of the column CS_SNR_STATE
	 */
	public GloChargeSnrDO.SNRSTATE getCsSnrState() {
		// This and the next getter decode text flags from the serial-number table on each call.
		return GloChargeSnrDO.SNRSTATE.getForFlag(this.csSnrState);
	}
	/**
	 * @return the value of the column CS_SNR_TYPE
	 */
	public GloChargeSnrDO.SNRTYPE getCsSnrType() {
		return GloChargeSnrDO.SNRTYPE.getForFlag(this.csSnrType);
	}
	/**
	 * @return the value of the column CS_STAMP
	 */
	public Date getCsStamp() {
		return this.csStamp != null ? new Date(this.csStamp.getTime()) : null;
	}
	/**
	 * @return the value of the column CS_USER_ID
	 */
	public String getCsUserId() {
		return this.csUserId;
	}
	/**
	 * @return the value of the column CS_WERK_ID
	 */
	public Long getCsWerkId() {
		return this.csWerkId;
	}
	/**
	 * @return the value of the column CSM_CREATED
	 */
	public Date getCsmCreated() {
		return this.csmCreated != null ? new Date(this.csmCreated.getTime()) : null;
	}
	/**
	 * @return the value of the column CSM_DRYPACK_EXPIREDATE
	 */
	public Date getCsmDrypackExpiredate() {
		
		return this.csmDrypackExpiredate != null ? new Date(this.csmDrypackExpiredate.getTime()) : null;
	}
	/**
	 * @return the value of the column CSM_DRYPACK_OPENDATE
	 */
	public Date getCsmDrypackOpendate() {
		return this.csmDrypackOpendate != null ? new Date(this.csmDrypackOpendate.getTime()) : null;
	}
	/**
	 * @return the value of the column CSM_FLOOR_LIFETIME_REMAIN
	 */
	public Integer getCsmFloorLifetimeRemain() {
		return this.csmFloorLifetimeRemain;
	}
	/**
	 * @return the value of the column CSM_HAS_MSL_COMPONENT
	 */
	public Boolean isCsmHasMslComponent() {
		// The Integer is turned into text before parsing, so a null column reaches the parser as
		// the text "null". The result in that case is whatever ValueParser gives for that text.
		return ValueParser.format(Boolean.class, String.valueOf(this.csmHasMslComponent));
	}
	/**
	 * @return the value of the column CSM_LAGER_ID
	 */
	public Long getCsmLagerId() {
		return this.csmLagerId;
	}
	/**
	 * @return the value of the column CSM_MSL_LEVEL
	 */
	public MlMslDefinitionDO.MSLLEVEL getCsmMslLevel() {
		// The MSL level text is decoded with the enum of MlMslDefinitionDO.
		return MlMslDefinitionDO.MSLLEVEL.getForFlag(this.csmMslLevel);
	}
	/**
	 * @return the value of the column CSM_MSL_STATE
	 */
	public MlSnrMatMslDO.MSLSTATE getCsmMslState() {
		// The MSL state text is decoded with the enum of MlSnrMatMslDO.
		return MlSnrMatMslDO.MSLSTATE.getForFlag(this.csmMslState);
	}
	/**
	 * @return the value of the column CSM_SNR_ID
	 */
	public Long getCsmSnrId() {
		return this.csmSnrId;
	}
	/**
	 * @return the value of the column CSM_SOAK_ENDDATE
	 */
	public Date getCsmSoakEnddate() {
		return this.csmSoakEnddate != null ? new Date(this.csmSoakEnddate.getTime()) : null;
	}
	/**
	 * @return the value of the column CSM_STAMP
	 */
	public Date getCsmStamp() {
		return this.csmStamp != null ? new Date(this.csmStamp.getTime()) : null;
	}
	/**
	 * @return the value of the column CSM_USER_ID
	 */
	public Long getCsmUserId() {
		return this.csmUserId;
	}
	/**
	 * @return the value of the column CSM_WORST_CASE_SNR_ID
	 */
	public Long getCsmWorstCaseSnrId() {
		return this.csmWorstCaseSnrId;
	}
	/**
	 * @return the value of the column CSM_WORST_CASE_SNR_MAT_ID
	 */
	public Long getCsmWorstCaseSnrMatId() {
		return this.csmWorstCaseSnrMatId;
	}
}
