package com.peldato.mes.datainterface.data;

/**
 * Data structure for returning the decision about PlacementRecipeChange.
 * 
 */
public class RecipeChangeResult {

  @SuppressWarnings("javadoc")
  private boolean block;
  @SuppressWarnings("javadoc")
  private String reason;
  @SuppressWarnings("javadoc")
  private String calculatedPlacementRecipeName;


  /**
   * getter
   * 
   * @return the result
   */
  public boolean isBlocked() {
    return block;
  }

  /**
   * setter
   * 
   * @param result the result to set
   */
  public void setBlocked(boolean result) {
    this.block = result;
  }

  /**
   * getter
   * 
   * @return the reason
   */
  public String getReason() {
    // Never returns null, so the reason can be formatted straight away.
    return (reason == null) ? "" : reason;
  }

  /**
   * setter
   * 
   * @param reason the reason to set
   */
  public void setReason(String reason) {
    this.reason = reason;
  }

  /**
   * setter
   * 
   * @param calculatedPlacementRecipeName the calculatedPlacementRecipeName to set
   */
  public void setCalculatedPlacementRecipeName(String calculatedPlacementRecipeName) {
    this.calculatedPlacementRecipeName = calculatedPlacementRecipeName;
  }

  public String getCalculatedPlacementRecipeName() {
    // Null becomes empty, e.g. when a check-only mode never set a name.
    return (calculatedPlacementRecipeName == null) ? "" : calculatedPlacementRecipeName;
  }

}
