package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The app's backend, stood in by one HTTPS server on 127.0.0.1:443 for every host the app names
 * (the JVM maps them here through stubs/server/hosts and trusts the server's self-signed
 * certificate through target/stub-server/truststore.p12, both made by {@link #start()}).
 *
 * <p>It registers anonymous users and issues access tokens (401 for an unknown bearer), serves
 * the countries and servers of data/backend.json, issues proxy credentials for a server's
 * signature, serves the certificate PEMs encrypted with the app's key recipe, and answers the
 * caller's IP address and country.
 *
 * <p>Run: {@code java stubs/server/java/stubserver/BackendStub.java} from the project directory
 * (as root, or where port 443 may be bound). System properties: stubserver.dir (default
 * stubs/server), stubserver.out (default target/stub-server).
 */
public final class BackendStub {
    public static final String PASSWORD = "changeit";
    /** The app's applicationId: the password of the certificates' key. */
    static final String APP_ID = "com.obdelix.android";
    static final String[] HOSTS = {"api.tunnelapp.example", "api.service.example", "metrics.provider.example",
            "backend.provider.example", "location.lookup.example", "geo.geosurf.io"};

    /**
     * "METHOD host/path status" of every call answered, oldest first. Robolectric loads this class
     * once per sandbox, so the list and the running server are kept in the JVM's properties, which
     * every copy shares.
     */
    @SuppressWarnings("unchecked")
    public static final List<String> calls = (List<String>) System.getProperties()
            .computeIfAbsent("stubserver.calls", key -> Collections.synchronizedList(new ArrayList<>()));

    private static final Map<String, String> anonymousTokens = new ConcurrentHashMap<>();
    private static final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();
    private static Map<String, Object> data;

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Backend stub listening on https://127.0.0.1:443 for " + String.join(", ", HOSTS));
        Thread.currentThread().join();
    }

    /** Starts the server once; later calls do nothing while it runs. */
    public static void start() throws Exception {
        synchronized (System.getProperties()) {
            if (System.getProperties().get("stubserver.server") == null) {
                System.getProperties().put("stubserver.server", serve());
            }
        }
    }

    private static HttpsServer serve() throws Exception {
        Path dir = Paths.get(System.getProperty("stubserver.dir", "stubs/server"));
        Path out = Paths.get(System.getProperty("stubserver.out", "target/stub-server"));
        Files.createDirectories(out);
        Files.copy(dir.resolve("hosts"), out.resolve("hosts"), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        data = asMap(Json.parse(new String(Files.readAllBytes(dir.resolve("data/backend.json")), StandardCharsets.UTF_8)));
        Path keystore = out.resolve("keystore.p12");
        if (!Files.exists(keystore) || !Files.exists(out.resolve("truststore.p12"))) {
            makeCertificate(out);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore.toFile())) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD.toCharArray());
        // The JVM's first TLS provider (Conscrypt under Robolectric, where the JDK's own breaks).
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stub");
            thread.setDaemon(true);
            return thread;
        }));
        https.createContext("/", BackendStub::handle);
        https.start();
        return https;
    }

    public static void stop() {
        Object server = System.getProperties().remove("stubserver.server");
        if (server != null) {
            ((HttpsServer) server).stop(0);
        }
    }

    /** A self-signed certificate whose SAN names every host, and a trust store holding it (keytool). */
    private static void makeCertificate(Path out) throws Exception {
        Files.deleteIfExists(out.resolve("keystore.p12"));
        Files.deleteIfExists(out.resolve("truststore.p12"));
        StringBuilder san = new StringBuilder();
        for (String host : HOSTS) {
            san.append(san.length() == 0 ? "SAN=" : ",").append("dns:").append(host);
        }
        keytool("-genkeypair", "-alias", "backend-stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=" + HOSTS[0], "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", out.resolve("keystore.p12").toString(), "-storepass", PASSWORD, "-keypass", PASSWORD);
        keytool("-exportcert", "-rfc", "-alias", "backend-stub", "-keystore", out.resolve("keystore.p12").toString(),
                "-storepass", PASSWORD, "-file", out.resolve("backend-stub.pem").toString());
        keytool("-importcert", "-noprompt", "-alias", "backend-stub", "-file", out.resolve("backend-stub.pem").toString(),
                "-storetype", "PKCS12", "-keystore", out.resolve("truststore.p12").toString(), "-storepass", PASSWORD);
    }

    private static void keytool(String... args) throws Exception {
        List<String> command = new ArrayList<>();
        command.add(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString());
        Collections.addAll(command, args);
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IllegalStateException("keytool " + args[0] + " failed: " + output);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        int status;
        Object answer;
        try {
            byte[] request = exchange.getRequestBody().readAllBytes();
            Map<String, Object> body = request.length == 0 ? new LinkedHashMap<>()
                    : asMap(Json.parse(new String(request, StandardCharsets.UTF_8)));
            answer = answer(method, path, exchange.getRequestHeaders().getFirst("Authorization"), body,
                    exchange.getRemoteAddress().getAddress().getHostAddress());
            status = answer instanceof Integer ? (Integer) answer : 200;
        } catch (RuntimeException e) {
            status = 400;
            answer = status;
        }
        calls.add(method + " " + exchange.getRequestHeaders().getFirst("Host") + path + " " + status);
        byte[] bytes = answer instanceof Integer ? new byte[0] : Json.write(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }

    /** The JSON answer of a call, or its HTTP status when it fails. */
    private static Object answer(String method, String path, String authorization, Map<String, Object> body,
            String callerIp) {
        if (method.equals("POST") && path.matches("/rest/v1/registrations/clientApps/[^/]+/users/anonymous")) {
            requireClientApp(body);
            String owner = "owner-" + UUID.randomUUID();
            String token = newToken();
            anonymousTokens.put(token, owner);
            return token("anonymous", token, owner);
        }
        if (method.equals("POST") && path.equals("/rest/v1/security/tokens/accs")) {
            String owner = anonymousTokens.get(bearer(authorization));
            if (owner == null) {
                return 401;
            }
            requireClientApp(body);
            if (!"accs".equals(body.get("type"))) {
                return 400;
            }
            String token = newToken();
            accessTokens.put(token, owner);
            return token("accs", token, owner);
        }
        if (method.equals("GET") && path.equals("/")) {
            Map<String, Object> location = new LinkedHashMap<>();
            location.put("ip", callerIp);
            location.put("country", asMap(data.get("ipCountries")).getOrDefault(callerIp, ""));
            return location;
        }
        String owner = accessTokens.get(bearer(authorization));
        if (method.equals("GET") && path.equals("/api/rest/v2/entrypoints/countries")) {
            return owner == null ? 401 : Collections.singletonMap("countries", data.get("countries"));
        }
        if (method.equals("POST") && path.equals("/rest/v1/security/tokens/accs-proxy")) {
            if (owner == null) {
                return 401;
            }
            requireClientApp(body);
            if (!"accs-proxy".equals(body.get("type"))) {
                return 400;
            }
            for (Object country : asList(asMap(data.get("countries")).get("elements"))) {
                for (Object server : asList(asMap(asMap(country).get("servers")).get("elements"))) {
                    if (asMap(server).get("signature").equals(body.get("signature"))) {
                        if (!"ACCESSIBLE".equals(asMap(server).get("accessType"))) {
                            return 403;
                        }
                        Map<String, Object> token = token("accs-proxy", newToken(), owner);
                        token.put("locationIso", asMap(asMap(country).get("code")).get("iso2"));
                        return token;
                    }
                }
            }
            return 404;
        }
        if (method.equals("GET") && path.equals("/rest/v1/security/certs")) {
            if (owner == null) {
                return 401;
            }
            Map<String, Object> certs = new LinkedHashMap<>();
            for (Map.Entry<String, Object> pem : asMap(data.get("certs")).entrySet()) {
                certs.put(pem.getKey(), encrypt((String) pem.getValue()));
            }
            return certs;
        }
        return 404;
    }

    private static void requireClientApp(Map<String, Object> body) {
        Object name = asMap(body.get("clientApp")).get("name");
        if (!(name instanceof String) || ((String) name).isEmpty()) {
            throw new IllegalArgumentException("clientApp.name missing");
        }
    }

    private static String bearer(String authorization) {
        return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
    }

    private static String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static Map<String, Object> token(String type, String value, String owner) {
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("type", type);
        token.put("value", value);
        token.put("creationTime", System.currentTimeMillis());
        token.put("owner", Collections.singletonMap("id", owner));
        token.put("expired", false);
        token.put("clientApp", Collections.singletonMap("name", "CLIENT_APP_ID"));
        return token;
    }

    /**
     * The app's recipe: AES/CBC/PKCS5 with a zero IV, the key PBKDF2WithHmacSHA1 (65536 rounds, 256
     * bits) of the name-based UUID of the applicationId, salted with the UTF-8 of the name-based UUID
     * of "TunnelApp"; Base64 of the ciphertext.
     */
    static String encrypt(String text) {
        try {
            String password = UUID.nameUUIDFromBytes(APP_ID.getBytes(StandardCharsets.UTF_8)).toString();
            byte[] salt = UUID.nameUUIDFromBytes("TunnelApp".getBytes(StandardCharsets.UTF_8)).toString()
                    .getBytes(StandardCharsets.UTF_8);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 65536, 256)).getEncoded();
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> asList(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    /** Just enough JSON: objects (insertion-ordered maps), arrays, strings, numbers, booleans, null. */
    static final class Json {
        private final String text;
        private int at;

        private Json(String text) {
            this.text = text;
        }

        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.space();
            if (json.at != text.length()) {
                throw json.error();
            }
            return value;
        }

        private Object value() {
            space();
            if (at >= text.length()) {
                throw error();
            }
            char c = text.charAt(at);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                at++;
                space();
                if (peek('}')) {
                    return map;
                }
                do {
                    space();
                    String key = string();
                    space();
                    expect(':');
                    map.put(key, value());
                    space();
                } while (peek(','));
                expect('}');
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                at++;
                space();
                if (peek(']')) {
                    return list;
                }
                do {
                    list.add(value());
                    space();
                } while (peek(','));
                expect(']');
                return list;
            }
            if (c == '"') {
                return string();
            }
            for (String word : new String[] {"true", "false", "null"}) {
                if (text.startsWith(word, at)) {
                    at += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = at;
            // This takes any run of these characters, which is looser than JSON: "+1" is read as
            // 1.0 and "01" as 1, though the JSON grammar rejects both.
            while (at < text.length() && "+-0123456789.eE".indexOf(text.charAt(at)) >= 0) {
                at++;
            }
            String number = text.substring(start, at);
            if (number.isEmpty()) {
                throw error();
            }
            // An integer outside the long range throws NumberFormatException here (a 400 from
            // handle), though JSON sets no limit. "1e999" becomes Infinity, which write gives back
            // as Infinity, not valid JSON.
            return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (true) {
                if (at >= text.length()) {
                    throw error();
                }
                char c = text.charAt(at++);
                if (c == '"') {
                    return out.toString();
                }
                // Raw control characters are kept as they stand, though JSON requires them to be
                // escaped.
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                char escaped = text.charAt(at++);
                switch (escaped) {
                    case 'n': out.append('\n'); break;
                    case 't': out.append('\t'); break;
                    case 'r': out.append('\r'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'u':
                        out.append((char) Integer.parseInt(text.substring(at, at + 4), 16));
                        at += 4;
                        break;
                    default: out.append(escaped);
                }
            }
        }

        private void space() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
                at++;
            }
        }

        private boolean peek(char c) {
            if (at < text.length() && text.charAt(at) == c) {
                at++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!peek(c)) {
                throw error();
            }
        }

        private IllegalArgumentException error() {
            return new IllegalArgumentException("bad JSON at " + at);
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        private static void write(Object value, StringBuilder out) {
            if (value instanceof Map) {
                out.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    out.append(first ? "" : ",");
                    first = false;
                    write(String.valueOf(entry.getKey()), out);
                    out.append(':');
                    write(entry.getValue(), out);
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                boolean first = true;
                for (Object item : (List<?>) value) {
                    out.append(first ? "" : ",");
                    first = false;
                    write(item, out);
                }
                out.append(']');
            } else if (value instanceof String) {
                out.append('"');
                for (char c : ((String) value).toCharArray()) {
                    if (c == '"' || c == '\\') {
                        out.append('\\').append(c);
                    } else if (c == '\n') {
                        out.append("\\n");
                    } else if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
                }
                out.append('"');
            } else {
                // Numbers, booleans and null are written with String.valueOf, so a Double NaN or
                // Infinity comes out as a bare word that JSON does not allow.
                out.append(value);
            }
        }
    }
}
