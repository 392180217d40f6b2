package com.peldato.mes.admin.part.presentation.model;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.core.domain.mig.dataobjects.glo.ArtgrpHist;

import java.util.Collections;

import org.junit.Test;

/**
 * The history of a part group shows each of its comments in its own column.
 */
public class PartGroupHistTableModelTest {

	@Test
	public void theLastColumnShowsTheChangeComment() {
		ArtgrpHist hist = new ArtgrpHist();
		hist.setArtgrpStatusComment("released after review");
		hist.setChangeComment("renamed");
		PartGroupHistTableModel model = new PartGroupHistTableModel(Collections.singletonList(hist));

		assertEquals("released after review", model.getValueAt(0, 10));
		assertEquals("renamed", model.getValueAt(0, 13));
	}
}
