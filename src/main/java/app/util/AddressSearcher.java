/*
 * Turns typed text into address suggestions and then into coordinates and address parts, using two
 * HTTP endpoints under ApiClient.getBaseUrl(). AddressAutoCompleteAdapter's filter calls
 * searchAddress on its worker thread, which returns the descriptions to show and fills the
 * addresses list in the same order. A caller then starts AddressDetailFetcher with one of those
 * references. That thread parses the detail response, publishes a LocationData through the shared
 * volatile location field and reports success or failure through AddressDetailsCallback.
 * searchAddress resets location, so getLocation should be read only after a fetch reports
 * onResult(1).
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.home.optima.pojo.LocationData;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;

public class AddressSearcher {

    /**
     * Holds the "reference" values from the most recent search, at the same index as the
     * descriptions searchAddress returned, so addresses.get(i) is what AddressDetailFetcher needs
     * for result i.
     */
    private ArrayList<String> addresses = new ArrayList<String>();
    /**
     * Volatile because AddressDetailFetcher writes it on its own thread while getLocation is read
     * from other threads.
     */
    private volatile LocationData location;
    private AddressSearchCallback callback;

    /**
     * Blocks on network I/O on the calling thread; in this class it is called only from
     * performFiltering, which runs off the UI thread.
     */
    public ArrayList<String> searchAddress(final String newText) {
        // Replaces any earlier detail result, so getLocation returns a blank LocationData until a
        // later AddressDetailFetcher publishes one.
        location = new LocationData();
        StringBuilder jsonResults = new StringBuilder();
        HttpURLConnection conn = null;

        try {
            StringBuilder sb = new StringBuilder("?keyword=");
            // The keyword is URL-encoded, so "10 Main St" is sent as "10+Main+St".
            sb.append(URLEncoder.encode(newText, "utf8"));

            URL url = new URL(ApiClient.getBaseUrl() + "General/AddressSearch/" + sb);
            conn = (HttpURLConnection) url.openConnection();
            InputStreamReader in = new InputStreamReader(conn.getInputStream());

            // Load the results into a StringBuilder
            int read;
            char[] buff = new char[1024];
            while ((read = in.read(buff)) != -1) {
                jsonResults.append(buff, 0, read);
            }
        }
        catch (MalformedURLException e) {
            Log.e("app_log_tag", "Error processing Places API URL", e);
            // Returning null here makes performFiltering leave its FilterResults empty, which the
            // adapter shows as no suggestions.
            return null;
        }
        catch (IOException e) {
            Log.e("app_log_tag", "Error connecting to Places API", e);
            return null;
        }
        finally {
            if (conn != null) {
                // Runs only after the body has been fully read into jsonResults, or after a
                // failure.
                conn.disconnect();
            }
        }

        // Stays null if the body is not valid JSON or has no "predictions" array. If an entry
        // fails partway through the loop, the list built so far is returned, and addresses holds
        // the matching references.
        ArrayList<String> resultList = null;
        try {
            // Create a JSON object hierarchy from the results
            JSONObject jsonObj = new JSONObject(jsonResults.toString());
            JSONArray predsJsonArray = jsonObj.getJSONArray("predictions");

            // onNoResults fires only when the server returned zero predictions and the typed text
            // is exactly 8 characters long. Otherwise an empty list is returned silently.
            if(predsJsonArray.length() == 0 && newText.length() == 8) {
                if(callback != null) {
                    callback.onNoResults(newText);
                }
            }

            // Extract the Place descriptions from the results
            resultList = new ArrayList<>(predsJsonArray.length());
            // Cleared just before refilling, so its indexes line up only with the latest response.
            addresses.clear();
            for (int i = 0; i < predsJsonArray.length(); i++) {
                resultList.add(predsJsonArray.getJSONObject(i).getString("description"));
                addresses.add(predsJsonArray.getJSONObject(i).getString("reference"));
            }
        }
        catch (JSONException e) {
            Log.e("app_log_tag", "Cannot process JSON results", e);
        }
        return resultList;
    }

    public LocationData getLocation() {
        return location;
    }

    public ArrayList<String> getAddresses() {
        return addresses;
    }

    public AddressSearcher (AddressSearchCallback callback) {
        this.callback = callback;
    }

    /**
     * With this constructor callback stays null, so the no-results notification is skipped.
     */
    public AddressSearcher () {
    }

    /**
     * A Thread that the caller must start(). Its outcome arrives through its own callback field,
     * which shadows the outer one, and through the outer location field.
     */
    public class AddressDetailFetcher extends Thread {

        String reference;
        AddressDetailsCallback callback;

        public AddressDetailFetcher(final String newText, AddressDetailsCallback callback) {
            this.callback = callback;

            // The value is a reference taken from getAddresses(), not user text, and is sent as
            // the "reference" query parameter.
            this.reference = newText;
        }

        @Override
        public void run() {
            // Filled locally and assigned to the shared field only after a full parse, so a
            // half-parsed result never becomes visible through getLocation.
            LocationData location = new LocationData();
            StringBuilder jsonResults = new StringBuilder();
            HttpURLConnection conn = null;

            try {
                StringBuilder sb = new StringBuilder("?reference=");
                sb.append(URLEncoder.encode(reference, "utf8"));

                URL url = new URL(ApiClient.getBaseUrl() + "General/AddressDetails/" + sb);
                conn = (HttpURLConnection) url.openConnection();
                InputStreamReader in = new InputStreamReader(conn.getInputStream());

                // Load the results into a StringBuilder
                int read;
                char[] buff = new char[1024];
                while ((read = in.read(buff)) != -1) {
                    jsonResults.append(buff, 0, read);
                }
            }
            catch (MalformedURLException e) {
                Log.e("app_log_tag", "Error processing Places API URL", e);
            }
            catch (IOException e) {
                // After a network error jsonResults is still empty. new JSONObject("") then
                // throws, and the catch below reports onResult(0).
                Log.e("app_log_tag", "Error connecting to Places API", e);
            }
            finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }

            try {
                // Create a JSON object hierarchy from the results
                JSONObject jsonObj = new JSONObject(jsonResults.toString());

                if(jsonObj.getString("status").equals("OK")) { // "OK" indicates the request was successful
                    JSONObject result = jsonObj.getJSONObject("result");

                    JSONObject loc = result.getJSONObject("geometry").getJSONObject("location");
                    location.setLatitude(loc.getDouble("lat"));
                    location.setLongitude(loc.getDouble("lng"));
                    // Starts both names as empty strings, so a response without street or city
                    // components yields "" rather than an unset value.
                    location.setsStreetName("");
                    location.setsCityName("");

                    location.setAddress(result.getString("formatted_address"));

                    JSONArray addr = result.getJSONArray("address_components");
                    String street = "";
                    String city = "";
                    for (int i = 0; i < addr.length(); i++) {
                        JSONObject ad = addr.getJSONObject(i);
                        JSONArray typ = ad.getJSONArray("types");

                        for (int j = 0; j < typ.length(); j++) {
                            if (typ.getString(j).equals("postal_code")) {
                                location.setsPostalCode(ad.getString("long_name"));
                            } else if (typ.getString(j).equals("street_number")) {
                                // Street text is built in component order. "street_number" "12"
                                // followed by "route" "Main St" gives "12 Main St"; the reverse
                                // order gives " Main St12".
                                street += ad.getString("long_name");
                            } else if (typ.getString(j).equals("route")) {
                                street += " " + ad.getString("long_name");
                            } else if (typ.getString(j).equals("sublocality")) {
                                city += " " + ad.getString("long_name");
                            } else if (city.equals("") && typ.getString(j).equals("locality")) {
                                city += " " + ad.getString("long_name");
                            }
                            location.setsStreetName(street);
                            // The city name is stored only while getsCityName is still empty. If
                            // "locality" Springfield is stored first, a later "sublocality" is
                            // appended to city but never saved.
                            if(TextUtils.isEmpty(location.getsCityName())) {
                                location.setsCityName(city.trim());
                            }
                        }
                    }
                    // Published before onResult(1), so the callback can read getLocation() and get
                    // this object.
                    AddressSearcher.this.location = location;
                    if (callback != null) {
                        callback.onResult(1);
                    }
                }
                else { // if status is not ok
                    if (callback != null) {
                        callback.onResult(0);
                    }
                }
            }
            catch (JSONException e) {
                if (callback != null) {
                    callback.onResult(0);
                }
                Log.e("app_log_tag", "GetAdrressLatLongCall " + e);
            }
        }
    }

    /**
     * getItem and getCount read the private items list, which publishResults replaces on every
     * filter pass, so entries added through ArrayAdapter's own add methods are not shown.
     */
    public class AddressAutoCompleteAdapter extends ArrayAdapter<String> {

        private ArrayList<String> items = new ArrayList<>();
        private Context context;

        public AddressAutoCompleteAdapter(final Context context, int layoutRes) {
            super(context, layoutRes);
            this.context = context;
        }

        @Override
        public String getItem(int pos) {
            // Returns "" instead of throwing when the list is empty or pos is out of range.
            if (items.size() > 0) {
                try {
                    return items.get(pos);
                } catch (Exception ex) {
                    return "";
                }
            }
            return "";
        }

        @Override
        public int getCount() {
            if (items != null)
                return items.size();
            else
                return 0;
        }

        @Override
        public Filter getFilter() {
            Filter filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // Android runs performFiltering on a worker thread, so the blocking
                    // searchAddress is allowed here. A null constraint or a failed search returns
                    // count 0 with null values.
                    FilterResults filterResults = new FilterResults();
                    if (constraint != null) {
                        // Retrieve the autocomplete results.
                        ArrayList<String> found = searchAddress(constraint.toString());

                        // Assign the data to the FilterResults
                        if(found != null) {
                            filterResults.values = found;
                            filterResults.count = found.size();
                        }
                    }
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    try {
                        // items is replaced before the cast of context to Activity. If context is
                        // not an Activity, the ClassCastException is caught and logged and no
                        // notify call is made.
                        items = (results != null && results.values != null) ? (ArrayList<String>) results.values : new ArrayList<String>();
                        // A count of zero invalidates the data set rather than reporting a change.
                        if (results != null && results.count > 0) {
                            ((Activity) context).runOnUiThread(() -> notifyDataSetChanged());
                        } else {
                            ((Activity) context).runOnUiThread(() -> notifyDataSetInvalidated());
                        }
                    } catch (Exception ex) {
                        Log.e("app_log_tag", "publishResults " + ex);
                    }
                }
            };
            return filter;
        }
    }
}
