/*
 * Opens a connection to the address that targetUrl picks, applies one timeout to both connect and
 * read, and reads the whole body into memory. Statuses of 400 and above, and I/O failures, come
 * out as NetworkException.
 */
package app.net.fallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Runs one request on the address its degrade type picks, within its timeout. */
public class HttpEngine {
    public HttpResponse execute(HttpRequest request) throws NetworkException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.targetUrl()).openConnection();
            // The timeout is in milliseconds. If it is left at 0, the call waits without limit.
            connection.setConnectTimeout(request.getReal_max_timeout());
            connection.setReadTimeout(request.getReal_max_timeout());
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new NetworkException(code, connection.getResponseMessage());
            }
            HttpResponse response = new HttpResponse();
            response.code = code;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                response.body = out.toByteArray();
            }
            return response;
        } catch (IOException e) {
            // Timeouts and connection errors end up here with errorCode left at 0. The status
            // exception above is not an IOException, so it passes through unchanged.
            throw new NetworkException(e.toString());
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
