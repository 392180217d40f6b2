/*
 * Checks that giving a process step a new machine group through updateProz marks it INSERT_DELTA
 * and records the group only in its delta. The step starts as group "1", "Oven". After the call
 * with group 2, "2 Press", its own number and description are unchanged and the delta's number is
 * "2".
 */
package com.peldato.mes.gui.basic.bom;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.mes.core.domain.entity.GloProzDO;

public class ProzEditWorkerTest {

    @Test
    public void newMachineGroupGoesToTheDeltaOnly() {
        GloProzDO proz = new GloProzDO().setMaGrpId(1L).setLageBg(0L).setRuestFlag(false).setAsNr(1L).setTxtCode(0L);
        proz.setMaGrpNr("1");
        proz.setMaGrpBez("Oven");

        new ProzEditWorker().updateProz(proz, new CodeValueMap<Long, String>(2L, "2 Press"), new CodeValueMap<Long, String>(0L, "BS"),
                false, "", 0L, 5L, "", new CodeValueMap<Integer, String>(1, "1"));

        assertEquals(GloProzDO.STATE.INSERT_DELTA, proz.getState());
        assertEquals("1", proz.getMaGrpNr());
        assertEquals("Oven", proz.getMaGrpBez());
        assertEquals("2", proz.getGloProzDeltaDO().getMaGrpNr());
    }
}
