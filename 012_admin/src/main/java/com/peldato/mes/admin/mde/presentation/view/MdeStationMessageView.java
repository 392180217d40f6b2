/*
 * Shows a message tree under a title row, inside a scroll pane that absorbs all extra space. The
 * constructor adds the title row first and then the scroll pane, and building the scroll pane
 * creates the tree. Each component is built lazily, once, so getMessageTree always hands out the
 * tree that is actually displayed.
 */
package com.peldato.mes.admin.mde.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.basic.mde.view.MdeMessageTree;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.GridBagConstraints;

import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

public class MdeStationMessageView
        extends GuiGridBagPanel
{
    private static final long  serialVersionUID = 7669244763269084976L;
    private MdeMessageTree         messageTree;
    private JScrollPane        mainScrollPane;
    private GuiGridBagPanel    titlePanel;

    public MdeStationMessageView()
    {
        super(1);
        LogHandler.debug("Calling MdeStationMessageView");
        // The title row only fills horizontally and takes no weight, leaving the spare height to
        // the scroll pane below it.
        this.add(this.getTitlePanel(), this.fill(GridBagConstraints.HORIZONTAL).insets(0, 1, 0, 0));
        // Full weight in both directions makes the tree area grow with the panel.
        this.add(this.getMainScrollPane(), this.weight(1.0, 1.0));
    }

    private GuiGridBagPanel getTitlePanel()
    {
        if (this.titlePanel == null)
        {
            this.titlePanel = new GuiGridBagPanel(3);
            GuiLabel titleLabel = new GuiLabel(77371);
            JSeparator jsep = new JSeparator(SwingConstants.HORIZONTAL);
            jsep.setForeground(Color.BLACK);

            this.titlePanel.add(titleLabel);
            // The separator takes all remaining horizontal space beside the label, while its zero
            // vertical weight keeps the title row short.
            this.titlePanel.add(jsep, this.titlePanel.weight(1.0, 0.0));
        }
        return this.titlePanel;
    }

    private JScrollPane getMainScrollPane()
    {
        if (this.mainScrollPane == null)
        {
            this.mainScrollPane = new JScrollPane();
            // Going through getMessageTree ensures this viewport and later callers use the same
            // tree object.
            this.mainScrollPane.setViewportView(this.getMessageTree());
        }
        return this.mainScrollPane;
    }

    /**
     * The public accessor through which the owning module reloads, edits and exports the displayed
     * tree.
     */
    public MdeMessageTree getMessageTree()
    {
        if (this.messageTree == null)
        {
            this.messageTree = new MdeMessageTree(true, null);
        }
        return this.messageTree;
    }

}
