package com.peldato.mes.admin.workplan.presentation.graph;

/*
 * This interface provides a non-visual java class representation for 
 * the graph. It is used to layout and optimize most efficiently.
 */

public interface Graph
{
    /**
     * May return null or an empty array; callers have to handle both.
     */
    public GraphNode[] getStartNodes();
}
