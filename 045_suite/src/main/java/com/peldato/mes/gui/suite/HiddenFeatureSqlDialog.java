/*
 * Hidden SQL console of the suite, opened from the info menu after the password check: runs the
 * statement typed by the user on the server and shows the rows, the row count, the time taken
 * and any error the server reports.
 */
package com.peldato.mes.gui.suite;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.linked.HiddenFeatureSqlResultData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.DefaultTableModel;

@SuppressWarnings("serial")
class HiddenFeatureSqlDialog extends GuiDialog
{
  /** Set by the password that opened the dialog; kept as the menu hands it on. */
  final boolean newEditor;

  final JTextArea sqlText = new JTextArea(8, 80);
  final JSpinner maxRows = new JSpinner(new SpinnerNumberModel(1000, 1, Integer.MAX_VALUE, 100));
  final DefaultTableModel resultModel = new DefaultTableModel();
  final JLabel status = new JLabel(" ");

  HiddenFeatureSqlDialog(Frame owner, boolean newEditor)
  {
    super(owner);
    this.newEditor = newEditor;
    setTitle("SQL");
    setModal(false);

    JButton execute = new JButton("Execute");
    execute.addActionListener(e -> execute());
    JPanel top = new JPanel(new BorderLayout());
    top.add(new JScrollPane(sqlText), BorderLayout.CENTER);
    JPanel controls = new JPanel(new FlowLayout(FlowLayout.LEFT));
    controls.add(new JLabel("Max rows"));
    controls.add(maxRows);
    controls.add(execute);
    top.add(controls, BorderLayout.SOUTH);

    JTable result = new JTable(resultModel);
    result.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    JPanel content = new JPanel(new BorderLayout());
    content.add(new JSplitPane(JSplitPane.VERTICAL_SPLIT, top, new JScrollPane(result)), BorderLayout.CENTER);
    content.add(status, BorderLayout.SOUTH);
    setContentPane(content);
    addButton(GuiButton.CLOSE_ACTION_ID);
    setSize(new Dimension(900, 650));
  }

  /**
   * Sends the statement as typed, without parameters, and shows what the server returns.
   */
  void execute()
  {
    String sql = sqlText.getSelectedText() != null ? sqlText.getSelectedText() : sqlText.getText();
    if (sql.trim().isEmpty())
      return;
    try
    {
      BasicService basicService = ServiceLocator.getService(BasicService.class);
      HiddenFeatureSqlResultData data = basicService.fireHiddenFeatureSQL(MesContext.instance().getSessionContext(),
          sql.trim(), new ArrayList<Object>(), ((Number) maxRows.getValue()).intValue());
      show(data);
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
  }

  void show(HiddenFeatureSqlResultData data)
  {
    Object[] header = data.getHeader() != null ? data.getHeader() : new Object[0];
    Object[][] rows = data.getData() != null ? data.getData() : new Object[0][];
    resultModel.setDataVector(rows, header);
    String error = data.getError();
    if (error != null && !error.isEmpty())
      status.setText(error);
    else
      status.setText(data.getAnzRows() + " rows, " + data.getTime() + " ms");
  }
}
