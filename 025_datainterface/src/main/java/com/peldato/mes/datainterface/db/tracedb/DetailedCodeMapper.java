package com.peldato.mes.datainterface.db.tracedb;

import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeApi;
import com.peldato.mes.smt.domain.ProcessEnum;

/**
 * This class provides a method to map the error code of process event coming from itac phoenix
 * server to internal values on trace side for update status set.
 */
public class DetailedCodeMapper {

    /** both process successful - on trace side both successful */
    public final static int OK = 0;
    /** station not in configuration - on trace side errorDetailedCode in rptevent_base */
    public final static int STATION_NOT_IN_CONFIGURATION = -1;
    /** parse error - on trace side errorDetailedCode in rptevent_base */
    public final static int PARSE_ERROR = -2;
    
    
    /** 
     * not processed object, no error.
     * Internal used value. Mapped on trace side to -1. Means process failed 
     */
    private final static int NOT_PROCESSED = -3; 
    /**
     *  NO_VALIDATOR_AVAILABLE
     *  Internal used value. Mapped on trace side to -1. Means process failed 
     */
    private final static int NO_VALIDATOR_AVAILABLE = -4;
    /** VALIDATION_FAILED, means events is not able to process */
    private final static int VALIDATION_FAILED = -5;
    /** station not found, phoenix station not correspondent to existing stations */
    private final static int STATION_NOT_FOUND = -6;
    /** 
     * warning: negative Material amount after event processed
     * Internal used value. Mapped on trace side to -1. Means process failed
     */
    private final static int NEGATIVE_MATERIAL_AMOUNT = -7;
    /** NO_TR_LICENSE, means no TRACE subscription in scheduled date of event */
    private final static int NO_TR_LICENSE = -8;
    /**
     *  SERVER_ERROR, means some errors occurred while processing the event 
     *  Internal used value. Mapped on trace side to -1. Means process failed
     */
    private final static int SERVER_ERROR = -9;
    /** CONTAINER_NOT_FOUND, means empty container is not existed in Phoenix */
    private final static int CONTAINER_NOT_FOUND = -10;
    /** WORKORDER_NOT_FOUND, means workorder related to event is not found in Phoenix */
    private final static int WORKORDER_NOT_FOUND = -11;
    /** UNKNOWN_PRODUCT, means product related to event is not found in Phoenix */
    private final static int UNKNOWN_PRODUCT = -12;
    /** MISSING_PARAMETER in rpteventdata, means missing parameter in rpteventdata */
    private final static int MISSING_PARAMETER = -13;
    /** 
     * means product is not retrograde. 
     * Internal used value. Mapped on trace side to -1. Means process failed
     */
    private final static int PRODUCT_NOT_RETROGRAD = -14;
    /** PRODUCT_BELONGS_NOT_TO_MATERIALBIN, product to route return to the station is not found in MB of the station */
    private final static int PRODUCT_BELONGS_NOT_TO_MATERIALBIN = -15;
    /** PROCESSED_UNESSESARY object, no error, on trace side prcstate_spc = 4 */
    private final static int PROCESSED_UNESSESARY = 4;
    /** NO_SETUP_FOUND_FOR_STATION, no setup data found for the specified station. */
    private final static int NO_SETUP_FOUND_FOR_STATION = -17;
    /**
     * UNKNOWN is the default value.
     * Internal used value. Mapped on trace side to -1. Means process failed.
     */
    private final static int UNKNOWN = -99;
    /** PROCESSED_WITH_EXCEPTION, the event was processed with an exception on phoenix side. */
    private final static int PROCESSED_WITH_EXCEPTION = -18;
    /** passed, no active charge found for the station */
    private final static int PASSED = 2;
    /** wrong character or less the five characters in container no  */
    private final static int WRONG_CHARACTER_IN_CONTAINER_NO = -19; 

    /**
     * This method maps the internal blueprint return codes to MatMoveEvent return codes.
     * 
     * @param blueprintReturnValue the return value of the blueprint that should be mapped
     * @return the mapped value
     */
    
