/*
 * Development entry point: sets the application id and a local cluster node URL as system
 * properties, bootstraps the CDI container, then opens the main dialog with a fixed quick-login
 * argument and five panels.
 */
package com.peldato.mes.suite.presentation;

import com.peldato.mes.admin.config.presentation.ConfigServicePanel;
import com.peldato.mes.admin.i18n.presentation.MesI18nPanel;
import com.peldato.mes.admin.part.presentation.view.PartMasterPanel;
import com.peldato.mes.gui.suite.MesMainDialog;
import com.peldato.mes.tr.info.presentation.view.BgHistoriePanel;
import com.peldato.mes.tr.info.presentation.view.BgListePanel;
import com.peldato.util.cdi.CdiContainer;

public class MesSuiteMain
{
	public static void main(String... args) throws Exception
	{
		System.setProperty("itac.appid", "MesSuite");
		System.setProperty("itac.artes.clusternodes", "http://localhost:8080/mes");
		
		// Bootstrapped after the properties are set and before any panel is constructed.
		CdiContainer.bootstrap();
		
		new MesMainDialog(new String[] { "-quickLogin=admin:admin:01" })
			.addPanel(new MesI18nPanel())
			.addPanel(new ConfigServicePanel())
			.addPanel(new PartMasterPanel())
			.addPanel(new BgListePanel())
			.addPanel(new BgHistoriePanel())
			.start();
	}
}
