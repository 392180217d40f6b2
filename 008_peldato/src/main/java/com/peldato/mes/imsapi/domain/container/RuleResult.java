package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * RuleResultStruct.
 * </p>
 */


public class RuleResult implements Serializable
{
    /** a json string */
    public String ruleResult = "";
    
    /** prio (The less the higher the prio) to get the ruleResult */
    public int prio = 0;

    /**
     * Leaves ruleResult empty and prio at 0, which is the highest priority by the field's rule.
     */
    public RuleResult(){
        
    }

    /**
     * Takes values as given, with no check on null or prio range.
     */
    public RuleResult( String ruleResult, int prio ){
        this.ruleResult = ruleResult;
        this.prio = prio;
    }

}
