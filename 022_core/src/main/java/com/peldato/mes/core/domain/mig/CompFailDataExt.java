/*
 * Carries an extended component failure record as a serializable value. It adds sequence and
 * reference ids, plus code and text pairs for member, task and action, to fields also found in
 * CompFailData. The two classes are unrelated types, so converting between them means copying
 * fields by hand.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

public final class CompFailDataExt implements Serializable 
{

	private static final long serialVersionUID = 1291612100632840477L;
	
    public long seqNr = 0l;
    public long qsHauptId = 0l;
    public long qsFehlerCodeId = 0l;
    public long lfdNr = 0l;
    
    /**
     * Unlike the int repair in CompFailData, repair here is a String, so values moved between the
     * two classes need explicit conversion.
     */
    public String repair = null;
    public String compName = null;
    public String compPartNo = null;
    public String failureType = null;
    public String failureTypeInfo = null;
    public String failureCause = null;
    public String failureCauseInfo = null;
    
    public long memberCode = 0l;
    public String memberBez = null;
    
    public long taskCode = 0l;
    public String taskInfo = null;
    
    public long actionCode = 0l;
    public String actionInfo = null;

    public CompFailDataExt() 
    {
    }

    /**
     * Several long and String parameters sit next to each other, so swapped arguments compile and
     * fill the wrong fields; each one is stored unchanged.
     */
    public CompFailDataExt(long _seqNr, long _qsHauptId, 
    		long _qsFehlerCodeId, long _lfdNr, String _repair,
    		String _compName, String _compPartNo, String _failureType,
    		String _failureTypeInfo, String _failureCause,
    		String _failureCauseInfo, long _memberCode, 
    		String _memberBez, long _taskCode, String _taskInfo,
    		long _actionCode, String _actionInfo) 
    {
        this.seqNr = _seqNr;
        this.qsHauptId = _qsHauptId;
        this.qsFehlerCodeId = _qsFehlerCodeId;
        this.lfdNr = _lfdNr;
        this.repair = _repair;
        this.compName = _compName;
        this.compPartNo = _compPartNo;
        this.failureType = _failureType;
        this.failureTypeInfo = _failureTypeInfo;
        this.failureCause = _failureCause;
        this.failureCauseInfo = _failureCauseInfo;
        this.memberCode = _memberCode;
        this.memberBez = _memberBez;
        this.taskCode = _taskCode;
        this.taskInfo = _taskInfo;
        this.actionCode = _actionCode;
        this.actionInfo = _actionInfo;
    }
}
