/*
 * Checked exception that carries a single ResponseDetail, which MesServices.handleThrowable turns
 * into a failed response with that detail's text and code.
 */
package com.peldato.mes.linedashboard;

public class LineDashboardException extends Exception {              // NO_UCD (use default)
    private static final long serialVersionUID = -9180600020616111590L;
    private ResponseDetail responseDetail;

    public LineDashboardException(ResponseDetail responseDetail) {
        this.responseDetail = responseDetail;
    }

    public ResponseDetail getResponseDetail() {
        return responseDetail;
    }
}
