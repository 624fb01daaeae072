/*
 * Runs a request synchronously. open builds the connection and puts the parameters in the query
 * string when the method has no body, and writeBody sends either a url-encoded form or a multipart
 * body. execute then reads the status, headers and body and hands the bytes to the request's
 * parseResponse. Connection failures come back through toError as the http layer's error types,
 * while parse failures and null results become ServerError, so execute returns a RestResponse
 * instead of throwing.
 */
package com.yq008.basepro.http.rest;

import com.yq008.basepro.http.Headers;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.error.NetworkError;
import com.yq008.basepro.http.error.ServerError;
import com.yq008.basepro.http.error.TimeoutError;
import com.yq008.basepro.http.error.URLError;
import com.yq008.basepro.http.error.UnKnownHostError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Sends a request with HttpURLConnection on the calling thread and returns its response.
 * Form posts are url-encoded UTF-8; a request with files is sent as multipart/form-data.
 */
public class RequestExecutor {

    private static final String CHARSET = "UTF-8";

    /**
     * Works in two phases. Network I/O runs inside the first try, so its failures go through
     * toError. Parsing runs after the connection is closed, so its failures are reported as
     * ServerError with the url.
     */
    public static <T> Response<T> execute(Request<T> request) {
        // Stays null when the failure comes before any response is read; RestResponse then
        // substitutes empty Headers.
        Headers headers = null;
        byte[] body;
        HttpURLConnection connection = null;
        try {
            connection = open(request);
            RequestMethod method = request.getRequestMethod();
            // The body must be written before getResponseCode, because that call sends the
            // request.
            if (method.allowRequestBody()) writeBody(connection, request);
            int code = connection.getResponseCode();
            headers = new Headers(code, connection.getHeaderFields());
            // For 4xx and 5xx codes getInputStream throws, so the error stream is read instead; it
            // can be null when there is no body, which gives an empty array.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            body = in == null ? new byte[0] : readAll(in);
        } catch (Exception e) {
            return new RestResponse<>(request, headers, null, toError(e));
        } finally {
            if (connection != null) connection.disconnect();
        }
        try {
            // A 4xx or 5xx body that parses is still returned as a success, so callers that need
            // the status must read responseCode.
            T result = request.parseResponse(headers, body);
            // A null result is turned into an exception so that isSucceed never reports success
            // without a value.
            if (result == null) throw new IOException("empty response body");
            return new RestResponse<>(request, headers, result, null);
        } catch (Exception e) {
            return new RestResponse<>(request, headers, null,
                    new ServerError("cannot parse the response of " + request.url() + ": " + e, e));
        }
    }

    /**
     * Opens the connection, with the parameters in the query string when the method has no body.
     */
    public static HttpURLConnection open(Request<?> request) throws IOException {
        // For a bodyless method, a url that already holds '?' gets '&' plus the query, otherwise
        // '?' plus the query. For example, 'a?x=1' with k=v gives 'a?x=1&k=v', and an empty query
        // leaves the url as it is.
        String url = request.url();
        if (!request.getRequestMethod().allowRequestBody()) {
            String query = encodeParams(request);
            if (query.length() > 0) url = url + (url.contains("?") ? "&" : "?") + query;
        }
        URLConnection urlConnection = new URL(url).openConnection();
        // Other schemes, such as file, open a non-http connection; rejecting them as
        // MalformedURLException lets toError report a URLError.
        if (!(urlConnection instanceof HttpURLConnection))
            throw new MalformedURLException("not an http url: " + url);
        HttpURLConnection connection = (HttpURLConnection) urlConnection;
        connection.setConnectTimeout(request.getConnectTimeout());
        connection.setReadTimeout(request.getReadTimeout());
        connection.setRequestMethod(request.getRequestMethod().getValue());
        connection.setInstanceFollowRedirects(true);
        connection.setUseCaches(false);
        connection.setRequestProperty("Accept-Charset", CHARSET);
        return connection;
    }

