package com.peldato.mes.admin.workplan.presentation.graph;

import com.nwoods.jgo.JGoImage;
import com.nwoods.jgo.JGoPort;

/*
 * An input or output port of a graph layout node, beside the node's image.
 */
public class GraphLayoutPort extends JGoPort
{
    /** The image of the node this port belongs to. */
    protected JGoImage imgObj;
    private final boolean input;

    public GraphLayoutPort(boolean input)
    {
        this.input = input;
    }
}
