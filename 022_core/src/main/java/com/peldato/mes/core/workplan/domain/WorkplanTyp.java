/*
 * Pairs a single-character workplan type code with a resource id and default text held by
 * ResourceHolder; its string form is just the code.
 */
package com.peldato.mes.core.workplan.domain;

import com.peldato.mes.core.config.domain.ResourceHolder;

public class WorkplanTyp extends ResourceHolder{

	private char apTyp;
	public char getApTyp() {
		return apTyp;
	}
	public String getApTypStr(){
	   return apTyp + "";
	}
	
	public WorkplanTyp(char aApTyp,int aResourceId, String aDefaultText){
		super(aResourceId,aDefaultText);
		this.apTyp = aApTyp;
	}
	
	/**
	 * Passes empty default text.
	 */
	public WorkplanTyp(char aApTyp,int aResourceId){
		this(aApTyp, aResourceId,"");
	}
	
	@Override
	public String toString(){
		return this.getApTypStr();
	}
}
