package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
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
 * The two queries on qs_haupt_id return rows ordered by fehler_lfd, so callers get failures in
 * running-index order. The snr_id query has no ORDER BY, so its row order is not fixed.
 */
@NamedNativeQueries(value = {
		@NamedNativeQuery(name = GloQsFehlerDO.FETCH_FAILURE_FOR_SNR_ID,
				query = "SELECT * FROM glo.qs_fehler WHERE snr_id = ?"),
        @NamedNativeQuery(name = GloQsFehlerDO.FETCH_FAILURE_FOR_QS_HAUPT_ID,
                query = "SELECT * FROM glo.qs_fehler WHERE qs_haupt_id = ? order by fehler_lfd"),
        @NamedNativeQuery(name = GloQsFehlerDO.FETCH_FAILURE_FOR_QS_HAUPT_TPA_ID,
                query = "SELECT * FROM glo.qs_fehler WHERE qs_haupt_id = ? and qs_tpa_id = ? order by fehler_lfd") })
@Entity
@Table(schema = "GLO", name = "QS_FEHLER")
@UniqueKeys(GloQsFehlerUk1UniqueKey.class)
@IdClass(GloQsFehlerDOBranchKey.class)
public class GloQsFehlerDO implements Serializable, HasHistory {
    // The serial version must stay unchanged while serialized instances of this shape are still
    // being read back.
    @Transient
    private static final long serialVersionUID = 461114758L;
    // The query-name constants must match the names in the @NamedNativeQuery annotations above,
    // because callers look the queries up by these strings.
    @Transient
    public static final String FETCH_FAILURE_FOR_SNR_ID = "com.peldato.mes.core.domain.entity.GloQsFehlerDO.FETCH_FAILURE_FOR_SNR_ID";
    @Transient
    public static final String FETCH_FAILURE_FOR_QS_HAUPT_ID = "com.peldato.mes.core.domain.entity.GloQsFehlerDO.FETCH_FAILURE_FOR_QS_HAUPT_ID";
    @Transient
    public static final String FETCH_FAILURE_FOR_QS_HAUPT_TPA_ID = "com.peldato.mes.core.domain.entity.GloQsFehlerDO.FETCH_FAILURE_FOR_QS_HAUPT_TPA_ID";
    /** Technical key.*/
    @Id
    @Column(table = "QS_FEHLER", name = "AS_NR", precision= 0, length = 10, nullable = false)
    private Long asNr;

    /**
     * Returns the history data object class that belongs to this data object.<br>
     *
     * @return History data object class, <code>null</code> if this data object doesn't have a history data object class.
     */
    public Class<GloQsFehlerHistDO> getHistoryDataObjectClass() {
        // Returns GloQsFehlerHistDO.class, so this data object always has a history class and
        // never returns the null the contract allows.
        return GloQsFehlerHistDO.class;
    }

    //************ Column definitions ****************
    public enum COLUMN implements ColumnInfo {
        AS_NR(0, false, 10, Long.class),
        BEARBEITET(0, true, 1, String.class),
        CHARGE_NR(0, false, 10, Long.class),
        CREATED(0, true, 11, Date.class),
        CS_CHANGE_ID(0, true, 19, Long.class),
        FEHLART(0, true, 10, Long.class),
        FEHLER_LFD(0, false, 10, Long.class),
        FEHLURS(0, true, 10, Long.class),
        FIRST_CREATED(0, false, 11, Date.class),
        HERSTELL(0, true, 10, Long.class),
        KAP_ID(0, false, 10, Long.class),
        KAP_ID_BEARB(0, true, 19, Long.class),
        KAP_ID_DIAG(0, false, 19, Long.class),
        KOMP_ART(0, true, 10, Long.class),
        KOMP_NAME(0, true, 85, String.class),
        KOMPONENTE_ID(0, true, 10, Long.class),
        POS(0, false, 10, Long.class),
        PSEUDO_FLAG(0, true, 10, Long.class),
        QS_FEHLER_CODE_ID(0, false, 19, Long.class),
        QS_HAUPT_ID(0, false, 19, Long.class),
        SEQ_NR(0, false, 10, Long.class),
        SERIEN_FEHL(0, true, 10, Long.class),
        SNR_ID(0, false, 19, Long.class),
        STAMP(0, true, 11, Date.class),
        TESTSTEP_GRP_ID(0, true, 19, Long.class),
        TXT_CODE(0, true, 10, Long.class),
        TXT_CODE_BEARB(0, true, 19, Long.class),
        TXT_LFD(0, true, 10, Long.class),
        USER_ID(0, false, 12, String.class),
        /**
         * MAJOR_FAILURE has length 1, so setMajorFailure accepts only values that fit into one
         * digit.
         */
        MAJOR_FAILURE(0, true, 1, Integer.class),
        QS_TPA_ID(0, true, 19, Long.class),
        FAILURE_CLASS(0, true, 19, Long.class),
        CREATED_SYSTEM(0, true, 14, Date.class),
        QTY_SOLDERING_POINT_FAILURE(0, false, 9, Integer.class),
        LOCK_GRP_ID(0, true, 19, Long.class),
        ADIS_IMAGE_ID(0, true, 19, Long.class),
        GRID_X(0, true, 9, Integer.class),
        GRID_Y(0, true, 9, Integer.class),
        /**
         * SCRAP_CAUSE is declared here as Boolean, but the field holds an Integer 1 or 0, and the
         * accessors convert between the two.
         */
        SCRAP_CAUSE(0, true, 1, Boolean.class);

        /**
         * Every constant passes 0 as resource id, so toString falls through to name() and
         * ResourcePool is not consulted.
         */
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * The argument order is resource id, nullable, maximum length, type, while the fields are
         * assigned in a different order. Callers must follow the parameter list, not the
         * assignment order.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return this.type;
        }

        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // Only a positive resource id is looked up in ResourcePool; zero or negative ids give
            // the enum constant name.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    }

