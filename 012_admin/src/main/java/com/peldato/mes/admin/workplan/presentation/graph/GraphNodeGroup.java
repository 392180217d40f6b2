package com.peldato.mes.admin.workplan.presentation.graph;

/*
 * This interface provides a non-visual java class representation for each
 * group node in the graph. It is used to layout and optimize most efficiently.
 */

public interface GraphNodeGroup
             extends GraphNode
{
    /**
     * Indices run from 0 to getMemberCount() - 1.
     */
    public GraphNode getMember(int index);

    public boolean hasMember(GraphNode gn);

    public int getMemberCount();

    /**
     * Returns -1 when the node is not a member.
     */
    public int getIndexOfMember(GraphNode gn);
}
