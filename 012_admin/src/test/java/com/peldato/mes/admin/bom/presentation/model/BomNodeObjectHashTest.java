/*
 * Checks that component nodes and component group nodes are found in a hash set through a
 * separately built node for the same entry, even after the stored component has gained an
 * alternative.
 */
package com.peldato.mes.admin.bom.presentation.model;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.peldato.mes.admin.domain.mig.SkslGrpData;
import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * BOM editor nodes kept in a hash set, looked up through a second node for the same entry.
 * Needs a display.
 */
public class BomNodeObjectHashTest {

	@Test
	public void aComponentIsFoundThroughAnEqualNode() {
		CompNodeObject component = component(0, 0);
		Set<CompNodeObject> nodes = new HashSet<CompNodeObject>();
		nodes.add(component);
		// The alternative is added after the node went into the set, so the node's hash must not
		// depend on its alternatives.
		assertNull(component.addAlternative(component(1, 1)));

		// A fresh node with the same position fields and no alternative.
		assertTrue(nodes.contains(component(0, 0)));
	}

	@Test
	public void aComponentGroupIsFoundThroughAnEqualNode() {
		Set<CompGroupNodeObject> nodes = new HashSet<CompGroupNodeObject>();
		// Each group node gets its own new header; only the group data built by group() is the
		// same.
		nodes.add(new CompGroupNodeObject(new StkHeader(), group()));

		assertTrue(nodes.contains(new CompGroupNodeObject(new StkHeader(), group())));
	}

	private static SkslGrpData group() {
		SkslGrpData group = new SkslGrpData();
		group.objectId = 12L;
		group.kompId = 7L;
		return group;
	}

	private static CompNodeObject component(int updateCode, int alternative) {
		StkPosition position = new StkPosition();
		position.ARTIKEL = "C-1";
		position.ARTBEZ = "C-1";
		position.WERK_REF_NR = "";
		position.KOMP_NAME = "R1";
		position.KOMP_ART = 10200;
		position.ALTERNATIV = alternative;
		position.updateInfo = new UpdateInfoStruct();
		position.updateInfo.updateCode = updateCode;
		return new CompNodeObject(position);
	}
}
