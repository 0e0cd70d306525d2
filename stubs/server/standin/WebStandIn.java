// Web stand-in for the remote hosts the app talks to (they can't be had here), told apart by the Host header:
// apiN.ilovepdf.com/status.json (a host marked down answers 503 to everything), www.ilovepdf.com/repair-pdf, /v1/upload, /v1/process (a real repair with PDFBox),
// /v1/download/<task>; any other GET serves a file from the folder given at start.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

public class WebStandIn {
    public final HttpServer server;
    public final Set<String> downHosts = ConcurrentHashMap.newKeySet();
    final Path folder;
    final Set<String> tokens = ConcurrentHashMap.newKeySet();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>(), repaired = new ConcurrentHashMap<>();

    public WebStandIn(Path folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String address() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    static void send(HttpExchange x, int code, byte[] body) throws IOException {
        x.sendResponseHeaders(code, body.length);
        x.getResponseBody().write(body);
        x.close();
    }

    static void send(HttpExchange x, int code, String body) throws IOException { send(x, code, body.getBytes(StandardCharsets.UTF_8)); }

    void handle(HttpExchange x) throws IOException {
        try {
            String host = String.valueOf(x.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
            String path = x.getRequestURI().getPath();
            if (downHosts.contains(host)) send(x, 503, "{\"status\":\"down\"}");
            else if (path.equals("/status.json") && host.matches("api\\d+\\.ilovepdf\\.com")) send(x, 200, "{\"status\":\"up\"}");
            else if (path.equals("/repair-pdf") && host.equals("www.ilovepdf.com")) {
                String task = UUID.randomUUID().toString().replace("-", ""), token = UUID.randomUUID().toString();
                tokens.add(token);
                send(x, 200, "<html><script>var ilovepdfConfig = {};\nilovepdfConfig.taskId = '" + task
                        + "';\nilovepdfConfig.user = {\"token\":\"" + token + "\",\"id\":1};</script></html>");
            } else if (path.startsWith("/v1/")) api(x, path);
            else {
                Path f = folder.resolve(path.substring(1)).normalize();
                if (f.startsWith(folder) && Files.isRegularFile(f)) send(x, 200, Files.readAllBytes(f));
                else send(x, 404, "Not found");
            }
        } catch (RuntimeException e) {
            send(x, 500, e.toString());
        }
    }

    void api(HttpExchange x, String path) throws IOException {
        // Downloads need no token here, unlike the iLovePDF API, which checks the bearer token on
        // its /v1 calls.
        if (path.startsWith("/v1/download/")) {
            byte[] file = repaired.get(path.substring(13));
            send(x, file == null ? 404 : 200, file == null ? "{\"error\":{\"type\":\"NotFound\"}}".getBytes() : file);
            return;
        }
        String auth = String.valueOf(x.getRequestHeaders().getFirst("Authorization"));
        if (!auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7))) {
            send(x, 401, "{\"error\":{\"type\":\"Unauthorized\"}}");
            return;
        }
        Map<String, byte[]> form = multipart(x);
        String task = text(form.get("task"));
        if (path.equals("/v1/upload") && form.containsKey("file")) {
            String name = UUID.randomUUID() + ".pdf";
            uploads.put(name, form.get("file"));
            send(x, 200, "{\"server_filename\":\"" + name + "\"}");
        } else if (path.equals("/v1/process")) {
            byte[] input = uploads.get(text(form.get("files[0][server_filename]")));
            if (input == null) {
                send(x, 400, "{\"error\":{\"type\":\"ProcessError\",\"message\":\"No such file\"}}");
                return;
            }
            // Any tool field is ignored: each process call loads and re-saves the upload with
            // PDFBox, whereas iLovePDF runs the tool the request names.
            try (PDDocument doc = Loader.loadPDF(input)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                doc.save(out);
                repaired.put(task, out.toByteArray());
                send(x, 200, "{\"status\":\"TaskSuccess\"}");
            } catch (InvalidPasswordException e) {
                send(x, 400, "{\"error\":{\"type\":\"ProcessError\",\"code\":\"WrongPassword\"}}");
            } catch (IOException e) {
                send(x, 400, "{\"error\":{\"type\":\"ProcessError\",\"code\":\"DamagedFile\"}}");
            }
        } else send(x, 400, "{\"error\":{\"type\":\"BadRequest\"}}");
    }

    static String text(byte[] b) { return b == null ? "" : new String(b, StandardCharsets.UTF_8); }

    /** The parts of a multipart/form-data body by name. */
    static Map<String, byte[]> multipart(HttpExchange x) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = x.getRequestBody().readAllBytes();
        if (!type.contains("boundary=")) return parts;
        byte[] sep = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        String all = new String(body, StandardCharsets.ISO_8859_1), boundary = new String(sep, StandardCharsets.ISO_8859_1);
        for (int start = all.indexOf(boundary); start >= 0; ) {
            int next = all.indexOf(boundary, start + sep.length);
            if (next < 0) break;
            String part = all.substring(start + sep.length + 2, next - 2);
            int head = part.indexOf("\r\n\r\n");
            String headers = part.substring(0, head);
            int n = headers.indexOf("name=\"") + 6;
            parts.put(headers.substring(n, headers.indexOf('"', n)), part.substring(head + 4).getBytes(StandardCharsets.ISO_8859_1));
            start = next;
        }
        return parts;
    }
}
