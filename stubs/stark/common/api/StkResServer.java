package stark.common.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Stand-in for the maker's resource server (not served), run on this machine: the pictures of a
 * tag are the files of the folder <data>/<tag>, in name order.
 * GET /api/tag/getTagResourceList/<tag>?page=P&pageSize=N gives page P (from 0) of N entries as
 * {"code":0,"msg":"ok","data":[{"url":..,"thumbUrl":..}]}; GET /res/<tag>/<file> gives the file.
 * Run: java stark.common.api.StkResServer <port> <data folder>
 */
public class StkResServer {
    public static HttpServer start(int port, File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + port;
        server.createContext("/api/tag/getTagResourceList/", exchange -> {
            String tag = exchange.getRequestURI().getPath().substring("/api/tag/getTagResourceList/".length());
            int page = 0, pageSize = 10;
            String query = exchange.getRequestURI().getQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv[0].equals("page")) page = Integer.parseInt(kv[1]);
                if (kv[0].equals("pageSize")) pageSize = Integer.parseInt(kv[1]);
            }
            String[] names = new File(data, tag).list();
            names = names == null ? new String[0] : names;
            Arrays.sort(names);
            StringBuilder json = new StringBuilder("{\"code\":0,\"msg\":\"ok\",\"data\":[");
            for (int i = page * pageSize; i < Math.min(names.length, (page + 1) * pageSize); i++) {
                String url = base + "/res/" + tag + "/" + names[i];
                json.append(i > page * pageSize ? "," : "").append("{\"url\":\"").append(url)
                        .append("\",\"thumbUrl\":\"").append(url).append("\"}");
            }
            send(exchange, 200, json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/res/", exchange -> {
            File file = new File(data, exchange.getRequestURI().getPath().substring("/res/".length()));
            if (file.isFile()) {
                send(exchange, 200, Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, new byte[0]);
            }
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
    }
}
