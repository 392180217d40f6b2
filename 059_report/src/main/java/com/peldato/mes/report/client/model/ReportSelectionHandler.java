/*
 * Receives the report chosen in a task list and prints it on request.
 */
package com.peldato.mes.report.client.model;

public interface ReportSelectionHandler
{
    public void setSelection( ReportHolder reportHolder );

    public void doPrint();
}
