package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite id class for MlWePosTpaResultHistDO; must mirror its three key fields by name and
 * type.
 */
@Embeddable
public class MlWePosTpaResultHistDOBranchKey implements Serializable
{
  @Transient
  private static final long serialVersionUID = 1280505761L;

  private Long          wePosTestResultId;
  private Integer       seqNo;
  private Date          changeStamp;


/**
 * No-argument constructor for the persistence provider; getChangeStamp returns null
 * until a change stamp is set.
 */
public MlWePosTpaResultHistDOBranchKey()
{

}

/**
 * Every part is checked against the column rules before being stored.
 */
public MlWePosTpaResultHistDOBranchKey(Long wePosTestResultId, Integer seqNo, Date changeStamp)
{
	super();

    DataObjectUtility.testFormat(wePosTestResultId, //Value to be tested
                                 false, //not nullable
                                 "WE_POS_TPA_RESULT_HIST", //Table Name
                                 "WE_POS_TEST_RESULT_ID", //Column Name
                                 19, //Max. Length
                                 0, //accuracy (places after the comma)
                                 false); //autoformat
	this.wePosTestResultId = wePosTestResultId;


	DataObjectUtility.testFormat(seqNo, //Value to be tested
                                 false, //not nullable
                                 "WE_POS_TPA_RESULT_HIST", //Table Name
                                 "SEQ_NO", //Column Name
                                 9, //Max. Length
                                 0, //accuracy (places after the comma)
                                 false); //autoformat
	this.seqNo = seqNo;


	DataObjectUtility.testFormat(changeStamp, //Value to be tested
                                 false, //not nullable
                                 "WE_POS_TPA_RESULT_HIST", //Table Name
                                 "CHANGE_STAMP", //Column Name
                                 11, //Max. Length
                                 3, //accuracy (places after the comma)
                                 false); //autoformat
	// A copy is stored so later changes to the caller's Date do not change this key and its hash.
	this.changeStamp = new Date(changeStamp.getTime());
}

public Long getWePosTestResultId()
{
  return wePosTestResultId;
}

public MlWePosTpaResultHistDOBranchKey setWePosTestResultId(Long aValue)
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


public Integer getSeqNo() {
		return seqNo;
	}

public MlWePosTpaResultHistDOBranchKey setSeqNo(Integer aValue)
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

/**
 * Like the entity getter, this returns null when no stamp
 * is set.
 */
public Date getChangeStamp()
{
  return changeStamp == null ? null : new Date(changeStamp.getTime());
}

public MlWePosTpaResultHistDOBranchKey setChangeStamp(Date aValue)
{
  DataObjectUtility.testFormat(aValue, //Value to be tested
                               false, //not nullable
                               "WE_POS_TPA_RESULT_HIST", //Table Name
                               "CHANGE_STAMP", //Column Name
                               11, //Max. Length
                               3, //accuracy (places after the comma)
                               false); //autoformat

  // Copied after testFormat; a null that got through the check would throw NullPointerException
  // here.
  this.changeStamp = new Date(aValue.getTime());

  return this;
}


/**
 * Matches the entity hashCode for the same key parts; throws IllegalStateException when any part
 * is null.
 */
@Override
public int hashCode()
{
  final int PRIME = 31;
  int hashCode = 1;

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

  hashCode = (hashCode * PRIME) + changeStamp.hashCode();

  return hashCode;
}

/**
 * Date equality compares milliseconds, so stamps that differ only within a millisecond cannot be
 * told apart here.
 */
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

  final MlWePosTpaResultHistDOBranchKey other = (MlWePosTpaResultHistDOBranchKey) aObject;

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
public String toString()
{
  return DataObjectUtility.toString(this,true);
}

}
