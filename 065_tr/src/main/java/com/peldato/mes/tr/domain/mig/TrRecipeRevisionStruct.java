/*
 * Holds a recipe revision's id, revision text and change note as a plain serializable value, used
 * as the recipeRevision of product data.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

/**
 * Simple recipe revision structure for usage in DTOs, without any logic of its own.
 */
public final class TrRecipeRevisionStruct implements Serializable {
  /** Reference serial ID during transfer. */
  private static final long serialVersionUID = 9060256728666656943L;

  /** Id of the recipe revision. */
  public long rcRevId = 0;

  /** Revision number of the configured recipe. */
  public String rcRevision = null;

  /** Revision note of the configured recipe revision. */
  public String rcChangeNote = null;

  /** Default constructor. */
  public TrRecipeRevisionStruct() {
  }

  /**
   * Constructor with field values.
   *
   * @param _rcRevId      id of the recipe revision
   * @param _rcRevision   revision text/number
   * @param _rcChangeNote revision note
   */
  public TrRecipeRevisionStruct(long _rcRevId, String _rcRevision, String _rcChangeNote) {
    // Copies the three arguments; the default constructor instead leaves rcRevId at 0 and both
    // texts null.
    super();
    rcRevId = _rcRevId;
    rcRevision = _rcRevision;
    rcChangeNote = _rcChangeNote;
  }
}
