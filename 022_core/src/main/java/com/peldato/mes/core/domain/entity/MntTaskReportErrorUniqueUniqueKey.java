/*
 * Holds the unique key of a TASK_REPORT_ERROR row, which consists only of taskInstanceId. The
 * constructor and setter check the value with DataObjectUtility.testFormat as not nullable with
 * length 19 before storing it. Unlike the entity classes, equals and hashCode both accept a null
 * field.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class MntTaskReportErrorUniqueUniqueKey implements UniqueKey, Serializable {

  @Transient private static final long serialVersionUID = -219473297L;
  private Long taskInstanceId;

  /**
   * Leaves taskInstanceId null; hashCode and equals still work in that state.
   */
  public MntTaskReportErrorUniqueUniqueKey() {
    super();
  }

  public MntTaskReportErrorUniqueUniqueKey(Long aTaskInstanceId) {
    super();
    DataObjectUtility.testFormat(aTaskInstanceId, false, "TASK_REPORT_ERROR", "TASK_INSTANCE_ID",
        19, 0, false);
    taskInstanceId = aTaskInstanceId;
  }

  /**
   * Getter for taskInstanceId
   *
   * @return Returns the taskInstanceId.
   */
  public Long getTaskInstanceId() {
    return taskInstanceId;
  }

  /**
   * Setter for taskInstanceId
   *
   * @param aValue The taskInstanceId to set.
   */
  public MntTaskReportErrorUniqueUniqueKey setTaskInstanceId(Long aValue) {
    DataObjectUtility
        .testFormat(aValue, false, "TASK_REPORT_ERROR", "TASK_INSTANCE_ID", 19, 0, false);
    taskInstanceId = aValue;
    return this;
  }

  /**
   * Method hashCode.
   *
   * @return int
   */
  @Override
  public int hashCode() {
    int hash = 7;
    // A null id adds 0; e.g. taskInstanceId 10 gives 37 * 7 + 10 = 269, and null gives 259.
    hash = 37 * hash + (taskInstanceId != null ? taskInstanceId.hashCode() : 0);
    return hash;
  }

  /**
   * Method equals.
   *
   * @param aObject Object
   * @return boolean
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final MntTaskReportErrorUniqueUniqueKey other = (MntTaskReportErrorUniqueUniqueKey) aObject;

    if (!Objects.equals(this.taskInstanceId, other.taskInstanceId)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
