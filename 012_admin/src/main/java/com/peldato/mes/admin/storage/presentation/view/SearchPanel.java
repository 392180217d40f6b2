/*
 * Serves as the base form panel for the storage search panels, turning Enter in a field or the
 * load action into a search call on the delegate. Components added with constraints get one shared
 * key listener, and the load button's action comes back through doAction. Both paths pass this
 * panel to the delegate's search.
 */
package com.peldato.mes.admin.storage.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.feature.GuiWrappedComponent;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.admin.storage.presentation.control.SearchPanelDelegate;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Basisklasse für die Suchpanels; Enter in einem Feld oder der Lade-Button
 * startet die Suche beim Delegate.
 */
public class SearchPanel extends GuiFormPanel {
	private SearchPanelDelegate delegate;
	private GuiButton loadButton;
	private KeyAdapter keyAdapter;

	public SearchPanel(GuiFormLayout layout) {
		super(layout);
	}

	@Override
	public void add(Component comp, Object constraints) {
		// Only this two-argument add attaches the listener; Container's single-argument add does
		// not route through it. For wrapped components, the listener goes on the component from
		// getWrappedComponent instead of on the wrapper.
		super.add(comp, constraints);
		if (comp instanceof GuiWrappedComponent) {
			comp = ((GuiWrappedComponent) comp).getWrappedComponent();
		}
		comp.addKeyListener(getKeyAdapter());
	}

	public SearchPanelDelegate getDelegate() {
		// Without a delegate, an empty anonymous one is used, so a search before setDelegate runs
		// its inherited search instead of failing on null.
		if (delegate == null) {
			delegate = new SearchPanelDelegate() {
			};
		}
		return delegate;
	}

	public SearchPanel setDelegate(SearchPanelDelegate delegate) {
		this.delegate = delegate;
		return this;
	}

	private KeyAdapter getKeyAdapter() {
		if (keyAdapter == null) {
			// One adapter is created lazily and shared by every field added to the panel.
			keyAdapter = new KeyAdapter() {
				@Override
				public void keyTyped(KeyEvent e) {
					// Enter arrives in keyTyped as the newline character, which has the same value
					// as VK_ENTER (10).
					if (e.getKeyChar() == KeyEvent.VK_ENTER) {
						getDelegate().search(SearchPanel.this);
					}
				}
			};
		}
		return keyAdapter;
	}

	protected GuiButton getLoadButton() {
		if (loadButton == null) {
			loadButton = new GuiButton(createAddAction(LOAD_ACTION, this));
		}
		return loadButton;
	}

	@Override
	public void doAction(GuiAction action) {
		// The base handling runs first, and then only the load action starts a search.
		super.doAction(action);
		if (action.hasActionId(LOAD_ACTION)) {
			getDelegate().search(this);
		}
	}

}
