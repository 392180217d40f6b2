/*
 * Creates a paternoster driver from the configured type string, matched case-insensitively against
 * the Fritsch, Royonic and "TestPaternoster" types. Constructor failures are logged and rethrown
 * as a plain Exception whose message names the type, and an unknown type returns null, so callers
 * must check the result.
 */
package com.peldato.mes.ml.paternoster.presentation;

import com.peldato.util.logging.LogHandler;

/**
 *  Returns the connection to a defined paternoster, depending on the given type.
 */
public class PaternosterFactory
{

    public static BasicPaternoster getPaternoster(String type) throws Exception
    {
        LogHandler.debug("erzeuge Paternoster type=" + type);

        try
        {
            // Creates an instance of fritsch paternoster
            if (type.equalsIgnoreCase(PaternosterConfiguration.TYPE_FRITSCH))
            {
                return new FritschGRM922_503();
            }

            // Creates an instance of Royonic paternoster
            if(type.equalsIgnoreCase(PaternosterConfiguration.TYPE_ROYONIC))
            {
                return  new Royonic0200();
            }
            
            // Creates an instance of test paternoster
            if(type.equalsIgnoreCase("TestPaternoster"))
            {
                return  new TestPaternoster();
            }
        }
        catch (Exception exception)
        {
            LogHandler.error(exception.getMessage());
            throw new Exception("Can not create paternoster type :" + type + ":" + "\n" + exception.getMessage());
        }

        // Reached only for an unrecognized type; no exception is thrown.
        return null;

    }

}
