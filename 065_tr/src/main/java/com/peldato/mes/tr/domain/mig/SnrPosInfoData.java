/*
 * Serializable holder of one serial number's position data. It is filled either through the
 * five-argument constructor or through chained setters that each assign one field and return this.
 * status, label and orderClusterId have no constructor parameter, so only direct assignment or
 * their setters fill them.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.domain.entity.GloQsHauptDO;

import java.io.Serializable;

public final class SnrPosInfoData implements Serializable {

  private static final long serialVersionUID = 1620390253815419605L;

  public long snrId = 0L;
  public String serialNumber = null;
  public String nutzenPos = null;
  public GloQsHauptDO.GUTNA status = null;
  public long seqNr = 0L;
  public int asNr = 0;

  public String label;
  /**
   * A boxed Long, so unlike the primitive identifiers it can be null, which is its initial value.
   */
  public Long orderClusterId;

  public SnrPosInfoData() {
  }

  /**
   * Leaves status, label and orderClusterId null.
   */
  public SnrPosInfoData(long _snrId, String _serialNumber, String _nutzenPos, long _seqNr,
      int _asNr) {
    snrId = _snrId;
    serialNumber = _serialNumber;
    nutzenPos = _nutzenPos;
    seqNr = _seqNr;
    asNr = _asNr;
  }


  /**
   * Returns this so calls chain, for example new SnrPosInfoData().setSnrId(5).setSeqNr(1).
   */
  public SnrPosInfoData setSnrId(long snrId)
  {
    this.snrId = snrId;
    return this;
  }

  public SnrPosInfoData setSerialNumber(String serialNumber)
  {
    this.serialNumber = serialNumber;
    return this;
  }

  public SnrPosInfoData setNutzenPos(String nutzenPos)
  {
    this.nutzenPos = nutzenPos;
    return this;
  }

  public SnrPosInfoData setStatus(GloQsHauptDO.GUTNA gutna)
  {
    this.status = gutna;
    return this;
  }

  public SnrPosInfoData setSeqNr(long seqNr)
  {
    this.seqNr = seqNr;
    return this;
  }

  public SnrPosInfoData setAsNr(int asNr)
  {
    this.asNr = asNr;
    return this;
  }

  public SnrPosInfoData setLabel(String label)
  {
    this.label = label;
    return this;
  }

  public SnrPosInfoData setOrderClusterId(Long orderClusterId)
  {
    this.orderClusterId = orderClusterId;
    return this;
  }
}
