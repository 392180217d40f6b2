/*
 * Holds one row of a join between the BDE.ERP_GRP and BDE.WDUP_POS tables as a value object. Its
 * fields carry the columns of both tables under aliases prefixed with the table name. The
 * class-level join annotation names the base table and the join condition, and each field's column
 * annotation gives the alias, the source table and the source column. The nested COLUMN enum
 * describes the same aliases by passing type, length, nullability and resource id through to the
 * column descriptors of BdeErpGrpDO and BdeWdupPosDO. Values leave the object only through
 * getters: the Date getters hand out copies, and the WO_CHG_TR getter turns its stored flag into
 * an enum value.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

/**
 * ERP_GRP is the base table, and WDUP_POS is attached by matching ERP_GRP_ID. Both tables have
 * columns named CREATED, STAMP, USER_ID and ERP_GRP_ID, which is why every alias below starts with
 * its table name. The table attribute in each field's column annotation repeats the table names
 * used here, so a change here must be mirrored there.
 */
@Join(
		baseTable = @JoinBaseTable(name = "ERP_GRP", schema = "BDE"), 
		joinTables = {
		
					@JoinTableInfo(name = "WDUP_POS", schema = "BDE", condition = "ERP_GRP.ERP_GRP_ID = WDUP_POS.ERP_GRP_ID")
	}
)

/**
 * BdeWdupPosWithBdeErpGrpJoinObject
 */
public class BdeWdupPosWithBdeErpGrpJoinObject implements Serializable, DO {
  /** identifier field */
  private static final long     serialVersionUID = 10086419L;

