package com.peldato.mes.gui.basic.attribute.view;

import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassItemConditionDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassItemDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassTypeDO;
import com.peldato.mes.core.domain.entity.GloAttributeConditionDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeCodeDataObject;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Tree model class for DefaultMutableTreeNode components representing a tree of GloAttributeClassDO containers.
 * <ul>
 *   <li>
 *     Each child of the root node represents one attribute class entity; one or many entities can be added.
 *   </li>
 *   <li>
 *     Each attribute class node contains one node for every attribute type assigned to the class.
 *   </li>
 *   <li>
 *     Each attribute type node contains the class items of that type, each associated with an attribute code.
 *   </li>
 *   <li>
 *     Each class item has a sub-node for every condition, marked as new, overwritten,
 *     overwritten but disabled, or inherited from the attribute code.
 *   </li>
 * </ul>
 */
public class AttributeClassTreeModel extends DefaultTreeModel {
	
	/**
	 * UID used to serialize instances of this class.
	 */
	private static final long serialVersionUID = 413142890846259482L;
	
	/**
	 * Constructs a new instance of {@code AttributeClassTreeModel} with an empty root node.
	 */
	public AttributeClassTreeModel() {
		// The root label is empty, so the root shows no text.
		super(new DefaultMutableTreeNode(""));
	}
	
	/**
	 * Returns the root node of this model instance.
	 * Overwritten to remove the Object type and return {@code DefaultMutableTreeNode} instead.
	 * @return The model's tree root node as DefaultMutableTreeNode type
	 */
	@Override
	public DefaultMutableTreeNode getRoot() {
		return (DefaultMutableTreeNode) super.getRoot();
	}
	
	/**
	 * Adds a single attribute class to this tree model.
	 * @param attributeClass Attribute class data object to add to this tree model
	 */
	public void addAttributeClass(GloAttributeClassDO attributeClass) {
		// Built class nodes are merged with the existing root children and re-sorted, not
		// appended.
		final TreeWrapper<GloAttributeClassDO> classNode = buildTreeForAttributeClass(attributeClass);
		insertClassNodesIntoTree(Arrays.asList(classNode));
	}
	
	/**
	 * Adds given attribute classes to this tree model.
	 * @param attributeClasses Attribute class data objects to add to this tree model
	 */
	public void addAttributeClasses(Collection<GloAttributeClassDO> attributeClasses) {
		final List<TreeWrapper<GloAttributeClassDO>> classNodes = attributeClasses.stream()
				.map(this::buildTreeForAttributeClass)
				.collect(Collectors.toList());
		insertClassNodesIntoTree(classNodes);
	}
	
	/**
	 * Inserts given class nodes in this tree model's root node, sorting the root nodes by name and version.
	 * @param classNodes Nodes to insert to the root of this tree model
	 */
	private void insertClassNodesIntoTree(List<TreeWrapper<GloAttributeClassDO>> classNodes) {
		final Comparator<GloAttributeClassDO> byName = (c1, c2) -> c1.getName().compareTo(c2.getName());
		final Comparator<GloAttributeClassDO> byVersion = (c1, c2) -> c1.getVersionNo().compareTo(c2.getVersionNo());
		final Comparator<TreeWrapper<GloAttributeClassDO>> classNodeComparator = (classNode1, classNode2) -> byName
				.thenComparing(byVersion.reversed())
				.compare(classNode1.getUserObject(), classNode2.getUserObject());
		
		// Get current child nodes in root and merge those with the new nodes
		final List<TreeWrapper<GloAttributeClassDO>> childNodes = new LinkedList<>();
		IntStream.range(0, getRoot().getChildCount())
				.forEach(childIndex -> childNodes.add((TreeWrapper<GloAttributeClassDO>) getRoot().getChildAt(childIndex)));
		childNodes.addAll(classNodes);
		
		// Clear the root and insert the changed list; make sure to sort with the comparator
		getRoot().removeAllChildren();
		// Old and new class nodes are merged and sorted together, so the root always stays ordered
		// by name ascending and then by version descending. For example, A v2, A v1, B v5. Names
		// or versions that are null throw a NullPointerException.
		childNodes.sort(classNodeComparator);
		childNodes.stream().forEach(classNode -> getRoot().add(classNode));
		// Children were replaced directly on the root node, not through insertNodeInto, so
		// listeners need a structural reload to see them.
		reload(getRoot());
	}
	
