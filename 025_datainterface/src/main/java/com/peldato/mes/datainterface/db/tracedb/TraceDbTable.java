/*
 * Defines the column keys under which TraceDbParser reads each trace-database row. The same
 * strings are the tokens recognised, without regard to case, in the barcode template.
 */
package com.peldato.mes.datainterface.db.tracedb;

public class TraceDbTable {
	public static final String FIELD_ID = "id";
	public static final String FIELD_EWSTATUS = "ewstatus";
	public static final String FIELD_CREATED = "createdat";
	public static final String FIELD_STAMP = "stamp";
	public static final String FIELD_EVENT = "event";
	public static final String FIELD_EVENT_DATE = "eventdate";
	public static final String FIELD_PROGRAMNAME = "programname";
	public static final String FIELD_PRODUCT_NO = "produktno";
	public static final String FIELD_LINE_ID = "lineid";
	public static final String FIELD_MACHINE_ID = "machineid";
	public static final String FIELD_MACHINE_DESC = "machinedesc";
	public static final String FIELD_STATION = "station";
	public static final String FIELD_SLOT = "slot";
	public static final String FIELD_SUB_SLOT = "subslot";
	public static final String FIELD_FEEDER_DESC = "feederdesc";
	/**
	 * These keys are mixed case, unlike most others. Map lookups are case-sensitive, so the row
	 * maps must use exactly these spellings.
	 */
	public static final String FIELD_PART_NO = "partNumber";
	public static final String FIELD_CONTAINER_NO = "containerNo";
	public static final String FIELD_QUANTITY = "quantity";
	public static final String FIELD_COMPANY_NO = "companyno";
	public static final String FIELD_SUPPLIER = "supplier";
	public static final String FIELD_LOT_NO = "lotno";
	public static final String FIELD_DATE_CODE = "datecode";
	public static final String FIELD_COMP_POS = "compPos";
	public static final String FIELD_X_POS = "x_pos";
	public static final String FIELD_Y_POS = "y_pos";
	public static final String FIELD_COMP_NAME = "compname";
	public static final String FIELD_PANELPOS = "panelpos";
}