  /** Columns of composite Join-DO */
  public enum COLUMN implements ColumnInfo {
    /** erpGrpCreated */
    ERP_GRP_CREATED(BdeErpGrpDO.COLUMN.CREATED),
    /** erpGrpErpGrpId */
    ERP_GRP_ERP_GRP_ID(BdeErpGrpDO.COLUMN.ERP_GRP_ID),
    /** erpGrpKapAnlauf */
    ERP_GRP_KAP_ANLAUF(BdeErpGrpDO.COLUMN.KAP_ANLAUF),
    /** erpGrpKapAuslauf */
    ERP_GRP_KAP_AUSLAUF(BdeErpGrpDO.COLUMN.KAP_AUSLAUF),
    /** erpGrpKapId */
    ERP_GRP_KAP_ID(BdeErpGrpDO.COLUMN.KAP_ID),
    /** erpGrpStamp */
    ERP_GRP_STAMP(BdeErpGrpDO.COLUMN.STAMP),
    /** erpGrpUserId */
    ERP_GRP_USER_ID(BdeErpGrpDO.COLUMN.USER_ID),
    /** wdupPosAgBeschr */
    WDUP_POS_AG_BESCHR(BdeWdupPosDO.COLUMN.AG_BESCHR),
    /** wdupPosAgNr */
    WDUP_POS_AG_NR(BdeWdupPosDO.COLUMN.AG_NR),
    /** wdupPosAnlauf */
    WDUP_POS_ANLAUF(BdeWdupPosDO.COLUMN.ANLAUF),
    /** wdupPosAnzShedStart */
    WDUP_POS_ANZ_SHED_START(BdeWdupPosDO.COLUMN.ANZ_SHED_START),
    /** wdupPosAsNr */
    WDUP_POS_AS_NR(BdeWdupPosDO.COLUMN.AS_NR),
    /** wdupPosAsText */
    WDUP_POS_AS_TEXT(BdeWdupPosDO.COLUMN.AS_TEXT),
    /** wdupPosAuslauf */
    WDUP_POS_AUSLAUF(BdeWdupPosDO.COLUMN.AUSLAUF),
    /** wdupPosAvo */
    WDUP_POS_AVO(BdeWdupPosDO.COLUMN.AVO),
    /** wdupPosBdeKapTyp */
    WDUP_POS_BDE_KAP_TYP(BdeWdupPosDO.COLUMN.BDE_KAP_TYP),
    /** wdupPosBeaStatus */
    WDUP_POS_BEA_STATUS(BdeWdupPosDO.COLUMN.BEA_STATUS),
    /** wdupPosBelegung */
    WDUP_POS_BELEGUNG(BdeWdupPosDO.COLUMN.BELEGUNG),
    /** wdupPosBlgVariante */
    WDUP_POS_BLG_VARIANTE(BdeWdupPosDO.COLUMN.BLG_VARIANTE),
    /** wdupPosChargeNr */
    WDUP_POS_CHARGE_NR(BdeWdupPosDO.COLUMN.CHARGE_NR),
    /** wdupPosCreated */
    WDUP_POS_CREATED(BdeWdupPosDO.COLUMN.CREATED),
    /** wdupPosErpChangeNo */
    WDUP_POS_ERP_CHANGE_NO(BdeWdupPosDO.COLUMN.ERP_CHANGE_NO),
    /** wdupPosErpGrpId */
    WDUP_POS_ERP_GRP_ID(BdeWdupPosDO.COLUMN.ERP_GRP_ID),
    /** wdupPosFileCode */
    WDUP_POS_FILE_CODE(BdeWdupPosDO.COLUMN.FILE_CODE),
    /** wdupPosId */
    WDUP_POS_ID(BdeWdupPosDO.COLUMN.ID),
    /** wdupPosKalkPflicht */
    WDUP_POS_KALK_PFLICHT(BdeWdupPosDO.COLUMN.KALK_PFLICHT),
    /** wdupPosKstId */
    WDUP_POS_KST_ID(BdeWdupPosDO.COLUMN.KST_ID),
    /** wdupPosLageZnChar */
    WDUP_POS_LAGE_ZN_CHAR(BdeWdupPosDO.COLUMN.LAGE_ZN_CHAR),
    /** wdupPosLaId */
    WDUP_POS_LA_ID(BdeWdupPosDO.COLUMN.LA_ID),
    /** wdupPosLohnId */
    WDUP_POS_LOHN_ID(BdeWdupPosDO.COLUMN.LOHN_ID),
    /** wdupPosMaxLoopCount */
    WDUP_POS_MAX_LOOP_COUNT(BdeWdupPosDO.COLUMN.MAX_LOOP_COUNT),
    /** wdupPosMnf */
    WDUP_POS_MNF(BdeWdupPosDO.COLUMN.MNF),
    /** wdupPosNextAsNr */
    WDUP_POS_NEXT_AS_NR(BdeWdupPosDO.COLUMN.NEXT_AS_NR),
    /** wdupPosNutzen */
    WDUP_POS_NUTZEN(BdeWdupPosDO.COLUMN.NUTZEN),
    /** wdupPosPaaInterval */
    WDUP_POS_PAA_INTERVAL(BdeWdupPosDO.COLUMN.PAA_INTERVAL),
    /** wdupPosPaaModel */
    WDUP_POS_PAA_MODEL(BdeWdupPosDO.COLUMN.PAA_MODEL),
    /** wdupPosPrevAsNr */
    WDUP_POS_PREV_AS_NR(BdeWdupPosDO.COLUMN.PREV_AS_NR),
    /** wdupPosRmErp */
    WDUP_POS_RM_ERP(BdeWdupPosDO.COLUMN.RM_ERP),
    /** wdupPosRuestflag */
    WDUP_POS_RUESTFLAG(BdeWdupPosDO.COLUMN.RUESTFLAG),
    /** wdupPosRuheZeit */
    WDUP_POS_RUHE_ZEIT(BdeWdupPosDO.COLUMN.RUHE_ZEIT),
    /** wdupPosSequentiell */
    WDUP_POS_SEQUENTIELL(BdeWdupPosDO.COLUMN.SEQUENTIELL),
    /** wdupPosSetupState */
    WDUP_POS_SETUP_STATE(BdeWdupPosDO.COLUMN.SETUP_STATE),
    /** wdupPosSkillId */
    WDUP_POS_SKILL_ID(BdeWdupPosDO.COLUMN.WDUP_POS_SKILL_ID),
    /** wdupPosStamp */
    WDUP_POS_STAMP(BdeWdupPosDO.COLUMN.STAMP),
    /** wdupPosSteuerKey */
    WDUP_POS_STEUER_KEY(BdeWdupPosDO.COLUMN.STEUER_KEY),
    /** wdupPosStrangNr */
    WDUP_POS_STRANG_NR(BdeWdupPosDO.COLUMN.STRANG_NR),
    /** wdupPosTeM */
    WDUP_POS_TE_M(BdeWdupPosDO.COLUMN.TE_M),
    /** wdupPosTeP */
    WDUP_POS_TE_P(BdeWdupPosDO.COLUMN.TE_P),
    /** wdupPosTranspZeit */
    WDUP_POS_TRANSP_ZEIT(BdeWdupPosDO.COLUMN.TRANSP_ZEIT),
    /** wdupPosTrM */
    WDUP_POS_TR_M(BdeWdupPosDO.COLUMN.TR_M),
    /** wdupPosTrP */
    WDUP_POS_TR_P(BdeWdupPosDO.COLUMN.TR_P),
    /** wdupPosTxtCode */
    WDUP_POS_TXT_CODE(BdeWdupPosDO.COLUMN.TXT_CODE),
    /** wdupPosUserId */
    WDUP_POS_USER_ID(BdeWdupPosDO.COLUMN.USER_ID),
    /** wdupPosWdupCatalogId */
    WDUP_POS_WDUP_CATALOG_ID(BdeWdupPosDO.COLUMN.WDUP_CATALOG_ID),
    /** wdupPosWdupCatalogLinked */
    WDUP_POS_WDUP_CATALOG_LINKED(BdeWdupPosDO.COLUMN.WDUP_CATALOG_LINKED),
    /** wdupPosWdupId */
    WDUP_POS_WDUP_ID(BdeWdupPosDO.COLUMN.WDUP_ID),
    /** wdupPosWoChgTr */
    WDUP_POS_WO_CHG_TR(BdeWdupPosDO.COLUMN.WO_CHG_TR),
    /** wdupPosWpLinked */
    WDUP_POS_WP_LINKED(BdeWdupPosDO.COLUMN.WP_LINKED),
    /** wdupPosZeitbasis */
    WDUP_POS_ZEITBASIS(BdeWdupPosDO.COLUMN.ZEITBASIS);

