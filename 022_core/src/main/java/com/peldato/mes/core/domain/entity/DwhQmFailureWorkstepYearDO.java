package com.peldato.mes.core.domain.entity;

/**
 * Year-aggregation of workstep-failures in qm.
 */
@javax.persistence.NamedNativeQueries({
    // These native queries read DWH.QM_FAILURE_WORKSTEP, while the entity is mapped to
    // QM_FAILURE_WORKSTEP_YEAR; rows come from the base table, not the year table.
    @javax.persistence.NamedNativeQuery(name=DwhQmFailureWorkstepYearDO.FETCH_BY_TIMESPAN,
                                        query="select * FROM DWH.QM_FAILURE_WORKSTEP where created between ? and ?"),
    @javax.persistence.NamedNativeQuery(name=DwhQmFailureWorkstepYearDO.FETCH_BY_UNIQUE_CONSTRAINT,
                                        query="SELECT * from DWH.QM_FAILURE_WORKSTEP where QM_STATE_WORKSTEP_ID = ? and FAILURE_CODE = ? AND COMPONENT_ID = ? AND COMPONENT_LOCATION = ?"),
    @javax.persistence.NamedNativeQuery(name=DwhQmFailureWorkstepYearDO.SELECT_BY_FAILURE_CODE_COMPONENT_ID_STATE_WORKSTEP_ID,
                                        query="SELECT * from DWH.QM_FAILURE_WORKSTEP where FAILURE_CODE = ? AND COMPONENT_ID = ? AND QM_STATE_WORKSTEP_ID = ? "),
    @javax.persistence.NamedNativeQuery(name=DwhQmFailureWorkstepYearDO.SELECT_BY_STATE_WORKSTEP_ID,
                                        query="SELECT * from DWH.QM_FAILURE_WORKSTEP where QM_STATE_WORKSTEP_ID = ? ")
    })
@javax.persistence.Entity
@javax.persistence.Table(  name="QM_FAILURE_WORKSTEP_YEAR",
                         schema="DWH"
                        )
@com.peldato.rest.annotations.MappedClass(name="QmWorkstepFailureYear", description="Base-aggregation of workstep-failures in qm", direction=com.peldato.rest.annotations.MappedClass.Direction.OUT, since = "9.50.00")
public class DwhQmFailureWorkstepYearDO extends DwhQmFailureBaseDO implements java.io.Serializable,com.peldato.util.persistence.DO {
    // Kept out of persistence so the serialization version does not map to a column.
    @javax.persistence.Transient
    private static final long serialVersionUID = 1365944718;

    /** Fetches all entries for a given date range */
    @javax.persistence.Transient
    public static final String FETCH_BY_TIMESPAN = "com.peldato.mes.core.domain.entity.DwhQmFailureWorkstepYearDO.FETCH_BY_TIMESPAN";
    /** Fetches an entry by the unique constraints */
    @javax.persistence.Transient
    public static final String FETCH_BY_UNIQUE_CONSTRAINT = "com.peldato.mes.core.domain.entity.DwhQmFailureWorkstepYearDO.FETCH_BY_UNIQUE_CONSTRAINT";
    @javax.persistence.Transient
    public static final String SELECT_BY_FAILURE_CODE_COMPONENT_ID_STATE_WORKSTEP_ID ="com.peldato.mes.core.domain.entity.DwhQmFailureWorkstepYearDO.SELECT_BY_FAILURE_CODE_COMPONENT_ID_STATE_WORKSTEP_ID";
    @javax.persistence.Transient
    public static final String SELECT_BY_STATE_WORKSTEP_ID ="com.peldato.mes.core.domain.entity.DwhQmFailureWorkstepYearDO.SELECT_BY_STATE_WORKSTEP_ID";
    // The REST field name differs from the Java field name; clients see qmWorkstepStateYearId.
    @javax.persistence.Column(name="QM_STATE_WORKSTEP_ID", precision = 0, length = 19, table = "QM_FAILURE_WORKSTEP_YEAR", nullable=false )
    @com.peldato.rest.annotations.MappedField(name="qmWorkstepStateYearId", since = "9.50.00")
    private java.lang.Long qmStateWorkstepId;

