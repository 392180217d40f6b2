/*
 * Bundles several moisture-sensitivity search inputs into one object: part, state, level, expiry
 * and dry-end times, remaining floor life, storage location, row limit, plus a location and plant
 * id. The fields mapped to an ImsApiKey carry KeyParameter. The two ids are plain properties with
 * no key. The class is abstract, so only subclasses are instantiated, and equals treats each
 * subclass as a separate type. Expiry and dry-end instants are held as epoch milliseconds and
 * turned into new Date objects when read.
 */
package com.peldato.mes.core.msl.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

/**
 * Filter Object to merge several Filter Input Parameters into a Single
 * Parameters.
 *
 */
public abstract class MslInfoObjectFilter implements ImsApiKeyMapper {
    @KeyParameter(key=ImsApiKey.PART_NUMBER)
    private String partNumber;

    @KeyParameter(key=ImsApiKey.MSL_STATE)
    private String mslState;

    /**
     * Kept as a Long of milliseconds, not a Date, so the stored value cannot be changed through a
     * Date a caller holds.
     */
    @KeyParameter(key=ImsApiKey.EXPIRATION_DATE)
    private Long mslExpirationDate;

    @KeyParameter(key=ImsApiKey.MSL_FLOOR_LIFETIME_REMAIN)
    private Integer floorLifeTimeRemain;

    @KeyParameter(key=ImsApiKey.MSL_DRY_END_DATE)
    private Long mslDryEndDate;

    @KeyParameter(key=ImsApiKey.MSL_LEVEL)
    private String mslLevel;

    @KeyParameter(key=ImsApiKey.STORAGE_NUMBER)
    private String binLocation;

    @KeyParameter(key=ImsApiKey.STORAGE_BARCODE)
    private String binLocationBarCode;

    /**
     * Row cap defaults to 100 until setMaxRows overrides it. The setter accepts any int without a
     * range check.
     */
    @KeyParameter(key=ImsApiKey.MAX_ROWS)
    private int maxRows = 100;

    /**
     * Neither id has a KeyParameter. plantId is a primitive and defaults to 0, while locationId
     * may stay null.
     */
    private Long locationId;

    private long plantId;

    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public String getBinLocation() {
        return binLocation;
    }

    public void setBinLocation(String binLocation) {
        this.binLocation = binLocation;
    }

    public String getBinLocationBarCode() {
        return binLocationBarCode;
    }

    public void setBinLocationBarCode(String binLocationBarCode) {
        this.binLocationBarCode = binLocationBarCode;
    }

    public Integer getFloorLifeTimeRemain() {
        return floorLifeTimeRemain;
    }

    public void setFloorLifeTimeRemain(Integer floorLifeTimeRemain) {
        this.floorLifeTimeRemain = floorLifeTimeRemain;
    }

    /**
     * Builds a new Date from the stored milliseconds on each call, or returns null when unset. No
     * setter for this value exists in this class.
     */
    public Date getMslDryEndDate() {
        if (this.mslDryEndDate != null) {
            return new Date(this.mslDryEndDate);
        } else {
            return null;
        }
    }

    /**
     * Stores only the millisecond value, for example new Date(0) becomes 0L. A null date clears
     * the filter value back to null.
     */
    public void setMslExpirationDate(Date aDate) {
        if (aDate != null) {
            this.mslExpirationDate = aDate.getTime();
        } else {
            this.mslExpirationDate = null;
        }
    }

    /**
     * Each call returns a new Date, so changing the returned object leaves the filter unchanged.
     */
    public Date getMslExpirationDate() {
        if (this.mslExpirationDate != null) {
            return new Date(this.mslExpirationDate);
        } else {
            return null;
        }
    }

    public String getMslLevel() {
        return mslLevel;
    }

    public void setMslLevel(String mslLevel) {
        this.mslLevel = mslLevel;
    }

    public String getMslState() {
        return mslState;
    }

