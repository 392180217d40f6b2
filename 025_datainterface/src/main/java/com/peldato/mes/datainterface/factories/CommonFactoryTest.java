/*
 * Declares one JUnit test method, test, whose body is empty.
 */
package com.peldato.mes.datainterface.factories;

import org.junit.Test;

public class CommonFactoryTest {

    @Test
    public void test() {
    }

}
