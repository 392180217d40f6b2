/*
 * Merges a few resources into the shared ResourcePool and checks lookups by id. It covers message
 * formatting, both directly and through ResourceMessage, plus strings and date patterns. For an
 * unmerged id it checks each fallback: a marked id, a given default, a fixed date pattern and the
 * IMAGE_NOT_FOUND image.
 */
package com.peldato.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ResourcePoolTest {

	@Test
	public void lookupsByIdUseMergedResourcesAndFallBackForUnknownIds() {
		ResourcePool pool = ResourcePool.getInstance();
		pool.mergeResource(990001, "Order {0} on line {1}");
		pool.mergeResource(990002, "yyyy-MM-dd");
		pool.mergeResource(990004, "Shift");

		assertEquals("Order 4711 on line L2", new ResourceMessage(990001, "4711", "L2").toString());
		assertEquals("Order 4711 on line L2", pool.getMessage(990001, "4711", "L2"));
		assertEquals("Shift", new ResourceString(990004).toString());
		assertEquals("yyyy-MM-dd", pool.getDateFormat(990002).toPattern());
		// The unknown id 990003 comes back as the id in brackets with a question mark.
		assertEquals("[990003?]", pool.getString(990003));
		assertEquals("none", pool.getString(990003, "none"));
		assertEquals("none", pool.getMessage(990003, new Object[] { "4711" }, "none"));
		assertEquals("dd.MM.yyyy HH:mm:ss", pool.getDateFormat(990003).toPattern());
		assertNotNull(ResourcePool.IMAGE_NOT_FOUND);
		assertSame(ResourcePool.IMAGE_NOT_FOUND, pool.getImage(990003));
		assertSame(ResourcePool.IMAGE_NOT_FOUND, pool.getImageIcon(990003).getImage());
	}
}
