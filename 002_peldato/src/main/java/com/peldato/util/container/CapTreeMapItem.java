package com.peldato.util.container;

public class CapTreeMapItem implements DataObject {

	private static final long serialVersionUID = -393758971254359875L;

	/**
	 * The CAP id.
	 */
	private int capId = -1;

	/**
	 * The CAP No.
	 */
	private String capNo = null;

	/**
	 * The CAP name.
	 */
	private String cap = null;

	/**
	 * Default constructor.
	 */
	public CapTreeMapItem() {
		// The default constructor starts with empty strings, while the other constructor stores
		// its arguments as given, null included; capId stays -1 until set.
		super();
		this.capNo = new String("");
		this.cap = new String("");
	}

	/**
	 * Initializing constructor.
	 * 
	 * @param capId
	 *            The CAP id.
	 * @param capNo
	 *            The CAP No.
	 * @param cap
	 *            The CAP name.
	 */
	public CapTreeMapItem(int capId, String capNo, String cap) {
		this.capId = capId;
		this.capNo = capNo;
		this.cap = cap;
	}

	/**
	 * Gets the CAP.
	 * 
	 * @return the CAP.
	 */
	public String getCap() {
		return cap;
	}

	/**
	 * Sets the CAP.
	 * 
	 * @param cap
	 *            the CAP to set.
	 */
	public void setCap(String cap) {
		this.cap = cap;
	}

	/**
	 * Gets the CAP id.
	 * 
	 * @return the CAP id.
	 */
	public int getCapId() {
		return capId;
	}

	/**
	 * Gets the CAP id Integer object.
	 * 
	 * @return the CAP id Integer object.
	 */
	public Integer getCapIdObj() {
		// A new box on each call; compare the result with equals, not with ==.
		return new Integer(capId);
	}

	/**
	 * Sets the CAP id.
	 * 
	 * @param capId
	 *            the CAP id to set.
	 */
	public void setCapId(int capId) {
		this.capId = capId;
	}

	/**
	 * Gets the CAP No.
	 * 
	 * @return the CAP No.
	 */
	public String getCapNo() {
		return capNo;
	}

	/**
	 * Sets the CAP No.
	 * 
	 * @param capNo
	 *            the CAP No to set.
	 */
	public void setCapNo(String capNo) {
		this.capNo = capNo;
	}

}
