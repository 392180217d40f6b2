/*
 * One callback per workframe-level command, each receiving the triggering ActionEvent. The
 * interface has no default methods, so an implementer must provide all nine.
 */
package com.peldato.mes.core.presentation.workframe.controller;

import java.awt.event.ActionEvent;

public  interface ActionHandler{
		
	 void actionCastUser_actionPerformed(ActionEvent e);
	 void actionOptions_actionPerformed(ActionEvent e);
	 void actionShowTree_actionPerformed(ActionEvent e);
	 void actionExit_actionPerformed(ActionEvent e);
	 void actionHelp_actionPerformed(ActionEvent e);	
	 void actionShowFavoritTree_actionPerformed(ActionEvent e);	
	 void actionEWMessage_action_Peformed(ActionEvent e);
	 void actionEWMail_action_Peformed(ActionEvent e);
	 void actionSystemInfo_action_Peformed(ActionEvent e);
	 
	

}
