/*
 * Holds two view flags for editing: whether components are grouped and whether the process view is
 * shown.
 */
package com.peldato.mes.admin.bom.presentation.model;

/**
 * The <code>EditMode</code> contains different edit modes for components, parts, BOMs .
 * 
 */
public class BEEditMode {

  private boolean groupedComponents;

  private boolean processView;

  /**
   * Leaves both flags false. BEEditModel starts instead from a mode with grouping on and process
   * view off.
   */
  public BEEditMode() {
  }

  public BEEditMode(final boolean groupedComponents, final boolean processView) {
    this.groupedComponents = groupedComponents;
    this.processView = processView;
  }

  public void setGroupedComponents(final boolean groupedComponents) {
    this.groupedComponents = groupedComponents;
  }

  public boolean getGroupedComponents() {
    return groupedComponents;
  }

  public void setProcessView(final boolean processView) {
    this.processView = processView;
  }

  public boolean getProcessView() {
    return processView;
  }
}
