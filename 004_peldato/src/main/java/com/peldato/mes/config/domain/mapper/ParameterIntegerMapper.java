/*
 * Parses an Integer from text, also accepting a word before the first space.
 */
package com.peldato.mes.config.domain.mapper;

import com.peldato.util.logging.LogHandler;

/**
 * Convert int to/from text and back
 **/
public class ParameterIntegerMapper extends ParameterNumberMapper<Integer>
{
	public Integer convertToNumber(String text)
	{
	    try
	    {
    		try
    		{
    			return Integer.valueOf(text);
    		}
    		catch (Exception any)
    		{
    		    // Retries with the part after the first space, e.g. "java.lang.Integer 3" gives 3.
    		    String str = text.substring(text.indexOf(" ")+1);
    		    return Integer.valueOf(str);
    		}
	    }
	    catch (Exception any)
	    {
	        LogHandler.error("Can not extract integer value from config for text '"+text+"'",any);
	    }
        // Unparseable text is logged and yields Integer.MIN_VALUE, not null.
        return Integer.MIN_VALUE;
	}
}
