/*
 * Returns the successor nodes of a given node as an untyped array, for use by WPGraphModelFactory.
 */
package com.peldato.mes.admin.workplan.presentation;

// ---------------------------------------
// WPGraphNodeGenerator
// ---------------------------------------
public interface WPGraphNodeGenerator {

   public Object[] getSuccessors(Object node);
   
}
