package com.peldato.mes.admin.workplan.presentation.graph;

import java.awt.Image;
import java.util.ArrayList;
import java.util.List;

/*
 * A node of a work flow: id, label and image, its predecessors and successors, and its place
 * (step and parallel line) in the layout.
 */
public class WorkFlowNode
{
    private int nodeId;
    private String label;
    private Image image;
    private int xPos;
    private int yPos;
    private final List<WorkFlowNode> predecessors = new ArrayList<WorkFlowNode>();
    private final List<WorkFlowNode> successors = new ArrayList<WorkFlowNode>();

    public int getNodeId()
    {
        return nodeId;
    }

    public void setNodeId(int nodeId)
    {
        this.nodeId = nodeId;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public Image getImage()
    {
        return image;
    }

    public void setImage(Image image)
    {
        this.image = image;
    }

    public int getXPos()
    {
        return xPos;
    }

    public void setXPos(int xPos)
    {
        this.xPos = xPos;
    }

    public int getYPos()
    {
        return yPos;
    }

    public void setYPos(int yPos)
    {
        this.yPos = yPos;
    }

    public void addPredecessor(WorkFlowNode node)
    {
        predecessors.add(node);
    }

    public void addSuccessor(WorkFlowNode node)
    {
        successors.add(node);
    }

    /** The predecessors in the order they were added. */
    public WorkFlowNode[] getPredecessor()
    {
        return predecessors.toArray(new WorkFlowNode[predecessors.size()]);
    }

    /** The successors in the order they were added. */
    public WorkFlowNode[] getSuccessor()
    {
        return successors.toArray(new WorkFlowNode[successors.size()]);
    }
}
