// Stand-in for play-services-maps' com.google.android.gms.maps.GoogleMap: keeps the markers, circles, lines and
// camera it is given and draws them plainly on its view (no tiles). A tap near a marker goes to the marker-click
// listener; when there is none or it returns false, the camera centres on the marker and its info window
// (title and snippet) shows, as on the real map. A tap elsewhere hides the info window.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    final View view;
    private final float density;
    private final List<MapMarker> markers = new ArrayList<>();
    private final List<CircleOptions> circles = new ArrayList<>();
    private final List<PolylineOptions> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 0f);
    private boolean myLocationEnabled;
    private OnMarkerClickListener markerClickListener;
    private MapMarker infoWindowMarker;

    GoogleMap(Context context) {
        view = new MapSurface(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    public Circle addCircle(CircleOptions options) {
        circles.add(options);
        view.invalidate();
        // The Circle handle returned here has no methods, whereas the library's Circle can be
        // removed or changed after it is added.
        return new Circle() {
        };
    }

    public Marker addMarker(MarkerOptions options) {
        MapMarker marker = new MapMarker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        polylines.add(options);
        view.invalidate();
        // The Polyline handle returned has no methods, whereas the library's Polyline can be
        // removed or changed after it is added.
        return new Polyline() {
        };
    }

    public void clear() {
        markers.clear();
        circles.clear();
        polylines.clear();
        infoWindowMarker = null;
        view.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), density);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // This only stores the flag: no location dot is drawn and no permission is checked,
        // whereas the library's map throws SecurityException without a location permission.
        myLocationEnabled = enabled;
    }

    /** No tiles are drawn; a satellite map shows as a darker ground. */
    public void setMapType(int type) {
        view.setBackgroundColor(type == MAP_TYPE_SATELLITE ? Color.rgb(62, 78, 58) : Color.rgb(232, 234, 237));
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera, view.getWidth(), view.getHeight(), density);
        view.invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    private final class MapMarker extends Marker {

        final MarkerOptions options;
        final Drawable icon;

        MapMarker(MarkerOptions options) {
            this.options = options;
            icon = loadIcon(view.getContext(), options);
        }

        @Override
        public LatLng getPosition() {
            return options.getPosition();
        }

        @Override
        public boolean isInfoWindowShown() {
            return infoWindowMarker == this;
        }

        @Override
        public void showInfoWindow() {
            // As on the real map, a marker with neither title nor snippet has no info window.
            if (markers.contains(this) && (options.getTitle() != null || options.getSnippet() != null)) {
                infoWindowMarker = this;
                view.invalidate();
            }
        }

        @Override
        public void remove() {
            markers.remove(this);
            if (infoWindowMarker == this) {
                infoWindowMarker = null;
            }
            view.invalidate();
        }
    }

    private final class MapSurface extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MapSurface(Context context) {
            super(context);
            setBackgroundColor(Color.rgb(232, 234, 237));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            Projection projection = getProjection();
            for (CircleOptions circle : circles) {
                PointF c = projection.toScreen(circle.getCenter());
                float r = (float) circle.getRadius() * projection.pixelsPerMetre(circle.getCenter().latitude);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(circle.getFillColor());
                canvas.drawCircle(c.x, c.y, r, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(circle.getStrokeWidth());
                paint.setColor(circle.getStrokeColor());
                canvas.drawCircle(c.x, c.y, r, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            for (PolylineOptions line : polylines) {
                Path path = new Path();
                for (LatLng point : line.getPoints()) {
                    PointF p = projection.toScreen(point);
                    if (path.isEmpty()) {
                        path.moveTo(p.x, p.y);
                    } else {
                        path.lineTo(p.x, p.y);
                    }
                }
                paint.setStrokeWidth(line.getWidth());
                paint.setColor(line.getColor());
                canvas.drawPath(path, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            for (MapMarker marker : markers) {
                PointF p = projection.toScreen(marker.getPosition());
                Drawable icon = marker.icon;
                if (icon != null) {
                    // Anchored at the middle of its bottom edge, like a pin.
                    int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : Math.round(24 * density);
                    int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : Math.round(24 * density);
                    icon.setBounds(Math.round(p.x - w / 2f), Math.round(p.y - h), Math.round(p.x + w / 2f), Math.round(p.y));
                    icon.draw(canvas);
                } else {
                    paint.setColor(Color.RED);
                    canvas.drawCircle(p.x, p.y, 6 * density, paint);
                }
            }
            if (infoWindowMarker != null) {
                PointF p = projection.toScreen(infoWindowMarker.getPosition());
                String text = infoWindowMarker.options.getTitle() != null ? infoWindowMarker.options.getTitle() : "";
                if (infoWindowMarker.options.getSnippet() != null) {
                    text = text.isEmpty() ? infoWindowMarker.options.getSnippet()
                            : text + " - " + infoWindowMarker.options.getSnippet();
                }
                paint.setTextSize(14 * density);
                float half = paint.measureText(text) / 2 + 8 * density;
                float bottom = p.y - 32 * density;
                paint.setColor(Color.WHITE);
                canvas.drawRect(p.x - half, bottom - 28 * density, p.x + half, bottom, paint);
                paint.setColor(Color.BLACK);
                canvas.drawText(text, p.x - half + 8 * density, bottom - 9 * density, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only the finger lifting is handled, so the view cannot be dragged or pinched to pan
            // or zoom, unlike the library's map, which takes these gestures by default.
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                performClick();
                MapMarker tapped = markerAt(event.getX(), event.getY());
                if (tapped == null) {
                    infoWindowMarker = null;
                    invalidate();
                } else if (markerClickListener == null || !markerClickListener.onMarkerClick(tapped)) {
                    moveCamera(CameraUpdateFactory.newLatLng(tapped.getPosition()));
                    tapped.showInfoWindow();
                }
            }
            return true;
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }

        /** The topmost marker within 24 dp of the point (markers are drawn up to 48 dp above it). */
        private MapMarker markerAt(float x, float y) {
            Projection projection = getProjection();
            for (int i = markers.size() - 1; i >= 0; i--) {
                PointF p = projection.toScreen(markers.get(i).getPosition());
                if (Math.abs(x - p.x) <= 24 * density && y <= p.y + 24 * density && y >= p.y - 48 * density) {
                    return markers.get(i);
                }
            }
            return null;
        }
    }
}
