/*
 * Combines per-component dry-time results into one summary. Each addKomponentInfo call appends a
 * component and folds its values into the aggregate fields. The aggregates keep the latest dry end
 * date, the longest dry time, the earliest current and calculated expiration dates and the last
 * non-success return code. The aggregate fields carry KeyParameter keys from ImsApiKey; returnCode
 * and the component list do not. The setters write the aggregates directly, and a later add
 * compares against whatever value they then hold.
 */
package com.peldato.mes.tr.msl.domain;

import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.core.msl.domain.MslMinDryTimeComponentInfo;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MslMinDryTimeResult implements ImsApiKeyMapper {

    /**
     * Starts at the success value, so a result with no components, or only successful ones,
     * reports success.
     */
    private int returnCode = ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue();
    @KeyParameter(key = ImsApiKey.MSL_DRY_END_DATE)
    private Date dryEndDate;
    @KeyParameter(key = ImsApiKey.MSL_DRY_TIME)
    private int dryTime;
    @KeyParameter(key = ImsApiKey.EXPIRATION_DATE)
    private Date currentExpirationDate;
    @KeyParameter(key = ImsApiKey.MSL_CALCULATED_EXPIRATION_DATE)
    private Date calculatedExpirationDate;
    /**
     * Stays null until the first addKomponentInfo call, and getKomponentInfos hands out this same
     * list rather than a copy.
     */
    private List<MslMinDryTimeComponentInfo> komponentInfos;

    public MslMinDryTimeResult() {
    }

    public List<MslMinDryTimeComponentInfo> getKomponentInfos() {
        return komponentInfos;
    }

    /**
     * The argument must not be null, because its getters are called without a check. Components
     * are folded in call order, and the list keeps that order and any duplicates.
     */
    public void addKomponentInfo(MslMinDryTimeComponentInfo aKomponentInfo) {
        if (komponentInfos == null) {
            komponentInfos = new ArrayList<>();
        }
        // latest dry end date wins
        if (dryEndDate == null || ((aKomponentInfo.getDryEndDate() != null) && aKomponentInfo.getDryEndDate().after(dryEndDate))) {
            // While the aggregate is null, the component's value is taken as is, even when it is
            // null. Once a date is set, a component with a null date never clears it.
            dryEndDate = aKomponentInfo.getDryEndDate();
        }
        // longest dry time wins
        if (aKomponentInfo.getDryTime() > dryTime) {
            // dryTime starts at 0, so only positive values replace it; for component dry times 30,
            // 45 and 20 the result ends at 45.
            this.dryTime = aKomponentInfo.getDryTime();
        }
        // earliest expiration dates win
        if (currentExpirationDate == null || (aKomponentInfo.getCurrentExpirationDate() != null && aKomponentInfo.getCurrentExpirationDate().before(currentExpirationDate))) {
            this.currentExpirationDate = aKomponentInfo.getCurrentExpirationDate();
        }
        // Follows the same rule as the current expiration date: a null aggregate takes the
        // component value, and afterwards only a strictly earlier date replaces it, so an equal
        // date keeps the first one.
        if (calculatedExpirationDate == null || (aKomponentInfo.getCalculatedExpirationDate() != null && aKomponentInfo.getCalculatedExpirationDate().before(calculatedExpirationDate))) {
            this.calculatedExpirationDate = aKomponentInfo.getCalculatedExpirationDate();
        }
        // a non-success return code of a component is taken over
        if (aKomponentInfo.getReturnCode() != ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()) {
            // Each failing component overwrites the previous code. For components reporting
            // success, error A and then error B, the result holds B, and a later successful
            // component never restores the success value.
            returnCode = aKomponentInfo.getReturnCode();
        }
        komponentInfos.add(aKomponentInfo);
    }

    public Date getCalculatedExpirationDate() {
        return calculatedExpirationDate;
    }

    public void setCalculatedExpirationDate(Date calculatedExpirationDate) {
        this.calculatedExpirationDate = calculatedExpirationDate;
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

    public int getReturnCode() {
        return returnCode;
    }

    /**
     * A null argument throws NullPointerException when it is unboxed into the int field.
     */
    public void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MslMinDryTimeResult other = (MslMinDryTimeResult) obj;
        if (this.dryEndDate != other.dryEndDate && (this.dryEndDate == null || !this.dryEndDate.equals(other.dryEndDate))) {
            return false;
        }
        if (this.dryTime != other.dryTime) {
            return false;
        }
        if (this.returnCode != other.returnCode) {
            return false;
        }
        if (this.currentExpirationDate != other.currentExpirationDate && (this.currentExpirationDate == null || !this.currentExpirationDate.equals(other.currentExpirationDate))) {
            return false;
        }
        if (this.calculatedExpirationDate != other.calculatedExpirationDate && (this.calculatedExpirationDate == null || !this.calculatedExpirationDate.equals(other.calculatedExpirationDate))) {
            return false;
        }
        if (this.komponentInfos != other.komponentInfos && (this.komponentInfos == null || !this.komponentInfos.equals(other.komponentInfos))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal results hash alike. Because addKomponentInfo
        // and the setters change those fields, the hash changes after each such call.
        int hash = 7;
        hash = 37 * hash + (this.dryEndDate != null ? this.dryEndDate.hashCode() : 0);
        hash = 37 * hash + this.dryTime;
        hash = 37 * hash + this.returnCode;
        hash = 37 * hash + (this.currentExpirationDate != null ? this.currentExpirationDate.hashCode() : 0);
        hash = 37 * hash + (this.calculatedExpirationDate != null ? this.calculatedExpirationDate.hashCode() : 0);
        hash = 37 * hash + (this.komponentInfos != null ? this.komponentInfos.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "MslMinDrytimeResult{" + "dryEndDate=" + dryEndDate + ", dryTime=" + dryTime + ", returnCode=" + returnCode + ", currentExpirationDate=" + currentExpirationDate + ", calculatedExpirationDate=" + calculatedExpirationDate + ", komponentInfos=" + komponentInfos + '}';
    }

}
