/*
 * A card-layout panel whose preferred size can be toggled between its first recorded preferred
 * size and a narrow 20 by 486 strip. Both size methods record the starting size once, in whichever
 * runs first. That lets setMaxSize restore it after setMinSize. The LayoutManager constructor
 * skips jbInit, so it keeps the given layout and gets no name.
 */
package com.peldato.mes.admin.presentation;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 *  Dialogfenster Container
 */
public class AuswContPanel extends JPanel {

    /**
     * Stays null until the first call to setMaxSize or setMinSize.
     */
    Dimension dimStart = null;

    public AuswContPanel()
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
    public AuswContPanel(LayoutManager pLayout)
    {
        super(pLayout);
    }
    private void handleException(Throwable e)
    {
    }
    private void jbInit() throws Exception
    {
        this.setName("AuswContPanel");
        this.setLayout(new CardLayout());
    }

    // Groesse des Contentpanes auf Maximum
    public void setMaxSize()
    {
        if (dimStart == null)
        {
          // Example: if the preferred size is 300 by 486 at the first call, setMaxSize later
          // restores 300 by 486 even after setMinSize.
          dimStart = this.getPreferredSize();
        }
        this.setPreferredSize(dimStart);
        revalidate();
        repaint();

    }
    // Groesse des Content auf 20 Pixel reduzieren
    public void setMinSize()
    {
        if (dimStart == null)
        {
          dimStart = this.getPreferredSize();
        }
        this.setPreferredSize(new Dimension(20,486));

        revalidate();
        repaint();

    }
}
