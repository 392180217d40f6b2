package com.peldato.mes.admin.workplan.presentation.graph;

/*
 * This class provides a non-visual java class representation for the graph.
 * It is used to layout and optimize most efficiently.
 */

public class DefaultGraph
             implements Graph
{
    //------------------------------------------------------------------------
	// protected attributes
	
    protected GraphNode[] startNodes;

    //------------------------------------------------------------------------
	// public methods

    public DefaultGraph(GraphNode[] startNodes)
    {
        // The array is kept as given, not copied, so later changes by the caller show through
        // getStartNodes.
        this.startNodes = startNodes;
    }

    /**
     * Returns the same array that was passed in, or null if null was passed.
     */
    public GraphNode[] getStartNodes()
    {
        return startNodes;
    }
}
