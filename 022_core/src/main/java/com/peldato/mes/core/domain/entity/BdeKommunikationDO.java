/*
 * Maps one row of BDE.KOMMUNIKATION to a JPA entity with fluent setters: the contact columns
 * email, fax, mobile and tel, linked to a person through pers_id, plus a default flag and a
 * one-letter type code. Most setters pass the value with its table, column, length, precision and
 * nullability to DataObjectUtility.testFormat before storing it, so a check that throws leaves the
 * field unchanged. The nested TYPE enum decodes the type code, and the default flag is stored as
 * integer 1 or 0 behind a Boolean API. Identity rests on the generated id alone, and
 * getHistoryDataObjectClass ties the entity to BdeKommunikationHistDO for history rows.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@NamedNativeQueries({
    // Both queries are native SQL that return every column; the first orders all rows by email,
    // the second binds the person id as its single positional parameter.
    @NamedNativeQuery(name=BdeKommunikationDO.FETCH_ALL, query="select * from bde.kommunikation order by email"),
    @NamedNativeQuery(name=BdeKommunikationDO.FETCH_FOR_PERS_ID, query="select * from bde.kommunikation where pers_id = ?")
})
@Table(name="KOMMUNIKATION",schema="BDE")
public class BdeKommunikationDO implements Serializable, HasHistory {

  @Transient
  private static final long serialVersionUID = 2070859341L;

  // The query annotation above uses this constant as its name, so this string is the key under
  // which the query is looked up.
  @Transient
  public static final String FETCH_ALL = "com.peldato.mes.core.domain.entity.BdeKommunikationDO.FetchAll";

  @Transient
  public static final String FETCH_FOR_PERS_ID = "com.peldato.mes.core.domain.entity.BdeKommunikationDO.FetchForPersId";


  // Describes each mapped column to generic code through ColumnInfo: a resource id for the label,
  // whether null is allowed, the maximum length and the Java type. Lengths and nullability repeat
  // the matching @Column attributes, so a column change has to be made in both places to stay
  // consistent.
  public static enum COLUMN implements com.peldato.util.persistence.ColumnInfo  {


    A_DEFAULT(0,true,1,Boolean.class),
    /**
     * A_TYPE reports the TYPE enum and A_DEFAULT reports Boolean, matching the accessor types
     * rather than the String and Integer fields actually stored.
     */
    A_TYPE(0,true,1,com.peldato.mes.core.domain.entity.BdeKommunikationDO.TYPE.class),
    EMAIL(0,true,150,String.class),
    FAX(0,true,150,String.class),
    ID(0,false,10,Long.class),
    MOBILE(0,true,150,String.class),
    PERS_ID(0,true,19,Long.class),
    TEL(0,true,150,String.class),
    STAMP(0,false,14,Date.class),
    CREATED(0,false,14,Date.class),
    USER_ID(0,false,19,Long.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    @SuppressWarnings("rawtypes")
    private final Class type;

    @SuppressWarnings("rawtypes")
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }


    @Override
    public @SuppressWarnings("rawtypes") Class getType() {
      return type;
    }

    @Override
    public int getMaxLength() {
      return maxLen;
    }

    @Override
    public String toString() {
      // Every constant in this enum has resource id 0, so the label is the constant name, for
      // example "EMAIL"; only a positive id is looked up in ResourcePool.
      if (resourceId > 0) {
        return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
      } else {
        return this.name();
      }
    }

    @Override
    public boolean isNullable() {
      return nullable;
    }

    @Override
    public int getResourceId() {
      return resourceId;
    }
  }

  // Satisfies HasHistory by naming the entity class that holds the history rows of this table.
  public Class<BdeKommunikationHistDO> getHistoryDataObjectClass() {
    return BdeKommunikationHistDO.class;
  }

  // Stored as Integer 1 or 0 in a one-character column; a new instance starts at 0 rather than
  // null.
  @Column(name="A_DEFAULT", table="KOMMUNIKATION", precision=0, length = 1, nullable = true)
  private Integer default_ = 0;

    public Boolean isDefault_() {
      // The stored number is first turned into text, giving "1", "0", or "null" when unset, and
      // ValueParser does the conversion to Boolean.
      return com.peldato.util.tool.ValueParser.format(Boolean.class, String.valueOf(default_));
    }

    public BdeKommunikationDO setDefault_(Boolean aValue) {
      Integer temp = null;
      if(aValue!= null)
      {

        // Boolean.valueOf unboxes aValue here, so true becomes 1 and false becomes 0; only this
        // non-null path runs the format check, while a null argument skips it and clears the
        // column.
        temp = Boolean.valueOf(aValue) ? 1 : 0; 
        com.peldato.util.persistence.DataObjectUtility.testFormat(temp,true,"KOMMUNIKATION","A_DEFAULT",1,0,false);
      }
      this.default_ = temp;
      return this;
    }

  @Column(name="A_TYPE", table="KOMMUNIKATION", precision=0, length = 1, nullable = true)
  private String type;

    // Maps the one-letter codes of A_TYPE to constants: "B" to BUSINESS, "X" to EXTERNAL and "P"
    // to PRIVATE. UNDEF carries no flag and is the value handed to getForFlag as the fallback.
    public static enum TYPE implements com.peldato.util.persistence.FlaggedEnum<com.peldato.mes.core.domain.entity.BdeKommunikationDO.TYPE, String>  {
      BUSINESS("B", 73130   ),
      EXTERNAL("X", 90422   ),
      PRIVATE ("P", 73131   ),
      @Deprecated
      UNDEF(null, 75008);

      private final String flag;
      private final Integer resourceId;
      private TYPE(String aFlag, Integer aResourceId) {
        this.flag = aFlag;
        this.resourceId = aResourceId;
      }
      @Override
      public String getFlag() {
        return flag;
      }

      @Override
      public String toString() {
        // All four constants carry a resource id, so the label comes from ResourcePool; name() is
        // reached only if a constant is given a null id.
        if (resourceId != null) {
          return com.peldato.resource.ResourcePool.getInstance().getString(resourceId.intValue());
        } else {
          return this.name();
        }
      }

      public static TYPE getForFlag(String aFlag) {
        // UNDEF is a single shared constant, so the unmatched flag is not written into it. An
        // unknown code such as "Q" stays on its own row, as setType(UNDEF) keeps it.
        // A flag that matches B, X or P always returns its own constant unaltered.
        return com.peldato.util.persistence.FlaggedEnumUtility.getForFlag(TYPE.class, aFlag, UNDEF);
      }
    }

    // Decodes the stored flag on every read instead of keeping a constant, so a stored "X" yields
    // EXTERNAL.
    public TYPE getType() {
      return TYPE.getForFlag(type);
    }

    public BdeKommunikationDO setType(TYPE aValue) {
      // Setting UNDEF keeps the code already stored on this row.
      if (aValue == null) {
        this.type = null;
      } else if (aValue != TYPE.UNDEF) {
        // A round trip holds for flagged constants: setType(PRIVATE) stores "P", and getType maps
        // "P" back to PRIVATE.
        this.type = aValue.getFlag();
      }
      return this;
    }

  @Column(name="EMAIL", table="KOMMUNIKATION", precision=0, length = 150, nullable = true)
  private String email;

    public String getEmail() {
      return email;
    }

    public BdeKommunikationDO setEmail(String aValue) {
      // The check runs before the assignment, so if it throws, the old email stays; its arguments
      // state that the column allows null and up to 150 characters.
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"KOMMUNIKATION","EMAIL",150,0,false);
      this.email = aValue;
      return this;
    }

  @Column(name="FAX", table="KOMMUNIKATION", precision=0, length = 150, nullable = true)
  private String fax;

    public String getFax() {
      return fax;
    }

    public BdeKommunikationDO setFax(String aValue) {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"KOMMUNIKATION","FAX",150,0,false);
      this.fax = aValue;
      return this;
    }

  // The SEQ_KOMMUNIKATION generator assigns the id on persist. It is the only field equals and
  // hashCode read, so it must not change while the object sits in a hash-based collection.
  @Column(name="ID", table="KOMMUNIKATION", precision=0, length = 10, nullable = false)
  @Id
  @GeneratedValue(strategy=GenerationType.AUTO,generator="SEQ_KOMMUNIKATION")
  private Long id;

    public Long getId() {
      return id;
    }

    public BdeKommunikationDO setId(Long aValue) {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"KOMMUNIKATION","ID",10,0,false);
      this.id = aValue;
      return this;
    }

  @Column(name="MOBILE", table="KOMMUNIKATION", precision=0, length = 150, nullable = true)
  private String mobile;

    public String getMobile() {
      return mobile;
    }

    public BdeKommunikationDO setMobile(String aValue) {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"KOMMUNIKATION","MOBILE",150,0,false);
      this.mobile = aValue;
      return this;
    }

  @Column(name="PERS_ID", table="KOMMUNIKATION", precision=0, length = 19, nullable = true)
  private Long persId;

    public Long getPersId() {
      return persId;
    }

    public BdeKommunikationDO setPersId(Long aValue) {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"KOMMUNIKATION","PERS_ID",19,0,false);
      this.persId = aValue;
      return this;
    }

  @Column(name="TEL", table="KOMMUNIKATION", precision=0, length = 150, nullable = true)
  private String tel;

    public String getTel() {
      return tel;
    }

    public BdeKommunikationDO setTel(String aValue) {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"KOMMUNIKATION","TEL",150,0,false);
      this.tel = aValue;
      return this;
    }

  // STAMP and CREATED start at the moment the object is built. Getters and setters copy the Date,
  // so callers cannot alter the stored time through a shared reference.
  @Column(name="STAMP", table="KOMMUNIKATION", precision=3, length = 14, nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

    public Date getStamp() {
      return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeKommunikationDO setStamp(Date aValue) {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"KOMMUNIKATION","STAMP",14,3,false);
      // A null argument stores null rather than failing here, unless testFormat rejects it first
      // for this non-null column.
      this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
    }

  @Column(name="CREATED", table="KOMMUNIKATION", precision=3, length = 14, nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

    public Date getCreated() {
      return created != null ? new Date(created.getTime()) : null;
    }

    public BdeKommunikationDO setCreated(Date aValue) {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"KOMMUNIKATION","CREATED",14,3,false);
      this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
    }

  // Starts at 0 rather than null, so a new object already has a value for the non-null USER_ID
  // column.
  @Column(name="USER_ID", table="KOMMUNIKATION", precision=0, length = 19, nullable = false)
  private Long userId = 0L;

    public Long getUserId() {
      return userId;
    }

    public BdeKommunikationDO setUserId(Long aValue) {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"KOMMUNIKATION","USER_ID",19,0,false);
      this.userId = aValue;
      return this;
    }

    @Override
    public boolean equals(Object aObject) {
      if (this == aObject)
        return true;
      if (aObject == null)
        return false;
      // Comparing exact classes means an instance of a subclass is never equal to this one; two
      // objects whose ids are both null count as equal.
      if (getClass() != aObject.getClass())
        return false;
      final BdeKommunikationDO other = (BdeKommunikationDO) aObject;
      if (this.id == null) {
        if (other.id != null)
          return false;
      } else if (!this.id.equals(other.id))
        return false;
      return true;
    }

    @Override
    public int hashCode() {
      final int PRIME = 31;
      int hashCode = 1;
      // A null id throws rather than producing a hash, so an instance must have its id before it
      // is hashed; with id 5 the result is 31 * 1 + 5 = 36.
      if (this.id == null) {
        throw new IllegalStateException("Identifier id is null!");
      } else {
        hashCode = PRIME * hashCode + this.id.hashCode();
      }
      return hashCode;
    }


    public String toString() {
      // Plain toString asks DataObjectUtility for the trace form by passing true.
      return this.toString(true);
    }

    public String toString(boolean trace) {
      return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
    }

    
    
}
