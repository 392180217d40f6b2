/*
 * Identifies a pool by language and debug flag; holders compare ids to notice when the pool they
 * read from has changed.
 */
package com.peldato.resource;

/**
 * ResourcePoolId identifies the resource pool.
 */
public class ResourcePoolId {

  String language;
  boolean debug;

  ResourcePoolId(String language) {
    this(language, false);
  }

  ResourcePoolId(String language, boolean debug) {
    this.language = language;
    this.debug = debug;
  }

  @Override
  public String toString() {
    return (debug ? "#" : "")+language;
  }
  
  @Override
  public int hashCode() {
    return language.hashCode();
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof ResourcePoolId) {
      ResourcePoolId other = (ResourcePoolId)obj;
      // Hashing by language alone stays consistent with this test, which also needs the same debug
      // flag: "de" and "#de" share a hash yet differ.
      return language.equals(other.language) && debug == other.debug;
    }
    return false;
  }
}
