/*
 * Modal dialog for building a date/time format string from elements. setCategory fills the combo
 * box with candidate elements, and setFormatString parses a string into the shared
 * DateTimeFormatter. Change events from the formatter reach propertyChange, which updates the
 * format text field and the live preview. Moving the caret in the text field selects the element
 * under it. If that element is a delimiter, the delimiter panel lets the user rewrite its text.
 * Call setCategory before using insert or accept. After show returns, getReturnCode and
 * getFormatString give the outcome.
 */
package com.peldato.mes.gui.basic.datetime.gui;

import com.peldato.mes.gui.basic.datetime.DateTimeBuilder;
import com.peldato.mes.gui.basic.datetime.DateTimeElement;
import com.peldato.mes.gui.basic.datetime.DateTimeFormatter;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * The dialog is its own listener, for formatter property changes and for caret moves in the format
 * text field.
 */
public class DateTimeFormatDialog extends JDialog implements PropertyChangeListener, CaretListener {

  private JPanel jContentPane = null;
  private JButton btnOk = null;
  private JButton btnCancel = null;
  private JComboBox cbAvailableFormats = null;
  private JButton btnInsertFormat = null;
  /**
   * Supplies the candidate element list for a category in setCategory.
   */
  private DateTimeBuilder dtb = new DateTimeBuilder();
  private JLabel lblselectedElement = null;
  private DateTimeLabel lblDateTime = null;
  /**
   * Model of the format string being edited; every view refresh is driven by its change events.
   */
  private DateTimeFormatter dateTimeFormatter = new DateTimeFormatter();
  private DateTimeTextfield tfDateTime = null;
  private JLabel lblFormatString = null;
  private JLabel lblExample = null;
  private JTextField tfDelimiter = null;
  /**
   * Delimiter element being edited, or null; acceptDelimiter writes the new text into it in place.
   */
  private DateTimeElement editElement;
  private JPanel pnlDelimiter = null;
  private JPanel pnlFormats = null;
  /**
   * 0 after show and after Cancel or window close, 1 after OK.
   */
  private int returnCode;
  private JButton btnAcceptDelimiter = null;
  private boolean snrMode;
  public DateTimeFormatDialog() {
    super();
    initialize();
  }

public DateTimeFormatDialog(Frame frame) {
    super(frame);
    initialize();	    	
  }
  
  private void initialize() {
    this.setSize(new Dimension(443, 277));
    // Closing only hides the dialog, so a modal show returns with returnCode still 0.
    this.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
    this.setContentPane(getJContentPane());
    // Registered after the content pane exists, because propertyChange uses lblDateTime and
    // tfDateTime directly.
    dateTimeFormatter.addPropertyChangeListener(this);
  }

