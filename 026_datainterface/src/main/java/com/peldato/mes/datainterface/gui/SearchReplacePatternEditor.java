/*
 * Edits one search/replace pattern in a Swing form. A checkbox switches the pattern on or off, two
 * text fields hold its search and replace texts, and a test field shows what the pattern makes of
 * sample input. Document listeners write every edit straight into the pattern returned by
 * getValue, and they color a field as invalid when the pattern's setter throws. Toggling the
 * checkbox goes through activeChanged, which either reloads the fields from the pattern or clears
 * and disables them without writing the empty text back. The constructor runs initComponents
 * before attaching the listeners because the text fields are created there.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.smt.SearchReplacePattern;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Editor for a single {@link SearchReplacePattern} with a field to test the pattern.
 */
public class SearchReplacePatternEditor extends JPanel {

  /**
   * The edited pattern. It stays null until setValue or getValue assigns one, and it is changed
   * live on each keystroke rather than on any confirm step.
   */
  private SearchReplacePattern pattern;
  /**
   * The listeners are kept in fields so that activeChanged can detach and reattach the same
   * instances.
   */
  private transient DocumentListener searchDocListener;
  private transient DocumentListener replaceDocListener;
  private JCheckBox cbActive;
  private JLabel lblPatternResult;
  private JTextField tfTestPattern;
  private JTextField tfReplacePattern;
  private JTextField tfSearchPattern;


  /**
   * Configuration of a pattern editor.
   */
  public SearchReplacePatternEditor() {
    // This must come first, because the listeners below are registered on text fields that exist
    // only after this call.
    initComponents();

    this.searchDocListener = new DocumentListener() {

      @Override
      public void insertUpdate(DocumentEvent e) {
        checkSearchPattern();
      }

      @Override
      public void removeUpdate(DocumentEvent e) {
        checkSearchPattern();
      }

      @Override
      public void changedUpdate(DocumentEvent e) {
        checkSearchPattern();
      }
    };
    this.tfSearchPattern.getDocument().addDocumentListener(searchDocListener);

    this.replaceDocListener = new DocumentListener() {

      @Override
      public void insertUpdate(DocumentEvent e) {
        checkReplacePattern();
      }

      @Override
      public void removeUpdate(DocumentEvent e) {
        checkReplacePattern();
      }

      @Override
      public void changedUpdate(DocumentEvent e) {
        checkReplacePattern();
      }
    };
    this.tfReplacePattern.getDocument().addDocumentListener(replaceDocListener);
  }

  /**
   * Pushes the whole current search text into the pattern on each document change. Any exception
   * from the setter paints the field in the invalid color, and the next edit that the setter
   * accepts restores the look-and-feel default background.
   */
  protected void checkSearchPattern() {
    try {
      getValue().setSearchPattern(tfSearchPattern.getText());
      tfSearchPattern.setBackground(UIManager.getColor("TextField.background"));
    } catch (Exception ex) {
      tfSearchPattern.setBackground(UIConstants.COLOR_INVALID);
    }
  }

  /**
   * Works the same way as checkSearchPattern, but for the replace text and the pattern's replace
   * setter.
   */
  protected void checkReplacePattern() {
    try {
      getValue().setReplacePattern(tfReplacePattern.getText());
      tfReplacePattern.setBackground(UIManager.getColor("TextField.background"));
    } catch (Exception ex) {
      tfReplacePattern.setBackground(UIConstants.COLOR_INVALID);
    }
  }

  /**
   * Sets a given SearchReplacePattern as basis for the display and modifying logic.
   *
   * @param pattern the pattern to edit; a new empty pattern is used if null
   */
  public void setValue(SearchReplacePattern pattern) {
    // For a null argument the method recurses once with a fresh pattern, so the editor never keeps
    // a null pattern after setValue.
    if (pattern != null) {
      this.pattern = pattern;
      // JCheckBox.setSelected fires no ActionEvent, so cbActiveActionPerformed does not run here.
      // activeChanged is called explicitly to fill or clear the fields.
      cbActive.setSelected(this.pattern.isActive());
      activeChanged();
    } else {
      setValue(new SearchReplacePattern());
    }

    setChanged(false);
  }

  private void setChanged(boolean b) {
  }

  /**
   * @return the pattern edited in this editor, created on first access if none was set
   */
  public SearchReplacePattern getValue() {
    // The pattern is created lazily, so the document listeners and the test handlers can write to
    // it even before setValue was ever called.
    if (pattern == null) {
      pattern = new SearchReplacePattern();
    }
    return pattern;
  }


