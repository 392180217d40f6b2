/*
 * Wraps any AWT component as the content of a content view frame by placing it in the center of a
 * BorderLayout on the content pane. Setup errors are printed, not thrown, so the frame is still
 * created.
 */
package com.peldato.mes.admin.presentation;

import com.peldato.mes.core.presentation.workframe.controller.ContentController;
import com.peldato.mes.core.presentation.workframe.view.AbstractContentView;

import java.awt.BorderLayout;
import java.awt.Component;

/**
 *  Dialogfenster Container
 */
public class AdminClientContainer extends AbstractContentView
{
    protected Component adminClientView;
    protected BorderLayout lyClientContainer = new BorderLayout();

    public AdminClientContainer(ContentController contentController, Component pClient)
    {
        super("", true, true, true, true, contentController);

        // Must be stored before jbInit runs, because jbInit adds this field to the content pane.
        this.adminClientView= pClient;
        try
        {
            this.jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     *  initialisiert das Container Panel und setzt den uebrgebenen Client in das Center
     */
    private void jbInit() throws Exception
    {
        getContentPane().setLayout(lyClientContainer);
        getContentPane().add(this.adminClientView, BorderLayout.CENTER);

        // Lays out the newly added component at once, so it is sized without waiting for a later
        // layout pass.
        this.validate();
    }

}