    /** identifier field */
    private static final long serialVersionUID = 1537182808699131293L;
    /**
     * Descriptor of the underlying table column, assigned only in the constructor. Every
     * ColumnInfo method of the constant forwards to it, so a join alias reports the same metadata
     * as the plain table column it wraps.
     */
    ColumnInfo                ci;

    /**
     * Passing the ColumnInfo of the underlying table column
     *
     * @param ci
     *            ColumnInfo
     */
    COLUMN(final ColumnInfo ci) {
      // The mapping comes from the constant's argument, not from its name, so an alias can wrap a
      // column with a different name. For example, WDUP_POS_SKILL_ID wraps
      // BdeWdupPosDO.COLUMN.WDUP_POS_SKILL_ID, while its field annotation names the source column
      // SKILL_ID.
      this.ci = ci;
    }

    /**
     * @return Class getType
     */
    @Override
		public Class getType() {
      // The Java type is taken from the wrapped column, so WDUP_POS_AG_NR reports whatever
      // BdeWdupPosDO.COLUMN.AG_NR reports. Nothing here checks it against the field's declared
      // type, which is Integer for wdupPosAgNr.
      return ci.getType();
    }

    /**
     * @return int getMaxLength
     */
    @Override
		public int getMaxLength() {
      // The maximum length is taken from the wrapped column in the same way; this enum keeps no
      // limit of its own.
      return ci.getMaxLength();
    }

    /**
     * toString method: creates a String representation of the object
     *
     * @return the String representation
     * @see java.lang.Object#toString()
     */
    @Override
		public String toString() {
      // Only a strictly positive resource id selects the localized text; zero or a negative id
      // falls through to the constant name. Each call asks the wrapped column for its id twice,
      // once for this test and once for the lookup.
      if (getResourceId() > 0) {
        // The text comes from the ResourcePool instance, keyed by the wrapped column's resource
        // id; what comes back for an id the pool does not know depends on ResourcePool.
        return ResourcePool.getInstance().getString(getResourceId());
      }

      // The fallback is the enum constant's name, which is the join alias, for example
      // "ERP_GRP_CREATED" rather than the underlying column name "CREATED".
      return name();
    }

    /**
     * @return boolean isNullable
     */
    @Override
		public boolean isNullable() {
      // Nullability is that of the wrapped column as declared for its own table.
      return ci.isNullable();
    }

    /**
     * @return int resource id
     */
    @Override
		public int getResourceId() {
      // This id decides in toString whether localized text or the constant name is shown.
      return ci.getResourceId();
    }

  }

  // ~ FIELDS ----------------------------------------------------------------
  /** erpGrpCreated */
  @Column(name = "ERP_GRP_CREATED", table = "ERP_GRP", columnDefinition = "CREATED")
  private java.util.Date erpGrpCreated;

  /** erpGrpErpGrpId */
  @Column(name = "ERP_GRP_ERP_GRP_ID", table = "ERP_GRP", columnDefinition = "ERP_GRP_ID")
  private Long           erpGrpErpGrpId;

  /** erpGrpKapAnlauf */
  @Column(name = "ERP_GRP_KAP_ANLAUF", table = "ERP_GRP", columnDefinition = "KAP_ANLAUF")
  private java.util.Date erpGrpKapAnlauf;

  /** erpGrpKapAuslauf */
  @Column(name = "ERP_GRP_KAP_AUSLAUF", table = "ERP_GRP", columnDefinition = "KAP_AUSLAUF")
  private java.util.Date erpGrpKapAuslauf;

  /** erpGrpKapId */
  @Column(name = "ERP_GRP_KAP_ID", table = "ERP_GRP", columnDefinition = "KAP_ID")
  private Long           erpGrpKapId;

  /** erpGrpStamp */
  @Column(name = "ERP_GRP_STAMP", table = "ERP_GRP", columnDefinition = "STAMP")
  private java.util.Date erpGrpStamp;

  /** erpGrpUserId */
  @Column(name = "ERP_GRP_USER_ID", table = "ERP_GRP", columnDefinition = "USER_ID")
  private String         erpGrpUserId;

