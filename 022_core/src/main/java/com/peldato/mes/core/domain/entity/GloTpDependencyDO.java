package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Rows of GLO.TP_DEPENDENCY, identified by the pair (id, posNo) through
 * GloTpDependencyDOBranchKey.
 */
@Entity
@IdClass(GloTpDependencyDOBranchKey.class)
@Table(name="TP_DEPENDENCY", schema="GLO")
public class GloTpDependencyDO implements Serializable, DO {

    @Transient
    private static final long        serialVersionUID          = -1461248072L;
    
    /**
     * Column metadata: whether the column is nullable, its maximum length and its Java type. Every
     * entry uses resource id 0, so toString yields the constant name.
     */
    public enum COLUMN
            implements
                ColumnInfo {
        
        ID
                (0, false, 19, Long.class),
        STAMP
                (0, false, 14, Date.class),
        CREATED
                (0, false, 14, Date.class),
        USER_ID
                (0, false, 19, Long.class),
        POS_NO
                (0, false, 9, Integer.class),
        RC_ID
                (0, false, 19, Long.class),
        TPA_PARAM_ID
                (0, true, 19, Long.class),
        RC_CATALOG_ID
                (0, true, 19, Long.class),
        DEPEND_ON_RC_ID
                (0, false, 19, Long.class),
        DEPENDON_TPA_PARAM_ID
                (0, true, 19, Long.class),
        DEPON_RC_CATALOG_ID
                (0, true, 19, Long.class),
        DEPON_TPA_VALUE_NAME
                (0, true, 80, String.class),
        DEP_ON_TPA_RESULT_ID
                (0, true, 19, Long.class),
        /**
         * This column is described by the enum type DEPONRCDATARESULT, although the field holds
         * the flag text.
         */
        DEPON_RC_DATA_RESULT
                (0, true, 8, DEPONRCDATARESULT.class),
        /**
         * Declared as Boolean here, while the field stores a 0/1 Integer.
         */
        SYNCRON
                (0, true, 1, Boolean.class),
        FORMULA_ID
                (0, true, 19, Long.class),
        DEPEND_ON_AS_NR
                (0, false, 9, Integer.class),
        ACTIVE
                (0, false, 1, Boolean.class),
        TP_HEAD_ID
                (0, false, 19, Long.class);
        
        private final int     maxLen;
        
        private final boolean nullable;
        private final int     resourceId;
        
        private final Class   type;
        
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }
        
        @Override
        public Class getType() {
            return type;
        }
        
        @Override
        public int getMaxLength() {
            return this.maxLen;
        }
        
        @Override
        public String toString() {
            // A positive resource id selects a localised label. Otherwise the enum name is used.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return this.name();
        }
        
        @Override
        public boolean isNullable() {
            return nullable;
        }
        
