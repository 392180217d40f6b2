/*
 * Extends the person record with when, why and by whom it was changed. The inherited
 * clone(PersStamm) copies only base fields, so changeStamp, changeComment and changeUserId must be
 * set separately.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import java.util.Date;

public class PersStammHist extends PersStamm {

  private Date changeStamp;
  private String changeComment;
  private long  changeUserId;

  public String getChangeComment() {
    return changeComment;
  }

  public void setChangeComment(String changeComment) {
    this.changeComment = changeComment;
  }

  public Date getChangeStamp() {
    return changeStamp;
  }

  public void setChangeStamp(Date changeStamp) {
    this.changeStamp = changeStamp;
  }

  public long getChangeUserId() {
    return changeUserId;
  }

  public void setChangeUserId(long changeUserId) {
    this.changeUserId = changeUserId;
  }

}
