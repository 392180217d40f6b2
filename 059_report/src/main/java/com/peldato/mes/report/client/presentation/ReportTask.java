/*
 * Base task pane for the report client: each task starts collapsed, with the given title and a
 * BorderLayout content pane, and subclasses fetch their titles from the shared resource pool.
 */
package com.peldato.mes.report.client.presentation;

import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;

import org.jdesktop.swingx.JXTaskPane;

public class ReportTask extends JXTaskPane
{
    /**
     * The ResPool
     */
    protected static ResourcePool resPool = ResourcePool.getInstance();

    /**
     * Standard constructor.
     */
    protected ReportTask( String title )
    {
        setTitle( title );
        setCollapsed( true );
        getContentPane().setLayout( new BorderLayout());
    }
}
