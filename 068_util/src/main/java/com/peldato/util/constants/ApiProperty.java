/*
 * Defines a fixed set of property keys, each tagged with zero or more ImsApiDataType values, plus
 * two nested holders of string constants. Each enum constant passes its types through the varargs
 * constructor, which stores them in the dataTypes field, and getDataTypes hands that array back to
 * callers. The nested Version interface lists version strings. The nested Description interface
 * lists text fragments: some are complete texts, and others end in "the " and are prefixes waiting
 * for a noun. Nothing changes after class initialisation, and no call order is required.
 */
package com.peldato.util.constants;

import com.peldato.util.constants.imsapi.ImsApiDataType;

/**
 * Each constant's identifier is also its name() and valueOf string, so renaming a constant or
 * changing its spelling changes the text it matches. Declaration order sets ordinal() and the
 * order of values(), so inserting a constant in the middle shifts the ordinal of every constant
 * after it.
 */
public enum ApiProperty {
    a(ImsApiDataType.Integer),
    /**
     * A single argument gives this constant a dataTypes array of length one; here that one element
     * is String.
     */
    accessToken(ImsApiDataType.String),
    /**
     * A bare constant with no argument list still runs the varargs constructor, which receives a
     * new zero-length array. getDataTypes therefore returns an empty array, not null, for
     * acknowledgeState and every other bare constant in this list.
     */
    acknowledgeState,
    active(ImsApiDataType.Boolean),
    actualQuantityPicked(ImsApiDataType.Double),
    addChangeOrderAllowed(ImsApiDataType.Boolean),
    addRepairOrderAllowed(ImsApiDataType.Boolean),
    actionAfterError(ImsApiDataType.String),
    actionAfterErrType(ImsApiDataType.Integer),
    activityCount(ImsApiDataType.Integer),
    activityConfirmation(ImsApiDataType.Integer),
    activityType(ImsApiDataType.Integer),
    alternative,
    alternativeNumber,
    amount(ImsApiDataType.Integer),
    anomaly(ImsApiDataType.Boolean),
    appType(ImsApiDataType.String),
    apsTransfer(ImsApiDataType.Boolean),
    /**
     * Identifier-like properties are mostly declared Long, but not all of them: workStepCatalogId
     * further down is Integer. Read the argument of each constant rather than inferring its type
     * from the name.
     */
    assetId(ImsApiDataType.Long),
    assetType,
    assetNumber(ImsApiDataType.String),
    assignable(ImsApiDataType.Boolean),
    attached(ImsApiDataType.Boolean),
    attribute1(ImsApiDataType.String),
    attribute2(ImsApiDataType.String),
    attribute3(ImsApiDataType.String),
    attributeBaseInfo,
    attributeCodeDescription(ImsApiDataType.String),
    availability(ImsApiDataType.Double),
    available(ImsApiDataType.Boolean),
    average(ImsApiDataType.Double),
    b(ImsApiDataType.Integer),
    barcode(ImsApiDataType.String),
    bonusRelevant(ImsApiDataType.Boolean),
    /**
     * DateMs is used for most date properties, yet createdDateFrom, createdDateTo and
     * executionDate are declared String, and names such as dateTimeFrom, inProcessDate and since
     * carry no type at all. getDataTypes reports the declared type, whatever the name suggests.
     */
    bookDate(ImsApiDataType.DateMs),
    booked(ImsApiDataType.Boolean),
    bookedFaultlessSerialNumber,
    bookings(ImsApiDataType.Integer),
    bulkGood(ImsApiDataType.Boolean),
    c1(ImsApiDataType.Integer),
    c2(ImsApiDataType.Integer),
    c3(ImsApiDataType.Integer),
    c4(ImsApiDataType.Integer),
    c5(ImsApiDataType.Integer),
    c6(ImsApiDataType.Integer),
    c7(ImsApiDataType.Integer),
    c8(ImsApiDataType.Integer),
    c9(ImsApiDataType.Integer),
    c10(ImsApiDataType.Integer),
    c11(ImsApiDataType.Integer),
    c12(ImsApiDataType.Integer),
    c13(ImsApiDataType.Integer),
    cUnknown(ImsApiDataType.Integer),
    calculationCost(ImsApiDataType.Double),
    calculationCostBase(ImsApiDataType.Double),
    calculationCostFixed(ImsApiDataType.Double),
    calculationCostVariable(ImsApiDataType.Double),
    calibrationComment(ImsApiDataType.String),
    calibrationInterval(ImsApiDataType.Integer),
    catalogId(ImsApiDataType.Long),
    city(ImsApiDataType.String),
    clientId(ImsApiDataType.Long),
    closeAuto(ImsApiDataType.Integer),
    code(ImsApiDataType.String),
    colorBackground,
    colorFont,
    colorRgb(ImsApiDataType.Integer),
    comment(ImsApiDataType.String),
    companyId(ImsApiDataType.Long),
    component(ImsApiDataType.String),
    componentId(ImsApiDataType.Long),
    componentName(ImsApiDataType.String),
    componentPartNumber(ImsApiDataType.String),
    componentPartDescription(ImsApiDataType.String),
    componentPartId(ImsApiDataType.Long),
    componentQuantityComponentSide(ImsApiDataType.Integer),
    componentQuantitySolderingSide(ImsApiDataType.Integer),
    confidenceInterval,
    confirmText,
    confirmationNumber(ImsApiDataType.String),
    consecutiveFault(ImsApiDataType.Boolean),
    consecutiveFaultThreshold(ImsApiDataType.Long),
    containerId(ImsApiDataType.Long),
    controlCode(ImsApiDataType.Long),
    costTypeExternalSystem(ImsApiDataType.String),
    costTypeErp(ImsApiDataType.String),
    count(ImsApiDataType.Integer),
    countUsage(ImsApiDataType.Integer),
    countUsageFail(ImsApiDataType.Integer),
    countUsageFailTotal(ImsApiDataType.Integer),
    countUsageTotal(ImsApiDataType.Integer),
    country(ImsApiDataType.String),
    cpGreen(ImsApiDataType.Double),
    cpRed(ImsApiDataType.Double),
    cpViolation(ImsApiDataType.Integer),
    cpkGreen(ImsApiDataType.Double),
    cpkRed(ImsApiDataType.Double),
    cpkViolation(ImsApiDataType.Integer),
    created(ImsApiDataType.DateMs),
    createdDate(ImsApiDataType.DateMs),
    /**
     * These two range bounds are String, while dateFrom and dateTo just below are DateMs. A caller
     * that branches on the reported type must handle both kinds for ranges that look alike.
     */
    createdDateFrom(ImsApiDataType.String),
    createdDateTo(ImsApiDataType.String),
    custom,
    customer,
    cycleTimeMachine(ImsApiDataType.Long),
    cycleTimeUser(ImsApiDataType.Long),
    dateFrom(ImsApiDataType.DateMs),
    /**
     * dateTimeFrom and dateTimeTo are bare and report an empty array, unlike the neighbouring
     * dateFrom and dateTo. The two pairs therefore do not share a type, despite their similar
     * names.
     */
    dateTimeFrom,
    dateTimeTo,
    dateTo(ImsApiDataType.DateMs),
    /**
     * day, dayOfMonth and days form a run of bare constants, so each of them reports zero data
     * types.
     */
    day,
    dayOfMonth,
    days,
    de,
    defaultPartDescription(ImsApiDataType.String),
    defaultPartId(ImsApiDataType.Long),
    defaultPartNumber(ImsApiDataType.String),
    defaultValue(ImsApiDataType.String),
    deletePriority(ImsApiDataType.Integer),
    delta(ImsApiDataType.Boolean),
    description(ImsApiDataType.String),
    descr(ImsApiDataType.String),
    descriptionLong(ImsApiDataType.String),
    deviation(ImsApiDataType.Double),
    distributionType,
    downtime(ImsApiDataType.Double),
    downtimeExt(ImsApiDataType.Double),
    dueDateFrom(ImsApiDataType.DateMs),
    dueDateTo(ImsApiDataType.DateMs),
    duration(ImsApiDataType.Integer),
    dynamic(ImsApiDataType.Boolean),
    dynamicContent(ImsApiDataType.String),
    dynamicMessage(ImsApiDataType.String),
    dynamicMessageEnabled(ImsApiDataType.Boolean),
    earliestStartLay(ImsApiDataType.DateMs),
    earliestStartProduction(ImsApiDataType.DateMs),
    earliestStartSetup(ImsApiDataType.DateMs),
    earliestStartStripdown(ImsApiDataType.DateMs),
    earliestStartTransport(ImsApiDataType.DateMs),
    earliestStartWait(ImsApiDataType.DateMs),
    editableBy(ImsApiDataType.String),
    efficiency(ImsApiDataType.Double),
    endDate(ImsApiDataType.DateMs),
    en,
    entity,
    equipmentAddress(ImsApiDataType.String),
    equipmentInit(ImsApiDataType.String),
    erp(ImsApiDataType.String),
    erpReceive(ImsApiDataType.String),
    erpSend(ImsApiDataType.String),
    erpChangeNumber(ImsApiDataType.String),
    erpNumber(ImsApiDataType.String),
    erpConfirmation(ImsApiDataType.Boolean),
    erpKey(ImsApiDataType.String),
    erpSerialNumberConfirmation(ImsApiDataType.Boolean),
    erpSystem(ImsApiDataType.String),
    erpTransfer(ImsApiDataType.Boolean),
    erpVersion(ImsApiDataType.String),
    erpWorkstep(ImsApiDataType.Integer),
    errorCode(ImsApiDataType.String),
    errorMesage(ImsApiDataType.Long),
    executed(ImsApiDataType.String),
    execution(ImsApiDataType.Integer),
    executionInterval(ImsApiDataType.Long),
    executionDate(ImsApiDataType.String),
    expirationDate(ImsApiDataType.DateMs),
    expirationDateFinal(ImsApiDataType.DateMs),
    expirationTime(ImsApiDataType.Long),
    expireAfterCountFail(ImsApiDataType.Long),
    expireAfterCountFailFinal(ImsApiDataType.Long),
    expireAfterCountTotal(ImsApiDataType.Long),
    expireAfterCountTotalFinal(ImsApiDataType.Long),
    expireAfterTimeFinal(ImsApiDataType.Long),
    expireAfterTimeUsage(ImsApiDataType.Long),
    expireCountThresholdPercent(ImsApiDataType.Long),
    expireTimeThresholdHour(ImsApiDataType.Long),
    extendedProperty,
    externalID(ImsApiDataType.String),
    externalSystem(ImsApiDataType.String),
    externalUserNumber(ImsApiDataType.String),
    factor(ImsApiDataType.Double),
    faultAfterOutput,
    failure(ImsApiDataType.Boolean),
    failureCategory(ImsApiDataType.String),
    failureCauseId(ImsApiDataType.Long),
    failureImageId(ImsApiDataType.Long),
    failureOrigin(ImsApiDataType.String),
    failureScrap(ImsApiDataType.Boolean),
    failureTypeGroupId(ImsApiDataType.Long),
    failureTypeId(ImsApiDataType.Long),
    failureUnique(ImsApiDataType.Boolean),
    failureWeight(ImsApiDataType.String),
    fault,
    faultLocked(ImsApiDataType.Boolean),
    firstDayOfWeek(ImsApiDataType.Integer),
    firstName(ImsApiDataType.String),
    firstUsageDate(ImsApiDataType.DateMs),
    fpy(ImsApiDataType.Double),
    functionElement(ImsApiDataType.String),
    functionGroup(ImsApiDataType.String),
    g(ImsApiDataType.Integer),
    group(ImsApiDataType.String),
    groupByFunctionElement(ImsApiDataType.Boolean),
    groupByFunctionGroup(ImsApiDataType.Boolean),
    groupByIdentNumber(ImsApiDataType.Boolean),
    groupByStationId(ImsApiDataType.Boolean),
    gridX(ImsApiDataType.Integer),
    gridY(ImsApiDataType.Integer),
    /**
     * The plain id constant is Long, like most other ...Id constants. The identifier and
     * identNumber constants that follow are String.
     */
    id(ImsApiDataType.Long),
    identifier(ImsApiDataType.String),
    identNumber(ImsApiDataType.String),
    inMaintainanceSince(ImsApiDataType.DateMs),
    inProcessTimeStamp,
    includeLabels(ImsApiDataType.Boolean),
    index,
    /**
     * The bare index constant reports no type, while index1 to index5 are all String. The numbered
     * variants are therefore typed differently from their base name.
     */
    index1(ImsApiDataType.String),
    index2(ImsApiDataType.String),
    index3(ImsApiDataType.String),
    index4(ImsApiDataType.String),
    index5(ImsApiDataType.String),
    info(ImsApiDataType.String),
    /**
     * info10 is declared before info2, so values() and ordinal() put the numbered info constants
     * in the order info1, info10, info2, … info9, not in numeric order.
     */
    info1(ImsApiDataType.String),
    info10(ImsApiDataType.String),
    info2(ImsApiDataType.String),
    info3(ImsApiDataType.String),
    info4(ImsApiDataType.String),
    info5(ImsApiDataType.String),
    info6(ImsApiDataType.String),
    info7(ImsApiDataType.String),
    info8(ImsApiDataType.String),
    info9(ImsApiDataType.String),
    initFaultSubRepaired(ImsApiDataType.Integer),
    initialPassSubseFault(ImsApiDataType.Integer),
    initialPassSubseFaultsSubseRepaired(ImsApiDataType.Integer),
    initialStartDate(ImsApiDataType.DateMs),
    inProcess(ImsApiDataType.Integer),
    inProcessDate,
    interval(ImsApiDataType.Integer),
    invoicingCostCenter(ImsApiDataType.String),
    invoicingDepartment(ImsApiDataType.String),
    lastName(ImsApiDataType.String),
    lastPlanningRun(ImsApiDataType.DateMs),
    lastStartDate(ImsApiDataType.DateMs),
    lastStart(ImsApiDataType.DateMs),
    lastUsageDate(ImsApiDataType.DateMs),
    latestReportState,
    latestStartLay(ImsApiDataType.DateMs),
    latestStartProduction(ImsApiDataType.DateMs),
    latestStartSetup(ImsApiDataType.DateMs),
    latestStartStripdown(ImsApiDataType.DateMs),
    latestStartTransport(ImsApiDataType.DateMs),
    latestStartWait(ImsApiDataType.DateMs),
    latitude(ImsApiDataType.Double),
    level(ImsApiDataType.String),
    locale(ImsApiDataType.String),
    location(ImsApiDataType.String),
    locked(ImsApiDataType.Boolean),
    lockedForUser(ImsApiDataType.Boolean),
    lockGroupId(ImsApiDataType.Long),
    lockShippingLot(ImsApiDataType.Boolean),
    logicLevel(ImsApiDataType.Integer),
    logicOperation(ImsApiDataType.Integer),
    logicRank(ImsApiDataType.Integer),
    longitude(ImsApiDataType.Double),
    loopCounter(ImsApiDataType.Boolean),
    lvl(ImsApiDataType.String),
    machineDown(ImsApiDataType.Boolean),
    maintenanceDate(ImsApiDataType.DateMs),
    maintenancePlan(ImsApiDataType.String),
    maintenanceTask,
    maintenanceTaskState(ImsApiDataType.Integer),
    maintenanceTaskUsedPartReports,
    manufacturer,
    master,
    masterTaskId(ImsApiDataType.Long),
    materialBin(ImsApiDataType.String),
    materialBinId(ImsApiDataType.Long),
    maxAllowed(ImsApiDataType.Double),
    maximalBookingCount(ImsApiDataType.Integer),
    maximalRepairCount(ImsApiDataType.Integer),
    maximum(ImsApiDataType.Double),
    maximumValue(ImsApiDataType.String),
    maximumValueEgAus(ImsApiDataType.String),
    maximumValueEgOk(ImsApiDataType.String),
    measurement(ImsApiDataType.Boolean),
    messages(ImsApiDataType.String),
    mergeAllowed(ImsApiDataType.Boolean),
    minimum(ImsApiDataType.Double),
    minimumBatchQuantity(ImsApiDataType.Double),
    minimumValue(ImsApiDataType.String),
    minimumValueEgAus(ImsApiDataType.String),
    minimumValueEgOk(ImsApiDataType.String),
    mntTask,
    mntTaskReportAttribute,
    mode,
    module,
    mountingPlace(ImsApiDataType.String),
    movementType,
    mslOffset(ImsApiDataType.Boolean),
    mslRelevant(ImsApiDataType.Boolean),
    mtbf(ImsApiDataType.Double),
    mttr(ImsApiDataType.Double),
    multipanel,
    multipleCount(ImsApiDataType.Integer),
    name(ImsApiDataType.String),
    nee(ImsApiDataType.Double),
    nextMaintenance(ImsApiDataType.DateMs),
    nominal(ImsApiDataType.String),
    number(ImsApiDataType.String),
    numberExternal(ImsApiDataType.String),
    numberOfWorkerProduction(ImsApiDataType.Integer),
    numberOfWorkerSetup(ImsApiDataType.Integer),
    numericalType,
    numericInfo1(ImsApiDataType.Double),
    numericInfo2(ImsApiDataType.Double),
    numericInfo3(ImsApiDataType.Double),
    numericInfo4(ImsApiDataType.Double),
    objectDetail(ImsApiDataType.String),
    objectNumber(ImsApiDataType.String),
    objectType(ImsApiDataType.Integer),
    obligatoryConfirmation(ImsApiDataType.Boolean),
    oee(ImsApiDataType.Double),
    oneTimeTask,
    onChangesOnly(ImsApiDataType.Boolean),
    online(ImsApiDataType.String),
    onlyObligatoryConfirmation(ImsApiDataType.Boolean),
    operativeTime(ImsApiDataType.Double),
    opmActive(ImsApiDataType.Boolean),
    orderId(ImsApiDataType.Long),
    orderNumber(ImsApiDataType.String),
    orderDescrTemplate(ImsApiDataType.String),
    orderNameTemplate(ImsApiDataType.String),
    organization(ImsApiDataType.String),
    originator,
    output(ImsApiDataType.Integer),
    overlapping(ImsApiDataType.Boolean),
    paaAnalysis(ImsApiDataType.Boolean),
    pAAResult(ImsApiDataType.Integer),
    panelQuantity(ImsApiDataType.Integer),
    parameterCount(ImsApiDataType.Integer),
    parameterDataType(ImsApiDataType.String),
    partDesc(ImsApiDataType.String),
    partNumber(ImsApiDataType.String),
    partnerProfile(ImsApiDataType.String),
    pass(ImsApiDataType.Integer),
    /**
     * password is the only constant typed Password. It is declared like every other constant, so
     * any special handling depends entirely on how callers react to that type.
     */
    password(ImsApiDataType.Password),
    performance(ImsApiDataType.Double),
    permission,
    permissionUserId,
    permitByTeamLeader(ImsApiDataType.Boolean),
    permitByOriginator(ImsApiDataType.Boolean),
    permitted,
    pickPosition(ImsApiDataType.String),
    pickedState(ImsApiDataType.Boolean),
    pickingPart(ImsApiDataType.Long),
    pinCount(ImsApiDataType.Integer),
    placingPerformance(ImsApiDataType.Double),
    planHorizon(ImsApiDataType.Integer),
    planInterval(ImsApiDataType.Integer),
    planName(ImsApiDataType.String),
    planTimeshift(ImsApiDataType.Long),
    planWorkorderDuration(ImsApiDataType.Long),
    plannedDeliveryDate(ImsApiDataType.DateMs),
    plannedStartDate(ImsApiDataType.DateMs),
    plannedEndDate(ImsApiDataType.DateMs),
    plannedTime(ImsApiDataType.Long),
    planningResult(ImsApiDataType.String),
    planningState(ImsApiDataType.String),
    pmIndex(ImsApiDataType.String),
    pmMaintLoc(ImsApiDataType.String),
    pmNumber(ImsApiDataType.String),
    pns,
    pnsInfo,
    pnsMapId(ImsApiDataType.Long),
    pos(ImsApiDataType.Integer),
    position(ImsApiDataType.Integer),
    ppm(ImsApiDataType.Long),
    premonitionUnit,
    premonitionValue,
    previousTimeAccountProcessingSetId(ImsApiDataType.Long),
    priority(ImsApiDataType.Integer),
    processLayer(ImsApiDataType.Integer),
    processVersion(ImsApiDataType.Integer),
    processed,
    processedRecords(ImsApiDataType.Integer),
    processingPeriod(ImsApiDataType.String),
    product(ImsApiDataType.Boolean),
    productive(ImsApiDataType.Boolean),
    productivity(ImsApiDataType.Double),
    pseudoFailure(ImsApiDataType.Boolean),
    /**
     * quantity is declared Long, while every quantityXxx constant after it is Integer.
     * transportQuantity, usedQuantity and minimumBatchQuantity are Double, so there are three
     * numeric types among quantity-like names.
     */
    quantity(ImsApiDataType.Long),
    quantityAborted(ImsApiDataType.Integer),
    quantityErroneous(ImsApiDataType.Integer),
    quantityFail(ImsApiDataType.Integer),
    quantityFailureSolderingPoint(ImsApiDataType.Integer),
    quantityFailure(ImsApiDataType.Integer),
    quantityFirstPass(ImsApiDataType.Integer),
    quantityIndividualItem(ImsApiDataType.Integer),
    quantityInProcess(ImsApiDataType.Integer),
    quantityInRepair(ImsApiDataType.Integer),
    quantityInvalid(ImsApiDataType.Integer),
    quantityPass(ImsApiDataType.Integer),
    quantityPseudoErroneous(ImsApiDataType.Integer),
    quantityPseudoFailure(ImsApiDataType.Integer),
    quantityScrap(ImsApiDataType.Integer),
    quantitySolderingPointFailure(ImsApiDataType.Integer),
    quantityTotal(ImsApiDataType.Integer),
    quantityUnconfirmed(ImsApiDataType.Integer),
    r(ImsApiDataType.Integer),
    recipeCatalogId(ImsApiDataType.Long),
    recipeDataName(ImsApiDataType.String),
    recipeDataNumber(ImsApiDataType.String),
    recipeDataType,
    recipeId(ImsApiDataType.Long),
    recipeName(ImsApiDataType.String),
    recipeVersion(ImsApiDataType.Double),
    releaseDate(ImsApiDataType.DateMs),
    released(ImsApiDataType.Boolean),
    remainingUsage(ImsApiDataType.Integer),
    repairable(ImsApiDataType.Boolean),
    repaired(ImsApiDataType.Boolean),
    repairtime(ImsApiDataType.Double),
    repeat,
    replaceable(ImsApiDataType.Boolean),
    reqNumber(ImsApiDataType.String),
    requiredTime(ImsApiDataType.Long),
    reset(ImsApiDataType.Boolean),
    resetable(ImsApiDataType.Boolean),
    restingTime,
    result(ImsApiDataType.Double),
    resultId(ImsApiDataType.Long),
    retrograd(ImsApiDataType.Boolean),
    safetyStock(ImsApiDataType.Double),
    schemeId(ImsApiDataType.Long),
    schemeName(ImsApiDataType.String),
    scope,
    scrap(ImsApiDataType.Integer),
    scrapDate(ImsApiDataType.DateMs),
    sctState(ImsApiDataType.String),
    sctSendAllowed(ImsApiDataType.Boolean),
    separation(ImsApiDataType.String),
    sequenceNumber(ImsApiDataType.Integer),
    sequential(ImsApiDataType.Boolean),
    serialNumberInserted(ImsApiDataType.String),
    serialNumberReplaced(ImsApiDataType.String),
    serviceRequestAcceptTimeStamp,
    serviceRequestAcceptDate,
    serviceRequestCreatedTimestamp,
    serviceRequestCreatedDate,
    setup(ImsApiDataType.Boolean),
    setupAllowed(ImsApiDataType.Boolean),
    setupTimeMachine(ImsApiDataType.Long),
    shippingAllowed(ImsApiDataType.Boolean),
    setupTimeUser(ImsApiDataType.Long),
    shortDescription(ImsApiDataType.String),
    signalDuration(ImsApiDataType.Long),
    signalType(ImsApiDataType.String),
    since,
    skillDescription(ImsApiDataType.String),
    skillLevel(ImsApiDataType.String),
    sliceType,
    specialTimeSiteId(ImsApiDataType.Long),
    specialTimeUserId(ImsApiDataType.Long),
    srComment(ImsApiDataType.String),
    stamp(ImsApiDataType.DateMs),
    start(ImsApiDataType.Boolean),
    startDate(ImsApiDataType.DateMs),
    started(ImsApiDataType.Boolean),
    startValue(ImsApiDataType.Long),
    state(ImsApiDataType.String),
    stateId(ImsApiDataType.Long),
    storageLocation(ImsApiDataType.String),
    strategyId(ImsApiDataType.Long),
    street(ImsApiDataType.String),
    subUserGroupId(ImsApiDataType.Long),
    supplier,
    supplierId(ImsApiDataType.Long),
    supplierName(ImsApiDataType.String),
    switched(ImsApiDataType.Boolean),
    task,
    taskInstanceId(ImsApiDataType.Long),
    taskInstaceId(ImsApiDataType.Long),
    taskReport,
    taskType(ImsApiDataType.String),
    text(ImsApiDataType.String),
    textInfo(ImsApiDataType.Long),
    thickness(ImsApiDataType.Double),
    threadNumber(ImsApiDataType.String),
    thumbnail(ImsApiDataType.String),
    timeBase,
    timeCons(ImsApiDataType.Long),
    timeFrom,
    timeIntervalSize,
    timespan(ImsApiDataType.Long),
    timeTo,
    timeTotal(ImsApiDataType.Long),
    timeUsage,
    timeUsageSum,
    timeUsed(ImsApiDataType.Long),
    tolerance(ImsApiDataType.String),
    total,
    totalTimeCons,
    transportQuantity(ImsApiDataType.Double),
    transportingTime,
    type,
    uniqueId(ImsApiDataType.Long),
    uploadAllowed(ImsApiDataType.Boolean),
    usedSparePart,
    usedQuantity(ImsApiDataType.Double),
    userId(ImsApiDataType.Long),
    username(ImsApiDataType.String),
    /**
     * valid is the only constant given two types, so its dataTypes array has length two, with
     * Boolean at index 0 and DateMs at index 1, in the order written. Code that reads only element
     * 0 sees Boolean here.
     */
    valid(ImsApiDataType.Boolean, ImsApiDataType.DateMs),
    validFrom(ImsApiDataType.DateMs),
    validTo(ImsApiDataType.DateMs),
    value,
    version(ImsApiDataType.Integer),
    wageCostTypeInternal(ImsApiDataType.String),
    waitingPeriod(ImsApiDataType.Integer),
    workOrderId(ImsApiDataType.Long),
    workorderType(ImsApiDataType.String),
    workStepCatalogId(ImsApiDataType.Integer),
    workstepDesc(ImsApiDataType.String),
    workPlanId(ImsApiDataType.Long),
    workStepId(ImsApiDataType.Long),
    workTimeModelSiteId(ImsApiDataType.Long),
    workTimeModelUserId(ImsApiDataType.Long),
    workstepNumber(ImsApiDataType.Long),
    workstepPositionId(ImsApiDataType.Long),
    yearFrom(ImsApiDataType.Integer),
    yearTo(ImsApiDataType.Integer),
    zipCode(ImsApiDataType.String),
    /**
     * This trailing block is not in the alphabetical order used above it. Because ordinals follow
     * declaration order, constants appended here leave every existing ordinal unchanged, whereas
     * inserting one in its alphabetical place would shift all the ordinals after it.
     */
    availabilityByOperativeTime(ImsApiDataType.Boolean),
    oeeByFPY(ImsApiDataType.Boolean),
    neeByFPY(ImsApiDataType.Boolean),
    mdeMtbfWithProductionTime(ImsApiDataType.Boolean),
    performanceByStandardDefinition(ImsApiDataType.Boolean),
    placingPerformanceByComponents(ImsApiDataType.Boolean),
    backgroundColor(ImsApiDataType.String),
    dotColor(ImsApiDataType.String),
    actionPlan(ImsApiDataType.Long),
    configurationId(ImsApiDataType.Long),
    plantId(ImsApiDataType.Long),
    /**
     * The semicolon ends the constant list. It is required because fields, a constructor and
     * methods follow in the enum body.
     */
    ;

