/*
 * Parses a dotted version string of up to four numeric parts into a fixed four-part version, and
 * orders versions by packing the parts into one long. The constructor strips leading non-digits
 * with a shared pattern, splits on dots and leaves missing trailing parts at zero. getAsLong packs
 * the parts in base 256, and compareTo and toString both work from those normalized parts; MIN and
 * MAX are the lowest and highest strings that form allows.
 */
package com.peldato.mes.datainterface.datasource;

import com.peldato.mes.datainterface.data.smt.SearchReplacePattern;

public class DotnetVersion implements Comparable<DotnetVersion> {
    static public String MIN = "0.0.0.0";
    static public String MAX = "255.255.255.255";
    /**
     * Created on first construction and reused by every later instance.
     */
    protected static SearchReplacePattern srp = null;
    int versionIdentifier[] = new int[] { 0, 0, 0, 0 };

    public DotnetVersion(String versionText) {
        if (versionText == null || versionText.isEmpty()) {
            throw new IllegalArgumentException("versionText is null or empty");
        }
        try {
            if (srp == null) {
                // Removes everything before the first digit, so "v4.7.2" becomes "4.7.2".
                srp = new SearchReplacePattern("versionMatcher", true, "[^0-9]*(.*)", "$1");
            }
            versionText = srp.applyPattern(versionText);
        }
        catch (Exception e) {
            throw new IllegalArgumentException("invalid searchReplacePattern", e);
        }

        String x[] = versionText.split("\\.");
        if (x.length > 4) {
            throw new IllegalArgumentException("too many version identifier");
        }
        for (int i = 0; i < x.length; i++) {
            try {
                versionIdentifier[i] = Integer.parseInt(x[i]);
                // each part must fit into one byte of the long value
                if (versionIdentifier[i] > 255) {
                    throw new IllegalArgumentException("version identifier too big");
                }
            }
            catch (NumberFormatException nfe) {
                throw new IllegalArgumentException("invalid version identifier");
            }
        }

    }

    public long getAsLong() {
        long v = 0;
        for (int i = 0; i < 4; i++) {
            v *= 256;
            v += versionIdentifier[i];
        }
        return v;
    }

    @Override
    public int compareTo(DotnetVersion o) {
        if (getAsLong() < o.getAsLong()) {
            return -1;
        }
        else if (getAsLong() > o.getAsLong()) {
            return 1;
        }

        return 0;
    }

    @Override
    public String toString() {

        return "" + versionIdentifier[0] + "." + versionIdentifier[1] + "." + versionIdentifier[2] + "."
                + versionIdentifier[3];
    }

}
