package com.peldato.gui;

import com.peldato.gui.event.GuiActionHandler;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.model.I18nText;
import com.peldato.resource.ResourcesGUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.function.Function;

import javax.swing.JButton;

/**
 * A text field for a translatable text: it shows the translation, tells the untranslated
 * text in its tool tip, and offers a button for the translations when a handler is set.
 */
public class GuiI18nTextField extends GuiTextField {

	private static final long serialVersionUID = 1L;

	private final JButton translations = new JButton(resPool.getString(ResourcesGUI.PUNKTPUNKTPUNKT));
	private GuiActionHandler onClick;

	public GuiI18nTextField() {
		translations.setVisible(false);
		translations.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (onClick != null) {
					onClick.doAction();
				}
			}
		});
		add(translations, new GuiGridBagConstraints(1, 0).weight(0, 0).noInsets());
	}

	/** Shows the text of the source: translated, with the untranslated one as tool tip. */
	public void setText(Function<Boolean, String> source) {
		I18nText text = new I18nText(source);
		setText(text.getText(true));
		String untranslated = text.getText(false);
		getWrappedComponent().setToolTipText(I18nText.isTranslated(untranslated, getWrappedComponent().getText()) ? untranslated : null);
	}

	/** Sets what the translations button does; null hides the button. */
	public void setOnClick(GuiActionHandler handler) {
		onClick = handler;
		translations.setVisible(handler != null);
		revalidate();
	}
}
