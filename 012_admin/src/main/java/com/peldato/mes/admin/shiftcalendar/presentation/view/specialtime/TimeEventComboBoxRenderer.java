package com.peldato.mes.admin.shiftcalendar.presentation.view.specialtime;

import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.util.container.Value2StringPair;

import java.awt.Component;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Renders each time event as a checked menu item, with the check mark showing whether the event is
 * productive.
 */
public class TimeEventComboBoxRenderer extends JCheckBoxMenuItem implements ListCellRenderer<Value2StringPair<BdeTimeEventDO>> {

	private static final long serialVersionUID = 3731814800859914089L;

  @Override
  public Component getListCellRendererComponent(final JList<? extends Value2StringPair<BdeTimeEventDO>> list, final Value2StringPair<BdeTimeEventDO> value, final int index,
          final boolean isSelected, final boolean cellHasFocus) {

    // a combo box without selection renders a null value
    if (value != null) {
      // A null wrapped event throws a NullPointerException here.
      setSelected(value.getValue().isProductive());
      setText(value.toString());
    } else {
      setSelected(false);
      setText("");
    }

    // One component is reused for every cell, so a null value clears the text and check state of
    // the cell painted before it.
    return this;
  }

}
