package com.peldato.mes.gui.basic.apptoolkit.mvc.c;

/**
 * Use this interface to enable other implementations the possibility to attach filters.<br/>
 * Currently a "Filter" is only for narrowing some results previously selected by an underlying mechanism like a UI list or
 * a database query. Each filter could select out some candidates from the underlying included list - but without adding
 * any new elements to the considered candidates for further selection.
 * <p>Therefore all filters should be tested when the decision if some element is accepted or not.
 * The decision could be negative only for one of the filters it needs not to inspect the following filters</p>
 *
 * @see Filter
 */
public interface FilterOwner {

  //------------------------------------------------------------------------------------------------------------------
  // Interface methods
  //------------------------------------------------------------------------------------------------------------------

  /** Sets the filter of this instance. */
  void setFilter(Filter filter);

  /** Returns the filter currently set on this instance. */
  Filter getFilter();

}
