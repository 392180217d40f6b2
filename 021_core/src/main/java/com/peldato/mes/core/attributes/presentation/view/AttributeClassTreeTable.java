/*
 * Shows attribute classes as an editable tree table whose levels run class, class type, class item
 * and class item condition, and drives the context menu that edits them. A tree selection listener
 * records the selected path, and every handler finds its class at index 1 of that path and its
 * type or item node by walking up from the last path component. createPopupMenu builds the four
 * submenus into fields, and updatePopupMenu later enables or disables their actions for the
 * selected node and the owning class's state, so it must run after createPopupMenu. doAction
 * routes each action to one handler by its id group. Each handler changes the domain objects,
 * sends the class to the controller, rebuilds the affected node's children in sorted order and
 * reloads the tree model.
 */
package com.peldato.mes.core.attributes.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.treetable.GuiTreeTable;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassItemConditionDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassItemDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassTypeDO;
import com.peldato.mes.core.domain.entity.GloAttributeConditionDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO.STATE;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeConditionTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassTreeModel;
import com.peldato.mes.gui.basic.attribute.view.ClassItemConditionTreeWrapper;
import com.peldato.mes.gui.basic.attribute.view.ClassItemConditionTreeWrapper.Type;
import com.peldato.mes.gui.basic.attribute.view.TreeWrapper;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeData;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.tree.TreePath;

/**
 * Every GuiAction below is built with this instance as its handler, so every menu click comes back
 * through doAction. The menu fields stay null until createPopupMenu runs, and only when the table
 * is editable.
 */
public class AttributeClassTreeTable extends GuiTreeTable
{
   private static final long serialVersionUID = -971365688658423507L;

   /**
    * Action id which belongs to the 'add class' button.
    */
   public static final GuiActionId CLASS_ADD_ID = new GuiActionId( 96618, 76007 );

   /**
    * Action id which belongs to the 'edit class' button.
    */
   public static final GuiActionId CLASS_EDIT_ID = new GuiActionId( 96619, 71791 );

   /**
    * Action id which belongs to the 'create class from template' button.
    */
   public static final GuiActionId CREATE_CLASS_FROM_TEMPLATE_ID = new GuiActionId( 96589 );

   /**
    * Action id which belongs to the 'set active' button.
    */
   public static final GuiActionId CLASS_ACTIVATE_ID = new GuiActionId( 96644 );

   /**
    * Private instance of action to belongs to the 'add class' button.
    */
   private final GuiAction CLASS_ADD = new GuiAction( CLASS_ADD_ID, this );

   /**
    * Private instance of action which belongs to the 'edit class' button. 
    */
   private final GuiAction CLASS_EDIT = new GuiAction( CLASS_EDIT_ID, this );

   /**
    * Private instance of action which belongs to the 'create class from template' button. 
    */
   private final GuiAction CREATE_CLASS_FROM_TEMPLATE = new GuiAction( CREATE_CLASS_FROM_TEMPLATE_ID, this );

   /**
    * Private instance of action which belongs to the 'set active' button. 
    */
   private final GuiAction CLASS_ACTIVATE = new GuiAction( CLASS_ACTIVATE_ID, this );

   /**
    * Action ID holds the state change to INIT.
    */
   public static final GuiActionId CHANGE_STATE_TO_INIT_ID = new GuiActionId( new ResourceString(
         GloRcCatalogDO.STATE.INIT.toString() ), AttributeConditionTableModel.STATE_INIT_ICON );

   /**
    * Action ID holds the state change to RELEASED.
    */
   public static final GuiActionId CHANGE_STATE_TO_RELEASED_ID = new GuiActionId( new ResourceString(
         GloRcCatalogDO.STATE.RELEASED.toString() ), AttributeConditionTableModel.STATE_RELEASED_ICON );

   /**
    * Action ID holds the state change to INVALID.
    */
   public static final GuiActionId CHANGE_STATE_TO_INVALID_ID = new GuiActionId( new ResourceString(
         GloRcCatalogDO.STATE.INVALID.toString() ), AttributeConditionTableModel.STATE_INVALID_ICON );

   /**
    * Action ID holds the state change to DELETED.
    */
   public static final GuiActionId CHANGE_STATE_TO_DELETED_ID = new GuiActionId( new ResourceString(
         GloRcCatalogDO.STATE.DELETED.toString() ), AttributeConditionTableModel.STATE_DELETED_ICON );

   /**
    * Private action which belongs to the 'change state to INIT' menu item.
    */
   private final GuiAction CHANGE_STATE_TO_INIT = new GuiAction( CHANGE_STATE_TO_INIT_ID, this );

   /**
    * Private action which belongs to the 'change state to RELEASED' menu item.
    */
   private final GuiAction CHANGE_STATE_TO_RELEASED = new GuiAction( CHANGE_STATE_TO_RELEASED_ID, this );

   /**
    * Private action which belongs to the 'change state to INVALID' menu item.
    */
   private final GuiAction CHANGE_STATE_TO_INVALID = new GuiAction( CHANGE_STATE_TO_INVALID_ID, this );

   /**
    * Private action which belongs to the 'change state to DELETED' menu item.
    */
   private final GuiAction CHANGE_STATE_TO_DELETED = new GuiAction( CHANGE_STATE_TO_DELETED_ID, this );

   /**
    * Action id which belongs to the 'add class type' button.
    */
   public static final GuiActionId CLASS_TYPE_ADD_ID = new GuiActionId( 96620, 76007 );

   /**
    * Action id which belongs to the 'delete class type' button.
    */
   public static final GuiActionId CLASS_TYPE_DELETE_ID = new GuiActionId( 96621, 76362 );

   /**
    * Private instance of action to belongs to the 'add class type' button.
    */
   private final GuiAction CLASS_TYPE_ADD = new GuiAction( CLASS_TYPE_ADD_ID, this );

   /**
    * Private instance of action which belongs to the 'delete class type' button. 
    */
   private final GuiAction CLASS_TYPE_DELETE = new GuiAction( CLASS_TYPE_DELETE_ID, this );

   /**
    * Action id which belongs to the 'add class item' button.
    */
   public static final GuiActionId CLASS_ITEM_ADD_ID = new GuiActionId( 96624, 76007 );

   /**
    * Action id which belongs to the 'delete class item' button.
    */
   public static final GuiActionId CLASS_ITEM_DELETE_ID = new GuiActionId( 96625, 76362 );

   /**
    * Private instance of action to belongs to the 'add class item' button.
    */
   private final GuiAction CLASS_ITEM_ADD = new GuiAction( CLASS_ITEM_ADD_ID, this );

   /**
    * Private instance of action which belongs to the 'delete class item' button. 
    */
   private final GuiAction CLASS_ITEM_DELETE = new GuiAction( CLASS_ITEM_DELETE_ID, this );

   /**
    * Action id which belongs to the 'add class item condition' button.
    */
   public static final GuiActionId CLASS_ITEM_CONDITION_ADD_ID = new GuiActionId( 96627, 76007 );

   /**
    * Action id which belongs to the 'delete class item condition' button.
    */
   public static final GuiActionId CLASS_ITEM_CONDITION_DELETE_ID = new GuiActionId( 96628, 76362 );

   /**
    * Action id which belongs to the 'edit class item condition' button.
    */
   public static final GuiActionId CLASS_ITEM_CONDITION_EDIT_ID = new GuiActionId( 96629, 71791 );

   /**
    * Private instance of action to belongs to the 'add class item condition' button.
    */
   private final GuiAction CLASS_ITEM_CONDITION_ADD = new GuiAction( CLASS_ITEM_CONDITION_ADD_ID, this );

   /**
    * Private instance of action which belongs to the 'delete class item condition' button. 
    */
   private final GuiAction CLASS_ITEM_CONDITION_DELETE = new GuiAction( CLASS_ITEM_CONDITION_DELETE_ID, this );

   /**
    * Private instance of action which belongs to the 'edit class item condition' button. 
    */
   private final GuiAction CLASS_ITEM_CONDITION_EDIT = new GuiAction( CLASS_ITEM_CONDITION_EDIT_ID, this );

   /**
    * Function which returns the internationalized name of a specific class type.
    */
   private final Function<GloAttributeClassTypeDO, String> classTypeToString = ( classType ) -> {
      // Looks up the localized label by the resource id of the class type's MesAttributeType. It
      // labels every class type node this table creates, both when a class is edited and when
      // types are added.
      return ResourcePool.getInstance().getString( classType.getTyp().getResourceID() );
   };

   /**
    * Function which returns the display name of a specific class item.
    */
   private final Function<GloAttributeClassItemDO, String> classItemToString = ( classItem ) -> {
      // Every class item describes a corresponding attribute code
      AttributeCodeDataObject attributeCode = classItem.getAttributeCodeDataObject();

      // Extract the description of this attribute code
      String description = attributeCode.getDescription() == null ? "-" : attributeCode.getDescription();
      // Combine the descriptor of this class item node
      return attributeCode.getCode() + ": " + description;
   };

