/*
 * Binds the fragment_price_trend layout under a LinearLayoutCompat root, exposing three charts
 * from the MPAndroidChart library, three LinearLayoutCompat containers, nine numbered text views
 * and a footer text. inflate builds the tree without attaching it, adds it to parent on request
 * and passes the root to bind. bind looks up sixteen children in declaration order and stops at
 * the first one not found, reporting its resource name in a NullPointerException. Fields are final
 * and public, so callers read the views directly and the binding never changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.home.optima.R;

import androidx.viewbinding.ViewBindings;

public final class PriceTrendBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The charts are numbered 1 to 3; chart1 and chart3 are bar charts while chart2 is a line chart,
   * so code handling them by number must not treat all three as one type.
   */
  @NonNull
  public final BarChart chart1;

  @NonNull
  public final LineChart chart2;

  @NonNull
  public final BarChart chart3;

  /**
   * bind casts clChart1 to clChart3 to LinearLayoutCompat, so the layout's views with these ids
   * must be that class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat clChart1;

  @NonNull
  public final LinearLayoutCompat clChart2;

  @NonNull
  public final LinearLayoutCompat clChart3;

  /**
   * Each chart number n has three text views, tvChart n, tvChartDesc n and tvChartTitle n; each is
   * looked up on its own, so nothing here ties a text view to its chart beyond the shared number.
   */
  @NonNull
  public final TextView tvChart1;

  @NonNull
  public final TextView tvChart2;

  @NonNull
  public final TextView tvChart3;

  @NonNull
  public final TextView tvChartDesc1;

  @NonNull
  public final TextView tvChartDesc2;

  @NonNull
  public final TextView tvChartDesc3;

  @NonNull
  public final TextView tvChartTitle1;

  @NonNull
  public final TextView tvChartTitle2;

  @NonNull
  public final TextView tvChartTitle3;

  /**
   * A plain TextView looked up last, so it is reported as missing only when every other view was
   * found.
   */
  @NonNull
  public final TextView tvFooterText;

  /**
   * Seventeen arguments of few distinct types; because the ten text views all share TextView,
   * arguments placed in the wrong order would still compile and silently bind the wrong views.
   */
  private PriceTrendBinding(@NonNull LinearLayoutCompat rootView, @NonNull BarChart chart1,
      @NonNull LineChart chart2, @NonNull BarChart chart3,
      @NonNull LinearLayoutCompat clChart1, @NonNull LinearLayoutCompat clChart2,
      @NonNull LinearLayoutCompat clChart3, @NonNull TextView tvChart1,
      @NonNull TextView tvChart2, @NonNull TextView tvChart3,
      @NonNull TextView tvChartDesc1, @NonNull TextView tvChartDesc2,
      @NonNull TextView tvChartDesc3, @NonNull TextView tvChartTitle1,
      @NonNull TextView tvChartTitle2, @NonNull TextView tvChartTitle3,
      @NonNull TextView tvFooterText) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.chart3 = chart3;
    this.clChart1 = clChart1;
    this.clChart2 = clChart2;
    this.clChart3 = clChart3;
    this.tvChart1 = tvChart1;
    this.tvChart2 = tvChart2;
    this.tvChart3 = tvChart3;
    this.tvChartDesc1 = tvChartDesc1;
    this.tvChartDesc2 = tvChartDesc2;
    this.tvChartDesc3 = tvChartDesc3;
    this.tvChartTitle1 = tvChartTitle1;
    this.tvChartTitle2 = tvChartTitle2;
    this.tvChartTitle3 = tvChartTitle3;
    this.tvFooterText = tvFooterText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceTrendBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the failure; for
    // example, with tvChartDesc2 absent, the message names tvChartDesc2 and the desc3, title and
    // footer views are never searched.
    int id;
    missingId: {
      id = R.id.chart1;
      // A view with id chart1 that exists but is not a BarChart causes a ClassCastException here
      // rather than the missing-view message; the same applies to each typed lookup below.
      BarChart chart1 = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart2;
      LineChart chart2 = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.chart3;
      BarChart chart3 = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (chart3 == null) {
        break missingId;
      }

      id = R.id.clChart1;
      LinearLayoutCompat clChart1 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (clChart1 == null) {
        break missingId;
      }

      id = R.id.clChart2;
      LinearLayoutCompat clChart2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (clChart2 == null) {
        break missingId;
      }

      id = R.id.clChart3;
      LinearLayoutCompat clChart3 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (clChart3 == null) {
        break missingId;
      }

      id = R.id.tvChart1;
      TextView tvChart1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChart1 == null) {
        break missingId;
      }

      id = R.id.tvChart2;
      TextView tvChart2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChart2 == null) {
        break missingId;
      }

      id = R.id.tvChart3;
      TextView tvChart3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChart3 == null) {
        break missingId;
      }

      id = R.id.tvChartDesc1;
      TextView tvChartDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChartDesc1 == null) {
        break missingId;
      }

      id = R.id.tvChartDesc2;
      TextView tvChartDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChartDesc2 == null) {
        break missingId;
      }

      id = R.id.tvChartDesc3;
      TextView tvChartDesc3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChartDesc3 == null) {
        break missingId;
      }

      id = R.id.tvChartTitle1;
      TextView tvChartTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle1 == null) {
        break missingId;
      }

      id = R.id.tvChartTitle2;
      TextView tvChartTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle2 == null) {
        break missingId;
      }

      id = R.id.tvChartTitle3;
      TextView tvChartTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle3 == null) {
        break missingId;
      }

      id = R.id.tvFooterText;
      TextView tvFooterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFooterText == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat runs only after all sixteen lookups succeed.
      return new PriceTrendBinding((LinearLayoutCompat) rootView, chart1, chart2, chart3, clChart1,
          clChart2, clChart3, tvChart1, tvChart2, tvChart3, tvChartDesc1, tvChartDesc2,
          tvChartDesc3, tvChartTitle1, tvChartTitle2, tvChartTitle3, tvFooterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PriceTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still using parent for layout parameters;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_price_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
