/*
 * Constants shared by the custom report panels, which implement this interface to use them
 * unqualified. The GuiActionIds define buttons and menu entries from resource numbers and icons.
 * The strings are property names on MesReportCustomModel. Plain names such as DOCUMENTATION or
 * CHANGED carry state. The DO_ names act as events: one component fires them with
 * firePropertyEvent, and methods annotated with PropertyModel.Listener elsewhere react to them.
 */
package com.peldato.mes.report.custom.presentation;

import com.peldato.gui.event.GuiActionId;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.resource.Resources;

public interface ReportCustomResources extends Resources
{
	/**
	 * Reuses the toolbar's own label and icon, so these actions look like the matching toolbar
	 * entries.
	 */
	static final GuiActionId	 NEW_ACTION_ID			= new GuiActionId(MesToolBarAction.New.getLabel(), MesToolBarAction.New.getIcon());
	static final GuiActionId	 SAVE_DOTS_ACTION_ID	= new GuiActionId(70503, 76005);
	static final GuiActionId	 SAVE_ACTION_ID			= new GuiActionId(MesToolBarAction.Save.getLabel(), MesToolBarAction.Save.getIcon());
	static final GuiActionId	 SAVE_NEW_ACTION_ID		= new GuiActionId(83155, 76740);
	static final GuiActionId	 SAVE_TEMPLATE_ACTION_ID= new GuiActionId(84154);
	static final GuiActionId	 SAVE_DISCARD_ACTION_ID = new GuiActionId(57370, 76712);
	static final GuiActionId	 EXPORT_ACTION_ID		= new GuiActionId(MesToolBarAction.Export.getLabel(), MesToolBarAction.Export.getIcon());
	static final GuiActionId	 ACCEPT_ACTION_ID		= new GuiActionId(79932);
	static final GuiActionId	 ABORT_ACTION_ID		= new GuiActionId(57370);
	static final GuiActionId	 MOVE_UP				= new GuiActionId(0, 67070);
	static final GuiActionId	 MOVE_DOWN				= new GuiActionId(0, 67071);
	static final GuiActionId	 DELETE					= new GuiActionId(0, 77012);
	static final GuiActionId	 ADD_ITEM				= new GuiActionId(83339, 77013);
	static final GuiActionId	 EDIT_ITEM				= new GuiActionId(83337, 77002);
	static final GuiActionId	 DELETE_ITEM			= new GuiActionId(83338, 77012);
	static final GuiActionId	 LOAD_TEMPLATE			= new GuiActionId(84155);
	
	static final String			 TEMPLATES_CHARGE		= ".templates";
	static final String			 CLIENT_ID				= "clientId";
	/**
	 * DOCUMENTATION, CHARGE and CHANGED are the properties ReportCustomButtons listens to in order
	 * to recompute its buttons.
	 */
	static final String			 DOCUMENTATION			= "documentation";
	static final String			 CHARGE					= "charge";
	static final String			 VERSIONS				= "versions";
	static final String			 VERSION				= "version";
	static final String			 CHANGED				= "changed";
	/**
	 * In the code shown, DO_SAVE, DO_SAVE_NEW, DO_SAVE_TEMPLATE, DO_EXPORT and DO_LOAD_VERSION
	 * come from the buttons. DO_ADD and DO_EDIT are fired and handled by ReportCustomView, and
	 * DO_LOAD_VERSION is also fired by its version check.
	 */
	static final String			 DO_REFRESH_CLIENT		=	"doRefreshClient";
	static final String			 DO_CREATE				=	"doCreate";
	static final String			 DO_LOAD_VERSIONS		=	"doLoadVersions";
	static final String			 DO_LOAD_VERSION		=	"doLoadVersion";
	static final String			 DO_SAVE				=	"doSave";
	static final String			 DO_ADD					=	"doAdd";
	static final String			 DO_EDIT				=	"doEdit";
	static final String			 DO_SAVE_NEW			=	"doSaveNew";
	static final String			 DO_SAVE_TEMPLATE		=	"doSaveTemplate";
	static final String			 DO_LOAD_TEMPLATE		=	"doLoadTemplate";
	static final String			 DO_EXPORT				=	"doExport";
}
