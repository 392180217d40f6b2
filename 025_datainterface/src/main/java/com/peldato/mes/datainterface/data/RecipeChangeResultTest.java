/*
 * Tests RecipeChangeResult's defaults: not blocked, with empty recipe name and reason. It also
 * checks that each setter's value is returned by its getter.
 */
package com.peldato.mes.datainterface.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RecipeChangeResultTest {

    @Test
    public void test() {
        RecipeChangeResult testee = new RecipeChangeResult();
        assertFalse(testee.isBlocked());
        // The defaults are empty strings rather than null, so callers can compare or concatenate
        // them without null checks.
        assertEquals("", testee.getCalculatedPlacementRecipeName());
        assertEquals("", testee.getReason());
    }

    @Test
    public void testGetterSetter() {
        RecipeChangeResult testee = new RecipeChangeResult();
        testee.setBlocked(true);
        assertTrue(testee.isBlocked());
        testee.setCalculatedPlacementRecipeName("calcPlacement");
        assertEquals("calcPlacement", testee.getCalculatedPlacementRecipeName());
        testee.setReason("reason");
        assertEquals("reason", testee.getReason());
    }
}
