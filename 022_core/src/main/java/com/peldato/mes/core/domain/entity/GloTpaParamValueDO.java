/*
 * Maps one row of GLO.TPA_PARAM_VALUE, linked to its parameter through tpaParamId, as a JPA entity
 * whose key is the pair of id and versFrom, declared through GloTpaParamValueDOBranchKey. Rows
 * with the same id and a different versFrom are distinct entities, and a new instance starts with
 * versFrom 0 and versTo 999999. Each persistent setter first runs DataObjectUtility.testFormat
 * with the column's nullable flag, length and scale and returns this for chaining, while
 * majorPreset is kept as the integer flag of its enum. The transient fields hold a result object,
 * a list of failure records and two QS code strings beside the row, and JPA does not write them.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.version.VersionNotUpdatable;
import com.peldato.util.annotation.version.VersionReceiver;
import com.peldato.util.annotation.version.VersionRelevant;
import com.peldato.util.annotation.version.VersionUnique;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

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
 * <p> Description:GLO_TPA_PARAM_VALUE * Wertebereich eines Z\u00e4hlers.
 * The values of <code>GLO.TPA_PARAM</code>. Each value is versioned by <code>VERS_FROM</code> and
 * <code>VERS_TO</code>.</p>
 *
 */
@VersionReceiver(versionProvidedBy = GloTpaParamDO.class)
@UniqueKeys(GloTpaPvUniqueNameUniqueKey.class)
@Entity
@Table(
    name    = "TPA_PARAM_VALUE",
    schema  = "GLO"
)
@IdClass(GloTpaParamValueDOBranchKey.class)
public class GloTpaParamValueDO implements Serializable, DO {
    @Transient    private static final long serialVersionUID          = 566085742;

    /**
     * First half of the composite key, drawn from the SEQ_TPA_PARAM_VALUE generator; it is null
     * until assigned, and hashCode needs it.
     */
    @Column(
        name      = "ID",
        precision = 0,
        length    = 19,
        nullable  = false,
        table     = "TPA_PARAM_VALUE"
    )
    @Id
    @GeneratedValue(
        strategy  = GenerationType.AUTO,
        generator = "SEQ_TPA_PARAM_VALUE"
    )
    private Long                        id;

    /**
     * A enum that inherits from {@link ColumnInfo} and contains all columns of <code>GLO.TPA_PARAM_VALUE</code> as
     * enum constants.
     */
    public enum COLUMN implements ColumnInfo {

