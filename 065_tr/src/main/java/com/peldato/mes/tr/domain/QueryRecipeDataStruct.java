/*
 * Holds the result of a recipe query: a record count, an array of RecipeData and an error string.
 */
package com.peldato.mes.tr.domain;

import com.peldato.mes.tr.domain.mig.RecipeData;

import java.io.Serializable;

public class QueryRecipeDataStruct implements Serializable {

  /** serial version UID */
  private static final long serialVersionUID = 4732261372731590660L;
  /**
   * Set on its own; nothing in this class keeps it equal to recipeData.length.
   */
  private int numberOfRecords;
  private RecipeData[] recipeData;
  private String errorString;

  public int getNumberOfRecords() {
    return numberOfRecords;
  }

  public void setNumberOfRecords(final int numberOfRecords) {
    this.numberOfRecords = numberOfRecords;
  }

  /**
   * Returns the stored array itself, so writes to its elements change this object.
   */
  public RecipeData[] getRecipeData() {
    return recipeData;
  }

  public void setRecipeData(final RecipeData[] recipeData) {
    this.recipeData = recipeData;
  }

  public String getErrorString() {
    return errorString;
  }

  public void setErrorString(final String errorString) {
    this.errorString = errorString;
  }

}
