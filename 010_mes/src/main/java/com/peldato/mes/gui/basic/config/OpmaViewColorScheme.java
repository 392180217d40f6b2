package com.peldato.mes.gui.basic.config;

/**
 * toString returns the scheme name, so the scheme name is what a combo box built from these
 * constants displays.
 */
public enum OpmaViewColorScheme{
	black("iTAC.Black"),
	blue("iTAC.Blue"),
	;	
	private String schemaName = "";
	
	private OpmaViewColorScheme(String aSchemaName){
		this.schemaName = aSchemaName;
	}
	
	public String getSchemaName() {
		return schemaName;
	}
	
	@Override
	public String toString(){
		return this.getSchemaName();
	}
	
	/**
	 * 
	 * Resolve the OpmaViewColorScheme from initial name
	 * 
	 * @param aSchemaName
	 * @return The resolved OpmaViewColorScheme, if no Enum could be resolved, return null
	 */
	static public OpmaViewColorScheme getForName(String aSchemaName){
		// Exact, case-sensitive comparison with the scheme name; a null or unknown name returns
		// null rather than a default scheme.
		for (OpmaViewColorScheme order 
				: OpmaViewColorScheme.values()){
			if (order.getSchemaName().equals(aSchemaName)){
				return order;
			}
		}
		return null;
	}
}
