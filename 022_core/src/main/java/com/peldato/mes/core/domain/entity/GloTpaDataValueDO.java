/*
 * Concrete entity for table GLO.TPA_DATA_VALUE that inherits the shared value columns and adds the
 * version range VERS_FROM and VERS_TO. The annotations name GloRcRevisionDO as the version
 * provider and GloTpaDataValueUniqueUniqueKey as the unique key. getHistoryDataObjectClass gives
 * HasHistory the class GloTpaDataValueHistDO. The failures and the parent GloTpaDataDO sit in
 * transient fields that callers fill after loading. Equality and hashing work on id as in the base
 * class.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.version.VersionFrom;
import com.peldato.util.annotation.version.VersionReceiver;
import com.peldato.util.annotation.version.VersionTo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
<h3>Beschreibung:</h3>
Untersuchungsergebnis einer Tpa, das die Effektivwerte enthält.
*/
@VersionReceiver(versionProvidedBy=GloRcRevisionDO.class, isEditManaged=true)
@UniqueKeys(GloTpaDataValueUniqueUniqueKey.class)
@Entity
@Table(name = "TPA_DATA_VALUE", schema="GLO")
public class GloTpaDataValueDO extends GloTpaDataValueBaseDO implements Serializable, HasHistory {

    @Transient
    private static final long serialVersionUID = 652447533L;

    /**
     * Redeclares COLUMN with VERS_FROM and VERS_TO inserted before MAJOR_PRESET, and inside this
     * class it hides the inherited enum. Ordinals differ from that point on: MAJOR_PRESET has
     * ordinal 16 here and 14 in the base enum.
     */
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
           VERS_FROM(0, false, 9, Integer.class),
           VERS_TO(0, false, 9, Integer.class),
           MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class)
        ;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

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

    @Column(name = "VERS_FROM", precision = 0, length = 9, table = "TPA_DATA_VALUE", nullable = false )
    @VersionFrom
    private Integer versFrom;

    @Column(name = "VERS_TO", precision = 0, length = 9, table = "TPA_DATA_VALUE", nullable = false )
    @VersionTo
    private Integer versTo;

    @Transient
    private List<GloTpaDataValueFailureDO> failures;

    @Transient
    private GloTpaDataDO tpaData;

    /**
     * Gives a new object fresh timestamps, sort number 1, version range 1 to 999999 and
     * major-preset flag 0. The id, user, name and required reference ids stay null until they are
     * set.
     */
    public GloTpaDataValueDO() {
        super();
        stamp = new Date();
        created = new Date();

        sortNo = 1;
        versFrom = 1;
        versTo = 999999;
        majorPreset = 0;
    }

    /**
     * Tells HasHistory users which entity class holds the history rows for this one.
     */
    public Class<GloTpaDataValueHistDO> getHistoryDataObjectClass() {
        return GloTpaDataValueHistDO.class;
    }

    public Integer getVersFrom() {
        return versFrom;
    }

    public GloTpaDataValueDO setVersFrom(Integer aValue) {
        // Both version bounds are checked as non-nullable with length 9.
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE", "VERS_FROM", 9, 0, false);
        versFrom = aValue;
        return this;
    }

    public Integer getVersTo() {
        return versTo;
    }

    public GloTpaDataValueDO setVersTo(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE", "VERS_TO", 9, 0, false);
        versTo = aValue;
        return this;
    }

    /**
     * Follows the same id-based rule as the base class, but the class check means an object of any
     * other class never compares equal, even with the same id.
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
        final GloTpaDataValueDO other = (GloTpaDataValueDO) aObject;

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

        // Throws without an id, just like the base implementation, so hash-based collections need
        // the id first.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        } else {
            hashCode = PRIME * hashCode + id.hashCode();
        }

        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    @Override
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    public List<GloTpaDataValueFailureDO> getFailures()
    {
        // Returns null until setFailures or addFailures has run.
        return failures;
    }

    public void addFailures(List<GloTpaDataValueFailureDO> failures)
    {
        // Creates the list on first use. If a list was set through setFailures, new entries are
        // appended to that same list object.
        if (this.failures == null) {
            this.failures = new ArrayList<GloTpaDataValueFailureDO>();
        }

        // A null argument makes addAll throw NullPointerException.
        this.failures.addAll(failures);
    }

    @Override
    public void setFailures(List<? extends GloTpaDataValueFailureBaseDO> aFailureList) {
        // Stores the caller's list itself, without copying it, after an unchecked cast to the
        // concrete element type.
        this.failures = (List<GloTpaDataValueFailureDO>) aFailureList;
    }

    public GloTpaDataDO getTpaData()
    {
        return tpaData;
    }

    public void setTpaData(GloTpaDataDO tpaData)
    {
        // A plain transient reference, not tied to any persisted column of this entity.
        this.tpaData = tpaData;
    }
}
