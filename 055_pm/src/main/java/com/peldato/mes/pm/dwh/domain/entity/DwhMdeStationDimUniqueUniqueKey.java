/*
 * Holds the STATION_ID value that identifies one MDE_STATION_DIM row apart from its generated ID,
 * as named by the UniqueKeys annotation on DwhMdeStationDimDO. The one-argument constructor and
 * the setter validate through testFormat as the entity does, while the no-argument constructor
 * leaves stationId null.
 */
package com.peldato.mes.pm.dwh.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

@SuppressWarnings({ "unused", "serial" })
public class DwhMdeStationDimUniqueUniqueKey implements UniqueKey, Serializable
{
    @Transient
    private static final long serialVersionUID = 1317526247L;

    private Long stationId;

    public DwhMdeStationDimUniqueUniqueKey()
    {
    }

    public DwhMdeStationDimUniqueUniqueKey(Long aStationId)
    {
        DataObjectUtility.testFormat(aStationId, false, "MDE_STATION_DIM", "STATION_ID", 19, 0, false);
        this.stationId = aStationId;
    }

    public Long getStationId() {
        return this.stationId;
    }

    public DwhMdeStationDimUniqueUniqueKey setStationId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_DIM", "STATION_ID", 19, 0, false);
        this.stationId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // A null stationId contributes 0, giving 37 * 7 = 259. A stationId of 5 gives 259 + 5 =
        // 264, since Long.hashCode of a small positive value is the value itself.
        hash = 37 * hash + (this.stationId != null ? this.stationId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject) {
        if(this == aObject) {
            return true;
        }
        if(aObject == null) {
            return false;
        }
        if(this.getClass() != aObject.getClass()) {
            return false;
        }

        DwhMdeStationDimUniqueUniqueKey other = (DwhMdeStationDimUniqueUniqueKey)aObject;
        // Objects.equals treats two null station ids as equal, which is consistent with hashCode
        // giving both 259.
        if(!Objects.equals(this.stationId, other.stationId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
