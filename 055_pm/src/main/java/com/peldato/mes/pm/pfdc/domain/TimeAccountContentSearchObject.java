/*
 * Holds the criteria that PFDCService.getTimeAccountContents uses to select time account entries.
 * The plant ID is fixed at construction; every other filter is set through its setter and stays
 * null, or false for fillUserCodeObjects, when never set. Lists and dates are stored and returned
 * as the same objects the caller hands in, so changing a list after setting it changes the search.
 * Unlike BookingSearchObject, it does not implement Serializable.
 */
package com.peldato.mes.pm.pfdc.domain;

import java.util.Date;
import java.util.List;

public class TimeAccountContentSearchObject {

    /**
     * The ID of the plant, at which the search is performed.
     */
    private final Long plantId; // required.
    /**
     * The start date, for which time account entries shall be retrieved. Default: null (i.e. no restriction in the past direction)
     */
    private Date fromDate;
    /**
     * The end date, for which time account entries shall be retrieved. Default: null (i.e. no restriction in the future direction)
     */
    private Date toDate;
    /**
     * A list of time account IDs, for which time account entries shall be retrieved.
     */
    private List<Long> timeAccountIdList;
    /**
     * A list of personnel IDs, on which the time account entries shall be filtered.
     */
    private List<Long> persIdList;
    /**
     * A list of team IDs, on which the time account entries shall be filtered.
     */
    private List<Long> teamIdList;
    /**
     * A list of activity IDs, on which the time account entries shall be filtered.
     */
    private List<Long> kapIdList;
    /**
     * A list of workorder IDs, on which the time account entries shall be filtered.
     */
    private List<Long> chargeNrList;
    /**
     * A list of operation numbers, on which the time account entries shall be filtered.
     */
    private List<Integer> asNrList;
    /**
     * A list of cost center IDs, on which the time account entries shall be filtered.
     */
    private List<Long> kstIdList;
    /**
     * A list of wagetype IDs, on which the time account entries shall be filtered.
     */
    private List<Long> lohnartIdList;
    /**
     * A list of wagetype-category strings, by which the time account entries shall be filtered.
     */
    private List<String> laKaTypList;
    /**
     * A list of object IDs, on which the time account entries shall be filtered.
     */
    private List<Long> objectIdList;
    /**
     * A list of time account algorithm IDs, on which the time account entries shall be filtered.
     */
    private List<Long> timeAccountAlgorithmIdList;
    /**
     * This flag can be used to filter the time account entries for whether or not they have been transferred to an ERP system.
     */
    private Boolean erpTransfered;
    /**
     * A list of processing set IDs, on which the time account entries shall be filtered.
     */
    private List<Long> timeAccountProcessingSetItemIdList;
    /**
     * If set true, the userCode attributes of the time account entries are filled after the retrieval.
     */
    private boolean fillUserCodeObjects;

    /**
     * There is no setter for plantId, so the plant given here holds for the object's whole life;
     * the constructor stores whatever Long it receives, null included.
     */
    public TimeAccountContentSearchObject(final Long plantId) {
        this.plantId = plantId;
    }

    public Long getPlantId() {
        return plantId;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public void setFromDate(final Date fromDate) {
        this.fromDate = fromDate;
    }

    public Date getToDate() {
        return toDate;
    }

    /**
     * Nothing compares toDate with fromDate; the two dates are stored independently.
     */
    public void setToDate(final Date toDate) {
        this.toDate = toDate;
    }

    public List<Long> getTimeAccountIdList() {
        return timeAccountIdList;
    }

    /**
     * Stores the reference as given; null and an empty list stay distinct here, and what each
     * means is settled by the code that reads the search.
     */
    public void setTimeAccountIdList(final List<Long> timeAccountIdList) {
        this.timeAccountIdList = timeAccountIdList;
    }

    public List<Long> getPersIdList() {
        return persIdList;
    }

    public void setPersIdList(final List<Long> persIdList) {
        this.persIdList = persIdList;
    }

    public List<Long> getTeamIdList() {
        return teamIdList;
    }

    public void setTeamIdList(final List<Long> teamIdList) {
        this.teamIdList = teamIdList;
    }

    public List<Long> getKapIdList() {
        return kapIdList;
    }

    public void setKapIdList(final List<Long> kapIdList) {
        this.kapIdList = kapIdList;
    }

    public List<Long> getChargeNrList() {
        return chargeNrList;
    }

    public void setChargeNrList(final List<Long> chargeNrList) {
        this.chargeNrList = chargeNrList;
    }

    public List<Integer> getAsNrList() {
        return asNrList;
    }

    /**
     * Operation numbers are Integer values, unlike the other filter lists, which hold Long IDs or
     * strings.
     */
    public void setAsNrList(final List<Integer> asNrList) {
        this.asNrList = asNrList;
    }

    public List<Long> getKstIdList() {
        return kstIdList;
    }

    public void setKstIdList(final List<Long> kstIdList) {
        this.kstIdList = kstIdList;
    }

    public List<Long> getLohnartIdList() {
        return lohnartIdList;
    }

    public void setLohnartIdList(final List<Long> lohnartIdList) {
        this.lohnartIdList = lohnartIdList;
    }

    public List<String> getLaKaTypList() {
        return laKaTypList;
    }

    /**
     * Takes category strings rather than IDs, the same element type as wageTypeCategoryList in
     * BookingSearchObject.
     */
    public void setLaKaTypList(final List<String> laKaTypList) {
        this.laKaTypList = laKaTypList;
    }

    public List<Long> getObjectIdList() {
        return objectIdList;
    }

    public void setObjectIdList(final List<Long> objectIdList) {
        this.objectIdList = objectIdList;
    }

    public List<Long> getTimeAccountAlgorithmIdList() {
        return timeAccountAlgorithmIdList;
    }

    public void setTimeAccountAlgorithmIdList(final List<Long> timeAccountAlgorithmIdList) {
        this.timeAccountAlgorithmIdList = timeAccountAlgorithmIdList;
    }

    /**
     * Returns the boxed Boolean, so it gives null when never set as well as true or false;
     * unboxing that null straight into a boolean throws a NullPointerException.
     */
    public Boolean isErpTransfered() {
        return erpTransfered;
    }

    public void setErpTransfered(final Boolean erpTransfered) {
        this.erpTransfered = erpTransfered;
    }

    public List<Long> getTimeAccountProcessingSetItemIdList() {
        return timeAccountProcessingSetItemIdList;
    }

    public void setTimeAccountProcessingSetItemIdList(final List<Long> timeAccountProcessingSetItemIdList) {
        this.timeAccountProcessingSetItemIdList = timeAccountProcessingSetItemIdList;
    }

    /**
     * Primitive, so it is false unless setFillUserCodeObjects(true) is called.
     */
    public boolean isFillUserCodeObjects() {
        return fillUserCodeObjects;
    }

    public void setFillUserCodeObjects(final boolean fillUserCodeObjects) {
        this.fillUserCodeObjects = fillUserCodeObjects;
    }
    
}