    private static void writeBody(HttpURLConnection connection, Request<?> request) throws IOException {
        // Output must be enabled, and Content-Type set, before getOutputStream connects, because
        // request properties cannot be changed after that.
        connection.setDoOutput(true);
        if (request.getFiles().isEmpty()) {
            // The form is encoded to bytes first because fixed-length mode needs the exact byte
            // count; for example, 'a=1&b=2' is 7 bytes.
            byte[] form = encodeParams(request).getBytes(CHARSET);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + CHARSET);
            connection.setFixedLengthStreamingMode(form.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(form);
            } finally {
                out.close();
            }
            return;
        }
        String boundary = "----basepro" + UUID.randomUUID().toString().replace("-", "");
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // Chunked mode streams the files without knowing the total size in advance and without
        // buffering the whole body in memory.
        connection.setChunkedStreamingMode(8 * 1024);
        OutputStream out = connection.getOutputStream();
        try {
            // String params go first, each as a text part, with a repeated key giving one part per
            // value; the file parts follow in the order they were added.
            for (String key : request.getParamKeyValues().keySet()) {
                for (Object value : request.getParamKeyValues().getValues(key)) {
                    out.write(("--" + boundary + "\r\n"
                            + "Content-Disposition: form-data; name=\"" + key + "\"\r\n"
                            + "Content-Type: text/plain; charset=" + CHARSET + "\r\n\r\n").getBytes(CHARSET));
                    out.write(String.valueOf(value).getBytes(CHARSET));
                    out.write("\r\n".getBytes(CHARSET));
                }
            }
            for (Map.Entry<String, File> file : request.getFiles()) {
                out.write(("--" + boundary + "\r\n"
                        + "Content-Disposition: form-data; name=\"" + file.getKey() + "\"; filename=\""
                        + file.getValue().getName() + "\"\r\n"
                        + "Content-Type: " + contentType(file.getValue().getName()) + "\r\n\r\n").getBytes(CHARSET));
                InputStream in = new FileInputStream(file.getValue());
                try {
                    copy(in, out);
                } finally {
                    in.close();
                }
                out.write("\r\n".getBytes(CHARSET));
            }
            // The closing boundary ending in -- finishes the multipart body; without it the server
            // sees a truncated form.
            out.write(("--" + boundary + "--\r\n").getBytes(CHARSET));
        } finally {
            out.close();
        }
    }

    /**
     * Joins every key=value pair with &, URL-encoding both sides in UTF-8, so 'a b' becomes 'a+b'.
     * A key with two values appears twice, and having no params gives an empty string.
     */
    public static String encodeParams(Request<?> request) throws IOException {
        StringBuilder builder = new StringBuilder();
        for (String key : request.getParamKeyValues().keySet()) {
            List<Object> values = request.getParamKeyValues().getValues(key);
            for (Object value : values) {
                if (builder.length() > 0) builder.append('&');
                builder.append(URLEncoder.encode(key, CHARSET)).append('=')
                        .append(URLEncoder.encode(String.valueOf(value), CHARSET));
            }
        }
        return builder.toString();
    }

    private static String contentType(String fileName) {
        // Only the file extension decides, ignoring case: photo.JPG gives image/jpeg, and anything
        // not listed gives application/octet-stream.
        String name = fileName.toLowerCase();
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".gif")) return "image/gif";
        return "application/octet-stream";
    }

    /**
     * Maps connection problems to the http layer's error classes.
     */
    public static Exception toError(Exception e) {
        // SocketTimeoutException and UnknownHostException are IOExceptions too, so they must be
        // tested before the generic IOException branch at the end.
        if (e instanceof SocketTimeoutException) return new TimeoutError(e.getMessage(), e);
        if (e instanceof UnknownHostException) return new UnKnownHostError(e.getMessage(), e);
        if (e instanceof MalformedURLException || e instanceof IllegalArgumentException)
            return new URLError(e.getMessage(), e);
        // ProtocolException is passed through unchanged instead of becoming a NetworkError; any
        // exception that is not an I/O exception is also returned as it is.
        if (e instanceof ProtocolException) return e;
        if (e instanceof IOException) return new NetworkError(e.getMessage(), e);
        return e;
    }

    public static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8 * 1024];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
    }
}
