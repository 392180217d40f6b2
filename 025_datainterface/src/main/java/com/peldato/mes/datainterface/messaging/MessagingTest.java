/*
 * Exercises the Messaging mail component with JUnit tests: one checks that SMTP settings read from
 * a mocked DataInterfaceConfiguration pass configure and callAtInit with result 0, and the others
 * hand MailSendThread instances to sendMail and watch getMailSendQueueSize. Each MailSendThread is
 * an anonymous subclass whose run only logs, sleeps or calls setSent, so no message leaves the
 * machine and each test controls how long a send appears to take. The ignored tests assign the
 * static fields MAX_MAIL_MESSAGES and MAX_MAIL_SEND_MILLIES, which stay set for later tests in the
 * same JVM, and then use sleep loops to let send threads start or finish before asserting.
 */
package com.peldato.mes.datainterface.messaging;

import com.peldato.artes.ihas.LookupException;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.DataInterfaceConfiguration;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.InvocationTargetException;

import javax.mail.Session;
import javax.mail.internet.MimeMessage;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;
import org.mockito.Mockito;

public class MessagingTest
{

    /**
     * Stubs the four SMTP keys, each matched together with its requested value type; a lookup with
     * any other key or type gets Mockito's default answer instead of these values.
     */
    public DataInterfaceConfiguration getConfigMock()
    {
        DataInterfaceConfiguration mockObject = Mockito.mock( DataInterfaceConfiguration.class );
        Mockito.when( mockObject.getValue("messaging.smtp.host", String.class) ).thenReturn("smtp-server.example");
        // The port stub matches only a request made with Integer.class; asking for the same key as
        // a String would not hit this stub.
        Mockito.when( mockObject.getValue("messaging.smtp.port", Integer.class) ).thenReturn(2525);
        Mockito.when( mockObject.getValue("messaging.smtp.user", String.class) ).thenReturn("user");
        Mockito.when( mockObject.getValue("messaging.smtp.password", String.class) ).thenReturn("password");
        return mockObject;
    }

    @Test
    public void testValidSmtpCheckConfiguration()
            throws LookupException, ConfigurationException, IllegalAccessException, InvocationTargetException
    {
        Messaging out = new Messaging();
        // The mock is installed under the DataInterfaceConfiguration type before configure and
        // callAtInit are called, and the test depends on that order so configuration sees the
        // stubbed SMTP values.
        out.setHandler( getConfigMock(), DataInterfaceConfiguration.class );
        out.configure();
        out.callAtInit();
        Assert.assertNotNull(out);
        // getConfigurationText serves only as the failure message; the test passes when
        // getConfigurationResult equals 0.
        Assert.assertEquals( out.getConfigurationText(), 0, out.getConfigurationResult() );
        Assert.assertNotNull( out );
    }

    @Test
    public void testSendSingleEmail()
    {
        // A MimeMessage built on a null Session is enough, because the overriding run never
        // touches the message or a mail transport.
        javax.mail.Message message = new MimeMessage( (Session) null );
        MailSendThread mailSendThread = new MailSendThread( message )
        {
            @Override
            public void run()
            {
                LogHandler.log( "message", LogLevel.INFO, "mail sent!" );
            }
        };
        Messaging out = new Messaging();
        // Nothing is asserted: the boolean from sendMail is only logged, so this test fails only
        // if sendMail throws.
        boolean sent = out.sendMail( mailSendThread );
        LogHandler.log( "message", LogLevel.INFO, "mail sent: " + sent );
    }

