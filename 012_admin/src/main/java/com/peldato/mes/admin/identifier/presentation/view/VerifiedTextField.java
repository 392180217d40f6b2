/*
 * A JTextField that checks its own content with a Verifier and signals the result through its
 * background colour: the warning colour when it is empty and mandatory, the invalid colour when
 * the verifier rejects it, and white otherwise. It re-verifies after every key release on itself
 * and after every setText call. getVerifiedText applies the same verifier but throws instead of
 * colouring. The main method is a demo of two fields that check a numeric range against a shared
 * number-base combo box.
 */
package com.peldato.mes.admin.identifier.presentation.view;

import com.peldato.gui.GuiConstants;
import com.peldato.gui.feature.verify.Verifier;
import com.peldato.mes.core.domain.entity.GloIdentGenDO;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.jdesktop.swingx.VerticalLayout;

public class VerifiedTextField extends JTextField implements KeyListener {
	private static final long serialVersionUID = -567891446543929404L;

    /**
     * May be null; then verify leaves the colour untouched and getVerifiedText returns any text.
     */
    private final Verifier verifier;
	/**
	 * Affects only colouring of empty text; getVerifiedText does not check it and hands empty text
	 * to the verifier.
	 */
	private boolean mandatory;

	public VerifiedTextField(Verifier aVerifier, boolean aMandatory) {
		this.verifier = aVerifier;
		setMandatory(aMandatory);
		addKeyListener(this);
	}

	/**
	 * Leaves mandatory at its default of false.
	 */
	public VerifiedTextField(Verifier aVerifier) {
		this.verifier = aVerifier;
		addKeyListener(this);
	}

	/**
	 * Final because the first constructor calls it. It only ever sets the warning colour and never
	 * clears it, so the next verify call decides the colour again.
	 */
	public final void setMandatory(boolean mandatory) {
		this.mandatory = mandatory;
		if (mandatory && (getText() == null || getText().isEmpty())) {
			setBackground(GuiConstants.COLOR_WARNING);
		}
	}

	/**
	 * Throws an unchecked IllegalArgumentException with no message. Callers catch it to detect
	 * rejected input, as the demo button does.
	 */
	public String getVerifiedText() throws IllegalArgumentException {
		String text = super.getText();
		if ((verifier != null) && (!verifier.accept(text))) {
			throw new IllegalArgumentException();
		}
		return text;
	}

	public void keyPressed(KeyEvent e) {
        /* not used */
    }

	/**
	 * Runs on key release, so getText already contains the character just typed or removed.
	 */
	public void keyReleased(KeyEvent e) {
		verify();
	}

	public void keyTyped(KeyEvent e) {
        /* not used */
    }

	/**
	 * Empty text is never passed to the verifier. A non-mandatory empty field keeps whatever
	 * colour it had before, for example the invalid colour left over from rejected text.
	 */
	public void verify() {
		if (verifier != null) {
			final String text = super.getText();
			if (text == null || text.isEmpty()) {
				if (mandatory) {
					setBackground(GuiConstants.COLOR_WARNING);
				}
			} else if (!verifier.accept(text)) {
				setBackground(GuiConstants.COLOR_INVALID);
			} else {
				setBackground(GuiConstants.COLOR_WHITE);
			}
		}
	}

    @Override
	public void setText(final String t) {
		super.setText(t);
		verify();
	}

    /**
     * A shared combo box that both demo verifiers read; the selected base supplies the radix
     * through getFlag().intValue().
     */
    private static final JComboBox NUM_IDENT_BASE_COMBO_BOX = new JComboBox<>(GloIdentGenDO.NUMIDENTBASE.values());
    /**
     * Not final because it is assigned after the start field is built; the start verifier only
     * reads it when it runs.
     */
    private static VerifiedTextField NUM_IDENT_RANGE_END_TEXT_FIELD;
	public static void main(String args[]){
        JFrame frame = new JFrame("VerifiedtextField");
        final VerifiedTextField numIdentRangeStartTextField = new VerifiedTextField(new Verifier() {
            @Override
            public boolean accept(Object value) {
                try {
                    // If either bound is blank, the value is accepted. With a radix of 10, start
                    // "5" and end "12" pass because 0 <= 5 < 12, while start "12" and end "5"
                    // fail. Only the field being typed in is recoloured; the other field keeps its
                    // colour.
                    GloIdentGenDO.NUMIDENTBASE base = (GloIdentGenDO.NUMIDENTBASE) NUM_IDENT_BASE_COMBO_BOX.getSelectedItem();
                    String startString = String.valueOf(value);
                    String endString = String.valueOf(NUM_IDENT_RANGE_END_TEXT_FIELD.getText());
                    if (startString.trim().isEmpty() || endString.trim().isEmpty()) {
                        return true;
                    } else {
                        // The start field's verifier catches parse errors and returns false, and
                        // the end field's verifier below does the same.
                        Long start = Long.parseLong(startString, base.getFlag().intValue());
                        Long end = Long.parseLong(endString, base.getFlag().intValue());
                        return 0 <= start && start < end;
                    }
                } catch(Exception e) {
                    return false;
                }
            }
        });
        numIdentRangeStartTextField.setMandatory(true);

        NUM_IDENT_RANGE_END_TEXT_FIELD = new VerifiedTextField(new Verifier() {
            @Override
            public boolean accept(Object value) {
                // Here the base is read outside the try block, and only NumberFormatException is
                // turned into rejection.
                GloIdentGenDO.NUMIDENTBASE base = (GloIdentGenDO.NUMIDENTBASE) NUM_IDENT_BASE_COMBO_BOX.getSelectedItem();
                String startString = String.valueOf(numIdentRangeStartTextField.getText());
                String endString = String.valueOf(value);
                if (startString.trim().isEmpty() || endString.trim().isEmpty()) {
                    return true;
                } else {
                    try {
                        Long start = Long.parseLong(startString, base.getFlag().intValue());
                        Long end = Long.parseLong(endString, base.getFlag().intValue());
                        return 0 <= start && start < end;
                    } catch (NumberFormatException e) {
                        return false;
                    }
                }
            }
        });
        NUM_IDENT_RANGE_END_TEXT_FIELD.setMandatory(true);

        javax.swing.JPanel testee = new javax.swing.JPanel(new VerticalLayout());
        testee.add(numIdentRangeStartTextField);
        testee.add(NUM_IDENT_RANGE_END_TEXT_FIELD);
        testee.add(NUM_IDENT_BASE_COMBO_BOX);
        JButton test = new JButton("getVerifiedText");
        // Reports each field's verified text, or the exception name when the verifier rejects it,
        // in a single message dialog.
        test.addActionListener(e -> {
            StringBuilder sb = new StringBuilder();
            try {
                sb.append("first: ");
                sb.append(numIdentRangeStartTextField.getVerifiedText());
                sb.append("\n");
            } catch(IllegalArgumentException iaex) {
                sb.append("IllegalArgumentException\n");
            }
            try {
                sb.append("second: ");
                sb.append(NUM_IDENT_RANGE_END_TEXT_FIELD.getVerifiedText());
            } catch(IllegalArgumentException iaex) {
                sb.append("IllegalArgumentException");
            }
            javax.swing.JOptionPane.showMessageDialog(null, sb);
        });
        testee.add(test);
        frame.add(testee);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setLocationRelativeTo(null);
        frame.pack();
        frame.setVisible(true);
	}

}
