package com.peldato.mes.admin.workplan.presentation.graph;

/*
 * This interface provides a non-visual java class representation to be able
 * to modify each non-group node in the graph. It is used to layout and optimize
 * most efficiently.
 */

public interface MutableGraphNode
             extends GraphNode
{
    /**
     * Edges are recorded on one node only; the opposite list of the other node has to be updated
     * too.
     */
    public void addPredecessor(GraphNode gn);

    public void removePredecessor(GraphNode gn);

    public void addSuccessor(GraphNode gn);

    public void removeSuccessor(GraphNode gn);

    /**
     * Only the node side is recorded; the group's member list is separate.
     */
    public void addGroup(GraphNodeGroup gng);

    public void removeGroup(GraphNodeGroup gng);
}
