package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite id class for MlWePosTpaResultDO; field names and types must match the entity key
 * fields.
 */
@Embeddable
public class MlWePosTpaResultDOBranchKey implements Serializable
{
  @Transient
  private static final long serialVersionUID = 1346166612L;

  private Long          wePosTestResultId;
  private Integer       seqNo;


/**
 * No-argument constructor needed by the persistence provider; leaves both parts null until set.
 */
public MlWePosTpaResultDOBranchKey()
{

}

/**
 * Both parts are checked against the column rules (not nullable, 19 and 9 digits) before being
 * stored.
 */
public MlWePosTpaResultDOBranchKey(Long wePosTestResultId, Integer seqNo)
{
	super();

    DataObjectUtility.testFormat(wePosTestResultId, //Value to be tested
                                 false, //not nullable
                                 "WE_POS_TPA_RESULT", //Table Name
                                 "WE_POS_TEST_RESULT_ID", //Column Name
                                 19, //Max. Length
                                 0, //accuracy (places after the comma)
                                 false); //autoformat
	this.wePosTestResultId = wePosTestResultId;


	DataObjectUtility.testFormat(seqNo, //Value to be tested
                                 false, //not nullable
                                 "WE_POS_TPA_RESULT", //Table Name
                                 "SEQ_NO", //Column Name
                                 9, //Max. Length
                                 0, //accuracy (places after the comma)
                                 false); //autoformat
	this.seqNo = seqNo;
}

public Long getWePosTestResultId()
{
  return wePosTestResultId;
}

public MlWePosTpaResultDOBranchKey setWePosTestResultId(Long aValue)
{
  DataObjectUtility.testFormat(aValue, //Value to be tested
                               false, //not nullable
                               "WE_POS_TPA_RESULT", //Table Name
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

public MlWePosTpaResultDOBranchKey setSeqNo(Integer aValue)
{
  DataObjectUtility.testFormat(aValue, //Value to be tested
                               false, //not nullable
                               "WE_POS_TPA_RESULT", //Table Name
                               "SEQ_NO", //Column Name
                               9, //Max. Length
                               0, //accuracy (places after the comma)
                               false); //autoformat

  this.seqNo = aValue;

  return this;
}


/**
 * Same combination as the entity hashCode, so a key and its entity hash alike; throws when either
 * part is null.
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

  return hashCode;
}

/**
 * Compares both key parts and treats two nulls as equal, unlike hashCode, which throws on null.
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

  final MlWePosTpaResultDOBranchKey other = (MlWePosTpaResultDOBranchKey) aObject;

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

  return true;
}


@Override
public String toString()
{
  return DataObjectUtility.toString(this,true);
}

}
