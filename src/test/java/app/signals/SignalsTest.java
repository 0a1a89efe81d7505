/*
 * Tests the signal classes under Robolectric by building a SignalGenerator through its factory
 * from fixed providers. One Recorder stands in for the listener, pinger, reporter, queue target
 * and response handler, and writes each call into calls so that order can be asserted. Flags are
 * static values on d6.up. Tests set them before building a generator, because the generator reads
 * its switches in its constructor, and resetFlags restores them after every test. Futures are
 * awaited for at most five seconds, so a future that never completes fails the test instead of
 * hanging it.
 */
package app.signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignalsTest {
    /**
     * The click URI already carries ping=0, so an expected ping with ping=1 shows the parameter
     * being replaced, not added twice.
     */
    private static final Uri CLICK = Uri.parse("https://ads.example/aclk?ad=7&ping=0");
    private static final Uri IMPRESSION = Uri.parse("https://ads.example/adview?ad=7");
    /**
     * Its path matches neither the click nor the impression paths.
     */
    private static final Uri OTHER = Uri.parse("https://ads.example/page");

    /** What the SDK hands in: it records every call as a line. */
    private final List<Object> calls = new ArrayList<>();
    /**
     * One object plays every role, so all calls land in one list in the order they happen.
     */
    private final Recorder recorder = new Recorder();
    /**
     * Tests register engine functions by name in its functions map.
     */
    private final d6.od0 engine = new d6.od0();
    private final d6.al1 reportContext = new d6.al1();

    private final class Recorder implements d6.t20, d6.io1, d6.nz0, d6.gz0, d6.r51 {
        public void N(String message) { calls.add("N " + message); }
        public void C1(List uris) { calls.add(new ArrayList<>(uris)); }
        public void a(String url, Object callback) { calls.add("ping " + url); }
        public void a(d6.al1 context, String action, Map<String, String> values) { calls.add(action + " " + values); }
        /**
         * Queue writes are recorded as the direction and then the element, for example "to a".
         */
        public void a(Object element, String direction) { calls.add(direction + " " + element); }
        public void a(d6.jk1 response, d6.ck1 request) { calls.add(response); calls.add(request); }
    }

    @After
    public void resetFlags() {
        // The flags are static, so values set in one test would otherwise carry over; U3 goes back
        // to 30.
        d6.up.L5.value = false;
        d6.up.z4.value = false;
        d6.up.J5.value = false;
        d6.up.K5.value = false;
        d6.up.U3.value = 30;
    }

    private SignalGenerator generator() {
        // The factory receives each dependency as a provider; the executor provider makes a new
        // single-thread scheduled executor each time it is called.
        return (SignalGenerator) new SignalGeneratorFactory(() -> engine, new d6.sd0(RuntimeEnvironment.getApplication()),
                d6.x9_2::new, () -> reportContext, Executors::newSingleThreadScheduledExecutor, () -> recorder, () -> recorder,
                new d6.ce0(new d6.u70())).a();
    }

    private static ArrayList<Uri> uris(Uri... uris) {
        return new ArrayList<>(List.of(uris));
    }

    @Test
    public void factoryBuildsANewGeneratorFromItsProviders() {
        SignalGenerator generator = generator();
        // The executor is d6.a80.a, not any of the providers passed in.
        assertSame(d6.a80.a, generator.executor);
        assertSame(recorder, generator.urlPinger);
        assertSame(recorder, generator.reporter);
        assertSame(reportContext, generator.reportContext);
        assertEquals(0, generator.impressionCount.get());
        // Each call to a() builds a new generator instead of reusing one.
        assertNotSame(generator, generator());
    }

    @Test
    public void clickListenerPingsClickUrisWithTheParameterSet() {
        d6.up.J5.value = true;
        // The listener first records the URI list, then pings only the click URI, with ping=0
        // replaced by ping=1.
        new ClickUrlListener(generator(), recorder, false).e(uris(CLICK, OTHER));
        assertEquals(List.of(uris(CLICK, OTHER), "ping https://ads.example/aclk?ad=7&ping=1"), calls);

        calls.clear();
        d6.up.L5.value = true;
        new ClickUrlListener(generator(), recorder, false).e(uris(CLICK, OTHER));
        // With L5 also on, the non-click URI is pinged too, unchanged, after the click one.
        assertEquals(List.of(uris(CLICK, OTHER), "ping https://ads.example/aclk?ad=7&ping=1", "ping " + OTHER), calls);
    }

    @Test
    public void pingingNeedsTheSwitchOrReportEnabled() {
        SignalGenerator generator = generator();
        // With J5 and K5 off and the last argument false, the lists are recorded but nothing is
        // pinged.
        new ClickUrlListener(generator, recorder, false).e(uris(CLICK));
        new ImpressionUriListener(generator, recorder, false).e(uris(IMPRESSION));
        assertEquals(List.of(uris(CLICK), uris(IMPRESSION)), calls);

        calls.clear();
        // Passing true pings even with the switches off; the impression URI had no ping parameter
        // and gains ping=1.
        new ClickUrlListener(generator, recorder, true).e(uris(CLICK));
        new ImpressionUriListener(generator, recorder, true).e(uris(IMPRESSION));
        assertEquals(List.of(uris(CLICK), "ping https://ads.example/aclk?ad=7&ping=1",
                uris(IMPRESSION), "ping https://ads.example/adview?ad=7&ping=1"), calls);
    }

    @Test
    public void impressionListCountsOnce() {
        d6.up.K5.value = true;
        SignalGenerator generator = generator();
        ImpressionUriListener listener = new ImpressionUriListener(generator, recorder, false);
        // The impression appears twice and is pinged twice, but the counter rises only once for
        // the list.
        listener.e(uris(IMPRESSION, OTHER, IMPRESSION));
        assertEquals(1, generator.impressionCount.get());
        assertEquals(List.of(uris(IMPRESSION, OTHER, IMPRESSION),
                "ping https://ads.example/adview?ad=7&ping=1", "ping https://ads.example/adview?ad=7&ping=1"), calls);

        listener.e(uris(OTHER));
        listener.e(uris());
        // A list with no impression and an empty list both leave the count at 1.
        assertEquals(1, generator.impressionCount.get());
    }

    @Test
    public void listenerFailuresReachTheListener() {
        new ClickUrlListener(generator(), recorder, false).g(new Exception("no network"));
        new ImpressionUriListener(generator(), recorder, false).g(new Exception("timeout"));
        // Failures reach the listener through N, with "Internal error: " in front of the message.
        assertEquals(List.of("N Internal error: no network", "N Internal error: timeout"), calls);
    }

    @Test
    public void exceptionLoggerAndNasExtractor() throws Exception {
        assertNull(ExceptionLogger.INSTANCE.a(new Exception("logged")));
        assertEquals("abc", NasExtractor.INSTANCE.a(new JSONObject("{\"nas\":\"abc\"}")));
        // A missing nas key yields an empty string.
        assertEquals("", NasExtractor.INSTANCE.a(new JSONObject("{}")));
    }

    @Test
    public void publisherSignalsGoThroughTheEngineFunction() throws Exception {
        // Registers the function under the name PublisherSignalsFunction is expected to look up;
        // it completes at once with text that shows the list it was given.
        engine.functions.put("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals", list -> {
            d6.fy1<Object> signals = new d6.fy1<>();
            signals.complete("signals of " + list);
            return signals;
        });
        ArrayList<String> impressions = new ArrayList<>(List.of("first", "second"));
        assertEquals("signals of [first, second]",
                new PublisherSignalsFunction(generator()).d(impressions).get(5, TimeUnit.SECONDS));
    }

    @Test
    public void signalsSupplierRunsGenerateSignalsWithTheTimeout() throws Exception {
        SignalConfig config = new SignalConfig((d6.d21) () -> request -> "signals for " + request);
        // The loader's function is applied to the request text, so request 1 comes back as
        // "signals for request 1".
        assertEquals("signals for request 1",
                ((d6.fy1) new SignalsSupplier(d6.ym1::new, config, new d6.ym0("request 1")).a()).get(5, TimeUnit.SECONDS));

        // With U3 lowered to 1, the supplier's timeout fires while the loader is still blocked on
        // the latch, well inside the five-second wait.
        d6.up.U3.value = 1;
        CountDownLatch never = new CountDownLatch(1);
        SignalConfig stuck = new SignalConfig((d6.d21) () -> request -> {
            try {
                return never.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                return false;
            }
        });
        d6.fy1 late = (d6.fy1) new SignalsSupplier(d6.ym1::new, stuck, new d6.ym0("request 2")).a();
        ExecutionException error = assertThrows(ExecutionException.class, () -> late.get(5, TimeUnit.SECONDS));
        // Releasing the latch lets the blocked loader thread finish instead of waiting out its ten
        // seconds.
        never.countDown();
        assertTrue(error.getCause() instanceof TimeoutException);
    }

    @Test
    public void taskRunnerWritesQueuesOrHandsOnTheResponse() {
        ArrayDeque<String> to = new ArrayDeque<>(List.of("a", "b"));
        ArrayDeque<String> of = new ArrayDeque<>(List.of("c"));
        // Kind 0 drains the to queue and then the of queue through the writer, in queue order, and
        // leaves both empty.
        new TaskRunner(new RouteQueueWriter(), recorder, to, of, 0).run();
        assertEquals(List.of("to a", "to b", "of c"), calls);
        assertTrue(to.isEmpty() && of.isEmpty());

        calls.clear();
        d6.jk1 response = new d6.jk1();
        d6.ck1 request = new d6.ck1();
        // Kind 1 hands the response and then the request to the recorder.
        new TaskRunner(new d6.d91(), response, request, recorder, 1).run();
        assertEquals(List.of(response, request), calls);
    }

    @Test
    public void providers() throws Exception {
        a5.h_2 builder = new a5.h_2();
        builder.t = "SignalKey";
        NameHolder holder = new NameHolder(builder);
        // The holder's name is lowercased by the lazy provider, and the set provider wraps it in a
        // one-element set.
        assertEquals("signalkey", new LazyProvider(holder, 0).a());
        assertEquals(Set.of("signalkey"), new SetProvider(holder, 0).a());

        // Kind 1 of the lazy provider builds a scheduled executor from the given thread factory;
        // the scheduled task must actually run.
        ScheduledExecutorService scheduler = (ScheduledExecutorService) new LazyProvider((d6.yd2) () -> (ThreadFactory) Thread::new, 1).a();
        assertEquals("ran", scheduler.schedule(() -> "ran", 1, TimeUnit.MILLISECONDS).get(5, TimeUnit.SECONDS));
        // Shutting down lets the executor's thread end after the test.
        scheduler.shutdown();

        d6.fo0 source = new d6.fo0();
        // Kind 1 of the set provider puts the source into field a of a d6.ls0.
        assertSame(source, ((d6.ls0) new SetProvider((d6.yd2) () -> source, 1).a()).a);
    }

    @Test
    public void callbacksForEachKind() {
        new SignalGeneratorCallbacks(generator(), 0).e(new WebViewResult());
        new SignalGeneratorCallbacks(generator(), 0).g(new Exception("no webview"));
        // A webview result reports nothing, while a failure reports the action sgf with its
        // message as sgf_reason.
        assertEquals(List.of("sgf {sgf_reason=no webview}"), calls);

        d6.c80 engineSlot = new d6.c80();
        Object jsEngine = new Object();
        new SignalGeneratorCallbacks(new d6.ey(engineSlot)).d(new d6.nx(jsEngine));
        // The JS engine carried by the result is placed into the slot, which completes it.
        assertSame(jsEngine, engineSlot.getNow(null));

        b5.l2_2 client = new b5.l2_2();
        new SignalGeneratorCallbacks(client, 2).d((d6.oj1) calls::add);
        // The client is expected at index 1 of the recorded calls.
        assertSame(client, calls.get(1));

        d6.if2 value = new d6.if2();
        // Kind 3 returns the value it was built with.
        assertSame(value, new SignalGeneratorCallbacks(value, 3).zza_2());
    }

    @Test
    public void responseStateFollowsZ4() {
        d6.g21 handler = new d6.g21();
        d6.ek1 settings = new d6.ek1();
        settings.e = 7;
        settings.f = 9L;
        d6.jk1 response = new d6.jk1();
        response.b.u = settings;
        SignalGeneratorCallbacks callbacks = new SignalGeneratorCallbacks(handler, 1);

        callbacks.e(response);
        callbacks.g(new Exception("HTTP error 503"));
        // With z4 off, neither the response nor the error changes handler.e from zero.
        assertEquals(0, handler.e.a);
        assertEquals(0L, handler.e.b);

        d6.up.z4.value = true;
        callbacks.e(response);
        assertEquals(7, handler.e.a);
        // With z4 on, the settings' e=7 and f=9 are copied into a and b.
        assertEquals(9L, handler.e.b);
        callbacks.g(new Exception("HTTP error 503"));
        // The number after "HTTP error" in the message becomes the code: 503.
        assertEquals(503, handler.e.a);
        callbacks.g(new Exception("connection reset"));
        assertEquals(503, handler.e.a);
        callbacks.g(new Exception());
        // A message without a code, or no message at all, keeps the last code of 503.
        assertEquals(503, handler.e.a);
    }
}