  private void initComponents() {
    cbActive = ComponentFactory.createCheckBox("pattern active", 91566);
    tfSearchPattern = ComponentFactory.createTextField("tfSearchPattern");
    tfReplacePattern = ComponentFactory.createTextField("tfReplacePattern");
    tfTestPattern = ComponentFactory.createTextField("tfTestPattern");
    lblPatternResult = ComponentFactory.createLabel("...", 91828);

    setMinimumSize(new Dimension(433, 142));

    cbActive.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        cbActiveActionPerformed(evt);
      }
    });

    // The test field starts with a text taken from the resource pool as sample input.
    tfTestPattern.setText(ResourcePool.getInstance().getString(91567));
    tfTestPattern.addActionListener(new java.awt.event.ActionListener() {

      public void actionPerformed(java.awt.event.ActionEvent evt) {
        tfTestPatternActionPerformed(evt);
      }
    });
    tfTestPattern.addKeyListener(new java.awt.event.KeyAdapter() {

      public void keyReleased(java.awt.event.KeyEvent evt) {
        tfTestPatternKeyReleased(evt);
      }
    });

    // The result label shows an ellipsis until the first test is run.
    lblPatternResult.setText("\u2026");
    // Labels sit in column 2, which is at least 85 dlu wide, and inputs sit in the growing column
    // 4. Rows 2, 4, 6, 8 and 10 hold the checkbox, the search, replace and test rows, and the
    // result. The unrelated gap before row 8 sets the test area apart from the pattern definition.
    setLayout(new FormLayout(
            new ColumnSpec[]{
              FormSpecs.RELATED_GAP_COLSPEC,
              ColumnSpec.decode("max(85dlu;default)"),
              FormSpecs.RELATED_GAP_COLSPEC,
              ColumnSpec.decode("default:grow"),
              FormSpecs.RELATED_GAP_COLSPEC
            },
            new RowSpec[]{
              FormSpecs.RELATED_GAP_ROWSPEC,
              FormSpecs.DEFAULT_ROWSPEC,
              FormSpecs.RELATED_GAP_ROWSPEC,
              FormSpecs.DEFAULT_ROWSPEC,
              FormSpecs.RELATED_GAP_ROWSPEC,
              FormSpecs.DEFAULT_ROWSPEC,
              FormSpecs.UNRELATED_GAP_ROWSPEC,
              FormSpecs.DEFAULT_ROWSPEC,
              FormSpecs.RELATED_GAP_ROWSPEC,
              FormSpecs.DEFAULT_ROWSPEC
            }));
    add(cbActive, "2, 2, fill, top");
    add(ComponentFactory.createLabel("replacepattern", 90524), "2, 6, fill, center");
    add(ComponentFactory.createLabel("searchpattern", 90523), "2, 4, fill, center");
    add(ComponentFactory.createLabel("test input", 91569), "2, 8, fill, center");
    add(lblPatternResult, "4, 10, left, top");
    add(tfTestPattern, "4, 8, fill, top");
    add(tfSearchPattern, "4, 4, fill, top");
    add(tfReplacePattern, "4, 6, fill, top");
  }

  /**
   * The checkbox state is stored in the pattern first, because activeChanged reads isActive from
   * the pattern and not from the checkbox.
   */
  private void cbActiveActionPerformed(ActionEvent evt) {
    getValue().setActive(cbActive.isSelected());
    activeChanged();
  }

  /**
   * Runs on Enter in the test field. This handler reads the field directly rather than through
   * getValue, so setValue or getValue must have run first. An inactive pattern shows a resource
   * message instead of a result.
   */
  private void tfTestPatternActionPerformed(java.awt.event.ActionEvent evt) {
    if (!pattern.isActive()) {
      lblPatternResult.setText(ResourcePool.getInstance().getString(91568));
      return;
    }
    String result = pattern.applyPattern(tfTestPattern.getText());
    lblPatternResult.setText(result);
  }

  /**
   * Repeats the Enter handler on every key release, so the result follows the input as it is
   * typed.
   */
  private void tfTestPatternKeyReleased(java.awt.event.KeyEvent evt) {
    if (!pattern.isActive()) {
      lblPatternResult.setText(ResourcePool.getInstance().getString(91568));
      return;
    }
    String result = pattern.applyPattern(tfTestPattern.getText());
    lblPatternResult.setText(result);
  }

  /**
   * Clearing the fields when inactive is done with the document listeners detached, so the stored
   * search and replace texts of the pattern are kept.
   */
  private void activeChanged() {
    // An active pattern refills both fields from its stored texts. The listeners stay attached
    // here, so the texts pass through the pattern's setters again and the invalid coloring is
    // re-evaluated.
    if (getValue().isActive()) {
      tfSearchPattern.setText(pattern.getSearchPattern());
      tfReplacePattern.setText(pattern.getReplacePattern());
    } else {
      tfSearchPattern.getDocument().removeDocumentListener(searchDocListener);
      tfReplacePattern.getDocument().removeDocumentListener(replaceDocListener);
      tfSearchPattern.setText("");
      tfReplacePattern.setText("");
      tfSearchPattern.getDocument().addDocumentListener(searchDocListener);
      tfReplacePattern.getDocument().addDocumentListener(replaceDocListener);
    }
    // The enabled state follows the pattern's flag, so the fields of an inactive pattern are both
    // empty and not editable.
    tfSearchPattern.setEnabled(pattern.isActive());
    tfReplacePattern.setEnabled(pattern.isActive());
  }
}
