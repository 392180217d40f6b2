/*
 * Pairs a parameter name with a value held as text, a data-type tag and a flag that marks a
 * modified value. The type tag never changes how sData is stored.
 */
package com.peldato.mes.admin.domain.mig;

public final class SetupValue
{
    public String paramName = null;
    public EnumDataTypEnum enumDataTyp = null;
    public String sData = null;
    public boolean hasChanged = false;
    
    public SetupValue()
    {
        super();
    }
    
    public SetupValue(final String _paramName,final EnumDataTypEnum _enumDataTyp,final String _sData,final boolean _hasChanged)
    {
        super();
        paramName = _paramName;
        enumDataTyp = _enumDataTyp;
        sData = _sData;
        hasChanged = _hasChanged;
    }
}
