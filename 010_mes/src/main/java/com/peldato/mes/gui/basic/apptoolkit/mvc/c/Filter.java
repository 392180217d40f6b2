package com.peldato.mes.gui.basic.apptoolkit.mvc.c;

/**
 * Filters execute additional selections for a given selection from a data source.
 * <p>Filters may be applied by attaching a filter instance to the associated filter owner.</p>
 * <p>The execution of the filtering is done with the <code>accept(Object)</code> method call.</p>
 * <p>The class that implements this interface reduces the list of selected objects to the list of including objects.<br/>
 * The rejected objects get excluded from the result set without admitting further filters.</p>
 */
public interface Filter {

  /**
   * Indicates that the given object should be in the resulting list of objects.
   * @param obj The candidate for inclusion in the resulting list.
   * @return True means "yes please include", while false means "no, please not".
   */
  boolean accept(Object obj);
}
