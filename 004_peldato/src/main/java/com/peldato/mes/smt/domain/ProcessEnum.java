/*
 * Each constant pairs a short readable text with an ItacMesErrorCodeApi code, so one outcome can
 * be logged as text and also reported as a numeric-style error code. Both values are fixed in the
 * constructor and only read back through toString and getItacMESErrorCodeAPI. The mapping is
 * many-to-one: several outcomes share one code, so a code alone cannot tell which constant
 * produced it. Only PROCESSED and PROCESS_UNNECESSARY carry SUCCESSFULL_COMPLETED; every other
 * constant maps to some failure code.
 */
package com.peldato.mes.smt.domain;

import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeApi;

public enum ProcessEnum
{
    /**
     * SERVER_ERROR is shared by NOT_PROCESSED, PROCESSING_FAILED, NO_VALIDATOR_AVAILABLE,
     * VALIDATION_FAILED, UNKNOWN, SERVER_ERROR, MISSING_PARAMETER and PROCESSED_WITH_EXCEPTION, so
     * callers that must tell these apart have to keep the enum constant, not just its code.
     */
    NOT_PROCESSED("not processed", ItacMesErrorCodeApi.SERVER_ERROR),
    /**
     * A skipped step counts as success too: PROCESS_UNNECESSARY reports the same code as
     * PROCESSED.
     */
    PROCESSED("processed", ItacMesErrorCodeApi.SUCCESSFULL_COMPLETED),
    PROCESS_UNNECESSARY("process is unnecessary", ItacMesErrorCodeApi.SUCCESSFULL_COMPLETED),
    PROCESSING_FAILED("processing failed", ItacMesErrorCodeApi.SERVER_ERROR),
    NO_VALIDATOR_AVAILABLE("no validator available", ItacMesErrorCodeApi.SERVER_ERROR),
    VALIDATION_FAILED("validation failed", ItacMesErrorCodeApi.SERVER_ERROR),
    UNKNOWN("unknown", ItacMesErrorCodeApi.SERVER_ERROR),
    STATION_NOT_FOUND("Station not found", ItacMesErrorCodeApi.STATION_NOT_FOUND),
    NEGATIVE_MATERIAL_AMOUNT("Quantity is negative", ItacMesErrorCodeApi.NEGATIVE_MATERIAL_AMOUNT),
    NO_TR_LICENSE("No TR license", ItacMesErrorCodeApi.NO_TR_LICENSE),
    SERVER_ERROR("Unknown server error", ItacMesErrorCodeApi.SERVER_ERROR),
    /**
     * CONTAINER_NOT_FOUND and MATERIAL_BIN_DOES_NOT_EXIST both report MATERIAL_BIN_NOT_FOUND.
     */
    CONTAINER_NOT_FOUND("unknown container", ItacMesErrorCodeApi.MATERIAL_BIN_NOT_FOUND),
    WORKORDER_NOT_FOUND("Workorder not found", ItacMesErrorCodeApi.WORKORDER_NOT_FOUND),
    /**
     * WORKORDER_NOT_ACTIVE and NO_ACTIVE_WORKORDER_FOUND share NO_ACTIVE_CHARGE_FOUND_FOR_STATION.
     */
    WORKORDER_NOT_ACTIVE("Workorder not active", ItacMesErrorCodeApi.NO_ACTIVE_CHARGE_FOUND_FOR_STATION),
    UNKNOWN_PRODUCT("unknown product", ItacMesErrorCodeApi.UNKNOWN_PRODUCT),
    MISSING_PARAMETER("One or more parameter missing", ItacMesErrorCodeApi.SERVER_ERROR),
    PRODUCT_NOT_RETROGRAD("Product is't retrograd", ItacMesErrorCodeApi.PRODUCT_NOT_RETROGRAD),
    PRODUCT_BELONGS_NOT_TO_MATERIALBIN("Product didn't belong to container", ItacMesErrorCodeApi.PRODUCT_BELONGS_NOT_TO_MATERIAL_BIN),
    PLACEMENT_RECIPE_NAME_NOT_UNIQUE("placement recipe name is not unique", ItacMesErrorCodeApi.PLACEMENTNAME_NOT_UNIQUE),
    NO_SETUP_FOUND_FOR_STATION("no setup found for station", ItacMesErrorCodeApi.NO_SETUP_DATA_FOUND),
    PROCESSED_WITH_EXCEPTION("processed with exception", ItacMesErrorCodeApi.SERVER_ERROR),
    WRONG_CHARACTER_IN_CONTAINER_NO("Wrong character in container no", ItacMesErrorCodeApi.ERROR_WRONG_CHARACTER_IN_MATERIALBIN),
    CONTAINER_NOT_CREATED("material bin was not created", ItacMesErrorCodeApi.CONTAINER_CREATION_ERROR),
    SERIALNUMBER_ALREADY_ASSIGNED_TO_ANOTHER_WORKORDER("serialnumber is already assigned to another workorder", ItacMesErrorCodeApi.SERIALNUMBER_BELONGS_TO_ANOTHER_WORKORDER),
    PART_DOES_NOT_FIT_WORKORDERS_PART("part does not fit workorders part", ItacMesErrorCodeApi.PART_IS_NOT_THE_WO_PART),
    /**
     * A BOM version mismatch reports the same code as UNKNOWN_PRODUCT.
     */
    BOMVERSION_DOES_NOT_FIT_WORKORDERS_BOMVERSION("bomVersion does not fit workorders bomVersion", ItacMesErrorCodeApi.UNKNOWN_PRODUCT),
    UNABLE_TO_CREATE_WORKORDER("unable to create workorder", ItacMesErrorCodeApi.WORKORDER_CAN_NOT_CREATED),
    SERIALNUMBER_NOT_FOUND("serialnumber not found", ItacMesErrorCodeApi.SERIALNUMBER_NOT_FOUND),
    NO_ACTIVE_WORKORDER_FOUND("no active workorder found", ItacMesErrorCodeApi.NO_ACTIVE_CHARGE_FOUND_FOR_STATION),
    SERIALNUMBER_STATE_NOT_VALID("serialnumber state is not valid", ItacMesErrorCodeApi.SERIALNUMBER_STATE_NOT_VALID),
    STATION_IS_NOT_VALID_FOR_THIS_SERIALNUMBER("station is not valid for this serialnumber", ItacMesErrorCodeApi.NO_WORK_STEP_FOUND_FOR_CHARGE_LAYER_STATION),
    MAX_SEQUENCE_REACHED("max. sequence is reached for this serialnumber", ItacMesErrorCodeApi.MAX_SEQ_NO_REACHED),
    SERIALNUMBER_NOT_UNIQUE("serialnumber is not unique", ItacMesErrorCodeApi.SERIALNUMBER_NOT_UNIQUE),
    SERIALNUMBER_LOCKED("serialnumber is locked", ItacMesErrorCodeApi.SERIALNUMBER_IS_LOCKED),
    MATERIAL_BIN_DOES_NOT_EXIST("material bin does not exist", ItacMesErrorCodeApi.MATERIAL_BIN_NOT_FOUND),
    PART_NOT_FOUND("Part not found", ItacMesErrorCodeApi.PART_NOT_FOUND),
    SETUP_POSITION_HAS_OTHER_PARTNO("Setup position has other part no", ItacMesErrorCodeApi.SETUP_POSITION_HAS_OTHER_PARTNO),
    SETUP_POSITION_NOT_FOUND("Setup position not found", ItacMesErrorCodeApi.SETUP_POSITION_NOT_FOUND),
    SETUP_POSITION_NOT_REMOVED("Setup postion not removed", ItacMesErrorCodeApi.SETUP_POSITION_NOT_REMOVED),
    CONT_STATUS_NOT_ALLOWED("Container not allowed", ItacMesErrorCodeApi.CONT_STATUS_NOT_ALLOWED),
    UNABLE_TO_CREATE_SERIALNUMBER("Unable to create serial number", ItacMesErrorCodeApi.UNABLE_TO_CREATE_SERIALNUMBER),
    BOM_CHECK_ERROR("Bom check error", ItacMesErrorCodeApi.BOM_VERIFY_FAILED),
    UNKNOWN_TRANSACTION_TYPE("Unknown transaction type", ItacMesErrorCodeApi.UNKNOWN_TRANSACTION_TYPE),
    UNABLE_TO_SELECT_AS_NR("Unable to select workstep no", ItacMesErrorCodeApi.UNABLE_TO_SELECT_AS_NR);

    private String processText;
    private ItacMesErrorCodeApi itacMESErrorCode;

    /**
     * Every constant supplies both arguments, so neither field is left null by the declarations
     * shown.
     */
    ProcessEnum(String processText, ItacMesErrorCodeApi itacMesErrorCode)
    {
        this.processText = processText;
        this.itacMESErrorCode = itacMesErrorCode;
    }

    /**
     * returns the process text
     */
    @Override
    public String toString()
    {
        // Returns the readable text, not the constant name, so ProcessEnum.valueOf(x.toString())
        // throws IllegalArgumentException (for example "processed" is not "PROCESSED"); use name()
        // when the constant must be restored from a string.
        return processText;
    }

    /**
     * gets the error code belonging to this process state
     * 
     * @return {@link ItacMesErrorCodeApi}
     */
    public ItacMesErrorCodeApi getItacMESErrorCodeAPI()
    {
        // The same code object can come back from several constants, as listed above.
        return itacMESErrorCode;
    }
}