   /**
    * Function which returns the display name of a specific class item condition.
    */
   private final Function<GloAttributeClassItemConditionDO, String> classItemConditionToString = ( classItemCondition ) -> {
      // Every class item condition is somehow describing a underlying condition of the base schema
      GloAttributeConditionDO condition = classItemCondition.getConditionBase();

      // If an underlying condition is found, format the corresponding node's name
      if ( condition != null )
      {
         // Extract the description of the underlying condition
         String description = condition.getDescription() == null ? "-" : condition.getDescription();
         // Combine the descriptor of this class item condition node
         return condition.getName() + ": " + description;
      }
      // Otherwise just use an empty string 
      return "";
   };

   /**
    * Comparator to sort a node's child which holds a class type by its internationalized name.
    */
   private final Comparator<MesAttributeType> byAttributeType = ( firstType, secondType ) -> resPool.getString(
         firstType.getResourceID() ).compareTo( resPool.getString( secondType.getResourceID() ) );

   /**
    * Comparator to sort a node's child which holds a class item by the corresponding attribute code.
    */
   private final Comparator<GloAttributeClassItemDO> byAttributeCode = ( firstClassItem, secondClassItem ) -> firstClassItem.getAttributeCodeDataObject().getCode().compareTo(
         secondClassItem.getAttributeCodeDataObject().getCode() );

   /**
    * Comparator to sort a node's child which holds a class item condition by the corresponding condition's name.
    */
   private final Comparator<GloAttributeClassItemConditionDO> byConditionName = ( firstClassItemCondition, secondClassItemCondition ) -> {
      // Conditions are ordered through their base condition, not through the class item
      // condition's own copied values.
      GloAttributeConditionDO firstCondition = firstClassItemCondition.getConditionBase();
      GloAttributeConditionDO secondCondition = secondClassItemCondition.getConditionBase();

      // String.compareTo is case-sensitive, so a name "B" sorts before "a". In the sorts below,
      // this comparator is chained ahead of the reversed version comparator.
      return firstCondition.getName().compareTo( secondCondition.getName() );
   };

   /**
    * Comparator to sort a node's child which holds a class item condition by the corresponding condition's version.
    */
   private final Comparator<GloAttributeClassItemConditionDO> byConditionVersion = ( firstClassItemCondition, secondClassItemCondition ) -> {
      // Used only in reverse after byConditionName, so conditions that share a name are listed
      // newest version first. For example, (A v1, B v2, A v3) sorts to A v3, A v1, B v2.
      GloAttributeConditionDO firstCondition = firstClassItemCondition.getConditionBase();
      GloAttributeConditionDO secondCondition = secondClassItemCondition.getConditionBase();

      // getVersionNo's own compareTo gives the ascending order that callers reverse.
      return firstCondition.getVersionNo().compareTo( secondCondition.getVersionNo() );
   };

   /**
    * The controller instance.
    */
   private AttributesController controller;

   /**
    * Used to store the current tree path that has been selected in the swing tree.
    */
   private TreePath currentSelectionPath;

   /**
    * The different menues which are enabled / disabled according to the current state.
    */
   private GuiMenu classMenu, stateMenu, classTypeMenu, classItemMenu, classItemConditionMenu;

   /**
    * Reference to the swing tree model.
    */
   private AttributeClassTreeModel treeModel;

   /**
    * Is the content of the table is editable?
    */
   private boolean editable;

   /**
    * Constructs a new attribute class tree table for the given tree.
    * @param tree The tree that is displayed by this table.
    * @param controller The attribute controller.
    */
   public AttributeClassTreeTable( final GuiTree tree, final AttributesController controller )
   {
      // The superclass displays the given tree. Its selection model and popup hooks are what this
      // class builds on.
      super( tree );

      // The controller is the only route to the server in this class. All persisting calls (update
      // class, update state, activate, create from template) go through it.
      this.controller = controller;
      // Editing is on by default. The three-argument constructor overrides this after this
      // constructor has run.
      this.editable = true;
      // The cast requires the tree's model to be an AttributeClassTreeModel, otherwise
      // construction fails with a ClassCastException. The handlers need its addAttributeClass,
      // reload and nodeChanged methods.
      this.treeModel = (AttributeClassTreeModel) tree.getWrappedComponent().getModel();

      // allow only a single selected row
      setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
      // Add the swing tree listener to this object
      getTree().addTreeSelectionListener( ( treeSelectionEvent ) -> {
         // This listener is the only writer of currentSelectionPath. Every handler and the popup
         // logic read the class, type, item and condition nodes from the path stored here.
         final TreePath selectedPath = treeSelectionEvent.getPath();

         // The condition comes down to storing the event path whenever it differs from the stored
         // one. An equal path leaves the field unchanged.
         if ( currentSelectionPath == null
               || ( currentSelectionPath != null && !currentSelectionPath.equals( selectedPath ) ) )
         {
            // Save the currently selected path
            currentSelectionPath = selectedPath;
         }
      } );
   }

   /**
    * Constructs a new attribute class tree table for the given tree.
    * @param tree The tree that is displayed by this table.
    * @param controller The attribute controller.
    * @param editable Defines, if the class structure within the table is editable.
    */
   public AttributeClassTreeTable( final GuiTree tree, final AttributesController controller, final boolean editable )
   {
      // Delegates so the model lookup and the selection listener are set up only once, and only
      // then replaces the default editable flag.
      this( tree, controller );

      this.editable = editable;
   }

   /**
    * Returns, if the tree content is editable.
    * @return If the content is editable.
    */
   public boolean isEditable()
   {
      // When false, createPopupMenu adds none of the editing submenus and updatePopupMenu skips
      // the code that touches their fields, so a read-only table only gets the superclass entries.
      return this.editable;
   }

   /**
    * Called before the popup is shown. The selected row's object picks one of the private
    * overloads, and each overload sets the enabled state of every submenu and its actions.
    */
   @Override
   public void updatePopupMenu( GuiPopupMenu popupMenu )
   {
      if ( isEditable() )
      {
         // This is the user object of the selected row, so its runtime class decides which level
         // of the tree the user clicked.
         Object value = getSelectedValue();

         if ( value instanceof GloAttributeClassDO )
         {
            // The explicit cast is what selects the private overload at compile time. The same
            // pattern follows for the type, item and condition levels.
            updatePopupMenu( (GloAttributeClassDO) value );
         }
         else if ( value instanceof GloAttributeClassTypeDO )
         {
            updatePopupMenu( (GloAttributeClassTypeDO) value );
         }
         else if ( value instanceof GloAttributeClassItemDO )
         {
            updatePopupMenu( (GloAttributeClassItemDO) value );
         }
         else if ( value instanceof GloAttributeClassItemConditionDO )
         {
            updatePopupMenu( (GloAttributeClassItemConditionDO) value );
         }
         else
         {
            // Allow to add a new class
            classMenu.setEnabled( true );
            // This branch is reached when the row is none of the four domain types, such as the
            // root row. Only adding a new class is offered there, since every other class action
            // needs a class node on the selection path.
            stateMenu.setEnabled( false );
            updateActions( true, CLASS_ADD );
            updateActions( false, CLASS_EDIT, CLASS_ACTIVATE, CREATE_CLASS_FROM_TEMPLATE );

            // Disable all actions that belong to a class type
            classTypeMenu.setEnabled( false );
            // Disable all actions that belong to a class item
            classItemMenu.setEnabled( false );
            // Disable all actions that belong to a class item condition
            classItemConditionMenu.setEnabled( false );
         }
      }

      // The superclass update runs whether or not the table is editable, so its own entries are
      // refreshed in both cases.
      super.updatePopupMenu( popupMenu );
   }

   /**
    * Creates fresh submenu objects on every call and stores them in the fields, which replaces any
    * menus from a previous popup. updatePopupMenu then works on these new instances.
    */
   @Override
   public void createPopupMenu( final GuiPopupMenu popupMenu )
   {
      if ( isEditable() )
      {
         // The order of these adds is the order in which the submenus appear, and the separator
         // keeps them apart from the superclass entries added after them.
         popupMenu.add( createClassMenu() );
         popupMenu.add( createClassTypeMenu() );
         popupMenu.add( createClassItemMenu() );
         popupMenu.add( createClassItemConditionMenu() );
         popupMenu.addSeparator();
      }
      // The superclass entries are appended after this class's submenus.
      super.createPopupMenu( popupMenu );
   }

