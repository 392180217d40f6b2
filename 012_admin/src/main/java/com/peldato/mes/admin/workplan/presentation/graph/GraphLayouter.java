/*
 * Configures JGo's layered-digraph auto layout for a GraphLayoutDocument; the layout work itself
 * is done by the JGoLayeredDigraphAutoLayout superclass. Each constructor only forwards its
 * arguments, and the two short document-only forms fill in fixed option values through the
 * eight-option constructor.
 */
package com.peldato.mes.admin.workplan.presentation.graph;

import com.nwoods.jgo.layout.JGoLayeredDigraphAutoLayout;
import com.nwoods.jgo.layout.JGoNetwork;

/*
 * This class performs automatic layout of the graph.
 */

public class GraphLayouter
             extends JGoLayeredDigraphAutoLayout
{
    //------------------------------------------------------------------------
	// public methods

    public GraphLayouter()
    {
    }

    /**
     * Uses 40 for both layer and column spacing and 5 iterations, with the same option values as
     * the spacing/iterations constructor below.
     */
    public GraphLayouter(GraphLayoutDocument pGoDoc)
    {
        this(pGoDoc, 40, 40, 
        	 3, // NdirectionOption
             1,
             0,
             0,
             5, 1);
    }

    /**
     * One spacing value is used for both layers and columns, so spacing 20 gives 20 between layers
     * and 20 between columns.
     */
    public GraphLayouter(GraphLayoutDocument pGoDoc,
                         int spacing, int iterations)
    {
        this(pGoDoc, spacing, spacing,
        	 3, // NdirectionOption
             1,
             0,
             0,
             iterations,
             1);
    }

    /**
     * Passes a prebuilt JGoNetwork and leaves every layout option to the superclass.
     */
    public GraphLayouter(GraphLayoutDocument pGoDoc, JGoNetwork pNetwork)
    {
        super(pGoDoc, pNetwork);
    }

    // create a new layered digraph layout object for the specified doc
    // with the specified parameters.
    public GraphLayouter(GraphLayoutDocument pGoDoc,
                         int NlayerSpacing, int NcolumnSpacing,
                         int NdirectionOption,
                         int NcycleremoveOption, int NlayeringOption,
                         int NinitializeOption, int Niterations,
                         int NaggressiveOption)
    {
        super(pGoDoc, NlayerSpacing, NcolumnSpacing, NdirectionOption,
              NcycleremoveOption, NlayeringOption, NinitializeOption,
              Niterations, NaggressiveOption);
    }

    /**
     * Same as the eight-option constructor, but with a prebuilt network.
     */
    public GraphLayouter(GraphLayoutDocument pGoDoc, JGoNetwork pNetwork,
                         int NlayerSpacing, int NcolumnSpacing,
                         int NdirectionOption,
                         int NcycleremoveOption, int NlayeringOption,
                         int NinitializeOption, int Niterations,
                         int NaggressiveOption)
    {
        super(pGoDoc, pNetwork, NlayerSpacing, NcolumnSpacing, NdirectionOption,
              NcycleremoveOption, NlayeringOption, NinitializeOption,
              Niterations, NaggressiveOption);
    }
}
