/*
 * Launch entry point that reads its first argument as an escaped comma-separated list of key=value
 * pairs. It sets each pair as a system property, then starts MesSuiteFrame with no arguments. Any
 * exception, including a missing argument, is rethrown wrapped in a RuntimeException.
 */
package com.peldato.mes.suite.presentation;

public class MesSuiteFrameWebstartLauncher
{
	public static void main(String[] args)
	{
		try
		{
			System.setProperty("itac.mainclass", "com.peldato.mes.suite.presentation.MesSuiteFrame");
			setSystemProperties(args[0]);
			MesSuiteFrame.main();
		}
		catch (Exception e)
		{
			throw new RuntimeException("Unable to execute com.peldato.mes.suite.presentation.MesSuiteFrame.main()", e);
		}
	}

	/**
	 * Parses a list of the form "key=value,key=value" and sets each entry as a
	 * system property; a backslash escapes a following ',' or '\'.
	 */
	private static void setSystemProperties(String complete)
	{
		boolean isEscape = false;
		boolean isValue = false;
		StringBuilder key = new StringBuilder();
		StringBuilder value = new StringBuilder();

		for (int i = 0; i < complete.length(); i++)
		{
			char c = complete.charAt(i);
			if (c == ',')
			{
				if (isEscape)
				{
					if (isValue)
						value.append(c);
					else
						key.append(c);
					isEscape = false;
				}
				else
				{
					System.setProperty(key.toString(), value.toString());
					key = new StringBuilder();
					value = new StringBuilder();
					isEscape = false;
					isValue = false;
				}
			}
			else if (c == '\\')
			{
				if (isEscape)
				{
					if (isValue)
						value.append(c);
					else
						key.append(c);
					isEscape = false;
				}
				else
				{
					isEscape = true;
				}
			}
			else if (c == '=')
			{
				// The first '=' only switches to the value, later ones are stored, so "a=b=c" sets
				// a to "b=c".
				if (isValue)
					value.append(c);
				isValue = true;
				isEscape = false;
			}
			else
			{
				if (isValue)
					value.append(c);
				else
					key.append(c);
				isEscape = false;
			}
		}

		// Stores the last pair, which has no trailing comma; e.g. "a=1,b=x\,y" sets a to 1 and b
		// to "x,y". An empty key, as from a trailing comma, makes setProperty throw.
		System.setProperty(key.toString(), value.toString());
	}
}