   /**
    * Callback method which is invoked after the user has selected a class as preceding node.
    * @param attributeClass The selected class.
    */
   private void updatePopupMenu( final GloAttributeClassDO attributeClass )
   {
      // Computed once and used below to decide whether types can be added. Classes in any state
      // other than INIT only get the class and state actions.
      final boolean attributeClassInInit = attributeClass.getState() == GloRcCatalogDO.STATE.INIT;

      // Allow the class popup menu
      classMenu.setEnabled( true );
      // Allow to add, edit and create a new class from existing one
      updateActions( true, CLASS_ADD, CLASS_EDIT, CREATE_CLASS_FROM_TEMPLATE );
      // Allow to activate the class, if it is released and not already active
      updateActions( ( attributeClass.getState() == GloRcCatalogDO.STATE.RELEASED && !attributeClass.isActive() ),
            CLASS_ACTIVATE );

      // Allow all actions that belong to the state menu
      stateMenu.setEnabled( true );
      // Set the enabled state to the state based on the currently selected class
      switch ( attributeClass.getState() )
      {
         // Allowed transitions: INIT goes to RELEASED or DELETED, RELEASED to INVALID or DELETED,
         // and INVALID back to RELEASED or DELETED. DELETED allows none. Every branch sets all
         // four state actions, so nothing is left over from an earlier selection.
         case INIT:
            updateActions( true, CHANGE_STATE_TO_RELEASED, CHANGE_STATE_TO_DELETED );
            updateActions( false, CHANGE_STATE_TO_INIT, CHANGE_STATE_TO_INVALID );
            break;

         case RELEASED:
            updateActions( true, CHANGE_STATE_TO_INVALID, CHANGE_STATE_TO_DELETED );
            updateActions( false, CHANGE_STATE_TO_INIT, CHANGE_STATE_TO_RELEASED );
            break;

         case INVALID:
            updateActions( true, CHANGE_STATE_TO_RELEASED, CHANGE_STATE_TO_DELETED );
            updateActions( false, CHANGE_STATE_TO_INIT, CHANGE_STATE_TO_INVALID );
            break;

         case DELETED:
            updateActions( false, CHANGE_STATE_TO_INIT, CHANGE_STATE_TO_RELEASED, CHANGE_STATE_TO_INVALID,
                  CHANGE_STATE_TO_DELETED );
            break;

         // Any other state value, such as UNDEF, leaves the four state actions as an earlier call
         // left them.
         default:
            break;
      }

      // Allow all actions that belong to a class type
      classTypeMenu.setEnabled( true );
      // Only allow the adding of a new class type, if this class is in init state
      updateActions( attributeClassInInit, CLASS_TYPE_ADD );
      // Disallow to delete a class type
      updateActions( false, CLASS_TYPE_DELETE );

      // Disable all actions that belong to a class item
      classItemMenu.setEnabled( false );

      // Disable all actions that belong to a class item condition
      classItemConditionMenu.setEnabled( false );
   }

   /**
    * Callback method which is invoked after the user has selected a class type as preceding node.
    * @param classType The selected class type.
    */
   private void updatePopupMenu( final GloAttributeClassTypeDO classType )
   {
      // The INIT check is made on the class found at index 1 of the stored selection path, not on
      // the type object passed in.
      final boolean attributeClassInInit = isCurrentAttributeClassInInitState();

      // Disable the class popup menu
      classMenu.setEnabled( false );
      // Enable all actions that belong to a class type, only if this class is in init state
      classTypeMenu.setEnabled( attributeClassInInit );
      // Enable the add and delete action, only if this class is in init state
      updateActions( attributeClassInInit, CLASS_TYPE_ADD, CLASS_TYPE_DELETE );

      // Enable all actions that belong to a class item, only if this class is in init state
      classItemMenu.setEnabled( attributeClassInInit );
      // Allow the addition of a new class item if the class is in init state
      updateActions( attributeClassInInit, CLASS_ITEM_ADD );
      // Do not allow the deletion of a class item even if the class is in init state
      updateActions( false, CLASS_ITEM_DELETE );

      // Disable all actions that belong to a class item condition
      classItemConditionMenu.setEnabled( false );
   }

   /**
    * Callback method which is invoked after the user has selected a class item as preceding node.
    * @param classItem The selected class item.
    */
   private void updatePopupMenu( final GloAttributeClassItemDO classItem )
   {
      // Same INIT check through the class on the selection path. Every item and condition action
      // below depends on it.
      final boolean attributeClassInInit = isCurrentAttributeClassInInitState();

      // Disable the class popup menu
      classMenu.setEnabled( false);
      // Disable all actions that belong to a class type
      classTypeMenu.setEnabled( false );
      // Enable all actions that belong to a class item, only if this class is in init state
      classItemMenu.setEnabled( attributeClassInInit );
      // Enable adding and deleting class items, only if this class is in init state
      updateActions( attributeClassInInit, CLASS_ITEM_ADD, CLASS_ITEM_DELETE );

      // Enable all actions that belong to a class item condition only if the class is in init
      classItemConditionMenu.setEnabled( attributeClassInInit );
      // Allow only adding of class item conditions if the data type of the attribute code is defined
      updateActions( attributeClassInInit && classItem.getAttributeCodeDataObject().getTyp() != AttributeData.UNDEF,
            CLASS_ITEM_CONDITION_ADD );
      // Don't allow to delete or edit an existing template class item condition
      updateActions( false, CLASS_ITEM_CONDITION_DELETE, CLASS_ITEM_CONDITION_EDIT );
   }

   /**
    * Callback method which is invoked after the user has selected a class item condition as preceding node.
    * @param classItemCondition The selected class item condition.
    */
   private void updatePopupMenu( final GloAttributeClassItemConditionDO classItemCondition )
   {
      // Deleting a condition also needs the class in INIT. In addition, the node must not be
      // marked INHERITED, which is checked below.
      final boolean attributeClassInInit = isCurrentAttributeClassInInitState();

      // Disable the class popup menu
      classMenu.setEnabled( false );
      // Disable all actions that belong to a class type
      classTypeMenu.setEnabled( false );
      // Disable all actions that belong to a class item
      classItemMenu.setEnabled( false );
      // Enable all actions that belong to a class item conditions only if we are in INIT state
      classItemConditionMenu.setEnabled( attributeClassInInit );

      // Enable the adding and editing when in INIT state
      updateActions( attributeClassInInit, CLASS_ITEM_CONDITION_ADD, CLASS_ITEM_CONDITION_EDIT );

      // Holds, if the selected condition is inherited
      boolean isClassItemConditionInherited = false;
      // Check the type of the tree node that has been selected
      if ( currentSelectionPath.getLastPathComponent() instanceof ClassItemConditionTreeWrapper )
      {
         // Only ClassItemConditionTreeWrapper nodes carry a Type. For any other node class the
         // condition counts as not inherited, so deleting it is allowed in INIT.
         ClassItemConditionTreeWrapper classItemConditionNode = (ClassItemConditionTreeWrapper) currentSelectionPath.getLastPathComponent();
         isClassItemConditionInherited = classItemConditionNode.getType() == Type.INHERITED;
      }

      // Only allow to delete a specific condition if it's not inherited from it's supertype and the class of the condition is in INIT state
      updateActions( attributeClassInInit && ( !isClassItemConditionInherited ), CLASS_ITEM_CONDITION_DELETE );
   }

   /**
    * Returns a new menu containing actions which can apply for a class.
    * @return A new menu containing actions which can apply for a class.
    */
   private GuiMenu createClassMenu()
   {
      // A new menu object is built on every popup creation, and the class field is pointed at it
      // so updatePopupMenu enables the one that is shown.
      classMenu = new GuiMenu( 96617, 76462 );
      classMenu.add( CLASS_ADD );
      classMenu.add( CLASS_EDIT );
      classMenu.add( CREATE_CLASS_FROM_TEMPLATE );
      classMenu.add( CLASS_ACTIVATE );

      // Create all actions that belong to changing the state of an attribute class
      stateMenu = new GuiMenu( 96590 );
      // The state submenu holds the four transition actions. It is nested in the class menu, and
      // updatePopupMenu switches it off whenever no class is selected.
      stateMenu.add( CHANGE_STATE_TO_INIT );
      stateMenu.add( CHANGE_STATE_TO_RELEASED );
      stateMenu.add( CHANGE_STATE_TO_INVALID );
      stateMenu.add( CHANGE_STATE_TO_DELETED );
      classMenu.add( stateMenu );

      return classMenu;
   }

   /**
    * Returns a new menu containing actions which can apply for a class type.
    * 
    * @return A new menu containing actions which can apply for a class type.
    */
   private GuiMenu createClassTypeMenu()
   {
      // Holds the type actions. updatePopupMenu controls the delete action separately and only
      // enables it when a type node is selected.
      classTypeMenu = new GuiMenu( 96622, 76120 );
      classTypeMenu.add( CLASS_TYPE_ADD );
      classTypeMenu.add( CLASS_TYPE_DELETE );

      return classTypeMenu;
   }

   /**
    * Returns a new menu containing actions which can apply for a class item.
    * 
    * @return A new menu containing actions which can apply for a class item.
    */
   private GuiMenu createClassItemMenu()
   {
      // Holds the item actions. Delete is enabled only when an item node itself is selected.
      classItemMenu = new GuiMenu( 96623, 77025 );
      classItemMenu.add( CLASS_ITEM_ADD );
      classItemMenu.add( CLASS_ITEM_DELETE );

      return classItemMenu;
   }

