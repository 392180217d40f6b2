/*
 * View listener with the inherited no-op handlers plus a changeable description text, which is
 * "user input" unless a constructor argument or setter replaces it.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.control;

/**
 * Class <code>CBUserInputListener</code><br>
 * Adapter for controllers using a ComponentBrowserTable
 * ---<br>
 */
public class CBUserInputListener extends CBViewAdapter
{
	protected String inputDescription = "user input";
	
	public CBUserInputListener()
	{
	}
	
	public CBUserInputListener(String inputDescription)
	{
		this.inputDescription = inputDescription;
	}
	
	public void setInputDescription(String inputDescription)
	{
		this.inputDescription = inputDescription;
	}
	
	public String getInputDescription()
	{
		return inputDescription;
	}
	
}
