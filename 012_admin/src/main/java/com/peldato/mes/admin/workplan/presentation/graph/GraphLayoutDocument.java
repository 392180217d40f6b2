package com.peldato.mes.admin.workplan.presentation.graph;

import com.nwoods.jgo.JGoDocument;
import com.nwoods.jgo.JGoImage;
import com.nwoods.jgo.JGoLink;
import com.nwoods.jgo.JGoObject;
import com.nwoods.jgo.JGoPen;
import com.nwoods.jgo.JGoPort;

import java.awt.Point;

/*
 * The document of a graph layout: its nodes and links, the pen and arrow heads of the links and
 * whether it was changed.
 */
public class GraphLayoutDocument extends JGoDocument
{
    private boolean showArrows = true;
    private JGoPen linkPen = JGoPen.black;
    private boolean changed;

    public GraphLayoutDocument()
    {
        super();
    }

    /** Creates a node at loc with the image, label and ports given and adds it. */
    public GraphLayoutNode newNode(Point loc, JGoImage img, String label, int numInPorts, int numOutPorts, boolean horiz)
    {
        GraphLayoutNode node = new GraphLayoutNode();
        node.initialize(loc, img, label, numInPorts, numOutPorts, horiz);
        addObjectAtTail(node);
        return node;
    }

    /** Creates a link from one port to another with the document's pen and arrow heads and adds it. */
    public GraphLayoutLink newLink(JGoPort from, JGoPort to)
    {
        GraphLayoutLink link = new GraphLayoutLink(from, to);
        link.setPen(linkPen);
        link.setArrowHeads(false, showArrows);
        addObjectAtHead(link);
        return link;
    }

    public boolean isShowArrows()
    {
        return showArrows;
    }

    /** Shows or hides the arrow heads of all links. */
    public void toggleArrows()
    {
        showArrows = !showArrows;
        for (JGoObject o : getObjects())
        {
            if (o instanceof JGoLink)
            {
                ((JGoLink) o).setArrowHeads(false, showArrows);
            }
        }
    }

    /** Sets the pen of all links, present and new. */
    public void setLinkPen(JGoPen pen)
    {
        linkPen = pen;
        for (JGoObject o : getObjects())
        {
            if (o instanceof JGoLink)
            {
                ((JGoLink) o).setPen(pen);
            }
        }
    }

    public boolean isChanged()
    {
        return changed;
    }

    public void setChanged(boolean changed)
    {
        this.changed = changed;
    }
}
