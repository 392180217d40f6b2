/*
 * Maps one row of BDE.TAB_COL_FILTER_SETTING to a JPA entity and also serves it as a
 * TableFilterPreferences. The interface methods near the end forward to the column getters and
 * setters, so filter code reads and writes the same fields the database sees. Every column setter
 * passes its value, nullability, table and column name, maximum length and precision to
 * DataObjectUtility.testFormat before storing it, so a value reaches the field only if that call
 * returns. Identity is filterId alone: equals and hashCode look at nothing else, and hashCode
 * throws until an id is set. The filterValues array lives only in memory and is not mapped to any
 * column.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.preferences.TableFilterPreferences;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;

/**
 * DO for table BDE.TAB_COL_FILTER_SETTING.
 * For further information see table description in the database.
 */
@Entity
@Table(schema="BDE", name="TAB_COL_FILTER_SETTING")
public class BdeTabColFilterSettingDO implements Serializable, com.peldato.util.persistence.DO, com.peldato.util.preferences.TableFilterPreferences {

    @javax.persistence.Transient
    private static final long serialVersionUID = -468359403L;
    
    public enum COLUMN implements ColumnInfo {
        /**
         * Every constant passes resource id 0, so toString yields the constant's own name rather
         * than a pooled string.
         */
        FILTER_ID(                      0, false,  19, Long.class),
        FIRST_VALUE(                    0, true,   19, Double.class),
        FIRST_OPERATOR(                 0, true,    9, Integer.class),
        BINDING_OPERATOR(               0, true,    9, Integer.class),
        SECOND_VALUE(                   0, true,   19, Double.class),
        SECOND_OPERATOR(                0, true,    9, Integer.class),
        TEXTFILTER(                     0, true,   80, String.class),
        CREATED(                        0, false,  14, java.util.Date.class),
        DATE_FROM(                      0, true,   14, java.util.Date.class),
        DATE_TO(                        0, true,   14, java.util.Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return this.type;
        }

        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // Only a positive resource id is looked up in ResourcePool; zero or a negative id
            // falls back to the enum name, so FILTER_ID with id 0 prints as FILTER_ID.
            if (this.resourceId > 0) {
                return com.peldato.resource.ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return this.name();
            }
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }            
    }
    
    //
    // data columns 
    //
    
    @Column(name = "FILTER_ID", precision = 0, length = 19, table = "TAB_COL_FILTER_SETTING", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TAB_COL_FILTER_SETTING")
    private Long filterId;
    
    /**
     * The two Double value columns carry precision 5 in both the mapping and their setter checks,
     * while the Integer operator columns carry 0.
     */
    @Column(name = "FIRST_VALUE", precision = 5, length = 19, table = "TAB_COL_FILTER_SETTING", nullable = true)
    private Double firstValue;
    
    @Column(name = "FIRST_OPERATOR", precision = 0, length = 9, table = "TAB_COL_FILTER_SETTING", nullable = true)
    private Integer firstOperator;
    
    @Column(name = "BINDING_OPERATOR", precision = 0, length = 9, table = "TAB_COL_FILTER_SETTING", nullable = true)
    private Integer bindingOperator;
    
    @Column(name = "SECOND_VALUE", precision = 5, length = 19, table = "TAB_COL_FILTER_SETTING", nullable = true)
    private Double secondValue;
    
    @Column(name = "SECOND_OPERATOR", precision = 0, length = 9, table = "TAB_COL_FILTER_SETTING", nullable = true)
    private Integer secondOperator;
    
    @Column(name = "TEXTFILTER", precision = 0, length = 80, table = "TAB_COL_FILTER_SETTING", nullable = true)
    private String textfilter;
    
    /**
     * CREATED and the key FILTER_ID are the only non-nullable columns; the no-argument constructor
     * fills CREATED so a new object already has a value for it.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "TAB_COL_FILTER_SETTING", nullable = false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date created;
    
    @Column(name = "DATE_FROM", precision = 3, length = 14, table = "TAB_COL_FILTER_SETTING", nullable = true)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date dateFrom;
    
    @Column(name = "DATE_TO", precision = 3, length = 14, table = "TAB_COL_FILTER_SETTING", nullable = true)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date dateTo;

    
    //
    // getters and setters
    //

    @javax.persistence.Transient
    TableFilterPreferences.FilterValue[] filterValues = new TableFilterPreferences.FilterValue[0];

    /**
     * Sets created to the moment of construction; the id-taking constructor at the end of the
     * class does not do this.
     */
    public BdeTabColFilterSettingDO() {
        this.created = new java.util.Date(); // defaultnow
    }

    public Long getFilterId() {
        return this.filterId;
    }

    /**
     * Passes nullable false, unlike the value setters, so testFormat is told the key is required;
     * the assignment runs only if the check returns normally, otherwise the old id stays.
     */
    public BdeTabColFilterSettingDO setFilterId(Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(
            aValue,
            false,
            "TAB_COL_FILTER_SETTING",
            "FILTER_ID",
            19, // maxLength
            0, // precision
            false // allow UTF-8
        );

        this.filterId = aValue;
        return this;
    }
    
    public Double getFirstValue() {
        return this.firstValue;
    }

    /**
     * If testFormat throws here the field keeps its previous value, since the assignment comes
     * after the check.
     */
    public BdeTabColFilterSettingDO setFirstValue(Double aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(
            aValue,
            true,
            "TAB_COL_FILTER_SETTING",
            "FIRST_VALUE",
            19, // maxLength
            5, // precision
            false // allow UTF-8
        );

        this.firstValue = aValue;
        return this;
    }
    
    public Integer getFirstOperator() {
        return this.firstOperator;
    }

    public BdeTabColFilterSettingDO setFirstOperator(Integer aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(
            aValue,
            true,
            "TAB_COL_FILTER_SETTING",
            "FIRST_OPERATOR",
            9, // maxLength
            0, // precision
            false // allow UTF-8
        );

        this.firstOperator = aValue;
        return this;
    }
    
    public Integer getBindingOperator() {
        return this.bindingOperator;
    }

    public BdeTabColFilterSettingDO setBindingOperator(Integer aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(
            aValue,
            true,
            "TAB_COL_FILTER_SETTING",
            "BINDING_OPERATOR",
            9, // maxLength
            0, // precision
            false // allow UTF-8
        );

        this.bindingOperator = aValue;
        return this;
    }
    
    public Double getSecondValue() {
        return this.secondValue;
    }

    public BdeTabColFilterSettingDO setSecondValue(Double aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(
            aValue,
            true,
            "TAB_COL_FILTER_SETTING",
            "SECOND_VALUE",
            19, // maxLength
            5, // precision
            false // allow UTF-8
        );

        this.secondValue = aValue;
        return this;
    }
    
    public Integer getSecondOperator() {
        return this.secondOperator;
    }

    public BdeTabColFilterSettingDO setSecondOperator(Integer aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(
            aValue,
            true,
            "TAB_COL_FILTER_SETTING",
            "SECOND_OPERATOR",
            9, // maxLength
            0, // precision
            false // allow UTF-8
        );

        this.secondOperator = aValue;
        return this;
    }
    
    public String getTextfilter() {
        return this.textfilter;
    }

    /**
     * The limit of 80 given to testFormat matches the TEXTFILTER column length in the mapping and
     * in COLUMN.
     */
    public BdeTabColFilterSettingDO setTextfilter(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(
            aValue,
            true,
            "TAB_COL_FILTER_SETTING",
            "TEXTFILTER",
            80, // maxLength
            0, // precision
            false // allow UTF-8
        );

        this.textfilter = aValue;
        return this;
    }
    
    public java.util.Date getCreated() {
        // Returns a fresh Date copy so a caller changing the returned object cannot alter the
        // stored timestamp; a null field stays null.
        return this.created != null ? new java.util.Date(this.created.getTime()) : null;
    }

    public BdeTabColFilterSettingDO setCreated(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(
            aValue,
            false,
            "TAB_COL_FILTER_SETTING",
            "CREATED",
            14, // maxLength
            3, // precision
            false // allow UTF-8
        );

        // Stores a copy of the argument for the same reason: a Date the caller changes later
        // leaves this field untouched.
        this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public java.util.Date getDateFrom() {
        return this.dateFrom != null ? new java.util.Date(this.dateFrom.getTime()) : null;
    }

    public BdeTabColFilterSettingDO setDateFrom(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(
            aValue,
            true,
            "TAB_COL_FILTER_SETTING",
            "DATE_FROM",
            14, // maxLength
            3, // precision
            false // allow UTF-8
        );

        // Same copy-on-store rule as for created; null is allowed here because DATE_FROM is
        // nullable.
        this.dateFrom = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }
    
    public java.util.Date getDateTo() {
        return this.dateTo != null ? new java.util.Date(this.dateTo.getTime()) : null;
    }

    public BdeTabColFilterSettingDO setDateTo(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(
            aValue,
            true,
            "TAB_COL_FILTER_SETTING",
            "DATE_TO",
            14, // maxLength
            3, // precision
            false // allow UTF-8
        );

        // Same copy-on-store rule; DATE_TO is nullable like DATE_FROM.
        this.dateTo = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    //
    // interface implementations
    //

    @Override
    public boolean equals(Object aObject) {
        // Identity first, then null and exact-class checks; because getClass must match, an
        // instance of a subclass never equals an instance of this class.
        if (this == aObject)
          return true;
        if (aObject == null)
          return false;
        if (getClass() != aObject.getClass())
          return false;
        
        final BdeTabColFilterSettingDO other = (BdeTabColFilterSettingDO) aObject;
        
        // Only filterId decides equality, so two objects with the same id are equal whatever their
        // filter values, and a null id matches only another null id.
        if (this.filterId == null) {
            if (other.filterId != null) {
                return false;
            }
        } else if (!this.filterId.equals(other.filterId)) {
            return false;
        }
    
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Throws IllegalStateException instead of hashing a null id, so the id must be set before
        // the object is used as a HashSet element or HashMap key.
        if (this.filterId == null) { 
            throw new IllegalStateException("Identifier filterId is null!");
        }
        // With PRIME 31 and a start of 1 the result is 31 + filterId.hashCode(); for filterId 7
        // that is 31 + 7 = 38.
        hashCode = PRIME * hashCode + this.filterId.hashCode();

        return hashCode;
    }


    @Override
    public String toString() {
        // Plain toString always uses the traced form of DataObjectUtility.toString.
        return toString(true);
    }
    
    public String toString(boolean trace) {
        return com.peldato.util.persistence.DataObjectUtility.<BdeTabColFilterSettingDO>toString(this, trace);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override public BdeTabColFilterSettingDO setFirst(Integer operator, Double value) {
        // Operator is stored before value, each through its own checked setter, so if the value
        // check throws the operator has already changed.
        setFirstOperator(operator);
        setFirstValue(value);
        return this;
    }
    
     /**
     * {@inheritDoc}
     */
    @Override public BdeTabColFilterSettingDO setSecond(Integer operator, Double value) {
        // Same order for the second condition: operator first, then value.
        setSecondOperator(operator);
        setSecondValue(value);
        return this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override public TableFilterPreferences setOperator(Integer operator) {
        // The interface's single operator is the BINDING_OPERATOR column, and getOperator below
        // reads that same column back.
        setBindingOperator(operator);
        return this;
    }
    
    /**
     * {@inheritDoc}
     */
    public Integer getOperator() {
        return getBindingOperator();
    }
    
    /**
     * {@inheritDoc}
     */
    public String getText() {
        // The interface's text is the TEXTFILTER column.
        return getTextfilter();
    }
    
    /**
     * {@inheritDoc}
     */
    public TableFilterPreferences setText(String textFilter) {
        setTextfilter(textFilter);
        return this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override public BdeTabColFilterSettingDO setDates(Date fromDate, Date toDate) {
        // The from date is stored before the to date, each as a copy made by its own setter.
        setDateFrom(fromDate);
        setDateTo(toDate);
        return this;
    }
    
    /**
     * {@inheritDoc}
     */ 
    public FilterValue[] getFilterValues() {
        // Hands out a shallow copy, so replacing elements in the result leaves this object's array
        // as it was, though the FilterValue elements themselves are shared; a null array is
        // returned as null.
        return filterValues != null ? filterValues.clone() : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override public BdeTabColFilterSettingDO setFilterValues(FilterValue[] filterValues) {
        // Stores a shallow copy for the same reason; passing null leaves the field null rather
        // than an empty array.
        this.filterValues = filterValues != null ? filterValues.clone() : null;
        return this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override public TableFilterPreferences clone() {
        // Builds the copy through the id constructor and the fluent setters, so every value passes
        // the testFormat checks again. After setText the chain is typed as TableFilterPreferences,
        // so the remaining calls go through interface methods that resolve to this class's
        // overrides. The created value is not among those copied.
        return new BdeTabColFilterSettingDO(getFilterId())
            .setFilterValues(getFilterValues())
            .setText(getText())
            .setFirst(getFirstOperator(), getFirstValue())
            .setOperator(getOperator())
            .setSecond(getSecondOperator(), getSecondValue())
            .setDates(getDateFrom(), getDateTo());
    }


    /**
     * Runs setFilterId, so the id goes through testFormat; created is left unset by this
     * constructor.
     */
    public BdeTabColFilterSettingDO(java.lang.Long filterId) {
        setFilterId(filterId);
    }

}
