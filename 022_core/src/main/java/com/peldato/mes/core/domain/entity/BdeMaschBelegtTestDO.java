package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 *  Belegungsteile
 *  
 *  Tabelle   MASCH_BELEGT_TEST
 */
@NamedNativeQueries( {
    // The placeholders are positional, in the order charge_nr, kap_id, lage_zn_char. Callers must
    // bind parameters in exactly this order.
    @NamedNativeQuery(
        name = BdeMaschBelegtTestDO.FETCH_BY_CHARGE_KAP_LAYER,
        query = "SELECT * FROM BDE.MASCH_BELEGT_TEST WHERE charge_nr = ? and kap_id = ? and lage_zn_char = ?"
    ),
    @NamedNativeQuery(
        name = BdeMaschBelegtTestDO.FETCH_BY_CHARGE_KAP_AVO,
        query = "SELECT * FROM BDE.MASCH_BELEGT_TEST WHERE charge_nr = ? and kap_id = ? and avo = ?"
    )
} )
@Entity
@Table(name = "MASCH_BELEGT_TEST", schema = "BDE")
@IdClass(value = BdeMaschBelegtTestDOBranchKey.class)
public class BdeMaschBelegtTestDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = -409898465L;

    /*expose*/
    public static enum COLUMN implements ColumnInfo {

        ACTIVE(0, true, 10, Long.class),
        AG_NR(0, false, 5, Integer.class),
        ANFANG(0, false, 11, Date.class),
        AS_DYNAMIC(0, true, 5, Integer.class),
        AS_NR(0, false, 5, Integer.class),
        AUS(0, false, 10, Long.class),
        AVO(0, true, 10, Long.class),
        BAUT_LOET(0, true, 1, String.class),
        BELEGNR(0, true, 15, Long.class),
        BLG_VARIANTE(0, false, 1, String.class),
        CHARGE_NR(0, false, 10, Long.class),
        CREATED(0, true, 11, Date.class),
        ENDE(0, false, 11, Date.class),
        ERP_GRP_ID(0, false, 10, Long.class),
        GUT(0, false, 10, Long.class),
        INFO_TXT(0, true, 40, String.class),
        KAP_ID(0, false, 19, Long.class),
        KAP_ID_QM(0, false, 10, Long.class),
        LAGE_ZN_CHAR(0, true, 5, Integer.class),
        ME(0, false, 10, Long.class),
        ME_AUS(0, true, 10, Long.class),
        ME_OFFEN(0, true, 10, Long.class),
        NA(0, false, 10, Long.class),
        NEXT_AS(0, false, 5, Integer.class),
        NEXT_AS_RM(0, false, 5, Integer.class),
        NUTZEN(0, false, 5, Integer.class),
        PREV_AS(0, false, 5, Integer.class),
        PREV_AS_RM(0, false, 5, Integer.class),
        REQUIRED_EQUIPMENT(0, true, 5, Integer.class),
        RM(0, true, 1, String.class),
        RM_KEN(0, true, 1, String.class),
        RM_100(0, true, 1, String.class),
        RUESTFLAG(0, true, 1, String.class),
        SCHED_RUN_END(0, false, 11, Date.class),
        SCHED_RUN_START(0, false, 11, Date.class),
        SCHED_SETUP_START(0, false, 11, Date.class),
        SCHEDULED(0, false, 1, String.class),
        STAMP(0, false, 11, Date.class),
        STRANG_NR(0, true, 10, Long.class),
        TE_M(0, true, 10, Long.class),
        TE_P(0, true, 10, Long.class),
        /**
         * The declared type here is Boolean, while the mapped field holds an Integer. The
         * accessors convert between the two.
         */
        TRENNFLAG(0, true, 1, Boolean.class),
        TR_M(0, true, 10, Long.class),
        TR_P(0, true, 10, Long.class),
        USER_ID(0, false, 12, String.class),
        WDUP_AG_NR(0, true, 5, Integer.class),
        WDUP_ID(0, true, 19, Long.class),
        WDUP_POS_ID(0, false, 19, Long.class),
        /**
         * The column type is the SCTTRANSFER enum, while the entity stores only its
         * single-character flag string.
         */
        SCT_TRANSFER(0, true, 1, BdeWdupCatalogDO.SCTTRANSFER.class),
        /**
         * This is the only date column with length 14 and nullable true. The other timestamp
         * columns use 11 and are mostly non-nullable.
         */
        SCHED_SETUP_END(0, true, 14, Date.class),
        MATERIAL_STOCK_RELEVANT(0, true, 1, Integer.class),
        ME_IN_PROCESS(0, true, 9, Integer.class),
        ME_INVALID(0, true, 9, Integer.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;
        
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         *expose*/
        @Override
        public Class getType() {
            return type;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         *expose*/
        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /* (non-Javadoc)
         * @see java.lang.Enum#toString()
         *expose*/
        @Override
        public String toString() {
            // Every constant in this enum is declared with resource id 0, so this branch is never
            // taken for them. toString returns the constant name instead.
            if (resourceId>0) return ResourcePool.getInstance().getString(resourceId);
            return name();
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         *expose*/
        @Override
        public boolean isNullable() {
            return nullable;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         *expose*/
        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    // This string is the lookup name for the named native query declared on the class. The
    // annotation refers to this constant, so renaming it changes both together.
    @Transient
    public static final String FETCH_BY_CHARGE_KAP_LAYER = "com.peldato.mes.core.domain.entity.BdeMaschBelegtTestDO.fetchByKapChargeAndLayer";
    @Transient
    public static final String FETCH_BY_CHARGE_KAP_AVO = "com.peldato.mes.core.domain.entity.BdeMaschBelegtTestDO.fetchByKapChargeAndAvo";

    @Column(name = "ACTIVE", precision = 0, length = 10, table = "MASCH_BELEGT_TEST", nullable = true)
    private Long active = 0L;
    @Column(name = "AG_NR", precision = 0, length = 5, table = "MASCH_BELEGT_TEST", nullable = false)
    private Integer agNr;
    @Column(name = "ANFANG", precision = 3, length = 11, table = "MASCH_BELEGT_TEST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date anfang = new Date(0L);
    @Column(name = "AS_DYNAMIC", precision = 0, length = 5, table = "MASCH_BELEGT_TEST", nullable = true)
    private Integer asDynamic = 0;
    // This is part of the composite key described by BdeMaschBelegtTestDOBranchKey, together with
    // chargeNr and kapId.
    @Column(name = "AS_NR", precision = 0, length = 5, table = "MASCH_BELEGT_TEST", nullable = false)
    @Id
    private Integer asNr;
    @Column(name = "AUS", precision = 0, length = 10, table = "MASCH_BELEGT_TEST", nullable = false)
    private Long aus = 0L;
    @Column(name = "AVO", precision = 0, length = 10, table = "MASCH_BELEGT_TEST", nullable = true)
    private Long avo;
    @Column(name = "BAUT_LOET", precision = 0, length = 1, table = "MASCH_BELEGT_TEST", nullable = true)
    private String bautLoet = "B";
    @Column(name = "BELEGNR", precision = 0, length = 15, table = "MASCH_BELEGT_TEST", nullable = true)
    private Long belegnr;
    @Column(name = "BLG_VARIANTE", precision = 0, length = 1, table = "MASCH_BELEGT_TEST", nullable = false)
    private String blgVariante = "0";
    // This is part of the composite key. equals, hashCode and the two named queries all rely on
    // it.
    @Column(name = "CHARGE_NR", precision = 0, length = 10, table = "MASCH_BELEGT_TEST", nullable = false)
    @Id
    private Long chargeNr;
    @Column(name = "CREATED", precision = 3, length = 11, table = "MASCH_BELEGT_TEST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    @Column(name = "ENDE", precision = 3, length = 11, table = "MASCH_BELEGT_TEST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date ende = new Date(0L);
    /**
     * Gruppe des Auftrags gemäß ERP Anlagen. Entspricht dem Arbeitsplatz im ERP System.
     */
    @Column(name = "ERP_GRP_ID", precision = 0, length = 10, table = "MASCH_BELEGT_TEST", nullable = false)
    private Long erpGrpId = 0L;
    /**
     * Gutmenge
     */
    @Column(name = "GUT", precision = 0, length = 10, table = "MASCH_BELEGT_TEST", nullable = false)
    private Long gut = 0L;
    @Column(name = "INFO_TXT", precision = 0, length = 40, table = "MASCH_BELEGT_TEST", nullable = true)
    private String infoTxt;
    /**
     * Kapazitätsklasse = Anlage
     */
    @Column(name = "KAP_ID", precision = 0, length = 19, table = "MASCH_BELEGT_TEST", nullable = false)
    @Id
    private Long kapId;
    /**
     * Kapazitätsklasse QM
     */
    @Column(name = "KAP_ID_QM", precision = 0, length = 10, table = "MASCH_BELEGT_TEST", nullable = false)
    private Long kapIdQm = 0L;
    @Column(name = "LAGE_ZN_CHAR", precision = 0, length = 5, table = "MASCH_BELEGT_TEST", nullable = true)
    private Integer lageZnChar;
    /**
     * Menge
     */
    @Column(name = "ME", precision = 0, length = 10, table = "MASCH_BELEGT_TEST", nullable = false)
    private Long me;
    @Column(name = "ME_AUS", precision = 0, length = 10, table = "MASCH_BELEGT_TEST", nullable = true)
    private Long meAus = 0L;
    @Column(name = "ME_OFFEN", precision = 0, length = 10, table = "MASCH_BELEGT_TEST", nullable = true)
    private Long meOffen = 0L;
    /**
     * Planungsnahbereich
     */
    @Column(name = "NA", precision = 0, length = 10, table = "MASCH_BELEGT_TEST", nullable = false)
    private Long na = 0L;
    // This field has no default, and its column is non-nullable, as are nextAsRm, prevAs and
    // prevAsRm.
    @Column(name = "NEXT_AS", precision = 0, length = 5, table = "MASCH_BELEGT_TEST", nullable = false)
    private Integer nextAs;
    @Column(name = "NEXT_AS_RM", precision = 0, length = 5, table = "MASCH_BELEGT_TEST", nullable = false)
    private Integer nextAsRm;
    // The default is 1, and the column is non-nullable.
    @Column(name = "NUTZEN", precision = 0, length = 5, table = "MASCH_BELEGT_TEST", nullable = false)
    private Integer nutzen = 1;
    @Column(name = "PREV_AS", precision = 0, length = 5, table = "MASCH_BELEGT_TEST", nullable = false)
    private Integer prevAs;
    @Column(name = "PREV_AS_RM", precision = 0, length = 5, table = "MASCH_BELEGT_TEST", nullable = false)
    private Integer prevAsRm;
    @Column(name = "REQUIRED_EQUIPMENT", precision = 0, length = 5, table = "MASCH_BELEGT_TEST", nullable = true)
    private Integer requiredEquipment = 0;
    @Column(name = "RM", precision = 0, length = 1, table = "MASCH_BELEGT_TEST", nullable = true)
    private String rm = "J";
    @Column(name = "RM_KEN", precision = 0, length = 1, table = "MASCH_BELEGT_TEST", nullable = true)
    private String rmKen = "N";
    @Column(name = "RM_100", precision = 0, length = 1, table = "MASCH_BELEGT_TEST", nullable = true)
    private String rm100 = "N";
    @Column(name = "RUESTFLAG", precision = 0, length = 1, table = "MASCH_BELEGT_TEST", nullable = true)
    private String ruestflag = "N";
    /**
     * Scheduler End Datum/Zeit für Maschineneinsatzzeit
     */
    @Column(name = "SCHED_RUN_END", precision = 3, length = 11, table = "MASCH_BELEGT_TEST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date schedRunEnd = new Date(0L);
    /**
     * Scheduler Start Datum/Zeit für Maschineneinsatzzeit
     */
    @Column(name = "SCHED_RUN_START", precision = 3, length = 11, table = "MASCH_BELEGT_TEST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date schedRunStart = new Date(0L);
    /**
     * Scheduler Start Datum/Zeit für Rüstzeit
     */
    @Column(name = "SCHED_SETUP_START", precision = 3, length = 11, table = "MASCH_BELEGT_TEST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date schedSetupStart = new Date(0L);
    @Column(name = "SCHEDULED", precision = 0, length = 1, table = "MASCH_BELEGT_TEST", nullable = false)
    private String scheduled = "N";
    @Column(name = "STAMP", precision = 3, length = 11, table = "MASCH_BELEGT_TEST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    @Column(name = "STRANG_NR", precision = 0, length = 10, table = "MASCH_BELEGT_TEST", nullable = true)
    private Long strangNr;
    @Column(name = "TE_M", precision = 0, length = 10, table = "MASCH_BELEGT_TEST", nullable = true)
    private Long teM = 0L;
    @Column(name = "TE_P", precision = 0, length = 10, table = "MASCH_BELEGT_TEST", nullable = true)
    private Long teP = 0L;
    /**
     * 0= kein Trenner; 1 = ein Trenner; 2 beide Trenner
     */
    @Column(name = "TRENNFLAG", precision = 0, length = 1, table = "MASCH_BELEGT_TEST", nullable = true)
    private Integer trennflag;
    @Column(name = "TR_M", precision = 0, length = 10, table = "MASCH_BELEGT_TEST", nullable = true)
    private Long trM = 0L;
    @Column(name = "TR_P", precision = 0, length = 10, table = "MASCH_BELEGT_TEST", nullable = true)
    private Long trP = 0L;
    /**
     * Benutzer
     */
    @Column(name = "USER_ID", precision = 0, length = 12, table = "MASCH_BELEGT_TEST", nullable = false)
    private String userId = "0";
    // The default is 1, unlike the other numeric defaults, which are 0.
    @Column(name = "WDUP_AG_NR", precision = 0, length = 5, table = "MASCH_BELEGT_TEST", nullable = true)
    private Integer wdupAgNr = 1;
    @Column(name = "WDUP_ID", precision = 0, length = 19, table = "MASCH_BELEGT_TEST", nullable = true)
    private Long wdupId = 0L;
    // This field has no default, and its column is non-nullable. The setter rejects null according
    // to the false nullable flag passed to testFormat.
    @Column(name = "WDUP_POS_ID", precision = 0, length = 19, table = "MASCH_BELEGT_TEST", nullable = false)
    private Long wdupPosId;
    /**
     * Status / Datum SCT Export
     */
    @Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "MASCH_BELEGT_TEST", nullable = true)
    private String sctTransfer;
    /**
     * Scheduler End Datum/Zeit für Rüstzeit
     */
    @Column(name = "SCHED_SETUP_END", precision = 3, length = 14, table = "MASCH_BELEGT_TEST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date schedSetupEnd;
    /**
     * Materialbestand relevant
     */
    @Column(name = "MATERIAL_STOCK_RELEVANT", precision = 0, length = 1, table = "MASCH_BELEGT_TEST", nullable = true)
    private Integer materialStockRelevant;
    /**
     * Verarbeitungsmenge
     */
    @Column(name = "ME_IN_PROCESS", precision = 0, length = 9, table = "MASCH_BELEGT_TEST", nullable = true)
    private Integer meInProcess;
    /**
     * Ungültige Menge
     */
    @Column(name = "ME_INVALID", precision = 0, length = 9, table = "MASCH_BELEGT_TEST", nullable = true)
    private Integer meInvalid;
	// This association is marked transient, so it is not persisted. It is also ignored by equals
	// and hashCode.
	@Transient
	private BdeMaschStateActiveDO bdeMaschStateActiveDO;
	// This association is marked transient, so it is not persisted. It is also ignored by equals
	// and hashCode.
	@Transient
	private BdeMaschBelegtStationDO bdeMaschBelegtStationDO;

    public BdeMaschBelegtTestDO() {
        // EMPTY
    }

    /*expose*/
    /**
     * Should be set if active.
     */
    public Long getActive() {
        return active;
    }

    /**
     * Sets value for ACTIVE.
     * 
     * @param aValue
     *            Should be set if active.
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setActive(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "ACTIVE", 10, 0, false);
        this.active = aValue;
        return this;
    }

    /*expose*/
    /**
     * Container für die Erfassungsvarianten (gleichen Hardware)
     */
    public Integer getAgNr() {
        return agNr;
    }

    /**
     * Sets value for AG_NR.
     * 
     * @param aValue
     *            Container für die Erfassungsvarianten (gleichen Hardware)
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setAgNr(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "AG_NR", 5, 0, false);
        this.agNr = aValue;
        return this;
    }

    /*expose*/
    /**
     * Beginn
     */
    public Date getAnfang() {
        return anfang != null ? new Date(anfang.getTime()) : null;
    }

    /**
     * Sets value for ANFANG.
     * 
     * @param aValue
     *            Beginn
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setAnfang(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "ANFANG", 11, 3, false);
        this.anfang = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /*expose*/
    /**
     * dynamische Alternativen-nummer für Rüstwerte die abhängig von geschätzten Produktionswerten der Aufstragserfassung ggf. geändert werden
     */
    public Integer getAsDynamic() {
        return asDynamic;
    }

    /**
     * Sets value for AS_DYNAMIC.
     * 
     * @param aValue
     *            dynamische Alternativen-nummer für Rüstwerte die abhängig von geschätzten Produktionswerten der Aufstragserfassung ggf. geändert werden
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setAsDynamic(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "AS_DYNAMIC", 5, 0, false);
        this.asDynamic = aValue;
        return this;
    }

    /*expose*/
    /**
     * Alternatives Stammdatum zur Ermittlung der Bearbeitungszeiten
     */
    public Integer getAsNr() {
        return asNr;
    }

    /**
     * Sets value for AS_NR.
     * 
     * @param aValue
     *            Alternatives Stammdatum zur Ermittlung der Bearbeitungszeiten
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setAsNr(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "AS_NR", 5, 0, false);
        this.asNr = aValue;
        return this;
    }

    /*expose*/
    /**
     * Ausgebucht
     */
    public Long getAus() {
        return aus;
    }

    /**
     * Sets value for AUS.
     * 
     * @param aValue
     *            Ausgebucht
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setAus(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "AUS", 10, 0, false);
        this.aus = aValue;
        return this;
    }

    /*expose*/
    /**
     * Arbeitsvorgangsnummer
     */
    public Long getAvo() {
        return avo;
    }

    /**
     * Sets value for AVO.
     * 
     * @param aValue
     *            Arbeitsvorgangsnummer
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setAvo(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "AVO", 10, 0, false);
        this.avo = aValue;
        return this;
    }

    /*expose*/
    /**
     * Bauteil
     */
    public String getBautLoet() {
        return bautLoet;
    }

    /**
     * Sets value for BAUT_LOET.
     * 
     * @param aValue
     *            Bauteil
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setBautLoet(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "BAUT_LOET", 1, 0, false);
        this.bautLoet = aValue;
        return this;
    }

    /*expose*/
    /**
     * Modulbelegung BELEGnr
     */
    public Long getBelegnr() {
        return belegnr;
    }

    /**
     * Sets value for BELEGNR.
     * 
     * @param aValue
     *            Modulbelegung BELEGnr
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setBelegnr(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "BELEGNR", 15, 0, false);
        this.belegnr = aValue;
        return this;
    }

    /*expose*/
    /**
     * Belegungsvariante: 1=min 2=Standard, 3=fahrplangerecht
     */
    public String getBlgVariante() {
        return blgVariante;
    }

    /**
     * Sets value for BLG_VARIANTE.
     * 
     * @param aValue
     *            Belegungsvariante: 1=min 2=Standard, 3=fahrplangerecht
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setBlgVariante(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "BLG_VARIANTE", 1, 0, false);
        this.blgVariante = aValue;
        return this;
    }

    /*expose*/
    /**
     * globale,einmalige Belegungs-ID Auftragsnummer/Arbeitsplannummer/Teile-ID
     */
    public Long getChargeNr() {
        return chargeNr;
    }

    /**
     * Sets value for CHARGE_NR.
     * 
     * @param aValue
     *            globale,einmalige Belegungs-ID Auftragsnummer/Arbeitsplannummer/Teile-ID
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setChargeNr(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "CHARGE_NR", 10, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    /*expose*/
    /**
     * Scheduler: Datum / Zeit wann die Daten erstellt wurden.
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Sets value for CREATED.
     * 
     * @param aValue
     *            Scheduler: Datum / Zeit wann die Daten erstellt wurden.
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /*expose*/
    /**
     * Kapvorgangsende ( = Belegungsende nach Verlegung)
     */
    public Date getEnde() {
        return ende != null ? new Date(ende.getTime()) : null;
    }

    /**
     * Sets value for ENDE.
     * 
     * @param aValue
     *            Kapvorgangsende ( = Belegungsende nach Verlegung)
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setEnde(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "ENDE", 11, 3, false);
        this.ende = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /*expose*/
    /**
     * Gruppe des Auftrags gemäß ERP Anlagen. Entspricht dem Arbeitsplatz im ERP System.
     */
    public Long getErpGrpId() {
        return erpGrpId;
    }

    /**
     * Sets value for ERP_GRP_ID.
     * 
     * @param aValue
     *            Gruppe des Auftrags gemäß ERP Anlagen. Entspricht dem Arbeitsplatz im ERP System.
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setErpGrpId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "ERP_GRP_ID", 10, 0, false);
        this.erpGrpId = aValue;
        return this;
    }

    /*expose*/
    /**
     * Gutmenge
     */
    public Long getGut() {
        return gut;
    }

    /**
     * Sets value for GUT.
     * 
     * @param aValue
     *            Gutmenge
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setGut(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "GUT", 10, 0, false);
        this.gut = aValue;
        return this;
    }

    /*expose*/
    /**
     * ggf. Infotext
     */
    public String getInfoTxt() {
        return infoTxt;
    }

    /**
     * Sets value for INFO_TXT.
     * 
     * @param aValue
     *            ggf. Infotext
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setInfoTxt(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "INFO_TXT", 40, 0, false);
        this.infoTxt = aValue;
        return this;
    }

    /*expose*/
    /**
     * Kapazitätsklasse = Anlage
     */
    public Long getKapId() {
        return kapId;
    }

    /**
     * Sets value for KAP_ID.
     * 
     * @param aValue
     *            Kapazitätsklasse = Anlage
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setKapId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this;
    }

    /*expose*/
    /**
     * Kapazitätsklasse QM
     */
    public Long getKapIdQm() {
        return kapIdQm;
    }

    /**
     * Sets value for KAP_ID_QM.
     * 
     * @param aValue
     *            Kapazitätsklasse QM
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setKapIdQm(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "KAP_ID_QM", 10, 0, false);
        this.kapIdQm = aValue;
        return this;
    }

    /*expose*/
    /**
     * Layerzahl durch Trennen
     */
    public Integer getLageZnChar() {
        return lageZnChar;
    }

    /**
     * Sets value for LAGE_ZN_CHAR.
     * 
     * @param aValue
     *            Layerzahl durch Trennen
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setLageZnChar(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "LAGE_ZN_CHAR", 5, 0, false);
        this.lageZnChar = aValue;
        return this;
    }

    /*expose*/
    /**
     * Menge
     */
    public Long getMe() {
        return me;
    }

    /**
     * Sets value for ME.
     * 
     * @param aValue
     *            Menge
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setMe(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "ME", 10, 0, false);
        this.me = aValue;
        return this;
    }

    /*expose*/
    /**
     * Menge ausgebucht
     */
    public Long getMeAus() {
        return meAus;
    }

    /**
     * Sets value for ME_AUS.
     * 
     * @param aValue
     *            Menge ausgebucht
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setMeAus(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "ME_AUS", 10, 0, false);
        this.meAus = aValue;
        return this;
    }

    /*expose*/
    /**
     * offene Menge
     */
    public Long getMeOffen() {
        return meOffen;
    }

    /**
     * Sets value for ME_OFFEN.
     * 
     * @param aValue
     *            offene Menge
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setMeOffen(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "ME_OFFEN", 10, 0, false);
        this.meOffen = aValue;
        return this;
    }

    /*expose*/
    /**
     * Planungsnahbereich
     */
    public Long getNa() {
        return na;
    }

    /**
     * Sets value for NA.
     * 
     * @param aValue
     *            Planungsnahbereich
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setNa(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "NA", 10, 0, false);
        this.na = aValue;
        return this;
    }

    /*expose*/
    public Integer getNextAs() {
        return nextAs;
    }

    /**
     * Sets value for NEXT_AS.
     * 
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setNextAs(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "NEXT_AS", 5, 0, false);
        this.nextAs = aValue;
        return this;
    }

    /*expose*/
    public Integer getNextAsRm() {
        return nextAsRm;
    }

    /**
     * Sets value for NEXT_AS_RM.
     * 
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setNextAsRm(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "NEXT_AS_RM", 5, 0, false);
        this.nextAsRm = aValue;
        return this;
    }

    /*expose*/
    /**
     * Anzahl der parallel belegbare Einheiten z. B. Tippen mehrerer Nutzen, Siebdruckanlage mehrere Nutzen
     */
    public Integer getNutzen() {
        return nutzen;
    }

    /**
     * Sets value for NUTZEN.
     * 
     * @param aValue
     *            Anzahl der parallel belegbare Einheiten z. B. Tippen mehrerer Nutzen, Siebdruckanlage mehrere Nutzen
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setNutzen(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "NUTZEN", 5, 0, false);
        this.nutzen = aValue;
        return this;
    }

    /*expose*/
    public Integer getPrevAs() {
        return prevAs;
    }

    /**
     * Sets value for PREV_AS.
     * 
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setPrevAs(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "PREV_AS", 5, 0, false);
        this.prevAs = aValue;
        return this;
    }

    /*expose*/
    public Integer getPrevAsRm() {
        return prevAsRm;
    }

    /**
     * Sets value for PREV_AS_RM.
     * 
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setPrevAsRm(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "PREV_AS_RM", 5, 0, false);
        this.prevAsRm = aValue;
        return this;
    }

    /*expose*/
    public Integer getRequiredEquipment() {
        return requiredEquipment;
    }

    /**
     * Sets value for REQUIRED_EQUIPMENT.
     * 
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setRequiredEquipment(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "REQUIRED_EQUIPMENT", 5, 0, false);
        this.requiredEquipment = aValue;
        return this;
    }

    /*expose*/
    /**
     * Rüstmeldung J/N
     */
    public String getRm() {
        return rm;
    }

    /**
     * Sets value for RM.
     * 
     * @param aValue
     *            Rüstmeldung J/N
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setRm(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "RM", 1, 0, false);
        this.rm = aValue;
        return this;
    }

    /*expose*/
    public String getRmKen() {
        return rmKen;
    }

    /**
     * Sets value for RM_KEN.
     * 
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setRmKen(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "RM_KEN", 1, 0, false);
        this.rmKen = aValue;
        return this;
    }

    /*expose*/
    public String getRm100() {
        return rm100;
    }

    /**
     * Sets value for RM_100.
     * 
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setRm100(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "RM_100", 1, 0, false);
        this.rm100 = aValue;
        return this;
    }

    /*expose*/
    /**
     * Rüsten für nächste Charge Y/N
     */
    public String getRuestflag() {
        return ruestflag;
    }

    /**
     * Sets value for RUESTFLAG.
     * 
     * @param aValue
     *            Rüsten für nächste Charge Y/N
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setRuestflag(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "RUESTFLAG", 1, 0, false);
        this.ruestflag = aValue;
        return this;
    }

    /*expose*/
    /**
     * Scheduler End Datum/Zeit für Maschineneinsatzzeit
     */
    public Date getSchedRunEnd() {
        return schedRunEnd != null ? new Date(schedRunEnd.getTime()) : null;
    }

    /**
     * Sets value for SCHED_RUN_END.
     * 
     * @param aValue
     *            Scheduler End Datum/Zeit für Maschineneinsatzzeit
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setSchedRunEnd(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "SCHED_RUN_END", 11, 3, false);
        this.schedRunEnd = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /*expose*/
    /**
     * Scheduler Start Datum/Zeit für Maschineneinsatzzeit
     */
    public Date getSchedRunStart() {
        return schedRunStart != null ? new Date(schedRunStart.getTime()) : null;
    }

    /**
     * Sets value for SCHED_RUN_START.
     * 
     * @param aValue
     *            Scheduler Start Datum/Zeit für Maschineneinsatzzeit
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setSchedRunStart(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "SCHED_RUN_START", 11, 3, false);
        this.schedRunStart = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /*expose*/
    /**
     * Scheduler Start Datum/Zeit für Rüstzeit
     */
    public Date getSchedSetupStart() {
        return schedSetupStart != null ? new Date(schedSetupStart.getTime()) : null;
    }

    /**
     * Sets value for SCHED_SETUP_START.
     * 
     * @param aValue
     *            Scheduler Start Datum/Zeit für Rüstzeit
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setSchedSetupStart(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "SCHED_SETUP_START", 11, 3, false);
        this.schedSetupStart = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /*expose*/
    /**
     * Wird diese Belegung geplant
     */
    public String getScheduled() {
        return scheduled;
    }

    /**
     * Sets value for SCHEDULED.
     * 
     * @param aValue
     *            Wird diese Belegung geplant
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setScheduled(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "SCHEDULED", 1, 0, false);
        this.scheduled = aValue;
        return this;
    }

    /*expose*/
    /**
     * Datum / Zeit wann die Daten erstellt wurden o. geändert wurden.
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Sets value for STAMP.
     * 
     * @param aValue
     *            Datum / Zeit wann die Daten erstellt wurden o. geändert wurden.
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /*expose*/
    /**
     * Verknüpfung zum Belegungsstrang
     */
    public Long getStrangNr() {
        return strangNr;
    }

    /**
     * Sets value for STRANG_NR.
     * 
     * @param aValue
     *            Verknüpfung zum Belegungsstrang
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setStrangNr(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "STRANG_NR", 10, 0, false);
        this.strangNr = aValue;
        return this;
    }

    /*expose*/
    /**
     * Minus Toleranz für Kapazitätsverlegung (ganze Belegung verschoben)
     */
    public Long getTeM() {
        return teM;
    }

    /**
     * Sets value for TE_M.
     * 
     * @param aValue
     *            Minus Toleranz für Kapazitätsverlegung (ganze Belegung verschoben)
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setTeM(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "TE_M", 10, 0, false);
        this.teM = aValue;
        return this;
    }

    /*expose*/
    /**
     * Plus Toleranz für Kapazitätsverlegung (ganze Belegung verschoben)
     */
    public Long getTeP() {
        return teP;
    }

    /**
     * Sets value for TE_P.
     * 
     * @param aValue
     *            Plus Toleranz für Kapazitätsverlegung (ganze Belegung verschoben)
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setTeP(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "TE_P", 10, 0, false);
        this.teP = aValue;
        return this;
    }

    /*expose*/
    /**
     * 0= kein Trenner; 1 = ein Trenner; 2 beide Trenner
     */
    public Boolean isTrennflag() {
        return ValueParser.format(Boolean.class, String.valueOf(trennflag));
    }

    /**
     * Sets value for TRENNFLAG.
     * 
     * @param aValue
     *            0= kein Trenner; 1 = ein Trenner; 2 beide Trenner
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setTrennflag(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
        	// With a Boolean input, only 0 or 1 can reach the stored value. The values 2 and null
        	// described in the comment above can come only from loaded data.
        	temp = aValue ? 1 : 0;
	        DataObjectUtility.testFormat(temp, true, "MASCH_BELEGT_TEST", "TRENNFLAG", 1, 0, false);
        }
        this.trennflag = temp;
        return this;
    }

    /*expose*/
    /**
     * Minus Toleranz für Terminverlegung (ganze Belegung verschoben)
     */
    public Long getTrM() {
        return trM;
    }

    /**
     * Sets value for TR_M.
     * 
     * @param aValue
     *            Minus Toleranz für Terminverlegung (ganze Belegung verschoben)
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setTrM(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "TR_M", 10, 0, false);
        this.trM = aValue;
        return this;
    }

    /*expose*/
    /**
     * Plus Toleranz für Terminverlegung (ganze Belegung verschoben)
     */
    public Long getTrP() {
        return trP;
    }

    /**
     * Sets value for TR_P.
     * 
     * @param aValue
     *            Plus Toleranz für Terminverlegung (ganze Belegung verschoben)
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setTrP(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "TR_P", 10, 0, false);
        this.trP = aValue;
        return this;
    }

    /*expose*/
    /**
     * Benutzer
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets value for USER_ID.
     * 
     * @param aValue
     *            Benutzer
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setUserId(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "USER_ID", 12, 0, false);
        this.userId = aValue;
        return this;
    }

    /*expose*/
    public Integer getWdupAgNr() {
        return wdupAgNr;
    }

    /**
     * Sets value for WDUP_AG_NR.
     * 
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setWdupAgNr(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "WDUP_AG_NR", 5, 0, false);
        this.wdupAgNr = aValue;
        return this;
    }

    /*expose*/
    /**
     * Referenz auf Wdup-Datensatz: Verweist immer auf den höheren Auftrag Bsp.: wdupId wird auf AVO=120 verweisen, obwohl avo hier 130 gesetzt ist + wdupPosId=1
     */
    public Long getWdupId() {
        return wdupId;
    }

    /**
     * Sets value for WDUP_ID.
     * 
     * @param aValue
     *            Referenz auf Wdup-Datensatz: Verweist immer auf den höheren Auftrag Bsp.: wdupId wird auf AVO=120 verweisen, obwohl avo hier 130 gesetzt ist + wdupPosId=1
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setWdupId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "WDUP_ID", 19, 0, false);
        this.wdupId = aValue;
        return this;
    }

    /*expose*/
    /**
     * Referenz auf Wdup-Datensatz: immer die Position aus Wdup Bsp.: wenn  wdupId verweist auf eine AVO=120, wdupPosId könnte 1 sein
     */
    public Long getWdupPosId() {
        return wdupPosId;
    }

    /**
     * Sets value for WDUP_POS_ID.
     * 
     * @param aValue
     *            Referenz auf Wdup-Datensatz: immer die Position aus Wdup Bsp.: wenn  wdupId verweist auf eine AVO=120, wdupPosId könnte 1 sein
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setWdupPosId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_TEST", "WDUP_POS_ID", 19, 0, false);
        this.wdupPosId = aValue;
        return this;
    }

    /*expose*/
    /**
     * Status / Datum SCT Export
     */
    public BdeWdupCatalogDO.SCTTRANSFER getSctTransfer() {
        return BdeWdupCatalogDO.SCTTRANSFER.getForFlag(sctTransfer);
    }

    /**
     * Sets value for SCT_TRANSFER.
     * 
     * @param aValue
     *            Status / Datum SCT Export
     */
    public BdeMaschBelegtTestDO setSctTransfer(final BdeWdupCatalogDO.SCTTRANSFER aValue) {
        if (aValue == null) {            
            sctTransfer = null;
        } else if (aValue != BdeWdupCatalogDO.SCTTRANSFER.UNDEF) {
            sctTransfer = aValue.getFlag();
        }
        return this;
    }

    /*expose*/
    /**
     * Scheduler End Datum/Zeit für Rüstzeit
     */
    public Date getSchedSetupEnd() {
        return schedSetupEnd != null ? new Date(schedSetupEnd.getTime()) : null;
    }

    /**
     * Sets value for SCHED_SETUP_END.
     * 
     * @param aValue
     *            Scheduler End Datum/Zeit für Rüstzeit
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setSchedSetupEnd(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "SCHED_SETUP_END", 14, 3, false);
        this.schedSetupEnd = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /*expose*/
    /**
     * Materialbestand relevant
     */
    public Integer getMaterialStockRelevant() {
        return materialStockRelevant;
    }

    /**
     * Sets value for MATERIAL_STOCK_RELEVANT.
     * 
     * @param aValue
     *            Materialbestand relevant
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setMaterialStockRelevant(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "MATERIAL_STOCK_RELEVANT", 1, 0, false);
        this.materialStockRelevant = aValue;
        return this;
    }

    /*expose*/
    /**
     * Verarbeitungsmenge
     */
    public Integer getMeInProcess() {
        return meInProcess;
    }

    /**
     * Sets value for ME_IN_PROCESS.
     * 
     * @param aValue
     *            Verarbeitungsmenge
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setMeInProcess(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "ME_IN_PROCESS", 9, 0, false);
        this.meInProcess = aValue;
        return this;
    }

    /*expose*/
    /**
     * Ungültige Menge
     */
    public Integer getMeInvalid() {
        return meInvalid;
    }

    /**
     * Sets value for ME_INVALID.
     * 
     * @param aValue
     *            Ungültige Menge
     * @throws TestFormatException
     *             On format violations.
     */
    public BdeMaschBelegtTestDO setMeInvalid(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_TEST", "ME_INVALID", 9, 0, false);
        this.meInvalid = aValue;
        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    /*expose*/
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeMaschBelegtTestDO other = (BdeMaschBelegtTestDO) aObject;

        // Each key is compared null-safely. A null key only matches a null key on the other side.
        if (asNr == null) {
            if (other.asNr != null) {
                return false;
            }
        } else if (!asNr.equals(other.asNr)) {
            return false;
        }

        if (chargeNr == null) {
            if (other.chargeNr != null) {
                return false;
            }
        } else if (!chargeNr.equals(other.chargeNr)) {
            return false;
        }

        if (kapId == null) {
            if (other.kapId != null) {
                return false;
            }
        } else if (!kapId.equals(other.kapId)) {
            return false;
        }

        return true;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    /*expose*/
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (asNr==null) throw new IllegalStateException("Identifier asNr is null!");
        hashCode = PRIME * hashCode + asNr.hashCode();       
        if (chargeNr==null) throw new IllegalStateException("Identifier chargeNr is null!");
        hashCode = PRIME * hashCode + chargeNr.hashCode();
        if (kapId==null) throw new IllegalStateException("Identifier kapId is null!");
        hashCode = PRIME * hashCode + kapId.hashCode();
        return hashCode;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    /*expose*/
    @Override
    public String toString() {
        return toString(true);
    }

    // The flag is passed through to DataObjectUtility.toString. The no-argument toString always
    // uses true.
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

	public BdeMaschStateActiveDO getBdeMaschStateActiveDO() {
		return bdeMaschStateActiveDO;
	}

	public void setBdeMaschStateActiveDO(BdeMaschStateActiveDO bdeMaschStateActiveDO) {
		this.bdeMaschStateActiveDO = bdeMaschStateActiveDO;
	}
	
	public BdeMaschBelegtStationDO getBdeMaschBelegtStationDO() {
		return bdeMaschBelegtStationDO;
	}

	public void setBdeMaschBelegtStationDO(BdeMaschBelegtStationDO bdeMaschBelegtStationDO) {
		this.bdeMaschBelegtStationDO = bdeMaschBelegtStationDO;
	}

}
