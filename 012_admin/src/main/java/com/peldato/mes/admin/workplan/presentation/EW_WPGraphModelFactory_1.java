package com.peldato.mes.admin.workplan.presentation;

import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.admin.workplan.presentation.graph.GraphLayoutDocument;
import com.peldato.mes.admin.workplan.presentation.graph.GraphLayouter;
import com.peldato.mes.admin.workplan.presentation.graph.WorkFlowDocument;
import com.peldato.mes.admin.workplan.presentation.graph.WorkFlowNode;
import com.nwoods.jgo.JGoPen;

import java.awt.Color;
import java.util.Vector;

/**
 *
 * The factory which creates and initializes the graph-model used for the workplan instances.
 *
 * @see        GraphLayoutDocument
 */
public class EW_WPGraphModelFactory_1
    implements WPGraphModelFactory {
    
    // FIELDS
    
    /**
     *  the instance of this class
     */
    protected static WPGraphModelFactory uniqueInstance = null;
    
    /**
     * the generator for the sorted node list
     */
    protected WPGraphNodeGenerator nodeGenerator = null;
    
    
    
    // CONSTRUCTOR
    
    /**
     * instance creation isn't allowed, only one instance of this class is permitted !<br>
     * Request the one and only instance via <code>uniqueInstance()</code>.
     *
     * @see   WPGraphModelFactory
     */
    protected EW_WPGraphModelFactory_1() {
        super();
    }

    
    
    // METHODS
    
    /**
     * The only way to get the one and only instance of this class.
     *
     * @return  the factory-instance
     *
     * @see     WPGraphModelFactory
     */
    public static WPGraphModelFactory uniqueInstance() {
        // Lazy creation without synchronization, so only single-thread use guarantees exactly one
        // instance.
        if (uniqueInstance == null) {
            uniqueInstance = new EW_WPGraphModelFactory_1();
        }
        
        return uniqueInstance;
    }
    
    
    @Override
    public void setNodeGenerator( WPGraphNodeGenerator nodeGenerator ) {
        this.nodeGenerator = nodeGenerator;
    }
    
    
    @Override
    public WPGraphNodeGenerator getNodeGenerator() {
        return this.nodeGenerator;
    }
    
    
    /**
     * Create and initialize the JGo-document used for workplan instances.
     *
     * In order to create the nodes for the new document a valid node generator must be installed.
     *
     * @param   workPlanPositions   the work-plan positions, represented by
     *                              <code>WpWdupPosData</code> instances
     *
     * @return  the new and initialized document
     *
     * @throws  IllegalArgumentException
     *                              if the work-plan positions aren't stored in an array of <code>WpWdupPosData</code> instances
     *
     * @see     WPGraphModelFactory
     * @see     WPGraphNodeGenerator
     */
    @Override
    public Object createWPGraphModel( Object[] workPlanPositions ) {
        // The check is on the runtime array type, so an Object[] holding only WpWdupPosData
        // elements is still rejected.
        if (!(workPlanPositions instanceof WpWdupPosData[])) {
            throw (new IllegalArgumentException( "Invalid Data Type for Workplan Positions! Expected: " + WpWdupPosData.class.getName() ));
        }
        
        WpWdupPosData[] WP_POSITIONS = (WpWdupPosData[]) workPlanPositions;
        
        // prepare and initialize the document with the workplan-positions
        WorkFlowDocument WF_DATA_MODEL = new WorkFlowDocument();
        // Each call replaces the shared generator, so a generator set earlier through
        // setNodeGenerator is not used here.
        setNodeGenerator( new EW_WPGraphNodeGenerator_1( WP_POSITIONS ) );
        
        // calculate the connections of the nodes ( the sorted node-list )
        WorkFlowNode[] successors = (WorkFlowNode[]) this.nodeGenerator.getSuccessors( null );
        
        // Breadth-first walk starting from the generator's root nodes (successors of null); each
        // pass adds one level of nodes to the document and gathers the next level.
        do {
            // contains the successor of a parent of a parent ...
            Vector<WorkFlowNode> NEXT_NODE_LEVEL = new Vector<>();
            
            // create and add all nodes in the current list of nodes to the document
            int NODE_COUNT = (successors != null) ? successors.length : 0;
            for ( int n=0; n < NODE_COUNT; n++ ) {
                // A node reachable from two levels is added again when it is met at the later
                // level; duplicates are removed only within one level.
                WF_DATA_MODEL.addNode( successors[n] );
                
                WorkFlowNode[] SUCCESSORS = (WorkFlowNode[]) this.nodeGenerator.getSuccessors( successors[n] );
                int SUCC_COUNT = (SUCCESSORS != null) ? SUCCESSORS.length : 0;
                for ( int s=0; s < SUCC_COUNT; s++ ) {
                    // The same successor of two parents on one level is queued only once; e.g. if
                    // A and B both lead to C, C appears once on the next level.
                    if (!NEXT_NODE_LEVEL.contains( SUCCESSORS[s] )) {
                        // avoid multiple insertions of nodes
                        NEXT_NODE_LEVEL.addElement( SUCCESSORS[s] );
                    }
                }
            }
            
            // prepare the next iteration step ... if there are any data in the new array
            successors = NEXT_NODE_LEVEL.toArray( new WorkFlowNode[NEXT_NODE_LEVEL.size()] );
        } while ( (successors != null) && (successors.length > 0) );
        
        // create a new graph-layout document and initialize it with the document of workplan-values
        GraphLayoutDocument WP_GRAPH_MODEL = new GraphLayoutDocument();
        // Turns arrows off if the document shows them by default.
        if (WP_GRAPH_MODEL.isShowArrows()) {
            WP_GRAPH_MODEL.toggleArrows();
        }
        // pen style code 65535, width 1
        WP_GRAPH_MODEL.setLinkPen( JGoPen.make( 65535, 1, Color.black ) );
        // Copies the collected nodes into the layout document after the link pen is set, so the
        // links are drawn with that pen.
        WF_DATA_MODEL.initDocument( WP_GRAPH_MODEL );
        
        // alignment code 8, layout code 1
        GraphLayouter LAYOUTER = new GraphLayouter( WP_GRAPH_MODEL,
                                                    8,
                                                    1 );
        // Positions the nodes before the model is returned, so callers receive a laid-out graph.
        LAYOUTER.performLayout();
 
        return WP_GRAPH_MODEL;
    }
    
}
