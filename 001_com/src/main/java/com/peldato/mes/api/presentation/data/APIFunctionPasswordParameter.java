/*
 * Marks a parameter as a password by its subclass alone and adds no behavior beyond cloning into
 * the same subclass.
 */
package com.peldato.mes.api.presentation.data;

/**
 * Parameter type that marks its value as a password.
 */
public class APIFunctionPasswordParameter extends APIFunctionParameter
{
    public APIFunctionPasswordParameter(String name)
    {
        super(name);
    }

    /**
     * Creates a copy of this parameter sharing the same value object.
     */
    @Override
    public APIFunctionPasswordParameter cloneParameter()
    {
        APIFunctionPasswordParameter ret = new APIFunctionPasswordParameter(this.name);
        ret.setValue(this.value);
        // Runs after setValue so the copy keeps the source's recorded type rather than the value's
        // runtime class.
        ret.setType(this.type);
        return ret;
    }
}
