/*
 * Serializable description of one recipe entry: its name, its limit and nominal values, unit,
 * tolerance and further limit texts, a running number and the array of TrMeasureDataStep objects
 * measured against it. It sits inside TrMeasureData.recipeInfo and links down to the individual
 * steps.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class TrMeasureDataRecipeInfo implements Serializable {
    
    private static final long serialVersionUID = 7423385597012306845L;
    
    public TrMeasureDataRecipeInfo() {
    }
    
    public TrMeasureDataRecipeInfo(String _name,
                                   String _minVal,
                                   String _maxVal,
                                   String _nomVal,
                                   String _unit,
                                   String _toleranz,
                                   String _ueg,
                                   String _oeg,
                                   String _uag,
                                   String _oag,
                                   String _messtyp,
                                   int _lfd,
                                   TrMeasureDataStep[] _values) {
        name = _name;
        minVal = _minVal;
        maxVal = _maxVal;
        nomVal = _nomVal;
        unit = _unit;
        toleranz = _toleranz;
        ueg = _ueg;
        oeg = _oeg;
        uag = _uag;
        oag = _oag;
        messtyp = _messtyp;
        lfd = _lfd;
        values = _values;
    }
    
    public String name = null;
    /**
     * Limits are kept as text here. TrMeasureDataStep carries its own Double limits, which are set
     * separately through its setters and are not derived from these strings by any code in these
     * classes.
     */
    public String minVal = null;
    public String maxVal = null;
    public String nomVal = null;
    public String unit = null;
    public String toleranz = null;
    public String ueg = null;
    public String oeg = null;
    public String uag = null;
    public String oag = null;
    public String messtyp = null;
    public int lfd = 0;
    public TrMeasureDataStep[] values = null;
}
