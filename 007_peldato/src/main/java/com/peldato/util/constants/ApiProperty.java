/*
 * Lists property names, each paired with the ImsApiDataType values approved for it through a
 * varargs constructor. A constant may list several types or none. The nested Description interface
 * holds text constants, most of them prefixes ending in "of the " that read fully only once a noun
 * is appended.
 */
package com.peldato.util.constants;

import com.peldato.util.constants.imsapi.ImsApiDataType;

public enum ApiProperty {
    
    a(ImsApiDataType.Integer),
    anomaly(ImsApiDataType.Boolean),
    attached(ImsApiDataType.Boolean),
    availability(ImsApiDataType.Double),
    b(ImsApiDataType.Integer),
    bookDate(ImsApiDataType.DateMs),
    createdDate(ImsApiDataType.DateMs),
    code(ImsApiDataType.String),
    consecutiveFault(ImsApiDataType.Boolean),
    count(ImsApiDataType.Integer),
    created(ImsApiDataType.DateMs),
    dynamic(ImsApiDataType.Boolean),
    firstName(ImsApiDataType.String),
    fromDate(ImsApiDataType.DateMs),
    mdaCount(ImsApiDataType.Integer),
    colorRgb(ImsApiDataType.Integer),
    cpViolation(ImsApiDataType.Integer),
    cpkViolation(ImsApiDataType.Integer),
    description(ImsApiDataType.String),
    descriptionLong(ImsApiDataType.String),
    downtime(ImsApiDataType.Double),
    downtimeExt(ImsApiDataType.Double),
    dynamicContent(ImsApiDataType.String),
    dynamicMessage(ImsApiDataType.String),
    dynamicMessageEnabled(ImsApiDataType.Boolean),
    editableBy(ImsApiDataType.String),
    efficiency(ImsApiDataType.Double),
    erpVersion(ImsApiDataType.String),
    expirationDate(ImsApiDataType.DateMs),
    externalUserNumber(ImsApiDataType.String),
    /**
     * No type is passed, so getDataTypes returns an empty array, not null.
     */
    fault(),
    fpy(ImsApiDataType.Double),
    g(ImsApiDataType.Integer),
    id(ImsApiDataType.Long),
    lastName(ImsApiDataType.String),
    locale(ImsApiDataType.String),
    messages(ImsApiDataType.String),
    mtbf(ImsApiDataType.Double),
    mttr(ImsApiDataType.Double),
    mode(),
    multipanel(),
    name(ImsApiDataType.String),
    nee(ImsApiDataType.Double),
    number(ImsApiDataType.String),
    numberExternal(ImsApiDataType.String),
    oee(ImsApiDataType.Double),
    onChangesOnly(ImsApiDataType.Boolean),
    operativeTime(ImsApiDataType.Double),
    originator(),
    overlapping(ImsApiDataType.Boolean),
    pAAResult(ImsApiDataType.Integer),
    password(ImsApiDataType.Password),
    performance(ImsApiDataType.Double),
    placingPerformance(ImsApiDataType.Double),
    position(ImsApiDataType.Integer),
    processLayer(ImsApiDataType.Integer),
    processed(),
    product(ImsApiDataType.Boolean),
    productivity(ImsApiDataType.Double),
    r(ImsApiDataType.Integer),
    repaired(ImsApiDataType.Boolean),
    repairtime(ImsApiDataType.Double),
    scrapDate(ImsApiDataType.DateMs),
    sctState(ImsApiDataType.String),
    sequenceNumber(ImsApiDataType.Integer),
    state(ImsApiDataType.String),
    stamp(ImsApiDataType.DateMs),
    switched(ImsApiDataType.Boolean),
    toDate(ImsApiDataType.DateMs),
    lockState(ImsApiDataType.String),
    type(),
    units(ImsApiDataType.Integer),
    valid(ImsApiDataType.Boolean),
    version(ImsApiDataType.Integer),
    /**
     * The lone semicolon ends the constant list so the field and constructor can follow; the
     * trailing comma before it is allowed.
     */
    ;
    
    /**
     * Approved DataType of this property.
     */
    private final ImsApiDataType[] dataTypes;
    
    /**
     * Keeps the varargs array as passed, with no copy.
     */
    private ApiProperty(final ImsApiDataType... aDataType) {
        this.dataTypes = aDataType;
    }
    
    /**
     * Returns the internal array; since each enum constant exists once, writing into it changes
     * the types every later caller sees.
     */
    public ImsApiDataType[] getDataTypes() {
        return dataTypes;
    }

    /**
     * Fields in an interface are implicitly public, static and final, so the modifiers here only
     * restate that.
     */
    public interface Description {

        public static final String ANOMALY = "Part Average Analyis anomaly";

        /**
         * Keeps the trailing space so an appended noun reads as one sentence.
         */
        public static final String NAME = "Name of the ";
        public static final String DESCRIPTION = "Description of the ";
        public static final String ID = "Unique internal Id of the ";
        public static final String STAMP = "Last change-stamp of the ";
        public static final String CREATED = "Creation-date of the ";
        public static final String USER_ID = "Internal Id of the user that created the ";
    }

}
