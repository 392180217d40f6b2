/*
 * Pairs a name with a value and a recorded type. The numeric and boolean constructors store the
 * value as its string form while the type keeps the boxed class, so the type tells what the text
 * stands for. getStringValue unwraps CORBA holder objects into text for display and reports.
 */
package com.peldato.mes.api.presentation.data;

import org.omg.CORBA.FloatHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public class APIFunctionParameter
{

    protected String name;
    protected Object value;
    protected Class type;

    /**
     * value must be non-null because its runtime class becomes the type.
     */
    public APIFunctionParameter(String name, Object value)
    {
        this.name = name;
        this.value = value;
        this.type = value.getClass();
    }

    public APIFunctionParameter(String name, String value)
    {
        this.name = name;
        this.value = value;
        this.type = String.class;
    }

    public APIFunctionParameter(String name, long value)
    {
        this.name = name;
        this.value = String.valueOf(value);
        this.type = Long.class;
    }

    public APIFunctionParameter(String name, double value)
    {
        this.name = name;
        this.value = String.valueOf(value);
        this.type = Double.class;
    }

    public APIFunctionParameter(String name, boolean value)
    {
        this.name = name;
        this.value = String.valueOf(value);
        this.type = Boolean.class;
    }

    /**
     * Leaves value and type null until setValue or setType is called.
     */
    public APIFunctionParameter(String name)
    {
        this.name = name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return this.name;
    }

    public void setType(Class type)
    {
        this.type = type;
    }

    public Class getType()
    {
        return this.type;
    }

    /**
     * A null value keeps the previous type; any other value replaces the type with its runtime
     * class, even over a type set by a constructor.
     */
    public void setValue(Object value)
    {
        this.value = value;
        if (value != null)
            this.type = value.getClass();
    }

    public Object getValue()
    {
        return this.value;
    }

    public String getStringValue()
    {
        if (this.value == null)
            return "";
        if (this.value instanceof StringHolder)
            return ((StringHolder) value).value;
        else if (this.value instanceof IntHolder)
            return String.valueOf(((IntHolder) this.value).value);
        else if (this.value instanceof FloatHolder)
            return String.valueOf(((FloatHolder) this.value).value);
        else if (this.value instanceof String)
            return (String) this.value;
        else
            return this.value.toString();
    }

    /**
     * Creates a copy of this parameter sharing the same value object.
     */
    public APIFunctionParameter cloneParameter()
    {
        APIFunctionParameter ret = new APIFunctionParameter(this.name);
        ret.setValue(this.value);
        // setType runs after setValue because setValue resets the type to the value's class;
        // without it, a Long-typed parameter holding "5" would become String-typed.
        ret.setType(this.type);
        return ret;
    }
}
