/*
 * Holds one component's moisture-sensitivity drying result: part and component identity, current
 * and calculated expiry, dry end and dry time, MSL level, merge level, and serial numbers for the
 * item and its master. The fields mapped to an ImsApiKey carry KeyParameter. The return code and
 * the three serial-record ids are plain properties. Dates are stored and returned as the same Date
 * references, with no copying. equals and hashCode cover every field except topSnrId, and they
 * stay consistent with each other.
 */
package com.peldato.mes.core.msl.domain;

import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

public class MslMinDryTimeComponentInfo implements ImsApiKeyMapper {

    @KeyParameter(key=ImsApiKey.PART_NUMBER)
    private String partNumber;

    @KeyParameter(key=ImsApiKey.PART_DESC)
    private String partDescription;

    @KeyParameter(key=ImsApiKey.COMP_NAME)
    private String compName;

    /**
     * Stored as the caller's Date object itself, so later changes to that object show through this
     * getter.
     */
    @KeyParameter(key=ImsApiKey.EXPIRATION_DATE)
    private Date currentExpirationDate;

    @KeyParameter(key=ImsApiKey.MSL_CALCULATED_EXPIRATION_DATE)
    private Date calculatedExpirationDate;

    @KeyParameter(key=ImsApiKey.MSL_DRY_END_DATE)
    private Date dryEndDate;

    @KeyParameter(key=ImsApiKey.MSL_DRY_TIME)
    private int dryTime;

    /**
     * The level is an enum constant from MlMslDefinitionDO, so equals can compare it by identity.
     */
    @KeyParameter(key=ImsApiKey.MSL_LEVEL)
    private MlMslDefinitionDO.MSLLEVEL mslLevel;

    @KeyParameter(key=ImsApiKey.LEVEL)
    private int mergeLevel;

    @KeyParameter(key=ImsApiKey.MATERIAL_BIN_NUMBER)
    private String materialBinNr;

    @KeyParameter(key=ImsApiKey.SERIAL_MASTER_NUMBER)
    private String serialNumberMaster;

    @KeyParameter(key=ImsApiKey.SERIAL_MASTER_NUMBER_POS)
    private String serialNumberMasterPos;

    @KeyParameter(key=ImsApiKey.SERIAL_NUMBER)
    private String serialNumber;

    @KeyParameter(key=ImsApiKey.SERIAL_NUMBER_POS)
    private String serialNumberPos;

    /**
     * These four values have no KeyParameter, and being primitives they default to 0 when never
     * set. A 0 cannot be told apart from an explicit zero.
     */
    private int returnCode;
    private long snrMatId;
    private long parentSnrId;
    private long topSnrId;


    /**
     * Returns the stored reference. A caller that mutates it changes this object's state and its
     * hash code.
     */
    public Date getCalculatedExpirationDate() {
        return calculatedExpirationDate;
    }

