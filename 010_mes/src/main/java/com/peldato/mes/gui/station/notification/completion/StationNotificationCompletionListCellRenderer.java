package com.peldato.mes.gui.station.notification.completion;

import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.jgoodies.common.base.Strings;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.forms.builder.FormBuilder;
import com.jgoodies.search.DefaultCompletionRenderer;
import com.jgoodies.search.ValueCompletion;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * The component providing the actual visual representation of a station notification {@link ValueCompletion}.
 */
public class StationNotificationCompletionListCellRenderer implements ListCellRenderer<Object> {

  /**
   * The delegate ListCellRenderer whose component is replaced by {@link #panel}.
   */
  private ListCellRenderer<Object> delegate;

  private JLabel firstColumnLabel;
  private JLabel secondColumnLabel;
  private JComponent panel;

  /**
   * Instantiates a new StationNotificationCompletionListCellRenderer.
   */
  public StationNotificationCompletionListCellRenderer() {
    delegate = new DefaultCompletionRenderer();
    initComponents();
  }

  /**
   * Initializes the default components.
   */
  private void initComponents() {
    JGComponentFactory factory = JGComponentFactory.getCurrent();
    firstColumnLabel = factory.createLabel();
    secondColumnLabel = factory.createLabel();
    panel = buildPanel();
  }

  /**
   * Returns the component that has been configured to display the specified value. The panel is only filled for {@link ValueCompletion} value objects,
   * otherwise it is returned unchanged.
   *
   * @see javax.swing.ListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
   */
  @Override
  public Component getListCellRendererComponent(
    JList<? extends Object> list,
    Object value,
    int index,
    boolean isSelected,
    boolean cellHasFocus) {

    // Use the delegate to set the appropriate background and foreground.
    Component delegateComponent = delegate.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

    // We can set our complex component only for ValueCompletion values
    if (value == null || !(value instanceof ValueCompletion)) {
      // The delegate already ran above, so its colours are computed even here; this panel keeps
      // whatever labels and background it showed for the last ValueCompletion.
      return panel;
    }

    // Fill the labels before copying the colours so text and foreground always belong to the same
    // row.
    setValue((ValueCompletion) value);
    Color delegateForeground = delegateComponent.getForeground();
    firstColumnLabel.setForeground(delegateForeground);
    secondColumnLabel.setForeground(delegateForeground);

    // The panel is built opaque, so this background is what shows the selection highlight instead
    // of the delegate component.
    panel.setBackground(delegateComponent.getBackground());

    return panel;
  }

  /**
   * Sets the specified ValueCompletion.
   *
   * @param completion the ValueCompletion to display
   */
  private void setValue(ValueCompletion<BdeMdeNotificationDO> completion) {
    // Clear first because the same labels are reused for every row; if neither branch below
    // matches, the row stays empty rather than showing the previous entry.
    firstColumnLabel.setText(null);
    secondColumnLabel.setText(null);
    BdeMdeNotificationDO value = completion.getValue();
    if (value != null) {
      // The name is checked first, so when the display string starts with both name and
      // description, the name takes the left column.
      if (Strings.startsWithIgnoreCase(completion.getDisplayString(), value.getNotificationName())) {
        firstColumnLabel.setText(value.getNotificationName());
        secondColumnLabel.setText(String.format("(%s)", value.getNotificationDesc()));
      } else if (Strings.startsWithIgnoreCase(completion.getDisplayString(), value.getNotificationDesc())) {
        firstColumnLabel.setText(value.getNotificationDesc());
        secondColumnLabel.setText(String.format("(%s)", value.getNotificationName()));
      }
    }
  }

  /**
   * Builds and answers the panel that is used to show the value of this List cell renderer.
   *
   * @return the panel to use
   */
  private JComponent buildPanel() {
    // The quoted prototype text fixes the first column's minimum width so the second column lines
    // up across rows; a longer name still widens it through pref.
    return FormBuilder.create().opaque(true).columns("['This is a long prototype value ', pref], 4dlu, pref").rows("p").add(firstColumnLabel).xy(1,
      1).add(secondColumnLabel).xy(3, 1).build();
  }
}