        @Override
        public int getResourceId() {
            return this.resourceId;
        }
        
    }
    
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_TP_DEPENDENCY")
    @Column(name="ID", precision=0, length=19, table="TP_DEPENDENCY", nullable=false)
    private Long                       id;
    
    @Column(name="STAMP", precision=3, length=14, table="TP_DEPENDENCY", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date                       stamp                     = new Date();
    
    @Column(name="CREATED", precision=3, length=14, table="TP_DEPENDENCY", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date                       created                   = new Date();
    
    @Column(name="USER_ID", precision=0, length=19, table="TP_DEPENDENCY", nullable=false)
    private Long                       userId;
    
    /**
     * Second part of the composite key. It must match GloTpDependencyDOBranchKey.posNo in name and
     * type.
     */
    @Id
    @Column(name="POS_NO", precision=0, length=9, table="TP_DEPENDENCY", nullable=false)
    private Integer                    posNo;
    
    @Column(name="RC_ID", precision=0, length=19, table="TP_DEPENDENCY", nullable=false)
    private Long                       rcId;
    
    @Column(name="TPA_PARAM_ID", precision=0, length=19, table="TP_DEPENDENCY", nullable=true)
    private Long                       tpaParamId;
    
    @Column(name="RC_CATALOG_ID", precision=0, length=19, table="TP_DEPENDENCY", nullable=true)
    private Long                       rcCatalogId;
    
    @Column(name="DEPEND_ON_RC_ID", precision=0, length=19, table="TP_DEPENDENCY", nullable=false)
    private Long                       dependOnRcId;
    
    @Column(name="DEPENDON_TPA_PARAM_ID", precision=0, length=19, table="TP_DEPENDENCY", nullable=true)
    private Long                       dependonTpaParamId;
    
    @Column(name="DEPON_RC_CATALOG_ID", precision=0, length=19, table="TP_DEPENDENCY", nullable=true)
    private Long                       deponRcCatalogId;
    
    @Column(name="DEPON_TPA_VALUE_NAME", precision=0, length=80, table="TP_DEPENDENCY", nullable=true)
    private String                     deponTpaValueName;
    
    @Column(name="DEP_ON_TPA_RESULT_ID", precision=0, length=19, table="TP_DEPENDENCY", nullable=true)
    private Long                       depOnTpaResultId;
    
    @Column(name="DEPON_RC_DATA_RESULT", precision=0, length=8, table="TP_DEPENDENCY", nullable=true)
    private String                     deponRcDataResult;
    
    @Column(name="SYNCRON", precision=0, length=1, table="TP_DEPENDENCY", nullable=true)
    private Integer                    syncron                   = 0;                     /* boolean */
    
    @Column(name="FORMULA_ID", precision=0, length=19, table="TP_DEPENDENCY", nullable=true)
    private Long                       formulaId;
    
    @Column(name="DEPEND_ON_AS_NR", precision=0, length=9, table="TP_DEPENDENCY", nullable=false)
    private Integer                    dependOnAsNr;
    
    @Column(name="ACTIVE", precision=0, length=1, table="TP_DEPENDENCY", nullable=false)
    private Integer                    active;                   /* boolean */
    
    @Column(name="TP_HEAD_ID", precision=0, length=19, table="TP_DEPENDENCY", nullable=false)
    private Long                       tpHeadId;
    
    @Transient
    private GloRcDataBaseDO dependOnRcData;
    
    @Transient
    private GloTpaDataBaseDO dependOntpaData;
    
    @Transient
    private GloTpaDataValueBaseDO dependOnTpaDataValue;
    
    @Transient
    private GloTpaResultDO tpaResult;
    
    /**
     * Gets the getId value - "Database ID".
     * @return The getId value
     */
    public Long getId() {
        return this.id;
    }
    
    /**
     * Sets the setId value - "Database ID".
     * @param aValue The setId value
     * @return The GloTpDependencyDO object
     */
    public GloTpDependencyDO setId(Long aValue) {
        // Test format
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY", "ID", 19,
                0, false);
        
        // Set value
        this.id = aValue;
        
        // return data object
        return this;
    }
    
    /**
     * Gets the getStamp value - "Status of last change".
     * @return The getStamp value
     */
    public Date getStamp() {
        // Date is mutable, so a copy is returned and callers cannot change the stored timestamp.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }
    
    /**
     * Sets the setStamp value - "Status of last change".
     * @param aValue The setStamp value
     * @return The GloTpDependencyDO object
     */
    public GloTpDependencyDO setStamp(Date aValue) {
        // Test format
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY", "STAMP",
                14, 3, false);
        
        // Set value
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        
        // return data object
        return this;
    }
    
    /**
     * Gets the getCreated value - "Creation Date/Time".
     * @return The getCreated value
     */
    public Date getCreated() {
        // Returns a copy for the same reason as getStamp.
        return this.created != null ? new Date(this.created.getTime()) : null;
    }
    
    /**
     * Sets the setCreated value - "Creation Date/Time".
     * @param aValue The setCreated value
     * @return The GloTpDependencyDO object
     */
    public GloTpDependencyDO setCreated(Date aValue) {
        // Test format
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY", "CREATED",
                14, 3, false);
        
        // Set value
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        
        // return data object
        return this;
    }
    
    /**
     * Gets the getUserId value - "User-ID".
     * @return The getUserId value
     */
    public Long getUserId() {
        return this.userId;
    }
    
    /**
     * Sets the setUserId value - "User-ID".
     * @param aValue The setUserId value
     * @return The GloTpDependencyDO object
     */
    public GloTpDependencyDO setUserId(Long aValue) {
        // Test format
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY", "USER_ID",
                19, 0, false);
        
        // Set value
        this.userId = aValue;
        
        // return data object
        return this;
    }
    
    /**
     * Gets the getPosNo value - "Dependency position number".
     * @return The getPosNo value
     */
    public Integer getPosNo() {
        return this.posNo;
    }
    
    /**
     * Sets the setPosNo value - "Dependency position number".
     * @param aValue The setPosNo value
     * @return The GloTpDependencyDO object
     */
    public GloTpDependencyDO setPosNo(Integer aValue) {
        // Test format
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY", "POS_NO",
                9, 0, false);
        
        // Set value
        this.posNo = aValue;
        
        // return data object
        return this;
    }
    
    /**
     * Get the getRcId value - "Recipe-entry-ID".
     * @return The getRcId value
     */
    public Long getRcId() {
        return this.rcId;
    }
    
    /**
     * Sets the setRcId value - "Recipe-entry-ID".
     * @param aValue The setRcId value
     * @return The GloTpDependencyDO object
     */
    public GloTpDependencyDO setRcId(Long aValue) {
        // Test format
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY", "RC_ID",
                19, 0, false);
        
        // Set value
        this.rcId = aValue;
        
        // return data object
        return this;
    }
    
    /**
     * Get getTpaParamId value - "Test parameter-ID".
     * @return The getTpaParamId value
     */
    public Long getTpaParamId() {
        return this.tpaParamId;
    }
    
    /**
     * Sets the setTpaParamId value - "Test parameter-ID".
     * @param aValue The setTpaParamId value
     * @return The GloTpDependencyDO object
     */
    public GloTpDependencyDO setTpaParamId(Long aValue) {
        // Test format
        DataObjectUtility.testFormat(aValue, true, "TP_DEPENDENCY",
                "TPA_PARAM_ID", 19, 0, false);
        
        // Set value
        this.tpaParamId = aValue;
        
        // return data object
        return this;
    }
    
    /**
     * Get getRcCatalogId value - "Recipe Catalog-ID".
     * @return The getRcCatalogId value
     */
    public Long getRcCatalogId() {
        return this.rcCatalogId;
    }
    
    /**
     * Sets the setRcCatalogId value - "Recipe Catalog-ID".
     * @param aValue The setRcCatalogId value
     * @return The GloTpDependencyDO object
     */
    public GloTpDependencyDO setRcCatalogId(Long aValue) {
        // Test format
        DataObjectUtility.testFormat(aValue, true, "TP_DEPENDENCY",
                "RC_CATALOG_ID", 19, 0, false);
        
        // Set value
        this.rcCatalogId = aValue;
        
        // return data object
        return this;
    }
    
    /**
     * Get getDependOnRcId value - "Recipe-entry-ID (predecessor)".
     * @return The getDependOnRcId value
     */
    public Long getDependOnRcId() {
        return this.dependOnRcId;
    }
    
    /**
     * Sets the setDependOnRcId value - "Recipe-entry-ID (predecessor)".
     * @param aValue The setDependOnRcId value
     * @return The GloTpDependencyDO object
     */
    public GloTpDependencyDO setDependOnRcId(Long aValue) {
        // Test format
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY",
                "DEPEND_ON_RC_ID", 19, 0, false);
        
        // Set value
        this.dependOnRcId = aValue;
        
        // return data object
        return this;
    }
    
    /**
     * Get getDependonTpaParamId value - "Dependend on test parameter-ID".
     * @return The getDependonTpaParamId value
     */
    public Long getDependonTpaParamId() {
        return this.dependonTpaParamId;
    }
    
    /**
     * Sets the setDependonTpaParamId value - "Dependend on test parameter-ID".
     * @param aValue The setDependonTpaParamId value
     * @return The GloTpDependencyDO object
     */
    public GloTpDependencyDO setDependonTpaParamId(Long aValue) {
        // Test format
        DataObjectUtility.testFormat(aValue, true, "TP_DEPENDENCY",
                "DEPENDON_TPA_PARAM_ID", 19, 0, false);
        
        // Set value
        this.dependonTpaParamId = aValue;
        
        // return data object
        return this;
    }
    
    /**
     * Get getDeponRcCatalogId value - "Recipe Catalog-ID (predecessor)".
     * @return The getDeponRcCatalogId value
     */
    public Long getDeponRcCatalogId() {
        return this.deponRcCatalogId;
    }
    
    /**
     * Sets the setDeponRcCatalogId value - "Recipe Catalog-ID (predecessor)".
     * @param aValue The setDeponRcCatalogId value
     * @return The GloTpDependencyDO object
     */
    public GloTpDependencyDO setDeponRcCatalogId(Long aValue) {
        // Test format
        DataObjectUtility.testFormat(aValue, true, "TP_DEPENDENCY",
                "DEPON_RC_CATALOG_ID", 19, 0, false);
        
        // Set value
        this.deponRcCatalogId = aValue;
        
        // return data object
        return this;
    }
    
    /**
     * Get getDeponTpaValueName value - "Test parameter that is being depended
     * on (predecessor)".
     * @return The getDeponTpaValueName value
     */
    public String getDeponTpaValueName() {
        return this.deponTpaValueName;
    }
    
    /**
     * Sets the setDeponTpaValueName value - "Test parameter that is being
     * depended on (predecessor)".
     * @param aValue The setDeponTpaValueName value
     * @return The GloTpDependencyDO object
     */
    public GloTpDependencyDO setDeponTpaValueName(String aValue) {
        // Test format
        DataObjectUtility.testFormat(aValue, true, "TP_DEPENDENCY",
                "DEPON_TPA_VALUE_NAME", 80, 0, false);
        
        // Set value
        this.deponTpaValueName = aValue;
        
        // return data object
        return this;
    }
    
    /**
     * Get getDepOnTpaResultId value - "Test step result-ID (predecessor)".
     * @return The getDepOnTpaResultId value
     */
    public Long getDepOnTpaResultId() {
        return this.depOnTpaResultId;
    }
    
    /**
     * Sets the setDepOnTpaResultId value - "Test step result-ID (predecessor)".
     * @param aValue The setDepOnTpaResultId value
     * @return The GloTpDependencyDO object
     */
    public GloTpDependencyDO setDepOnTpaResultId(Long aValue) {
        // Test format
        DataObjectUtility.testFormat(aValue, true, "TP_DEPENDENCY",
                "DEP_ON_TPA_RESULT_ID", 19, 0, false);
        
        // Set value
        this.depOnTpaResultId = aValue;
        
        // return data object
        return this;
    }
    
    /**
     * Enumeration type helper to map Java enum value to database flag.
     */
    public enum DEPONRCDATARESULT
            implements
                FlaggedEnum<DEPONRCDATARESULT, String> {
        FAIL
                ("fail",
                        79918),
        FAIL_MAX
                ("fail max",
                        82251),
        FAIL_MIN
                ("fail_min",
                        82250),
        GOOD
                ("good",
                        79919),
        /**
         * UNDEF has a null flag by default. It is the fallback for unparseable input.
         */
        @Deprecated
        UNDEF(null, 75008);
        
        private final String   flag;
        
        private final Integer resourceId;
        
        DEPONRCDATARESULT(String aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }
        
        @Override
        public String getFlag() {
            return this.flag;
        }
        
        @Override
        public String toString() {
            // Every constant has a non-null resource id, so the label always comes from
            // ResourcePool.
            if (this.resourceId != null) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return this.name();
        }
        
        /**
         * Maps a stored flag to its constant. Text that matches no flag yields UNDEF instead of
         * failing.
         */
        public static DEPONRCDATARESULT getForFlag(String aFlag) {
            /*
             * if flag could not be parsed the enumeration UNDEF will be returned
             */
            return FlaggedEnumUtility.getForFlag(
                    DEPONRCDATARESULT.class, aFlag,
                    UNDEF);
        }
    }
    
    /**
     * Get getDeponRcDataResult value - "Status of final result, of the test
     * object, at the conclusion of measuring, for systems with central
     * quality-assurance.".
     * @return The getDeponRcDataResult value
     */
    public DEPONRCDATARESULT getDeponRcDataResult() {
        // Unknown stored text comes back as UNDEF, so passing the result back to
        // setDeponRcDataResult keeps the same text.
        return DEPONRCDATARESULT.getForFlag(this.deponRcDataResult);
    }
    
    /**
     * Sets the setDeponRcDataResult value - "Status of final result, of the
     * test object, at the conclusion of measuring, for systems with central
     * quality-assurance.".
     * @param aValue The setDeponRcDataResult value
     * @return The GloTpDependencyDO object
     */
    public GloTpDependencyDO setDeponRcDataResult(DEPONRCDATARESULT aValue) {
        // Set value
        if (aValue == null) {
            // A null argument clears the column.
            this.deponRcDataResult = null;
        } else if (aValue != DEPONRCDATARESULT.UNDEF) {
            // Only the flag text is stored; UNDEF keeps the flag already stored.
            this.deponRcDataResult = aValue.getFlag();
        }
        
        // return data object
        return this;
    }
    
    /**
     * Get isSyncron value - "Synchronisation flag: 1/true = wait for results
     * set".
     * @return The isSyncron value
     */
    public Boolean isSyncron() {
        // The 0/1 column is turned into text before parsing: 1 becomes "1" and 0 becomes "0". A
        // null field becomes the text "null", and the parser decides what that means.
        return ValueParser.format(Boolean.class, String.valueOf(this.syncron));
    }
    
    /**
     * Sets the setSyncron value - "Synchronisation flag: 1/true = wait for
     * results set".
     * @param aValue The setSyncron value
     * @return The GloTpDependencyDO object
     */
    public GloTpDependencyDO setSyncron(Boolean aValue) {
        // Set value
        Integer temp = null;
        // A null argument skips the format test and clears the field.
        if (aValue != null) {
            // true is stored as 1 and false as 0, which fits the one-digit column.
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "TP_DEPENDENCY", "SYNCRON",
                    1, 0, false);
        }
        this.syncron = temp;
        
        // return data object
        return this;
    }
    
    /**
     * Get getFormulaId value - "Formula-ID".
     * @return The getFormulaId value
     */
    public Long getFormulaId() {
        return this.formulaId;
    }
    
    /**
     * Sets the setFormulaId value - "Formula-ID".
     * @param aValue The setFormulaId value
     * @return The GloTpDependencyDO object
     */
    public GloTpDependencyDO setFormulaId(Long aValue) {
        // Test format
        DataObjectUtility.testFormat(aValue, true, "TP_DEPENDENCY",
                "FORMULA_ID", 19, 0, false);
        
        // Set value
        this.formulaId = aValue;
        
        // return data object
        return this;
    }
    
    /**
     * Gets the getDependOnAsNr value - "Sequential position-number of
     * predecessor dependencies.".
     * @return The getDependOnAsNr value
     */
    public Integer getDependOnAsNr() {
        return this.dependOnAsNr;
    }
    
    /**
     * Sets the setDependOnAsNr value - "Sequential position-number of
     * predecessor dependencies.".
     * @param aValue The setDependOnAsNr value
     * @return The GloTpDependencyDO object
     */
    public GloTpDependencyDO setDependOnAsNr(Integer aValue) {
        // Test format
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY",
                "DEPEND_ON_AS_NR", 9, 0, false);
        
        // Set value
        this.dependOnAsNr = aValue;
        
        // return data object
        return this;
    }
    
    /**
     * Get isActive value - "On/off-flag.".
     * @return The isActive value
     */
    public Boolean isActive() {
        // Same conversion as isSyncron. ACTIVE is held as 0/1, so a null field is parsed from the
        // text "null".
        return ValueParser.format(Boolean.class, String.valueOf(this.active));
    }
    
    /**
     * Sets the setActive value - "On/off-flag.".
     * @param aValue The setActive value
     * @return The GloTpDependencyDO object
     */
    public GloTpDependencyDO setActive(Boolean aValue) {
        // Set value
        Integer temp = null;
        // A null argument skips the format test and leaves the field null.
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "TP_DEPENDENCY", "ACTIVE",
                    1, 0, false);
        }
        this.active = temp;
        
        // return data object
        return this;
    }
    
    /**
     * Gets the getTpHeadId value - "Test program header-ID.".
     * @return The getTpHeadId value
     */
    public Long getTpHeadId() {
        return this.tpHeadId;
    }
    
    /**
     * Sets the setTpHeadId value - "Test program header-ID.".
     * @param aValue The setTpHeadId value
     * @return The GloTpDependencyDO object
     */
    public GloTpDependencyDO setTpHeadId(Long aValue) {
        // Test format
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY",
                "TP_HEAD_ID", 19, 0, false);
        
        // Set value
        this.tpHeadId = aValue;
        
        // return data object
        return this;
    }
    
    /**
     * Equality uses only the composite key (id, posNo). Two instances whose id and posNo are both
     * null compare equal even if every other column differs.
     */
    @Override
    public boolean equals(Object aObject) {
        // if same objects, return true
        if (this == aObject) {
            return true;
        }
        
        // if no object, return false
        if (aObject == null) {
            return false;
        }
        
        // not the same class, return false
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        
        GloTpDependencyDO other = (GloTpDependencyDO)aObject;
        
        // check identifier
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        
        // check identifier
        if (this.posNo == null) {
            if (other.posNo != null) {
                return false;
            }
        } else if (!this.posNo.equals(other.posNo)) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Compute a hash-code value based on the identifier.
     * @return The hash-code value of this entity
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        int PRIME = 31;
        
        // evaluate identifier
        if (this.id == null) {
            // hashCode throws while either key part is null. An entity without an assigned id or
            // posNo must not be put into a HashSet or HashMap.
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        
        // evaluate identifier
        if (this.posNo == null) {
            throw new IllegalStateException("Identifier posNo is null!");
        }
        hashCode = PRIME * hashCode + this.posNo.hashCode();
        
        // return the generated hash-code
        return hashCode;
    }
    
    /**
     * Build up a string representation from the object and all set
     * values.<br>
     * <br>
     * Calling this build-method will call the trace-size version.
     * @see #toString(boolean)
     */
    @Override
    public String toString() {
        // Delegates with trace set to true.
        return toString(true);
    }
    
    /**
     * Build up a string representation from the object and all set
     * values.
     * @param trace the DataObjectUtility.toString trace parameter value
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
    
    /*
     * Checks whether a measured data state matches the expected result of the
     * predecessor.
     */
    public static boolean fits(GloQsMessdatDO.DATASTATE aDatastate,
            DEPONRCDATARESULT aDependsOnRcDataResult) {
        boolean result = false;
        
        // Null inputs and UNDEF on either side never fit, so the method returns false for them.
        if (aDatastate != null && aDependsOnRcDataResult != null
                && !aDatastate.equals(GloQsMessdatDO.DATASTATE.UNDEF)
                && !aDependsOnRcDataResult.equals(DEPONRCDATARESULT.UNDEF)) {
            
            switch (aDependsOnRcDataResult) {
            case GOOD:
                // An expected GOOD result matches a GOOD state, a MAX_OK_VIOLATION state and a
                // MIN_OK_VIOLATION state.
                result = aDatastate.equals(GloQsMessdatDO.DATASTATE.GOOD)
                        || aDatastate.equals(
                                        GloQsMessdatDO.DATASTATE.MAX_OK_VIOLATION)
                        || aDatastate.equals(
                                        GloQsMessdatDO.DATASTATE.MIN_OK_VIOLATION);
                break;
            case FAIL:
                // An expected FAIL result matches any min or max violation, whether scrap or
                // plain.
                result = aDatastate.equals(
                                GloQsMessdatDO.DATASTATE.MAX_SCRAP_VIOLATION)
                        || aDatastate.equals(
                                        GloQsMessdatDO.DATASTATE.MAX_VIOLATION)
                        || aDatastate.equals(
                                        GloQsMessdatDO.DATASTATE.MIN_SCRAP_VIOLATION)
                        || aDatastate.equals(
                                        GloQsMessdatDO.DATASTATE.MIN_VIOLATION);
                break;
            case FAIL_MAX:
                // FAIL_MAX matches only the max side, that is MAX_SCRAP_VIOLATION or
                // MAX_VIOLATION.
                result = aDatastate.equals(
                                GloQsMessdatDO.DATASTATE.MAX_SCRAP_VIOLATION)
                        || aDatastate.equals(
                                GloQsMessdatDO.DATASTATE.MAX_VIOLATION);
                break;
            case FAIL_MIN:
                // FAIL_MIN matches only the min side, that is MIN_SCRAP_VIOLATION or
                // MIN_VIOLATION.
                result = aDatastate.equals(
                                GloQsMessdatDO.DATASTATE.MIN_SCRAP_VIOLATION)
                        || aDatastate.equals(
                                GloQsMessdatDO.DATASTATE.MIN_VIOLATION);
                break;
            // Any other expected result leaves the result false.
            default:
                break;
            }
        }
        
        return result;
    }
    
    public GloRcDataBaseDO getDependOnRcData() {
        return dependOnRcData;
    }
    
    public void setDependOnRcData(GloRcDataBaseDO rcData) {
        this.dependOnRcData = rcData;
    }
    
    public GloTpaDataBaseDO getDependOnTpaData() {
        return dependOntpaData;
    }
    
    public void setDependOnTpaData(GloTpaDataBaseDO tpaData) {
        this.dependOntpaData = tpaData;
    }
    
    public GloTpaDataValueBaseDO getDependOnTpaDataValue() {
        return dependOnTpaDataValue;
    }

    public void setDependOnTpaDataValue(GloTpaDataValueBaseDO tpaDataValue) {
        this.dependOnTpaDataValue = tpaDataValue;
    }
    
    public GloTpaResultDO getTpaResult() {
        return tpaResult;
    }
    
    public void setTpaResult(GloTpaResultDO tpaResult) {
        this.tpaResult = tpaResult;
    }
}
