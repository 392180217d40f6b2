/*
 * Start page of the suite: a MesPanel that shows one centered label whose text comes from a
 * resource id.
 */
package com.peldato.mes.gui.suite;

import com.peldato.gui.GuiLabel;

import javax.swing.SwingConstants;

public class MesStartPanel extends MesPanel {

    private static final long serialVersionUID = -2649354022961213264L;

    public MesStartPanel() {
        // Zero label id, zero help id and no label paths.
        this(0, 0, 0);
    }

    /**
     * Protected Constructor for class MesStartPanel.
     *
     * extends MesPanel with image and helpId
     */
    protected MesStartPanel(int labelId, int helpId, int... labelPathes) {
        super(labelId, labelPathes);
        setHelpId(helpId);
    }

    @Override
    protected void mesInitialize() {
        // Built in mesInitialize instead of the constructor, so the label is added only when
        // MesPanel runs its initialization.
        GuiLabel startLabel = new GuiLabel(0, 66487);
        startLabel.setHorizontalAlignment(SwingConstants.CENTER);
        add(startLabel);
    }
}
