package com.peldato.mes.gui.basic.mda;

import com.peldato.mes.core.domain.mig.dataobjects.mda.MDATyp;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Modal dialog that shows a GroupPathTree for one MDATyp and returns the chosen group's path and
 * id, falling back to the MDATyp itself when nothing is selected.
 */
public class GroupPathTreeChooser extends StandardDialog {
    MDATyp mdaTyp;
    GroupPathTree tree;
    JScrollPane scroll = new JScrollPane();

    /**
     * Create a Chooser for Groups of {@link MDATyp}
     *
     * @param owner
     * @param value
     *            MdaTyp which group should be chosen
     */
    public GroupPathTreeChooser(JFrame owner, MDATyp value, long werkId) {
        super(owner);
        mdaTyp = value;
        initThis(owner, werkId);
    }

    private void initThis(JFrame owner, long werkId) {
        setSize(new Dimension(400, 400));
        tree = new GroupPathTree(mdaTyp, werkId);
        scroll.setViewportView(tree);
        // Row 0 is expanded once the tree exists so the first level of groups shows on opening.
        tree.expandRow(0);
        addMiddle(scroll, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        addBottom(btn_ok, 1, 1);
        addBottom(btn_cancel, 2, 1);
        setLocationRelativeTo(owner);
        // Being modal, setVisible(true) blocks, so the getters can be read right after it returns.
        setModal(true);
    }

    /**
     * @return the selected Path of the chosen Group if a Group has been selected, the mdaTyp if not.
     */
    public String getSelectedGroupPath() {
        if (!tree.isSelectionEmpty()) {
            return tree.getSelectedPath();
        }
        return mdaTyp.toString();
    }

    /**
     * @return the selected Id of the chosen Group if a Group has been selected, the mdaTyp if not.
     */
    public long getSelectedGroupID() {
        if (!tree.isSelectionEmpty()) {
            return tree.getSelectedId();
        }
        // With no selection the type number itself is returned as the id.
        return mdaTyp.getTyp();
    }
}
