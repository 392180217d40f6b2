/*
 * Checks how sortChildren orders product nodes. Numbers that parse as numbers come first, in
 * numeric order, and the rest follow. So "1a", "2", "10" end up as 2, 10, 1a rather than in the
 * string order 10, 1a, 2.
 */
package com.peldato.mes.qm.presentation.model;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.qm.domain.ProductData;
import com.peldato.mes.qm.domain.entity.QmStateProductWorkstepOrderJoinObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ProductDataNodeTest {

	@Test
	public void mixedNumbersSortNumericOnesFirstInNumberOrder() throws Exception {
		ProductDataNode root = new ProductDataNode(ProductDataNode.Type.EMPTY, null, null);
		for (String number : new String[] { "1a", "2", "10" }) {
			QmStateProductWorkstepOrderJoinObject row = new QmStateProductWorkstepOrderJoinObject();
			// The part number is written into the join object's field by reflection, and each
			// node's getNumber is expected to return it.
			Field partNumber = row.getClass().getDeclaredField("partNumber");
			partNumber.setAccessible(true);
			partNumber.set(row, number);
			root.addChild(new ProductDataNode(ProductDataNode.Type.PRODUCT, new ProductData(row), null));
		}

		root.sortChildren();

		List<String> numbers = new ArrayList<String>();
		for (ProductDataNode child : root.getChildren()) {
			numbers.add(child.getNumber());
		}
		assertEquals("[2, 10, 1a]", numbers.toString());
	}
}
