/*
 * Builds a five-column panel with an activation checkbox and two rows of integer inputs, each row
 * reading as a count field followed by a span field. The checkbox's select action is routed to
 * this panel's doAction, which enables or disables all ten row labels and fields to match the
 * checkbox. Each row's two fields share a TextComponentNumberRelationChecker with the
 * LOWER_EQUAL_THAN relation and bounds 1 to 999, and every getter runs that checker before
 * returning the field value. The ViewMode given at construction decides whether the checkbox can
 * be edited and whether setActive forwards the select action.
 */
package com.peldato.mes.gui.tp.sampledefinition.presentation.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.TextComponentNumberRelationChecker;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.resource.ResourceString;

import java.awt.Dimension;

import javax.swing.WindowConstants;

import org.jdesktop.swingx.JXTitledSeparator;

public class TransitionPanel extends GuiGridBagPanel {

  private static final long serialVersionUID = 6798468220606719408L;
  private final GuiCheckBox chbActive;

  /**
   * Fixed at construction; VIEW disables the checkbox and stops setActive from calling doAction.
   */
  private final ViewMode viewMode;

  private final GuiLabel  transitionLabelBefore;
  private final GuiNumberIntegerField transitionCountField;
  private final GuiNumberIntegerField transitionSpanField;
  private final GuiLabel  transitionLabelAfter;
  private final GuiLabel  transitionLabelEnd;
  
  private final GuiLabel  transitionBackLabelBefore;
  private final GuiNumberIntegerField transitionBackCountField;
  private final GuiNumberIntegerField transitionBackSpanField;
  private final GuiLabel  transitionBackLabelAfter;
  private final GuiLabel  transitionBackLabelEnd;
          
  /**
   * Shared by all four fields and both checkers, so changing either bound changes input limits and
   * checks together.
   */
  private final static int MIN_VALUE = 1;
  private final static int MAX_VALUE = 999;
  
  /**
   * Used by both checkers, with the count field passed first and the span field second.
   */
  private final TextComponentNumberRelationChecker.Relation relation = TextComponentNumberRelationChecker.Relation.LOWER_EQUAL_THAN;
  
  private final TextComponentNumberRelationChecker transitionChecker;
  private final TextComponentNumberRelationChecker transitionBackChecker;

  public TransitionPanel(String aTitle, String aFirstTitle, String aFirstLabelAfter, 
                         String aSecondTitle, String aSecondLabelAfter, ViewMode aViewMode) {
    // Each row below places five components with next(), and the checkbox and separators use
    // span(5, 1), which matches the 5 passed here.
    super(5);
    
    viewMode = aViewMode;

    chbActive = new GuiCheckBox(new ResourceString(aTitle));
    // Registers this panel as a listener, so toggling the checkbox reaches doAction and updates
    // the rows.
    chbActive.createAddAction(GuiCheckBox.SELECT_ACTION, this);
    add(chbActive, next().span(5, 1).noInsets());        

    add(new JXTitledSeparator(aFirstTitle), next().span(5, 1));

    transitionLabelBefore = new GuiLabel(82542);
    add(transitionLabelBefore, next());

    transitionCountField = new GuiNumberIntegerField(MIN_VALUE, MAX_VALUE);
    // The size is set on both the wrapper and its wrapped component so that each holds the same 36
    // by 21 size.
    transitionCountField.setMinimumSize(new Dimension(36, 21));
    transitionCountField.setPreferredSize(new Dimension(36, 21));
    transitionCountField.getWrappedComponent().setMinimumSize(new Dimension(36, 21));
    transitionCountField.getWrappedComponent().setPreferredSize(new Dimension(36, 21));
    add(transitionCountField, next());

    // Caller text and a resource string are joined with one space, so the row reads count, caller
    // text, span.
    transitionLabelAfter = new GuiLabel(aFirstLabelAfter + " " + new ResourceString(78272));
    add(transitionLabelAfter, next());

    transitionSpanField = new GuiNumberIntegerField(MIN_VALUE, MAX_VALUE);
    transitionSpanField.setMinimumSize(new Dimension(36, 21));
    transitionSpanField.setPreferredSize(new Dimension(36, 21));
    transitionSpanField.getWrappedComponent().setMinimumSize(new Dimension(36, 21));
    transitionSpanField.getWrappedComponent().setPreferredSize(new Dimension(36, 21));
    add(transitionSpanField, next());

    transitionLabelEnd = new GuiLabel(93301);
    add(transitionLabelEnd, next());
    
    // The checker works on the wrapped text components rather than the GuiNumberIntegerField
    // wrappers, and uses the same bounds as the fields.
    transitionChecker = new TextComponentNumberRelationChecker(transitionCountField.getWrappedComponent(),
                                                               transitionSpanField.getWrappedComponent(),
                                                               relation).min(MIN_VALUE).max(MAX_VALUE).build();

    add(new JXTitledSeparator(aSecondTitle), next().span(5, 1));

    transitionBackLabelBefore = new GuiLabel(82542);
    add(transitionBackLabelBefore, next());

    transitionBackCountField = new GuiNumberIntegerField(MIN_VALUE, MAX_VALUE);
    transitionBackCountField.setMinimumSize(new Dimension(36, 21));
    transitionBackCountField.setPreferredSize(new Dimension(36, 21));
    transitionBackCountField.getWrappedComponent().setMinimumSize(new Dimension(36, 21));
    transitionBackCountField.getWrappedComponent().setPreferredSize(new Dimension(36, 21));
    add(transitionBackCountField, next());

    transitionBackLabelAfter = new GuiLabel(aSecondLabelAfter + " " + new ResourceString(78272));
    add(transitionBackLabelAfter, next());

    transitionBackSpanField = new GuiNumberIntegerField(MIN_VALUE, MAX_VALUE);
    transitionBackSpanField.setMinimumSize(new Dimension(36, 21));
    transitionBackSpanField.setPreferredSize(new Dimension(36, 21));
    transitionBackSpanField.getWrappedComponent().setMinimumSize(new Dimension(36, 21));
    transitionBackSpanField.getWrappedComponent().setPreferredSize(new Dimension(36, 21));
    add(transitionBackSpanField, next());

    transitionBackLabelEnd = new GuiLabel(93301);
    add(transitionBackLabelEnd, next());

    transitionBackChecker = new TextComponentNumberRelationChecker(transitionBackCountField.getWrappedComponent(),
                                                                   transitionBackSpanField.getWrappedComponent(),
                                                                   relation).min(MIN_VALUE).max(MAX_VALUE).build();

    // All row components start disabled until the checkbox is selected; the checkbox itself stays
    // enabled unless the mode is VIEW.
    transitionLabelAfter.setEnabled(false);
    transitionLabelBefore.setEnabled(false);
    transitionLabelEnd.setEnabled(false);
    transitionCountField.setEnabled(false);
    transitionSpanField.setEnabled(false);    
    transitionBackLabelAfter.setEnabled(false);
    transitionBackLabelBefore.setEnabled(false);
    transitionBackLabelEnd.setEnabled(false);
    transitionBackCountField.setEnabled(false);
    transitionBackSpanField.setEnabled(false);
    
    if (viewMode.equals(ViewMode.VIEW)) {
      chbActive.setEnabled(false);
    }
  }

  
  public boolean isActive() {
    return chbActive.isSelected();
  }
  
