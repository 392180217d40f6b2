/*
 * Value object that names one stored documentation by its load-cycle extension and version, with
 * an update date for display. Equality, hashing and ordering use only the extension and the
 * version, so two instances that differ only in updated are equal. Ordering sorts by extension
 * first and then by version. Numeric versions are zero-padded so they sort by value.
 */
package com.peldato.mes.report.custom.domain;

import java.text.DecimalFormat;
import java.util.Date;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Beinhaltet die Ladezyklus-Erweiterung sowie die Mda-Version der gespeicherten {@link ReportCustomDocumentation}.
 * 
 * 
 */
public class ReportCustomDocumentationVersion implements Comparable<ReportCustomDocumentationVersion> {

    /**
     * Shared five-digit pattern: 7 becomes "00007", and values longer than five digits keep all
     * their digits.
     */
    static DecimalFormat df = new DecimalFormat("00000");

    String chargeExt;

    String version;

    Date updated;

    /**
     * @return the Ladezyklus-Erweiterung
     */
    public String getChargeExt() {
        return chargeExt;
    }

    /**
     * @param chargeExt
     *            Ladezyklus-Erweiterung
     * @return this
     */
    public ReportCustomDocumentationVersion setChargeExt(String chargeExt) {
        this.chargeExt = chargeExt;
        return this;
    }

    /**
     * @return Version der gespeicherten {@link ReportCustomDocumentation}
     */
    public String getVersion() {
        return version;
    }

    /**
     * @param version
     *            Version der gespeicherten {@link ReportCustomDocumentation}
     * @return this
     */
    public ReportCustomDocumentationVersion setVersion(String version) {
        this.version = version;
        return this;
    }

    /**
     * @return Aktualisierungsdatum der {@link ReportCustomDocumentation}
     */
    public Date getUpdated() {
        return updated;
    }

    /**
     * @param updated
     *            Aktualisierungsdatum der {@link ReportCustomDocumentation}
     * @return this
     */
    public ReportCustomDocumentationVersion setUpdated(Date updated) {
        this.updated = updated;
        return this;
    }

    @Override
    public String toString() {
        // A null version prints as "null" through the string concatenation.
        return "" + version;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getChargeExt()).append(getVersion()).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass()) return false;
        else {
            ReportCustomDocumentationVersion other = (ReportCustomDocumentationVersion) obj;
            // updated is not compared, which keeps equals consistent with hashCode.
            return new EqualsBuilder().append(chargeExt, other.chargeExt).append(version, other.version).isEquals();
        }
    }

    @Override
    public int compareTo(ReportCustomDocumentationVersion other) {
        // numeric versions are zero-padded so that they compare in numeric order
        String thisVersion = version;
        try {
            // Example: "9" and "10" become "00009" and "00010", so 9 sorts before 10. Text such as
            // "A1", or a null version, stays unchanged.
            synchronized (df) {
                thisVersion = df.format(Integer.valueOf(thisVersion));
            }
        }
        catch (NumberFormatException e) {
            // Non-numeric versions are compared as plain text.
            ;
        }

        String otherVersion = other.version;
        try {
            synchronized (df) {
                otherVersion = df.format(Integer.valueOf(otherVersion));
            }
        }
        catch (NumberFormatException e) {
            ;
        }

        // CompareToBuilder puts null before non-null, and the version decides only when the
        // extensions are equal. Padded numbers and text are compared as strings, so "00010" sorts
        // before "A".
        return new CompareToBuilder().append(chargeExt, other.chargeExt).append(thisVersion, otherVersion).toComparison();
    }

}
