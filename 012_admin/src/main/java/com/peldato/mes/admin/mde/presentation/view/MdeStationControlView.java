/*
 * Shows a station tree under a title row, inside a scroll pane that takes all extra space. The
 * constructor calls getTitlePanel and then getMainScrollPane, and the second call creates the tree
 * through getMalfunctionTree. Each getter builds its component once and then returns that same
 * instance, so the owner of this view gets the displayed tree back from the public getter.
 */
package com.peldato.mes.admin.mde.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.basic.mde.view.MdeStationTree;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.GridBagConstraints;

import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

public class MdeStationControlView
        extends GuiGridBagPanel
{
    private static final long      serialVersionUID = -8731703328716955667L;
    private MdeStationTree         malfunctionTree;
    private JScrollPane            mainScrollPane;
    private GuiGridBagPanel        titlePanel;

    public MdeStationControlView()
    {
        super(1);
        LogHandler.debug("Calling MdeStationControlView");
        // The title row fills horizontally but gets no weight, so all spare height goes to the
        // scroll pane added next.
        this.add(this.getTitlePanel(), this.fill(GridBagConstraints.HORIZONTAL).insets(0, 1, 0, 0));
        // Weight 1.0 in both directions lets the scroll pane absorb every bit of extra width and
        // height.
        this.add(this.getMainScrollPane(), this.weight(1.0, 1.0));
    }

    private GuiGridBagPanel getTitlePanel()
    {
        // Lazy creation means repeated calls return one panel, which is added to the layout only
        // once.
        if (this.titlePanel == null)
        {
            this.titlePanel = new GuiGridBagPanel(3);
            GuiLabel titleLabel = new GuiLabel(77676);
            JSeparator jsep = new JSeparator(SwingConstants.HORIZONTAL);
            jsep.setForeground(Color.BLACK);

            this.titlePanel.add(titleLabel);
            // Horizontal weight 1.0 stretches the separator across the width left after the label.
            // Vertical weight 0.0 keeps the row at its natural height.
            this.titlePanel.add(jsep, this.titlePanel.weight(1.0, 0.0));
        }
        return this.titlePanel;
    }

    private JScrollPane getMainScrollPane()
    {
        if (this.mainScrollPane == null)
        {
            this.mainScrollPane = new JScrollPane();
            // The tree is obtained through its getter, so the scroll pane and getMalfunctionTree
            // share a single instance.
            this.mainScrollPane.setViewportView(this.getMalfunctionTree());
        }
        return this.mainScrollPane;
    }

    /**
     * Returns the tree shown in the scroll pane. Callers reload, edit and export through this
     * instance.
     */
    public MdeStationTree getMalfunctionTree()
    {
        if (this.malfunctionTree == null)
        {
            this.malfunctionTree = new MdeStationTree(true, null, false);
        }
        return this.malfunctionTree;
    }

}