  /** wdupPosAgBeschr */
  @Column(name = "WDUP_POS_AG_BESCHR", table = "WDUP_POS", columnDefinition = "AG_BESCHR")
  private String         wdupPosAgBeschr;

  /** wdupPosAgNr */
  @Column(name = "WDUP_POS_AG_NR", table = "WDUP_POS", columnDefinition = "AG_NR")
  private Integer        wdupPosAgNr;

  /** wdupPosAnlauf */
  @Column(name = "WDUP_POS_ANLAUF", table = "WDUP_POS", columnDefinition = "ANLAUF")
  private java.util.Date wdupPosAnlauf;

  /** wdupPosAnzShedStart */
  @Column(name = "WDUP_POS_ANZ_SHED_START", table = "WDUP_POS", columnDefinition = "ANZ_SHED_START")
  private Integer        wdupPosAnzShedStart;

  /** wdupPosAsNr */
  @Column(name = "WDUP_POS_AS_NR", table = "WDUP_POS", columnDefinition = "AS_NR")
  private Integer        wdupPosAsNr;

  /** wdupPosAsText */
  @Column(name = "WDUP_POS_AS_TEXT", table = "WDUP_POS", columnDefinition = "AS_TEXT")
  private String         wdupPosAsText;

  /** wdupPosAuslauf */
  @Column(name = "WDUP_POS_AUSLAUF", table = "WDUP_POS", columnDefinition = "AUSLAUF")
  private java.util.Date wdupPosAuslauf;

  /** wdupPosAvo */
  @Column(name = "WDUP_POS_AVO", table = "WDUP_POS", columnDefinition = "AVO")
  private Long           wdupPosAvo;

  /** wdupPosBdeKapTyp */
  @Column(name = "WDUP_POS_BDE_KAP_TYP", table = "WDUP_POS", columnDefinition = "BDE_KAP_TYP")
  private String         wdupPosBdeKapTyp;

  /** wdupPosBeaStatus */
  @Column(name = "WDUP_POS_BEA_STATUS", table = "WDUP_POS", columnDefinition = "BEA_STATUS")
  private String         wdupPosBeaStatus;

  /** wdupPosBelegung */
  @Column(name = "WDUP_POS_BELEGUNG", table = "WDUP_POS", columnDefinition = "BELEGUNG")
  private String         wdupPosBelegung;

  /** wdupPosBlgVariante */
  @Column(name = "WDUP_POS_BLG_VARIANTE", table = "WDUP_POS", columnDefinition = "BLG_VARIANTE")
  private String         wdupPosBlgVariante;

  /** wdupPosChargeNr */
  @Column(name = "WDUP_POS_CHARGE_NR", table = "WDUP_POS", columnDefinition = "CHARGE_NR")
  private Long           wdupPosChargeNr;

  /** wdupPosCreated */
  @Column(name = "WDUP_POS_CREATED", table = "WDUP_POS", columnDefinition = "CREATED")
  private java.util.Date wdupPosCreated;

  /** wdupPosErpChangeNo */
  @Column(name = "WDUP_POS_ERP_CHANGE_NO", table = "WDUP_POS", columnDefinition = "ERP_CHANGE_NO")
  private String         wdupPosErpChangeNo;

  /** wdupPosErpGrpId */
  @Column(name = "WDUP_POS_ERP_GRP_ID", table = "WDUP_POS", columnDefinition = "ERP_GRP_ID")
  private Long           wdupPosErpGrpId;

  /** wdupPosFileCode */
  @Column(name = "WDUP_POS_FILE_CODE", table = "WDUP_POS", columnDefinition = "FILE_CODE")
  private Long           wdupPosFileCode;

  /** wdupPosId */
  @Column(name = "WDUP_POS_ID", table = "WDUP_POS", columnDefinition = "ID")
  private Long           wdupPosId;

  /** wdupPosKalkPflicht */
  @Column(name = "WDUP_POS_KALK_PFLICHT", table = "WDUP_POS", columnDefinition = "KALK_PFLICHT")
  private Integer        wdupPosKalkPflicht;

  /** wdupPosKstId */
  @Column(name = "WDUP_POS_KST_ID", table = "WDUP_POS", columnDefinition = "KST_ID")
  private Long           wdupPosKstId;

  /** wdupPosLageZnChar */
  @Column(name = "WDUP_POS_LAGE_ZN_CHAR", table = "WDUP_POS", columnDefinition = "LAGE_ZN_CHAR")
  private String         wdupPosLageZnChar;

  /** wdupPosLaId */
  @Column(name = "WDUP_POS_LA_ID", table = "WDUP_POS", columnDefinition = "LA_ID")
  private Long           wdupPosLaId;

  /** wdupPosLohnId */
  @Column(name = "WDUP_POS_LOHN_ID", table = "WDUP_POS", columnDefinition = "LOHN_ID")
  private Long           wdupPosLohnId;

