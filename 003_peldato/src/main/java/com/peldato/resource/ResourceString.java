package com.peldato.resource;

/**
 * ResourceString holds resources and updates them if necessary.
 * <p>
 * This class can be used inside java.util.Logger etc.
 */
public class ResourceString extends ResourceElement {

  /** The actual String */
  String resourceStr;

  /** Empty String */
  public ResourceString() {
  };

  /**
   * Constructor decodes the resource id.
   * 
   * @param resourceId Resource id
   */
  public ResourceString(int resourceId) {
    setResourceId(resourceId);
  }

  /**
   * Constructor decodes the resource String.
   * 
   * @param resourceStr Resource String
   */
  public ResourceString(String resourceStr) {
    setResourceString(resourceStr);
  }

  /**
   * Returns internalized resource string.
   * 
   * @return resource string
   */
  @Override
  public String toString() {
    // Literal strings (id 0) are never revalidated against the pool.
    if (resourceId > 0)
      validateResource();
    return resourceStr == null ? "" : resourceStr;
  }

  /**
   * Returns resource id.
   * 
   * @return resourece id
   */
  @Override
  public int getResourceId() {
    return resourceId;
  }

  /**
   * Sets the resource id and reloads the resource string for the current pool.
   * 
   * @param resourceId
   *          The resourceId to set
   */
  @Override
  public void setResourceId(int resourceId) {
    this.resourceId = resourceId;
    // Uses the no-fallback lookup, so a missing id stores null here (toString reloads it as "[id?]").
    this.resourceStr = resPool.getString(resourceId, null);
  }

  /**
   * Sets the resource String.
   * 
   * @param resourceStr
   *          the resourceStr the resource string
   */
  public void setResourceString(String resourceStr) {
    this.resourceId = 0;
    this.resourceStr = resourceStr;
  }

  /**
   * Validate resource string.
   * 
   * @return true if reloaded
   */
  public boolean validateResource() {
    // Reloads when the pool id changes: a different language, a debug toggle, or a re-initialize.
    if (resourceId != 0 && !resPool.getPoolId().equals(this.poolId)) {
      poolId = resPool.getPoolId();
      reload();
      return true;
    }
    return false;
  }

  /**
   * Refresh resource string.
   */
  public void reload() {
    if (resourceId > 0) {
      resourceStr = resPool.getString(resourceId);
    }
  }

}
