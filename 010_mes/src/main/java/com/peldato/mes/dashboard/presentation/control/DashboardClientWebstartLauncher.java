package com.peldato.mes.dashboard.presentation.control;

/**
 * Web start launcher for the dashboard client.
 */

public class DashboardClientWebstartLauncher {

    public DashboardClientWebstartLauncher() {

    }

    public static void main(String[] args) {
        try {
            // set 'itac.mainclass' to start the correct main class
            System.setProperty("itac.mainclass", "com.peldato.mes.dashboard.presentation.control.DashboardClient");
            // args[0] holds the whole property list as "key=value" pairs separated by commas; with
            // no argument this throws, and the catch rewraps it.
            setSystemProperties(args[0]);
            DashboardClient.main(new String[]{});
        } catch (Exception e) {
            throw new RuntimeException("Unable to execute com.peldato.mes.dashboard.presentation.control.DashboardClient.main()", e);
        }
    }

    /**
     * Parses "k1=v1,k2=v2" into system properties. A backslash makes the next ',' or '\' literal;
     * the first '=' is never appended, every '=' after it is kept in the value. Example: "a=1\,2,b=x"
     * sets a to "1,2" and b to "x".
     */
    private static void setSystemProperties(String complete) {
        boolean isEscape = false;
        boolean isValue = false;
        StringBuilder key = new StringBuilder();
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < complete.length(); i++) {
            char c = complete.charAt(i);
            if (c == ',') {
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
                if (isEscape) {
                    if (isValue) {
                        value.append(c);
                    } else {
                        key.append(c);
                    }
                    isEscape = false;
                } else {
                    // A backslash before any other character is dropped and that character is
                    // added as usual.
                    isEscape = true;
                }
            } else if (c == '=') {

                if (isValue) {
                    value.append(c);
                }
                isValue = true;
                isEscape = false;
            } else {
                if (isValue) {
                    value.append(c);
                } else {
                    key.append(c);
                }
                isEscape = false;
            }
        }
        // Stores the last pair, which has no closing comma; an empty input sets a property with an
        // empty key.
        System.setProperty(key.toString(), value.toString());
    }
}