    // Column metadata for the year table, the same list as the week entity: resource id, nullable
    // flag, maximum length and Java type. All resource ids are 0, so names come from the
    // constants.
    public static enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
        /**
         * Returns column information about the primary ID.
         */
        ID (0, false, 19, java.lang.Long.class),
        /**
         * Returns column information about the failure_code.
         */
        FAILURE_CODE (0, false, 10, java.lang.Long.class),
        /**
         * Returns column information about the failure_number.
         */
        FAILURE_NUMBER (0, false, 20, java.lang.String.class),
        /**
         * Returns column information about the failure_desc.
         */
        FAILURE_DESC (0, false, 120, java.lang.String.class),
        /**
         * Returns column information about the component_id.
         */
        COMPONENT_ID (0, false, 19, java.lang.Long.class),
        /**
         * Returns column information about the component_number.
         */
        COMPONENT_NUMBER (0, false, 80, java.lang.String.class),
        /**
         * Returns column information about the component_desc.
         */
        COMPONENT_DESC (0, false, 80, java.lang.String.class),
        /**
         * Returns column information about the component_location.
         */
        COMPONENT_LOCATION (0, false, 85, java.lang.String.class),
        /**
         * Returns column information about the total.
         */
        TOTAL (0, false, 9, java.lang.Integer.class),
        /**
         * Returns column information about the is_pseudo.
         */
        IS_PSEUDO (0, false, 1, java.lang.Boolean.class),
        /**
         * Returns column information about the failure_group_code.
         */
        FAILURE_GROUP_CODE (0, false, 10, java.lang.Long.class),
        /**
         * Returns column information about the failure_group_number.
         */
        FAILURE_GROUP_NUMBER (0, false, 20, java.lang.String.class),
        /**
         * Returns column information about the failure_group_desc.
         */
        FAILURE_GROUP_DESC (0, false, 120, java.lang.String.class),
        /**
         * Returns column information about the qm_state_workstep_id.
         */
        QM_STATE_WORKSTEP_ID (0, false, 19, java.lang.Long.class),
        /**
         * Returns column information about the created.
         */
        CREATED (0, true, 14, java.util.Date.class),
        /**
         * Returns column information about the stamp.
         */
        STAMP (0, true, 14, java.util.Date.class),
        /**
         * Returns column information about the total_soldering_point.
         */
        TOTAL_SOLDERING_POINT (0, false, 9, java.lang.Integer.class);

        private final int		maxLen;
        private final boolean	nullable;
        @SuppressWarnings("rawtypes")
        private final Class		type;
        private final int resourceId;

        @SuppressWarnings("rawtypes")
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        @SuppressWarnings("rawtypes")
        public Class getType() {
            return type;
        }

        /**
         * Returns the length of this column.
         * 
         * @return the column length.
         */
        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Returns the name of this column.
         * 
         * @return the name of this column.
         */
        @Override
        public String toString() {
            // A resource id of 0 or below means no localized text exists, so the enum constant
            // name is used instead.
            if ( resourceId > 0 ) {
                return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        /**
         * Returns if this column is nullable.
         * 
         * @return true if this column is nullable; false otherwise.
         */
        public boolean isNullable() {
            return nullable;
        }

        /**
         * Return The resource ID of the text in base or zero if the name is not available as a resource.
         * 
         * @return the resource ID of the description.
         */
        public int getResourceId() {
            return resourceId;
        }
    }

    // New instances start with created and stamp set to the current time and totalSolderingPoint
    // at 0, so those fields are never null before persisting.
    public DwhQmFailureWorkstepYearDO() {
        // Initialize default values
        this.created = new java.util.Date();
        this.stamp = new java.util.Date();
        this.totalSolderingPoint = 0;

    }

    public java.lang.Long getQmStateWorkstepId() {
        return qmStateWorkstepId;
    }
    
    // Validates against the year table's QM_STATE_WORKSTEP_ID format, length 19, before
    // assignment; returns this for chaining.
    public DwhQmFailureWorkstepYearDO setQmStateWorkstepId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_WORKSTEP_YEAR", "QM_STATE_WORKSTEP_ID", 19, 0, false);
        this.qmStateWorkstepId = aValue;
        return this;
    }

    // Identity depends only on id; two instances with null ids compare equal even if all other
    // fields differ.
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final DwhQmFailureWorkstepYearDO other = (DwhQmFailureWorkstepYearDO) aObject;
        if ( this.id == null ) {
            if ( other.id != null ) {
                return false;
            }
        } 
        else if ( ! this.id.equals(other.id) ) {
            return false;
        }

        return true;
    }
    
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // hashCode fails on a null id, so unsaved instances cannot be stored in a HashSet or used
        // as HashMap keys.
        if ( this.id == null ) {
            throw new IllegalStateException("Identifier id is null!");
        }
        // Gives 31 plus the id's hash; for example id 5 gives 36.
        hashCode = hashCode * PRIME + id.hashCode();
        return hashCode;
    }

    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
    }

}
