/*
 * Checks that the attribute history table models of a BOM position and of a work order BOM
 * position both fill column 0 with the BOM's part number and version, joined as "A100 - 3". Before
 * each test, a session context with id 1 goes into the MesContext singleton and a Mockito
 * AdminService goes into the ServiceLocator's static service map, both by reflection on private
 * fields. After each test the session is set back to null and the mock is removed, so neither
 * leaks into other tests. Each test hands the model a position through a mocked wrapper and reads
 * column 0 of an empty history row.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import static org.junit.Assert.assertEquals;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloSkslAttribDO;
import com.peldato.mes.core.domain.entity.GloSkslAttribHistDO;
import com.peldato.mes.core.domain.entity.GloSkslDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaAttribDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaAttribHistDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaDO;
import com.peldato.mes.core.domain.entity.GloSkslVerDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

/**
 * The history of an attribute of a BOM position, and of a work order BOM position.
 */
public class BomPositionAttributeHistoryTableModelTest {

	/**
	 * Kept from setup to teardown so the same reflected field can clear the session again.
	 */
	private Field session;

	/**
	 * The map object held by the static field itself, so entries put here are seen by anything
	 * that reads that field.
	 */
	private Map<Class, Object> lookuped;

	@Before
	@SuppressWarnings("unchecked")
	public void services() throws Exception {
		// the component types are asked of the admin service
		session = MesContext.class.getDeclaredField("sessionContext");
		session.setAccessible(true);
		session.set(MesContext.instance(), new ItacMesSessionContext(1L));
		Field services = ServiceLocator.class.getDeclaredField("lookupedServices");
		services.setAccessible(true);
		// The field is static, so get takes null instead of an instance.
		lookuped = (Map<Class, Object>) services.get(null);
		lookuped.put(AdminService.class, Mockito.mock(AdminService.class));
	}

	@After
	public void noServices() throws Exception {
		// Undoes the setup in reverse: the singleton loses its session and the service map loses
		// the mock.
		session.set(MesContext.instance(), null);
		lookuped.remove(AdminService.class);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void theProductColumnShowsThePartNumberAndRevisionOfTheBom() {
		// Part "A100" and version 3 are the two values the expected text "A100 - 3" is built from.
		GloSkslVerDO bom = new GloSkslVerDO().setObjectId(42L).setStkVers(3L).setPart(new GloAdisDO().setArtikel("A100"));
		GloSkslDO position = new GloSkslDO().setBomComponentPart(new GloAdisDO());
		position.setBom(bom);
		// Only getEntity is stubbed, and that is how the model reaches the position and, through
		// it, the BOM.
		AttributeEntityWrapper<GloSkslAttribDO, GloSkslDO> wrapper = Mockito.mock(AttributeEntityWrapper.class);
		Mockito.when(wrapper.getEntity()).thenReturn(position);
		BomPositionAttributeHistoryTableModel model = new BomPositionAttributeHistoryTableModel();
		model.setCurrentlySelectedEntry(wrapper);

		// The history row has nothing set, so the text in column 0 comes from the selected
		// position's BOM.
		assertEquals("A100 - 3", model.getValueAt(new GloSkslAttribHistDO(), 0).toString());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void theWorkorderProductColumnShowsThePartNumberAndRevisionOfTheBom() {
		GloSkslVerDO bom = new GloSkslVerDO().setObjectId(42L).setStkVers(3L).setPart(new GloAdisDO().setArtikel("A100"));
		// Same BOM as above, but on a work order position, so the work order model is expected to
		// give the same text.
		GloSkslDeltaDO position = new GloSkslDeltaDO().setBomComponentPart(new GloAdisDO());
		position.setBom(bom);
		AttributeEntityWrapper<GloSkslDeltaAttribDO, GloSkslDeltaDO> wrapper = Mockito.mock(AttributeEntityWrapper.class);
		Mockito.when(wrapper.getEntity()).thenReturn(position);
		WorkorderBomPositionAttributeHistoryTableModel model = new WorkorderBomPositionAttributeHistoryTableModel();
		model.setCurrentlySelectedEntry(wrapper);

		assertEquals("A100 - 3", model.getValueAt(new GloSkslDeltaAttribHistDO(), 0).toString());
	}
}
