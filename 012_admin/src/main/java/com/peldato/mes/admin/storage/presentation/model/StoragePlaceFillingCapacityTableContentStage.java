package com.peldato.mes.admin.storage.presentation.model;

import com.peldato.mes.core.domain.entity.MlStoragePartAssignmentDO;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the unsaved add, modify and remove changes of the capacity table, keeping each content in
 * at most one of the three lists.
 */
public class StoragePlaceFillingCapacityTableContentStage {

  public enum Operation {
    Add, Modify, Remove;
  }

  private List<StoragePlaceFillingCapacityTableContent> added = new ArrayList<>();
  private List<StoragePlaceFillingCapacityTableContent> modified = new ArrayList<>();
  private List<StoragePlaceFillingCapacityTableContent> removed = new ArrayList<>();

  /**
   * Gets the list of staged StoragePlaceFillingCapacityTableContents of the specified
   * Operation o.
   */
  private List<StoragePlaceFillingCapacityTableContent> getAssignments(Operation o) {
    switch (o) {
      case Add:
        return added;
      case Modify:
        return modified;
      case Remove:
        return removed;
    }
    return null;
  }

  /**
   * Gets the <u>mutable</u> {@link List} of staged {@link StoragePlaceFillingCapacityTableContent}
   * that are newly added.
   */
  public List<StoragePlaceFillingCapacityTableContent> getAdded() {
    return added;
  }

  /**
   * Gets the <u>mutable</u> {@link List} of staged {@link StoragePlaceFillingCapacityTableContent}
   * that are modified.
   */
  public List<StoragePlaceFillingCapacityTableContent> getModified() {
    return modified;
  }

  /**
   * Gets the <u>mutable</u> {@link List} of staged {@link StoragePlaceFillingCapacityTableContent}
   * that are removed.
   */
  public List<StoragePlaceFillingCapacityTableContent> getRemoved() {
    return removed;
  }

  /**
   * Gets the staged {@link StoragePlaceFillingCapacityTableContent} equal to t.
   *
   * @param t
   * @return the staged content, or null if t is not staged
   */
  private StoragePlaceFillingCapacityTableContent getStaged(
      StoragePlaceFillingCapacityTableContent t) {
    // Searches added, then modified, then removed, so the first list holding an equal content
    // wins.
    StoragePlaceFillingCapacityTableContent result = null;
    result = getStaged(added, t);
    if (result != null) {
      return result;
    }
    result = getStaged(modified, t);
    if (result != null) {
      return result;
    }
    result = getStaged(removed, t);
    return result;
  }

  private StoragePlaceFillingCapacityTableContent getStaged(
      List<StoragePlaceFillingCapacityTableContent> list, StoragePlaceFillingCapacityTableContent t) {
    for (StoragePlaceFillingCapacityTableContent c : list) {
      if (areEqual(t, c)) {
        return c;
      }
    }
    return null;
  }

  /**
   * Matches the equals rule of the content, plus identity of the wrapped assignments, so two
   * wrappers around one assignment always match.
   */
  private boolean areEqual(StoragePlaceFillingCapacityTableContent first,
      StoragePlaceFillingCapacityTableContent second) {
    MlStoragePartAssignmentDO firstA = first.getAssignment();
    MlStoragePartAssignmentDO secondA = second.getAssignment();
    if (firstA == secondA) {
      return true;
    }
    if (firstA.getObjectId() != null && secondA.getObjectId() != null) {
      return firstA.getObjectId().equals(secondA.getObjectId());
    }
    if (firstA.getArtgrpId() != null && secondA.getArtgrpId() != null) {
      return firstA.getArtgrpId().equals(secondA.getArtgrpId());
    }
    return false;

  }

  public boolean isStaged(StoragePlaceFillingCapacityTableContent t) {
    return getStaged(t) != null;
  }

  public boolean isStaged(Operation o, StoragePlaceFillingCapacityTableContent t) {
    return getStaged(getAssignments(o), t) != null;
  }

  /**
   * Stages a StoragePlaceFillingCapacityTableContent as a specified Operation
   *
   * @param operation - the StoragePlaceFillingCapacityTableContentStage.Operation to stage with
   * @param t - the StoragePlaceFillingCapacityTableContent to stage
   */
  public void stage(Operation operation, StoragePlaceFillingCapacityTableContent t) {
    switch (operation) {
      case Add:
        add(t);
        break;
      case Modify:
        modify(t);
        break;
      case Remove:
        remove(t);
        break;
    }
  }

