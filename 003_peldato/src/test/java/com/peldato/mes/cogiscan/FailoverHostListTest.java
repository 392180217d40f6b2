/*
 * Checks that FailoverHostList.remove drops every entry whose host matches, here both b entries,
 * leaving a and c.
 */
package com.peldato.mes.cogiscan;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import com.peldato.mes.cogiscan.data.FailoverHost;

public class FailoverHostListTest {

	@Test
	public void removeDropsEveryEntryOfTheHost() {
		FailoverHostList list = new FailoverHostList(null);
		list.setFailover(new ArrayList<FailoverHost>(Arrays.asList(host("a"), host("b"), host("b"), host("c"))));
		list.remove(host("b"));
		assertEquals(2, list.size());
		// Hosts built separately with the same name are treated as the same host here.
		assertEquals("c", list.getList().get(1).getHostname());
	}

	private static FailoverHost host(String name) {
		FailoverHost host = new FailoverHost();
		host.setHostname(name);
		return host;
	}
}
