/*
 * Performs a blocking HTTP GET on the calling thread and reports the result to an Rx subscriber.
 * It is the body of ChineseDateRequest and SelfTimeRequest.
 */
package app.ui.state.request;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import rx.Subscriber;

/**
 * One GET to the almanac server: the body (UTF-8) goes to onNext then onCompleted, any failure to
 * onError.
 */
public final class AlmanacGet {

    private AlmanacGet() {
    }

    public static void get(String url, Subscriber<? super String> subscriber) {
        String body;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Each timeout bounds its stage to 10 seconds, so a stalled server ends in onError
            // instead of hanging the subscriber.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // getInputStream throws for an error status such as 404, so those answers also go to
            // onError.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the stream; each pass copies a chunk of up to 4096
                // bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                body = out.toString("UTF-8");
            } finally {
                // disconnect runs whether or not the read succeeded.
                connection.disconnect();
            }
        } catch (Exception e) {
            subscriber.onError(e);
            return;
        }
        // onNext sits outside the try, so an exception thrown by the subscriber is not reported
        // back to it as onError.
        subscriber.onNext(body);
        subscriber.onCompleted();
    }
}
