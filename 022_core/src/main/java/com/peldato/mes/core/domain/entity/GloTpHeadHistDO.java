/*
 * Maps one row of the GLO.TP_HEAD_HIST table to a Java object whose identity is the pair id and
 * changeStamp, so several rows may share an id and differ only by their changeStamp. Each setter
 * hands the value, with the column's nullability, table, column name, length and precision, to
 * DataObjectUtility.testFormat before storing it, and returns this so calls can be chained. Date
 * values are copied on the way in and on the way out, so no caller shares a mutable Date with the
 * object. The nested COLUMN enum gives each column's nullability, maximum length, Java type and
 * display label. The change user, change comment and deleted stamp accessors implement
 * HistoryDataObject.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table( name = "TP_HEAD_HIST", schema = "GLO" )
@IdClass( GloTpHeadHistDOBranchKey.class )
public class GloTpHeadHistDO implements Serializable, HistoryDataObject
{

  @Transient
  private static final long serialVersionUID = 758349097;


  /**
   * Values for the attribute name resource identifier.
   */
  
  public static enum COLUMN implements ColumnInfo
  {
    /**
     * Resource identifier of {@link GloTpHeadHistDO#getId()}.
     */
    ID(0, false, 19, Long.class),
    /**
     * Resource identifier of {@link GloTpHeadHistDO#getStamp()}.
     */
    STAMP(0, false, 14, Date.class),
    /**
     * Resource identifier of {@link GloTpHeadHistDO#getCreated()}.
     */
    CREATED(0, false, 14, Date.class),
    /**
     * Resource identifier of {@link GloTpHeadHistDO#getUserId()}.
     */
    USER_ID(0, false, 19, Long.class),
    /**
     * Resource identifier of {@link GloTpHeadHistDO#getTpType()}.
     */
    TP_TYPE(0, false, 2, GloTpaParamDO.TPTYPE.class),
    /**
     * Resource identifier of {@link GloTpHeadHistDO#getName()}.
     */
    A_NAME(0, false, 80, String.class),
    /**
     * Resource identifier of {@link GloTpHeadHistDO#getDescription()}.
     */
    DESCRIPTION(0, true, 200, String.class),
    /**
     * Resource identifier of {@link GloTpHeadHistDO#getActiveVersion()}.
     */
    ACTIVE_VERSION(0, false, 9, Integer.class),
    /**
     * Resource identifier of {@link GloTpHeadHistDO#getTpAlternativeId()}.
     */
    TP_ALTERNATIVE_ID(0, false, 19, Long.class),
    /**
     * Resource identifier of {@link GloTpHeadHistDO#getErpTpNumber()}.
     */
    ERP_TP_NUMBER(0, true, 80, String.class),
    /**
     * Resource identifier of {@link GloTpHeadHistDO#getTpTxtId()}.
     */
    TP_TXT_ID(0, true, 19, Long.class),
    /**
     * Resource identifier of {@link GloTpHeadHistDO#getChargeNr()}.
     */
    CHARGE_NR(0, false, 19, Long.class),
    /**
     * Resource identifier of {@link GloTpHeadHistDO#getWdupId()}.
     */
    WDUP_ID(0, false, 19, Long.class),
    /**
     * Resource identifier of {@link GloTpHeadHistDO#getObjectId()}.
     */
    OBJECT_ID(0, false, 19, Long.class),
    /**
     * Resource identifier of {@link GloTpHeadHistDO#getPlantId()}.
     */
    PLANT_ID(0, false, 19, Long.class),
    /**
     * Resource identifier of {@link GloTpHeadHistDO#getCustId()}.
     */
    CUST_ID(0, true, 19, Long.class),
    /**
     * Resource identifier of {@link GloTpHeadHistDO#getProducerId()}.
     */
    PRODUCER_ID(0, true, 19, Long.class),
    /**
     * Resource identifier of {@link GloTpHeadHistDO#getChangeStamp()}.
     */
    CHANGE_STAMP(93007, false, 11, Date.class),
    /**
     * Resource identifier of {@link GloTpHeadHistDO#getChangeUserId()}.
     */
    CHANGE_USER_ID(81537, false, 20, Long.class),
    /**
     * Resource identifier of {@link GloTpHeadHistDO#getChangeComment()}.
     */
    CHANGE_COMMENT(93008, true, 80, String.class),
    /**
     * Resource identifier of {@link GloTpHeadHistDO#getDeletedStamp()}.
     */
    DELETED_STAMP(93009, true, 11, Date.class),
    /**
     * Each constant follows its mapped field in declaration order and gives the resource id (0
     * means no label), whether the column is nullable, its maximum length and its Java type.
     * TP_TYPE reports GloTpaParamDO.TPTYPE as its type even though the field stores a flag String,
     * because the getter and setter work with the enum.
     */
    ;

    private final int maxLen;
    private final boolean nullable;
    /**
     * A value of 0 means the column has no localized label, and toString then falls back to the
     * constant name.
     */
    private final int resourceId;
    private final Class type;

    /**
     * The constructor stores its arguments without checking them, and the getters below return
     * them unchanged.
     */
    COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
    {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class getType()
    {
      return this.type;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMaxLength()
    {
      return this.maxLen;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
      // Only CHANGE_STAMP, CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP have a positive
      // resource id, so only they return the text ResourcePool holds for that id. A_NAME, for
      // example, has 0 and so prints as "A_NAME".
      if(this.resourceId > 0)
      {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return this.name();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isNullable()
    {
      return nullable;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getResourceId()
    {
      return this.resourceId;
    }

  }


  /**
   * Column Id.
   */
  @Column( name = "ID", precision = 0, length = 19, table = "TP_HEAD_HIST", nullable = false )
  @Id
  private Long id;

  /**
   * Column Stamp.
   */
  @Column( name = "STAMP", precision = 3, length = 14, table = "TP_HEAD_HIST", nullable = false )
  @Temporal( TemporalType.TIMESTAMP )
  private Date stamp;

  /**
   * Column Created.
   */
  @Column( name = "CREATED", precision = 3, length = 14, table = "TP_HEAD_HIST", nullable = false )
  @Temporal( TemporalType.TIMESTAMP )
  private Date created;

  /**
   * Column UserId.
   */
  @Column( name = "USER_ID", precision = 0, length = 19, table = "TP_HEAD_HIST", nullable = false )
  private Long userId;

  /**
   * Column TpType.
   */
  @Column( name = "TP_TYPE", precision = 0, length = 2, table = "TP_HEAD_HIST", nullable = false )
  private String tpType;

  /**
   * Column Name.
   */
  @Column( name = "A_NAME", precision = 0, length = 80, table = "TP_HEAD_HIST", nullable = false )
  private String name;

  /**
   * Column Description.
   */
  @Column( name = "DESCRIPTION", precision = 0, length = 200, table = "TP_HEAD_HIST", nullable = true )
  private String description;

  /**
   * Column ActiveVersion.
   */
  @Column( name = "ACTIVE_VERSION", precision = 0, length = 9, table = "TP_HEAD_HIST", nullable = false )
  private Integer activeVersion;

  /**
   * Column TpAlternativeId.
   */
  @Column( name = "TP_ALTERNATIVE_ID", precision = 0, length = 19, table = "TP_HEAD_HIST", nullable = false )
  private Long tpAlternativeId;

  /**
   * Column ErpTpNumber.
   */
  @Column( name = "ERP_TP_NUMBER", precision = 0, length = 80, table = "TP_HEAD_HIST", nullable = true )
  private String erpTpNumber;

  /**
   * Column TpTxtId.
   */
  @Column( name = "TP_TXT_ID", precision = 0, length = 19, table = "TP_HEAD_HIST", nullable = true )
  @TextReference( table = GloTpTxtDO.class )
  private Long tpTxtId;

  /**
   * Column ChargeNr.
   */
  @Column( name = "CHARGE_NR", precision = 0, length = 19, table = "TP_HEAD_HIST", nullable = false )
  private Long chargeNr;

  /**
   * Column WdupId.
   */
  @Column( name = "WDUP_ID", precision = 0, length = 19, table = "TP_HEAD_HIST", nullable = false )
  private Long wdupId;

  /**
   * Column ObjectId.
   */
  @Column( name = "OBJECT_ID", precision = 0, length = 19, table = "TP_HEAD_HIST", nullable = false )
  private Long objectId;

  /**
   * Column PlantId.
   */
  @Column( name = "PLANT_ID", precision = 0, length = 19, table = "TP_HEAD_HIST", nullable = false )
  private Long plantId;

  /**
   * Column CustId.
   */
  @Column( name = "CUST_ID", precision = 0, length = 19, table = "TP_HEAD_HIST", nullable = true )
  private Long custId;

  /**
   * Column ProducerId.
   */
  @Column( name = "PRODUCER_ID", precision = 0, length = 19, table = "TP_HEAD_HIST", nullable = true )
  private Long producerId;

  /**
   * Column ChangeStamp.
   */
  @Column( name = "CHANGE_STAMP", precision = 3, length = 11, table = "TP_HEAD_HIST", nullable = false )
  @Id
  @Temporal( TemporalType.TIMESTAMP )
  private Date changeStamp;

  /**
   * Column ChangeUserId.
   */
  @Column( name = "CHANGE_USER_ID", precision = 0, length = 20, table = "TP_HEAD_HIST", nullable = false )
  private Long changeUserId;

  /**
   * Column ChangeComment.
   */
  @Column( name = "CHANGE_COMMENT", precision = 0, length = 80, table = "TP_HEAD_HIST", nullable = true )
  private String changeComment;

  /**
   * The column {@code deletedStamp} of the table {@code GLO.TP_HEAD_HIST} maps to the field {@code deletedStamp}.
   * <p>
   * The column is mapped to the database with the following configuration:
   * </p>
   * <dl>
   * <dt>Comment</dt>
   * <dd>The column stores marks the point of time.</dd>
   * <dt>Table</dt>
   * <dd>The column belongs to the table {@code GLO.TP_HEAD_HIST}.</dd>
   * <dt>Type</dt>
   * <dd>The column type is of type {@code TIMESTAMP},</dd>
   * <dt>Length</dt>
   * <dd>the maximum column length is {@code 11}.</dd>
   * <dt>Precision</dt>
   * <dd>The column has the precision {@code 3}.</dd>
   * <dt>Nullable</dt>
   * <dd>The column is nullable.</dd>
   * </dl>
   */
  @Column( name = "DELETED_STAMP", precision = 3, length = 11, table = "TP_HEAD_HIST", nullable = true )
  @Temporal( TemporalType.TIMESTAMP )
  private Date deletedStamp;


  /**
   * Getter for attribute id.
   */
  public Long getId()
  {
    return id;
  }

  /**
   * Setter for attribute: id.
   */
  public GloTpHeadHistDO setId(Long aValue)
  {
    // testFormat runs before the assignment, so if it throws, the previous id stays in place. The
    // arguments repeat the @Column settings: not nullable, length 19, precision 0.
    DataObjectUtility.testFormat(aValue,
                                 false,
                                 "TP_HEAD_HIST",
                                 "ID",
                                 19,
                                 0,
                                 false);
    // id is one half of the identity used by equals and hashCode. Changing it while the object is
    // a member of a HashSet or a HashMap key leaves it filed under its old hash.
    this.id = aValue;
    // Returning this allows chained calls such as setId(1L).setChangeStamp(now).setName("x").
    return this;
  }

  /**
   * Getter for attribute stamp.
   */
  public Date getStamp()
  {
    // Returning a copy means a caller who changes the returned Date cannot alter the stored stamp.
    // A null field gives null.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * Setter for attribute: stamp.
   */
  public GloTpHeadHistDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue,
                                 false,
                                 "TP_HEAD_HIST",
                                 "STAMP",
                                 14,
                                 3,
                                 false);
    // The argument is copied, so later changes to the caller's Date do not reach this object. Null
    // is stored as null once testFormat has allowed it.
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Getter for attribute created.
   */
  public Date getCreated()
  {
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * Setter for attribute: created.
   */
  public GloTpHeadHistDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue,
                                 false,
                                 "TP_HEAD_HIST",
                                 "CREATED",
                                 14,
                                 3,
                                 false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Getter for attribute userId.
   */
  public Long getUserId()
  {
    return userId;
  }

  /**
   * Setter for attribute: userId.
   */
  public GloTpHeadHistDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,
                                 false,
                                 "TP_HEAD_HIST",
                                 "USER_ID",
                                 19,
                                 0,
                                 false);
    this.userId = aValue;
    return this;
  }

  /**
   * Getter for attribute {@link GloTpaParamDO.TPTYPE tpType}.
   */
  public GloTpaParamDO.TPTYPE getTpType()
  {
    // The field holds only the flag String. It is turned back into the enum by TPTYPE.getForFlag
    // on every call, so each read depends on that lookup.
    return GloTpaParamDO.TPTYPE.getForFlag(tpType);
  }

  /**
   * Setter for attribute: {@link GloTpaParamDO.TPTYPE tpType}.
   */
  public GloTpHeadHistDO setTpType(GloTpaParamDO.TPTYPE aValue)
  {
    // There are three cases. Null clears the flag. UNDEF leaves the current flag as it is, so
    // setTpType(UNDEF) after another type keeps that type. Any other constant stores its getFlag()
    // value. This is the only setter with no testFormat call.
    if(aValue == null)
    {
      this.tpType = null;
    }
    else if(aValue != GloTpaParamDO.TPTYPE.UNDEF)
    {
      this.tpType = aValue.getFlag();
    }
    return this;
  }

  /**
   * Getter for attribute name.
   */
  public String getName()
  {
    return name;
  }

  /**
   * Setter for attribute: name.
   */
  public GloTpHeadHistDO setName(String aValue)
  {
    // The Java name is "name" but the column name passed here is A_NAME, which must match the
    // @Column name and the COLUMN constant.
    DataObjectUtility.testFormat(aValue,
                                 false,
                                 "TP_HEAD_HIST",
                                 "A_NAME",
                                 80,
                                 0,
                                 false);
    this.name = aValue;
    return this;
  }

  /**
   * Getter for attribute description.
   */
  public String getDescription()
  {
    return description;
  }

  /**
   * Setter for attribute: description.
   */
  public GloTpHeadHistDO setDescription(String aValue)
  {
    // The second argument is true here, matching the nullable DESCRIPTION column, so a null
    // description is passed on as permitted. The length limit is 200.
    DataObjectUtility.testFormat(aValue,
                                 true,
                                 "TP_HEAD_HIST",
                                 "DESCRIPTION",
                                 200,
                                 0,
                                 false);
    this.description = aValue;
    return this;
  }

  /**
   * Getter for attribute activeVersion.
   */
  public Integer getActiveVersion()
  {
    return activeVersion;
  }

  /**
   * Setter for attribute: activeVersion.
   */
  public GloTpHeadHistDO setActiveVersion(Integer aValue)
  {
    // ACTIVE_VERSION is checked against length 9 with precision 0, as the COLUMN constant and
    // @Column state.
    DataObjectUtility.testFormat(aValue,
                                 false,
                                 "TP_HEAD_HIST",
                                 "ACTIVE_VERSION",
                                 9,
                                 0,
                                 false);
    this.activeVersion = aValue;
    return this;
  }

  /**
   * Getter for attribute tpAlternativeId.
   */
  public Long getTpAlternativeId()
  {
    return tpAlternativeId;
  }

  /**
   * Setter for attribute: tpAlternativeId.
   */
  public GloTpHeadHistDO setTpAlternativeId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,
                                 false,
                                 "TP_HEAD_HIST",
                                 "TP_ALTERNATIVE_ID",
                                 19,
                                 0,
                                 false);
    this.tpAlternativeId = aValue;
    return this;
  }

  /**
   * Getter for attribute erpTpNumber.
   */
  public String getErpTpNumber()
  {
    return erpTpNumber;
  }

  /**
   * Setter for attribute: erpTpNumber.
   */
  public GloTpHeadHistDO setErpTpNumber(String aValue)
  {
    DataObjectUtility.testFormat(aValue,
                                 true,
                                 "TP_HEAD_HIST",
                                 "ERP_TP_NUMBER",
                                 80,
                                 0,
                                 false);
    this.erpTpNumber = aValue;
    return this;
  }

  /**
   * Getter for attribute tpTxtId.
   */
  public Long getTpTxtId()
  {
    return tpTxtId;
  }

  /**
   * Setter for attribute: tpTxtId.
   */
  public GloTpHeadHistDO setTpTxtId(Long aValue)
  {
    // TP_TXT_ID is nullable, so unlike the other id setters this one passes true as the
    // nullability flag.
    DataObjectUtility.testFormat(aValue,
                                 true,
                                 "TP_HEAD_HIST",
                                 "TP_TXT_ID",
                                 19,
                                 0,
                                 false);
    this.tpTxtId = aValue;
    return this;
  }

  public Long getChargeNr()
  {
    return chargeNr;
  }

  public GloTpHeadHistDO setChargeNr(Long aValue)
  {
    // CHARGE_NR, WDUP_ID and TP_ALTERNATIVE_ID are the same three columns that
    // GloTpHeadUniqueUniqueKey checks for table TP_HEAD. Here they are checked against
    // TP_HEAD_HIST.
    DataObjectUtility.testFormat(aValue,
                                 false,
                                 "TP_HEAD_HIST",
                                 "CHARGE_NR",
                                 19,
                                 0,
                                 false);
    this.chargeNr = aValue;
    return this;
  }

  public Long getWdupId()
  {
    return wdupId;
  }

  public GloTpHeadHistDO setWdupId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,
      false,
      "TP_HEAD_HIST",
      "WDUP_ID",
      19,
      0,
      false);
    this.wdupId = aValue;
    return this;
  }

  /**
   * Getter for attribute objectId.
   */
  public Long getObjectId()
  {
    return objectId;
  }

  /**
   * Setter for attribute: objectId.
   */
  public GloTpHeadHistDO setObjectId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,
                                 false,
                                 "TP_HEAD_HIST",
                                 "OBJECT_ID",
                                 19,
                                 0,
                                 false);
    this.objectId = aValue;
    return this;
  }

  /**
   * Getter for attribute plantId.
   */
  public Long getPlantId()
  {
    return plantId;
  }

  /**
   * Setter for attribute: plantId.
   */
  public GloTpHeadHistDO setPlantId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,
                                 false,
                                 "TP_HEAD_HIST",
                                 "PLANT_ID",
                                 19,
                                 0,
                                 false);
    this.plantId = aValue;
    return this;
  }

  /**
   * Getter for attribute custId.
   */
  public Long getCustId()
  {
    return custId;
  }

  /**
   * Setter for attribute: custId.
   */
  public GloTpHeadHistDO setCustId(Long aValue)
  {
    // CUST_ID and PRODUCER_ID are the only nullable numeric foreign ids besides TP_TXT_ID, so
    // these setters pass true.
    DataObjectUtility.testFormat(aValue,
                                 true,
                                 "TP_HEAD_HIST",
                                 "CUST_ID",
                                 19,
                                 0,
                                 false);
    this.custId = aValue;
    return this;
  }

  /**
   * Getter for attribute producerId.
   */
  public Long getProducerId()
  {
    return producerId;
  }

  /**
   * Setter for attribute: producerId.
   */
  public GloTpHeadHistDO setProducerId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue,
                                 true,
                                 "TP_HEAD_HIST",
                                 "PRODUCER_ID",
                                 19,
                                 0,
                                 false);
    this.producerId = aValue;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getChangeStamp()
  {
    // This overrides the HistoryDataObject getter, and like the other date getters it returns a
    // copy.
    return changeStamp != null ? new Date(changeStamp.getTime()) : null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GloTpHeadHistDO setChangeStamp(Date aValue)
  {
    // CHANGE_STAMP is checked with length 11 and precision 3. That differs from STAMP and CREATED,
    // which use length 14.
    DataObjectUtility.testFormat(aValue,
                                 false,
                                 "TP_HEAD_HIST",
                                 "CHANGE_STAMP",
                                 11,
                                 3,
                                 false);
    // changeStamp is the second half of the identity, so the same warning as for id applies:
    // changing it on an object held in a hashed collection leaves the object under its old hash.
    this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Long getChangeUserId()
  {
    return changeUserId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GloTpHeadHistDO setChangeUserId(Long aValue)
  {
    // CHANGE_USER_ID is checked against length 20, one more than the 19 used for the other id
    // columns, in line with its @Column and COLUMN entries.
    DataObjectUtility.testFormat(aValue,
                                 false,
                                 "TP_HEAD_HIST",
                                 "CHANGE_USER_ID",
                                 20,
                                 0,
                                 false);
    this.changeUserId = aValue;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getChangeComment()
  {
    return changeComment;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GloTpHeadHistDO setChangeComment(String aValue)
  {
    DataObjectUtility.testFormat(aValue,
                                 true,
                                 "TP_HEAD_HIST",
                                 "CHANGE_COMMENT",
                                 80,
                                 0,
                                 false);
    this.changeComment = aValue;
    return this;
  }

  public Date getDeletedStamp()
  {
    return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GloTpHeadHistDO setDeletedStamp(Date aValue)
  {
    // DELETED_STAMP is nullable, so passing null is allowed and clears the stamp.
    DataObjectUtility.testFormat(aValue,
                                 true,
                                 "TP_HEAD_HIST",
                                 "DELETED_STAMP",
                                 11,
                                 3,
                                 false);
    this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object aObject)
  {
    // Equality looks only at the two key fields. Two objects with the same id and changeStamp are
    // equal even if every other column differs.
    if(this == aObject)
    {
      return true;
    }
    if(aObject == null)
    {
      return false;
    }
    // Because getClass is compared, an instance of any subclass is never equal to a plain
    // GloTpHeadHistDO, even when the keys match.
    if(this.getClass() != aObject.getClass())
    {
      return false;
    }
    final GloTpHeadHistDO other = (GloTpHeadHistDO)aObject;
    // Two null ids count as equal here, whereas hashCode throws on a null id. Unkeyed objects can
    // therefore be compared but not hashed.
    if(this.id == null)
    {
      if(other.id != null)
      {
        return false;
      }
    }
    else if(!this.id.equals(other.id))
    {
      return false;
    }
    // Date.equals compares millisecond times, so the copies made by the setters and getters still
    // compare equal to the original.
    if(this.changeStamp == null)
    {
      if(other.changeStamp != null)
      {
        return false;
      }
    }
    else if(!this.changeStamp.equals(other.changeStamp))
    {
      return false;
    }
    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode()
  {
    // With id 5, the first step gives 31 * 1 + 5 = 36. The second step gives 36 * 31 +
    // changeStamp.hashCode(), that is 1116 plus the Date's hash.
    int hashCode = 1;
    final int PRIME = 31;
    if(this.id == null)
    {
      // An object without both key parts cannot be hashed, so it must receive id and changeStamp
      // before it goes into a HashSet or serves as a HashMap key.
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + this.id.hashCode();
    if(this.changeStamp == null)
    {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    // GloTpHeadHistDOBranchKey.hashCode uses the same seed, prime and order, so an entity and a
    // key with equal id and changeStamp produce the same hash.
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();
    return hashCode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString()
  {
    // The no-argument form always asks for the traced output by passing true.
    return this.toString(true);
  }

  /**
   * The flag is passed unchanged to DataObjectUtility.toString, which builds the text from this
   * object.
   */
  public String toString(final boolean trace)
  {
    return DataObjectUtility.toString(this,
                                      trace);
  }

}