   /**
    * Returns a new menu containing actions which can apply for a class item condition.
    * @return A new menu containing actions which can apply for a class item condition.
    */
   private GuiMenu createClassItemConditionMenu()
   {
      // Holds the condition actions. Only add can be enabled while an item is selected; delete and
      // edit need a selected condition node.
      classItemConditionMenu = new GuiMenu( 96626, 76252 );
      classItemConditionMenu.add( CLASS_ITEM_CONDITION_ADD );
      classItemConditionMenu.add( CLASS_ITEM_CONDITION_DELETE );
      classItemConditionMenu.add( CLASS_ITEM_CONDITION_EDIT );

      return classItemConditionMenu;
   }

   /**
    * Behavior for GUI actions of this class' popup menu items or toolbar buttons or special filter button.
    * 
    * @param action The action that - at least one - of the action IDs has been fired.
    */
   @SuppressWarnings( "unchecked" )
   @Override
   public void doAction( final GuiAction action )
   {
      // Evaluates the current action with respect to the menu for a attribute class
      if ( action.hasActionId( CLASS_ADD_ID, CLASS_EDIT_ID, CREATE_CLASS_FROM_TEMPLATE_ID, CLASS_ACTIVATE_ID,
            CHANGE_STATE_TO_INIT_ID, CHANGE_STATE_TO_RELEASED_ID, CHANGE_STATE_TO_INVALID_ID,
            CHANGE_STATE_TO_DELETED_ID ) )
      {
         // The id groups do not overlap, so exactly one handler runs. The state-change ids are
         // routed here because they act on the selected class.
         handleClassActions( action );
      }
      // The application wants to add / delete a class type
      else if ( action.hasActionId( CLASS_TYPE_ADD_ID, CLASS_TYPE_DELETE_ID ) )
      {
         handleClassTypeActions( action );
      }
      // The application wants to add / delete a class item
      else if ( action.hasActionId( CLASS_ITEM_ADD_ID, CLASS_ITEM_DELETE_ID ) )
      {
         handleClassItemActions( action );
      }
      // The application wants to add / delete / edit a class item condition
      else if ( action.hasActionId( CLASS_ITEM_CONDITION_ADD_ID, CLASS_ITEM_CONDITION_DELETE_ID,
            CLASS_ITEM_CONDITION_EDIT_ID ) )
      {
         handleClassItemConditionActions( action );
      }

      // Always pass the action on to the default implementation
      super.doAction( action );
   }

   /**
    * Handles the actions that belong to the menu for the class.
    * @param action The action that - at least one - of the action IDs has been fired.
    */
   private void handleClassActions( final GuiAction action )
   {
      // Adding a class is the only class action that does not read the selection path. Every
      // branch after the else needs a class node at index 1.
      if ( action.hasActionId( CLASS_ADD_ID ) )
      {
         // Create an attribute class dialog
         AttributeClassDialog attributeClassDialog = new AttributeClassDialog( controller );

         // Open this dialog to create a new attribute class
         attributeClassDialog.create( new GloAttributeClassDO() );

         // Has the user clicked the ok button?
         if ( attributeClassDialog.hasExitValue( GuiButton.OK_ACTION_ID ) )
         {
            // The model change and reload are deferred to the event queue, after the dialog has
            // closed and the OK exit value has been checked.
            GuiUtilities.invokeLater( () -> {
               // Add the newly created attribute class to the tree
               treeModel.addAttributeClass( attributeClassDialog.getAttributeClass() );

               // Update the top-most tree node in this tree table
               reloadFromTree();
            } );
         }
      }
      else
      {
         // Every other action needs a class to perform their action on
         TreeWrapper<GloAttributeClassDO> classNode = retrieveCurrentAttributeClassNode();

         // Rebuilds the class's type nodes to match its edited type set while keeping the existing
         // type nodes, and with them their item subtrees. For example, types (A, B) edited to (B,
         // C) gives (A, B), then (B), then (B, C) with a new empty C node, sorted by localized
         // name.
         if ( action.hasActionId( CLASS_EDIT_ID ) )
         {
            // Holds the extracted attribute class
            GloAttributeClassDO attributeClassToEdit = classNode.getUserObject();

            // Create an attribute class dialog
            AttributeClassDialog attributeClassDialog = new AttributeClassDialog( controller );

            // Open this dialog to edit the attribute class
            attributeClassDialog.edit( attributeClassToEdit );

            // Has the user clicked the save button?
            if ( attributeClassDialog.hasExitValue( GuiButton.SAVE_ACTION_ID ) )
            {
               // This list will contain the type nodes of the attribute class
               List<TreeWrapper<GloAttributeClassTypeDO>> childNodes = new LinkedList<>();
               // Start with the current children of the class node
               classNode.getChildren().stream().forEach(
                     ( treeNode ) -> childNodes.add( (TreeWrapper<GloAttributeClassTypeDO>) treeNode ) );
               // Remove all those children which aren't assigned to the attribute class anymore
               childNodes.removeIf( typeNode -> !attributeClassToEdit.getTypes().contains(
                     ( typeNode.getUserObject() ).getTyp() ) );

               // Retrieve all already existing types as attribute types
               Set<MesAttributeType> stillAssignedTypes = childNodes.stream().map(
                     ( typeNode -> typeNode.getUserObject().getTyp() ) ).collect( Collectors.toSet() );

               // Add every type not already there as child to the node
               for ( MesAttributeType assignedAttributeType : attributeClassToEdit.getTypes() )
               {
                  // Only if all attribute types which are present in the class are sill in the previous list of
                  // children
                  if ( !stillAssignedTypes.contains( assignedAttributeType ) )
                  {
                     // .. we have to add all those types not already contained by the list of previous children
                     childNodes.add( new TreeWrapper<>( new GloAttributeClassTypeDO().setTyp( assignedAttributeType ),
                           classTypeToString ) );
                  }
               }

               // Remove all children of the given node..
               classNode.removeAllChildren();
               // .. and add all children from the created list, sorted by the internationalized name
               childNodes.stream().sorted(
                     (
                           firstNode,
                           secondNode ) -> byAttributeType.compare( firstNode.getUserObject().getTyp(),
                                 secondNode.getUserObject().getTyp() ) ).forEach( typeNode -> classNode.add( typeNode ) );

               // Has the class been updated, the newly created children will be visible to the user immidiately
               treeModel.nodeChanged( classNode );
               // If any children should be displayed, expand this class immidiately
               if ( classNode.getChildCount() > 0 )
               {
                  // Only expanded when there are children, since expanding an empty node would
                  // show nothing.
                  expandNodeIfCollapsed( classNode );
               }
               // The reload of the class subtree comes after removeAllChildren and the re-adds, so
               // the view picks up the new child order in one pass.
               treeModel.reload( classNode );
               reloadFromTree();
            }
         }
         else if ( action.hasActionId( CREATE_CLASS_FROM_TEMPLATE_ID ) )
         {
            // Holds the extracted attribute class
            final GloAttributeClassDO templateClass = classNode.getUserObject();

            // The template copy is created by the controller on the calling thread. If it throws,
            // the exception is reported and nothing is added to the tree.
            try
            {
               // Create a new persistent attribute class from the template class
               final GloAttributeClassDO newClassFromTemplate = controller.createNewAttributeClassFromTemplate( templateClass );

               GuiUtilities.invokeLater( () -> {
                  // Adds the newly created attribute class under the root tree node
                  treeModel.addAttributeClass( newClassFromTemplate );

                  reloadFromTree();
               } );
            }
            catch ( final ItacMesException e )
            {
               MesExceptionHandler.processThrowable( e, ExceptionSource.SERVER );
            }
         }
         else if ( action.hasActionId( CLASS_ACTIVATE_ID ) )
         {
            // Only the server call is made here, and the tree is not reloaded. The activate action
            // stays enabled only for a RELEASED class that is not already active.
            final GloAttributeClassDO classToActivate = classNode.getUserObject();

            try
            {
               controller.setAttributeClassActive( classToActivate.getId() );
            }
            catch ( final ItacMesException e )
            {
               MesExceptionHandler.processThrowable( e, ExceptionSource.SERVER );
            }
         }
         // Changes the state of the currently selected class
         else if ( action.hasActionId( CHANGE_STATE_TO_INIT_ID, CHANGE_STATE_TO_RELEASED_ID,
               CHANGE_STATE_TO_INVALID_ID, CHANGE_STATE_TO_DELETED_ID ) )
         {
            // UNDEF is only a starting value. The id group that routed the action here guarantees
            // that one of the four branches below replaces it.
            final GloAttributeClassDO classToChangeState = classNode.getUserObject();

            STATE desiredState = STATE.UNDEF;
            if ( action.hasActionId( CHANGE_STATE_TO_INIT_ID ) )
            {
               desiredState = STATE.INIT;
            }
            else if ( action.hasActionId( CHANGE_STATE_TO_RELEASED_ID ) )
            {
               desiredState = STATE.RELEASED;
            }
            else if ( action.hasActionId( CHANGE_STATE_TO_INVALID_ID ) )
            {
               desiredState = STATE.INVALID;
            }
            else if ( action.hasActionId( CHANGE_STATE_TO_DELETED_ID ) )
            {
               desiredState = STATE.DELETED;
            }

            // Shall we set the state to RELEASED..
            if ( desiredState == STATE.RELEASED )
            {
               // .. then we have to verify, that the class exhibits every type with at least one attribute code
               // assigned
               boolean hasClassTypes = classToChangeState.getTypes() != null && !classToChangeState.getTypes().isEmpty();

               // If the current class is even set to be released and it exhibits types..
               boolean hasClassTypeWithoutAttributes = false;
               // Release needs every type of the class to have at least one item of that type. For
               // example, types {A, B} with items only of A fails on B. A null item list makes the
               // predicate false for every type, so release is blocked.
               if ( hasClassTypes )
               {
                  Predicate<MesAttributeType> hasItemsOfType = ( attributeType ) -> classToChangeState.getItems() != null
                        && classToChangeState.getItems().stream().parallel().filter(
                              assignedClassItem -> assignedClassItem.getTyp() == attributeType ).findAny().isPresent();

                  // .. we are searching for a type, for which the class doesn't have one assigned class item
                  hasClassTypeWithoutAttributes = classToChangeState.getTypes().stream().parallel().filter(
                        hasItemsOfType.negate() ).findAny().isPresent();
               }
               // In which case we are showing the user a dialog
               if ( !hasClassTypes || hasClassTypeWithoutAttributes )
               {
                  // Shown instead of making the server call. The return leaves only this handler,
                  // so doAction still passes the action on to the superclass.
                  JOptionPane.showMessageDialog( this, ResourcePool.getInstance().getString( 96806 ),
                        ResourcePool.getInstance().getString( 96805 ), JOptionPane.ERROR_MESSAGE );
                  return;
               }
            }

            try
            {
               // The local state is set only after the server call returns, so if the call throws,
               // the class object keeps its old state. The node refresh is deferred to the event
               // queue.
               controller.updateAttributeClassState( classToChangeState.getId(), desiredState,
                     "change state to " + desiredState.toString() );
               classToChangeState.setState( desiredState );

               GuiUtilities.invokeLater( () -> {
                  treeModel.nodeChanged( classNode );

                  reloadFromTree();
               } );
            }
            catch ( final Exception e )
            {
               // Any Exception is caught here, not only ItacMesException, and is reported as
               // coming from the server.
               MesExceptionHandler.processThrowable( e, ExceptionSource.SERVER );
            }
         }
      }
   }

