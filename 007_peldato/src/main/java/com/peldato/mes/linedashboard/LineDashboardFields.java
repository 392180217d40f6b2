/*
 * Declares field names as string constants, which as interface fields are implicitly public,
 * static and final, so any class can read them or implement the interface to use them unqualified.
 * Each value is the camel-case form of its constant's name. For example, WORKORDER is workOrder
 * and PROCESS_LAYER is processLayer.
 */
package com.peldato.mes.linedashboard;

public interface LineDashboardFields {
    String EVENT_DATE = "eventDate";

    String STATUS = "status";                                           // NOPMD
    String MESSAGE_DETAIL = "messageDetail";
    String MESSAGE_STOP = "messageStop";
    String MESSAGE_START = "messageStart";
    String MESSAGE_CODE = "messageCode";                                // NOPMD
    String END_PRODUCTION = "endProduction";
    String START_PRODUCTION = "startProduction";
    String STATE = "state";                                             // NOPMD
    String OPERATION = "operation";                                     // NOPMD
    String LANE = "lane";                                               // NOPMD
    String LINE_NAME = "lineName";                                      // NOPMD
    String MACHINE_NAME = "machineName";
    String MACHINE = "machine";                                         // NOPMD
    String MODULE_NAME = "moduleName";
    /**
     * The value uses a capital O (workOrder), although the constant name has no separator.
     */
    String WORKORDER = "workOrder";
    String PROCESS_LAYER = "processLayer";
    String PROCESS_TYPE = "processType";
    String STATION_RESULTS = "stationResults";
}