  /** wdupPosMaxLoopCount */
  @Column(name = "WDUP_POS_MAX_LOOP_COUNT", table = "WDUP_POS", columnDefinition = "MAX_LOOP_COUNT")
  private Integer        wdupPosMaxLoopCount;

  /** wdupPosMnf */
  @Column(name = "WDUP_POS_MNF", table = "WDUP_POS", columnDefinition = "MNF")
  private Long           wdupPosMnf;

  /** wdupPosNextAsNr */
  @Column(name = "WDUP_POS_NEXT_AS_NR", table = "WDUP_POS", columnDefinition = "NEXT_AS_NR")
  private Integer        wdupPosNextAsNr;

  /** wdupPosNutzen */
  @Column(name = "WDUP_POS_NUTZEN", table = "WDUP_POS", columnDefinition = "NUTZEN")
  private Integer        wdupPosNutzen;

  /** wdupPosPaaInterval */
  @Column(name = "WDUP_POS_PAA_INTERVAL", table = "WDUP_POS", columnDefinition = "PAA_INTERVAL")
  private Long           wdupPosPaaInterval;

  /** wdupPosPaaModel */
  @Column(name = "WDUP_POS_PAA_MODEL", table = "WDUP_POS", columnDefinition = "PAA_MODEL")
  private Integer        wdupPosPaaModel;

  /** wdupPosPrevAsNr */
  @Column(name = "WDUP_POS_PREV_AS_NR", table = "WDUP_POS", columnDefinition = "PREV_AS_NR")
  private Integer        wdupPosPrevAsNr;

  /** wdupPosRmErp */
  @Column(name = "WDUP_POS_RM_ERP", table = "WDUP_POS", columnDefinition = "RM_ERP")
  private String         wdupPosRmErp;

  /** wdupPosRuestflag */
  @Column(name = "WDUP_POS_RUESTFLAG", table = "WDUP_POS", columnDefinition = "RUESTFLAG")
  private String         wdupPosRuestflag;

  /** wdupPosRuheZeit */
  @Column(name = "WDUP_POS_RUHE_ZEIT", table = "WDUP_POS", columnDefinition = "RUHE_ZEIT")
  private Long           wdupPosRuheZeit;

  /** wdupPosSequentiell */
  @Column(name = "WDUP_POS_SEQUENTIELL", table = "WDUP_POS", columnDefinition = "SEQUENTIELL")
  private String         wdupPosSequentiell;

  /** wdupPosSetupState */
  @Column(name = "WDUP_POS_SETUP_STATE", table = "WDUP_POS", columnDefinition = "SETUP_STATE")
  private Long           wdupPosSetupState;

  /** wdupPosSkillId */
  @Column(name = "WDUP_POS_SKILL_ID", table = "WDUP_POS", columnDefinition = "SKILL_ID")
  private Long           wdupPosSkillId;

  /** wdupPosStamp */
  @Column(name = "WDUP_POS_STAMP", table = "WDUP_POS", columnDefinition = "STAMP")
  private java.util.Date wdupPosStamp;

  /** wdupPosSteuerKey */
  @Column(name = "WDUP_POS_STEUER_KEY", table = "WDUP_POS", columnDefinition = "STEUER_KEY")
  private String         wdupPosSteuerKey;

  /** wdupPosStrangNr */
  @Column(name = "WDUP_POS_STRANG_NR", table = "WDUP_POS", columnDefinition = "STRANG_NR")
  private Integer        wdupPosStrangNr;

  /** wdupPosTeM */
  @Column(name = "WDUP_POS_TE_M", table = "WDUP_POS", columnDefinition = "TE_M")
  private Long           wdupPosTeM;

  /** wdupPosTeP */
  @Column(name = "WDUP_POS_TE_P", table = "WDUP_POS", columnDefinition = "TE_P")
  private Long           wdupPosTeP;

  /** wdupPosTranspZeit */
  @Column(name = "WDUP_POS_TRANSP_ZEIT", table = "WDUP_POS", columnDefinition = "TRANSP_ZEIT")
  private Long           wdupPosTranspZeit;

  /** wdupPosTrM */
  @Column(name = "WDUP_POS_TR_M", table = "WDUP_POS", columnDefinition = "TR_M")
  private Long           wdupPosTrM;

  /** wdupPosTrP */
  @Column(name = "WDUP_POS_TR_P", table = "WDUP_POS", columnDefinition = "TR_P")
  private Long           wdupPosTrP;

  /** wdupPosTxtCode */
  @Column(name = "WDUP_POS_TXT_CODE", table = "WDUP_POS", columnDefinition = "TXT_CODE")
  private Long           wdupPosTxtCode;

  /** wdupPosUserId */
  @Column(name = "WDUP_POS_USER_ID", table = "WDUP_POS", columnDefinition = "USER_ID")
  private String         wdupPosUserId;