   /**
    * Handles the actions that belong to the menu for the class type.
    * @param action The action that - at least one - of the action IDs has been fired.
    */
   private void handleClassTypeActions( final GuiAction action )
   {
      // Every add or delete action needs a class to perform their action on
      TreeWrapper<GloAttributeClassDO> classNode = retrieveCurrentAttributeClassNode();

      // Allow to add new class types in the corresponding class node
      if ( action.hasActionId( CLASS_TYPE_ADD_ID ) )
      {
         // The dialog is given the class, so its selection can take into account the types already
         // assigned. After OK, each selected type becomes a new node that carries the class id,
         // next to the existing type nodes.
         AttributeClassTypeSelectionDialog classTypeSelectionDialog = new AttributeClassTypeSelectionDialog(
               controller );
         classTypeSelectionDialog.assign( classNode.getUserObject() );

         if ( classTypeSelectionDialog.hasExitValue( GuiButton.OK_ACTION_ID ) )
         {
            // This list will contain all children (as Swing nodes), which will be connected with their corresponding class type
            List<TreeWrapper<GloAttributeClassTypeDO>> childNodes = new LinkedList<>();
            // First add the previous children
            classNode.getChildren().stream().forEach(
                  treeNode -> childNodes.add( (TreeWrapper<GloAttributeClassTypeDO>) treeNode ) );

            // Add every type selected in the dialog
            for ( MesAttributeType attributeTypeToBeAdded : classTypeSelectionDialog.getSelectedAttributeTypes() )
            {
               // The new type node starts without items. The class id is copied from the class at
               // index 1 of the selection path.
               childNodes.add( new TreeWrapper<>( new GloAttributeClassTypeDO().setTyp( attributeTypeToBeAdded ).setAttributeClassId( classNode.getUserObject().getId() ), classTypeToString ) );
            }

            // Now remove all previous children (with their children)..
            classNode.removeAllChildren();
            // .. and add the prepared list containing all previous children as well as the selected new class type children
            childNodes.stream().sorted( ( firstNode, secondNode ) -> byAttributeType.compare( firstNode.getUserObject().getTyp(), secondNode.getUserObject().getTyp() ) ).forEach( typeNode -> classNode.add( typeNode ) );

            // Expand this class immidiately
            expandNodeIfCollapsed( classNode );
            // Propagate the model changes to the underlying tree
            treeModel.reload( classNode );
            reloadFromTree();
         }
      }
      else if ( action.hasActionId( CLASS_TYPE_DELETE_ID ) )
      {
         // The selected node is taken as a type node. The delete action is enabled only while a
         // type row is selected, so the cast matches.
         TreeWrapper<GloAttributeClassTypeDO> classTypeNode = (TreeWrapper<GloAttributeClassTypeDO>) currentSelectionPath.getLastPathComponent();
         GloAttributeClassDO attributeClass = classNode.getUserObject();
         MesAttributeType attributeTypeToRemove = classTypeNode.getUserObject().getTyp();
         // The localized type name is used both in the confirmation message and in the change
         // comment sent to the server.
         String attributeTypeAsString = resPool.getString( attributeTypeToRemove.getResourceID() );

         // If no attribute code has been assigned to this class type, remove the type directly
         boolean itemsPresent = ( attributeClass.getItems() != null && attributeClass.getItems().stream().anyMatch(
               classItem -> classItem.getTyp().equals( attributeTypeToRemove ) ) );

         // With no items of this type, the type is removed without asking. With items, the user's
         // YES or NO answer decides.
         boolean doRemove = !itemsPresent;
         // If there are still items assigned to this type within the current class, we have to ask the user if
         // everything should be deleted
         if ( itemsPresent )
         {
            // .. because the assigned attribute codes would be deleted as well
            int ok = JOptionPane.showConfirmDialog( this,
                  resPool.getMessage( 96650, new Object[] { attributeTypeAsString } ), resPool.getString( 96651 ),
                  JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE );

            // ok is either YES or NO option
            doRemove = ( ok == JOptionPane.YES_OPTION );
         }

         // Should an existing class type really be removed from the class (belonging to this class node)
         if ( doRemove )
         {
            // Remove the corresponding type from the class ..
            attributeClass.getTypes().remove( attributeTypeToRemove );
            // .. and just to be sure: remove all items belonging to an attribute type, if this type is going to be
            // removed
            if ( attributeClass.getItems() != null )
            {
               // Items of the removed type are removed too, before the update, so the class sent
               // to the server holds no items for a type it no longer has.
               attributeClass.getItems().removeIf( ( classItem ) -> classItem.getTyp().equals( attributeTypeToRemove ) );
            }

            // Try to propage the change to the server
            try
            {
               // The tree node is removed only after the server accepts the change. On failure the
               // error is reported and the node stays in place.
               controller.updateAttributeClass( attributeClass, "delete class type '" + attributeTypeAsString + "'" );
               removeNodeFromParent( classTypeNode );
               reloadFromTree();
            }
            catch ( final ItacMesException e )
            {
               MesExceptionHandler.processThrowable( e, ExceptionSource.SERVER );
            }
         }
      }
   }

