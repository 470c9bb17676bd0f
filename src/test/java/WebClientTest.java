/*
 * Runs WebClient headless in MicroEmulator, then builds fresh WebClient objects and calls their
 * lifecycle methods directly to check which screen shows and what the record store holds. The
 * store and the static u.savedUrl are shared by every instance. A value saved by one instance is
 * therefore read back by the next instance's start.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Displayable;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs WebClient in MicroEmulator without a window and drives it as the host does, one test a job.
 */
public class WebClientTest
{
	static WebClient first;

	@BeforeClass
	public static void startEmulator()
	{
		Headless.main(new String[] {"--appclassloader", "system", "WebClient"});
		// The instance the emulator started, used only by the first test.
		first = (WebClient) MIDletBridge.getCurrentMIDlet();
	}

	@Test
	public void startWithNothingSavedShowsTheBrowser() throws Exception
	{
		assertEquals(3, first.loader.stage);
		assertTrue(first.browser.active);
		awaitCurrent(first, first.browser);
	}

	@Test
	public void startWithSavedUrlAndSizeStaysOnTheLoadingScreen() throws Exception
	{
		// A non-empty address with a non-zero size is expected to leave the browser inactive at
		// state 99 on the loading screen; a zero size or an empty address shows the browser
		// instead.
		WebClient midlet = startAfterSaving("http://example.org/", 120);
		assertFalse(midlet.browser.active);
		assertEquals(99, midlet.browser.state);
		awaitCurrent(midlet, midlet.loader);

		midlet = startAfterSaving("http://example.org/", 0);
		assertTrue(midlet.browser.active);
		awaitCurrent(midlet, midlet.browser);

		midlet = startAfterSaving("", 120);
		assertTrue(midlet.browser.active);
		awaitCurrent(midlet, midlet.browser);
	}

	@Test
	public void pauseSavesAndResumeBuildsNothingAgain() throws Exception
	{
		WebClient midlet = start();
		u browser = midlet.browser;
		// savedUrl is static, so this sets it for every instance.
		u.savedUrl = "http://example.org/paused";
		browser.savedSize = 7;
		midlet.pauseApp();
		assertTrue(midlet.paused);

		midlet.startApp();
		assertFalse(midlet.paused);
		assertSame(browser, midlet.browser);
		assertReadBack("http://example.org/paused", 7);
	}

	@Test
	public void destroySaves() throws Exception
	{
		WebClient midlet = start();
		u.savedUrl = "http://example.org/closed";
		midlet.browser.savedSize = 9;
		midlet.destroyApp(false);
		assertReadBack("http://example.org/closed", 9);

		// The host may destroy a MIDlet that it never started.
		new WebClient().destroyApp(true);
	}

	private static WebClient start() throws Exception
	{
		WebClient midlet = new WebClient();
		midlet.startApp();
		return midlet;
	}

	private static WebClient startAfterSaving(String url, int size) throws Exception
	{
		WebClient midlet = start();
		u.savedUrl = url;
		midlet.browser.savedSize = size;
		// Destroying saves the address and size to the store, so the following start loads them.
		midlet.destroyApp(true);
		return start();
	}

	/** The next run's load reads what was saved, not what was left in memory. */
	private static void assertReadBack(String url, int size) throws Exception
	{
		// Cleared so that the checks pass only if load reads the record back.
		u.savedUrl = null;
		WebClient next = start();
		assertEquals(url, u.savedUrl);
		assertEquals(size, next.browser.savedSize);
	}

	/** The emulator shows a screen a moment after setCurrent. */
	private static void awaitCurrent(WebClient midlet, Displayable screen) throws InterruptedException
	{
		// Polls at most 100 times, 20 ms apart, which is about two seconds in all.
		for (int i = 0; i < 100 && midlet.display.getCurrent() != screen; i++)
		{
			Thread.sleep(20);
		}
		assertSame(screen, midlet.display.getCurrent());
	}
}