  /**
   * Lazily builds the grid: row 0 holds the format text field, row 1 the selected-element label,
   * row 2 the preview, row 5 the formats panel, row 10 the delimiter panel and row 11 the OK and
   * Cancel buttons.
   */
  private JPanel getJContentPane() {
    if (jContentPane == null) {
      GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
      gridBagConstraints4.gridx = 0;
      gridBagConstraints4.fill = GridBagConstraints.BOTH;
      gridBagConstraints4.gridwidth = 3;
      gridBagConstraints4.gridy = 5;
      GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
      gridBagConstraints31.gridx = 0;
      gridBagConstraints31.fill = GridBagConstraints.BOTH;
      gridBagConstraints31.gridwidth = 3;
      gridBagConstraints31.gridy = 10;
      GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
      gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints12.gridy = 9;
      gridBagConstraints12.weightx = 1.0;
      gridBagConstraints12.insets = new Insets(5, 5, 5, 5);
      gridBagConstraints12.gridx = 1;
      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
      gridBagConstraints1.gridy = 2;
      lblExample = new JLabel();
      lblExample.setText(ResourcePool.getInstance().getString(71201));
      lblExample.setName("lblExample");
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.insets = new Insets(5, 5, 5, 5);
      gridBagConstraints.gridy = 0;
      lblFormatString = new JLabel();
      lblFormatString.setText(ResourcePool.getInstance().getString(71202));
      lblFormatString.setName("lblFormatString");
      GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
      gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints9.gridy = 0;
      gridBagConstraints9.weightx = 1.0;
      gridBagConstraints9.insets = new Insets(5, 5, 5, 5);
      gridBagConstraints9.gridwidth = 2;
      gridBagConstraints9.gridx = 1;
      GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
      gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints8.gridy = 2;
      gridBagConstraints8.weightx = 1.0;
      gridBagConstraints8.insets = new Insets(5, 5, 5, 5);
      gridBagConstraints8.gridwidth = 2;
      gridBagConstraints8.gridx = 1;
      GridBagConstraints gridBagConstraints71 = new GridBagConstraints();
      gridBagConstraints71.gridx = 1;
      gridBagConstraints71.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints71.gridwidth = 3;
      gridBagConstraints71.gridy = 1;
      lblselectedElement = new JLabel();
      lblselectedElement.setText(" ");
      lblselectedElement.setName("lblselectedElement");
      GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
      gridBagConstraints7.gridx = 2;
      gridBagConstraints7.insets = new Insets(5, 5, 5, 5);
      gridBagConstraints7.fill = GridBagConstraints.NONE;
      gridBagConstraints7.weightx = 0.0D;
      // The vertical weight on the Cancel cell takes up the spare height, so the button row sits
      // at the bottom.
      gridBagConstraints7.weighty = 1.0D;
      gridBagConstraints7.anchor = GridBagConstraints.SOUTHEAST;
      gridBagConstraints7.gridy = 11;
      GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
      gridBagConstraints6.gridx = 1;
      gridBagConstraints6.anchor = GridBagConstraints.SOUTHEAST;
      gridBagConstraints6.insets = new Insets(5, 5, 5, 5);
      gridBagConstraints6.weightx = 5.0D;
      gridBagConstraints6.gridy = 11;
      GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
      gridBagConstraints3.gridx = 1;
      gridBagConstraints3.insets = new Insets(5, 5, 1, 5);
      gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints3.gridy = 1;
      jContentPane = new JPanel();
      jContentPane.setLayout(new GridBagLayout());
      jContentPane.add(getBtnOk(), gridBagConstraints6);
      jContentPane.add(getBtnCancel(), gridBagConstraints7);
      jContentPane.add(getDateTimeTextfield(), gridBagConstraints8);
      jContentPane.add(getDateTimeTextfield2(), gridBagConstraints9);
      jContentPane.add(lblselectedElement, gridBagConstraints71);
      jContentPane.add(lblFormatString,gridBagConstraints);
      jContentPane.add(lblExample,gridBagConstraints1);
      jContentPane.add(getPnlDelimiter(), gridBagConstraints31);
      jContentPane.add(getPnlFormats(), gridBagConstraints4);
    }
    return jContentPane;
  }

  private JButton getBtnOk() {
    if (btnOk == null) {
      btnOk = new JButton();
      btnOk.setText(ResourcePool.getInstance().getString(61453));
      btnOk.setName("btnOk");
      btnOk.setPreferredSize(new Dimension(109, 25));
      btnOk.addActionListener(new java.awt.event.ActionListener() { 
        public void actionPerformed(java.awt.event.ActionEvent e) {  
        	// Sets returnCode before hiding, because hiding ends the modal show and callers read
        	// the code right after it.
        	returnCode = 1;
        	  hide();
          }
        });
    }
    return btnOk;
  }

  private JButton getBtnCancel() {
    if (btnCancel == null) {
      btnCancel = new JButton();
      btnCancel.setText(ResourcePool.getInstance().getString(61454));
      btnCancel.setName("btnCancel");
      btnCancel.setPreferredSize(new Dimension(109, 25));
      btnCancel.addActionListener(new java.awt.event.ActionListener() { 
        public void actionPerformed(java.awt.event.ActionEvent e) {    
        	  hide();
          }
        });
    }
    return btnCancel;
  }

  private JComboBox getCbAvailableFormats() {
    if (cbAvailableFormats == null) {
      cbAvailableFormats = new JComboBox();
      cbAvailableFormats.setName("cbAvailableFormats");
    }
    return cbAvailableFormats;
  }

