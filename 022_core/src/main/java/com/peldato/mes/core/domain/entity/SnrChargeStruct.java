package com.peldato.mes.core.domain.entity;

/**
 * Dataclass for a range of Serialnumbers
 *
 */
public class SnrChargeStruct {
    /**
     * A fresh range holds no numbers: count 0 and bounds and id at -1.
     */
    long cntSnrs = 0;
    /**
     * Min and max share the -1 default, so -1 cannot be used as a real bound.
     */
    long snrMin = -1;
    long snrMax = -1;
    long snrId = -1;

    /**
     * @return the cntSnrs
     */
    public long getCntSnrs() {
        return cntSnrs;
    }

    /**
     * @param cntSnrs the cntSnrs to set
     */
    public void setCntSnrs(long cntSnrs) {
        this.cntSnrs = cntSnrs;
    }

    /**
     * @return the snrId
     */
    public long getSnrId() {
        return snrId;
    }

    /**
     * @param snrId the snrId to set
     */
    public void setSnrId(long snrId) {
        this.snrId = snrId;
    }

    /**
     * @return the snrMax
     */
    public long getSnrMax() {
        return snrMax;
    }

    /**
     * @param snrMax the snrMax to set
     */
    public void setSnrMax(long snrMax) {
        this.snrMax = snrMax;
    }

    /**
     * @return the snrMin
     */
    public long getSnrMin() {
        return snrMin;
    }

    /**
     * @param snrMin the snrMin to set
     */
    public void setSnrMin(long snrMin) {
        this.snrMin = snrMin;
    }
}
