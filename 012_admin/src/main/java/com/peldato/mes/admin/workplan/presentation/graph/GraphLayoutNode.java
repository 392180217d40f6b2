package com.peldato.mes.admin.workplan.presentation.graph;

import com.nwoods.jgo.JGoArea;
import com.nwoods.jgo.JGoImage;
import com.nwoods.jgo.JGoObject;
import com.nwoods.jgo.JGoRectangle;
import com.nwoods.jgo.JGoText;

import java.awt.Dimension;
import java.awt.Point;

/*
 * This class is a single node of a graph.
 */

public class GraphLayoutNode
             extends JGoArea
{
	//------------------------------------------------------------------------
	// protected members
	
    protected JGoRectangle myRect;      // the border/background of whole node
    protected JGoImage imgObj;             // the image
    protected JGoText myLabel;             // the activity name
	
	//------------------------------------------------------------------------
	// private members

    private GraphLayoutPort[] inPorts;
    private GraphLayoutPort[] outPorts;
    private int numInPorts;
    private int numOutPorts;
    /**
     * True puts ports in a row above or below the image; false stacks them beside it.
     */
    protected boolean horizontal;
	
	//------------------------------------------------------------------------
	// static members

    private static Dimension nodeSize = new Dimension(34, 34);
    /**
     * Width and height in pixels for every port square.
     */
    private static int portSize = 10;
    /**
     * Activity type codes accepted by getImage.
     */
    public static final int Start = 1;
    public static final int Finish = 2;
    public static final int Activity = 3;
	
	//------------------------------------------------------------------------
	// public methods

    public void initialize(Point loc, JGoImage imgObj, String labeltext,
                           int numInPorts, int numOutPorts, boolean horiz)
    {
        this.imgObj = imgObj;
        this.horizontal = horiz;
        this.numInPorts = numInPorts;
        this.numOutPorts = numOutPorts;
        // A node with no ports is still sized as if it had one.
        int maxNumPorts = Math.max(numInPorts, numOutPorts);

        if (maxNumPorts <= 0)
        {
            maxNumPorts = 1;
        }

        setSize(getNodeSize());

        // set size of area to accommodate ports
        if (horizontal)
        {
            // With the default 34x34 size and 3 ports, the width becomes 34 / 2 * 4 = 68; integer
            // division happens before the multiply.
            setSize(getWidth() / 2 * (maxNumPorts + 1), getHeight());
        } else
        {
            setSize(getWidth(), getHeight() / 2 * (maxNumPorts + 1));
        }

        // prevent direct selection/move of area
        setSelectable(false);      // can't select area, the image, or the rect directly
        // Child objects are not selectable themselves, so a click selects the whole area.
        setGrabChildSelection(true);   // select ourself when anything inside is selected
        setDraggable(true);       // but drag ourself when anything inside is dragged
        setResizable(false);      // can't resize

        imgObj.setSelectable(false);
        imgObj.setDraggable(false);
        // Spot 0 is used to place the image at loc.
        imgObj.setSpotLocation(0, loc);

        if (labeltext != null)
        {
            myLabel = new JGoText(labeltext);
            myLabel.setSelectable(false);
            myLabel.setDraggable(false);
            myLabel.setAlignment(JGoText.ALIGN_CENTER);
            myLabel.setTransparent(true);
        }

        // Zero or negative counts are not clamped here, so a negative count throws
        // NegativeArraySizeException.
        inPorts = new GraphLayoutPort[numInPorts];
        outPorts = new GraphLayoutPort[numOutPorts];

        // create input port(s)
        for (int i = 0; i < numInPorts; i++)
        {
            // The flag passed marks an input port; input ports only accept link ends.
            inPorts[i] = new GraphLayoutPort(true);
            inPorts[i].imgObj = imgObj;
            inPorts[i].setSize(portSize, portSize);
            inPorts[i].setValidDestination(true);
            inPorts[i].setValidSource(false);
        }

        // create output port(s)
        for (int i = 0; i < numOutPorts; i++)
        {
            outPorts[i] = new GraphLayoutPort(false);
            outPorts[i].imgObj = imgObj;
            outPorts[i].setSize(portSize, portSize);
            outPorts[i].setValidDestination(false);
            outPorts[i].setValidSource(true);
        }
        
        // The image is added first so it is drawn beneath the label and the ports.
        addObjectAtHead(imgObj);
        if (myLabel != null)
            addObjectAtTail(myLabel);
        
        for (int i = 0; i < numInPorts; i++)
        {
            addObjectAtTail(inPorts[i]);
        }
        
        for (int i = 0; i < numOutPorts; i++)
        {
            addObjectAtTail(outPorts[i]);
        }

        // Places the children at once; until then the ports have no position.
        layoutChildren();
    }

    // Returns the node image for the given activity type, or null for an
    // unknown type.
    public static JGoImage getImage(int acttype)
    {
    	// Start and Activity load the same picture; an unknown type returns null and would make
    	// initialize throw.
    	JGoImage image = null;
        switch(acttype)
        {
        	case Start:
        		image = new JGoImage(new Point(),getNodeSize());
        		image.loadImage("middle.gif", false);
        		break;
        	case Finish:
        		image = new JGoImage(new Point(),getNodeSize());
        		image.loadImage("star.gif", false);
        		break;
        	case Activity:
        		image = new JGoImage(new Point(),getNodeSize());
        		image.loadImage("middle.gif", false);
        		break;
        	default:
        }  
        return image;
    }

    public boolean isHorizontal()
    {
        return horizontal;
    }

    public int getNumInPorts()
    {
        return numInPorts;
    }

    public int getNumOutPorts()
    {
        return numOutPorts;
    }

    /**
     * Returns the shared instance itself, so changing it also resizes nodes made afterwards.
     */
    static Dimension getNodeSize()
    {
        return nodeSize;
    }

    static void setNodeSize(Dimension size)
    {
        nodeSize = size;
    }

    // This method is responsible for making sure that the child objects
    // are where they are supposed to be.  It is called whenever
    // the layout node needs to be re-positioned or resized.
    public void layoutChildren()
    {

        // Also reached during setSize calls before the image is assigned, so it does nothing until
        // the node has an image.
        if (imgObj == null) return;

        // label below the image
        if (myLabel != null)
        {
            myLabel.setSpotLocation(JGoObject.Top, imgObj, JGoObject.Bottom);
        }

        // input ports on the left side of the image, or above it when horizontal
        if (inPorts != null)
        {
            Point c = imgObj.getSpotLocation(horizontal ? JGoObject.Top : JGoObject.Left);
        	
            for (int i = 0; i < numInPorts; i++)
            {
                // A third of the port width, used to tuck a vertically stacked port partly under
                // the image edge.
                int shift = inPorts[i].getWidth() / 3;

                if (horizontal)
                {
                    // Ports are spaced half the image width apart and centred on the spot: with 3
                    // ports on a 34 wide image the offsets are -16, +1 and +18.
                    inPorts[i].setSpotLocation(JGoObject.Bottom,
                                               c.x - imgObj.getWidth() / 4
                                               * (numInPorts - 1)
                                               + imgObj.getWidth() / 2 * i,
                                               c.y);
                } else
                {
                    inPorts[i].setSpotLocation(JGoObject.Right,
                                               c.x + shift,
                                               c.y - imgObj.getHeight() / 4
                                               * (numInPorts - 1)
                                               + imgObj.getHeight() / 2 * i);
                }
            }
        }

        // output ports on the right side of the image, or below it when horizontal
        if (outPorts != null)
        {
            // Output ports are mirrored to the right edge, anchored by their left side, or to the
            // bottom edge, anchored by their top side, when horizontal.
            Point c = imgObj.getSpotLocation(horizontal ? JGoObject.Bottom : JGoObject.Right);
            for (int i = 0; i < numOutPorts; i++)
            {
                int shift = outPorts[i].getWidth() / 3;

                if (horizontal)
                {
                    outPorts[i].setSpotLocation(JGoObject.Top,
                                                c.x - imgObj.getWidth() / 4
                                                * (numOutPorts - 1)
                                                + imgObj.getWidth() / 2 * i,
                                                c.y);
                } else
                {
                    outPorts[i].setSpotLocation(JGoObject.Left,
                                                c.x - shift,
                                                c.y - imgObj.getHeight() / 4
                                                * (numOutPorts - 1)
                                                + imgObj.getHeight() / 2 * i);
                }
            }
        }

    }

    /**
     * Returns the image and not myRect, which is never assigned.
     */
    public JGoObject getRect()
    {
        return imgObj;
    }

    public JGoText getLabel()
    {
        return myLabel;
    }

    public GraphLayoutPort[] getInPorts()
    {
        return inPorts;
    }

    public GraphLayoutPort[] getOutPorts()
    {
        return outPorts;
    }
}