   /**
    * Handles the actions that belong to the menu for the class item.
    * @param action The action that - at least one - of the action IDs has been fired.
    */
   private void handleClassItemActions( final GuiAction action )
   {
      // The class comes from index 1 of the selection path. A null item list is replaced by an
      // empty one so the add and remove calls below can run.
      GloAttributeClassDO attributeClass = retrieveCurrentAttributeClassNode().getUserObject();

      // Make sure the class has a list of class items
      if ( attributeClass.getItems() == null )
      {
         attributeClass.setItems( new LinkedList<>() );
      }

      // Which node does the corresponding currently selected node belong to?
      TreeWrapper<?> currentNode = (TreeWrapper<?>) currentSelectionPath.getLastPathComponent();

      // Both stay null unless the selected node holds a type or an item. The item menu is enabled
      // only for those two rows.
      TreeWrapper<GloAttributeClassTypeDO> typeNode = null;
      MesAttributeType attributeTypeCurrentlyEdited = null;

      // Retrieve the type node as well as the corresponding type of this attribute code if current node is of class
      // type
      if ( currentNode.isUserObjectOfClass( GloAttributeClassTypeDO.class ) )
      {
         typeNode = (TreeWrapper<GloAttributeClassTypeDO>) currentNode;
         attributeTypeCurrentlyEdited = ( typeNode.getUserObject() ).getTyp();
      }
      // In this case current node is of class item type
      else if ( currentNode.isUserObjectOfClass( GloAttributeClassItemDO.class ) )
      {
         // Take the parent of the class item, the corresponding class type node
         TreeWrapper<GloAttributeClassItemDO> classItemNode = (TreeWrapper<GloAttributeClassItemDO>) currentNode;
         // For a selected item, its parent is used as the type node. New items are added as
         // siblings of the selected one.
         typeNode = (TreeWrapper<GloAttributeClassTypeDO>) classItemNode.getParent();
         attributeTypeCurrentlyEdited = classItemNode.getUserObject().getTyp();
      }

      // An effectively final copy, so the filter and the lambdas below can use it.
      final MesAttributeType attributeType = attributeTypeCurrentlyEdited;

      // Check if the action to be handled is an item add action
      if ( action.hasActionId( CLASS_ITEM_ADD_ID ) )
      {
         // Captures the current item nodes before the tree changes. They are merged with the new
         // ones and sorted again after the server update.
         List<TreeWrapper<GloAttributeClassItemDO>> childNodes = new LinkedList<>();
         typeNode.getChildren().stream().forEach( treeNode -> {
            TreeWrapper<GloAttributeClassItemDO> itemNode = ( (TreeWrapper<GloAttributeClassItemDO>) treeNode );
            childNodes.add( itemNode );
         } );

         // We will retrieve already assigned attribute codes to the class item by scanning all class items in the class
         // and returning it's assigned attribute code
         Map<Long, AttributeCodeDataObject> assignedAttributeCodes = new HashMap<>();
         // To accomplish that, filter the class items we are looking for..
         attributeClass.getItems().stream().filter(
               assignedClassItem -> assignedClassItem.getTyp() == attributeType ).forEach( classItem -> {
                  // Keyed by attribute code id, so a code that appears twice in this type is kept
                  // only once. For example, items with codes 5 and 7 put {5, 7} on the exclusion
                  // list, and the search dialog does not offer them again.
                  AttributeCodeDataObject replacedCode = assignedAttributeCodes.put(
                        classItem.getAttributeCodeDataObject().getId(), classItem.getAttributeCodeDataObject() );
               } );

         // The search is limited to the type being edited. Its result is read right after
         // setVisible, so the code relies on the dialog returning only after it closes.
         AttributeCodeSearchDialog searchDialog = new AttributeCodeSearchDialog( attributeType ).setAttributeCodesToExclude( assignedAttributeCodes.values() );
         searchDialog.setVisible( true );

         // Each selected code becomes a new item carrying the class id, code id and type. The
         // items are appended to the class before the update so they are sent with it.
         if ( searchDialog.hasExitValue( GuiButton.OK_ACTION_ID ) )
         {
            // A list of all class items which have been created respective to class types
            List<GloAttributeClassItemDO> newClassItems = new LinkedList<>();

            // Iterate over every selected attribute code
            for ( AttributeCodeDataObject code : searchDialog.getSelectedAttributeCodes() )
            {
               // Create a new class item for the specific attribute code
               GloAttributeClassItemDO newClassItem = new GloAttributeClassItemDO().setAttributeClassId( attributeClass.getId() ).setAttributeCodeId(
                     code.getId() ).setTyp( attributeType ).setAttributeCodeDataObject( code );

               // Add the class item to the list
               newClassItems.add( newClassItem );
            }
            // Add the new class items to the current attribute class
            attributeClass.getItems().addAll( newClassItems );

            try
            {
               // The type's children are rebuilt only when this update succeeds. The reload after
               // the catch runs in both cases.
               controller.updateAttributeClass( attributeClass, "add attribute code(s)" );

               // Remove all current children of the type node
               typeNode.removeAllChildren();

               // Add every new class item to the list and create a tree node out of it
               childNodes.addAll( newClassItems.stream().map( addedClassItem -> {
                  // Create a tree node out of this class item
                  TreeWrapper<GloAttributeClassItemDO> itemNode = new TreeWrapper<>( addedClassItem, classItemToString );

                  // And immidiately create tree nodes for all conditions assigned to the attribute code as the item is
                  // going to be created
                  AttributeCodeDataObject attributeCode = addedClassItem.getAttributeCodeDataObject();

                  // .. have attribute code conditions?
                  if ( attributeCode.getAttributeConditions() != null )
                  {
                     // Take every condition at present assigned to this attribute code we just added to the class
                     Collection<GloAttributeConditionDO> inheritedConditions = attributeCode.getAttributeConditions();

                     // Initialize the list which will hold every inherited class item condition
                     List<GloAttributeClassItemConditionDO> inheritedItemConditions = new LinkedList<>();

                     // And create a specific class item condition out of every condition at presently assigned to the
                     // attribute code
                     for ( GloAttributeConditionDO inheritedCondition : inheritedConditions )
                     {
                        // Each condition of the code is copied into an item condition with its
                        // min, max, values and description, enabled, and linked to its base
                        // condition. Unlike a NEW condition, it is given no attribute class id
                        // here.
                        GloAttributeClassItemConditionDO inheritedItemCondition = new GloAttributeClassItemConditionDO().setAttributeCodeId(
                              attributeCode.getId() ).setTyp( addedClassItem.getTyp() ).setAttributeConditionId(
                                    inheritedCondition.getId() ).setMinVal( inheritedCondition.getMinVal() ).setMaxVal(
                                          inheritedCondition.getMaxVal() ).setValues(
                                                inheritedCondition.getValues() ).setDescription(
                                                      inheritedCondition.getDescription() ).setEnabled( true ).setConditionBase( inheritedCondition );

                        // Now add this class item condition to the list to which all created class item conditions will
                        // be added
                        inheritedItemConditions.add( inheritedItemCondition );
                     }

                     // Sort these class item conditions by name and version descending
                     inheritedItemConditions.sort( byConditionName.thenComparing( byConditionVersion.reversed() ) );

                     // Iterate over every class item condition and add a new tree node for every one of them
                     for ( GloAttributeClassItemConditionDO inheritedItemCondition : inheritedItemConditions )
                     {
                        // Nodes marked INHERITED cannot be deleted through the popup. Adding or
                        // editing the same condition later turns them into OVERWRITTEN.
                        itemNode.add( new ClassItemConditionTreeWrapper( inheritedItemCondition, classItemConditionToString ).setType( Type.INHERITED ) );
                     }
                  }

                  // The new item node, with its inherited condition nodes, joins the earlier item
                  // nodes before sorting.
                  return itemNode;
               } ).collect( Collectors.toList() ) );

               // Sort the previously existing and the newly created node(s) by attribute code
               childNodes.sort( ( firstClassItemNode, secondClassItemNode ) -> byAttributeCode.compare(
                     firstClassItemNode.getUserObject(), secondClassItemNode.getUserObject() ) );

               // Now add all children, the previously existing as well as the newly added ones, to this type
               for ( TreeWrapper<GloAttributeClassItemDO> classItemNode : childNodes )
               {
                  // Children are re-added in attribute code order. String comparison puts "A10"
                  // before "A2".
                  typeNode.add( classItemNode );
               }

               // Expand the currently modified type node, if collapsed
               expandNodeIfCollapsed( typeNode );
            }
            catch ( final ItacMesException e )
            {
               attributeClass.getItems().removeIf( item -> newClassItems.stream().anyMatch( newItem -> newItem == item ) );
               MesExceptionHandler.processThrowable( e, ExceptionSource.SERVER );
            }

            // Tell the tree to that it has to reload the currently modified tree parts
            treeModel.reload( typeNode );
            // Both reloads run even after a failed update, so the view shows whatever the type
            // node holds at that point.
            this.reloadFromTree();
         }
      }
      else if ( action.hasActionId( CLASS_ITEM_DELETE_ID ) )
      {
         // The selected row's object is the item to delete. The delete action is enabled only when
         // an item row is selected.
         GloAttributeClassItemDO classItemToDelete = (GloAttributeClassItemDO) this.getSelectedValue();

         // If the class item has some conditions
         boolean itemHasConditions = ( classItemToDelete.getConditions() != null && !classItemToDelete.getConditions().isEmpty() );
         // The user is asked only when the item has conditions, because those are removed along
         // with it.
         boolean doRemove = !itemHasConditions;
         // If there are still conditions assigned to this class item
         if ( itemHasConditions )
         {
            // .. we have to warn the user that the whole branch of elements below will also be removed
            int ok = JOptionPane.showConfirmDialog( this, resPool.getString( 96656 ), resPool.getString( 96651 ),
                  JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE );

            // ok is either YES or NO option
            doRemove = ( ok == JOptionPane.YES_OPTION );
         }

         // Should an existing class item really be removed from the class (belonging to this class node)
         if ( doRemove )
         {
            // Remove the corresponding item from the class ..
            attributeClass.getItems().remove( classItemToDelete );

            // Try to propage the change to the server
            try
            {
               // The node is removed from the tree only after the server update succeeds. On
               // failure the item stays out of the local class list but remains in the tree.
               controller.updateAttributeClass( attributeClass, "remove class item" );
               removeNodeFromParent( currentNode );
               reloadFromTree();
            }
            catch ( final ItacMesException e )
            {
               MesExceptionHandler.processThrowable( e, ExceptionSource.SERVER );
            }
         }
      }
   }

