/*
 * Abstract JPA entity base for a TPA data value, mapped with one table per concrete class, holding
 * the shared columns and a COLUMN enum that describes each column. Each setter calls
 * DataObjectUtility.testFormat with the nullability, length and precision from the field's @Column
 * mapping, then assigns the value and returns this. Dates are copied on the way in and out. The
 * major preset is kept as an Integer flag and exposed as GloQsCodeDO.MAJORPRESET. Identity rests
 * only on id. Subclasses supply setFailures, and callers fill the transient fields qsCodeNr,
 * qsCodeKurzBez and tpaResult.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.annotation.version.VersionNotUpdatable;
import com.peldato.util.annotation.version.VersionRelevant;
import com.peldato.util.annotation.version.VersionUnique;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
<h3>Beschreibung:</h3>
Untersuchungsergebnis einer Tpa, das die Effektivwerte enthält.
*/
@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class GloTpaDataValueBaseDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = -26890747L;

    public enum COLUMN implements ColumnInfo {
           ID(0, false, 19, Long.class),
           STAMP(0, false, 14, Date.class),
           CREATED(0, false, 14, Date.class),
           USER_ID(0, false, 19, Long.class),
           TPA_PARAM_VALUE_ID(0, true, 19, Long.class),
           A_NAME(0, false, 80, String.class),
           DESCRIPTION(0, true, 200, String.class),
           TPA_RESULT_ID(0, false, 19, Long.class),
           A_VALUE(0, true, 9, Integer.class),
           SORT_NO(0, false, 9, Integer.class),
           TPA_TXT_ID(0, true, 19, Long.class),
           QS_CODE_ID(0, true, 19, Long.class),
           TPA_PARAM_ID(0, false, 19, Long.class),
           RC_ID(0, false, 19, Long.class),
           MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class)
        ;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * The parameter order is resource id, nullable, length, type. Every constant passes 0 as
         * the resource id.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType){
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Looks up a localized label in ResourcePool only for a positive resource id. Every
         * constant here has 0, so each returns its own constant name, for example A_NAME.
         */
        @Override
        public String toString(){
            if(resourceId > 0){
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return resourceId;
        }
    }

    /** Technisches Schlüsselattribut */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TPA_DATA_VALUE")
    @Column(name = "ID", precision = 0, length = 19, table = "TPA_DATA_VALUE_BASE", nullable = false )
    Long id;

    /** Timestamp des letzten Updates */
    @Column(name = "STAMP", precision = 3, length = 14, table = "TPA_DATA_VALUE_BASE", nullable = false )
    @javax.persistence.Temporal(TemporalType.TIMESTAMP)
    Date stamp = new Date();

    /** Zeitstempel der Erzeugung */
    @Column(name = "CREATED", precision = 3, length = 14, table = "TPA_DATA_VALUE_BASE", nullable = false )
    @javax.persistence.Temporal(TemporalType.TIMESTAMP)
    Date created = new Date();

    /** Benutzer der kreiert hat */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "TPA_DATA_VALUE_BASE", nullable = false )
    Long userId;

    /** Truing-Parameter für den der Wert ermittelt wurde */
    @Column(name = "TPA_PARAM_VALUE_ID", precision = 0, length = 19, table = "TPA_DATA_VALUE_BASE", nullable = true )
    @VersionNotUpdatable
        Long tpaParamValueId;

    /** Fester Wert (aus Auswahl oder Text) */
    @Column(name = "A_NAME", precision = 0, length = 80, table = "TPA_DATA_VALUE_BASE", nullable = false )
    @VersionNotUpdatable
    String name;

    /** Lauftext für einen Bemerkung */
    @Column(name = "DESCRIPTION", precision = 0, length = 200, table = "TPA_DATA_VALUE_BASE", nullable = true )
    String description;

    /** Ergebnis, in dem der Wert ermittelt wurde */
    @Column(name = "TPA_RESULT_ID", precision = 0, length = 19, table = "TPA_DATA_VALUE_BASE", nullable = false )
    @VersionRelevant
    Long tpaResultId;

    /** Ermittelter Wert */
    @Column(name = "A_VALUE", precision = 0, length = 9, table = "TPA_DATA_VALUE_BASE", nullable = true )
    @VersionRelevant
    Integer value;

    /** Sortierung */
    @Column(name = "SORT_NO", precision = 0, length = 9, table = "TPA_DATA_VALUE_BASE", nullable = false )
    @VersionRelevant
    Integer sortNo = 1;

    /** Referenz zum Langtext (für lange Freitexte) */
    @Column(name = "TPA_TXT_ID", precision = 0, length = 19, table = "TPA_DATA_VALUE_BASE", nullable = true )
    @TextReference(table=GloTpaTxtDO.class)
    Long tpaTxtId;

    /** Fachlogische Referenz zum Fehlercode */
    @Column(name = "QS_CODE_ID", precision = 0, length = 19, table = "TPA_DATA_VALUE_BASE", nullable = true )
    @VersionRelevant
    Long qsCodeId;

    /** Truing-Parameter für den der Wert ermittelt wurde */
    @Column(name = "TPA_PARAM_ID", precision = 0, length = 19, table = "TPA_DATA_VALUE_BASE", nullable = false )
    @VersionNotUpdatable
    Long tpaParamId;

    /** Produktrevision, für die der Wert für die Versionsbildung giltig ist */
    @Column(name = "RC_ID", precision = 0, length = 19, table = "TPA_DATA_VALUE_BASE", nullable = false )
    @VersionUnique
    @VersionNotUpdatable
    Long rcId;

    /** Eine Hauptausprägung für den hinzugefügten Fehlercode ? */
    @Column(name = "MAJOR_PRESET", precision = 0, length = 1, table = "TPA_DATA_VALUE_BASE", nullable = true )
    @VersionRelevant
    Integer majorPreset = 0;

    /**
     * Not persisted, so it stays null after loading until a caller sets it through setQsCodeNr.
     */
    @Transient
    String qsCodeNr;
    /**
     * Also transient and filled in by callers.
     */
    @Transient
        String qsCodeKurzBez;

    /**
     * Transient link to the result object. It is independent of tpaResultId, so setting one does
     * not change the other.
     */
    @Transient
    private GloTpaResultDO tpaResult;

    public Long getId() {
        return id;
    }

    /**
     * The id comes from the SEQ_TPA_DATA_VALUE generator when the entity is persisted. hashCode
     * depends on it, so it must be set before the object goes into a hash-based collection.
     */
    public GloTpaDataValueBaseDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_BASE", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a fresh copy, so a caller who changes the returned Date does not alter the
        // stored timestamp. A null field gives null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public GloTpaDataValueBaseDO setStamp(Date aValue) {
        // Both timestamps are checked with length 14 and precision 3, matching their TIMESTAMP
        // mappings.
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_BASE", "STAMP", 14, 3, false);
        // Keeps its own copy, so later changes to the caller's Date do not reach this entity.
        stamp =  (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public GloTpaDataValueBaseDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_BASE", "CREATED", 14, 3, false);
        created =  (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public GloTpaDataValueBaseDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_BASE", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public Long getTpaParamValueId() {
        return tpaParamValueId;
    }

    public GloTpaDataValueBaseDO setTpaParamValueId(Long aValue) {
        // TPA_PARAM_VALUE_ID is nullable, so true is passed as the second argument here.
        // DESCRIPTION, A_VALUE, TPA_TXT_ID and QS_CODE_ID do the same, while every non-nullable
        // column passes false.
        DataObjectUtility.testFormat(aValue, true, "TPA_DATA_VALUE_BASE", "TPA_PARAM_VALUE_ID", 19, 0, false);
        tpaParamValueId = aValue;
        return this;
    }

    public String getName() {
        return name;
    }

    public GloTpaDataValueBaseDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_BASE", "A_NAME", 80, 0, false);
        name = aValue;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public GloTpaDataValueBaseDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TPA_DATA_VALUE_BASE", "DESCRIPTION", 200, 0, false);
        description = aValue;
        return this;
    }

    public Long getTpaResultId() {
        return tpaResultId;
    }

    public GloTpaDataValueBaseDO setTpaResultId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_BASE", "TPA_RESULT_ID", 19, 0, false);
        tpaResultId = aValue;
        return this;
    }

    public Integer getValue() {
        return value;
    }

    public GloTpaDataValueBaseDO setValue(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TPA_DATA_VALUE_BASE", "A_VALUE", 9, 0, false);
        value = aValue;
        return this;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public GloTpaDataValueBaseDO setSortNo(Integer aValue) {
        // SORT_NO starts at 1 and is not nullable, so its check passes false.
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_BASE", "SORT_NO", 9, 0, false);
        sortNo = aValue;
        return this;
    }

    public Long getTpaTxtId() {
        return tpaTxtId;
    }

    public GloTpaDataValueBaseDO setTpaTxtId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TPA_DATA_VALUE_BASE", "TPA_TXT_ID", 19, 0, false);
        tpaTxtId = aValue;
        return this;
    }

    public Long getQsCodeId() {
        return qsCodeId;
    }

    public GloTpaDataValueBaseDO setQsCodeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TPA_DATA_VALUE_BASE", "QS_CODE_ID", 19, 0, false);
        qsCodeId = aValue;
        return this;
    }

    public Long getTpaParamId() {
        return tpaParamId;
    }

    public GloTpaDataValueBaseDO setTpaParamId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_BASE", "TPA_PARAM_ID", 19, 0, false);
        tpaParamId = aValue;
        return this;
    }

    public Long getRcId() {
        return rcId;
    }

    public GloTpaDataValueBaseDO setRcId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_BASE", "RC_ID", 19, 0, false);
        rcId = aValue;
        return this;
    }

    public GloQsCodeDO.MAJORPRESET getMajorPreset() {
        // Converts the stored Integer flag, which starts at 0, into the enum through
        // GloQsCodeDO.MAJORPRESET.getForFlag.
        return GloQsCodeDO.MAJORPRESET.getForFlag(majorPreset);
    }

    /**
     * There are three cases. Null clears the stored flag. UNDEF is ignored and keeps the previous
     * flag. Any other constant stores its getFlag() value. For example, after
     * setMajorPreset(UNDEF) on a new object the field still holds 0.
     */
    public GloTpaDataValueBaseDO setMajorPreset(GloQsCodeDO.MAJORPRESET aValue) {
        if (aValue == null) {
            majorPreset = null;
        } else if (aValue != GloQsCodeDO.MAJORPRESET.UNDEF) {
            majorPreset = aValue.getFlag();
        }
        return this;
    }

    /**
     * Each concrete subclass decides how to keep the list. The wildcard lets callers pass a list
     * of any failure subtype.
     */
    public abstract void setFailures(List<? extends GloTpaDataValueFailureBaseDO> aFailureList);

    /**
     * Requires exactly the same runtime class and compares only id. Two objects with the same id
     * are therefore equal whatever their other columns hold, and two objects of the same class
     * whose ids are both null are also equal.
     */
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
        final GloTpaDataValueBaseDO other = (GloTpaDataValueBaseDO) aObject;

        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // Without an id this throws IllegalStateException instead of returning a value. A new
        // object therefore needs its id before it is added to a HashSet or used as a HashMap key.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        } else {
            // With a start of 1 and PRIME 31, the result is 31 + id.hashCode(). For id 5 that
            // gives 36.
            hashCode = PRIME * hashCode + id.hashCode();
        }

        return hashCode;
    }

    @Override
    public String toString() {
        // Calls the one-argument form with true, so a subclass that overrides toString(boolean)
        // changes this output as well.
        return toString(true);
    }

    public String toString(boolean trace) {
        // Builds the text through DataObjectUtility.toString and passes the trace flag through
        // unchanged.
        return DataObjectUtility.toString(this, trace);
    }

    public void setQsCodeNr(String aqsCodeNr) {
        qsCodeNr = aqsCodeNr;
    }

    public String getQsCodeNr() {
        return qsCodeNr;
    }

    public String getQsCodeKurzBez()
    {
        return qsCodeKurzBez;
    }

    public void setQsCodeKurzBez(String qsCodeKurzBez)
    {
        this.qsCodeKurzBez = qsCodeKurzBez;
    }

    public GloTpaResultDO getTpaResult()
    {
        return tpaResult;
    }

    public void setTpaResult(GloTpaResultDO tpaResult)
    {
        this.tpaResult = tpaResult;
    }
}
