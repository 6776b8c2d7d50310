/*
 * Probes one server's latency over a WebSocket and records the result in a map that concurrent
 * probes share. run passes the measurer, guid, token and index to a LatencyListener and waits up
 * to timeoutSeconds on a one-count latch, cancelling the socket if time runs out. The smallest
 * sample becomes the map key for this server. The sample count, minimum and jitter go to the
 * selection's latency repository when one is set.
 */
package com.obrazo.sdk.tti;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.WebSocket;

public final class LatencyProbeTask implements Runnable {
    public final ServerSelection selection;
    public final Server server;
    public final int index;
    public final int timeoutSeconds;
    public final String guid;
    public final String token;
    public final Map results;

    public LatencyProbeTask(ServerSelection selection, Server server, int index, int timeoutSeconds, String guid, String token, ConcurrentHashMap results) {
        this.selection = selection;
        this.server = server;
        this.index = index;
        this.timeoutSeconds = timeoutSeconds;
        this.guid = guid;
        this.token = token;
        this.results = results;
    }

    @Override
    public final void run() {
        LatencyMeasurer measurer = new LatencyMeasurer(selection.client);
        String url = androidx.constraintlayout.core.h.c(new StringBuilder("wss://"), server.host, "/ws");
        Integer minLatency = null;
        List latencies = null;
        try {
            Request request = new Request.Builder().url(url).build();
            // The latch exists before the socket is opened, so it is in place before any socket
            // callback can run.
            measurer.latch = new CountDownLatch(1);
            measurer.webSocket = measurer.client.newWebSocket(request, new LatencyListener(measurer, guid, token, index));
            // give up on the socket when no result arrives in time
            if (!measurer.latch.await(timeoutSeconds, TimeUnit.SECONDS)) {
                WebSocket webSocket = measurer.webSocket;
                if (webSocket != null) {
                    webSocket.cancel();
                }
            }
            // Samples are read even after a timeout, so replies that arrived before the cancel are
            // still used.
            latencies = measurer.latencies;
        } catch (InterruptedException e) {
            if (measurer.webSocket != null) {
                measurer.webSocket.cancel();
            }
            Thread.currentThread().interrupt();
        }

        Double jitter = null;
        if (latencies != null && !latencies.isEmpty()) {
            // For example, samples 10, 14, 11 give a minimum of 10.
            minLatency = (Integer) Collections.min(latencies);
            jitter = calculateJitter(latencies);
        }

        if (minLatency != null) {
            // The map is keyed by minimum latency, so a server whose minimum equals an earlier
            // server's minimum replaces it in the map.
            results.put(minLatency, server);
            ServerSelection.LatencyRepository repository = selection.latencyRepository;
            if (repository != null) {
                repository.saveLatency(server, latencies.size(), minLatency, jitter);
            }
        }
    }

    // @return the jitter value, defined as the average difference between consecutive points
    private double calculateJitter(List<Integer> latencies) {
        // A single sample has no consecutive pair, so its jitter is 0.
        if (latencies.size() < 2) {
            return 0;
        }

        int jitterSum = 0;

        // For samples 10, 14, 11 the gaps are 4 and 3, so the jitter is 7 / 2 = 3.5.
        for (int i = 1; i < latencies.size(); i++) {
            jitterSum += Math.abs(latencies.get(i) - latencies.get(i - 1));
        }

        return (double) jitterSum / (latencies.size() - 1);
    }
}
