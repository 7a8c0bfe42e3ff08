/*
 * RecyclerView that only adds a public, insertion-ordered map from integer keys to views; nothing
 * here fills or reads it.
 */
package com.home.optima.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CustomRecycleView extends RecyclerView {

    public Map<Integer,View> views = new LinkedHashMap<Integer, View>();
    public CustomRecycleView(Context ctx, AttributeSet attrs)  {
        super(ctx, attrs);
    }
}