    public void setCalculatedExpirationDate(Date calculatedExpirationDate) {
        this.calculatedExpirationDate = calculatedExpirationDate;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public Date getCurrentExpirationDate() {
        return currentExpirationDate;
    }

    public void setCurrentExpirationDate(Date currentExpirationDate) {
        this.currentExpirationDate = currentExpirationDate;
    }

    public Date getDryEndDate() {
        return dryEndDate;
    }

    public void setDryEndDate(Date dryEndDate) {
        this.dryEndDate = dryEndDate;
    }

    public int getDryTime() {
        return dryTime;
    }

    public void setDryTime(int dryTime) {
        this.dryTime = dryTime;
    }

    public String getMaterialBinNr() {
        return materialBinNr;
    }

    public void setMaterialBinNr(String materialBinNr) {
        this.materialBinNr = materialBinNr;
    }

    public int getMergeLevel() {
        return mergeLevel;
    }

    public void setMergeLevel(int mergeLevel) {
        this.mergeLevel = mergeLevel;
    }

    public MlMslDefinitionDO.MSLLEVEL getMslLevel() {
        return mslLevel;
    }

    public void setMslLevel(MlMslDefinitionDO.MSLLEVEL mslLevel) {
        this.mslLevel = mslLevel;
    }

    public long getParentSnrId() {
        return parentSnrId;
    }

    public void setParentSnrId(long parentSnrId) {
        this.parentSnrId = parentSnrId;
    }

    public String getPartDescription() {
        return partDescription;
    }

    public void setPartDescription(String partDescription) {
        this.partDescription = partDescription;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumberMaster() {
        return serialNumberMaster;
    }

    public void setSerialNumberMaster(String serialNumberMaster) {
        this.serialNumberMaster = serialNumberMaster;
    }

    public String getSerialNumberMasterPos() {
        return serialNumberMasterPos;
    }

    public void setSerialNumberMasterPos(String serialNumberMasterPos) {
        this.serialNumberMasterPos = serialNumberMasterPos;
    }

    public String getSerialNumberPos() {
        return serialNumberPos;
    }

    public void setSerialNumberPos(String serialNumberPos) {
        this.serialNumberPos = serialNumberPos;
    }

    public long getSnrMatId() {
        return snrMatId;
    }

    public void setSnrMatId(long snrMatId) {
        this.snrMatId = snrMatId;
    }

    public long getTopSnrId() {
        return topSnrId;
    }

    public void setTopSnrId(long topSnrId) {
        this.topSnrId = topSnrId;
    }

    /**
     * Checks null and exact class first, then each mapped field and the plain ids. Strings are
     * compared null-safely, where null equals only null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MslMinDryTimeComponentInfo other = (MslMinDryTimeComponentInfo) obj;
        if ((this.partNumber == null) ? (other.partNumber != null) : !this.partNumber.equals(other.partNumber)) {
            return false;
        }
        if ((this.partDescription == null) ? (other.partDescription != null) : !this.partDescription.equals(other.partDescription)) {
            return false;
        }
        if ((this.compName == null) ? (other.compName != null) : !this.compName.equals(other.compName)) {
            return false;
        }
        // Date fields use reference equality as a shortcut for both-null or same instance, then
        // fall back to Date.equals, which compares the millisecond values.
        if (this.currentExpirationDate != other.currentExpirationDate && (this.currentExpirationDate == null || !this.currentExpirationDate.equals(other.currentExpirationDate))) {
            return false;
        }
        if (this.calculatedExpirationDate != other.calculatedExpirationDate && (this.calculatedExpirationDate == null || !this.calculatedExpirationDate.equals(other.calculatedExpirationDate))) {
            return false;
        }
        if (this.dryEndDate != other.dryEndDate && (this.dryEndDate == null || !this.dryEndDate.equals(other.dryEndDate))) {
            return false;
        }
        if (this.dryTime != other.dryTime) {
            return false;
        }
        // Enum constants are singletons, so != is enough and two nulls count as equal.
        if (this.mslLevel != other.mslLevel) {
            return false;
        }
        if (this.mergeLevel != other.mergeLevel) {
            return false;
        }
        if ((this.materialBinNr == null) ? (other.materialBinNr != null) : !this.materialBinNr.equals(other.materialBinNr)) {
            return false;
        }
        if ((this.serialNumberMaster == null) ? (other.serialNumberMaster != null) : !this.serialNumberMaster.equals(other.serialNumberMaster)) {
            return false;
        }
        if ((this.serialNumberMasterPos == null) ? (other.serialNumberMasterPos != null) : !this.serialNumberMasterPos.equals(other.serialNumberMasterPos)) {
            return false;
        }
        if ((this.serialNumber == null) ? (other.serialNumber != null) : !this.serialNumber.equals(other.serialNumber)) {
            return false;
        }
        if ((this.serialNumberPos == null) ? (other.serialNumberPos != null) : !this.serialNumberPos.equals(other.serialNumberPos)) {
            return false;
        }
        if (this.returnCode != other.returnCode) {
            return false;
        }
        // snrMatId and parentSnrId are the last checks. topSnrId is never compared, so objects
        // that differ only in it are equal.
        if (this.snrMatId != other.snrMatId) {
            return false;
        }
        if (this.parentSnrId != other.parentSnrId) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals field for field, again without topSnrId, so objects that differ only there
     * also share a hash. Null references add 0, and the primitive ints are added as they are.
     */
    @Override
    public int hashCode() {

        int hash = 5;
        hash = 29 * hash + (this.partNumber != null ? this.partNumber.hashCode() : 0);
        hash = 29 * hash + (this.partDescription != null ? this.partDescription.hashCode() : 0);
        hash = 29 * hash + (this.compName != null ? this.compName.hashCode() : 0);
        hash = 29 * hash + (this.currentExpirationDate != null ? this.currentExpirationDate.hashCode() : 0);
        hash = 29 * hash + (this.calculatedExpirationDate != null ? this.calculatedExpirationDate.hashCode() : 0);
        hash = 29 * hash + (this.dryEndDate != null ? this.dryEndDate.hashCode() : 0);
        hash = 29 * hash + this.dryTime;
        // An enum hashCode is identity-based, so this term can vary between JVM runs even though
        // equals does not.
        hash = 29 * hash + (this.mslLevel != null ? this.mslLevel.hashCode() : 0);
        hash = 29 * hash + this.mergeLevel;
        hash = 29 * hash + (this.materialBinNr != null ? this.materialBinNr.hashCode() : 0);
        hash = 29 * hash + (this.serialNumberMaster != null ? this.serialNumberMaster.hashCode() : 0);
        hash = 29 * hash + (this.serialNumberMasterPos != null ? this.serialNumberMasterPos.hashCode() : 0);
        hash = 29 * hash + (this.serialNumber != null ? this.serialNumber.hashCode() : 0);
        hash = 29 * hash + (this.serialNumberPos != null ? this.serialNumberPos.hashCode() : 0);
        hash = 29 * hash + this.returnCode;
        // The long is folded to an int by XOR of its halves. For snrMatId 0x100000007 the high
        // half is 1, XOR gives 0x100000006, and the cast keeps 6.
        hash = 29 * hash + (int) (this.snrMatId ^ (this.snrMatId >>> 32));
        hash = 29 * hash + (int) (this.parentSnrId ^ (this.parentSnrId >>> 32));
        return hash;
    }

    /**
     * Prints the same seventeen fields that equals compares. topSnrId does not appear.
     */
    @Override
    public String toString() {
        return "MslMinDryTimeComponentInfo{" + "partNumber=" + partNumber + ", partDescription=" + partDescription + ", compName=" + compName + ", currentExpirationDate=" + currentExpirationDate + ", calculatedExpirationDate=" + calculatedExpirationDate + ", dryEndDate=" + dryEndDate + ", dryTime=" + dryTime + ", mslLevel=" + mslLevel + ", mergeLevel=" + mergeLevel + ", materialBinNr=" + materialBinNr + ", serialNumberMaster=" + serialNumberMaster + ", serialNumberMasterPos=" + serialNumberMasterPos + ", serialNumber=" + serialNumber + ", serialNumberPos=" + serialNumberPos + ", returnCode=" + returnCode + ", snrMatId=" + snrMatId + ", parentSnrId=" + parentSnrId + '}';
    }


}