    @Test
    @Ignore
    public void testFinishedEmail()
    {
        javax.mail.Message message = new MimeMessage( (Session) null );
        MailSendThread mailSendThread = new MailSendThread( message )
        {
            @Override
            public void run()
            {
                // This thread keeps itself busy for 50000 ms, so it is still running when the
                // third mail is submitted; an interrupt is swallowed and the loop keeps waiting
                // until its deadline.
                long end = System.currentTimeMillis() + 50000;
                while ( System.currentTimeMillis() < end )
                {
                    try
                    {
                        Thread.sleep( 5 );
                    }
                    catch ( InterruptedException e )
                    {
                        // Do nothing
                    }
                }
                LogHandler.log( "message", LogLevel.INFO, "mail 1 sent!" );
                setSent( true );
            }
        };

        javax.mail.Message message2 = new MimeMessage( (Session) null );
        MailSendThread mailSendThread2 = new MailSendThread( message2 )
        {
            @Override
            public void run()
            {
                LogHandler.log( "message", LogLevel.INFO, "mail 2 sent!" );
                setSent( true );
            }
        };


        Messaging out = new Messaging();
        boolean sent = out.sendMail( mailSendThread );
        // The test expects the queue to hold 1 entry right after the first send and 2 right after
        // the second.
        Assert.assertEquals( 1L, out.getMailSendQueueSize() );
        boolean sent2 = out.sendMail( mailSendThread2 );
        Assert.assertEquals( 2L, out.getMailSendQueueSize() );

        // Waits about 50 ms in 5 ms sleeps so the short second thread can finish while the first
        // is still inside its 50-second loop.
        long end = System.currentTimeMillis() + 50;
        while ( System.currentTimeMillis() < end )
        {
            try
            {
                Thread.sleep( 5 );
            }
            catch ( InterruptedException e )
            {
                // Do nothing
            }
        }

        MailSendThread mailSendThread3 = new MailSendThread( message2 )
        {
            @Override
            public void run()
            {
                LogHandler.log( "message", LogLevel.INFO, "mail 3 sent!" );
                setSent( true );
            }
        };
        boolean sent3 = out.sendMail( mailSendThread3 );

        // Two entries were queued before the third send and the second thread has had time to
        // finish, so the assertion allows any size up to 2 rather than an exact count.
        Assert.assertTrue( out.getMailSendQueueSize() <= 2 );
        LogHandler.log( "message", LogLevel.INFO, "mail sent: " + sent );
        LogHandler.log( "message", LogLevel.INFO, "mail sent2: " + sent2 );
        LogHandler.log( "message", LogLevel.INFO, "mail sent3: " + sent3 );
    }

    @Test
    @Ignore
    public void testMaxMailNumber()
    {
        Messaging out = new Messaging();
        // With MAX_MAIL_MESSAGES = 5 and MAX_MAIL_SEND_MILLIES = 200, the 200 ms time limit is far
        // longer than the roughly 20 ms each thread runs, so the count limit is what this test
        // probes.
        Messaging.MAX_MAIL_MESSAGES = 5;
        Messaging.MAX_MAIL_SEND_MILLIES = 200;

        // One slot more than the limit: with a limit of 5 the array holds 6 threads, indices 0 to
        // 5, matching the inclusive bound of both loops.
        MailSendThread[] mailSendThreads = new MailSendThread[Messaging.MAX_MAIL_MESSAGES + 1];
        for ( int i = 0; i <= Messaging.MAX_MAIL_MESSAGES; i++ )
        {

            javax.mail.Message message = new MimeMessage( (Session) null );
            mailSendThreads[i] = new MailSendThread( message )
            {
                @Override
                public void run()
                {
                    long end = System.currentTimeMillis() + 20;
                    while ( System.currentTimeMillis() < end )
                    {
                        try
                        {
                            Thread.sleep( 2 );
                        }
                        catch ( InterruptedException e )
                        {
                            break;
                        }
                    }
                }
            };
        }

        // Submits all 6 threads back to back; each one runs about 20 ms, so they overlap while
        // these calls are made.
        for ( int i = 0; i <= Messaging.MAX_MAIL_MESSAGES; i++ )
        {
            boolean sent = out.sendMail( mailSendThreads[i] );
            LogHandler.log( "message", LogLevel.INFO, "mail sent: " + sent );
        }

        // Waits roughly 20 ms, about as long as each earlier thread runs, before trying one more
        // send.
        long end = System.currentTimeMillis() + 20;
        while ( System.currentTimeMillis() < end )
        {
            try
            {
                Thread.sleep( 5 );
            }
            catch ( InterruptedException e )
            {
                break;
            }
        }

        javax.mail.Message message2 = new MimeMessage( (Session) null );
        MailSendThread mailSendThread3 = new MailSendThread( message2 )
        {
            @Override
            public void run()
            {
                LogHandler.log( "message", LogLevel.INFO, "mail 2 sent!" );
            }
        };
        boolean sent3 = out.sendMail( mailSendThread3 );
        // After 6 sends against a limit of 5, a seventh send is expected to be refused, with
        // sendMail returning false.
        Assert.assertFalse( sent3 );
    }

