/*
 * Loads an identifier generator with a fixed "A-" entry and a numeric entry into a config panel
 * and into a layout panel built on that config panel. It then switches the number base in the
 * config panel and moves the numeric entry up. Previews go through AdminService.generateId, which
 * is mocked. The generator passed on the last preview must carry the newly chosen base, so the
 * layout panel has to take the base from the config panel rather than from the generator as it was
 * loaded. The mock is placed in ServiceLocator's static cache and a session in MesContext, and the
 * finally block undoes both.
 */
package com.peldato.mes.admin.identifier.presentation.view;

import static org.junit.Assert.assertEquals;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloIdentGenDO;
import com.peldato.mes.core.domain.entity.GloIdentGenLayoutDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesTable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;

import org.junit.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.Matchers;
import org.mockito.Mockito;

/**
 * The identifier preview of the layout panel beside the generator settings. Needs a display.
 */
public class IdentGenLayoutPanelTest {

	@Test
	@SuppressWarnings("unchecked")
	public void aLayoutChangePreviewsWithTheBaseNowChosen() throws Exception {
		// Reaches the private static map of looked-up services so that lookups of AdminService
		// return the mock.
		Field services = ServiceLocator.class.getDeclaredField("lookupedServices");
		services.setAccessible(true);
		AdminService adminService = Mockito.mock(AdminService.class);
		// Every preview returns the single identifier "A-1", whatever generator is passed.
		Mockito.when(adminService.generateId(Matchers.any(ItacMesSessionContext.class),
				Matchers.any(GloIdentGenDO.class), Matchers.anyString())).thenReturn(Arrays.asList("A-1"));
		((Map<Class, Object>) services.get(null)).put(AdminService.class, adminService);
		Field session = MesContext.class.getDeclaredField("sessionContext");
		session.setAccessible(true);
		// The session sits on the MesContext singleton, so it is cleared in finally to keep it
		// from leaking into other tests.
		session.set(MesContext.instance(), new ItacMesSessionContext(1L));
		try {
			GloIdentGenDO identGen = identGen();
			IdentGenConfigPanel configPanel = new IdentGenConfigPanel();
			// The config panel is loaded first, because the layout panel reads the base from it.
			configPanel.setData(identGen, false);
			IdentGenLayoutPanel layoutPanel = new IdentGenLayoutPanel(configPanel);
			layoutPanel.setData(identGen, false);

			// the user picks another base, then moves the second layout entry up
			((GuiComboBox) field(configPanel, "numIdentBaseComboBox")).setSelectedValue(GloIdentGenDO.NUMIDENTBASE.DEZIMAL);
			((MesTable) field(layoutPanel, "layoutTable")).setSelectedRow(1);
			((JButton) field(layoutPanel, "upButton")).doClick();

			ArgumentCaptor<GloIdentGenDO> previewed = ArgumentCaptor.forClass(GloIdentGenDO.class);
			// Exactly two generateId calls are expected over the whole test. getValue returns the
			// generator captured on the last of them, the preview after the move.
			Mockito.verify(adminService, Mockito.times(2)).generateId(Matchers.any(ItacMesSessionContext.class),
					previewed.capture(), Matchers.anyString());
			assertEquals(GloIdentGenDO.NUMIDENTBASE.DEZIMAL, previewed.getValue().getNumIdentBase());
		} finally {
			session.set(MesContext.instance(), null);
			// Clears every cached service, the mock included.
			ServiceLocator.clearLookupedServices();
		}
	}

	/**
	 * getDeclaredField only sees fields declared on the owner's own class, not inherited ones.
	 */
	private static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/**
	 * The base starts as HEXADEZIMAL, so the later switch to DEZIMAL shows up in the captured
	 * generator.
	 */
	private static GloIdentGenDO identGen() {
		List<GloIdentGenLayoutDO> layout = new ArrayList<GloIdentGenLayoutDO>();
		// Sequence numbers 1 and 2 put the numeric entry in row 1, the row the up button moves.
		layout.add(layout(GloIdentGenLayoutDO.TYP.FIX, "A-", 1));
		layout.add(layout(GloIdentGenLayoutDO.TYP.NUM_IDENT, null, 2));
		GloIdentGenDO identGen = new GloIdentGenDO();
		identGen.setId(-1L);
		identGen.setIdentGenAltId(-1L);
		identGen.setName("IDENT_GEN_1");
		identGen.setValidFrom(new GregorianCalendar(2011, 0, 1).getTime());
		identGen.setValidTo(new GregorianCalendar(2011, 11, 31).getTime());
		identGen.setIdentGenLayout(layout);
		identGen.setIdentTyp(GloIdentGenDO.IDENTTYP.PARTGROUP);
		identGen.setNumIdentBase(GloIdentGenDO.NUMIDENTBASE.HEXADEZIMAL);
		identGen.setNumIdentRangeStart("0");
		identGen.setNumIdentRangeEnd("9999");
		identGen.setNumIdentReset(GloIdentGenDO.NUMIDENTRESET.DAILY);
		identGen.setRangeCheckAction(GloIdentGenDO.RANGECHECKACTION.STOP_ACTION);
		identGen.setReleased(Boolean.FALSE);
		return identGen;
	}

	/**
	 * Every entry gets minimum length 5 and no special characters; only type, value and sequence
	 * number vary.
	 */
	private static GloIdentGenLayoutDO layout(GloIdentGenLayoutDO.TYP typ, String value, int seqNo) {
		GloIdentGenLayoutDO layout = new GloIdentGenLayoutDO();
		layout.setTyp(typ);
		layout.setValue(value);
		layout.setAllowSpecialChars(false);
		layout.setMinLength(5);
		layout.setSeqNo(seqNo);
		return layout;
	}
}
