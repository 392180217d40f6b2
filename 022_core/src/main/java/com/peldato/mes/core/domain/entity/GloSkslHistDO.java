/*
 * Maps one row of the GLO.SKSL_HIST table to a JPA entity. Each row is one timestamped version,
 * keyed by OBJECT_ID, POSITION_NR, WERK_ID and CHANGE_STAMP. Each plain setter passes its value,
 * with the column's nullability, length and scale, to DataObjectUtility.testFormat before storing
 * it, then returns this so calls can be chained. Date values are copied on the way in and out, and
 * four Boolean accessors are backed by Integer fields holding 1 or 0. The nested COLUMN enum
 * describes every column for generic code through ColumnInfo. equals and hashCode read only the
 * four key fields, and hashCode requires all four to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "SKSL_HIST", schema = "GLO")
@IdClass(value = GloSkslHistDOBranchKey.class)
public class GloSkslHistDO implements Serializable, HistoryDataObject {

    /**
     * Mandatory history column with length 20, unlike the 19 used by USER_ID; setChangeUserId and
     * COLUMN.CHANGE_USER_ID use the same 20.
     */
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "SKSL_HIST", nullable = false)
    private Long changeUserId;

    /**
     * Part of the composite key: versions sharing OBJECT_ID, POSITION_NR and WERK_ID are told
     * apart only by this timestamp. Two versions stored with the same millisecond value therefore
     * map to the same key.
     */
    @Temporal(value = TemporalType.TIMESTAMP)
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "SKSL_HIST", nullable = false)
    @Id
    private Date changeStamp;


    /**
     * Nullable, unlike the other history columns; setDeletedStamp accepts null and stores null.
     */
    @Temporal(value = TemporalType.TIMESTAMP)
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "SKSL_HIST", nullable = true)
    private Date deletedStamp;

    @Transient
    private static final long serialVersionUID = -1242495743;
    
    /**
     * Column 'ALTERNATIV'. 
     */
    @Column(name = "ALTERNATIV", precision = 0, length = 5, table = "SKSL_HIST", nullable = true)
    private Integer alternativ;
    
    /**
     * Column 'ALTIVPOS_NR'. 
     */
    @Column(name = "ALTIVPOS_NR", precision = 0, length = 10, table = "SKSL_HIST", nullable = true)
    private Long altivposNr;
    
    /**
     * Column 'ALTIV_PROB'. 
     */
    @Column(name = "ALTIV_PROB", precision = 0, length = 5, table = "SKSL_HIST", nullable = true)
    private Integer altivProb;
    
    /**
     * Column 'ANLAUF'. 
     */
    @Column(name = "ANLAUF", precision = 3, length = 11, table = "SKSL_HIST", nullable = true)
    @Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
    private Date anlauf;
    
    /**
     * Column 'AUSLAUF'. 
     */
    @Column(name = "AUSLAUF", precision = 3, length = 11, table = "SKSL_HIST", nullable = true)
    @Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
    private Date auslauf;
    
    /**
     * Column 'CREATED'. 
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "SKSL_HIST", nullable = true)
    @Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
    private Date created;
    
    /**
     * Column 'ERZEUGNIS_FLAG'. 
     */
    @Column(name = "ERZEUGNIS_FLAG", precision = 0, length = 1, table = "SKSL_HIST", nullable = true)
    private String erzeugnisFlag;
    
    /**
     * Column 'KALK_PFLICHT'. 
     */
    @Column(name = "KALK_PFLICHT", precision = 0, length = 1, table = "SKSL_HIST", nullable = true)
    private Integer kalkPflicht;
    
    /**
     * Column 'KOMP_ART'. 
     */
    @Column(name = "KOMP_ART", precision = 0, length = 10, table = "SKSL_HIST", nullable = true)
    private Long kompArt;
    
    /**
     * Column 'KOMP_AUSG'. 
     */
    @Column(name = "KOMP_AUSG", precision = 0, length = 4, table = "SKSL_HIST", nullable = true)
    private String kompAusg;
    
    /**
     * Column 'KOMP_NAME'. 
     */
    @Column(name = "KOMP_NAME", precision = 0, length = 50, table = "SKSL_HIST", nullable = true)
    private String kompName;
    
    /**
     * Column 'KOMP_NAME_XY'. 
     */
    @Column(name = "KOMP_NAME_XY", precision = 0, length = 50, table = "SKSL_HIST", nullable = true)
    private String kompNameXy;
    
    /**
     * Column 'KOMPONENTE_ID'. 
     */
    @Column(name = "KOMPONENTE_ID", precision = 0, length = 10, table = "SKSL_HIST", nullable = true)
    private Long komponenteId;
    
    /**
     * Column 'KOMP_SKSL_STG'. 
     */
    @Column(name = "KOMP_SKSL_STG", precision = 3, length = 11, table = "SKSL_HIST", nullable = false)
    @Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
    private Date kompSkslStg;
    
    /**
     * Column 'KOMP_STK_VERS'. 
     */
    @Column(name = "KOMP_STK_VERS", precision = 0, length = 5, table = "SKSL_HIST", nullable = false)
    private Integer kompStkVers;
    
    /**
     * Column 'LASTSTKVERS'. 
     */
    @Column(name = "LASTSTKVERS", precision = 0, length = 10, table = "SKSL_HIST", nullable = false)
    private Long laststkvers;
    
    /**
     * Column 'ME'. 
     */
    @Column(name = "ME", precision = 4, length = 16, table = "SKSL_HIST", nullable = true)
    private Double me;
    
    /**
     * Column 'MEH'. 
     */
    @Column(name = "MEH", precision = 0, length = 10, table = "SKSL_HIST", nullable = true)
    private Long meh;
    
    /**
     * Column 'OBJECT_ID'. 
     */
    @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "SKSL_HIST", nullable = false)
    @Id
    private Long objectId;
    
    /**
     * Column 'POSITION_NR'. 
     */
    @Column(name = "POSITION_NR", precision = 0, length = 10, table = "SKSL_HIST", nullable = false)
    @Id
    private Long positionNr;
    
    /**
     * Column 'PROZ_HINW'. 
     */
    @Column(name = "PROZ_HINW", precision = 0, length = 6, table = "SKSL_HIST", nullable = true)
    private String prozHinw;
    
    /**
     * Column 'SAP_POS'. 
     */
    @Column(name = "SAP_POS", precision = 0, length = 10, table = "SKSL_HIST", nullable = true)
    private String sapPos;
    
    /**
     * Column 'STAMP'. 
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "SKSL_HIST", nullable = true)
    @Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
    private Date stamp;
    
    /**
     * Column 'TXT_CODE'. 
     */
    @Column(name = "TXT_CODE", precision = 0, length = 10, table = "SKSL_HIST", nullable = true)
    private Long txtCode;
    
    /**
     * Column 'USER_ID'. 
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "SKSL_HIST", nullable = false)
    private Long userId;
    
    /**
     * Column 'VST_KENN'. 
     */
    @Column(name = "VST_KENN", precision = 0, length = 11, table = "SKSL_HIST", nullable = true)
    private String vstKenn;
    
    /**
     * Column 'WERK_ID'. 
     */
    @Column(name = "WERK_ID", precision = 0, length = 19, table = "SKSL_HIST", nullable = false)
    @Id
    private Long werkId;
    
    /**
     * Column 'BOM_TYPE'. 
     */
    @Column(name = "BOM_TYPE", precision = 0, length = 1, table = "SKSL_HIST", nullable = true)
    private String bomType;
    
    /**
     * Column 'REPAIR_ALLOWED'. 
     */
    @Column(name = "REPAIR_ALLOWED", precision = 0, length = 1, table = "SKSL_HIST", nullable = true)
    private Integer repairAllowed;
    
    /**
     * Column 'REPLACE_ALLOWED'. 
     */
    @Column(name = "REPLACE_ALLOWED", precision = 0, length = 1, table = "SKSL_HIST", nullable = true)
    private Integer replaceAllowed;
    
    /**
     * Column 'FAILURE_SCRAP_ENABLE'. 
     */
    @Column(name = "FAILURE_SCRAP_ENABLE", precision = 0, length = 1, table = "SKSL_HIST", nullable = true)
    private Integer failureScrapEnable;
    
    /**
     * Column 'REPAIR_MAX_COUNT'. 
     */
    @Column(name = "REPAIR_MAX_COUNT", precision = 0, length = 9, table = "SKSL_HIST", nullable = true)
    private Integer repairMaxCount;
    
    /**
     * Column 'KOMP_STK_HOST'. 
     */
    @Column(name = "KOMP_STK_HOST", precision = 0, length = 30, table = "SKSL_HIST", nullable = true)
    private String kompStkHost;
    
    /**
     * Column 'HAS_ATTRIBUTES'. 
     */
    @Column(name = "HAS_ATTRIBUTES", precision = 0, length = 1, table = "SKSL_HIST", nullable = true)
    private Integer hasAttributes;

    /**
     * Column 'CHANGE_COMMENT'. 
     */
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "SKSL_HIST", nullable = true)
    private String changeComment;


    /**
     * This enum holds information for all columns in this table.
     */
    public static enum COLUMN implements ColumnInfo {
        /** Maps a column information onto its java attribute */
        ALTERNATIV(        0,       true,      5,      Integer.class),  
        ALTIVPOS_NR(       0,       true,      10,     Long.class),  
        ALTIV_PROB(        0,       true,      5,      Integer.class),  
        ANLAUF(            0,       true,      11,     Date.class),  
        AUSLAUF(           0,       true,      11,     Date.class),  
        CREATED(           0,       true,      11,     Date.class),  
        ERZEUGNIS_FLAG(    0,       true,      1,      String.class),  
        KALK_PFLICHT(      0,       true,      1,      Integer.class),  
        KOMP_ART(          0,       true,      10,     Long.class),  
        KOMP_AUSG(         0,       true,      4,      String.class),  
        KOMP_NAME(         0,       true,      50,     String.class),  
        KOMP_NAME_XY(      0,       true,      50,     String.class),  
        KOMPONENTE_ID(     0,       true,      10,     Long.class),  
        KOMP_SKSL_STG(     0,       false,     11,     Date.class),  
        KOMP_STK_VERS(     0,       false,     5,      Integer.class),  
        LASTSTKVERS(       0,       false,     10,     Long.class),  
        ME(                0,       true,      16,     Double.class),  
        MEH(               0,       true,      10,     Long.class),  
        OBJECT_ID(         0,       false,     19,     Long.class),  
        POSITION_NR(       0,       false,     10,     Long.class),  
        PROZ_HINW(         0,       true,      6,      String.class),  
        SAP_POS(           0,       true,      10,     String.class),  
        STAMP(             0,       true,      11,     Date.class),  
        TXT_CODE(          0,       true,      10,     Long.class),  
        USER_ID(           0,       false,     19,     Long.class),  
        VST_KENN(          0,       true,      11,     String.class),  
        WERK_ID(           0,       false,     19,     Long.class),  
        /**
         * Declared with APTYP as its Java type although the field holds a one-character String.
         * getBomType and setBomType convert between the two, so this entry describes the accessor
         * type.
         */
        BOM_TYPE(          0,       true,      1,      BdeWdupRefDO.APTYP.class),
        /**
         * These four Boolean entries are backed by Integer fields holding 1 or 0. The is...
         * getters and set... methods convert, so the enum type here is the accessor type, not the
         * field type.
         */
        REPAIR_ALLOWED(    0,       true,      1,      Boolean.class),
        REPLACE_ALLOWED(   0,       true,      1,      Boolean.class),
        FAILURE_SCRAP_ENABLE(       0, true,   1,      Boolean.class),
        REPAIR_MAX_COUNT(       0,  true,      9,      Integer.class),
        KOMP_STK_HOST(     0,       true,      30,     String.class),
        HAS_ATTRIBUTES(    0,       true,      1,      Boolean.class),
        /**
         * Only these last four entries carry nonzero resource IDs, so only they get a localized
         * toString from ResourcePool. Every other entry's toString is its constant name.
         */
        CHANGE_STAMP(      93007,   false,     11,    Date.class),
        CHANGE_USER_ID(    81537,   false,     20,    Long.class),
        CHANGE_COMMENT(    93008,   true,      80,     String.class),
        DELETED_STAMP(    93009,  true,      11,    Date.class);  

        /** Set in constructor if the column is nullable */
        private final boolean nullable;
        /** Maximum length of the column */
        private final int maxLen;
        /** Java type of the column */
        private final Class type;

        /** Contains the resource ID for the toString method */
        private final int resourceId;

        /** Constructor to set the initial state of the instance */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            // Arguments arrive as resource ID, nullability, maximum length and Java type, in that
            // order. maxLen repeats the @Column length of the mapped field; for example, KOMP_NAME
            // has 50 both here and in its annotation, so a length change must be made in both
            // places.
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /** {@inheritDoc} */
        @Override
        public Class getType() {
            return type;
        }

        /** {@inheritDoc} */
        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /** {@inheritDoc} */
        @Override
        public String toString() {
            // A resource ID of 0, which every column has except the four history ones, falls
            // through to name(). So ALTERNATIV.toString() returns "ALTERNATIV", while a positive
            // ID is looked up in the shared ResourcePool.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return this.name();
        }

        /** {@inheritDoc} */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        /** {@inheritDoc} */
        @Override
        public int getResourceId() {
            return resourceId;
        }    
    }    
    
    /** 
     * Returns field 'alternativ'.
     */
    public Integer getAlternativ() {
        return alternativ;
    }
    
    /** 
     * Sets field 'alternativ'.
     */
    public GloSkslHistDO setAlternativ(Integer aValue) {
        // The same pattern repeats in each plain setter: the value, the column's nullable flag,
        // the table and column name, the @Column length and the scale go to testFormat before the
        // field is assigned. A change to a column's mapping must be repeated in this call and in
        // COLUMN. Here ALTERNATIV is nullable, with length 5 and scale 0.
        DataObjectUtility.testFormat(aValue, true, "SKSL_HIST", "ALTERNATIV", 5, 0, false);
        this.alternativ = aValue;
        return this;
    }
    
    /** 
     * Returns field 'altivposNr'.
     */
    public Long getAltivposNr() {
        return altivposNr;
    }
    
    /** 
     * Sets field 'altivposNr'.
     */
    public GloSkslHistDO setAltivposNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL_HIST", "ALTIVPOS_NR", 10, 0, false);
        this.altivposNr = aValue;
        return this;
    }
    
    /** 
     * Returns field 'altivProb'.
     */
    public Integer getAltivProb() {
        return altivProb;
    }
    
    /** 
     * Sets field 'altivProb'.
     */
    public GloSkslHistDO setAltivProb(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL_HIST", "ALTIV_PROB", 5, 0, false);
        this.altivProb = aValue;
        return this;
    }
    
    /** 
     * Returns field 'anlauf'.
     */
    public Date getAnlauf() {
        // Returns a fresh Date, so callers cannot alter the stored timestamp through the returned
        // object; null stays null. Every other Date getter here does the same.
        return anlauf != null ? new Date(anlauf.getTime()) : null;
    }
    
    /** 
     * Sets field 'anlauf'.
     */
    public GloSkslHistDO setAnlauf(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL_HIST", "ANLAUF", 11, 3, false);
        // Stores a copy of the argument, so mutating the caller's Date afterwards does not change
        // this entity; null is stored as null.
        this.anlauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
    /** 
     * Returns field 'auslauf'.
     */
    public Date getAuslauf() {
        return auslauf != null ? new Date(auslauf.getTime()) : null;
    }
    
    /** 
     * Sets field 'auslauf'.
     */
    public GloSkslHistDO setAuslauf(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL_HIST", "AUSLAUF", 11, 3, false);
        this.auslauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
    /** 
     * Returns field 'created'.
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }
    
    /** 
     * Sets field 'created'.
     */
    public GloSkslHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL_HIST", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
    /** 
     * Returns field 'erzeugnisFlag'.
     */
    public String getErzeugnisFlag() {
        return erzeugnisFlag;
    }
    
    /** 
     * Sets field 'erzeugnisFlag'.
     */
    public GloSkslHistDO setErzeugnisFlag(String aValue) {
        // ERZEUGNIS_FLAG is a one-character String column stored as given, with no Boolean
        // conversion, unlike REPAIR_ALLOWED and its siblings.
        DataObjectUtility.testFormat(aValue, true, "SKSL_HIST", "ERZEUGNIS_FLAG", 1, 0, false);
        this.erzeugnisFlag = aValue;
        return this;
    }
    
    /** 
     * Returns field 'kalkPflicht'.
     */
    public Integer getKalkPflicht() {
        return kalkPflicht;
    }
    
    /** 
     * Sets field 'kalkPflicht'.
     */
    public GloSkslHistDO setKalkPflicht(Integer aValue) {
        // KALK_PFLICHT is an Integer of length 1 exposed as a plain Integer; it is not one of the
        // Boolean-converted columns.
        DataObjectUtility.testFormat(aValue, true, "SKSL_HIST", "KALK_PFLICHT", 1, 0, false);
        this.kalkPflicht = aValue;
        return this;
    }
    
    /** 
     * Returns field 'kompArt'.
     */
    public Long getKompArt() {
        return kompArt;
    }
    
    /** 
     * Sets field 'kompArt'.
     */
    public GloSkslHistDO setKompArt(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL_HIST", "KOMP_ART", 10, 0, false);
        this.kompArt = aValue;
        return this;
    }
    
    /** 
     * Returns field 'kompAusg'.
     */
    public String getKompAusg() {
        return kompAusg;
    }
    
    /** 
     * Sets field 'kompAusg'.
     */
    public GloSkslHistDO setKompAusg(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL_HIST", "KOMP_AUSG", 4, 0, false);
        this.kompAusg = aValue;
        return this;
    }
    
    /** 
     * Returns field 'kompName'.
     */
    public String getKompName() {
        return kompName;
    }
    
    /** 
     * Sets field 'kompName'.
     */
    public GloSkslHistDO setKompName(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL_HIST", "KOMP_NAME", 50, 0, false);
        this.kompName = aValue;
        return this;
    }
    
    /** 
     * Returns field 'kompNameXy'.
     */
    public String getKompNameXy() {
        return kompNameXy;
    }
    
    /** 
     * Sets field 'kompNameXy'.
     */
    public GloSkslHistDO setKompNameXy(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL_HIST", "KOMP_NAME_XY", 50, 0, false);
        this.kompNameXy = aValue;
        return this;
    }
    
    /** 
     * Returns field 'komponenteId'.
     */
    public Long getKomponenteId() {
        return komponenteId;
    }
    
    /** 
     * Sets field 'komponenteId'.
     */
    public GloSkslHistDO setKomponenteId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL_HIST", "KOMPONENTE_ID", 10, 0, false);
        this.komponenteId = aValue;
        return this;
    }
    
    /** 
     * Returns field 'kompSkslStg'.
     */
    public Date getKompSkslStg() {
        return kompSkslStg != null ? new Date(kompSkslStg.getTime()) : null;
    }
    
    /** 
     * Sets field 'kompSkslStg'.
     */
    public GloSkslHistDO setKompSkslStg(Date aValue) {
        // KOMP_SKSL_STG is mandatory, so false is passed as the nullable flag, matching nullable =
        // false on the field and in COLUMN.
        DataObjectUtility.testFormat(aValue, false, "SKSL_HIST", "KOMP_SKSL_STG", 11, 3, false);
        this.kompSkslStg = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
    /** 
     * Returns field 'kompStkVers'.
     */
    public Integer getKompStkVers() {
        return kompStkVers;
    }
    
    /** 
     * Sets field 'kompStkVers'.
     */
    public GloSkslHistDO setKompStkVers(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_HIST", "KOMP_STK_VERS", 5, 0, false);
        this.kompStkVers = aValue;
        return this;
    }
    
    /** 
     * Returns field 'laststkvers'.
     */
    public Long getLaststkvers() {
        return laststkvers;
    }
    
    /** 
     * Sets field 'laststkvers'.
     */
    public GloSkslHistDO setLaststkvers(Long aValue) {
        // LASTSTKVERS is mandatory with length 10; as a Long it is checked but stored without
        // copying.
        DataObjectUtility.testFormat(aValue, false, "SKSL_HIST", "LASTSTKVERS", 10, 0, false);
        this.laststkvers = aValue;
        return this;
    }
    
    /** 
     * Returns field 'me'.
     */
    public Double getMe() {
        return me;
    }
    
    /** 
     * Sets field 'me'.
     */
    public GloSkslHistDO setMe(Double aValue) {
        // ME is the only Double column. Length 16 and scale 4 are passed, matching precision = 4
        // in its @Column.
        DataObjectUtility.testFormat(aValue, true, "SKSL_HIST", "ME", 16, 4, false);
        this.me = aValue;
        return this;
    }
    
    /** 
     * Returns field 'meh'.
     */
    public Long getMeh() {
        return meh;
    }
    
    /** 
     * Sets field 'meh'.
     */
    public GloSkslHistDO setMeh(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL_HIST", "MEH", 10, 0, false);
        this.meh = aValue;
        return this;
    }
    
    /** 
     * Returns field 'objectId'.
     */
    public Long getObjectId() {
        return objectId;
    }
    
    /** 
     * Sets field 'objectId'.
     */
    public GloSkslHistDO setObjectId(Long aValue) {
        // OBJECT_ID is one of the four key fields read by equals and hashCode. hashCode throws
        // IllegalStateException while it is null, so set it before the object is hashed.
        DataObjectUtility.testFormat(aValue, false, "SKSL_HIST", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }
    
    /** 
     * Returns field 'positionNr'.
     */
    public Long getPositionNr() {
        return positionNr;
    }
    
    /** 
     * Sets field 'positionNr'.
     */
    public GloSkslHistDO setPositionNr(Long aValue) {
        // POSITION_NR is a mandatory key field with length 10, narrower than the 19 of OBJECT_ID
        // and WERK_ID.
        DataObjectUtility.testFormat(aValue, false, "SKSL_HIST", "POSITION_NR", 10, 0, false);
        this.positionNr = aValue;
        return this;
    }
    
    /** 
     * Returns field 'prozHinw'.
     */
    public String getProzHinw() {
        return prozHinw;
    }
    
    /** 
     * Sets field 'prozHinw'.
     */
    public GloSkslHistDO setProzHinw(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL_HIST", "PROZ_HINW", 6, 0, false);
        this.prozHinw = aValue;
        return this;
    }
    
    /** 
     * Returns field 'sapPos'.
     */
    public String getSapPos() {
        return sapPos;
    }
    
    /** 
     * Sets field 'sapPos'.
     */
    public GloSkslHistDO setSapPos(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL_HIST", "SAP_POS", 10, 0, false);
        this.sapPos = aValue;
        return this;
    }
    
    /** 
     * Returns field 'stamp'.
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }
    
    /** 
     * Sets field 'stamp'.
     */
    public GloSkslHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL_HIST", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
    /** 
     * Returns field 'txtCode'.
     */
    public Long getTxtCode() {
        return txtCode;
    }
    
    /** 
     * Sets field 'txtCode'.
     */
    public GloSkslHistDO setTxtCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL_HIST", "TXT_CODE", 10, 0, false);
        this.txtCode = aValue;
        return this;
    }
    
    /** 
     * Returns field 'userId'.
     */
    public Long getUserId() {
        return userId;
    }
    
    /** 
     * Sets field 'userId'.
     */
    public GloSkslHistDO setUserId(Long aValue) {
        // USER_ID is mandatory with length 19 but, unlike CHANGE_USER_ID, is not one of the
        // HistoryDataObject accessors.
        DataObjectUtility.testFormat(aValue, false, "SKSL_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }
    
    /** 
     * Returns field 'vstKenn'.
     */
    public String getVstKenn() {
        return vstKenn;
    }
    
    /** 
     * Sets field 'vstKenn'.
     */
    public GloSkslHistDO setVstKenn(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL_HIST", "VST_KENN", 11, 0, false);
        this.vstKenn = aValue;
        return this;
    }
    
    /** 
     * Returns field 'werkId'.
     */
    public Long getWerkId() {
        return werkId;
    }
    
    /** 
     * Sets field 'werkId'.
     */
    public GloSkslHistDO setWerkId(Long aValue) {
        // WERK_ID is the third mandatory key field; like OBJECT_ID it is checked against length
        // 19.
        DataObjectUtility.testFormat(aValue, false, "SKSL_HIST", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }
    
    /** 
     * Returns field BOM_TYPE.
     */
    public BdeWdupRefDO.APTYP getBomType() {
        // Converts the stored one-character flag back to the enum via APTYP.getForFlag. What comes
        // back for a null or unknown flag is decided in that method.
        return BdeWdupRefDO.APTYP.getForFlag(bomType);
    }
    
    /** 
     * Sets field BOM_TYPE.
     */
    public GloSkslHistDO setBomType(BdeWdupRefDO.APTYP aValue) {
        // null clears the column. UNDEF is not stored, so passing it leaves the previous flag
        // unchanged. Any other constant is stored as its getFlag() value. Unlike the other
        // setters, no testFormat call is made here.
        if(aValue == null) {
            this.bomType = null;
        } else if(aValue != BdeWdupRefDO.APTYP.UNDEF) {
            this.bomType = aValue.getFlag();
        }
        return this;
    }

    /** 
     * Returns field REPAIR_ALLOWED.
     */
    public Boolean isRepairAllowed() {
        // String.valueOf on the Integer field yields "1", "0" or, when the field is unset, the
        // text "null". ValueParser.format turns that text into the Boolean result. The other three
        // Boolean getters work the same way.
        return ValueParser.format(Boolean.class, String.valueOf(repairAllowed));
    }
    
    /** 
     * Sets field REPAIR_ALLOWED.
     */
    public GloSkslHistDO setRepairAllowed(Boolean aValue) {
        // Maps true to 1 and false to 0 before the format check. A null argument skips the check
        // and clears the column. The other three Boolean setters follow this pattern.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "SKSL_HIST", "REPAIR_ALLOWED", 1, 0, false);
        }
        this.repairAllowed = temp;
        return this;
    }

    /** 
     * Returns field REPLACE_ALLOWED.
     */
    public Boolean isReplaceAllowed() {
        return ValueParser.format(Boolean.class, String.valueOf(replaceAllowed));
    }
    
    /** 
     * Sets field REPLACE_ALLOWED.
     */
    public GloSkslHistDO setReplaceAllowed(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "SKSL_HIST", "REPLACE_ALLOWED", 1, 0, false);
        }
        this.replaceAllowed = temp;
        return this;
    }

    /** 
     * Returns field FAILURE_SCRAP_ENABLE.
     */
    public Boolean isFailureScrapEnable() {
        return ValueParser.format(Boolean.class, String.valueOf(failureScrapEnable));
    }
    
    /** 
     * Sets field FAILURE_SCRAP_ENABLE.
     */
    public GloSkslHistDO setFailureScrapEnable(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "SKSL_HIST", "FAILURE_SCRAP_ENABLE", 1, 0, false);
        }
        this.failureScrapEnable = temp;
        return this;
    }

    /** 
     * Returns field REPAIR_MAX_COUNT.
     */
    public Integer getRepairMaxCount() {
        return repairMaxCount;
    }
    
    /** 
     * Sets field REPAIR_MAX_COUNT.
     */
    public GloSkslHistDO setRepairMaxCount(Integer aValue) {
        // REPAIR_MAX_COUNT is a plain Integer of length 9, not a 1/0 flag, so it is stored as
        // given after the check.
        DataObjectUtility.testFormat(aValue, true, "SKSL_HIST", "REPAIR_MAX_COUNT", 9, 0, false);
        this.repairMaxCount = aValue;
        return this;
    }

    /** 
     * Returns field KOMP_STK_HOST.
     */
    public String getKompStkHost() {
        return kompStkHost;
    }
    
    /** 
     * Sets field KOMP_STK_HOST.
     */
    public GloSkslHistDO setKompStkHost(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL_HIST", "KOMP_STK_HOST", 30, 0, false);
        this.kompStkHost = aValue;
        return this;
    }

    /** 
     * Returns field HAS_ATTRIBUTES.
     */
    public Boolean isHasAttributes() {
        return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
    }
    
    /** 
     * Sets field HAS_ATTRIBUTES.
     */
    public GloSkslHistDO setHasAttributes(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "SKSL_HIST", "HAS_ATTRIBUTES", 1, 0, false);
        }
        this.hasAttributes = temp;
        return this;
    }

    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public GloSkslHistDO setChangeStamp(Date changeStamp) {
        // Passes false as the nullable flag because CHANGE_STAMP is a key column. The stored Date
        // is a copy, so later changes to the argument do not shift this row's key.
        DataObjectUtility.testFormat(changeStamp, false, "SKSL_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = changeStamp != null ? new Date(changeStamp.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public GloSkslHistDO setChangeUserId(Long changeUserId) {
        // Checked against length 20, as in the field's @Column and COLUMN entry.
        DataObjectUtility.testFormat(changeUserId, false, "SKSL_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = changeUserId;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public GloSkslHistDO setChangeComment(String changeComment) {
        // Nullable text of up to 80 characters, matching its @Column and COLUMN.CHANGE_COMMENT.
        DataObjectUtility.testFormat(changeComment, true, "SKSL_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = changeComment;
        return this;
    }

    /**
     * Returns a copy like the other Date getters, or null when no deleted stamp is set.
     */
    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public GloSkslHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object aObject) {
        // The same instance is equal at once. null, or a different runtime class including a
        // subclass, is never equal.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }

        GloSkslHistDO other = (GloSkslHistDO) aObject;

        // Only the four key fields are compared, each in a null-tolerant way where two nulls count
        // as equal. Two objects with no key set are therefore equal even if every other column
        // differs.
        if(objectId == null) {
            if (other.objectId != null) {
                return false;
            }
        } else if (objectId.equals(other.objectId) == false) {
            return false;
        } 
        if(positionNr == null) {
            if (other.positionNr != null) {
                return false;
            }
        } else if (positionNr.equals(other.positionNr) == false) {
            return false;
        } 
        if(werkId == null) {
            if (other.werkId != null) {
                return false;
            }
        } else if (werkId.equals(other.werkId) == false) {
            return false;
        } 
        // CHANGE_STAMP is compared with Date.equals, which compares getTime() millisecond values.
        if(changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (changeStamp.equals(other.changeStamp) == false) {
            return false;
        } 
        // Reached only when OBJECT_ID, POSITION_NR, WERK_ID and CHANGE_STAMP all match.
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Combines the same four key fields as equals, in the same order, with the multiplier 31,
        // so equal objects hash alike. Example: objectId 1, positionNr 2 and werkId 3 give 31*1+1
        // = 32, 31*32+2 = 994 and 31*994+3 = 30817. A changeStamp at epoch time 0 has Date hash 0,
        // giving 31*30817 = 955327.
        final int PRIME = 31;
        int hashCode = 1;
        // all identifier columns must be set before hashing
        if (objectId == null) {
            // Unlike equals, which accepts null keys, hashing throws IllegalStateException. An
            // object must not enter a HashSet or HashMap before all four keys are set.
            throw new IllegalStateException("Identifier objectId is null!");
        }
        hashCode = PRIME * hashCode + objectId.hashCode();
        if (positionNr == null) {
            throw new IllegalStateException("Identifier positionNr is null!");
        }
        hashCode = PRIME * hashCode + positionNr.hashCode();
        if (werkId == null) {
            throw new IllegalStateException("Identifier werkId is null!");
        }
        hashCode = PRIME * hashCode + werkId.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Always passes true, so the default string includes trace information.
        return toString(true);
    }

    /** 
     * Returns a string representation of this object, optionally with trace information.
     */
    public String toString(boolean trace) {
        // The text is built by DataObjectUtility.toString from this object and the trace flag;
        // nothing is formatted here.
        return DataObjectUtility.toString(this, trace);
    }

}
