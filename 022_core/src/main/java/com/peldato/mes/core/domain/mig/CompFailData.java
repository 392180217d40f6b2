/*
 * Carries one component failure as a serializable value: the descriptive fields are strings, and
 * processLayer and repair are ints that default to 0. The full constructor assigns each argument
 * as given.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

public final class CompFailData implements Serializable
{

	private static final long serialVersionUID = 1133133301737987209L;
	
	public String compName = null;
    public String compPartNo = null;
    public String failureType = null;
    public String failureCause = null;
    public String infoText = null;
    public int processLayer = 0;
    public int repair = 0;

    public CompFailData() {
    }

    public CompFailData(String _compName,
    		String _compPartNo, String _failureType,
    		String _failureCause, String _infoText,
    		int _processLayer, int _repair) 
    {
        this.compName = _compName;
        this.compPartNo = _compPartNo;
        this.failureType = _failureType;
        this.failureCause = _failureCause;
        this.infoText = _infoText;
        this.processLayer = _processLayer;
        this.repair = _repair;
    }
}
