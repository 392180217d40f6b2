/*
 * Base definition of one report column: name, caption, sorting, label, limits, width, hints and
 * attribute format, all held in public fields. Subtypes add their own keys and build a column name
 * from a letter prefix and those keys through buildColumnName. The copy constructor lets a subtype
 * start from a shared definition.
 */
package com.peldato.mes.report.custom.domain;

public class ReportParameterDefinition {

    /**
     * Values for the scope fields declared in subtypes.
     */
    public static final int LATEST = 0;

    public static final int ALL = 1;

    @ReportCustomDocumentProperty
    public String name = "";

    @ReportCustomDocumentProperty
    public String caption = "";

    @ReportCustomDocumentProperty
    public String sorting = "";

    /**
     * A single space, not empty; toString returns this label.
     */
    @ReportCustomDocumentProperty
    public String label = " ";

    @ReportCustomDocumentProperty
    public String min = "";

    @ReportCustomDocumentProperty
    public String max = "";

    @ReportCustomDocumentProperty
    public boolean hideEmpty;

    @ReportCustomDocumentProperty
    public String columnWidth = "";

    @ReportCustomDocumentProperty
    public String tocHint = "";

    @ReportCustomDocumentProperty
    public String captionSpan = "";

    @ReportCustomDocumentProperty
    public String attribFormat = "";

    public ReportParameterDefinition() {
        ;
    }

    public ReportParameterDefinition(ReportParameterDefinition mergeParameter) {
        // A null source leaves every field at its default; otherwise all eleven values are copied.
        if (mergeParameter != null) {
            name = mergeParameter.name;
            caption = mergeParameter.caption;
            sorting = mergeParameter.sorting;
            label = mergeParameter.label;
            min = mergeParameter.min;
            max = mergeParameter.max;
            hideEmpty = mergeParameter.hideEmpty;
            columnWidth = mergeParameter.columnWidth;
            tocHint = mergeParameter.tocHint;
            captionSpan = mergeParameter.captionSpan;
            attribFormat = mergeParameter.attribFormat;
        }
    }

    @Override
    public String toString() {
        return label;
    }

    public String getCaptionOrName(){
        // A null or empty caption falls back to name, e.g. caption "" and name "Temp" give "Temp".
        if(caption != null && !caption.isEmpty()){
            return caption;
        }
        return name;
    }
    
    /** Joins the prefix and all parts with "-". */
    public static String buildColumnName(String prefix, Object... parts) {
        // Example: prefix "T" with parts 1, 0, 42, 3 gives "T-1-0-42-3"; with no parts the result
        // is just the prefix.
        StringBuilder columnName = new StringBuilder(prefix);
        for (Object part : parts) {
            columnName.append("-").append(part);
        }
        return columnName.toString();
    }

}
