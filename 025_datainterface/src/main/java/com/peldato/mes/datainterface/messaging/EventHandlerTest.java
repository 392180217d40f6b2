/*
 * Drives EventHandler through its lifecycle with a Mockito mock of DataInterfaceConfiguration.
 * setHandler injects the configuration, configure and callAtInit run in that order, and
 * getConfigurationResult must then be 0. Later tests bind and register a Condition and call raise.
 * Without a Messaging instance raise returns false; once one is set, repeated raises of the same
 * condition are limited by the number given to its constructor. The timing tests use Thread.sleep,
 * so they take real wall-clock time.
 */
package com.peldato.mes.datainterface.messaging;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.peldato.artes.ihas.LookupException;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.DataInterfaceConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class EventHandlerTest {

    /**
     * Stubs three keys: null for "events" and empty lists for the conditions and the mail
     * messages.
     */
    public DataInterfaceConfiguration getConfigMockNoconditionsNoMailMessages() {
        DataInterfaceConfiguration mockObject = mock(DataInterfaceConfiguration.class);
        when(mockObject.getValue("events", Void.class)).thenReturn(null);
        List<Condition> condList = new ArrayList<Condition>();
        List<Message> messageList = new ArrayList<>();
        when(mockObject.getValue("events.conditions", List.class)).thenReturn(condList);
        when(mockObject.getValue("events.mailMessages", List.class)).thenReturn(messageList);
        return mockObject;
    }

    /**
     * Same keys, but with one Condition and one MailMessage so configuration has entries to
     * process.
     */
    public DataInterfaceConfiguration getConfigMock() {
        DataInterfaceConfiguration mockObject = mock(DataInterfaceConfiguration.class);
        when(mockObject.getValue("events", Void.class)).thenReturn(null);
        List<Condition> condList = new ArrayList<Condition>();
        condList.add(new Condition("condition1", "event1", 1000L));
        List<Message> messageList = new ArrayList<>();
        messageList.add(new MailMessage("name", "sender", "recipientTo", "recipCC", "recipbcc", "subject", "body", "attachment"));
        when(mockObject.getValue("events.conditions", List.class)).thenReturn(condList);
        when(mockObject.getValue("events.mailMessages", List.class)).thenReturn(messageList);
        return mockObject;
    }

    @Test
    public void testCheckConfiguration() throws LookupException, ConfigurationException, IllegalAccessException, InvocationTargetException {
        EventHandler out = new EventHandler();
        out.setHandler(getConfigMockNoconditionsNoMailMessages(), DataInterfaceConfiguration.class);
        out.configure();
        out.callAtInit();
        Assert.assertNotNull(out);
        // The configuration text is the assertion message, so a non-zero result prints it on
        // failure.
        Assert.assertEquals(out.getConfigurationText(), 0L, out.getConfigurationResult());
    }

    @Test
    public void testCheckConfigurationWithParams() throws LookupException, ConfigurationException, IllegalAccessException, InvocationTargetException {
        EventHandler out = new EventHandler();
        out.setHandler(getConfigMock(), DataInterfaceConfiguration.class);
        out.configure();
        out.callAtInit();
        Assert.assertNotNull(out);
        Assert.assertEquals(out.getConfigurationText(), 0L, out.getConfigurationResult());
    }

    @Test
    public void testNoMessagingSubsystem() throws InterruptedException, IllegalAccessException, InvocationTargetException, ConfigurationException {
        Condition testCondition = new Condition("testcondition", "testevent", 50L);

        EventHandler out = new EventHandler();
        out.setHandler(getConfigMock(), DataInterfaceConfiguration.class);
        out.configure();
        out.callAtInit();
        Assert.assertNotNull(out);
        Assert.assertEquals(out.getConfigurationText(), 0L, out.getConfigurationResult());

        // No setMessaging call in this test, so raise is expected to return false even for a bound
        // and registered condition.
        out.bindConditionToEvent(testCondition);
        out.addAvailableCondition(testCondition);
        Assert.assertFalse(out.raise(testCondition));
    }

    @Test
    public void testConditionRepeats() throws InterruptedException, IllegalAccessException, InvocationTargetException, ConfigurationException {
        Condition testCondition = new Condition("testcondition", "testevent", 50L);

        EventHandler out = new EventHandler();
        out.setHandler(getConfigMock(), DataInterfaceConfiguration.class);
        out.configure();
        out.callAtInit();
        Assert.assertNotNull(out);
        Assert.assertEquals(out.getConfigurationText(), 0L, out.getConfigurationResult());

        // A mock Messaging is enough for raise to succeed; nothing on it is stubbed or verified.
        Messaging messaging = mock(Messaging.class);
        out.setMessaging(messaging);

        // Binding to its event and adding to the available set both happen before raise, in this
        // order in every test here.
        out.bindConditionToEvent(testCondition);
        out.addAvailableCondition(testCondition);
        // With a 50 ms gap the first raise succeeds. Five raises about 5 ms apart (roughly 25 ms
        // in all) then fall inside the gap and return false. After a further 50 ms sleep at least
        // 75 ms have passed, so raise succeeds again.
        Assert.assertTrue(out.raise(testCondition));
        for (int i = 0; i < 5; ++i) {
            Assert.assertFalse(out.raise(testCondition));
            Thread.sleep(5L);
        }
        Thread.sleep(50L);
        Assert.assertTrue(out.raise(testCondition));
    }

    @Test
    public void testUncheckCondition() throws InterruptedException, IllegalAccessException, InvocationTargetException, ConfigurationException {
        // A gap of 0 ms means no limit: every one of the six raises returns true despite being
        // only about 5 ms apart.
        Condition testCondition = new Condition("testcondition", "testevent", 0L);

        EventHandler out = new EventHandler();
        out.setHandler(getConfigMock(), DataInterfaceConfiguration.class);
        out.configure();
        out.callAtInit();
        Assert.assertNotNull(out);
        Assert.assertEquals(out.getConfigurationText(), 0L, out.getConfigurationResult());

        Messaging messaging = mock(Messaging.class);
        out.setMessaging(messaging);

        out.bindConditionToEvent(testCondition);
        out.addAvailableCondition(testCondition);
        Assert.assertTrue(out.raise(testCondition));
        for (int i = 0; i < 5; ++i) {
            Assert.assertTrue(out.raise(testCondition));
            Thread.sleep(5L);
        }
    }
}
