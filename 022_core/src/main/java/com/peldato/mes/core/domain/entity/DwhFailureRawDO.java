package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Table creation SQL
 *
 *   CREATE TABLE FAILURE_RAW (
       ID NUMBER(19,0),
       STAMP TIMESTAMP(3),
       CREATED TIMESTAMP(3),
       FAILURE_TYPE_ID NUMBER(19,0),
       COMPONENT_ID NUMBER(19,0),
       STATE_RAW_ID NUMBER(19,0),
       USER_ID NUMBER(19,0),
       COMPONENT_POSITION VARCHAR2(50),
       PASS NUMBER(9,0),
       SCRAP NUMBER(9,0),
       FAIL NUMBER(9,0),
       REPAIR NUMBER(9,0),
       SOLDERING_POINT_FAIL NUMBER(9,0),
       SEQUENCE_NUMBER NUMBER(9,0),
       PRIMARY KEY(ID)
   );
 * 
 */
@UniqueKeys(DwhFailureRawUniqueUniqueKey.class)
@Entity
@Table(
    name = "FAILURE_RAW",
    schema = "DWH"
)
public class DwhFailureRawDO implements Serializable, DO {
    @Transient
    private static final long serialVersionUID = -1494532181l;
    /**
     * Column information for the persistent fields
     */
    public enum COLUMN implements ColumnInfo{
        /**
         * Every column is registered as not nullable with resource id 0, so toString of each
         * element falls back to its enum name.
         */
        ID                         ( 0, false, 19, Long.class ),
        STAMP                      ( 0, false, 14, Date.class ),
        CREATED                    ( 0, false, 14, Date.class ),
        FAILURE_TYPE_ID            ( 0, false, 19, Long.class ),
        COMPONENT_ID               ( 0, false, 19, Long.class ),
        STATE_RAW_ID               ( 0, false, 19, Long.class ),
        USER_ID                    ( 0, false, 19, Long.class ),
        COMPONENT_POSITION         ( 0, false, 50, String.class ),
        PASS                       ( 0, false, 9, Integer.class ),
        SCRAP                      ( 0, false, 9, Integer.class ),
        FAIL                       ( 0, false, 9, Integer.class ),
        REPAIR                     ( 0, false, 9, Integer.class ),
        SOLDERING_POINT_FAIL       ( 0, false, 9, Integer.class ),
        SEQUENCE_NUMBER            ( 0, false, 9, Integer.class )
        ;
        // resource identifier
        private final int resourceId;
        // shows by default if a value can be saved as null
        private final boolean nullable;
        // maximum length in bytes of the column
        private final int maxLen;
        // java type of the column
        private final Class type;
        /**
         * Constructor for the enum elements
         * @param isNullable Can the column contain null-values?
         * @param aMaxLen Maximum number of allowed input data length, in bytes! not the number of characters.
         */
        private COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType ){
            // set maximum length
            this.maxLen = aMaxLen; 
            // set default nullable value
            this.nullable = isNullable;
            // set java type
            this.type = aType;
            // set resource id
            this.resourceId = aResourceId;
        }
        /*
         * (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        @Override
        public Class getType(){
            return this.type;
        }
        /*
         * (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        @Override
        public int getMaxLength(){
            return this.maxLen;
        }
        /*
         * (non-Javadoc)
         * @see java.lang.Enum#toString()
         */
        @Override
        public String toString(){
            // A positive resource id is looked up in the ResourcePool; zero or below yields the
            // constant name, which is the case for every column in this enum.
            return resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : this.name();
        }
        /*
         * (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable(){
            return this.nullable;
        }
        /**
         * Resource identifier
         * @return
         */
        @Override
        public int getResourceId() {
            return resourceId;
        }
    }
    /**
     * The id comes from the SEQ_FAILURE_RAW generator, so a freshly built object has a null id
     * until it is persisted or set.
     */
    @Column(
        name = "ID",
        precision = 0,
        length = 19,
        table = "FAILURE_RAW",
        nullable = false
        
    )
    @Id
    @GeneratedValue(
        strategy = GenerationType.AUTO,
        generator = "SEQ_FAILURE_RAW"
        
    )
    private Long id;

    /**
     * Getter for the id field
     * @return
     */
    public Long getId(){
        return id;
    }

    /**
     * Setter for the id field
     * @param aValue
     * @return
     */
    public DwhFailureRawDO setId(Long aValue){
        // testFormat is called with nullable false, matching the NOT NULL primary key; the same
        // pattern guards every persistent setter below.
        DataObjectUtility.testFormat(aValue, false, "FAILURE_RAW", "ID", 19, 0, false );
        id = aValue;
        
        return this;
    }

    @Column(
        name = "STAMP",
        precision = 3,
        length = 14,
        table = "FAILURE_RAW",
        nullable = false
        
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * Getter for the stamp field
     * @return
     */
    public Date getStamp(){
        // Returns a copy so a caller mutating the Date cannot change the stored stamp.
        return stamp!=null?new Date(stamp.getTime()):null;
    }

    /**
     * Setter for the stamp field
     * @param aValue
     * @return
     */
    public DwhFailureRawDO setStamp(Date aValue){
        DataObjectUtility.testFormat(aValue, false, "FAILURE_RAW", "STAMP", 14, 3, false );
        // Stores a copy of the argument for the same reason; the null branch is only reached if
        // testFormat lets null through.
        stamp = aValue!=null?new Date(aValue.getTime()):null;
        
        return this;
    }

    @Column(
        name = "CREATED",
        precision = 3,
        length = 14,
        table = "FAILURE_RAW",
        nullable = false
        
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * Getter for the created field
     * @return
     */
    public Date getCreated(){
        return created!=null?new Date(created.getTime()):null;
    }

    /**
     * Setter for the created field
     * @param aValue
     * @return
     */
    public DwhFailureRawDO setCreated(Date aValue){
        DataObjectUtility.testFormat(aValue, false, "FAILURE_RAW", "CREATED", 14, 3, false );
        // Defensive copy as in setStamp.
        created = aValue!=null?new Date(aValue.getTime()):null;
        
        return this;
    }

    @Column(
        name = "FAILURE_TYPE_ID",
        precision = 0,
        length = 19,
        table = "FAILURE_RAW",
        nullable = false
        
    )
    private Long failureTypeId;

    /**
     * Getter for the failureTypeId field
     * @return
     */
    public Long getFailureTypeId(){
        return failureTypeId;
    }

    /**
     * Setter for the failureTypeId field
     * @param aValue
     * @return
     */
    public DwhFailureRawDO setFailureTypeId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "FAILURE_RAW", "FAILURE_TYPE_ID", 19, 0, false );
        failureTypeId = aValue;
        
        return this;
    }

    @Column(
        name = "COMPONENT_ID",
        precision = 0,
        length = 19,
        table = "FAILURE_RAW",
        nullable = false
        
    )
    private Long componentId;

    /**
     * Getter for the componentId field
     * @return
     */
    public Long getComponentId(){
        return componentId;
    }

    /**
     * Setter for the componentId field
     * @param aValue
     * @return
     */
    public DwhFailureRawDO setComponentId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "FAILURE_RAW", "COMPONENT_ID", 19, 0, false );
        componentId = aValue;
        
        return this;
    }

    @Column(
        name = "STATE_RAW_ID",
        precision = 0,
        length = 19,
        table = "FAILURE_RAW",
        nullable = false
        
    )
    private Long stateRawId;

    /**
     * Getter for the stateRawId field
     * @return
     */
    public Long getStateRawId(){
        return stateRawId;
    }

    /**
     * Setter for the stateRawId field
     * @param aValue
     * @return
     */
    public DwhFailureRawDO setStateRawId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "FAILURE_RAW", "STATE_RAW_ID", 19, 0, false );
        stateRawId = aValue;
        
        return this;
    }

    @Column(
        name = "USER_ID",
        precision = 0,
        length = 19,
        table = "FAILURE_RAW",
        nullable = false
        
    )
    private Long userId;

    /**
     * Getter for the userId field
     * @return
     */
    public Long getUserId(){
        return userId;
    }

    /**
     * Setter for the userId field
     * @param aValue
     * @return
     */
    public DwhFailureRawDO setUserId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "FAILURE_RAW", "USER_ID", 19, 0, false );
        userId = aValue;
        
        return this;
    }

    @Column(
        name = "COMPONENT_POSITION",
        precision = 0,
        length = 50,
        table = "FAILURE_RAW",
        nullable = false
        
    )
    private String componentPosition;

    /**
     * Getter for the componentPosition field
     * @return
     */
    public String getComponentPosition(){
        return componentPosition;
    }

    /**
     * Setter for the componentPosition field
     * @param aValue
     * @return
     */
    public DwhFailureRawDO setComponentPosition(String aValue){
        // The limit of 50 matches VARCHAR2(50) in the table; the enum describes maxLen as bytes,
        // not characters.
        DataObjectUtility.testFormat(aValue, false, "FAILURE_RAW", "COMPONENT_POSITION", 50, 0, false );
        componentPosition = aValue;
        
        return this;
    }

    @Column(
        name = "PASS",
        precision = 0,
        length = 9,
        table = "FAILURE_RAW",
        nullable = false
        
    )
    private Integer pass;

    /**
     * Getter for the pass field
     * @return
     */
    public Integer getPass(){
        return pass;
    }

    /**
     * Setter for the pass field
     * @param aValue
     * @return
     */
    public DwhFailureRawDO setPass(Integer aValue){
        // Counters are checked against 9 digits, matching NUMBER(9,0), so any value up to
        // 999999999 in magnitude fits.
        DataObjectUtility.testFormat(aValue, false, "FAILURE_RAW", "PASS", 9, 0, false );
        pass = aValue;
        
        return this;
    }

    @Column(
        name = "SCRAP",
        precision = 0,
        length = 9,
        table = "FAILURE_RAW",
        nullable = false
        
    )
    private Integer scrap;

    /**
     * Getter for the scrap field
     * @return
     */
    public Integer getScrap(){
        return scrap;
    }

    /**
     * Setter for the scrap field
     * @param aValue
     * @return
     */
    public DwhFailureRawDO setScrap(Integer aValue){
        DataObjectUtility.testFormat(aValue, false, "FAILURE_RAW", "SCRAP", 9, 0, false );
        scrap = aValue;
        
        return this;
    }

    @Column(
        name = "FAIL",
        precision = 0,
        length = 9,
        table = "FAILURE_RAW",
        nullable = false
        
    )
    private Integer fail;

    /**
     * Getter for the fail field
     * @return
     */
    public Integer getFail(){
        return fail;
    }

    /**
     * Setter for the fail field
     * @param aValue
     * @return
     */
    public DwhFailureRawDO setFail(Integer aValue){
        DataObjectUtility.testFormat(aValue, false, "FAILURE_RAW", "FAIL", 9, 0, false );
        fail = aValue;
        
        return this;
    }

    @Column(
        name = "REPAIR",
        precision = 0,
        length = 9,
        table = "FAILURE_RAW",
        nullable = false
        
    )
    private Integer repair;

    /**
     * Getter for the repair field
     * @return
     */
    public Integer getRepair(){
        return repair;
    }

    /**
     * Setter for the repair field
     * @param aValue
     * @return
     */
    public DwhFailureRawDO setRepair(Integer aValue){
        DataObjectUtility.testFormat(aValue, false, "FAILURE_RAW", "REPAIR", 9, 0, false );
        repair = aValue;
        
        return this;
    }

    @Column(
        name = "SOLDERING_POINT_FAIL",
        precision = 0,
        length = 9,
        table = "FAILURE_RAW",
        nullable = false
        
    )
    private Integer solderingPointFail;

    /**
     * Getter for the solderingPointFail field
     * @return
     */
    public Integer getSolderingPointFail(){
        return solderingPointFail;
    }

    /**
     * Setter for the solderingPointFail field
     * @param aValue
     * @return
     */
    public DwhFailureRawDO setSolderingPointFail(Integer aValue){
        DataObjectUtility.testFormat(aValue, false, "FAILURE_RAW", "SOLDERING_POINT_FAIL", 9, 0, false );
        solderingPointFail = aValue;
        
        return this;
    }

    @Column(
        name = "SEQUENCE_NUMBER",
        precision = 0,
        length = 9,
        table = "FAILURE_RAW",
        nullable = false
        
    )
    private Integer sequenceNumber;

    /**
     * Getter for the sequenceNumber field
     * @return
     */
    public Integer getSequenceNumber(){
        return sequenceNumber;
    }

    /**
     * Setter for the sequenceNumber field
     * @param aValue
     * @return
     */
    public DwhFailureRawDO setSequenceNumber(Integer aValue){
        // Together with stateRawId and failureTypeId this field forms the unique key declared by
        // @UniqueKeys.
        DataObjectUtility.testFormat(aValue, false, "FAILURE_RAW", "SEQUENCE_NUMBER", 9, 0, false );
        sequenceNumber = aValue;
        
        return this;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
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
        final DwhFailureRawDO other = (DwhFailureRawDO) aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }
    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int hash = 1;
        final int PRIME = 31;
        if (id == null) {
            return PRIME * hash;
        }
        // With hash starting at 1, the result is 31 + id.hashCode(); for id 5 that is 36.
        hash = PRIME * hash + id.hashCode();
        
        return hash;
    }
    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString(){
        return toString( true );
    }
    /**
     * Extended {@link #toString()} method with additional parameter {@param showMore}
     * to show all, or only the identity fields of this object.
     * @param showMore
     * @return
     */
    public String toString( boolean showMore ){
        return DataObjectUtility.toString( this, showMore );
    }
    
    /*
     * Transient ID fields, not persistent in this DO
     */
    @Transient
    private Long materialId;

    public Long getMaterialId() {
        return materialId;
    }

    public DwhFailureRawDO setMaterialId(Long aValue) {
        // The check names table STATE_RAW rather than FAILURE_RAW, so format errors from these
        // setters report that table and column.
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "MATERIAL_ID", 19, 0, false );
        this.materialId = aValue;
        return this;
    }

    @Transient
    private Long stationId;

    public Long getStationId() {
        return stationId;
    }

    public DwhFailureRawDO setStationId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "STATION_ID", 19, 0, false );
        this.stationId = aValue;
        return this;
    }

    @Transient
    private Long workorderId;

    public Long getWorkorderId() {
        return workorderId;
    }

    public DwhFailureRawDO setWorkorderId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "WORKORDER_ID", 19, 0, false );
        this.workorderId = aValue;
        return this;
    }

    @Transient
    private Long timeEventId;

    public Long getTimeEventId() {
        return timeEventId;
    }

    public DwhFailureRawDO setTimeEventId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "TIME_EVENT_ID", 19, 0, false );
        this.timeEventId = aValue;
        return this;
    }

    @Transient
    private Long serialNumberId;

    public Long getSerialNumberId() {
        return serialNumberId;
    }

    public DwhFailureRawDO setSerialNumberId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "SERIAL_NUMBER_ID", 19, 0, false );
        this.serialNumberId = aValue;
        return this;
    }

    @Transient
    private Long plantId;

    public Long getPlantId() {
        return plantId;
    }

    public DwhFailureRawDO setPlantId(Long plantId) {
        // Unlike the other transient setters this one takes its parameter under the field name,
        // hence the explicit this.
        DataObjectUtility.testFormat(plantId, false, "STATE_RAW", "PLANT_ID", 19, 0, false );
        this.plantId = plantId;
        return this;
    }
}
// end of DwhFailureRawDO
