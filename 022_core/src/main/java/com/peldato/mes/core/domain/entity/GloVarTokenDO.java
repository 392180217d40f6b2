/*
 * Maps one row of the GLO.VAR_TOKEN table to a mutable JPA entity. The nested COLUMN enum
 * describes each column's type, maximum length and nullability for code that handles columns
 * generically. Every setter hands the value to DataObjectUtility.testFormat together with the
 * table name, column name, length, precision and nullability that the field's @Column annotation
 * declares, then assigns it and returns this so calls can be chained. Identity rests on tokenId
 * alone, which the persistence provider generates. Both equals and hashCode read tokenId, and
 * hashCode refuses to run while it is still null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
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

@Entity
@Table(name = "VAR_TOKEN", schema = "GLO")
public class GloVarTokenDO
implements Serializable, DO {
    @Transient
    private static final long serialVersionUID = 111030762L;

    public enum COLUMN implements ColumnInfo {
        CLIENT_ID(0, false, 19, Long.class),
        COMPANY_ID(0, false, 19, Long.class),
        CREATED(0, false, 11, Date.class),
        DATATYPE(0, false, 4, String.class),
        INDX(0, false, 5, Integer.class),
        IS_USER_VALUE(0, false, 1, Integer.class),
        LENGTH(0, false, 5, Integer.class),
        MAX_VAL(0, false, 5, Integer.class),
        MIN_VAL(0, false, 5, Integer.class),
        MULTIPLICATE(0, true, 1, Integer.class),
        MULTIVALUED(0, false, 1, Integer.class),
        OBJECT_ID(0, false, 19, Long.class),
        REQUIRED(0, true, 1, Integer.class),
        TOKEN_DESC(0, true, 80, String.class),
        TOKEN_ID(0, false, 19, Long.class),
        TOKEN_NAME(0, false, 40, String.class),
        VALID(0, true, 1, Integer.class),
        VISIBLE(0, true, 1, Integer.class),
        WERK_ID(0, false, 19, Long.class);
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * The arguments arrive as resource id, nullable, length, type, but are assigned in a
         * different order; that is harmless because each final field is set exactly once.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType){
            maxLen = aMaxLen;
            nullable= isNullable;
            type= aType;
            resourceId= aResourceId;
        }

        /**
         * Returns the Java type declared for the column, e.g. Date.class for CREATED and
         * Long.class for the id columns, not the database type.
         */
        @Override
        public Class getType(){
            return type;
        }

        @Override
        public int getMaxLength(){
            return maxLen;
        }

        @Override
        public String toString(){
            if (resourceId > 0){
                return ResourcePool.getInstance().getString(resourceId);
            }else {
                return name();
            }
        }

        @Override
        public boolean isNullable(){
            return nullable;
        }

        @Override
        public int getResourceId(){
            return resourceId;
        }

    }

    /**
     * Defaults to 1 on new instances, so a token built without calling setClientId already holds a
     * value for this non-nullable column.
     */
    @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "VAR_TOKEN", nullable = false)
    private Long clientId = 1L;
    @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "VAR_TOKEN", nullable = false)
    private Long companyId;
    /**
     * A timestamp with precision 3. Unlike several other columns it has no default here, although
     * the column is declared not nullable.
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "VAR_TOKEN", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
    /**
     * A non-nullable string of at most 4 characters with no default value.
     */
    @Column(name = "DATATYPE", precision = 0, length = 4, table = "VAR_TOKEN", nullable = false)
    private String datatype;
    @Column(name = "INDX", precision = 0, length = 5, table = "VAR_TOKEN", nullable = false)
    private Integer indx;
    /**
     * This length-1 column starts at 0 on new instances, as do the other length-1 columns except
     * MULTIVALUED.
     */
    @Column(name = "IS_USER_VALUE", precision = 0, length = 1, table = "VAR_TOKEN", nullable = false)
    private Integer isUserValue = 0;
    @Column(name = "LENGTH", precision = 0, length = 5, table = "VAR_TOKEN", nullable = false)
    private Integer length;
    /**
     * The defaults 99999 for MAX_VAL and 0 for MIN_VAL are the widest non-negative range that fits
     * the length 5 declared for both columns.
     */
    @Column(name = "MAX_VAL", precision = 0, length = 5, table = "VAR_TOKEN", nullable = false)
    private Integer maxVal = 99999;
    @Column(name = "MIN_VAL", precision = 0, length = 5, table = "VAR_TOKEN", nullable = false)
    private Integer minVal = 0;
    /**
     * MULTIPLICATE, REQUIRED, VALID and VISIBLE are the nullable length-1 columns. They still
     * start at 0, so they hold null only if a setter is passed null.
     */
    @Column(name = "MULTIPLICATE", precision = 0, length = 1, table = "VAR_TOKEN", nullable = true)
    private Integer multiplicate = 0;
    /**
     * MULTIVALUED has no default, although its column is declared not nullable.
     */
    @Column(name = "MULTIVALUED", precision = 0, length = 1, table = "VAR_TOKEN", nullable = false)
    private Integer multivalued;
    @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "VAR_TOKEN", nullable = false)
    private Long objectId;
    @Column(name = "REQUIRED", precision = 0, length = 1, table = "VAR_TOKEN", nullable = true)
    private Integer required = 0;
    @Column(name = "TOKEN_DESC", precision = 0, length = 80, table = "VAR_TOKEN", nullable = true)
    private String tokenDesc;
    /**
     * Primary key. With GenerationType.AUTO and the generator named SEQ_VAR_TOKEN, the persistence
     * provider assigns it when the entity is persisted, so a freshly constructed instance holds
     * null here until then.
     */
    @Column(name = "TOKEN_ID", precision = 0, length = 19, table = "VAR_TOKEN", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_VAR_TOKEN")
    private Long tokenId;
    @Column(name = "TOKEN_NAME", precision = 0, length = 40, table = "VAR_TOKEN", nullable = false)
    private String tokenName;
    @Column(name = "VALID", precision = 0, length = 1, table = "VAR_TOKEN", nullable = true)
    private Integer valid = 0;
    @Column(name = "VISIBLE", precision = 0, length = 1, table = "VAR_TOKEN", nullable = true)
    private Integer visible = 0;
    @Column(name = "WERK_ID", precision = 0, length = 19, table = "VAR_TOKEN", nullable = false)
    private Long werkId;

    public Long getClientId(){
        return clientId;
    }

    /**
     * Values for : CLIENT_ID
     */
    public GloVarTokenDO setClientId(Long aValue){
        // The check runs before the assignment, so the field changes only after testFormat
        // returns. The false argument marks CLIENT_ID as not nullable, matching its @Column.
        DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN", "CLIENT_ID", 19, 0, false);
        clientId = aValue;
        return this;
    }

    public Long getCompanyId(){
        return companyId;
    }

    /**
     * Values for : COMPANY_ID
     */
    public GloVarTokenDO setCompanyId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN", "COMPANY_ID", 19, 0, false);
        companyId = aValue;
        return this;
    }

    public Date getCreated(){
        // Returns a new Date copy, so a caller that modifies the returned object does not change
        // the entity; a null field stays null.
        return(created != null) ? new Date(created.getTime()) : null;
    }

    /**
     * Values for : CREATED
     */
    public GloVarTokenDO setCreated(Date aValue){
        // Passes length 11 and precision 3, as declared for the CREATED timestamp column.
        DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN", "CREATED", 11, 3, false);
        // Stores a copy of the argument for the same reason the getter returns one.
        created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getDatatype(){
        return datatype;
    }

    /**
     * Values for : DATATYPE
     */
    public GloVarTokenDO setDatatype(String aValue){
        DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN", "DATATYPE", 4, 0, false);
        datatype = aValue;
        return this;
    }

    public Integer getIndx(){
        return indx;
    }

    /**
     * Values for : INDX
     */
    public GloVarTokenDO setIndx(Integer aValue){
        DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN", "INDX", 5, 0, false);
        indx = aValue;
        return this;
    }

    public Integer getIsUserValue(){
        return isUserValue;
    }

    /**
     * Values for : IS_USER_VALUE
     */
    public GloVarTokenDO setIsUserValue(Integer aValue){
        DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN", "IS_USER_VALUE", 1, 0, false);
        isUserValue = aValue;
        return this;
    }

    public Integer getLength(){
        return length;
    }

    /**
     * Values for : LENGTH
     */
    public GloVarTokenDO setLength(Integer aValue){
        DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN", "LENGTH", 5, 0, false);
        length = aValue;
        return this;
    }

    public Integer getMaxVal(){
        return maxVal;
    }

    /**
     * Values for : MAX_VAL
     */
    public GloVarTokenDO setMaxVal(Integer aValue){
        DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN", "MAX_VAL", 5, 0, false);
        maxVal = aValue;
        return this;
    }

    public Integer getMinVal(){
        return minVal;
    }

    /**
     * Values for : MIN_VAL
     */
    public GloVarTokenDO setMinVal(Integer aValue){
        DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN", "MIN_VAL", 5, 0, false);
        minVal = aValue;
        return this;
    }

    public Integer getMultiplicate(){
        return multiplicate;
    }

    /**
     * Values for : MULTIPLICATE
     */
    public GloVarTokenDO setMultiplicate(Integer aValue){
        // MULTIPLICATE is one of the setters that pass true for nullability, matching nullable =
        // true on its column. REQUIRED, TOKEN_DESC, VALID and VISIBLE do the same.
        DataObjectUtility.testFormat(aValue, true, "VAR_TOKEN", "MULTIPLICATE", 1, 0, false);
        multiplicate = aValue;
        return this;
    }

    public Integer getMultivalued(){
        return multivalued;
    }

    /**
     * Values for : MULTIVALUED
     */
    public GloVarTokenDO setMultivalued(Integer aValue){
        DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN", "MULTIVALUED", 1, 0, false);
        multivalued = aValue;
        return this;
    }

    public Long getObjectId(){
        return objectId;
    }

    /**
     * Values for : OBJECT_ID
     */
    public GloVarTokenDO setObjectId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN", "OBJECT_ID", 19, 0, false);
        objectId = aValue;
        return this;
    }

    public Integer getRequired(){
        return required;
    }

    /**
     * Values for : REQUIRED
     */
    public GloVarTokenDO setRequired(Integer aValue){
        DataObjectUtility.testFormat(aValue, true, "VAR_TOKEN", "REQUIRED", 1, 0, false);
        required = aValue;
        return this;
    }

    public String getTokenDesc(){
        return tokenDesc;
    }

    /**
     * Values for : TOKEN_DESC
     */
    public GloVarTokenDO setTokenDesc(String aValue){
        DataObjectUtility.testFormat(aValue, true, "VAR_TOKEN", "TOKEN_DESC", 80, 0, false);
        tokenDesc = aValue;
        return this;
    }

    public Long getTokenId(){
        return tokenId;
    }

    /**
     * Values for : TOKEN_ID
     */
    public GloVarTokenDO setTokenId(Long aValue){
        // Lets a caller set the key directly rather than through the generator. Changing it on an
        // entity already held in a hash-based collection changes its hashCode.
        DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN", "TOKEN_ID", 19, 0, false);
        tokenId = aValue;
        return this;
    }

    public String getTokenName(){
        return tokenName;
    }

    /**
     * Values for : TOKEN_NAME
     */
    public GloVarTokenDO setTokenName(String aValue){
        DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN", "TOKEN_NAME", 40, 0, false);
        tokenName = aValue;
        return this;
    }

    public Integer getValid(){
        return valid;
    }

    /**
     * Values for : VALID
     */
    public GloVarTokenDO setValid(Integer aValue){
        DataObjectUtility.testFormat(aValue, true, "VAR_TOKEN", "VALID", 1, 0, false);
        valid = aValue;
        return this;
    }

    public Integer getVisible(){
        return visible;
    }

    /**
     * Values for : VISIBLE
     */
    public GloVarTokenDO setVisible(Integer aValue){
        DataObjectUtility.testFormat(aValue, true, "VAR_TOKEN", "VISIBLE", 1, 0, false);
        visible = aValue;
        return this;
    }

    public Long getWerkId(){
        return werkId;
    }

    /**
     * Values for : WERK_ID
     */
    public GloVarTokenDO setWerkId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    }

    /**
     * Compares only tokenId, after requiring the exact same runtime class. Two tokens with the
     * same id are therefore equal whatever their other fields hold, and two tokens whose ids are
     * both null also compare equal.
     */
    @Override
    public boolean equals(Object aObject){
        if (this == aObject){
            return true;
        }
        if (aObject == null){
            return false;
        }
        if (getClass() != aObject.getClass()){
            return false;
        }
        GloVarTokenDO other = (GloVarTokenDO) aObject;
        if ((tokenId == null)){
            if ((other.tokenId != null)){
                return false;
            }
        }else if (!tokenId.equals(other.tokenId)){
            return false;
        }
        return true;
    }

    /**
     * Throws IllegalStateException while tokenId is null, so the id must be set before the entity
     * is put into a HashSet or used as a HashMap key. Otherwise the result is 31 +
     * tokenId.hashCode(); for example, tokenId 5 gives 31 * 1 + 5 = 36.
     */
    @Override
    public int hashCode(){
        int hashCode = 1;
        final int PRIME = 31;
        if ((tokenId == null)){
            throw new IllegalStateException("Identifier tokenId is null!");
        }else {
            hashCode = (PRIME * hashCode) + tokenId.hashCode();
        }
        return hashCode;
    }

    /**
     * Delegates with trace set to true. The overload below passes the flag on to
     * DataObjectUtility.toString, which decides the output format.
     */
    @Override
    public String toString(){
        return toString(true);
    }

    public String toString(boolean trace){
        return DataObjectUtility.toString(this, trace);
    }

}
