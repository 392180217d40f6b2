package com.peldato.mes.admin.workplan.presentation.graph;

import java.util.Vector;

/*
 * This class provides a non-visual java class representation for each group
 * in the graph. It is used to layout and optimize most efficiently.
 */

public class DefaultMutableGraphNodeGroup
             extends DefaultMutableGraphNode
             implements MutableGraphNodeGroup
{
    //------------------------------------------------------------------------
	// protected attributes
	
    protected Vector<GraphNode> members;

    //------------------------------------------------------------------------
	// public methods

    public DefaultMutableGraphNodeGroup()
    {
        // A group is itself a node, so it has predecessors, successors and groups as well as its
        // own member list.
        members = new Vector<GraphNode>();
    }

    public void addMember(GraphNode gn)
    {
        // Duplicates are allowed, and the member's own group list is not updated here.
        members.add(gn);
    }

    public void removeMember(GraphNode gn)
    {
        members.remove(gn);
    }

    public GraphNode getMember(int index)
    {
        return members.get(index);
    }

    public boolean hasMember(GraphNode gn)
    {
        return members.contains(gn);
    }

    public int getMemberCount()
    {
        return members.size();
    }

    public int getIndexOfMember(GraphNode gn)
    {
        // Returns -1 when the node is not a member, or the first position when it was added more
        // than once.
        return members.indexOf(gn);
    }
}
