package com.peldato.mes.datainterface.datasource.directory;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Tests the translation of a "*.ext" mask into the filter's pattern.
 */
public class WildCardFilterTest {

    @Test
    public void extensionMaskNeedsTheDot() throws Exception {
        WildCardFilter filter = new WildCardFilter("*.txt");

        assertTrue(filter.accept(null, "a.TXT"));
        assertFalse(filter.accept(null, "atxt"));
    }
}