    /** Flag: Failure editing done.*/
    @Column(table = "QS_FEHLER", name = "BEARBEITET", precision= 0, length = 1, nullable = true)
    private String bearbeitet = "J";

    /** Technical reference to table GLO.CHARGE.*/
    @Id
    @Column(table = "QS_FEHLER", name = "CHARGE_NR", precision= 0, length = 10, nullable = false)
    private Long chargeNr;

    /** Date, time and owner of creation of an entry in the table.*/
    @Column(table = "QS_FEHLER", name = "CREATED", precision= 3, length = 11, nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new java.util.Date();

    // The key columns are AS_NR, CHARGE_NR, FEHLER_LFD, KAP_ID, POS, SEQ_NR and SNR_ID. The
    // @IdClass must carry the same set, and equals and hashCode compare exactly these seven.
    @Column(table = "QS_FEHLER", name = "CS_CHANGE_ID", precision= 0, length = 19, nullable = true)
    private Long csChangeId = 0L;

    /** Failure type, reference to urs (non failure related).*/
    @Column(table = "QS_FEHLER", name = "FEHLART", precision= 0, length = 10, nullable = true)
    private Long fehlart = 0L;

    /** Running index data record per AS.*/
    @Id
    @Column(table = "QS_FEHLER", name = "FEHLER_LFD", precision= 0, length = 10, nullable = false)
    private Long fehlerLfd = 1L;

    /** Failure cause as reference to fehlurs.*/
    @Column(table = "QS_FEHLER", name = "FEHLURS", precision= 0, length = 10, nullable = true)
    private Long fehlurs = 0L;

    /** First stamp of entry and user stamp of user create.*/
    @Column(table = "QS_FEHLER", name = "FIRST_CREATED", precision= 3, length = 11, nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date firstCreated;

    /** Process cause as reference to herstell.*/
    @Column(table = "QS_FEHLER", name = "HERSTELL", precision= 0, length = 10, nullable = true)
    private Long herstell = 0L;

    // KAP_ID is part of the key and has no default, so it must be set before the object is hashed
    // or stored.
    @Id
    @Column(table = "QS_FEHLER", name = "KAP_ID", precision= 0, length = 10, nullable = false)
    private Long kapId;

    /** Reference to kapazit.*/
    @Column(table = "QS_FEHLER", name = "KAP_ID_BEARB", precision= 0, length = 19, nullable = true)
    private Long kapIdBearb = 0L;

    // KAP_ID_DIAG is not nullable and starts at 0, so a new object satisfies the column even if it
    // is never set.
    @Column(table = "QS_FEHLER", name = "KAP_ID_DIAG", precision= 0, length = 19, nullable = false)
    private Long kapIdDiag = 0L;

    /** Component type.*/
    @Column(table = "QS_FEHLER", name = "KOMP_ART", precision= 0, length = 10, nullable = true)
    private Long kompArt = 0L;

    /** Component name.*/
    @Column(table = "QS_FEHLER", name = "KOMP_NAME", precision= 0, length = 85, nullable = true)
    private String kompName;

    /** Reference to komponente.*/
    @Column(table = "QS_FEHLER", name = "KOMPONENTE_ID", precision= 0, length = 10, nullable = true)
    private Long komponenteId = 0L;

    /** Component position code.*/
    @Id
    @Column(table = "QS_FEHLER", name = "POS", precision= 0, length = 10, nullable = false)
    private Long pos = 0L;

    @Column(table = "QS_FEHLER", name = "PSEUDO_FLAG", precision= 0, length = 10, nullable = true)
    private Long pseudoFlag = 0L;

    // QS_FEHLER_CODE_ID is not nullable and starts at 0, so a new object satisfies the column even
    // if it is never set.
    @Column(table = "QS_FEHLER", name = "QS_FEHLER_CODE_ID", precision= 0, length = 19, nullable = false)
    private Long qsFehlerCodeId = 0L;

    // QS_HAUPT_ID is not nullable but has no default. It is the filter column of two named
    // queries, and it must be set before insert.
    @Column(table = "QS_FEHLER", name = "QS_HAUPT_ID", precision= 0, length = 19, nullable = false)
    private Long qsHauptId;

    // SEQ_NR starts at 1 and is part of the key; oldSeq below is a separate plain int that plays
    // no part in the key.
    @Id
    @Column(table = "QS_FEHLER", name = "SEQ_NR", precision= 0, length = 10, nullable = false)
    private Long seqNr = 1L;

    /** Serial defect flag.*/
    @Column(table = "QS_FEHLER", name = "SERIEN_FEHL", precision= 0, length = 10, nullable = true)
    private Long serienFehl = 0L;

    /** Technical reference to table GLO.SNR.*/
    @Id
    @Column(table = "QS_FEHLER", name = "SNR_ID", precision= 0, length = 19, nullable = false)
    private Long snrId;

    /** Date, time and owner of first or last change of an entry in the table.*/
    @Column(table = "QS_FEHLER", name = "STAMP", precision= 3, length = 11, nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new java.util.Date();

    /** Reference to teststep_grp.*/
    @Column(table = "QS_FEHLER", name = "TESTSTEP_GRP_ID", precision= 0, length = 19, nullable = true)
    private Long teststepGrpId = 0L;

    /** Free text: Reference to txt.*/
    @Column(table = "QS_FEHLER", name = "TXT_CODE", precision= 0, length = 10, nullable = true)
    private Long txtCode = 0L;

    /** Free text: Reference to txt.*/
    @Column(table = "QS_FEHLER", name = "TXT_CODE_BEARB", precision= 0, length = 19, nullable = true)
    private Long txtCodeBearb = 0L;

    /** Free text line number.*/
    @Column(table = "QS_FEHLER", name = "TXT_LFD", precision= 0, length = 10, nullable = true)
    private Long txtLfd = 0L;

    /** User ID of the operator.*/
    @Column(table = "QS_FEHLER", name = "USER_ID", precision= 0, length = 12, nullable = false)
    private String userId = "0";

    // MAJOR_FAILURE has no default, so a new row leaves it null.
    @Column(table = "QS_FEHLER", name = "MAJOR_FAILURE", precision= 0, length = 1, nullable = true)
    private Integer majorFailure;

    @Column(table = "QS_FEHLER", name = "QS_TPA_ID", precision= 0, length = 19, nullable = true)
    private Long qsTpaId;

    @Column(table = "QS_FEHLER", name = "FAILURE_CLASS", precision= 0, length = 19, nullable = true)
    private Long failureClass;

    // CREATED_SYSTEM has length 14, while CREATED and STAMP have length 11. Both kinds default to
    // construction time.
    @Column(table = "QS_FEHLER", name = "CREATED_SYSTEM", precision= 3, length = 14, nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdSystem = new java.util.Date();

    // QTY_SOLDERING_POINT_FAILURE is not nullable and starts at 0; its setter rejects null.
    @Column(table = "QS_FEHLER", name = "QTY_SOLDERING_POINT_FAILURE", precision= 0, length = 9, nullable = false)
    private Integer qtySolderingPointFailure = 0;

    @Column(table = "QS_FEHLER", name = "LOCK_GRP_ID", precision= 0, length = 19, nullable = true)
    private Long lockGrpId;

    @Column(table = "QS_FEHLER", name = "ADIS_IMAGE_ID", precision= 0, length = 19, nullable = true)
    private Long adisImageId;

    @Column(table = "QS_FEHLER", name = "GRID_X", precision= 0, length = 9, nullable = true)
    private Integer gridX;

    @Column(table = "QS_FEHLER", name = "GRID_Y", precision= 0, length = 9, nullable = true)
    private Integer gridY;

    // SCRAP_CAUSE is stored as Integer 1, 0 or null, even though its accessors take and return
    // Boolean.
    @Column(table = "QS_FEHLER", name = "SCRAP_CAUSE", precision= 0, length = 1, nullable = true)
    private Integer scrapCause;

    // oldSeq takes no part in equals, hashCode or any column definition, and it starts at 0.
    @Transient
    private int oldSeq;

    //************ Getter and Setter ****************
    /**
     * Technical key.<br>
     * DataType: Long <br>
     * Length: 10 <br>
     *
     * @return asNr Value of Technical key.<br>
     */
    public Long getAsNr() {
        return this.asNr;
    }

    /**
     * Set Technical key.<br>
     * {@code DataType: Long}<br>
     * {@code Length: 10}<br>
     *
     * @param aValue New Value of Technical key.<br>
     * @return reference to updated GloQsFehlerDO.
     */
    public GloQsFehlerDO setAsNr(Long aValue) {
        // The arguments are value, nullable, table, column, length, precision, and a final flag.
        // Key columns pass false for nullable, so null is checked against a non-nullable column.
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER", "AS_NR", 10, 0, false);
        this.asNr = aValue;
        return this;
    }
    /**
     * Flag: Failure editing done.<br>
     * DataType: String <br>
     * Length: 1 <br>
     * Default: 'J' <br>
     *
     * @return bearbeitet Value of Flag: Failure editing done.<br>
     */
    public String getBearbeitet() {
        return this.bearbeitet;
    }

    /**
     * Set Flag: Failure editing done.<br>
     * {@code DataType: String}<br>
     * {@code Length: 1}<br>
     *
     * @param aValue New Value of Flag: Failure editing done.<br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 1.<br>
     */
    public GloQsFehlerDO setBearbeitet(String aValue) {
        // BEARBEITET allows null but limits the value to length 1.
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "BEARBEITET", 1, 0, false);
        this.bearbeitet = aValue;
        return this;
    }
    /**
     * Technical reference to table GLO.CHARGE.<br>
     * DataType: Long <br>
     * Length: 10 <br>
     *
     * @return chargeNr Value of Technical reference to table GLO.CHARGE.<br>
     */
    public Long getChargeNr() {
        return this.chargeNr;
    }

    /**
     * Set Technical reference to table GLO.CHARGE.<br>
     * {@code DataType: Long}<br>
     * {@code Length: 10}<br>
     *
     * @param aValue New Value of Technical reference to table GLO.CHARGE.<br>
     * @return reference to updated GloQsFehlerDO.
     */
    public GloQsFehlerDO setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER", "CHARGE_NR", 10, 0, false);
        this.chargeNr = aValue;
        return this;
    }
    /**
     * Date, time and owner of creation of an entry in the table.<br>
     * {@code DataType: Date}<br>
     * {@code Length: 11}<br>
     * {@code Default: SYSDATE}<br>
     *
     * @return created Value of Date, time and owner of creation of an entry in the table.<br>
     */
    public Date getCreated() {
        // The getter returns a copy, so changing the returned Date does not change this object.
        return  this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * Set Date, time and owner of creation of an entry in the table.<br>
     * {@code DataType: Date}<br>
     * {@code Length: 11}<br>
     *
     * @param aValue New Value of Date, time and owner of creation of an entry in the table.<br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 11.<br>
     */
    public GloQsFehlerDO setCreated(Date aValue) {
        // Date columns pass precision 3 along with their length. The check runs on the caller's
        // instance before it is copied.
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "CREATED", 11, 3, false);
        // The setter stores a copy, so the caller's Date can change later without affecting this
        // object. Null clears the field.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    /**
     *  <br>
     * {@code DataType: Long}<br>
     * {@code Length: 19}<br>
     * {@code Default: 0}<br>
     *
     * @return csChangeId  <br>
     */
    public Long getCsChangeId() {
        return this.csChangeId;
    }

    /**
     *  <br>
     * {@code DataType: Long}<br>
     * {@code Length: 19}<br>
     *
     * @param aValue New Value of  <br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 19.<br>
     */
    public GloQsFehlerDO setCsChangeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "CS_CHANGE_ID", 19, 0, false);
        this.csChangeId = aValue;
        return this;
    }
    /**
     * Failure type, reference to urs (non failure related).<br>
     * DataType: Long <br>
     * Length: 10 <br>
     * Default: 0 <br>
     *
     * @return fehlart Value of Failure type, reference to urs (non failure related).<br>
     */
    public Long getFehlart() {
        return this.fehlart;
    }

    /**
     * Set Failure type, reference to urs (non failure related).<br>
     * {@code DataType: Long}<br>
     * {@code Length: 10}<br>
     *
     * @param aValue New Value of Failure type, reference to urs (non failure related).<br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 10.<br>
     */
    public GloQsFehlerDO setFehlart(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "FEHLART", 10, 0, false);
        this.fehlart = aValue;
        return this;
    }
    /**
     * Running index data record per AS.<br>
     * DataType: Long <br>
     * Length: 10 <br>
     * Default: 1 <br>
     *
     * @return fehlerLfd Value of Running index data record per AS.<br>
     */
    public Long getFehlerLfd() {
        return this.fehlerLfd;
    }

