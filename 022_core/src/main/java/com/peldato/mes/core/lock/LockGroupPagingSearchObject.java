package com.peldato.mes.core.lock;

import com.peldato.mes.core.domain.entity.GloRcCatalogDO;

import java.util.Date;
import java.util.List;

/**
 * Search criteria for a paged lock group query. Every setter returns this, so calls can be
 * chained. Any field may be left null.
 */
public class LockGroupPagingSearchObject {

    private List<Long> plantIds;

    private Date stampFrom;

    private Date stampTo;

    private GloRcCatalogDO.STATE state;

    private String lockName;

    private Long lockClassId;

    /**
     * The start position and maxRows together select one page of the result.
     */
    private Integer startPosition;

    private Integer maxRows;

    /**
     * Gets plantIds
     *
     * @return plantIds
     */
    public List<Long> getPlantIds() {
        return plantIds;
    }

    /**
     * Sets the plantIds value.
     *
     * @param plantIds the new plantIds value.
     *
     * @return this search object
     */
    public LockGroupPagingSearchObject setPlantIds(List<Long> plantIds) {
        this.plantIds = plantIds;
        return this;
    }

    /**
     * Gets stampFrom
     *
     * @return stampFrom
     */
    public Date getStampFrom() {
        return stampFrom;
    }

    /**
     * Sets the stampFrom value.
     *
     * @param stampFrom the new stampFrom value.
     *
     * @return this search object
     */
    public LockGroupPagingSearchObject setStampFrom(Date stampFrom) {
        this.stampFrom = stampFrom;
        return this;
    }

    /**
     * Gets stampTo
     *
     * @return stampTo
     */
    public Date getStampTo() {
        return stampTo;
    }

    /**
     * Sets the stampTo value.
     *
     * @param stampTo the new stampTo value.
     *
     * @return this search object
     */
    public LockGroupPagingSearchObject setStampTo(Date stampTo) {
        this.stampTo = stampTo;
        return this;
    }

    /**
     * Gets state
     *
     * @return state
     */
    public GloRcCatalogDO.STATE getState() {
        return state;
    }

    /**
     * Sets the state value.
     *
     * @param state the new state value.
     *
     * @return this search object
     */
    public LockGroupPagingSearchObject setState(GloRcCatalogDO.STATE state) {
        this.state = state;
        return this;
    }

    /**
     * Gets lockName
     *
     * @return lockName
     */
    public String getLockName() {
        return lockName;
    }

    /**
     * Sets the lockName value.
     *
     * @param lockName the new lockName value.
     *
     * @return this search object
     */
    public LockGroupPagingSearchObject setLockName(String lockName) {
        this.lockName = lockName;
        return this;
    }

    /**
     * Gets the lockClassId.
     *
     * @return lockClassId to get.
     */
    public Long getLockClassId() {
        return lockClassId;
    }

    /**
     * Sets the lockClassId value.
     *
     * @param lockClassId the new lockClassId value.
     *
     * @return this search object
     */
    public LockGroupPagingSearchObject setLockClassId(Long lockClassId) {
        this.lockClassId = lockClassId;
        return this;
    }

    /**
     * Gets startPosition
     *
     * @return startPosition
     */
    public Integer getStartPosition() {
        return startPosition;
    }

    /**
     * Sets the startPosition value.
     *
     * @param startPosition the new startPosition value.
     *
     * @return this search object
     */
    public LockGroupPagingSearchObject setStartPosition(Integer startPosition) {
        this.startPosition = startPosition;
        return this;
    }

    /**
     * Gets maxRows
     *
     * @return maxRows
     */
    public Integer getMaxRows() {
        return maxRows;
    }

    /**
     * Sets the maxRows value.
     *
     * @param maxRows the new maxRows value.
     *
     * @return this search object
     */
    public LockGroupPagingSearchObject setMaxRows(Integer maxRows) {
        this.maxRows = maxRows;
        return this;
    }

}
