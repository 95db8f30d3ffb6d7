/*
 * Pagination sits on a RecyclerView here. build() gives the stored adapter and layout manager to
 * the inner RecyclerView and attaches an ExtRecyclerViewEndlessScrollListener. When that listener
 * reaches the end it calls the load-more listener. The caller may then call showLoading, which
 * appends the adapter's null loading row, and then addItems, which removes that row, appends the
 * page and, for a short page, sets the listener's last-page flag. clear(), which pull-to-refresh
 * also runs, resets the listener's paging state and empties the adapter. The no-data message
 * follows the adapter's row count after setItems, addItems and notifyDataSetChanged.
 */
package com.dz.libraries.views.recyclerviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.libraries.R;
import com.dz.libraries.models.IModel;
import com.dz.libraries.utilities.StringUtility;
import com.dz.libraries.views.textviews.ExtTextView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The paging list: a SwipeRefreshLayout around a RecyclerView, and a no-data message. Configure it
 * with the chained setters, then call build(). The item calls throw NullPointerException until
 * setAdapter() has run, the loading calls until build() has run.
 * Written in Java: bindings hold it as a raw type and Kotlin callers read getters as properties.
 */
public class ExtRecyclerView<T extends IModel, VH extends ExtRecyclerViewHolder> extends LinearLayout {

    /**
     * Page size shared by every instance: a page shorter than this is the last one.
     */
    private static int numberPerPage = 0;

    private SwipeRefreshLayout swSwipeRefreshLayout;
    private RecyclerView rvRecyclerView;
    private ExtTextView tvMessage;

    private ExtRecyclerViewAdapter<T, VH> mAdapter;
    /**
     * A vertical LinearLayoutManager from initView unless setLayoutManager replaces it before
     * build(); the endless listener acts only on a LinearLayoutManager or a subclass.
     */
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Both flags may be on, and build() then adds both decorations.
     */
    private boolean enableLine = false;
    private boolean enableHeavyLine = false;
    private Function0<Unit> loadMoreConsumer;
    private Function0<Unit> refreshConsumer;
    /**
     * Created only in build(). setItems reaches it through hideLoading, so setItems also needs
     * build() to have run.
     */
    private ExtRecyclerViewEndlessScrollListener endlessScrollListener;

    public ExtRecyclerView(Context context) {
        super(context);
        initView(context, null);
    }

    public ExtRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ExtRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Static, so one call sets the page size of every list. With 0, the default, addItems ends
     * paging only on a null or empty page, and build() leaves the view cache size alone.
     */
    public static void setNumberPerPage(int numberPerPage) {
        ExtRecyclerView.numberPerPage = numberPerPage;
    }

