/*
 * Holds one name and value string pair as a serializable value. It has no equals or hashCode, so
 * comparisons fall back to object identity.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

public final class KeyValuePair implements Serializable
{

	private static final long serialVersionUID = 6803404092089678408L;
	
	public String name = null;
    public String value = null;

    public KeyValuePair() {
    }

    public KeyValuePair(String _name, String _value) 
    {
        this.name = _name;
        this.value = _value;
    }
    
}
