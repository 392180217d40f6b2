/*
 * Starts the API client main window, optionally logs in from a quick-login argument, and adds the
 * API client container as its panel.
 */
package com.peldato.mes.api.presentation;

import com.peldato.mes.api.presentation.view.APIClientContainer;
import com.peldato.mes.gui.suite.MesMainDialog;

/**
 * GUI-Hauptfenster f&uuml;r den MES API-Client.
 *
 */
public class MesApiMainDialog extends MesMainDialog {
 
    public MesApiMainDialog(String... aParam) throws Exception {

   	 super(new String[] {});
   	 
	 for(String param : aParam) {
		if(param.startsWith("-DquickLogin=")) {
			// For example, -DquickLogin=a:b:c gives login("a","b","c"); fewer than three
			// colon-separated parts throws ArrayIndexOutOfBoundsException.
			String[] quickLogin = param.substring("-DquickLogin=".length()).split(":");
			login(quickLogin[0], quickLogin[1], quickLogin[2]);
		}
	 }
	
	 addPanel(new APIClientContainer());      
	        
    }

    public static void main(final String ... args) throws Exception
    {
        new MesApiMainDialog(args).setVisible(true);
    }
}
