/*
 * Holds one recipe entry's name and value as public strings, both null until set.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

/**
 * Name/value pair of a recipe entry.
 */
public final class RecipeData implements Serializable
{
    private static final long serialVersionUID = 8997180612517856911L;

    public String name = null;
    public String value = null;

    public RecipeData()
    {
    }

    /**
     * Stores both arguments unchanged; null is accepted.
     */
    public RecipeData(String _name, String _value)
    {
        name = _name;
        value = _value;
    }
}
