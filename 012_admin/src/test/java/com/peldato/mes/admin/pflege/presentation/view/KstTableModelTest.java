package com.peldato.mes.admin.pflege.presentation.view;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeTeamKstWithBdeKstJoinObject;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The cost centres offered for a team leave out only those the team already has.
 */
public class KstTableModelTest {

	@BeforeClass
	public static void withoutServer() {
		// no server to translate texts: the cache size setting 0 turns translation off
		I18nTranslationCache.setCacheSize(0);
	}

	@AfterClass
	public static void restore() {
		I18nTranslationCache.setCacheSize(10000);
	}

	@Test
	public void theCostCentresOfAnEarlierTeamAreOfferedAgain() throws Exception {
		BdeKstDO first = kst(1L);
		BdeKstDO second = kst(2L);
		List<BdeKstDO> all = Arrays.asList(first, second);
		KstTableModel model = new KstTableModel(null);

		model.setData(all, Collections.singletonList(assigned(1L)));
		model.setData(all, Collections.singletonList(assigned(2L)));

		assertEquals(Collections.singletonList(first), model.getValues());
	}

	private static BdeKstDO kst(long id) {
		BdeKstDO kst = new BdeKstDO();
		kst.setKstId(id);
		return kst;
	}

	private static BdeTeamKstWithBdeKstJoinObject assigned(long kstId) throws Exception {
		// the server fills join objects by their fields; they have no setters
		BdeTeamKstWithBdeKstJoinObject join = new BdeTeamKstWithBdeKstJoinObject();
		Field field = BdeTeamKstWithBdeKstJoinObject.class.getDeclaredField("kstKstId");
		field.setAccessible(true);
		field.set(join, kstId);
		return join;
	}
}