    // --------------------------------------------------------------------
    // Properties
    // --------------------------------------------------------------------

    private final ImsApiDataType[] dataTypes;

    // --------------------------------------------------------------------
    // Constructors
    // --------------------------------------------------------------------

    ApiProperty(ImsApiDataType ... aDataType) {
        // The array reference is stored as received, without a copy. For the constants above, that
        // array comes from the compiler-built varargs call, so each constant holds its own
        // instance. Its length is 0 for bare constants, 1 for most others, and 2 for valid.
        dataTypes = aDataType;
    }

    // --------------------------------------------------------------------
    // Public Methods
    // --------------------------------------------------------------------

    public ImsApiDataType[] getDataTypes() {
        // The stored array itself is returned, not a copy, so every caller for a given constant
        // shares one instance. A change written into that array, for example to element 0 of
        // valid's array, is seen by all later callers; a caller that wants to alter the types
        // should work on its own copy.
        return dataTypes;
    }

    /**
     * Fields declared in an interface are implicitly public, static and final. These String
     * constants are compile-time constants that the compiler inlines into the code using them, so
     * changing a value here only reaches other classes after they are recompiled.
     */
    public interface Version {

        /**
         * The values are plain strings with three dot-separated parts. Most of them pad the middle
         * and last parts to two digits, but the last entry does not.
         */
        String SINCE_9_01_00 = "9.01.00";
        String SINCE_9_10_00 = "9.10.00";
        String SINCE_9_10_01 = "9.10.01";
        String SINCE_9_20_00 = "9.20.00";
        String SINCE_9_20_01 = "9.20.01";
        String SINCE_9_50_00 = "9.50.00";
        String SINCE_9_51_00 = "9.51.00";
        String SINCE_9_52_00 = "9.52.00";
        /**
         * Compared as strings, this value sorts before the others, because '1' is less than '9'.
         * For example, "10.0.0".compareTo("9.52.00") is negative, so these strings cannot be
         * ordered by String comparison; ordering them needs a numeric, part-by-part comparison.
         */
        String SINCE_10_0_0  = "10.0.0";
    }

