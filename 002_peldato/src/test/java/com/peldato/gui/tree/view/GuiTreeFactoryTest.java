/*
 * Checks that GuiTreeFactory picks, for a class, the definition registered for its nearest
 * supertype. Integer gets the Number definition over Object, while String has no closer match and
 * falls back to Object.
 */
package com.peldato.gui.tree.view;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class GuiTreeFactoryTest {

	@Test
	public void aValueTakesTheDefinitionOfItsNearestSupertype() {
		GuiTreeFactory factory = new GuiTreeFactory();
		GuiTreeNodeDefinition<Object> any = new GuiTreeNodeDefinition<Object>(Object.class);
		GuiTreeNodeDefinition<Number> number = new GuiTreeNodeDefinition<Number>(Number.class);
		factory.addTreeNodeDefinition(any);
		factory.addTreeNodeDefinition(number);
		assertSame(number, factory.getTreeNodeDefinition(Integer.class));
		assertSame(any, factory.getTreeNodeDefinition(String.class));
	}
}
