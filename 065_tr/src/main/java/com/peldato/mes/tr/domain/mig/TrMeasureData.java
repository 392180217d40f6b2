/*
 * Serializable holder for one measurement result. It groups a header, an array of recipe-info
 * entries whose steps carry the individual values, a from/to pair of longs, and a list of
 * attributive measured values. That list is filled only through its setter.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.tr.testplan.domain.AttributiveMeasuredValue;

import java.io.Serializable;
import java.util.List;

public final class TrMeasureData implements Serializable {
    
    private static final long serialVersionUID = -446255269488130979L;
    
    public TrMeasureData() {
    }
    
    /**
     * Stores the given references as they are, so the recipeInfo array stays shared with the
     * caller and is not copied.
     */
    public TrMeasureData(long _from,
                         long _to,
                         TrMeasureDataHeader _header,
                         TrMeasureDataRecipeInfo[] _recipeInfo) {
        from = _from;
        to = _to;
        header = _header;
        recipeInfo = _recipeInfo;
    }
    
    public long from;
    public long to;
    public TrMeasureDataHeader header;
    public TrMeasureDataRecipeInfo[] recipeInfo;
    
    private List<AttributiveMeasuredValue> attribValueList;

    public List<AttributiveMeasuredValue> getAttribValueList() {
        return attribValueList;
    }

    public void setAttribValueList(List<AttributiveMeasuredValue> attribValueList) {
        this.attribValueList = attribValueList;
    }
}
