/*
 * Checks that a new process with the same VER_CODE can be added again after a stored process is
 * deleted from a component's process table.
 */
package com.peldato.mes.admin.bom.presentation.model;

import static org.junit.Assert.assertTrue;

import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkProzessData;

import org.junit.Test;

/**
 * The process data of a component in the BOM editor.
 */
public class BEProcessDataTableModelTest {

	@Test
	public void theUsageTypeOfADeletedStoredProcessCanBeAddedAgain() {
		// a process that is stored already (update code 0), so deleting it only marks it
		StkProzessData stored = process(0);
		StkPosition position = new StkPosition();
		position.ARTIKEL = "C-1";
		position.ARTBEZ = "C-1";
		position.WERK_REF_NR = "";
		position.KOMP_NAME = "R1";
		position.KOMP_ART = 10200;
		position.updateInfo = new UpdateInfoStruct();
		// The stored process is the component's only process.
		position.prozData = new StkProzessData[] { stored };
		BEProcessDataTableModel model = new BEProcessDataTableModel(null, null);
		model.setTableData(new CompNodeObject(position));

		model.deleteRow(stored);

		// The new process has update code 3 and the same VER_CODE 5, and addProcess must accept
		// it.
		assertTrue(model.addProcess(process(3)));
	}

	private static StkProzessData process(int updateCode) {
		// Every process built here has VER_CODE 5, so only the update code tells them apart.
		StkProzessData process = new StkProzessData();
		process.VER_CODE = 5;
		process.updateInfo = new UpdateInfoStruct();
		process.updateInfo.updateCode = updateCode;
		return process;
	}
}
