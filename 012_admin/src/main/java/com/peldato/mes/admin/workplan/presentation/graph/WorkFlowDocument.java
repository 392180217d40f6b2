/*
 * Keeps workflow nodes keyed by their id, gives each one a grid position, and then builds a
 * drawable graph from them in another layout document. doLayout starts at a node with no
 * predecessors. It pushes each successor at least one step to the right of its predecessor,
 * recursively, and then moves nodes that share a step onto separate parallel lanes. initDocument
 * reads those positions, so it is meant to run after layout. Its first pass creates one graph node
 * per workflow node, and its second pass links each node to its successors. The multiPorts flag
 * decides whether each link gets its own port or all links share one.
 */
package com.peldato.mes.admin.workplan.presentation.graph;

import com.nwoods.jgo.JGoImage;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Hashtable;

public class WorkFlowDocument extends GraphLayoutDocument {

    /**
     * Keyed by node id, so adding a node whose id is already present replaces the earlier node.
     */
    private Hashtable nodeList = new Hashtable();


    /**
     * When false, initDocument gives each node at most one in port and one out port, and every
     * link uses those ports.
     */
    private boolean multiPorts ;



    //******************************************************************************
    //	Constructors
    //******************************************************************************

    public WorkFlowDocument()
    {
        super();
    }


    //******************************************************************************
    //	Set and Get Methods
    //******************************************************************************

    public Hashtable getNodeList() {
        return nodeList;
    }


    public void setNodeList(Hashtable nodeList) {
        this.nodeList = nodeList;
    }


    public void addNode(WorkFlowNode node)
    {
        this.nodeList.put(node.getNodeId(),node);
    }

    public WorkFlowNode getNode(int nodeId)
    {
        // The int is boxed to an Integer, so the lookup finds a node only if addNode stored the
        // key as an equal Integer.
        return (WorkFlowNode) this.nodeList.get(nodeId);
    }


    /**
     * Hashtable enumeration order is unspecified, so with several start nodes the one returned is
     * not fixed; null if the list is empty or every node has a predecessor.
     */
    public WorkFlowNode getFirstNode() {

        Enumeration enume = nodeList.elements();

        while (enume.hasMoreElements()) {

            WorkFlowNode node=(WorkFlowNode) enume.nextElement();

            if (node.getPredecessor().length == 0){
                return node;
            }

        }
        return null;
    }

    public WorkFlowNode getLastNode() {

        Enumeration enume = nodeList.elements();

        while (enume.hasMoreElements()) {

            WorkFlowNode node=(WorkFlowNode) enume.nextElement();

            if (node.getSuccessor().length == 0){
                return node;
            }

        }
        return null;
    }


    public void doLayout(){
        int step = 0;
        int parallel = 0;

        // With an empty node list, getFirstNode returns null and the calls below throw
        // NullPointerException.
        WorkFlowNode firstNode = this.getFirstNode();

        firstNode.setXPos(step);
        firstNode.setYPos(parallel);


        // Steps must be set first, because setHeight groups nodes by equal step.
        this.setSuccNodePosition (firstNode);
        this.setHeight();


    }

    /**
     * For a node still on lane 0, every other lane-0 node at the same step is moved to lanes 1, 2
     * and so on. For example, three nodes at step 2 end on lanes 0, 1 and 2 in enumeration order.
     * Lanes are not reset first.
     */
    private void setHeight() {


        Enumeration enume = this.getNodeList().elements();


        while (enume.hasMoreElements()) {

            WorkFlowNode node = (WorkFlowNode) enume.nextElement();
            Enumeration enu2 = this.getNodeList().elements();
            int height = 0;
            while (enu2.hasMoreElements()){

                WorkFlowNode node2 = (WorkFlowNode) enu2.nextElement();
                if ((node.getXPos() == node2.getXPos()) && //at same step
                        (node.getNodeId() != node2.getNodeId()) && //but not same node
                        (node2.getYPos() == 0 && (node.getYPos() == 0))){    //and not set at parallel line

                    //now we have found next node, place it on the next parallel line

                    height++;

                    node2.setYPos(height);
                }
            }

        }
    }

