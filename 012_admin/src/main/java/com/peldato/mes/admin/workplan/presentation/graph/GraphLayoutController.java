package com.peldato.mes.admin.workplan.presentation.graph;

import com.nwoods.jgo.JGoDocumentEvent;
import com.nwoods.jgo.JGoDocumentListener;
import com.nwoods.jgo.JGoViewEvent;
import com.nwoods.jgo.JGoViewListener;

/*
 * Listener for document and view changes of the graph; both handlers
 * currently ignore the events.
 */
public class GraphLayoutController
    implements JGoDocumentListener, JGoViewListener
{
	//------------------------------------------------------------------------
    // public methods

    public void documentChanged(JGoDocumentEvent evt)
    {
    }

    /**
     * Neither handler does anything, so registering this listener changes no behaviour.
     */
    public void viewChanged(JGoViewEvent e)
    {
    }
}