  /** wdupPosWdupCatalogId */
  @Column(name = "WDUP_POS_WDUP_CATALOG_ID", table = "WDUP_POS", columnDefinition = "WDUP_CATALOG_ID")
  private Long           wdupPosWdupCatalogId;

  /** wdupPosWdupCatalogLinked */
  @Column(name = "WDUP_POS_WDUP_CATALOG_LINKED", table = "WDUP_POS", columnDefinition = "WDUP_CATALOG_LINKED")
  private Integer        wdupPosWdupCatalogLinked;

  /** wdupPosWdupId */
  @Column(name = "WDUP_POS_WDUP_ID", table = "WDUP_POS", columnDefinition = "WDUP_ID")
  private Long           wdupPosWdupId;

  /** wdupPosWoChgTr */
  @Column(name = "WDUP_POS_WO_CHG_TR", table = "WDUP_POS", columnDefinition = "WO_CHG_TR")
  private Integer        wdupPosWoChgTr;

  /** wdupPosWpLinked */
  @Column(name = "WDUP_POS_WP_LINKED", table = "WDUP_POS", columnDefinition = "WP_LINKED")
  private Integer        wdupPosWpLinked;

  /** wdupPosZeitbasis */
  @Column(name = "WDUP_POS_ZEITBASIS", table = "WDUP_POS", columnDefinition = "ZEITBASIS")
  private Long           wdupPosZeitbasis;

  // ~ METHODS ---------------------------------------------------------------
  /**
   * @return the erpGrpCreated
   */
  public java.util.Date getErpGrpCreated() {
    // Returns a new Date holding the same millisecond value, so a caller that changes the result
    // leaves the stored field untouched. A null field yields null instead of a copy.
    return (this.erpGrpCreated != null) ? new Date(this.erpGrpCreated.getTime()) : null;
  }

  /**
   * @return the erpGrpErpGrpId
   */
  public Long getErpGrpErpGrpId() {
    // Key of the ERP_GRP row. For rows joined by the condition it equals getWdupPosErpGrpId, since
    // the condition compares exactly these two columns.
    return this.erpGrpErpGrpId;
  }

  /**
   * @return the erpGrpKapAnlauf
   */
  public java.util.Date getErpGrpKapAnlauf() {
    // Copied like the other Date fields: a stored value of 1000 ms gives a separate Date, also at
    // 1000 ms, for which equals() is true but == is false.
    return (this.erpGrpKapAnlauf != null) ? new Date(this.erpGrpKapAnlauf.getTime()) : null;
  }

  /**
   * @return the erpGrpKapAuslauf
   */
  public java.util.Date getErpGrpKapAuslauf() {
    // Same copy rule as the other Date getters; null passes through unchanged.
    return (this.erpGrpKapAuslauf != null) ? new Date(this.erpGrpKapAuslauf.getTime()) : null;
  }

  /**
   * @return the erpGrpKapId
   */
  public Long getErpGrpKapId() {
    // Long is immutable, so the stored reference is returned directly. A null column value stays
    // null, and unboxing it to long throws NullPointerException.
    return this.erpGrpKapId;
  }

  /**
   * @return the erpGrpStamp
   */
  public java.util.Date getErpGrpStamp() {
    // STAMP of the ERP_GRP table, kept apart from getWdupPosStamp by the prefix, and copied on
    // return.
    return (this.erpGrpStamp != null) ? new Date(this.erpGrpStamp.getTime()) : null;
  }

  /**
   * @return the erpGrpUserId
   */
  public String getErpGrpUserId() {
    // USER_ID of the ERP_GRP table; the WDUP_POS column of the same name comes from
    // getWdupPosUserId.
    return this.erpGrpUserId;
  }

  /**
   * @return the wdupPosAgBeschr
   */
  public String getWdupPosAgBeschr() {
    // String is immutable, so returning the field itself gives callers no way to change this
    // object.
    return this.wdupPosAgBeschr;
  }

  /**
   * @return the wdupPosAgNr
   */
  public Integer getWdupPosAgNr() {
    // The Integer is returned as stored; callers converting it to int must handle null first.
    return this.wdupPosAgNr;
  }

  /**
   * @return the wdupPosAnlauf
   */
  public java.util.Date getWdupPosAnlauf() {
    // ANLAUF of WDUP_POS, copied like every Date getter here.
    return (this.wdupPosAnlauf != null) ? new Date(this.wdupPosAnlauf.getTime()) : null;
  }

  /**
   * @return the wdupPosAnzShedStart
   */
  public Integer getWdupPosAnzShedStart() {
    return this.wdupPosAnzShedStart;
  }

