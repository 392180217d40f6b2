/*
 * Entry point that sets the itac.mainclass property and turns args[0] into system properties.
 * args[0] is a comma-separated list of key=value pairs with backslash escapes.
 * AuthenticationClient.main is started with no arguments only after that, so the client can read
 * the properties. Any Exception, including a missing args[0], is rethrown wrapped in a
 * RuntimeException.
 */
package com.peldato.mes.admin.authentication.presentation;

public class AuthenticationClientWebstartLauncher
{
    public static void main(String[] args)
    {
        try
        {
            System.setProperty("itac.mainclass", "com.peldato.mes.admin.authentication.presentation.AuthenticationClient");
            setSystemProperties(args[0]);
            AuthenticationClient.main(new String[0]);
        }
        catch (Exception e)
        {
            throw new RuntimeException("Unable to execute com.peldato.mes.admin.authentication.presentation.AuthenticationClient.main()", e);
        }
    }

    /**
     * Single pass over the string with two flags: isValue switches from key to value at the first
     * '=', and isEscape makes the next ',' or '\' literal. Example: "a=1,b\,c=2" sets a to "1" and
     * "b,c" to "2".
     */
    private static void setSystemProperties(String complete)
    {
        boolean isEscape = false;
        boolean isValue = false;
        StringBuilder key = new StringBuilder();
        StringBuilder value = new StringBuilder();
        for ( int i = 0; i < complete.length(); i++ ) {
            char c = complete.charAt(i);
            if ( c == ',' ) {
                if(isEscape) {
                    if(isValue)
                        value.append(c);
                    else
                        key.append(c);
                    isEscape = false;
                } else {
                    // We've got a key,value pair: set the system property
                    System.setProperty(key.toString(), value.toString());
                    // Reset for the next key,value pair
                    key = new StringBuilder();
                    value = new StringBuilder();
                    isEscape = false;
                    isValue = false;
                }
            } else if(c == '\\') {
                // A doubled backslash yields one literal backslash in the key or value.
                if(isEscape) {
                    if(isValue)
                        value.append(c);
                    else
                        key.append(c);
                    isEscape = false;
                } else {
                    // A backslash before any character other than ',' or '\' is dropped.
                    isEscape = true;
                }
            } else if(c == '=') {
                // '=' cannot be escaped. Every '=' after the first one is kept, so "a=b=c" sets
                // a to "b=c".
                if(isValue)
                    value.append(c);
                isValue = true;
                isEscape = false;
            } else if(isValue) {
                value.append(c);
                isEscape = false;
            } else {
                key.append(c);
                isEscape = false;
            }
        }
        // The last pair has no trailing comma, so it is set here. An empty input or a trailing
        // comma leaves an empty key, which System.setProperty rejects with
        // IllegalArgumentException; main catches it and wraps it.
        System.setProperty(key.toString(), value.toString());
    }
}