    private void setSuccNodeHeight(WorkFlowNode node){

        WorkFlowNode [] succNodes = node.getSuccessor();

        if (succNodes.length == 0){

            node.setYPos(0);
            return;
        }else{

            int difference = succNodes[0].getXPos() - node.getXPos();


            if (difference == 1){

                this.getMaxNodesAtPosition(node.getXPos());



            }else{

                this.getMaxNodesParallel(node.getXPos(), succNodes[0].getXPos() -1);

            }

        }




    }

    private boolean setSuccNodePosition (WorkFlowNode node){


        WorkFlowNode [] succNodes = node.getSuccessor();

        if (succNodes.length == 0){
            return false;
        }else{
            for (int i = 0; i < succNodes.length;i++){

                // A successor is only moved right, never left, so it ends at its longest path from
                // the start. With A→B, A→C and B→C, C ends at step 2, not 1.
                if (succNodes[i].getXPos() <= node.getXPos()){
                    succNodes[i].setXPos(node.getXPos() + 1);
                }
                this.setSuccNodePosition(succNodes[i]);
            }
            return true;
        }


    }

    private void setNodPosHeight(WorkFlowNode node){





    }


    private int getMaxNodesAtPosition(int nodePos){

        return 0;
    }

    private int getMaxNodesParallel(int nodePosFrom, int nodePosTo){

        return 0;
    }

    public void initDocument(GraphLayoutDocument doc){

        Enumeration enume = this.getNodeList().elements();
        Hashtable relNode = new Hashtable();

        while (enume.hasMoreElements()) {
            
            WorkFlowNode node=(WorkFlowNode) enume.nextElement();
            
            // One grid cell is 100 pixels with a 40-pixel margin, so step 2 on lane 1 is drawn at
            // (240,140).
            int x = node.getXPos()*100+40;
            int y = node.getYPos()*100+40;
            int nrInPorts = node.getPredecessor().length;
            int nrOutPorts = node.getSuccessor().length;
            if (!multiPorts){
                if (nrInPorts > 1) nrInPorts = 1;
                if (nrOutPorts > 1) nrOutPorts = 1;
            }

            JGoImage nodeImage = new JGoImage(new Rectangle(0, 0, 20, 20));
            nodeImage.loadImage(node.getImage(), true);

            GraphLayoutNode gNode = doc.newNode(new Point(x,y), nodeImage, node.getLabel(), nrInPorts, nrOutPorts, false );
            // Keyed by the node object itself, so the second pass finds a graph node only for the
            // same instances that appear in successor arrays.
            relNode.put(node, gNode);
        }

        enume = this.getNodeList().elements();

        while (enume.hasMoreElements()) {

            WorkFlowNode node=(WorkFlowNode) enume.nextElement();

            WorkFlowNode [] succ = node.getSuccessor();
            GraphLayoutNode gNode = (GraphLayoutNode) relNode.get(node);

            for (int i = 0; i < succ.length;i++){

                GraphLayoutNode gSucc = (GraphLayoutNode) relNode.get(succ[i]);

                if (multiPorts){
                   // Out port i matches the successor's index in this node's successor list. In
                   // port j is where this node appears among the successor's predecessors, so a
                   // second predecessor links to in port 1.
                   for (int j = 0; j < succ[i].getPredecessor().length; j++){

                       if (succ[i].getPredecessor()[j].equals(node)){
                           doc.newLink(gNode.getOutPorts()[i], gSucc.getInPorts()[j]);
                       }
                   }
                }else{
                    doc.newLink(gNode.getOutPorts()[0], gSucc.getInPorts()[0]);
                }

            }

        }

    }


}