  /**
   * @return the wdupPosAsNr
   */
  public Integer getWdupPosAsNr() {
    // AS_NR. getWdupPosPrevAsNr and getWdupPosNextAsNr return the same Integer type from the same
    // WDUP_POS row.
    return this.wdupPosAsNr;
  }

  /**
   * @return the wdupPosAsText
   */
  public String getWdupPosAsText() {
    return this.wdupPosAsText;
  }

  /**
   * @return the wdupPosAuslauf
   */
  public java.util.Date getWdupPosAuslauf() {
    // AUSLAUF of WDUP_POS, handed out as a fresh Date, or null.
    return (this.wdupPosAuslauf != null) ? new Date(this.wdupPosAuslauf.getTime()) : null;
  }

  /**
   * @return the wdupPosAvo
   */
  public Long getWdupPosAvo() {
    // The Long is passed through without conversion.
    return this.wdupPosAvo;
  }

  /**
   * @return the wdupPosBdeKapTyp
   */
  public String getWdupPosBdeKapTyp() {
    // String column, returned as stored; an empty string and null stay distinct.
    return this.wdupPosBdeKapTyp;
  }

  /**
   * @return the wdupPosBeaStatus
   */
  public String getWdupPosBeaStatus() {
    return this.wdupPosBeaStatus;
  }

  /**
   * @return the wdupPosBelegung
   */
  public String getWdupPosBelegung() {
    // Passed through as the stored String; no trimming or case change happens here.
    return this.wdupPosBelegung;
  }

  /**
   * @return the wdupPosBlgVariante
   */
  public String getWdupPosBlgVariante() {
    return this.wdupPosBlgVariante;
  }

  /**
   * @return the wdupPosChargeNr
   */
  public Long getWdupPosChargeNr() {
    return this.wdupPosChargeNr;
  }

  /**
   * @return the wdupPosCreated
   */
  public java.util.Date getWdupPosCreated() {
    // CREATED of WDUP_POS, separate from getErpGrpCreated, and copied on return.
    return (this.wdupPosCreated != null) ? new Date(this.wdupPosCreated.getTime()) : null;
  }

  /**
   * @return the wdupPosErpChangeNo
   */
  public String getWdupPosErpChangeNo() {
    return this.wdupPosErpChangeNo;
  }

  /**
   * @return the wdupPosErpGrpId
   */
  public Long getWdupPosErpGrpId() {
    // WDUP_POS side of the join condition. For joined rows it has the same value as
    // getErpGrpErpGrpId, so either getter yields the group key.
    return this.wdupPosErpGrpId;
  }

  /**
   * @return the wdupPosFileCode
   */
  public Long getWdupPosFileCode() {
    return this.wdupPosFileCode;
  }

  /**
   * @return the wdupPosId
   */
  public Long getWdupPosId() {
    // ID column of WDUP_POS, exposed under the alias WDUP_POS_ID.
    return this.wdupPosId;
  }

  /**
   * @return the wdupPosKalkPflicht
   */
  public Integer getWdupPosKalkPflicht() {
    // Integer column returned raw; unlike getWdupPosWoChgTr, no flag conversion is applied.
    return this.wdupPosKalkPflicht;
  }

  /**
   * @return the wdupPosKstId
   */
  public Long getWdupPosKstId() {
    return this.wdupPosKstId;
  }

  /**
   * @return the wdupPosLageZnChar
   */
  public String getWdupPosLageZnChar() {
    return this.wdupPosLageZnChar;
  }

  /**
   * @return the wdupPosLaId
   */
  public Long getWdupPosLaId() {
    // Long column, returned as the stored reference.
    return this.wdupPosLaId;
  }

  /**
   * @return the wdupPosLohnId
   */
  public Long getWdupPosLohnId() {
    return this.wdupPosLohnId;
  }

  /**
   * @return the wdupPosMaxLoopCount
   */
  public Integer getWdupPosMaxLoopCount() {
    return this.wdupPosMaxLoopCount;
  }

  /**
   * @return the wdupPosMnf
   */
  public Long getWdupPosMnf() {
    return this.wdupPosMnf;
  }

  /**
   * @return the wdupPosNextAsNr
   */
  public Integer getWdupPosNextAsNr() {
    // NEXT_AS_NR, of the same Integer type as getWdupPosAsNr.
    return this.wdupPosNextAsNr;
  }

  /**
   * @return the wdupPosNutzen
   */
  public Integer getWdupPosNutzen() {
    return this.wdupPosNutzen;
  }

  /**
   * @return the wdupPosPaaInterval
   */
  public Long getWdupPosPaaInterval() {
    return this.wdupPosPaaInterval;
  }

  /**
   * @return the wdupPosPaaModel
   */
  public Integer getWdupPosPaaModel() {
    return this.wdupPosPaaModel;
  }

  /**
   * @return the wdupPosPrevAsNr
   */
  public Integer getWdupPosPrevAsNr() {
    // PREV_AS_NR, of the same Integer type as getWdupPosAsNr.
    return this.wdupPosPrevAsNr;
  }

