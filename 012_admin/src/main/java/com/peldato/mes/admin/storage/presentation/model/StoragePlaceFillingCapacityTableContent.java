/*
 * Wraps one storage part assignment as a table row and decides when two rows count as the same
 * row. Equality is by assignment ids, not by object identity.
 */
package com.peldato.mes.admin.storage.presentation.model;

import com.peldato.mes.core.domain.entity.MlStoragePartAssignmentDO;
import com.peldato.util.container.FieldObject;

public class StoragePlaceFillingCapacityTableContent implements FieldObject {

  private MlStoragePartAssignmentDO assignment;

  public StoragePlaceFillingCapacityTableContent(MlStoragePartAssignmentDO assignment) {
    this.assignment = assignment;
  }

  public MlStoragePartAssignmentDO getAssignment() {
    return assignment;
  }

  public StoragePlaceFillingCapacityTableContent setAssignment(MlStoragePartAssignmentDO assignment) {
    this.assignment = assignment;
    return this;
  }

  /**
   * The object ids are compared first, and the artgrp ids only when either object id is missing.
   * For example, ids 5 and 5 give true whatever the artgrp ids are, while ids 5 and null fall
   * through to the artgrp ids. If neither pair is set on both sides, the result is false, even for
   * the same row. A null or foreign argument fails in the cast or field access, and the catch
   * returns false.
   */
  @Override
  public boolean equals(Object obj) {
    MlStoragePartAssignmentDO thisAssignment = assignment;
    MlStoragePartAssignmentDO otherAssignment;
    try {
      otherAssignment = ((StoragePlaceFillingCapacityTableContent) obj).assignment;
    } catch (Throwable th) {
      return false;
    }

    if (thisAssignment.getObjectId() != null && otherAssignment.getObjectId() != null) {
      return thisAssignment.getObjectId().equals(otherAssignment.getObjectId());
    }
    if (thisAssignment.getArtgrpId() != null && otherAssignment.getArtgrpId() != null) {
      return thisAssignment.getArtgrpId().equals(otherAssignment.getArtgrpId());
    }
    return false;
  }

}
