package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The class ResultDataExtendedStruct contains all parameters used in a result
 * data container.
 * 
 */
public class ResultDataExtendedStruct implements Serializable {

	/** The nr. */
	public float nr;

	/** The name. */
	public String name = "";

	/** The value. */
	public String value = "";

	/** The minimum value. */
	public String min = "";

	/** The maximum value. */
	public String max = "";

	/** The nom. */
	public String nom = "";

	/** The toleranz. */
	public String toleranz = "";

	/** The unit. */
	public String unit = "";

	/** The fail code. */
	public int failCode;

	/** The measuring value type. */
	public String messtyp = "";

	/**
	 * Instantiates a new resultdata extended struct.
	 */
	public ResultDataExtendedStruct() {
	}

	/**
	 * Instantiates a new resultdata extended struct.
	 * 
	 * @param nr
	 *            the nr
	 * @param name
	 *            the name
	 * @param value
	 *            the value
	 * @param min
	 *            the minimum value
	 * @param max
	 *            the maximum value
	 * @param nom
	 *            the nom
	 * @param toleranz
	 *            the toleranz
	 * @param unit
	 *            the unit
	 * @param failCode
	 *            the fail code
	 * @param messtyp
	 *            the measuring value type
	 */
	public ResultDataExtendedStruct(float nr, String name, String value, String min, String max, String nom, String toleranz, String unit, int failCode,
	      String messtyp) {
		// All values are stored unparsed; min, max, nom and toleranz are strings, so any numeric
		// comparison needs conversion first.
		super();
		/** The nr. */
		this.nr = nr;

		/** The name. */
		this.name = name;

		/** The value. */
		this.value = value;

		/** The minimum value. */
		this.min = min;

		/** The maximum value. */
		this.max = max;

		/** The nom. */
		this.nom = nom;

		/** The toleranz. */
		this.toleranz = toleranz;

		/** The unit. */
		this.unit = unit;

		/** The fail code. */
		this.failCode = failCode;

		/** The measuring value type. */
		this.messtyp = messtyp;
	}
}
