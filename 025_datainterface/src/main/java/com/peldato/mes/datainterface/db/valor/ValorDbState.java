/*
 * Four processing states, each tied to a fixed integer code that value() returns.
 */
package com.peldato.mes.datainterface.db.valor;

public enum ValorDbState
{
    NEW(0),
    IN_PROCESS(1),
    PASS(2),
    IGNORE(4);

    private int value;

    ValorDbState(int newValue)
    {
        value = newValue;
    }

    public int value()
    {
        return value;
    }
}
