package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

/**
 * Internal session class
 */
public interface BasSession extends Serializable 
{
    
}