    @Test
    @Ignore
    public void testMaxSendTime()
    {
        Messaging out = new Messaging();
        Messaging.MAX_MAIL_MESSAGES = 5;
        // The per-send limit is 12 ms while the first thread runs about 50 ms, so the first thread
        // is still busy but past the limit by the time of the second send.
        Messaging.MAX_MAIL_SEND_MILLIES = 12;

        javax.mail.Message message = new MimeMessage( (Session) null );
        MailSendThread mailSendThread = new MailSendThread( message )
        {
            @Override
            public void run()
            {
                // An interrupt is ignored here, so the thread always runs until its 50 ms
                // deadline.
                long end = System.currentTimeMillis() + 50;
                while ( System.currentTimeMillis() < end )
                {
                    try
                    {
                        Thread.sleep( 5 );
                    }
                    catch ( InterruptedException e )
                    {
                    }
                }
            }
        };
        boolean sent = out.sendMail( mailSendThread );

        // Waits about 10 ms in 3 ms sleeps; since a sleep can end after the deadline, the loop may
        // finish a few milliseconds later, close to the 12 ms limit.
        long end = System.currentTimeMillis() + 10;
        while ( System.currentTimeMillis() < end )
        {
            try
            {
                Thread.sleep( 3 );
            }
            catch ( InterruptedException e )
            {
            }
        }

        javax.mail.Message message2 = new MimeMessage( (Session) null );
        MailSendThread mailSendThread3 = new MailSendThread( message2 )
        {
            @Override
            public void run()
            {
                LogHandler.log( "message", LogLevel.INFO, "mail 2 sent!" );
            }
        };
        boolean sent3 = out.sendMail( mailSendThread3 );
        // The test expects the second send to be accepted and, right afterwards, exactly one entry
        // in the queue, so only one of the two threads is still counted.
        Assert.assertTrue( sent3 );
        Assert.assertEquals( 1, out.getMailSendQueueSize() );
        LogHandler.log( "message", LogLevel.INFO, "mail sent: " + sent );
    }

    @Test
    @Ignore
    public void testSendNull()
    {
        Messaging out = new Messaging();
        Messaging.MAX_MAIL_MESSAGES = 5;
        // Same setup as the previous test but with a 10 ms limit; only the null send below is
        // asserted.
        Messaging.MAX_MAIL_SEND_MILLIES = 10;

        javax.mail.Message message = new MimeMessage( (Session) null );
        MailSendThread mailSendThread = new MailSendThread( message )
        {
            @Override
            public void run()
            {
                long end = System.currentTimeMillis() + 50;
                while ( System.currentTimeMillis() < end )
                {
                    try
                    {
                        Thread.sleep( 5 );
                    }
                    catch ( InterruptedException e )
                    {
                    }
                }
            }
        };
        boolean sent = out.sendMail( mailSendThread );

        long end = System.currentTimeMillis() + 10;
        while ( System.currentTimeMillis() < end )
        {
            try
            {
                Thread.sleep( 3 );
            }
            catch ( InterruptedException e )
            {
            }
        }
        // The cast fixes the argument type to MailSendThread; the test expects a null thread to be
        // refused with false, not with an exception.
        boolean sent3 = out.sendMail( (MailSendThread) null );
        Assert.assertFalse( sent3 );
        LogHandler.log( "message", LogLevel.INFO, "mail sent: " + sent );
    }

}