    /**
     * These are also implicitly public static final String constants. Entries ending in "the " are
     * prefixes: CREATED followed by "order" gives "Creation-date of the order". Entries without
     * that ending are complete texts and are used as they are.
     */
    public interface Description {

        String ANOMALY = "Part Average Analyis anomaly";

        /**
         * This is a complete sentence ending in its own period, so appending a noun to it, as is
         * done with the prefixes, would produce broken text.
         */
        String ATTRIBUTE_ATTACHED = "Boolean, indicating existing attached attributes.";

        /**
         * This is a prefix. Its trailing space separates it from the appended noun, so trimming
         * that space would run the two words together, as in "Creation-date of theorder".
         */
        String CREATED = "Creation-date of the ";

        String DATE_FROM = "Start date of the ";

        String DATE_TO = "End date of the ";

        String DESCRIPTION = "Description of the ";

        /**
         * ID is a prefix too. With "user" appended it reads "Unique internal Id of the user".
         */
        String ID = "Unique internal Id of the ";

        /**
         * This is a complete sentence that also states what the described value is when nothing is
         * attached (null). It takes no suffix.
         */
        String MDA_ATTACHED = "Date, indicating last time a MDA-element was attached (null if no MDA-element is attached).";

        String MODULE = "Module of the ";

        String NAME = "Name of the ";

        String NUMBER = "Number of the ";

        String PART_NUMBER = "Part number of the ";

        /**
         * RELEASE_DATE is complete and ends with a period, unlike most neighbouring entries, which
         * are prefixes.
         */
        String RELEASE_DATE = "Release-workflow finishing date.";

        /**
         * STAMP is a prefix; completing it with a noun such as "order" gives "Last change-stamp of
         * the order".
         */
        String STAMP = "Last change-stamp of the ";

        String TIME_FROM = "Start time of the ";

        String TIME_TO = "End time of the ";

        String TYPE = "Type of the ";

        /**
         * USER_ID is a prefix that already contains one "the" before the appended noun. With
         * "order" it reads "Internal Id of the user that created the order".
         */
        String USER_ID = "Internal Id of the user that created the ";
    }
}
