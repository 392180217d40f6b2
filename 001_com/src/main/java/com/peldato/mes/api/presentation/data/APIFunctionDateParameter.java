/*
 * A parameter whose value may be a numeric code or a date string; getLongValue turns either into a
 * long, and cloning keeps the subclass.
 */
package com.peldato.mes.api.presentation.data;

import com.peldato.util.date.DateConvert;

import java.util.Date;

public class APIFunctionDateParameter extends APIFunctionParameter
{

    public APIFunctionDateParameter(String name)
    {
        super(name);
    }

    @Override
    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    public String getName()
    {
        return this.name;
    }

    @Override
    public void setType(Class type)
    {
        this.type = type;
    }

    @Override
    public Class getType()
    {
        return this.type;
    }

    public long getLongValue()
    {
        long lValue = 0;

		try
		{
			lValue = (Long.valueOf(this.value.toString())).longValue();
			if (lValue == -1)
			{
				// Get current date
				lValue = DateConvert.convertLongDateToInt(System.currentTimeMillis());
			}
			// -99 maps to 0, and so does any value that is neither a number nor a parsable date.
			if (lValue == -99)
			{
				lValue = 0;
			}
		} catch (Exception ex)
		{
			try
			{
				// Non-numeric text is parsed as a date string and returned as whole seconds since
				// the epoch; a failed parse returns 0.
				Date date = DateConvert.convertStringDateToDate(this.value.toString());

				long dlong = date.getTime();
				// milliseconds to seconds
				dlong /= 1000;
				lValue = Long.valueOf(dlong);
			} catch (Exception e)
			{
				return 0;
			}
		}
        return lValue;
    }

    @Override
    public APIFunctionParameter cloneParameter()
    {
        APIFunctionDateParameter ret = new APIFunctionDateParameter(this.name);
        ret.setValue(this.value);
        ret.setType(this.type);
        return ret;
    }
}