  private JButton getBtnInsertFormat() {
    if (btnInsertFormat == null) {
      btnInsertFormat = new JButton();
      btnInsertFormat.setText(ResourcePool.getInstance().getString(71203));
      btnInsertFormat.setMaximumSize(new Dimension(89, 25));
      btnInsertFormat.setMinimumSize(new Dimension(89, 25));
      btnInsertFormat.setName("btnInsertFormat");
      btnInsertFormat.setPreferredSize(new Dimension(109, 25));
      btnInsertFormat.addActionListener(new java.awt.event.ActionListener() { 
        public void actionPerformed(java.awt.event.ActionEvent e) {    
        	// Inserts a clone of the selected item at the caret, so later changes to the combo's
        	// delimiter element do not alter elements already placed. This needs a selected item.
        	dateTimeFormatter.insertAt((DateTimeElement) ((DateTimeElement) cbAvailableFormats.getSelectedItem()).clone(), tfDateTime.getCaretPosition());
          }
        });
    }
    return btnInsertFormat;
  }

  /**
   * snrMode is read only when this label is created, which happens in the constructor;
   * setSnrMode rebuilds the label so the new mode takes effect.
   */
  private DateTimeLabel getDateTimeTextfield() {
    if (lblDateTime == null) {
      lblDateTime = new DateTimeLabel(snrMode);
      lblDateTime.setBackground(SystemColor.control);
      lblDateTime.setName("lblDateTime");
    }
    return lblDateTime;
  }

  private DateTimeTextfield getDateTimeTextfield2() {
    if (tfDateTime == null) {
      tfDateTime = new DateTimeTextfield();
      tfDateTime.setName("tfDateTime");
      // Caret moves feed caretUpdate, which drives the selected-element label and delimiter
      // editing.
      tfDateTime.addCaretListener(this);
    }
    return tfDateTime;
  }

  private JTextField getTfDelimiter() {
    if (tfDelimiter == null) {
      tfDelimiter = new JTextField();
     tfDelimiter.setName("tfDelimiter");
     tfDelimiter.setMaximumSize(new Dimension(200, 21));
     tfDelimiter.setPreferredSize(new Dimension(60, 21));
     tfDelimiter.addKeyListener(new java.awt.event.KeyAdapter() { 
        public void keyPressed(java.awt.event.KeyEvent e) {    
          // Enter in the delimiter field does the same as the accept button.
          if(e.getKeyCode() == KeyEvent.VK_ENTER) {
            acceptDelimiter();
          }
        }
      });
    }
    return tfDelimiter;
  }
  /**
   * Delimiter text of one character is kept as typed. Longer text gets a single quote at each end
   * where one is missing, so "--" becomes "'--'" and "'ab" becomes "'ab'". Empty text changes
   * nothing.
   */
  private void acceptDelimiter() {
    String del = getTfDelimiter().getText();
    
    if(del.length() == 0) {
      return;
    }
    
    if(!(del.length() == 1)) {
      if(!del.startsWith("'")) {
        del = "'" + del;
      }
      if(!del.endsWith("'")) {
        del = del + "'";
      }
    }
    
    // With no delimiter under the caret, a new category-0 element is created and kept only in
    // editElement.
    if(editElement == null) {
      editElement = new DateTimeElement(0, del, "Trennzeichen");
    }
    else {
      editElement.setFormatterText(del);
    }
    
    DateTimeElement ele;
    // Only the first category-0 element in the combo box gets the new text, so later insertions
    // use it. The cast needs the model set by setCategory.
    for (int i = 0; i < ((FormatstringComboboxModel) getCbAvailableFormats().getModel()).getSize(); i++) {
      ele = (DateTimeElement) getCbAvailableFormats().getModel().getElementAt(i);
      // category 0 marks a delimiter element
      if(ele.getCategory() == 0) {
        ele.setFormatterText(del);
        break;
      }
    }
    // The elements were changed in place, so the formatter is told about the change explicitly.
    dateTimeFormatter.updated();
  }
  private JPanel getPnlDelimiter() {
    if (pnlDelimiter == null) {
      GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
      gridBagConstraints11.gridx = 1;
      gridBagConstraints11.insets = new Insets(5, 2, 5, 2);
      gridBagConstraints11.weightx = 0.0D;
      gridBagConstraints11.fill = GridBagConstraints.NONE;
      gridBagConstraints11.gridy = 0;
      GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
      gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints10.gridy = 0;
      gridBagConstraints10.ipadx = 0;
      gridBagConstraints10.weightx = 1.0D;
      gridBagConstraints10.insets = new Insets(5, 5, 5, 5);
      gridBagConstraints10.gridx = 0;
      pnlDelimiter = new JPanel();
      pnlDelimiter.setLayout(new GridBagLayout());
      // setEditElement switches this title between blue and the inactive text color.
      pnlDelimiter.setBorder(BorderFactory.createTitledBorder(null, ResourcePool.getInstance().getString(71204), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("MS Sans Serif", Font.PLAIN, 11), Color.blue));
      pnlDelimiter.setName("pnlDelimiter");
      pnlDelimiter.add(getTfDelimiter(), gridBagConstraints10);
      pnlDelimiter.add(getBtnAcceptDelimiter(), gridBagConstraints11);
    }
    return pnlDelimiter;
  }

