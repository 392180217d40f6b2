package com.peldato.gui.tree.view;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the node definitions of a kind of tree and makes trees that use them.
 */
public class GuiTreeFactory {

	private final Map<Class<?>, GuiTreeNodeDefinition<?>> definitions = new LinkedHashMap<Class<?>, GuiTreeNodeDefinition<?>>();

	public GuiTreeFactory() {
	}

	public void addTreeNodeDefinition(GuiTreeNodeDefinition<?> definition) {
		definitions.put(definition.getValueClass(), definition);
	}

	/**
	 * @return the definition of the value type (or of its nearest supertype with one), or null
	 */
	@SuppressWarnings("unchecked")
	public <T> GuiTreeNodeDefinition<T> getTreeNodeDefinition(Class<T> valueClass) {
		if (valueClass == null)
			return null;
		GuiTreeNodeDefinition<?> definition = definitions.get(valueClass);
		if (definition == null) {
			Class<?> nearest = null;
			for (Map.Entry<Class<?>, GuiTreeNodeDefinition<?>> entry : definitions.entrySet()) {
				if (entry.getKey().isAssignableFrom(valueClass) && (nearest == null || nearest.isAssignableFrom(entry.getKey()))) {
					nearest = entry.getKey();
					definition = entry.getValue();
				}
			}
		}
		return (GuiTreeNodeDefinition<T>) definition;
	}

	public GuiTree createTree() {
		return new GuiTree(this);
	}
}
