package com.peldato.mes.datainterface;

/** Starts DataInterface with system properties passed as a single argument. */
public class DataInterfaceWebstartLauncher {

    public static void main(String[] args) {
        try {
            System.setProperty("itac.mainclass", "com.peldato.mes.datainterface.DataInterface");
            // args[0] is required; with no arguments this throws ArrayIndexOutOfBoundsException,
            // which is rethrown below as a RuntimeException.
            setSystemProperties(args[0]); // set user properties
            // Properties must be set before DataInterface.main runs, since it gets no arguments
            // and reads its settings from them.
            DataInterface.main(new String[]{}); //No command line args, setting passed via system properties
        } catch (Exception e) {
            throw new RuntimeException("Unable to execute com.peldato.mes.datainterface.DataInterface.main()", e);
        }
    }

    // parses comma separated key=value pairs (backslash escapes ',' and '\') and sets them as system properties
    private static void setSystemProperties(String complete) {
        // An escape applies only to the next ',' or '\'; before any other character the backslash
        // is dropped.
        boolean isEscape = false;
        boolean isValue = false;
        StringBuilder key = new StringBuilder();
        StringBuilder value = new StringBuilder();

        for (int i = 0; i < complete.length(); i++) {
            char c = complete.charAt(i);
            switch (c) {
                case ',':
                    if (isEscape) {
                        if (isValue)
                            value.append(c);
                        else
                            key.append(c);
                        isEscape = false;
                    } else {
                        System.setProperty(key.toString(), value.toString());
                        key = new StringBuilder();
                        value = new StringBuilder();
                        isEscape = false;
                        isValue = false;
                    }
                    break;
                case '\\':
                    if (isEscape) {
                        if (isValue)
                            value.append(c);
                        else
                            key.append(c);
                        isEscape = false;
                    } else
                        isEscape = true;
                    break;
                // Only the first '=' ends the key: later ones are kept in the value. Example
                // "a=b=c" sets a to "b=c".
                case '=':
                    if (isValue)
                        value.append(c);
                    isValue = true;
                    isEscape = false;
                    break;
                default:
                    if (isValue)
                        value.append(c);
                    else
                        key.append(c);
                    isEscape = false;
            }
        }
        // Flushes the last pair. Empty input or a trailing comma ends up calling setProperty with
        // an empty key, which throws IllegalArgumentException.
        System.setProperty(key.toString(), value.toString());
    }
}