  private JPanel getPnlFormats() {
    if (pnlFormats == null) {
      GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
      gridBagConstraints5.gridx = 1;
      gridBagConstraints5.insets = new Insets(5, 2, 5, 2);
      gridBagConstraints5.gridy = 0;
      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints2.gridx = 0;
      gridBagConstraints2.gridy = 0;
      gridBagConstraints2.weightx = 3.0D;
      gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
      pnlFormats = new JPanel();
      pnlFormats.setLayout(new GridBagLayout());
      pnlFormats.setBorder(BorderFactory.createTitledBorder(null, ResourcePool.getInstance().getString(71205), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("MS Sans Serif", Font.PLAIN, 11), Color.blue));
      pnlFormats.add(getCbAvailableFormats(), gridBagConstraints2);
      pnlFormats.add(getBtnInsertFormat(), gridBagConstraints5);
    }
    return pnlFormats;
  }

  private JButton getBtnAcceptDelimiter() {
    if (btnAcceptDelimiter == null) {
      btnAcceptDelimiter = new JButton();
      btnAcceptDelimiter.setText(ResourcePool.getInstance().getString(61453));
      btnAcceptDelimiter.setMaximumSize(new Dimension(111, 25));
      btnAcceptDelimiter.setMinimumSize(new Dimension(89, 25));
      btnAcceptDelimiter.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      btnAcceptDelimiter.setName("btnAcceptDelimiter");
      btnAcceptDelimiter.setPreferredSize(new Dimension(109, 25));
      btnAcceptDelimiter.addActionListener(new java.awt.event.ActionListener() { 
        public void actionPerformed(java.awt.event.ActionEvent e) {    
          acceptDelimiter();
          }
        });
    }
    return btnAcceptDelimiter;
  }
  
 /**
  * Demo entry point. Category 3 falls to the default title, and exit runs once the modal dialog is
  * hidden.
  */
 public static void main(String[] args) {
	
	DateTimeFormatDialog dtfd = new DateTimeFormatDialog();
	dtfd.setCategory(3);
    dtfd.setFormatString("yyyy.MM.dd HH:mm:ss");
	dtfd.show();
	System.exit(0);
	
  }

  /**
   * Views are updated only through the formatter's property change events.
   */
  public void setFormatString(String string) {
      dateTimeFormatter.parse(string);
  }

  /**
   * Combo model filled with the given elements in list order.
   */
  public class FormatstringComboboxModel extends DefaultComboBoxModel {
    public FormatstringComboboxModel(List<DateTimeElement> data) {
      for(int i = 0; i < data.size();i++) {
        addElement(data.get(i));
      }
    }
    
