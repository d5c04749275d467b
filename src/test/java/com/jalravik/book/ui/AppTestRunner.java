package com.jalravik.book.ui;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import bookserver.BookServer;

/**
 * Robolectric with the stub API server: started once on a free loopback port before any app is created, and the
 * API setting pointed at it. The server and this runner stay outside Robolectric's class loader, so tests share them.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public static BookServer server;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        synchronized (AppTestRunner.class) {
            if (server == null) {
                try {
                    server = BookServer.start(0);
                } catch (Exception e) {
                    throw new InitializationError(e);
                }
                System.setProperty("bookreader.api.url", server.baseUrl());
            }
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass(AppTestRunner.class).doNotAcquirePackage("bookserver.").build();
    }
}
