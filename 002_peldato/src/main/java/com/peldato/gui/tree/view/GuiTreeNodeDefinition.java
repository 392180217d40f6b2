package com.peldato.gui.tree.view;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.swing.Icon;

import com.peldato.gui.event.GuiActionId;
import com.peldato.resource.ResourcePool;

/**
 * How the nodes of one value type are shown and what can be done with them: text, icons,
 * whether they can be selected or have children, which children can be created below them and
 * the entries of their context menu.
 *
 * @param <T> the value type
 */
public class GuiTreeNodeDefinition<T> {

	private final Class<T> valueClass;
	private Function<T, String> toStringFunction = value -> value == null ? "" : value.toString();
	private int iconResourceId;
	private final Map<Predicate<T>, Integer> conditionalIcons = new LinkedHashMap<Predicate<T>, Integer>();
	private boolean selectable = true;
	private boolean allowedToHaveChildren = true;
	private final Map<Class<?>, Integer> creatableChildTypes = new LinkedHashMap<Class<?>, Integer>();
	private final List<GuiActionId> defaultContextMenuActionIds = new ArrayList<GuiActionId>();
	private final List<GuiActionId> specialContextMenuActionIds = new ArrayList<GuiActionId>();

	public GuiTreeNodeDefinition(Class<T> valueClass) {
		this.valueClass = valueClass;
	}

	public Class<T> getValueClass() {
		return valueClass;
	}

	public GuiTreeNodeDefinition<T> setToStringFunction(Function<T, String> toStringFunction) {
		this.toStringFunction = toStringFunction;
		return this;
	}

	public Function<T, String> getToStringFunction() {
		return toStringFunction;
	}

	/**
	 * Sets the icon of the nodes whose value fulfils no condition of a conditional icon.
	 */
	public GuiTreeNodeDefinition<T> setIconResourceId(int iconResourceId) {
		this.iconResourceId = iconResourceId;
		return this;
	}

	/**
	 * Adds an icon for the values that fulfil the condition; the first condition fulfilled, in the
	 * order they were added, gives the icon.
	 */
	public GuiTreeNodeDefinition<T> setIconResourceId(int iconResourceId, Predicate<T> condition) {
		conditionalIcons.put(condition, Integer.valueOf(iconResourceId));
		return this;
	}

	/**
	 * @return the icon of the value, or null without one
	 */
	public Icon getIcon(T value) {
		for (Map.Entry<Predicate<T>, Integer> entry : conditionalIcons.entrySet()) {
			if (entry.getKey().test(value))
				return ResourcePool.getInstance().getImageIcon(entry.getValue().intValue());
		}
		return iconResourceId > 0 ? ResourcePool.getInstance().getImageIcon(iconResourceId) : null;
	}

	public boolean isSelectable() {
		return selectable;
	}

	public GuiTreeNodeDefinition<T> setSelectable(boolean selectable) {
		this.selectable = selectable;
		return this;
	}

	public boolean isAllowedToHaveChildren() {
		return allowedToHaveChildren;
	}

	public GuiTreeNodeDefinition<T> setAllowedToHaveChildren(boolean allowedToHaveChildren) {
		this.allowedToHaveChildren = allowedToHaveChildren;
		return this;
	}

	/**
	 * Lets the user create children of the type below the nodes; the menu entry is named by the
	 * resource id.
	 */
	public GuiTreeNodeDefinition<T> addCreatableChildType(Class<?> childType, int textId) {
		creatableChildTypes.put(childType, Integer.valueOf(textId));
		return this;
	}

	public Map<Class<?>, Integer> getCreatableChildTypes() {
		return creatableChildTypes;
	}

	public GuiTreeNodeDefinition<T> setDefaultContextMenuActionIds(GuiActionId... actionIds) {
		defaultContextMenuActionIds.clear();
		defaultContextMenuActionIds.addAll(Arrays.asList(actionIds));
		return this;
	}

	public List<GuiActionId> getDefaultContextMenuActionIds() {
		return defaultContextMenuActionIds;
	}

	public GuiTreeNodeDefinition<T> setSpecialContextMenuActionIds(GuiActionId... actionIds) {
		specialContextMenuActionIds.clear();
		specialContextMenuActionIds.addAll(Arrays.asList(actionIds));
		return this;
	}

	public List<GuiActionId> getSpecialContextMenuActionIds() {
		return specialContextMenuActionIds;
	}
}