   /**
    * Handles the actions that belong to the menu for the class item condition.
    * @param action The action that - at least one - of the action IDs has been fired.
    */
   private void handleClassItemConditionActions( final GuiAction action )
   {
      // The corresponding class item node holds a collection of class item conditions which belong to exactly one
      // attribute code (or parameter id)
      GloAttributeClassDO attributeClass = retrieveCurrentAttributeClassNode().getUserObject();

      // Make sure the class has a list of class items
      if ( attributeClass.getItems() == null )
      {
         // Same guard as for item actions, so the class can be searched and updated without a null
         // list.
         attributeClass.setItems( new LinkedList<>() );
      }

      // Which node does the corresponding currently selected node belong to?
      TreeWrapper<?> currentNode = (TreeWrapper<?>) currentSelectionPath.getLastPathComponent();

      // The class item node the selected node belongs to
      TreeWrapper<GloAttributeClassItemDO> classItemNode = null;
      // The data type of the item's attribute code limits which conditions the search dialog
      // offers.
      AttributeData.Typ<?> dataType = null;

      // Check if the current tree node is a class item node
      if ( currentNode.isUserObjectOfClass( GloAttributeClassItemDO.class ) )
      {
         // With an item selected, new conditions go directly under it.
         classItemNode = (TreeWrapper<GloAttributeClassItemDO>) currentNode;
      }
      // In this case, check if the current tree node is a class item condition node
      else if ( currentNode.isUserObjectOfClass( GloAttributeClassItemConditionDO.class ) )
      {
         // Frist cast the current tree node to a class item condition tree node
         ClassItemConditionTreeWrapper classItemConditionNode = (ClassItemConditionTreeWrapper) currentNode;
         // Then cast the parent tree node to an class item tree node
         classItemNode = (TreeWrapper<GloAttributeClassItemDO>) classItemConditionNode.getParent();
      }

      // Extract the underlying attribute code data type of the class item
      dataType = classItemNode.getUserObject().getAttributeCodeDataObject().getTyp();

      // A null condition list is replaced by an empty one, because every branch below adds to it
      // or removes from it.
      GloAttributeClassItemDO classItem = classItemNode.getUserObject();
      if ( classItem.getConditions() == null )
      {
         classItem.setConditions( new LinkedList<>() );
      }

      AttributeCodeDataObject attributeCode = classItem.getAttributeCodeDataObject();

      // If the add action is called for a given condition node..
      if ( action.hasActionId( CLASS_ITEM_CONDITION_ADD_ID ) )
      {
         // The result is read right after setVisible, so the flow relies on the dialog returning
         // only after the user has closed it.
         final AttributeConditionSearchDialog searchDialog = new AttributeConditionSearchDialog( dataType );
         searchDialog.setVisible( true );

         // If the user has done clicked the add button
         if ( searchDialog.hasExitValue( GuiButton.OK_ACTION_ID ) )
         {
            // First, generate a list of nodes that represent all condiiton nodes
            List<ClassItemConditionTreeWrapper> childNodes = new LinkedList<>();
            // First add the previous children
            classItemNode.getChildren().stream().forEach(
                  treeNode -> childNodes.add( (ClassItemConditionTreeWrapper) treeNode ) );

            // Iterate over every previous child and create a map in order to find nodes based on the underlying schema
            // condition
            Map<Long, ClassItemConditionTreeWrapper> classItemConditionNodes = new HashMap<>();
            // Indexes the current condition nodes by attribute condition id. It is used for
            // matching selections, for placing new nodes, and afterwards for matching the
            // conditions returned by the server back to their nodes.
            childNodes.stream().forEach( classItemConditionNode -> {
               ClassItemConditionTreeWrapper previousNode = classItemConditionNodes.put(
                     classItemConditionNode.getUserObject().getAttributeConditionId(), classItemConditionNode );
            } );

            // The conditions added below stand after these; a failed update takes them out again
            final int conditionCount = classItem.getConditions().size();
            // Iterate over every class item condition respective to a schema condition selected in the dialog
            for ( GloAttributeConditionDO condition : searchDialog.getSelectedAttributeConditions() )
            {
               // Is there already a class item condition which is inherited from it's underlying condition(AttributeCodeCondition Entity)
               ClassItemConditionTreeWrapper classItemConditionNode = classItemConditionNodes.get( condition.getId() );
               // If any has been found, we must override it's initial values
               if ( classItemConditionNode != null && classItemConditionNode.getType() == Type.INHERITED )
               {
                  // A selected condition that already shows as INHERITED is not duplicated. Its
                  // node becomes OVERWRITTEN, and its existing object, now carrying the class id,
                  // joins the item's conditions.
                  ClassItemConditionTreeWrapper inheritedConditionNode = classItemConditionNode;
                  inheritedConditionNode.setType( Type.OVERWRITTEN );

                  GloAttributeClassItemConditionDO inheritedClassItemCondition = inheritedConditionNode.getUserObject();
                  classItem.getConditions().add( inheritedClassItemCondition.setAttributeClassId( attributeClass.getId() ) );
               }
               // Otherwise just create a new class item condition object
               else
               {
                  // For an id with no INHERITED node, a fresh NEW condition is built from the
                  // selected condition. If the id already had an OVERWRITTEN or NEW node, the put
                  // below replaces that node in the map, so the rebuild keeps one node per id.
                  GloAttributeClassItemConditionDO newItemCondition = new GloAttributeClassItemConditionDO().setAttributeClassId( attributeClass.getId() ).setAttributeCodeId( attributeCode.getId() ).setTyp(
                        classItem.getTyp() ).setAttributeConditionId( condition.getId() ).setMinVal(
                              condition.getMinVal() ).setMaxVal( condition.getMaxVal() ).setValues(
                                    condition.getValues() ).setDescription( condition.getDescription() ).setEnabled(
                                          true ).setConditionBase( condition );

                  ClassItemConditionTreeWrapper newClassItemConditionNode = new ClassItemConditionTreeWrapper( newItemCondition, classItemConditionToString ).setType( Type.NEW );
                  // Register the new node by the id of its underlying condition
                  classItemConditionNodes.put( newItemCondition.getAttributeConditionId(), newClassItemConditionNode );
                  // Add this new condition to the condition list
                  classItem.getConditions().add( newItemCondition );
               }
            }

            try
            {
               // The server's copy of the class is searched for the item equal to the local one,
               // and its condition list replaces the local list, so the item holds the server's
               // objects afterwards.
               GloAttributeClassDO updatedAttributeClass = controller.updateAttributeClass( attributeClass,
                     "add condition(s)" );
               GloAttributeClassItemDO updatedClassItem = updatedAttributeClass.getItems().stream().filter(
                     ( returnedClassItem ) -> returnedClassItem.equals( classItem ) ).findFirst().get();

               classItem.setConditions( updatedClassItem.getConditions() );

               // Iterate over every condition that the server returns and re-set the userobject to the updated returned one
               updatedClassItem.getConditions().stream().forEach( returnedClassItemCondition -> {
                  // Each returned condition is matched to its node through the condition-id map,
                  // so the nodes show the server's objects.
                  classItemConditionNodes.get( returnedClassItemCondition.getAttributeConditionId() ).setUserObject(
                        returnedClassItemCondition );
               } );

               // Remove all previous children
               classItemNode.removeAllChildren();
               // .. and add all children from the created list, sorted by the condition's name
               List<ClassItemConditionTreeWrapper> sortedChildren = classItemConditionNodes.values().stream().sorted(
                     ( firstNode, secondNode ) -> {
                        // Same order as for new items: ascending name, then newest version first
                        // within a name.
                        return byConditionName.thenComparing( byConditionVersion.reversed() ).compare(
                              firstNode.getUserObject(), secondNode.getUserObject() );
                     } ).collect( Collectors.toList() );
               for ( ClassItemConditionTreeWrapper conditionNode : sortedChildren )
               {
                  classItemNode.add( conditionNode );
               }

               // Expand this class item immidiately
               expandNodeIfCollapsed( classItemNode );
               // Propagate the model changes to the underlying tree
               treeModel.reload( classItemNode );
               reloadFromTree();
            }
            catch ( final ItacMesException e )
            {
               classItem.getConditions().subList( conditionCount, classItem.getConditions().size() ).clear();
               MesExceptionHandler.processThrowable( e, ExceptionSource.SERVER );
            }
         }
      }
      else if ( action.hasActionId( CLASS_ITEM_CONDITION_DELETE_ID ) )
      {
         // The selected object is removed from the item before the update. The node's Type then
         // decides whether the tree node goes away or is reset.
         GloAttributeClassItemConditionDO classConditionToDelete = (GloAttributeClassItemConditionDO) this.getSelectedValue();
         classItem.getConditions().remove( classConditionToDelete );

         try
         {
            GloAttributeClassDO updatedAttributeClass = controller.updateAttributeClass( attributeClass,
                  "delete class condition" );
            GloAttributeClassItemDO updatedClassItem = updatedAttributeClass.getItems().stream().filter(
                  ( returnedClassItem ) -> returnedClassItem.equals( classItem ) ).findFirst().get();

            // The item takes the server's condition list before the tree is touched.
            classItem.setConditions( updatedClassItem.getConditions() );

            ClassItemConditionTreeWrapper conditionNode = (ClassItemConditionTreeWrapper) currentNode;
            switch ( conditionNode.getType() )
            {
               // If the class item condition is overwritten, reset the class item changes and set the type to inherited
               case OVERWRITTEN:
               case OVERWRITTEN_DISABLED:
                  // An overwritten condition goes back to INHERITED and stays in the tree. Its
                  // class id is cleared and its enabled flag, min, max, values and description are
                  // copied back from the base condition.
                  conditionNode.setType( Type.INHERITED );
                  // The restore relies on the base condition that was linked when the condition
                  // was created from an attribute code or picked in the search.
                  GloAttributeConditionDO conditionBase = classConditionToDelete.getConditionBase();
                  // Restore the values of the underlying condition
                  classConditionToDelete.setAttributeClassId( null ).setEnabled( true ).setMinVal(
                        conditionBase.getMinVal() ).setMaxVal( conditionBase.getMaxVal() ).setValues(
                              conditionBase.getValues() ).setDescription( conditionBase.getDescription() );

                  // Refresh the changed condition node
                  treeModel.nodeChanged( conditionNode );
                  reloadFromTree();

                  break;

               case INHERITED:
               case NEW:
               // INHERITED, NEW and any other Type lose their node. INHERITED nodes normally do
               // not get here, because the delete action is disabled for them.
               default:
                  // Remove the condition node from its class item node
                  removeNodeFromParent( conditionNode );
                  reloadFromTree();
                  break;
            }
         }
         catch ( final ItacMesException e )
         {
            MesExceptionHandler.processThrowable( e, ExceptionSource.SERVER );
         }
      }
      else if ( action.hasActionId( CLASS_ITEM_CONDITION_EDIT_ID ) )
      {
         // The dialog edits the selected condition object in place, so after Save the object
         // already holds the user's values, including the enabled flag.
         ClassItemConditionTreeWrapper classItemConditionNode = (ClassItemConditionTreeWrapper) currentNode;
         GloAttributeClassItemConditionDO classItemConditionToEdit = (GloAttributeClassItemConditionDO) this.getSelectedValue();

         AttributeClassConditionDialog classConditionDialog = new AttributeClassConditionDialog();
         classConditionDialog.edit( classItemConditionToEdit );

         if ( classConditionDialog.hasExitValue( GuiButton.SAVE_ACTION_ID ) )
         {
            // Type changes on Save: INHERITED becomes OVERWRITTEN, or OVERWRITTEN_DISABLED when
            // disabled, and is added to the item's conditions; OVERWRITTEN becomes
            // OVERWRITTEN_DISABLED when disabled; OVERWRITTEN_DISABLED becomes OVERWRITTEN when
            // enabled again; NEW keeps its Type.
            try
            {
               // If the class item condition is still inherited from its supertype..
               if ( classItemConditionNode.getType() == Type.INHERITED )
               {
                  // .. we have to change this type as well as put it to the list of class conditions which will be
                  // updated
                  classItemConditionNode.setType( Type.OVERWRITTEN );
                  // And if the node is marked as disabled
                  if ( !classItemConditionToEdit.isEnabled() )
                  {
                     // .. mark this node as overwritten since it has been disabled
                     classItemConditionNode.setType( Type.OVERWRITTEN_DISABLED );
                  }

                  // Add the changed class item condition to the corresponding list of the modified attribute code
                  // instance
                  classItem.getConditions().add( classItemConditionToEdit );
               }
               // In the other case, since it has already been overwritten:
               else
               {
                  // Now check if the condition has been set from enabled to disabled
                  if ( classItemConditionNode.getType() == Type.OVERWRITTEN && !classItemConditionToEdit.isEnabled() )
                  {
                     // Only the node's Type changes. The condition object is already in the item's
                     // list from an earlier overwrite, so it is not added again.
                     classItemConditionNode.setType( Type.OVERWRITTEN_DISABLED );
                  }
                  // .. or from disabled to enabled
                  else if ( classItemConditionNode.getType() == Type.OVERWRITTEN_DISABLED
                        && classItemConditionToEdit.isEnabled() )
                  {
                     // The reverse of the previous branch, for a condition that was enabled again.
                     classItemConditionNode.setType( Type.OVERWRITTEN );
                  }
               }

               // Now, try to update the attribute class
               GloAttributeClassDO updatedAttributeClass = controller.updateAttributeClass( attributeClass,
                     "update class condition" );
               // Find the updated class item
               GloAttributeClassItemDO updatedClassItem = updatedAttributeClass.getItems().stream().filter(
                     ( returnedClassItem ) -> returnedClassItem.equals( classItem ) ).findFirst().get();
               // Re-set the updated class item to the user object of the node
               classItemNode.setUserObject( updatedClassItem );
               // Find the updated class condition within the updated class item
               GloAttributeClassItemConditionDO updatedClassItemCondition = updatedClassItem.getConditions().stream().parallel().filter(
                     ( returnedClassItemCondition ) -> returnedClassItemCondition.equals(
                           classItemConditionToEdit.setAttributeClassId( attributeClass.getId() ) ) ).findFirst().get();
               // Then synchronize their values as well
               classItemConditionNode.setUserObject( updatedClassItemCondition );

               // Re-set the updated class item in the item list of the attribute class
               attributeClass.getItems().set( attributeClass.getItems().indexOf( updatedClassItem ), updatedClassItem );

               // The server's item and condition objects replace those of the nodes and of the
               // class's item list first, and only the view refresh is deferred to the event
               // queue.
               GuiUtilities.invokeLater( () -> {
                  // Refresh the changed condition node
                  treeModel.nodeChanged( classItemConditionNode );
                  reloadFromTree();
               } );
            }
            catch ( final ItacMesException e )
            {
               MesExceptionHandler.processThrowable( e, ExceptionSource.SERVER );
            }
         }
      }
   }