    public void setMslState(String mslState) {
        this.mslState = mslState;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public long getPlantId() {
        return plantId;
    }

    public void setPlantId(long plantId) {
        this.plantId = plantId;
    }

    public int getMaxRows() {
        return maxRows;
    }

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The exact-class check means two different subclasses with identical field values still
        // compare unequal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MslInfoObjectFilter other = (MslInfoObjectFilter) obj;
        if ((this.partNumber == null) ? (other.partNumber != null) : !this.partNumber.equals(other.partNumber)) {
            return false;
        }
        if ((this.mslState == null) ? (other.mslState != null) : !this.mslState.equals(other.mslState)) {
            return false;
        }
        // The != shortcut on boxed values only settles both-null or same-instance cases. Equal
        // numbers in distinct boxes fall through to equals.
        if (this.mslExpirationDate != other.mslExpirationDate && (this.mslExpirationDate == null || !this.mslExpirationDate.equals(other.mslExpirationDate))) {
            return false;
        }
        if (this.floorLifeTimeRemain != other.floorLifeTimeRemain && (this.floorLifeTimeRemain == null || !this.floorLifeTimeRemain.equals(other.floorLifeTimeRemain))) {
            return false;
        }
        if (this.mslDryEndDate != other.mslDryEndDate && (this.mslDryEndDate == null || !this.mslDryEndDate.equals(other.mslDryEndDate))) {
            return false;
        }
        if ((this.mslLevel == null) ? (other.mslLevel != null) : !this.mslLevel.equals(other.mslLevel)) {
            return false;
        }
        if ((this.binLocation == null) ? (other.binLocation != null) : !this.binLocation.equals(other.binLocation)) {
            return false;
        }
        if ((this.binLocationBarCode == null) ? (other.binLocationBarCode != null) : !this.binLocationBarCode.equals(other.binLocationBarCode)) {
            return false;
        }
        // Primitive fields are compared directly, with no null handling needed.
        if (this.maxRows != other.maxRows) {
            return false;
        }
        if (this.locationId != other.locationId && (this.locationId == null || !this.locationId.equals(other.locationId))) {
            return false;
        }
        if (this.plantId != other.plantId) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same eleven fields equals compares, with null adding 0.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 47 * hash + (this.partNumber != null ? this.partNumber.hashCode() : 0);
        hash = 47 * hash + (this.mslState != null ? this.mslState.hashCode() : 0);
        hash = 47 * hash + (this.mslExpirationDate != null ? this.mslExpirationDate.hashCode() : 0);
        hash = 47 * hash + (this.floorLifeTimeRemain != null ? this.floorLifeTimeRemain.hashCode() : 0);
        hash = 47 * hash + (this.mslDryEndDate != null ? this.mslDryEndDate.hashCode() : 0);
        hash = 47 * hash + (this.mslLevel != null ? this.mslLevel.hashCode() : 0);
        hash = 47 * hash + (this.binLocation != null ? this.binLocation.hashCode() : 0);
        hash = 47 * hash + (this.binLocationBarCode != null ? this.binLocationBarCode.hashCode() : 0);
        hash = 47 * hash + this.maxRows;
        hash = 47 * hash + (this.locationId != null ? this.locationId.hashCode() : 0);
        // The long plant id is folded to an int by XOR of its halves. For plantId 5 the high half
        // is 0, so the term adds 5.
        hash = 47 * hash + (int) (this.plantId ^ (this.plantId >>> 32));
        return hash;
    }

    /**
     * Lists nine fields. locationId and plantId are left out, and the expiry and dry-end times
     * print as raw milliseconds.
     */
    @Override
    public String toString() {
        return "MslInfoObjectFilter{" + "partNumber=" + partNumber + ", mslState=" + mslState + ", mslExpirationDate=" + mslExpirationDate + ", floorLifeTimeRemain=" + floorLifeTimeRemain + ", mslDryEndDate=" + mslDryEndDate + ", mslLevel=" + mslLevel + ", binLocation=" + binLocation + ", maxRows=" + maxRows + ", binLocationBarCode=" + binLocationBarCode + '}';
    }

    
}
