/*
 * Maps one row of GLO.VAR_TOKEN_VALUE to a JPA entity whose identity is the pair tokenId and
 * value; both fields are marked @Id and combined through the GloVarTokenValueDOBranchKey id class.
 * A named native query, reachable through the FETCH_BY_TOKEN_ID constant, selects every row for
 * one TOKEN_ID. @UniqueKeys lists GloVarTokenValUniqueUniqueKey, whose tokenId and indx mirror
 * this entity's TOKEN_ID and INDX columns with the same lengths. As with the token entity, each
 * setter passes its value and column limits to DataObjectUtility.testFormat before storing it and
 * returns this.
 */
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
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The query's one positional parameter takes the token id, and the query returns every column of
 * each matching row.
 */
@NamedNativeQueries(@NamedNativeQuery(name = "com.peldato.mes.core.domain.entity.GloVarTokenValueDO.fetchByTokenId", query =
        "SELECT * FROM GLO.VAR_TOKEN_VALUE WHERE TOKEN_ID = ?"))
@UniqueKeys({GloVarTokenValUniqueUniqueKey.class
})
@Entity
@Table(name = "VAR_TOKEN_VALUE", schema = "GLO")
@IdClass(GloVarTokenValueDOBranchKey.class)
public class GloVarTokenValueDO
implements Serializable, DO {
    @Transient
    private static final long serialVersionUID = -1863744144L;
    // Holds the same string as the query name above, so callers can name the query without
    // repeating the literal. Changing one without the other breaks lookups made through this
    // constant.
    @Transient
    public static final String FETCH_BY_TOKEN_ID = "com.peldato.mes.core.domain.entity.GloVarTokenValueDO.fetchByTokenId";

    // Only VALUE_DESC is nullable. INDX here is a Long of length 10, whereas the token table's
    // INDX is an Integer of length 5.
    public enum COLUMN implements ColumnInfo {
        CREATED(0, false, 11, Date.class),
        INDX(0, false, 10, Long.class),
        PRICE(0, false, 15, Double.class),
        STAMP(0, false, 11, Date.class),
        TOKEN_ID(0, false, 19, Long.class),
        USER_ID(0, false, 19, Long.class),
        VALUE(0, false, 30, String.class),
        VALUE_DESC(0, true, 80, String.class);
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType){
            maxLen = aMaxLen;
            nullable= isNullable;
            type= aType;
            resourceId= aResourceId;
        }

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

    // CREATED and STAMP both default to the moment the object is constructed, so a new value row
    // has both timestamps without calling their setters.
    @Column(name = "CREATED", precision = 3, length = 11, table = "VAR_TOKEN_VALUE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    // INDX and USER_ID start at 0 and PRICE at 0.0, so a new row already holds values for these
    // non-nullable columns. PRICE is declared with precision 3 within length 15.
    @Column(name = "INDX", precision = 0, length = 10, table = "VAR_TOKEN_VALUE", nullable = false)
    private Long indx = 0L;
    @Column(name = "PRICE", precision = 3, length = 15, table = "VAR_TOKEN_VALUE", nullable = false)
    private Double price = 0D;
    @Column(name = "STAMP", precision = 3, length = 11, table = "VAR_TOKEN_VALUE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    // First half of the composite key. It has no @GeneratedValue, so it stays null until
    // setTokenId is called.
    @Column(name = "TOKEN_ID", precision = 0, length = 19, table = "VAR_TOKEN_VALUE", nullable = false)
    @Id
    private Long tokenId;
    @Column(name = "USER_ID", precision = 0, length = 19, table = "VAR_TOKEN_VALUE", nullable = false)
    private Long userId = 0L;
    // Second half of the composite key, at most 30 characters. It has no default and stays null
    // until setValue is called.
    @Column(name = "VALUE", precision = 0, length = 30, table = "VAR_TOKEN_VALUE", nullable = false)
    @Id
    private String value;
    @Column(name = "VALUE_DESC", precision = 0, length = 80, table = "VAR_TOKEN_VALUE", nullable = true)
    private String valueDesc;

    public Date getCreated(){
        // Returns a copy so callers cannot alter the stored timestamp through the returned object;
        // getStamp does the same.
        return(created != null) ? new Date(created.getTime()) : null;
    }

    /**
     * Values for : CREATED
     */
    public GloVarTokenValueDO setCreated(Date aValue){
        DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN_VALUE", "CREATED", 11, 3, false);
        created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getIndx(){
        return indx;
    }

    /**
     * Values for : INDX
     */
    public GloVarTokenValueDO setIndx(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN_VALUE", "INDX", 10, 0, false);
        indx = aValue;
        return this;
    }

    public Double getPrice(){
        return price;
    }

    /**
     * Values for : PRICE
     */
    public GloVarTokenValueDO setPrice(Double aValue){
        DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN_VALUE", "PRICE", 15, 3, false);
        price = aValue;
        return this;
    }

    public Date getStamp(){
        return(stamp != null) ? new Date(stamp.getTime()) : null;
    }

    /**
     * Values for : STAMP
     */
    public GloVarTokenValueDO setStamp(Date aValue){
        DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN_VALUE", "STAMP", 11, 3, false);
        // Stores a copy of the argument, or null, matching the copy made by the getter.
        stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getTokenId(){
        return tokenId;
    }

    /**
     * Values for : TOKEN_ID
     */
    public GloVarTokenValueDO setTokenId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN_VALUE", "TOKEN_ID", 19, 0, false);
        tokenId = aValue;
        return this;
    }

    public Long getUserId(){
        return userId;
    }

    /**
     * Values for : USER_ID
     */
    public GloVarTokenValueDO setUserId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN_VALUE", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public String getValue(){
        return value;
    }

    /**
     * Values for : VALUE
     */
    public GloVarTokenValueDO setValue(String aValue){
        DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN_VALUE", "VALUE", 30, 0, false);
        value = aValue;
        return this;
    }

    public String getValueDesc(){
        return valueDesc;
    }

    /**
     * Values for : VALUE_DESC
     */
    public GloVarTokenValueDO setValueDesc(String aValue){
        DataObjectUtility.testFormat(aValue, true, "VAR_TOKEN_VALUE", "VALUE_DESC", 80, 0, false);
        valueDesc = aValue;
        return this;
    }

    // Two rows are equal when both tokenId and value match, with null matching null for each part.
    // Other columns, such as indx or price, are ignored.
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
        GloVarTokenValueDO other = (GloVarTokenValueDO) aObject;
        if ((tokenId == null)){
            if ((other.tokenId != null)){
                return false;
            }
        }else if (!tokenId.equals(other.tokenId)){
            return false;
        }
        if ((value == null)){
            if ((other.value != null)){
                return false;
            }
        }else if (!value.equals(other.value)){
            return false;
        }
        return true;
    }

    // Throws IllegalStateException if either key part is null, checking tokenId first. For tokenId
    // 5 and value "A" it computes 31 * 1 + 5 = 36, then 31 * 36 + 65 = 1181, since "A".hashCode()
    // is 65.
    @Override
    public int hashCode(){
        int hashCode = 1;
        final int PRIME = 31;
        if ((tokenId == null)){
        throw new IllegalStateException("Identifier tokenId is null!");
        }else {
            hashCode = (PRIME * hashCode) + tokenId.hashCode();
        }
        if ((value == null)){
        throw new IllegalStateException("Identifier value is null!");
        }else {
            hashCode = (PRIME * hashCode) + value.hashCode();
        }
        return hashCode;
    }

    // Delegates with trace set to true to the overload below, which hands the flag to
    // DataObjectUtility.toString.
    @Override
    public String toString(){
        return toString(true);
    }

    public String toString(boolean trace){
        return DataObjectUtility.toString(this, trace);
    }

}
