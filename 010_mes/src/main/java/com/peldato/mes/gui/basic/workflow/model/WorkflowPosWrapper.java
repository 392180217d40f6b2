/*
 * Pairs a workflow position with the lines of its info text for table display. The position is
 * fixed at construction, and the text stays null until setInfoText is called.
 */
package com.peldato.mes.gui.basic.workflow.model;

import com.peldato.mes.core.domain.entity.BdeWfPosDO;

import java.util.List;

public class WorkflowPosWrapper {

    private BdeWfPosDO position = null;

    /**
     * A null value means no text has been set, as opposed to an empty list.
     */
    private List<String> infoText = null;


    public WorkflowPosWrapper(BdeWfPosDO aPosition) {
        this.position = aPosition;
    }


    public BdeWfPosDO getPosition() {
        return position;
    }


    public void setInfoText(List<String> infoText) {
        this.infoText = infoText;
    }


    public List<String> getInfoText() {
        return infoText;
    }


}
