/*
 * Checks that a recipe catalog row accepts a 100-character remark: the model is initialized with
 * one catalog, and the remark is set through the table model at row 0.
 */
package com.peldato.mes.gui.basic.mda.recipe;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.core.domain.mig.dataobjects.mda.recipe.RcCatalog;
import com.peldato.util.container.BackupList;

import java.util.Arrays;

import org.junit.Test;

public class RcRecipeModelTest {

	@Test
	public void acceptsRemarkOf100Characters() {
		RcCatalog catalog = new RcCatalog();
		catalog.setName("Temp");
		RcRecipeModel model = new RcRecipeModel("recipe");
		model.initialize(new BackupList(Arrays.asList(catalog)), 1);

		// 100 copies of 'r', well below the column's length.
		char[] remark = new char[100];
		Arrays.fill(remark, 'r');
		model.setValueAt(new String(remark), 0, RcRecipeModel.REMARK);

		// -1 marks a changed row without errors; the remark column holds 256 characters
		assertEquals(-1, catalog.getState());
	}
}
