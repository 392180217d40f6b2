/*
 * Tests how UploadSmtCheckMaterialBinUnit turns the material bin values of a
 * Result_smtCheckMaterialBin into container data. Every missing or empty input must give an empty
 * array, and one record's worth of values gives one container.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.imsapi.domain.container.Result_smtCheckMaterialBin;

import org.junit.Assert;
import org.junit.Test;

public class UploadSmtCheckMaterialBinUnitTest {

	@Test
	public void shouldWorkSettingNullValues(){
		UploadSmtCheckMaterialBinUnit out = new UploadSmtCheckMaterialBinUnit();
		// Before setResult is called the container array must already be non-null and empty.
		Assert.assertEquals(0,out.getResultContainerData().length);
		// Each of these cases must leave zero containers and must not throw: a null result, a
		// fresh result, a null value array and an empty value array.
		out.setResult(null);
		Assert.assertEquals(0,out.getResultContainerData().length);
		Result_smtCheckMaterialBin tmpResult = new Result_smtCheckMaterialBin();
		out.setResult(tmpResult);
		Assert.assertEquals(0,out.getResultContainerData().length);
		tmpResult.materialBinResultValues  = null;
		out.setResult(tmpResult);
		Assert.assertEquals(0,out.getResultContainerData().length);
		tmpResult.materialBinResultValues  = new String[]{};
		out.setResult(tmpResult);
		Assert.assertEquals(0,out.getResultContainerData().length);
	}

	@Test
	public void shouldReturnContainer(){
		UploadSmtCheckMaterialBinUnit out = new UploadSmtCheckMaterialBinUnit();
		Result_smtCheckMaterialBin tmpResult = new Result_smtCheckMaterialBin();
		// A flat array of 22 values, which the unit is expected to read as exactly one container.
		tmpResult.materialBinResultValues  = new String[]{"0","MATERIAL_BIN_NUMBER","4000","MATERIAL_BIN_DATE_CODE","MATERIAL_BIN_PART_NUMBER","100","200","U","SUPPLIER_CHARGE_NUMBER","PART_COST","PART_COST_BASE","STORAGE_DESC","STORAGE_NUMBER","RECEIVING_NUMBER","SUPPLIER_NAME","SUPPLIER_NUMBER","0","0","0","0","CLASSIFICATION","200000"};
		out.setResult(tmpResult);

		Assert.assertEquals(1,out.getResultContainerData().length);

	}
}