  /**
   * Outside VIEW mode, doAction is called directly with a SELECT_ACTION after the selection
   * changes, so the rows follow the new state and any listeners registered through doAction's
   * super call run.
   */
  public void setActive(boolean aActive) {
    chbActive.setSelected(aActive);
    if (!viewMode.equals(ViewMode.VIEW)){
      doAction(new GuiAction(GuiCheckBox.SELECT_ACTION));
    }
    
  }
  
  /**
   * Adds a further listener for the same select action; this panel stays registered alongside it.
   */
  public void addActivationListener(GuiActionListener aActionListener) {
    chbActive.createAddAction(GuiCheckBox.SELECT_ACTION, aActionListener);  
  }
  
  public int getTransitionCount() {
    // Runs the count and span relation check before reading; an empty field would fail on
    // unboxing.
    transitionChecker.check();
    return transitionCountField.getValue();
  }
  
  public void setTransitionCount(Integer aCount) {
    transitionCountField.setValue(aCount);
  }
  
  /**
   * Uses the same checker as getTransitionCount, so reading either value checks the count and span
   * pair.
   */
  public int getTransitionSpan(){
    transitionChecker.check();
    return transitionSpanField.getValue();
  }
  
  public void setTransitionSpan(Integer aSpan) {
    transitionSpanField.setValue(aSpan);
  }
  
  
  /**
   * Validates the back pair with its own checker, separate from the first row's checker.
   */
  public int getTransitionBackCount() {
    transitionBackChecker.check();
    return transitionBackCountField.getValue();
  }
  
  public void setTransitionBackCount(int aCountBack) {
    transitionBackCountField.setValue(aCountBack);
  }
  
  public int getTransitionBackSpan(){
    transitionBackChecker.check();
    return transitionBackSpanField.getValue();
  }
  
  public void setTransitionBackSpan(int aSpan) {
    transitionBackSpanField.setValue(aSpan);
  }
  
  /**
   * A SELECT_ACTION sets every row label and field to the checkbox state; super.doAction runs for
   * every action, including that one.
   */
  @Override
  public void doAction(GuiAction action) {
    if (action.hasActionId(new GuiActionId[] {GuiCheckBox.SELECT_ACTION})) {
      transitionLabelAfter.setEnabled(chbActive.isSelected());
      
      transitionLabelEnd.setEnabled(chbActive.isSelected());
      transitionLabelBefore.setEnabled(chbActive.isSelected());
      transitionCountField.setEnabled(chbActive.isSelected());
      transitionSpanField.setEnabled(chbActive.isSelected());
      transitionBackLabelAfter.setEnabled(chbActive.isSelected());
      transitionBackLabelBefore.setEnabled(chbActive.isSelected());
      transitionBackLabelEnd.setEnabled(chbActive.isSelected());
      transitionBackCountField.setEnabled(chbActive.isSelected());
      transitionBackSpanField.setEnabled(chbActive.isSelected());
      
    }
    super.doAction(action);
  }
  
  /***
   * Test
   */
  public static void main(String[] args) {
    GuiDialog dialog = new GuiDialog();
    TransitionPanel t = new TransitionPanel("Verschärfen", 
                                             "Normal --> Verschärft",
                                             "fehlerhaften Prüfung(en)", 
                                             "Verschärft --> Normal", 
                                             "fehlerfreien Prüfung(en)", ViewMode.EDIT);
    dialog.add(t);
    dialog.pack();
    dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    dialog.setVisible(true);
  }
}
