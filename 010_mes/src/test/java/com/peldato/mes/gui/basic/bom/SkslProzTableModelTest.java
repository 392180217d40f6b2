/*
 * Checks that SkslProzTableModel shows a step's manual flag and manual check value under their own
 * headers, looked up from the resource pool. Each cell is wrapped in a ColorValue whose value is
 * Boolean.TRUE for the flag and 7L for the check.
 */
package com.peldato.mes.gui.basic.bom;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.GloProzDO;
import com.peldato.resource.ResourcePool;

public class SkslProzTableModelTest {

    @Test
    public void manualFlagAndManualCheckStandUnderTheirOwnHeaders() {
        SkslProzTableModel model = new SkslProzTableModel();
        model.data = new GloProzDO[] { new GloProzDO().setManuFlag(true).setManuPruef(7L) };
        int flagCol = model.getColumnModel().getColumnIndex(ResourcePool.getInstance().getString(56746));
        int checkCol = model.getColumnModel().getColumnIndex(ResourcePool.getInstance().getString(57094));
        assertEquals(Boolean.TRUE, ((ColorValue) model.getValueAt(0, flagCol)).getValue());
        assertEquals(7L, ((ColorValue) model.getValueAt(0, checkCol)).getValue());
    }
}
