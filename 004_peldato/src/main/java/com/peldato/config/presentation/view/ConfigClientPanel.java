package com.peldato.config.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.config.domain.ConfigContext;
import com.peldato.config.domain.ConfigService;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.util.container.ItacSessionContext;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Config client: choose an application type and view or edit the values of its parameters.
 */
public class ConfigClientPanel extends JPanel {

	private final ConfigClientPermission permission;
	private final JComboBox<String> appTypes = new JComboBox<String>();
	private final ParametersValuePanel valuesPanel;

	/**
	 * @param inherited true to show the value each parameter resolves to, false for all stored
	 *            values
	 */
	public ConfigClientPanel(boolean inherited, ConfigClientPermission permission) {
		super(new BorderLayout());
		this.permission = permission;
		valuesPanel = new ParametersValuePanel(new ConfigContext().initDefaults(), inherited, new ConfigClientPermission[] { permission });
		appTypes.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				load();
			}
		});
		add(appTypes, BorderLayout.NORTH);
		add(valuesPanel, BorderLayout.CENTER);
	}

	/**
	 * Fills the choice of application types from the config service.
	 */
	public void activatePanel() {
		try {
			appTypes.removeAllItems();
			for (DimensionValue value : ServiceLocator.getService(ConfigService.class)
					.getDimensionValues(ItacSessionContext.getDefaultConfigSessionContext(), ConfigDimension.APPTYPE)) {
				appTypes.addItem(value.getValue());
			}
		} catch (Exception ex) {
			showError(ex);
		}
	}

	/**
	 * Shows the parameters and values of the chosen application type.
	 */
	public void load() {
		String appType = (String) appTypes.getSelectedItem();
		if (appType == null) {
			return;
		}
		try {
			valuesPanel.doSetParameters(valuesPanel.getModel().configFramework()
					.getScopeParameters(new DimensionValue(ConfigDimension.APPTYPE, appType)));
			valuesPanel.doLoadValues();
		} catch (Exception ex) {
			showError(ex);
		}
	}

	public void save() {
		if (permission == ConfigClientPermission.VIEW) {
			return;
		}
		try {
			valuesPanel.doSave(true);
		} catch (Exception ex) {
			showError(ex);
		}
	}

	private void showError(Exception ex) {
		LogHandler.error("config client failed", ex);
		JOptionPane.showMessageDialog(this, ex.getMessage());
	}
}