    public static int matNewEventSetup(int blueprintReturnValue){
    	    	
 	   // Negative inputs are treated as ItacMesErrorCodeApi return values and never compared
 	   // against ProcessEnum ordinals, so a negative value that matches no API code ends up as
 	   // UNKNOWN (-99).
 	   if (blueprintReturnValue < 0){
 		   return mapApiErrorCode(blueprintReturnValue);
 	   }
 	   // Non-negative inputs are ProcessEnum ordinals, so reordering or inserting constants in
 	   // ProcessEnum silently changes which trace code each value maps to.
 	   if (ProcessEnum.NOT_PROCESSED.ordinal() == blueprintReturnValue) {
            return NOT_PROCESSED;
		}
 	   // This is the one enum branch that returns a non-negative code (4), which the trace side
 	   // stores as prcstate_spc = 4 instead of a failure.
 	   if (ProcessEnum.PROCESS_UNNECESSARY.ordinal() == blueprintReturnValue) {
 		   return PROCESSED_UNESSESARY;
 	   }
 	   if (ProcessEnum.NO_VALIDATOR_AVAILABLE.ordinal() == blueprintReturnValue) {
 		   return NO_VALIDATOR_AVAILABLE;
 	   }
 	   if (ProcessEnum.VALIDATION_FAILED.ordinal() == blueprintReturnValue) {
 		   return VALIDATION_FAILED;
 	   }
 	   if (ProcessEnum.STATION_NOT_FOUND.ordinal() == blueprintReturnValue) {
 		   return STATION_NOT_FOUND;
 	   }
 	   if (ProcessEnum.NEGATIVE_MATERIAL_AMOUNT.ordinal() == blueprintReturnValue) {
 		   return NEGATIVE_MATERIAL_AMOUNT;
 	   }
 	   if (ProcessEnum.NO_TR_LICENSE.ordinal() == blueprintReturnValue) {
 		   return NO_TR_LICENSE;
 	   }
 	   if (ProcessEnum.SERVER_ERROR.ordinal() == blueprintReturnValue) {
 		   return SERVER_ERROR;
 	   }
 	   if (ProcessEnum.CONTAINER_NOT_FOUND.ordinal() == blueprintReturnValue) {
 		   return CONTAINER_NOT_FOUND;
 	   }
 	   if (ProcessEnum.WORKORDER_NOT_FOUND.ordinal() == blueprintReturnValue) {
 		   return WORKORDER_NOT_FOUND;
 	   }
 	   if (ProcessEnum.UNKNOWN_PRODUCT.ordinal() == blueprintReturnValue) {
 		   return UNKNOWN_PRODUCT;
 	   }
 	   if (ProcessEnum.MISSING_PARAMETER.ordinal() == blueprintReturnValue) {
 		   return MISSING_PARAMETER;
 	   }
 	   if (ProcessEnum.PRODUCT_NOT_RETROGRAD.ordinal() == blueprintReturnValue) {
 		   return PRODUCT_NOT_RETROGRAD;
 	   }
 	   if (ProcessEnum.PRODUCT_BELONGS_NOT_TO_MATERIALBIN.ordinal() == blueprintReturnValue) {
 		   return PRODUCT_BELONGS_NOT_TO_MATERIALBIN;
 	   }
 	   if (ProcessEnum.NO_SETUP_FOUND_FOR_STATION.ordinal() == blueprintReturnValue) {
 		   return NO_SETUP_FOUND_FOR_STATION;
 	   }
 	   if (ProcessEnum.PROCESSED_WITH_EXCEPTION.ordinal() == blueprintReturnValue) {
 		   return PROCESSED_WITH_EXCEPTION;
 	   }
 	   if (ProcessEnum.WRONG_CHARACTER_IN_CONTAINER_NO.ordinal() == blueprintReturnValue) {
 		   return WRONG_CHARACTER_IN_CONTAINER_NO;
 	   }
 	   // Any ordinal without a branch here, including ones for ProcessEnum constants added later,
 	   // falls through to UNKNOWN (-99).
 	   return UNKNOWN;
    }
    
    /**
     * <br>This method maps the internal ItacMesErrorCodeApi return codes to MatMoveEvent return codes.</br>
     * @param apiReturnValue the value of api error code
     * @return the value of return value
     */
    private static int mapApiErrorCode(int apiReturnValue) {
    	// Checks run in order and the first match wins, so if two API codes share a return value,
    	// only the earlier branch can ever be reached.
    	if (ItacMesErrorCodeApi.STATION_NOT_FOUND.getReturnValue() == apiReturnValue) {
            return STATION_NOT_FOUND;
        }
        if (ItacMesErrorCodeApi.NEGATIVE_MATERIAL_AMOUNT.getReturnValue() == apiReturnValue) {
            return NEGATIVE_MATERIAL_AMOUNT;
        }
        if (ItacMesErrorCodeApi.NO_TR_LICENSE.getReturnValue() == apiReturnValue) {
            return NO_TR_LICENSE;
        }
        if (ItacMesErrorCodeApi.SERVER_ERROR.getReturnValue() == apiReturnValue) {
            return SERVER_ERROR;
        }
        if (ItacMesErrorCodeApi.CONTAINER_NOT_FOUND.getReturnValue() == apiReturnValue) {
            return CONTAINER_NOT_FOUND;
        }
        if (ItacMesErrorCodeApi.WORKORDER_NOT_FOUND.getReturnValue() == apiReturnValue) {
            return WORKORDER_NOT_FOUND;
        }
        if (ItacMesErrorCodeApi.UNKNOWN_PRODUCT.getReturnValue() == apiReturnValue) {
            return UNKNOWN_PRODUCT;
        }
        if (ItacMesErrorCodeApi.MISSING_PARAMETER.getReturnValue() == apiReturnValue) {
            return MISSING_PARAMETER;
        }
        if (ItacMesErrorCodeApi.PRODUCT_NOT_RETROGRAD.getReturnValue() == apiReturnValue) {
            return PRODUCT_NOT_RETROGRAD;
        }
        if (ItacMesErrorCodeApi.PRODUCT_BELONGS_NOT_TO_MATERIAL_BIN.getReturnValue() == apiReturnValue) {
            return PRODUCT_BELONGS_NOT_TO_MATERIALBIN;
        }
        if (ItacMesErrorCodeApi.NO_SETUP_DATA_FOUND.getReturnValue() == apiReturnValue) {
            return NO_SETUP_FOUND_FOR_STATION;
        }
        // SERVER_ERROR is already tested above and returns SERVER_ERROR there, so this branch can
        // never produce PROCESSED_WITH_EXCEPTION.
        if (ItacMesErrorCodeApi.SERVER_ERROR.getReturnValue() == apiReturnValue) {
            return PROCESSED_WITH_EXCEPTION;
        }
        if (ItacMesErrorCodeApi.ERROR_WRONG_CHARACTER_IN_MATERIALBIN.getReturnValue() == apiReturnValue) {
        	return WRONG_CHARACTER_IN_CONTAINER_NO;
        }
        // This is the only API code that maps to a non-negative result (PASSED = 2), so this event
        // is reported as passed rather than failed.
        if (ItacMesErrorCodeApi.NO_ACTIVE_CHARGE_FOUND_FOR_STATION.getReturnValue() == apiReturnValue) {
        	return PASSED;
        }
        // API codes without a branch here fall back to UNKNOWN (-99), the same as unmatched
        // ordinals in matNewEventSetup.
        return UNKNOWN;
	}
}
