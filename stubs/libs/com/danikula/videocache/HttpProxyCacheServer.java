// Stand-in for com.danikula:videocache (HttpProxyCacheServer): a local HTTP proxy on 127.0.0.1 that streams a URL to the player (ranges passed on), keeps whole downloads in a size-capped LRU cache and serves cached files directly.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Arrays;

public class HttpProxyCacheServer {
    private static final String TAG = "HttpProxyCacheServer";
    private final File cacheRoot;
    private final long maxCacheSize;
    private ServerSocket serverSocket;

    private HttpProxyCacheServer(File cacheRoot, long maxCacheSize) {
        this.cacheRoot = cacheRoot;
        this.maxCacheSize = maxCacheSize;
        cacheRoot.mkdirs();
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
            Thread acceptor = new Thread(this::acceptLoop, "VideoCacheProxy");
            acceptor.setDaemon(true);
            acceptor.start();
        } catch (IOException e) {
            // When the server socket cannot be opened, this stub logs the error and getProxyUrl
            // then returns urls unchanged; the library's constructor instead throws
            // IllegalStateException.
            Log.e(TAG, "proxy not started, urls are handed on as they are", e);
        }
    }

    /** The cached file's uri, else the proxy's url for it, else (no proxy) the url itself. */
    public String getProxyUrl(String url) {
        File cached = cacheFile(url);
        if (cached.exists()) {
            cached.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(cached).toString();
        }
        if (serverSocket == null) return url;
        try {
            return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    private File cacheFile(String url) {
        try {
            StringBuilder name = new StringBuilder();
            // In this stub a cache file is named by the MD5 hex of the url alone, whereas the
            // library's default Md5FileNameGenerator also appends the url's file extension.
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"))) name.append(String.format("%02x", b));
            return new File(cacheRoot, name.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                new Thread(() -> serve(socket), "VideoCacheProxyClient").start();
            } catch (IOException e) {
                Log.e(TAG, "accept failed", e);
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket; OutputStream out = s.getOutputStream()) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "ISO-8859-1"));
            String requestLine = in.readLine();
            if (requestLine == null) return;
            String range = null;
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine())
                if (line.toLowerCase().startsWith("range:")) range = line.substring(6).trim();
            String url = URLDecoder.decode(requestLine.split(" ")[1].substring(1), "UTF-8");
            File cached = cacheFile(url);
            if (cached.exists()) serveFile(cached, range, out);
            else relay(url, range, cached, out);
        } catch (IOException e) {
            Log.d(TAG, "client closed: " + e);
        }
    }

    private static void serveFile(File file, String range, OutputStream out) throws IOException {
        long length = file.length(), start = 0;
        if (range != null && range.startsWith("bytes=")) start = Long.parseLong(range.substring(6).split("-")[0]);
        String head = (start > 0 ? "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + start + "-" + (length - 1) + "/" + length + "\r\n" : "HTTP/1.1 200 OK\r\n")
                + "Accept-Ranges: bytes\r\nContent-Length: " + (length - start) + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes("ISO-8859-1"));
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            raf.seek(start);
            byte[] buffer = new byte[8192];
            for (int n; (n = raf.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
    }

    /** Streams the origin's answer to the client; a whole (unranged) 200 answer is also written to the cache. */
    private void relay(String url, String range, File cached, OutputStream out) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (range != null) connection.setRequestProperty("Range", range);
        int code = connection.getResponseCode();
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(code).append(' ').append(connection.getResponseMessage()).append("\r\n");
        for (String name : new String[]{"Content-Type", "Content-Length", "Content-Range", "Accept-Ranges"})
            if (connection.getHeaderField(name) != null) head.append(name).append(": ").append(connection.getHeaderField(name)).append("\r\n");
        out.write(head.append("Connection: close\r\n\r\n").toString().getBytes("ISO-8859-1"));
        File partial = new File(cached.getPath() + ".download");
        boolean caching = range == null && code == 200;
        try (InputStream body = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
             OutputStream cache = caching ? new FileOutputStream(partial) : null) {
            byte[] buffer = new byte[8192];
            if (body != null) for (int n; (n = body.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                if (cache != null) cache.write(buffer, 0, n);
            }
        } catch (IOException e) {
            partial.delete();
            throw e;
        } finally {
            connection.disconnect();
        }
        if (caching && partial.renameTo(cached)) trim();
    }

    /** Deletes the least recently used cached files until they fit in maxCacheSize. */
    private synchronized void trim() {
        File[] files = cacheRoot.listFiles(f -> !f.getName().endsWith(".download"));
        if (files == null) return;
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        long total = 0;
        for (File f : files) {
            total += f.length();
            if (total > maxCacheSize) f.delete();
        }
    }

    public static final class Builder {
        private final File cacheRoot;
        private long maxCacheSize = 512 * 1024 * 1024;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder maxCacheSize(long maxSize) {
            maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheRoot, maxCacheSize);
        }
    }
}