	/**
	 * Builds a class tree for the given attribute class data object.
	 * @param attributeClass Attribute class to structure in a class tree wrapper
	 * @return The built class tree, wrapped in the tree wrapper class
	 */
	private TreeWrapper<GloAttributeClassDO> buildTreeForAttributeClass(GloAttributeClassDO attributeClass) {
		final ResourcePool resPool = ResourcePool.getInstance();
		
		// Define inline comparators for sorting
		final Comparator<MesAttributeType> byAttributeType = (t1, t2) -> {
			final String firstAttributeTypeAsString = resPool.getString(t1.getResourceID());
			final String secondAttributeTypeAsString = resPool.getString(t2.getResourceID());
			return firstAttributeTypeAsString.compareTo(secondAttributeTypeAsString);
		};
		final Comparator<GloAttributeClassItemDO> byAttributeCode = (i1, i2) -> {
			// An item without an attribute code sorts as an empty code, which places it before
			// every item that has a code.
			final String u1code = (i1.getAttributeCodeDataObject() != null) ? i1.getAttributeCodeDataObject().getCode() : "";
			final String u2code = (i2.getAttributeCodeDataObject() != null) ? i2.getAttributeCodeDataObject().getCode() : "";
			return u1code.compareTo(u2code);
		};
		final Comparator<GloAttributeClassItemConditionDO> byConditionName = (ci1, ci2) -> {
			final GloAttributeConditionDO c1 = ci1.getConditionBase();
			final GloAttributeConditionDO c2 = ci2.getConditionBase();
			// A condition without a base sorts as an empty name, before every named condition.
			final String n1 = (c1 != null) ? c1.getName() : "";
			final String n2 = (c2 != null) ? c2.getName() : "";
			return n1.compareTo(n2);
		};
		final Comparator<GloAttributeClassItemConditionDO> byConditionVersion = (ci1, ci2) -> {
			final GloAttributeConditionDO c1 = ci1.getConditionBase();
			final GloAttributeConditionDO c2 = ci2.getConditionBase();
			final Integer v1 = (c1 != null) ? c1.getVersionNo() : Integer.valueOf(0);
			final Integer v2 = (c2 != null) ? c2.getVersionNo() : Integer.valueOf(0);
			return v1.compareTo(v2);
		};
		
		// Function to convert an attribute class's name to text (and title for the tree wrapper)
		final Function<GloAttributeClassDO, String> attributeClassToString = c -> {
			// Translation runs before reading the localized description. A null description is
			// shown as "-".
			I18nTranslationCache.translate(c);
			final String description = (c.getDescription(true) != null) ? c.getDescription(true) : "-";
			return (c.getName() + ": " + description);
		};
		// Function to convert an attribute class's type data object to text (also title for the tree wrapper)
		final Function<GloAttributeClassTypeDO, String> classTypeToString = t -> {
			return (resPool.getString(t.getTyp().getResourceID()));
		};
		// Function to convert an attribute class item's data object to text (also title for the tree wrapper)
		final Function<GloAttributeClassItemDO, String> classItemToString = i -> {
			final AttributeCodeDataObject u = i.getAttributeCodeDataObject();
			I18nTranslationCache.translate(u);
			// Items without an attribute code are still listed with a placeholder label rather
			// than being dropped.
			final String description = (u != null && (u.getDescription(true)) != null) ? u.getDescription(true) : "-";
			return (((u != null) ? u.getCode() : "<code not found>") + ": " + description);
		};
		// Function to convert an attribute class item's condition data object to text (also title for the tree wrapper)
		final Function<GloAttributeClassItemConditionDO, String> classItemConditionToString = ic -> {
			final GloAttributeConditionDO ci = ic.getConditionBase();
			if (ci != null) {
				final String description = (ci.getDescription() != null) ? ci.getDescription() : "-";
				return (ci.getName() + ": " + description);
			} else {
				// A condition without a base gets an empty label.
				return "";
			}
		};
		
		// Set types and item lists to be empty if not defined in the given entity
		if (attributeClass.getTypes() == null) {
			attributeClass.setTypes(new HashSet<>());
		}
		if (attributeClass.getItems() == null) {
			attributeClass.setItems(new LinkedList<>());
		}
		
		// Sort this attribute class's items beforehand by attribute code
		attributeClass.getItems().sort(byAttributeCode);
		// Wrap the attribute class in a new TreeWrapper class
		final TreeWrapper<GloAttributeClassDO> classNode = new TreeWrapper<GloAttributeClassDO>(attributeClass, attributeClassToString);
		
		// Create a map to search for a type's own item node (parent for contained leaf items)
		final Map<MesAttributeType, TreeWrapper<GloAttributeClassTypeDO>> typeNodesMap = new TreeMap<>(byAttributeType);
		// Add usable TreeWrapper instances for attribute types from this attribute class's assigned types
		attributeClass.getTypes().stream()
				.forEach(assignedType -> {
					// The map is keyed by a comparator on translated type names, so two types
					// whose names translate to the same text share one entry, and the later put
					// replaces the earlier node.
					final TreeWrapper<GloAttributeClassTypeDO> previousTypeNode = typeNodesMap.put(assignedType, new TreeWrapper<>(new GloAttributeClassTypeDO().setTyp(assignedType), classTypeToString));
				});
		
		// Iterate over the class items and add each one to the node of its attribute type
		for (final GloAttributeClassItemDO classItem : attributeClass.getItems()) {
			// Set the conditions list to be empty if not defined in the attribute class item
			if (classItem.getConditions() == null) {
				classItem.setConditions(new LinkedList<>());
			}
			
			// Sort the conditions by their conditionBase name and version
			classItem.getConditions().sort(byConditionName.thenComparing(byConditionVersion.reversed()));
			// Wrap the class item in a new TreeWrapper class
			final TreeWrapper<GloAttributeClassItemDO> attributeCodeNode = new TreeWrapper<>(classItem, classItemToString);
			
			// Preprocessing of the attribute code's conditions: Put them as id-value pairs into a new map
			// that is used to detect inherited (referenced) conditions directly from the given attribute code
			final AttributeCodeDataObject attributeCode = classItem.getAttributeCodeDataObject();
			// A missing code, or a code without conditions, gives an empty map, so every item
			// condition becomes NEW and nothing is inherited.
			Collection<GloAttributeConditionDO> attributeCodeConditions = new LinkedList<>();
			if (attributeCode != null && attributeCode.getAttributeConditions() != null) {
				attributeCodeConditions = attributeCode.getAttributeConditions();
			}
			final Map<Long, GloAttributeConditionDO> conditionMap = new HashMap<>(attributeCodeConditions.size());
			// Populate the map with id-condition pairs from the filled attributeCodeConditions
			attributeCodeConditions.stream()
					.forEach(attributeCondition -> {
						final GloAttributeConditionDO previousCondition = conditionMap.put(attributeCondition.getId(), attributeCondition);
					});
			
			// Iterate through the attribute class item's associated conditions
			for (final GloAttributeClassItemConditionDO classItemCondition : classItem.getConditions()) {
				// Create a condition node for this specific item condition
				final ClassItemConditionTreeWrapper classItemConditionNode = new ClassItemConditionTreeWrapper(classItemCondition, classItemConditionToString);
				// Check if the current item condition overwrites this attribute class item's attribute code condition
				final GloAttributeConditionDO classCondition = classItemCondition.getConditionBase();
				// Items whose condition id is also on the attribute code are marked OVERWRITTEN,
				// all others NEW. Removing the matched id here leaves only the code's unmatched
				// conditions in the map, and those are later shown as INHERITED.
				if (classCondition != null && conditionMap.containsKey(classCondition.getId())) {
					// The condition is overwritten as opposed to newly added, set the tree wrapper type accordingly
					classItemConditionNode.setType(ClassItemConditionTreeWrapper.Type.OVERWRITTEN);
					// If the condition is overwritten but disabled, this should be marked as a special type
					if (!classItemCondition.isEnabled()) {
						classItemConditionNode.setType(ClassItemConditionTreeWrapper.Type.OVERWRITTEN_DISABLED);
					}
					// Remove the condition from the map to only keep those not added to classItemCondition (and thus inherited)
					conditionMap.remove(classCondition.getId());
				} else {
					// Mark the condition as newly created
					classItemConditionNode.setType(ClassItemConditionTreeWrapper.Type.NEW);
				}
				// Add the item condition (new or overwritten) to its parent attribute class item node
				attributeCodeNode.add(classItemConditionNode);
			}
			
			// Treat the conditions, which were only added to the given attribute code, as inherited from there
			for (final GloAttributeConditionDO inheritedCondition : conditionMap.values()) {
				// Create a temporary item condition object from the inherited condition, used only for rendering
				final GloAttributeClassItemConditionDO inheritedItemCondition = new GloAttributeClassItemConditionDO()
						.setAttributeCodeId((attributeCode != null) ? attributeCode.getId() : null)
						.setTyp(classItem.getTyp())
						.setAttributeConditionId(inheritedCondition.getId())
						.setMinVal(inheritedCondition.getMinVal())
						.setMaxVal(inheritedCondition.getMaxVal())
						.setValues(inheritedCondition.getValues())
						.setDescription(inheritedCondition.getDescription())
						.setEnabled(true)
						.setConditionBase(inheritedCondition);
				// Add this inherited, temporary (=local) condition object as well with the type INHERITED
				attributeCodeNode.add(new ClassItemConditionTreeWrapper(inheritedItemCondition, classItemConditionToString).setType(ClassItemConditionTreeWrapper.Type.INHERITED));
			}
			
			// Add the attribute code as child to its parent type node
			typeNodesMap.get(classItem.getTyp()).add(attributeCodeNode);
		}
		
		// Now add the sub-tree to the root tree node sorted by the given type comparator
		typeNodesMap.forEach((attributeType, typeNode) -> classNode.add(typeNode));
		
		return classNode;
	}
	
}