   /**
    * Removes a specific treewrapper instance from the given parent node and immidiately updates the Swing tree.
    * @param treeNodeToRemove Removes a specific treewrapper instance from its parent.
    */
   private void removeNodeFromParent( final TreeWrapper<?> treeNodeToRemove )
   {
      // A node with no parent, such as one already detached, is left alone and no reload happens.
      if ( treeNodeToRemove.getParent() != null )
      {
         // Called handler method expects a generic tree table node type
         TreeWrapper<?> parentNode = (TreeWrapper<?>) treeNodeToRemove.getParent();
         // There is exactly one child to be removed
         if ( parentNode.getChildCount() == 1 )
         {
            // .. so remove all children of the parent
            parentNode.removeAllChildren();
         }
         // There are more items at the same level
         else
         {
            // With several siblings only this node is removed. The single-child case clears the
            // parent instead, which has the same effect.
            parentNode.remove( treeNodeToRemove );
         }
         // Reloading the parent refreshes the whole sibling list in the view after the removal.
         treeModel.reload( parentNode );
      }
   }

   /**
    * Expands a given tree node within the tree table, if this instance is currently collapsed.
    * @param treeNode The tree node which gets expanded.
    */
   private void expandNodeIfCollapsed( final TreeWrapper<?> treeNode )
   {
      // If the node is collapsed..
      TreePath treeNodePath = new TreePath( treeNode.getPath() );
      // The path is built from the node's chain of ancestors starting at the root, and expandPath
      // is called only when the node is not already expanded.
      if ( !getTree().getWrappedComponent().isExpanded( treeNodePath ) )
      {
         // .. then we have to expand the currently modified tree node
         getTree().getWrappedComponent().expandPath( treeNodePath );
      }
   }

   /**
    * Returns, if the current class has the state {@link STATE#INIT}.
    * @return True, if the class has the state {@link STATE#INIT}.
    */
   private boolean isCurrentAttributeClassInInitState()
   {
      // Returns false when the selection path is only the root, because then no class node is
      // found.
      TreeWrapper<GloAttributeClassDO> classNode = retrieveCurrentAttributeClassNode();

      // Only the class's own state counts. Types, items and conditions below it are editable only
      // while it is INIT.
      return classNode != null && ( classNode.getUserObject() ).getState() == STATE.INIT;
   }

   /**
    * Extracts the class tree node the current selection belongs to.
    * @return The class tree node of the current selection, or null if there is none.
    */
   private TreeWrapper<GloAttributeClassDO> retrieveCurrentAttributeClassNode()
   {
      // Depending on the position of the currently selected node as tree path..
      if ( currentSelectionPath.getPathCount() >= 2 )
      {
         // .. we can get the preceding class node if any (1 root, 2 class, ..)
         return (TreeWrapper<GloAttributeClassDO>) currentSelectionPath.getPathComponent( 1 );
      }

      // A path count of 1 is the root alone, which has no owning class. Callers on the action
      // paths use the result without a null check.
      return null;
   }

   /**
    * Sets the enabled state of different actions to the same value.
    * @param enable Set to true if the given actions should be enabled, otherwise the given actions get disabled.
    * @param actionsToUpdate The different actions to update.
    */
   private void updateActions( boolean enable, GuiAction... actionsToUpdate )
   {
      // Sets every given action to the same flag. With no actions passed, nothing changes.
      Arrays.stream( actionsToUpdate ).forEach( ( action ) -> action.setEnabled( enable ) );
   }
}