    /**
     * Set Running index data record per AS.<br>
     * {@code DataType: Long}<br>
     * {@code Length: 10}<br>
     *
     * @param aValue New Value of Running index data record per AS.<br>
     * @return reference to updated GloQsFehlerDO.
     */
    public GloQsFehlerDO setFehlerLfd(Long aValue) {
        // FEHLER_LFD is a key column, so it is checked as non-nullable.
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER", "FEHLER_LFD", 10, 0, false);
        this.fehlerLfd = aValue;
        return this;
    }
    /**
     * Failure cause as reference to fehlurs.<br>
     * DataType: Long <br>
     * Length: 10 <br>
     * Default: 0 <br>
     *
     * @return fehlurs Value of Failure cause as reference to fehlurs.<br>
     */
    public Long getFehlurs() {
        return this.fehlurs;
    }

    /**
     * Set Failure cause as reference to fehlurs.<br>
     * {@code DataType: Long}<br>
     * {@code Length: 10}<br>
     *
     * @param aValue New Value of Failure cause as reference to fehlurs.<br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 10.<br>
     */
    public GloQsFehlerDO setFehlurs(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "FEHLURS", 10, 0, false);
        this.fehlurs = aValue;
        return this;
    }
    /**
     * First stamp of entry and user stamp of user create.<br>
     * DataType: Date <br>
     * Length: 11 <br>
     *
     * @return firstCreated Value of First stamp of entry and user stamp of user create.<br>
     */
    public Date getFirstCreated() {
        return  this.firstCreated != null ? new Date(this.firstCreated.getTime()) : null;
    }

    /**
     * Set First stamp of entry and user stamp of user create.<br>
     * {@code DataType: Date}<br>
     * {@code Length: 11}<br>
     *
     * @param aValue New Value of First stamp of entry and user stamp of user create.<br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 11.<br>
     */
    public GloQsFehlerDO setFirstCreated(Date aValue) {
        // FIRST_CREATED is not nullable and has no default, so a new object holds null until it is
        // set.
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER", "FIRST_CREATED", 11, 3, false);
        this.firstCreated = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    /**
     * Process cause as reference to herstell.<br>
     * DataType: Long <br>
     * Length: 10 <br>
     * Default: 0 <br>
     *
     * @return herstell Value of Process cause as reference to herstell.<br>
     */
    public Long getHerstell() {
        return this.herstell;
    }

    /**
     * Set Process cause as reference to herstell.<br>
     * {@code DataType: Long}<br>
     * {@code Length: 10}<br>
     *
     * @param aValue New Value of Process cause as reference to herstell.<br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 10.<br>
     */
    public GloQsFehlerDO setHerstell(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "HERSTELL", 10, 0, false);
        this.herstell = aValue;
        return this;
    }
    /**
     *  <br>
     * {@code DataType: Long}<br>
     * {@code Length: 10}<br>
     *
     * @return kapId  <br>
     */
    public Long getKapId() {
        return this.kapId;
    }

    /**
     *  <br>
     * {@code DataType: Long}<br>
     * {@code Length: 10}<br>
     *
     * @param aValue New Value of  <br>
     * @return reference to updated GloQsFehlerDO.
     */
    public GloQsFehlerDO setKapId(Long aValue) {
        // KAP_ID is a key column, so it is checked as non-nullable.
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER", "KAP_ID", 10, 0, false);
        this.kapId = aValue;
        return this;
    }
    /**
     * Reference to kapazit.<br>
     * DataType: Long <br>
     * Length: 19 <br>
     * Default: 0 <br>
     *
     * @return kapIdBearb Value of Reference to kapazit.<br>
     */
    public Long getKapIdBearb() {
        return this.kapIdBearb;
    }

    /**
     * Set Reference to kapazit.<br>
     * {@code DataType: Long}<br>
     * {@code Length: 19}<br>
     *
     * @param aValue New Value of Reference to kapazit.<br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 19.<br>
     */
    public GloQsFehlerDO setKapIdBearb(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "KAP_ID_BEARB", 19, 0, false);
        this.kapIdBearb = aValue;
        return this;
    }
    /**
     *  <br>
     * {@code DataType: Long}<br>
     * {@code Length: 19}<br>
     * {@code Default: 0}<br>
     *
     * @return kapIdDiag  <br>
     */
    public Long getKapIdDiag() {
        return this.kapIdDiag;
    }

    /**
     *  <br>
     * {@code DataType: Long}<br>
     * {@code Length: 19}<br>
     *
     * @param aValue New Value of  <br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 19.<br>
     */
    public GloQsFehlerDO setKapIdDiag(Long aValue) {
        // KAP_ID_DIAG is checked as non-nullable, matching its column definition.
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER", "KAP_ID_DIAG", 19, 0, false);
        this.kapIdDiag = aValue;
        return this;
    }
    /**
     * Component type.<br>
     * DataType: Long <br>
     * Length: 10 <br>
     * Default: 0 <br>
     *
     * @return kompArt Value of Component type.<br>
     */
    public Long getKompArt() {
        return this.kompArt;
    }

    /**
     * Set Component type.<br>
     * {@code DataType: Long}<br>
     * {@code Length: 10}<br>
     *
     * @param aValue New Value of Component type.<br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 10.<br>
     */
    public GloQsFehlerDO setKompArt(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "KOMP_ART", 10, 0, false);
        this.kompArt = aValue;
        return this;
    }
    /**
     * Component name.<br>
     * DataType: String <br>
     * Length: 85 <br>
     *
     * @return kompName Value of Component name.<br>
     */
    public String getKompName() {
        return this.kompName;
    }

    /**
     * Set Component name.<br>
     * {@code DataType: String}<br>
     * {@code Length: 85}<br>
     *
     * @param aValue New Value of Component name.<br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 85.<br>
     */
    public GloQsFehlerDO setKompName(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "KOMP_NAME", 85, 0, false);
        this.kompName = aValue;
        return this;
    }
    /**
     * Reference to komponente.<br>
     * DataType: Long <br>
     * Length: 10 <br>
     * Default: 0 <br>
     *
     * @return komponenteId Value of Reference to komponente.<br>
     */
    public Long getKomponenteId() {
        return this.komponenteId;
    }

    /**
     * Set Reference to komponente.<br>
     * {@code DataType: Long}<br>
     * {@code Length: 10}<br>
     *
     * @param aValue New Value of Reference to komponente.<br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 10.<br>
     */
    public GloQsFehlerDO setKomponenteId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "KOMPONENTE_ID", 10, 0, false);
        this.komponenteId = aValue;
        return this;
    }
    /**
     * Component position code.<br>
     * DataType: Long <br>
     * Length: 10 <br>
     * Default: 0 <br>
     *
     * @return pos Value of Component position code.<br>
     */
    public Long getPos() {
        return this.pos;
    }

    /**
     * Set Component position code.<br>
     * {@code DataType: Long}<br>
     * {@code Length: 10}<br>
     *
     * @param aValue New Value of Component position code.<br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 10.<br>
     */
    public GloQsFehlerDO setPos(Long aValue) {
        // POS is a key column, so it is checked as non-nullable even though it defaults to 0.
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER", "POS", 10, 0, false);
        this.pos = aValue;
        return this;
    }
    /**
     *  <br>
     * {@code DataType: Long}<br>
     * {@code Length: 10}<br>
     * {@code Default: 0}<br>
     *
     * @return pseudoFlag  <br>
     */
    public Long getPseudoFlag() {
        return this.pseudoFlag;
    }

    /**
     *  <br>
     * {@code DataType: Long}<br>
     * {@code Length: 10}<br>
     *
     * @param aValue New Value of  <br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 10.<br>
     */
    public GloQsFehlerDO setPseudoFlag(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "PSEUDO_FLAG", 10, 0, false);
        this.pseudoFlag = aValue;
        return this;
    }
    /**
     *  <br>
     * {@code DataType: Long}<br>
     * {@code Length: 19}<br>
     * {@code Default: 0}<br>
     *
     * @return qsFehlerCodeId  <br>
     */
    public Long getQsFehlerCodeId() {
        return this.qsFehlerCodeId;
    }

    /**
     *  <br>
     * {@code DataType: Long}<br>
     * {@code Length: 19}<br>
     *
     * @param aValue New Value of  <br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 19.<br>
     */
    public GloQsFehlerDO setQsFehlerCodeId(Long aValue) {
        // QS_FEHLER_CODE_ID is checked as non-nullable, matching its column definition.
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER", "QS_FEHLER_CODE_ID", 19, 0, false);
        this.qsFehlerCodeId = aValue;
        return this;
    }
    /**
     *  <br>
     * {@code DataType: Long}<br>
     * {@code Length: 19}<br>
     *
     * @return qsHauptId  <br>
     */
    public Long getQsHauptId() {
        return this.qsHauptId;
    }

    /**
     *  <br>
     * {@code DataType: Long}<br>
     * {@code Length: 19}<br>
     *
     * @param aValue New Value of  <br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 19.<br>
     */
    public GloQsFehlerDO setQsHauptId(Long aValue) {
        // QS_HAUPT_ID is checked as non-nullable.
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER", "QS_HAUPT_ID", 19, 0, false);
        this.qsHauptId = aValue;
        return this;
    }
    /**
     * Running index data record per AS.<br>
     * DataType: Long <br>
     * Length: 10 <br>
     * Default: 1 <br>
     *
     * @return seqNr Value of Running index data record per AS.<br>
     */
    public Long getSeqNr() {
        return this.seqNr;
    }

    /**
     * Set Running index data record per AS.<br>
     * {@code DataType: Long}<br>
     * {@code Length: 10}<br>
     *
     * @param aValue New Value of Running index data record per AS.<br>
     * @return reference to updated GloQsFehlerDO.
     */
    public GloQsFehlerDO setSeqNr(Long aValue) {
        // SEQ_NR is a key column, so it is checked as non-nullable.
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER", "SEQ_NR", 10, 0, false);
        this.seqNr = aValue;
        return this;
    }
    /**
     * Serial defect flag.<br>
     * DataType: Long <br>
     * Length: 10 <br>
     * Default: 0 <br>
     *
     * @return serienFehl Value of Serial defect flag.<br>
     */
    public Long getSerienFehl() {
        return this.serienFehl;
    }

    /**
     * Set Serial defect flag.<br>
     * {@code DataType: Long}<br>
     * {@code Length: 10}<br>
     *
     * @param aValue New Value of Serial defect flag.<br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 10.<br>
     */
    public GloQsFehlerDO setSerienFehl(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "SERIEN_FEHL", 10, 0, false);
        this.serienFehl = aValue;
        return this;
    }
    /**
     * Technical reference to table GLO.SNR.<br>
     * DataType: Long <br>
     * Length: 19 <br>
     *
     * @return snrId Value of Technical reference to table GLO.SNR.<br>
     */
    public Long getSnrId() {
        return this.snrId;
    }

    /**
     * Set Technical reference to table GLO.SNR.<br>
     * {@code DataType: Long}<br>
     * {@code Length: 19}<br>
     *
     * @param aValue New Value of Technical reference to table GLO.SNR.<br>
     * @return reference to updated GloQsFehlerDO.
     */
    public GloQsFehlerDO setSnrId(Long aValue) {
        // SNR_ID is a key column, so it is checked as non-nullable.
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER", "SNR_ID", 19, 0, false);
        this.snrId = aValue;
        return this;
    }
    /**
     * Date, time and owner of first or last change of an entry in the table.<br>
     * {@code DataType: Date}<br>
     * {@code Length: 11}<br>
     * {@code Default: SYSDATE}<br>
     *
     * @return stamp Value of Date, time and owner of first or last change of an entry in the table.<br>
     */
    public Date getStamp() {
        return  this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * Set Date, time and owner of first or last change of an entry in the table.<br>
     * {@code DataType: Date}<br>
     * {@code Length: 11}<br>
     *
     * @param aValue New Value of Date, time and owner of first or last change of an entry in the table.<br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 11.<br>
     */
    public GloQsFehlerDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    /**
     * Reference to teststep_grp.<br>
     * DataType: Long <br>
     * Length: 19 <br>
     * Default: 0 <br>
     *
     * @return teststepGrpId Value of Reference to teststep_grp.<br>
     */
    public Long getTeststepGrpId() {
        return this.teststepGrpId;
    }

    /**
     * Set Reference to teststep_grp.<br>
     * {@code DataType: Long}<br>
     * {@code Length: 19}<br>
     *
     * @param aValue New Value of Reference to teststep_grp.<br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 19.<br>
     */
    public GloQsFehlerDO setTeststepGrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "TESTSTEP_GRP_ID", 19, 0, false);
        this.teststepGrpId = aValue;
        return this;
    }
    /**
     * Free text: Reference to txt.<br>
     * DataType: Long <br>
     * Length: 10 <br>
     * Default: 0 <br>
     *
     * @return txtCode Value of Free text: Reference to txt.<br>
     */
    public Long getTxtCode() {
        return this.txtCode;
    }

    /**
     * Set Free text: Reference to txt.<br>
     * {@code DataType: Long}<br>
     * {@code Length: 10}<br>
     *
     * @param aValue New Value of Free text: Reference to txt.<br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 10.<br>
     */
    public GloQsFehlerDO setTxtCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "TXT_CODE", 10, 0, false);
        this.txtCode = aValue;
        return this;
    }
    /**
     * Free text: Reference to txt.<br>
     * DataType: Long <br>
     * Length: 19 <br>
     * Default: 0 <br>
     *
     * @return txtCodeBearb Value of Free text: Reference to txt.<br>
     */
    public Long getTxtCodeBearb() {
        return this.txtCodeBearb;
    }

    /**
     * Set Free text: Reference to txt.<br>
     * {@code DataType: Long}<br>
     * {@code Length: 19}<br>
     *
     * @param aValue New Value of Free text: Reference to txt.<br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 19.<br>
     */
    public GloQsFehlerDO setTxtCodeBearb(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "TXT_CODE_BEARB", 19, 0, false);
        this.txtCodeBearb = aValue;
        return this;
    }
    /**
     * Free text line number.<br>
     * DataType: Long <br>
     * Length: 10 <br>
     * Default: 0 <br>
     *
     * @return txtLfd Value of Free text line number.<br>
     */
    public Long getTxtLfd() {
        return this.txtLfd;
    }

    /**
     * Set Free text line number.<br>
     * {@code DataType: Long}<br>
     * {@code Length: 10}<br>
     *
     * @param aValue New Value of Free text line number.<br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 10.<br>
     */
    public GloQsFehlerDO setTxtLfd(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "TXT_LFD", 10, 0, false);
        this.txtLfd = aValue;
        return this;
    }
    /**
     * User ID of the operator.<br>
     * DataType: String <br>
     * Length: 12 <br>
     *
     * @return userId Value of User ID of the operator.<br>
     */
    public String getUserId() {
        return this.userId;
    }

    /**
     * Set User ID of the operator.<br>
     * {@code DataType: String}<br>
     * {@code Length: 12}<br>
     *
     * @param aValue New Value of User ID of the operator.<br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 12.<br>
     */
    public GloQsFehlerDO setUserId(String aValue) {
        // USER_ID is not nullable and limited to 12 characters. The default "0" already satisfies
        // both rules.
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER", "USER_ID", 12, 0, false);
        this.userId = aValue;
        return this;
    }
    /**
     *  <br>
     * {@code DataType: Integer}<br>
     * {@code Length: 1}<br>
     *
     * @return majorFailure  <br>
     */
    public Integer getMajorFailure() {
        return this.majorFailure;
    }

    /**
     *  <br>
     * {@code DataType: Integer}<br>
     * {@code Length: 1}<br>
     *
     * @param aValue New Value of  <br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 1.<br>
     */
    public GloQsFehlerDO setMajorFailure(Integer aValue) {
        // MAJOR_FAILURE has length 1, so for example 1 passes while a two-digit value such as 10
        // exceeds it.
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "MAJOR_FAILURE", 1, 0, false);
        this.majorFailure = aValue;
        return this;
    }
    /**
     *  <br>
     * {@code DataType: Long}<br>
     * {@code Length: 19}<br>
     *
     * @return qsTpaId  <br>
     */
    public Long getQsTpaId() {
        return this.qsTpaId;
    }

    /**
     *  <br>
     * {@code DataType: Long}<br>
     * {@code Length: 19}<br>
     *
     * @param aValue New Value of  <br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 19.<br>
     */
    public GloQsFehlerDO setQsTpaId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "QS_TPA_ID", 19, 0, false);
        this.qsTpaId = aValue;
        return this;
    }
    /**
     *  <br>
     * {@code DataType: Long}<br>
     * {@code Length: 19}<br>
     *
     * @return failureClass  <br>
     */
    public Long getFailureClass() {
        return this.failureClass;
    }

    /**
     *  <br>
     * {@code DataType: Long}<br>
     * {@code Length: 19}<br>
     *
     * @param aValue New Value of  <br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 19.<br>
     */
    public GloQsFehlerDO setFailureClass(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "FAILURE_CLASS", 19, 0, false);
        this.failureClass = aValue;
        return this;
    }
    /**
     *  <br>
     * {@code DataType: Date}<br>
     * {@code Length: 14}<br>
     * {@code Default: SYSDATE}<br>
     *
     * @return createdSystem  <br>
     */
    public Date getCreatedSystem() {
        return  this.createdSystem != null ? new Date(this.createdSystem.getTime()) : null;
    }

    /**
     *  <br>
     * {@code DataType: Date}<br>
     * {@code Length: 14}<br>
     *
     * @param aValue New Value of  <br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 14.<br>
     */
    public GloQsFehlerDO setCreatedSystem(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "CREATED_SYSTEM", 14, 3, false);
        this.createdSystem = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    /**
     *  <br>
     * {@code DataType: Integer}<br>
     * {@code Length: 9}<br>
     * {@code Default: 0}<br>
     *
     * @return qtySolderingPointFailure  <br>
     */
    public Integer getQtySolderingPointFailure() {
        return this.qtySolderingPointFailure;
    }

    /**
     *  <br>
     * {@code DataType: Integer}<br>
     * {@code Length: 9}<br>
     *
     * @param aValue New Value of  <br>
     * @return reference to updated GloQsFehlerDO.
     */
    public GloQsFehlerDO setQtySolderingPointFailure(Integer aValue) {
        // QTY_SOLDERING_POINT_FAILURE is checked as non-nullable, with at most 9 digits.
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER", "QTY_SOLDERING_POINT_FAILURE", 9, 0, false);
        this.qtySolderingPointFailure = aValue;
        return this;
    }
    /**
     *  <br>
     * {@code DataType: Long}<br>
     * {@code Length: 19}<br>
     *
     * @return lockGrpId  <br>
     */
    public Long getLockGrpId() {
        return this.lockGrpId;
    }

    /**
     *  <br>
     * {@code DataType: Long}<br>
     * {@code Length: 19}<br>
     *
     * @param aValue New Value of  <br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 19.<br>
     */
    public GloQsFehlerDO setLockGrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "LOCK_GRP_ID", 19, 0, false);
        this.lockGrpId = aValue;
        return this;
    }
    /**
     *  <br>
     * {@code DataType: Long}<br>
     * {@code Length: 19}<br>
     *
     * @return adisImageId  <br>
     */
    public Long getAdisImageId() {
        return this.adisImageId;
    }

    /**
     *  <br>
     * {@code DataType: Long}<br>
     * {@code Length: 19}<br>
     *
     * @param aValue New Value of  <br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 19.<br>
     */
    public GloQsFehlerDO setAdisImageId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "ADIS_IMAGE_ID", 19, 0, false);
        this.adisImageId = aValue;
        return this;
    }
    /**
     *  <br>
     * {@code DataType: Integer}<br>
     * {@code Length: 9}<br>
     *
     * @return gridX  <br>
     */
    public Integer getGridX() {
        return this.gridX;
    }

    /**
     *  <br>
     * {@code DataType: Integer}<br>
     * {@code Length: 9}<br>
     *
     * @param aValue New Value of  <br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 9.<br>
     */
    public GloQsFehlerDO setGridX(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "GRID_X", 9, 0, false);
        this.gridX = aValue;
        return this;
    }
    /**
     *  <br>
     * {@code DataType: Integer}<br>
     * {@code Length: 9}<br>
     *
     * @return gridY  <br>
     */
    public Integer getGridY() {
        return this.gridY;
    }

    /**
     *  <br>
     * {@code DataType: Integer}<br>
     * {@code Length: 9}<br>
     *
     * @param aValue New Value of  <br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 9.<br>
     */
    public GloQsFehlerDO setGridY(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER", "GRID_Y", 9, 0, false);
        this.gridY = aValue;
        return this;
    }
    /**
     *  <br>
     * {@code DataType: Boolean}<br>
     * {@code Length: 1}<br>
     *
     * @return isScrapCause  <br>
     */
    public Boolean isScrapCause() {
        // The stored Integer is turned into text before parsing: 1 becomes "1", 0 becomes "0", and
        // null becomes the four-letter string "null". ValueParser decides what each of these
        // yields.
        return ValueParser.format(Boolean.class, String.valueOf(this.scrapCause));
    }

    /**
     *  <br>
     * {@code DataType: Boolean}<br>
     * {@code Length: 1}<br>
     *
     * @param aValue New Value of  <br>
     * @return reference to updated GloQsFehlerDO.
     * @throws IllegalArgumentException if parameter aValue is longer than 1.<br>
     */
    public GloQsFehlerDO setScrapCause(Boolean aValue) {
        // null leaves temp null, so the column is cleared without calling testFormat.
        Integer temp = null;
        if (aValue != null) {
            // true is stored as 1 and false as 0, which always fits the length of 1.
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "QS_FEHLER", "SCRAP_CAUSE", 1, 0, false);
        }
        this.scrapCause = temp;
        return this;
    }
    /**
     * Compares this data object with the passed object.<br>
     * Both data objects are defined as equal if all attributes, that are part of the primary key, are equal.<br>
     * <br>
     *
     * @param aObject Object that should be compared with this object.
     * @return True if both objects are a data object of type GloQsFehlerDO and if all attributes, that are part of the primary key, are equal.
     */
    @Override
    public boolean equals( final Object aObject ) {
        // Identity short-circuits the seven field comparisons below.
        if ( this == aObject ) {
            return true;
        }
        if ( aObject == null ) {
            return false;
        }
        // An exact class match is required, so an instance of a subclass is never equal to a plain
        // GloQsFehlerDO.
        if ( this.getClass() != aObject.getClass() ) {
            return false;
        }
        final GloQsFehlerDO other = (GloQsFehlerDO) aObject;
        // Two null key fields count as equal here, unlike hashCode, which throws on a null key
        // field. Equality can therefore be tested on incomplete keys, but hashing cannot.
        if ( this.asNr == null ) {
            if ( other.asNr != null ) {
                return false;
            }
        } else if ( !this.asNr.equals( other.asNr ) ) {
            return false;
        }
        if ( this.chargeNr == null ) {
            if ( other.chargeNr != null ) {
                return false;
            }
        } else if ( !this.chargeNr.equals( other.chargeNr ) ) {
            return false;
        }
        if ( this.fehlerLfd == null ) {
            if ( other.fehlerLfd != null ) {
                return false;
            }
        } else if ( !this.fehlerLfd.equals( other.fehlerLfd ) ) {
            return false;
        }
        if ( this.kapId == null ) {
            if ( other.kapId != null ) {
                return false;
            }
        } else if ( !this.kapId.equals( other.kapId ) ) {
            return false;
        }
        if ( this.pos == null ) {
            if ( other.pos != null ) {
                return false;
            }
        } else if ( !this.pos.equals( other.pos ) ) {
            return false;
        }
        if ( this.seqNr == null ) {
            if ( other.seqNr != null ) {
                return false;
            }
        } else if ( !this.seqNr.equals( other.seqNr ) ) {
            return false;
        }
        if ( this.snrId == null ) {
            if ( other.snrId != null ) {
                return false;
            }
        } else if ( !this.snrId.equals( other.snrId ) ) {
            return false;
        }
        return true;
    }

    /**
     * Hash code of this object.<br>
     * <br>
     *
     * @return hash code of the identifier fields of this object.
     */
    @Override
    public int hashCode() {
        // The seven key fields feed into the hash in the same order as in equals, using the usual
        // 31-based combination. Reordering them changes every hash value.
        int hashCode = 1;
        final int PRIME = 31;
        // Each key field must be non-null, or IllegalStateException is thrown. A new object has
        // null asNr, chargeNr, kapId and snrId, so it can go into a HashSet or be used as a
        // HashMap key only after all four are set.
        if ( this.asNr == null ) {
            throw new IllegalStateException( "Identifier asNr is null!" );
        }
        // The multiply-and-add can overflow int silently; the wrapped result is still a valid hash
        // code.
        hashCode = PRIME * hashCode + this.asNr.hashCode();
        if ( this.chargeNr == null ) {
            throw new IllegalStateException( "Identifier chargeNr is null!" );
        }
        hashCode = PRIME * hashCode + this.chargeNr.hashCode();
        if ( this.fehlerLfd == null ) {
            throw new IllegalStateException( "Identifier fehlerLfd is null!" );
        }
        hashCode = PRIME * hashCode + this.fehlerLfd.hashCode();
        if ( this.kapId == null ) {
            throw new IllegalStateException( "Identifier kapId is null!" );
        }
        hashCode = PRIME * hashCode + this.kapId.hashCode();
        if ( this.pos == null ) {
            throw new IllegalStateException( "Identifier pos is null!" );
        }
        hashCode = PRIME * hashCode + this.pos.hashCode();
        if ( this.seqNr == null ) {
            throw new IllegalStateException( "Identifier seqNr is null!" );
        }
        hashCode = PRIME * hashCode + this.seqNr.hashCode();
        if ( this.snrId == null ) {
            throw new IllegalStateException( "Identifier snrId is null!" );
        }
        hashCode = PRIME * hashCode + this.snrId.hashCode();
        return hashCode;
    }

    /**
     * String representation of this object, built for tracing.<br>
     *
     * @return string representation of this object.
     */
    @Override
    public String toString() {
        // The plain toString always uses trace mode.
        return this.toString( true );
    }

    /**
     * String representation of this object.<br>
     *
     * @param trace Flag if the string shall be used for tracing.
     *
     * @return string representation of this object.
     */
    public String toString( final boolean trace ) {
        // DataObjectUtility builds the text, so changes to its format appear in every log line
        // that prints this object.
        return DataObjectUtility.toString( this, trace );
    }

    // oldSeq is a plain int with no format check, so any value, including negative ones, is
    // accepted.
    public int getOldSeq() {
        return oldSeq;
    }

    public void setOldSeq(int oldSeq) {
        this.oldSeq = oldSeq;
    }
}
