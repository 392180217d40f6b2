/*
 * Carries the filter, sort and mode settings for a booking search, which
 * PFDCService.getBdeBookingResult receives together with its paging numbers. Only the plant ID is
 * set at construction. Every other criterion stays null, false or 0 until a setter or addBookMode
 * fills it, so a caller sets just the criteria it needs. Lists and dates are stored and handed
 * back as the very objects passed in, with no copy made, so later changes to them by the caller
 * show up in the search.
 */
package com.peldato.mes.pm.pfdc.domain;

import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BookingSearchObject implements Serializable {

    /**
     * Fixed serialization version; changing it stops instances serialized under the old value from
     * being deserialized.
     */
    private static final long serialVersionUID = 1674243784432552363L;
    private long plantId;
    private Date dateFrom;
    private Date dateTo;
    private List<Long> persIds;
    private List<Long> kstIds;
    private List<Long> lohnartIds;
    private List<Long> kapIds;
    private List<Long> bookingIds;
    private String workorderNumber;
    private String costCenterNumber;
    private String wageTypeNumber;
    /**
     * Null until setSortorder is called; this class applies no default order of its own.
     */
    private SORTORDER sortorder;
    private String bookCodeExternalSystem;
    private BdeBdeBookingDO.ACTIVITYTYPE activitytype;
    private List<String> wageTypeCategoryList;
    /**
     * Primitive, so it reads false when never set.
     */
    private boolean ignoreDeleted;
    /**
     * Has no setter: it stays null until the first addBookMode call, so code reading
     * getBookModeList must allow for null.
     */
    private List<BdeBdeBookingDO.BOOKMODE> bookModeList;
    private String stationNumber;

    /**
     * Sort choices, each paired with an int flag so an order can be kept or passed as a number and
     * turned back into a constant through getForFlag.
     */
    public static enum SORTORDER {

        DATE_FROM_ASC(0),
        DATE_FROM_DESC(1);

        private final int flag;

        private SORTORDER( final int aFlag ) {
            this.flag = aFlag;
        }

        /**
         * Private, so only getForFlag inside this enum reads the flag.
         */
        private int getFlag() {
            return this.flag;
        }

        /**
         * Scans every constant and returns the one whose flag equals aFlag, e.g. 1 gives
         * DATE_FROM_DESC; a number with no match, such as 5, leaves res null and null is returned.
         */
        public static SORTORDER getForFlag( final int aFlag ) {
            SORTORDER res = null;
            // Loop through all Values
            for ( final SORTORDER so : SORTORDER.values() ) {
                if ( so.getFlag() == aFlag ) {
                    res = so;
                }
            }
            return res;
        }
    }
    /**
     * Boxed Integer starting at 0; setFuncMode accepts null, after which getFuncMode returns null.
     */
    private Integer funcMode = 0;

    /**
     * The plant ID is the only value required up front; setPlantId can still replace it later.
     */
    public BookingSearchObject(final long plantId) {
        this.plantId = plantId;
    }

    public long getPlantId() {
        return plantId;
    }

    public void setPlantId(final long plantId) {
        this.plantId = plantId;
    }

    public Date getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(final Date dateFrom) {
        this.dateFrom = dateFrom;
    }

    public Date getDateTo() {
        return dateTo;
    }

    public void setDateTo(final Date dateTo) {
        this.dateTo = dateTo;
    }

    public List<Long> getPersIds() {
        return persIds;
    }

    public void setPersIds(final List<Long> persIds) {
        this.persIds = persIds;
    }

    public String getWorkorderNumber() {
        return workorderNumber;
    }

    public void setWorkorderNumber(final String workorderNumber) {
        this.workorderNumber = workorderNumber;
    }

    public List<Long> getKstIds() {
        return kstIds;
    }

    public void setKstIds(final List<Long> kstIds) {
        this.kstIds = kstIds;
    }

    public List<Long> getLohnartIds() {
        return lohnartIds;
    }

    public void setLohnartIds(final List<Long> lohnartIds) {
        this.lohnartIds = lohnartIds;
    }

    public List<Long> getKapIds() {
        return kapIds;
    }

    public void setKapIds(final List<Long> kapIds) {
        this.kapIds = kapIds;
    }

    public List<Long> getBookingIds() {
        return bookingIds;
    }

    public void setBookingIds(final List<Long> bookingIds) {
        this.bookingIds = bookingIds;
    }

    public SORTORDER getSortorder() {
        return sortorder;
    }

    public void setSortorder(final SORTORDER sortorder) {
        this.sortorder = sortorder;
    }

    public String getCostCenterNumber() {
        return costCenterNumber;
    }

    public void setCostCenterNumber(final String costCenterNumber) {
        this.costCenterNumber = costCenterNumber;
    }

    public String getWageTypeNumber() {
        return wageTypeNumber;
    }

    public void setWageTypeNumber(final String wageTypeNumber) {
        this.wageTypeNumber = wageTypeNumber;
    }

    public String getBookCodeExternalSystem() {
        return bookCodeExternalSystem;
    }

    public void setBookCodeExternalSystem(final String bookCodeExternalSystem) {
        this.bookCodeExternalSystem = bookCodeExternalSystem;
    }

    public BdeBdeBookingDO.ACTIVITYTYPE getActivitytype() {
        return activitytype;
    }

    public void setActivitytype(final BdeBdeBookingDO.ACTIVITYTYPE activitytype) {
        this.activitytype = activitytype;
    }

    public List<String> getWageTypeCategoryList() {
        return wageTypeCategoryList;
    }

    public void setWageTypeCategoryList(final List<String> wageTypeCategoryList) {
        this.wageTypeCategoryList = wageTypeCategoryList;
    }

    public boolean isIgnoreDeleted() {
        return ignoreDeleted;
    }

    public void setIgnoreDeleted(final boolean ignoreDeleted) {
        this.ignoreDeleted = ignoreDeleted;
    }

    /**
     * Returns the internal list itself, so adding to or removing from it changes this search
     * object.
     */
    public List<BdeBdeBookingDO.BOOKMODE> getBookModeList() {
        return bookModeList;
    }

    /**
     * Creates the list on first use, then appends; duplicates are kept, since nothing checks
     * whether the mode is already present.
     */
    public void addBookMode(final BdeBdeBookingDO.BOOKMODE aBookMode) {
        if (bookModeList == null) {
            bookModeList = new ArrayList<BdeBdeBookingDO.BOOKMODE>();
        }
        bookModeList.add(aBookMode);
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public void setStationNumber(final String stationNumber) {
        this.stationNumber = stationNumber;
    }

    public Integer getFuncMode() {
        return funcMode;
    }

    public void setFuncMode(final Integer funcMode) {
        this.funcMode = funcMode;
    }
    
}
