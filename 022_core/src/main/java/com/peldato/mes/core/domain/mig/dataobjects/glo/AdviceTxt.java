/*
 * Holds one text entry keyed by txtCode and txtLfd, together with its text, creation date, user id
 * and stamp, as a plain mutable data object. Every field starts at zero or null. clone(AdviceTxt)
 * copies the six fields of another instance into this one and leaves this instance unchanged when
 * given null.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class AdviceTxt implements DataObject, Cloneable {

  private static final long serialVersionUID = 2247585020316268970L;

  static final String MODUL_NAME = "AdviceTxt";

  static final Date defDate = new Date(-1);

  private long txtCode;

  private long txtLfd;

  private String txtText;

  private Date created;

  private String userId;

  private Date stamp;

  public long getTxtCode() {
    return this.txtCode;
  }

  public long getTxtLfd() {
    return this.txtLfd;
  }

  public String getTxtText() {
    return this.txtText;
  }

  public Date getCreated() {
    return this.created;
  }

  public String getUserId() {
    return this.userId;
  }

  public Date getStamp() {
    return this.stamp;
  }

  /**
   * Boxed variants of the two numeric keys, which never return null.
   */
  public Long getTxtCodeObj() {
    return txtCode;
  }

  public Long getTxtLfdObj() {
    return txtLfd;
  }

  public void setTxtCode(long txtCode) {
    this.txtCode = txtCode;
  }

  public void setTxtLfd(long txtLfd) {
    this.txtLfd = txtLfd;
  }

  public void setTxtText(String txtText) {
    this.txtText = txtText;
  }

  public void setCreated(Date created) {
    this.created = created;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setStamp(Date stamp) {
    this.stamp = stamp;
  }

  /**
   * The Date values are copied by reference, so both instances share the same Date objects
   * afterwards.
   */
  public void clone(AdviceTxt clone) throws CloneNotSupportedException {
    final String FUNC_NAME = "clone";
    if (clone == null) {
      return;
    }

    super.clone();

    this.txtCode = clone.getTxtCode();
    this.txtLfd = clone.getTxtLfd();
    this.txtText = clone.getTxtText();
    this.created = clone.getCreated();
    this.userId = clone.getUserId();
    this.stamp = clone.getStamp();

  }

}
