/*
 * Checks that an attribute class item with two conditions becomes a tree node with two children.
 * The class "Class", version 1, has the type PART and one PART item carrying two empty conditions.
 * After addAttributeClass the item node lies three levels below the root, under the class and type
 * nodes, and must have a child count of 2.
 */
package com.peldato.mes.gui.basic.attribute.view;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;

import javax.swing.tree.TreeNode;

import org.junit.Test;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassItemConditionDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassItemDO;

public class AttributeClassTreeModelTest {

	@Test
	public void buildsItemWithConditionsWithoutBase() {
		GloAttributeClassItemDO item = new GloAttributeClassItemDO().setTyp(MesAttributeType.PART);
		item.setConditions(new LinkedList<>(Arrays.asList(new GloAttributeClassItemConditionDO(),
				new GloAttributeClassItemConditionDO())));
		GloAttributeClassDO attributeClass = new GloAttributeClassDO().setName("Class").setVersionNo(1)
				.setTypes(new HashSet<>(Collections.singleton(MesAttributeType.PART)))
				.setItems(new LinkedList<>(Collections.singletonList(item)));

		AttributeClassTreeModel model = new AttributeClassTreeModel();
		model.addAttributeClass(attributeClass);

		// root > class > type > item > its two conditions
		TreeNode itemNode = model.getRoot().getChildAt(0).getChildAt(0).getChildAt(0);
		assertEquals(2, itemNode.getChildCount());
	}
}
