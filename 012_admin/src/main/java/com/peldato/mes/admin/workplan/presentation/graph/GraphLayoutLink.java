package com.peldato.mes.admin.workplan.presentation.graph;

import com.nwoods.jgo.JGoLabeledLink;
import com.nwoods.jgo.JGoPort;

/*
 * This class is a single link of a graph.
 */
public class GraphLayoutLink extends JGoLabeledLink
{
	//------------------------------------------------------------------------
    // public methods

    public GraphLayoutLink()
    {
    }

    /**
     * The link is created already connected from one port to the other.
     */
    public GraphLayoutLink(JGoPort from, JGoPort to) 
    {
        super(from, to);
    }
}
