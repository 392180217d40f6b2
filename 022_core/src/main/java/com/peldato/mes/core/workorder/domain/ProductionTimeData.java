package com.peldato.mes.core.workorder.domain;

import com.peldato.util.logging.LogHandler;

import java.io.Serializable;
import java.util.Date;

/**
 * Holds production and setup times and quantity counts for one charge. The fields are
 * package-private, so classes in this package can assign them directly and skip the NaN handling
 * in the setters.
 */
public class ProductionTimeData implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -2355513896025804641L;

    Double productionTime;

    Double setupTime;

    Long gut; // Gut
    Long na; // Nacharbeit
    Long aus; // Ausschuss
    Long meFirstPass;

    Date startDate;

    Date endDate;

    Long timeBase;

    Long chargeNr;

    Long wdupId;

    Long wdupPosId;

    Long asNr;

    Long lageZnChar;

    Long kapId;
    
    String artikel;

    /**
     * A single id that can point to either of the two referenced tables. The field alone does not
     * say which one.
     */
    Long objectId; // Referenz auf einen Arbeitsgang (BDE_WDUP_REF) oder Arbeitsgangposition (BDE_WDUP_POS)

    String chargeExt;
    
    Date workorderStartDate;
    
    Long orderClusterId;

    /**
     * A primitive boolean, so it is false unless setResultTooBig is called.
     */
    private boolean resultTooBig;

    /**
     * @return the chargeNr
     */
    public Long getChargeNr() {
        return chargeNr;
    }

    /**
     * @param chargeNr the chargeNr to set
     */
    public void setChargeNr(Long chargeNr) {
        this.chargeNr = chargeNr;
    }

    /**
     * @return the wdupId
     */
    public Long getWdupId() {
        return wdupId;
    }

    /**
     * @param wdupId the wdupId to set
     */
    public void setWdupId(Long wdupId) {
        this.wdupId = wdupId;
    }

    /**
     * @return the wdupPosId
     */
    public Long getWdupPosId() {
        return wdupPosId;
    }

    /**
     * @param wdupPosId the wdupPosId to set
     */
    public void setWdupPosId(Long wdupPosId) {
        this.wdupPosId = wdupPosId;
    }

    /**
     * @return the timeBase
     */
    public Long getTimeBase() {
        return timeBase;
    }

    /**
     * @param timeBase the timeBase to set
     */
    public void setTimeBase(Long timeBase) {
        this.timeBase = timeBase;
    }

    /**
     * @return the aus
     */
    public Long getAus() {
        return aus;
    }

    /**
     * @param aus the aus to set
     */
    public void setAus(Long aus) {
        this.aus = aus;
    }

    /**
     * @return the endDate
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * @param endDate the endDate to set
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * @return the workorderStartDate
     */
    public Date getWorkorderStartDate() {
        return workorderStartDate;
    }

    /**
     * @param workorderStartDate the workorderStartDate to set
     */
    public void setWorkorderStartDate(Date workorderStartDate) {
        this.workorderStartDate = workorderStartDate;
    }

    /**
     * @return the gut
     */
    public Long getGut() {
        return gut;
    }

    /**
     * @param gut the gut to set
     */
    public void setGut(Long gut) {
        this.gut = gut;
    }

    /**
     * @return the meFirstPass
     */
    public Long getMeFirstPass() {
        return meFirstPass;
    }

    /**
     * @param meFirstPass the meFirstPass to set
     */
    public void setMeFirstPass(Long meFirstPass) {
        this.meFirstPass = meFirstPass;
    }

    /**
     * @return the na
     */
    public Long getNa() {
        return na;
    }

    /**
     * @param na the na to set
     */
    public void setNa(Long na) {
        this.na = na;
    }

    /**
     * @return the startDate
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * @param startDate the startDate to set
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @Override
    public String toString() {
        // Adds gut, na and aus only when all three are set; otherwise the sum is shown as null.
        return "StartDate: " + startDate +
                ", EndDate: " + endDate +
                ", kapId: " + kapId +
                ", Artikel: " + artikel +
                 ", MeGesamt (gut+na+aus) = " + (gut != null && na != null && aus != null ? (Long) (gut + na + aus) : null) +
                ", productionTime = " + productionTime + ", setupTime = " + setupTime;
    }

    public String getArtikel() {
        return artikel;
    }

    public void setArtikel(String artikel) {
        this.artikel = artikel;
    }

    public String getChargeExt() {
        return chargeExt;
    }

    public void setChargeExt(String chargeExt) {
        this.chargeExt = chargeExt;
    }

    public Long getKapId() {
        return kapId;
    }

    public void setKapId(Long kapId) {
        this.kapId = kapId;
    }

    public Long getObjectId() {
        return objectId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public Double getProductionTime() {
        return productionTime;
    }

    /**
     * A null value is stored unchanged. Only NaN is replaced, with 0.0, and a log line is written.
     * Infinity passes through as given.
     */
    public void setProductionTime(Double productionTime) {
        // The value is assigned before the check, so the getter never returns NaN once this setter
        // has run.
        this.productionTime = productionTime;
        if (null != this.productionTime && this.productionTime.isNaN()) {
            LogHandler.info("ProductionTimeData.setProductionTime: Given value is Nan! Setting to 0D.");
            this.productionTime = 0D;
        }
    }

    public Double getSetupTime() {
        return setupTime;
    }

    /**
     * Same rule as setProductionTime: null is kept, NaN becomes 0.0 with a log line, and
     * infinities are kept.
     */
    public void setSetupTime(Double setupTime) {
        this.setupTime = setupTime;
        if (null != this.setupTime && this.setupTime.isNaN()) {
            LogHandler.info("ProductionTimeData.setSetupTime: Given value is Nan! Setting to 0D.");
            this.setupTime = 0D;
        }
    }

    public Long getAsNr() {
        return asNr;
    }

    public void setAsNr(Long asNr) {
        this.asNr = asNr;
    }

    public Long getLageZnChar() {
        return lageZnChar;
    }

    public void setLageZnChar(Long lageZnChar) {
        this.lageZnChar = lageZnChar;
    }
    
    public boolean isResultTooBig() {
        return resultTooBig;
    }

    public void setResultTooBig(boolean resultSetTooBig) {
        this.resultTooBig = resultSetTooBig;
    }

    /**
     * @return the orderClusterId
     */
    public Long getOrderClusterId() {
        return orderClusterId;
    }

    /**
     * @param orderClusterId the orderClusterId to set
     */
    public void setOrderClusterId(Long orderClusterId) {
        this.orderClusterId = orderClusterId;
    }
}
