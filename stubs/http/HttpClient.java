// Stand-in for an unidentified outside HTTP SDK's client, in the package app/compose/ContentRequester
// names: the shared request counter and the executor that runs its tasks (on the calling thread).
package http;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class HttpClient {
    public static final AtomicInteger requestCounter = new AtomicInteger();
    public static final Executor executor = Runnable::run;
}
