package com.peldato.mes.datainterface.data;

/**
 * Holds all needed data to upload to perform a user login
 * 
 */
public class UploadRegisterUserUnit extends BasicUploadUnit
{
	private String operator;
	private String password;

	/**
	 * operator setter
	 * 
	 * @param operator
	 */
	public void setOperator(String operator)
	{
		this.operator = operator;
	}

	/**
	 * password setter
	 * 
	 * @param password
	 */
	public void setPassword(String password)
	{
		this.password = password;
	}

	/**
	 * operator getter
	 */
	public String getOperator()
	{
		return operator;
	}

	/**
	 * password getter
	 */
	public String getPassword()
	{
		return password;
	}

	@Override
	public String toString()
	{
		// Only the operator is included; the password is left out of the text.
		StringBuffer sb = new StringBuffer().append("UploadRegisterUserUnit:").append("\noperator: ").append(operator);
		return sb.toString();
	}

}
