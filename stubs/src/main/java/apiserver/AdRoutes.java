// Stand-in for the ad layer's server side (cn.zaldario.evih; its hosts come from CoreEngine.Config):
// the sync request gets the ad config, Base64 in the envelope's data.value, in the plain text that
// the native stand-in (stubs/src/main/c/unity.c) reads; the event reports are recorded in order.
package apiserver;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdRoutes {
    /**
     * Report level, the networks' app ids, then each slot with its limits (maxAdCount, pool size,
     * eCPM floor, session limit) and its batches of items: network kind (0 GDT, 1 CSJ, 2 Kuaishou,
     * 3 Baidu), format (1 banner, 2 splash, 4 express, 5 reward, 6 interstitial, 7 full screen),
     * placement code and eCPM. A slot's first batch is bid on at once, the later ones in turn.
     */
    public static final String CONFIG = """
            level 3
            csj 5001001
            baidu c7a1e5b2
            slot reward 4 4 10 2
            batch
            item 0 5 7001001 100
            item 1 5 951001001 200
            item 2 5 8001001 300
            item 3 5 9001001 400
            slot interstitial 2 2 10 2
            batch
            item 0 6 7002001 150
            slot splash 2 2 10 2
            batch
            item 2 2 8002001 150
            slot express 2 2 10 2
            batch
            item 3 4 9002001 120
            slot banner 1 1 0 1
            batch
            item 0 1 7003001 80
            """;

    /** The sync requests and the event reports received, each as its query parameters. */
    public final List<Map<String, String>> syncs = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();

    public AdRoutes(ApiServer server) {
        String value = Base64.getEncoder().encodeToString(CONFIG.getBytes(StandardCharsets.UTF_8));
        server.route("evih/sync", (query, body) -> {
            syncs.add(query);
            return ApiServer.ok(Collections.singletonMap("value", value));
        });
        server.route("evih/report", (query, body) -> {
            reports.add(query);
            return ApiServer.ok(null);
        });
    }
}