  /**
   * Adds a {@link StoragePlaceFillingCapacityTableContent} as part of the add operation. This means
   * the new {@link StoragePlaceFillingCapacityTableContent} does not exist on the persistence
   * medium.
   * If an {@link StoragePlaceFillingCapacityTableContent} was previously removed, then instead of
   * actually removing it from the list,
   * it is turned into an StoragePlaceFillingCapacityTableContent "modified",
   * instead of an StoragePlaceFillingCapacityTableContent "remove"
   *
   * @return true, if staged; false, if not
   */
  public boolean add(StoragePlaceFillingCapacityTableContent t) {
    // Re-adding something staged for removal turns it into a modification: it keeps the stored id,
    // takes the new assignment data and is no longer removed.
    StoragePlaceFillingCapacityTableContent previouslyRemoved = getStaged(getRemoved(), t);
    if (previouslyRemoved != null) {
      remove(removed, previouslyRemoved);
      // Copying the id makes the new assignment update the persisted row instead of inserting a
      // duplicate.
      t.getAssignment().setId(previouslyRemoved.getAssignment().getId());
      previouslyRemoved.setAssignment(t.getAssignment());
      modified.add(previouslyRemoved);
      return true;
    }
    // A content already staged under any operation is not added again, and false is returned.
    if (!isStaged(t)) {
      added.add(t);
      return true;
    }
    return false;
  }

  /**
   * Modifies a {@link StoragePlaceFillingCapacityTableContent} as part of the modified operation.
   * This means the (outdated) old {@link StoragePlaceFillingCapacityTableContent}
   * does exist on the persistence medium.
   */
  public void modify(StoragePlaceFillingCapacityTableContent assignment) {
    // Anything already staged, including as added or removed, keeps its current operation.
    if (!isStaged(assignment)) {
      modified.add(assignment);
    }
  }

  /**
   * Removes a {@link StoragePlaceFillingCapacityTableContent} as part of the remove operation. This
   * means the old {@link StoragePlaceFillingCapacityTableContent}
   * does exist on the persistence medium.
   */
  public void remove(StoragePlaceFillingCapacityTableContent assignment) {
    // Removing an unsaved addition just drops it, since nothing exists to delete; a staged
    // modification becomes a removal.
    if (isStaged(Operation.Add, assignment)) {
      remove(added, assignment);
    } else if (isStaged(Operation.Modify, assignment)) {
      remove(modified, assignment);
      add(removed, assignment);
    } else {
      add(removed, assignment);
    }
  }

  /**
   * Adds only if no equal content is present; returns whether the list changed.
   */
  private boolean add(List<StoragePlaceFillingCapacityTableContent> list,
      StoragePlaceFillingCapacityTableContent assignment) {
    boolean alreadyIn = false;
    for (StoragePlaceFillingCapacityTableContent a : list) {
      if (areEqual(assignment, a)) {
        alreadyIn = true;
      }
    }

    if (!alreadyIn) {
      list.add(assignment);
      return true;
    }
    return false;
  }

  private void remove(List<StoragePlaceFillingCapacityTableContent> list,
      StoragePlaceFillingCapacityTableContent assignment) {
    // If several entries match, the last equal one is removed.
    StoragePlaceFillingCapacityTableContent toRemove = null;
    for (StoragePlaceFillingCapacityTableContent a : list) {
      if (areEqual(assignment, a)) {
        toRemove = a;
      }
    }
    if (toRemove != null) {
      list.remove(toRemove);
    }
  }

  /**
   * Removes an {@link StoragePlaceFillingCapacityTableContent} from all lists
   */
  public void unstage(StoragePlaceFillingCapacityTableContent assignment) {
    // Replaces the argument by the staged instance, because the list remove calls use equals of
    // the content and may not find a fresh wrapper with no ids.
    assignment = getStaged(assignment);
    added.remove(assignment);
    modified.remove(assignment);
    removed.remove(assignment);
  }

  public void debug() {
    System.out.println("New");
    added.stream().forEach(c -> System.out.println("\t" + getDebug(c)));
    System.out.println("Modified");
    modified.stream().forEach(c -> System.out.println("\t" + getDebug(c)));
    System.out.println("Removed");
    removed.stream().forEach(c -> System.out.println("\t" + getDebug(c)));
  }

  public String getDebug(StoragePlaceFillingCapacityTableContent t) {
    // Only a content with exactly one of object id and part group id is printed by name.
    if (t.getAssignment().getObjectId() != null && t.getAssignment().getArtgrpId() == null) {
      return "Artikel\t" + t.getAssignment().getPart().getArtikel();
    } else if (t.getAssignment().getObjectId() == null && t.getAssignment().getArtgrpId() != null) {
      return "Gruppe\t" + t.getAssignment().getPartGroup().getArtgrp();
    }
    return "DebugFailure";
  }

}
