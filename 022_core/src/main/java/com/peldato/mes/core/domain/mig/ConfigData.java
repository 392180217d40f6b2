/*
 * Carries one named configuration value as a serializable pair of strings, both null until set; it
 * has the same shape as KeyValuePair.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

public final class ConfigData implements Serializable 
{
	
	private static final long serialVersionUID = -5559629556409314097L;

	public String name = null;
    public String value = null;

    public ConfigData() 
    {
    }

    public ConfigData(String _name, String _value) 
    {
        this.name = _name;
        this.value = _value;
    }
}
