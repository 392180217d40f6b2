/*
 * Carries filter values for searching attribute codes, plus a required plant id and an optional
 * row limit. Both constructors set the plant id. The fluent setters return the same instance, so
 * more criteria can be chained onto either constructor. toString lists every field.
 */
package com.peldato.mes.util.attribute;

import java.util.Date;

public class AttributeCodeSearchObject {
    private String code;
    private String description;
    private Long userId;
    private Date changeDateFrom;
    private Date changeDateTo;
    /**
     * A Boolean wrapper, so it can hold null as well as true or false.
     */
    private Boolean unique;
    /**
     * Primitive, so it always has a value, and both constructors take it explicitly.
     */
    private long plantId;
    /**
     * Neither constructor sets this, so it stays null unless setMaxRows is called.
     */
    private Integer maxRows;

    public AttributeCodeSearchObject(long aPlantId) {
        this.plantId = aPlantId;
    }

    /**
     * Sets every criterion except maxRows. Any of the object arguments may be null, but the plant
     * id cannot be.
     */
    public AttributeCodeSearchObject(String aCode, String aDescription, Long aUserId
            , Date aChangeDateFrom, Date aChangeDateTo, Boolean aUnique
            , long aPlantId) {
        this.code = aCode;
        this.description = aDescription;
        this.userId = aUserId;
        this.changeDateFrom = aChangeDateFrom;
        this.changeDateTo = aChangeDateTo;
        this.unique = aUnique;
        this.plantId = aPlantId;
    }

    public String getCode() {
        return code;
    }

    /**
     * Like every setter here, this changes this instance and returns it, e.g. new
     * AttributeCodeSearchObject(plantId).setCode(code).setMaxRows(50).
     */
    public AttributeCodeSearchObject setCode(String code) {
        this.code = code;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public AttributeCodeSearchObject setDescription(String description) {
        this.description = description;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public AttributeCodeSearchObject setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Date getChangeDateFrom() {
        return changeDateFrom;
    }

    public AttributeCodeSearchObject setChangeDateFrom(Date changeDateFrom) {
        this.changeDateFrom = changeDateFrom;
        return this;
    }

    public Date getChangeDateTo() {
        return changeDateTo;
    }

    public AttributeCodeSearchObject setChangeDateTo(Date changeDateTo) {
        this.changeDateTo = changeDateTo;
        return this;
    }

    public Boolean getUnique() {
        return unique;
    }

    public AttributeCodeSearchObject setUnique(Boolean unique) {
        this.unique = unique;
        return this;
    }

    public long getPlantId() {
        return plantId;
    }

    public AttributeCodeSearchObject setPlantId(long plantId) {
        this.plantId = plantId;
        return this;
    }

    public Integer getMaxRows() {
        return maxRows;
    }

    public AttributeCodeSearchObject setMaxRows(Integer aMaxRows) {
        this.maxRows = aMaxRows;
        return this;
    }

    /**
     * String concatenation prints unset fields as the text null.
     */
    @Override
    public String toString() {
        return "AttributeCodeSearchObject{" +
                "code=" + this.code +
                ", description=" + this.description +
                ", userId=" + this.userId +
                ", changeDateFrom=" + this.changeDateFrom +
                ", changeDateTo=" + this.changeDateTo +
                ", plantId=" + this.plantId +
                ", unique=" + this.unique +
                ", maxRows=" + this.maxRows +
                '}';
    }

}