    /**
     * Replaces all items with the new list.
     */
    public void setData(ArrayList data) {
      removeAllElements();
      for(int i = 0; i < data.size();i++) {
        addElement(data.get(i));
      }
    }
  }

  
  

/**
 * Categories 1 and 2 get their own titles and any other value gets the default one. The combo
 * model is replaced on every call, which drops the previous selection.
 */
public void setCategory(int category) {
	  switch (category) {
	  case 1:
	      setTitle(ResourcePool.getInstance().getString(61419));
	      break;
	  case 2:
	      setTitle(ResourcePool.getInstance().getString(61412));
		  break;
	  default:
      setTitle(ResourcePool.getInstance().getString(61508));
	}

	List items = dtb.getFormatter(category);
	FormatstringComboboxModel cbm = new FormatstringComboboxModel(items);
	
	getCbAvailableFormats().setModel(cbm);
  }
  
  /**
   * Shows the new format string in the preview and hands the formatter back to the text field so
   * it can redraw.
   */
  public void propertyChange(PropertyChangeEvent event) {
    lblDateTime.setFormatString(dateTimeFormatter.getFormatString());
    tfDateTime.setDateTimeFormatter(dateTimeFormatter);   
  }

  /**
   * getElementAtPos runs before any state changes, so an IndexOutOfBoundsException leaves the
   * label and editElement as they were. Otherwise editing is cleared first and enabled again only
   * when the caret is on a category-0 element.
   */
  public void caretUpdate(CaretEvent event) {
    int pos = tfDateTime.getCaretPosition();
    DateTimeElement element;
    try {
      element = dateTimeFormatter.getElementAtPos(pos);
      setEditElement(null);
      if(element == null) {
        lblselectedElement.setText(" ");
        return;
      }
      // category 0 marks a delimiter element
      if(element.getCategory() == 0) {
        setEditElement(element);
      }
      lblselectedElement.setText(element.toString());
    }
    catch (IndexOutOfBoundsException e) {
    }
  }

  /**
   * The delimiter field, panel and accept button are enabled only for a non-null element. A null
   * element shows a single space.
   */
  private void setEditElement(DateTimeElement element) {
    this.editElement = element;
    tfDelimiter.setEnabled(element != null);
    pnlDelimiter.setEnabled(element != null);
    getBtnAcceptDelimiter().setEnabled(pnlDelimiter.isEnabled());
    if(pnlDelimiter.isEnabled()) {
      ((TitledBorder) pnlDelimiter.getBorder()).setTitleColor(Color.BLUE);
    }
    else {
      ((TitledBorder) pnlDelimiter.getBorder()).setTitleColor(UIManager.getColor("textInactiveText"));
    }
    if(element == null) {
      tfDelimiter.setText(" ");
      return;
    }
    tfDelimiter.setText(element.getFormatterText());
  }
  
  /**
   * Resets returnCode, forces modality and centers the dialog using its current size before
   * blocking in super.show.
   */
  public void show() {
    returnCode = 0;
    setModal(true);    
      Dimension d = getSize();
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Point pd = new Point();
      // Uses integer halves: with a 1920x1080 screen and a 443x277 dialog, x = 960 - 221 = 739 and
      // y = 540 - 138 = 402.
      pd.x = screenSize.width / 2 - d.width / 2;
      pd.y = screenSize.height / 2 - d.height / 2;
      setLocation(pd);


	  super.show();
  }
public int getReturnCode() {
	return this.returnCode;
}
  
	public String getFormatString() {
		return dateTimeFormatter.getFormatString();
	}

	/**
	 * Replaces the preview label in the same grid cell. snrMode is read only when the label is
	 * built, and the new label has no pattern yet, so the current format string is applied again.
	 */
	public void setSnrMode(boolean aSnrMode) {
		this.snrMode = aSnrMode;
		GridBagConstraints c = ((GridBagLayout) jContentPane.getLayout()).getConstraints(lblDateTime);
		jContentPane.remove(lblDateTime);
		lblDateTime = null;
		jContentPane.add(getDateTimeTextfield(), c);
		lblDateTime.setFormatString(dateTimeFormatter.getFormatString());
		jContentPane.revalidate();
		jContentPane.repaint();
	}
}
