package com.peldato.mes.gui.basic.attribute;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourceString;
import com.peldato.util.persistence.HasAttributes;

import java.awt.Dimension;

/*
 * This dialog should be used to assign attributes to other entities.
 */
public class AttributeAssignmentDialog extends GuiDialog {

  private static final long serialVersionUID = 1693580056920528783L;
  
  private GuiButton okButton;
  private GuiAction okAction;
  private MesAttributeType type;
  
  private AttributeAssignmentPanel assignmentPanel;
  
  /**
   * This constructor should be used to assign attributes to already existing entities, where a
   * primary key is available.
   * 
   * @param givenType {@link MesAttributeType} of the attributes to assign.
   * @param givenPrimaryKey primary key of the entity.
   * @param displayTitle {@link String}, title to be displayed on the dialog
   * @param editable if true assignments can be edited
   */
  public AttributeAssignmentDialog(MesAttributeType givenType, Object givenPrimaryKey, String displayTitle, boolean editable) {
    // Delegates to the title/button constructor before the panel exists. The panel receives
    // !editable because it expects a read-only flag.
    this(givenType, displayTitle, editable);

    assignmentPanel = new AttributeAssignmentPanel(type, givenPrimaryKey, !editable);
    add(assignmentPanel);
  }

  /**
   * This constructor should be used to assign attributes to already existing entities, where a
   * primary key is available.
   *
   * @param givenType {@link MesAttributeType} of the attributes to assign.
   * @param givenPrimaryKey primary key of the entity.
   * @param displayTitle {@link String}, title to be displayed on the dialog
   */
  public AttributeAssignmentDialog(MesAttributeType givenType, Object givenPrimaryKey, String displayTitle) {
    // This path leaves editable at true, so the assignments can be edited.
    this(givenType, displayTitle);
    
    assignmentPanel = new AttributeAssignmentPanel(type, givenPrimaryKey);
    add(assignmentPanel);
  }
  
  /**
   * This constructor should be used to assign attributes when creating new entities, where no
   * primary key is available.
   * 
   * @param givenType {@link MesAttributeType} of the attributes to assign.
   * @param givenAttributesEntity the entity holding the attributes.
   * @param displayTitle {@link String}, title to be displayed on the dialog
   * @param editable if true assignments can be edited
   */
  public AttributeAssignmentDialog(MesAttributeType givenType, HasAttributes givenAttributesEntity, String displayTitle, boolean editable) {
    this(givenType, displayTitle, editable);
    
    assignmentPanel = new AttributeAssignmentPanel(type, givenAttributesEntity, !editable);
    add(assignmentPanel);
  }

  /**
   * This constructor should be used to assign attributes when creating new entities, where no
   * primary key is available.
   *
   * @param givenType {@link MesAttributeType} of the attributes to assign.
   * @param givenAttributesEntity the entity holding the attributes.
   * @param displayTitle {@link String}, title to be displayed on the dialog
   */
  public AttributeAssignmentDialog(MesAttributeType givenType, HasAttributes givenAttributesEntity, String displayTitle) {
    this(givenType, displayTitle);

    assignmentPanel = new AttributeAssignmentPanel(type, givenAttributesEntity);
    add(assignmentPanel);
  }
  
  public AttributeAssignmentDialog(MesAttributeType givenType, String displayTitle) {
    this(givenType, displayTitle, true);
  }

  /**
   * Shared setup: title, OK button and modal state. type must be set before setTitleAndText, which
   * reads its resource id.
   */
  public AttributeAssignmentDialog(MesAttributeType givenType, String displayTitle, boolean editable) {
  	super(MesContext.instance().getFrame());
  	
  	this.type = givenType;

  	// Editable and read-only dialogs use different title message resources; both insert the
  	// attribute type name and displayTitle.
  	setTitleAndText(displayTitle, editable);
  	
    okButton = new GuiButton();
    okAction = okButton.createAddAction(GuiButton.OK_ACTION_ID, this);
    addButton(okAction);

    setMinimumSize(new Dimension(800, 600));
  	setModal(true);
  }

  private void setTitleAndText(String displayTitle, boolean editable) {
    if (editable) {
      setTitleTitle(new ResourceString(resPool.getMessage(90553, new Object[]{resPool.getString(type.getResourceID())})));
      setTitleText(resPool.getMessage(90554, new Object[]{displayTitle}));
    } else {
      setTitleTitle(new ResourceString(resPool.getMessage(94266, new Object[]{resPool.getString(type.getResourceID())})));
      setTitleText(resPool.getMessage(94267, new Object[]{displayTitle}));
    }
  }

  /**
   * Throws a NullPointerException if the dialog was built with a constructor that adds no
   * assignment panel.
   */
  public boolean hasAttributesAssigned() {
    return assignmentPanel.hasAttributesAssigned();
  }
}