  /**
   * @return the wdupPosRmErp
   */
  public String getWdupPosRmErp() {
    return this.wdupPosRmErp;
  }

  /**
   * @return the wdupPosRuestflag
   */
  public String getWdupPosRuestflag() {
    return this.wdupPosRuestflag;
  }

  /**
   * @return the wdupPosRuheZeit
   */
  public Long getWdupPosRuheZeit() {
    return this.wdupPosRuheZeit;
  }

  /**
   * @return the wdupPosSequentiell
   */
  public String getWdupPosSequentiell() {
    // String column returned as is; no interpretation of its content happens here.
    return this.wdupPosSequentiell;
  }

  /**
   * @return the wdupPosSetupState
   */
  public Long getWdupPosSetupState() {
    return this.wdupPosSetupState;
  }

  /**
   * @return the wdupPosSkillId
   */
  public Long getWdupPosSkillId() {
    // The field annotation maps this alias to the column SKILL_ID; the COLUMN constant of the same
    // alias wraps BdeWdupPosDO.COLUMN.WDUP_POS_SKILL_ID.
    return this.wdupPosSkillId;
  }

  /**
   * @return the wdupPosStamp
   */
  public java.util.Date getWdupPosStamp() {
    // STAMP of WDUP_POS, copied on return, like getErpGrpStamp for the base table.
    return (this.wdupPosStamp != null) ? new Date(this.wdupPosStamp.getTime()) : null;
  }

  /**
   * @return the wdupPosSteuerKey
   */
  public String getWdupPosSteuerKey() {
    return this.wdupPosSteuerKey;
  }

  /**
   * @return the wdupPosStrangNr
   */
  public Integer getWdupPosStrangNr() {
    return this.wdupPosStrangNr;
  }

  /**
   * @return the wdupPosTeM
   */
  public Long getWdupPosTeM() {
    // TE_M, returned as the stored Long, just as getWdupPosTeP returns TE_P.
    return this.wdupPosTeM;
  }

  /**
   * @return the wdupPosTeP
   */
  public Long getWdupPosTeP() {
    return this.wdupPosTeP;
  }

  /**
   * @return the wdupPosTranspZeit
   */
  public Long getWdupPosTranspZeit() {
    return this.wdupPosTranspZeit;
  }

  /**
   * @return the wdupPosTrM
   */
  public Long getWdupPosTrM() {
    // TR_M, returned as the stored Long, just as getWdupPosTrP returns TR_P.
    return this.wdupPosTrM;
  }

  /**
   * @return the wdupPosTrP
   */
  public Long getWdupPosTrP() {
    return this.wdupPosTrP;
  }

  /**
   * @return the wdupPosTxtCode
   */
  public Long getWdupPosTxtCode() {
    return this.wdupPosTxtCode;
  }

  /**
   * @return the wdupPosUserId
   */
  public String getWdupPosUserId() {
    // USER_ID of WDUP_POS; the base table's column of the same name comes from getErpGrpUserId.
    return this.wdupPosUserId;
  }

  /**
   * @return the wdupPosWdupCatalogId
   */
  public Long getWdupPosWdupCatalogId() {
    return this.wdupPosWdupCatalogId;
  }

  /**
   * @return the wdupPosWdupCatalogLinked
   */
  public Integer getWdupPosWdupCatalogLinked() {
    // The Integer is returned raw, unlike getWdupPosWoChgTr, which converts its Integer.
    return this.wdupPosWdupCatalogLinked;
  }

  /**
   * @return the wdupPosWdupId
   */
  public Long getWdupPosWdupId() {
    // WDUP_ID of WDUP_POS, a Long passed through unchanged.
    return this.wdupPosWdupId;
  }

  /**
   * @return the wdupPosWoChgTr
   */
  public BdeWdupPosDO.WOCHGTR getWdupPosWoChgTr() {
    // This is the only getter whose return type differs from its field. The stored Integer is
    // passed to BdeWdupPosDO.WOCHGTR.getForFlag and that result is returned, so the raw flag
    // cannot be read through this class. What a null or unknown flag yields depends on getForFlag.
    // The COLUMN constant WDUP_POS_WO_CHG_TR still describes the raw column.
    return BdeWdupPosDO.WOCHGTR.getForFlag(this.wdupPosWoChgTr);
  }

  /**
   * @return the wdupPosWpLinked
   */
  public Integer getWdupPosWpLinked() {
    // Integer column returned as stored.
    return this.wdupPosWpLinked;
  }

  /**
   * @return the wdupPosZeitbasis
   */
  public Long getWdupPosZeitbasis() {
    // ZEITBASIS, returned as the stored Long; null passes through, and unboxing it to long would
    // throw.
    return this.wdupPosZeitbasis;
  }

}
