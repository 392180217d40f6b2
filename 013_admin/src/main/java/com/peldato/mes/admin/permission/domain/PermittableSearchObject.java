/*
 * Holds a single name filter for permittable searches; setName returns this for chaining, and a
 * fresh instance has a null name.
 */
package com.peldato.mes.admin.permission.domain;

import java.io.Serializable;

public class PermittableSearchObject implements Serializable {

  private static final long serialVersionUID = -5673094232021317706L;

  private String name;

  public String getName() {
    return name;
  }

  public PermittableSearchObject setName(String name) {
    this.name = name;
    return this;
  }

  @Override
  public String toString() {
    return "PermittableSearchObject [name=" + name + "]";
  }

}
