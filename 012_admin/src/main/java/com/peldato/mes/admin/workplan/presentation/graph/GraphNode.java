package com.peldato.mes.admin.workplan.presentation.graph;

/*
 * This interface provides a non-visual java class representation for each
 * non-group node in the graph. It is used to layout and optimize most
 * efficiently.
 */

public interface GraphNode
{
    /**
     * Indices run from 0 to getPredecessorCount() - 1.
     */
    public GraphNode getPredecessor(int index);

    public boolean hasPredecessor(GraphNode gn);

    public int getPredecessorCount();

    public GraphNode getSuccessor(int index);

    public boolean hasSuccessor(GraphNode gn);

    public int getSuccessorCount();

    /**
     * Indices follow the order in which groups were added to the node.
     */
    public GraphNodeGroup getGroup(int index);
}
