/*
 * Renders each list entry as a check-box menu item: the tick shows whether the wrapped time event
 * is productive and the text is the entry's string form. Background and foreground follow the
 * list's selection colours. When the entry or its wrapped value is null, the box is unticked and a
 * resource message with a fixed argument is shown instead. The same component instance is returned
 * for every cell.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view;

import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;

import java.awt.Component;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class TimeEventListCellRenderer extends JCheckBoxMenuItem
      implements ListCellRenderer<Value2StringPair<BdeTimeEventDO>> {
   private static final long serialVersionUID = 3731814800859914089L;

   public TimeEventListCellRenderer() {
      // Set to opaque so that the background colours set per cell are actually painted.
      setOpaque(true);
   }

   @Override
   public Component getListCellRendererComponent(final JList<? extends Value2StringPair<BdeTimeEventDO>> list,
         final Value2StringPair<BdeTimeEventDO> value, final int index, final boolean isSelected,
         final boolean cellHasFocus) {

      if (isSelected) {
         setBackground(list.getSelectionBackground());
         setForeground(list.getSelectionForeground());
      } else {
         setBackground(list.getBackground());
         setForeground(list.getForeground());
      }

      // Both the tick and the text are reset on every call because the single component is reused
      // across all rows.
      if ((value != null) && (value.getValue() != null)) {
         setSelected(value.getValue().isProductive());
         setText(value.toString());
      } else {
         setSelected(false);
         setText(new ResourceMessage(73533, new Object[] { new ResourceString(72898) }).toString());
      }

      return this;
   }

}
