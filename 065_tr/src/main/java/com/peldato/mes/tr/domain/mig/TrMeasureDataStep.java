/*
 * Serializable record of one measured step within a recipe entry: its running number, name, value
 * text, a long date, user id, fail code, snrExt and qs_haupt_id, plus optional numeric limits and
 * flags. The constructor fills only the public fields. The private limits, the upload flag and the
 * two long codes start at null, false or 0 and change only through their setters.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class TrMeasureDataStep implements Serializable {
    
    private static final long serialVersionUID = -7113140149101483921L;
    
    public TrMeasureDataStep() {
    }
    
    public TrMeasureDataStep(int _lfdNr,
                             String _measureStepName,
                             String _value,
                             long _date,
                             String _userId,
                             long _failCode,
                             String _snrExt,
                             long _qs_haupt_id) {
        lfdNr = _lfdNr;
        measureStepName = _measureStepName;
        value = _value;
        date = _date;
        userId = _userId;
        failCode = _failCode;
        snrExt = _snrExt;
        qs_haupt_id = _qs_haupt_id;
    }
    
    /**
     * Public fields set by the constructor; value stays text, so no numeric conversion happens in
     * this class.
     */
    public int lfdNr = 0;
    public String measureStepName = null;
    public String value = null;
    public long date = 0;
    public String userId = null;
    public long failCode = 0;
    public String snrExt = null;
    public long qs_haupt_id = 0L;
    
    /**
     * Boxed Doubles, so null can mean a limit was never set, as distinct from 0.0; callers
     * unboxing them must check for null first.
     */
    private Double minVal;
    private Double maxVal;
    private Double minOkVal;
    private Double maxOkVal;
    private Double minScrapVal;
    private Double maxScrapVal;
    /**
     * These primitives default to false and 0 when their setters are never called, so a stored 0
     * cannot be told apart from an unset value.
     */
    private boolean tpCriterionUploaded;
    private long qsMessdatCode;
    private long rcCatalogId;

    public Double getMaxOkVal() {
        return maxOkVal;
    }

    public void setMaxOkVal(Double maxOkVal) {
        this.maxOkVal = maxOkVal;
    }

    public Double getMaxScrapVal() {
        return maxScrapVal;
    }

    public void setMaxScrapVal(Double maxScrapVal) {
        this.maxScrapVal = maxScrapVal;
    }

    public Double getMaxVal() {
        return maxVal;
    }

    public void setMaxVal(Double maxVal) {
        this.maxVal = maxVal;
    }

    public Double getMinOkVal() {
        return minOkVal;
    }

    public void setMinOkVal(Double minOkVal) {
        this.minOkVal = minOkVal;
    }

    public Double getMinScrapVal() {
        return minScrapVal;
    }

    public void setMinScrapVal(Double minScrapVal) {
        this.minScrapVal = minScrapVal;
    }

    public Double getMinVal() {
        return minVal;
    }

    public void setMinVal(Double minVal) {
        this.minVal = minVal;
    }

    public boolean isTpCriterionUploaded() {
        return tpCriterionUploaded;
    }

    public void setTpCriterionUploaded(boolean aTpCriterionUploaded) {
        tpCriterionUploaded = aTpCriterionUploaded;
    }

    public long getQsMessdatCode() {
        return qsMessdatCode;
    }

    public void setQsMessdatCode(long aQsMessdatCode) {
        qsMessdatCode = aQsMessdatCode;
    }

    public long getRcCatalogId() {
        return rcCatalogId;
    }

    public void setRcCatalogId(long aRcCatalogId) {
        rcCatalogId = aRcCatalogId;
    }
}
