/*
 * Stand-in for the data behind the app's own backend server (see HomeServer): the sample data of
 * /server/data.json (listings, address book, regions, cities, schools, places, realtors, content and
 * settings, around Toronto) and, in memory only, what the app's users do: accounts, saved homes,
 * filters, followed neighbourhoods, messages, claimed homes and the requests they send.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    static final long DAY = 86_400_000L;
    /** The app's own fallback position (HomeActivity): downtown Toronto. */
    static final double LAT0 = 43.648019, LNG0 = -79.378395;

    // ---- from the data file (field names are its keys) ----
    JsonObject config;
    List<JsonObject> realtors;
    List<City> cities;
    List<Region> regions;
    Map<String, Map<String, Map<String, Double>>> people;
    List<Listing> listings;
    List<Addr> addresses;
    List<School> schools;
    List<Place> places;
    List<Place> landmarks;
    JsonArray whyUs, testimonials, ratingTypes;

    // ---- state ----
    final transient long start = System.currentTimeMillis();
    final transient Map<String, User> users = new LinkedHashMap<>();
    /** Every request the users sent (tours, shares, consultations...), as received. */
    final transient List<Map<String, String>> requests = new ArrayList<>();
    transient int nextUser = 101, nextSearch = 1, nextClaim = 1;

    static final class City { String ItemID, ItemName; double Lat, Lng; }
    static final class Region { int RegionID; String Name, CityID; double Lat, Lng; }
    static final class Place { int ID; String Name, TableLabel, Address, Phone; double Lat, Lng; }
    static final class School {
        int ItemId; String School, SchoolType, SchoolBoardName, Grade, CityID, Address, Phone, Url; double Lat, Lng;
        Map<String, Map<String, Integer>> Scores;
    }
    /** A property of the address book: not for sale, or the address of listings. */
    static final class Addr {
        int Id; String StreetNumber, StreetName, AptUnit = "", City, Community, PostalCode, Type, Style, ApproxSquareFootage, ApproxAge;
        double Lat, Lng; int Bedrooms, Washrooms, GarageSpaces; long Taxes;
        transient boolean listed;
        String street() { return (AptUnit.isEmpty() ? "" : AptUnit + " - ") + StreetNumber + " " + StreetName; }
        String full() { return street() + ", " + City; }
        String key() { return (AptUnit + "|" + StreetNumber + "|" + StreetName + "|" + City).toLowerCase(Locale.ROOT); }
    }
    static final class Listing {
        int Id; String MLS, Status, StreetNumber, StreetName, AptUnit = "", City, Community, PostalCode, Type, Style, SaleLease,
                Basement, Pool, ApproxAge, ApproxSquareFootage, Remarks, Brokerage, VirtualTour = "";
        double Lat, Lng, ListedDaysAgo; Double ClosedDaysAgo, ChangedDaysAgo;
        long ListPrice, OldPrice, SoldPrice, Taxes;
        int Bedrooms, BedroomsPlus, Washrooms, GarageSpaces, ParkingSpaces, CondoFee, LotFront, LotDepth;
        boolean IsCrea;
        /** Times (ms) set from the day offsets when the store starts. */
        transient long listed, closed, changed;

        boolean active() { return "Active".equals(Status); }
        boolean sold() { return Status.startsWith("Sold"); }
        long price() { return sold() ? SoldPrice : ListPrice; }
        /** The time of its last event: sold or ended, else listed. */
        long time() { return closed > 0 ? closed : listed; }
        int dom(long now) { return (int) (((closed > 0 ? closed : now) - listed) / DAY); }
        String street() { return (AptUnit.isEmpty() ? "" : AptUnit + " - ") + StreetNumber + " " + StreetName; }
        String full() { return street() + ", " + City; }
        String key() { return (AptUnit + "|" + StreetNumber + "|" + StreetName + "|" + City).toLowerCase(Locale.ROOT); }
    }
    /** The stored search filter; field names are the keys of the app's FilterData. */
    static final class Filter {
        String UserId, SearchDate, Sale_Lease = "", TOHMulti = "", Style = "", GarageSpaces = "", ParkingSpaces = "", Basement = "",
                ApproxSquareFootage = "", ApproxAge = "", Pool = "";
        Long MinBud, MaxBud; Integer NObed, NOBath, DaysOnMarketMin, DaysOnMarketMax, CondoFeeMax;
        boolean IsFilterApplied;
    }
    static final class Saved { long id; int listing; String comments = "", rank = ""; long created, updated; }
    static final class User {
        final String id; final long created;
        String deviceId = "", firstName = "", lastName = "",
                email, password, countryCode = "", phone = "", realtorId, rating, followCity;
        boolean validPhone; Double lat, lng, searchLat, searchLng; long lastLogin, prevLogin; int visits;
        Filter filter;
        final Map<Integer, Long> seen = new HashMap<>();
        final Set<Integer> removed = new HashSet<>();
        final List<Saved> saved = new ArrayList<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
        /** Claimed homes: {claim id, address id}. */
        final List<int[]> claims = new ArrayList<>();
        final Map<String, String> profile = new HashMap<>();
        User(String id, long created) { this.id = id; this.created = created; }
        String name() { String n = (firstName + " " + lastName).trim(); return n.isEmpty() ? "Guest" : n; }
    }

    static Store load() {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/server/data.json"), StandardCharsets.UTF_8)) {
            Store s = new Gson().fromJson(r, Store.class);
            s.init();
            return s;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read /server/data.json", e);
        }
    }

    private void init() {
        int id = addresses.stream().mapToInt(a -> a.Id).max().orElse(0);
        Set<String> known = addresses.stream().map(Addr::key).collect(Collectors.toSet());
        for (Listing l : listings) {
            l.listed = at(l.ListedDaysAgo);
            l.closed = l.ClosedDaysAgo == null ? 0 : at(l.ClosedDaysAgo);
            l.changed = l.ChangedDaysAgo == null ? 0 : at(l.ChangedDaysAgo);
            if (known.add(l.key())) {   // every listed address is in the address book too
                Addr a = new Addr();
                a.Id = ++id; a.StreetNumber = l.StreetNumber; a.StreetName = l.StreetName; a.AptUnit = l.AptUnit; a.City = l.City;
                a.Community = l.Community; a.PostalCode = l.PostalCode; a.Type = l.Type; a.Style = l.Style; a.Lat = l.Lat; a.Lng = l.Lng;
                a.ApproxSquareFootage = l.ApproxSquareFootage; a.ApproxAge = l.ApproxAge; a.Bedrooms = l.Bedrooms; a.Washrooms = l.Washrooms;
                a.GarageSpaces = l.GarageSpaces; a.Taxes = l.Taxes; a.listed = true;
                addresses.add(a);
            }
        }
    }

    private long at(double daysAgo) { return start - Math.round(daysAgo * DAY); }

    long now() { return System.currentTimeMillis(); }
    long midnight() { return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(); }

    // ---- settings ----
    double num(String key) { return config.get(key).getAsDouble(); }
    boolean flag(String key) { return config.get(key).getAsBoolean(); }
    String text(String key) { return config.get(key).getAsString(); }

    // ---- look-ups ----
    User user(String id) {
        if (id == null) return null;
        return users.computeIfAbsent(id, k -> new User(k, now()));   // unknown ids (e.g. after a restart) are recreated
    }
    User newUser() {
        while (users.containsKey(String.valueOf(nextUser))) nextUser++;
        User u = new User(String.valueOf(nextUser++), now());
        users.put(u.id, u);
        return u;
    }
    User byEmail(String email) {
        return email == null ? null : users.values().stream().filter(u -> email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }
    Listing listing(String idOrMls) {
        if (idOrMls == null) return null;
        return listings.stream().filter(l -> l.MLS.equalsIgnoreCase(idOrMls) || String.valueOf(l.Id).equals(idOrMls)).findFirst().orElse(null);
    }
    Listing listing(int id) { return listings.stream().filter(l -> l.Id == id).findFirst().orElse(null); }
    Addr address(int id) { return addresses.stream().filter(a -> a.Id == id).findFirst().orElse(null); }
    City city(String id) { return cities.stream().filter(c -> c.ItemID.equals(id)).findFirst().orElse(null); }
    Region region(String name) { return regions.stream().filter(r -> r.Name.equalsIgnoreCase(name)).findFirst().orElse(null); }
    Region region(int id) { return regions.stream().filter(r -> r.RegionID == id).findFirst().orElse(null); }
    Region nearestRegion(double lat, double lng) { return regions.stream().min(Comparator.comparingDouble(r -> km(lat, lng, r.Lat, r.Lng))).get(); }
    City nearestCity(double lat, double lng) { return city(nearestRegion(lat, lng).CityID); }
    List<Listing> listings(Predicate<Listing> p) { return listings.stream().filter(p).collect(Collectors.toList()); }
    List<Listing> atAddress(String key) {
        List<Listing> list = listings(l -> l.key().equals(key));
        list.sort(Comparator.comparingLong((Listing l) -> l.listed).reversed());
        return list;
    }

    /** The user's agent: the one whose office is nearest to the user, kept once the user's position is known. */
    JsonObject realtor(User u) {
        if (u != null && u.realtorId != null) return realtor(u.realtorId);
        double lat = u != null && u.lat != null ? u.lat : LAT0, lng = u != null && u.lng != null ? u.lng : LNG0;
        JsonObject r = realtors.stream().min(Comparator.comparingDouble(o ->
                km(lat, lng, o.get("Lat").getAsDouble(), o.get("Lng").getAsDouble()))).get();
        if (u != null && u.lat != null) u.realtorId = r.get("ID").getAsString();
        return r;
    }
    JsonObject realtor(String id) { return realtors.stream().filter(r -> r.get("ID").getAsString().equals(id)).findFirst().orElse(null); }
    String realtorName(User u) { return realtor(u).get("Name").getAsString(); }

    // ---- followed neighbourhoods ----
    /** Communities of the user's saved homes, of the city chosen in the questionnaire and of the last searched place, less those removed. */
    List<Region> followed(User u) {
        Set<Region> set = new java.util.LinkedHashSet<>();
        for (Saved s : u.saved) { Listing l = listing(s.listing); if (l != null && region(l.Community) != null) set.add(region(l.Community)); }
        if (u.followCity != null) regions.stream().filter(r -> r.CityID.equals(u.followCity)).forEach(set::add);
        if (u.searchLat != null) set.add(nearestRegion(u.searchLat, u.searchLng));
        set.removeIf(r -> u.removed.contains(r.RegionID));
        return new ArrayList<>(set);
    }
    long seen(User u, Region r) { return u.seen.getOrDefault(r.RegionID, u.created - Math.round(num("NewHomeDays") * DAY)); }
    long previousLogin(User u) { return u.prevLogin > 0 ? u.prevLogin : u.created - Math.round(num("NewHomeDays") * DAY); }
    List<Listing> newIn(Region r, long since) { return listings(l -> l.active() && l.Community.equals(r.Name) && l.listed >= since); }

    // ---- computations ----
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
    /** The buyer's refund on a price: buyer-side commission times the refunded share. */
    long refund(long price) { return Math.round(price * num("BuyerCommissionPercent") / 100 * num("RefundSharePercent") / 100); }

    /** Sales of the last 12 months. */
    List<Listing> sales(Predicate<Listing> p) { long from = now() - 365 * DAY; return listings(l -> "Sold".equals(l.Status) && l.closed >= from && p.test(l)); }

    /** Up to 5 nearest sales of the type in the last year within 5 km of the point, but the subject itself (null: none), nearest first. */
    List<Listing> comparables(String type, double lat, double lng, Listing subject) {
        List<Listing> comps = sales(l -> l != subject && l.Type.equalsIgnoreCase(type) && km(lat, lng, l.Lat, l.Lng) <= 5);
        comps.sort(Comparator.comparingDouble(l -> km(lat, lng, l.Lat, l.Lng)));
        return comps.subList(0, Math.min(5, comps.size()));
    }
    /** A sale's price adjusted for the rooms the subject has more or fewer. */
    static double adjusted(Listing c, int bedrooms, int washrooms) { return c.SoldPrice * (1 + 0.05 * (bedrooms - c.Bedrooms) + 0.03 * (washrooms - c.Washrooms)); }

    /** Value of a property from up to 5 nearest sales of its type in the last year (within 5 km), adjusted for rooms; null without any. */
    Long estimate(Addr a) {
        List<Listing> comps = comparables(a.Type, a.Lat, a.Lng, null);
        if (comps.isEmpty()) return null;
        double sum = 0;
        for (Listing c : comps) sum += adjusted(c, a.Bedrooms, a.Washrooms);
        return Math.round(sum / comps.size() / 1000) * 1000;
    }

    static TreeMap<YearMonth, List<Listing>> byMonth(List<Listing> sales) {
        TreeMap<YearMonth, List<Listing>> m = new TreeMap<>();
        for (Listing l : sales) m.computeIfAbsent(YearMonth.from(Instant.ofEpochMilli(l.closed).atZone(ZoneId.systemDefault())), k -> new ArrayList<>()).add(l);
        return m;
    }
    static double avg(List<Listing> list, java.util.function.ToDoubleFunction<Listing> f) { return list.stream().mapToDouble(f).average().orElse(0); }

    // ---- formats ----
    static String money(long v) { return String.format(Locale.US, "$%,d", v); }
    static String shortPrice(long v) {
        return v >= 1_000_000 ? "$" + new java.math.BigDecimal(v / 1e6).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "M"
                : "$" + Math.round(v / 1000.0) + "K";
    }
    static String date(long t, String pattern) { return DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH).format(Instant.ofEpochMilli(t).atZone(ZoneId.systemDefault())); }
    static String kmText(double d) { return String.format(Locale.US, "%.1f km", d); }
    static String percent(double p) { return (p > 0 ? "+" : "") + String.format(Locale.US, "%.1f%%", p); }
}
