/*
 * Parses tester file description text in properties format and stores each entry in this Hashtable
 * under its parameter name. The constructor loads the text into tfdProperties, which getTesterType
 * reads later. It then calls validateTfdProperties, which checks any required names and feeds
 * every entry to createTfdParValues. That method chooses the stored form: a SimpleDateFormat for
 * DateFormat, a numerically checked string for position and blank-count names, and the raw string
 * otherwise.
 */
package com.peldato.mes.tr.domain.config;

import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Helper-class for ICT tester file descriptions (TFD).
 * 
 */
public class IctTesterFileDescription extends Hashtable<String, Object> 
{
    private static final long serialVersionUID = -5430600929478384620L;

    protected String tfdFileContent;
    protected Properties tfdProperties;

    /**
     * Property key read by getTesterType; validation here never requires it, so the tester type
     * can be null.
     */
    private static final String TESTER_TYP = "TesterTyp";
    
    /**
     * Constructor.
     * @param tfdFileContent
     * @throws ItacMesException 
     */
    public IctTesterFileDescription(
        String tfdFileContent)
        throws ItacMesException
    {
        this.tfdFileContent = tfdFileContent;

        // load file and put values into map
        this.tfdProperties = loadTfdProperties(this.tfdFileContent);
        // Passing null skips the required-name check, so any parseable content is accepted and
        // only the per-value checks in createTfdParValues can fail.
        validateTfdProperties(null, this.tfdProperties);
    }

    /**
     * @return tester type
     */
    public String getTesterType()
    {
        // Reads the parsed properties rather than this map, so the result is always the raw
        // string, or null when the key is absent.
        return this.tfdProperties.getProperty(TESTER_TYP);
    }

    /**
     * Create parameter values.
     * @param parm1
     * @param parm2
     * @throws ItacMesException 
     */
    protected void createTfdParValues(
        String parm1, 
        String parm2) 
        throws ItacMesException
    {
        // Exact, case-sensitive match on the name; only this key is stored as a SimpleDateFormat
        // instead of a String.
        if ( parm1.equals("DateFormat") )
        {
            put(parm1, createDateFormat(parm2) );
        } 
        else if( parm1.indexOf("StartBlanks") > 0 || parm1.indexOf("-Pos") > 0)
        {   
            // *StartBlanks* or *-Pos
            try
            { 
                // indexOf > 0 matches only when the marker comes after the first character, so
                // "Line-Pos" and "HeaderStartBlanks" are checked but a name that is just "-Pos" is
                // not. The value must parse as an int: "12" and "-3" pass, "12a" and "" fail.
                Integer.parseInt(parm2);
            } 
            catch ( NumberFormatException e )
            {
                // Aborts construction at the first non-numeric value and passes the parameter name
                // as the message argument.
                throw new ItacMesException(Module.TR, 
                        20080069, new Object[]{parm1});
            }
            // Keeps the original string rather than the parsed int, so readers must parse it
            // again.
            put(parm1, parm2 );
        } 
        else
        {
            put(parm1, parm2 );
        }
    }

    /**
     * @param dateFormatString
     * @return
     */
    protected SimpleDateFormat createDateFormat(String dateFormatString)
    {
        // A pattern that SimpleDateFormat rejects throws IllegalArgumentException, which is not
        // wrapped and escapes the constructor.
        return new SimpleDateFormat (dateFormatString);
    }

    /**
     * Create properties map from file content.
     * @param tfdFileContent
     * @return
     */
    protected Properties loadTfdProperties(String tfdFileContent) 
        throws ItacMesException 
    {
        // getBytes uses the platform default charset, and null content throws NullPointerException
        // here.
        InputStream is = new ByteArrayInputStream( tfdFileContent.getBytes() );
        Properties aTfdProperties = new Properties();
        try 
        { 
            // Properties.load overwrites repeated keys, so for a duplicate the last line in the
            // text wins.
            aTfdProperties.load(is); 
        } 
        catch (IOException ex) 
        {
            throw new ItacMesException(Module.TR, 
                    20140201);
        }
        return aTfdProperties;
    }

    /**
     * Validates tester record file description parameters: 
     * (1) Missing required parameters 
     * (2) Invalid values 
     * The exception message for missing parameters will contain a list of all missing parameters
     * @throws ItacMesException
     */
    protected void validateTfdProperties(
        String[] tfdParNames,
        Properties tfdProperties ) 
        throws ItacMesException 
    {
        // tfdParNames=null => test not necessary
        int REQUIRED_PAR_COUNT = tfdParNames != null ? tfdParNames.length : 0;
        // validate missing parameters */
        StringBuffer missingParBuffer = new StringBuffer();
        // Collects every missing name before throwing, so one exception lists them all; with A and
        // C missing the argument is A, a newline, then C.
        for ( int par = 0; par < REQUIRED_PAR_COUNT; par++)
        {
            String PARAMETER_NAME = tfdParNames[par];
            String PARAMETER_VALUE = tfdProperties.getProperty(PARAMETER_NAME);
            // Only an absent key counts as missing; a key written with nothing after it is present
            // and passes.
            if ( PARAMETER_VALUE == null ) 
            { // lack of a required parameter
                if ( missingParBuffer.length() > 0 )
                {
                    missingParBuffer.append("\n");
                }
                missingParBuffer.append(PARAMETER_NAME);
            }
        }
        if ( missingParBuffer.length() > 0 )
        {
            throw new ItacMesException(Module.TR, 
                    20080069,
                    new Object[]{missingParBuffer.toString()});
        }

        // create parameter values */
        Enumeration<?> TFD_PAR_NAMES = tfdProperties.keys();
        // Runs only after the required check has passed; Properties key order is unspecified, so
        // when several values are invalid the one reported can differ between runs.
        while ( TFD_PAR_NAMES.hasMoreElements() )
        {
            String PARAMETER_NAME = TFD_PAR_NAMES.nextElement().toString(); 
            String PARAMETER_VALUE = tfdProperties.getProperty(PARAMETER_NAME);
            createTfdParValues( PARAMETER_NAME, PARAMETER_VALUE );
        }
    }    
}
