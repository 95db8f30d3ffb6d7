// Stand-in for the ShimmerRecyclerView library, written for this project: only the members the app calls.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that, while loading, shows pulsing placeholder rows of a demo layout (a grey bar
 * when none is given) in place of its adapter's rows.
 */
public class ShimmerRecyclerView extends RecyclerView {
    private static final int PLACEHOLDER_ROWS = 10;
    private Adapter actualAdapter;
    private boolean shimmering;
    private int demoLayout;

    public ShimmerRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ShimmerRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDemoLayoutReference(@LayoutRes int layoutReference) {
        this.demoLayout = layoutReference;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmering) super.setAdapter(adapter);
    }

    public void showShimmerAdapter() {
        shimmering = true;
        super.setAdapter(new PlaceholderAdapter());
    }

    public void hideShimmerAdapter() {
        shimmering = false;
        super.setAdapter(actualAdapter);
    }

    private class PlaceholderAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row;
            if (demoLayout != 0) {
                row = LayoutInflater.from(parent.getContext()).inflate(demoLayout, parent, false);
            } else {
                row = new View(parent.getContext());
                row.setBackgroundColor(Color.LTGRAY);
                int height = (int) (48 * parent.getResources().getDisplayMetrics().density);
                LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                params.setMargins(height / 4, height / 4, height / 4, 0);
                row.setLayoutParams(params);
            }
            // This stub fades each placeholder row in and out, whereas the library sweeps a moving
            // shimmer highlight across its placeholder rows.
            Animation pulse = new AlphaAnimation(1f, 0.4f);
            pulse.setDuration(800);
            pulse.setRepeatMode(Animation.REVERSE);
            pulse.setRepeatCount(Animation.INFINITE);
            row.startAnimation(pulse);
            return new ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_ROWS;
        }
    }
}
