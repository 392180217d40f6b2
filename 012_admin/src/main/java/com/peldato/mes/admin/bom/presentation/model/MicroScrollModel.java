package com.peldato.mes.admin.bom.presentation.model;

/**
 * Model of a micro scroll.
 */
public interface MicroScrollModel {
  /**
   * Returns the actual model value.
   */
  public Object getValue();

  /**
   * Sets the actual model value.
   */
  public void setValue(Object value);

  /**
   * Increases the actual model value.
   */
  public void increase();

  /**
   * Decreases the actual model value.
   */
  public void decrease();

  /**
   * Checks if the actual model value is the minimum of all possible values.
   */
  public boolean isMinimum();

  /**
   * Checks if the actual model value is the maximum of all possible values.
   */
  public boolean isMaximum();

  /**
   * Adds a change listener to the model.
   */
  public void addChangeListener(MicroScrollChangeListener listener);

  /**
   * Removes a change listener from the model.
   */
  public void removeChangeListener(MicroScrollChangeListener listener);

}