    /**
     * Inflates paging_recyclerview into this LinearLayout. The refresh indicator colour defaults
     * to colorAccent, and the scrollbar stays hidden unless rvScrollbarVisible is true.
     */
    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.paging_recyclerview, this);

        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

        swSwipeRefreshLayout = findViewById(R.id.swSwipeRefreshLayout);
        rvRecyclerView = findViewById(R.id.rvRecyclerView);
        tvMessage = findViewById(R.id.tvMessage);
        // Hidden until displayMessage decides from the adapter's count.
        tvMessage.setVisibility(View.GONE);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExtRecyclerView);
        swSwipeRefreshLayout.setColorSchemeColors(typedArray.getColor(
                R.styleable.ExtRecyclerView_rvSwipeRefreshIndicatorColor,
                ContextCompat.getColor(context, R.color.colorAccent)));
        rvRecyclerView.setVerticalScrollBarEnabled(
                typedArray.getBoolean(R.styleable.ExtRecyclerView_rvScrollbarVisible, false));
        // The lambda returns Unit.INSTANCE because it implements a Kotlin function type from Java.
        StringUtility.Companion.with(typedArray.getString(R.styleable.ExtRecyclerView_rvNoDataMessage))
                .doIfPresent(message -> {
                    tvMessage.setText(message);
                    return Unit.INSTANCE;
                });
        typedArray.recycle();
    }

    /**
     * Throws a bare NullPointerException, with no message, when setAdapter has not run or was
     * given null.
     */
    private ExtRecyclerViewAdapter<T, VH> requireAdapter() {
        if (mAdapter == null) throw new NullPointerException();
        return mAdapter;
    }

    public ExtRecyclerViewAdapter<T, VH> getAdapter() {
        return requireAdapter();
    }

    /**
     * Only stores the adapter; it reaches the RecyclerView in build().
     */
    public ExtRecyclerView<T, VH> setAdapter(ExtRecyclerViewAdapter<T, VH> adapter) {
        this.mAdapter = adapter;
        return this;
    }

    /**
     * Takes effect only if called before build().
     */
    public ExtRecyclerView<T, VH> setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /**
     * The anonymous scroll listener reads this field each time it fires, so it may be set or
     * replaced after build().
     */
    public ExtRecyclerView<T, VH> setLoadMoreListener(Function0<Unit> loadMoreConsumer) {
        this.loadMoreConsumer = loadMoreConsumer;
        return this;
    }

    /**
     * Whether pull-to-refresh is enabled is decided in build(), but the refresh callback reads
     * this field when it fires.
     */
    public ExtRecyclerView<T, VH> setRefreshListener(Function0<Unit> refreshConsumer) {
        this.refreshConsumer = refreshConsumer;
        return this;
    }

    public ExtRecyclerView<T, VH> enableLine(boolean active) {
        this.enableLine = active;
        return this;
    }

    public ExtRecyclerView<T, VH> enableHeavyLine(boolean active) {
        this.enableHeavyLine = active;
        return this;
    }

    /**
     * Applies the settings made so far; call it once.
     */
    public void build() {
        ExtRecyclerViewAdapter<T, VH> adapter = requireAdapter();

        // Pull-to-refresh is on only with a refresh listener. A refresh drops the items and the
        // paging state before the listener reloads.
        swSwipeRefreshLayout.setEnabled(refreshConsumer != null);
        // clear() runs first, so the list is empty and the page counter and last-page flag are
        // back at the start before the reload. The spinner stops at once, not when the reload
        // ends.
        swSwipeRefreshLayout.setOnRefreshListener(() -> {
            clear();
            swSwipeRefreshLayout.setRefreshing(false);
            if (refreshConsumer != null) refreshConsumer.invoke();
        });

        if (enableLine) rvRecyclerView.addItemDecoration(new MyDivider(getContext()));
        if (enableHeavyLine) rvRecyclerView.addItemDecoration(new MyDividerHeavy(getContext()));
        // With 20 per page, for example, the RecyclerView keeps up to 20 off-screen rows cached
        // before recycling them.
        if (numberPerPage != 0) rvRecyclerView.setItemViewCacheSize(numberPerPage);

        rvRecyclerView.setLayoutManager(layoutManager);
        rvRecyclerView.setAdapter(adapter);

        // The page number passed to onLoadMore is not forwarded. onLoadHeader is empty, so
        // scrolling up at the top does nothing.
        endlessScrollListener = new ExtRecyclerViewEndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                if (loadMoreConsumer != null) loadMoreConsumer.invoke();
            }

            @Override
            public void onLoadHeader() {
            }
        };
        rvRecyclerView.addOnScrollListener(endlessScrollListener);
    }

    /**
     * The message shows when there is no adapter or no row at all; a loading row counts as a row
     * here.
     */
    private void displayMessage() {
        tvMessage.setVisibility(mAdapter != null && mAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * The loading row is not counted.
     */
    public int getItemCount() {
        ExtRecyclerViewAdapter<T, VH> adapter = requireAdapter();
        // For example, 20 items plus the loading row: the adapter reports 21 and this returns 20.
        return adapter.isLoading() ? adapter.getItemCount() - 1 : adapter.getItemCount();
    }

    public ArrayList<T> getItems() {
        // This is the adapter's own list, so changing it directly sends no notifications.
        return requireAdapter().getItems();
    }

    public void setItems(ArrayList<T> items) {
        requireAdapter().setItems(items);
        // Runs after the replace, so a null entry in the new list is removed. If items is null,
        // the old loading row is removed instead. It also clears the listener's loading flag, so
        // scrolling can ask for pages again.
        hideLoading();
        displayMessage();
    }

    /**
     * Appends a page. A page shorter than numberPerPage, or none, ends the load-more calls until
     * clear().
     */
    public void addItems(ArrayList<T> items) {
        ExtRecyclerViewAdapter<T, VH> adapter = requireAdapter();
        // With numberPerPage 20, a page of 20 keeps paging open and a page of 7 closes it.
        if (items == null || items.isEmpty() || items.size() < numberPerPage) {
            endlessScrollListener.setLastPage(true);
        }
        // The loading row goes before the append, so the new page lands at the end and not after a
        // null row left in the middle.
        hideLoading();
        adapter.addItems(items);
        displayMessage();
    }

    public void clear() {
        ExtRecyclerViewAdapter<T, VH> adapter = requireAdapter();
        // The message is hidden rather than recomputed, so an empty list after clear shows no
        // message until setItems, addItems or notifyDataSetChanged.
        tvMessage.setVisibility(View.GONE);
        endlessScrollListener.resetState();
        adapter.clear();
    }

    /**
     * The adapter appends its null row only once. The listener's loading flag then blocks further
     * load-more calls until hideLoading.
     */
    public void showLoading() {
        requireAdapter().showLoading();
        tvMessage.setVisibility(View.GONE);
        endlessScrollListener.setLoading(true);
    }

    public void hideLoading() {
        requireAdapter().hideLoading();
        endlessScrollListener.setLoading(false);
    }

    /**
     * The message is not rechecked here because the row count does not change.
     */
    public void notifyItem(int position) {
        requireAdapter().notifyItemChanged(position);
    }

    public void notifyDataSetChanged() {
        requireAdapter().notifyDataSetChanged();
        displayMessage();
    }
}
