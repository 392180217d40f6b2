/*
 * Holds the criteria for a person search as plain mutable fields, which PersonSearchDialog fills
 * and reads when it queries the person service. Both id fields start at -1 and onlyHomeSite at
 * true, while the string fields stay null until set.
 */
package com.peldato.mes.admin.pflege.presentation.view;

public class PersonSearchObject
{
	private String name;
	private String firstName;
	private String persNo;
	private String benutzerKennung;
	/**
	 * PersonSearchDialog sets kstId and teamId to -1 again before each search, matching these
	 * defaults.
	 */
	private long   kstId          = -1;
	private long   teamId         = -1;
	private boolean onlyHomeSite  = true;

	public String getBenutzerKennung()
	{
		return this.benutzerKennung;
	}

	public void setBenutzerKennung(String benutzerKennung)
	{
		this.benutzerKennung = benutzerKennung;
	}

	public String getFirstName()
	{
		return this.firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public long getKstId()
	{
		return this.kstId;
	}

	public void setKstId(long kstId)
	{
		this.kstId = kstId;
	}

	public String getName()
	{
		return this.name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getPersNo()
	{
		return this.persNo;
	}

	public void setPersNo(String persNo)
	{
		this.persNo = persNo;
	}

	public long getTeamId()
	{
		return this.teamId;
	}

	public void setTeamId(long teamId)
	{
		this.teamId = teamId;
	}

	public boolean isOnlyHomeSite()
	{
		return onlyHomeSite;
	}

	public void setOnlyHomeSite(boolean onlyHomeSite)
	{
		this.onlyHomeSite = onlyHomeSite;
	}	
	
	@Override
	public String toString()
	{
		// Prints all seven fields, with unset strings shown as null, for example
		// PersonSearchObject{name=null, firstName=null, persNo=null, benutzerKennung=null,
		// kstId=-1, teamId=-1, onlyHomeSite=true}.
		return "PersonSearchObject{"
			 + "name="             + this.name
			 + ", firstName="      + this.firstName
			 + ", persNo="         + this.persNo
			 + ", benutzerKennung="+ this.benutzerKennung
			 + ", kstId="          + this.kstId
			 + ", teamId="         + this.teamId
			 + ", onlyHomeSite="   + this.onlyHomeSite
			 + '}';
	}
}
