/*
 * Stand-in for the app's own backend server (see HomeServer): one handler per path that the app
 * calls through com.home.optima.network.ApiInterface, AddressAutoComplete, AddressSearcher, HomeRouteActivity, MapDetailsActivity and HomeListAdapter. Each
 * reads the form fields the app sends and answers the JSON keys its pojos read, worked out from the
 * Store: {"ResultFlag":1,"Message":...,"data":...} on success, ResultFlag 0 and a Message otherwise.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import server.Store.Addr;
import server.Store.City;
import server.Store.Filter;
import server.Store.Listing;
import server.Store.Place;
import server.Store.Region;
import server.Store.Saved;
import server.Store.School;
import server.Store.User;

import static server.Store.DAY;
import static server.Store.LAT0;
import static server.Store.LNG0;
import static server.Store.date;
import static server.Store.km;
import static server.Store.kmText;
import static server.Store.money;
import static server.Store.shortPrice;

/**
 * Every endpoint is a Function from the request's form fields (F) to a reply object, looked up by
 * normalized path in routes. Most handlers answer through ok or fail. addressSearch,
 * addressDetails and directions return their own status maps instead, and streetView returns PNG
 * bytes. Handlers read and change the shared Store in place: its users, their saved homes, claims,
 * messages and filters, the requests log and the id counters.
 */
final class Api {
    /**
     * The one Store that all handlers share. They mutate its users and requests lists and its
     * nextSearch and nextClaim counters directly, so every change is visible to the next request.
     */
    private final Store db;
    /**
     * Keys are always passed through HomeServer.normalize, so route must be given a normalized
     * path. A second on() whose path normalizes to the same key replaces the first handler.
     */
    private final Map<String, Function<F, Object>> routes = new HashMap<>();
    /**
     * Used only by sendPassword to draw the characters of generated passwords.
     */
    private final SecureRandom random = new SecureRandom();
    /** "http://host:port/" as the app reached this server, for the links it answers with. */
    String base = "";

    /**
     * Some paths share one handler, for example both MLS detail paths go to details. Others are
     * lambdas that fix an argument, such as the sold flag of homes and homesOnMap or the since
     * mode of newHomes.
     */
    Api(Store db) {
        this.db = db;
        // accounts
        on("Account/SetupUser", this::setupUser);
        on("Account/user_updateInfo", this::updateUserInfo);
        on("account/user_registration", this::signUp);
        on("account/user_login", this::login);
        on("account/user_password_mobile", this::sendPassword);
        on("account/user_change_password", this::changePassword);
        on("Account/UpdateRatingSelectedOption", this::rating);
        // Through request, a form must carry the named field (Feedback or Status) or it fails.
        // Otherwise the whole form is logged under the given kind.
        on("General/SubmitFeedbackRequest", f -> request(f, "Feedback", "Feedback", "Thank you for your feedback!"));
        on("Listing/SaveUserAppStatus", f -> request(f, "AppStatus", "Status", ""));
        // saved homes
        on("Listing/save_HomeAddress", this::saveHome);
        on("account/searchManager", this::savedHomes);
        on("account/update_SearchValues", this::commentOnSavedHome);
        on("account/delete_Search", this::removeSavedHomes);
        on("listing/InterestedInSoldHome", this::interestedInSoldHome);
        // filter and searches
        on("Listing/search_Home_filters", this::filter);
        on("Listing/save_search_Home_filters", this::saveFilter);
        on("Listings/search_home_city", f -> homes(f, false));
        on("listing/soldhome_listings", f -> homes(f, true));
        on("Listings/home_search_cluster", f -> homesOnMap(f, false));
        on("Listings/soldhome_search_cluster", f -> homesOnMap(f, true));
        on("RateAddress/SearchByMLS", this::searchByMls);
        on("General/HomeSearchingActive", this::homeSearch);
        on("Listing/search_Home_ListingHistoryAll", this::listingHistory);
        // one home's details
        on("Listing/search_Home_MLS_V2", this::details);
        on("Listing/search_Home_MLS_Archied", this::details);
        on("Listings/similar_homes_search", this::similarHomes);
        on("Neighbourhood/HomeEstimateGraph", this::estimateGraph);
        on("Listing/search_HomeEstimate_SoldHomesV2", this::soldComparables);
        // Answers the payment as whole currency. For example, HomePrice 500000, DownPayment 20,
        // Rate "5" and Years 25 gives a loan of 400000 over 300 months, about 2338.4 a month,
        // shown by money as 2338.
        on("General/MortgageCalculator", f -> ok("", money(Math.round(payment(f.l("HomePrice"), f.i("DownPayment"), f.s("Rate"), f.i("Years"))))));
        on("listing/SendReport_Listing", f -> lead(f, "Report", "the report on "));
        on("listing/AskMeHomeDetails", f -> lead(f, "AskMe", "your questions about "));
        on("account/setupUserPhone", this::setupPhone);
        // followed neighbourhoods and their new listings
        on("Account/get_userCommunityData", this::neighbourhoods);
        on("Account/delete_userNewNeighbourhoods", this::removeNeighbourhoods);
        on("Listing/GetNowCommunity_Homes", f -> newHomes(f, 0));
        on("Listing/GetTodayCommunity_Homes", f -> newHomes(f, 1));
        on("Listing/GetSinceLastLoginCommunity_Homes", f -> newHomes(f, 2));
        on("account/get_CombineCountNew", this::counts);
        // messages
        on("Account/get_userMessages", this::messages);
        on("Account/save_userMessage", this::addMessage);
        // requests
        on("listing/AdRequest", this::scheduleTour);
        on("listing/Share_Listing", this::share);
        on("listing/SendTopSchoolListings", this::topSchools);
        on("General/LandingInterested", this::interested);
        on("General/SubmitContactUS", this::joinTeam);
        on("general/SubmitMortgageRequest", this::mortgage);
        on("general/ClaimRebateAmount", this::claimRebate);
        on("HomeEstimate/Request_Consultation", this::consultation);
        on("Neighbourhood/save_homeestimateAddress", this::homeEvaluation);
        on("Neighbourhood/save_optimize_step_1", this::optimizeCity);
        on("Neighbourhood/save_optimize_step_middle", this::optimizeNeeds);
        on("Neighbourhood/save_optimize_step_2", this::optimizePlans);
        // content and computations
        on("General/GetWhyHomeoptima", f -> ok("", db.whyUs));
        on("General/Get_ContactUs", this::aboutUs);
        on("General/HomeoptimaRefundDetails", this::refundDetails);
        on("General/BuyerRefundAmount", this::buyerRefund);
        // number strips trailing zeros, so a configured 2.5 answers "2.5%" and 2.0 answers "2%".
        on("Listing/ListingCommision", f -> ok("", m("ListingCommission", number(db.num("ListingCommissionPercent")) + "%")));
        // neighbourhood
        on("Neighbourhood/schools_list", this::schools);
        on("Neighbourhood/schools_details", this::schoolDetails);
        on("RateAddress/user_convenience", this::amenities);
        on("Neighbourhood/schools_list_cluster", this::schoolsOnMap);
        on("rateaddress/user_commute_cluster", this::commutesOnMap);
        on("Neighbourhood/community_people", this::people);
        on("Neighbourhood/get_PriceTrends_Community", this::priceTrends);
        // claimed homes and their estimates
        on("HomeEstimate/Address_Estimate_AutoComplete", this::autoComplete);
        on("HomeEstimate/HomeWorthRequest", this::claimHome);
        on("HomeEstimate/HomeWorthList", this::claimedHomes);
        // Fails without a known user; otherwise data is the bare count of the user's claimed
        // homes.
        on("HomeEstimate/HomeWorthListCount", f -> user(f) == null ? fail("UserId is required.") : ok("", user(f).claims.size()));
        on("HomeEstimate/HomeWorthDetails", this::claimedHome);
        on("HomeEstimate/HomeWorthUnclaimHome", this::unclaimHome);
        on("HomeEstimate/HomeWorthRecentSold", f -> nearby(f, true));
        on("HomeEstimate/HomeWorthRecentActive", f -> nearby(f, false));
        // address search (AddressSearcher: GET with a query)
        on("General/AddressSearch", this::addressSearch);
        on("General/AddressDetails", this::addressDetails);
        // directions (HomeRouteActivity: GET in the Directions web service's format)
        on("maps/api/directions/json", this::directions);
        // street views (MapDetailsActivity, HomeListAdapter: GET in the Street View Static API's format)
        on("maps/api/streetview", this::streetView);
    }

    /**
     * Normalizing here is what lets route match paths regardless of the spelling differences that
     * HomeServer.normalize removes.
     */
    private void on(String path, Function<F, Object> handler) { routes.put(HomeServer.normalize(path), handler); }

    /** The handler of a normalized path, or null. */
    Function<F, Object> route(String path) { return routes.get(path); }

    // =============================== accounts ===============================

    private Object setupUser(F f) {
        // Reuses the email-less account already tied to this DeviceId, if any, so reopening the
        // app on a device keeps the same guest UserID.
        User u = guest(f.s("DeviceId"));
        device(u, f);
        // UserType stays "Guest" until signUp sets an email. showSecondScreen is simply the
        // opposite of validPhone, so it turns false once a phone is stored.
        return ok("", m("UserID", u.id, "FirstName", u.firstName, "LastName", u.lastName, "CountryCode", u.countryCode,
                "PhoneUser", u.phone, "UserType", u.email == null ? "Guest" : "User", "ValidPhone", u.validPhone,
                "showSecondScreen", !u.validPhone, "RealtorDetails", db.realtor(u)));
    }

    /**
     * Called on app start. It refreshes the device and position and counts the visit, which drives
     * the rating prompt.
     */
    private Object updateUserInfo(F f) {
        User u = user(f);
        if (u == null) return fail("UserId is required.");
        device(u, f);
        // visits grows on every call. With AskForRatingAfterOpens at 5, the fifth and later calls
        // answer AskForRating true until rating stores an option; after that it is always false.
        u.visits++;
        boolean ask = u.rating == null && u.visits >= db.num("AskForRatingAfterOpens");
        return ok("", m("UserID", u.id, "RealtorDetails", db.realtor(u), "AskForRating", ask, "RatingTitle", db.text("RatingTitle"),
                "RatingDescription", db.text("RatingDescription"), "AccessWithoutLogin", db.flag("AccessWithoutLogin"),
                "DownforMaintenance", db.flag("DownforMaintenance"), "AppVersion", db.text("AppVersion")));
    }

    /** The account without email of the device, or a new one. */
    private User guest(String device) {
        // A null device never matches, so a request without DeviceId always gets a fresh account
        // from db.newUser. If several guests share a device, the first in the users map's
        // iteration order wins.
        return db.users.values().stream().filter(x -> x.email == null && device != null && device.equals(x.deviceId)).findFirst().orElseGet(db::newUser);
    }

    private void device(User u, F f) {
        // A missing DeviceId leaves the stored one unchanged rather than clearing it.
        if (f.s("DeviceId") != null) u.deviceId = f.s("DeviceId");
        // Accepts either "Long" or "Lng" for the longitude. When a Long key is present it is used
        // even if blank, which gives no position. A missing, unparsable or 0,0 position leaves lat
        // and lng as they were.
        double[] p = f.position("Lat", f.has("Long") ? "Long" : "Lng");
        if (p != null) { u.lat = p[0]; u.lng = p[1]; }
    }

    private Object signUp(F f) {
        // The email is lower-cased before it is checked, looked up and stored, so addresses
        // differing only in case are treated as one.
        String email = lower(f.s("Email"));
        if (email == null || !email.contains("@")) return fail("Please enter a valid email address.");
        if (f.s("FirstName") == null) return fail("Please enter your first name.");
        if (db.byEmail(email) != null) return fail("An account with " + email + " already exists. Please sign in.");
        // The device's guest record is turned into the account, so its id and anything already
        // attached to it carry over. When the device has no guest, a new user is made.
        User u = guest(f.s("DeviceId"));   // the guest account of this device becomes the user's
        u.email = email;
        u.firstName = f.s("FirstName");
        // A missing last name is stored as "" rather than null.
        u.lastName = f.s("LastName") == null ? "" : f.s("LastName");
        device(u, f);
        // No password is set here. The reply's showSecondScreen sends the app on to the phone
        // step, and sendPassword creates the password.
        return ok("Welcome to Home Optima, " + u.firstName + "!", m("UserID", u.id, "showSecondScreen", true));
    }

    private Object login(F f) {
        // Both the email and the password are lower-cased. Stored passwords are lower-case too
        // (generated from a lower-case alphabet, or lower-cased by changePassword), so the equals
        // check compares like with like.
        User u = db.byEmail(lower(f.s("Emailid")));
        String password = lower(f.s("Password"));
        // A guest, or a user who signed up but never finished the phone step, has no password and
        // always gets the same invalid-credentials answer.
        if (u == null || u.password == null || !u.password.equals(password)) return fail("Invalid email or password.");
        // The old lastLogin is kept as prevLogin before being overwritten; the "since last login"
        // counts further down build on this.
        u.prevLogin = u.lastLogin;
        u.lastLogin = db.now();
        device(u, f);
        return ok("Welcome back, " + u.firstName + "!", m("UserID", u.id, "FirstName", u.firstName, "CountryCode", u.countryCode,
                "PhoneUser", u.phone, "UserType", "User", "ValidPhone", u.validPhone, "RealtorDetails", db.realtor(u)));
    }

