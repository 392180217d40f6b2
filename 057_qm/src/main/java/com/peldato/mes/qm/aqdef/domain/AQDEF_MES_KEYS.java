/*
 * Catalogs the fields that can be placed in an AQDEF layout. Each field is tied either to a
 * "TABLE.COLUMN" database reference or, where that is null, to a fixed functional value, together
 * with the data sources in which the field may appear. Callers turn a configured name into a
 * constant with getForName, then read getDbRepresentation or getFunctionalValue. They use
 * containsSource to check whether the field applies to a SERIAL or PROCESS layout. All state is
 * set when the class loads and never changes afterwards.
 */
package com.peldato.mes.qm.aqdef.domain;

import com.peldato.mes.core.domain.entity.GloAqdefLayoutHeadDO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.peldato.mes.core.domain.entity.GloAqdefLayoutHeadDO.SOURCE.PROCESS;

/**
 * Each constant passes its database reference, its functional value and one or more sources; in
 * every constant shown, exactly one of the first two is non-null.
 */
public enum AQDEF_MES_KEYS {
	/**
	 * Most keys list both SERIAL and PROCESS, so containsSource returns true for either of them.
	 */
	SITE_NUMBER("WERK.WERK_NR", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	SITE_DESC("WERK.WERK_BEZ", null,GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	SITE_NUMBER_EXT("WERK.EXT_WERK_NR", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	WORKORDER_NUMBER("CHARGE.CHARGEEXT", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	WORKORDER_DESC("CHARGE.CHARGEBEZ", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	WORKORDER_QUANTITY("CHARGE.ME", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	WORKORDER_START_DATE("CHARGE.STARTTAG", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	WORKORDER_DELIVER_DATE_PLANNED("PPSAUFT.LTAG", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	WORKORDER_INFO_TXT_1("PPSAUFT.SATTRIB1", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	WORKORDER_INFO_TXT_2("PPSAUFT.SATTRIB2", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	WORKORDER_INFO_TXT_3("PPSAUFT.SATTRIB3", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	WORKORDER_INFO_TXT_4("PPSAUFT.SATTRIB4", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	WORKORDER_INFO_TXT_5("PPSAUFT.SATTRIB5", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	WORKORDER_INFO_TXT_6("PPSAUFT.SATTRIB6", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	WORKORDER_INFO_NUMBER_1("PPSAUFT.NATTRIB1", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	WORKORDER_INFO_NUMBER_2("PPSAUFT.NATTRIB2", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	WORKORDER_INFO_NUMBER_3("PPSAUFT.NATTRIB3", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	WORKORDER_INFO_NUMBER_4("PPSAUFT.NATTRIB4", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	PART_NUMBER("CHARGE.ARTIKEL", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	PART_DESC("ADIS.ARTBEZ", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	PART_ATTRIBUT_1("ADIS.ATTRIB1", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	PART_ATTRIBUT_2("ADIS.ATTRIB2", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	PART_ATTRIBUT_3("ADIS.ATTRIB3", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	BOM_VERSION("SKSLVER.STKVERS", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	BOM_VERSION_ERP("SKSLVER.STKHOST", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	BOM_INDEX("SKSLVER.STKINFO", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	PART_GROUP("ARTGRP.ARTGRP", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	PART_GROUP_DESC("ARTGRP.BEZEICHNUNG", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	
	MEASURE_NAME("RCDATA.NAME", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	UNIT("RCDATA.UNIT", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	NOMINAL("RCDATA.NOMINAL", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	TOLERANCE("RCDATA.TOLERANCE", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	LOWER_LIMIT("RCDATA.MINVAL", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	UPPER_LIMIT("RCDATA.MAXVAL", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	
	FUNC_STEP_NAME("RCFUNCSTEP.NAME", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	FUNCTION_NAME("RCFUNCTION.NAME", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	MEASURE_ID("RCCATALOG.RC_CATALOG_ID", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	MEASURE_VALUE("QSMESSDAT.DATA", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	MEASURE_BOOK_DATE("QSMESSDAT.CREATED", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	MEASURE_FAIL_CODE("QSMESSDAT.FAILCODE", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	MEASURE_ANOMALIE("QSMESSDAT.ANOMALIE", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	MEASURE_CP_VIOLATION("QSMESSDAT.CPVERLETZUNG", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	MEASURE_CPK_VIOLATION("QSMESSDAT.CPKVERLETZUNG", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	MEASURE_USERID("PERSSTAMM.BDEUSERID", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	MEASURE_USER_CODE("PERSSTAMM.PRUERFERNR", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	/**
	 * Only SERIAL is listed here, so containsSource(PROCESS) is false; the same holds for
	 * SERIAL_NUMBER, SERIAL_NUMBER_POS and MEASUREMENTS_PER_SNR.
	 */
	MEASURE_SEQUENCE("QSMESSDAT_REF.SEQ_NR", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL),
	STATION_NUMBER("KAST.KAPNR", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	STATION_DESC("KAST.KAPBEZ", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	SERIAL_NUMBER("CHARGESNR.SNREXT", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL),
	SERIAL_NUMBER_POS("CHARGESNR.NUTZENPOS", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL),
	RECIPE_VERSION("RCREVISION.RCREV", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	// EQUIPMENT -> fixer Wert null
	EQUIPMENT_NUMBER(null, "EQUIPMENT_NUMBER", GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	// Messungen pro SNR -> fixer Wert null
	MEASUREMENTS_PER_SNR(null, "MEASUREMENTS_PER_SNR", GloAqdefLayoutHeadDO.SOURCE.SERIAL),
	MACHINEGROUP_NUMBER("MA_GRP.MA_GRP_NR", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	MACHINEGROUP_DESC("MA_GRP.MA_GRP_BEZ", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS),
	PROCESS_VERSION("PPSAUFT.PROCESS_VERSION", null, GloAqdefLayoutHeadDO.SOURCE.SERIAL, PROCESS)
;
	
	
	/**
	 * Null for EQUIPMENT_NUMBER and MEASUREMENTS_PER_SNR, whose content comes from functionalValue
	 * instead, so callers must check which of the two getters yields a value.
	 */
	private final String dbRepresentation;
	/**
	 * Null whenever dbRepresentation is set; for the two keys without a column it equals the
	 * constant's own name.
	 */
	private final String functionalValue;
	/**
	 * Filled once in the constructor from the varargs; order and any duplicates are kept, but only
	 * membership is ever queried.
	 */
	private final List<GloAqdefLayoutHeadDO.SOURCE> sourceList = new ArrayList<>();
	
	AQDEF_MES_KEYS(final String aDbRepresentation, final String aFunctionVal, final GloAqdefLayoutHeadDO.SOURCE... aSOURCE) {
		this.dbRepresentation = aDbRepresentation;
		this.functionalValue = aFunctionVal;
		sourceList.addAll(Arrays.asList(aSOURCE));
	}
	
	/**
	 * Matches constant names without regard to case, so "part_number" yields PART_NUMBER; an
	 * unknown or null name gives null, which callers must handle.
	 */
	public static AQDEF_MES_KEYS getForName(final String aName){
		AQDEF_MES_KEYS result = null;
		// The loop does not stop at the first hit, but constant names are unique and all
		// uppercase, so at most one can match.
		for (AQDEF_MES_KEYS key : values()) {
			// equalsIgnoreCase returns false for a null argument, so null input falls through to
			// the null result.
			if(key.name().equalsIgnoreCase(aName)){
				result = key;
			}
		}
		return result;
	}
	
	public String getDbRepresentation() {
		return dbRepresentation;
	}
	
	public String getFunctionalValue() {
		return functionalValue;
	}
	
	/**
	 * Membership test against the sources given at construction; for example
	 * SERIAL_NUMBER.containsSource(PROCESS) is false while SITE_NUMBER.containsSource(PROCESS) is
	 * true.
	 */
	public boolean containsSource(final GloAqdefLayoutHeadDO.SOURCE aSource){
		return sourceList.contains(aSource);
	}
	
}
