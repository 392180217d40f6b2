/*
 * Holds the Cp and Cpk results of a PAA check as PaaResult values, together with an optional info
 * text, and is Serializable so it can be transferred as a whole.
 */
package com.peldato.mes.tr.domain;

import com.peldato.mes.util.statistic.spc.PaaResult;

import java.io.Serializable;

/**
 *PAA daten transfer object
 *
 */
public class SpaResultData implements Serializable {
    
    private static final long serialVersionUID = -917377675292023602L;
    
    
    private PaaResult resultCp;
    
    private PaaResult resultCpk;
    
    private String infoText;
    
    
    public SpaResultData(){
	// Both results start as PaaResult.OK, so a result that is never set reads as OK, while
	// infoText stays null until it is set.
	this.resultCp = PaaResult.OK;
	this.resultCpk = PaaResult.OK;
    }

    
    /**
     * @return Returns the resultCp.
     */
    public PaaResult getResultCp() {
        return resultCp;
    }

    
    /**
     * @param aResultCp The resultCp to set.
     */
    public void setResultCp(PaaResult aResultCp) {
        this.resultCp = aResultCp;
    }

    
    /**
     * @return Returns the resultCpk.
     */
    public PaaResult getResultCpk() {
        return resultCpk;
    }

    
    /**
     * @param aResultCpk The resultCpk to set.
     */
    public void setResultCpk(PaaResult aResultCpk) {
        this.resultCpk = aResultCpk;
    }
    
    public String getInfoText() {
        return infoText;
    }
    
    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }
}