    /** After sign-up (UserId sent) stores the phone and sets a password; from "forgot password" (Email sent) resets it. */
    private Object sendPassword(F f) {
        // A missing CountryCode defaults to "+1".
        String code = f.s("CountryCode") == null ? "+1" : f.s("CountryCode"), phone = f.s("Phone");
        if (phone == null) return fail("Please enter your phone number.");
        User u;
        // With a UserId this is the sign-up path, and it only works for accounts that already have
        // an email. Without one it is the forgot-password path, looked up by Email.
        if (f.s("UserId") != null) {
            u = db.users.get(f.s("UserId"));
            if (u == null || u.email == null) return fail("Please sign up first.");
        } else {
            u = db.byEmail(lower(f.s("Email")));
            if (u == null) return fail("There is no account for " + f.s("Email") + ".");
            // On the forgot-password path an empty stored phone skips the match, so the first
            // number given is accepted and stored.
            if (!u.phone.isEmpty() && !u.phone.equals(phone)) return fail("This phone number does not match the one on your account.");
        }
        u.countryCode = code;
        u.phone = phone;
        u.validPhone = true;
        // Eight characters, each drawn with nextInt(31) over the 31-character alphabet, so every
        // index from 0 to 30 is reachable. The alphabet is all lower-case, which keeps login's
        // lower-casing consistent with it.
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < 8; i++) password.append("abcdefghjkmnpqrstuvwxyz23456789".charAt(random.nextInt(31)));
        u.password = password.toString();
        String text = "Your Home Optima password is " + u.password + ". Sign in with " + u.email + " and this password.";
        // No data is returned. The confirmation message itself carries the text with the new
        // password and the account's email.
        return ok("We sent your password to " + code + " " + phone + ". " + text, null);
    }

    /**
     * The account is found by Email only. NewPassword and ConfirmPassword are both lower-cased
     * before comparing, so "Secret" and "secret" count as matching and are stored as "secret".
     */
    private Object changePassword(F f) {
        User u = db.byEmail(lower(f.s("Email")));
        if (u == null) return fail("There is no account for this email address.");
        String password = lower(f.s("NewPassword"));
        if (password == null) return fail("Please enter a new password.");
        if (!password.equals(lower(f.s("ConfirmPassword")))) return fail("The passwords do not match.");
        u.password = password;
        return ok("Your password has been changed.", null);
    }

    /**
     * Any non-null option stored here stops updateUserInfo from asking for a rating again. A
     * missing option stores null, which lets the prompt return.
     */
    private Object rating(F f) {
        User u = user(f);
        if (u == null) return fail("UserID is required.");
        u.rating = f.s("RatingSelectedOption");
        return ok("Thank you!", null);
    }

    /** Records a request that needs only its one field; answers with the given text. */
    private Object request(F f, String kind, String field, String answer) {
        if (f.s(field) == null) return fail("Please fill in " + field + ".");
        record(kind, f);
        return ok(answer, null);
    }

    // =============================== saved homes ===============================

    private Object saveHome(F f) {
        // Saving is keyed by the user and the listing found from the form's ID. Saving the same
        // listing twice answers success without adding a second entry.
        User u = user(f);
        if (u == null) return fail("Please sign in to save homes.");
        Listing l = db.listing(f.s("ID"));
        if (l == null) return fail("This listing could not be found.");
        if (u.saved.stream().anyMatch(s -> s.listing == l.Id)) return ok("This home is already in your saved homes.", null);
        Saved s = new Saved();
        // Ids come from one Store-wide counter, so they are unique across all users.
        // removeSavedHomes and saved() rely on this when they match by id alone.
        s.id = db.nextSearch++;
        s.listing = l.Id;
        s.created = s.updated = db.now();
        u.saved.add(s);
        return ok("Home saved!\nYou will find " + l.street() + " under Saved Homes.", null);
    }

    private Object savedHomes(F f) {
        User u = user(f);
        if (u == null) return fail("Please sign in to see your saved homes.");
        List<Object> rows = new ArrayList<>();
        for (Saved s : u.saved) {
            // Saved entries keep the listing's numeric Id, and the row is built from the listing
            // as it is now. This means later price changes and sales show up in the saved list.
            Listing l = db.listing(s.listing);
            // An active listing fills HomeID and leaves the sold fields empty. Any other status
            // moves the MLS to SoldHomeId and fills HomeStatus, the sold price and the date.
            boolean active = l.active();
            rows.add(m("SearchId", s.id, "HomeID", active ? l.MLS : "", "SoldHomeId", active ? "" : l.MLS,
                    "HomeStatus", active ? "" : l.Status, "UserRank", s.rank, "Comments", s.comments,
                    "UpdatedDate", date(s.updated, "dd/MM/yyyy"), "SearchDate", date(s.created, "dd/MM/yyyy"), "UserId", u.id,
                    "Location", l.full(), "City", l.City, "PostalCode", l.PostalCode, "Latitude", l.Lat, "Longitude", l.Lng,
                    "UserAmount", l.ListPrice, "StrUserAmount", String.format(Locale.US, "%,d", l.ListPrice), "ShortPrice", shortPrice(l.ListPrice),
                    "PriceChangeStatus", changeStatus(l), "PriceChange", l.OldPrice > 0 ? money(Math.abs(l.ListPrice - l.OldPrice)) : "",
                    "OldPrice", l.OldPrice > 0 ? money(l.OldPrice) : "", "SoldPrice", l.sold() ? money(l.SoldPrice) : "",
                    "SoldDate", l.sold() ? date(l.closed, "MMM d, yyyy") : "", "Image", photos(l).get(0), "HomeLink", "", "ShowinProfile", false));
        }
        // The rating types are sent along so the app can offer the choices that commentOnSavedHome
        // accepts.
        return ok(rows.isEmpty() ? "You have no saved homes yet." : "", m("Results", rows, "RatingType", db.ratingTypes));
    }

    /**
     * Finds the caller's saved entry whose id, as text, equals SearchID. Without a user or a
     * SearchID it gives null, which callers report as not found.
     */
    private Saved saved(User u, F f) {
        String id = f.s("SearchID");
        return u == null || id == null ? null : u.saved.stream().filter(s -> String.valueOf(s.id).equals(id)).findFirst().orElse(null);
    }

    private Object commentOnSavedHome(F f) {
        Saved s = saved(user(f), f);
        if (s == null) return fail("This saved home could not be found.");
        if (f.s("Comments") != null) s.comments = f.s("Comments");
        String like = f.s("UserLike");
        // The rank is cleared first, so a missing UserLike or an id not among the rating types
        // leaves it "". For example, "10-Love It" or "10" both look up id 10 and store "10-" plus
        // that type's Value.
        s.rank = "";
        if (like != null) {   // "10" or "10-Love It": the rating type's id and name
            String id = like.split("-")[0].trim();
            for (JsonElement t : db.ratingTypes)
                if (t.getAsJsonObject().get("ID").getAsString().equals(id)) s.rank = id + "-" + t.getAsJsonObject().get("Value").getAsString();
        }
        s.updated = db.now();
        return ok("Your changes have been saved.", null);
    }

    /**
     * SearchIds is a comma list. Matching runs over every user's saved homes; that is enough to
     * hit the right entries because saved ids are unique Store-wide.
     */
    private Object removeSavedHomes(F f) {
        List<String> ids = f.list("SearchIds");
        int removed = 0;
        for (User u : db.users.values()) {
            int before = u.saved.size();
            u.saved.removeIf(s -> ids.contains(String.valueOf(s.id)));
            // The removed count is summed from size differences, so ids that match nothing add 0
            // and only a request where all ids miss fails.
            removed += before - u.saved.size();
        }
        if (removed == 0) return fail("These saved homes could not be found.");
        return ok(removed == 1 ? "1 home removed." : removed + " homes removed.", null);
    }

    /**
     * Needs both a signed-in user and one of their saved entries (SearchID). Without a user,
     * saved() gives null and the reply is not found.
     */
    private Object interestedInSoldHome(F f) {
        User u = user(f);
        Saved s = saved(u, f);
        if (s == null) return fail("This saved home could not be found.");
        Listing l = db.listing(s.listing);
        record("SoldHomeInterest", f);
        String text = db.realtorName(u) + " will send you the details of the sale of " + l.full() + " (MLS " + l.MLS + ").";
        // The confirmation is also added to the user's thread as a message from the agent, which
        // starts unread.
        message(u, true, text);
        return ok("Thanks! " + text, null);
    }

    // =============================== filter and searches ===============================

    private Object filter(F f) {
        // Answers the stored filter, or a blank Filter with only UserId set; the blank one is not
        // stored.
        User u = user(f);
        if (u == null) return fail("UserId is required.");
        Filter flt = u.filter != null ? u.filter : new Filter();
        flt.UserId = u.id;
        return ok("", flt);
    }

    /**
     * Builds a new Filter from the form and replaces the old one entirely, so any field not sent
     * comes back as null (numbers) or "" (texts).
     */
    private Object saveFilter(F f) {
        User u = user(f);
        if (u == null) return fail("UserId is required.");
        Filter flt = new Filter();
        flt.UserId = u.id;
        flt.SearchDate = date(db.now(), "dd/MM/yyyy");
        flt.Sale_Lease = f.text("Sale_Lease");
        flt.MinBud = f.l("Min_Price");
        flt.MaxBud = f.l("Max_price");
        flt.NObed = f.i("No_of_bedroom");
        flt.NOBath = f.i("No_of_bathroom");
        flt.TOHMulti = f.text("TOHMulti");
        flt.DaysOnMarketMin = f.i("DaysOnMarketMin");
        flt.DaysOnMarketMax = f.i("DaysOnMarketMax");
        flt.CondoFeeMax = f.i("CondoFeeMax");
        flt.Style = f.text("Style");
        flt.GarageSpaces = f.text("GarageSpaces");
        flt.ParkingSpaces = f.text("ParkingSpaces");
        flt.Basement = f.text("Basement");
        flt.ApproxSquareFootage = f.text("ApproxSquareFootage");
        flt.ApproxAge = f.text("ApproxAge");
        flt.Pool = f.text("Pool");
        // IsFilterApplied is stored with the filter, so filter() returns it without recomputing.
        flt.IsFilterApplied = applied(flt);
        u.filter = flt;
        return ok(flt.IsFilterApplied ? "Your filter has been saved." : "Your filter has been cleared.", null);
    }

    /**
     * A filter counts as applied when any number is positive or any text is non-empty. The
     * exceptions are TOHMulti empty or containing "Any", and Sale_Lease, which is never
     * considered. A null filter is not applied.
     */
    private static boolean applied(Filter f) {
        return f != null && (pos(f.MinBud) || pos(f.MaxBud) || pos(f.NObed) || pos(f.NOBath) || pos(f.DaysOnMarketMin) || pos(f.DaysOnMarketMax)
                || pos(f.CondoFeeMax) || anyOf(f.TOHMulti) != null || !f.Style.isEmpty() || !f.GarageSpaces.isEmpty() || !f.ParkingSpaces.isEmpty()
                || !f.Basement.isEmpty() || !f.ApproxSquareFootage.isEmpty() || !f.ApproxAge.isEmpty() || !f.Pool.isEmpty());
    }

    /**
     * No filter (guest or nothing saved) accepts every listing. Each bound applies only when it is
     * positive, and the min and max checks are inclusive.
     */
    private boolean matches(Listing l, Filter f) {
        if (f == null) return true;
        long price = l.price();
        if (pos(f.MinBud) && price < f.MinBud || pos(f.MaxBud) && price > f.MaxBud) return false;
        if (pos(f.NObed) && l.Bedrooms < f.NObed || pos(f.NOBath) && l.Washrooms < f.NOBath) return false;
        // Types and Sale_Lease are comma lists compared case-insensitively. Either one being empty
        // or containing "Any" is no constraint.
        List<String> types = anyOf(f.TOHMulti), sale = anyOf(f.Sale_Lease);
        if (types != null && types.stream().noneMatch(l.Type::equalsIgnoreCase)) return false;
        if (sale != null && sale.stream().noneMatch(l.SaleLease::equalsIgnoreCase)) return false;
        // Days on market is measured against the Store's clock, so DaysOnMarketMin 7 rejects a
        // listing with dom 6 and keeps one with dom 7.
        int dom = l.dom(db.now());
        if (pos(f.DaysOnMarketMin) && dom < f.DaysOnMarketMin || pos(f.DaysOnMarketMax) && dom > f.DaysOnMarketMax) return false;
        if (pos(f.CondoFeeMax) && l.CondoFee > f.CondoFeeMax) return false;
        // Style, Basement, Pool, age and size must equal the wanted text, ignoring case, when one
        // is set. Garage and parking texts set a minimum count.
        return same(f.Style, l.Style) && same(f.Basement, l.Basement) && same(f.Pool, l.Pool) && same(f.ApproxAge, l.ApproxAge)
                && same(f.ApproxSquareFootage, l.ApproxSquareFootage) && atLeast(f.GarageSpaces, l.GarageSpaces) && atLeast(f.ParkingSpaces, l.ParkingSpaces);
    }

    /**
     * Null, zero and negative all mean "not set".
     */
    private static boolean pos(Number n) { return n != null && n.doubleValue() > 0; }
    /**
     * An empty wanted value matches anything; otherwise the whole text must match, ignoring case.
     */
    private static boolean same(String wanted, String value) { return wanted.isEmpty() || wanted.equalsIgnoreCase(value); }
    /**
     * Only the digits of the wanted text count. "2+" requires at least 2 spaces, while "Any" or ""
     * has no digits and requires nothing.
     */
    private static boolean atLeast(String wanted, int value) { return wanted.replaceAll("\\D", "").isEmpty() || value >= Integer.parseInt(wanted.replaceAll("\\D", "")); }
    /** The values of a comma list, or null when it holds none or "Any". */
    private static List<String> anyOf(String list) {
        // "Detached, Semi-Detached" gives both names. ", ," gives an empty list, and so does any
        // list containing Any in any case; both answer null.
        List<String> l = Arrays.stream(list.split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
        return l.isEmpty() || l.stream().anyMatch("Any"::equalsIgnoreCase) ? null : l;
    }

    /** Active (or sold) listings around the given point, under the user's filter, sorted and paged. */
    private Object homes(F f, boolean sold) {
        // The searched point, or LAT0/LNG0 when none was sent, is stored on the user as searchLat
        // and searchLng for later use.
        User u = user(f);
        double[] p = f.position("Latitude", "Longitude");
        double lat = p == null ? LAT0 : p[0], lng = p == null ? LNG0 : p[1];
        if (u != null) { u.searchLat = lat; u.searchLng = lng; }
        Filter flt = u == null ? null : u.filter;
        long now = db.now();
        // Sold searches read RecentSoldDaysNew and active ones RecentActiveDays. "Last0To180Days"
        // keeps only listings whose time() lies between 0 and 180 days before now, both ends
        // included.
        int[] days = window(f.s(sold ? "RecentSoldDaysNew" : "RecentActiveDays"));
        List<Listing> found = db.listings(l -> (sold ? l.sold() : l.active()) && matches(l, flt)
                && (days == null || (now - l.time()) >= days[0] * DAY && (now - l.time()) <= days[1] * DAY));
        // The failure text depends on whether the user's filter is applied, so the app can tell an
        // empty market from an over-tight filter.
        if (found.isEmpty())
            return fail(applied(flt) ? "No homes match your filter settings. Change your filter settings to see more homes." : "No homes found.");
        // When nothing lies within SearchRadiusKm, all filtered listings are kept instead and
        // IsLocationFound answers false, with a message naming the radius.
        List<Listing> near = found.stream().filter(l -> km(lat, lng, l.Lat, l.Lng) <= db.num("SearchRadiusKm")).collect(Collectors.toList());
        boolean inRange = !near.isEmpty();
        if (!inRange) near = found;
        ToDoubleFunction<Listing> distance = l -> km(lat, lng, l.Lat, l.Lng);
        // Distance breaks ties after the chosen order. With the default order, which is already
        // distance, this changes nothing.
        near.sort(order(f.s("Sortby"), f.s("SortbyType"), distance).thenComparingDouble(distance));
        // Count defaults to 20 when missing or not positive. PageNumber is 0-based. For example,
        // with count 20, page 2 and 45 homes, from is 40 and the page holds homes 40 to 44; a page
        // past the end gives an empty Result.
        int count = f.i("Count") == null || f.i("Count") <= 0 ? 20 : f.i("Count"), page = f.i("PageNumber") == null ? 0 : f.i("PageNumber");
        int from = Math.min(page * count, near.size());
        // IsDistanceSort is true when no sort was asked for or the sort is named Distance, even if
        // order() would also fall back to distance for an unknown name.
        boolean byDistance = f.s("Sortby") == null || f.s("Sortby").equalsIgnoreCase("Distance");
        return ok(inRange ? near.size() + " homes found." : "No homes within " + number(db.num("SearchRadiusKm")) + " km of this place; showing the nearest ones.",
                m("IsLocationFound", inRange, "IsFilterApplied", applied(flt), "TotalCount", near.size(),
                        "Result", groups(near.subList(from, Math.min(from + count, near.size())), from, byDistance),
                        "BigRegion", db.nearestCity(lat, lng).ItemName));
    }

    /** The map's homes: those the list shows around the centre (one page of Count), in one flat Result, with that centre. */
    @SuppressWarnings("unchecked")
    private Object homesOnMap(F f, boolean sold) {
        // On failure the reply has no data, so it is returned unchanged.
        Map<String, Object> reply = (Map<String, Object>) homes(f, sold), data = (Map<String, Object>) reply.get("data");
        if (data == null) return reply;
        List<Object> flat = new ArrayList<>();
        // The per-spot groups that homes built are flattened into one list of home maps, keeping
        // their order and their NoOfHouse counts.
        for (Object group : (List<Object>) data.get("Result")) flat.addAll((List<Object>) ((Map<String, Object>) group).get("Homes"));
        // The centre comes from origin(): the sent position, else the listing of a sent MLS, else
        // the default point. Both the current and the last centre are set to it.
        double[] p = origin(f, "Longitude");
        data.put("Result", flat);
        data.put("CenterLat", p[0]);
        data.put("CenterLng", p[1]);
        data.put("LastCenterLat", p[0]);
        data.put("LastCenterLng", p[1]);
        return reply;
    }

    /** "Last0To180Days" gives {0, 180}, "90" gives {0, 90}; null when no number. */
    private static int[] window(String text) {
        // Every run of digits counts. "Between30And90Days" gives {30, 90}, and with three or more
        // numbers only the first two are used.
        if (text == null) return null;
        Matcher m = Pattern.compile("\\d+").matcher(text);
        List<Integer> n = new ArrayList<>();
        while (m.find()) n.add(Integer.parseInt(m.group()));
        return n.isEmpty() ? null : n.size() == 1 ? new int[]{0, n.get(0)} : new int[]{n.get(0), n.get(1)};
    }

    /** The order of a sort value (matched by its words: price, change, bed, bath, new, old, lot, square feet; else distance). */
    private Comparator<Listing> order(String by, String direction, ToDoubleFunction<Listing> distance) {
        // The sort name is lower-cased and stripped to letters, so "Price Change" becomes
        // "pricechange". It matches the change test before the price test, which is why change is
        // checked first.
        String k = by == null ? "" : by.toLowerCase(Locale.ROOT).replaceAll("[^a-z]", "");
        ToDoubleFunction<Listing> key;
        // Negating the change time puts the latest change first in ascending order, and listings
        // never changed go to the end. Under "desc" the whole order flips, including them.
        if (k.contains("change")) key = l -> l.changed > 0 ? -l.changed : Double.MAX_VALUE;   // latest change first
        else if (k.contains("price")) key = Listing::price;
        else if (k.contains("bed")) key = l -> l.Bedrooms + l.BedroomsPlus;
        else if (k.contains("bath") || k.contains("wash")) key = l -> l.Washrooms;
        else if (k.contains("new")) key = l -> -l.time();
        else if (k.contains("old")) key = l -> l.time();
        else if (k.contains("lot")) key = l -> l.LotFront * l.LotDepth;
        else if (k.contains("sq") || k.contains("feet") || k.contains("foot")) key = l -> Double.parseDouble(("0" + l.ApproxSquareFootage).replaceAll("[^0-9].*", ""));
        else key = distance;
        Comparator<Listing> c = Comparator.comparingDouble(key);
        // Only "desc", in any case, reverses; any other direction, or none, sorts ascending.
        return "desc".equalsIgnoreCase(direction) ? c.reversed() : c;
    }

    /** Homes at one spot (the units of one building) go together, as the app's Result groups. */
    private List<Object> groups(List<Listing> homes, int first, boolean byDistance) {
        // Homes are grouped by their exact "lat,lng" text, and the LinkedHashMap keeps groups in
        // the order their first home appeared. A later unit of the same building therefore moves
        // up beside the first one.
        Map<String, List<Map<String, Object>>> spots = new LinkedHashMap<>();
        // SortIndex is the home's position in the whole sorted list, not in the page. On page 2 of
        // 20 the first home gets 40.
        for (Listing l : homes) spots.computeIfAbsent(l.Lat + "," + l.Lng, k -> new ArrayList<>()).add(home(l, first++, byDistance));
        List<Object> result = new ArrayList<>();
        for (List<Map<String, Object>> group : spots.values()) {
            // Each home in a group carries the group's size, so every unit of a three-unit
            // building says NoOfHouse 3.
            group.forEach(h -> h.put("NoOfHouse", group.size()));
            result.add(m("Homes", group));
        }
        return result;
    }

    private Map<String, Object> home(Listing l, int index, boolean byDistance) {
        int dom = l.dom(db.now());
        // The price-change fields are empty when OldPrice is 0. RebatePrice is filled only for
        // listings with SaleLease "Sale".
        return m("MLS", l.MLS, "IsCrea", l.IsCrea, "Address", l.street(), "MunicipalityDistrict", l.City, "Community", l.Community,
                "PostalCode", l.PostalCode, "Type", l.Type, "Sale_Lease", l.SaleLease, "ListPrice", money(l.ListPrice), "ShortPrice", shortPrice(l.ListPrice),
                "OldPrice", l.OldPrice > 0 ? money(l.OldPrice) : "", "PriceChange", l.OldPrice > 0 ? money(Math.abs(l.ListPrice - l.OldPrice)) : "",
                "PriceChangeStatus", changeStatus(l), "PriceIncrease", l.OldPrice > 0 && l.ListPrice > l.OldPrice,
                "Bedrooms", String.valueOf(l.Bedrooms), "BedroomsPluse", l.BedroomsPlus > 0 ? String.valueOf(l.BedroomsPlus) : "",
                "Washrooms", String.valueOf(l.Washrooms), "SoldPrice", l.sold() ? money(l.SoldPrice) : "",
                "SoldDate", l.sold() ? date(l.closed, "MMM d, yyyy") : "", "DaysOnMarket", String.valueOf(dom), "DOM", String.valueOf(dom),
                "ListedDate", date(l.listed, "yyyy-MM-dd"), "LotsizeMLS", l.LotFront * l.LotDepth, "Image", photos(l).get(0), "Images", photos(l),
                "Lat", l.Lat, "Long", l.Lng, "ListBrokerage", l.Brokerage, "AddQ", l.full() + ", " + l.PostalCode,
                "RebatePrice", "Sale".equals(l.SaleLease) ? money(db.refund(l.ListPrice)) : "", "RemarksForClients", l.Remarks,
                "SortIndex", index, "IsDistanceSort", byDistance, "VOM", false);
    }

    private static String changeStatus(Listing l) {
        // OldPrice 0 means the price never changed. A drop gives "Low", a rise "High", and an
        // unchanged old price "No Change".
        return l.OldPrice == 0 || l.OldPrice == l.ListPrice ? "No Change" : l.ListPrice < l.OldPrice ? "Low" : "High";
    }

    private Object searchByMls(F f) {
        String mls = f.s("MLS");
        // The MLS is compared ignoring case. data is just true or false, and the message explains
        // a miss.
        boolean exists = mls != null && db.listings.stream().anyMatch(l -> l.MLS.equalsIgnoreCase(mls));
        return ok(exists ? "" : "No home found for MLS " + mls + ".", exists);
    }

    /** Listings, address book, cities, communities and landmarks whose text holds the search. */
    private Object homeSearch(F f) {
        // The search text is trimmed and lower-cased, and must then be at least 3 characters long.
        String q = lower(f.s("SearchText"));
        if (q == null || q.length() < 3) return fail("Please type at least 3 characters.");
        List<Object> active = new ArrayList<>(), archived = new ArrayList<>(), book = new ArrayList<>(), cities = new ArrayList<>(),
                communities = new ArrayList<>(), landmarks = new ArrayList<>();
        for (Listing l : db.listings) {
            // A listing matches when the query appears in its MLS, full address or postal code.
            // Active listings fill one list and every other status the archived one.
            if (!(l.MLS + " " + l.full() + " " + l.PostalCode).toLowerCase(Locale.ROOT).contains(q)) continue;
            List<Object> to = l.active() ? active : archived;
            // Listings, address book, communities and landmarks are each capped at 10 results;
            // cities are not capped.
            if (to.size() < 10) to.add(m("MLS", l.MLS, "Name", l.full(), "Lat", l.Lat, "Lng", l.Lng, "Type", l.Type, "TypeOfHome", l.Type,
                    "AptUnit", l.AptUnit, "Bedroom", String.valueOf(l.Bedrooms), "BedroomPlus", l.BedroomsPlus > 0 ? String.valueOf(l.BedroomsPlus) : "",
                    "Washrooms", String.valueOf(l.Washrooms), "GarageSpaces", String.valueOf(l.GarageSpaces), "ListPrice", money(l.price()),
                    "ListingDate", date(l.listed, "MMM d, yyyy"), "HomeDate", date(l.time(), "MMM d, yyyy"), "HomeStatus", l.Status, "Community", l.Community));
        }
        // Address book entries flagged listed are skipped here.
        for (Addr a : db.addresses)
            if (!a.listed && book.size() < 10 && (a.full() + " " + a.PostalCode).toLowerCase(Locale.ROOT).contains(q))
                book.add(place(a.full(), a.Lat, a.Lng, "Address", a.Community));
        for (City c : db.cities) if (c.ItemName.toLowerCase(Locale.ROOT).contains(q)) cities.add(place(c.ItemName, c.Lat, c.Lng, "City", ""));
        for (Region r : db.regions)
            if (communities.size() < 10 && r.Name.toLowerCase(Locale.ROOT).contains(q)) communities.add(place(r.Name, r.Lat, r.Lng, "Community", r.Name));
        for (Place l : db.landmarks)
            if (landmarks.size() < 10 && (l.Name + " " + l.Address).toLowerCase(Locale.ROOT).contains(q)) landmarks.add(place(l.Name, l.Lat, l.Lng, "Landmark", ""));
        int n = active.size() + archived.size() + book.size() + cities.size() + communities.size() + landmarks.size();
        return ok(n == 0 ? "Nothing found for \"" + f.s("SearchText") + "\"." : "", m("ActiveListing", active, "ArchiedListing", archived,
                "AddressBook", book, "City", cities, "Community", communities, "Landmarks", landmarks));
    }

    /** A search result that is a place, not a listing: no MLS, so the app goes to its position. */
    private static Map<String, Object> place(String name, double lat, double lng, String type, String community) {
        // An empty MLS is what separates a place from a listing in the same result lists.
        return m("MLS", "", "Name", name, "Lat", lat, "Lng", lng, "Type", type, "Community", community);
    }

    /** Every listing of the address of the given MLS. */
    private Object listingHistory(F f) {
        // The history is every listing that shares the given one's key, from db.atAddress, so it
        // includes that listing itself, in the order atAddress returns.
        Listing l = db.listing(f.s("MLS"));
        if (l == null) return fail("There is no listing history for this home.");
        List<Object> rows = new ArrayList<>();
        for (Listing x : db.atAddress(l.key())) rows.add(historyRow(x, db.now()));
        return ok("", m("HistoryData", rows));
    }

    /** One listing of an address's history. */
    private static Map<String, Object> historyRow(Listing x, long now) {
        return m("MLS", x.MLS, "When", date(x.listed, "MMM d, yyyy"), "Status", x.Status, "HowMuch", money(x.price()),
                "WhenNew", date(x.time(), "MMM d, yyyy"), "DOM", String.valueOf(x.dom(now)));
    }

    // =============================== one home's details ===============================

    /** The listing with its address's history, nearby schools, estimate, refund and mortgage at the usual terms. */
    private Object details(F f) {
        Listing l = db.listing(f.s("MLS"));
        if (l == null) return fail("This listing could not be found.");
        long now = db.now();
        List<Object> history = new ArrayList<>();
        // The listing itself is left out by identity, so history holds only its other listings.
        for (Listing x : db.atAddress(l.key())) if (x != l) history.add(historyRow(x, now));
        List<Object> schools = schoolRows(l.Lat, l.Lng);
        Long estimate = db.estimate(address(l));
        // Mortgage terms come from the Store's settings. The rate is turned into text only because
        // payment takes the rate as a string.
        int down = (int) db.num("DownPaymentPercent"), years = (int) db.num("MortgageYears");
        double rate = db.num("MortgageRatePercent"), pay = payment(l.ListPrice, down, String.valueOf(rate), years);
        List<String> photos = photos(l);
        boolean sale = "Sale".equals(l.SaleLease);
        // VirtualTourURL joins base with the listing's VirtualTour path; tour() later serves that
        // path.
        Map<String, Object> d = m("MLS", l.MLS, "Address", l.street(), "MunicipalityDistrict", l.City, "Community", l.Community, "PostalCode", l.PostalCode,
                "Type", l.SaleLease, "TypeOfHome", l.Type, "Sale_Lease", l.SaleLease, "HomeStatus", l.Status, "ListPrice", money(l.ListPrice),
                "OldPrice", l.OldPrice > 0 ? money(l.OldPrice) : "", "PriceChange", l.OldPrice > 0 ? money(Math.abs(l.ListPrice - l.OldPrice)) : "",
                "PriceChangeStatus", changeStatus(l), "SoldPrice", l.sold() ? money(l.SoldPrice) : "", "SoldDate", l.sold() ? date(l.closed, "MMM d, yyyy") : "",
                "Bedrooms", String.valueOf(l.Bedrooms), "BedroomsPluse", l.BedroomsPlus > 0 ? String.valueOf(l.BedroomsPlus) : "",
                "Washrooms", String.valueOf(l.Washrooms), "DaysOnMarket", String.valueOf(l.dom(now)), "Style", l.Style, "ApproxAge", l.ApproxAge,
                "ApproxSquareFootage", l.ApproxSquareFootage, "LotSize", l.LotFront > 0 ? l.LotFront + " x " + l.LotDepth + " ft" : "",
                "Basement1", l.Basement, "Pool", l.Pool, "GarageSpaces", String.valueOf(l.GarageSpaces), "ParkingSpaces", String.valueOf(l.ParkingSpaces),
                "Maintenance", l.CondoFee > 0 ? money(l.CondoFee) : "", "Taxes", l.Taxes > 0 ? money(l.Taxes) : "", "ListBrokerage", l.Brokerage,
                "RemarksForClients", l.Remarks, "Lat", l.Lat, "Long", l.Lng, "Image", photos.get(0), "Images", photos, "VirtualTourURL", l.VirtualTour.isEmpty() ? "" : base + l.VirtualTour,
                "RoomsAndExtras", new ArrayList<>(), "ListingHistoryData", history, "ListingHistoryCount", history.size(),
                "ListingHistoryText", history.isEmpty() ? "" : l.full() + " was listed " + (history.size() + 1) + " times.",
                "SchoolData", schools, "Testimonials", db.testimonials, "ReviewHeading", "What our clients say",
                "RebatePrice", sale ? money(db.refund(l.ListPrice)) : "", "DownPayment", down, "Rate", rate, "Years", years,
                "MortgagePayment", money(Math.round(pay)), "MortgageMonthlyPayment", money(Math.round(pay)), "ShowHomeEstimate", estimate != null);
        // Adds HomeEstimate, HomeEstimateDiff, HomeEstimateDiffDouble and HomeEstimateDescription
        // to the details.
        d.putAll(estimate(l, estimate));
        // The rebate screen shows only for sale listings that are still active.
        return ok("", m("details", d, "RebateScreenOn", sale && l.active(), "Disclaimer", db.text("Disclaimer"), "mortgageTerms", ""));
    }

    /**
     * Every listing's key must match an address in the Store; otherwise get() throws
     * NoSuchElementException.
     */
    private Addr address(Listing l) { return db.addresses.stream().filter(x -> x.key().equals(l.key())).findFirst().get(); }

    private static Map<String, Object> estimate(Listing l, Long estimate) {
        // The difference is taken against price(). An estimate of 510000 on a price of 500000
        // gives 2.0, shown by Store.percent and followed by "from the list price", or "from the
        // sold price" once sold.
        return m("HomeEstimate", estimate == null ? "" : money(estimate),
                "HomeEstimateDiff", estimate == null ? "" : Store.percent(100.0 * (estimate - l.price()) / l.price()) + " from the " + (l.sold() ? "sold" : "list") + " price",
                "HomeEstimateDiffDouble", estimate == null ? 0 : (float) (100.0 * (estimate - l.price()) / l.price()),
                "HomeEstimateDescription", "Our estimate comes from up to 5 recent sales of " + l.Type + " homes within 5 km, adjusted for rooms.");
    }

    /** The home's estimate and, quarter by quarter, the average sold price of its type in its community (its city when the community had no sales). */
    private Object estimateGraph(F f) {
        Listing l = db.listing(f.s("MLS"));
        if (l == null) return fail("This listing could not be found.");
        // Sales of the same type in the same community come first; only when there are none does
        // it widen to the city, and the answer names the area used.
        List<Listing> sales = db.sales(x -> x.Type.equalsIgnoreCase(l.Type) && x.Community.equals(l.Community));
        String area = l.Community;
        if (sales.isEmpty()) { sales = db.sales(x -> x.Type.equalsIgnoreCase(l.Type) && x.City.equals(l.City)); area = l.City; }
        TreeMap<String, List<Listing>> quarters = new TreeMap<>();
        // (month + 2) / 3 maps January to March to 1 and October to December to 4. Keys are
        // "year-quarter", and the TreeMap sorts them as text, which is chronological for
        // four-digit years and one-digit quarters.
        for (Map.Entry<YearMonth, List<Listing>> e : Store.byMonth(sales).entrySet())
            quarters.computeIfAbsent(e.getKey().getYear() + "-" + ((e.getKey().getMonthValue() + 2) / 3), k -> new ArrayList<>()).addAll(e.getValue());
        List<Object> graph = new ArrayList<>();
        for (Map.Entry<String, List<Listing>> q : quarters.entrySet()) {
            // Each quarter's point is the mean sold price of all its sales, rounded to a whole
            // amount.
            long avg = Math.round(Store.avg(q.getValue(), x -> x.SoldPrice));
            graph.add(m("Year", q.getKey().split("-")[0], "Quater", q.getKey().split("-")[1], "ListPrice", (float) avg, "ListPriceStr", shortPrice(avg),
                    "HomeCount", q.getValue().size(), "HomeType", l.Type, "NHD", area));
        }
        // The graph is empty only when both the community and the city had no sales of the type.
        if (graph.isEmpty()) return fail("There were no sales of " + l.Type + " homes in " + area + " in the last year.");
        return ok("", m("PriceData", estimate(l, db.estimate(address(l))), "GraphData", graph));
    }

    /** Monthly payment of a price less a down payment (percent) at a yearly rate over the years. */
    private static double payment(Long price, Integer downPercent, String ratePercent, Integer years) {
        // A missing price counts as 0, a missing down payment as 0% and missing years as 25. The
        // loan is the price less the down percent, for example 500000 at 20% down gives 400000.
        double loan = (price == null ? 0 : price) * (100 - (downPercent == null ? 0 : downPercent)) / 100.0, n = (years == null ? 25 : years) * 12;
        // The yearly percent becomes a monthly fraction: "5" gives 0.05 / 12, about 0.004167. A
        // missing rate is 0, and a rate that is not a number throws NumberFormatException.
        double r = Double.parseDouble(ratePercent == null ? "0" : ratePercent) / 100 / 12;
        // A zero rate splits the loan evenly, so 400000 over 300 months is about 1333.33.
        // Otherwise the standard annuity formula applies, about 2338.4 at 5%.
        return r == 0 ? loan / n : loan * r / (1 - Math.pow(1 + r, -n));
    }

    /** Active homes of the same type near the subject, priced within a quarter of it, nearest first. */
    private Object similarHomes(F f) {
        Listing s = db.listing(f.s("MLS"));
        if (s == null) return fail("This listing could not be found.");
        // Keeps active listings of the subject's type within a quarter of the subject's price and
        // within SearchRadiusKm. A subject at 600000 allows 450000 to 750000. The subject is
        // excluded by identity.
        List<Listing> list = db.listings(l -> l != s && l.active() && l.Type.equalsIgnoreCase(s.Type) && Math.abs(l.ListPrice - s.price()) <= s.price() / 4
                && km(s.Lat, s.Lng, l.Lat, l.Lng) <= db.num("SearchRadiusKm"));
        list.sort(Comparator.comparingDouble(l -> km(s.Lat, s.Lng, l.Lat, l.Lng)));
        List<Object> rows = new ArrayList<>();
        // At most 10, nearest first, each with SortIndex 0 to 9 and flagged as distance-sorted.
        for (Listing l : list.subList(0, Math.min(10, list.size()))) rows.add(home(l, rows.size(), true));
        return ok(rows.isEmpty() ? "No similar homes nearby." : "", m("Result", rows, "TotalCount", rows.size(), "CenterLat", s.Lat, "CenterLng", s.Lng,
                "IsLocationFound", true, "IsFilterApplied", false));
    }

    /** Up to 5 nearest sales of the subject's type in the last year, with their differences to the subject. */
    private Object soldComparables(F f) {
        Listing s = db.listing(f.s("MLS"));
        if (s == null) return fail("This listing could not be found.");
        List<Object> rows = new ArrayList<>();
        // db.comparables picks the sales. Each row's MarketAdj is the sale's price as adjusted by
        // Store.adjusted to the subject's bedrooms and washrooms, in whole thousands.
        for (Listing l : db.comparables(s.Type, s.Lat, s.Lng, s)) {
            long adjusted = Math.round(Store.adjusted(l, s.Bedrooms, s.Washrooms) / 1000) * 1000;
            rows.add(m("MLS", l.MLS, "Address", l.full(), "HomeStatus", l.Status, "Image", photos(l).get(0), "ListPrice", money(l.SoldPrice), "SoldPrice", money(l.SoldPrice),
                    "SoldDate", date(l.closed, "MMM d, yyyy"), "DistanceSubject", (float) (Math.round(km(s.Lat, s.Lng, l.Lat, l.Lng) * 10) / 10.0),
                    "Bedrooms", String.valueOf(l.Bedrooms), "BedroomsDiffrence", l.Bedrooms - s.Bedrooms, "Washrooms", String.valueOf(l.Washrooms),
                    "WashroomsDiffrence", l.Washrooms - s.Washrooms, "GarageSpaces", String.valueOf(l.GarageSpaces),
                    "GarageSpacesDiffrence", (float) (l.GarageSpaces - s.GarageSpaces), "LotSizeFront", String.valueOf(l.LotFront),
                    "LotSizeFrontDiffrence", (float) (l.LotFront - s.LotFront), "LotSizeDepth", String.valueOf(l.LotDepth),
                    "LotSizeDepthDiffrence", (float) (l.LotDepth - s.LotDepth), "MarketAdj", money(adjusted), "MarketAdjUpArrow", adjusted >= l.SoldPrice));
        }
        return ok(rows.isEmpty() ? "No recent sales of similar homes nearby." : "", rows);
    }

    /** A request about one listing: recorded, and confirmed in the user's messages. */
    private Object lead(F f, String kind, String what) {
        // The user is checked before the listing, so a guest gets the UserId error even for a bad
        // MLS.
        User u = user(f);
        Listing l = db.listing(f.s("MLS"));
        if (u == null) return fail("UserId is required.");
        if (l == null) return fail("This listing could not be found.");
        // The form is logged under the kind, and the confirmation also goes into the user's thread
        // as an agent message.
        record(kind, f);
        String text = db.realtorName(u) + " will send you " + what + l.full() + " (MLS " + l.MLS + ").";
        message(u, true, text);
        return ok("Thanks! " + text, null);
    }

    private Object setupPhone(F f) {
        User u = user(f);
        if (u == null) return fail("UserId is required.");
        if (f.s("Phone") == null) return fail("Please enter your phone number.");
        // A missing CountryCode is stored as "", and the trim in the reply drops the leading space
        // it would leave.
        u.countryCode = f.text("CountryCode");
        u.phone = f.s("Phone");
        u.validPhone = true;
        return ok("Your phone number " + (u.countryCode + " " + u.phone).trim() + " has been saved.", null);
    }

    /**
     * A listing with a non-negative Id has 3 to 6 photos. Id 10 gives 3 + 2 = 5.
     */
    private static int photoCount(Listing l) { return 3 + l.Id % 4; }

    /** The addresses of a listing's photos, which photo() serves. */
    private List<String> photos(Listing l) {
        List<String> photos = new ArrayList<>();
        // Photo numbers start at 1. The addresses are base plus photos/<MLS>/<n>.png, the shape
        // photo() parses.
        for (int i = 1; i <= photoCount(l); i++) photos.add(base + "photos/" + l.MLS + "/" + i + ".png");
        return photos;
    }

    /** A listing photo: a plain picture of a house in a colour of its own. */
    byte[] photo(String path) {
        // matches() needs the whole path to fit, so it must not start with a slash. An unknown MLS
        // or another shape gives null. The photo number is not checked against photoCount, so any
        // number gives a picture.
        Matcher p = Pattern.compile("photos/([^/]+)/(\\d+)\\.png").matcher(path);
        Listing l = p.matches() ? db.listing(p.group(1)) : null;
        // The hue comes from the listing and the photo number. Id 10, photo 2 gives (370 + 22) %
        // 100 = 92, so hue 0.92, at fixed saturation and brightness.
        return l == null ? null : png(480, 320, java.awt.Color.getHSBColor((l.Id * 37 + Integer.parseInt(p.group(2)) * 11) % 100 / 100f, 0.35f, 0.9f));
    }

    /** A street view of the size asked ("640x400"): the same plain house, on pale sky blue. */
    private Object streetView(F f) {
        // Both dimensions must be positive without leading zeros, as in "640x400". A missing size
        // is "" and fails.
        Matcher size = Pattern.compile("([1-9]\\d*)x([1-9]\\d*)").matcher(f.text("size"));
        return size.matches() ? png(Integer.parseInt(size.group(1)), Integer.parseInt(size.group(2)), new java.awt.Color(0xB3D4F0)) : fail("The size must be WIDTHxHEIGHT.");
    }

    /** A listing's virtual tour (its VirtualTour path): a page showing its photos one after another. */
    String tour(String path) {
        // The path must already be normalized, since it is compared with each listing's normalized
        // VirtualTour. Listings without a tour are skipped, and no match gives null.
        Listing l = db.listings.stream().filter(x -> !x.VirtualTour.isEmpty() && HomeServer.normalize(x.VirtualTour).equals(path)).findFirst().orElse(null);
        if (l == null) return null;
        StringBuilder page = new StringBuilder("<html><head><title>Virtual tour of " + l.full() + "</title></head><body><h1>" + l.full() + "</h1>");
        // The images point at the same photos, and the same count, that photos() lists for the
        // listing.
        for (int i = 1; i <= photoCount(l); i++) page.append("<img src=\"/photos/" + l.MLS + "/" + i + ".png\" width=\"100%\">");
        return page.append("</body></html>").toString();
    }

    /** A plain picture of a house on the colour, w x h pixels, as PNG (the house drawn for 480 x 320 and scaled). */
    private static byte[] png(int w, int h, java.awt.Color colour) {
        // The background fills the whole w x h image. The scale then stretches the house, drawn in
        // 480 x 320 coordinates, to any size; at 640 x 400 it scales by 4/3 and 1.25.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, w, h);
        g.scale(w / 480.0, h / 320.0);
        g.setColor(java.awt.Color.DARK_GRAY);
        // A dark roof triangle with its peak at the top centre, above a rectangular body that
        // starts where the roof ends.
        g.fillPolygon(new int[]{140, 240, 340}, new int[]{150, 70, 150}, 3);
        g.fillRect(165, 150, 150, 110);
        // The graphics are released before encoding so the image is complete.
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            // Writing to an in-memory stream is not expected to fail, so an IOException is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // =============================== followed neighbourhoods ===============================

    private Object neighbourhoods(F f) {
        // One row per followed region. NewHome counts listings since the user last looked at the
        // region, NewHomeLastLogin those since the previous login, and Total those since time 0.
        User u = user(f);
        if (u == null) return fail("UserId is required.");
        List<Object> rows = new ArrayList<>();
        for (Region r : db.followed(u)) {
            // The time the user last opened this region's new listings, as kept by the Store; it
            // is also sent back as NHomeSearchDate.
            long seen = db.seen(u, r);
            int fresh = db.newIn(r, seen).size();
            rows.add(m("RegionID", String.valueOf(r.RegionID), "RegionName", r.Name, "Total", String.valueOf(db.newIn(r, 0).size()),
                    "NewHome", fresh, "NewHomeLastLogin", db.newIn(r, db.previousLogin(u)).size(), "NHomeSearchDate", stamp(seen),
                    "ShowCounter", fresh > 0, "UserID", u.id));
        }
        // The top-level NHomeSearchDate is the current time in stamp's format, which newHomes with
        // since 0 can read back.
        return ok(rows.isEmpty() ? "Save homes or search an area to follow its neighbourhoods." : "",
                m("NHomeSearchDate", stamp(db.now()), "results", rows));
    }

    private Object removeNeighbourhoods(F f) {
        User u = user(f);
        if (u == null) return fail("UserId is required.");
        List<String> ids = f.list("RegionIDs");
        if (ids.isEmpty()) return fail("Please select the neighbourhoods to remove.");
        // Each id must be a whole number, or parseInt throws. The ids are added to the user's
        // removed set.
        for (String id : ids) u.removed.add(Integer.parseInt(id));
        return ok(ids.size() == 1 ? "1 neighbourhood removed." : ids.size() + " neighbourhoods removed.", null);
    }

    /** Active listings of one region (or all followed ones) listed since: 0 the region was last seen, 1 midnight, 2 the previous login. */
    private Object newHomes(F f, int since) {
        User u = user(f);
        if (u == null) return fail("UserId is required.");
        String id = f.s("RegionID");
        // When RegionID is missing, or the region lookup gives null, all followed regions are
        // used.
        Region one = id == null ? null : db.region(Integer.parseInt(id));
        List<Region> regions = one != null ? List.of(one) : db.followed(u);
        // Only the "now" mode reads the date the app sent. An unparsable date gives null, and the
        // region's own seen time is used instead.
        Long date = since == 0 ? parseStamp(f.s("NHomeSearchDate")) : null;
        List<Listing> homes = new ArrayList<>();
        for (Region r : regions) {
            // since 1 counts from midnight, since 2 from the previous login, and since 0 from the
            // sent date or the seen time.
            homes.addAll(db.newIn(r, since == 1 ? db.midnight() : since == 2 ? db.previousLogin(u) : date != null ? date : db.seen(u, r)));
            // In mode 0 each region is marked seen now, after its listings were gathered. The next
            // neighbourhoods or counts call then shows 0 new for it until more are listed.
            if (since == 0) u.seen.put(r.RegionID, db.now());
        }
        // The newest listing date comes first across all regions together.
        homes.sort(Comparator.comparingLong((Listing l) -> l.listed).reversed());
        String where = one != null ? one.Name : "your neighbourhoods";
        if (homes.isEmpty())
            return fail("No new listings in " + where + (since == 1 ? " today." : since == 2 ? " since your last visit." : " since you last looked."));
        // Result uses the same per-spot groups as the home search, indexed from 0, and
        // IsDistanceSort answers false.
        return ok(homes.size() + " new listings in " + where + ".", m("IsLocationFound", true, "IsFilterApplied", false,
                "TotalCount", homes.size(), "Result", groups(homes, 0, false)));
    }

    private Object counts(F f) {
        User u = user(f);
        if (u == null) return fail("UserId is required.");
        // All three counts are summed over the followed regions. A listing new in two followed
        // regions would be counted in each.
        int fresh = 0, today = 0, sinceLogin = 0;
        for (Region r : db.followed(u)) {
            fresh += db.newIn(r, db.seen(u, r)).size();
            today += db.newIn(r, db.midnight()).size();
            sinceLogin += db.newIn(r, db.previousLogin(u)).size();
        }
        // Every message built by message() carries IsMessageRead, so the cast never meets a
        // missing value for those.
        long unread = u.messages.stream().filter(msg -> !(Boolean) msg.get("IsMessageRead")).count();
        // NowListingCount repeats NewHomeCount. SearchManagerCount is the number of saved homes.
        return ok("", m("NewHomeCount", fresh, "NowListingCount", fresh, "TodayListingCount", today, "ListingCountLastLogin", sinceLogin,
                "SearchManagerCount", u.saved.size(), "NewMessageCount", unread, "HomeWorthCount", u.claims.size()));
    }

    /**
     * Local date and time without a zone, the text parseStamp reads back.
     */
    private static String stamp(long t) { return date(t, "yyyy-MM-dd'T'HH:mm:ss"); }
    private static Long parseStamp(String s) {
        try {
            // The text is read as local date and time in the system's default zone and turned into
            // epoch milliseconds; any parse failure gives null.
            return s == null ? null : LocalDateTime.parse(s).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return null;
        }
    }

    // =============================== messages ===============================

    private Object messages(F f) {
        User u = user(f);
        if (u == null) return fail("UserId is required.");
        List<Object> thread = new ArrayList<>();
        // Each message is copied before it is marked read. This call's reply therefore shows the
        // earlier read state, and every later call shows them read.
        for (Map<String, Object> msg : u.messages) { thread.add(new LinkedHashMap<>(msg)); msg.put("IsMessageRead", true); }
        return ok(thread.isEmpty() ? "No messages yet. Write to " + db.realtorName(u) + "!" : "", m("Messages", thread));
    }

    private Object addMessage(F f) {
        User u = user(f);
        if (u == null) return fail("UserId is required.");
        if (f.s("Message") == null) return fail("Please write a message.");
        // data is the new message map itself, as stored in the user's thread.
        return ok("Your message has been sent to " + db.realtorName(u) + ".", message(u, false, f.s("Message")));
    }

    /** Adds a message to the user's thread with the agent: from the user, or from the agent (byAgent). */
    private Map<String, Object> message(User u, boolean byAgent, String text) {
        // The realtor JSON must have Name and, for agent messages, Image.
        JsonObject r = db.realtor(u);
        String agent = r.get("Name").getAsString();
        // From and To are swapped by direction. The user's own messages start read and the agent's
        // start unread, which is what counts tallies as NewMessageCount.
        Map<String, Object> msg = m("UserID", u.id, "UserName", u.name(), "From", byAgent ? agent : u.name(), "To", byAgent ? u.name() : agent,
                "Message", text, "DateTime", date(db.now(), "MMM d, yyyy h:mm a"), "ByHomeOptima", byAgent, "ByEmail", "",
                "ProfilePic", byAgent ? r.get("Image").getAsString() : "", "IsMessageRead", !byAgent, "ExtraInfo", "", "PageToRedirect", "",
                "ShowButton", false, "ToShow", true);
        u.messages.add(msg);
        return msg;
    }

    // =============================== requests ===============================

    private void record(String kind, F f) {
        // The log keeps a copy of every form field. Kind and Time are set last, so a form field of
        // the same name is overwritten.
        Map<String, String> r = new LinkedHashMap<>(f.map);
        r.put("Kind", kind);
        r.put("Time", stamp(db.now()));
        db.requests.add(r);
    }

    private Object scheduleTour(F f) {
        User u = user(f);
        // The listing comes from MLS, or from ID when MLS is missing.
        Listing l = db.listing(f.s("MLS") != null ? f.s("MLS") : f.s("ID"));
        if (l == null) return fail("This listing could not be found.");
        if (!l.active()) return fail("This home is no longer for sale.");
        if (f.s("Phone") == null && f.s("Email") == null) return fail("Please enter your phone number.");
        LocalDateTime when;
        try {
            // Date and time are joined and parsed as "MM/dd/yyyy h:mm a" in English. Either part
            // missing leaves the text "null" in it, which does not parse and gives the
            // date-and-time failure.
            when = LocalDateTime.parse(f.s("ScheduleTour") + " " + f.s("ScheduleTime"), DateTimeFormatter.ofPattern("MM/dd/yyyy h:mm a", Locale.ENGLISH));
        } catch (RuntimeException e) {
            return fail("Please choose a date and a time.");
        }
        // Tours must be on the hour, with the hour between TourFirstHour and TourLastHour
        // inclusive. With 9 and 18, 6:00 PM is accepted, while 6:30 PM and 8:00 AM are refused.
        if (when.getMinute() != 0 || when.getHour() < db.num("TourFirstHour") || when.getHour() > db.num("TourLastHour"))
            return fail("Tours start on the hour, from " + hour((int) db.num("TourFirstHour")) + " to " + hour((int) db.num("TourLastHour")) + ".");
        // "Passed" is judged by the server machine's clock, not by db.now().
        if (when.isBefore(LocalDateTime.now())) return fail("Please choose a time that has not passed.");
        // A slot is taken when an earlier Tour request for this MLS has the same date and time
        // texts, compared exactly as they were sent.
        boolean taken = db.requests.stream().anyMatch(r -> "Tour".equals(r.get("Kind")) && l.MLS.equals(r.get("MLS"))
                && f.s("ScheduleTour").equals(r.get("ScheduleTour")) && f.s("ScheduleTime").equals(r.get("ScheduleTime")));
        if (taken) return fail("This time is already booked for this home. Please choose another time.");
        record("Tour", f);
        // The MLS is added to the request just logged, the last one in the list, so later bookings
        // made by ID still find it by MLS.
        db.requests.get(db.requests.size() - 1).put("MLS", l.MLS);
        // The phone, with the country code when given, is preferred over the email as the contact.
        String contact = f.s("Phone") != null ? (f.s("CountryCode") == null ? "" : f.s("CountryCode") + " ") + f.s("Phone") : f.s("Email");
        String text = "Your tour of " + l.full() + " is booked for " + when.format(DateTimeFormatter.ofPattern("EEEE, MMMM d 'at' h:mm a", Locale.ENGLISH))
                + ". " + db.realtorName(u) + " will confirm it with you at " + contact + ".";
        // Guests get the confirmation only in the reply; signed-in users also get it in their
        // thread.
        if (u != null) message(u, true, text);
        return ok(text, null);
    }

    /**
     * Formats an hour of the day alone: 9 gives "9:00 AM" and 18 gives "6:00 PM".
     */
    private static String hour(int h) { return LocalDateTime.of(2000, 1, 1, h, 0).format(DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH)); }

    private Object share(F f) {
        User u = user(f);
        Listing l = db.listing(f.s("MLS"));
        if (l == null) return fail("This listing could not be found.");
        // At least one of Email and Phone is needed. An email must contain "@", and it is
        // lower-cased before use.
        String email = lower(f.s("Email")), phone = f.s("Phone");
        if (email == null && phone == null) return fail("Please enter an email address or a phone number.");
        if (email != null && !email.contains("@")) return fail("Please enter a valid email address.");
        record("Share", f);
        User to = db.byEmail(email);
        // Only when the email belongs to an account other than the sender does that account get an
        // agent message about the share.
        if (to != null && to != u)
            message(to, true, (u == null ? "Someone" : u.name()) + " shared " + l.full() + " (MLS " + l.MLS + ") with you"
                    + (f.s("Message") == null ? "." : ": " + f.s("Message")));
        return ok("The listing at " + l.full() + " has been shared with " + (email != null ? email : f.text("CountryCode") + " " + phone) + ".", null);
    }

    private Object topSchools(F f) {
        // A city's schools are ranked by total, highest first, and the top 5 are kept.
        City c = db.city(f.s("CityId"));
        if (c == null) return fail("Please select a city.");
        List<School> list = db.schools.stream().filter(s -> s.CityID.equals(c.ItemID))
                .sorted(Comparator.comparingDouble(this::total).reversed()).limit(5).collect(Collectors.toList());
        if (list.isEmpty()) return fail("We have no school ratings for " + c.ItemName + " yet.");
        record("TopSchools", f);
        StringBuilder text = new StringBuilder("Top schools in " + c.ItemName + ":");
        for (int i = 0; i < list.size(); i++)
            text.append("\n").append(i + 1).append(". ").append(list.get(i).School).append(" (").append(score(total(list.get(i)))).append("/10)");
        User u = user(f);
        if (u != null) message(u, true, text.toString());
        return ok("The top " + list.size() + " schools of " + c.ItemName + " have been sent to your messages.", null);
    }

    private Object interested(F f) {
        String type = f.s("Type");
        if (type == null) return fail("Type is required.");
        record("Interest", f);
        JsonObject topics = db.config.getAsJsonObject("Interests");
        // The configured Interests map turns the Type code into a topic; an unknown code is used
        // as it stands.
        String topic = topics.has(type) ? topics.get(type).getAsString() : type;
        if (f.s("City") != null) topic += " in " + f.s("City");
        return ok("Thanks! " + db.realtorName(user(f)) + " will contact you about " + topic + ".", null);
    }

    private Object joinTeam(F f) {
        // Checks run in order: name, then an email with "@", then phone. Only the first problem is
        // reported.
        String name = f.s("FirstName"), email = f.s("Email");
        if (name == null) return fail("Please enter your name.");
        if (email == null || !email.contains("@")) return fail("Please enter a valid email address.");
        if (f.s("Phone") == null) return fail("Please enter your phone number.");
        record("JoinTeam", f);
        return ok("Thank you, " + name + "! Our team will contact you at " + email + ".", null);
    }

    /** Records the request and works out the price the income can carry: a payment of the debt-service share of the income, amortized. */
    private Object mortgage(F f) {
        if (f.s("Phone") == null) return fail("Please enter your phone number.");
        // Both amounts go through F.l, so "$85,000" reads as 85000. Income must be positive, while
        // the down payment only has to be present.
        Long income = f.l("IncomeBeforeTax"), down = f.l("DownPayment");
        if (income == null || income <= 0) return fail("Please enter your annual income before taxes.");
        if (down == null) return fail("Please enter your down payment.");
        record("Mortgage", f);
        // The share of monthly income for debt, DebtServicePercent of yearly income over 12, is
        // treated as the payment and converted back to a loan, rounded to thousands.
        double rate = db.num("MortgageRatePercent") / 100 / 12, months = db.num("MortgageYears") * 12;
        double payment = income * db.num("DebtServicePercent") / 100 / 12;
        // Income 100000 at 32% gives 2666.67 a month. At 5% over 25 years the annuity factor is
        // about 171.06, so the loan is about 456160, shown as 456000; the price is that plus the
        // down payment.
        long loan = Math.round(payment * (1 - Math.pow(1 + rate, -months)) / rate / 1000) * 1000;
        return ok("Thank you! With an income of " + money(income) + " and " + money(down) + " down you could buy a home of about "
                + money(loan + down) + " (a mortgage of " + money(loan) + ", " + money(Math.round(payment)) + " a month over "
                + number(db.num("MortgageYears")) + " years at " + number(db.num("MortgageRatePercent")) + "%). A mortgage specialist will call you.", null);
    }

    private Object claimRebate(F f) {
        User u = user(f);
        Listing l = db.listing(f.s("MLS"));
        if (u == null) return fail("Please sign in to claim your rebate.");
        if (l == null) return fail("This listing could not be found.");
        // A rebate can be claimed once per user and listing, found by the UserId and MLS fields
        // recorded in earlier Rebate requests.
        if (db.requests.stream().anyMatch(r -> "Rebate".equals(r.get("Kind")) && u.id.equals(r.get("UserId")) && l.MLS.equalsIgnoreCase(r.get("MLS"))))
            return fail("You have already claimed the rebate for " + l.full() + ".");
        record("Rebate", f);
        // The amount is db.refund of the list price, the same figure details shows as RebatePrice.
        String text = "Your claim of a " + money(db.refund(l.ListPrice)) + " rebate on " + l.full() + " has been registered. "
                + db.realtorName(u) + " will contact you.";
        message(u, true, text);
        return ok(text, null);
    }

    private Object consultation(F f) {
        User u = user(f);
        if (f.s("StreetName") == null) return fail("Please enter the address of your home.");
        // A unit, when sent, comes first as "unit - "; a missing street number leaves a space that
        // the reply trims.
        String address = (f.s("AptUnit") == null ? "" : f.s("AptUnit") + " - ") + f.text("StreetNumber") + " " + f.s("StreetName");
        // The name, phone and email fall back to the signed-in user's. A stored phone that is
        // empty counts as none.
        String name = f.s("Name") != null ? f.s("Name") : u == null ? "" : u.name();
        String phone = f.s("Phone") != null ? f.s("Phone") : u == null || u.phone.isEmpty() ? null : u.phone;
        String email = f.s("Email") != null ? f.s("Email") : u == null ? null : u.email;
        if (phone == null && email == null) return fail("Please enter a phone number or an email address.");
        record("Consultation", f);
        return ok("Thanks " + name + "! " + db.realtorName(u) + " will contact you at " + (phone != null ? phone : email)
                + " to set up a consultation about " + address.trim() + ".", null);
    }

    private Object homeEvaluation(F f) {
        User u = user(f);
        if (f.s("Address") == null) return fail("Please enter your address.");
        if (f.s("Phone") == null) return fail("Please enter your phone number.");
        record("HomeEvaluation", f);
        // The realtor named by ID is used when the Store knows it; otherwise the user's own
        // realtor.
        JsonObject r = f.s("ID") != null && db.realtor(f.s("ID")) != null ? db.realtor(f.s("ID")) : db.realtor(u);
        String address = (f.s("Unit") == null ? "" : f.s("Unit") + " - ") + f.s("Address");
        return ok("Thank you! " + r.get("Name").getAsString() + " will prepare an evaluation of " + address + " and call you at "
                + f.text("CountryCode") + " " + f.s("Phone") + ".", null);
    }

    /** Questionnaire step 1: the city is followed and the budget, rooms and types become the search filter. */
    private Object optimizeCity(F f) {
        User u = user(f);
        if (u == null) return fail("UserId is required.");
        City c = db.city(f.s("CityId"));
        if (c == null) return fail("Please select a city.");
        record("Optimize", f);
        // Every step adds its whole form to the profile, so a field sent again in a later step
        // overwrites the earlier one.
        u.profile.putAll(f.map);
        u.followCity = c.ItemID;
        Filter flt = u.filter != null ? u.filter : new Filter();
        flt.UserId = u.id;
        // Only the budget, bedrooms, washrooms and types are replaced, and other filter fields
        // keep their values. A missing Budget sets MaxBud to null, which removes the budget limit.
        flt.MaxBud = f.l("Budget");
        flt.NObed = f.i("Bedrooms");
        flt.NOBath = f.i("Washrooms");
        flt.TOHMulti = f.text("HomeType");
        flt.IsFilterApplied = applied(flt);
        u.filter = flt;
        return ok("Your search now follows " + c.ItemName + (flt.MaxBud == null ? "" : ", up to " + money(flt.MaxBud)) + ".", null);
    }

    private Object optimizeNeeds(F f) {
        User u = user(f);
        if (u == null) return fail("UserID is required.");
        record("Optimize", f);
        u.profile.putAll(f.map);
        return ok("Your preferences have been saved.", null);
    }

    private Object optimizePlans(F f) {
        User u = user(f);
        if (u == null) return fail("UserId is required.");
        if (f.s("LeadType") == null || f.s("TimeFrame") == null) return fail("Please answer every question.");
        record("Optimize", f);
        u.profile.putAll(f.map);
        // The city chosen in step 1 is read back from the profile; when none was stored the reply
        // simply leaves the city out.
        City c = db.city(u.profile.get("CityId"));
        return ok("Your search is optimized" + (c == null ? "" : " for " + c.ItemName) + ". " + db.realtorName(u)
                + " will help you " + f.s("LeadType").toLowerCase(Locale.ROOT) + " within " + f.s("TimeFrame").toLowerCase(Locale.ROOT) + ".", null);
    }

    // =============================== content and computations ===============================

    private Object aboutUs(F f) {
        User u = user(f);
        double[] p = f.position("Latitude", "Longitude");
        // The sent position is stored only for users without a realtorId, just before the realtor
        // is looked up.
        if (u != null && u.realtorId == null && p != null) { u.lat = p[0]; u.lng = p[1]; }
        JsonObject r = db.realtor(u);
        return ok("", m("Heading", db.text("AboutHeading"), "SubTitle", db.text("AboutSubTitle"), "Description", db.text("AboutDescription"),
                "ContactHeading", db.text("ContactHeading"), "Name", r.get("Name").getAsString(), "Title", r.get("Title").getAsString(),
                "Brokerage", r.get("Brokerage").getAsString(), "Phone", r.get("Phone").getAsString(), "Email", r.get("Email").getAsString()));
    }

    private Object refundDetails(F f) {
        String type = f.s("Type");
        List<JsonElement> list = new ArrayList<>();
        // Testimonials are filtered by Type, ignoring case; without a Type, all are listed.
        for (JsonElement t : db.testimonials)
            if (type == null || t.getAsJsonObject().get("Type").getAsString().equalsIgnoreCase(type)) list.add(t);
        // RefundSubHeading is a format string that takes the share percent as text, for example
        // "50".
        return ok("", m("MainHeading", db.text("RefundMainHeading"), "SubHeading", String.format(Locale.US, db.text("RefundSubHeading"), number(db.num("RefundSharePercent"))),
                "RecommendMessage", list.size() + " of our clients tell their story", "Testimonials", list));
    }

    private Object buyerRefund(F f) {
        Listing l = db.listing(f.s("MLS"));
        // An explicit Amount wins; otherwise the list price of the MLS's listing is used. Neither
        // gives the price failure.
        Long amount = f.l("Amount") != null ? f.l("Amount") : l != null ? Long.valueOf(l.ListPrice) : null;
        if (amount == null || amount <= 0) return fail("Please enter the price of the home.");
        return ok("", m("RefundAmount", money(db.refund(amount))));
    }

    // =============================== neighbourhood ===============================

    private double[] origin(F f, String lngKey) {
        // Position first, then the listing of a sent MLS, then the default point; the result is
        // never null.
        double[] p = f.position("Latitude", lngKey);
        Listing l = db.listing(f.s("MLS"));
        return p != null ? p : l != null ? new double[]{l.Lat, l.Lng} : new double[]{LAT0, LNG0};
    }

    private Object schools(F f) {
        double[] p = origin(f, "Longitude");
        List<Object> rows = schoolRows(p[0], p[1]);
        // The message counts every school in the radius; schoolsOnMap replaces it after filtering.
        return ok(rows.size() + " schools within " + number(db.num("SchoolRadiusKm")) + " km.", m("SchoolList", rows));
    }

    /** The schools within SchoolRadiusKm of the point, nearest first. */
    private List<Object> schoolRows(double lat, double lng) {
        // The radius is read from the settings, and the schools are sorted by distance to the
        // point.
        List<School> near = db.schools.stream().filter(s -> km(lat, lng, s.Lat, s.Lng) <= db.num("SchoolRadiusKm"))
                .sorted(Comparator.comparingDouble(s -> km(lat, lng, s.Lat, s.Lng))).collect(Collectors.toList());
        List<Object> rows = new ArrayList<>();
        for (School s : near)
            rows.add(m("ItemId", s.ItemId, "School", s.School, "SchoolType", s.SchoolType, "Address", s.Address, "Distance", kmText(km(lat, lng, s.Lat, s.Lng)),
                    "Grade", s.Grade, "Total", score(total(s)), "Latitude", s.Lat, "Longitude", s.Lng, "Phone", s.Phone, "Sort", rows.size() + 1));
        return rows;
    }

    /** A grade's rating out of 10: the mean of its test results (percent). */
    private static double gradeTotal(Map<String, Integer> scores) { return scores.values().stream().mapToInt(Integer::intValue).average().orElse(0) / 10; }
    /**
     * The school's total is the plain mean of its grade ratings: 8.5 and 7.5 give 8.0. No grades
     * give 0.
     */
    private double total(School s) { return s.Scores.values().stream().mapToDouble(Api::gradeTotal).average().orElse(0); }
    /**
     * One decimal with a dot, whatever the server's locale.
     */
    private static String score(double v) { return String.format(Locale.US, "%.1f", v); }

    private Object schoolDetails(F f) {
        Integer id = f.i("ItemId");
        School s = db.schools.stream().filter(x -> id != null && x.ItemId == id).findFirst().orElse(null);
        if (s == null) return fail("This school could not be found.");
        // ProvincialScores must hold every grade and subject that any school lists; a missing one
        // throws when it is read below.
        JsonObject province = db.config.getAsJsonObject("ProvincialScores");
        List<Object> grades = new ArrayList<>();
        // Grades are listed in the TreeMap's text order of their names.
        for (Map.Entry<String, Map<String, Integer>> g : new TreeMap<>(s.Scores).entrySet()) {
            List<String> school = new ArrayList<>(), prov = new ArrayList<>();
            for (Map.Entry<String, Integer> e : g.getValue().entrySet()) {
                school.add(e.getKey() + " " + e.getValue());
                prov.add(e.getKey() + " " + province.getAsJsonObject(g.getKey()).get(e.getKey()).getAsInt());
            }
            // The app shows each subject on its own line, so the lines are joined with "<br/>".
            grades.add(m("Grade", g.getKey(), "Total", score(gradeTotal(g.getValue())), "SchoolScore", String.join("<br/>", school),
                    "ProvincialScore", String.join("<br/>", prov)));
        }
        return ok("", m("Result", m("ItemId", s.ItemId, "School", s.School, "SchoolType", s.SchoolType, "SchoolBoardName", s.SchoolBoardName,
                "Address", s.Address, "Phone", s.Phone, "Grade", s.Grade, "Total", score(total(s)), "distance", "", "Latitude", s.Lat,
                "Longitude", s.Lng, "Url", s.Url, "SchoolGrades", grades)));
    }

    /** The map's school layer: the schools near the point of the chosen boards and levels (none chosen of a kind: any; the data knows no French immersion). */
    @SuppressWarnings("unchecked")
    private Object schoolsOnMap(F f) {
        Map<String, Object> reply = (Map<String, Object>) schools(f);
        // schools() always answers ok with a SchoolList, so the cast and lookup here do not meet a
        // failure reply.
        List<Map<String, Object>> rows = (List<Map<String, Object>>) ((Map<String, Object>) reply.get("data")).get("SchoolList");
        // A board is chosen when its form field is "true", ignoring case. No boards chosen keeps
        // every board.
        List<String> boards = Arrays.stream(new String[]{"Public", "Catholic", "Private"}).filter(t -> Boolean.parseBoolean(f.s(t))).collect(Collectors.toList());
        boolean elementary = Boolean.parseBoolean(f.s("Elementary")), secondary = Boolean.parseBoolean(f.s("Secondary"));
        // The level filter applies only when exactly one of Elementary and Secondary is true. A
        // Grade starting with "9" counts as secondary, so Elementary alone keeps only grades that
        // do not.
        rows.removeIf(r -> !boards.isEmpty() && !boards.contains(r.get("SchoolType")) || elementary != secondary && ((String) r.get("Grade")).startsWith("9") != secondary);
        // The message is rewritten with the count left after filtering.
        reply.put("Message", rows.size() + " schools within " + number(db.num("SchoolRadiusKm")) + " km.");
        return reply;
    }

    /** The map's commute layer: subway stations, GO (train) stations and highways near the point, of the chosen kinds. */
    private Object commutesOnMap(F f) {
        double[] p = origin(f, "Longitude");
        List<Object> rows = new ArrayList<>();
        for (Place x : db.places) {
            // The kind is read from TableLabel: exact labels for subway and train stations, and
            // any label ending in "HWY" for highways.
            boolean subway = x.TableLabel.equals("Subway Station"), train = x.TableLabel.equals("Go Station"), highway = x.TableLabel.endsWith("HWY");
            double d = km(p[0], p[1], x.Lat, x.Lng);
            // A place must be within AmenityRadiusKm and of a kind the form set to "true". With no
            // kind chosen, nothing is returned.
            if (d <= db.num("AmenityRadiusKm") && (subway && Boolean.parseBoolean(f.s("Subway")) || train && Boolean.parseBoolean(f.s("Train"))
                    || highway && Boolean.parseBoolean(f.s("Highway"))))
                rows.add(m("ID", x.ID, "Name", x.Name, "Address", x.Address, "CategoryName", x.TableLabel, "TableLabel", x.TableLabel,
                        "CatGroup", "Transportation", "DistanceInWords", kmText(d), "distance", (int) Math.round(d * 1000),
                        "Lat", String.valueOf(x.Lat), "Long", String.valueOf(x.Lng)));
        }
        return ok(rows.isEmpty() ? "No stations or highways nearby." : "", rows);
    }

    /** Places (and schools) within reach, by group; walk score from the kinds of places within a walk, drive score from those within reach. */
    private Object amenities(F f) {
        // The point may come with a "Logitude" key; when that key is present it is used instead of
        // Longitude.
        double[] p = origin(f, f.has("Logitude") ? "Logitude" : "Longitude");
        JsonObject groupOf = db.config.getAsJsonObject("PlaceGroups");
        double reach = db.num("AmenityRadiusKm"), walk = db.num("WalkRadiusKm");
        List<Place> all = new ArrayList<>(db.places);
        for (School s : db.schools) {
            Place x = new Place();
            // Schools join the places with ID 1000 + ItemId and the label "School", so PlaceGroups
            // must map "School" to a group.
            x.ID = 1000 + s.ItemId; x.Name = s.School; x.TableLabel = "School"; x.Address = s.Address; x.Phone = s.Phone; x.Lat = s.Lat; x.Lng = s.Lng;
            all.add(x);
        }
        // Everything beyond AmenityRadiusKm is dropped before grouping, and the rest is sorted
        // nearest first.
        all.removeIf(x -> km(p[0], p[1], x.Lat, x.Lng) > reach);
        all.sort(Comparator.comparingDouble(x -> km(p[0], p[1], x.Lat, x.Lng)));
        Map<String, List<Object>> items = new LinkedHashMap<>();
        // The four groups are listed in this fixed order. Every group named in PlaceGroups must be
        // one of them, or items.get gives null and adding to it throws.
        for (String g : new String[]{"Shopping", "Schools and Day Care", "Facilities", "Transportation"}) items.put(g, new ArrayList<>());
        java.util.Set<String> kinds = new java.util.HashSet<>(), walkable = new java.util.HashSet<>();
        for (Place x : all) {
            double d = km(p[0], p[1], x.Lat, x.Lng);
            // Every TableLabel of a place in reach must be a key of PlaceGroups; a missing one
            // throws.
            String group = groupOf.get(x.TableLabel).getAsString();
            kinds.add(x.TableLabel);
            if (d <= walk) walkable.add(x.TableLabel);
            items.get(group).add(m("ID", x.ID, "Name", x.Name, "Address", x.Address, "CategoryName", x.TableLabel, "TableLabel", x.TableLabel,
                    "CatGroup", group, "DistanceInWords", kmText(d), "distance", (int) Math.round(d * 1000), "Lat", String.valueOf(x.Lat),
                    "Long", String.valueOf(x.Lng), "Phone", x.Phone, "UsedInRating", d <= walk, "showWeblink", false));
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<String, List<Object>> g : items.entrySet()) {
            // A group's score is the share of its labels that appear in reach: 3 of a group's 4
            // labels gives 75, rated 7.5. Groups with nothing in reach are left out.
            long labels = groupOf.entrySet().stream().filter(e -> e.getValue().getAsString().equals(g.getKey())).count();
            long present = kinds.stream().filter(k -> groupOf.get(k).getAsString().equals(g.getKey())).count();
            int s = (int) Math.round(100.0 * present / labels);
            if (!g.getValue().isEmpty()) groups.add(m("Group", g.getKey(), "Items", g.getValue(), "Score", String.valueOf(s), "Rating", score(s / 10.0), "RatingStatus", status(s)));
        }
        // The drive score is the share of all labels in reach. The walk score doubles the share
        // within WalkRadiusKm, so 4 of 10 labels gives 80 and 6 gives 120, capped at 100. With
        // fewer than 3 kinds within walking distance it is left blank.
        int drive = (int) Math.round(100.0 * kinds.size() / groupOf.size()), walkScore = (int) Math.round(100.0 * walkable.size() / groupOf.size() * 2);
        return ok("", m("WalkScore", walkable.size() < 3 ? "" : String.valueOf(Math.min(100, walkScore)), "ConvienceRating", String.valueOf(drive),
                "ConvienceStatus", status(drive), "BaseImgPath", "", "GroupRatings", groups, "tTotalCat", String.valueOf(kinds.size()), "tTotalSR", String.valueOf(all.size()),
                "ConvienceRatingDescription", kinds.size() + " of the " + groupOf.size() + " kinds of everyday places are within " + number(reach) + " km, "
                        + walkable.size() + " within a " + number(walk) + " km walk."));
    }

    private static String status(int score) {
        // 80 and up, 60 and up, 40 and up, else car-dependent.
        return score >= 80 ? "Very convenient" : score >= 60 ? "Convenient" : score >= 40 ? "Somewhat convenient" : "Car-dependent";
    }

    /** Who lives in the community nearest the point, beside the average of all communities. */
    private Object people(F f) {
        double[] p = f.position("Latitude", "Longitude");
        // Without a usable position, the region nearest the default point is used.
        Region r = p == null ? db.nearestRegion(LAT0, LNG0) : db.nearestRegion(p[0], p[1]);
        List<Object> groups = new ArrayList<>();
        int gi = 0;
        // people maps a region id, as text, to groups of categories with percentages; the chosen
        // region must have an entry.
        for (Map.Entry<String, Map<String, Double>> g : db.people.get(String.valueOf(r.RegionID)).entrySet()) {
            List<Object> rows = new ArrayList<>();
            int ci = 0;
            for (Map.Entry<String, Double> c : g.getValue().entrySet()) {
                // The comparison figure is the mean of the same group and category over every
                // region, so each region must hold every key the chosen one has.
                double all = db.people.values().stream().mapToDouble(x -> x.get(g.getKey()).get(c.getKey())).average().orElse(0);
                rows.add(m("RegionID", String.valueOf(r.RegionID), "CategoryID", ++ci, "CategoryName", c.getKey(), "CategoryLabel", c.getKey(),
                        "CategoryStage", g.getKey(), "Value", number(c.getValue()) + "%", "GTAAvg", number(Math.round(all * 10) / 10.0) + "%",
                        "Color", "", "Image", "", "HasChild", false, "IsChild", false, "ParentID", 0, "DSortOrder", ci, "DataType", "Percent", "Type", g.getKey()));
            }
            groups.add(m("TopHeader", g.getKey() + " in " + r.Name, "GroupName", g.getKey(), "CategoryID", ++gi, "SortOrder", gi, "Regions", rows));
        }
        return ok("", groups);
    }

    /** Monthly sales of a type in the community (else its city, else everywhere) over the last 12 months. */
    private Object priceTrends(F f) {
        String type = f.s("HomeType") == null ? "Detached" : f.s("HomeType");
        double[] p = f.position("Lat", "Lng");
        // A Community name the Store knows wins; otherwise the region nearest the sent point, or
        // the default point.
        Region r = f.s("Community") != null && db.region(f.s("Community")) != null ? db.region(f.s("Community"))
                : p == null ? db.nearestRegion(LAT0, LNG0) : db.nearestRegion(p[0], p[1]);
        City c = db.city(r.CityID);
        String area = r.Name;
        List<Listing> sales = db.sales(l -> l.Type.equalsIgnoreCase(type) && l.Community.equals(r.Name));
        // Fewer than 3 sales in the community widens to its city, and fewer than 3 there widens to
        // every area. The headings name whichever area was used.
        if (sales.size() < 3) { area = c.ItemName; sales = db.sales(l -> l.Type.equalsIgnoreCase(type) && l.City.equals(c.ItemName)); }
        if (sales.size() < 3) { area = "all areas"; sales = db.sales(l -> l.Type.equalsIgnoreCase(type)); }
        if (sales.isEmpty()) return fail("There were no sales of " + type + " homes in the last 12 months.");
        List<Object> prices = new ArrayList<>(), splp = new ArrayList<>(), dom = new ArrayList<>();
        long now = db.now();
        for (Map.Entry<YearMonth, List<Listing>> e : Store.byMonth(sales).entrySet()) {
            String month = e.getKey().format(DateTimeFormatter.ofPattern("MMM yy", Locale.ENGLISH));
            double price = Store.avg(e.getValue(), l -> l.SoldPrice);
            prices.add(m("Month", month, "Price", money(Math.round(price)), "PriceInDecimal", (float) price));
            // The percent of the asking price a home sold for, averaged per month: 510000 on a
            // list of 500000 gives 102.0.
            splp.add(m("Month", month, "SPLP", score(Store.avg(e.getValue(), l -> 100.0 * l.SoldPrice / l.ListPrice))));
            dom.add(m("Month", month, "DOM", score(Store.avg(e.getValue(), l -> l.dom(now)))));
        }
        JsonObject t = db.config.getAsJsonObject("PriceTrend");
        String what = type + " homes in " + area, year = "last 12 months";
        // Each heading format is filled with the area text and the period.
        return ok("", m("MonthlyAvgPrice", chart(t, "Price", "bar", "Price", prices, String.format(Locale.US, t.get("PriceHeading").getAsString(), what, year), sales.size()),
                "MonthSP", chart(t, "SPLP", "line", "SP/LP %", splp, String.format(Locale.US, t.get("SPLPHeading").getAsString(), what, year),
                        Store.avg(sales, l -> 100.0 * l.SoldPrice / l.ListPrice)),
                "MonthAvgDOM", chart(t, "DOM", "bar", "Days", dom, String.format(Locale.US, t.get("DOMHeading").getAsString(), what, year),
                        Store.avg(sales, l -> l.dom(now)))));
    }

    private static Map<String, Object> chart(JsonObject t, String key, String type, String axis, List<Object> data, String heading, Object value) {
        // Titles and descriptions come from the PriceTrend settings by key, such as PriceTitle and
        // PriceDescription. The description format takes the given value.
        return m("Title", t.get(key + "Title").getAsString(), "ChartHeading", heading, "ChartType", type, "RotatedText", axis, "Data", data,
                "Description", String.format(Locale.US, t.get(key + "Description").getAsString(), value));
    }

    // =============================== claimed homes ===============================

    private Object autoComplete(F f) {
        String q = lower(f.s("Address"));
        List<Object> rows = new ArrayList<>();
        // A missing Address gives an empty list with "No address found."; at most 10 matches come
        // back, in the Store's order.
        if (q != null)
            for (Addr a : db.addresses)
                if (rows.size() < 10 && (a.full() + " " + a.PostalCode).toLowerCase(Locale.ROOT).contains(q))
                    rows.add(m("Id", a.Id, "Address", a.full(), "Community", a.Community, "TypeOfHomes", a.Type));
        return ok(rows.isEmpty() ? "No address found." : "", rows);
    }

    private Object claimHome(F f) {
        User u = user(f);
        if (u == null) return fail("Please sign in to follow the value of your home.");
        Integer id = f.i("AddressId");
        Addr a = id == null ? null : db.address(id);
        if (a == null) return fail("Please choose your address from the list.");
        // A claim is a pair of {claim id, address id}. Claiming the same address again answers
        // success without adding a pair.
        if (u.claims.stream().anyMatch(c -> c[1] == a.Id)) return ok(a.full() + " is already in your homes.", null);
        // Claim ids come from one Store-wide counter, so claim() can find a claim by its id alone.
        u.claims.add(new int[]{db.nextClaim++, a.Id});
        return ok(a.full() + " has been added to your homes.", null);
    }

    private int[] claim(User u, F f) {
        Integer id = f.i("Id");
        // Finds the caller's claim whose first element, the claim id, equals the form's Id.
        return u == null || id == null ? null : u.claims.stream().filter(c -> c[0] == id).findFirst().orElse(null);
    }

    private Object claimedHomes(F f) {
        User u = user(f);
        if (u == null) return fail("UserId is required.");
        List<Object> rows = new ArrayList<>();
        for (int[] c : u.claims) rows.add(myHome(c, false));
        return ok("", m("LstData", rows, "CopyWriteText", db.text("CopyWriteText"), "TermsConditionText", db.text("TermsConditionText"),
                "Disclaimer", db.text("Disclaimer"), "SellerRebate", db.flag("SellerRebate")));
    }

    private Object claimedHome(F f) {
        int[] c = claim(user(f), f);
        return c == null ? fail("This home is not in your list.") : ok("", myHome(c, true));
    }

    private Object unclaimHome(F f) {
        User u = user(f);
        int[] c = claim(u, f);
        if (c == null) return fail("This home is not in your list.");
        // The array found is the very element in the list, so remove(Object) takes out exactly
        // that claim.
        u.claims.remove(c);
        return ok(db.address(c[1]).full() + " has been removed from your homes.", null);
    }

    /** A claimed home: the summary of the list, or (details) its estimate, value history, area figures and features. */
    private Map<String, Object> myHome(int[] claim, boolean details) {
        Addr a = db.address(claim[1]);
        List<Listing> history = db.atAddress(a.key());
        // The first of atAddress's list is taken as the last listing, and the first with status
        // Sold as the last sale.
        Listing last = history.isEmpty() ? null : history.get(0);
        Listing lastSale = history.stream().filter(l -> "Sold".equals(l.Status)).findFirst().orElse(null);
        Long estimate = db.estimate(a);
        Map<String, Object> h = m("Id", claim[0], "Address", a.street(), "StreetNumber", a.StreetNumber, "StreetName", a.StreetName, "AptUnit", a.AptUnit,
                "MunicipalityDistrict", a.City, "Community", a.Community, "TypeOfHome", a.Type, "Lat", a.Lat, "Lng", a.Lng, "Image", "",
                "IsCrea", last != null && last.IsCrea, "MLSID", last == null ? "" : last.MLS, "Bedrooms", String.valueOf(a.Bedrooms),
                "Washrooms", String.valueOf(a.Washrooms), "ListPrice", last == null ? "" : money(last.ListPrice),
                "SoldPrice", lastSale == null ? "" : money(lastSale.SoldPrice), "SoldDateText", lastSale == null ? "" : "Sold on " + date(lastSale.closed, "MMM d, yyyy"),
                "HomeFound", estimate != null, "HomeEstimate", estimate == null ? "" : money(estimate),
                "NotFoundMessage", estimate != null ? "" : "There are not enough recent sales of similar homes near " + a.full() + " to estimate its value.");
        // The list view stops here; the details add the graph, the area figures and the features.
        if (!details) return h;
        List<Object> graph = new ArrayList<>();
        long now = db.now();
        List<Listing> area = db.sales(l -> l.Type.equalsIgnoreCase(a.Type) && l.City.equals(a.City));
        if (estimate != null && !area.isEmpty()) {
            TreeMap<YearMonth, List<Listing>> months = Store.byMonth(area);
            // the estimate moved along the area's average price of each month's last three months
            Function<YearMonth, Double> level = ym -> months.subMap(ym.minusMonths(2), true, ym, true).values().stream()
                    .flatMap(List::stream).mapToLong(l -> l.SoldPrice).average().orElse(0);
            double latest = level.apply(months.lastKey()), min = Double.MAX_VALUE;
            for (Map.Entry<YearMonth, List<Listing>> e : months.entrySet()) {
                // The estimate is scaled by each month's level against the latest level, to whole
                // thousands. An estimate of 800000 with levels 750000 and 800000 gives 750000 for
                // that month.
                long v = Math.round(estimate * level.apply(e.getKey()) / latest / 1000) * 1000;
                min = Math.min(min, v);
                graph.add(m("Price", (float) v, "DataDate", e.getKey().format(DateTimeFormatter.ofPattern("MMM yy", Locale.ENGLISH)), "PriceStr", shortPrice(v)));
            }
            // The oldest point of the graph is the base of Appreciation.
            float first = (Float) ((Map<?, ?>) graph.get(0)).get("Price");
            // The range is 5% either way, in thousands: 800000 gives 760000 to 840000.
            h.put("EstimateRange", money(Math.round(estimate * 0.95 / 1000) * 1000) + " - " + money(Math.round(estimate * 1.05 / 1000) * 1000));
            // The graph's floor is 90% of its lowest point, rounded down to ten thousands: 750000
            // gives 670000.
            h.put("MinGraphLevel", (float) (Math.floor(min * 0.9 / 10000) * 10000));
            h.put("Appreciation", Store.percent(100.0 * (estimate - first) / first));
            if (lastSale != null) {
                h.put("SinceSoldText1", Store.percent(100.0 * (estimate - lastSale.SoldPrice) / lastSale.SoldPrice));
                h.put("SinceSoldText2", "since it sold for " + money(lastSale.SoldPrice) + " in " + date(lastSale.closed, "MMMM yyyy"));
            }
        }
        h.put("lstEstimateGraph", graph);
        List<Listing> community = db.sales(l -> l.Type.equalsIgnoreCase(a.Type) && l.Community.equals(a.Community));
        // When the community had no sales of the type, the city's sales are used for the averages.
        if (community.isEmpty()) community = area;
        if (!community.isEmpty()) {
            h.put("AvgPrice", money(Math.round(Store.avg(community, l -> l.SoldPrice))));
            h.put("AvgDaysOnMarket", String.valueOf(Math.round(Store.avg(community, l -> l.dom(now)))));
            h.put("AvgSoldPricePercentage", score(Store.avg(community, l -> 100.0 * l.SoldPrice / l.ListPrice)) + "%");
            // The list is known to be non-empty here, so min and max always have a value.
            h.put("SoldPriceRange", money(community.stream().mapToLong(l -> l.SoldPrice).min().getAsLong()) + " - "
                    + money(community.stream().mapToLong(l -> l.SoldPrice).max().getAsLong()));
        }
        // Counts sales of any type in the community that closed within the last 30 days.
        h.put("SoldCount", String.valueOf(db.sales(l -> l.Community.equals(a.Community) && now - l.closed <= 30 * DAY).size()));
        h.put("HomeForSaleCount", String.valueOf(db.listings(l -> l.active() && l.Community.equals(a.Community) && l.Type.equalsIgnoreCase(a.Type)).size()));
        h.put("Style", a.Style);
        h.put("ApproxAge", a.ApproxAge);
        h.put("ApproxSquareFootage", a.ApproxSquareFootage);
        h.put("GarageSpaces", String.valueOf(a.GarageSpaces));
        h.put("Taxes", a.Taxes > 0 ? String.format(Locale.US, "%,d", a.Taxes) : "");   // the app puts the "$" before it
        // Parking, fees and remarks come from the last listing, so an address never listed has
        // none of them.
        if (last != null) {
            h.put("ParkingSpaces", String.valueOf(last.ParkingSpaces));
            h.put("Maintenance", last.CondoFee > 0 ? String.format(Locale.US, "%,d", last.CondoFee) : "");
            h.put("RemarksForClients", last.Remarks);
        }
        h.put("RoomsAndExtras", new ArrayList<>());
        return h;
    }

    /** Sold (last year, latest first) or active (nearest first) listings of a type near the point. */
    private Object nearby(F f, boolean sold) {
        String type = f.s("HomeType");
        double[] p = f.position("Lat", "Lng");
        if (p == null) return fail("The position of the home is missing.");
        // Sold mode takes every sale the Store returns; active mode takes every active listing.
        // The type and NearbyKm filters follow.
        List<Listing> list = sold ? db.sales(l -> true) : db.listings(Listing::active);
        list.removeIf(l -> type != null && !l.Type.equalsIgnoreCase(type) || km(p[0], p[1], l.Lat, l.Lng) > db.num("NearbyKm"));
        // Sales are ordered by closing date, latest first, and homes for sale by distance, nearest
        // first; at most 10 are kept.
        list.sort(sold ? Comparator.comparingLong((Listing l) -> l.closed).reversed() : Comparator.comparingDouble(l -> km(p[0], p[1], l.Lat, l.Lng)));
        List<Object> rows = new ArrayList<>();
        long now = db.now();
        for (Listing l : list.subList(0, Math.min(10, list.size())))
            rows.add(m("Address", l.full(), "Bedrooms", String.valueOf(l.Bedrooms), "Washrooms", String.valueOf(l.Washrooms), "ListPrice", money(l.ListPrice),
                    "SoldPrice", l.sold() ? money(l.SoldPrice) : "", "SoldDate", l.sold() ? date(l.closed, "MMM d, yyyy") : "", "Image", photos(l).get(0),
                    "DaysOnMarket", String.valueOf(l.dom(now)), "ApproxSquareFootage", l.ApproxSquareFootage, "MLS", l.MLS, "Lat", l.Lat, "Lng", l.Lng,
                    "HomeStatus", l.Status, "TypeOfHome", l.Type));
        return ok(rows.isEmpty() ? "No " + (sold ? "recent sales" : "homes for sale") + " nearby." : "", rows);
    }

    // =============================== address search ===============================

    /** Places whose text holds the keyword: address book ("a"), communities ("r"), cities ("c") and landmarks ("l"). */
    private Object addressSearch(F f) {
        String q = lower(f.s("keyword"));
        List<Object> found = new ArrayList<>();
        if (q != null) {
            // Each prediction's reference is a kind letter and an id, for example "a12", which
            // addressDetails splits apart again.
            for (Addr a : db.addresses) if ((a.full() + " " + a.PostalCode).toLowerCase(Locale.ROOT).contains(q)) found.add(prediction(a.full() + ", ON " + a.PostalCode, "a" + a.Id));
            for (Region r : db.regions) if (r.Name.toLowerCase(Locale.ROOT).contains(q)) found.add(prediction(r.Name + ", " + db.city(r.CityID).ItemName + ", ON", "r" + r.RegionID));
            for (City c : db.cities) if (c.ItemName.toLowerCase(Locale.ROOT).contains(q)) found.add(prediction(c.ItemName + ", ON", "c" + c.ItemID));
            for (Place l : db.landmarks) if ((l.Name + " " + l.Address).toLowerCase(Locale.ROOT).contains(q)) found.add(prediction(l.Name + ", " + l.Address, "l" + l.ID));
        }
        // Addresses are added first, so they fill the 10 places before communities, cities and
        // landmarks. The status answers ZERO_RESULTS when nothing matched.
        return m("status", found.isEmpty() ? "ZERO_RESULTS" : "OK", "predictions", found.subList(0, Math.min(10, found.size())));
    }

    private static Map<String, Object> prediction(String description, String reference) { return m("description", description, "reference", reference); }

    private Object addressDetails(F f) {
        String ref = f.text("reference");
        // The first character is the kind and the rest the id; an empty reference goes to
        // INVALID_REQUEST.
        String kind = ref.isEmpty() ? "" : ref.substring(0, 1), id = ref.isEmpty() ? "" : ref.substring(1);
        List<Object> parts = new ArrayList<>();
        String text;
        double lat, lng;
        try {
            switch (kind) {
                case "a": {
                    Addr a = db.address(Integer.parseInt(id));
                    parts.add(part(a.StreetNumber, "street_number"));
                    parts.add(part(a.StreetName, "route"));
                    parts.add(part(a.City, "locality"));
                    parts.add(part(a.PostalCode, "postal_code"));
                    text = a.full() + ", ON " + a.PostalCode; lat = a.Lat; lng = a.Lng;
                    break;
                }
                case "r": {
                    Region r = db.region(Integer.parseInt(id));
                    parts.add(part(db.city(r.CityID).ItemName, "locality"));
                    text = r.Name + ", " + db.city(r.CityID).ItemName + ", ON"; lat = r.Lat; lng = r.Lng;
                    break;
                }
                case "c": {
                    City c = db.city(id);
                    parts.add(part(c.ItemName, "locality"));
                    text = c.ItemName + ", ON"; lat = c.Lat; lng = c.Lng;
                    break;
                }
                case "l": {
                    Place l = db.landmarks.stream().filter(x -> String.valueOf(x.ID).equals(id)).findFirst().get();
                    parts.add(part(db.nearestCity(l.Lat, l.Lng).ItemName, "locality"));
                    text = l.Name + ", " + l.Address; lat = l.Lat; lng = l.Lng;
                    break;
                }
                default:
                    return m("status", "INVALID_REQUEST");
            }
        } catch (RuntimeException e) {   // unknown id
            return m("status", "NOT_FOUND");
        }
        return m("status", "OK", "result", m("formatted_address", text, "geometry", m("location", m("lat", lat, "lng", lng)), "address_components", parts));
    }

    /** A route from origin to destination ("lat,lng"): the straight line, its length by road (x1.3) and the time at the mode's speed. */
    private Object directions(F f) {
        double[] from, to;
        try {
            // Both points must be "lat,lng". A missing or malformed one answers INVALID_REQUEST
            // with no routes.
            String[] a = f.text("origin").split(","), b = f.text("destination").split(",");
            from = new double[]{Double.parseDouble(a[0]), Double.parseDouble(a[1])};
            to = new double[]{Double.parseDouble(b[0]), Double.parseDouble(b[1])};
        } catch (RuntimeException e) {
            return m("status", "INVALID_REQUEST", "routes", new ArrayList<>());
        }
        // The road length is taken as 1.3 times the straight-line distance from km.
        double road = km(from[0], from[1], to[0], to[1]) * 1.3;
        // Walking is 5 km/h, bicycling 15 and transit 25; driving or any other mode is 40.
        double kmh = Map.of("walking", 5.0, "bicycling", 15.0, "transit", 25.0).getOrDefault(f.text("mode"), 40.0);
        // 10 km in a straight line is 13 km by road, which at 40 km/h is 19.5 minutes, rounded to
        // 20. Any route takes at least 1 minute.
        long minutes = Math.max(1, Math.round(road / kmh * 60));
        // Under an hour it reads "20 mins"; 75 reads "1 hour 15 mins" and 130 "2 hours 10 mins".
        String time = minutes < 60 ? minutes + (minutes == 1 ? " min" : " mins") : minutes / 60 + (minutes < 120 ? " hour " : " hours ") + minutes % 60 + " mins";
        // A listing within 0.01 km, that is 10 m, of the destination gives its address as the end;
        // otherwise the nearest city is used.
        Listing home = db.listings.stream().filter(l -> km(l.Lat, l.Lng, to[0], to[1]) < 0.01).findFirst().orElse(null);
        Map<String, Object> leg = m("start_address", db.nearestCity(from[0], from[1]).ItemName + ", ON",
                "end_address", home != null ? home.full() + ", ON " + home.PostalCode : db.nearestCity(to[0], to[1]).ItemName + ", ON",
                "duration", m("text", time), "distance", m("text", kmText(road)),
                "steps", List.of(m("polyline", m("points", polyline(from, to)))));
        return m("status", "OK", "routes", List.of(m("legs", List.of(leg))));
    }

    /** The encoded polyline of the points (the Directions service's format: 1e5 deltas, 5-bit chunks + 63). */
    private static String polyline(double[]... points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            // Points are scaled to whole 1e-5 degrees, and each is coded as its difference from
            // the previous point. The first is taken from 0,0.
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            for (long delta : new long[]{lat - lastLat, lng - lastLng}) {
                // Shifting left and inverting negatives keeps the sign in the lowest bit: +1
                // becomes 2, coded "A", and -1 becomes 1, coded "@".
                long v = delta < 0 ? ~(delta << 1) : delta << 1;
                // Values of 32 and up are emitted 5 bits at a time, low bits first, each with the
                // continuation bit 0x20 set, and the last chunk without it.
                for (; v >= 0x20; v >>= 5) out.append((char) ((0x20 | (v & 0x1f)) + 63));
                out.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static Map<String, Object> part(String name, String type) { return m("long_name", name, "types", List.of(type)); }

    // =============================== helpers ===============================

    private User user(F f) { return db.user(f.s("UserId") != null ? f.s("UserId") : f.s("UserID")); }

    static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> r = m("ResultFlag", 1, "Message", message);
        // Without data the key is left out entirely, not sent as null.
        if (data != null) r.put("data", data);
        return r;
    }

    static Map<String, Object> fail(String message) { return m("ResultFlag", 0, "Message", message); }

    static Map<String, Object> m(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Arguments alternate key and value, and every key must be a String. An odd count throws
        // on the missing value.
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static String lower(String s) { return s == null ? null : s.toLowerCase(Locale.ROOT); }
    /** 2.0 as "2", 5.25 as "5.25". */
    private static String number(double v) { return new java.math.BigDecimal(String.valueOf(v)).stripTrailingZeros().toPlainString(); }

    /** The form fields of a request. */
    static final class F {
        final Map<String, String> map;
        F(Map<String, String> map) { this.map = map; }

        boolean has(String key) { return map.containsKey(key); }
        /** The trimmed value; null when missing, empty or the text "null". */
        String s(String key) {
            String v = map.get(key);
            v = v == null ? null : v.trim();
            // A blank value, or the text "null" in any case, counts as missing.
            return v == null || v.isEmpty() || v.equalsIgnoreCase("null") ? null : v;
        }
        String text(String key) { return s(key) == null ? "" : s(key); }
        /** A whole number, ignoring "$", "," and the like; null when none. */
        Long l(String key) {
            // Every character except digits, dots and minus signs is dropped, then the number is
            // rounded. "$1,250.50" gives 1251, while text like "1-2" does not parse and gives
            // null.
            String v = s(key) == null ? "" : s(key).replaceAll("[^0-9.\\-]", "");
            try { return v.isEmpty() ? null : Math.round(Double.parseDouble(v)); } catch (NumberFormatException e) { return null; }
        }
        /**
         * The long is narrowed to int; values beyond the int range wrap.
         */
        Integer i(String key) { Long v = l(key); return v == null ? null : v.intValue(); }
        /** A latitude and longitude; null when missing or 0, 0 (no fix). */
        double[] position(String latKey, String lngKey) {
            try {
                // A missing or non-numeric value throws inside the try and gives null.
                double lat = Double.parseDouble(s(latKey)), lng = Double.parseDouble(s(lngKey));
                return lat == 0 && lng == 0 ? null : new double[]{lat, lng};
            } catch (RuntimeException e) {
                return null;
            }
        }
        /**
         * "3, 5,,7" gives ["3", "5", "7"]; a missing field gives an empty list.
         */
        List<String> list(String key) { return Arrays.stream(text(key).split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList()); }
    }
}
