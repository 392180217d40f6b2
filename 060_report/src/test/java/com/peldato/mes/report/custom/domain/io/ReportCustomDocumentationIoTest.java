/*
 * Writes a documentation with an order number, a version and one separator page into a
 * StringBuilder, then reads it back from that same builder. Each field is compared, and the page
 * must come back as a separator page and not just some document. The title holds an umlaut and the
 * characters <, & and >, so the test also fails if writing or reading alters non-ASCII or markup
 * characters.
 */
package com.peldato.mes.report.custom.domain.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peldato.mes.report.custom.domain.ReportCustomDocument;
import com.peldato.mes.report.custom.domain.ReportCustomDocumentation;
import com.peldato.mes.report.custom.domain.ReportCustomSeparatorPage;

import org.junit.Test;

/**
 * A report documentation is saved as the writer's text and loaded by the reader: what is read
 * back must be the documentation that was written.
 */
public class ReportCustomDocumentationIoTest {

	@Test
	public void writtenDocumentationReadsBack() throws Exception {
		ReportCustomDocumentation documentation = new ReportCustomDocumentation();
		documentation.setOrderNumber("WO-4711");
		documentation.setVersion("3");
		documentation.addDocument(new ReportCustomSeparatorPage().setChapter("2.1").setTitle("Prüfung <A&B>"));

		StringBuilder text = new StringBuilder();
		new ReportCustomDocumentationWriter().writeObject(text, documentation);
		// The reader returns a plain object, which is cast back to a documentation.
		ReportCustomDocumentation read = (ReportCustomDocumentation)new ReportCustomDocumentationReader().readObject(text);

		assertEquals("WO-4711", read.getOrderNumber());
		assertEquals("3", read.getVersion());
		assertEquals(1, read.getDocuments().size());
		ReportCustomDocument page = read.getDocuments().get(0);
		assertTrue(page instanceof ReportCustomSeparatorPage);
		assertEquals("2.1", page.getChapter());
		assertEquals("Prüfung <A&B>", page.getTitle());
	}
}
