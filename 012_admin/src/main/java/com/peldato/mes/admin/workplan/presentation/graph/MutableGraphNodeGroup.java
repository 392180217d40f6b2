package com.peldato.mes.admin.workplan.presentation.graph;

/*
 * This interface provides a non-visual java class representation to be able
 * to modify each group node in the graph. It is used to layout and optimize
 * most efficiently.
 */

public interface MutableGraphNodeGroup
             extends GraphNodeGroup, MutableGraphNode
{
    /**
     * Duplicates are not checked, and the member's own group list is not updated.
     */
    public void addMember(GraphNode gn);

    public void removeMember(GraphNode gn);
}
