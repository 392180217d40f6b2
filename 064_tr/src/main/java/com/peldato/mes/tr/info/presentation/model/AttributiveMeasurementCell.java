/*
 * Builds the composite component that draws or edits one attributive measured value in a table: a
 * checkbox showing the pass state and result text, next to a button carrying the criterion icon.
 * The renderer and the editor each keep one instance and call set for every cell. set refills the
 * same components and returns the panel.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.gui.tp.editor.presentation.view.TpCriterionCellMarker;
import com.peldato.mes.tr.testplan.domain.AttributiveMeasuredValue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class AttributiveMeasurementCell extends JPanel
{
  private static final long serialVersionUID = -3332528195625266088L;

  private final JCheckBox checkBox;
  private final JButton criterionButton;
  
  private TpCriterionCellMarker cellMarker;

  /**
   * The renderer passes true and the editor passes false, so the checkbox cannot be toggled while
   * editing.
   */
  public AttributiveMeasurementCell(boolean aCheckBoxEnabled)
  {
    super(new BorderLayout());
    checkBox = new JCheckBox();
    checkBox.setOpaque(true);
    checkBox.setEnabled(aCheckBoxEnabled);
    checkBox.setBorderPainted(false);
    add(checkBox, BorderLayout.WEST);
    
    criterionButton = new JButton();
    criterionButton.setOpaque(true);
    criterionButton.setBorderPainted(false);
    criterionButton.setContentAreaFilled(false);
    add(criterionButton, BorderLayout.CENTER);
    
    setOpaque(true);
    setBorder(null);
  }
  
  public AttributiveMeasurementCell set(AttributiveMeasuredValue aMeasuredValue, Font aFont)
  {
    checkBox.setSelected(aMeasuredValue.isTpaResultPass());
    checkBox.setFont(aFont);
    // For example, result "result1" with value name "valueName1" gives the text "result1 -
    // valueName1".
    checkBox.setText(aMeasuredValue.getTpResultName() + " - " + aMeasuredValue.getTpaParamValueName());
    cellMarker = new TpCriterionCellMarker(aMeasuredValue, false);
    // The button is enabled only when a criterion was uploaded. Its icon comes from a new
    // TpCriterionCellMarker, which getCellMarker exposes to the editor.
    criterionButton.setEnabled(aMeasuredValue.isTpCriterionUploaded());
    criterionButton.setIcon(cellMarker.getImageIcon());
    criterionButton.setFont(aFont);
    
    return this;
  }
  
  /*
   * (non-Javadoc)
   * @see java.awt.Component#setBackground(java.awt.Color)
   */
  public void setBackground(Color aColor)
  {
    // The null checks cover calls made while the JPanel superclass is still being constructed,
    // before the final fields are assigned.
    if(checkBox != null)
    {
      checkBox.setBackground(aColor);
    }
    if(criterionButton != null)
    {
      criterionButton.setBackground(aColor);
    }
    super.setBackground(aColor);
  }

  /*
   * (non-Javadoc)
   * @see java.awt.Component#setForeground(java.awt.Color)
   */
  public void setForeground(Color aColor)
  {
    if(checkBox != null)
    {
      checkBox.setForeground(aColor);
    }
    if(criterionButton != null)
    {
      criterionButton.setForeground(aColor);
    }
    super.setForeground(aColor);
  }
  
  public JButton getCriterionButton()
  {
    return criterionButton;
  }
  
  public TpCriterionCellMarker getCellMarker()
  {
    return cellMarker;
  }
  
  /* (non-Javadoc)
   * @see java.awt.Component#toString()
   */
  public String toString()
  {
    // Text used when the cell is turned into a string: "Y" for a passed value, otherwise empty.
    return checkBox != null && checkBox.isSelected() ? "Y" : "";
  }
}
