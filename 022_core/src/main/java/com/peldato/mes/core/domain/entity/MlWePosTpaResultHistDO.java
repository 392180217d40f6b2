/*
 * Maps one history row of ML.WE_POS_TPA_RESULT_HIST. It holds the columns of the live TPA result
 * row plus change stamp, change user, change comment and deleted stamp. Its key, declared through
 * MlWePosTpaResultHistDOBranchKey, adds CHANGE_STAMP to the test result id and sequence number, so
 * one live row can have many stored versions. Each setter passes the value to
 * DataObjectUtility.testFormat with the column's table, name, nullability, length and scale before
 * storing it; setPass does this only for non-null input. Date fields are copied both on the way in
 * and on the way out.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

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
@IdClass(MlWePosTpaResultHistDOBranchKey.class)
@Table(schema = "ML", name = "WE_POS_TPA_RESULT_HIST")
public class MlWePosTpaResultHistDO implements Serializable, HistoryDataObject
{
  @Transient
  private static final long serialVersionUID = 1672170499L;
  @Column(table = "WE_POS_TPA_RESULT_HIST", name = "STAMP", precision = 3, length = 14, nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date          stamp;
  @Column(table = "WE_POS_TPA_RESULT_HIST", name = "CREATED", precision = 3, length = 14, nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date          created;
  @Column(table = "WE_POS_TPA_RESULT_HIST", name = "USER_ID", precision = 0, length = 19, nullable = false)
  private Long          userId;

  @Id
  @Column(table = "WE_POS_TPA_RESULT_HIST", name = "WE_POS_TEST_RESULT_ID", precision = 0, length = 19, nullable = false)
  private Long          wePosTestResultId;
  @Id
  @Column(table = "WE_POS_TPA_RESULT_HIST", name = "SEQ_NO", precision = 0, length = 9, nullable = false)
  private Integer       seqNo;
  @Column(table = "WE_POS_TPA_RESULT_HIST", name = "KAP_ID", precision = 0, length = 19, nullable = false)
  private Long          kapId;

  /**
   * Stored as the Integer 1 or 0, although the public accessors take and return Boolean; setPass
   * and isPass do the conversion.
   */
  @Column(table = "WE_POS_TPA_RESULT_HIST", name = "PASS", precision = 0, length = 1, nullable = false)
  private Integer       pass;

  @Column(table = "WE_POS_TPA_RESULT_HIST", name = "TPA_DATA_VALUE_ID", precision = 0, length = 19, nullable = false)
  private Long          tpaDataValueId;


  /**
   * Third key part, distinguishing successive versions that share the same test result id and
   * sequence number.
   */
  @Id
  @Column(table = "WE_POS_TPA_RESULT_HIST", name = "CHANGE_STAMP", precision = 3, length = 11, nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date          changeStamp;
  @Column(table = "WE_POS_TPA_RESULT_HIST", name = "CHANGE_USER_ID", precision = 0, length = 20, nullable = false)
  private Long          changeUserId;
  @Column(table = "WE_POS_TPA_RESULT_HIST", name = "CHANGE_COMMENT", precision = 0, length = 80, nullable = true)
  private String        changeComment;
  /**
   * Nullable, unlike changeStamp, so a version may carry no deleted stamp.
   */
  @Column(table = "WE_POS_TPA_RESULT_HIST", name = "DELETED_STAMP", precision = 3, length = 11, nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date          deletedStamp;

  /**
   * The first eight entries repeat the live entity's columns. The four history columns are the
   * only entries with nonzero resource ids, so only they get a pooled label from toString.
   */
  public enum COLUMN implements ColumnInfo
  {
      STAMP(0,false,14,Date.class),
      CREATED(0,false,14,Date.class),
      USER_ID(0,false,19,Long.class),
      WE_POS_TEST_RESULT_ID(0,false,19,Long.class),
      SEQ_NO(0,false,9,Integer.class),
      KAP_ID(0,false,19,Long.class),
      /**
       * Listed with type Boolean and max length 1, matching the public accessors rather than the
       * Integer field.
       */
      PASS(0,false,1,Boolean.class),
      TPA_DATA_VALUE_ID(0,false,19,Long.class),

    CHANGE_STAMP(93007,false,11,Date.class),
    CHANGE_USER_ID(81537,false,20,Long.class),
    CHANGE_COMMENT(93008,true,80,String.class),
    DELETED_STAMP(93009,true,11,Date.class);

    private final int     maxLen;
    private final boolean nullable;
    private final int     resourceId;
    private final Class   type;

    private COLUMN(int   aResourceId,
                   boolean isNullable,
                   int     aMaxLen,
                   Class   aType)
    {
      this.maxLen     = aMaxLen;
      this.nullable   = isNullable;
      this.type       = aType;
      this.resourceId = aResourceId;
    }

    public Class getType()
    {
      return type;
    }

    public int getMaxLength()
    {
      return maxLen;
    }

    public String toString()
    {
      // A resource id of 0 means no label, so the constant name is returned. For example, SEQ_NO
      // prints as SEQ_NO, while CHANGE_COMMENT prints its string from ResourcePool.
      if (resourceId > 0)
      {
        return ResourcePool.getInstance().getString(resourceId);
      }

      return name();
    }

    public boolean isNullable()
    {
      return nullable;
    }

    public int getResourceId()
    {
      return resourceId;
    }
  }

  public Date getStamp()
  {
    // Returns a copy, so changes to the returned Date do not reach the stored stamp; the other
    // Date getters follow the same pattern.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  public MlWePosTpaResultHistDO setStamp(Date aValue)
  {
    // Validation runs first; the field is assigned only after testFormat returns.
    DataObjectUtility.testFormat(aValue, //Value to be tested
                                 false, //not nullable
                                 "WE_POS_TPA_RESULT_HIST", //Table Name
                                 "STAMP", //Column Name
                                 14, //Max. Length
                                 3, //accuracy (places after the comma)
                                 false); //autoformat

    // Stores a copy, so later changes to the caller's Date do not alter this row.
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;

    return this;
  }

  public Date getCreated()
  {
    return created != null ? new Date(created.getTime()) : null;
  }

  public MlWePosTpaResultHistDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, //Value to be tested
                                 false, //not nullable
                                 "WE_POS_TPA_RESULT_HIST", //Table Name
                                 "CREATED", //Column Name
                                 14, //Max. Length
                                 3, //accuracy (places after the comma)
                                 false); //autoformat

    this.created = aValue != null ? new Date(aValue.getTime()) : null;

    return this;
  }


  public Long getUserId()
  {
    return userId;
  }

  public MlWePosTpaResultHistDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, //Value to be tested
                                 false, //not nullable
                                 "WE_POS_TPA_RESULT_HIST", //Table Name
                                 "USER_ID", //Column Name
                                 19, //Max. Length
                                 0, //accuracy (places after the comma)
                                 false); //autoformat

    this.userId = aValue;

    return this;
  }


  public Long getWePosTestResultId()
  {
    return wePosTestResultId;
  }

  public MlWePosTpaResultHistDO setWePosTestResultId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, //Value to be tested
                                 false, //not nullable
                                 "WE_POS_TPA_RESULT_HIST", //Table Name
                                 "WE_POS_TEST_RESULT_ID", //Column Name
                                 19, //Max. Length
                                 0, //accuracy (places after the comma)
                                 false); //autoformat

    this.wePosTestResultId = aValue;

    return this;
  }


  public Integer getSeqNo()
  {
    return seqNo;
  }

  public MlWePosTpaResultHistDO setSeqNo(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, //Value to be tested
                                 false, //not nullable
                                 "WE_POS_TPA_RESULT_HIST", //Table Name
                                 "SEQ_NO", //Column Name
                                 9, //Max. Length
                                 0, //accuracy (places after the comma)
                                 false); //autoformat

    this.seqNo = aValue;

    return this;
  }


  public Long getKapId()
  {
    return kapId;
  }

  public MlWePosTpaResultHistDO setKapId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, //Value to be tested
                                 false, //not nullable
                                 "WE_POS_TPA_RESULT_HIST", //Table Name
                                 "KAP_ID", //Column Name
                                 19, //Max. Length
                                 0, //accuracy (places after the comma)
                                 false); //autoformat

    this.kapId = aValue;

    return this;
  }


  public Boolean isPass()
  {
    // The field is turned into text first: 1 gives "1", and a null field gives "null". ValueParser
    // then converts that text to a Boolean.
    return ValueParser.format(Boolean.class, String.valueOf(pass));
  }

  public MlWePosTpaResultHistDO setPass(Boolean aValue)
  {
    // Null input stays null and skips validation; true and false become 1 and 0, which testFormat
    // checks against a length of 1.
    Integer temp = null;

    if (aValue != null)
    {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp,          //Value to be tested
                                          false,      //not nullable
                                          "WE_POS_TPA_RESULT_HIST", //Table Name
                                          "PASS", //Column Name
                                          1,          //Max. Length
                                          0,          //accuracy (places after the comma)
                                          false);     //autoformat
    }

    this.pass = temp;

    return this;
  }

  public Long getTpaDataValueId()
  {
    return tpaDataValueId;
  }

  public MlWePosTpaResultHistDO setTpaDataValueId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, //Value to be tested
                                 false, //not nullable
                                 "WE_POS_TPA_RESULT_HIST", //Table Name
                                 "TPA_DATA_VALUE_ID", //Column Name
                                 19, //Max. Length
                                 0, //accuracy (places after the comma)
                                 false); //autoformat

    this.tpaDataValueId = aValue;

    return this;
  }


  @Override
  public Date getChangeStamp()
  {
    return changeStamp != null ? new Date(changeStamp.getTime()) : null;
  }

  @Override
  public MlWePosTpaResultHistDO setChangeStamp(Date aValue)
  {
    // The change stamp is validated as not nullable, with length 11 and 3 decimal places; STAMP
    // and CREATED use length 14 instead.
    DataObjectUtility.testFormat(aValue, //Value to be tested
                                 false, //not nullable
                                 "WE_POS_TPA_RESULT_HIST", //Table Name
                                 "CHANGE_STAMP", //Column Name
                                 11, //Max. Length
                                 3, //accuracy (places after the comma)
                                 false); //autoformat

    this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;

    return this;
  }

  @Override
  public Long getChangeUserId()
  {
    return changeUserId;
  }

  @Override
  public MlWePosTpaResultHistDO setChangeUserId(Long aValue)
  {
    // Validated against length 20, one more than the 19 used for the other id columns.
    DataObjectUtility.testFormat(aValue, //Value to be tested
                                 false, //not nullable
                                 "WE_POS_TPA_RESULT_HIST", //Table Name
                                 "CHANGE_USER_ID", //Column Name
                                 20, //Max. Length
                                 0, //accuracy (places after the comma)
                                 false); //autoformat

    this.changeUserId = aValue;

    return this;
  }

  @Override
  public String getChangeComment()
  {
    return changeComment;
  }

  @Override
  public MlWePosTpaResultHistDO setChangeComment(String aValue)
  {
    // CHANGE_COMMENT is the only string column; testFormat is told it is nullable and has a
    // maximum length of 80.
    DataObjectUtility.testFormat(aValue, //Value to be tested
                                 true, //nullable
                                 "WE_POS_TPA_RESULT_HIST", //Table Name
                                 "CHANGE_COMMENT", //Column Name
                                 80, //Max. Length
                                 0, //accuracy (places after the comma)
                                 false); //autoformat

    this.changeComment = aValue;

    return this;
  }

  public Date getDeletedStamp()
  {
    return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
  }

  @Override
  public MlWePosTpaResultHistDO setDeletedStamp(Date aValue)
  {
    // Marked nullable for testFormat; a null argument stores null instead of a copy.
    DataObjectUtility.testFormat(aValue, //Value to be tested
                                 true, //nullable
                                 "WE_POS_TPA_RESULT_HIST", //Table Name
                                 "DELETED_STAMP", //Column Name
                                 11, //Max. Length
                                 3, //accuracy (places after the comma)
                                 false); //autoformat

    this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;

    return this;
  }


  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject)
    {
      return true;
    }

    if (aObject == null)
    {
      return false;
    }

    if (getClass() != aObject.getClass())
    {
      return false;
    }

    final MlWePosTpaResultHistDO other = (MlWePosTpaResultHistDO) aObject;

    // Equality uses the three key fields only, so two versions of the same live row differ only by
    // changeStamp.
    if (wePosTestResultId == null)
    {
      if (other.wePosTestResultId != null)
      {
        return false;
      }
    }
    else if (!wePosTestResultId.equals(other.wePosTestResultId))
    {
      return false;
    }

    if (seqNo == null)
    {
      if (other.seqNo != null)
      {
        return false;
      }
    }
    else if (!seqNo.equals(other.seqNo))
    {
      return false;
    }

    if (changeStamp == null)
    {
      if (other.changeStamp != null)
      {
        return false;
      }
    }
    else if (!changeStamp.equals(other.changeStamp))
    {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;

    // Each key part must be set before hashing, or an IllegalStateException names the missing one.
    if (wePosTestResultId == null)
    {
      throw new IllegalStateException("Identifier " + "wePosTestResultId" +
                                      " is null!");
    }

    hashCode = (hashCode * PRIME) + wePosTestResultId.hashCode();

    if (seqNo == null)
    {
      throw new IllegalStateException("Identifier " + "seqNo" + " is null!");
    }

    hashCode = (hashCode * PRIME) + seqNo.hashCode();


    if (changeStamp == null)
    {
      throw new IllegalStateException("Identifier " + "changeStamp" +
                                      " is null!");
    }

    // Example: ids 5 and 2 give 31*1+5 = 36, then 36*31+2 = 1118. A change stamp of 1000 ms has
    // Date hash 1000, so the result is 1118*31+1000 = 35658.
    hashCode = (hashCode * PRIME) + changeStamp.hashCode();

    return hashCode;
  }

  @Override
  public String toString()
  {
    return this.toString(true);
  }

  /**
   * Delegates formatting to DataObjectUtility; the no-argument toString always passes true for
   * trace.
   */
  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this,trace);
  }
}
