package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.StubServer.Raw;

import static stubserver.StubServer.obj;

/**
 * Stand-in for Google Maps' web services that the Google screens call (ServerUrls.GOOGLE_MAPS_HOST
 * points here): the Places nearby and text searches and reverse geocoding, answered without the
 * backend's envelope, as Google answers ({"status":"OK"|"ZERO_RESULTS","results":[…]}), from the
 * places kept here. Adding a place is the operator's part: tests do it through {@link #current()}.
 */
public final class GoogleArea implements StubServer.Area {

    /** The reverse geocoding of a point names the kept places this close to it (metres). */
    private static final double ADDRESS_RANGE = 100;

    /** A place as the searches list it. */
    public static final class Place {
        public String name;
        public String address;
        public double latitude;
        public double longitude;
    }

    private Store store;
    public final List<Place> places = new ArrayList<>();

    /** This area of the running server, for tests that add places. */
    public static GoogleArea current() {
        return StubServer.area(GoogleArea.class);
    }

    /** Keeps a place with its name and address at this point. */
    public Place addPlace(String name, String address, double latitude, double longitude) {
        synchronized (store) {
            Place p = new Place();
            p.name = name;
            p.address = address;
            p.latitude = latitude;
            p.longitude = longitude;
            places.add(p);
            return p;
        }
    }

    @Override
    public void register(StubServer server, Store store) {
        this.store = store;
        // location=<lat>,<lng>&radius=<m>: the places within the radius, nearest first.
        server.open("/maps/api/place/nearbysearch/json", call -> {
            String[] at = call.need("location").split(",");
            return near(Double.parseDouble(at[0]), Double.parseDouble(at[1]), call.intParam("radius", 0));
        });

        // query=<text>: the places whose name or address holds the text.
        server.open("/maps/api/place/textsearch/json", call -> {
            String text = call.need("query").toLowerCase(Locale.ROOT);
            List<Object> results = new ArrayList<>();
            for (Place p : places) {
                if ((p.name + " " + p.address).toLowerCase(Locale.ROOT).contains(text)) {
                    results.add(view(p));
                }
            }
            return reply(results);
        });

        // latlng=<lat>,<lng>: the addresses of the places at that point, nearest first.
        server.open("/maps/api/geocode/json", call -> {
            String[] at = call.need("latlng").split(",");
            return near(Double.parseDouble(at[0]), Double.parseDouble(at[1]), ADDRESS_RANGE);
        });
    }

    private Raw near(double lat, double lng, double radius) {
        List<Place> near = new ArrayList<>();
        for (Place p : places) {
            if (ArArea.distance(lat, lng, p.latitude, p.longitude) <= radius) {
                near.add(p);
            }
        }
        near.sort((a, b) -> Double.compare(ArArea.distance(lat, lng, a.latitude, a.longitude),
                ArArea.distance(lat, lng, b.latitude, b.longitude)));
        List<Object> results = new ArrayList<>();
        for (Place p : near) {
            results.add(view(p));
        }
        return reply(results);
    }

    private static Raw reply(List<Object> results) {
        return Raw.json(200, obj("status", results.isEmpty() ? "ZERO_RESULTS" : "OK", "results", results));
    }

    private static Map<String, Object> view(Place p) {
        return obj("name", p.name, "vicinity", p.address, "formatted_address", p.address,
                "geometry", obj("location", obj("lat", p.latitude, "lng", p.longitude)));
    }
}
