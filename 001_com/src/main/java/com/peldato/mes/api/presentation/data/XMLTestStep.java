/*
 * Records the outcome of one API call and renders it as a TestStep element for XMLReport. Setters
 * collect the function, return code, error text, exception text, timing and return parameters.
 * getElement then writes the function's input parameters and a Return element that nests the
 * return parameters as Array, Struct and Param elements. Every element is created from the
 * constructor's document, which must be the report's document for the DOM to accept the append.
 */
package com.peldato.mes.api.presentation.data;

import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XMLTestStep
{

    /**
     * Static but not final; state starts as UNSET and setRetCode moves it to OK or NOTOK.
     */
    public static int OK = 0;
    public static int NOTOK = 1;
    public static int UNSET = 2;

    Document doc;
    private int state = UNSET;
    private int retCode = -1;
    private String errorString = "";
    private String exception = "";
    private APIFunction apiFunc;
    private long execMillies;
    private Vector retParams;
    private Element elem;

    public XMLTestStep(Document doc)
    {
        this.doc = doc;
    }

    public int getState()
    {
        return state;
    }

    public void setState(int state)
    {
        this.state = state;
    }

    public void setException(String exception)
    {
        this.exception = exception;
    }

    public void setFunction(APIFunction function)
    {
        this.apiFunc = function;
    }

    public void setRetCode(int retCode)
    {
        this.retCode = retCode;
        // A code of 0 or more marks the step OK and a negative code marks it NOTOK; for example, 0
        // gives OK and the default -1 gives NOTOK.
        if (this.retCode >= 0)
        {
            setState(OK);
        } else
        {
            setState(NOTOK);
        }
    }

    public long getExecMillies()
    {
        return this.execMillies;
    }

    public void setExecMillies(long execMillies)
    {
        this.execMillies = execMillies;
    }

    /**
     * Requires setFunction first, with a function whose parameter vector is set; each call builds
     * a new element and overwrites elem.
     */
    public Element getElement()
    {
        APIFunctionParameter param;
        this.elem = this.doc.createElement("TestStep");
        Element func = this.doc.createElement("Function");
        func.setAttribute("name", this.apiFunc.getName());
        for (int i = 0; i < this.apiFunc.getInParameter().size(); i++)
        {
            param = this.apiFunc.getInParameter().get(i);
            Element xParam = this.doc.createElement("Param");
            xParam.setAttribute("paramName", param.getName().toString());
            // A null input value is replaced by "" in the function's own parameter, which also
            // changes that parameter's type to String.
            if (param.getValue() == null)
                param.setValue("");
            xParam.setAttribute("paramValue", param.getValue().toString());
            func.appendChild(xParam);
        }
        this.elem.appendChild(func);

        Element retVal = this.doc.createElement("Return");
        retVal.setAttribute("ReturnCode", String.valueOf(this.retCode));
        if (this.errorString != null)
            retVal.setAttribute("ErrorString", this.errorString);

        retVal.setAttribute("ExecutionMilliseconds", String.valueOf(this.execMillies));
        // exception must not be null; the Exception child is added only when the text is
        // non-empty.
        if (!exception.equals(""))
        {
            Element except = this.doc.createElement("Exception");
            except.appendChild(this.doc.createTextNode(exception));
            retVal.appendChild(except);
        }

        if (this.retParams != null)
            getElementTree(retVal, this.retParams);

        this.elem.appendChild(retVal);
        
        
        return this.elem;
    }

    /**
     * Walks params depth-first and appends one child per entry. An array records its element
     * count, a struct records its name and its position i in the enclosing list, and a plain
     * parameter records its getStringValue text. For example, a struct at index 2 holding two
     * parameters gives a Struct with nr 2 and two Param children.
     */
    protected void getElementTree(Element root, Vector params)
    {
        APIFunctionParameter param;

        for (int i = 0; i < params.size(); i++)
        {
            param = (APIFunctionParameter) params.get(i);
            if (param instanceof APIFunctionParamArray)
            {
                Element e = this.doc.createElement("Array");
                e.setAttribute("count", String.valueOf(((APIFunctionParamArray) param).getArray().size()));
                getElementTree(e, ((APIFunctionParamArray) param).getArray());
                root.appendChild(e);
            } else if (param instanceof APIFunctionParamStruct)
            {
                Element e = this.doc.createElement("Struct");
                e.setAttribute("name", ((APIFunctionParamStruct) param).getName());
                e.setAttribute("nr", String.valueOf(i));
                getElementTree(e, ((APIFunctionParamStruct) param).getStruct());
                root.appendChild(e);
            } else
            {
                Element e = this.doc.createElement("Param");
                e.setAttribute("name", param.getName());
                e.setAttribute("value", param.getStringValue());
                root.appendChild(e);
            }
        }
    }

    public void setReturnParams(Vector data)
    {
        retParams = data;
    }

    public void setErrorString(String errorString)
    {
        this.errorString = errorString;
    }
}
