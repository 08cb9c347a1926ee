/*
 * Takes effect only when registered with the JUnit runner as a run listener; testRunStarted is
 * called once per run.
 */
package com.norteren.app;

import com.norteren.market.MarketServer;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/** Starts the market server replacement before any test runs, so ApiUrls reads its URL. */
public class MarketServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        MarketServer.start();
    }
}
