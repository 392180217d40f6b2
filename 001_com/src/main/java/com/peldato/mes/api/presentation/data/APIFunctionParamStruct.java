/*
 * A named parameter holding an untyped vector of child parameters; getStruct returns the live
 * vector, which XMLTestStep walks recursively when it builds report output.
 */
package com.peldato.mes.api.presentation.data;

import java.util.Vector;

public class APIFunctionParamStruct extends APIFunctionParameter
{

    protected Vector params = new Vector();

    public APIFunctionParamStruct(String name)
    {
        super(name);
    }

    private APIFunctionParamStruct(String name, Object value)
    {
        super(name, value);
    }

    public void add(APIFunctionParameter param)
    {
        params.add(param);
    }

    public Vector getStruct()
    {
        return params;
    }

}
