/*
 * Builds a graph model from an array of start nodes using a replaceable WPGraphNodeGenerator; the
 * result is returned as a plain Object, so callers must cast it.
 */
package com.peldato.mes.admin.workplan.presentation;

// ---------------------------------------
// WPGraphModelFactory
// ---------------------------------------
public interface WPGraphModelFactory {

   public void setNodeGenerator(WPGraphNodeGenerator nodeGenerator);

   public WPGraphNodeGenerator getNodeGenerator();

   public Object createWPGraphModel(Object[] nodes);
   
}
