package com.peldato.mes.admin.tool.presentation;

/**
 * Hilfsklasse: Key-Value: je nach Anwendungsfall:
 * Key: z.B. Kapazitaet-Modell-Id/Key
 * Object: z_B. Name bzw. Value
 *
 */
public class KeyObject
{
	public Object key;
	public Object object;

	public KeyObject(Object key,Object object)
	{
		this.key = key;
		this.object = object;
	}

} // end class KeyObject
