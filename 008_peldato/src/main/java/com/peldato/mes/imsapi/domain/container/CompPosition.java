/*
 * Serializable record linking a component reference and name to a panel position; the ints default
 * to zero and the name to empty.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class CompPosition implements Serializable {

    public int compReference = 0;
    public String compName = "";
    public int panelPosition = 0;

    public CompPosition() {
    }

    public CompPosition(int compReference, String compName, int panelPosition) {
        this.compReference = compReference;
        this.compName = compName;
        this.panelPosition = panelPosition;
    }
}
