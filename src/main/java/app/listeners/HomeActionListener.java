package app.listeners;

/**
 * Row actions of the new-listings list (SylaZaAdapter -> SylaZaActivity).
 */
public interface HomeActionListener {

    void onNewHomeClick(int position);

    void onListedClick(int position);

    void onViewClick(int position);

    void onMapClick(int position);

    void onItemSelect(int position);
}
