/*
 * Stand-in for the rates API server, which can't be had here: a small working replacement that
 * serves the three endpoints of the app's ApiInterface from a rates file, one row per bank and
 * currency: "bank,matauang,beli,jual" (a rate is "0" where the bank gives none).
 *
 *   GET /banks           {"data":[{"name":..}]}                              the distinct banks
 *   GET /bank/{bank}     {"data":[{"tugasId":..,"matauang":..,"beli":..,"jual":..}]}  its rows
 *   GET /matauang/{code} {"data":[{"tugasId":..,"bank":..,"beli":..,"jual":..}]}      its rows
 *
 * Names match without regard to case; tugasId is the row's line number. Unknown paths get 404.
 * Run on its own: java stubs/ratesapi/RatesServer.java [port, default 8080] [rates file]
 */
package ratesapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class RatesServer {
    private static final int BANK = 0, MATAUANG = 1, BELI = 2, JUAL = 3;
    private final List<String[]> rows = new ArrayList<>();
    private final HttpServer server;

    private RatesServer(int port, Path ratesFile) throws IOException {
        for (String line : Files.readAllLines(ratesFile, StandardCharsets.UTF_8)) {
            if (!line.isBlank()) {
                rows.add(line.split(",", -1));
            }
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts serving the rates file on the port; port 0 takes a free one. */
    public static RatesServer start(int port, Path ratesFile) throws IOException {
        RatesServer ratesServer = new RatesServer(port, ratesFile);
        ratesServer.server.start();
        return ratesServer;
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String body = null;
        if (path.length == 2 && path[1].equals("banks")) {
            Set<String> banks = new LinkedHashSet<>();
            rows.forEach(row -> banks.add(row[BANK]));
            List<String> items = new ArrayList<>();
            banks.forEach(bank -> items.add("{\"name\":" + quote(bank) + "}"));
            body = data(items);
        } else if (path.length == 3 && path[1].equals("bank")) {
            body = data(select(BANK, path[2], MATAUANG, "matauang"));
        } else if (path.length == 3 && path[1].equals("matauang")) {
            body = data(select(MATAUANG, path[2], BANK, "bank"));
        }
        byte[] bytes = (body == null ? "{\"error\":\"not found\"}" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The rows whose column {@code by} is {@code value}, each with the other name column. */
    private List<String> select(int by, String value, int other, String otherName) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            String[] row = rows.get(i);
            if (row[by].equalsIgnoreCase(value)) {
                items.add("{\"tugasId\":" + (i + 1) + ",\"" + otherName + "\":" + quote(row[other])
                        + ",\"beli\":" + quote(row[BELI]) + ",\"jual\":" + quote(row[JUAL]) + "}");
            }
        }
        return items;
    }

    private static String data(List<String> items) {
        return "{\"data\":[" + String.join(",", items) + "]}";
    }

    private static String quote(String s) {
        return "\"" + s.trim().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path ratesFile = Path.of(args.length > 1 ? args[1] : "stubs/ratesapi/rates.csv");
        System.out.println("rates stand-in serving " + ratesFile + " at " + start(port, ratesFile).url());
    }
}
