// Stand-in for B4A's OkHttp wrapper, over OkHttp 4. With the system property standin.server set, every request
// goes to that base address (path and query kept) with the original host in the Host header.
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class OkHttpClientWrapper {
    static final OkHttpClient shared = new OkHttpClient();
    String eventName;

    public void Initialize(String eventName) { this.eventName = eventName.toLowerCase(BA.cul); }

    public static class OkHttpRequest {
        Request.Builder builder = new Request.Builder();
        String contentType = "application/octet-stream";
        RequestBody body;
        int timeout = 30000;

        void url(String link) {
            HttpUrl url = HttpUrl.get(link);
            String server = System.getProperty("standin.server");
            if (server != null) {
                // The port goes into Host only when it is not the scheme's default, so https on
                // 443 sends the bare host and http on 8080 sends host:8080; B4A's own wrapper
                // makes no such redirect.
                builder.header("Host", url.host() + (url.port() == HttpUrl.defaultPort(url.scheme()) ? "" : ":" + url.port()));
                url = HttpUrl.get(server).newBuilder().encodedPath(url.encodedPath()).encodedQuery(url.encodedQuery()).build();
            }
            builder.url(url);
        }

        /**
         * Only GET and POST requests can be built in this stub; B4A's OkHttpRequest also has
         * initializers such as InitializePut and InitializeDelete.
         */
        public void InitializeGet(String link) {
            url(link);
            body = null;
        }

        /** A POST whose body is read from the stream as it is sent. */
        public void InitializePost(String link, InputStream in, int length) {
            url(link);
            body = new RequestBody() {
                public MediaType contentType() { return MediaType.get(contentType); }

                public long contentLength() { return length; }

                public void writeTo(BufferedSink sink) throws IOException {
                    sink.writeAll(Okio.source(in));
                    in.close();
                }
            };
        }

        public void SetHeader(String name, String value) { builder.header(name, value); }

        public void SetContentType(String type) { contentType = type; }

        public void setTimeout(int ms) { timeout = ms; }
    }

    public static class OkHttpResponse {
        Response response;
        String errorResponse = "";

        public String getErrorResponse() { return errorResponse; }

        public long getContentLength() { return response.body().contentLength(); }

        /** Writes the body to the stream in the background, then raises <event>_StreamFinish(Success, TaskId). */
        public void GetAsynchronously(BA ba, String eventName, OutputStream out, boolean close, int taskId) {
            new Thread(() -> {
                boolean ok = true;
                try (InputStream in = response.body().byteStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    if (close) out.close();
                } catch (IOException e) {
                    ba.setLastException(e);
                    ok = false;
                }
                response.close();
                ba.raiseEventFromDifferentThread(this, null, 0, eventName.toLowerCase(BA.cul) + "_streamfinish", false, new Object[] {ok, taskId});
            }).start();
        }
    }

    /** Sends the request in the background; raises <event>_ResponseSuccess or <event>_ResponseError. */
    public boolean Execute(BA ba, OkHttpRequest req, int taskId) {
        if (req.body != null) req.builder.post(req.body);
        OkHttpClient client = shared.newBuilder().callTimeout(req.timeout, TimeUnit.MILLISECONDS)
                .readTimeout(req.timeout, TimeUnit.MILLISECONDS).build();
        client.newCall(req.builder.build()).enqueue(new Callback() {
            public void onFailure(Call call, IOException e) {
                OkHttpResponse r = new OkHttpResponse();
                ba.raiseEventFromDifferentThread(r, null, 0, eventName + "_responseerror", false, new Object[] {r, e.toString(), -1, taskId});
            }

            public void onResponse(Call call, Response response) throws IOException {
                OkHttpResponse r = new OkHttpResponse();
                r.response = response;
                if (response.isSuccessful()) {
                    ba.raiseEventFromDifferentThread(r, null, 0, eventName + "_responsesuccess", false, new Object[] {r, taskId});
                    return;
                }
                r.errorResponse = response.body().string();
                response.close();
                ba.raiseEventFromDifferentThread(r, null, 0, eventName + "_responseerror", false,
                        new Object[] {r, response.message(), response.code(), taskId});
            }
        });
        return true;
    }
}
