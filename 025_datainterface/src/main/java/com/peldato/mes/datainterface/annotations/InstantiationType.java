package com.peldato.mes.datainterface.annotations;

/**
 * This enum contains the different Interface Object classes. It will be used as
 * parameter in the annotation {@link AInstantiationType}.
 * <p>
 * For the DataBaseHandler and the DataSource it must be distinguished between
 * interfaces which support cursors (interfaces for oracle) and those who don't
 * support it.<br>
 * Interfaces which don't support cursor are:<br>
 * - JSON<br>
 * - REST<br>
 * - SOAP<br>
 * All other interfaces support a cursor<br>
 * 
 * 
 */
public enum InstantiationType {

	/**
	 * The second value is an ordering string compared as text; all values here have four digits,
	 * so text order matches numeric order.
	 */
	TOOL("Tool", "1400"),
	PARSER("Parser", "1200"),
	PROCESSOR("Processor","1250"),
	DATASOURCE("DataSource", "1000"),
	DBHANDLER("DataBaseHandler", "1100"),
	DBREADER("DataBaseReader", "1050"),
	FILEHANDLER("FileHandler", "1150"),
	MACHINESIMULATION("MachineSimulation", "1300"),
	APPLICATION("Application", "1500");

	/**
	 * Enums are serialized by name, so this field has no effect on serialization.
	 */
	private static final long serialVersionUID = -4462892957713245463L;

	private String instantiationName;
	
	private String order;

	/**
	 * The name is exposed as instantiationName so it does not clash with Enum.name(), which
	 * returns the constant name such as "TOOL".
	 */
	private InstantiationType(String name, String order) {
		this.instantiationName = name;
		this.order       = order;
	}

	public String getInstantiationName() {
		return instantiationName;
	}

	public String getOrder() {
		return order;
	}
}
