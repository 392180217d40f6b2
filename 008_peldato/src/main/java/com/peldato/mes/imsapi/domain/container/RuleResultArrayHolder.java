package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * Container class for RuleResultArray
 */

public class RuleResultArrayHolder implements Serializable
{
    /** an array of RuleResult struct values */
    public RuleResult[] value = null;
}
