/*
 * Stores one node of the non-visual graph as insertion-ordered lists of predecessors, successors
 * and groups, plus an arbitrary attached object. Each add or remove changes only this node, so
 * linking A to B also needs A added as B's predecessor; the lists accept duplicates and null, and
 * remove drops only the first equal entry.
 */
package com.peldato.mes.admin.workplan.presentation.graph;

import java.util.Vector;

/*
 * This class provides a non-visual java class representation for each node
 * in the graph. It is used to layout and optimize most efficiently.
 */

public class DefaultMutableGraphNode
             implements MutableGraphNode
{
    //------------------------------------------------------------------------
	// protected attributes
	
    protected Vector<GraphNode> predecessors;
    protected Vector<GraphNode> successors;
    /**
     * Recording a group here does not add this node to that group's members; callers keep both
     * sides in step.
     */
    protected Vector<GraphNodeGroup> groups;
    protected Object userObject;

    //------------------------------------------------------------------------
	// public methods

    public DefaultMutableGraphNode()
    {
        // All three lists start empty, so the counts are 0 and the index getters throw until
        // something is added.
        predecessors = new Vector<GraphNode>();
        successors   = new Vector<GraphNode>();
        groups       = new Vector<GraphNodeGroup>();
    }

    public void addPredecessor(GraphNode gn)
    {
        predecessors.add(gn);
    }

    public void removePredecessor(GraphNode gn)
    {
        predecessors.remove(gn);
    }

    public void addSuccessor(GraphNode gn)
    {
        successors.add(gn);
    }

    public void removeSuccessor(GraphNode gn)
    {
        successors.remove(gn);
    }

    public GraphNode getPredecessor(int index)
    {
        // The index must lie in 0 to getPredecessorCount() - 1, or Vector throws
        // ArrayIndexOutOfBoundsException.
        return predecessors.get(index);
    }

    public boolean hasPredecessor(GraphNode gn)
    {
        return predecessors.contains(gn);
    }

    public int getPredecessorCount()
    {
        return predecessors.size();
    }

    public GraphNode getSuccessor(int index)
    {
        return successors.get(index);
    }

    public boolean hasSuccessor(GraphNode gn)
    {
        return successors.contains(gn);
    }

    public int getSuccessorCount()
    {
        return successors.size();
    }

    public GraphNodeGroup getGroup(int index)
    {
        return groups.get(index);
    }

    public void addGroup(GraphNodeGroup gng)
    {
        groups.add(gng);
    }

    public void removeGroup(GraphNodeGroup gng)
    {
        groups.remove(gng);
    }

    public void setUserObject(Object o)
    {
        userObject = o;
    }

    public Object getUserObject()
    {
        return userObject;
    }
}
