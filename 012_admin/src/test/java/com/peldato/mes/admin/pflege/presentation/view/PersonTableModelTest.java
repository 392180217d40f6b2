/*
 * Calls PersonTableModel.setData twice with the same two persons, first naming person 1 as
 * responsible and then person 2. The offered list must be rebuilt from each call's responsibles
 * alone, so person 1 comes back and person 2 drops out. Translation is switched off for the class
 * and switched back on afterwards.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The persons offered as team responsibles leave out only the current responsibles.
 */
public class PersonTableModelTest {

	@BeforeClass
	public static void withoutServer() {
		// no server to translate texts: the cache size setting 0 turns translation off
		I18nTranslationCache.setCacheSize(0);
	}

	@AfterClass
	public static void restore() {
		// Sets the cache size back to 10000, so translation is not left off for later tests in the
		// same JVM.
		I18nTranslationCache.setCacheSize(10000);
	}

	@Test
	public void aFormerResponsibleIsOfferedAgain() throws Exception {
		BdePersStammDO former = person(1L);
		BdePersStammDO current = person(2L);
		List<BdePersStammDO> persons = Arrays.asList(former, current);
		PersonTableModel model = new PersonTableModel();

		// After this call person 1 is excluded; the next call must undo that exclusion.
		model.setData(persons, Collections.singletonList(responsible(1L)));
		model.setData(persons, Collections.singletonList(responsible(2L)));

		// Only the former responsible is offered; the person named in the latest call stays out.
		assertEquals(Collections.singletonList(former), model.getValueList());
	}

	private static BdePersStammDO person(long id) {
		BdePersStammDO person = new BdePersStammDO();
		person.setPersId(id);
		return person;
	}

	/**
	 * The helper sets the private field persStammPersId through reflection, since the join object
	 * has no setter.
	 */
	private static BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject responsible(long persId) throws Exception {
		// the server fills join objects by their fields; they have no setters
		BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject join = new BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject();
		Field field = BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject.class.getDeclaredField("persStammPersId");
		field.setAccessible(true);
		// The long is boxed to Long, which Field.set accepts for a Long or a long field.
		field.set(join, persId);
		return join;
	}
}
