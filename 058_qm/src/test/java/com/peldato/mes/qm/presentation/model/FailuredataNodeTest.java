/*
 * Builds a failure tree from two records that have the same group, failure, component and work
 * order ids. They differ only in component location and recorded failure id. The test expects the
 * first node three levels below the root to be a component node with one child per location, and
 * each child carries only its own failure id: 11 for R1 and 12 for R2.
 */
package com.peldato.mes.qm.presentation.model;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.core.domain.entity.DwhQmFailureBaseDO;
import com.peldato.mes.qm.domain.FailureData;

import java.util.Arrays;

import org.junit.Test;

public class FailuredataNodeTest {

	private static FailureData row(String location, long failureId) {
		FailureData data = new FailureData();
		data.setFailureGroupId(1L);
		data.setFailureId(2L);
		data.setComponentId(3L);
		data.setWorkorderId(4L);
		data.setComponentLocation(location);
		data.setTotal(1);
		data.addFailureId(failureId);
		return data;
	}

	@Test
	public void eachPositionOfAComponentListsOnlyItsOwnFailures() {
		FailuredataNode root = new FailuredataNode(FailuredataNode.Type.EMPTY, (DwhQmFailureBaseDO) null);
		root.addNodesFromFailureData(Arrays.asList(row("R1", 11L), row("R2", 12L)), false);

		FailuredataNode component = root.getChildren().get(0).getChildren().get(0).getChildren().get(0);
		assertEquals(FailuredataNode.Type.COMPONENT, component.getType());
		assertEquals(Arrays.asList(11L), component.getChildren().get(0).getFailureIds());
		assertEquals(Arrays.asList(12L), component.getChildren().get(1).getFailureIds());
	}
}
