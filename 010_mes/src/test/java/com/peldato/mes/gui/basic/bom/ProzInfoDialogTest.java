/*
 * Checks that a row's manual flag and manual check value appear under their own column headers,
 * looked up as resource pool texts. A flag of 'J' reads as Boolean.TRUE and the check value 7 as
 * 7L.
 */
package com.peldato.mes.gui.basic.bom;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.mockito.Mockito;

import com.peldato.mes.core.domain.mig.dataobjects.linked.ProzSkslAdis;
import com.peldato.resource.ResourcePool;

public class ProzInfoDialogTest {

    @Test
    public void manualFlagAndManualCheckStandUnderTheirOwnHeaders() {
        // The table model is an inner class, so a Mockito mock of ProzInfoDialog serves as its
        // enclosing instance.
        ProzInfoDialog.ProzTableModel model = Mockito.mock(ProzInfoDialog.class).new ProzTableModel(false);
        ProzSkslAdis proz = new ProzSkslAdis();
        proz.setManuFlag('J');
        proz.setManuPruef(7L);
        model.data = new ProzSkslAdis[] { proz };
        assertEquals(Boolean.TRUE, model.getValueAt(0, model.getColumnModel().getColumnIndex(ResourcePool.getInstance().getString(56746))));
        assertEquals(7L, model.getValueAt(0, model.getColumnModel().getColumnIndex(ResourcePool.getInstance().getString(57094))));
    }
}
