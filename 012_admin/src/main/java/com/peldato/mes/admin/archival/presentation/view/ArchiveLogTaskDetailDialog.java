/*
 * Builds a modal, fixed-size dialog whose only content is a scrollable grid of disabled
 * label/value fields for one table row, created lazily by getValuePanel. For each column the value
 * is read through the column's model index. Dates inside a ColorValue are formatted with a date
 * field. Texts longer than 26 characters go into wrapped text areas, which are placed after the
 * two-column grid and span both columns. The close button and the window's close box both dispose
 * the dialog.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateTimeField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.html.EasyWorksDefaultTableColumnInterface;
import com.peldato.mes.admin.archival.presentation.control.ArchiveController;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Read-only detail dialog that shows all column values of one row of the given table.
 */
public class ArchiveLogTaskDetailDialog extends GuiDialog {

  private static final long serialVersionUID = 3928602983959327687L;



  private GuiGridBagPanel valuePanel = null;
  private GuiButton endButton = null;
  private BdeArchivPolicyDO selectedPolicy = null;
  private ArchiveController archiveController = null;
  private EasyWorksDefaultTable table = null;
  private JScrollPane scroller = null;
  /**
   * Used as the row argument of the model's getValueAt for every column.
   */
  private int selRow = -1;

  public ArchiveLogTaskDetailDialog(EasyWorksDefaultTable table, int selRow) {
    super(MesContext.instance().getFrame());

    LogHandler.debug("Calling ArchiveLogTaskDetailDialog");

    this.selRow = selRow;
    this.table = table;

    init();
  }

  /**
   * Initialize the dialog.
   * 
   */
  public void init() {

    LogHandler.debug("ArchiveLogTaskDetailDialog.init()");

    GuiGridBagPanel mainPanel = new GuiGridBagPanel(1);

    mainPanel.add(getScroller(), mainPanel.weight(1.0, 1.0));

    // The button's action comes back through doAction, which disposes the dialog.
    GuiAction actEnd =
        getEndButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
    this.addButton(actEnd);

    this.add(mainPanel);

    setTitle(ResourcePool.getInstance().getString(75583));
    setTitleText(ResourcePool.getInstance().getString(79965));
    this.setModal(true);
    // The size is fixed, so a row with many columns relies on the scroll pane.
    this.setSize(new Dimension(825, 520));
    this.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        dispose();
      }
    });
  }

  private GuiButton getEndButton() {
    if (endButton == null) {
      endButton = new GuiButton();
    }
    return endButton;
  }

  private JScrollPane getScroller() {
    if (scroller == null) {
      scroller = new JScrollPane();
      scroller.setViewportView(getValuePanel());
    }
    return scroller;
  }

  public GuiGridBagPanel getValuePanel() {
    if (valuePanel == null) {
      valuePanel = new GuiGridBagPanel(2);

      // One date field is reused for every date cell; only its formatted text is kept, and the
      // field itself is never added to the panel.
      GuiDateTimeField df = new GuiDateTimeField();
      // txt is declared outside the loop and reset for each column. A column whose value is
      // not a ColorValue shows an empty field.
      String txt = "";
      List<GuiLabelComponent> textAreaComponentList =
          new ArrayList<GuiLabelComponent>();

      TableColumnModel colModel = table.getRealColumnModel();
      TableModel model = table.getModel();
      int colCnt = table.getColumnCount();
      boolean isAdded;

      for (int i = 0; i < colCnt; i++) {
        isAdded = false;
        txt = "";
        EasyWorksDefaultTableColumnInterface aColumn =
            (EasyWorksDefaultTableColumnInterface) colModel.getColumn(i);
        String colName = "" + aColumn.getHeaderValue();

        GuiTextField tf = new GuiTextField();
        tf.setPreferredSize(new Dimension(200, 25));
        tf.setMinimumSize(new Dimension(200, 25));

        int modelIndex = aColumn.getModelIndex();
        Object obj = model.getValueAt(selRow, modelIndex);
        // Values that are not ColorValues keep the empty text and show a blank field.
        if (obj != null && obj instanceof ColorValue) {
          ColorValue cv = (ColorValue) obj;
          if (cv.getValue() instanceof Date) {
            df.setDate((Date) cv.getValue());
            txt = df.getText();
          }
          else {
            // The text is the ColorValue's own toString. A 30-character text is longer than 26 and
            // becomes a text area; one of exactly 26 characters stays in a field.
            txt = obj.toString();

            if (txt.length() > 26) {
              // create a multi row text area
              GuiTextArea gta = new GuiTextArea();
              gta.setLineWrap(true);
              gta.setValue(txt);
              gta.setEnabled(false);
              gta.setPreferredSize(new Dimension(200, 50));
              gta.setMinimumSize(new Dimension(200, 50));
              gta.setBackground(valuePanel.getBackground());

              textAreaComponentList.add(new GuiLabelComponent(colName + ":", gta));
              isAdded = true;
            }
          }

        }

        tf.setText(txt);
        tf.setEnabled(false);

        if (!isAdded) {
          valuePanel.add(new GuiLabelComponent(colName + ":", tf));
        }
      }

      // The long-text areas start on a fresh row, one per row, in column order, each spanning both
      // grid columns.
      valuePanel.newline();
      for (GuiLabelComponent area : textAreaComponentList) {
        valuePanel.add(area, valuePanel.span(2, 1));
      }


    }
    return valuePanel;
  }

  public ArchiveController getController() {
    return archiveController;
  }

  public BdeArchivPolicyDO getSelectedPolicy() {
    LogHandler.debug("ArchiveSelectPolicyDialog.getSelectedPolicy()");
    return selectedPolicy;
  }

  /**
   * Every action, not just close, disposes the dialog.
   */
  @Override
  public void doAction(GuiAction action) {

    dispose();

  }
}
