/*
 * Describes one API call: its name, step, service type, deprecation flag, description and an
 * ordered vector of input parameters. Typed getters read a parameter's value by position or by
 * case-insensitive name and convert its text form. Date parameters are sent through getLongValue.
 * The name-based getters find the first match and delegate to the index-based ones, so the
 * conversion rules live in one place. cloneAPIFunc builds a separate parameter list, so a copy can
 * gain or lose parameters without touching the source.
 */
package com.peldato.mes.api.presentation.data;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Class to define a MES API function.
 */
public class APIFunction
{
    /**
     * Static but not final; serviceType starts as API_SERVICE_TYPE.
     */
    public static int API_SERVICE_TYPE = 0;
    public static int MII_SERVICE_TYPE = 1;

    private String name;
    private int step = 1;
    private int serviceType = APIFunction.API_SERVICE_TYPE;

    /**
     * Null until setInParameter is called, and every getter below iterates it, so it must be set
     * first.
     */
    private Vector<APIFunctionParameter> inParameter;
    private boolean deprecated;
    private String description = "";

    public APIFunction(String name)
    {
        this.name = name;
    }

    public void setName(String aName)
    {
        this.name = aName;
    }

    public String getName()
    {
        return name;
    }

    public void setStep(int step)
    {
        this.step = step;
    }

    public int getStep()
    {
        return step;
    }

    public void setServiceType(int serviceType)
    {
        this.serviceType = serviceType;
    }

    public int getServiceType()
    {
        return serviceType;
    }

    /**
     * Keeps the caller's vector itself, so later changes the caller makes to it show up here.
     */
    public void setInParameter(Vector<APIFunctionParameter> inParameter)
    {
        this.inParameter = inParameter;
    }

    public Vector<APIFunctionParameter> getInParameter()
    {
        return inParameter;
    }

    public APIFunction cloneAPIFunc()
    {
        APIFunction apiFunc = new APIFunction(this.name);
        apiFunc.step = this.step;
        apiFunc.setDeprecated(this.isDeprecated());
        apiFunc.serviceType = this.serviceType;
        // Each entry is cloned through its own cloneParameter, so date and password parameters
        // keep their subclass while sharing their value objects with the source.
        apiFunc.inParameter = new Vector<APIFunctionParameter>();
        for (int i = 0; i < this.inParameter.size(); i++)
            apiFunc.inParameter.add(this.inParameter.get(i).cloneParameter());
        apiFunc.setDescription(this.getDescription());
        return apiFunc;
    }

    /**
     * @return Returns the deprecated.
     */
    public boolean isDeprecated()
    {
        return deprecated;
    }

    /**
     * @param deprecated The deprecated to set.
     */
    public void setDeprecated(boolean deprecated)
    {
        this.deprecated = deprecated;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Case-sensitive prefix count: with PART1, PART2 and QTY, the prefix PART gives 2, and an
     * empty prefix counts every parameter.
     */
    public int getInputParamSize(String startsWithName)
    {
        int count = 0;
        for (int i = 0; i < this.inParameter.size(); i++)
        {
            if (this.inParameter.elementAt(i).getName().startsWith(startsWithName))
                count++;
        }

        return count;
    }

    /**
     * Returns the value text of the first case-insensitive name match, or an empty string when no
     * name matches.
     */
    public String getInputParamString(String paramName)
    {
        APIFunctionParameter elem;
        for (Enumeration<APIFunctionParameter> en = this.inParameter.elements(); en.hasMoreElements();)
        {
            elem = en.nextElement();
            if (elem.getName().equalsIgnoreCase(paramName))
            {
                return elem.getValue().toString();
            }
        }
        return "";
    }

    public String getInputParamString(int index)
    {
        String ret = "";
        if (index < this.inParameter.size() && index >= 0)
        {
            ret = this.inParameter.get(index).getValue().toString();
        } else
            ret = null;
        return ret;
    }

    public int getInputParamInt(int index)
    {
        try
        {
            int ret = -1;
            if (index < this.inParameter.size() && index >= 0)
            {
                if (inParameter.get(index) instanceof APIFunctionDateParameter)
                {
                    // The literal -1 is returned as -1 here because getLongValue would replace it
                    // with the current date.
                    if (this.inParameter.get(index).getValue().toString().equals("-1"))
                    {
                        return -1;
                    }
                    // The long is narrowed with intValue, which keeps only its low 32 bits.
                    ret = Long.valueOf(((APIFunctionDateParameter) this.inParameter.get(index)).getLongValue()).intValue();
                } else
                {
                    ret = Integer.valueOf(this.inParameter.get(index).getValue().toString()).intValue();
                }
            } else
                ret = -1;
            return ret;
        } catch (Exception e)
        {
            // Any parse or cast failure is rethrown as NumberFormatException naming the parameter.
            throw new NumberFormatException("Parameter: " + this.inParameter.get(index).name + " must be from type: Integer!");
        }
    }

    /**
     * An unknown name throws NumberFormatException instead of returning -1, unlike an out-of-range
     * index.
     */
    public int getInputParamInt(String paramName)
    {
        for (int i = 0; i < this.inParameter.size(); i++)
        {
            if (this.inParameter.get(i).name.equalsIgnoreCase(paramName))
            {
                return getInputParamInt(i);
            }
        }
        throw new NumberFormatException("Parameter: " + paramName + " is not set!");
    }

    /**
     * Follows the same rules as getInputParamInt, without narrowing: date values go through
     * getLongValue, -1 is kept, and an out-of-range index returns -1.
     */
    public long getInputParamLong(int index)
    {
        try
        {
            long ret = -1L;
            if (index < this.inParameter.size() && index >= 0)
            {
                if (inParameter.get(index) instanceof APIFunctionDateParameter)
                {
                    if (this.inParameter.get(index).getValue().toString().equals("-1"))
                    {
                        return -1L;
                    }
                    ret = Long.valueOf(((APIFunctionDateParameter) this.inParameter.get(index)).getLongValue()).longValue();
                } else
                {
                    ret = Long.valueOf(this.inParameter.get(index).getValue().toString()).longValue();
                }
            }
            return ret;
        } catch (Exception e)
        {
            throw new NumberFormatException("Parameter: " + this.inParameter.get(index).name + " must be from type: Long!");
        }
    }

    public double getInputParamDouble(int index)
    {
        try
        {
            if (index < this.inParameter.size() && index >= 0)
            {
                // Parses the value text with Double.parseDouble; any failure surfaces as
                // NumberFormatException naming the parameter.
                return Double.parseDouble(this.inParameter.get(index).getValue().toString());
            } else
            {
                throw new NumberFormatException("Parameter with index: " + index + " not found!");
            }
        } catch (Exception e)
        {
            if (index >= this.inParameter.size() || index < 0)
                throw new NumberFormatException("Parameter with index: " + index + " not found!");
            throw new NumberFormatException("Parameter: " + this.inParameter.get(index).name + " must be from type: Double!");
        }
    }

    public double getInputParamDouble(String key)
    {
        for (int i = 0; i < this.inParameter.size(); i++)
        {
            if (this.inParameter.get(i).name.equalsIgnoreCase(key))
            {
                return getInputParamDouble(i);
            }
        }
        throw new NumberFormatException("Parameter: " + key + " is not set!");
    }
}
