package listeners;

/**
 * Told which country the user tapped in the country-code list.
 */
public interface CountrySelectListener {

    void onCountrySelected(String countryName, String countryCode, String countryIso);
}