        /**
         * All sixteen constants use resource id 0, so toString gives the constant name;
         * MAJOR_PRESET reports the enum class as its type, while the field holds the enum's
         * Integer flag.
         */
        ID              (0, false , 19, Long.class   ),
        STAMP           (0, false , 14, Date.class   ),
        CREATED         (0, false , 14, Date.class   ),
        USER_ID         (0, false , 19, Long.class   ),
        TPA_PARAM_ID    (0, false , 19, Long.class   ),
        A_NAME          (0, false , 80, String.class   ),
        DESCRIPTION     (0, true  , 200, String.class   ),
        VALUE           (0, false , 9, Integer.class   ),
        SORT_NO         (0, false , 9, Integer.class   ),
        TPA_TXT_ID      (0, true  , 19, Long.class   ),
        VERS_FROM       (0, false , 9, Integer.class   ),
        VERS_TO         (0, false , 9, Integer.class   ),
        TPA_RESULT_ID   (0, false , 19, Long.class   ),
        PLANT_ID        (0, false , 19, Long.class   ),
        QS_CODE_ID      (0, true  , 19, Long.class   ),
        MAJOR_PRESET    (0, true  , 1, GloQsCodeDO.MAJORPRESET.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        /**
         * @param aResourceId Id to get description from ResourcePool.
         * @param isNullable  <code>true</code> if the column is nullable and <code>false</code> otherwise.
         * @param aMaxLen     Max. length of the column.
         * @param aType       Class of the column type.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        public Class getType() {
            return type;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        public int getMaxLength() {
            return maxLen;
        }

        /* (non-Javadoc)
         * @see java.lang.Enum#toString()
         */
        @Override
        public String toString() {
            // A positive resource id would be looked up in the ResourcePool; with 0 the name is
            // returned, e.g. SORT_NO gives "SORT_NO".
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        public boolean isNullable() {
            return nullable;
        }

        /**
         * @return Id to get description from ResourcePool.
         */
        public int getResourceId() {
            return resourceId;
        }
    }

    @Column(
        name      = "STAMP",
        precision = 3,
        length    = 14,
        nullable  = false,
        table     = "TPA_PARAM_VALUE"
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date                        stamp               = new Date();

    @Column(
        name      = "CREATED",
        precision = 3,
        length    = 14,
        nullable  = false,
        table     = "TPA_PARAM_VALUE"
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date                        created             = new Date();

    @Column(
        name      = "USER_ID",
        precision = 0,
        length    = 19,
        nullable  = false,
        table     = "TPA_PARAM_VALUE"
    )
    private Long                        userId;

    @Column(
        name      = "TPA_PARAM_ID",
        precision = 0,
        length    = 19,
        nullable  = false,
        table     = "TPA_PARAM_VALUE"
    )
    @VersionUnique
    @VersionNotUpdatable
    private Long                        tpaParamId;

    @Column(
        name      = "A_NAME",
        precision = 0,
        length    = 80,
        nullable  = false,
        table     = "TPA_PARAM_VALUE"
    )
    @VersionRelevant
    private String                      name;

    @Column(
        name      = "DESCRIPTION",
        precision = 0,
        length    = 200,
        nullable  = true,
        table     = "TPA_PARAM_VALUE"
    )
    @VersionRelevant
    private String                      description;

    @Column(
        name      = "VALUE",
        precision = 0,
        length    = 9,
        nullable  = false,
        table     = "TPA_PARAM_VALUE"
    )
    @VersionRelevant
    private Integer                     value;

    @Column(
        name      = "SORT_NO",
        precision = 0,
        length    = 9,
        nullable  = false,
        table     = "TPA_PARAM_VALUE"
    )
    @VersionRelevant
    private Integer                     sortNo;

    @Column(
        name      = "TPA_TXT_ID",
        precision = 0,
        length    = 19,
        nullable  = true,
        table     = "TPA_PARAM_VALUE"
    )
    @TextReference(table=GloTpaTxtDO.class)
    private Long                        tpaTxtId;

    /**
     * Second half of the composite key; it defaults to 0, so a new instance can be hashed as soon
     * as its id is set.
     */
    @Column(
        name      = "VERS_FROM",
        precision = 0,
        length    = 9,
        nullable  = false,
        table     = "TPA_PARAM_VALUE"
    )
    @Id
    private Integer                     versFrom = 0;

    /**
     * A fresh instance spans versFrom 0 to versTo 999999; versTo is not part of the key, so
     * changing it keeps the entity's identity and hash.
     */
    @Column(
        name      = "VERS_TO",
        precision = 0,
        length    = 9,
        nullable  = false,
        table     = "TPA_PARAM_VALUE"
    )
    private Integer                     versTo = 999999;

    @Column(
        name      = "TPA_RESULT_ID",
        precision = 0,
        length    = 19,
        nullable  = false,
        table     = "TPA_PARAM_VALUE"
    )
    @VersionRelevant
    private Long                        tpaResultId;

    @Column(
        name      = "PLANT_ID",
        precision = 0,
        length    = 19,
        nullable  = false,
        table     = "TPA_PARAM_VALUE"
    )
    @VersionNotUpdatable
    private Long                        plantId;

    @Column(
        name      = "QS_CODE_ID",
        precision = 0,
        length    = 19,
        nullable  = true,
        table     = "TPA_PARAM_VALUE"
    )
    @VersionRelevant
    private Long                        qsCodeId;

    /**
     * Holds the Integer flag of GloQsCodeDO.MAJORPRESET, not the enum, and starts at 0;
     * getMajorPreset and setMajorPreset translate between the two.
     */
    @Column(
        name      = "MAJOR_PRESET",
        precision = 0,
        length    = 1,
        nullable  = true,
        table     = "TPA_PARAM_VALUE"
    )
    @SuppressWarnings("squid:S3008")
    private Integer                     majorPreset  = 0;




    @Transient
    private GloTpaResultDO tpaResultDO;

    @Transient
    private List<GloTpaParamValueFailureDO> paramValueFailures;

    @Transient
    private String qsCodeNr;

    @Transient
    private String qsCodeKurzBez;


    public Long getId() {
        return id;
    }

    public GloTpaParamValueDO setId(Long aValue) {
        // The flags mirror the ID constant: not nullable, length 19, scale 0; the check precedes
        // the assignment.
        DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getStamp() {
        // Both date accessors copy, so neither the caller's argument nor a returned Date shares
        // state with the entity.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public GloTpaParamValueDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public GloTpaParamValueDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public GloTpaParamValueDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public Long getTpaParamId() {
        return tpaParamId;
    }

    public GloTpaParamValueDO setTpaParamId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE", "TPA_PARAM_ID", 19, 0, false);
        tpaParamId = aValue;
        return this;
    }

    public String getName() {
        return name;
    }

    public GloTpaParamValueDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE", "A_NAME", 80, 0, false);
        name = aValue;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public GloTpaParamValueDO setDescription(String aValue) {
        // Nullable checks (true) are used only for DESCRIPTION, TPA_TXT_ID and QS_CODE_ID,
        // matching their COLUMN entries.
        DataObjectUtility.testFormat(aValue, true, "TPA_PARAM_VALUE", "DESCRIPTION", 200, 0, false);
        description = aValue;
        return this;
    }

    public Integer getValue() {
        return value;
    }

    public GloTpaParamValueDO setValue(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE", "VALUE", 9, 0, false);
        value = aValue;
        return this;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public GloTpaParamValueDO setSortNo(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE", "SORT_NO", 9, 0, false);
        sortNo = aValue;
        return this;
    }

    public Long getTpaTxtId() {
        return tpaTxtId;
    }

    public GloTpaParamValueDO setTpaTxtId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TPA_PARAM_VALUE", "TPA_TXT_ID", 19, 0, false);
        tpaTxtId = aValue;
        return this;
    }

    public Integer getVersFrom() {
        return versFrom;
    }

    public GloTpaParamValueDO setVersFrom(Integer aValue) {
        // Changing versFrom changes the composite key and the hash, so set it before the instance
        // goes into a hash-based collection.
        DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE", "VERS_FROM", 9, 0, false);
        versFrom = aValue;
        return this;
    }

    public Integer getVersTo() {
        return versTo;
    }

    public GloTpaParamValueDO setVersTo(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE", "VERS_TO", 9, 0, false);
        versTo = aValue;
        return this;
    }

    public Long getTpaResultId() {
        return tpaResultId;
    }

    public GloTpaParamValueDO setTpaResultId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE", "TPA_RESULT_ID", 19, 0, false);
        tpaResultId = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public GloTpaParamValueDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    /**
     * @return Id of QS Katalogeintrag
     */
    public Long getQsCodeId() {
        return qsCodeId;
    }

    /**
     * @param aValue Id of QS Katalogeintrag
     * @return this
     */
    public GloTpaParamValueDO setQsCodeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TPA_PARAM_VALUE", "QS_CODE_ID", 19, 0, false);
        qsCodeId = aValue;
        return this;
    }

    public GloQsCodeDO.MAJORPRESET getMajorPreset() {
        // Translates the stored flag, the default 0 or null included, through
        // MAJORPRESET.getForFlag.
        return GloQsCodeDO.MAJORPRESET.getForFlag(majorPreset);
    }

    public GloTpaParamValueDO setMajorPreset(GloQsCodeDO.MAJORPRESET aValue) {
        // null clears the flag, UNDEF is ignored so the previous flag stays, and any other
        // constant stores its flag; no format check runs for this column.
        if(aValue == null){
            majorPreset = null;
        } else if(aValue != GloQsCodeDO.MAJORPRESET.UNDEF) {
            majorPreset = aValue.getFlag();
        }
        return this;
    }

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

        // Identity is the pair of id and versFrom, so two versions with the same id are unequal; a
        // null part only matches null.
        final GloTpaParamValueDO other = (GloTpaParamValueDO)aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!id.equals(other.id)) {
            return false;
        }

        if (versFrom == null) {
            if (other.versFrom != null) {
                return false;
            }
        }
        else if (!versFrom.equals(other.versFrom)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // Throws if either key part is null; e.g. id 5 and versFrom 0 give (31 * 1 + 5) * 31 + 0 =
        // 1116.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();

        if (versFrom == null) {
            throw new IllegalStateException("Identifier versFrom is null!");
        }
        hashCode = PRIME * hashCode + versFrom.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * Kept beside tpaResultId; setting one here does not update the other.
     */
    public GloTpaResultDO getTpaResultDO() {
        return tpaResultDO;
    }

    public void setTpaResultDO(GloTpaResultDO aTpaResultDO) {
        this.tpaResultDO = aTpaResultDO;
    }

    public List<GloTpaParamValueFailureDO> getParamValueFailures() {
        // Returns the live list, or null if nothing has been added yet.
        return paramValueFailures;
    }

    public void addParamValueFailures(Collection<GloTpaParamValueFailureDO> aTpaParamValueFailures) {
        // A null collection is ignored, and each element goes through addParamValueFailure so that
        // the duplicate check applies to every one.
        if(aTpaParamValueFailures != null) {
            for (GloTpaParamValueFailureDO v : aTpaParamValueFailures) {
                addParamValueFailure(v);
            }
        }
    }

    public void addParamValueFailure(GloTpaParamValueFailureDO tpaParamValueFailure) {
        if(this.paramValueFailures == null) {
            // The list is created lazily, when the first element is added.
            this.paramValueFailures = new ArrayList<>();
        }
        // contains scans the list with the elements' equals, so a failure already present is
        // skipped and the others keep their insertion order; the cost of each add grows with the
        // list length.
        if(!this.paramValueFailures.contains(tpaParamValueFailure)) {
            this.paramValueFailures.add(tpaParamValueFailure);
        }
    }

    /**
     * Transient QS code text kept beside qsCodeId; it is not derived from that id here.
     */
    public String getQsCodeKurzBez() {
        return qsCodeKurzBez;
    }

    public void setQsCodeKurzBez(String aQsCodeKurzBez) {
        this.qsCodeKurzBez = aQsCodeKurzBez;
    }

    public String getQsCodeNr() {
        return qsCodeNr;
    }

    public void setQsCodeNr(String aQsCodeNr) {
        this.qsCodeNr = aQsCodeNr;
    }
}
