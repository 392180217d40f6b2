package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Table creation SQL
 *
 *   CREATE TABLE LASTTRANSFER (
                    INTERFACENAME NVARCHAR2(40),
                    LASTTRANSFERDATE TIMESTAMP(3), 
                    STAMP TIMESTAMP(3), 
                    PRIMARY KEY(INTERFACENAME)
                );
 * INTERFACENAME: the name of the interface linked to the last transfer date below
 * LASTTRANSFERDATE: the last transfer date of the interface
 * STAMP: the time the record was created
 */
@Entity
@Table(
    name = "LASTTRANSFER",
    schema = "DWH"
)
public class DwhLasttransferDO implements Serializable, DO {
    @Transient
    private static final long serialVersionUID = 1538038924l;
    /**
     * Column information for the persistent fields
     */
    public enum COLUMN implements ColumnInfo{
        /**
         * Unlike the failure table, only the name is mandatory; both timestamps accept null.
         */
        INTERFACENAME( 0, false, 40, String.class ),
        LASTTRANSFERDATE( 0, true, 11, Date.class ),
        STAMP( 0, true, 11, Date.class )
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
     * The interface name is both primary key and the only input to equals and hashCode; it is
     * assigned by the caller and not generated.
     */
    @Column(
        name = "INTERFACENAME",
        precision = 0,
        length = 40,
        table = "LASTTRANSFER",
        nullable = false
        
    )
    @Id
    private String interfacename;

    /**
     * Getter for the interfacename field
     * @return
     */
    public String getInterfacename(){
        return interfacename;
    }

    /**
     * Setter for the interfacename field
     * @param aValue
     * @return
     */
    public DwhLasttransferDO setInterfacename(String aValue){
        // Limit of 40 follows NVARCHAR2(40); the enum treats it as a byte length, so multibyte
        // names may be rejected sooner than 40 characters.
        DataObjectUtility.testFormat(aValue, false, "LASTTRANSFER", "INTERFACENAME", 40, 0, false );
        interfacename = aValue;
        
        return this;
    }

    @Column(
        name = "LASTTRANSFERDATE",
        precision = 3,
        length = 11,
        table = "LASTTRANSFER",
        nullable = true
        
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date lasttransferdate;

    /**
     * Getter for the lasttransferdate field
     * @return
     */
    public Date getLasttransferdate(){
        // Returns a copy so callers cannot move the stored transfer date by mutating the result.
        return lasttransferdate!=null?new Date(lasttransferdate.getTime()):null;
    }

    /**
     * Setter for the lasttransferdate field
     * @param aValue
     * @return
     */
    public DwhLasttransferDO setLasttransferdate(Date aValue){
        // Nullable true here, so null is accepted and stored as null, leaving no transfer date
        // recorded.
        DataObjectUtility.testFormat(aValue, true, "LASTTRANSFER", "LASTTRANSFERDATE", 11, 3, false );
        lasttransferdate = aValue!=null?new Date(aValue.getTime()):null;
        
        return this;
    }

    /**
     * Interface name of the periodical process trigger
     */
    public static final String PERIODICAL_PROCESS = "QM-Periodical-Trigger process";
    /**
     * Interface name of the periodical product trigger
     */
    public static final String PERIODICAL_PRODUCT = "QM-Periodical-Trigger product";
    /**
     * Interface name of the periodical workstep trigger
     */
    public static final String PERIODICAL_WORKSTEP = "QM-Periodical-Trigger workstep";
    /**
     * Interface name of the periodical workstep hours trigger
     */
    public static final String PERIODICAL_WORKSTEP_HOURS = "QM-Periodical-Trigger workstep hours";

    /**
     * Interface name of the initial process trigger
     */
    public static final String INITIAL_PROCESS = "QM-Initial-Trigger process";
    /**
     * Interface name of the initial product trigger
     */
    public static final String INITIAL_PRODUCT = "QM-Initial-Trigger product";
    /**
     * Interface name of the initial workstep trigger
     */
    public static final String INITIAL_WORKSTEP = "QM-Initial-Trigger workstep";
    /**
     * Interface name of the initial raw data transfer
     */
    public static final String QM_INITIAL_RAW = "QM-Initial-RAW";
    /**
     * Prefix of the initial interface names
     */
    public static final String QM_INITIAL_PREFIX = "QM-Initial-";
    /**
     * Prefix of the periodical interface names
     */
    public static final String QM_PERIODICAL_PREFIX = "QM-Periodical-";

    @Column(
        name = "STAMP",
        precision = 3,
        length = 11,
        table = "LASTTRANSFER",
        nullable = true
        
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * Getter for the stamp field
     * @return
     */
    public Date getStamp(){
        return stamp!=null?new Date(stamp.getTime()):null;
    }

    /**
     * Setter for the stamp field
     * @param aValue
     * @return
     */
    public DwhLasttransferDO setStamp(Date aValue){
        DataObjectUtility.testFormat(aValue, true, "LASTTRANSFER", "STAMP", 11, 3, false );
        // Null is allowed by the nullable check and clears the stamp.
        stamp = aValue!=null?new Date(aValue.getTime()):null;
        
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
        final DwhLasttransferDO other = (DwhLasttransferDO) aObject;
        if (this.interfacename == null) {
            if (other.interfacename != null) {
                return false;
            }
        } else if (!this.interfacename.equals(other.interfacename)) {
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
        // Throws until interfacename is set, so an object must get its name before it enters a
        // HashSet or HashMap.
        int hash = 1;
        final int PRIME = 31;
        if (interfacename == null) {
            throw new IllegalStateException("Identifier interfacename is null!");
        }
        // Gives 31 + interfacename.hashCode(), derived from the string content.
        hash = PRIME * hash + interfacename.hashCode();
        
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
}
// end of DwhLasttransferDO
