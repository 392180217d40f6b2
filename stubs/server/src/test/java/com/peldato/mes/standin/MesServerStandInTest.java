package com.peldato.mes.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.artes.ihas.ServiceLocator;

import java.io.Serializable;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A data object handed over by one call through ServiceLocator's proxy comes back from a later call.
 */
public class MesServerStandInTest {

	@ServiceDescription(urlContext = "/standintest")
	public interface NoteService {
		NoteDO saveNote(NoteDO note);

		List<NoteDO> getNotes(String filter);
	}

	public static class NoteDO implements Serializable {
		private static final long serialVersionUID = 1L;
		private long id;
		private String text;

		public NoteDO() {
		}

		public NoteDO(String text) {
			this.text = text;
		}
	}

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private MesServerStandIn standIn;

	@Before
	public void startStandIn() throws Exception {
		standIn = new MesServerStandIn(0);
		standIn.start();
		System.setProperty("itac.tempdir", temp.getRoot().getAbsolutePath());
		System.setProperty("itac.appid", "standintest");
		System.setProperty("itac.artes.clusternodes", "http://localhost:" + standIn.getPort() + MesServerStandIn.CONTEXT);
	}

	@After
	public void stopStandIn() {
		standIn.stop();
	}

	@Test
	public void storedNoteComesBack() throws Exception {
		NoteService service = ServiceLocator.getService(NoteService.class);

		NoteDO saved = service.saveNote(new NoteDO("first shift"));
		List<NoteDO> notes = service.getNotes("");

		assertTrue(saved.id > 0);
		assertEquals(1, notes.size());
		assertEquals("first shift", notes.get(0).text);
		assertEquals(saved.id, notes.get(0).id);
	}
}
