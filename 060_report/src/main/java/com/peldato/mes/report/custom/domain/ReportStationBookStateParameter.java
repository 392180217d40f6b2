/*
 * Parameter for a station's booking state, keyed by station ID and by the kind of value shown:
 * time stamp, fail/pass or error code. Its scope defaults to LATEST.
 */
package com.peldato.mes.report.custom.domain;

public class ReportStationBookStateParameter extends ReportParameterDefinition {

    public static final int TIME_STAMP = 0;

    public static final int FAIL_PASS = 1;

    public static final int ERROR_CODE = 2;

    @ReportCustomDocumentProperty
    public long stationId;

    @ReportCustomDocumentProperty
    public int type;

    @ReportCustomDocumentProperty
    public int scope = LATEST;

    public ReportStationBookStateParameter() {
        ;
    }

    public ReportStationBookStateParameter(ReportParameterDefinition mergeParameter) {
        super(mergeParameter);
    }

    public String getColumnName() {
        return buildColumnName(stationId, type);
    }

    public static String buildColumnName(long stationId, int type) {
        // Example: station 5 with type ERROR_CODE gives "S-5-2".
        return ReportParameterDefinition.buildColumnName("S", stationId, type);
    }
}
