/*
 * Gathers the values for creating a condition code: code and name, both marked required in their
 * KeyParameter annotations, plus optional type, class, group, description, cause, RGB color,
 * message type name, station number, line number, long description and an Integer error code. No
 * field has an initializer, so every value is null until its setter runs, and each getter and
 * setter passes the value through unchanged.
 */
package com.peldato.mes.core.pm.mdc.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class MdcCreateConditionCode implements ImsApiKeyMapper {

    private static final long serialVersionUID = -2101144618801360910L;

    /**
     * required is only declared on the annotation; this class itself checks nothing, so
     * setConditionCode and setConditionName accept null.
     */
    @KeyParameter(key = ImsApiKey.CONDITION_CODE, required = true)
    private String conditionCode;

    @KeyParameter(key = ImsApiKey.CONDITION_NAME, required = true)
    private String conditionName;

    @KeyParameter(key = ImsApiKey.CONDITION_TYPE)
    private String conditionType;

    @KeyParameter(key = ImsApiKey.CONDITION_CLASS)
    private String conditionClass;

    /**
     * Named conditionGrp here while MdcConditionCode names its CONDITION_GROUP field
     * conditionGroup; the two classes share the key, not the field name.
     */
    @KeyParameter(key = ImsApiKey.CONDITION_GROUP)
    private String conditionGrp;

    @KeyParameter(key = ImsApiKey.CONDITION_DESC)
    private String conditionDesc;

    @KeyParameter(key = ImsApiKey.CONDITION_CAUSE)
    private String conditionCause;

    /**
     * Same COLOR_RGB key as colorRGB in MdcConditionCode, though the capitalisation of the field
     * name differs.
     */
    @KeyParameter(key = ImsApiKey.COLOR_RGB)
    private String colorRgb;

    @KeyParameter(key = ImsApiKey.MESSAGE_TYPE_NAME)
    private String messageTypeName;

    /**
     * Station number and line number are independent optional values; nothing here requires either
     * one or prevents both.
     */
    @KeyParameter(key = ImsApiKey.STATION_NUMBER)
    private String stationNumber;

    @KeyParameter(key = ImsApiKey.LINE_NUMBER)
    private String lineNumber;

    @KeyParameter(key = ImsApiKey.DESCRIPTION_LONG)
    private String descriptionLong;

    /**
     * Integer rather than int, so an absent error code stays null instead of 0; unboxing it when
     * null throws NullPointerException.
     */
    @KeyParameter(key = ImsApiKey.ERROR_CODE)
    private Integer errorCode;

    public String getConditionCode() {
        return conditionCode;
    }

    public void setConditionCode(final String aConditionCode) {
        conditionCode = aConditionCode;
    }

    public String getConditionName() {
        return conditionName;
    }

    public void setConditionName(final String aConditionName) {
        conditionName = aConditionName;
    }

    public String getConditionType() {
        return conditionType;
    }

    public void setConditionType(final String aConditionType) {
        conditionType = aConditionType;
    }

    public String getConditionClass() {
        return conditionClass;
    }

    public void setConditionClass(final String aConditionClass) {
        conditionClass = aConditionClass;
    }

    public String getConditionGrp() {
        return conditionGrp;
    }

    public void setConditionGrp(final String aConditionGrp) {
        conditionGrp = aConditionGrp;
    }

    public String getConditionCause() {
        return conditionCause;
    }

    public void setConditionCause(final String aConditionCause) {
        conditionCause = aConditionCause;
    }

    public String getColorRgb() {
        return colorRgb;
    }

    public void setColorRgb(final String aColorRgb) {
        colorRgb = aColorRgb;
    }

    public String getMessageTypeName() {
        return messageTypeName;
    }

    public void setMessageTypeName(final String aMessageTypeName) {
        messageTypeName = aMessageTypeName;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(final Integer aErrorCode) {
        errorCode = aErrorCode;
    }

    public String getConditionDesc() {
        return conditionDesc;
    }

    public void setConditionDesc(final String aConditionDesc) {
        conditionDesc = aConditionDesc;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public void setStationNumber(final String aStationNumber) {
        stationNumber = aStationNumber;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(final String aLineNumber) {
        lineNumber = aLineNumber;
    }

    public void setDescriptionLong(final String aDescriptionLong) {
        descriptionLong = aDescriptionLong;
    }

    public String getDescriptionLong() {
        return descriptionLong;
    }

    @Override
    public String toString() {
        // Prints all thirteen fields in declaration order; e.g. an object with only conditionCode
        // A1 set gives conditionCode=A1 followed by null for each other field.
        return "MdcCreateConditionCode{" + "conditionCode=" + conditionCode + ", conditionName=" + conditionName + ", conditionType=" + conditionType + ", conditionClass=" + conditionClass + ", conditionGrp=" + conditionGrp + ", conditionDesc=" + conditionDesc + ", conditionCause=" + conditionCause + ", colorRpg=" + colorRgb + ", messageTypeName=" + messageTypeName + ", stationNumber=" + stationNumber + ", lineNumber=" + lineNumber + ", descriptionLong=" + descriptionLong + ", errorCode=" + errorCode + '}';
    }
}
