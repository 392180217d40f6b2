/*
 * Empty container panel that uses a BorderLayout and a fixed component name. The no-argument
 * constructor sets these in jbInit and prints any exception, while the layout constructor does not
 * call jbInit.
 */
package com.peldato.mes.pm.info.presentation.view;

import java.awt.BorderLayout;
import java.awt.LayoutManager;

import javax.swing.JPanel;

public class StatistikContPanel extends JPanel
{
    public StatistikContPanel()
    {
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public StatistikContPanel(LayoutManager layoutManager)
    {
        super(layoutManager);
    }

    private void handleException(Throwable e)
    {
    }

    private void jbInit() throws Exception
    {
        this.setName("StatistikContPanel");
        this.setLayout(new BorderLayout());
    }
}
