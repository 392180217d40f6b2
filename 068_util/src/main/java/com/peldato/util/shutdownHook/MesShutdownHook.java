/*
 * On construction, registers a JVM shutdown thread that prints a few console lines. That thread
 * calls the controller's onForcedShutdown unless the controller reports that a proper exit already
 * happened.
 */
package com.peldato.util.shutdownHook;

public class MesShutdownHook {

    public MesShutdownHook(MesShutdownHookInterface controller) {
        Hook hook = new Hook(controller);
        System.out.println("MesShutdownHook: Running Client...");
        Runtime.getRuntime().addShutdownHook(hook);
    }

    private static class Hook extends Thread {

        private MesShutdownHookInterface controller = null;

        public Hook(MesShutdownHookInterface controller) {
            this.controller = controller;
        }

        /**
         * This runs on every JVM shutdown, normal exits included, so isProperExitDone must be true
         * after a regular exit for the forced handler to be skipped.
         */
        @Override
        public void run() {
            System.out.println("MesShutdownHook: Running Clean Up... ");
            System.out.println("User: " + System.getProperty("user.name"));
            System.out.println("Logging of and exit...");

            // Nothing to do if the application already exited properly
            if(!controller.isProperExitDone()) {
                controller.onForcedShutdown();
            }

        }
    }
}
