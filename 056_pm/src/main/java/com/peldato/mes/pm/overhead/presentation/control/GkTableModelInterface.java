/*
 * Table model contract for overhead bookings: update takes a new RmGemkoStruct array and getId
 * gives a long per row.
 */
package com.peldato.mes.pm.overhead.presentation.control;

import com.peldato.gui.util.swing.EWTableModelInterface;
import com.peldato.mes.pm.domain.mig.RmGemkoStruct;

public interface GkTableModelInterface extends EWTableModelInterface {

    void update(final RmGemkoStruct[] aData);

    long getId(int aRowIndex);

}
