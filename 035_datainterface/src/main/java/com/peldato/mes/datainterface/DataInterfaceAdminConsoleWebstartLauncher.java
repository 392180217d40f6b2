/*
 * Starts the admin console after turning one argument into system properties, so all settings can
 * travel in a single command-line string.
 */
package com.peldato.mes.datainterface;

public class DataInterfaceAdminConsoleWebstartLauncher {

    public static void main(String[] args) {

	try {
	    // set system property for mainclass
	    System.setProperty("itac.mainclass", "com.peldato.mes.datainterface.DataInterfaceAdminConsole");
	    setSystemProperties(args[0]);
	    DataInterfaceAdminConsole.main(new String[0]);
	} catch (Exception e) {
	    throw new RuntimeException("Unable to execute com.peldato.mes.datainterface.DataInterfaceAdminConsole.main()", e);
	}
    }

    /**
     * Parses comma-separated key=value pairs, where a backslash makes the next comma or backslash
     * literal. The text after the first '=' is the value, so later '=' signs stay in it. Example:
     * "a=1,b=x\,y" sets a to "1" and b to "x,y". A pair without '=' gets an empty value.
     */
    private static void setSystemProperties(String complete) {

	boolean isEscape = false;
	boolean isValue = false;
	StringBuilder key = new StringBuilder();
	StringBuilder value = new StringBuilder();

	for (int i = 0; i < complete.length(); i++) {
	    char c = complete.charAt(i);
	    if (c == ',') {
		// set property => reset parser
		if (isEscape) {
		    if (isValue) {
			value.append(c);
		    } else {
			key.append(c);
		    }
		    isEscape = false;
		} else {
		    System.setProperty(key.toString(), value.toString());
		    key = new StringBuilder();
		    value = new StringBuilder();
		    isEscape = false;
		    isValue = false;
		}
	    } else if (c == '\\') {
		// handling escape char
		if (isEscape) {
		    if (isValue) {
			value.append(c);
		    } else {
			key.append(c);
		    }
		    isEscape = false;
		} else {
		    isEscape = true;
		}
	    } else if (c == '=') {
		if (isValue) {
		    value.append(c);
		}
		isValue = true;
		isEscape = false;
	    } else if (isValue) {
		value.append(c);
		isEscape = false;
	    } else {
		key.append(c);
		isEscape = false;
	    }
	}
	// set remaining property
	System.setProperty(key.toString(), value.toString());
    }
}
