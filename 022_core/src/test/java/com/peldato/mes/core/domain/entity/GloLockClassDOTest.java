/*
 * Checks that compareByName puts the lock class with id 0 first: although its name "Z" sorts after
 * "A", it stays ahead of the class with id 5.
 */
package com.peldato.mes.core.domain.entity;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GloLockClassDOTest {

	@Test
	public void lockClassWithIdZeroIsSortedFirstWhereverItStands() {
		GloLockClassDO zero = new GloLockClassDO().setId(0L).setName("Z");
		GloLockClassDO other = new GloLockClassDO().setId(5L).setName("A");
		List<GloLockClassDO> lockClasses = new ArrayList<GloLockClassDO>(Arrays.asList(zero, other));
		lockClasses.sort(GloLockClassDO::compareByName);
		assertEquals(Arrays.asList(zero, other), lockClasses);
	}
}
