/*
 * Fetches address suggestions from a remote autocomplete endpoint and feeds them to an Android
 * text-field adapter. AddressAdapter's filter calls fetchAddresses on the filter's worker thread.
 * fetchAddresses form-encodes the typed text and the stored user id with buildQuery, POSTs them
 * and parses the JSON reply into DataItem objects. publishResults then swaps those items into the
 * adapter and notifies the attached views. AddressAdapter is an inner class, so each adapter is
 * created through an AddressAutoComplete instance and uses that instance's user id for every
 * request.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.google.gson.Gson;

import api.ApiClient;
import com.home.optima.pojo.homeestimate.AutoCompleteResponse;
import com.home.optima.pojo.homeestimate.DataItem;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddressAutoComplete {

    private ArrayList<String> history = new ArrayList<>();
    /**
     * Sent as the UserId form field on every fetch; a null value makes the encoding step throw,
     * which fetchAddresses reports as a null result.
     */
    private String userId;

    public AddressAutoComplete(String userId) {
        this.userId = userId;
    }

    /**
     * Joins entries as key=value pairs separated by &, URL-encoding both sides in UTF-8; the order
     * follows HashMap iteration, so it is not fixed. For example, Address "1 Main St" and UserId
     * "u1" give Address=1+Main+St&UserId=u1, or the reverse order.
     */
    private String buildQuery(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for(Map.Entry<String, String> entry: params.entrySet()) {
            if(first) {
                first = false;
            }else {
                result.append("&");
            }
            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return result.toString();
    }

    // Posts the address and user id as form data and parses the JSON reply; null when the reply can't be parsed.
    public ArrayList<DataItem> fetchAddresses(final String query) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Address", query);
        params.put("UserId", this.userId);
        HttpURLConnection urlConnection = null;
        StringBuilder response = new StringBuilder();
        try {
            URL url = new URL(ApiClient.getBaseUrl() + "HomeEstimate/Address_Estimate_AutoComplete");
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setReadTimeout(15000);
            urlConnection.setConnectTimeout(15000);
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            // The body must be fully written and the stream closed before getResponseCode, which
            // waits for the server's reply.
            OutputStream os = urlConnection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                new OutputStreamWriter(os, "UTF-8"));
            writer.write(buildQuery(params));
            writer.flush();
            writer.close();
            os.close();
            int responseCode = urlConnection.getResponseCode();
            // Any status other than 200 leaves response empty; Gson then yields null, the getData
            // call fails, and the method returns null, just as after a network error.
            if(responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                String line;
                while((line = br.readLine()) != null) {
                    response.append(line);
                }
            }
        }catch(Exception e) {
            e.printStackTrace();
        }finally {
            if(urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        ArrayList<DataItem> results = null;
        try {
            results = new Gson().fromJson(response.toString(), AutoCompleteResponse.class).getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }

    public interface SearchCallback {
        void onSearchStart();
    }

    /**
     * getCount and getItem read items rather than ArrayAdapter's own storage, so items is what the
     * attached view shows.
     */
    public class AddressAdapter extends ArrayAdapter<String> {

        private Context context;
        private SearchCallback listener;
        /**
         * Replaced wholesale by publishResults; it becomes null after a failed fetch, which
         * getCount treats as zero entries.
         */
        private ArrayList<DataItem> items = new ArrayList<>();

        public AddressAdapter(final Context context, final int resources, SearchCallback listener) {
            super(context, resources);
            this.context = context;
            this.listener = listener;
        }

        @Override
        public String getItem(final int position) {
            // Returns the empty string when nothing is loaded, and also for an out-of-range
            // position, through the caught index exception.
            if(this.items.size() > 0) {
                try {
                    return this.items.get(position).getAddress();
                } catch (Exception e) {
                    return "";
                }
            }else {
                return "";
            }
        }

        /**
         * Returns the current list itself; after the next publishResults the field points to a
         * different list.
         */
        public ArrayList<DataItem> getItems() {
            return this.items;
        }

        @Override
        public int getCount() {
            if(this.items != null) {
                return this.items.size();
            }else {
                return 0;
            }
        }

        @Override
        public Filter getFilter() {
            return new Filter() {

                private void refreshData() {
                    AddressAdapter.this.notifyDataSetChanged();
                }

                private void invalidateData() {
                    AddressAdapter.this.notifyDataSetInvalidated();
                }

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    if(AddressAdapter.this.listener != null) {
                        AddressAdapter.this.listener.onSearchStart();
                    }
                    final FilterResults filterResults = new FilterResults();
                    // A null constraint or a failed fetch leaves values null and count 0.
                    if(constraint != null) {
                        ArrayList<DataItem> fetched = AddressAutoComplete.this.fetchAddresses(constraint.toString());
                        if (fetched != null) {
                            filterResults.values = fetched;
                            filterResults.count = fetched.size();
                        }
                    }
                    return filterResults;
                }

            @Override
            protected void publishResults(final CharSequence constraint, final FilterResults results) {
                if (constraint != null && results != null) {
                    AddressAdapter.this.items = (ArrayList<DataItem>) results.values;
                }
                try {
                    // A non-empty result refreshes the list, and zero results mark the data
                    // invalid. The cast to Activity throws unless the adapter was built with an
                    // Activity context; that case is only logged.
                    if (results != null && results.count > 0) {
                        ((Activity) context).runOnUiThread(() -> refreshData());
                    } else {
                        ((Activity) context).runOnUiThread(() -> invalidateData());
                    }
                }
                catch (Exception e){
                    Log.e("app_log_tag","publishResults "+ e);
                }
            }
            };
        }
    }



}
