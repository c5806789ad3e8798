package stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the app's server behind http://api.example/mobile.do. It keeps the data of
 * stubs/data.json in memory and answers each act from it. It listens on 127.0.0.1 and becomes the
 * JVM's HTTP proxy, so the app's URLs stay as written.
 */
public class ApiServer {

    private final ObjectMapper mapper = new ObjectMapper();
    private final JsonNode data;
    private final ObjectNode ballots;
    private final HttpServer http;
    private int shakes;

    private ApiServer(File dataFile) throws IOException {
        data = mapper.readTree(dataFile);
        ballots = (ObjectNode) data.get("ballots");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/mobile.do", this::handle);
        http.start();
    }

    /** Starts a server with the data of stubs/data.json and points the JVM's HTTP proxy at it. */
    public static ApiServer start() throws IOException {
        ApiServer server = new ApiServer(new File("stubs/data.json"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.http.getAddress().getPort());
        System.setProperty("http.nonProxyHosts", "");
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        ObjectNode reply = mapper.createObjectNode().put("code", 0);
        int status = 200;
        String act = "" + params.get("act");
        if (act.equals("version")) {
            reply.set("data", data.get("version"));
        } else if (act.equals("shake")) {
            JsonNode messages = data.get("shake");
            reply.put("data", messages.get(shakes++ % messages.size()).asText());
        } else if (act.equals("search")) {
            ArrayNode list = reply.putArray("dataList");
            for (JsonNode merchant : data.get("merchants")) {
                if (merchant.get("name").asText().contains("" + params.get("keyword"))) {
                    list.add(merchant);
                }
            }
        } else if (act.equals("nearby")) {
            reply.set("dataList", nearby(Double.parseDouble(params.get("lon")), Double.parseDouble(params.get("lat"))));
        } else if (act.equals("videoHeader") || act.equals("videoList")) {
            ArrayNode list = mapper.createArrayNode();
            for (JsonNode video : data.get("videos")) {
                if (act.equals("videoList") || video.path("header").asBoolean()) {
                    list.add(video);
                }
            }
            int size = Integer.parseInt(params.getOrDefault("pageSize", "" + list.size()));
            int from = (Integer.parseInt(params.getOrDefault("page", "1")) - 1) * size;
            reply.put("total", list.size());
            ArrayNode page = reply.putArray("dataList");
            for (int i = from; i < Math.min(from + size, list.size()); i++) {
                page.add(list.get(i));
            }
        } else if (act.equals("videoDetail")) {
            for (JsonNode video : data.get("videos")) {
                if (video.get("id").asText().equals(params.get("videoId"))) {
                    reply.set("data", video);
                }
            }
        } else if (act.startsWith("updateVote") && subsite(params)) {
            JsonNode vote = updateVote(act.substring("updateVote".length()), params.get("userId"));
            if (vote != null) {
                reply.set("data", view(vote, params.get("userId")));
            }
        } else if (act.equals("voteList") && subsite(params)) {
            ArrayNode list = reply.putArray("dataList");
            for (JsonNode vote : data.get("votes")) {
                list.add(view(vote, params.get("userId")));
            }
        } else {
            status = 400;
            reply.put("code", 1).put("msg", "unknown act or subsite: " + act);
        }
        if (!reply.has("data") && !reply.has("dataList") && status == 200) {
            status = 404;
            reply.put("code", 1).put("msg", "not found");
        }
        byte[] body = mapper.writeValueAsBytes(reply);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String text, Map<String, String> params) {
        if (text == null) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private boolean subsite(Map<String, String> params) {
        for (JsonNode code : data.get("subsites")) {
            if (code.asText().equals(params.get("subsiteCode"))) {
                return true;
            }
        }
        return false;
    }

    /** The merchants within 10 km of lon/lat, nearest first, each with its distance in metres. */
    private ArrayNode nearby(double lon, double lat) {
        List<ObjectNode> found = new ArrayList<ObjectNode>();
        for (JsonNode merchant : data.get("merchants")) {
            double dx = Math.toRadians(merchant.get("lon").asDouble() - lon) * Math.cos(Math.toRadians(lat));
            double dy = Math.toRadians(merchant.get("lat").asDouble() - lat);
            long distance = Math.round(6371000 * Math.hypot(dx, dy));
            if (distance <= 10000) {
                found.add(((ObjectNode) merchant.deepCopy()).put("distance", distance));
            }
        }
        found.sort((a, b) -> Long.compare(a.get("distance").asLong(), b.get("distance").asLong()));
        return mapper.createArrayNode().addAll(found);
    }

    /**
     * Counts a ballot sent as the vote's id followed by the chosen options' ids, all run together,
     * and returns the vote, or null when no vote has that id.
     */
    private JsonNode updateVote(String choice, String userId) {
        for (JsonNode vote : data.get("votes")) {
            String voId = vote.get("voId").asText();
            if (!choice.startsWith(voId)) {
                continue;
            }
            ArrayNode chosen = mapper.createArrayNode();
            for (JsonNode option : vote.get("opData")) {
                if (choice.substring(voId.length()).contains(option.get("opId").asText())) {
                    chosen.add(option.get("opId").asText());
                }
            }
            JsonNode votesOfPoll = ballots.get(voId);
            (votesOfPoll == null ? ballots.putObject(voId) : (ObjectNode) votesOfPoll).set(userId, chosen);
            return vote;
        }
        return null;
    }

    /** The vote as the user sees it: voters, each option's share of the choices, and whether the user voted. */
    private ObjectNode view(JsonNode vote, String userId) {
        JsonNode votesOfPoll = ballots.path(vote.get("voId").asText());
        Map<String, Integer> counts = new HashMap<String, Integer>();
        int total = 0;
        for (Iterator<JsonNode> it = votesOfPoll.elements(); it.hasNext(); ) {
            for (JsonNode opId : it.next()) {
                counts.merge(opId.asText(), 1, Integer::sum);
                total++;
            }
        }
        ObjectNode view = vote.deepCopy();
        view.put("count", votesOfPoll.size());
        view.put("isVoted", votesOfPoll.has("" + userId) ? "000" : "001");
        for (JsonNode option : view.get("opData")) {
            int count = counts.getOrDefault(option.get("opId").asText(), 0);
            ((ObjectNode) option).put("percent", "" + (total == 0 ? 0 : Math.round(100f * count / total)));
        }
        return view;
    }
}
