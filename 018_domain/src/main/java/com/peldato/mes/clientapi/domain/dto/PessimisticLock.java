/*
 * Records which user holds a lock and when it was taken, as a serializable, XML-bindable value
 * that only has getters. The stamp is stored as a ClientApiDateTime, and getStamp hands it out as
 * a plain Date. equals, hashCode and toString all work on the wrapped stamp and the user id
 * together.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "Container holds info for a pessimistic lockable data")
public class PessimisticLock implements Serializable {

  private static final long serialVersionUID = -1L;

  @ApiModelProperty("Date of pessimistic lock. Will be set/unset if a lock is created/removed for the lockable object."
          + " Required on POST. May not applied to PUT. See ClientApiDateTime. Since 9.10.00.")
  private ClientApiDateTime stamp;

  @ApiModelProperty("Id of user, holding pessimistic lock. Will be set/unset if a lock is created/removed for the lockable object."
          + " Required on POST. May not applied to PUT. Since 9.10.00.")
  private Long userId;

  /**
   * Unwraps the stored ClientApiDateTime. With no stamp recorded the result is null, so callers
   * must check for null before using the Date.
   */
  public Date getStamp() {
    return this.stamp != null ? this.stamp.getDate() : null;
  }

  public Long getUserId() {
    return userId;
  }

  @Override
  public int hashCode() {
    // Starts at 3 and folds in each field with factor 23. With both fields null, Objects.hashCode
    // gives 0, so the result is 23 * (23 * 3) = 1587.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.userId);
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final PessimisticLock other = (PessimisticLock) obj;
    if (!Objects.equals(this.stamp, other.stamp)) {
      return false;
    }
    if (!Objects.equals(this.userId, other.userId)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "PessimisticLock{" + "stamp=" + stamp + ", userId=" + userId + '}';
  }

}
